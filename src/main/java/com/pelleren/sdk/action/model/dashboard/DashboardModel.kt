package com.pelleren.sdk.action.model.dashboard

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One dashboard entry. type says what it is (cat_header, campaign_rotate, menu, link, cat,
 * campaign, openapp, ...) and which of the other fields it uses; line1..line4 are free texts whose
 * meaning depends on the type. A rotate entry holds its items in subcampaigndetails.
 */
class DashboardModel {
    var id: String? = null
    var type: String = ""
    var size: String = ""
    var config: String? = null
    var cat: String = ""
    var and_ns: String = ""
    var line1: String = ""
    var line2: String = ""
    var line3: String = ""
    var line4: String = ""
    var url: String? = null
    var menu: String? = null
    var image_url: String = ""
    var cat_header_en: String = ""
    var cat_header_th: String = ""
    var ga_label: String? = null
    var subcampaigndetails: ArrayList<DashboardModel>? = null

    companion object {
        /**
         * The TypeToken keeps the element type, so the entries are built as DashboardModel.
         */
        fun parseDashboards(json: String): ArrayList<DashboardModel> =
            Gson().fromJson(json, object : TypeToken<ArrayList<DashboardModel>>() {}.type)
    }
}
