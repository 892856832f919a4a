/*
 * A RewardItemModel with no fields of its own besides an optional gaLabel.
 */
package com.pelleren.megabangna.model

class DashboardTier(gaLabel:String = ""): RewardItemModel(gaLabel)
