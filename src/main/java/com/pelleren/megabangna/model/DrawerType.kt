/*
 * Lists the five kinds of row that a DrawerModel can be.
 */
package com.pelleren.megabangna.model

enum class DrawerType {
    Profile,Item,Language,Notification,NormalVertical
}
