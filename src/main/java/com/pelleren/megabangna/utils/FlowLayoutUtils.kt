/*
 * Drives a FlowLayout that switches between progress, content and empty modes, and fills in the
 * empty-state image, title, subtitle and retry button found inside it. init stores the layout and
 * calls setup, which looks those views up once and puts the layout in progress mode. Until init
 * runs every view is null, so each method here does nothing. Clicks on the retry button and the
 * root layout go to the callback stored by retryCallback. setView and setViewRes replace the
 * button's listener with their own callback argument.
 */
package com.pelleren.megabangna.utils

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelleren.megabangna.R
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout

class FlowLayoutUtils(private val mContext: Context) {
    private var flowLayout: FlowLayout? = null
    var btnRetry: Button? = null
        private set
    var tvEmptyTitle: TextView? = null
        private set
    var tvEmptySubTitle: TextView? = null
        private set
    var imgEmpty: ImageView? = null
        private set
    /**
     * Read at click time, so retryCallback may be called before or after init.
     */
    private var callback: CallbackRetry? = null
    var layoutRoot: LinearLayout? = null
        private set

    fun init(
        flowLayout: FlowLayout,
        connection: Boolean = true
    ) {
        this.flowLayout = flowLayout
        flowLayout.setConnectivityAware(connection)
        setup()
    }

    private fun setup() {
        btnRetry = flowLayout?.findViewById(R.id.btn_retry)
        tvEmptyTitle = flowLayout?.findViewById(R.id.tv_empty_title)
        tvEmptySubTitle = flowLayout?.findViewById(R.id.tv_empty_subtitle)
        imgEmpty = flowLayout?.findViewById(R.id.img_empty)
        layoutRoot = flowLayout?.findViewById(R.id.layout_root)
        btnRetry?.setOnClickListener {
            callback?.click()
        }
        layoutRoot?.setOnClickListener {
            callback?.click()
        }
        // Every newly attached layout starts in progress mode, so callers must call content or
        // empty to leave it.
        progress()
    }

    /**
     * Changes only the views whose argument is non-null; visibility and the subtitle are never
     * touched.
     */
    fun setView3Items(
        img: Int? = null,
        title: String? = null,
        retry: String? = null,
    ) {
        img?.let {
            imgEmpty?.setImageResource(it)
        }
        title?.let {
            tvEmptyTitle?.setText(it)
        }
        retry?.let {
            btnRetry?.setText(it)
        }
    }

    fun setView3Items() {
        setView3Items(null, null, null)
    }

    fun setView3Items(img: Int?) {
        setView3Items(img, null, null)
    }

    fun setView3Items(img: Int?, title: String?) {
        setView3Items(img, title, null)
    }

    interface CallbackRetry {
        fun click()
    }

    /**
     * Arguments are View visibility constants. Image, title and button are hidden first, then each
     * non-null argument is applied, so visibility(View.VISIBLE) shows the image and leaves title
     * and button hidden. Only the all-null call shows every view, subtitle included; any other
     * call leaves the subtitle as it was.
     */
    fun visibility(
        img: Int? = null,
        title: Int? = null,
        retry: Int? = null,
    ) {
        imgEmpty?.hide()
        tvEmptyTitle?.hide()
        btnRetry?.hide()

        img?.let {
            imgEmpty?.setVisibility(it)
        }
        title?.let {
            tvEmptyTitle?.setVisibility(it)
        }
        retry?.let {
            btnRetry?.setVisibility(it)
        }
        if (img == null && title == null && retry == null) {
            imgEmpty?.show()
            tvEmptyTitle?.show()
            tvEmptySubTitle?.show()
            btnRetry?.show()
        }
    }

    fun visibility() {
        visibility(null, null, null)
    }

    fun visibility(img: Int?) {
        visibility(img, null, null)
    }

    fun visibility(img: Int?, title: Int?) {
        visibility(img, title, null)
    }

