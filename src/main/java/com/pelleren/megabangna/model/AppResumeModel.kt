/*
 * Maps an app-resume JSON payload onto Kotlin data classes through Gson, with a nested Version
 * object carrying version and feature flags. Each property is bound to its JSON key by
 * @SerializedName, and several keys differ from the property names, such as cart_count, Plus and
 * Prime. Callers parse through the companion helpers, each of which builds a new Gson per call.
 */
package com.pelleren.megabangna.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AppResumeModel(
		@SerializedName("appId")
		var appId: String = "",
		@SerializedName("canRedeem")
		var canRedeem: Boolean = false,
		@SerializedName("cart_count")
		var cartCount: Int = 0,
		@SerializedName("channel")
		var channel: String = "",
		@SerializedName("isFbUser")
		var isFbUser: Boolean = false,
		@SerializedName("jwt")
		var jwt: String = "",
		@SerializedName("locale")
		var locale: Int = 0,
		@SerializedName("sponsorId")
		var sponsorId: Int = 0,
		@SerializedName("token")
		var token: String = "",
		@SerializedName("topics")
		var topics: List<String> = listOf(),
		@SerializedName("userId")
		var userId: String = "",
		@SerializedName("userLevel")
		var userLevel: Long = 0,
		@SerializedName("uuid")
		var uuid: String = "",
		@SerializedName("version")
		var version: Version = Version()
) {
	companion object {
		/**
		 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor; Gson
		 * uses it, and keys missing from the JSON keep their defaults.
		 */
		fun parse(json: String): AppResumeModel {
			val gson = Gson()
			return gson.fromJson(json, AppResumeModel::class.java)
		}

		/**
		 * Parses a JSON object holding only the version fields, without the outer resume wrapper.
		 */
		fun parseVersion(json: String): Version {
			val gson = Gson()
			return gson.fromJson(json, Version::class.java)
		}
	}

	/**
	 * The JSON keys Plus and Prime fill parkingCampaignIdPlus and parkingCampaignIdPrime.
	 */
	data class Version(
			@SerializedName("allow_use")
			var allowUse: Boolean = false,
			@SerializedName("has_new_version")
			var hasNewVersion: Boolean = false,
			@SerializedName("hidemenu")
			var hidemenu: String = "",
			@SerializedName("welcome_page_times")
			var welcomePageTimes: Int = 0,
			@SerializedName("termandcondition")
			var termAndCondition: String? = "",
			@SerializedName("dataprivacy")
			var dataPrivacy: String? = "",
			@SerializedName("IsShowKid")
			var isShowKid: Boolean = false,
			@SerializedName("Luckydrawcolor")
			var luckyDrawColor: String = "",
			@SerializedName("IsShowCartservice")
			var isShowCartService: Boolean = false,
			@SerializedName("Plus")
			var parkingCampaignIdPlus: String = "",
			@SerializedName("Prime")
			var parkingCampaignIdPrime: String = "",
			@SerializedName("use_cdn")
			var useCdn: Boolean = false
	)
}
