/*
 * A RewardItemModel whose only input is an optional gaLabel, with no data.
 */
package com.pelleren.megabangna.model

class DashboardSkipLogin(gaLabel:String = ""): RewardItemModel(gaLabel)
