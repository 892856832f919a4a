/*
 * Renders a member card screen: a card whose front shows the member's name and user id and whose
 * back shows a QR code of that id, plus a profile header, points, an ID-card row gated by
 * activation, a kid-card entry and a tier progress panel. Both setupView and onResume go through
 * refreshData, which first copies the shared profile prefs into the four string fields and then
 * builds every view from them. updateTierProfile reads the MembershipTierManager singleton's tier
 * response and defers refreshProgress, which sizes the progress bar from a measured view width.
 */
package com.pelleren.megabangna.ui.member_card.fragment

import android.content.Intent
import android.net.Uri
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.appExtensionJsonModel
import com.pelleren.megabangna.appResumeModel
import com.pelleren.megabangna.appVersionNote
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentMemberCardBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.appFormat
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentHistory
import com.pelleren.megabangna.utils.intentJustForYou
import com.pelleren.megabangna.utils.intentKidsCard
import com.pelleren.megabangna.utils.intentNotification
import com.pelleren.megabangna.utils.intentProfile
import com.pelleren.megabangna.utils.intentSearch
import com.pelleren.megabangna.utils.maskLastText
import com.pelleren.megabangna.utils.wiget.animate.FlipAnimation
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.Spanny
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.quantity
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.zxing.QRCodeEncoder
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import kotlin.math.roundToInt

class MemberCardFragment : CustomBaseFragmentBinding<FragmentMemberCardBinding>() {
    private var isBackVisible = false
    private var isAnimating = false
    private val CAMERA_DISTANCE = 8000

    /**
     * Cached from the profile in refreshData; they start empty and keep their previous values
     * whenever profile is null.
     */
    private var userId: String = ""
    private var name: String = ""
    private var citizenCard: String = ""
    private var passport: String = ""

    override fun initView() {
        trackScreen("card")
    }

    /**
     * Both the switch button and the card itself flip the card, so either tap gives the same
     * result.
     */
    override fun setupView() {
        refreshData()
        binding.btnSwitchCard.setOnClickListener { flipCard() }
        binding.easyFlipView.setOnClickListener { flipCard() }
        binding.layoutMyProfile.setOnClickListener { mActivity.intentProfile() }
        binding.layoutMyHistory.setOnClickListener { mActivity.intentHistory() }
        binding.viewJustForYou.setOnClickListener { mActivity.intentJustForYou() }
        binding.viewCoupon.setOnClickListener { mActivity.intentCoupon() }
        binding.viewNotification.setOnClickListener { mActivity.intentNotification() }
        binding.btnKidcard.setOnClickListener { mActivity.intentKidsCard() }
        binding.apply {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity handles back.
            layoutToolbar.btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            layoutToolbar.icSearch.setOnClickListener {
                trackEvent("home", "click coupon")
                mActivity.intentSearch()
            }
        }
    }

