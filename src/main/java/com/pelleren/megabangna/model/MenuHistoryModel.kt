/*
 * Menu history entry whose nullable fields default to zero, false, empty.
 */
package com.pelleren.megabangna.model

data class MenuHistoryModel(
    var id: Int? = 0,
    var isSelect: Boolean? = false,
    var name: String? = ""
)
