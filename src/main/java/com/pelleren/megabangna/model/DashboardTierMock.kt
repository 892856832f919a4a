/*
 * Has the same shape as DashboardTier, taking only an optional gaLabel.
 */
package com.pelleren.megabangna.model

class DashboardTierMock(gaLabel:String = ""): RewardItemModel(gaLabel)
