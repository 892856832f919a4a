/*
 * A RewardItemModel for the kid card register button, carrying only gaLabel.
 */
package com.pelleren.megabangna.model

class KidCardRegisterButton(gaLabel: String?) : RewardItemModel(gaLabel = gaLabel)
