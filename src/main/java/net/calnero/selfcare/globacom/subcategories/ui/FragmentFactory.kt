/*
 * Turns a Category's view string into the fragment that shows it. getFragmentByViewType compares
 * data.view with the string keys held here and calls the matching fragment's getInstance. Most
 * branches pass the whole Category, while the help and store screens get only its pageTitle. Keys
 * in the companion can be read without an instance, but the rest are instance properties, so a
 * FragmentFactory must be built to resolve them. A view string that matches no branch leaves the
 * result null, and callers must handle that.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.entertainment.CallerTuneFragment
import net.calnero.selfcare.globacom.entertainment.WebViewFragment
import net.calnero.selfcare.globacom.helpsupport.HelpAndSupportFragment
import net.calnero.selfcare.globacom.helpsupport.StoreLocator
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.home.ui.RechargeBillPaymentFragment
import net.calnero.selfcare.globacom.ui.shareandgift.BorrowMeDataFragment
import net.calnero.selfcare.globacom.ui.shareandgift.GiftDataFragment
import net.calnero.selfcare.globacom.ui.shareandgift.ShareAndGiftMainFragment
import net.calnero.selfcare.globacom.ui.shareandgift.ShareDataFragment
import net.calnero.selfcare.globacom.ui.transaction_history.TransactionHistoryFragment
import net.calnero.selfcare.globacom.ui.videos.VideosFragment

class FragmentFactory {
    /**
     * Companion keys are read as FragmentFactory.SIMPLE_LIST and the like, with no instance
     * needed; several of them are also matched in getFragmentByViewType.
     */
    companion object {
        val LOGOUT: String = "logout"
        val SHARE_GIFT_TAB_VIEW: String = "shareGiftTabView"

        val POSTPAID_RECHARGE_VIEW = "postpaidRechargeView"

        //simple views...
        val SIMPLE_LIST = "simpleList"
        val GRID_VIEW = "gridView"
        val GRID_VIEW_WITH_TWO_COLUMN = "gridViewTwoColumn"
        val LIST_WITH_PROFILE_NAME = "listWithProfileName"
    }

    /**
     * Each key must differ from every other key, since when takes the first branch whose value
     * equals data.view.
     */
    private val NEW_LIST_VIEW = "newListView"
    private val TABS_WITH_DETAIL_LIST = "tabsWithDetailList"
    private val DETAIL_LIST_WITH_PRICE = "detailList"
    private val DETAIL_LIST_WITH_VIEW = "detailListWithView"
    private val OPEN_APP_VIEW = "openApps"


    private val STORE_LOCATOR_FRAGMENT = "storeLocatorView"
    private val CUSTOMER_SUPPORT_FRAGMENT = "customerSupportView"
    private val CHAT_FRAGMENT = "chatView"

    private val DATA_SHARE_FRAGMENT = "dataShareView"
    private val DATA_GIFT_FRAGMENT = "dataGiftView"
    private val DATA_BORROW_FRAGMENT = "borrowMeView"
    private val EASY_SHARE_FRAGMENT = "easyShareView"
    private val RM_FRAGMENT = "contactWithRelationshipManager"
    private val SIM_REPLACEMENT_FRAGMENT = "simReplacement"

    private val TRANSACTION_HISTORY_FRAGMENT = "transactionHistory"

    //Fragment with complex UI...
    private val PREPAID_RECHARGE_VIEW = "prepaidRechargeView"

    private val TAB_WITH_SIMPLE_LIST = "tabsWithSimpleList"
    /**
     * These two are public instance properties, so outside code needs a FragmentFactory instance
     * to read them.
     */
    val GRID_VIEW_WITH_CAT = "gridViewWithCat"
    val HORIZONTAL_LIST_WITH_CAT = "horizontalListWithCat"
    private val REDIRECT_VIEW = "redirectView"
    private val VIDEO_VIEW = "videoView"


    /**
     * when compares with equals, so keys are exact and case-sensitive. A Category whose view is
     * "gridViewTwoColumn" reaches the second branch and gets a two-column GridFragment, while
     * "GridView" matches nothing and returns null.
     */
    fun getFragmentByViewType(data: Category): BaseFragment<*, *>? {
        var fragment: BaseFragment<*, *>? = null


        when (data.view) {

            GRID_VIEW ->
                fragment = GridFragment.getInstance(data)

            // Same GridFragment as GRID_VIEW, but with spanCount set to 2; the plain branch leaves
            // spanCount to GridFragment's default.
            GRID_VIEW_WITH_TWO_COLUMN ->
                fragment = GridFragment.getInstance(data, spanCount = 2)

            GRID_VIEW_WITH_CAT ->
                fragment = GridWithCatFragment.getInstance(data)

            SIMPLE_LIST ->
                fragment = SimpleListFragment.getInstance(data)

            LIST_WITH_PROFILE_NAME ->
                fragment = ListWithProfileName.getInstance(data)

            TAB_WITH_SIMPLE_LIST ->
                fragment = ListWithTabFragment.getInstance(data)

            HORIZONTAL_LIST_WITH_CAT ->
                fragment = CallerTuneFragment.getInstance(data)

            REDIRECT_VIEW ->
                fragment = WebViewFragment.getInstance(data)

            DATA_GIFT_FRAGMENT -> fragment = GiftDataFragment.getInstance(data)

            DATA_SHARE_FRAGMENT -> fragment = ShareDataFragment.getInstance(data)

            EASY_SHARE_FRAGMENT -> fragment = BorrowMeDataFragment.getInstance(data)

            TRANSACTION_HISTORY_FRAGMENT ->
                fragment = TransactionHistoryFragment.getInstance(data)

            SHARE_GIFT_TAB_VIEW -> fragment = ShareAndGiftMainFragment.getInstance(data)

            // Both keys lead to the same fragment, which gets the same Category either way, its
            // view string included.
            PREPAID_RECHARGE_VIEW, POSTPAID_RECHARGE_VIEW ->
                fragment = RechargeBillPaymentFragment.getInstance(data)

            VIDEO_VIEW ->
                fragment = VideosFragment.getInstance(data = data)

            // Only pageTitle is passed here and in the store branch, so no other Category field
            // reaches these two fragments.
            CUSTOMER_SUPPORT_FRAGMENT ->
                fragment = HelpAndSupportFragment.getInstance(data.pageTitle)


            STORE_LOCATOR_FRAGMENT ->
                fragment = StoreLocator.getInstance(data.pageTitle)

        }


        return fragment
    }

}
