/*
 * Builds the detail screen of a market item from the shared item model: subclasses fill item, then
 * call the baseSet helpers with their own views and callbacks. The helpers write text, wire expand
 * and collapse toggles, handle like and share clicks, run a color and size picker and drive an
 * auto-advancing image pager. Like and share results go to LikePresenterImpl and
 * SharePresenterImpl, and sharing opens the Facebook ShareDialog through the inherited
 * callbackManager. baseSetColorSize builds the picker state (styles, hints, selected positions)
 * that the popups in selectColorSize read, so it must run before any popup opens. The slideshow
 * timer started by baseSetImageCoverPager is disposed in onStop and restarted in onResume.
 */
package com.pelleren.megabangna.ui.market_detail.base

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager.widget.ViewPager

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.LayoutPopupColorSizeBinding
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail.adapter.KidCardDetailImagePageAdapter
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.market_detail.adapter.ColorSizeAdapter
import com.pelleren.sdk.action.model.actions.LikeModel
import com.pelleren.sdk.action.model.actions.ShareModel
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.detail.Style
import com.pelleren.sdk.action.model.market_place.detail.SubItem
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.actions.like.LikePresenterImpl
import com.pelleren.sdk.action.presenter.actions.like.LikeView
import com.pelleren.sdk.action.presenter.actions.share.SharePresenterImpl
import com.pelleren.sdk.action.presenter.actions.share.ShareView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fromHtml
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * B is the subclass's data binding type, passed through to CustomBaseFragmentBinding.
 */
abstract class BaseMarketDetail<B: ViewDataBinding> : CustomBaseFragmentBinding<B>() {

    /**
     * Every baseSet helper reads this model when it is called, so a subclass must assign it first;
     * until then it is an empty MarketDetailModel.
     */
    protected var item: MarketDetailModel = MarketDetailModel()
    /**
     * Shared by every call to baseSetDescription; each call resets it to false before wiring the
     * toggle.
     */
    private var expandDetail: Boolean = false
    private var pageAdapter: KidCardDetailImagePageAdapter? = null
    /**
     * pager, intervalImageLoop and secondInterval are kept from baseSetImageCoverPager so that
     * onResume and interval can restart the slideshow later.
     */
    private var pager: ViewPager? = null
    private var intervalImageLoop: Boolean = false
    private var secondInterval: Int = 5
    /**
     * Holds the running slideshow timer; interval replaces it and onStop disposes it.
     */
    private var subscription : Disposable? = null
    protected var buttonType: ButtonType = ButtonType.Pass
    /**
     * Entries listed in the color popup. When a color hint is given, index 0 is a placeholder
     * Style built from the hint, followed by the model's styles.
     */
    internal val styles = arrayListOf<Style>()
    /**
     * Rebuilt each time the size popup opens: an optional placeholder for hintSize, then the sizes
     * of the chosen color.
     */
    private val subItems = arrayListOf<SubItem>()
    /**
     * Index into styles of the last picked color. Picking a color resets selectSizePos to 0.
     */
    internal var selectColorPos: Int = 0
    internal var selectSizePos: Int = 0
    /**
     * Stored by baseSetColorSize only when a color TextView is passed. selectColorSize compares it
     * with style names to recognise the placeholder entry.
     */
    private var hintColor: String? = null
    internal var hintSize: String? = null

    protected fun baseSetCampaignName(tv: TextView?){
        tv?.text = item.name.value()
    }

    protected fun baseSetRemainingDate(formatRemaining: String  = "dd MMMM yyyy",
                                       callbackExpire: (() -> Unit)? = null,
                                       callbackRemaining: ((remaining: Int, expire: String) -> Unit)? = null){
        // Both values are read with a fallback of 0 and compared in the same unit, and a
        // difference below 1 counts as expired. For example, expire 500 and current 500 give 0, so
        // only callbackExpire runs.
        if (item.expireDate.value(0).toLong() - item.currentDate.value(0).toLong() < 1){
            callbackExpire?.invoke()
        }else{
            // expire date is stored in seconds
            val date = item.expireDate.value(0).toLong()
                    .times(1000L)
                    .let { getDate(it, 0, formatRemaining, isThai()) }
            // The day count comes from dayRemain, not from the difference computed above.
            callbackRemaining?.invoke(item.dayRemain.value(0).toInt(), date)
        }
    }

