/*
 * Holds the relative paths of the server calls as string constants. Most name a .json resource
 * with no directory. The ContentManager2, AdEngine and GnNotificationManager paths instead nest
 * under a service name, carry their own version segment such as v1 or v2, and have no .json
 * suffix. Many constant names recur in ApiRequestCode with numeric values, e.g. CHECK_NEW_USER is
 * 1 there. The two objects are independent, so renaming or adding an entry in one changes nothing
 * in the other.
 */
package net.calnero.selfcare.globacom.data.remote

object ApiEndPoints {
    const val CHECK_NEW_USER = "checkusernew.json"
    const val EXISTING_USER_LOGIN = "login.json"
    const val NEW_USER_REQUEST_OTP = "generateotp.json"
    const val NEW_USER_VALIDATE_OTP_REQUEST = "validateotp.json"
    const val NEW_USER_SET_PASSWORD = "setpassword.json"
    const val FORGOT_PASSWORD = "forgotpwdotp.json"
    const val GET_GATEGORIES_AND_DETAILS = "getCategory.json"
    const val GET_MSISDN_NIN = "getLinkedMsisdns.json"
    const val GET_MENU_DATA = "getMenu.json"
    const val GET_DATA_BALANCE = "get_data_balance.json"
    const val GET_LINKED_ACCOUNTS = "getAccountsAddedIn.json"
    const val GET_STORE_LOCATOR_CATEGORIES = "storelocator_category.json"
    const val GET_STORE_LOCATOR_STORES = "storelocator_getStores.json"
    const val GET_CONTACT_INFO = "get_contact_info.json"
    const val ABOUT_US = "aboutus.json"
    /**
     * Differs by one letter from GET_PARAM's "getparam.json"; the two are distinct paths, so pick
     * the constant by its value, not its name.
     */
    const val GET_PARAMS = "getparams.json"
    const val GET_CATEGORY_DETAILS = "getCategoryDetails.json"
    const val REMOVE_LINKED_ACCOUNTS = "removeAccountFromOthers.json"
    const val GET_REFER_CAMPAIGN_LIST = "getCampaignList.json"
    const val MY_VAS_SERVICES = "myVasServices.json"
    const val TOP_VAS_SERVICES = "topVasServices.json"
    const val SUBSCRIBE_VAS_SERVICES = "sdpSubscribeService.json"
    const val UNSUBSCRIBE_VAS_SERVICES = "sdpUnsubscribeService.json"
    const val GET_FAQ_CATEGORY = "faqcategory.json"
    const val GET_FAQ_LIST = "faqlist.json"
    /**
     * The path text, not the constant name, is the value sent; here and in ADD_USER_ACCOUNT and
     * DELETE_USER_ACCOUNT the spelling "accout" is part of that value.
     */
    const val GET_USER_ACCOUNTS = "get_user_accout.json"
    const val INSERT_REDIRECT_LOGS = "insertRedirectLogs.json"
    /**
     * Content paths all sit under ContentManager2/v1; WATCH_HISTORY and ADD_TO_WATCH_HISTORY
     * differ only in the get and post prefix of the last segment.
     */
    const val WATCH_HISTORY = "ContentManager2/v1/getUserPlaylist"
    const val GET_VIDEO_DETAILS = "ContentManager2/v1/getUserPlaylistByContentId"
    const val ADD_USER_ACCOUNT = "add_user_accout.json"
    const val DELETE_USER_ACCOUNT = "delete_user_accout.json"
    const val SWITCH_ACCOUNT = "switch_account.json"
    const val ADD_TO_WATCH_HISTORY = "ContentManager2/v1/postUserPlaylist"
    const val REMOVE_PROFILE_PIC = "removeprofilepic.json"
    const val POSTPAID_TRANSACTION_HISTORY = "postpaid_bill_payment_history.json"
    const val POSTPAID_CALL_SMS_HISTORY = "postpaid_call_history.json"
    const val VIEW_ALL_VIDEOS = "ContentManager2/v1/fetchViewAllByCategoryId"
    const val VIDEO_HOME_PAGE = "ContentManager2/v1/fetchHomePage"
    const val GET_DATA_PACK_LIST = "getdatapacklist.json"
    const val PREPAID_TRANSACTION_HISTORY = "prepaid_recharge_history.json"
    const val UPLOAD_PROFILE_IMAGE = "update_profile_pic.json"
    const val SERVICE_HISTORY = "orderhistory.json"
    const val GET_PARAM = "getparam.json"
    const val PRODUCT_CHARGE = "product_charge.json"
    /**
     * Both AdEngine paths share the v1 segment, so a version change there means editing each path.
     */
    const val ADENGINE_UPDATE_ENTRY = "AdEngine/v1/updateUserEntry"
    const val ADENGINE_UPDATE_ACTION = "AdEngine/v1/updateUserClickAction"

    /**
     * Payment paths come in init and cancel pairs, one pair per provider: GT Bank, Paystack and
     * Squad, whose names match the TYPE_GTBANK, TYPE_PAYSTACK and TYPE_SQUAD tags in ApiConstant.
     */
    const val RECHARGE_API = "init_gt_bank_request.json"
    const val CANCEL_RECHARGE_REQUEST_API = "gtbank-cancel-request.json"
    const val RECHARGE_API_PAYSTACK = "initPaystackReqeust.json"
    const val CANCEL_PAYSTACK_REQUEST_API = "paystack-cancel-request.json"
    const val RECHARGE_API_SQUAD = "init_squad_request.json"
    const val CANCEL_SQUAD_REQUEST_API = "cancel_squad_transaction.json"
    /**
     * Notification paths mix versions: NOTIFICATIONS_CHECK_STATUS and MARK_NOTIFICATIONS_READ use
     * v2, and the other six use v1.
     */
    const val INAPP_NOTIFICATIONS = "GnNotificationManager/v1/gnNotification/inapp"
    const val REGISTER_NOTIFICATIONS = "GnNotificationManager/v1/user/register"
    const val UNREGISTER_NOTIFICATIONS = "/GnNotificationManager/v1/user/unregister"
    const val NOTIFICATIONS_CHECK_STATUS = "GnNotificationManager/v2/user/checkStatus"
    const val NOTIFICATIONS_ACTION = "GnNotificationManager/v1/user/device/action"
    const val NOTIFICATIONS_CLEAR_ALL = "GnNotificationManager/v1/user/device/deleteAll"
    const val UNREAD_NOTIFICATION_COUNT = "GnNotificationManager/v1/user/device/unReadCount"
    const val MARK_NOTIFICATIONS_READ = "GnNotificationManager/v2/user/device/markallread"

    /**
     * From here on the paths return to the flat .json form of the upper part of the list.
     */
    const val GET_ADS_BANNER = "getAdsBanner.json"
    const val GENERATE_EAMIL_OTP = "generate_email_otp.json"
    const val VALIDATE_EAMIL_OTP = "validate_email_otp.json"
    const val FETCH_REFER_HOME_PAGE = "fetchReferHomePage.json"
    const val REFER_USER = "referuser.json"
    const val REDEEM_REFERRAL = "earnreferral.json"
}
