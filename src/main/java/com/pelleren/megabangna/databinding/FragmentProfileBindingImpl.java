/*
 * Binds a profile screen's views to four variables (a point model, a login model, a profile model
 * and a coupon string) and to an included toolbar binding. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set, after reading model getters into
 * locals. The bits are 0x1 for a toolbar change, 0x2 point, 0x4 login, 0x8 profile, 0x10 coupons
 * and 0x20 for everything. The toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and bound together with this one.
 */
package com.pelleren.megabangna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 57 is the size of the bindings array that mapBindings fills. Slot 26 receives the
        // included toolbar binding, whose include sits inside the view at slot 1 (mboundView1).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_market_detail_re"},
            new int[] {26},
            new int[] {com.pelleren.megabangna.R.layout.layout_toolbar_market_detail_re});   
        // Views found by id get fixed slots 27 through 56, so the constructor can pass them to the
        // base class by index.
        sViewsWithIds = new android.util.SparseIntArray();   
        sViewsWithIds.put(com.pelleren.megabangna.R.id.nested_scrollview, 27);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.iv_bg, 28);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.img_logo, 29);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.linearLayout6, 30);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.constraintLayout5, 31);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.imageView5, 32);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_activate_member, 33);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.content_my_coupon, 34);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.imageView3, 35);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_title_facebook_connected, 36);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_facebook_connected, 37);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.ln_line_connected, 38);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_title_line_connected, 39);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_line_connected, 40);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.img_line_approve, 41);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.img_facebook_icon, 42);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_connect_facebook, 43);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.ln_line_connect, 44);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.img_line_icon, 45);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_connect_line, 46);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.ln_profile_name, 47);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.ln_gender, 48);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.ln_birthdate, 49);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.ln_status, 50);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.ln_mobile_number, 51);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.ln_change_password, 52);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_password, 53);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.ln_email, 54);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.ln_address, 55);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_cancel_membership, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView25;

    /**
     * mapBindings walks the inflated tree from root once and returns the 57-slot array. The
     * private constructor then casts that array into fields.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the toolbar handled in
        // onFieldChange. Each argument's slot must agree with the id map and includes above.
        // Otherwise a cast fails or the wrong view is bound.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[29]
            , (com.pelleren.sdk.utils.widget.image.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            );
        // Views that were located by tag have their tag reset to null once stored.
        this.imgFacebookApprove.setTag(null);
        this.imgProfile.setTag(null);
        this.layoutActivateMember.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.layoutToolbar);
        this.lnCountry.setTag(null);
        this.lnFacebookConnect.setTag(null);
        this.lnFacebookConnected.setTag(null);
        this.lnNationId.setTag(null);
        // Unnamed views that carry expressions are kept in private mboundView fields, named after
        // their slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.textView2.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBirtdate.setTag(null);
        this.tvCountry.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFullName.setTag(null);
        this.tvGender.setTag(null);
        this.tvMobilePhone.setTag(null);
        this.tvName.setTag(null);
        this.tvNationalId.setTag(null);
        this.tvPoint.setTag(null);
        this.tvStatus.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then marks everything dirty,
        // so the first pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone satisfies every mask tested in
                // executeBindings (0x22, 0x24, 0x28, 0x30), so any earlier bits add nothing. It
                // also replaces the all-ones start value of mDirtyFlags when the constructor calls
                // this.
                mDirtyFlags = 0x20L;
        }
        // The toolbar gets its own full refresh as well.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the toolbar reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A value of the wrong type makes the
        // cast throw ClassCastException, and null is passed through to the setter.
        boolean variableSet = true;
        if (14 == variableId) {
            setPoint((com.pelleren.sdk.action.model.point.PointModel) variable);
        }
        else if (13 == variableId) {
            setLogin((com.pelleren.sdk.action.model.login.LoginModel) variable);
        }
        else if (15 == variableId) {
            setProfile((com.pelleren.sdk.action.model.profile.ProfileModel) variable);
        }
        else if (1 == variableId) {
            setCoupons((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable com.pelleren.sdk.action.model.point.PointModel Point) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // observers of variable id 14 here, then request a rebind. The rebind is scheduled, so
        // several setters in a row produce one binding pass.
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLogin(@Nullable com.pelleren.sdk.action.model.login.LoginModel Login) {
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable com.pelleren.sdk.action.model.profile.ProfileModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCoupons(@Nullable java.lang.String Coupons) {
        this.mCoupons = Coupons;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner so its own observations follow this
        // screen.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBinding LayoutToolbar, int fieldId) {
        // Only a change with fieldId 0 marks bit 0x1 and is reported as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the setters use. A setter running
        // during this pass sets its bit again for the next pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on local copies, so one pass uses one set of values even if a setter
        // replaces a field meanwhile.
        com.pelleren.sdk.action.model.point.PointModel point = mPoint;
        com.pelleren.sdk.action.model.login.LoginModel login = mLogin;
        com.pelleren.sdk.action.model.profile.ProfileModel profile = mProfile;
        java.lang.String coupons = mCoupons;
        // These defaults are what the views receive when a model is null, for example 0 points or
        // a null email.
        long pointPoints = 0;
        java.lang.String loginAccountFacebookId = null;
        com.pelleren.sdk.action.model.login.LoginModel.AccountModel loginAccount = null;
        java.lang.Boolean profileExtensionJsonPropertyIsActivate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileExtensionJsonPropertyIsActivate = false;
        boolean profileExtensionJsonPropertyNotNull = false;
        boolean profileExtensionJsonPropertyNotActivate = false;
        com.pelleren.sdk.action.model.profile.ExtensionJsonModel profileExtensionJsonProperty = null;
        java.lang.String profileAddress = null;
        java.lang.String profileSubDistrictName = null;
        java.lang.String profileEmail = null;
        java.lang.String profileFirstName = null;
        java.lang.String profilePassport = null;
        java.lang.String profileAddressStreet = null;
        java.lang.String profileZipcode = null;
        java.lang.String profileMaritalStatus = null;
        java.lang.String profileBirthDate = null;
        java.lang.String profileNationalIdCard = null;
        java.lang.String stringValueOfProfileFirstNameProfileLastName = null;
        java.lang.String profileDistrictName = null;
        java.lang.String profileLastName = null;
        java.lang.String profileGender = null;
        java.lang.String profileProvinceName = null;
        java.lang.String profileContactNumber = null;
        java.lang.String profileExtensionJsonPropertyCountryName = null;
        int mboundView14Visibility = 0;
        int lnCountryVisibility = 0;
        int layoutActivateMemberVisibility = 0;

        // Example: setPoint sets 0x2, and 0x2 & 0x22 is nonzero, so points are read. If point is
        // null, pointPoints stays 0 and formatPoint receives 0.
        if ((dirtyFlags & 0x22L) != 0) {
                if (point != null) {
                    // read point.points
                    pointPoints = point.getPoints();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if (login != null) {
                    // read login.account
                    loginAccount = login.getAccount();
                }
                // This is checked on its own because login may be null or may return a null
                // account; both leave the facebook id null.
                if (loginAccount != null) {
                    // read login.account.facebookId
                    loginAccountFacebookId = loginAccount.getFacebookId();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if (profile != null) {
                    // read profile.extensionJsonProperty
                    profileExtensionJsonProperty = profile.getExtensionJsonProperty();
                    // read profile.email
                    profileEmail = profile.getEmail();
                    // read profile.addressStreet
                    profileAddressStreet = profile.getAddressStreet();
                    // read profile.firstName
                    profileFirstName = profile.getFirstName();
                    // read profile.passport
                    profilePassport = profile.getPassport();
                    // read profile.maritalStatus
                    profileMaritalStatus = profile.getMaritalStatus();
                    // read profile.zipcode
                    profileZipcode = profile.getZipcode();
                    // read profile.subDistrictName
                    profileSubDistrictName = profile.getSubDistrictName();
                    // read profile.lastName
                    profileLastName = profile.getLastName();
                    // read profile.nationalIdCard
                    profileNationalIdCard = profile.getNationalIdCard();
                    // read profile.birthDate
                    profileBirthDate = profile.getBirthDate();
                    // read profile.address
                    profileAddress = profile.getAddress();
                    // read profile.districtName
                    profileDistrictName = profile.getDistrictName();
                    // read profile.gender
                    profileGender = profile.getGender();
                    // read profile.provinceName
                    profileProvinceName = profile.getProvinceName();
                    // read profile.contactNumber
                    profileContactNumber = profile.getContact_Number();
                }
                // Whether the extension object exists decides which of the steps below run.
                profileExtensionJsonPropertyNotNull = profileExtensionJsonProperty != null;
                // read profile.firstName + " " + profile.lastName
                stringValueOfProfileFirstNameProfileLastName = (profileFirstName) + (" ") + (profileLastName);
                if ((dirtyFlags & 0x28L) != 0) {
                    if (profileExtensionJsonPropertyNotNull) {
                        // 0x2a000 contains 0x8000 and 0x20000, which enable the country-name read
                        // and the not-activated step below. 0x15000 contains neither, so with no
                        // extension both steps are skipped.
                        dirtyFlags |= 0x2a000L;
                    }
                    else {
                        dirtyFlags |= 0x15000L;
                    }
                }
                // read profile.extensionJsonProperty.isActivate
                profileExtensionJsonPropertyIsActivate = profileExtensionJsonProperty!=null?profileExtensionJsonProperty.isActivate():null;
                // safeUnbox turns a null Boolean into false, so a missing extension or a missing
                // isActivate value counts as not activated.
                androidxDatabindingViewDataBindingSafeUnboxProfileExtensionJsonPropertyIsActivate = androidx.databinding.ViewDataBinding.safeUnbox(profileExtensionJsonPropertyIsActivate);
                if ((dirtyFlags & 0x28L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxProfileExtensionJsonPropertyIsActivate) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // isActivate ? View.INVISIBLE : View.VISIBLE
                mboundView14Visibility = ((androidxDatabindingViewDataBindingSafeUnboxProfileExtensionJsonPropertyIsActivate) ? (4) : (0));
        }
        // This is reached only after the 0x2a000 branch set 0x8000, which happens when the
        // extension was non-null in this pass.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (profileExtensionJsonProperty != null) {
                    // read profile.extensionJsonProperty.countryName
                    profileExtensionJsonPropertyCountryName = profileExtensionJsonProperty.getCountryName();
                }
        }
        // Set only when an extension exists, so this value is the plain negation of the unboxed
        // flag.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read !profile.extensionJsonProperty.isActivate
                profileExtensionJsonPropertyNotActivate = !androidxDatabindingViewDataBindingSafeUnboxProfileExtensionJsonPropertyIsActivate;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // With no extension the flag is forced to false, so lnCountry and lnNationId end
                // up with visibility 8.
                if (!profileExtensionJsonPropertyNotNull) {
                    androidxDatabindingViewDataBindingSafeUnboxProfileExtensionJsonPropertyIsActivate = false;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxProfileExtensionJsonPropertyIsActivate) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // (extensionJsonProperty != null && isActivate) ? View.VISIBLE : View.GONE
                lnCountryVisibility = ((androidxDatabindingViewDataBindingSafeUnboxProfileExtensionJsonPropertyIsActivate) ? (0) : (8));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if (!profileExtensionJsonPropertyNotNull) {
                    // An empty string clears tvCountry rather than leaving text from an earlier
                    // profile.
                    profileExtensionJsonPropertyCountryName = "";
                }
                if (!profileExtensionJsonPropertyNotNull) {
                    // With no extension, the activate-member layout gets visibility 8 even though
                    // isActivate is also false.
                    profileExtensionJsonPropertyNotActivate = false;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (profileExtensionJsonPropertyNotActivate) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // (extensionJsonProperty != null && !isActivate) ? View.VISIBLE : View.GONE
                layoutActivateMemberVisibility = ((profileExtensionJsonPropertyNotActivate) ? (0) : (8));
        }
        else {
                // Outside a profile update tvCountry is not written, so this value is never shown.
                profileExtensionJsonPropertyCountryName = null;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The same facebook id drives three views. imgFacebookApprove and lnFacebookConnected
            // go through goneIfEmpty, and lnFacebookConnect goes through goneIfNotEmpty.
            com.pelleren.megabangna.AppBindingAdapterKt.goneIfEmpty(this.imgFacebookApprove, loginAccountFacebookId);
            com.pelleren.megabangna.AppBindingAdapterKt.goneIfNotEmpty(this.lnFacebookConnect, loginAccountFacebookId);
            com.pelleren.megabangna.AppBindingAdapterKt.goneIfEmpty(this.lnFacebookConnected, loginAccountFacebookId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Every profile-derived view is rewritten whenever 0x8 or 0x20 is set, even if only
            // one profile field changed.
            com.pelleren.megabangna.AppBindingAdapterKt.setImageProfile(this.imgProfile, profile);
            this.layoutActivateMember.setVisibility(layoutActivateMemberVisibility);
            this.lnCountry.setVisibility(lnCountryVisibility);
            // lnNationId shares lnCountry's visibility.
            this.lnNationId.setVisibility(lnCountryVisibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView16.setVisibility(mboundView14Visibility);
            this.mboundView18.setVisibility(mboundView14Visibility);
            this.mboundView25.setVisibility(mboundView14Visibility);
            // textView2 and tvNationalId both receive the national id and the passport, each
            // through a different adapter.
            com.pelleren.megabangna.AppBindingAdapterKt.formatNationalIdTitle(this.textView2, profileNationalIdCard, profilePassport);
            com.pelleren.megabangna.AppBindingAdapterKt.formatAddress(this.tvAddress, profileAddress, profileSubDistrictName, profileDistrictName, profileProvinceName, profileZipcode, profileAddressStreet);
            com.pelleren.megabangna.AppBindingAdapterKt.formatBirthDate(this.tvBirtdate, profileBirthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, profileExtensionJsonPropertyCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, profileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, stringValueOfProfileFirstNameProfileLastName);
            com.pelleren.megabangna.AppBindingAdapterKt.formatGender(this.tvGender, profileGender);
            com.pelleren.megabangna.AppBindingAdapterKt.formatMobile(this.tvMobilePhone, profileContactNumber);
            // tvName shows the same combined first and last name as tvFullName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringValueOfProfileFirstNameProfileLastName);
            com.pelleren.megabangna.AppBindingAdapterKt.formatNationalId(this.tvNationalId, profileNationalIdCard, profilePassport);
            com.pelleren.megabangna.AppBindingAdapterKt.formatStatus(this.tvStatus, profileMaritalStatus);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Coupon text updates when 0x10 or 0x20 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, coupons);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // formatPoint receives a long, 0 when no point model is set.
            com.pelleren.megabangna.AppBindingAdapterKt.formatPoint(this.tvPoint, pointPoints);
        }
        // The toolbar's pending bindings run last, after this binding's own views.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
