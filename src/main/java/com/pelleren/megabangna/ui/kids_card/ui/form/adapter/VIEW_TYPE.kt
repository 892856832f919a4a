/*
 * Selects between registering new kid cards and editing an existing one.
 */
package com.pelleren.megabangna.ui.kids_card.ui.form.adapter

enum class VIEW_TYPE {
    REGISTER, EDIT
}
