/*
 * Shows the user's purchase history as a paged list and reacts when an entry is tapped.
 * RedeemedPresenter loads pages of 25 into the adapter and marks purchases as used.
 * MarketDetailPresenter fetches a campaign's details so that a web page can be opened with the
 * device's and user's values filled into its URL. HistoryActionPresenter handles the other entries
 * through the HistoryActionView callbacks. The click handler stores redeemKey, pInfo2 and pInfo3
 * in fields before requesting details, and responseDetail and openWebsite read them back when the
 * answer arrives.
 */
package com.pelleren.megabangna.ui.history.fragment

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentHistoryBinding
import com.pelleren.megabangna.model.AppPurchaseModel
import com.pelleren.megabangna.ui.dialog.AppHistoryTransferPointDialog
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.megabangna.ui.dialog.AppShowCodeDialog
import com.pelleren.megabangna.ui.history.adapter.HistoryAdapter
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.history.RedeemedPresenter
import com.pelleren.sdk.action.presenter.history.RedeemedPresenterImpl
import com.pelleren.sdk.action.presenter.history.RedeemedView
import com.pelleren.sdk.action.presenter.history.action.HistoryActionPresenter
import com.pelleren.sdk.action.presenter.history.action.HistoryActionPresenterImpl
import com.pelleren.sdk.action.presenter.history.action.HistoryActionView
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.ClickUtils
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.pelleren.sdk.utils.locale
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.toast
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.urlParcel