    /**
     * Refreshing here makes data changed on the screens opened from this one show up on return.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private fun refreshData() {
        profile?.also { p ->
            userId = p.userId.value()
            name = p.firstName + " " + p.lastName
            citizenCard = p.nationalIdCard.value()
            passport = p.passport.value()
        }

        binding.apply {
            layoutToolbar.apply {
                tvTitle.text = getString(R.string.main_menu_my_card)
                viewPoints.hide()
                icCoupon.hide()
                viewNotification.hide()
            }
            cardFront.tvName.text = name
            cardFront.tvUserId.text = userId
            // Must run after the fields above are updated, because the QR code encodes the current
            // userId.
            generateQRCode()

            profile?.also { p ->
                genHeaderProfile(p, layoutProfile.imgProfile, layoutProfile.tvName, layoutProfile.tvPoint)
                layoutProfile.viewActivate.hide()
                // A null extension model and an isActivate that is false or null both count as not
                // activated: the ID row is hidden and the activate prompt is shown instead.
                if (appExtensionJsonModel == null || appExtensionJsonModel?.isActivate != true) {
                    lnCardCitizenId.hide()
                    binding.viewActivate.show()
                } else {
                    binding.viewActivate.hide()
                    lnCardCitizenId.show()
                    binding.tvCitizenCard.formatNationalId(citizenCard, passport)
                }
                // The listener is set again on every refresh; it hands ConstantApp.thaiIdUrl to
                // any activity that handles ACTION_VIEW, and startActivity throws if none exists.
                binding.viewActivate.setOnClickListener {
                    val thaiIdUrl = ConstantApp.thaiIdUrl
                    Logg.d("ThaiIdUrl: $thaiIdUrl")
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(thaiIdUrl)
                    mActivity.startActivity(intent)
                }
            }

            point?.also { p -> genHeaderPoint(p, binding.layoutProfile.tvPoint) }
            // Fall back to the stored version note when the resume model has no version
            if (appResumeModel?.version == null) {
                // When both the resume model's version and the version note are null, the kid-card
                // visibility is left as it was.
                if (appVersionNote != null) binding.layoutKidCard.visibility = if (appVersionNote?.isShowKid == true) View.VISIBLE else View.GONE
            } else {
                binding.layoutKidCard.visibility = if (appResumeModel?.version?.isShowKid == true) View.VISIBLE else View.GONE
            }

            updateTierProfile()
        }
    }

    /**
     * The direction comes from the front view's visibility: GONE means the back is showing, so the
     * animation is reversed and the label goes back to the QR-code text. A new FlipAnimation is
     * built for every tap.
     */
    private fun flipCard() {
        val flip = FlipAnimation(binding.cardFront.frontCardView, binding.cardBack.cardView)

        if (binding.cardFront.frontCardView.visibility == View.GONE) {
            flip.reverse()
            binding.tvSwitchText.text = getString(R.string.member_card_view_qr_code)
        } else {
            binding.tvSwitchText.text = getString(R.string.member_card_view_back)
        }

        binding.easyFlipView.startAnimation(flip)
    }

    /**
     * The national ID wins whenever it is present, whether or not a passport exists. A passport is
     * used only without an ID and goes through maskLastText(3). With neither, the row shows "-".
     */
    private fun TextView.formatNationalId(nationalId: String, passport: String) {
        when {
            nationalId.notEmptyOrNull() && passport.notEmptyOrNull() -> {
                this.text = nationalId.value().trim().appFormat("x xxxx xx xxx xxx", 5)
            }
            nationalId.notEmptyOrNull() -> {
                this.text = nationalId.value().trim().appFormat("x xxxx xx xxx xxx", 5)
            }
            passport.notEmptyOrNull() -> {
                this.text = passport.value().maskLastText(3)
            }
            else -> {
                this.text = "-"
            }
        }
    }

