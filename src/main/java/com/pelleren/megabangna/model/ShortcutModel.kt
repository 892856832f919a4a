/*
 * Describes a shortcut by id and resource ids, with mutable enabled and selected flags.
 */
package com.pelleren.megabangna.model

class ShortcutModel (val id: Int = 0,
                     val nameResId: Int = 0,
                     val imageResId: Int = 0,
                     val imageEditResId: Int = 0,
                     var isEnable: Boolean = true,
                     var isSelected: Boolean = false) {

    /**
     * Equality and hashCode use id alone, so changing the flags never affects set or map
     * membership.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ShortcutModel) {
            return this.id == other.id
        }
        return false
    }

    override fun hashCode(): Int {
        return id
    }
}
