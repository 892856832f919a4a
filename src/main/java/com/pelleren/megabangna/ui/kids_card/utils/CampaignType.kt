/*
 * Campaign categories; None is the default that showPoint receives.
 */
package com.pelleren.megabangna.ui.kids_card.utils

enum class CampaignType {

    Draw,
    Free,
    Deal,
    Buy,
    Survey,
    Install,
    Booking,
    Interface,
    Event,
    Media,
    None;
}
