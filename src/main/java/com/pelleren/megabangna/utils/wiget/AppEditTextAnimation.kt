/*
 * A compound text field whose label (the hint TextView) slides and fades in above the EditText
 * once the user starts typing, and slides back out when the text is cleared. The constructors call
 * init, which takes the inflated child views, reads two XML attribute sets and then attaches a
 * TextWatcher. The watcher drives animExpand and animCollapse, and the expand flag keeps either
 * animation from repeating. The watcher also passes every change to callback. The public setters
 * pass straight through to the inner EditText and label.
 */
package com.pelleren.megabangna.utils.wiget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.LayoutCustomViewEditTextAnimationBinding
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.emptyOrNull

class AppEditTextAnimation : RelativeLayout {

    /**
     * Called from onTextChanged with the field's full current text after each edit, not just the
     * changed part.
     */
    var callback: ((String) -> Unit)? = null

    private val binding: LayoutCustomViewEditTextAnimationBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_custom_view_edit_text_animation,
            this, true
        )

    private var mTextColor = Color.BLACK
    private var mHintColor = Color.BLACK
    private var mLabelColor = Color.BLACK
    /**
     * Set only by init, from the binding, so the `!!` uses below rely on init having run in a
     * constructor.
     */
    var edt: EditText? = null
        private set(value) {
            field = value
        }
    var hint: TextView? = null

    var content: FrameLayout? = null
        private set(value) {
            field = value
        }

    /**
     * True while the label is shown, so a later one-character text or an empty text starts an
     * animation only when the state actually changes.
     */
    private var expand = false
    private var edtColor: ColorStateList? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    fun getText(): String {
        return edt!!.string()
    }

    fun getLength(): Int {
        return edt!!.length()
    }

    private fun init(attrs: AttributeSet?) {
        this.edt = binding.edtInput
        this.hint = binding.tvHint
        this.content = binding.layout

        // Attribute values are read by index from the two styleable arrays, and each one falls
        // back to black, a max length of 255, plain text input or IME "next".
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(it, R.styleable.EditTextAnimation)
            val hintText = ta.getString(0)
            val edtText = ta.getString(4)
            this.mHintColor =
                ta.getColor(1, Color.BLACK)
            this.mLabelColor =
                ta.getColor(2, Color.BLACK)
            this.mTextColor =
                ta.getColor(5, Color.BLACK)
            val maxLength = ta.getInt(3, 255)
            setHint(hintText)
            setEdtText(edtText)
            setMaxLength(maxLength)
            setHintColor(this.mHintColor)
            setLabelColor(this.mLabelColor)
            setTextColor(this.mTextColor)

            val ta2 = context.obtainStyledAttributes(
                it,
                R.styleable.AppEditTextAnimation
            )

            // This second array supplies the input type and IME action.
            setInputType(ta2.getInt(1, InputType.TYPE_CLASS_TEXT))
            setImeOptions(ta2.getInt(0, EditorInfo.IME_ACTION_NEXT))

            ta.recycle()
            ta2.recycle()
        }
        // The watcher is attached after the XML text has been set, so initial text does not reach
        // callback, and setEdtText expands the label itself.
        setWidget()
    }

    private fun setWidget() {
        edt!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The label expands only when the length is exactly 1 and collapses only when the
                // length reaches 0; other lengths leave the state alone.
                if (s.length == 1 && !expand) {
                    animExpand()
                } else {
                    if (s.isEmpty() && expand) {
                        animCollapse()
                    }
                }
                // callback.let with it? simply skips the call when no callback is set.
                callback.let { it?.invoke(edt!!.text.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Animates the label's bottom margin and the EditText's top margin from 0 to 10dp, and the
     * label's alpha from 0 to 1, over 300 ms; at interpolatedTime 0.5 both margins are half of
     * dp2px(10) and the alpha is 0.5.
     */
    private fun animExpand() {
        expand = true
        val newMarginBottomHint =
            context.dp2px(10f).toFloat()
        val newMarginTopEdt =
            context.dp2px(10f).toFloat()
        val expandAnim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val params =
                    hint!!.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = (newMarginBottomHint * interpolatedTime).toInt()
                val params2 =
                    edt!!.layoutParams as FrameLayout.LayoutParams
                params2.topMargin = (newMarginTopEdt * interpolatedTime).toInt()
                hint!!.alpha = interpolatedTime
                hint!!.layoutParams = params
                edt!!.layoutParams = params2
            }
        }
        expandAnim.duration = 300
        hint!!.startAnimation(expandAnim)
    }

    /**
     * The mirror of animExpand, using 1 - interpolatedTime, so the margins shrink from 10dp to 0
     * and the label fades out.
     */
    private fun animCollapse() {
        expand = false
        val oldMargin =
            context.dp2px(10f).toFloat()
        val collapseAnim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val params =
                    hint!!.layoutParams as FrameLayout.LayoutParams
                // Both margins and the alpha end at 0 when interpolatedTime reaches 1.
                params.bottomMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                val params2 =
                    edt!!.layoutParams as FrameLayout.LayoutParams
                params2.topMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                hint!!.alpha = 1 - interpolatedTime
                hint!!.layoutParams = params
                edt!!.layoutParams = params2
            }
        }
        collapseAnim.duration = 300
        hint!!.startAnimation(collapseAnim)
    }

    /**
     * Disabling stores the current text colors before switching to gray, and enabling restores
     * them, or black if the field was never disabled.
     */
    fun enabled(enabled: Boolean = true) {
        edt?.let {
            if (enabled) {
                if (edtColor != null)
                    it.setTextColor(edtColor)
                else
                    it.setTextColor(Color.BLACK)
            } else {
                edtColor = it.textColors
                edt!!.setTextColor(Color.GRAY)
            }
            edt!!.isEnabled = enabled
            edt!!.isFocusable = enabled
            edt!!.isFocusableInTouchMode = enabled
        }
    }

    fun enabled() {
        enabled(true)
    }

    fun setHint(hint: String?) {
        if (hint.notEmptyOrNull()) {
            this.hint!!.text = hint
            edt!!.hint = hint
        }
    }

    fun setHint(resId: Int) {
        this.hint!!.setText(resId)
        edt!!.setHint(resId)
    }

    fun setHintColor(resId: Int) {
        edt?.setHintTextColor(resId)
    }

    fun setLabel(text: String) {
        hint?.text = text
    }

    fun setLabelColor(resId: Int) {
        hint?.setTextColor(resId)
    }

    fun setTextColor(resId: Int) {
        edt?.setTextColor(resId)
    }

    /**
     * Expands the label only for non-empty text, while the resource overload below always expands
     * it.
     */
    fun setEdtText(text: String?) {
        edt!!.setText(text)
        if (text.notEmptyOrNull()) {
            animExpand()
        }
    }

    /**
     * With the default, setTextSize(16f) gives the label 10dp; both sizes go through dp2px and are
     * applied in pixels.
     */
    fun setTextSize(dpEdt: Float, dpLabel: Float = dpEdt - 6) {
        hint?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dp2px(dpLabel).toFloat())
        edt?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dp2px(dpEdt).toFloat())
    }

    fun disabled() {
        enabled(false)
    }

    fun setEdtText(resId: Int) {
        edt!!.setText(resId)
        animExpand()
    }

    fun setInputType(inputType: Int) {
        edt!!.inputType = inputType
    }

    fun setImeOptions(imeOptions: Int) {
        edt!!.imeOptions = imeOptions
    }

    fun setNextFocusForward(resId: Int) {
        // -1 is treated as "no target" and leaves the current forward focus unchanged.
        if (resId != -1)
            edt!!.nextFocusForwardId = resId
    }

    /**
     * Replaces the whole filter array, so any earlier filter, including one added by
     * setTextAllCaps, is dropped; call setTextAllCaps afterwards.
     */
    fun setMaxLength(maxLength: Int, mBlockLabel: String? = null) {
        var edit = edt
        // Two slots for length and emoji filtering, plus a third only when a blocked label is
        // given.
        var filterArray = if (mBlockLabel.emptyOrNull()) arrayOfNulls<InputFilter?>(2) else arrayOfNulls<InputFilter>(3)
        filterArray[0] = InputFilter.LengthFilter(maxLength)
        filterArray[1] = EmojiExcludeFilter()

        if (mBlockLabel.notEmptyOrNull()) {
            // Drops typed text that appears in the blocked label
            filterArray[2] =
                InputFilter { source, start, end, dest, dstart, dend ->
                    if (source != null) {
                        if (mBlockLabel!!.contains("" + source.toString())) {
                            return@InputFilter ""
                        }
                    }
                    // Returning null accepts the input unchanged, while "" above rejects it.
                    return@InputFilter null
                }
        }
        edit!!.filters = filterArray
    }

    fun setTextAllCaps() {
        // Copies the existing filters into an array one slot longer and appends AllCaps; with the
        // two filters from setMaxLength the result holds three.
        val length = edt?.filters?.size.value(0, true).toInt()
        val array = arrayOfNulls<InputFilter>(length + 1)
        for (i in 0 until length) {
            array[i] = edt?.filters?.get(i)
        }

        array[length] = InputFilter.AllCaps()
        edt!!.filters = array
    }

    fun setSingleLine() {
        edt!!.maxLines = 1
    }

    fun setCanFocus(enable: Boolean) {
        edt!!.isFocusable = enable
    }
}
