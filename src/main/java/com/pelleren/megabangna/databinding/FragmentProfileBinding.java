/*
 * Exposes every view of the fragment_profile layout, plus four bindable values (a ProfileModel, a
 * LoginModel, a PointModel and a coupon String), to code that fills the profile screen. Each
 * factory method reaches the layout through ViewDataBinding: the inflate overloads inflate
 * R.layout.fragment_profile, and the bind overloads attach to a view that already exists. When no
 * component is supplied, DataBindingUtil.getDefaultComponent() is used. The view fields are set
 * once, in the constructor, and never change. The four bindable values are read through the
 * getters here, but only a subclass's setter implementations can store them.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.action.model.login.LoginModel;
import com.pelleren.sdk.action.model.point.PointModel;
import com.pelleren.sdk.action.model.profile.ProfileModel;
import com.pelleren.sdk.utils.widget.image.CircleImageView;

/**
 * The class is abstract because the four setters have no body here, so instances come only from
 * the static factories below, which return a concrete subclass built by ViewDataBinding.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout contentMyCoupon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgFacebookApprove;

  @NonNull
  public final ImageView imgFacebookIcon;

  @NonNull
  public final ImageView imgLineApprove;

  @NonNull
  public final ImageView imgLineIcon;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayoutCompat layoutActivateMember;

  /**
   * Unlike the other fields, this is typed as another binding class rather than a View, so the
   * toolbar's own views are reached through this nested binding.
   */
  @NonNull
  public final LayoutToolbarMarketDetailReBinding layoutToolbar;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnBirthdate;

  @NonNull
  public final LinearLayout lnChangePassword;

  @NonNull
  public final LinearLayout lnCountry;

  @NonNull
  public final LinearLayout lnEmail;

  @NonNull
  public final LinearLayoutCompat lnFacebookConnect;

  @NonNull
  public final ConstraintLayout lnFacebookConnected;

  @NonNull
  public final LinearLayout lnGender;

  @NonNull
  public final LinearLayoutCompat lnLineConnect;

  @NonNull
  public final ConstraintLayout lnLineConnected;

  @NonNull
  public final LinearLayout lnMobileNumber;

  @NonNull
  public final ConstraintLayout lnNationId;

  @NonNull
  public final LinearLayout lnProfileName;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvActivateMember;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirtdate;

  @NonNull
  public final TextView tvCancelMembership;

  @NonNull
  public final TextView tvConnectFacebook;

  @NonNull
  public final TextView tvConnectLine;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFacebookConnected;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLineConnected;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationalId;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleFacebookConnected;

  @NonNull
  public final TextView tvTitleLineConnected;

  /**
   * The four bindable fields are protected so subclass setters can write them, and this class
   * itself never assigns them.
   */
  @Bindable
  protected ProfileModel mProfile;

  @Bindable
  protected LoginModel mLogin;

  @Bindable
  protected PointModel mPoint;

  /**
   * Unlike the other three bindables, this holds a plain String rather than a model object.
   */
  @Bindable
  protected String mCoupons;

  /**
   * Each view argument is copied into the field of the same name, so a caller passing views in a
   * different order would silently bind wrong widgets, for example an ImageView handed in the
   * imgLogo slot ends up in whatever field that position feeds.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout5, LinearLayout contentMyCoupon, ImageView imageView3,
      ImageView imageView5, ImageView imgFacebookApprove, ImageView imgFacebookIcon,
      ImageView imgLineApprove, ImageView imgLineIcon, ImageView imgLogo, CircleImageView imgProfile,
      ImageView ivBg, LinearLayoutCompat layoutActivateMember,
      LayoutToolbarMarketDetailReBinding layoutToolbar, LinearLayout linearLayout6,
      LinearLayout lnAddress, LinearLayout lnBirthdate, LinearLayout lnChangePassword,
      LinearLayout lnCountry, LinearLayout lnEmail, LinearLayoutCompat lnFacebookConnect,
      ConstraintLayout lnFacebookConnected, LinearLayout lnGender, LinearLayoutCompat lnLineConnect,
      ConstraintLayout lnLineConnected, LinearLayout lnMobileNumber, ConstraintLayout lnNationId,
      LinearLayout lnProfileName, LinearLayout lnStatus, NestedScrollView nestedScrollview,
      TextView textView2, TextView tvActivateMember, TextView tvAddress, TextView tvBirtdate,
      TextView tvCancelMembership, TextView tvConnectFacebook, TextView tvConnectLine,
      TextView tvCountry, TextView tvCoupon, TextView tvEmail, TextView tvFacebookConnected,
      TextView tvFullName, TextView tvGender, TextView tvLineConnected, TextView tvMobilePhone,
      TextView tvName, TextView tvNationalId, TextView tvPassword, TextView tvPoint,
      TextView tvStatus, TextView tvTitleFacebookConnected, TextView tvTitleLineConnected) {
    // The binding component, root view and local field count go to ViewDataBinding before any
    // field is assigned, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.contentMyCoupon = contentMyCoupon;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imgFacebookApprove = imgFacebookApprove;
    this.imgFacebookIcon = imgFacebookIcon;
    this.imgLineApprove = imgLineApprove;
    this.imgLineIcon = imgLineIcon;
    this.imgLogo = imgLogo;
    this.imgProfile = imgProfile;
    this.ivBg = ivBg;
    this.layoutActivateMember = layoutActivateMember;
    this.layoutToolbar = layoutToolbar;
    this.linearLayout6 = linearLayout6;
    this.lnAddress = lnAddress;
    this.lnBirthdate = lnBirthdate;
    this.lnChangePassword = lnChangePassword;
    this.lnCountry = lnCountry;
    this.lnEmail = lnEmail;
    this.lnFacebookConnect = lnFacebookConnect;
    this.lnFacebookConnected = lnFacebookConnected;
    this.lnGender = lnGender;
    this.lnLineConnect = lnLineConnect;
    this.lnLineConnected = lnLineConnected;
    this.lnMobileNumber = lnMobileNumber;
    this.lnNationId = lnNationId;
    this.lnProfileName = lnProfileName;
    this.lnStatus = lnStatus;
    this.nestedScrollview = nestedScrollview;
    this.textView2 = textView2;
    this.tvActivateMember = tvActivateMember;
    this.tvAddress = tvAddress;
    this.tvBirtdate = tvBirtdate;
    this.tvCancelMembership = tvCancelMembership;
    this.tvConnectFacebook = tvConnectFacebook;
    this.tvConnectLine = tvConnectLine;
    this.tvCountry = tvCountry;
    this.tvCoupon = tvCoupon;
    this.tvEmail = tvEmail;
    this.tvFacebookConnected = tvFacebookConnected;
    this.tvFullName = tvFullName;
    this.tvGender = tvGender;
    this.tvLineConnected = tvLineConnected;
    this.tvMobilePhone = tvMobilePhone;
    this.tvName = tvName;
    this.tvNationalId = tvNationalId;
    this.tvPassword = tvPassword;
    this.tvPoint = tvPoint;
    this.tvStatus = tvStatus;
    this.tvTitleFacebookConnected = tvTitleFacebookConnected;
    this.tvTitleLineConnected = tvTitleLineConnected;
  }

  /**
   * Only the declaration lives here, so calling it just runs the subclass's implementation.
   */
  public abstract void setProfile(@Nullable ProfileModel profile);

  @Nullable
  public ProfileModel getProfile() {
    // It returns whatever a subclass setter last stored, which is null until setProfile has run,
    // so callers must allow for null.
    return mProfile;
  }

  /**
   * Like setProfile, this is declared here without a body.
   */
  public abstract void setLogin(@Nullable LoginModel login);

  @Nullable
  public LoginModel getLogin() {
    // It returns null until a subclass setter has stored a login.
    return mLogin;
  }

  public abstract void setPoint(@Nullable PointModel point);

  @Nullable
  public PointModel getPoint() {
    // It returns null until setPoint has stored a value through the subclass.
    return mPoint;
  }

  public abstract void setCoupons(@Nullable String coupons);

  @Nullable
  public String getCoupons() {
    // It returns null until setCoupons has stored a value through the subclass.
    return mCoupons;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates fragment_profile into root. With attachToRoot
    // false, root only supplies layout parameters and the new view stays detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the inflated view has no parent. Under standard
    // LayoutInflater rules, the layout's root element then gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere. The view must be the root of a fragment_profile
   * layout, because the binding looks up its children by that layout.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind returns the general binding type keyed by the layout id,
    // so the cast narrows it to this class.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
