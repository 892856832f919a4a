/*
 * Implementers must supply onFragmentEnter and isFragmentEntered; openCategory defaults to
 * nothing.
 */
package com.pelleren.megabangna.utils

interface ILoadOnEnterFragment {
    fun openCategory(catId:String){}
    fun onFragmentEnter()
    fun isFragmentEntered(): Boolean
}
