/*
 * Three singleton membership tiers, each pairing a display name with a numeric-string level code.
 */
package com.pelleren.megabangna.model

sealed class MembershipTier(
    val name: String,
    var userLevelCode: String,
    var appGetTierResponse: AppGetTierResponse?,
) {
    object MegaStandard :
        MembershipTier(
            "Standard",
            "0",
            null
        )

    object MegaPlus :
        MembershipTier(
            "Plus",
            "1",
            null
        )

    object MegaPrime : MembershipTier(
        "Prime",
        "2",
        null
    )
}
