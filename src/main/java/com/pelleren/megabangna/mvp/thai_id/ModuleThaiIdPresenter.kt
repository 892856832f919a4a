/*
 * Contract for a presenter that submits a Thai ID code.
 */
package com.pelleren.megabangna.mvp.thai_id

interface ModuleThaiIdPresenter {
    fun callUpdateThaiId(code: String)
}
