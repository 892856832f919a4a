/*
 * Converts SDK responses (profile and points, dashboard campaigns, market menus and market items)
 * into the app's dashboard and kid-card display models. Each mapper copies fields into a new
 * object, builds image URLs through fullImage or imageByUserId against one fixed base URL, and
 * picks titles or the date locale by a language flag. The rotation mappers share one shape: each
 * entry in subcampaigndetails becomes an item that keeps its source as dashboardModel, and the
 * parent's ga_label labels the whole container. Only mapToCampaignRotateRewardBig filters, hiding
 * items by the membership tiers listed in line3, and nothing is stored between calls.
 */
package com.pelleren.megabangna.model

import com.pelleren.megabangna.R
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getCurrentDate
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.imageByUserId
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value
import java.util.Date

/**
 * Sealed base whose only state is the nullable gaLabel passed to its constructor; subclasses must
 * be declared in the same package and module, so a when over it can be exhaustive.
 */
sealed class RewardItemModel constructor(val gaLabel: String?)


/**
 * Every field is read through safe calls, so a null receiver or null pointModel still yields a
 * DashboardProfile, and isActivate falls back to false when the extension property or its flag is
 * null.
 */
fun ProfileModel?.mapToDashboardProfile(
    pointModel: PointModel?
): DashboardProfile {
    val profileModel = this
    /**
     * The avatar URL also depends on the stored token and the SDK instance's appId at call time,
     * and only the URL gets the "-" default for userId; the userId field is read without it.
     */
    return DashboardProfile(
        name = profileModel?.firstName.value(),
        points = pointModel?.points.value(0, true),
        imageUrl = imageByUserId(
            baseUrl = "https://api.rewards.example/",
            userId = profileModel?.userId.value("-"),
            token = getToken(),
            appId = BzbsInstance.instance.appId
        ),
        userId = profileModel?.userId.value(),
        gender = profileModel?.gender.value(),
        0L,
        "",
        isActivate = profileModel?.extensionJsonProperty?.isActivate ?: false
    )
}
/**
 * Same DashboardProfile shape for a child card, except that the image URL is passed through
 * unchanged instead of being built, and the child's rowKey fills the userId slot.
 */
fun mapToKidCardProfile(
    profileModel: ChildListModel?,
    pointModel: PointModel?
): DashboardProfile {
    return DashboardProfile(
        name = profileModel?.firstName.value(),
        points = pointModel?.points.value(0, true),
        imageUrl = profileModel?.imageUrl,
        userId = profileModel?.rowKey.value(),
        gender = profileModel?.gender.value(),
        0L,
        "",
        isActivate = profileModel?.isActivate ?: false
    )
}

/**
 * Each subcampaign becomes a big rotation item whose title is line1 when isThai is true and line2
 * otherwise, while menu is always line1; a null subcampaigndetails gives an empty list.
 */
fun DashboardModel.mapToCampaignRotateBig(isThai: Boolean): DashboardCampaignRotateBig {
    return DashboardCampaignRotateBig(
        items = this.subcampaigndetails?.map { model ->
            DashboardCampaignRotateItemBig(
                title = (if (isThai) model.line1 else model.line2).value(),
                imageUrl = fullImage(
                    baseUrl = "https://api.rewards.example/",
                    image = model.image_url.value("-")
                ),
                id = model.id.value(),
                type = model.type,
                url = model.url,
                menu = model.line1,
                gaLabel = model.ga_label,
                dashboardModel = model
            )
        } as ArrayList<DashboardCampaignRotateItemBig>? ?: arrayListOf(),
        gaLabel = this.ga_label
    )
}

/**
 * Same item mapping as mapToCampaignRotateBig, with optional hiding of campaigns by membership
 * tier.
 */
