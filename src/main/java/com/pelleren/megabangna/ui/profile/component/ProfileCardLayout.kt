/*
 * A custom FrameLayout header card that shows the user's avatar, name, points, a verification
 * banner, a membership tier card with a progress bar and point-expiry text, and lets the user
 * switch between the main and kid dashboards. Data enters through refreshProfileCard, which fills
 * the profile fields and picks which toolbar actions show for the given screen. It calls
 * updateTierProfile only when isShowTierCard allows it; that method reads the
 * MembershipTierManager singleton and sizes the progress bar through refreshProgress. selectType
 * sets isSelectKid, which later refreshProfileCard calls read to decide search visibility. The
 * addClickAction methods forward taps to caller lambdas, and the dashboard tabs also run
 * selectType.
 */
package com.pelleren.megabangna.ui.profile.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.isAvailable
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.appExpirePoint
import com.pelleren.megabangna.appExtensionJsonModel
import com.pelleren.megabangna.databinding.LayoutHeaderMarketListBinding
import com.pelleren.megabangna.model.AppExpirePointModel
import com.pelleren.megabangna.model.AppMode
import com.pelleren.megabangna.model.DashboardProfile
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.quantity
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import kotlin.math.roundToInt

class ProfileCardLayout : FrameLayout {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child on first access, which
     * happens in init during construction.
     */
    private val binding: LayoutHeaderMarketListBinding by lazy { LayoutHeaderMarketListBinding.inflate(LayoutInflater.from(context),this,true) }
    /**
     * True while a kid mode is selected; it drives tab selection, search visibility and tier-card
     * visibility in several methods.
     */
    private var isSelectKid : Boolean = false

    constructor(context: Context) : super(context){
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        init(attrs)
    }

    /**
     * With a null model and empty screen, refreshProfileCard only disables layoutBtnDashboard and
     * skips the tier update, because isShowTierCard("") is false.
     */
    private fun init(attrs: AttributeSet?){
        refreshProfileCard(null, "")
        binding.lnDashboardMain.isSelected = isSelectKid.not()
        binding.lnDashboardKidCard.isSelected = isSelectKid
        // isSelectKid is still false during construction, so this condition is false and
        // viewCardTier is VISIBLE here.
        binding.viewCardTier.visibility = if (profile?.loginType == "DEVICE".lowercase() && isSelectKid) View.GONE else View.VISIBLE
    }

    fun selectType(cardType:Int){
        // Only the two kid modes count as kid; any other value, including unknown ones, selects
        // the main card.
        isSelectKid = (cardType == AppMode.MegaSmileKid.value) || (cardType == AppMode.MegaSmileKidNoMember.value)
        binding.lnDashboardMain.isSelected = isSelectKid.not()
        // The kid card is made visible when selected but never hidden here, so once shown it stays
        // shown.
        if (isSelectKid) binding.lnDashboardKidCard.visibility = View.VISIBLE
        binding.lnDashboardKidCard.isSelected = isSelectKid
        binding.lnSearch.visibility = if (isSelectKid.not()) View.VISIBLE else View.GONE
        binding.viewCardTier.visibility = if (isSelectKid) View.GONE else View.VISIBLE
        // Expiry text is rebuilt from the global appExpirePoint on each switch and hidden when
        // none is loaded.
        appExpirePoint?.let {
            updateExpireData(it,isThai())
        } ?: run {
            binding.tvExpireData.visibility = View.GONE
        }
    }