class HistoryFragment : CustomBaseFragmentBinding<FragmentHistoryBinding>()
    , MarketDetailView
    , RedeemedView
    , HistoryActionView {

    private var flowLayoutUtils: FlowLayoutUtils? = null
    // Paging offset sent with each history request. A refresh resets it to 0 and each load-more
    // adds 25, so requests go 0, 25, 50 and so on.
    private var skip: Int = 0
    private val adapter = HistoryAdapter()
    // The purchase most recently sent to be marked as used. responsePurchaseUsed binds this field,
    // not its own purchase parameter, into the code dialog.
    private var purchase: PurchaseModel = PurchaseModel()
    // These presenters are created lazily on first use with mActivity, so they must not be touched
    // before the fragment has its activity.
    private val historyActionPresenter: HistoryActionPresenter by lazy {
        HistoryActionPresenterImpl(mActivity, this)
    }
    private val historyPresenter: RedeemedPresenter by lazy {
        RedeemedPresenterImpl(mActivity, this)
    }
    private val presenterDetail: MarketDetailPresenter by lazy {
        MarketDetailPresenterImpl(mActivity, this)
    }
    // Set by the click handler just before callMarketDetail, then appended as RedeemKey by
    // openWebsite when the detail response returns.
    private var redeemKey: String = ""
    private var histories: ArrayList<AppPurchaseModel> = arrayListOf()
    // Extra values passed to the detail page's URL. Both are reset for each tapped web entry and
    // filled only when both are non-empty.
    private var pInfo2 = ""
    private var pInfo3 = ""

    override fun initView() {
        // progress is created here so that callServicePurchaseUsed and responsePurchaseUsed can
        // show and dismiss it later.
        progress = AppProgressDialog(mActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    override fun setupView() {
        binding.swipeRefresh.setOnRefreshListener {
            skip = 0
            historyPresenter.callApiHistoryList(config = "purchase", skip = skip)
        }

        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Moves the offset one page forward before requesting the next page, whose result
                // responseHistoryPurchase appends because skip is no longer 0.
                skip += 25
                historyPresenter.callApiHistoryList(config = "purchase", skip = skip)
            }
        }, binding.recyclerView)

        adapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
            override fun clickItem(v: View?, id: Int, position: Int, element: Any?) {
                when {
                    // Only taps on the row's content view are handled, and only when the item is
                    // an AppPurchaseModel and a profile is present; anything else does nothing.
                    id == R.id.content_view -> {
                        if (element is AppPurchaseModel){
                            profile?.let { userProfile ->
                                if (element.type == 8 && element.interfaceDisplay == "web") {
                                    // Entries with a negative expireIn are ignored, while a null
                                    // expireIn is allowed through.
                                    if(element.expireIn != null && element.expireIn!! < 0){
                                        return
                                    }
                                    redeemKey = (element.redeemKey).value()
                                    pInfo2 = ""
                                    pInfo3 = ""
                                    if(element.info2.notEmptyOrNull() && element.info3.notEmptyOrNull()){
                                        pInfo2 = element.info2!!
                                        pInfo3 = element.info3!!
                                    }
                                    /*** Redirects to Web */
                                    when{
                                        // Each of the three website checks below opens its page or
                                        // dialog and returns, so the market detail call only
                                        // happens when none of them match.
                                        isWonDDCampain(element.website.value()) -> {
                                            val shuffledToken = tokenShuffer(token)
                                            // Builds the URL from privilegeMessage by substituting
                                            // <serial>, <token> and <campaign_id>, adds a
                                            // return_url, and then removes every whitespace
                                            // character from the result.
                                            var url = element.privilegeMessage!!
                                                    .replace(Regex("<serial>"), element.serial ?: "")
                                                    .replace(Regex("<token>"), shuffledToken)
                                                    .replace(Regex("<campaign_id>"), element.id.toString())
                                            url += "&return_url=mga1880778358712212://"
                                            mActivity.intentWebView(null, url = url.replace("""\s""".toRegex(), ""))
                                            return
                                        }
                                        isLineCoin(element.website.value()) -> {
                                            val url = "https://points.line.me/pointcode?pincode=<serial>"
                                                    .replace(Regex("<serial>"), element.serial ?: "")
                                            mActivity.intentWebView(null, url = url)
                                            return
                                        }
                                        isThe1(element.website.value()) -> {
                                            AppHistoryTransferPointDialog(mActivity).bind(element){
                                            }.show()
                                            return
                                        }
                                    }
                                    /**
                                     * Call Market Detail
                                     */
                                    callMarketDetail(element.id.value())
                                }else{
                                    // Hands any other entry to the action presenter along with the
                                    // profile. This fragment was given to that presenter as its
                                    // view, so the HistoryActionView overrides below are its
                                    // callbacks.
                                    historyActionPresenter.click(element, userProfile)
                                }
                            }
                        }
                    }
                }
            }

        })

        flowLayoutUtils = FlowLayoutUtils(mActivity).apply {
            init(binding.flowLayout, true)
            // Starts in the loading state with a no-result title ready; responseHistoryPurchase
            // switches it to content, or to empty when the first page has no items.
            setView(title = getString(R.string.search_no_result))
            progress()
        }
    }

    fun callMarketDetail(id: String){
        presenterDetail.callApiDetail(marketId = id,
                isVoucher = false)
    }

    /*** API Market Detail */

    override fun responseDetail(success: Boolean, response: BzbsResponse?, result: MarketDetailModel?) {
        // Nothing happens when result is null or when ClickUtils reports a repeat within the 2000
        // window. Only websites matching one of the two substrings open a page.
        if (!ClickUtils.isFastDoubleClick(2000) && result != null) {
            if (result.website.lowercase().contains("starbuck") && result.website != "") {
                openWebsite(
                    item = result,
                    imei = mActivity.getAndroidId(),
                    locale = mActivity.locale,
                    userId = login?.userId.value(),
                    tokenBzbs = token,
                    theme = "megabangna",
                    scheme = "mga1880778358712212://"
                )
            } else if (result.website.lowercase().contains("linesticker")) {
                // Unlike openWebsite, this branch uses the website unchanged and appends the
                // shuffled token, locale, history flag, pInfo2, pInfo3 and return_url.
                val url = tokenShuffer(token).let { token ->
                    "${result.website}&token=${token}&locale=${mActivity.locale}&is_history=true&info2=$pInfo2&info3=$pInfo3&return_url=mga1880778358712212://"
                }
                mActivity.intentWebView(null, url = url, market = result)
            }
        }
    }
    // Fills the placeholders in the campaign website and opens it in a web view. The same imei
    // value fills <uid>, <imei> and <deviceId>. Both <...> and {...} forms are replaced for the
    // model, locale and userId, and {CampaignId} becomes the item id.
    private fun openWebsite(
        item: MarketDetailModel,
        imei: String,
        locale: String,
        userId: String,
        tokenBzbs: String,
        theme: String,
        scheme: String) {

        if (item.website != "") {
            val shuffledToken = tokenShuffer(tokenBzbs)
            var url = item.website.replace(
                Regex("<uid>"),
                imei
            ).replace(
                Regex("<imei>"),
                imei
            ).replace(
                Regex("<deviceId>"),
                imei
            ).replace(
                Regex("<model>"),
                Build.MODEL
            ).replace(
                oldValue = "{model}",
                newValue = Build.MODEL
            ).replace(
                Regex("<device_locale>"),
                locale
            ).replace("{device_locale}", locale).replace(
                Regex("<userId>"),
                userId
            ).replace("{userId}", userId).replace("{CampaignId}", item.id).let {
                if (!it.startsWith("https://") && !it.startsWith("http://")) {
                    "https://$it"
                } else {
                    it
                }
            }
            // The query string starts with & when the URL already has a "?" and with ? otherwise.
            // The scheme has every "//" removed, and "//views/index" is added after it.
            url = if (url.contains("?")) {
                "$url&token=$shuffledToken&return_url=${scheme.replace("//","")}//views/index?id=${item.id}&header=false"
            } else {
                "$url?token=$shuffledToken&return_url=${scheme.replace("//","")}//views/index?id=${item.id}&header=false"
            }
            // redeemKey comes from the most recent web-entry tap, not from item.
            url += "&RedeemKey=${redeemKey}"
            url += "&theme=${theme}&locale=${locale}"
            mActivity.intentWebView(null, url = url, market = item)
        }
    }

    /** Moves the last five characters to the front when the token starts with a dot. */
    fun tokenShuffer(tokenOriginal: String?): String {
        // Example: ".abcdefghij" gives first char ".", lastFive "fghij" and middle "abcde", so the
        // result is "fghijabcde". The leading dot is dropped. A token without the dot is returned
        // unchanged, and a null token gives "".
        tokenOriginal?.let {
            val firstChar = it.substring(0, 1)
            val lastFive = it.substring(it.length - 5, it.length);
            val middle = it.substring(1, it.length - 5);
            val tokenNew: String

            if (firstChar == ".") {
                tokenNew = lastFive + middle;
            } else {
                tokenNew = tokenOriginal;
            }
            return tokenNew
        } ?: kotlin.run {
            return ""
        }
    }
    override fun onBind() {
        // First load. skip is still 0 here unless a refresh or load-more has already changed it.
        historyPresenter.callApiHistoryList(config = "purchase", skip = skip)
    }

    private fun isWonDDCampain(url: String): Boolean{
        // The URL is lowercased before matching, while isLineCoin and isThe1 below match
        // case-sensitively.
        return url.lowercase().contains("wondd/garena") || url.lowercase().contains("wondd/truemoney")
    }
    private fun isLineCoin(url: String): Boolean{
        return url.contains("RedeemLinepoint")
    }
    private fun isThe1(url: String): Boolean{
        return url.contains("theone")
    }
    override fun responseHistoryPurchase(
            success: Boolean,
            response: BzbsResponse?,
            result: ArrayList<PurchaseModel>?
    ) {
        // The refresh spinner stops and the loading state ends on every response, including ones
        // with a null result.
        binding.swipeRefresh.isRefreshing = false
        flowLayoutUtils?.apply {
            content()
        }
        if(result != null){
            // On the first page the list is rebuilt from response.result, but whether the list or
            // the empty state is shown depends on result.size. Later pages are appended.
            if (skip == 0) {
                histories.clear()
                response?.result?.let {
                    histories = AppPurchaseModel.parseItems(it)
                }
                if(result.size > 0 ){
                   binding.recyclerView.apply {
                       show()
                   }
                }else{
                    flowLayoutUtils?.empty()
                    binding.recyclerView.apply {
                        hide()
                    }
                }
            }else{
                val arr = response?.result?.let { AppPurchaseModel.parseItems(it) } ?: arrayListOf()

                histories.addAll(arr)
            }

            // A page of 25 or more items enables load-more; a shorter page means the end has been
            // reached, so it stays off.
            if (result?.sizeOf() ?: 0 > 24) {
                adapter.enabledLoadMore()
            }

        }
        // Runs even when result is null, giving the adapter the current list again.
        adapter.histories = histories
    }

    /**
     * Response RedeemType
     */

    override fun responsePurchaseUsed(
            success: Boolean,
            response: BzbsResponse?,
            result: RedeemModel?,
            redeemType: ResponseRedeemType,
            purchase: PurchaseModel?
    ) {
       // Dismisses the progress opened by callServicePurchaseUsed. The code dialog opens only when
       // a RedeemModel comes back.
       progress.dismiss()
        result?.let {
            AppShowCodeDialog(mActivity).bind(
                    item = this.purchase,
                    used = it).show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_history
    }

    override fun openProfile(purchase: PurchaseModel) {
        mActivity.toast("Open Profile")
    }

    override fun openWebsiteParcel(purchase: PurchaseModel) {
        mActivity.intentWebView("", url = urlParcel("https://misc.shop.example/logistic/status.html?code=",
                purchase.parcelNo.value()))
    }

    override fun openDialogInstall(purchase: PurchaseModel) {
        mActivity.toast("openDialogInstall")
    }
    override fun showDialogConfirmUsed(purchase: PurchaseModel) {
        // Stores the purchase before the request so the response can show it. Nothing is sent when
        // redeemKey is null.
        this.purchase = purchase
        purchase.redeemKey?.let{
            historyPresenter.callApiPurchaseUsed(redeemKey = it)
        }
    }
    override fun callServicePurchaseUsed(purchase: PurchaseModel) {
        // Same as showDialogConfirmUsed, except that the progress dialog is shown first.
        progress.show()
        this.purchase = purchase
        purchase.redeemKey?.let{
            historyPresenter.callApiPurchaseUsed(redeemKey = it)
        }
    }

    override fun callServicePurchaseVerify(purchase: PurchaseModel) {
        mActivity.toast("callServicePurchaseVerify")
    }

    override fun callServicePurchaseVerifyAuto(purchase: PurchaseModel) {
        mActivity.toast("callServicePurchaseVerify")
    }

    override fun extra() {}
}