fun DashboardModel.mapToCampaignRotateRewardBig(
    isThai: Boolean,
    userTier: String? = null
): DashboardCampaignRotateRewardBig {
    // Only these three lowercased enum names, such as "megaprime", switch filtering on; a null
    // userTier or any other value, including a differently cased one, takes the unfiltered branch
    // below.
    val memberTierSet = setOf(
        MembershipTier.MegaStandard.name.lowercase(),
        MembershipTier.MegaPlus.name.lowercase(),
        MembershipTier.MegaPrime.name.lowercase()
    )

    // If userTier is not a member tier, show every campaign without tier filtering
    if (!memberTierSet.contains(userTier)) {
        // This branch repeats the item mapping of the filtered path below, only without the
        // filter.
        return DashboardCampaignRotateRewardBig(
            items = this.subcampaigndetails?.map { model ->
                DashboardCampaignRotateRewardBigItem(
                    title = (if (isThai) model.line1 else model.line2).value(),
                    imageUrl = fullImage(
                        baseUrl = "https://api.rewards.example/",
                        image = model.image_url.value("-")
                    ),
                    id = model.id.value(),
                    type = model.type,
                    url = model.url,
                    menu = model.line1,
                    gaLabel = model.ga_label,
                    dashboardModel = model
                )
            } as ArrayList<DashboardCampaignRotateRewardBigItem>? ?: arrayListOf(),
            gaLabel = this.ga_label
        )
    }

    // Campaigns are checked in order against the comma-separated, trimmed tier list in line3. With
    // userTier "megaprime": "megaprime, gold" shows (explicit match), "megastandard" hides
    // (another member tier is named), and "gold, silver" shows (no member tier named). The order
    // matters: putting the member-tier check before the explicit match would hide campaigns that
    // list the user's own tier.
    val filteredCampaignItems = this.subcampaigndetails?.asSequence()?.filter { model ->
        val allowedTiersStr = model.line3.value()
        // The split runs before the empty check, so an empty line3 produces one empty entry, but
        // the empty check returns before that entry is used.
        val allowedTiers = allowedTiersStr.split(',').map { it.trim() }

        // If line3 is missing, show to everyone.
        if (allowedTiersStr.isEmpty()) return@filter true

        // Rule 2: If user's tier is EXPLICITLY in the list, SHOW.
        if (allowedTiers.any { it == userTier }) return@filter true

        // Rule 3: If user IS in Megabangna tiers but this campaign is NOT for them -> HIDE.
        // This prevents Prime seeing Standard campaigns.
        if (allowedTiers.any { it in memberTierSet }) return@filter false

        // Rule 4: If it's a generic tier, SHOW.
        return@filter true
    }?.map { model ->
        DashboardCampaignRotateRewardBigItem(
            title = (if (isThai) model.line1 else model.line2).value(),
            imageUrl = fullImage(
                baseUrl = "https://api.rewards.example/",
                image = model.image_url.value("-")
            ),
            id = model.id.value(),
            type = model.type,
            url = model.url,
            menu = model.line1,
            gaLabel = model.ga_label,
            dashboardModel = model
        )
    }?.toList() ?: arrayListOf()

    // The sequence pipeline yields a List, so it is copied into the ArrayList the container takes.
    return DashboardCampaignRotateRewardBig(
        items = ArrayList(filteredCampaignItems),
        gaLabel = this.ga_label
    )
}

/**
 * Medium rotation follows the big one item for item: the title is picked by language, line1
 * becomes menu, and a null subcampaigndetails gives an empty list.
 */
fun DashboardModel.mapToCampaignRotateMedium(isThai: Boolean): DashboardCampaignRotateMedium {
    return DashboardCampaignRotateMedium(
        items = this.subcampaigndetails?.map { model ->
            DashboardCampaignRotateItemMedium(
                title = (if (isThai) model.line1 else model.line2).value(),
                imageUrl = fullImage(
                    baseUrl = "https://api.rewards.example/",
                    image = model.image_url.value("-")
                ),
                id = model.id.value(),
                type = model.type,
                url = model.url,
                menu = model.line1,
                gaLabel = model.ga_label,
                dashboardModel = model
            )
        } as ArrayList<DashboardCampaignRotateItemMedium>? ?: arrayListOf(),
        gaLabel = this.ga_label
    )
}

/**
 * Unlike the other rotations, the small item keeps line1, line2 and line3 as three separate titles
 * instead of choosing one by language.
 */
