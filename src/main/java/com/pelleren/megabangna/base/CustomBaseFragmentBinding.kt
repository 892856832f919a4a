/*
 * Gives fragments a common base that inflates a data-binding layout and then runs subclass hooks
 * in a fixed order, along with shared helpers for runtime permissions and the profile header. In
 * onCreateView the fragment stores the host activity, builds the progress dialog, calls extra(),
 * then inflates layoutId() into binding. onViewCreated applies the profile language, and
 * onActivityCreated runs initView, setupView and onBind in that order. The header helpers fill
 * greeting and point text. They also connect ProfileCardLayout click callbacks to navigation
 * intents, most of them logged with trackEvent.
 */
package com.pelleren.megabangna.base

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.pelleren.megabangna.App
import com.pelleren.megabangna.R
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.setLanguageFromProfile
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.extends_binding.BaseFragmentBinding
import com.pelleren.megabangna.model.AppExpirePointModel
import com.pelleren.megabangna.model.DashboardProfile
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.megabangna.ui.profile.component.ProfileCardLayout
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentHistory
import com.pelleren.megabangna.utils.intentMemberCard
import com.pelleren.megabangna.utils.intentNotificationForResult
import com.pelleren.megabangna.utils.intentSearch
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.imageByUserId
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener

abstract class CustomBaseFragmentBinding<B : ViewDataBinding> : BaseFragmentBinding(),
    ConnectivityListener, LifecycleOwner {

    /**
     * Set only in onCreateView, so extra(), which runs before inflation, must not read it; any
     * read before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    /**
     * First taken from App.mActivity in onCreate when that is non-null, then replaced in
     * onCreateView by the attached activity; if both are null it stays unset and later use throws.
     */
    lateinit var mActivity: Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, which is why onCreateView reassigns
        // mActivity and progress each time a new view is built.
        retainInstance = true
        App.mActivity?.apply {
            mActivity = this
        }
    }

    /**
     * Created only when activity is non-null in onCreateView; otherwise it stays uninitialized.
     */
    protected lateinit var progress: AppProgressDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        activity?.apply {
            mActivity = this
            progress = AppProgressDialog(this)
        }
        // Runs before the layout is inflated, so it can prepare arguments or state that layoutId()
        // or later hooks need.
        extra()

        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity.setLanguageFromProfile()
    }

    /**
     * By this point binding is inflated and language is set, so all three hooks can use views;
     * onBind comes last, after initView and setupView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setupView()
        onBind()
    }


    abstract fun layoutId(): Int
    abstract fun initView()
    abstract fun extra()
    abstract fun setupView()
    abstract fun onBind()


    /**
     * Each Boolean emitted by rxPermissions is handled here. granted(true) fires at most once, and
     * never after the denial dialog has set isShowDialog. Every denial calls granted(false), but
     * the settings dialog appears at most once and only when showDialogDenied is true. Example:
     * emissions false, true with the dialog enabled give granted(false), the dialog, and no
     * granted(true).
     */
    fun reqPermissions(
        permissions: Array<String>,
        granted: ((Boolean) -> Unit)? = null,
        showDialogDenied: Boolean = false
    ) {
        // Captured by the subscribe lambda, so its state persists across emissions of this single
        // request.
        var isShowDialog = false
        rxPermissions.request(*permissions)
            ?.subscribe {
                if (it) {
                    if (!isShowDialog) {
                        isShowDialog = true
                        granted?.invoke(true)
                    }
                } else {
                    granted?.invoke(false)
                    if (showDialogDenied && !isShowDialog) {
                        val builder =
                            AlertDialog.Builder(mActivity, R.style.Theme_AppCompat_Light_Dialog)
                        builder
                            .setMessage(getString(R.string.alert_never_ask_permissions))
                            .setNegativeButton(
                                getString(R.string.action_close)
                            ) { dialog, which -> dialog.dismiss() }
                            .setPositiveButton(
                                getString(R.string.action_ok)
                            ) { dialog, which ->
                                dialog.dismiss()
                                // Opens the system details screen for this app, using the URI
                                // built from the "package" scheme and mActivity.packageName.
                                Intent().apply {
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = Uri.fromParts("package", mActivity.packageName, null)
                                    builder.context.startActivity(this)
                                }
                            }
                        builder.show()
                        isShowDialog = true
                    }
                }
            }
    }




    /**
     * The image load is deferred through DelayUtils with 0.1. The placeholder is the female
     * drawable only when gender equals "female"; otherwise, including null, it is the male one. A
     * missing userId becomes "-". The greeting reads firstName from the stored profile preference,
     * not from model.
     */
    protected fun genHeaderProfile(
        model: ProfileModel,
        ivProfile: ImageView,
        tvHeader: TextView,
        tvPoint: TextView
    ) {
        DelayUtils.DeleyUtils.handler({
            GlideApp.with(requireActivity())
                .load(
                    imageByUserId(
                        "https://loyalty-api.example/",
                        model.userId.value("-"),
                        token,
                        BzbsInstance.instance.appId
                    )
                )
                .placeholder(
                    if (model.gender == "female") R.drawable.profile_placeholder_female else R.drawable.profile_placeholder_male
                )
                .into(ivProfile)
        }, 0.1)

        tvHeader.text = getString(R.string.main_hi) + " " + profile?.firstName.value()
    }

    protected fun genHeaderPoint(model: PointModel, tvPoint: TextView) {
        // The text of point, as returned by value(0, true), sets where the highlighted range
        // begins and ends below.
        val point = model.points.value(0, true)
        val fullPoint =
            "${getString(R.string.main_profile_my_point)} $point ${getString(R.string.text_default_app_points)}"
        // A normal style covers the whole string; the number then gets black and bold. Example:
        // with label "My points" and point "1,250", the prefix "My points " has length 10, so both
        // spans cover [10, 15).
        val ss = SpannableString(fullPoint)
        ss.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            fullPoint.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.material_black
                )
            ),
            "${getString(R.string.main_profile_my_point)} ".length,
            "${getString(R.string.main_profile_my_point)} ".length + point.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            "${getString(R.string.main_profile_my_point)} ".length,
            "${getString(R.string.main_profile_my_point)} ".length + point.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvPoint.text = ss
    }

    /**
     * Callbacks are passed in the order notification, search, coupon, member card; only the first
     * three record a "home" event.
     */
    protected fun setupActionHeaderToolbar(
        layoutToolbar: ProfileCardLayout,
    ) {
        layoutToolbar.addClickActionToolbar(
            {
                trackEvent("home", "click notification")
                mActivity.intentNotificationForResult()
            }, {
                trackEvent("home", "click search")
                mActivity.intentSearch()
            }, {
                trackEvent("home", "click coupon")
                mActivity.intentCoupon()
            }, {
                mActivity.intentMemberCard()
            }
        )
    }

    /**
     * Callbacks are member card, history, and an ACTION_VIEW of ConstantApp.thaiIdUrl. The first
     * two use requireActivity(), so they throw if the fragment is detached when clicked.
     */
    protected fun setupActionHeaderProfile(layoutToolbar: ProfileCardLayout) {
        layoutToolbar.addClickActionProfile(
            {
                requireActivity().intentMemberCard()
            }, {
                requireActivity().intentHistory()
            }, {
                val url = ConstantApp.thaiIdUrl
                Logg.d("ThaiIdUrl: $url")
                mActivity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                })
            }
        )
    }

    protected fun refreshHeaderData(
        layoutToolbar: ProfileCardLayout,
        model: DashboardProfile?,
        screen: String
    ) {
        layoutToolbar.refreshProfileCard(model, screen)
    }

    protected fun refreshHeaderExpireData(
        layoutToolbar: ProfileCardLayout,
        expirePoint: AppExpirePointModel? = null
    ) {
        // A null expirePoint leaves the layout unchanged; otherwise the update follows the
        // isThai() language flag.
        expirePoint?.apply {
            layoutToolbar.updateExpireData(this, isThai())
        }
    }

    protected fun refreshHeaderNotificationData(
        layoutToolbar: ProfileCardLayout,
        count: Int = 0
    ) {
        // With the default count of 0, the layout receives zero for the badge.
        layoutToolbar.updateNotificationBadge(count)
    }

    protected fun refreshHeaderTierProfile(
        layoutToolbar: ProfileCardLayout,
    ) {
        layoutToolbar.updateTierProfile()
    }

}
