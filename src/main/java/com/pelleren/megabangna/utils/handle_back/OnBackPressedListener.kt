/*
 * Callback contract that lets an implementer run its own back handling through doBack.
 */
package com.pelleren.megabangna.utils.handle_back

interface OnBackPressedListener {
    fun doBack()
}
