package com.pelleren.sdk.action.presenter.redeem

/**
 * Which kind of campaign a redeem web page is opened for: type 3 (buy), type 7, or type 8 as a web
 * page or as a survey.
 */
enum class OpenWebType {
    Type3,
    Type7,
    Type8Web,
    Type8Survey
}