fun DashboardModel.mapToCampaignRotateSmall(isThai: Boolean): DashboardCampaignRotateSmall {
    return DashboardCampaignRotateSmall(
        items = this.subcampaigndetails?.map { model ->
            DashboardCampaignRotateItemSmall(
                title = model.line1.value(),
                title2 = model.line2.value(),
                title3 = model.line3.value(),
                imageUrl = fullImage(
                    baseUrl = "https://api.rewards.example/",
                    image = model.image_url.value("-")
                ),
                id = model.id.value(),
                type = model.type,
                url = model.url,
                menu = model.line1,
                gaLabel = model.ga_label,
                dashboardModel = model
            )
        } as ArrayList<DashboardCampaignRotateItemSmall>? ?: arrayListOf(),
        gaLabel = this.ga_label
    )
}

/**
 * Both colours follow one test: when cat_header_en is "REWARD" or "KIDS REWARDS", or cat_header_th
 * equals the fixed literal, the header gets a transparent background and a white filter; any other
 * header gets a white background and the kid-card home filter colour. A null config becomes an
 * empty string.
 */
fun DashboardModel.mapToDashboardHeader(): DashboardHeader {
    return DashboardHeader(
        titleEng = this.cat_header_en,
        titleThai = this.cat_header_th,
        size = this.size,
        config = this.config ?: "",
        gaLabel = this.ga_label,
        backgroundColor = if ((this.cat_header_en == "REWARD" || this.cat_header_th == "\u0E02\u0E2D\u0E07\u0E23\u0E32\u0E07\u0E27\u0E31\u0E25") || this.cat_header_en == "KIDS REWARDS") R.color.transparent else R.color.material_white,
        filterColor = if ((this.cat_header_en == "REWARD" || this.cat_header_th == "\u0E02\u0E2D\u0E07\u0E23\u0E32\u0E07\u0E27\u0E31\u0E25") || this.cat_header_en == "KIDS REWARDS") R.color.material_white else R.color.bg_kid_card_home_page,
    )
}

/**
 * Single-entry form of the copy that mapToDashboardMenuList does for each element, with a fixed
 * false and null for the last two parameters.
 */
fun MarketMenuModel.mapToDashboardMenuItem(): CategoryMenuItem {
    return CategoryMenuItem(
        id = this.id,
        name = this.name,
        nameEng = this.name_en,
        nameThai = this.name_th,
        false,
        null
    )
}

fun ArrayList<MarketMenuModel>.mapToDashboardMenuList(): ArrayList<CategoryMenuItem> {
    return this.map { model ->
        CategoryMenuItem(
            id = model.id,
            name = model.name,
            nameEng = model.name_en,
            nameThai = model.name_th,
            false,
            null
        )
    } as ArrayList<CategoryMenuItem>
}

/**
 * Builds one reward card. The item ID goes to fullImage as an extra argument. pointString is the
 * formatCurrency text of pointPerUnit, and the raw value is kept as well. expireDate is multiplied
 * by 1000 before being formatted as dd/MM/yyyy and uppercased.
 */
fun MarketListModel.mapToDashboardCampaignItem(isThai: Boolean): CampaignItem {
    return CampaignItem(
            imageUrl = fullImage(
                baseUrl = "https://api.rewards.example/",
                image = this.getFullImageUrl(),
                this.ID.value(),
            ),
            id = this.ID.value(),
            name = this.name.value(),
            pointString = this.pointPerUnit.formatCurrency(),
            pointPerUnit = this.pointPerUnit,
            catId = this.categoryId.value(),
            customCaption = this.customCaption.value(),
            type = this.type.value(),
            false,
            expireDate = getDate(this.expireDate*1000, 0, format = "dd/MM/yyyy", thai = isThai()).uppercase(),
            pointType = this.pointType.value(),
            qty = this.qty,
            null
        )
}

/**
 * List version of mapToDashboardCampaignItem with the same field rules, so a change to one card
 * mapping has to be copied to the other for single cards and list cards to match.
 */
