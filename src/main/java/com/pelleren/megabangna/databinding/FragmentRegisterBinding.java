/*
 * Abstract binding for the fragment_register layout, a sign-up form. It has text fields for name,
 * email, mobile, birthday, password and password confirmation, a male/female selector, and three
 * consent checkboxes. Besides final references to those views, it holds ten bindable strings: nine
 * error messages and the selected gender. Getters read the protected fields, while the setters are
 * abstract and are implemented by the layout's concrete binding class. Static factories inflate
 * the layout or wrap an inflated view, and the overloads that take no component forward the
 * default component from DataBindingUtil.
 */
package com.pelleren.megabangna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public abstract class FragmentRegisterBinding extends ViewDataBinding {

  @Bindable
  protected String mErrorBirthday;

  @Bindable
  protected String mErrorConfirmPassword;

  @Bindable
  protected String mErrorEmail;

  @Bindable
  protected String mErrorFirstname;

  @Bindable
  protected String mErrorGender;

  @Bindable
  protected String mErrorLastname;

  @Bindable
  protected String mErrorMobile;

  /**
   * No tvError view field in this class matches the national id error, so how it is shown depends
   * only on the layout's expressions.
   */
  @Bindable
  protected String mErrorNationalId;

  @Bindable
  protected String mErrorPassword;

  /**
   * Holds the chosen gender as a string. The form shows that choice through selectorMale and
   * selectorFemale together with icRadioMale and icRadioFemale.
   */
  @Bindable
  protected String mSelectedGender;

  public final CheckBox cbPrivacy;

  public final CheckBox cbTerm;

  public final CheckBox cbTermOptional;

  public final LinearLayout contentPrivacy;

  public final LinearLayout contentRoot;

  public final LinearLayout contentTerms;

  public final LinearLayout contentTermsOptional;

  /**
   * The birthday field is a TextView, not an EditText, unlike the other input fields here.
   */
  public final TextView edtBirthday;

  public final EditText edtConfirmPassword;

  public final EditText edtEmail;

  public final EditText edtFirstname;

  public final EditText edtLastname;

  public final EditText edtMobile;

  public final EditText edtPassword;

  public final ImageView icRadioFemale;

  public final ImageView icRadioMale;

  public final ImageView imageView11;

  public final ImageView imageView12;

  public final ImageView imageView13;

  public final LinearLayoutCompat layoutBannerKidCardToMgaSmile;

  public final ConstraintLayout layoutConfirmPassword;

  public final ConstraintLayout layoutEmail;

  public final ConstraintLayout layoutFirstname;

  public final ConstraintLayout layoutLastname;

  public final ConstraintLayout layoutMobile;

  public final ConstraintLayout layoutPassword;

  public final NestedScrollView scrollView;

  public final LinearLayout selectorFemale;

  public final LinearLayout selectorMale;

  public final TextView tvAgree;

  public final TextView tvAgree2;

  public final TextView tvAgreeOptional;

  public final TextView tvBack;

  public final TextView tvCreateAccount;

  /**
   * Error text views pair by name with the mError variables, one for each checked field except the
   * national id.
   */
  public final TextView tvErrorBirthday;

  public final TextView tvErrorConfirmPassword;

  public final TextView tvErrorEmail;

  public final TextView tvErrorFirstname;

  public final TextView tvErrorGender;

  public final TextView tvErrorLastname;

  public final TextView tvErrorMobile;

  public final TextView tvErrorPassword;

  public final TextView tvRegister;

  public final TextView tvSetPassword;

  /**
   * Only the concrete subclass calls this, passing the views in this parameter order. Each one is
   * stored as given, and none is checked for null here.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrivacy, CheckBox cbTerm, CheckBox cbTermOptional, LinearLayout contentPrivacy,
      LinearLayout contentRoot, LinearLayout contentTerms, LinearLayout contentTermsOptional,
      TextView edtBirthday, EditText edtConfirmPassword, EditText edtEmail, EditText edtFirstname,
      EditText edtLastname, EditText edtMobile, EditText edtPassword, ImageView icRadioFemale,
      ImageView icRadioMale, ImageView imageView11, ImageView imageView12, ImageView imageView13,
      LinearLayoutCompat layoutBannerKidCardToMgaSmile, ConstraintLayout layoutConfirmPassword,
      ConstraintLayout layoutEmail, ConstraintLayout layoutFirstname,
      ConstraintLayout layoutLastname, ConstraintLayout layoutMobile,
      ConstraintLayout layoutPassword, NestedScrollView scrollView, LinearLayout selectorFemale,
      LinearLayout selectorMale, TextView tvAgree, TextView tvAgree2, TextView tvAgreeOptional,
      TextView tvBack, TextView tvCreateAccount, TextView tvErrorBirthday,
      TextView tvErrorConfirmPassword, TextView tvErrorEmail, TextView tvErrorFirstname,
      TextView tvErrorGender, TextView tvErrorLastname, TextView tvErrorMobile,
      TextView tvErrorPassword, TextView tvRegister, TextView tvSetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.cbTerm = cbTerm;
    this.cbTermOptional = cbTermOptional;
    this.contentPrivacy = contentPrivacy;
    this.contentRoot = contentRoot;
    this.contentTerms = contentTerms;
    this.contentTermsOptional = contentTermsOptional;
    this.edtBirthday = edtBirthday;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtFirstname = edtFirstname;
    this.edtLastname = edtLastname;
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.icRadioFemale = icRadioFemale;
    this.icRadioMale = icRadioMale;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.layoutBannerKidCardToMgaSmile = layoutBannerKidCardToMgaSmile;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutEmail = layoutEmail;
    this.layoutFirstname = layoutFirstname;
    this.layoutLastname = layoutLastname;
    this.layoutMobile = layoutMobile;
    this.layoutPassword = layoutPassword;
    this.scrollView = scrollView;
    this.selectorFemale = selectorFemale;
    this.selectorMale = selectorMale;
    this.tvAgree = tvAgree;
    this.tvAgree2 = tvAgree2;
    this.tvAgreeOptional = tvAgreeOptional;
    this.tvBack = tvBack;
    this.tvCreateAccount = tvCreateAccount;
    this.tvErrorBirthday = tvErrorBirthday;
    this.tvErrorConfirmPassword = tvErrorConfirmPassword;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorFirstname = tvErrorFirstname;
    this.tvErrorGender = tvErrorGender;
    this.tvErrorLastname = tvErrorLastname;
    this.tvErrorMobile = tvErrorMobile;
    this.tvErrorPassword = tvErrorPassword;
    this.tvRegister = tvRegister;
    this.tvSetPassword = tvSetPassword;
  }

  /**
   * Each getter returns the last value stored in its field, which is null until the matching
   * setter runs.
   */
  public String getErrorFirstname() {
    return mErrorFirstname;
  }

  public String getErrorLastname() {
    return mErrorLastname;
  }

  public String getErrorEmail() {
    return mErrorEmail;
  }

  public String getErrorBirthday() {
    return mErrorBirthday;
  }

  public String getErrorGender() {
    return mErrorGender;
  }

  public String getErrorMobile() {
    return mErrorMobile;
  }

  public String getErrorNationalId() {
    return mErrorNationalId;
  }

  public String getErrorPassword() {
    return mErrorPassword;
  }

  public String getErrorConfirmPassword() {
    return mErrorConfirmPassword;
  }

  public String getSelectedGender() {
    return mSelectedGender;
  }

  /**
   * The concrete binding class implements these setters. Each one accepts null, which matches a
   * field whose initial value is null.
   */
  public abstract void setErrorFirstname(@Nullable String errorFirstname);

  public abstract void setErrorLastname(@Nullable String errorLastname);

  public abstract void setErrorEmail(@Nullable String errorEmail);

  public abstract void setErrorBirthday(@Nullable String errorBirthday);

  public abstract void setErrorGender(@Nullable String errorGender);

  public abstract void setErrorMobile(@Nullable String errorMobile);

  public abstract void setErrorNationalId(@Nullable String errorNationalId);

  public abstract void setErrorPassword(@Nullable String errorPassword);

  public abstract void setErrorConfirmPassword(@Nullable String errorConfirmPassword);

  public abstract void setSelectedGender(@Nullable String selectedGender);

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, as the other short overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_register, adds it to root only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Same forwarding as the inflate overloads: the default component fills the missing argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_register, because the base bind
    // picks the binding class by that layout id.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