    /**
     * Resets the empty state: all four views are hidden, then each non-null argument shows its
     * view and sets its content, so setView(img = x) shows only the image. The button listener is
     * always replaced, so a null callback makes retry clicks do nothing, while the root layout
     * keeps using the callback from retryCallback.
     */
    fun setView(
        img: Int? = null,
        title: String? = null,
        subTitle: String? = null,
        btnTitle: String? = null,
        callback: CallbackRetry? = null
    ) {
        imgEmpty?.hide()
        tvEmptyTitle?.hide()
        tvEmptySubTitle?.hide()
        btnRetry?.hide()

        img?.let {
            imgEmpty?.show()
            imgEmpty?.setImageResource(it)
        }
        title?.let {
            tvEmptyTitle?.show()
            tvEmptyTitle?.setText(it)
        }
        subTitle?.let {
            tvEmptySubTitle?.show()
            tvEmptySubTitle?.setText(it)
        }
        btnTitle?.let {
            btnRetry?.show()
            btnRetry?.setText(it)
        }
        btnRetry?.setOnClickListener {
            callback?.click()
        }
    }

    fun setView() {
        setView(null, null, null, null, null)
    }

    fun setView(img: Int?) {
        setView(img, null, null, null, null)
    }

    fun setView(img: Int?, title: String?) {
        setView(img, title, null, null, null)
    }

    fun setView(img: Int?, title: String?, subTitle: String?) {
        setView(img, title, subTitle, null, null)
    }

    fun setView(img: Int?, title: String?, subTitle: String?, btnTitle: String?) {
        setView(img, title, subTitle, btnTitle, null)
    }

    /**
     * Same as setView, but title, subtitle and button text are string resource ids resolved
     * through the constructor's context.
     */
    fun setViewRes(
        img: Int? = null,
        title: Int? = null,
        subTitle: Int? = null,
        btnTitle: Int? = null,
        callback: CallbackRetry? = null
    ) {
        imgEmpty?.hide()
        tvEmptyTitle?.hide()
        tvEmptySubTitle?.hide()
        btnRetry?.hide()
        img?.let {
            imgEmpty?.show()
            imgEmpty?.setImageResource(it)
        }
        title?.let {
            tvEmptyTitle?.show()
            tvEmptyTitle?.setText(mContext.getString(it))
        }
        subTitle?.let {
            tvEmptySubTitle?.show()
            tvEmptySubTitle?.setText(mContext.getString(it))
        }
        btnTitle?.let {
            btnRetry?.show()
            btnRetry?.setText(mContext.getString(it))
        }
        btnRetry?.setOnClickListener {
            callback?.click()
        }
    }

    fun setViewRes() {
        setViewRes(null, null, null, null, null)
    }

    fun setViewRes(img: Int?) {
        setViewRes(img, null, null, null, null)
    }

    fun setViewRes(img: Int?, title: Int?) {
        setViewRes(img, title, null, null, null)
    }

    fun setViewRes(img: Int?, title: Int?, subTitle: Int?) {
        setViewRes(img, title, subTitle, null, null)
    }

    fun setViewRes(img: Int?, title: Int?, subTitle: Int?, btnTitle: Int?) {
        setViewRes(img, title, subTitle, btnTitle, null)
    }

    /**
     * A null message leaves the title unchanged; setImage and setTextButton follow the same rule.
     */
    fun setText(msg: String?) {
        msg?.let {
            tvEmptyTitle?.setText(it)
        }
    }

    fun setImage(img: Int?) {
        img?.let {
            imgEmpty?.setImageResource(it)
        }
    }

    fun setTextButton(msg: String?) {
        msg?.let {
            btnRetry?.setText(it)
        }
    }

    /**
     * imgEmpty is used without a safe call here, so the show and hide extensions must accept a
     * null receiver.
     */
    fun visibilityImage(show: Boolean) {
        if (show) {
            imgEmpty.show()
        } else {
            imgEmpty.hide()
        }
    }

    fun visibilityButton(show: Boolean) {
        if (show) {
            btnRetry.show()
        } else {
            btnRetry.hide()
        }
    }

    fun visibilityTextView(show: Boolean) {
        if (show) {
            tvEmptyTitle.show()
        } else {
            tvEmptyTitle.hide()
        }
    }

    fun retryCallback(callback: CallbackRetry? = null) {
        this.callback = callback
    }

    /**
     * Mode changes are forwarded to the FlowLayout; before init they do nothing.
     */
    fun progress() {
        flowLayout?.setMode(FlowLayout.MODE.PROGRESS)
    }

    fun content() {
        flowLayout?.setMode(FlowLayout.MODE.CONTENT)
    }

    fun empty() {
        flowLayout?.setMode(FlowLayout.MODE.EMPTY)
    }
}
