package com.pelleren.sdk.utils.widget.flow_layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.pelleren.megabangna.R
import com.pelleren.sdk.utils.isConnected

/**
 * A page that shows one of three states: its own children (CONTENT), an empty state (EMPTY) or a
 * spinner (PROGRESS). The empty state is built here with the ids the screens look up: layout_root
 * holding img_empty, tv_empty_title, tv_empty_subtitle and btn_retry. A connectivity-aware layout
 * shows the empty state instead of the spinner while the device is offline.
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class MODE { CONTENT, EMPTY, PROGRESS }

    private val contentViews = arrayListOf<View>()
    private val progressView = ProgressBar(context).apply { isIndeterminate = true }
    private val emptyView = LinearLayout(context).apply {
        id = R.id.layout_root
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context).apply { id = R.id.img_empty })
        addView(TextView(context).apply { id = R.id.tv_empty_title; gravity = Gravity.CENTER })
        addView(TextView(context).apply { id = R.id.tv_empty_subtitle; gravity = Gravity.CENTER })
        addView(Button(context).apply { id = R.id.btn_retry })
    }
    private var connectivityAware = false
    private var mode = MODE.CONTENT

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) contentViews.add(getChildAt(i))
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setMode(mode)
    }

    fun setConnectivityAware(aware: Boolean) {
        connectivityAware = aware
    }

    fun setMode(mode: MODE) {
        val shown = if (mode == MODE.PROGRESS && connectivityAware && !context.isConnected()) MODE.EMPTY else mode
        this.mode = shown
        contentViews.forEach { it.visibility = if (shown == MODE.CONTENT) View.VISIBLE else View.GONE }
        emptyView.visibility = if (shown == MODE.EMPTY) View.VISIBLE else View.GONE
        progressView.visibility = if (shown == MODE.PROGRESS) View.VISIBLE else View.GONE
    }

    fun content() = setMode(MODE.CONTENT)
}
