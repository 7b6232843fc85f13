/*
 * Gives each kind of request a distinct Int tag, the same type as
 * BaseResponseModel.apiRequestCode, so a response can record which request it answers. Constants
 * with the same name in ApiEndPoints hold paths, not these numbers.
 */
package net.calnero.selfcare.globacom.data.remote

object ApiRequestCode {
    /**
     * The 45 values cover 1 to 45, each used exactly once but not in declaration order; for
     * example, ABOUT_US is 15 and GIFT_PACK is 14. A new code should therefore take 46 to keep
     * every tag unique.
     */
    const val CHECK_NEW_USER = 1
    const val GET_GATEGORIES_AND_DETAILS = 2
    const val GET_MENU_DATA = 3
    const val GET_DATA_BALANCE = 4
    const val PRODUCT_CHARGE = 5
    const val INITIATE_PAYMENT = 6
    const val UPDATE_PROFILE = 8
    const val GENERATE_EMAIL_OTP = 9
    const val VALIDATE_EAMIL_OTP = 10
    const val GET_STORE_LOCATOR_CATEGORIES = 11
    const val GET_STORE_LOCATOR_STORES = 12
    const val GET_CONTACT_INFO = 13
    const val ABOUT_US = 15
    const val GIFT_PACK = 14
    const val GET_FAQ_CATEGORY = 16
    const val GET_FAQ_LIST = 17
    const val GET_PARAM = 18
    const val GET_ADS_BANNER = 19
    const val TRANSACTION_HISTORY = 20
    const val GET_CATEGORY_DETAILS = 32
    const val GET_LINKED_ACCOUNTS = 26
    const val GET_CHAT_PARAM = 7
    const val REMOVE_LINKED_ACCOUNTS = 27
    const val ADD_NEW_ACCOUNT = 21
    const val INAPP_NOTIFICATIONS = 28
    const val NOTIFICATIONS_CHECK_STATUS = 29
    const val REGISTER_NOTIFICATIONS = 30
    const val UNREGISTER_NOTIFICATIONS = 31
    const val NOTIFICATIONS_ACTION = 33
    const val NOTIFICATIONS_CLEAR_ALL = 34
    const val INSERT_REDIRECT_LOGS = 23
    const val VIDEO_DATA = 22
    const val VIDEO_SEEK_DATA = 25
    const val REMOVE_PROFILE_PIC = 24
    const val ADENGINE_UPDATE_ENTRY = 41
    const val ADENGINE_UPDATE_ACTION = 42
    const val MY_VAS = 40
    const val GET_TOP_VAS = 39
    const val REDEEM_CODE = 38
    const val REFER_HOME_DATA = 35
    const val REFER_CAMPAIGN_LIST = 36
    const val REFER_USERS = 37
    const val APP_UPDATE = 45
    const val LINKED_MSISDN_NIN = 44
    const val PAYMENT_SERVICE_TYPE = 43
}
