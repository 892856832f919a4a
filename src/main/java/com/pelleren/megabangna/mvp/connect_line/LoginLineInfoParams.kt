/*
 * Holds one nullable token string, which stays null until assigned.
 */
package com.pelleren.megabangna.mvp.connect_line

class LoginLineInfoParams{
    var token: String? = null
}
