/*
 * Mutable holder for two update flags, both false by default, and an optional
 * LoginModel.VersionBean.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.login.LoginModel

class ResumeVersionModel(var forceUpdate: Boolean = false,
                         var newVersion: Boolean = false,
                         var version: LoginModel.VersionBean? = null)
