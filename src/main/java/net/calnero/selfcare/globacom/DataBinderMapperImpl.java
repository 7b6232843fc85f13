/*
 * Turns layout ids and root-view tag strings into binding objects for 61 layouts, and also answers
 * the reverse question of which layout id a tag string names. getDataBinder first narrows a layout
 * id to a local number from 1 to 61 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root
 * view's tag to equal the one string expected for that layout before it builds the matching
 * binding; a missing or different tag throws. getLayoutId and convertBrIdToString read the two
 * nested lookup tables, and collectDependencies hands back one further mapper. Static initializers
 * fill every table, and nothing here writes to them afterwards, so no call order is needed.
 */
package net.calnero.selfcare.globacom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.calnero.selfcare.globacom.databinding.ActivityEmailScreenBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityEmailVerificationBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityEnterOtpScreenBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityEnterPinBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityHomeBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityLoginBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityLoginTypeBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityPaymentScreenBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityPinSettingBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityPlayVideoBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityRechargeScreenBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivitySplashScreenBindingImpl;
import net.calnero.selfcare.globacom.databinding.ActivityTutorialScreenBindingImpl;
import net.calnero.selfcare.globacom.databinding.CustomTutorialScreensBindingImpl;
import net.calnero.selfcare.globacom.databinding.EditProfileActivityBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentAboutUsBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentAddAccountBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentCallHistoryBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentEditProfileBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentEmailOtpBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentEnterEmailBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentFaqBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentGiftdataLayoutBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentGridBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentGridWithCatBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentHelpSupportBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentHomeBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentLinkedAccountsBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentListWithHorizontalScrollingBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentListWithProfileNameBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentMainReferRedeemBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentMainTabBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentManageVasServicesBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentMoreDetailsBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentMoreDetailsMainBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentMsisdnWithNinBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentNotificationBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentOfferPromotionsBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentPrePostNinBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentPrivacyPolicyBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentProductBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentRechargeBillPaymentBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentRedeemBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentReferMainBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentReferralBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentSettingsBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentShareAndGiftBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentShareDataLayoutBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentSimpleListBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentStoreLocatorBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentTncBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentValidateNewAccountOtpBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentVasDetailsBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentVasServicesBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentVideoDetailBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentVideosBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentViewAllVideosBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentWebViewBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentWithTabListBindingImpl;
import net.calnero.selfcare.globacom.databinding.FragmentWithTabListBorrowBindingImpl;
import net.calnero.selfcare.globacom.databinding.ListItemReferralStepsBindingImpl;

