/*
 * Holds the integer ids that the binding classes use to name variables and observed fields;
 * setVariable receives these as variableId and onFieldChange compares its fieldId against them,
 * and the ids run without gaps from 0 to 19.
 */
package com.pelleren.megabangna;

/** Binding variable ids, as the data binding compiler would generate them (DataBinderMapperImpl.InnerBrLookup). */
public class BR {
    /**
     * Id 0 stands for a change to the whole observed object; the Impl classes mark an included
     * binding dirty only when the reported field id equals this value.
     */
    public static final int _all = 0;
    public static final int coupons = 1;
    public static final int errorBirthday = 2;
    public static final int errorConfirmPassword = 3;
    public static final int errorEmail = 4;
    public static final int errorFirstname = 5;
    public static final int errorGender = 6;
    public static final int errorLastname = 7;
    public static final int errorMobile = 8;
    public static final int errorNationalId = 9;
    public static final int errorNewMobileNumber = 10;
    public static final int errorOTP = 11;
    public static final int errorPassword = 12;
    public static final int login = 13;
    public static final int point = 14;
    public static final int profile = 15;
    public static final int selectedGender = 16;
    public static final int selectedMonth = 17;
    public static final int selectedYear = 18;
    public static final int viewModel = 19;
}
