package com.pelleren.megabangna.model

/**
 * Every subclass must pass a gaLabel, and being sealed, the subclasses form a closed set.
 */
sealed class RewardItemModel constructor(val gaLabel: String)
