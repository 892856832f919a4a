/*
 * Gson type token for parsing a LINE login error body into ErrorModel.
 */
package com.pelleren.megabangna.ui.splash

import com.pelleren.sdk.action.model.error.ErrorModel
import com.google.gson.reflect.TypeToken

class SplashLineErrorType : TypeToken<ErrorModel>()
