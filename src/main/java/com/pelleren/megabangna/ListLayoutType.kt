/*
 * Two list layouts, grid or linear, as enum constants.
 */
package com.pelleren.megabangna

enum class ListLayoutType {
    GRID,
    LINEAR
}
