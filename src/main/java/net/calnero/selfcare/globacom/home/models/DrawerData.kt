/*
 * Builds the navigation menus as lists of DrawerData entries. Each entry pairs a drawable id, a
 * title resolved from string resources through the given Context, and a type string taken from a
 * MenuType constant's name. The order of the add calls is the order of the returned list. Each
 * call builds a new list, so titles follow the resources in effect when it is called.
 */
package net.calnero.selfcare.globacom.home.models

import android.content.Context
import net.calnero.selfcare.globacom.R

/**
 * type holds a MenuType constant's name as a String, so match it against MenuType.X.name rather
 * than the enum itself.
 */
data class DrawerData(
    val resourceID: Int,
    val title: String,
    val type: String
)

fun getDrawerMenuList(context: Context): ArrayList<DrawerData> {
    val drawerList: ArrayList<DrawerData> = ArrayList()
    drawerList.add(DrawerData(R.drawable.ic_drawer_dataservices, context.getString(R.string.dataServices), MenuType.DATA_SERVICES.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_transaction_history, context.getString(R.string.transactionHistory), MenuType.TRANSACTION_HISTORY.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_recharge, context.getString(R.string.rechargeBillPayment), MenuType.RECHARGE_BILL_PAYMENTS.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_product, context.getString(R.string.productsMenu), MenuType.PRODUCTS.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_igloworld, context.getString(R.string.iGloworld), MenuType.IGLO_WORLD.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_share_gift, context.getString(R.string.shareGift), MenuType.SHARE_GIFT.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_entertainment, context.getString(R.string.entertainment), MenuType.ENTERTAINMENT.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_vas_services, context.getString(R.string.vasServicesMenu), MenuType.VAS_SERVICES.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_sim_replacement, context.getString(R.string.simReplacement), MenuType.SIM_REPLACEMENT.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_settings, context.getString(R.string.settings), MenuType.SETTINGS.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_help_support, context.getString(R.string.helpSupport), MenuType.HELP_SUPPORT.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_about_us, context.getString(R.string.aboutUs), MenuType.ABOUT_US.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_chat, context.getString(R.string.chat), MenuType.CHAT.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_refer_earn, context.getString(R.string.referEarnData), MenuType.REFER_EARN_DATA.name))
    drawerList.add(DrawerData(R.drawable.ic_drawer_enter_referral, context.getString(R.string.enterReferralCode), MenuType.REFERRAL_CODE.name))

    /**
     * Logout is added after the other fifteen entries, so it is always the last item.
     */
    drawerList.add(DrawerData(R.drawable.ic_drawer_logout, context.getString(R.string.logout), MenuType.LOGOUT.name))

    return drawerList
}

/**
 * Returns three entries: offers and promotions, transaction history and help and support. The last
 * two reuse the same MenuType names as the drawer list but with different drawables, so type alone
 * does not tell which icon an entry has.
 */
fun getOthersList(context: Context): ArrayList<DrawerData> {
    val othersList: ArrayList<DrawerData> = ArrayList()
    othersList.add(
        DrawerData(
            R.drawable.ic_offer_promotions,
            context.getString(R.string.offerAndPromotions),
            MenuType.OFFER_AND_PROMOTIONS.name
        )
    )
    othersList.add(
        DrawerData(
            R.drawable.ic_transaction_history,
            context.getString(R.string.transactionHistory),
            MenuType.TRANSACTION_HISTORY.name
        )
    )
    othersList.add(
        DrawerData(
            R.drawable.ic_help_support,
            context.getString(R.string.helpSupport),
            MenuType.HELP_SUPPORT.name
        )
    )

    return othersList
}
