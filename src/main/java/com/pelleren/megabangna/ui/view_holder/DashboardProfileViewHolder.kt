/*
 * Binds the dashboard profile header: name and avatar, point balance and membership tier card. All
 * of these are read from the shared profile and point preferences and MembershipTierManager, not
 * from the DashboardProfile passed in. Each onBind replaces profileSubscription. Its handler
 * redraws the name and avatar on ProfileModel events, the points on PointModel events and the tier
 * card on UpdateTierCard events, and skips everything once the hosting Activity is finishing or
 * destroyed. A second subscription, created with the holder, redraws the profile on
 * UpdateGreetingMessage events.
 */
package com.pelleren.megabangna.ui.view_holder

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.appExtensionJsonModel
import com.pelleren.megabangna.databinding.LayoutHeaderMarketListBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.isAvailable
import com.pelleren.megabangna.model.DashboardProfile
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.model.UpdateCouponCount
import com.pelleren.megabangna.model.UpdateGreetingMessage
import com.pelleren.megabangna.model.UpdateTierCard
import com.pelleren.megabangna.model.mapToDashboardProfile
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.utils.AppSubscriptionView
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.hideOrShow
import io.reactivex.rxjava3.disposables.Disposable

open class DashboardProfileViewHolder(itemView: View) : BaseRecyclerHolderBinding<LayoutHeaderMarketListBinding>(itemView) {

    /**
     * Called with a null item and R.id.img_profile when the avatar is tapped, since the header has
     * no reward item.
     */
    var analyticsClickDashboardCallback: ((item: RewardItemModel?, viewId: Int) -> Unit)? = null
    var dashboard: DashboardProfile? = null
    /**
     * It is disposed and replaced on each onBind, so a rebound holder keeps only one profile
     * subscription.
     */
    private var profileSubscription: Disposable? = null

    fun onBind(data: DashboardProfile) {
        dashboard = data
        binding?.let { binding ->
            profileSubscription?.dispose()
            profileSubscription = AppSubscriptionView().subscribe({
                // Precondition: itemView's context must be an Activity, because both casts are
                // unchecked.
                if (!(itemView.context as Activity).isFinishing && !(itemView.context as Activity).isDestroyed) {
                    // A ProfileModel event is paired with the stored point, and a PointModel event
                    // with the stored profile, so either half can update alone. UpdateCouponCount
                    // is received but changes nothing.
                    when (it) {
                        is ProfileModel -> genHeaderProfile(it.mapToDashboardProfile(point))
                        is PointModel -> genHeaderPoint(profile.mapToDashboardProfile(it))
                        is UpdateCouponCount -> {
                        }
                        is UpdateTierCard -> {
                            // The tier comes from MembershipTierManager and not from the event, so
                            // the event only triggers a reread.
                            setTierProfile()
                        }
                    }
                }

            })
            binding.root.setBackgroundColor(context.color(R.color.md_white))

            // If no profile is stored, the name, avatar and activation view keep whatever the view
            // last showed.
            profile?.let {
                genHeaderProfile(it.mapToDashboardProfile(point))
                // The argument is true unless isActivate is exactly true, so a null
                // appExtensionJsonModel also passes true.
                binding.viewActivate.hideOrShow(!(appExtensionJsonModel?.isActivate == true))
            }
            point?.let {
                // Points are mapped with the stored profile, so the balance appears before any
                // PointModel event arrives.
                genHeaderPoint(profile.mapToDashboardProfile(it))
            }
            // The tier card is drawn on each bind, whether or not profile or point is present.
            setTierProfile()
            binding.imgProfile.setOnClickListener {
                analyticsClickDashboardCallback?.invoke(null, R.id.img_profile)
                onItemAdapterClickListener?.clickItem(it, R.id.img_profile, 0, null)
            }
        }

    }

    private fun genHeaderProfile(model: DashboardProfile) {
        binding?.let { binding ->
            DelayUtils.DeleyUtils.handler({
                // The check runs inside the delayed block, at run time, because the context may
                // have gone away during the delay.
                if (context.isAvailable()) {
                    // Loading through the application context ties the request to the application
                    // lifecycle rather than to the Activity.
                    GlideApp.with(context.applicationContext)
                            .load(model.imageUrl)
                            .placeholder(if (model.gender == "female") {
                                R.drawable.profile_placeholder_female
                            } else
                                R.drawable.profile_placeholder_male)
                            .into(binding.imgProfile)
                }
            }, 0.1)
            // If name is null, the string template renders the text "null".
            binding.tvName.text = "${model.name}"

        }
    }

    private fun setTierProfile() {
        val instance = MembershipTierManager.getInstance()
        binding?.let { binding ->
            binding.layoutCardTier.ivCardTier.setImageDrawable(ContextCompat.getDrawable(context, TierConstant.getCardTier(instance)))
        }
    }


    private fun genHeaderPoint(model: DashboardProfile) {
        binding?.let { binding ->
            binding.tvPoint.text = model.points
        }
    }

    // Refreshes the profile header when the greeting message is updated.
    var subscription: Disposable = AppSubscriptionView().subscribe({ it ->
        if (context != null) {
            // Only a finishing Activity stops this update; a context that is not an Activity goes
            // ahead.
            val activity: Activity? = if (context is Activity) context as Activity else null
            if (activity != null && activity.isFinishing) {
                return@subscribe
            }
            (it as? UpdateGreetingMessage)?.let {
                // Greeting events redraw the name and avatar from the stored profile and point,
                // and do nothing when no profile is stored.
                profile?.let { it1 -> genHeaderProfile(it1.mapToDashboardProfile(point)) }
            }
        }

    })
}