    fun refreshProfileCard(model: DashboardProfile?,screen:String){
        val isActivate = appExtensionJsonModel?.isActivate ?: false
        // The button starts disabled on every refresh; nothing in this method enables it again.
        binding.layoutBtnDashboard.isEnabled = false
        model?.let { dashboardProfile ->
            DelayUtils.handler({
                context?.let { c ->
                    if (c.isAvailable()){
                        if(screen == "kidcard"){
                            GlideApp.with(c)
                                .load(dashboardProfile.imageUrl)
                                .placeholder(R.drawable.ic_default_profile_kid_card)
                                .into(binding.imgProfile)
                        }else{
                            GlideApp.with(c)
                                .load(dashboardProfile.imageUrl)
                                .placeholder(if (dashboardProfile.gender == "female") R.drawable.profile_placeholder_female else R.drawable.profile_placeholder_male)
                                .into(binding.imgProfile)
                        }
                    }
                }

            },0.1)

            // An empty name is replaced by the "my point" label so the field never shows blank.
            binding.tvName.text = dashboardProfile.name.ifEmpty { context.getString(R.string.main_profile_my_point) }
            binding.tvPoint.text = dashboardProfile.points
            val status = MembershipTierManager.getInstance()?.appGetTierResponse?.data?.pendingApprove?: false
            // "DEVICE".lowercase() is "device", so device logins never show the pending banner.
            var isPendingVerify = status && profile?.loginType != "DEVICE".lowercase()
            // A missing extension model counts as not activated, so isInactive is true for any
            // non-device login until isActivate is true.
            var isInactive = isActivate.not() && profile?.loginType != "DEVICE".lowercase()
            binding.viewActivate.visibility = if((isPendingVerify || isInactive)) View.VISIBLE else View.GONE
            // When both flags hold, the Thai ID verification message wins over the
            // waiting-approval message.
            if(isInactive){
                binding.statusInactive.text = context.getString(R.string.main_profile_verification_thai_id)
            }else if (isPendingVerify){
                binding.statusInactive.text = context.getString(R.string.tier_txt_waiting_approve)
            }
            binding.layoutCardTier.root.visibility = if (isShowTierCard(screen)) View.VISIBLE else View.GONE
            // "member" and "kidcard" force viewActivate GONE, overriding the banner decision
            // above; "dashboard" and the default branch keep it and hide search in kid mode.
            when(screen){
                "member" -> {
                    binding.layoutBtnDashboard.show()
                    binding.viewNotification.hide()
                    binding.lnSearch.hide()
                    binding.lnCoupon.show()
                    binding.viewActivate.visibility = View.GONE
                }
                "dashboard" -> {
                    binding.layoutBtnDashboard.show()
                    binding.viewNotification.show()
                    binding.lnSearch.visibility = if (isSelectKid) View.GONE else View.VISIBLE
                    binding.lnCoupon.hide()
                }
                "kidcard" -> {
                    binding.layoutBtnDashboard.show()
                    binding.viewNotification.hide()
                    binding.lnSearch.hide()
                    binding.lnCoupon.hide()
                    binding.viewActivate.visibility = View.GONE
                }
                else -> {
                    binding.layoutBtnDashboard.show()
                    binding.viewNotification.show()
                    binding.lnSearch.hideOrShow(isSelectKid.not())
                    binding.lnCoupon.show()
                }
            }
        }

        // This check sits outside model?.let, so the tier card refreshes even when model is null,
        // provided the screen is an activated dashboard.
        if (isShowTierCard(screen)){
            updateTierProfile()
        }
    }

    fun updateNotificationBadge(count: Int){
        // The badge shows only for counts above zero; zero or negative hides it.
        binding.notificationBadge.hideOrShow(count > 0)
        binding.notificationBadge.text = count.formatCurrency()
    }

    fun updateTierProfile(){
        val tier = MembershipTierManager.getInstance()
        var  nextTier: MembershipTier = MembershipTier.MegaStandard
        var balanceUp = 0f
        var maxProgress = 0f
        var currentProgress = 0f
        // Without tier data all three values stay 0, so refreshProgress receives (0, 0) and draws
        // the minimum 2% sliver.
        tier?.appGetTierResponse?.data?.let {data ->
            currentProgress = (data.accumulate ?: 0).toFloat()

            nextTier = when (data.nextLevelName.value().lowercase()) {
                "standard" -> MembershipTier.MegaStandard
                "plus" -> MembershipTier.MegaPlus
                "prime" -> MembershipTier.MegaPrime
                else -> MembershipTier.MegaPrime
            }
            // Prime members track progress against the maintain amount; every other level tracks
            // the level-up target. Example: accumulate 3000 with targetLevelUp 10000 gives a 30%
            // bar.
            maxProgress = when(data.currentLevelName.value().lowercase()) {
                "prime" ->  ((data.maintainAmount ?:0 ).toFloat())
                else ->  ((data.targetLevelUp ?:0).toFloat())
            }
            balanceUp = when(data.currentLevelName.value().lowercase()) {
                "prime" ->  ((data.remainMaintainAmount ?:0).toFloat())
                else -> ((data.remainTargetLevelUp ?:0).toFloat())
            }
        }
        refreshProgress(currentProgress,maxProgress)

        // Prime gets the "shop more to stay" text, standard points to plus, and any other level
        // name points to prime.
        if (tier?.appGetTierResponse?.data?.currentLevelName.value().lowercase() == "prime"){
            binding.layoutCardTier.tvTierDetail.text = context.getString(R.string.tier_txt_shop_more_for_stay_tier,balanceUp.quantity(),context.getString(R.string.tier_txt_mega_reward_prime))
        }else{
            if (tier?.appGetTierResponse?.data?.currentLevelName.value().lowercase() == "standard"){
                binding.layoutCardTier.tvTierDetail.text = context.getString(R.string.tier_txt_shop_more_for_up_tier,balanceUp.quantity(),context.getString(R.string.tier_txt_mega_reward_plus))
            }else{
                binding.layoutCardTier.tvTierDetail.text = context.getString(R.string.tier_txt_shop_more_for_up_tier,balanceUp.quantity(),context.getString(R.string.tier_txt_mega_reward_prime))
            }
        }
        // The reward logo shows only for prime or plus levels.
        binding.ivLogoMegaSmileRewardHome.visibility = if (tier?.appGetTierResponse?.data?.currentLevelName.value().lowercase() == "prime" || tier?.appGetTierResponse?.data?.currentLevelName.value().lowercase() == "plus") View.VISIBLE else View.GONE
        // Card art and dashboard logo are chosen by TierConstant from the manager instance, which
        // may be null.
        binding.layoutCardTier.ivCardTier.setImageDrawable(ContextCompat.getDrawable(context,TierConstant.getCardTier(tier)))

        binding.imgDashboardMain.setImageDrawable(ContextCompat.getDrawable(context,TierConstant.getTierLogo(tier)))
    }

