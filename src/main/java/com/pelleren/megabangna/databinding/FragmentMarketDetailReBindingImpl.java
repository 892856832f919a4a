/*
 * Concrete binding for fragment_market_detail_re: two static tables tell mapBindings which tagged
 * views, included layouts and id-bearing views to collect into a 44-slot array, and the
 * constructor casts each slot into the parent's fields. The layout binds no variables of its own,
 * so a bindings pass only clears its dirty flags and runs the pending bindings of the three
 * included layouts. Each included binding is local field 0, 1 or 2, and a whole-object change in
 * it sets one dirty bit. invalidateAll sets bit 0x8 and cascades to the children before scheduling
 * a rebind. After construction, mDirtyFlags is read and written only inside synchronized(this).
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.BR;
import com.pelleren.megabangna.R;

public class FragmentMarketDetailReBindingImpl extends FragmentMarketDetailReBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 44 must equal the size given to mapBindings: slot 0 is the root, slots 1 to 4 are tagged
        // views, 5 to 7 the included bindings, and 8 to 43 the id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The toolbar layout included inside the view in slot 1 is stored as a binding in slot 5;
        // the next two calls do the same for 2 to 6 and 3 to 7.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_market_detail_re"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar_market_detail_re});
        sIncludes.setIncludes(2, 
            new String[] {"layout_reward_button"},
            new int[] {6},
            new int[] {R.layout.layout_reward_button});
        sIncludes.setIncludes(3, 
            new String[] {"layout_reward_detail_skip_login"},
            new int[] {7},
            new int[] {R.layout.layout_reward_detail_skip_login});
        // Each entry maps a view id to the array slot that holds it, and these numbers must agree
        // with the indices the constructor casts, e.g. R.id.view_pager goes to slot 11, which
        // becomes viewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.layout_description, 9);
        sViewsWithIds.put(R.id.layout_rotate, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.layout_out_of_stock, 12);
        sViewsWithIds.put(R.id.shape_out_of_stock, 13);
        sViewsWithIds.put(R.id.text_out_of_stock2, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.img_background_reward, 16);
        sViewsWithIds.put(R.id.linearLayoutCompat, 17);
        sViewsWithIds.put(R.id.content_info, 18);
        sViewsWithIds.put(R.id.tv_campaign_name, 19);
        sViewsWithIds.put(R.id.content_exp_date_2, 20);
        sViewsWithIds.put(R.id.tv_exp_date_2, 21);
        sViewsWithIds.put(R.id.tv_campaign_detail, 22);
        sViewsWithIds.put(R.id.content_exp_date, 23);
        sViewsWithIds.put(R.id.tv_exp_date, 24);
        sViewsWithIds.put(R.id.content_condition_campaign, 25);
        sViewsWithIds.put(R.id.tv_condition_campaign, 26);
        sViewsWithIds.put(R.id.tv_condition_campaign_detail, 27);
        sViewsWithIds.put(R.id.btn_more, 28);
        sViewsWithIds.put(R.id.tv_see_more, 29);
        sViewsWithIds.put(R.id.btn_see_more, 30);
        sViewsWithIds.put(R.id.fl_reward_buttons, 31);
        sViewsWithIds.put(R.id.btn_use_now, 32);
        sViewsWithIds.put(R.id.layout_space, 33);
        sViewsWithIds.put(R.id.img_layout_bottom, 34);
        sViewsWithIds.put(R.id.content_related_campaign, 35);
        sViewsWithIds.put(R.id.tv_other, 36);
        sViewsWithIds.put(R.id.layoutRecyclerView, 37);
        sViewsWithIds.put(R.id.parentShimmerLayout, 38);
        sViewsWithIds.put(R.id.recyclerView, 39);
        sViewsWithIds.put(R.id.layout_arrow_left, 40);
        sViewsWithIds.put(R.id.btn_arrow_left, 41);
        sViewsWithIds.put(R.id.layout_arrow_right, 42);
        sViewsWithIds.put(R.id.btn_arrow_right, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // dirty flags: one bit per included binding, plus one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns the 44-slot array that the private
     * constructor reads.
     */
    public FragmentMarketDetailReBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the local field count, matching the three cases handled in
     * onFieldChange.
     */
    private FragmentMarketDetailReBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (com.rd.PageIndicatorView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.pelleren.megabangna.databinding.LayoutRewardButtonBinding) bindings[6]
            , (com.pelleren.megabangna.databinding.LayoutRewardDetailSkipLoginBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (com.pelleren.megabangna.utils.wiget.AppLoopViewPager) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views; they serve no
        // purpose once the views are held in fields.
        this.flSkipLogin.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.rewardButtons);
        setContainedBinding(this.rewardSkipLogin);
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last, because it calls into layoutToolbar, rewardButtons and rewardSkipLogin, which
        // are only assigned by the super call and the lines above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        rewardButtons.invalidateAll();
        rewardSkipLogin.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are non-zero, and otherwise asks each
     * included binding in turn; false only when none of the four has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (rewardButtons.hasPendingBindings()) {
            return true;
        }
        if (rewardSkipLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwarded to each included binding so that any lifecycle-aware observers inside them use the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        rewardButtons.setLifecycleOwner(lifecycleOwner);
        rewardSkipLogin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 correspond to layoutToolbar, rewardButtons and rewardSkipLogin;
     * any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) object, fieldId);
            case 1 :
                return onChangeRewardButtons((com.pelleren.megabangna.databinding.LayoutRewardButtonBinding) object, fieldId);
            case 2 :
                return onChangeRewardSkipLogin((com.pelleren.megabangna.databinding.LayoutRewardDetailSkipLoginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: for example, the toolbar reporting _all sets
     * bit 0x1 and returns true, which lets a rebind be scheduled, while any other field id returns
     * false.
     */
    private boolean onChangeLayoutToolbar(com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the toolbar handler, using dirty bit 0x2.
     */
    private boolean onChangeRewardButtons(com.pelleren.megabangna.databinding.LayoutRewardButtonBinding RewardButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, using dirty bit 0x4.
     */
    private boolean onChangeRewardSkipLogin(com.pelleren.megabangna.databinding.LayoutRewardDetailSkipLoginBinding RewardSkipLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the children run, so a change that arrives during the pass sets
     * a bit again and triggers a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(rewardButtons);
        executeBindingsOn(rewardSkipLogin);
    }
}
