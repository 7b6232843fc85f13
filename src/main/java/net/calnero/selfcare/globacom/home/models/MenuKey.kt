/*
 * Lists the known menu keys, each tied to its lowercase or camelCase string, and turns a received
 * key string back into the matching constant.
 */
package net.calnero.selfcare.globacom.home.models

enum class MenuKey(val key: String) {
    PRODUCTS("product"),
    SHARE("share"),
    IGLOWORLD("iGloworld"),
    ENTERTAINMENT("entertainment"),
    DATA("data"),
    VAS("vas"),
    HOME("home"),
    RECHARGE_BILL_PAYMENT("recharge"),
    OTHER("other"),
    TRANSACTION_HISTORY("txnHistory"),
    SIM_REPLACEMENT("simReplacement"),
    HELP_SUPPORT("help"),
    SETTING("settings"),
    ABOUT_US("aboutUs"),
    RATE_US("rateus"),
    CHAT("chat"),
    REFER_EARN("referEarn"),
    ENTER_REFERRAL("enterReferral"),
    REDIRECT_VIEW("redirectView"),
    PROFILE("profile"),
    LOGOUT("logout");

    companion object {
        /**
         * Built once for the enum, keyed by each constant's key string, so a lookup does not have
         * to scan values().
         */
        private val map = MenuKey.values().associateBy(MenuKey::key)
        /**
         * The match is exact and case-sensitive: "product" gives PRODUCTS, while "Product" or an
         * unknown key gives null.
         */
        fun fromString(key: String): MenuKey? = map[key]
    }
}