fun ArrayList<MarketListModel>.mapToDashboardCampaignList(): ArrayList<CampaignItem> {
    return this.map { model ->
        CampaignItem(
            imageUrl = fullImage(
                baseUrl = "https://api.rewards.example/",
                image = model.getFullImageUrl(),
                model.ID.value(),
            ),
            id = model.ID.value(),
            name = model.name.value(),
            pointString = model.pointPerUnit.formatCurrency(),
            pointPerUnit = model.pointPerUnit,
            catId = model.categoryId.value(),
            customCaption = model.customCaption.value(),
            type = model.type.value(),
            false,
            expireDate = getDate(model.expireDate*1000, 0, format = "dd/MM/yyyy", thai = isThai()).uppercase(),
            pointType = model.pointType.value(),
            qty = model.qty,
            null
        )
    } as ArrayList<CampaignItem>
}
/**
 * Kid-card header with the same colour rule as mapToDashboardHeader: REWARD or KIDS REWARDS
 * headers get a transparent background and a white filter, and all others get a white background
 * and the kid-card filter colour.
 */
fun DashboardModel.mapToKidCardDashboardHeader(): KidCardDashboardHeader {
    return KidCardDashboardHeader(
        titleEng = this.cat_header_en,
        titleThai = this.cat_header_th,
        size = this.size,
        config = this.config ?: "",
        gaLabel = this.ga_label,
        backgroundColor = if ((this.cat_header_en == "REWARD" || this.cat_header_th == "\u0E02\u0E2D\u0E07\u0E23\u0E32\u0E07\u0E27\u0E31\u0E25") || this.cat_header_en == "KIDS REWARDS") R.color.transparent else R.color.material_white,
        filterColor = if ((this.cat_header_en == "REWARD" || this.cat_header_th == "\u0E02\u0E2D\u0E07\u0E23\u0E32\u0E07\u0E27\u0E31\u0E25") || this.cat_header_en == "KIDS REWARDS") R.color.material_white else R.color.bg_kid_card_home_page,
    )
}

/**
 * Same per-item mapping as mapToCampaignRotateBig, producing kid-card item types.
 */
fun DashboardModel.mapToKidCardCampaignRotateBig(isThai: Boolean): KidCardDashboardCampaignRotateBig {
    return KidCardDashboardCampaignRotateBig(
        items = this.subcampaigndetails?.map { model ->
            KidCardDashboardCampaignRotateBigItem(
                title = (if (isThai) model.line1 else model.line2).value(),
                imageUrl = fullImage(
                    baseUrl = "https://api.rewards.example/",
                    image = model.image_url.value("-")
                ),
                id = model.id.value(),
                type = model.type,
                url = model.url,
                menu = model.line1,
                gaLabel = model.ga_label,
                dashboardModel = model
            )
        } as ArrayList<KidCardDashboardCampaignRotateBigItem>? ?: arrayListOf(),
        gaLabel = this.ga_label
    )
}

/**
 * No-member variant with the same mapping. The single-item mapper below builds one such item from
 * one DashboardModel instead of from its subcampaigns.
 */
fun DashboardModel.mapToKidCardDashboardCampaignRotateBigNoMember(isThai: Boolean): KidCardDashboardCampaignRotateBigNoMember {
    return KidCardDashboardCampaignRotateBigNoMember(
        items = this.subcampaigndetails?.map { model ->
            KidCardDashboardCampaignRotateBigNoMemberItem(
                title = (if (isThai) model.line1 else model.line2).value(),
                imageUrl = fullImage(
                    baseUrl = "https://api.rewards.example/",
                    image = model.image_url.value("-")
                ),
                id = model.id.value(),
                type = model.type,
                url = model.url,
                menu = model.line1,
                gaLabel = model.ga_label,
                dashboardModel = model
            )
        } as ArrayList<KidCardDashboardCampaignRotateBigNoMemberItem>? ?: arrayListOf(),
        gaLabel = this.ga_label
    )
}

/**
 * This builds one no-member item from the DashboardModel itself, which is kept as dashboardModel.
 */
