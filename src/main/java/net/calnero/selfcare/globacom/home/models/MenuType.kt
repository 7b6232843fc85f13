/*
 * Names the menu categories as constants whose strings repeat their own names.
 */
package net.calnero.selfcare.globacom.home.models

/**
 * value has no val, so it is not kept as a property; name gives the same text, since each string
 * matches its constant's name.
 */
enum class MenuType(value: String) {
    DATA_SERVICES("DATA_SERVICES"),
    TRANSACTION_HISTORY("TRANSACTION_HISTORY"),
    RECHARGE_BILL_PAYMENTS("RECHARGE_BILL_PAYMENTS"),
    PRODUCTS("PRODUCTS"),
    IGLO_WORLD("IGLO_WORLD"),
    SHARE_GIFT("SHARE_GIFT"),
    ENTERTAINMENT("ENTERTAINMENT"),
    VAS_SERVICES("VAS_SERVICES"),
    SIM_REPLACEMENT("SIM_REPLACEMENT"),
    SETTINGS("SETTINGS"),
    HELP_SUPPORT("HELP_SUPPORT"),
    ABOUT_US("ABOUT_US"),
    CHAT("CHAT"),
    REFER_EARN_DATA("REFER_EARN_DATA"),
    REFERRAL_CODE("REFERRAL_CODE"),
    LOGOUT("LOGOUT"),
    OFFER_AND_PROMOTIONS("OFFER_AND_PROMOTIONS")

}