/**
 * Every field is static, so instances carry no state of their own and any number of them give
 * identical answers. Each DataBinderMapper hook below is answered by a fixed table lookup or a
 * fixed switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 61 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as a layout this mapper does not know. A new layout
   * needs four edits that agree: a fresh positive number here, a put in the static block, a case
   * in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYEMAILSCREEN = 1;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 2;

  private static final int LAYOUT_ACTIVITYENTEROTPSCREEN = 3;

  private static final int LAYOUT_ACTIVITYENTERPIN = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGINTYPE = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTSCREEN = 8;

  private static final int LAYOUT_ACTIVITYPINSETTING = 9;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 10;

  private static final int LAYOUT_ACTIVITYRECHARGESCREEN = 11;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 12;

  private static final int LAYOUT_ACTIVITYTUTORIALSCREEN = 13;

  /**
   * This name lacks the activity_ or fragment_ prefix of its neighbours. The number is only a
   * switch label, so it needs nothing beyond being unique and positive.
   */
  private static final int LAYOUT_CUSTOMTUTORIALSCREENS = 14;

  private static final int LAYOUT_EDITPROFILEACTIVITY = 15;

  private static final int LAYOUT_FRAGMENTABOUTUS = 16;

  private static final int LAYOUT_FRAGMENTADDACCOUNT = 17;

  private static final int LAYOUT_FRAGMENTCALLHISTORY = 18;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 19;

  private static final int LAYOUT_FRAGMENTEMAILOTP = 20;

  private static final int LAYOUT_FRAGMENTENTEREMAIL = 21;

  private static final int LAYOUT_FRAGMENTFAQ = 22;

  private static final int LAYOUT_FRAGMENTGIFTDATALAYOUT = 23;

  private static final int LAYOUT_FRAGMENTGRID = 24;

  private static final int LAYOUT_FRAGMENTGRIDWITHCAT = 25;

  private static final int LAYOUT_FRAGMENTHELPSUPPORT = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTLINKEDACCOUNTS = 28;

  private static final int LAYOUT_FRAGMENTLISTWITHHORIZONTALSCROLLING = 29;

  private static final int LAYOUT_FRAGMENTLISTWITHPROFILENAME = 30;

  private static final int LAYOUT_FRAGMENTMAINREFERREDEEM = 31;

  private static final int LAYOUT_FRAGMENTMAINTAB = 32;

  private static final int LAYOUT_FRAGMENTMANAGEVASSERVICES = 33;

  private static final int LAYOUT_FRAGMENTMOREDETAILS = 34;

  private static final int LAYOUT_FRAGMENTMOREDETAILSMAIN = 35;

  private static final int LAYOUT_FRAGMENTMSISDNWITHNIN = 36;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 37;

  private static final int LAYOUT_FRAGMENTOFFERPROMOTIONS = 38;

  private static final int LAYOUT_FRAGMENTPREPOSTNIN = 39;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 40;

  private static final int LAYOUT_FRAGMENTPRODUCT = 41;

  private static final int LAYOUT_FRAGMENTRECHARGEBILLPAYMENT = 42;

  private static final int LAYOUT_FRAGMENTREDEEM = 43;

  private static final int LAYOUT_FRAGMENTREFERMAIN = 44;

  private static final int LAYOUT_FRAGMENTREFERRAL = 45;

  private static final int LAYOUT_FRAGMENTSETTINGS = 46;

  private static final int LAYOUT_FRAGMENTSHAREANDGIFT = 47;

  private static final int LAYOUT_FRAGMENTSHAREDATALAYOUT = 48;

  private static final int LAYOUT_FRAGMENTSIMPLELIST = 49;

  private static final int LAYOUT_FRAGMENTSTORELOCATOR = 50;

  private static final int LAYOUT_FRAGMENTTNC = 51;

  private static final int LAYOUT_FRAGMENTVALIDATENEWACCOUNTOTP = 52;

  private static final int LAYOUT_FRAGMENTVASDETAILS = 53;

  private static final int LAYOUT_FRAGMENTVASSERVICES = 54;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 55;

  private static final int LAYOUT_FRAGMENTVIDEOS = 56;

  private static final int LAYOUT_FRAGMENTVIEWALLVIDEOS = 57;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 58;

  private static final int LAYOUT_FRAGMENTWITHTABLIST = 59;

  private static final int LAYOUT_FRAGMENTWITHTABLISTBORROW = 60;

  /**
   * 61 is the highest local id. It equals the number of constants and the size hints given to both
   * lookup tables, so a layout added after this one would take 62.
   */
  private static final int LAYOUT_LISTITEMREFERRALSTEPS = 61;

  /**
   * Maps each layout id to its local number. The 61 is only an initial capacity. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup among 61 keys needs at most
   * about six comparisons, since log2 of 61 is just under 6.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each put keys on a different layout id, so no entry replaces another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_screen, LAYOUT_ACTIVITYEMAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_otp_screen, LAYOUT_ACTIVITYENTEROTPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_pin, LAYOUT_ACTIVITYENTERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_type, LAYOUT_ACTIVITYLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_screen, LAYOUT_ACTIVITYPAYMENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_setting, LAYOUT_ACTIVITYPINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_screen, LAYOUT_ACTIVITYRECHARGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_screen, LAYOUT_ACTIVITYTUTORIALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tutorial_screens, LAYOUT_CUSTOMTUTORIALSCREENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_activity, LAYOUT_EDITPROFILEACTIVITY);
    // Insertion order has no effect on lookups, because SparseIntArray keeps its keys sorted
    // whatever order they arrive in. The alphabetical grouping only helps a reader match these
    // lines against the constants and the cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_account, LAYOUT_FRAGMENTADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_history, LAYOUT_FRAGMENTCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_otp, LAYOUT_FRAGMENTEMAILOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_email, LAYOUT_FRAGMENTENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_giftdata_layout, LAYOUT_FRAGMENTGIFTDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid, LAYOUT_FRAGMENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_with_cat, LAYOUT_FRAGMENTGRIDWITHCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_support, LAYOUT_FRAGMENTHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_accounts, LAYOUT_FRAGMENTLINKEDACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_with_horizontal_scrolling, LAYOUT_FRAGMENTLISTWITHHORIZONTALSCROLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_with_profile_name, LAYOUT_FRAGMENTLISTWITHPROFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_refer_redeem, LAYOUT_FRAGMENTMAINREFERREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_tab, LAYOUT_FRAGMENTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_vas_services, LAYOUT_FRAGMENTMANAGEVASSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_details, LAYOUT_FRAGMENTMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_details_main, LAYOUT_FRAGMENTMOREDETAILSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msisdn_with_nin, LAYOUT_FRAGMENTMSISDNWITHNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_promotions, LAYOUT_FRAGMENTOFFERPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_post_nin, LAYOUT_FRAGMENTPREPOSTNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_bill_payment, LAYOUT_FRAGMENTRECHARGEBILLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem, LAYOUT_FRAGMENTREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_main, LAYOUT_FRAGMENTREFERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_and_gift, LAYOUT_FRAGMENTSHAREANDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_data_layout, LAYOUT_FRAGMENTSHAREDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_list, LAYOUT_FRAGMENTSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_locator, LAYOUT_FRAGMENTSTORELOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tnc, LAYOUT_FRAGMENTTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_new_account_otp, LAYOUT_FRAGMENTVALIDATENEWACCOUNTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vas_details, LAYOUT_FRAGMENTVASDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vas_services, LAYOUT_FRAGMENTVASSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_videos, LAYOUT_FRAGMENTVIEWALLVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_tab_list, LAYOUT_FRAGMENTWITHTABLIST);
    // The _borrow layout gets its own local number, 60, separate from fragment_with_tab_list at
    // 59, even though the two names share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_tab_list_borrow, LAYOUT_FRAGMENTWITHTABLISTBORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_referral_steps, LAYOUT_LISTITEMREFERRALSTEPS);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, a layoutId of
   * R.layout.fragment_home maps to 27; the tag must then be exactly "layout/fragment_home_0", and
   * a new FragmentHomeBindingImpl wrapping component and view is returned. An id missing from the
   * table yields 0, skips every check and returns null. For a known id this method never returns
   * null: it either builds a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys read as 0, the one value no local id uses.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This positive test is all that separates known layouts from unknown ones. For an unknown id
    // the view is never touched, so even a null view returns null here instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared in every case below. Each expected value has the form
      // "layout/<layout name>_0", and these are the same strings InnerLayoutIdLookup uses as keys.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a plain RuntimeException, before
      // any case runs. A tag that is present but wrong gets the IllegalArgumentException from its
      // case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 61 cases either returns or throws, so no case falls through into the next.
      // Control reaches the final return null only when the id was unknown.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMAILSCREEN: {
          // Calling equals on the literal means a tag that is not a String just fails the
          // comparison and reaches the throw below, instead of causing a ClassCastException. The
          // match is exact and case-sensitive.
          if ("layout/activity_email_screen_0".equals(tag)) {
            return new ActivityEmailScreenBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag, through its string
          // form, so the log shows which view tree was passed in.
          throw new IllegalArgumentException("The tag for activity_email_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
          if ("layout/activity_email_verification_0".equals(tag)) {
            return new ActivityEmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTEROTPSCREEN: {
          if ("layout/activity_enter_otp_screen_0".equals(tag)) {
            return new ActivityEnterOtpScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_otp_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPIN: {
          if ("layout/activity_enter_pin_0".equals(tag)) {
            return new ActivityEnterPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTYPE: {
          if ("layout/activity_login_type_0".equals(tag)) {
            return new ActivityLoginTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSCREEN: {
          if ("layout/activity_payment_screen_0".equals(tag)) {
            return new ActivityPaymentScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINSETTING: {
          if ("layout/activity_pin_setting_0".equals(tag)) {
            return new ActivityPinSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGESCREEN: {
          if ("layout/activity_recharge_screen_0".equals(tag)) {
            return new ActivityRechargeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALSCREEN: {
          if ("layout/activity_tutorial_screen_0".equals(tag)) {
            return new ActivityTutorialScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_screen is invalid. Received: " + tag);
        }
        // This case follows the same pattern as the activity cases even though the layout name has
        // neither prefix. Only the tag literal, the binding class and the name in the message
        // change from case to case.
        case  LAYOUT_CUSTOMTUTORIALSCREENS: {
          if ("layout/custom_tutorial_screens_0".equals(tag)) {
            return new CustomTutorialScreensBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tutorial_screens is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEACTIVITY: {
          if ("layout/edit_profile_activity_0".equals(tag)) {
            return new EditProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDACCOUNT: {
          if ("layout/fragment_add_account_0".equals(tag)) {
            return new FragmentAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLHISTORY: {
          if ("layout/fragment_call_history_0".equals(tag)) {
            return new FragmentCallHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILOTP: {
          if ("layout/fragment_email_otp_0".equals(tag)) {
            return new FragmentEmailOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEREMAIL: {
          if ("layout/fragment_enter_email_0".equals(tag)) {
            return new FragmentEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTDATALAYOUT: {
          if ("layout/fragment_giftdata_layout_0".equals(tag)) {
            return new FragmentGiftdataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_giftdata_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRID: {
          if ("layout/fragment_grid_0".equals(tag)) {
            return new FragmentGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRIDWITHCAT: {
          if ("layout/fragment_grid_with_cat_0".equals(tag)) {
            return new FragmentGridWithCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_with_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPSUPPORT: {
          if ("layout/fragment_help_support_0".equals(tag)) {
            return new FragmentHelpSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_support is invalid. Received: " + tag);
        }
        // fragment_home and activity_home are separate cases with separate tags. A view tagged for
        // one of them therefore fails this check and can never be bound with the other's class.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKEDACCOUNTS: {
          if ("layout/fragment_linked_accounts_0".equals(tag)) {
            return new FragmentLinkedAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linked_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTWITHHORIZONTALSCROLLING: {
          if ("layout/fragment_list_with_horizontal_scrolling_0".equals(tag)) {
            return new FragmentListWithHorizontalScrollingBindingImpl(component, view);
          }
          // A long layout name changes nothing: the tag literal is still the layout name between
          // "layout/" and "_0", and the message repeats the bare name.
          throw new IllegalArgumentException("The tag for fragment_list_with_horizontal_scrolling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTWITHPROFILENAME: {
          if ("layout/fragment_list_with_profile_name_0".equals(tag)) {
            return new FragmentListWithProfileNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_with_profile_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINREFERREDEEM: {
          if ("layout/fragment_main_refer_redeem_0".equals(tag)) {
            return new FragmentMainReferRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_refer_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTAB: {
          if ("layout/fragment_main_tab_0".equals(tag)) {
            return new FragmentMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEVASSERVICES: {
          if ("layout/fragment_manage_vas_services_0".equals(tag)) {
            return new FragmentManageVasServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_vas_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREDETAILS: {
          if ("layout/fragment_more_details_0".equals(tag)) {
            return new FragmentMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_details is invalid. Received: " + tag);
        }
        // The comparison covers the whole string. "layout/fragment_more_details_0" from the
        // neighbouring layout is rejected here even though it shares a prefix, and this tag is
        // rejected in that case too.
        case  LAYOUT_FRAGMENTMOREDETAILSMAIN: {
          if ("layout/fragment_more_details_main_0".equals(tag)) {
            return new FragmentMoreDetailsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_details_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSISDNWITHNIN: {
          if ("layout/fragment_msisdn_with_nin_0".equals(tag)) {
            return new FragmentMsisdnWithNinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msisdn_with_nin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERPROMOTIONS: {
          if ("layout/fragment_offer_promotions_0".equals(tag)) {
            return new FragmentOfferPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPOSTNIN: {
          if ("layout/fragment_pre_post_nin_0".equals(tag)) {
            return new FragmentPrePostNinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_post_nin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEBILLPAYMENT: {
          if ("layout/fragment_recharge_bill_payment_0".equals(tag)) {
            return new FragmentRechargeBillPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_bill_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEM: {
          if ("layout/fragment_redeem_0".equals(tag)) {
            return new FragmentRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERMAIN: {
          if ("layout/fragment_refer_main_0".equals(tag)) {
            return new FragmentReferMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRAL: {
          if ("layout/fragment_referral_0".equals(tag)) {
            return new FragmentReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREANDGIFT: {
          if ("layout/fragment_share_and_gift_0".equals(tag)) {
            return new FragmentShareAndGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_and_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDATALAYOUT: {
          if ("layout/fragment_share_data_layout_0".equals(tag)) {
            return new FragmentShareDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLELIST: {
          if ("layout/fragment_simple_list_0".equals(tag)) {
            return new FragmentSimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORELOCATOR: {
          if ("layout/fragment_store_locator_0".equals(tag)) {
            return new FragmentStoreLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTNC: {
          if ("layout/fragment_tnc_0".equals(tag)) {
            return new FragmentTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tnc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATENEWACCOUNTOTP: {
          if ("layout/fragment_validate_new_account_otp_0".equals(tag)) {
            return new FragmentValidateNewAccountOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_new_account_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVASDETAILS: {
          if ("layout/fragment_vas_details_0".equals(tag)) {
            return new FragmentVasDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vas_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVASSERVICES: {
          if ("layout/fragment_vas_services_0".equals(tag)) {
            return new FragmentVasServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vas_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAIL: {
          if ("layout/fragment_video_detail_0".equals(tag)) {
            return new FragmentVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWALLVIDEOS: {
          if ("layout/fragment_view_all_videos_0".equals(tag)) {
            return new FragmentViewAllVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_all_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHTABLIST: {
          if ("layout/fragment_with_tab_list_0".equals(tag)) {
            return new FragmentWithTabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_with_tab_list is invalid. Received: " + tag);
        }
        // The tag of fragment_with_tab_list, local id 59, does not match here and throws. Each of
        // the two layouts binds only through its own case.
        case  LAYOUT_FRAGMENTWITHTABLISTBORROW: {
          if ("layout/fragment_with_tab_list_borrow_0".equals(tag)) {
            return new FragmentWithTabListBorrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_with_tab_list_borrow is invalid. Received: " + tag);
        }
        // This is the last case, local id 61, and it matches the last put in the static block and
        // the last entry of InnerLayoutIdLookup.
        case  LAYOUT_LISTITEMREFERRALSTEPS: {
          if ("layout/list_item_referral_steps_0".equals(tag)) {
            return new ListItemReferralStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_referral_steps is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId was 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This overload takes the root views as an array. Its switch has no cases, so for any of the 61
   * known ids it returns null once the first view proves to have a tag; only an untagged first
   * view makes it throw. Unknown ids also return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This also guarantees that views[0]
    // exists when it is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, with 0 again meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no labels here, every known id falls through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id. For example, "layout/fragment_tnc_0" gives
   * R.layout.fragment_tnc. Null, and any string that is not one of the 61 keys, give 0. The match
   * is exact, so a tag with another suffix or with different letter case also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without touching InnerLayoutIdLookup, so a null tag does not cause that nested
    // class to be initialized and its 61 entries to be built.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block. getDataBinder never uses this table, so it is built only if this method
    // receives a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing turns an unknown tag into 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local id to its name through InnerBrLookup, which holds a single entry: 0 gives "_all".
   * Any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, this first read runs the static block of the holder class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Each call returns a new one-element list holding a
   * fresh instance of the androidx baseAdapters mapper, so callers may keep or change the list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. Because it is a separate static nested class, its static block
   * runs only on first use from convertBrIdToString, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity hint of 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id this mapper can name; convertBrIdToString returns the string exactly
      // as stored.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-string to layout-id table, read only by getLayoutId. It reverses the pairing
   * that getDataBinder checks: every key here is one of the 61 tag literals in its cases, and
   * every value is a key of INTERNAL_LAYOUT_ID_LOOKUP. The three must be edited together, or
   * getLayoutId could resolve a tag that getDataBinder then rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 61 is an initial capacity equal to the number of entries, not a limit; the map grows if more
     * puts are added. Keys are matched with String.hashCode and equals.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Runs once, on first access from getLayoutId. All 61 keys differ, so no put overwrites an
      // earlier one.
      sKeys.put("layout/activity_email_screen_0", R.layout.activity_email_screen);
      sKeys.put("layout/activity_email_verification_0", R.layout.activity_email_verification);
      sKeys.put("layout/activity_enter_otp_screen_0", R.layout.activity_enter_otp_screen);
      sKeys.put("layout/activity_enter_pin_0", R.layout.activity_enter_pin);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_type_0", R.layout.activity_login_type);
      sKeys.put("layout/activity_payment_screen_0", R.layout.activity_payment_screen);
      sKeys.put("layout/activity_pin_setting_0", R.layout.activity_pin_setting);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_recharge_screen_0", R.layout.activity_recharge_screen);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_tutorial_screen_0", R.layout.activity_tutorial_screen);
      sKeys.put("layout/custom_tutorial_screens_0", R.layout.custom_tutorial_screens);
      sKeys.put("layout/edit_profile_activity_0", R.layout.edit_profile_activity);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_account_0", R.layout.fragment_add_account);
      sKeys.put("layout/fragment_call_history_0", R.layout.fragment_call_history);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_email_otp_0", R.layout.fragment_email_otp);
      sKeys.put("layout/fragment_enter_email_0", R.layout.fragment_enter_email);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_giftdata_layout_0", R.layout.fragment_giftdata_layout);
      sKeys.put("layout/fragment_grid_0", R.layout.fragment_grid);
      sKeys.put("layout/fragment_grid_with_cat_0", R.layout.fragment_grid_with_cat);
      sKeys.put("layout/fragment_help_support_0", R.layout.fragment_help_support);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_linked_accounts_0", R.layout.fragment_linked_accounts);
      sKeys.put("layout/fragment_list_with_horizontal_scrolling_0", R.layout.fragment_list_with_horizontal_scrolling);
      sKeys.put("layout/fragment_list_with_profile_name_0", R.layout.fragment_list_with_profile_name);
      sKeys.put("layout/fragment_main_refer_redeem_0", R.layout.fragment_main_refer_redeem);
      sKeys.put("layout/fragment_main_tab_0", R.layout.fragment_main_tab);
      sKeys.put("layout/fragment_manage_vas_services_0", R.layout.fragment_manage_vas_services);
      sKeys.put("layout/fragment_more_details_0", R.layout.fragment_more_details);
      sKeys.put("layout/fragment_more_details_main_0", R.layout.fragment_more_details_main);
      sKeys.put("layout/fragment_msisdn_with_nin_0", R.layout.fragment_msisdn_with_nin);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_offer_promotions_0", R.layout.fragment_offer_promotions);
      sKeys.put("layout/fragment_pre_post_nin_0", R.layout.fragment_pre_post_nin);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_recharge_bill_payment_0", R.layout.fragment_recharge_bill_payment);
      sKeys.put("layout/fragment_redeem_0", R.layout.fragment_redeem);
      sKeys.put("layout/fragment_refer_main_0", R.layout.fragment_refer_main);
      sKeys.put("layout/fragment_referral_0", R.layout.fragment_referral);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_share_and_gift_0", R.layout.fragment_share_and_gift);
      sKeys.put("layout/fragment_share_data_layout_0", R.layout.fragment_share_data_layout);
      sKeys.put("layout/fragment_simple_list_0", R.layout.fragment_simple_list);
      sKeys.put("layout/fragment_store_locator_0", R.layout.fragment_store_locator);
      sKeys.put("layout/fragment_tnc_0", R.layout.fragment_tnc);
      sKeys.put("layout/fragment_validate_new_account_otp_0", R.layout.fragment_validate_new_account_otp);
      sKeys.put("layout/fragment_vas_details_0", R.layout.fragment_vas_details);
      sKeys.put("layout/fragment_vas_services_0", R.layout.fragment_vas_services);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout/fragment_view_all_videos_0", R.layout.fragment_view_all_videos);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_with_tab_list_0", R.layout.fragment_with_tab_list);
      sKeys.put("layout/fragment_with_tab_list_borrow_0", R.layout.fragment_with_tab_list_borrow);
      // This is the last of the 61 entries, paired with local id 61 and with the final case in
      // getDataBinder.
      sKeys.put("layout/list_item_referral_steps_0", R.layout.list_item_referral_steps);
    }
  }
}
