/*
 * Shows four shortcut tiles on the dashboard, chosen by MyShortcutReUtils for the current
 * membership tier, and reports views and taps through trackEvent. The holder subscribes to app
 * events when it is constructed and redraws itself when an UpdateShortcutModel arrives. onBind
 * picks the shortcuts and setupView fills the images, labels and listeners. Taps and long-presses
 * are forwarded to the shared item click listener, with different ids so the listener can tell
 * them apart.
 */
package com.pelleren.megabangna.ui.view_holder

import android.app.Activity
import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.databinding.ViewHolderDashboardShortcutBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.model.ShortcutModel
import com.pelleren.megabangna.model.UpdateShortcutModel
import com.pelleren.megabangna.ui.MyShortcutReUtils
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.AppSubscriptionView
import com.pelleren.sdk.utils.drawable
import io.reactivex.rxjava3.disposables.Disposable

open class DashboardShortcutViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardShortcutBinding>(itemView) {

    /**
     * The subscription starts as soon as the holder is constructed; each UpdateShortcutModel event
     * calls onBind again, and other event types are ignored.
     */
    var subscription: Disposable = AppSubscriptionView().subscribe {
        // Events are skipped when there is no context or when the context is a finishing Activity,
        // so a closing screen is not redrawn.
        if (context != null) {
            val activity: Activity? = context as? Activity
            if (activity != null && activity.isFinishing) {
                return@subscribe
            }
            if (it is UpdateShortcutModel) {
                onBind()
            }
        }
    }

    var analyticsClickDashboardCallback: ((item: RewardItemModel, position: Int) -> Unit)? = null

    fun onBind() {
        // When MembershipTierManager returns no tier, MegaStandard is used to pick the shortcuts.
        val shortcut = MyShortcutReUtils.getCurrentShortcuts(MembershipTierManager.getInstance() ?: MembershipTier.MegaStandard)
        val tmp = arrayListOf<ShortcutModel>()
        // Copies the first four shortcuts; getCurrentShortcuts must return at least four, or the
        // index access throws.
        for (i: Int in 0..3) {
            tmp.add(shortcut[i])
        }
        setupView(tmp)
    }

    fun setupView(shortcut: List<ShortcutModel>) {
        // Any list that does not hold exactly four shortcuts leaves the current images, texts and
        // listeners untouched.
        if (shortcut.size == 4) {
            // View events are sent on every bind, including the rebinds triggered by the
            // subscription.
            trackEvent("home", "view shortcut1", getString(shortcut[0].nameResId))
            trackEvent("home", "view shortcut2", getString(shortcut[1].nameResId))
            trackEvent("home", "view shortcut3", getString(shortcut[2].nameResId))
            trackEvent("home", "view shortcut4", getString(shortcut[3].nameResId))
            binding?.run {
                imgFirstShortcut.setImageDrawable(drawable(context, shortcut[0].imageResId))
                imgSecondShortcut.setImageDrawable(drawable(context, shortcut[1].imageResId))
                imgThirdShortcut.setImageDrawable(drawable(context, shortcut[2].imageResId))
                imgFourthShortcut.setImageDrawable(drawable(context, shortcut[3].imageResId))
                tvFirstShortcut.setText(shortcut[0].nameResId)
                tvSecondShortcut.setText(shortcut[1].nameResId)
                tvThirdShortcut.setText(shortcut[2].nameResId)
                tvFourthShortcut.setText(shortcut[3].nameResId)
                // The listeners capture this bind's shortcut list, so each bind replaces them with
                // listeners for the shortcuts now shown.
                viewFirstShortcut.setOnClickListener { view ->
                    trackEvent("home", "click shortcut1", getString(shortcut[0].nameResId))
                    // Taps report R.id.view_shortcuts with position 0 for every slot, so the
                    // shortcut object is what identifies the chosen tile.
                    onItemAdapterClickListener?.clickItem(view, R.id.view_shortcuts, 0, shortcut[0])
                }
                // Long-presses report R.id.shortcut with the slot index from 0 to 3 and return
                // true to consume the press.
                viewFirstShortcut.setOnLongClickListener { view ->
                    onItemAdapterClickListener?.clickItem(view, R.id.shortcut, 0, shortcut[0])
                    true
                }
                viewSecondShortcut.setOnClickListener { view ->
                    trackEvent("home", "click shortcut2", getString(shortcut[1].nameResId))
                    onItemAdapterClickListener?.clickItem(view, R.id.view_shortcuts, 0, shortcut[1])
                }
                viewSecondShortcut.setOnLongClickListener { view ->
                    onItemAdapterClickListener?.clickItem(view, R.id.shortcut, 1, shortcut[1])
                    true
                }
                viewThirdShortcut.setOnClickListener { view ->
                    trackEvent("home", "click shortcut3", getString(shortcut[2].nameResId))
                    onItemAdapterClickListener?.clickItem(view, R.id.view_shortcuts, 0, shortcut[2])
                }
                viewThirdShortcut.setOnLongClickListener { view ->
                    onItemAdapterClickListener?.clickItem(view, R.id.shortcut, 2, shortcut[2])
                    true
                }
                viewFourthShortcut.setOnClickListener { view ->
                    trackEvent("home", "click shortcut4", getString(shortcut[3].nameResId))
                    onItemAdapterClickListener?.clickItem(view, R.id.view_shortcuts, 0, shortcut[3])
                }
                viewFourthShortcut.setOnLongClickListener { view ->
                    onItemAdapterClickListener?.clickItem(view, R.id.shortcut, 3, shortcut[3])
                    true
                }
            }
        }
    }
}
