/*
 * A RewardItemModel holding a mutable list of dashboard profile items.
 */
package com.pelleren.megabangna.model

import java.util.ArrayList

class KidCardDashboardProfile(
    var items: ArrayList<KidCardDashboardProfileItem>,
    gaLabel: String?,
) : RewardItemModel(gaLabel = gaLabel)
