/*
 * Marks an empty AppGlideModule so that Glide's annotation processor generates the app's Glide
 * API.
 */
package com.pelleren.megabangna.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