fun DashboardModel.mapToKidCardDashboardCampaignRotateBigNoMemberItem(isThai: Boolean): KidCardDashboardCampaignRotateBigNoMemberItem {
    return KidCardDashboardCampaignRotateBigNoMemberItem(
        title = (if (isThai) this.line1 else this.line2).value(),
        imageUrl = fullImage(
            baseUrl = "https://api.rewards.example/",
            image = this.image_url.value("-")
        ),
        id = this.id.value(),
        type = this.type,
        url = this.url,
        menu = this.line1,
        gaLabel = this.ga_label,
        dashboardModel = this
    )
}

/**
 * Builds one kid-card profile item per child. A null cardColor falls back to a fixed hex colour,
 * and mode is always "profile". expireDate must be non-null, or the !! throws and the whole list
 * fails to build.
 */
fun ArrayList<ChildListModel>.mapToKidCardDashboardProfile(): KidCardDashboardProfile {
    return KidCardDashboardProfile(
        items = this.map { model ->
            KidCardDashboardProfileItem(
                name = model.firstName.value(),
                cardColor = model.cardColor ?: "#ddf8cb",
                false,
                imageUrl = model.imageUrl,
                mode = "profile",
                // The expiry timestamp is shifted back 7 hours before comparing with now
                isExpire = Date((model.expireDate!! - (7*3600)) * 1000).before(getCurrentDate()),
                rowKey = model.rowKey.value(),
                childListModel = model,
                null
            )
        } as ArrayList<KidCardDashboardProfileItem>,
        null
    )
}

/**
 * Single-child form of the list mapper above, using the same expiry test. For example, expireDate
 * 100000 becomes (100000 - 25200) * 1000 = 74,800,000 ms, and the card counts as expired when that
 * instant is before getCurrentDate().
 */
fun ChildListModel.mapToKidCardDashboardProfileItem(): KidCardDashboardProfileItem {
    return KidCardDashboardProfileItem(
        name = this.firstName.value(),
        cardColor = this.cardColor ?: "#ddf8cb",
        false,
        imageUrl = this.imageUrl,
        mode = "profile",
        isExpire = Date((this.expireDate!!-(7*3600))*1000).before(getCurrentDate()),
        rowKey = this.rowKey.value(),
        childListModel = this,
        null
    )
}

/**
 * Kid reward cards follow the campaign-list rules, except that expireDate is formatted as dd MMMM
 * yyyy, with the full month name, before uppercasing.
 */
fun ArrayList<MarketListModel>.mapToKidCardDashboardCampaignList(): ArrayList<KidCardCampaignItem> {
    return this.map { model ->
        KidCardCampaignItem(
            imageUrl = fullImage(
                baseUrl = "https://api.rewards.example/",
                image = model.getFullImageUrl(),
                model.ID.value(),
            ),
            id = model.ID.value(),
            name = model.name.value(),
            pointString = model.pointPerUnit.formatCurrency(),
            pointPerUnit = model.pointPerUnit,
            qty = model.qty,
            catId = model.categoryId.value(),
            customCaption = model.customCaption.value(),
            type = model.type.value(),
            false,
            expireDate = getDate(model.expireDate*1000, 0, format = "dd MMMM yyyy", thai = isThai()).uppercase(),
            null
        )
    } as ArrayList<KidCardCampaignItem>
}

/**
 * Strips "kid_" and then "kidpro_" from name, name_en and name_th. replace removes every
 * occurrence, not just a prefix, so "kid_toys" and "kidpro_toys" both become "toys", and
 * "my_kid_toys" becomes "my_toys". list_config is carried over, which the regular menu mapper does
 * not do.
 */
fun ArrayList<MarketMenuModel>.mapToKidCardDashboardMenuList(): ArrayList<KidCardCategoryMenuItem> {
    return this.map { model ->
        KidCardCategoryMenuItem(
            id = model.id,
            name = model.name.replace("kid_","").replace("kidpro_",""),
            nameEng = model.name_en.replace("kid_","").replace("kidpro_",""),
            nameThai = model.name_th.replace("kid_","").replace("kidpro_",""),
            listConfig = model.list_config,
            false,
            null
        )
    } as ArrayList<KidCardCategoryMenuItem>
}
