/*
 * Connects the registration form's layout to nine String variables, turning each non-null error
 * message into visible error text and a gender value into selected states on six views. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Bit 0x400 is the full-refresh bit: invalidateAll sets it alone, and every mask
 * tested in executeBindings includes it, so the first pass after construction writes every bound
 * view. Views are located once through mapBindings, partly with the static id-to-slot table.
 */
package com.pelleren.megabangna.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding built around an inflated root view; it holds only the dirty bits and two extra
 * TextViews of its own, while the view fields and the variable fields it reads come from
 * FragmentRegisterBinding.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Null because this layout is mapped without included layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed layout view id to its slot in the array filled by mapBindings; slots 15
        // to 45 come from this table, and slots 0 to 14 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelleren.megabangna.R.id.content_root, 15);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_create_account, 16);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.layout_banner_kid_card_to_mga_smile, 17);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.imageView11, 18);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.imageView12, 19);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.imageView13, 20);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.layout_firstname, 21);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.edt_firstname, 22);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.layout_lastname, 23);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.edt_lastname, 24);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.layout_email, 25);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.edt_email, 26);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.edt_birthday, 27);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.layout_mobile, 28);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.edt_mobile, 29);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_set_password, 30);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.layout_password, 31);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.edt_password, 32);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.layout_confirm_password, 33);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.edt_confirm_password, 34);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.cb_term, 35);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.content_terms, 36);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_agree, 37);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.cb_privacy, 38);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.content_privacy, 39);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_agree2, 40);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.cb_term_optional, 41);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.content_terms_optional, 42);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_agree_optional, 43);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_back, 44);
        sViewsWithIds.put(com.pelleren.megabangna.R.id.tv_register, 45);
    }

    /**
     * Pending-change bits; it starts at -1 (all bits set), but the constructor's invalidateAll
     * call replaces it with 0x400 before any binding pass. Setters own single bits between 0x1 and
     * 0x200, always ORed in under the object lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * Gender label TextViews taken from slots 10 and 7 and kept in this class rather than the
     * base; executeBindings marks slot 10 selected for female and slot 7 for male.
     */
    private final TextView mboundView10;

    private final TextView mboundView7;

    /**
     * mapBindings walks root and fills a 46-element array, placing id-matched views at the slots
     * given by sViewsWithIds; the private constructor then consumes that array.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable objects are tracked, and hands each slot to
        // the base class cast to its expected widget type; a layout whose view types differ from
        // these casts fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[38]
            , (CheckBox) bindings[35]
            , (CheckBox) bindings[41]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[42]
            , (TextView) bindings[27]
            , (EditText) bindings[34]
            , (EditText) bindings[26]
            , (EditText) bindings[22]
            , (EditText) bindings[24]
            , (EditText) bindings[29]
            , (EditText) bindings[32]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (LinearLayoutCompat) bindings[17]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[31]
            , (NestedScrollView) bindings[0]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[37]
            , (TextView) bindings[40]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[45]
            , (TextView) bindings[30]
            );
        // Resets the tag on each view this binding writes to; setRootTag then records this binding
        // on root.
        this.icRadioFemale.setTag(null);
        this.icRadioMale.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.scrollView.setTag(null);
        this.selectorFemale.setTag(null);
        this.selectorMale.setTag(null);
        this.tvErrorBirthday.setTag(null);
        this.tvErrorConfirmPassword.setTag(null);
        this.tvErrorEmail.setTag(null);
        this.tvErrorFirstname.setTag(null);
        this.tvErrorGender.setTag(null);
        this.tvErrorLastname.setTag(null);
        this.tvErrorMobile.setTag(null);
        this.tvErrorPassword.setTag(null);
        setRootTag(root);
        // Must run last: it sets the full-refresh bit and requests the first pass only after every
        // field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, because 0x400 alone already selects
        // every block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings, which resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter. Each value is cast to String, so
        // another type for a known id throws ClassCastException, while null passes through.
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setErrorEmail((String) variable);
        }
        else if (16 == variableId) {
            setSelectedGender((String) variable);
        }
        else if (9 == variableId) {
            setErrorNationalId((String) variable);
        }
        else if (5 == variableId) {
            setErrorFirstname((String) variable);
        }
        else if (12 == variableId) {
            setErrorPassword((String) variable);
        }
        else if (8 == variableId) {
            setErrorMobile((String) variable);
        }
        else if (2 == variableId) {
            setErrorBirthday((String) variable);
        }
        else if (7 == variableId) {
            setErrorLastname((String) variable);
        }
        else if (6 == variableId) {
            setErrorGender((String) variable);
        }
        else if (3 == variableId) {
            setErrorConfirmPassword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setErrorEmail("Invalid email") ORs 0x1 into the flags; the next pass shows that
     * text in tvErrorEmail and makes it VISIBLE, while a later null hides it as INVISIBLE.
     * notifyPropertyChanged(4) uses the same id that setVariable maps to this setter.
     */
    public void setErrorEmail(@Nullable String ErrorEmail) {
        this.mErrorEmail = ErrorEmail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives all six gender-selection views at once; executeBindings matches the value
     * against the exact lowercase strings male and female.
     */
    public void setSelectedGender(@Nullable String SelectedGender) {
        this.mSelectedGender = SelectedGender;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setErrorNationalId(@Nullable String ErrorNationalId) {
        this.mErrorNationalId = ErrorNationalId;
    }
    /**
     * Bit 0x8 selects the block that sets tvErrorFirstname's text and visibility; the view itself
     * only changes on the next binding pass.
     */
    public void setErrorFirstname(@Nullable String ErrorFirstname) {
        this.mErrorFirstname = ErrorFirstname;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects the tvErrorPassword update on the next pass.
     */
    public void setErrorPassword(@Nullable String ErrorPassword) {
        this.mErrorPassword = ErrorPassword;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x20 selects the tvErrorMobile update on the next pass.
     */
    public void setErrorMobile(@Nullable String ErrorMobile) {
        this.mErrorMobile = ErrorMobile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x40 selects the tvErrorBirthday update on the next pass.
     */
    public void setErrorBirthday(@Nullable String ErrorBirthday) {
        this.mErrorBirthday = ErrorBirthday;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x80 selects the tvErrorLastname update on the next pass.
     */
    public void setErrorLastname(@Nullable String ErrorLastname) {
        this.mErrorLastname = ErrorLastname;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x100 selects the tvErrorGender update, which is separate from the 0x2 bit used for the
     * gender selection views.
     */
    public void setErrorGender(@Nullable String ErrorGender) {
        this.mErrorGender = ErrorGender;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x200 selects the tvErrorConfirmPassword update on the next pass.
     */
    public void setErrorConfirmPassword(@Nullable String ErrorConfirmPassword) {
        this.mErrorConfirmPassword = ErrorConfirmPassword;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Always false: with zero local fields there are no observed objects whose changes could call
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits in one locked step, so a setter that runs during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the compute step and the apply step below use the same
        // string for a given view.
        java.lang.String errorEmail = mErrorEmail;
        java.lang.String selectedGender = mSelectedGender;
        java.lang.String errorFirstname = mErrorFirstname;
        java.lang.String errorPassword = mErrorPassword;
        java.lang.String errorMobile = mErrorMobile;
        java.lang.String errorBirthday = mErrorBirthday;
        java.lang.String errorLastname = mErrorLastname;
        java.lang.String errorGender = mErrorGender;
        java.lang.String errorConfirmPassword = mErrorConfirmPassword;

        // These defaults only survive when a block's bits are clear, and then they are never
        // applied, because each apply step below tests the same mask as its compute block.
        boolean ErrorEmailEmpty = false;
        boolean selectedGenderFemale = false;
        boolean ErrorFirstnameEmpty = false;
        boolean ErrorPasswordEmpty = false;
        boolean ErrorMobileEmpty = false;
        boolean ErrorBirthdayEmpty = false;
        boolean ErrorLastnameEmpty = false;
        boolean ErrorConfirmPasswordEmpty = false;
        boolean selectedGenderMale = false;
        int tvErrorEmailAndroidVisibilityVISIBLEViewVISIBLE = 0;
        int ErrorFirstnameAndroidVisibilityVISIBLEViewVISIBLE = 0;
        int ErrorPasswordAndroidVisibilityVISIBLEViewVISIBLE = 0;
        int ErrorMobileAndroidVisibilityVISIBLEViewVISIBLE = 0;
        int ErrorBirthdayAndroidVisibilityVISIBLEViewVISIBLE = 0;
        int ErrorLastnameAndroidVisibilityVISIBLEViewVISIBLE = 0;
        int ErrorGenderAndroidVisibilityVISIBLEViewVISIBLE = 0;
        int ErrorConfirmPasswordAndroidVisibilityVISIBLEViewVISIBLE = 0;

        // Mask 0x401 is the email bit plus the full-refresh bit. For example, flags 0x400 from
        // invalidateAll or 0x1 from setErrorEmail both enter here, while 0x2 alone skips the
        // block.
        if ((dirtyFlags & 0x401L) != 0) {


                // read ErrorEmail == null
                ErrorEmailEmpty = (errorEmail) == (null);
            if((dirtyFlags & 0x401L) != 0) {
                if(ErrorEmailEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read ErrorEmail == null ? View.INVISIBLE : View.VISIBLE
                tvErrorEmailAndroidVisibilityVISIBLEViewVISIBLE = ((ErrorEmailEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Both tests call equals on the string literal, so a null selectedGender gives false for
        // both and no gender view is marked selected. Any other string, including a different
        // letter case such as Male, does the same.
        if ((dirtyFlags & 0x402L) != 0) {


                // read SelectedGender == "male"
                selectedGenderMale = "male".equals(selectedGender);
                // read SelectedGender == "female"
                selectedGenderFemale = "female".equals(selectedGender);
            if((dirtyFlags & 0x402L) != 0) {
                if(selectedGenderMale) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x402L) != 0) {
                if(selectedGenderFemale) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Same rule as email: null gives View.INVISIBLE, which hides the text but keeps its layout
        // space, and any non-null string, even an empty one, gives VISIBLE.
        if ((dirtyFlags & 0x408L) != 0) {


                // read ErrorFirstname == null
                ErrorFirstnameEmpty = (errorFirstname) == (null);
            if((dirtyFlags & 0x408L) != 0) {
                if(ErrorFirstnameEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read ErrorFirstname == null ? View.INVISIBLE : View.VISIBLE
                ErrorFirstnameAndroidVisibilityVISIBLEViewVISIBLE = ((ErrorFirstnameEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Password error visibility follows the null rule, under bit 0x10 or a full refresh.
        if ((dirtyFlags & 0x410L) != 0) {


                // read ErrorPassword == null
                ErrorPasswordEmpty = (errorPassword) == (null);
            if((dirtyFlags & 0x410L) != 0) {
                if(ErrorPasswordEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read ErrorPassword == null ? View.INVISIBLE : View.VISIBLE
                ErrorPasswordAndroidVisibilityVISIBLEViewVISIBLE = ((ErrorPasswordEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Mobile error visibility follows the null rule, under bit 0x20 or a full refresh.
        if ((dirtyFlags & 0x420L) != 0) {


                // read ErrorMobile == null
                ErrorMobileEmpty = (errorMobile) == (null);
            if((dirtyFlags & 0x420L) != 0) {
                if(ErrorMobileEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read ErrorMobile == null ? View.INVISIBLE : View.VISIBLE
                ErrorMobileAndroidVisibilityVISIBLEViewVISIBLE = ((ErrorMobileEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Birthday error visibility follows the null rule, under bit 0x40 or a full refresh.
        if ((dirtyFlags & 0x440L) != 0) {


                // read ErrorBirthday == null
                ErrorBirthdayEmpty = (errorBirthday) == (null);
            if((dirtyFlags & 0x440L) != 0) {
                if(ErrorBirthdayEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read ErrorBirthday == null ? View.INVISIBLE : View.VISIBLE
                ErrorBirthdayAndroidVisibilityVISIBLEViewVISIBLE = ((ErrorBirthdayEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Last-name error visibility follows the null rule, under bit 0x80 or a full refresh.
        if ((dirtyFlags & 0x480L) != 0) {


                // read ErrorLastname == null
                ErrorLastnameEmpty = (errorLastname) == (null);
            if((dirtyFlags & 0x480L) != 0) {
                if(ErrorLastnameEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read ErrorLastname == null ? View.INVISIBLE : View.VISIBLE
                ErrorLastnameAndroidVisibilityVISIBLEViewVISIBLE = ((ErrorLastnameEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // The null test is declared inside this block because only the gender error visibility
        // uses it.
        if ((dirtyFlags & 0x500L) != 0) {


                // read ErrorGender == null
                boolean ErrorGenderEmpty = (errorGender) == (null);
            if((dirtyFlags & 0x500L) != 0) {
                if(ErrorGenderEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read ErrorGender == null ? View.INVISIBLE : View.VISIBLE
                ErrorGenderAndroidVisibilityVISIBLEViewVISIBLE = ((ErrorGenderEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Confirm-password error visibility follows the null rule, under bit 0x200 or a full
        // refresh.
        if ((dirtyFlags & 0x600L) != 0) {


                // read ErrorConfirmPassword == null
                ErrorConfirmPasswordEmpty = (errorConfirmPassword) == (null);
            if((dirtyFlags & 0x600L) != 0) {
                if(ErrorConfirmPasswordEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read ErrorConfirmPassword == null ? View.INVISIBLE : View.VISIBLE
                ErrorConfirmPasswordAndroidVisibilityVISIBLEViewVISIBLE = ((ErrorConfirmPasswordEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Sends the two gender flags through the app's setSelected adapter: the female flag goes
        // to icRadioFemale, mboundView10 and selectorFemale, and the male flag to the other three.
        // A null or unmatched gender passes false to all six.
        if ((dirtyFlags & 0x402L) != 0) {

            com.pelleren.megabangna.AppBindingAdapterKt.setSelected(this.icRadioFemale, selectedGenderFemale);
            com.pelleren.megabangna.AppBindingAdapterKt.setSelected(this.icRadioMale, selectedGenderMale);
            com.pelleren.megabangna.AppBindingAdapterKt.setSelected(this.mboundView10, selectedGenderFemale);
            com.pelleren.megabangna.AppBindingAdapterKt.setSelected(this.mboundView7, selectedGenderMale);
            com.pelleren.megabangna.AppBindingAdapterKt.setSelected(this.selectorFemale, selectedGenderFemale);
            com.pelleren.megabangna.AppBindingAdapterKt.setSelected(this.selectorMale, selectedGenderMale);
        }
        // Text and visibility are written together, only when this view's own bit or the
        // full-refresh bit is set. setText receives the raw string, null included, so a cleared
        // error also clears the text.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorGender, errorGender);
            this.tvErrorGender.setVisibility(ErrorGenderAndroidVisibilityVISIBLEViewVISIBLE);
        }
        // Birthday error text and visibility are applied under the same 0x440 mask used to compute
        // them.
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorBirthday, errorBirthday);
            this.tvErrorBirthday.setVisibility(ErrorBirthdayAndroidVisibilityVISIBLEViewVISIBLE);
        }
        // Confirm-password error text and visibility are applied under mask 0x600.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorConfirmPassword, errorConfirmPassword);
            this.tvErrorConfirmPassword.setVisibility(ErrorConfirmPasswordAndroidVisibilityVISIBLEViewVISIBLE);
        }
        // Email error text and visibility are applied under mask 0x401.
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorEmail, errorEmail);
            this.tvErrorEmail.setVisibility(tvErrorEmailAndroidVisibilityVISIBLEViewVISIBLE);
        }
        // First-name error text and visibility are applied under mask 0x408.
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorFirstname, errorFirstname);
            this.tvErrorFirstname.setVisibility(ErrorFirstnameAndroidVisibilityVISIBLEViewVISIBLE);
        }
        // Last-name error text and visibility are applied under mask 0x480.
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorLastname, errorLastname);
            this.tvErrorLastname.setVisibility(ErrorLastnameAndroidVisibilityVISIBLEViewVISIBLE);
        }
        // Mobile error text and visibility are applied under mask 0x420.
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMobile, errorMobile);
            this.tvErrorMobile.setVisibility(ErrorMobileAndroidVisibilityVISIBLEViewVISIBLE);
        }
        // Password error text and visibility are applied under mask 0x410; as in every block,
        // views outside the mask keep their current state.
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorPassword, errorPassword);
            this.tvErrorPassword.setVisibility(ErrorPasswordAndroidVisibilityVISIBLEViewVISIBLE);
        }
    }
}
