/*
 * No fields; LikePresenterImpl hands the view an empty instance when none arrives.
 */
package com.pelleren.sdk.action.model.actions

class LikeModel
