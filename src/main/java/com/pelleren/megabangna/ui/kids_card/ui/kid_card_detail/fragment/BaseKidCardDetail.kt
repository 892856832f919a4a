/*
 * Binds one market detail model to the views of kid card detail screens through protected helpers
 * that subclasses call after filling item. Each helper reads fields of item, writes text or
 * visibility onto views passed in, and attaches click handlers. Some handlers call like or share
 * presenters, or open a color and size popup. The fields item, styles, hintColor and hintSize, and
 * the selected positions, are shared between baseSetColorSize and the popup it opens. The image
 * pager helper stores the pager and loop settings so that onResume can restart auto-scrolling and
 * onStop can dispose its timer.
 */
package com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail.fragment

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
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
 * Subclasses must assign item before calling any baseSet helper, because every helper reads it at
 * call time. The deprecation suppression covers calls such as the no-argument BitmapDrawable
 * constructor used for popup backgrounds.
 */
@Suppress("DEPRECATION")
abstract class BaseKidCardDetail<B : ViewDataBinding> : CustomBaseFragmentBinding<B>() {

    protected var item = MarketDetailModel()
    /**
     * When true, the next tap on the description toggle expands the text; when false, the next tap
     * collapses it. binding sets it to true once the collapsed state is applied.
     */
    private var expandDetail: Boolean = false
    /**
     * Same expand-on-next-tap meaning as expandDetail, but for the condition text.
     */
    private var expandCondition: Boolean = false
    private var intervalImageLoop: Boolean = false
    private var pageAdapter: KidCardDetailImagePageAdapter? = null
    private var subscription: Disposable? = null
    private var pager: ViewPager? = null
    /**
     * Auto-scroll delay in seconds, passed to Observable.interval with TimeUnit.SECONDS.
     */
    private var secondInterval = 5
    private var hintColor: String? = null
    internal var hintSize: String? = null
    protected var buttonType = ButtonType.Pass
    /**
     * Index into styles of the color last picked in the popup; it decides which style's subitems
     * the size popup lists.
     */
    internal var selectColorPos: Int = 0
    internal var selectSizePos: Int = 0
    /**
     * Color list for the popup; when a hint color is given it holds a synthetic entry first,
     * followed by the campaign styles.
     */
    internal val styles = arrayListOf<Style>()
    /**
     * Size list for the popup; it is rebuilt each time the size popup opens.
     */
    private val subItems = arrayListOf<SubItem>()

    protected fun baseSetCampaignName(tv: TextView?) {
        tv?.text = item.name.value()
    }

    protected fun baseSetRemainingDate(formatRemaining: String = "dd MMMM yyyy", callbackExpire: (() -> Unit)? = null, callbackRemaining: ((day: Int, date: String) -> Unit)? = null) {
        // When expireDate minus currentDate is below 1, the campaign counts as expired; for
        // example, 1000 minus 1000 gives 0, so only callbackExpire runs.
        if (item.expireDate.value(0).toLong() - item.currentDate.value(0).toLong() < 1) {
            callbackExpire?.invoke()
        } else {
            // expireDate is multiplied by 1000 to turn seconds into milliseconds before
            // formatting; the day count passed on comes from dayRemain, not from this difference.
            val temp = item.expireDate.value(0).toLong() * 1000
            val date = getDate(temp, 0, formatRemaining, isThai())
            callbackRemaining?.invoke(item.dayRemain.value(0).toInt(), date)
        }
    }

    /**
     * Formats the expiry date without checking whether it has already passed.
     */
    protected fun baseSetExpDate(formatExp: String = "dd MMMM yyyy", tvExpDate: TextView?) {
        val temp = item.expireDate.value(0).toLong() * 1000
        val date = getDate(temp, 0, formatExp, isThai())
        tvExpDate?.text = date
    }

