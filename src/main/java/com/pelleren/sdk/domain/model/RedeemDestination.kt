package com.pelleren.sdk.domain.model

/**
 * Where redeeming a campaign leads: nowhere, the code screen, or a web page (buying, a
 * registration form, a web or survey interface) at url.
 */
sealed class RedeemDestination {
    class NothingDestination : RedeemDestination()
    class ShowCodeDestination : RedeemDestination()
    class WebSiteBuyDestination(val url: String) : RedeemDestination()
    class WebSiteRegisterDestination(val url: String) : RedeemDestination()
    class WebSiteInterfaceWebDestination(val url: String) : RedeemDestination()
    class WebSiteInterfaceSurveyDestination(val url: String) : RedeemDestination()
}
