/*
 * Declares the view handles for the kid card form layout: a header and back button, the profile
 * photo, name, gender and birth date, member and ID card rows, a mobile number with an edit
 * button, a list, two terms checkboxes, and the add, delete, update and confirm buttons. A
 * concrete subclass finds these views in the inflated tree and passes them to the protected
 * constructor, which sets each final field once. The static inflate and bind methods give callers
 * a binding for a new or an existing view. They pass R.layout.view_holder_kid_card_form so the
 * framework picks the matching subclass.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.megabangna.R;
import com.pelleren.sdk.utils.widget.image.CircleImageView;

public abstract class ViewHolderKidCardFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnEditMobile;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final CheckBox cbTerm;

  @NonNull
  public final CheckBox cbTermOptional;

  /**
   * Typed as a plain View, so only View methods such as visibility and click listeners are
   * available without a cast; contentGender below is the same.
   */
  @NonNull
  public final View contentBirthDate;

  @NonNull
  public final View contentGender;

  @NonNull
  public final LinearLayoutCompat contentTerms;

  @NonNull
  public final LinearLayoutCompat contentTermsOptional;

  /**
   * Typed as TextView rather than EditText, so callers can set and read its text but get no
   * EditText methods; edtMemberId is the same.
   */
  @NonNull
  public final TextView edtIdCard;

  @NonNull
  public final TextView edtMemberId;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final AppCompatImageView expandedImage;

  @NonNull
  public final ImageView imageView3;

  /**
   * CircleImageView comes from the com.pelleren.sdk widget package, not from the platform.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayoutCompat layoutIdCard;

  @NonNull
  public final LinearLayoutCompat layoutIdCardSub;

  @NonNull
  public final RelativeLayout layoutImgProfile;

  @NonNull
  public final ConstraintLayout layoutLastView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayoutCompat layoutMemberId;

  @NonNull
  public final LinearLayoutCompat layoutMemberIdSub;

  @NonNull
  public final View layoutSpace;

  @NonNull
  public final LinearLayoutCompat layoutTerm;

  /**
   * This class sets no adapter, so the list shows no items until a caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAgreeOptional;

  /**
   * An EditText despite the tv prefix; tvGender below is also an EditText.
   */
  @NonNull
  public final EditText tvDate;

  @NonNull
  public final TextView tvEditHeader;

  @NonNull
  public final TextView tvEditWarning;

  @NonNull
  public final EditText tvGender;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvImgProfile;

  @NonNull
  public final TextView tvWelcomeText;

  /**
   * Parameters follow the order of the fields, not the order of the layout, so a subclass must
   * pass each cast view to the parameter with the same name. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ViewHolderKidCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageView btnBack, TextView btnConfirm, ImageView btnDelete,
      TextView btnEditMobile, TextView btnUpdate, CheckBox cbTerm, CheckBox cbTermOptional,
      View contentBirthDate, View contentGender, LinearLayoutCompat contentTerms,
      LinearLayoutCompat contentTermsOptional, TextView edtIdCard, TextView edtMemberId,
      EditText edtMobileNo, EditText edtName, AppCompatImageView expandedImage,
      ImageView imageView3, CircleImageView imgProfile, LinearLayoutCompat layoutIdCard,
      LinearLayoutCompat layoutIdCardSub, RelativeLayout layoutImgProfile,
      ConstraintLayout layoutLastView, LinearLayout layoutMain, LinearLayoutCompat layoutMemberId,
      LinearLayoutCompat layoutMemberIdSub, View layoutSpace, LinearLayoutCompat layoutTerm,
      RecyclerView recyclerView, ConstraintLayout topLayout, AppCompatTextView tvAgree,
      AppCompatTextView tvAgreeOptional, EditText tvDate, TextView tvEditHeader,
      TextView tvEditWarning, EditText tvGender, TextView tvHeader, TextView tvImgProfile,
      TextView tvWelcomeText) {
    // Java requires this call first; the superclass keeps the component, the root and the
    // observable-field count that rebinding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnEditMobile = btnEditMobile;
    this.btnUpdate = btnUpdate;
    this.cbTerm = cbTerm;
    this.cbTermOptional = cbTermOptional;
    this.contentBirthDate = contentBirthDate;
    this.contentGender = contentGender;
    this.contentTerms = contentTerms;
    this.contentTermsOptional = contentTermsOptional;
    this.edtIdCard = edtIdCard;
    this.edtMemberId = edtMemberId;
    this.edtMobileNo = edtMobileNo;
    this.edtName = edtName;
    this.expandedImage = expandedImage;
    this.imageView3 = imageView3;
    this.imgProfile = imgProfile;
    this.layoutIdCard = layoutIdCard;
    this.layoutIdCardSub = layoutIdCardSub;
    this.layoutImgProfile = layoutImgProfile;
    this.layoutLastView = layoutLastView;
    this.layoutMain = layoutMain;
    this.layoutMemberId = layoutMemberId;
    this.layoutMemberIdSub = layoutMemberIdSub;
    this.layoutSpace = layoutSpace;
    this.layoutTerm = layoutTerm;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.tvAgree = tvAgree;
    this.tvAgreeOptional = tvAgreeOptional;
    this.tvDate = tvDate;
    this.tvEditHeader = tvEditHeader;
    this.tvEditWarning = tvEditWarning;
    this.tvGender = tvGender;
    this.tvHeader = tvHeader;
    this.tvImgProfile = tvImgProfile;
    this.tvWelcomeText = tvWelcomeText;
  }

  @NonNull
  public static ViewHolderKidCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    // Even when it does not attach, root still supplies the layout params, and the call returns
    // the binding for the new tree.
    return ViewDataBinding.<ViewHolderKidCardFormBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_form, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKidCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKidCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is detached and its XML layout params are
    // not resolved against any container.
    return ViewDataBinding.<ViewHolderKidCardFormBinding>inflateInternal(inflater, R.layout.view_holder_kid_card_form, null, false, component);
  }

  @NonNull
  public static ViewHolderKidCardFormBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ViewHolderKidCardFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework looks up the binding class registered for this layout id, so the view must be
    // the root of view_holder_kid_card_form for the cast to match.
    return (ViewHolderKidCardFormBinding)bind(component, view, R.layout.view_holder_kid_card_form);
  }
}
