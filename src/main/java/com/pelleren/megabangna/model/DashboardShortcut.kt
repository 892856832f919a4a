/*
 * A RewardItemModel with no fields of its own besides an optional gaLabel.
 */
package com.pelleren.megabangna.model

class DashboardShortcut(gaLabel:String = "") : RewardItemModel(gaLabel)