    /**
     * Only the first expiring-points entry is shown; an empty or null list hides the text.
     */
    fun updateExpireData(objExp: AppExpirePointModel, isThai: Boolean) {
        // Hidden for device logins
        if (profile?.loginType == "DEVICE".lowercase()) {
            binding.tvExpireData.hide()
            return
        }

        val firstExpire = objExp.expiringPoints?.getOrNull(0)
        if (firstExpire == null) {
            binding.tvExpireData.hide()
            return
        }

        binding.tvExpireData.show()
        binding.tvExpireData.text = context.getString(
            R.string.main_profile_expire_point,
            firstExpire.points?.formatCurrency(),
            getDate((firstExpire.time ?: 0L) * 1000, 0, "dd MMM yy", isThai)
        )
    }

    /**
     * All three must hold: dashboard screen, activated extension (null counts as false) and a
     * non-device login.
     */
    private fun isShowTierCard(screen: String): Boolean {
        return screen == "dashboard"
                && (appExtensionJsonModel?.isActivate ?: false) == true
                && profile?.loginType != "DEVICE".lowercase()
    }
    /**
     * Bar width is percent of progressBg's measured width minus a 5dp padding. Example: measured
     * 300px, padding 15px, 2500 of 10000 gives 25, then (285*25)/100 = 71px with integer division.
     */
    private fun refreshProgress(currentProgress: Float, maxProgress: Float) {
        val context2 = this.context
        val hiddenPadding = context2.dp2px(5.0f)
        // A zero or negative maximum is replaced by 100 to avoid dividing by zero.
        val maxLevel = if (maxProgress <= 0.0f) 100.0f else maxProgress
        val percent = 100 * currentProgress / maxLevel
        try {
            var progress3 = percent.roundToInt()
            if (progress3 > 100) {
                progress3 = 100
            }
            // Zero or negative progress is raised to 2 so a small sliver of the bar still shows.
            if (progress3 <= 0) {
                progress3 = 2
            }
            val progress = binding.layoutCardTier.progress
            val layoutParams = progress.layoutParams
            // This depends on progressBg having been measured; before layout its measuredWidth is
            // 0.
            layoutParams.width = ((binding.layoutCardTier.progressBg.measuredWidth - hiddenPadding) * progress3) / 100
            progress.layoutParams = layoutParams
        } catch (e: Exception) {
        }
    }
    /**
     * Each call replaces the previous listeners on these four views.
     */
    fun addClickActionToolbar(
        callbackNotification: () -> Unit,
        callbackSearch: () -> Unit,
        callbackCoupon: () -> Unit,
        callbackTier: () -> Unit)
    {
        binding.viewNotification.setOnClickListener { callbackNotification.invoke() }
        binding.lnSearch.setOnClickListener { callbackSearch.invoke() }
        binding.lnCoupon.setOnClickListener { callbackCoupon.invoke() }
        binding.viewCardTier.setOnClickListener { callbackTier.invoke() }
    }

    fun addClickActionProfile(callbackMemberCard:(()->Unit)? = null,
                              callbackPoint:(()->Unit)? = null,
                              callbackInActive:(()->Unit)? = null){
        binding.imgProfile.setOnClickListener { callbackMemberCard?.invoke() }
        binding.lnPoint.setOnClickListener { callbackPoint?.invoke() }
        val status = MembershipTierManager.getInstance()?.appGetTierResponse?.data?.pendingApprove?: false
        // The banner tap is wired only if approval is not pending when this runs; a later change
        // in pendingApprove does not rewire it.
        if (status.not())binding.viewActivate.setOnClickListener { callbackInActive?.invoke() }
    }

    fun addClickActionDashboard(callbackDashboardMain: () -> Unit, callbackDashboardKidCard: () -> Unit){
        binding.lnDashboardMain.setOnClickListener {
            // selectType runs only when the tab is not already selected, and before the callback,
            // so the callback sees the updated state; the callback fires on every tap.
            if (!binding.lnDashboardMain.isSelected)selectType(AppMode.MegaSmileReward.value)
            callbackDashboardMain.invoke() }
        binding.lnDashboardKidCard.setOnClickListener {
            if (!binding.lnDashboardKidCard.isSelected)selectType(AppMode.MegaSmileKid.value)
            callbackDashboardKidCard.invoke() }
    }
}
