/*
 * Maps Android layout resource ids to the data-binding classes that wrap inflated views, and maps
 * tag strings and binding-property ids back to names. getDataBinder first turns a resource id into
 * a dense internal id, from 1 to 183, through INTERNAL_LAYOUT_ID_LOOKUP. It then splits that id
 * into blocks of fifty and hands it to one of four internalGetViewDataBinding helpers. Each helper
 * is a switch that checks the view's root tag and constructs the matching binding, picking a
 * different class per tag for layouts with screen-width variants. getLayoutId and
 * convertBrIdToString read two nested tables that are built on first use, and collectDependencies
 * supplies two further mappers. Every table is filled once in a static initializer, and the shown
 * code only reads it after that.
 */
package com.pelleren.megabangna;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.megabangna.databinding.ActivityCouponBindingImpl;
import com.pelleren.megabangna.databinding.ActivityHistoryBindingImpl;
import com.pelleren.megabangna.databinding.ActivityKidCardBindingImpl;
import com.pelleren.megabangna.databinding.ActivityMainBindingImpl;
import com.pelleren.megabangna.databinding.ActivityMemberCardBindingImpl;
import com.pelleren.megabangna.databinding.ActivityRouteBindingImpl;
import com.pelleren.megabangna.databinding.ActivityRouteContainerBindingImpl;
import com.pelleren.megabangna.databinding.ActivityRouteContainerNoToolbarBindingImpl;
import com.pelleren.megabangna.databinding.ActivitySplashBindingImpl;
import com.pelleren.megabangna.databinding.ActivityStampLuckyDrawBindingImpl;
import com.pelleren.megabangna.databinding.ActivityWebviewBindingImpl;
import com.pelleren.megabangna.databinding.BottomNavigationCellBindingImpl;
import com.pelleren.megabangna.databinding.CustomNavigationMainItemBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertAppBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertAppBindingSw560dpImpl;
import com.pelleren.megabangna.databinding.DialogAlertAppBindingSw720dpImpl;
import com.pelleren.megabangna.databinding.DialogAlertAppKidCardBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertAppKidCardRewardBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertAppReBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertAppReBindingSw560dpImpl;
import com.pelleren.megabangna.databinding.DialogAlertAppReBindingSw720dpImpl;
import com.pelleren.megabangna.databinding.DialogAlertConditionAppKidCardBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertConditionAppReBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertDeliveryOrDrawBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertDisconnectWristbandAppBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertForceAppBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertMaintenanceBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertServerAppBindingImpl;
import com.pelleren.megabangna.databinding.DialogAlertServerAppBindingSw560dpImpl;
import com.pelleren.megabangna.databinding.DialogAlertServerAppBindingSw720dpImpl;
import com.pelleren.megabangna.databinding.DialogAlertThaiIdBindingImpl;
import com.pelleren.megabangna.databinding.DialogAppCongratBindingImpl;
import com.pelleren.megabangna.databinding.DialogAppPointBindingImpl;
import com.pelleren.megabangna.databinding.DialogAppWristbandRegisterSuccessBindingImpl;
import com.pelleren.megabangna.databinding.DialogConditionWithAfterUseBindingImpl;
import com.pelleren.megabangna.databinding.DialogConfirmAppBindingImpl;
import com.pelleren.megabangna.databinding.DialogConfirmRegisterWristbandBindingImpl;
import com.pelleren.megabangna.databinding.DialogCouponUseConfirmBindingImpl;
import com.pelleren.megabangna.databinding.DialogHistoryTransferPointBindingImpl;
import com.pelleren.megabangna.databinding.DialogJustForYouRewardBindingImpl;
import com.pelleren.megabangna.databinding.DialogKidCardShowCodeAppBindingImpl;
import com.pelleren.megabangna.databinding.DialogKidExpireBindingImpl;
import com.pelleren.megabangna.databinding.DialogLockedAccountBindingImpl;
import com.pelleren.megabangna.databinding.DialogProfileAddressAppBindingImpl;
import com.pelleren.megabangna.databinding.DialogProfileChangePasswordBindingImpl;
import com.pelleren.megabangna.databinding.DialogProfileGenderBindingImpl;
import com.pelleren.megabangna.databinding.DialogProfileIdcardInputBindingImpl;
import com.pelleren.megabangna.databinding.DialogProfileInputBindingImpl;
import com.pelleren.megabangna.databinding.DialogProfileStatusBindingImpl;
import com.pelleren.megabangna.databinding.DialogProgressAppBindingImpl;
import com.pelleren.megabangna.databinding.DialogPromoCodeConfirmBindingImpl;
import com.pelleren.megabangna.databinding.DialogPromoCodeInputBindingImpl;
import com.pelleren.megabangna.databinding.DialogRegisterOtpBindingImpl;
import com.pelleren.megabangna.databinding.DialogRegisterOtpSuccessBindingImpl;
import com.pelleren.megabangna.databinding.DialogRegisterOtpSuccessKidExpireBindingImpl;
import com.pelleren.megabangna.databinding.DialogShippingAppBindingImpl;
import com.pelleren.megabangna.databinding.DialogShowCodeAppBindingImpl;
import com.pelleren.megabangna.databinding.DialogShowCodeAppBindingSw560dpImpl;
import com.pelleren.megabangna.databinding.DialogShowCodeAppBindingSw720dpImpl;
import com.pelleren.megabangna.databinding.DialogSingleChoiceBindingImpl;
import com.pelleren.megabangna.databinding.DialogSingleKidCardBindingImpl;
import com.pelleren.megabangna.databinding.DialogStampHowToBindingImpl;
import com.pelleren.megabangna.databinding.DialogTermAndConditionsBindingImpl;
import com.pelleren.megabangna.databinding.DialogUseConfirmBindingImpl;
import com.pelleren.megabangna.databinding.DialogWebViewAndCheckAgreeBindingImpl;
import com.pelleren.megabangna.databinding.FlashCardLayoutBackBindingImpl;
import com.pelleren.megabangna.databinding.FlashCardLayoutFrontBindingImpl;
import com.pelleren.megabangna.databinding.FragmentBeforeLoginBindingImpl;
import com.pelleren.megabangna.databinding.FragmentBeforeRegisterBindingImpl;
import com.pelleren.megabangna.databinding.FragmentBottomSheetExtendMenuBindingImpl;
import com.pelleren.megabangna.databinding.FragmentChangeEmailBindingImpl;
import com.pelleren.megabangna.databinding.FragmentChangeMobileBindingImpl;
import com.pelleren.megabangna.databinding.FragmentChangeMobileBindingSw560dpImpl;
import com.pelleren.megabangna.databinding.FragmentChangeMobileBindingSw720dpImpl;
import com.pelleren.megabangna.databinding.FragmentCouponFlashListBindingImpl;
import com.pelleren.megabangna.databinding.FragmentCouponRewardsListBindingImpl;
import com.pelleren.megabangna.databinding.FragmentDashboardBindingImpl;
import com.pelleren.megabangna.databinding.FragmentDirectoryBindingImpl;
import com.pelleren.megabangna.databinding.FragmentForgotPasswordBindingImpl;
import com.pelleren.megabangna.databinding.FragmentHistoryBindingImpl;
import com.pelleren.megabangna.databinding.FragmentHistoryPointExpireBindingImpl;
import com.pelleren.megabangna.databinding.FragmentHistoryPointLogBindingImpl;
import com.pelleren.megabangna.databinding.FragmentHomePageKidCardBindingImpl;
import com.pelleren.megabangna.databinding.FragmentJustForYouBindingImpl;
import com.pelleren.megabangna.databinding.FragmentKidCardDashboardBindingImpl;
import com.pelleren.megabangna.databinding.FragmentKidCardDetailBindingImpl;
import com.pelleren.megabangna.databinding.FragmentKidCardFormBindingImpl;
import com.pelleren.megabangna.databinding.FragmentKidTrackerDetailBindingImpl;
import com.pelleren.megabangna.databinding.FragmentLoginBindingImpl;
import com.pelleren.megabangna.databinding.FragmentLoginOtpBindingImpl;
import com.pelleren.megabangna.databinding.FragmentLogoutBindingImpl;
import com.pelleren.megabangna.databinding.FragmentMarketDetailReBindingImpl;
import com.pelleren.megabangna.databinding.FragmentMemberCardBindingImpl;
import com.pelleren.megabangna.databinding.FragmentNotificationBindingImpl;
import com.pelleren.megabangna.databinding.FragmentProfileBindingImpl;
import com.pelleren.megabangna.databinding.FragmentProfileBottomSheetBindingImpl;
import com.pelleren.megabangna.databinding.FragmentProgressDialogBindingImpl;
import com.pelleren.megabangna.databinding.FragmentPromoCodeBindingImpl;
import com.pelleren.megabangna.databinding.FragmentRegisterBindingImpl;
import com.pelleren.megabangna.databinding.FragmentResetPasswordBindingImpl;
import com.pelleren.megabangna.databinding.FragmentRewardListKidCardBindingImpl;
import com.pelleren.megabangna.databinding.FragmentRewardListReBindingImpl;
import com.pelleren.megabangna.databinding.FragmentSearchBindingImpl;
import com.pelleren.megabangna.databinding.FragmentShippingAddressBindingImpl;
import com.pelleren.megabangna.databinding.FragmentShopBindingImpl;
import com.pelleren.megabangna.databinding.FragmentShopDetailBindingImpl;
import com.pelleren.megabangna.databinding.FragmentSkipLoginBindingImpl;
import com.pelleren.megabangna.databinding.FragmentStampLuckyDraw2BindingImpl;
import com.pelleren.megabangna.databinding.FragmentStampLuckyDrawBindingImpl;
import com.pelleren.megabangna.databinding.FragmentTermAndConditionBindingImpl;
import com.pelleren.megabangna.databinding.FragmentTutorialBindingImpl;
import com.pelleren.megabangna.databinding.FragmentTutorialItemBindingImpl;
import com.pelleren.megabangna.databinding.FragmentWebviewBindingImpl;
import com.pelleren.megabangna.databinding.FragmentWelcomePageBindingImpl;
import com.pelleren.megabangna.databinding.LayoutCustomViewEditTextAnimationBindingImpl;
import com.pelleren.megabangna.databinding.LayoutHeaderMarketListBindingImpl;
import com.pelleren.megabangna.databinding.LayoutHeaderMarketListOldBindingImpl;
import com.pelleren.megabangna.databinding.LayoutKidCardRewardButtonBindingImpl;
import com.pelleren.megabangna.databinding.LayoutMyCardUserTierBindingImpl;
import com.pelleren.megabangna.databinding.LayoutPopupColorSizeBindingImpl;
import com.pelleren.megabangna.databinding.LayoutRewardButtonBindingImpl;
import com.pelleren.megabangna.databinding.LayoutRewardDetailSkipLoginBindingImpl;
import com.pelleren.megabangna.databinding.LayoutSkipLoginBindingImpl;
import com.pelleren.megabangna.databinding.LayoutToolbarBigTextBindingImpl;
import com.pelleren.megabangna.databinding.LayoutToolbarBindingImpl;
import com.pelleren.megabangna.databinding.LayoutToolbarDetailBindingImpl;
import com.pelleren.megabangna.databinding.LayoutToolbarKidCardBindingImpl;
import com.pelleren.megabangna.databinding.LayoutToolbarKidCardDetailBindingImpl;
import com.pelleren.megabangna.databinding.LayoutToolbarKidTrackerBindingImpl;
import com.pelleren.megabangna.databinding.LayoutToolbarMarketDetailReBindingImpl;
import com.pelleren.megabangna.databinding.SnackbarLayoutBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderAddressSubAndDistrictBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderCardColorBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderColorSizeItemBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardBigBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardHeaderBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardMediumBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardPromotionMediumBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardRewardBigBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardRewardKidCardBigBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardRotateBigBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardRotateMediumBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardRotateReBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardRotateRewardBigBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardRotateSmallBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardShortcutBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardSkipLoginBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardSmallBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardTierBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDashboardTierMockBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderDirectoryBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderExtendMenuLanguageBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderExtendMenuNormalBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderFavouriteRewardsCampaignListBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderFlashCampaignListBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderFlashRelatedBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderHistoryPointLogBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderHistoryPurchaseBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderHistoryPurchaseLuckyBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderHomePageKidCardBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderJustForYouItemBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardChildProfileBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardChildProfileItemBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardDashboardBigNoMemberBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardDashboardHeaderBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardDashboardRotateBigBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardDashboardRotateBigNoMemberBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardDashboardRotateBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardDetailBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardFormBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardMenuBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardMenuListBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderKidCardRegisterButtonBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderListLayoutControllerBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderLoadingBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderMarketDetailImageBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderMarketMenuBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderMenuListBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderNotificationBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderPromotionCampaignListBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderPromotionItemBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderPromotionItemPageKidCardBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderPurchaseFlashCampaignListBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderPurchaseRewardsCampaignListBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderRewardItemBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderRewardItemPageKidCardBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderSearchListBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderShopBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderShortcutItemBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderSingleChoiceBindingBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderSingleChoiceKidCardBindingImpl;
import com.pelleren.megabangna.databinding.ViewHolderWelcomePageBindingImpl;
import com.pelleren.megabangna.databinding.ViewSelectListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides the data-binding library's mapper contract. The class declares no
 * instance fields, so separate instances behave identically and share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats any id that is not above zero as "not mine". The ids run without gaps
   * from 1 to 183. That contiguity lets getDataBinder route with (id - 1) / 50 instead of one
   * switch over all 183 cases.
   */
  private static final int LAYOUT_ACTIVITYCOUPON = 1;

  private static final int LAYOUT_ACTIVITYHISTORY = 2;

  private static final int LAYOUT_ACTIVITYKIDCARD = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMEMBERCARD = 5;

  private static final int LAYOUT_ACTIVITYROUTE = 6;

  private static final int LAYOUT_ACTIVITYROUTECONTAINER = 7;

  private static final int LAYOUT_ACTIVITYROUTECONTAINERNOTOOLBAR = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSTAMPLUCKYDRAW = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

  /**
   * This is the only internal id that the View[] overload of getDataBinder also handles. Both
   * overloads build BottomNavigationCellBindingImpl from an array of views; the single-view
   * overload wraps its one view in a one-element array first.
   */
  private static final int LAYOUT_BOTTOMNAVIGATIONCELL = 12;

  private static final int LAYOUT_CUSTOMNAVIGATIONMAINITEM = 13;

  /**
   * One internal id covers three tags here: the plain layout folder and the sw560dp and sw720dp
   * folders. All three share the single resource id R.layout.dialog_alert_app, and
   * internalGetViewDataBinding0 tells them apart only by the tag string on the inflated root.
   */
  private static final int LAYOUT_DIALOGALERTAPP = 14;

  private static final int LAYOUT_DIALOGALERTAPPKIDCARD = 15;

  private static final int LAYOUT_DIALOGALERTAPPKIDCARDREWARD = 16;

  /**
   * Uses the same three-tag scheme as LAYOUT_DIALOGALERTAPP, but its switch case tests the tags in
   * a different order; the result is unaffected because the tags are distinct literals.
   */
  private static final int LAYOUT_DIALOGALERTAPPRE = 17;

  private static final int LAYOUT_DIALOGALERTCONDITIONAPPKIDCARD = 18;

  private static final int LAYOUT_DIALOGALERTCONDITIONAPPRE = 19;

  private static final int LAYOUT_DIALOGALERTDELIVERYORDRAW = 20;

  private static final int LAYOUT_DIALOGALERTDISCONNECTWRISTBANDAPP = 21;

  private static final int LAYOUT_DIALOGALERTFORCEAPP = 22;

  private static final int LAYOUT_DIALOGALERTMAINTENANCE = 23;

  /**
   * Another three-tag id, served by DialogAlertServerAppBindingImpl and its sw560dp and sw720dp
   * counterparts.
   */
  private static final int LAYOUT_DIALOGALERTSERVERAPP = 24;

  private static final int LAYOUT_DIALOGALERTTHAIID = 25;

  private static final int LAYOUT_DIALOGAPPCONGRAT = 26;

  private static final int LAYOUT_DIALOGAPPPOINT = 27;

  private static final int LAYOUT_DIALOGAPPWRISTBANDREGISTERSUCCESS = 28;

  private static final int LAYOUT_DIALOGCONDITIONWITHAFTERUSE = 29;

  private static final int LAYOUT_DIALOGCONFIRMAPP = 30;

  private static final int LAYOUT_DIALOGCONFIRMREGISTERWRISTBAND = 31;

  private static final int LAYOUT_DIALOGCOUPONUSECONFIRM = 32;

  private static final int LAYOUT_DIALOGHISTORYTRANSFERPOINT = 33;

  private static final int LAYOUT_DIALOGJUSTFORYOUREWARD = 34;

  private static final int LAYOUT_DIALOGKIDCARDSHOWCODEAPP = 35;

  private static final int LAYOUT_DIALOGKIDEXPIRE = 36;

  private static final int LAYOUT_DIALOGLOCKEDACCOUNT = 37;

  private static final int LAYOUT_DIALOGPROFILEADDRESSAPP = 38;

  private static final int LAYOUT_DIALOGPROFILECHANGEPASSWORD = 39;

  private static final int LAYOUT_DIALOGPROFILEGENDER = 40;

  private static final int LAYOUT_DIALOGPROFILEIDCARDINPUT = 41;

  private static final int LAYOUT_DIALOGPROFILEINPUT = 42;

  private static final int LAYOUT_DIALOGPROFILESTATUS = 43;

  private static final int LAYOUT_DIALOGPROGRESSAPP = 44;

  private static final int LAYOUT_DIALOGPROMOCODECONFIRM = 45;

  private static final int LAYOUT_DIALOGPROMOCODEINPUT = 46;

  private static final int LAYOUT_DIALOGREGISTEROTP = 47;

  private static final int LAYOUT_DIALOGREGISTEROTPSUCCESS = 48;

  private static final int LAYOUT_DIALOGREGISTEROTPSUCCESSKIDEXPIRE = 49;

  /**
   * Id 50 is the last one routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0. The
   * next id, 51, gives (51 - 1) / 50 = 1 and moves to the second helper. Renumbering these
   * constants moves cases between helpers, so each helper's switch has to keep exactly the ids of
   * its block.
   */
  private static final int LAYOUT_DIALOGSHIPPINGAPP = 50;

  /**
   * This is the first id in the second block, (51 - 1) / 50 = 1, and it also has three tag
   * variants.
   */
  private static final int LAYOUT_DIALOGSHOWCODEAPP = 51;

  private static final int LAYOUT_DIALOGSINGLECHOICE = 52;

  private static final int LAYOUT_DIALOGSINGLEKIDCARD = 53;

  private static final int LAYOUT_DIALOGSTAMPHOWTO = 54;

  private static final int LAYOUT_DIALOGTERMANDCONDITIONS = 55;

  private static final int LAYOUT_DIALOGUSECONFIRM = 56;

  private static final int LAYOUT_DIALOGWEBVIEWANDCHECKAGREE = 57;

  private static final int LAYOUT_FLASHCARDLAYOUTBACK = 58;

  private static final int LAYOUT_FLASHCARDLAYOUTFRONT = 59;

  private static final int LAYOUT_FRAGMENTBEFORELOGIN = 60;

  private static final int LAYOUT_FRAGMENTBEFOREREGISTER = 61;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETEXTENDMENU = 62;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 63;

  /**
   * This three-tag id is checked in internalGetViewDataBinding1 with the plain-folder tag tested
   * first. The sw720dp and sw560dp tags follow.
   */
  private static final int LAYOUT_FRAGMENTCHANGEMOBILE = 64;

  private static final int LAYOUT_FRAGMENTCOUPONFLASHLIST = 65;

  private static final int LAYOUT_FRAGMENTCOUPONREWARDSLIST = 66;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 67;

  private static final int LAYOUT_FRAGMENTDIRECTORY = 68;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 69;

  private static final int LAYOUT_FRAGMENTHISTORY = 70;

  private static final int LAYOUT_FRAGMENTHISTORYPOINTEXPIRE = 71;

  private static final int LAYOUT_FRAGMENTHISTORYPOINTLOG = 72;

  private static final int LAYOUT_FRAGMENTHOMEPAGEKIDCARD = 73;

  private static final int LAYOUT_FRAGMENTJUSTFORYOU = 74;

  private static final int LAYOUT_FRAGMENTKIDCARDDASHBOARD = 75;

  private static final int LAYOUT_FRAGMENTKIDCARDDETAIL = 76;

  private static final int LAYOUT_FRAGMENTKIDCARDFORM = 77;

  private static final int LAYOUT_FRAGMENTKIDTRACKERDETAIL = 78;

  private static final int LAYOUT_FRAGMENTLOGIN = 79;

  private static final int LAYOUT_FRAGMENTLOGINOTP = 80;

  private static final int LAYOUT_FRAGMENTLOGOUT = 81;

  private static final int LAYOUT_FRAGMENTMARKETDETAILRE = 82;

  private static final int LAYOUT_FRAGMENTMEMBERCARD = 83;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 84;

  private static final int LAYOUT_FRAGMENTPROFILE = 85;

  private static final int LAYOUT_FRAGMENTPROFILEBOTTOMSHEET = 86;

  private static final int LAYOUT_FRAGMENTPROGRESSDIALOG = 87;

  private static final int LAYOUT_FRAGMENTPROMOCODE = 88;

  private static final int LAYOUT_FRAGMENTREGISTER = 89;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 90;

  private static final int LAYOUT_FRAGMENTREWARDLISTKIDCARD = 91;

  private static final int LAYOUT_FRAGMENTREWARDLISTRE = 92;

  private static final int LAYOUT_FRAGMENTSEARCH = 93;

  private static final int LAYOUT_FRAGMENTSHIPPINGADDRESS = 94;

  private static final int LAYOUT_FRAGMENTSHOP = 95;

  private static final int LAYOUT_FRAGMENTSHOPDETAIL = 96;

  private static final int LAYOUT_FRAGMENTSKIPLOGIN = 97;

  private static final int LAYOUT_FRAGMENTSTAMPLUCKYDRAW = 98;

  private static final int LAYOUT_FRAGMENTSTAMPLUCKYDRAW2 = 99;

  /**
   * Id 100 closes the second block, since (100 - 1) / 50 = 1. Id 101 below gives (101 - 1) / 50 =
   * 2.
   */
  private static final int LAYOUT_FRAGMENTTERMANDCONDITION = 100;

  /**
   * This is the first id handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTUTORIAL = 101;

  private static final int LAYOUT_FRAGMENTTUTORIALITEM = 102;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 103;

  private static final int LAYOUT_FRAGMENTWELCOMEPAGE = 104;

  private static final int LAYOUT_LAYOUTCUSTOMVIEWEDITTEXTANIMATION = 105;

  private static final int LAYOUT_LAYOUTHEADERMARKETLIST = 106;

  private static final int LAYOUT_LAYOUTHEADERMARKETLISTOLD = 107;

  private static final int LAYOUT_LAYOUTKIDCARDREWARDBUTTON = 108;

  private static final int LAYOUT_LAYOUTMYCARDUSERTIER = 109;

  private static final int LAYOUT_LAYOUTPOPUPCOLORSIZE = 110;

  private static final int LAYOUT_LAYOUTREWARDBUTTON = 111;

  private static final int LAYOUT_LAYOUTREWARDDETAILSKIPLOGIN = 112;

  private static final int LAYOUT_LAYOUTSKIPLOGIN = 113;

  private static final int LAYOUT_LAYOUTTOOLBAR = 114;

  private static final int LAYOUT_LAYOUTTOOLBARBIGTEXT = 115;

  private static final int LAYOUT_LAYOUTTOOLBARDETAIL = 116;

  private static final int LAYOUT_LAYOUTTOOLBARKIDCARD = 117;

  private static final int LAYOUT_LAYOUTTOOLBARKIDCARDDETAIL = 118;

  private static final int LAYOUT_LAYOUTTOOLBARKIDTRACKER = 119;

  private static final int LAYOUT_LAYOUTTOOLBARMARKETDETAILRE = 120;

  private static final int LAYOUT_SNACKBARLAYOUT = 121;

  private static final int LAYOUT_VIEWHOLDERADDRESSSUBANDDISTRICT = 122;

  private static final int LAYOUT_VIEWHOLDERCARDCOLOR = 123;

  private static final int LAYOUT_VIEWHOLDERCOLORSIZEITEM = 124;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDBIG = 125;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDHEADER = 126;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDMEDIUM = 127;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDPROMOTIONMEDIUM = 128;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDREWARDBIG = 129;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDREWARDKIDCARDBIG = 130;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDROTATEBIG = 131;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDROTATEMEDIUM = 132;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDROTATERE = 133;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDROTATEREWARDBIG = 134;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDROTATESMALL = 135;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDSHORTCUT = 136;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDSKIPLOGIN = 137;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDSMALL = 138;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDTIER = 139;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDTIERMOCK = 140;

  private static final int LAYOUT_VIEWHOLDERDIRECTORY = 141;

  private static final int LAYOUT_VIEWHOLDEREXTENDMENULANGUAGE = 142;

  private static final int LAYOUT_VIEWHOLDEREXTENDMENUNORMAL = 143;

  private static final int LAYOUT_VIEWHOLDERFAVOURITEREWARDSCAMPAIGNLIST = 144;

  private static final int LAYOUT_VIEWHOLDERFLASHCAMPAIGNLIST = 145;

  private static final int LAYOUT_VIEWHOLDERFLASHRELATED = 146;

  private static final int LAYOUT_VIEWHOLDERHISTORYPOINTLOG = 147;

  private static final int LAYOUT_VIEWHOLDERHISTORYPURCHASE = 148;

  private static final int LAYOUT_VIEWHOLDERHISTORYPURCHASELUCKY = 149;

  /**
   * Id 150 closes the third block, since (150 - 1) / 50 = 2. Id 151 gives (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWHOLDERHOMEPAGEKIDCARD = 150;

  /**
   * This is the first id handled by internalGetViewDataBinding3, which runs up to 183.
   */
  private static final int LAYOUT_VIEWHOLDERJUSTFORYOUITEM = 151;

  private static final int LAYOUT_VIEWHOLDERKIDCARDCHILDPROFILE = 152;

  private static final int LAYOUT_VIEWHOLDERKIDCARDCHILDPROFILEITEM = 153;

  private static final int LAYOUT_VIEWHOLDERKIDCARDDASHBOARDBIGNOMEMBER = 154;

  private static final int LAYOUT_VIEWHOLDERKIDCARDDASHBOARDHEADER = 155;

  private static final int LAYOUT_VIEWHOLDERKIDCARDDASHBOARDROTATE = 156;

  private static final int LAYOUT_VIEWHOLDERKIDCARDDASHBOARDROTATEBIG = 157;

  private static final int LAYOUT_VIEWHOLDERKIDCARDDASHBOARDROTATEBIGNOMEMBER = 158;

  private static final int LAYOUT_VIEWHOLDERKIDCARDDETAIL = 159;

  private static final int LAYOUT_VIEWHOLDERKIDCARDFORM = 160;

  private static final int LAYOUT_VIEWHOLDERKIDCARDMENU = 161;

  private static final int LAYOUT_VIEWHOLDERKIDCARDMENULIST = 162;

  private static final int LAYOUT_VIEWHOLDERKIDCARDREGISTERBUTTON = 163;

  private static final int LAYOUT_VIEWHOLDERLISTLAYOUTCONTROLLER = 164;

  private static final int LAYOUT_VIEWHOLDERLOADING = 165;

  private static final int LAYOUT_VIEWHOLDERMARKETDETAILIMAGE = 166;

  private static final int LAYOUT_VIEWHOLDERMARKETMENU = 167;

  private static final int LAYOUT_VIEWHOLDERMENULIST = 168;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATION = 169;

  private static final int LAYOUT_VIEWHOLDERPROMOTIONCAMPAIGNLIST = 170;

  private static final int LAYOUT_VIEWHOLDERPROMOTIONITEM = 171;

  private static final int LAYOUT_VIEWHOLDERPROMOTIONITEMPAGEKIDCARD = 172;

  private static final int LAYOUT_VIEWHOLDERPURCHASEFLASHCAMPAIGNLIST = 173;

  private static final int LAYOUT_VIEWHOLDERPURCHASEREWARDSCAMPAIGNLIST = 174;

  private static final int LAYOUT_VIEWHOLDERREWARDITEM = 175;

  private static final int LAYOUT_VIEWHOLDERREWARDITEMPAGEKIDCARD = 176;

  private static final int LAYOUT_VIEWHOLDERSEARCHLIST = 177;

  private static final int LAYOUT_VIEWHOLDERSHOP = 178;

  private static final int LAYOUT_VIEWHOLDERSHORTCUTITEM = 179;

  private static final int LAYOUT_VIEWHOLDERSINGLECHOICEBINDING = 180;

  private static final int LAYOUT_VIEWHOLDERSINGLECHOICEKIDCARD = 181;

  private static final int LAYOUT_VIEWHOLDERWELCOMEPAGE = 182;

  /**
   * This is the highest internal id. getDataBinder routes it with (183 - 1) / 50 = 3. A 201st id
   * would give (201 - 1) / 50 = 4, which has no case in getDataBinder's switch, so such a lookup
   * would return null.
   */
  private static final int LAYOUT_VIEWSELECTLISTLAYOUT = 183;

  /**
   * Maps an R.layout resource id (key) to its internal id (value). The initial capacity of 183
   * equals the number of LAYOUT_ constants and of put calls below, so the backing arrays are sized
   * for every entry from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(183);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each resource id is put once, so a layout with several screen-width folders still maps to
    // one internal id. If a layout's line were dropped, getDataBinder would return null for it
    // even though its switch case remains.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kid_card, LAYOUT_ACTIVITYKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_card, LAYOUT_ACTIVITYMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_container, LAYOUT_ACTIVITYROUTECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_container_no_toolbar, LAYOUT_ACTIVITYROUTECONTAINERNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stamp_lucky_draw, LAYOUT_ACTIVITYSTAMPLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // The internal id registered here is what lets both getDataBinder overloads recognise
    // bottom_navigation_cell; the View[] overload finds no other layout in its switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_cell, LAYOUT_BOTTOMNAVIGATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_navigation_main_item, LAYOUT_CUSTOMNAVIGATIONMAINITEM);
    // A single entry serves all three dialog_alert_app folders, because they share one resource
    // id. The folder is told apart later, by tag, not by this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_app, LAYOUT_DIALOGALERTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_app_kid_card, LAYOUT_DIALOGALERTAPPKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_app_kid_card_reward, LAYOUT_DIALOGALERTAPPKIDCARDREWARD);
    // Like dialog_alert_app, this resource id stands for three tagged variants, and one entry here
    // covers all of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_app_re, LAYOUT_DIALOGALERTAPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_condition_app_kid_card, LAYOUT_DIALOGALERTCONDITIONAPPKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_condition_app_re, LAYOUT_DIALOGALERTCONDITIONAPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_delivery_or_draw, LAYOUT_DIALOGALERTDELIVERYORDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_disconnect_wristband_app, LAYOUT_DIALOGALERTDISCONNECTWRISTBANDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_force_app, LAYOUT_DIALOGALERTFORCEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_maintenance, LAYOUT_DIALOGALERTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_server_app, LAYOUT_DIALOGALERTSERVERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_thai_id, LAYOUT_DIALOGALERTTHAIID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_congrat, LAYOUT_DIALOGAPPCONGRAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_point, LAYOUT_DIALOGAPPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_wristband_register_success, LAYOUT_DIALOGAPPWRISTBANDREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_condition_with_after_use, LAYOUT_DIALOGCONDITIONWITHAFTERUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_app, LAYOUT_DIALOGCONFIRMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_register_wristband, LAYOUT_DIALOGCONFIRMREGISTERWRISTBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_use_confirm, LAYOUT_DIALOGCOUPONUSECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_history_transfer_point, LAYOUT_DIALOGHISTORYTRANSFERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_just_for_you_reward, LAYOUT_DIALOGJUSTFORYOUREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kid_card_show_code_app, LAYOUT_DIALOGKIDCARDSHOWCODEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kid_expire, LAYOUT_DIALOGKIDEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_locked_account, LAYOUT_DIALOGLOCKEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_address_app, LAYOUT_DIALOGPROFILEADDRESSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_change_password, LAYOUT_DIALOGPROFILECHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_gender, LAYOUT_DIALOGPROFILEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_idcard_input, LAYOUT_DIALOGPROFILEIDCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_input, LAYOUT_DIALOGPROFILEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_status, LAYOUT_DIALOGPROFILESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_app, LAYOUT_DIALOGPROGRESSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code_confirm, LAYOUT_DIALOGPROMOCODECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code_input, LAYOUT_DIALOGPROMOCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_otp, LAYOUT_DIALOGREGISTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_otp_success, LAYOUT_DIALOGREGISTEROTPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_otp_success_kid_expire, LAYOUT_DIALOGREGISTEROTPSUCCESSKIDEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shipping_app, LAYOUT_DIALOGSHIPPINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_code_app, LAYOUT_DIALOGSHOWCODEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_choice, LAYOUT_DIALOGSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_kid_card, LAYOUT_DIALOGSINGLEKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stamp_how_to, LAYOUT_DIALOGSTAMPHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_term_and_conditions, LAYOUT_DIALOGTERMANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_confirm, LAYOUT_DIALOGUSECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_view_and_check_agree, LAYOUT_DIALOGWEBVIEWANDCHECKAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_card_layout_back, LAYOUT_FLASHCARDLAYOUTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_card_layout_front, LAYOUT_FLASHCARDLAYOUTFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_before_login, LAYOUT_FRAGMENTBEFORELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_before_register, LAYOUT_FRAGMENTBEFOREREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_extend_menu, LAYOUT_FRAGMENTBOTTOMSHEETEXTENDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    // fragment_change_mobile also has three tagged variants behind this one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_mobile, LAYOUT_FRAGMENTCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_flash_list, LAYOUT_FRAGMENTCOUPONFLASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_rewards_list, LAYOUT_FRAGMENTCOUPONREWARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_directory, LAYOUT_FRAGMENTDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_point_expire, LAYOUT_FRAGMENTHISTORYPOINTEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_point_log, LAYOUT_FRAGMENTHISTORYPOINTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_kid_card, LAYOUT_FRAGMENTHOMEPAGEKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_just_for_you, LAYOUT_FRAGMENTJUSTFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kid_card_dashboard, LAYOUT_FRAGMENTKIDCARDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kid_card_detail, LAYOUT_FRAGMENTKIDCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kid_card_form, LAYOUT_FRAGMENTKIDCARDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kid_tracker_detail, LAYOUT_FRAGMENTKIDTRACKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_otp, LAYOUT_FRAGMENTLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_detail_re, LAYOUT_FRAGMENTMARKETDETAILRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_card, LAYOUT_FRAGMENTMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_bottom_sheet, LAYOUT_FRAGMENTPROFILEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_dialog, LAYOUT_FRAGMENTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_code, LAYOUT_FRAGMENTPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_list_kid_card, LAYOUT_FRAGMENTREWARDLISTKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_list_re, LAYOUT_FRAGMENTREWARDLISTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_address, LAYOUT_FRAGMENTSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_detail, LAYOUT_FRAGMENTSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skip_login, LAYOUT_FRAGMENTSKIPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp_lucky_draw, LAYOUT_FRAGMENTSTAMPLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp_lucky_draw2, LAYOUT_FRAGMENTSTAMPLUCKYDRAW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term_and_condition, LAYOUT_FRAGMENTTERMANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_item, LAYOUT_FRAGMENTTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_page, LAYOUT_FRAGMENTWELCOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_view_edit_text_animation, LAYOUT_LAYOUTCUSTOMVIEWEDITTEXTANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_market_list, LAYOUT_LAYOUTHEADERMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_market_list_old, LAYOUT_LAYOUTHEADERMARKETLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kid_card_reward_button, LAYOUT_LAYOUTKIDCARDREWARDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_card_user_tier, LAYOUT_LAYOUTMYCARDUSERTIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_color_size, LAYOUT_LAYOUTPOPUPCOLORSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_button, LAYOUT_LAYOUTREWARDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_detail_skip_login, LAYOUT_LAYOUTREWARDDETAILSKIPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skip_login, LAYOUT_LAYOUTSKIPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_big_text, LAYOUT_LAYOUTTOOLBARBIGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_detail, LAYOUT_LAYOUTTOOLBARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_kid_card, LAYOUT_LAYOUTTOOLBARKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_kid_card_detail, LAYOUT_LAYOUTTOOLBARKIDCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_kid_tracker, LAYOUT_LAYOUTTOOLBARKIDTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_market_detail_re, LAYOUT_LAYOUTTOOLBARMARKETDETAILRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_layout, LAYOUT_SNACKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_address_sub_and_district, LAYOUT_VIEWHOLDERADDRESSSUBANDDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_card_color, LAYOUT_VIEWHOLDERCARDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_color_size_item, LAYOUT_VIEWHOLDERCOLORSIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_big, LAYOUT_VIEWHOLDERDASHBOARDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_header, LAYOUT_VIEWHOLDERDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_medium, LAYOUT_VIEWHOLDERDASHBOARDMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_promotion_medium, LAYOUT_VIEWHOLDERDASHBOARDPROMOTIONMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_reward_big, LAYOUT_VIEWHOLDERDASHBOARDREWARDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_reward_kid_card_big, LAYOUT_VIEWHOLDERDASHBOARDREWARDKIDCARDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_rotate_big, LAYOUT_VIEWHOLDERDASHBOARDROTATEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_rotate_medium, LAYOUT_VIEWHOLDERDASHBOARDROTATEMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_rotate_re, LAYOUT_VIEWHOLDERDASHBOARDROTATERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_rotate_reward_big, LAYOUT_VIEWHOLDERDASHBOARDROTATEREWARDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_rotate_small, LAYOUT_VIEWHOLDERDASHBOARDROTATESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_shortcut, LAYOUT_VIEWHOLDERDASHBOARDSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_skip_login, LAYOUT_VIEWHOLDERDASHBOARDSKIPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_small, LAYOUT_VIEWHOLDERDASHBOARDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_tier, LAYOUT_VIEWHOLDERDASHBOARDTIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_tier_mock, LAYOUT_VIEWHOLDERDASHBOARDTIERMOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_directory, LAYOUT_VIEWHOLDERDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_extend_menu_language, LAYOUT_VIEWHOLDEREXTENDMENULANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_extend_menu_normal, LAYOUT_VIEWHOLDEREXTENDMENUNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_favourite_rewards_campaign_list, LAYOUT_VIEWHOLDERFAVOURITEREWARDSCAMPAIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_flash_campaign_list, LAYOUT_VIEWHOLDERFLASHCAMPAIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_flash_related, LAYOUT_VIEWHOLDERFLASHRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_point_log, LAYOUT_VIEWHOLDERHISTORYPOINTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_purchase, LAYOUT_VIEWHOLDERHISTORYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_purchase_lucky, LAYOUT_VIEWHOLDERHISTORYPURCHASELUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_page_kid_card, LAYOUT_VIEWHOLDERHOMEPAGEKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_just_for_you_item, LAYOUT_VIEWHOLDERJUSTFORYOUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_child_profile, LAYOUT_VIEWHOLDERKIDCARDCHILDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_child_profile_item, LAYOUT_VIEWHOLDERKIDCARDCHILDPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_dashboard_big_no_member, LAYOUT_VIEWHOLDERKIDCARDDASHBOARDBIGNOMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_dashboard_header, LAYOUT_VIEWHOLDERKIDCARDDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_dashboard_rotate, LAYOUT_VIEWHOLDERKIDCARDDASHBOARDROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_dashboard_rotate_big, LAYOUT_VIEWHOLDERKIDCARDDASHBOARDROTATEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_dashboard_rotate_big_no_member, LAYOUT_VIEWHOLDERKIDCARDDASHBOARDROTATEBIGNOMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_detail, LAYOUT_VIEWHOLDERKIDCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_form, LAYOUT_VIEWHOLDERKIDCARDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_menu, LAYOUT_VIEWHOLDERKIDCARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_menu_list, LAYOUT_VIEWHOLDERKIDCARDMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_kid_card_register_button, LAYOUT_VIEWHOLDERKIDCARDREGISTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_list_layout_controller, LAYOUT_VIEWHOLDERLISTLAYOUTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_loading, LAYOUT_VIEWHOLDERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_detail_image, LAYOUT_VIEWHOLDERMARKETDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_menu, LAYOUT_VIEWHOLDERMARKETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_menu_list, LAYOUT_VIEWHOLDERMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_notification, LAYOUT_VIEWHOLDERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_promotion_campaign_list, LAYOUT_VIEWHOLDERPROMOTIONCAMPAIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_promotion_item, LAYOUT_VIEWHOLDERPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_promotion_item_page_kid_card, LAYOUT_VIEWHOLDERPROMOTIONITEMPAGEKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_purchase_flash_campaign_list, LAYOUT_VIEWHOLDERPURCHASEFLASHCAMPAIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_purchase_rewards_campaign_list, LAYOUT_VIEWHOLDERPURCHASEREWARDSCAMPAIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_reward_item, LAYOUT_VIEWHOLDERREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_reward_item_page_kid_card, LAYOUT_VIEWHOLDERREWARDITEMPAGEKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_search_list, LAYOUT_VIEWHOLDERSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_shop, LAYOUT_VIEWHOLDERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_shortcut_item, LAYOUT_VIEWHOLDERSHORTCUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_single_choice_binding, LAYOUT_VIEWHOLDERSINGLECHOICEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_single_choice_kid_card, LAYOUT_VIEWHOLDERSINGLECHOICEKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_welcome_page, LAYOUT_VIEWHOLDERWELCOMEPAGE);
    // This is the final entry, bringing the table to 183 keys, one per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_list_layout, LAYOUT_VIEWSELECTLISTLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root tag with the exact
   * tag string or strings expected for that layout and constructs the matching implementation with
   * the supplied component and view. Any other tag ends in an IllegalArgumentException. The caller
   * has already rejected a null tag, so every comparison here runs on a non-null value.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the internal id rather than the resource id, because resource ids are not
    // compile-time constants usable as case labels while the LAYOUT_ fields are.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCOUPON: {
        // Calling equals on the literal works for a tag of any type. A non-String tag, or a string
        // naming another folder or layout, is simply unequal, so this check cannot throw and
        // control falls through to the exception below.
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        // Reached when a view inflated from some other layout is passed with this layout's id. The
        // message names the expected layout and appends the tag actually found, for example
        // "Received: layout/activity_main_0" when the ids were mixed up.
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKIDCARD: {
        if ("layout/activity_kid_card_0".equals(tag)) {
          return new ActivityKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERCARD: {
        if ("layout/activity_member_card_0".equals(tag)) {
          return new ActivityMemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTE: {
        if ("layout/activity_route_0".equals(tag)) {
          return new ActivityRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTECONTAINER: {
        if ("layout/activity_route_container_0".equals(tag)) {
          return new ActivityRouteContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTECONTAINERNOTOOLBAR: {
        if ("layout/activity_route_container_no_toolbar_0".equals(tag)) {
          return new ActivityRouteContainerNoToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_container_no_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAMPLUCKYDRAW: {
        if ("layout/activity_stamp_lucky_draw_0".equals(tag)) {
          return new ActivityStampLuckyDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stamp_lucky_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATIONCELL: {
        if ("layout/bottom_navigation_cell_0".equals(tag)) {
          // The BottomNavigationCell constructor takes an array of views, so the single view is
          // wrapped in a one-element array. The same class is then built the same way whichever
          // overload was called.
          return new BottomNavigationCellBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNAVIGATIONMAINITEM: {
        if ("layout/custom_navigation_main_item_0".equals(tag)) {
          return new CustomNavigationMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_navigation_main_item is invalid. Received: " + tag);
      }
      // At most one of the three literals can equal the tag, so the order of these checks changes
      // only how many comparisons run before a match, not which class is built.
      case  LAYOUT_DIALOGALERTAPP: {
        if ("layout-sw720dp/dialog_alert_app_0".equals(tag)) {
          // The sw720dp tag selects the class compiled against that folder's copy of the layout.
          // The folders may hold different views, so each variant needs its own implementation.
          return new DialogAlertAppBindingSw720dpImpl(component, view);
        }
        if ("layout-sw560dp/dialog_alert_app_0".equals(tag)) {
          return new DialogAlertAppBindingSw560dpImpl(component, view);
        }
        // The plain-folder tag is the third candidate. If a device had inflated a sw560dp or
        // sw720dp copy, the tag would say so and one of the earlier branches would already have
        // returned.
        if ("layout/dialog_alert_app_0".equals(tag)) {
          return new DialogAlertAppBindingImpl(component, view);
        }
        // Thrown when the tag matches none of the three folders, for example a tag from an
        // unrelated layout or an object that is not a String.
        throw new IllegalArgumentException("The tag for dialog_alert_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTAPPKIDCARD: {
        if ("layout/dialog_alert_app_kid_card_0".equals(tag)) {
          return new DialogAlertAppKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_app_kid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTAPPKIDCARDREWARD: {
        if ("layout/dialog_alert_app_kid_card_reward_0".equals(tag)) {
          return new DialogAlertAppKidCardRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_app_kid_card_reward is invalid. Received: " + tag);
      }
      // Here the plain-folder tag is tested second, between the two width-qualified ones. Because
      // the tags are distinct, any order yields the same binding.
      case  LAYOUT_DIALOGALERTAPPRE: {
        if ("layout-sw720dp/dialog_alert_app_re_0".equals(tag)) {
          return new DialogAlertAppReBindingSw720dpImpl(component, view);
        }
        if ("layout/dialog_alert_app_re_0".equals(tag)) {
          return new DialogAlertAppReBindingImpl(component, view);
        }
        if ("layout-sw560dp/dialog_alert_app_re_0".equals(tag)) {
          // The sw560dp variant is the last candidate for this id; a mismatch on all three reaches
          // the throw below.
          return new DialogAlertAppReBindingSw560dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_app_re is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTCONDITIONAPPKIDCARD: {
        if ("layout/dialog_alert_condition_app_kid_card_0".equals(tag)) {
          return new DialogAlertConditionAppKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_condition_app_kid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTCONDITIONAPPRE: {
        if ("layout/dialog_alert_condition_app_re_0".equals(tag)) {
          return new DialogAlertConditionAppReBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_condition_app_re is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTDELIVERYORDRAW: {
        if ("layout/dialog_alert_delivery_or_draw_0".equals(tag)) {
          return new DialogAlertDeliveryOrDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_delivery_or_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTDISCONNECTWRISTBANDAPP: {
        if ("layout/dialog_alert_disconnect_wristband_app_0".equals(tag)) {
          return new DialogAlertDisconnectWristbandAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_disconnect_wristband_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTFORCEAPP: {
        if ("layout/dialog_alert_force_app_0".equals(tag)) {
          return new DialogAlertForceAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_force_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTMAINTENANCE: {
        if ("layout/dialog_alert_maintenance_0".equals(tag)) {
          return new DialogAlertMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTSERVERAPP: {
        // Same three-way choice as dialog_alert_app_re, with the sw720dp tag tested first.
        if ("layout-sw720dp/dialog_alert_server_app_0".equals(tag)) {
          return new DialogAlertServerAppBindingSw720dpImpl(component, view);
        }
        if ("layout/dialog_alert_server_app_0".equals(tag)) {
          return new DialogAlertServerAppBindingImpl(component, view);
        }
        if ("layout-sw560dp/dialog_alert_server_app_0".equals(tag)) {
          return new DialogAlertServerAppBindingSw560dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_server_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTTHAIID: {
        if ("layout/dialog_alert_thai_id_0".equals(tag)) {
          return new DialogAlertThaiIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_thai_id is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPCONGRAT: {
        if ("layout/dialog_app_congrat_0".equals(tag)) {
          return new DialogAppCongratBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_congrat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPPOINT: {
        if ("layout/dialog_app_point_0".equals(tag)) {
          return new DialogAppPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_point is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPWRISTBANDREGISTERSUCCESS: {
        if ("layout/dialog_app_wristband_register_success_0".equals(tag)) {
          return new DialogAppWristbandRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_wristband_register_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONDITIONWITHAFTERUSE: {
        if ("layout/dialog_condition_with_after_use_0".equals(tag)) {
          return new DialogConditionWithAfterUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_condition_with_after_use is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMAPP: {
        if ("layout/dialog_confirm_app_0".equals(tag)) {
          return new DialogConfirmAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMREGISTERWRISTBAND: {
        if ("layout/dialog_confirm_register_wristband_0".equals(tag)) {
          return new DialogConfirmRegisterWristbandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_register_wristband is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPONUSECONFIRM: {
        if ("layout/dialog_coupon_use_confirm_0".equals(tag)) {
          return new DialogCouponUseConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_use_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHISTORYTRANSFERPOINT: {
        if ("layout/dialog_history_transfer_point_0".equals(tag)) {
          return new DialogHistoryTransferPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_history_transfer_point is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJUSTFORYOUREWARD: {
        if ("layout/dialog_just_for_you_reward_0".equals(tag)) {
          return new DialogJustForYouRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_just_for_you_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKIDCARDSHOWCODEAPP: {
        if ("layout/dialog_kid_card_show_code_app_0".equals(tag)) {
          return new DialogKidCardShowCodeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kid_card_show_code_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKIDEXPIRE: {
        if ("layout/dialog_kid_expire_0".equals(tag)) {
          return new DialogKidExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kid_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCKEDACCOUNT: {
        if ("layout/dialog_locked_account_0".equals(tag)) {
          return new DialogLockedAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_locked_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEADDRESSAPP: {
        if ("layout/dialog_profile_address_app_0".equals(tag)) {
          return new DialogProfileAddressAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_address_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILECHANGEPASSWORD: {
        if ("layout/dialog_profile_change_password_0".equals(tag)) {
          return new DialogProfileChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEGENDER: {
        if ("layout/dialog_profile_gender_0".equals(tag)) {
          return new DialogProfileGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEIDCARDINPUT: {
        if ("layout/dialog_profile_idcard_input_0".equals(tag)) {
          return new DialogProfileIdcardInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_idcard_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEINPUT: {
        if ("layout/dialog_profile_input_0".equals(tag)) {
          return new DialogProfileInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILESTATUS: {
        if ("layout/dialog_profile_status_0".equals(tag)) {
          return new DialogProfileStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSAPP: {
        if ("layout/dialog_progress_app_0".equals(tag)) {
          return new DialogProgressAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOCODECONFIRM: {
        if ("layout/dialog_promo_code_confirm_0".equals(tag)) {
          return new DialogPromoCodeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_code_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOCODEINPUT: {
        if ("layout/dialog_promo_code_input_0".equals(tag)) {
          return new DialogPromoCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_code_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTEROTP: {
        if ("layout/dialog_register_otp_0".equals(tag)) {
          return new DialogRegisterOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTEROTPSUCCESS: {
        if ("layout/dialog_register_otp_success_0".equals(tag)) {
          return new DialogRegisterOtpSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_otp_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTEROTPSUCCESSKIDEXPIRE: {
        if ("layout/dialog_register_otp_success_kid_expire_0".equals(tag)) {
          return new DialogRegisterOtpSuccessKidExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_otp_success_kid_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHIPPINGAPP: {
        if ("layout/dialog_shipping_app_0".equals(tag)) {
          return new DialogShippingAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shipping_app is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. getDataBinder passes this helper only
    // ids 1 to 50, and each of those has a case that either returns or throws.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100. Each case validates the root tag, then
   * constructs the matching implementation, or throws IllegalArgumentException naming the layout
   * and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The three dialog_show_code_app tags are tested widest-folder first, then sw560dp, then the
      // plain folder. Exactly one can match a given tag.
      case  LAYOUT_DIALOGSHOWCODEAPP: {
        if ("layout-sw720dp/dialog_show_code_app_0".equals(tag)) {
          return new DialogShowCodeAppBindingSw720dpImpl(component, view);
        }
        if ("layout-sw560dp/dialog_show_code_app_0".equals(tag)) {
          return new DialogShowCodeAppBindingSw560dpImpl(component, view);
        }
        if ("layout/dialog_show_code_app_0".equals(tag)) {
          return new DialogShowCodeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_code_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLECHOICE: {
        if ("layout/dialog_single_choice_0".equals(tag)) {
          return new DialogSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLEKIDCARD: {
        if ("layout/dialog_single_kid_card_0".equals(tag)) {
          return new DialogSingleKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_kid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTAMPHOWTO: {
        if ("layout/dialog_stamp_how_to_0".equals(tag)) {
          return new DialogStampHowToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stamp_how_to is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMANDCONDITIONS: {
        if ("layout/dialog_term_and_conditions_0".equals(tag)) {
          return new DialogTermAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_term_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSECONFIRM: {
        if ("layout/dialog_use_confirm_0".equals(tag)) {
          return new DialogUseConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_use_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBVIEWANDCHECKAGREE: {
        if ("layout/dialog_web_view_and_check_agree_0".equals(tag)) {
          return new DialogWebViewAndCheckAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_view_and_check_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_FLASHCARDLAYOUTBACK: {
        if ("layout/flash_card_layout_back_0".equals(tag)) {
          return new FlashCardLayoutBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flash_card_layout_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FLASHCARDLAYOUTFRONT: {
        if ("layout/flash_card_layout_front_0".equals(tag)) {
          return new FlashCardLayoutFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flash_card_layout_front is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEFORELOGIN: {
        if ("layout/fragment_before_login_0".equals(tag)) {
          return new FragmentBeforeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_before_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEFOREREGISTER: {
        if ("layout/fragment_before_register_0".equals(tag)) {
          return new FragmentBeforeRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_before_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETEXTENDMENU: {
        if ("layout/fragment_bottom_sheet_extend_menu_0".equals(tag)) {
          return new FragmentBottomSheetExtendMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_extend_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEMOBILE: {
        // Unlike most three-tag cases in this helper, the plain-folder tag is tested first here;
        // the outcome is the same because only one literal can equal the tag.
        if ("layout/fragment_change_mobile_0".equals(tag)) {
          return new FragmentChangeMobileBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_change_mobile_0".equals(tag)) {
          return new FragmentChangeMobileBindingSw720dpImpl(component, view);
        }
        if ("layout-sw560dp/fragment_change_mobile_0".equals(tag)) {
          return new FragmentChangeMobileBindingSw560dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONFLASHLIST: {
        if ("layout/fragment_coupon_flash_list_0".equals(tag)) {
          return new FragmentCouponFlashListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_flash_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONREWARDSLIST: {
        if ("layout/fragment_coupon_rewards_list_0".equals(tag)) {
          return new FragmentCouponRewardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_rewards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIRECTORY: {
        if ("layout/fragment_directory_0".equals(tag)) {
          return new FragmentDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_directory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYPOINTEXPIRE: {
        if ("layout/fragment_history_point_expire_0".equals(tag)) {
          return new FragmentHistoryPointExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_point_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYPOINTLOG: {
        if ("layout/fragment_history_point_log_0".equals(tag)) {
          return new FragmentHistoryPointLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_point_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEKIDCARD: {
        if ("layout/fragment_home_page_kid_card_0".equals(tag)) {
          return new FragmentHomePageKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_kid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJUSTFORYOU: {
        if ("layout/fragment_just_for_you_0".equals(tag)) {
          return new FragmentJustForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_just_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKIDCARDDASHBOARD: {
        if ("layout/fragment_kid_card_dashboard_0".equals(tag)) {
          return new FragmentKidCardDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kid_card_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKIDCARDDETAIL: {
        if ("layout/fragment_kid_card_detail_0".equals(tag)) {
          return new FragmentKidCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kid_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKIDCARDFORM: {
        if ("layout/fragment_kid_card_form_0".equals(tag)) {
          return new FragmentKidCardFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kid_card_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKIDTRACKERDETAIL: {
        if ("layout/fragment_kid_tracker_detail_0".equals(tag)) {
          return new FragmentKidTrackerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kid_tracker_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINOTP: {
        if ("layout/fragment_login_otp_0".equals(tag)) {
          return new FragmentLoginOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUT: {
        if ("layout/fragment_logout_0".equals(tag)) {
          return new FragmentLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETDETAILRE: {
        if ("layout/fragment_market_detail_re_0".equals(tag)) {
          return new FragmentMarketDetailReBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_detail_re is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERCARD: {
        if ("layout/fragment_member_card_0".equals(tag)) {
          return new FragmentMemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEBOTTOMSHEET: {
        if ("layout/fragment_profile_bottom_sheet_0".equals(tag)) {
          return new FragmentProfileBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSDIALOG: {
        if ("layout/fragment_progress_dialog_0".equals(tag)) {
          return new FragmentProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOCODE: {
        if ("layout/fragment_promo_code_0".equals(tag)) {
          return new FragmentPromoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDLISTKIDCARD: {
        if ("layout/fragment_reward_list_kid_card_0".equals(tag)) {
          return new FragmentRewardListKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_list_kid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDLISTRE: {
        if ("layout/fragment_reward_list_re_0".equals(tag)) {
          return new FragmentRewardListReBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_list_re is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPPINGADDRESS: {
        if ("layout/fragment_shipping_address_0".equals(tag)) {
          return new FragmentShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPDETAIL: {
        if ("layout/fragment_shop_detail_0".equals(tag)) {
          return new FragmentShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKIPLOGIN: {
        if ("layout/fragment_skip_login_0".equals(tag)) {
          return new FragmentSkipLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skip_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAMPLUCKYDRAW: {
        if ("layout/fragment_stamp_lucky_draw_0".equals(tag)) {
          return new FragmentStampLuckyDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stamp_lucky_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAMPLUCKYDRAW2: {
        // The layout name ends in a digit, and the expected tag keeps that digit right before the
        // suffix, so the tag must read exactly "layout/fragment_stamp_lucky_draw2_0".
        if ("layout/fragment_stamp_lucky_draw2_0".equals(tag)) {
          return new FragmentStampLuckyDraw2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stamp_lucky_draw2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMANDCONDITION: {
        if ("layout/fragment_term_and_condition_0".equals(tag)) {
          return new FragmentTermAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_term_and_condition is invalid. Received: " + tag);
      }
    }
    // Only reachable for ids outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150. Every layout in this block has a single tag,
   * so each case has exactly one accepted string and one failure path.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALITEM: {
        if ("layout/fragment_tutorial_item_0".equals(tag)) {
          return new FragmentTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMEPAGE: {
        if ("layout/fragment_welcome_page_0".equals(tag)) {
          return new FragmentWelcomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMVIEWEDITTEXTANIMATION: {
        if ("layout/layout_custom_view_edit_text_animation_0".equals(tag)) {
          return new LayoutCustomViewEditTextAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_view_edit_text_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERMARKETLIST: {
        if ("layout/layout_header_market_list_0".equals(tag)) {
          return new LayoutHeaderMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERMARKETLISTOLD: {
        if ("layout/layout_header_market_list_old_0".equals(tag)) {
          return new LayoutHeaderMarketListOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_market_list_old is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIDCARDREWARDBUTTON: {
        if ("layout/layout_kid_card_reward_button_0".equals(tag)) {
          return new LayoutKidCardRewardButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kid_card_reward_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCARDUSERTIER: {
        if ("layout/layout_my_card_user_tier_0".equals(tag)) {
          return new LayoutMyCardUserTierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_card_user_tier is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUPCOLORSIZE: {
        if ("layout/layout_popup_color_size_0".equals(tag)) {
          return new LayoutPopupColorSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_color_size is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDBUTTON: {
        if ("layout/layout_reward_button_0".equals(tag)) {
          return new LayoutRewardButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDDETAILSKIPLOGIN: {
        if ("layout/layout_reward_detail_skip_login_0".equals(tag)) {
          return new LayoutRewardDetailSkipLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_detail_skip_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKIPLOGIN: {
        if ("layout/layout_skip_login_0".equals(tag)) {
          return new LayoutSkipLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skip_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARBIGTEXT: {
        if ("layout/layout_toolbar_big_text_0".equals(tag)) {
          return new LayoutToolbarBigTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_big_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARDETAIL: {
        if ("layout/layout_toolbar_detail_0".equals(tag)) {
          return new LayoutToolbarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARKIDCARD: {
        if ("layout/layout_toolbar_kid_card_0".equals(tag)) {
          return new LayoutToolbarKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_kid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARKIDCARDDETAIL: {
        if ("layout/layout_toolbar_kid_card_detail_0".equals(tag)) {
          return new LayoutToolbarKidCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_kid_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARKIDTRACKER: {
        if ("layout/layout_toolbar_kid_tracker_0".equals(tag)) {
          return new LayoutToolbarKidTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_kid_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARMARKETDETAILRE: {
        if ("layout/layout_toolbar_market_detail_re_0".equals(tag)) {
          return new LayoutToolbarMarketDetailReBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_market_detail_re is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARLAYOUT: {
        if ("layout/snackbar_layout_0".equals(tag)) {
          return new SnackbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERADDRESSSUBANDDISTRICT: {
        if ("layout/view_holder_address_sub_and_district_0".equals(tag)) {
          return new ViewHolderAddressSubAndDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_address_sub_and_district is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCARDCOLOR: {
        if ("layout/view_holder_card_color_0".equals(tag)) {
          return new ViewHolderCardColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_card_color is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOLORSIZEITEM: {
        if ("layout/view_holder_color_size_item_0".equals(tag)) {
          return new ViewHolderColorSizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_color_size_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDBIG: {
        if ("layout/view_holder_dashboard_big_0".equals(tag)) {
          return new ViewHolderDashboardBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDHEADER: {
        if ("layout/view_holder_dashboard_header_0".equals(tag)) {
          return new ViewHolderDashboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDMEDIUM: {
        if ("layout/view_holder_dashboard_medium_0".equals(tag)) {
          return new ViewHolderDashboardMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDPROMOTIONMEDIUM: {
        if ("layout/view_holder_dashboard_promotion_medium_0".equals(tag)) {
          return new ViewHolderDashboardPromotionMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_promotion_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDREWARDBIG: {
        if ("layout/view_holder_dashboard_reward_big_0".equals(tag)) {
          return new ViewHolderDashboardRewardBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_reward_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDREWARDKIDCARDBIG: {
        if ("layout/view_holder_dashboard_reward_kid_card_big_0".equals(tag)) {
          return new ViewHolderDashboardRewardKidCardBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_reward_kid_card_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDROTATEBIG: {
        if ("layout/view_holder_dashboard_rotate_big_0".equals(tag)) {
          return new ViewHolderDashboardRotateBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_rotate_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDROTATEMEDIUM: {
        if ("layout/view_holder_dashboard_rotate_medium_0".equals(tag)) {
          return new ViewHolderDashboardRotateMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_rotate_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDROTATERE: {
        if ("layout/view_holder_dashboard_rotate_re_0".equals(tag)) {
          return new ViewHolderDashboardRotateReBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_rotate_re is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDROTATEREWARDBIG: {
        if ("layout/view_holder_dashboard_rotate_reward_big_0".equals(tag)) {
          return new ViewHolderDashboardRotateRewardBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_rotate_reward_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDROTATESMALL: {
        if ("layout/view_holder_dashboard_rotate_small_0".equals(tag)) {
          return new ViewHolderDashboardRotateSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_rotate_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDSHORTCUT: {
        if ("layout/view_holder_dashboard_shortcut_0".equals(tag)) {
          return new ViewHolderDashboardShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_shortcut is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDSKIPLOGIN: {
        if ("layout/view_holder_dashboard_skip_login_0".equals(tag)) {
          return new ViewHolderDashboardSkipLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_skip_login is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDSMALL: {
        if ("layout/view_holder_dashboard_small_0".equals(tag)) {
          return new ViewHolderDashboardSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDTIER: {
        if ("layout/view_holder_dashboard_tier_0".equals(tag)) {
          return new ViewHolderDashboardTierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_tier is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDTIERMOCK: {
        if ("layout/view_holder_dashboard_tier_mock_0".equals(tag)) {
          return new ViewHolderDashboardTierMockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_tier_mock is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDIRECTORY: {
        if ("layout/view_holder_directory_0".equals(tag)) {
          return new ViewHolderDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_directory is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREXTENDMENULANGUAGE: {
        if ("layout/view_holder_extend_menu_language_0".equals(tag)) {
          return new ViewHolderExtendMenuLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_extend_menu_language is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREXTENDMENUNORMAL: {
        if ("layout/view_holder_extend_menu_normal_0".equals(tag)) {
          return new ViewHolderExtendMenuNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_extend_menu_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFAVOURITEREWARDSCAMPAIGNLIST: {
        if ("layout/view_holder_favourite_rewards_campaign_list_0".equals(tag)) {
          return new ViewHolderFavouriteRewardsCampaignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_favourite_rewards_campaign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFLASHCAMPAIGNLIST: {
        if ("layout/view_holder_flash_campaign_list_0".equals(tag)) {
          return new ViewHolderFlashCampaignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_flash_campaign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERFLASHRELATED: {
        if ("layout/view_holder_flash_related_0".equals(tag)) {
          return new ViewHolderFlashRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_flash_related is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYPOINTLOG: {
        if ("layout/view_holder_history_point_log_0".equals(tag)) {
          return new ViewHolderHistoryPointLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_point_log is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYPURCHASE: {
        if ("layout/view_holder_history_purchase_0".equals(tag)) {
          return new ViewHolderHistoryPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYPURCHASELUCKY: {
        if ("layout/view_holder_history_purchase_lucky_0".equals(tag)) {
          return new ViewHolderHistoryPurchaseLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_purchase_lucky is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMEPAGEKIDCARD: {
        if ("layout/view_holder_home_page_kid_card_0".equals(tag)) {
          return new ViewHolderHomePageKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_page_kid_card is invalid. Received: " + tag);
      }
    }
    // Only reachable for ids outside 101 to 150, which getDataBinder never routes here.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 183, the last and shortest block. Its 33 cases
   * follow the same validate-then-construct pattern as the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWHOLDERJUSTFORYOUITEM: {
        if ("layout/view_holder_just_for_you_item_0".equals(tag)) {
          return new ViewHolderJustForYouItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_just_for_you_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDCHILDPROFILE: {
        if ("layout/view_holder_kid_card_child_profile_0".equals(tag)) {
          return new ViewHolderKidCardChildProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_child_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDCHILDPROFILEITEM: {
        if ("layout/view_holder_kid_card_child_profile_item_0".equals(tag)) {
          return new ViewHolderKidCardChildProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_child_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDDASHBOARDBIGNOMEMBER: {
        if ("layout/view_holder_kid_card_dashboard_big_no_member_0".equals(tag)) {
          return new ViewHolderKidCardDashboardBigNoMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_dashboard_big_no_member is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDDASHBOARDHEADER: {
        if ("layout/view_holder_kid_card_dashboard_header_0".equals(tag)) {
          return new ViewHolderKidCardDashboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_dashboard_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDDASHBOARDROTATE: {
        if ("layout/view_holder_kid_card_dashboard_rotate_0".equals(tag)) {
          return new ViewHolderKidCardDashboardRotateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_dashboard_rotate is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDDASHBOARDROTATEBIG: {
        if ("layout/view_holder_kid_card_dashboard_rotate_big_0".equals(tag)) {
          return new ViewHolderKidCardDashboardRotateBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_dashboard_rotate_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDDASHBOARDROTATEBIGNOMEMBER: {
        if ("layout/view_holder_kid_card_dashboard_rotate_big_no_member_0".equals(tag)) {
          return new ViewHolderKidCardDashboardRotateBigNoMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_dashboard_rotate_big_no_member is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDDETAIL: {
        if ("layout/view_holder_kid_card_detail_0".equals(tag)) {
          return new ViewHolderKidCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDFORM: {
        if ("layout/view_holder_kid_card_form_0".equals(tag)) {
          return new ViewHolderKidCardFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_form is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDMENU: {
        if ("layout/view_holder_kid_card_menu_0".equals(tag)) {
          return new ViewHolderKidCardMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDMENULIST: {
        if ("layout/view_holder_kid_card_menu_list_0".equals(tag)) {
          return new ViewHolderKidCardMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKIDCARDREGISTERBUTTON: {
        if ("layout/view_holder_kid_card_register_button_0".equals(tag)) {
          return new ViewHolderKidCardRegisterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_kid_card_register_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLISTLAYOUTCONTROLLER: {
        if ("layout/view_holder_list_layout_controller_0".equals(tag)) {
          return new ViewHolderListLayoutControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_list_layout_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLOADING: {
        if ("layout/view_holder_loading_0".equals(tag)) {
          return new ViewHolderLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETDETAILIMAGE: {
        if ("layout/view_holder_market_detail_image_0".equals(tag)) {
          return new ViewHolderMarketDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETMENU: {
        if ("layout/view_holder_market_menu_0".equals(tag)) {
          return new ViewHolderMarketMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMENULIST: {
        if ("layout/view_holder_menu_list_0".equals(tag)) {
          return new ViewHolderMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATION: {
        if ("layout/view_holder_notification_0".equals(tag)) {
          return new ViewHolderNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROMOTIONCAMPAIGNLIST: {
        if ("layout/view_holder_promotion_campaign_list_0".equals(tag)) {
          return new ViewHolderPromotionCampaignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_promotion_campaign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROMOTIONITEM: {
        if ("layout/view_holder_promotion_item_0".equals(tag)) {
          return new ViewHolderPromotionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_promotion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROMOTIONITEMPAGEKIDCARD: {
        if ("layout/view_holder_promotion_item_page_kid_card_0".equals(tag)) {
          return new ViewHolderPromotionItemPageKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_promotion_item_page_kid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPURCHASEFLASHCAMPAIGNLIST: {
        if ("layout/view_holder_purchase_flash_campaign_list_0".equals(tag)) {
          return new ViewHolderPurchaseFlashCampaignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_purchase_flash_campaign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPURCHASEREWARDSCAMPAIGNLIST: {
        if ("layout/view_holder_purchase_rewards_campaign_list_0".equals(tag)) {
          return new ViewHolderPurchaseRewardsCampaignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_purchase_rewards_campaign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERREWARDITEM: {
        if ("layout/view_holder_reward_item_0".equals(tag)) {
          return new ViewHolderRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_reward_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERREWARDITEMPAGEKIDCARD: {
        if ("layout/view_holder_reward_item_page_kid_card_0".equals(tag)) {
          return new ViewHolderRewardItemPageKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_reward_item_page_kid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSEARCHLIST: {
        if ("layout/view_holder_search_list_0".equals(tag)) {
          return new ViewHolderSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSHOP: {
        if ("layout/view_holder_shop_0".equals(tag)) {
          return new ViewHolderShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSHORTCUTITEM: {
        if ("layout/view_holder_shortcut_item_0".equals(tag)) {
          return new ViewHolderShortcutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_shortcut_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSINGLECHOICEBINDING: {
        if ("layout/view_holder_single_choice_binding_0".equals(tag)) {
          return new ViewHolderSingleChoiceBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_single_choice_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSINGLECHOICEKIDCARD: {
        if ("layout/view_holder_single_choice_kid_card_0".equals(tag)) {
          return new ViewHolderSingleChoiceKidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_single_choice_kid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERWELCOMEPAGE: {
        if ("layout/view_holder_welcome_page_0".equals(tag)) {
          return new ViewHolderWelcomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_welcome_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTLISTLAYOUT: {
        if ("layout/view_select_list_layout_0".equals(tag)) {
          return new ViewSelectListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_list_layout is invalid. Received: " + tag);
      }
    }
    // Only reachable for ids outside 151 to 183, which getDataBinder never routes here.
    return null;
  }

  /**
   * Resolves a resource id and one inflated root view to a binding. For example,
   * R.layout.dialog_show_code_app maps to internal id 51. Then (51 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, where a tag of "layout-sw560dp/dialog_show_code_app_0" yields
   * DialogShowCodeAppBindingSw560dpImpl. An unknown layout gives null; a known layout with a null
   * tag or an unexpected tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table comes back as 0, the SparseIntArray default for missing
    // keys.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An internal id of 0 skips all tag handling, so a layout this mapper does not bind never has
    // its view inspected.
    if(internalId > 0) {
      // The tag is read only after the layout is known to be one of the 183. It is the value the
      // rest of the lookup validates against the expected folder-and-name strings.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with a plain RuntimeException and a fixed message. This is distinct
        // from the IllegalArgumentException thrown later, which names the layout when a tag is
        // present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the contiguous ids into blocks of fifty: ids 1 to 50 give 0, 51 to
      // 100 give 1, 101 to 150 give 2, and 151 to 183 give 3. For example, (183 - 1) / 50 = 3.
      // There is no default case, so a quotient above 3 falls through to return null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a quotient outside 0 to 3, which ids 1 to 183 never
    // produce.
    return null;
  }

  /**
   * Resolves a binding for a layout whose inflation produced several root views. Only
   * bottom_navigation_cell is handled. Any other layout, known or not, returns null rather than
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal-id table as the single-view overload, with 0 again
    // meaning "not bound by this mapper".
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is validated; tags on the remaining views are never read by this
      // method.
      Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on the first view is a RuntimeException
        // with a fixed message.
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds a single case. Any other internal id, such as 4 for activity_main, skips
      // it and returns null even though that layout has a single-view binding.
      switch(internalId) {
        case  LAYOUT_BOTTOMNAVIGATIONCELL: {
          if ("layout/bottom_navigation_cell_0".equals(tag)) {
            // The caller's whole array goes to the constructor, so every root view of the cell
            // reaches the binding, not just the one whose tag was checked.
            return new BottomNavigationCellBindingImpl(component, views);
          }
          // Thrown when the first view carries a tag that is not the expected
          // bottom_navigation_cell string.
          throw new IllegalArgumentException("The tag for bottom_navigation_cell is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an empty input, an unknown layout, or a known layout other than
    // bottom_navigation_cell.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout resource id, reversing what getDataBinder
   * validates. All width-qualified variants of a layout map to the same resource id, and 0 means
   * the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly. This avoids both a null key lookup and the class
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, so its 193 puts run on the first
    // getLayoutId call rather than when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so a miss is null and is turned into 0 instead of being
    // unboxed. For example, "layout-sw560dp/dialog_alert_app_0" returns R.layout.dialog_alert_app,
    // while any string not put in the table returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id back into its name using InnerBrLookup. Ids 0 to 19 each have a
   * name; any other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed straight to the
    // caller without a fallback string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two mappers to be consulted alongside this one. Each call allocates new instances and a
   * new list, so callers can hold or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First comes the mapper from the data-binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is a mapper that a dependency package provides for its own layouts,
    // referenced by its fully qualified name.
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the bindable-property ids used by this mapper. As a static nested class, it
   * is initialized only when convertBrIdToString first touches sKeys, so apps that never ask for
   * names never build it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 20 equals the number of puts below, ids 0 through 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is named "_all", separate from the 19 named properties that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "coupons");
      sKeys.put(2, "errorBirthday");
      sKeys.put(3, "errorConfirmPassword");
      sKeys.put(4, "errorEmail");
      // Ids 2 through 12 are consecutive names that each begin with "error", so
      // convertBrIdToString(5) returns "errorFirstname".
      sKeys.put(5, "errorFirstname");
      sKeys.put(6, "errorGender");
      sKeys.put(7, "errorLastname");
      sKeys.put(8, "errorMobile");
      sKeys.put(9, "errorNationalId");
      sKeys.put(10, "errorNewMobileNumber");
      sKeys.put(11, "errorOTP");
      sKeys.put(12, "errorPassword");
      sKeys.put(13, "login");
      sKeys.put(14, "point");
      sKeys.put(15, "profile");
      sKeys.put(16, "selectedGender");
      sKeys.put(17, "selectedMonth");
      sKeys.put(18, "selectedYear");
      // The highest id, 19, maps to "viewModel"; convertBrIdToString(20) finds no key and returns
      // null.
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table behind getLayoutId. It is built on the first getLayoutId
   * call with a non-null tag, not when the outer class initializes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 193 equals the puts below: 183 layouts plus two extra tags for each of the
     * five three-variant layouts, 183 + 5 x 2 = 193.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(193);

    static {
      // Keys are the exact tag strings that getDataBinder accepts for each layout, so the two
      // lookups stay consistent only while these strings and the switch literals match.
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_kid_card_0", R.layout.activity_kid_card);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_card_0", R.layout.activity_member_card);
      sKeys.put("layout/activity_route_0", R.layout.activity_route);
      sKeys.put("layout/activity_route_container_0", R.layout.activity_route_container);
      sKeys.put("layout/activity_route_container_no_toolbar_0", R.layout.activity_route_container_no_toolbar);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stamp_lucky_draw_0", R.layout.activity_stamp_lucky_draw);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/bottom_navigation_cell_0", R.layout.bottom_navigation_cell);
      sKeys.put("layout/custom_navigation_main_item_0", R.layout.custom_navigation_main_item);
      // This line and the next two map three distinct tags to one resource id. getLayoutId
      // therefore gives the same answer for a dialog_alert_app view whichever screen-width folder
      // it came from.
      sKeys.put("layout-sw720dp/dialog_alert_app_0", R.layout.dialog_alert_app);
      sKeys.put("layout-sw560dp/dialog_alert_app_0", R.layout.dialog_alert_app);
      sKeys.put("layout/dialog_alert_app_0", R.layout.dialog_alert_app);
      sKeys.put("layout/dialog_alert_app_kid_card_0", R.layout.dialog_alert_app_kid_card);
      sKeys.put("layout/dialog_alert_app_kid_card_reward_0", R.layout.dialog_alert_app_kid_card_reward);
      // The dialog_alert_app_re tags are put in the same order as its switch tests them; HashMap
      // ordering does not depend on insertion, so the order has no effect here.
      sKeys.put("layout-sw720dp/dialog_alert_app_re_0", R.layout.dialog_alert_app_re);
      sKeys.put("layout/dialog_alert_app_re_0", R.layout.dialog_alert_app_re);
      sKeys.put("layout-sw560dp/dialog_alert_app_re_0", R.layout.dialog_alert_app_re);
      sKeys.put("layout/dialog_alert_condition_app_kid_card_0", R.layout.dialog_alert_condition_app_kid_card);
      sKeys.put("layout/dialog_alert_condition_app_re_0", R.layout.dialog_alert_condition_app_re);
      sKeys.put("layout/dialog_alert_delivery_or_draw_0", R.layout.dialog_alert_delivery_or_draw);
      sKeys.put("layout/dialog_alert_disconnect_wristband_app_0", R.layout.dialog_alert_disconnect_wristband_app);
      sKeys.put("layout/dialog_alert_force_app_0", R.layout.dialog_alert_force_app);
      sKeys.put("layout/dialog_alert_maintenance_0", R.layout.dialog_alert_maintenance);
      // The three dialog_alert_server_app tags all resolve to R.layout.dialog_alert_server_app.
      sKeys.put("layout-sw720dp/dialog_alert_server_app_0", R.layout.dialog_alert_server_app);
      sKeys.put("layout/dialog_alert_server_app_0", R.layout.dialog_alert_server_app);
      sKeys.put("layout-sw560dp/dialog_alert_server_app_0", R.layout.dialog_alert_server_app);
      sKeys.put("layout/dialog_alert_thai_id_0", R.layout.dialog_alert_thai_id);
      sKeys.put("layout/dialog_app_congrat_0", R.layout.dialog_app_congrat);
      sKeys.put("layout/dialog_app_point_0", R.layout.dialog_app_point);
      sKeys.put("layout/dialog_app_wristband_register_success_0", R.layout.dialog_app_wristband_register_success);
      sKeys.put("layout/dialog_condition_with_after_use_0", R.layout.dialog_condition_with_after_use);
      sKeys.put("layout/dialog_confirm_app_0", R.layout.dialog_confirm_app);
      sKeys.put("layout/dialog_confirm_register_wristband_0", R.layout.dialog_confirm_register_wristband);
      sKeys.put("layout/dialog_coupon_use_confirm_0", R.layout.dialog_coupon_use_confirm);
      sKeys.put("layout/dialog_history_transfer_point_0", R.layout.dialog_history_transfer_point);
      sKeys.put("layout/dialog_just_for_you_reward_0", R.layout.dialog_just_for_you_reward);
      sKeys.put("layout/dialog_kid_card_show_code_app_0", R.layout.dialog_kid_card_show_code_app);
      sKeys.put("layout/dialog_kid_expire_0", R.layout.dialog_kid_expire);
      sKeys.put("layout/dialog_locked_account_0", R.layout.dialog_locked_account);
      sKeys.put("layout/dialog_profile_address_app_0", R.layout.dialog_profile_address_app);
      sKeys.put("layout/dialog_profile_change_password_0", R.layout.dialog_profile_change_password);
      sKeys.put("layout/dialog_profile_gender_0", R.layout.dialog_profile_gender);
      sKeys.put("layout/dialog_profile_idcard_input_0", R.layout.dialog_profile_idcard_input);
      sKeys.put("layout/dialog_profile_input_0", R.layout.dialog_profile_input);
      sKeys.put("layout/dialog_profile_status_0", R.layout.dialog_profile_status);
      sKeys.put("layout/dialog_progress_app_0", R.layout.dialog_progress_app);
      sKeys.put("layout/dialog_promo_code_confirm_0", R.layout.dialog_promo_code_confirm);
      sKeys.put("layout/dialog_promo_code_input_0", R.layout.dialog_promo_code_input);
      sKeys.put("layout/dialog_register_otp_0", R.layout.dialog_register_otp);
      sKeys.put("layout/dialog_register_otp_success_0", R.layout.dialog_register_otp_success);
      sKeys.put("layout/dialog_register_otp_success_kid_expire_0", R.layout.dialog_register_otp_success_kid_expire);
      sKeys.put("layout/dialog_shipping_app_0", R.layout.dialog_shipping_app);
      // The three dialog_show_code_app tags resolve to one resource id, matching the three-way
      // choice in internalGetViewDataBinding1.
      sKeys.put("layout-sw720dp/dialog_show_code_app_0", R.layout.dialog_show_code_app);
      sKeys.put("layout-sw560dp/dialog_show_code_app_0", R.layout.dialog_show_code_app);
      sKeys.put("layout/dialog_show_code_app_0", R.layout.dialog_show_code_app);
      sKeys.put("layout/dialog_single_choice_0", R.layout.dialog_single_choice);
      sKeys.put("layout/dialog_single_kid_card_0", R.layout.dialog_single_kid_card);
      sKeys.put("layout/dialog_stamp_how_to_0", R.layout.dialog_stamp_how_to);
      sKeys.put("layout/dialog_term_and_conditions_0", R.layout.dialog_term_and_conditions);
      sKeys.put("layout/dialog_use_confirm_0", R.layout.dialog_use_confirm);
      sKeys.put("layout/dialog_web_view_and_check_agree_0", R.layout.dialog_web_view_and_check_agree);
      sKeys.put("layout/flash_card_layout_back_0", R.layout.flash_card_layout_back);
      sKeys.put("layout/flash_card_layout_front_0", R.layout.flash_card_layout_front);
      sKeys.put("layout/fragment_before_login_0", R.layout.fragment_before_login);
      sKeys.put("layout/fragment_before_register_0", R.layout.fragment_before_register);
      sKeys.put("layout/fragment_bottom_sheet_extend_menu_0", R.layout.fragment_bottom_sheet_extend_menu);
      sKeys.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
      // Here the plain-folder tag comes first, followed by the sw720dp and sw560dp tags, all
      // mapping to R.layout.fragment_change_mobile.
      sKeys.put("layout/fragment_change_mobile_0", R.layout.fragment_change_mobile);
      sKeys.put("layout-sw720dp/fragment_change_mobile_0", R.layout.fragment_change_mobile);
      sKeys.put("layout-sw560dp/fragment_change_mobile_0", R.layout.fragment_change_mobile);
      sKeys.put("layout/fragment_coupon_flash_list_0", R.layout.fragment_coupon_flash_list);
      sKeys.put("layout/fragment_coupon_rewards_list_0", R.layout.fragment_coupon_rewards_list);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_directory_0", R.layout.fragment_directory);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_point_expire_0", R.layout.fragment_history_point_expire);
      sKeys.put("layout/fragment_history_point_log_0", R.layout.fragment_history_point_log);
      sKeys.put("layout/fragment_home_page_kid_card_0", R.layout.fragment_home_page_kid_card);
      sKeys.put("layout/fragment_just_for_you_0", R.layout.fragment_just_for_you);
      sKeys.put("layout/fragment_kid_card_dashboard_0", R.layout.fragment_kid_card_dashboard);
      sKeys.put("layout/fragment_kid_card_detail_0", R.layout.fragment_kid_card_detail);
      sKeys.put("layout/fragment_kid_card_form_0", R.layout.fragment_kid_card_form);
      sKeys.put("layout/fragment_kid_tracker_detail_0", R.layout.fragment_kid_tracker_detail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_otp_0", R.layout.fragment_login_otp);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_market_detail_re_0", R.layout.fragment_market_detail_re);
      sKeys.put("layout/fragment_member_card_0", R.layout.fragment_member_card);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_bottom_sheet_0", R.layout.fragment_profile_bottom_sheet);
      sKeys.put("layout/fragment_progress_dialog_0", R.layout.fragment_progress_dialog);
      sKeys.put("layout/fragment_promo_code_0", R.layout.fragment_promo_code);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reward_list_kid_card_0", R.layout.fragment_reward_list_kid_card);
      sKeys.put("layout/fragment_reward_list_re_0", R.layout.fragment_reward_list_re);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_shipping_address_0", R.layout.fragment_shipping_address);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_detail_0", R.layout.fragment_shop_detail);
      sKeys.put("layout/fragment_skip_login_0", R.layout.fragment_skip_login);
      sKeys.put("layout/fragment_stamp_lucky_draw_0", R.layout.fragment_stamp_lucky_draw);
      sKeys.put("layout/fragment_stamp_lucky_draw2_0", R.layout.fragment_stamp_lucky_draw2);
      sKeys.put("layout/fragment_term_and_condition_0", R.layout.fragment_term_and_condition);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_item_0", R.layout.fragment_tutorial_item);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_welcome_page_0", R.layout.fragment_welcome_page);
      sKeys.put("layout/layout_custom_view_edit_text_animation_0", R.layout.layout_custom_view_edit_text_animation);
      sKeys.put("layout/layout_header_market_list_0", R.layout.layout_header_market_list);
      sKeys.put("layout/layout_header_market_list_old_0", R.layout.layout_header_market_list_old);
      sKeys.put("layout/layout_kid_card_reward_button_0", R.layout.layout_kid_card_reward_button);
      sKeys.put("layout/layout_my_card_user_tier_0", R.layout.layout_my_card_user_tier);
      sKeys.put("layout/layout_popup_color_size_0", R.layout.layout_popup_color_size);
      sKeys.put("layout/layout_reward_button_0", R.layout.layout_reward_button);
      sKeys.put("layout/layout_reward_detail_skip_login_0", R.layout.layout_reward_detail_skip_login);
      sKeys.put("layout/layout_skip_login_0", R.layout.layout_skip_login);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_big_text_0", R.layout.layout_toolbar_big_text);
      sKeys.put("layout/layout_toolbar_detail_0", R.layout.layout_toolbar_detail);
      sKeys.put("layout/layout_toolbar_kid_card_0", R.layout.layout_toolbar_kid_card);
      sKeys.put("layout/layout_toolbar_kid_card_detail_0", R.layout.layout_toolbar_kid_card_detail);
      sKeys.put("layout/layout_toolbar_kid_tracker_0", R.layout.layout_toolbar_kid_tracker);
      sKeys.put("layout/layout_toolbar_market_detail_re_0", R.layout.layout_toolbar_market_detail_re);
      sKeys.put("layout/snackbar_layout_0", R.layout.snackbar_layout);
      sKeys.put("layout/view_holder_address_sub_and_district_0", R.layout.view_holder_address_sub_and_district);
      sKeys.put("layout/view_holder_card_color_0", R.layout.view_holder_card_color);
      sKeys.put("layout/view_holder_color_size_item_0", R.layout.view_holder_color_size_item);
      sKeys.put("layout/view_holder_dashboard_big_0", R.layout.view_holder_dashboard_big);
      sKeys.put("layout/view_holder_dashboard_header_0", R.layout.view_holder_dashboard_header);
      sKeys.put("layout/view_holder_dashboard_medium_0", R.layout.view_holder_dashboard_medium);
      sKeys.put("layout/view_holder_dashboard_promotion_medium_0", R.layout.view_holder_dashboard_promotion_medium);
      sKeys.put("layout/view_holder_dashboard_reward_big_0", R.layout.view_holder_dashboard_reward_big);
      sKeys.put("layout/view_holder_dashboard_reward_kid_card_big_0", R.layout.view_holder_dashboard_reward_kid_card_big);
      sKeys.put("layout/view_holder_dashboard_rotate_big_0", R.layout.view_holder_dashboard_rotate_big);
      sKeys.put("layout/view_holder_dashboard_rotate_medium_0", R.layout.view_holder_dashboard_rotate_medium);
      sKeys.put("layout/view_holder_dashboard_rotate_re_0", R.layout.view_holder_dashboard_rotate_re);
      sKeys.put("layout/view_holder_dashboard_rotate_reward_big_0", R.layout.view_holder_dashboard_rotate_reward_big);
      sKeys.put("layout/view_holder_dashboard_rotate_small_0", R.layout.view_holder_dashboard_rotate_small);
      sKeys.put("layout/view_holder_dashboard_shortcut_0", R.layout.view_holder_dashboard_shortcut);
      sKeys.put("layout/view_holder_dashboard_skip_login_0", R.layout.view_holder_dashboard_skip_login);
      sKeys.put("layout/view_holder_dashboard_small_0", R.layout.view_holder_dashboard_small);
      sKeys.put("layout/view_holder_dashboard_tier_0", R.layout.view_holder_dashboard_tier);
      sKeys.put("layout/view_holder_dashboard_tier_mock_0", R.layout.view_holder_dashboard_tier_mock);
      sKeys.put("layout/view_holder_directory_0", R.layout.view_holder_directory);
      sKeys.put("layout/view_holder_extend_menu_language_0", R.layout.view_holder_extend_menu_language);
      sKeys.put("layout/view_holder_extend_menu_normal_0", R.layout.view_holder_extend_menu_normal);
      sKeys.put("layout/view_holder_favourite_rewards_campaign_list_0", R.layout.view_holder_favourite_rewards_campaign_list);
      sKeys.put("layout/view_holder_flash_campaign_list_0", R.layout.view_holder_flash_campaign_list);
      sKeys.put("layout/view_holder_flash_related_0", R.layout.view_holder_flash_related);
      sKeys.put("layout/view_holder_history_point_log_0", R.layout.view_holder_history_point_log);
      sKeys.put("layout/view_holder_history_purchase_0", R.layout.view_holder_history_purchase);
      sKeys.put("layout/view_holder_history_purchase_lucky_0", R.layout.view_holder_history_purchase_lucky);
      sKeys.put("layout/view_holder_home_page_kid_card_0", R.layout.view_holder_home_page_kid_card);
      sKeys.put("layout/view_holder_just_for_you_item_0", R.layout.view_holder_just_for_you_item);
      sKeys.put("layout/view_holder_kid_card_child_profile_0", R.layout.view_holder_kid_card_child_profile);
      sKeys.put("layout/view_holder_kid_card_child_profile_item_0", R.layout.view_holder_kid_card_child_profile_item);
      sKeys.put("layout/view_holder_kid_card_dashboard_big_no_member_0", R.layout.view_holder_kid_card_dashboard_big_no_member);
      sKeys.put("layout/view_holder_kid_card_dashboard_header_0", R.layout.view_holder_kid_card_dashboard_header);
      sKeys.put("layout/view_holder_kid_card_dashboard_rotate_0", R.layout.view_holder_kid_card_dashboard_rotate);
      sKeys.put("layout/view_holder_kid_card_dashboard_rotate_big_0", R.layout.view_holder_kid_card_dashboard_rotate_big);
      sKeys.put("layout/view_holder_kid_card_dashboard_rotate_big_no_member_0", R.layout.view_holder_kid_card_dashboard_rotate_big_no_member);
      sKeys.put("layout/view_holder_kid_card_detail_0", R.layout.view_holder_kid_card_detail);
      sKeys.put("layout/view_holder_kid_card_form_0", R.layout.view_holder_kid_card_form);
      sKeys.put("layout/view_holder_kid_card_menu_0", R.layout.view_holder_kid_card_menu);
      sKeys.put("layout/view_holder_kid_card_menu_list_0", R.layout.view_holder_kid_card_menu_list);
      sKeys.put("layout/view_holder_kid_card_register_button_0", R.layout.view_holder_kid_card_register_button);
      sKeys.put("layout/view_holder_list_layout_controller_0", R.layout.view_holder_list_layout_controller);
      sKeys.put("layout/view_holder_loading_0", R.layout.view_holder_loading);
      sKeys.put("layout/view_holder_market_detail_image_0", R.layout.view_holder_market_detail_image);
      sKeys.put("layout/view_holder_market_menu_0", R.layout.view_holder_market_menu);
      sKeys.put("layout/view_holder_menu_list_0", R.layout.view_holder_menu_list);
      sKeys.put("layout/view_holder_notification_0", R.layout.view_holder_notification);
      sKeys.put("layout/view_holder_promotion_campaign_list_0", R.layout.view_holder_promotion_campaign_list);
      sKeys.put("layout/view_holder_promotion_item_0", R.layout.view_holder_promotion_item);
      sKeys.put("layout/view_holder_promotion_item_page_kid_card_0", R.layout.view_holder_promotion_item_page_kid_card);
      sKeys.put("layout/view_holder_purchase_flash_campaign_list_0", R.layout.view_holder_purchase_flash_campaign_list);
      sKeys.put("layout/view_holder_purchase_rewards_campaign_list_0", R.layout.view_holder_purchase_rewards_campaign_list);
      sKeys.put("layout/view_holder_reward_item_0", R.layout.view_holder_reward_item);
      sKeys.put("layout/view_holder_reward_item_page_kid_card_0", R.layout.view_holder_reward_item_page_kid_card);
      sKeys.put("layout/view_holder_search_list_0", R.layout.view_holder_search_list);
      sKeys.put("layout/view_holder_shop_0", R.layout.view_holder_shop);
      sKeys.put("layout/view_holder_shortcut_item_0", R.layout.view_holder_shortcut_item);
      sKeys.put("layout/view_holder_single_choice_binding_0", R.layout.view_holder_single_choice_binding);
      sKeys.put("layout/view_holder_single_choice_kid_card_0", R.layout.view_holder_single_choice_kid_card);
      sKeys.put("layout/view_holder_welcome_page_0", R.layout.view_holder_welcome_page);
      // This is the final put, giving 193 entries: every tag accepted by getDataBinder has exactly
      // one key here.
      sKeys.put("layout/view_select_list_layout_0", R.layout.view_select_list_layout);
    }
  }
}