    protected fun baseSetDescription(tv: TextView?, seemore: View? = null, minLine: Int = 5, transitionView: ViewGroup? = null) {
        // Binding the description resets its own flag.
        expandDetail = false
        // Newlines are turned into br tags before HTML parsing, because HTML parsing would
        // otherwise fold them into spaces.
        tv?.let { tv ->
            tv.text = item.detail.value().replace("\n", "<br/>").fromHtml()
            tv.setLinkTextColor(ContextCompat.getColor(mActivity, R.color.material_blue800))
            tv.movementMethod = LinkMovementMethod.getInstance()
            Linkify.addLinks(tv, Linkify.WEB_URLS)
            // Show the "see more" toggle only when the text is longer than minLine
            tv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the line check runs once, on the first
                    // layout after binding.
                    tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (tv.lineCount <= minLine) {
                        seemore.hide()
                    } else {
                        // The toggle appears after a short delay through DelayUtils and is hidden
                        // straight away when the text fits.
                        DelayUtils.handler(mActivity, {
                            seemore.show()
                        }, 0.5)
                    }
                }
            })
        }

        // Arrow starts at 180 degrees; maxLines is set to minLine here because expandDetail was
        // just reset. With no seemore view, maxLines is never set.
        seemore?.let {
            it.rotation = 180f
            tv?.maxLines = if(expandDetail) Int.MAX_VALUE else minLine
            // After this flip the flag is true, so with the default of 5 the sequence runs: bind
            // gives 5 lines, the first tap gives all lines, the second tap gives 5 again.
            expandDetail = !expandDetail
            it.setOnClickListener { arrow ->
                if (transitionView != null) {
                    // A 200 ms ChangeBounds transition on transitionView animates the height
                    // change caused by maxLines.
                    val transitionSet = TransitionSet()
                    transitionSet.interpolator = AccelerateDecelerateInterpolator()
                    transitionSet.duration = 200
                    transitionSet.addTransition(ChangeBounds())
                    TransitionManager.beginDelayedTransition(transitionView, transitionSet)
                }
                // Each tap turns the arrow a further 180 degrees, so it alternates between facing
                // up and facing down.
                arrow.rotation = arrow.rotation + 180
                tv?.maxLines = if(expandDetail) Int.MAX_VALUE else minLine
                expandDetail = !expandDetail
            }
        }
    }

    protected fun baseSetCondition(tv: TextView?, tvSeemore: TextView?, layoutViewMore: View? = null, seemore: View? = null, minLine: Int = 5, transitionView: ViewGroup? = null) {
        expandCondition = false
        // Same flow as baseSetDescription, except that layoutViewMore is both the view shown or
        // hidden and the tap target; the seemore arrow and tvSeemore label only change on tap.
        tv?.let { tv ->
            tv.text = item.condition.value().replace("\n", "<br/>").fromHtml()
            tv.setLinkTextColor(ContextCompat.getColor(mActivity, R.color.material_blue800))
            tv.movementMethod = LinkMovementMethod.getInstance()
            Linkify.addLinks(tv, Linkify.WEB_URLS)
            // Show the "see more" layout only when the text is longer than minLine
            tv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (tv.lineCount <= minLine) {
                        layoutViewMore.hide()
                    } else {
                        DelayUtils.handler(mActivity, {
                            layoutViewMore.show()
                        }, 0.5)
                    }
                }
            })
        }

        layoutViewMore?.let {
            // As in the description, binding collapses the text to minLine lines and sets
            // expandCondition to true, so the first tap expands it.
            tv?.maxLines = if(expandCondition) Int.MAX_VALUE else minLine
            expandCondition = !expandCondition
            it.setOnClickListener {
                if (transitionView != null) {
                    val transitionSet = TransitionSet()
                    transitionSet.interpolator = AccelerateDecelerateInterpolator()
                    transitionSet.duration = 200
                    transitionSet.addTransition(ChangeBounds())
                    TransitionManager.beginDelayedTransition(transitionView, transitionSet)
                }
                seemore?.let {
                    // The arrow's rotation decides the label: at 180 it returns to 0 and reads
                    // "see more", otherwise it turns by 180 and reads "see less". This assumes the
                    // arrow starts unrotated when the text is collapsed.
                    if(it.rotation == 180f){
                        it.rotation = it.rotation - 180
                        tvSeemore?.text = getString(R.string.kid_card_detail_btn_see_more)
                    }else{
                        it.rotation = it.rotation + 180
                        tvSeemore?.text = getString(R.string.kid_card_detail_btn_see_less)
                    }
                }
                tv?.maxLines = if(expandCondition) Int.MAX_VALUE else minLine
                expandCondition = !expandCondition
            }
        }
    }

    protected fun baseSetLocation(tv: TextView?) {
        tv?.text = item.location.value()
    }

    protected fun baseSetComment(callback: ((comment: String) -> Unit)? = null) {
        callback?.invoke(item.buzz.value(0))
    }

    protected fun baseSetLike(view: View, callback: ((like: String, isLike: Boolean) -> Unit)? = null, callbackService: ((statusLike: Boolean) -> Unit)? = null) {
        // state keeps the like status at bind time; every later count is computed relative to it,
        // not to the current peopleLike.
        val state = item.isLike
        // A liked item shows peopleLike plus one. For example, with peopleLike 10 and liked, 11 is
        // shown; a tap shows 10 and a second tap 11 again. With peopleLike 10 and not liked, taps
        // alternate between 11 and 10.
        val like = if(item.isLike) item.peopleLike + 1 else item.peopleLike
        callback?.invoke(like.value(0), item.isLike)
        // The presenter is created lazily on the first tap and reused for later taps on this
        // binding.
        val likePresenter by lazy {
            LikePresenterImpl(mActivity, object : LikeView {
                override fun responseLike(success: Boolean, response: BzbsResponse, result: LikeModel) {
                    callbackService?.invoke(success)
                }
            })
        }
        view.setOnClickListener {
            item?.let {
                it.isLike = !it.isLike
                // Adjust the displayed count relative to the like state at bind time
                val isLike = if (state) {
                    if(it.isLike) like else like - 1
                } else {
                    if(it.isLike) like + 1 else like
                }
                callback?.invoke(isLike.value(0), it.isLike)
                // The API is called with the state just toggled; callbackService only reports
                // whether the call succeeded and does not roll back the count.
                likePresenter.callApiLike(id = it.id, isLike = it.isLike)
            }
        }
    }

    protected fun baseSetShare(view: View, prefix: String, defaultUrl: String, from: String? = null, callbackSuccessOrFailure: ((data: String?) -> Unit)? = null, callbackService: ((statusShare: Boolean) -> Unit)? = null, callServiceType: String? = null) {
        view.setOnClickListener {
            // A landing URL is built from prefix, id, locale and categoryId, with an optional from
            // parameter; defaultUrl is used only when item.id is empty.
            val url = if (!item.id.emptyOrNull()) {
                "https://misc.share-host.example/$prefix/landing.aspx?id=${item.id.value()}&locale=${getLocale()}&categoryId=${item.categoryID.value()}" + if (from.notEmptyOrNull()) "&from=$from" else ""
            } else {
                defaultUrl
            }
            // A new CallbackManager is made for each tap and stored in the shared callbackManager
            // field; every callback path sets it back to null.
            callbackManager = CallbackManager.Factory.create()
            val shareLinkContent = ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build()
            val dialogShare = ShareDialog(this)
            dialogShare.registerCallback(callbackManager!!, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    callbackManager = null
                    callbackSuccessOrFailure?.invoke(result.postId)
                    // The share API runs only when Facebook returns a post id and both
                    // callServiceType and callbackService were given.
                    result.postId?.let { postId ->
                        if (callServiceType != null && callbackService != null) {
                            val sharePresenter by lazy {
                                SharePresenterImpl(mActivity, object : ShareView {
                                    override fun responseShare(success: Boolean, response: BzbsResponse, result: ShareModel) {
                                        callbackService.invoke(success)
                                    }
                                })
                            }
                            sharePresenter.callApiShare(postId = postId, type = callServiceType)
                        }
                    }
                }

                // Cancelling calls neither callback, unlike an error, which reports null.
                override fun onCancel() {
                    callbackManager = null
                }

                override fun onError(error: FacebookException) {
                    callbackManager = null
                    callbackSuccessOrFailure?.invoke(null)
                }
            })
            // AUTOMATIC mode lets the Facebook SDK choose how the share dialog is shown.
            dialogShare.show(shareLinkContent, ShareDialog.Mode.AUTOMATIC)
        }
    }

    protected fun baseSetColorSize(tvColor: TextView? = null, tvSize: TextView? = null, hintColor: String? = null, hintSize: String? = null, onClickColor: ((style: Style, colorSelected: String) -> Unit)? = null, onClickSize: ((subitem: SubItem) -> Unit)? = null, onViewShowBuyCallback: ((status: Boolean) -> Unit)? = null) {
        // Only items whose type is "3" get the color and size pickers; for every other type the
        // caller is just told false through onViewShowBuyCallback.
        if (item.type.value() == "3") {
            tvColor?.let {
                // Parameters shadow the fields, so the hints are copied into the fields here for
                // later use by selectColorSize.
                this.hintColor = hintColor
                it.text = hintColor.value()
            }
            tvSize?.let {
                this.hintSize = hintSize
                it.text = hintSize.value()
            }
            // styles is rebuilt only when subCampaignStyle exists; otherwise it keeps whatever an
            // earlier call left in it.
            item.subCampaignStyle?.let { subCampaignStyle ->
                styles.clear()
                // The hint color becomes a synthetic style with name, nameEn and value all equal
                // to the hint, so it appears as the first choice in the popup.
                hintColor?.let { color ->
                    val styleTemp = Style().apply { name = color; nameEn = color; value = color }
                    styles.add(styleTemp)
                }
                styles.addAll(subCampaignStyle.styles as ArrayList<Style>)
            }
            // Without a color hint, the color view shows the first real style's value.
            if (hintColor.emptyOrNull()) {
                if (styles.size>0) {
                    tvColor?.text = styles[0].value
                }
            }
            // Without a size hint, the size view shows the first subitem of styles[0]; when a
            // color hint exists, that entry is the synthetic style, whose subitems are not set
            // here.
            if (hintSize.emptyOrNull()) {
                if (styles.size>0) {
                    styles[0].let { style0 ->
                        style0.subitems?.let {
                            if (it.isNotEmpty()) {
                                tvSize?.text = it[0].value
                            }
                        }
                    }
                }
            }
            // Both views open the same popup, in color mode or size mode.
            tvColor?.setOnClickListener { selectColorSize(selectView = it, color = true, onClickColor = onClickColor, onClickSize = onClickSize) }
            tvSize?.setOnClickListener { selectColorSize(selectView = it, color = false, onClickColor = onClickColor, onClickSize = onClickSize) }
            onViewShowBuyCallback?.invoke(true)
        } else {
            onViewShowBuyCallback?.invoke(false)
        }
    }

    /**
     * Opens a dropdown under selectView that lists either styles or the sizes for the color at
     * selectColorPos, then reports the pick through the given callbacks.
     */
    private fun selectColorSize(selectView: View, color: Boolean = true, onClickColor: ((style: Style, colorSelected: String) -> Unit)? = null, onClickSize: ((subitem: SubItem) -> Unit)? = null) {
        DataBindingUtil.inflate<LayoutPopupColorSizeBinding>(LayoutInflater.from(mActivity), R.layout.layout_popup_color_size, null, false)?.let { biCardSizeColor ->
            val popUpWindow = PopupWindow(mActivity)
            popUpWindow.contentView = biCardSizeColor.root
            popUpWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
            // The popup matches the anchor's measured width; focusable and outside-touchable let a
            // tap outside close it.
            popUpWindow.width = selectView.measuredWidth
            popUpWindow.isOutsideTouchable = true
            popUpWindow.isFocusable = true
            val adapter = ColorSizeAdapter(color)
            biCardSizeColor.recyclerView.layoutManager = LinearLayoutManager(mActivity)
            biCardSizeColor.recyclerView.adapter = adapter
            if (color) {
                adapter.multiColor = styles
                adapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                    override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                        popUpWindow.dismiss()
                        selectColorPos = position
                        // Picking a color resets the size position to 0, since the size list
                        // depends on the color.
                        selectSizePos = 0
                        if (resId == R.id.text && item is Style) {
                            // With a size hint, the color callback receives the hint; otherwise it
                            // receives the first subitem name of the chosen style, and it is not
                            // called at all when that style has no subitems.
                            hintSize?.let {
                                onClickColor?.invoke(item, it)
                            } ?: run {
                                styles[selectColorPos].subitems?.let {
                                    if (it.isNotEmpty())
                                        onClickColor?.invoke(item, it[0].name)
                                }
                            }
                        }
                    }
                })
            } else {
                adapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                    override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                        popUpWindow.dismiss()
                        selectSizePos = position
                        if (resId == R.id.text && item is SubItem) {
                            onClickSize?.invoke(item)
                        }
                    }
                })
                // In size mode the synthetic hint color offers only the hint size and returns
                // early. For example, with styles [hint, Red], position 0 lists just the hint
                // size, while position 1 lists the hint size followed by Red's subitems.
                subItems.clear()
                // The hint color entry only offers the hint size
                if (hintColor != null && styles[selectColorPos].name == hintColor) {
                    hintSize?.let { size ->
                        subItems.add(SubItem().apply { name = size; value = size })
                    }
                    adapter.multiSize = subItems
                    popUpWindow.setBackgroundDrawable(BitmapDrawable())
                    popUpWindow.showAsDropDown(selectView, 0, 0)
                    return
                }
                hintSize?.let { size ->
                    subItems.add(SubItem().apply { name = size; value = size })
                }
                // Real sizes follow the hint entry, so position 0 in the size list is the hint
                // whenever one exists.
                styles[selectColorPos].subitems?.let { subItems.addAll(it) }
                adapter.multiSize = subItems
            }

            popUpWindow.setBackgroundDrawable(BitmapDrawable())
            popUpWindow.showAsDropDown(selectView, 0, 0)
        }
    }

    /**
     * Stores the pager and loop settings in fields so that interval, onResume and onStop can use
     * them later.
     */
    protected fun baseSetImageCoverPager(pager: ViewPager?, intervalImageLoop: Boolean = false, secondInterval: Int = 5, callback: ((size: Int) -> Unit)? = null, onItemAdapterClickListener: OnItemAdapterClickListener? = null) {
        this.pager = pager
        this.intervalImageLoop = intervalImageLoop
        this.secondInterval = secondInterval
        // The pager is shown only when both pictures and pager exist; otherwise it is hidden and
        // the callback gets 0.
        item.pictures?.let {
            it.save()
            pager?.let { pager ->
                pager.show()
                pageAdapter = KidCardDetailImagePageAdapter(mActivity, it, onItemAdapterClickListener)
                // Setting offscreenPageLimit to the picture count keeps every page alive, so
                // swiping never rebuilds a page.
                pager.offscreenPageLimit = it.size
                pager.adapter = pageAdapter
                if (intervalImageLoop) {
                    interval()
                }
                callback?.invoke(it.size)
                // The return skips the hide-and-zero fallback below.
                return
            }
        }
        pager.hide()
        callback?.invoke(0)
    }

    // Moves the pager to the next page after secondInterval, then schedules itself again
    private fun interval() {
        // Auto-scroll runs only with at least two pictures and a stored pager.
        item.pictures?.let { pictures ->
            if (pictures.size >= 2) {
                pager?.let { pager ->
                    subscription?.let { subscription ->
                        subscription.dispose()
                    }
                    // Any running timer is disposed first, so only one scroll timer is active at a
                    // time.
                    subscription = null
                    var position = pager.currentItem
                    // The target page is fixed when the timer is scheduled: the next page, or 0
                    // from the last one. With 3 pages and current page 2, the target is 0. A swipe
                    // during the wait does not change this target.
                    position = if (pager.currentItem != pager.adapter!!.count - 1) {
                        position + 1
                    } else {
                        0
                    }
                    // Observable.interval would keep ticking, but each first tick calls interval
                    // again, which disposes this subscription and schedules a new one. Results are
                    // observed on the main thread because setCurrentItem touches the view.
                    subscription = Observable.interval(secondInterval.toLong(), TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            pager.setCurrentItem(position)
                            interval()
                        }
                }
            }
        }
    }

    /**
     * Restarts auto-scroll after onStop disposed it, provided looping was enabled and a pager was
     * bound.
     */
    override fun onResume() {
        super.onResume()
        if (intervalImageLoop) {
            pager?.let {
                interval()
            }
        }
    }

    /**
     * Disposes the timer but leaves the field set; the next call to interval disposes it again
     * before replacing it.
     */
    override fun onStop() {
        super.onStop()
        subscription?.let {
            it.dispose()
        }
    }
}
