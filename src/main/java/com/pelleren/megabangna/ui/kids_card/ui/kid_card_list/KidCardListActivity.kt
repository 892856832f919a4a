/*
 * Hosts the kid card list fragment inside the shared kid card layout. extra copies a config string
 * and a category id from the intent extras, and initView hands both to the list fragment. That
 * means extra must fill them before initView runs. createLayout sets a dark status bar, then
 * requests the notification count and the point-expiry data, publishing each result through
 * AppSubscriptionUpdate. A tap on a list item opens the detail screen for that item's id.
 */
package com.pelleren.megabangna.ui.kids_card.ui.kid_card_list

import android.os.Bundle
import com.pelleren.megabangna.R.id.container
import com.pelleren.megabangna.R.layout
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityKidCardBinding
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.model.UpdateExpireDataKidCard
import com.pelleren.megabangna.model.UpdateNotificationCountKidCard
import com.pelleren.megabangna.mvp.NotificationApp
import com.pelleren.megabangna.mvp.point_expire.PointExpireApp
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_list.fragment.KidCardListFragment
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.fragmentKidCardList
import com.pelleren.megabangna.utils.intentKidCardDetail
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.utils.AppSubscriptionUpdate

class KidCardListActivity: CustomBaseActivityBinding<ActivityKidCardBinding>(), KidCardListFragment.OnClickKidCardList {

    override fun layoutId(): Int = layout.activity_kid_card

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun initView() {

        replaceFragment(container, fragmentKidCardList(config, catId))

    }


    /**
     * Both stay empty strings when the extras are missing, and the fragment receives the empty
     * values.
     */
    var config = ""
    var catId = ""

    override fun extra() {

        config = intent.extras?.getString(RouteUtils.keyKidCardModel) ?: ""

        catId = intent.extras?.getString(RouteUtils.keyKidCardCatId) ?: ""
    }

    override fun setupView() {

    }

    override fun bind() {

    }

    override fun createLayout(state: Bundle?) {

        useStatusFlagDark()

        // The count arrives as a value that is converted with toInt before it is broadcast to
        // subscribers.
        NotificationApp.callApiCountNotification(mActivity, BzbsInstance.getInstance().getAppId(), token) {
            AppSubscriptionUpdate(UpdateNotificationCountKidCard(it.toInt()))
        }

        // A null result publishes nothing, so subscribers keep whatever expiry data they had.
        PointExpireApp.callApiPointExpire(mActivity) {
            if (it != null) {
                AppSubscriptionUpdate(UpdateExpireDataKidCard(it))
            }
        }

    }

    /**
     * Only the item id is passed on; the detail screen loads everything else itself.
     */
    override fun onClickList(marketListModel: KidCardCampaignItem) {

        intentKidCardDetail(marketListModel.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