    protected fun baseSetExpDate(formatExp: String  = "dd/MM/yyyy",
                                 tvExpDate: TextView?){
        // Uses the same seconds-to-milliseconds conversion as baseSetRemainingDate but makes no
        // expiry check, so an expired item still shows its date.
        val date = item.expireDate.value(0).toLong()
                .times(1000L)
                .let { getDate(it, 0, formatExp, isThai()) }
        tvExpDate?.text = date
    }

    protected fun baseSetDescription(tv: TextView?,
                                     seemore: View? = null,
                                     minLine: Int = 5,
                                     transitionView: ViewGroup? = null,
                                     configType: String){
        // Reset so the setup toggle below always starts from the collapsed state.
        expandDetail = false
        val tvDetail = tv?.also {
            // Only this config type turns newlines into br tags, renders the text as HTML and
            // makes web links clickable; every other type shows plain text.
            when (configType) {
                "menu_megabangnaapp_promotion" -> {
                    it.text = item.detail.value().replace("\n", "<br/>").fromHtml()
                    it.setLinkTextColor(ContextCompat.getColor(mActivity, R.color.material_blue800))
                    it.movementMethod = LinkMovementMethod.getInstance()
                    Linkify.addLinks(it, Linkify.WEB_URLS)
                }
                else -> it.text = item.detail.value()
            }
            // lineCount is only known after layout, so the see-more control is shown or hidden
            // from a layout listener. The listener removes itself on its first call, so later
            // layouts do not toggle the control again.
            it.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (it.lineCount <= minLine)
                                seemore.hide()
                            else
                                DelayUtils.handler(mActivity, { seemore.show() }, 0.5)
                        }
                    })
        }
        // The setup pass applies minLine once and flips the flag to true, so the first click
        // expands and each later click alternates. The arrow starts at 180 degrees and gains 180
        // per click. With minLine 5: setup shows 5 lines, the first click shows all lines, the
        // second shows 5 again. If seemore is null, no line limit is set.
        seemore?.apply {
            rotation = 180f
            tvDetail?.maxLines = (if (expandDetail) Integer.MAX_VALUE else minLine)
            expandDetail = !expandDetail
            setOnClickListener{
                transitionView?.let {
                    // When a container is given, the height change of the text is animated over
                    // 200 ms.
                    TransitionManager.beginDelayedTransition(transitionView,
                            TransitionSet().apply {
                                interpolator = AccelerateDecelerateInterpolator()
                                duration = 200
                                addTransition(ChangeBounds())
                            })
                }
                rotation += 180
                tvDetail?.maxLines = (if (expandDetail) Integer.MAX_VALUE else minLine)
                expandDetail = !expandDetail
            }
        }
    }

    protected fun baseSetCondition(tv: TextView?,
                                   tvSeemore: TextView?,
                                   layoutViewMore: View? = null,
                                   seemore: View? = null,
                                   minLine: Int = 5,
                                   transitionView: ViewGroup? = null,
                                   configType: String){
        // This flag is local rather than a field, so each call keeps its own expand state inside
        // the click closure, unlike baseSetDescription.
        var expandCondition = false
        val tvCondtion = tv?.also {
            when (configType) {
                "menu_megabangnaapp_promotion" -> {
                    it.text = item.condition.value().replace("\n", "<br/>").fromHtml()
                    it.setLinkTextColor(ContextCompat.getColor(mActivity, R.color.material_blue800))
                    it.movementMethod = LinkMovementMethod.getInstance()
                    Linkify.addLinks(it, Linkify.WEB_URLS)
                }
                else -> it.text = item.condition.value()
            }
            it.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (it.lineCount <= minLine)
                                layoutViewMore.hide()
                            else
                                DelayUtils.handler(mActivity, { layoutViewMore.show() }, 0.5)
                        }
                    })
        }
        // Clicks are taken by layoutViewMore, not by seemore. As in baseSetDescription, the setup
        // pass collapses the text to minLine and arms the first click to expand.
        layoutViewMore?.apply {
            tvCondtion?.maxLines =  (if (expandCondition) Integer.MAX_VALUE else minLine)
            expandCondition = !expandCondition
            setOnClickListener{
                transitionView?.let {
                    TransitionManager.beginDelayedTransition(transitionView,
                            TransitionSet().apply {
                                interpolator = AccelerateDecelerateInterpolator()
                                duration = 200
                                addTransition(ChangeBounds())
                            })
                }
                seemore?.let {
                    // The arrow and its label follow the arrow's own rotation, not
                    // expandCondition: at 180 it goes to 0 with the see-more label, otherwise it
                    // goes to 180 with the see-less label. The starting rotation is not set here,
                    // so the label sequence depends on the rotation the layout gives the arrow.
                    if (it.rotation == 180f) {
                        it.rotation -= 180
                        tvSeemore?.text = getString(R.string.kid_card_detail_btn_see_more)
                    } else{
                        it.rotation += 180
                        tvSeemore?.text = getString(R.string.kid_card_detail_btn_see_less)
                    }
                }

                tvCondtion?.maxLines = (if (expandCondition) Integer.MAX_VALUE else minLine)
                expandCondition = !expandCondition
            }
        }
    }

    protected fun baseSetLocation(tv: TextView?){
        tv?.text = item.location.value()
    }

    /**
     * Hands the caller item.buzz read through value(0); nothing is drawn here.
     */
    protected fun baseSetComment(callback: ((String)->Unit)? = null){
        callback?.invoke(item.buzz.value(0))
    }

    protected fun baseSetLike(view: View,
                              callback: ((like: String, isClick: Boolean)->Unit)? = null,
                              callbackService: ((success: Boolean)->Unit)? = null){
        // statusLike and like freeze the state at setup time, and every click recomputes the count
        // from them rather than from the last shown count.
        val statusLike = item.isLike
        // When the item is already liked, the shown count is peopleLike plus one. For example,
        // with peopleLike 10 and liked, the view shows 11; a click unlikes and shows 10; another
        // click likes again and shows 11.
        val like = if (item.isLike) item.peopleLike + 1 else item.peopleLike
        callback?.invoke(like.value(0), item.isLike)
        // Created on the first click only and reused for later clicks on this view.
        val likePresenter by lazy {
            LikePresenterImpl(mActivity, object : LikeView{
                override fun responseLike(statusCode: Boolean, code: BzbsResponse, result: LikeModel) {
                    callbackService?.invoke(statusCode)
                }
            })
        }
        view.setOnClickListener {
            // count is always derived from the initial state
            var likeCount = like
            item.isLike = !item.isLike
            if (statusLike) { // ถูกกดไลค์ไว้ก่อนหน้า
                if (!item.isLike) {// กลับมากดไม่ไลค์
                    likeCount -= 1
                }
            } else { // ยังไม่ได้กดไลค์
                if (item.isLike) { // กดไลค์
                    likeCount += 1
                }
            }
            // The view updates at once, before the server replies; callbackService later receives
            // only the success flag.
            callback?.invoke(likeCount.value(0), item.isLike)
            val id = item.id
            val isLike = item.isLike
            // Sends the new like state for item.id; the count itself is not sent.
            likePresenter.callApiLike(id = id,
                    isLike = isLike)
        }
    }

    protected fun baseSetShare(view: View,
                               prefix: String,
                               defaultUrl: String,
                               from: String? = null,
                               callbackSuccessOrFailure :((share: String?)->Unit)? = null,
                               callbackService:((success: Boolean)->Unit)? = null,
                               callServiceType: String? = null){
        view.setOnClickListener {
            // With an item id, the link carries the id, locale and categoryID, plus a from
            // parameter when from passes notEmptyOrNull. Without an id, defaultUrl is shared as
            // given.
            val url : String = if (!item.id.emptyOrNull())
                "https://misc.share.example/$prefix/landing.aspx?id=${item.id.value()}&locale=${getLocale()}&categoryId=${item.categoryID.value()}" +if (from.notEmptyOrNull()) "&from=$from" else ""
            else defaultUrl
            
            // A new callbackManager is created on each click, because the inherited field must be
            // non-null when registerCallback runs. Each of the three outcomes clears it.
            callbackManager = CallbackManager.Factory.create()
            val shareDialog = ShareDialog(this)
            val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build()
            shareDialog.registerCallback(callbackManager!!, object : FacebookCallback<Sharer.Result>{
                override fun onSuccess(result: Sharer.Result) {
                    callbackManager = null
                    // Called even when postId is null. The error path passes null, and cancel
                    // calls nothing.
                    callbackSuccessOrFailure?.invoke(result.postId)
                    // The share service runs only when there is a postId, a callServiceType and a
                    // callbackService. It receives the postId and type, and its status goes to
                    // callbackService.
                    result.postId?.let {
                        if(callServiceType != null){
                            callbackService?.let { response->
                                val sharePresenter by lazy {
                                    SharePresenterImpl(mActivity, object : ShareView{
                                        override fun responseShare(statusCode: Boolean, code: BzbsResponse, result: ShareModel) {
                                            response.invoke(statusCode)
                                        }
                                    })
                                }
                                sharePresenter.callApiShare(
                                        postId = it,
                                        type = callServiceType)
                            }
                        }
                    }
                }
                override fun onError(error: FacebookException) {
                    callbackManager = null
                    callbackSuccessOrFailure?.invoke(null)
                }
                override fun onCancel() {
                    callbackManager = null
                }
            })
            // AUTOMATIC lets the SDK choose how the dialog is shown.
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)
        }
    } 

    protected fun baseSetColorSize(tvColor: TextView? = null, 
                                   tvSize: TextView? = null, 
                                   hintColor: String? = null, 
                                   hintSize: String? = null,
                                   onClickColor: ((Style, String)->Unit)? = null,
                                   onClickSize: ((SubItem)->Unit)? = null,
                                   onViewShowBuyCallback: ((isShow: Boolean)->Unit)? = null){

        // Only type "3" gets the picker. Every other type just reports false so the caller can
        // hide the buy view, and no click listeners are set.
        if (item.type.value() == "3"){
            tvColor?.let {
                // The parameters shadow the fields, so this.hintColor and this.hintSize are stored
                // only when the matching TextView is given. selectColorSize later reads these
                // stored fields.
                this.hintColor = hintColor
                it.text = hintColor.value()
            }
            tvSize?.let {
                this.hintSize = hintSize
                it.text = hintSize.value()
            }

            // styles is rebuilt only when subCampaignStyle exists; otherwise it keeps whatever an
            // earlier call left. For example, hint "Color" with model styles Red and Blue gives
            // styles = [Color, Red, Blue].
            item.subCampaignStyle?.let{
                styles.clear()
                hintColor?.let {
                    val style = Style()
                    style.name = hintColor
                    style.nameEn = hintColor
                    style.value = hintColor
                    styles.add(style)
                }
                styles.addAll(it.styles as ArrayList<Style>)
            }

            // Without a hint, the first style's value and that style's first size are shown as
            // defaults.
            if (hintColor.emptyOrNull() && styles.size > 0)
                tvColor?.text = styles[0].value

            if (hintSize.emptyOrNull() && styles.size > 0){
                val subitems = styles[0].subitems
                if (!subitems.isNullOrEmpty())
                    tvSize?.text = subitems[0].value
            }

            tvColor?.setOnClickListener {
                this@BaseMarketDetail.selectColorSize(it, true, onClickColor, onClickSize)
            }
            tvSize?.setOnClickListener {
                this@BaseMarketDetail.selectColorSize(it, false, onClickColor, onClickSize)
            }

            onViewShowBuyCallback?.invoke(true)
        }else{
            onViewShowBuyCallback?.invoke(false)
        }
    }

    /**
     * Inflates a new popup on each click, as wide as the clicked view. It lists colors when color
     * is true and otherwise lists the sizes of the chosen color.
     */
    private fun selectColorSize(selectView: View,
                                color: Boolean = true,
                                onClickColor: ((Style, String)->Unit)? = null,
                                onClickSize: ((SubItem)->Unit)? = null){
        DataBindingUtil.inflate<LayoutPopupColorSizeBinding>(LayoutInflater.from(mActivity),
                R.layout.layout_popup_color_size, null, false)?.apply {
            val mContentView = root
            val mPopup = PopupWindow(mActivity).apply {
                contentView = mContentView
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = selectView.measuredWidth
                isOutsideTouchable = true
                isFocusable = true
            }

            // multiColor receives the shared styles list itself, so the color popup includes the
            // placeholder entry whenever one was added.
            val adapter = ColorSizeAdapter(color).apply { 
                recyclerView.layoutManager = LinearLayoutManager(mActivity)
            }
            recyclerView.adapter = adapter

            if (color){
                adapter.multiColor = styles
                adapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener{
                    override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                        mPopup.dismiss()
                        // Positions are stored before the callback runs, so the next size popup
                        // lists this color's sizes starting again from index 0.
                        selectColorPos = position
                        selectSizePos = 0

                        when(resId){
                            R.id.text ->{
                                if (item is Style){
                                    // With a size hint, the caller receives the hint and the
                                    // method returns. Otherwise it receives the first size name of
                                    // the picked color, and gets no call when that color has no
                                    // sizes.
                                    hintSize?.let {
                                        onClickColor?.invoke(item, it)
                                        return
                                    }

                                    val subitems = styles[selectColorPos].subitems
                                    if(!subitems.isNullOrEmpty())
                                        onClickColor?.invoke(item, subitems[0].name)
                                }
                            }
                        }
                    }
                })
            }else{
                adapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener{
                    override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                        mPopup.dismiss()
                        selectSizePos = position

                        when(resId){
                            R.id.text ->{
                                if (item is SubItem){
                                    onClickSize?.invoke(item)
                                }
                            }
                        }
                    }
                })

                // subItems is shared between popups, so it is cleared before each size popup is
                // filled.
                subItems.clear()
                hintColor?.let {
                    // When the picked color is the placeholder built from the color hint, only the
                    // size hint is listed. The popup is shown here and the method returns before
                    // reaching the general path.
                    if (styles[selectColorPos].name == it){
                        hintSize?.let {
                            val subItem = SubItem()
                            subItem.name = it
                            subItem.value = it
                            subItems.add(subItem)
                        }
                        adapter.multiSize = subItems
                        mPopup.setBackgroundDrawable(BitmapDrawable())
                        mPopup.showAsDropDown(selectView, 0, 0)
                        return
                    }
                }

                hintSize?.let {
                    val subItem = SubItem()
                    subItem.name = it
                    subItem.value = it
                    subItems.add(subItem)
                }

                // Otherwise the list is the size hint, if any, followed by the picked color's
                // sizes; getOrNull leaves only the hint when the position is out of range. For
                // example, picking Red with sizes S and M and hint "Size" gives [Size, S, M].
                styles.getOrNull(selectColorPos)?.subitems?.let { subItems.addAll(it) }
                adapter.multiSize = subItems
            }

            mPopup.setBackgroundDrawable(BitmapDrawable())
            mPopup.showAsDropDown(selectView, 0, 0)
        }
    }
    
    protected fun baseSetImageCoverPager(pager: ViewPager?,
                                         intervalImageLoop: Boolean = false,
                                         secondInterval: Int = 5,
                                         callback: ((size: Int)->Unit)? = null,
                                         onItemAdapterClickListener: OnItemAdapterClickListener? = null){
        // Stored before the null checks; onResume restarts the timer only when a pager was
        // actually given.
        this.pager = pager
        this.intervalImageLoop = intervalImageLoop
        this.secondInterval = secondInterval
        // With both pictures and a pager, all pictures stay loaded offscreen, the timer starts if
        // requested and callback receives the picture count. In every other case the pager is
        // hidden and callback receives 0.
        item.pictures?.let {
            it.save()
            if (pager != null) {
                pager.show()
                pageAdapter = KidCardDetailImagePageAdapter(mActivity, it, onItemAdapterClickListener)
                pager.offscreenPageLimit = it.size
                pager.adapter = pageAdapter
                if (intervalImageLoop)
                    interval()
                callback?.invoke(it.size)
                return
            }
        }
        pager.hide()
        callback?.invoke(0)
    }

    /**
     * Runs only with at least two pictures. Each run disposes the previous timer, computes the
     * next index once and subscribes a new timer. Its first tick moves the pager and calls
     * interval again, so a fresh timer follows every move. With 3 pages at index 2 the sequence is
     * 0, then 1, then 2.
     */
    private fun interval(){
        item.pictures?.apply {
            if (size >= 2){
                pager?.let{
                    subscription?.dispose()
                    subscription = null

                    // move to the next picture, wrapping back to the first
                    val current = it.currentItem
                    val total = it.adapter!!.count

                    val nextIndex = if (current != total-1) current+1 else 0

                    // The timer counts on the io scheduler and delivers on the main thread, where
                    // setCurrentItem may change the view.
                    subscription = Observable.interval(secondInterval.toLong(), TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { _ ->
                                it.setCurrentItem(nextIndex)
                                interval()
                            }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the slideshow after a pause when one was requested. interval disposes any
        // running timer first, so timers do not stack up.
        if (intervalImageLoop && pager != null)
            interval()
    }

    override fun onStop() {
        super.onStop()
        // Stops the slideshow while the fragment is not visible; onResume starts a new one.
        subscription?.dispose()
    }
}
