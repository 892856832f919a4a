/*
 * Receives profile answers and the answer to a mobile-number change; one responseProfile callback
 * serves the get, update and language calls, told apart by actionType, which defaults to Get.
 */
package com.pelleren.sdk.action.presenter.profile

import com.pelleren.sdk.action.model.profile.ChangeMobileModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ProfileView {
    /**
     * actionType names the call the answer belongs to.
     */
    fun responseProfile(success: Boolean = false, response: BzbsResponse? = null, result: ProfileModel? = null,
                        actionType: ProfileViewActionType = ProfileViewActionType.Get) {}

    fun responseChangeMobile(success: Boolean = false, response: BzbsResponse? = null, result: ChangeMobileModel? = null) {}
}
