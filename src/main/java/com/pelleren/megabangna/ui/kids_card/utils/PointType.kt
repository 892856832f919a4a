/*
 * Unit choices for showing points; All is the showPoint default.
 */
package com.pelleren.megabangna.ui.kids_card.utils

enum class PointType {
    Point,
    Baht,
    All
}
