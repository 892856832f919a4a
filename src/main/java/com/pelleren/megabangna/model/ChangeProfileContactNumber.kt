/*
 * Wraps a single ProfileModel in its own type and adds no other state.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.profile.ProfileModel

class ChangeProfileContactNumber(val profile: ProfileModel)
