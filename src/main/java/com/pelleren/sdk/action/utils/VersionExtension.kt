/*
 * Runs exactly one of the callbacks, or none, for a possibly null version bean, checked in
 * priority order: use not allowed, then maintenance, then new version, with none as the fallback
 * for null or no flags.
 */
package com.pelleren.sdk.action.utils

import com.pelleren.sdk.action.model.login.LoginModel

fun LoginModel.VersionBean?.checkVersion(
    forceUpdate: () -> Unit,
    newVersion: () -> Unit,
    none: () -> Unit,
    maintenance: (() -> Unit)? = null
) {
    if (this != null) {
        if (!this.isAllowUse) {
            forceUpdate()
            return
        }

        if (this.maintenance) {
            // When maintenance is flagged but no maintenance callback is passed, nothing runs, not
            // even none.
            maintenance?.invoke()
            return
        }

        if (this.isHasNewVersion) {
            newVersion()
            return
        }
    }
    none()
}

/**
 * Needed because the extension above compiles to a static method with the same JVM name and
 * parameter types.
 */
@JvmName("checkVersionOf")
fun checkVersion(
    version: LoginModel.VersionBean?,
    forceUpdate: () -> Unit,
    newVersion: () -> Unit,
    none: () -> Unit,
    maintenance: (() -> Unit)? = null
) = version.checkVersion(forceUpdate, newVersion, none, maintenance)
