/*
 * Holds an optional appName, fixed at construction, plus custom and tag, over BaseParams.
 */
package com.pelleren.sdk.service.model

class DashboardParams(
    val appName: String? = null,
    var custom: Boolean = false,
    var tag: String? = null
): BaseParams()
