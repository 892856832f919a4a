package com.pelleren.sdk.action.presenter.profile

/**
 * Which profile call an answer belongs to: read, update (also the notification switch) or language.
 */
enum class ProfileViewActionType {
    Get,
    Update,
    Language
}