    /**
     * The Intent only carries parameters for QRCodeEncoder (format, type and userId as data) and
     * is never started. On any failure the error is logged and the image keeps its previous
     * bitmap.
     */
    private fun generateQRCode() {
        val qrCodeEncoder: QRCodeEncoder
        try {
            val sendIntent = Intent()
            sendIntent.action = "com.google.zxing.client.android.ENCODE"
            sendIntent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.toString())
            sendIntent.putExtra("ENCODE_TYPE", "TEXT_TYPE")
            sendIntent.putExtra("ENCODE_DATA", userId)
            qrCodeEncoder = QRCodeEncoder(mActivity, sendIntent, 500, false)
            try {
                binding.cardBack.imgQrCode.setImageBitmap(qrCodeEncoder.encodeAsBitmap())
            } catch (e: WriterException) {
                Logg.e("ZXING (WriterException):" + e.message)
            }
        } catch (e: Exception) {
            Logg.e("ZXING (Exception):" + e.message)
        }
    }

    /**
     * This only warns about a missing connection. It does not stop the screen from loading.
     */
    override fun onBind() {
        if (!isConnected(mActivity)) {
            val appAlert = AppAlertDialog(mActivity)
            val message = getString(R.string.alert_alert_no_internet)
            appAlert.onBind(null, null, message).show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_member_card
    }

    override fun extra() {}

    /**
     * The panel shows only when the account is activated and loginType is not exactly "device".
     * The comparison is case-sensitive, and a null profile gives a null loginType, which counts as
     * not a device login.
     */
    private fun updateTierProfile() {
        val isActivated = appExtensionJsonModel?.isActivate ?: false
        val isNotDeviceLogin = "DEVICE".lowercase() != profile?.loginType
        if (isActivated && isNotDeviceLogin) {
            // If the tier response or its data is null, these defaults stay in force: zero
            // progress, no expiry and the MegaStandard next-tier logo.
            var maxProgress = 0f
            var currentProgress = 0f
            var remainProgress = 0f
            var tierExpireDate: Long = 0L
            var nextTier: MembershipTier = MembershipTier.MegaStandard
            MembershipTierManager.getInstance()?.appGetTierResponse?.data?.apply {
                currentProgress = accumulate?.toFloat() ?: 0f
                tierExpireDate = this.tierExpireDate ?: 0L
                // The level name is lowercased before matching. Unknown or empty names fall back
                // to MegaPrime, the same as "prime".
                nextTier = when {
                    nextLevelName.value().lowercase() == "standard" -> {
                        MembershipTier.MegaStandard
                    }
                    nextLevelName.value().lowercase() == "plus" -> {
                        MembershipTier.MegaPlus
                    }
                    nextLevelName.value().lowercase() == "prime" -> {
                        MembershipTier.MegaPrime
                    }
                    else -> {
                        MembershipTier.MegaPrime
                    }
                }
                // A prime member is measured against the amount needed to keep the tier; any other
                // level is measured against the level-up target. For example, prime with
                // maintainAmount 50000 gives maxProgress 50000.
                maxProgress = if (currentLevelName.value().lowercase() == "prime") {
                    maintainAmount?.toFloat() ?: 0f
                } else {
                    targetLevelUp?.toFloat() ?: 0f
                }

                remainProgress = if (currentLevelName.value().lowercase() == "prime") {
                    remainMaintainAmount?.toFloat() ?: 0f
                } else {
                    remainTargetLevelUp?.toFloat() ?: 0f
                }
            }

            binding.layoutCardTier.root.visibility = View.VISIBLE
            // Prime gets the stay-in-tier message naming prime, and standard gets the level-up
            // message naming plus. Every other level, including unknown names, gets the level-up
            // message naming prime.
            if (MembershipTierManager.getInstance()?.appGetTierResponse?.data?.currentLevelName.value().lowercase() == "prime") {
                binding.layoutCardTier.tvTierDetail.text = this.mActivity.getString(
                    R.string.tier_txt_shop_more_for_stay_tier_member_card,
                    remainProgress.quantity(),
                    getString(R.string.tier_txt_mega_reward_prime)
                )
            } else if (MembershipTierManager.getInstance()?.appGetTierResponse?.data?.currentLevelName.value().lowercase() == "standard") {
                binding.layoutCardTier.tvTierDetail.text = this.mActivity.getString(
                    R.string.tier_txt_shop_more_for_up_tier_member_card,
                    remainProgress.quantity(),
                    getString(R.string.tier_txt_mega_reward_plus)
                )
            } else {
                binding.layoutCardTier.tvTierDetail.text = this.mActivity.getString(
                    R.string.tier_txt_shop_more_for_up_tier_member_card,
                    remainProgress.quantity(),
                    getString(R.string.tier_txt_mega_reward_prime)
                )
            }

            // tierExpireDate is in seconds and is multiplied by 1000 for getDate. A value of 0,
            // meaning missing or null, shows "-".
            if (tierExpireDate == 0L) {
                binding.layoutCardTier.tvTierExpire.text = getString(R.string.tier_txt_expire_date, "-")
            } else {
                binding.layoutCardTier.tvTierExpire.text = getString(
                    R.string.tier_txt_expire_date,
                    getDate(tierExpireDate * 1000L, 7, "dd MMM yy", mActivity.isThai())
                )
            }
            // refreshProgress reads progressBg.measuredWidth, so it runs through DelayUtils
            // instead of inline. A width still 0 when it runs gives a zero-width bar.
            DelayUtils.DeleyUtils.handler({ refreshProgress(currentProgress, maxProgress) }, 0.5)

            // The card and background images all come from TierConstant using the same singleton
            // the tier data came from.
            binding.layoutCardTier.ivTierLogo.setImageDrawable(ContextCompat.getDrawable(mActivity, TierConstant.getNextTierLogo(nextTier)))
            binding.cardFront.ivBg.setImageDrawable(ContextCompat.getDrawable(mActivity, TierConstant.getCardBigTier(MembershipTierManager.getInstance())))
            binding.cardFront.ivBottomCard.setImageDrawable(ContextCompat.getDrawable(mActivity, TierConstant.getCardBottomTier(MembershipTierManager.getInstance())))
            binding.cardBack.ivBg.setImageDrawable(ContextCompat.getDrawable(mActivity, TierConstant.getCardBackTier(MembershipTierManager.getInstance())))
            binding.cardBack.ivBottomCard.setImageDrawable(ContextCompat.getDrawable(mActivity, TierConstant.getCardBottomTier(MembershipTierManager.getInstance())))
            binding.ivBg.setImageDrawable(ContextCompat.getDrawable(mActivity, TierConstant.getBackgroundMyCard(MembershipTierManager.getInstance())))
        } else {
            binding.layoutCardTier.root.visibility = View.GONE
        }
    }

    private fun refreshProgress(currentProgress: Float, maxProgress: Float) {
        // The 5dp padding is converted to pixels and taken off the track width so the filled bar
        // stays inside it.
        val padding = dp2px(mActivity, 5f)
        val totalWidth = binding.layoutCardTier.progressBg.measuredWidth - padding
        var tempMaxProgress = maxProgress
        // A zero or negative maximum becomes 100 to avoid dividing by zero. The label below still
        // prints the original maxProgress, so it shows "/0".
        if (maxProgress <= 0f) {
            tempMaxProgress = 100f
        }
        val percent: Float = ((100 * currentProgress) / tempMaxProgress)
        try {
            // The percentage is clamped to 1..100 so the bar never overflows the track and always
            // shows at least a sliver. Example: current 3000 and max 12000 give 25; current 0
            // gives 1.
            var percentage: Int = percent.roundToInt()
            if (percentage > 100) {
                percentage = 100
            }
            if (percentage <= 0) {
                percentage = 1
            }
            var longText = if (isThai()) {
                getString(R.string.tier_txt_summary) + "\n"
            } else {
                getString(R.string.tier_txt_summary) + "\n"
            }

            binding.layoutCardTier.tvTierProgress.text = Spanny(longText)
                .append(
                    currentProgress.quantity(),
                    RelativeSizeSpan(1.5f),
                    ForegroundColorSpan(mActivity.color(R.color.color_menu_list_red))
                )
                .append(" /" + maxProgress.quantity() + " " + getString(R.string.tier_txt_bath))

            binding.layoutCardTier.progress.apply {
                val layoutParams = this.layoutParams
                // Integer arithmetic: a totalWidth of 390 at 25% gives 390 * 25 / 100 = 97 px,
                // with the fraction dropped.
                layoutParams.width = totalWidth * percentage / 100
                this.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            var longText = if (isThai()) {
                getString(R.string.tier_txt_summary) + "\n"
            } else {
                getString(R.string.tier_txt_summary) + "\n"
            }
            binding.layoutCardTier.tvTierProgress.text = Spanny(longText)
                .append(
                    "0",
                    RelativeSizeSpan(1.5f),
                    ForegroundColorSpan(mActivity.color(R.color.color_menu_list_red))
                )
                .append(" /0 " + getString(R.string.tier_txt_bath))
        }
    }
}
