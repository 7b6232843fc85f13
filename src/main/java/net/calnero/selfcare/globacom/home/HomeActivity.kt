/*
 * Runs the main signed-in screen: a side drawer menu and a five-slot bottom bar, both filled from
 * the menu response that HomeViewModel delivers, with most destinations shown as fragments in
 * mainContainer. onCreate starts the view-model requests, setObservers wires the clicks and
 * LiveData results, and each result is routed into onBottomMenuSelection, addFragment or the ad
 * popup path. State shared across these calls includes the two menu lists, the selected bottom
 * position, a pending category id and the flags that time the ad popup. Notification and ad
 * targets use one text scheme, where an app-page target such as "CATEGORY$45" carries its value
 * after a dollar sign.
 */
package net.calnero.selfcare.globacom.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.aboutus.MainTabFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.SessionData
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.ActivityHomeBinding
import net.calnero.selfcare.globacom.entertainment.WebViewFragment
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.helpsupport.HelpAndSupportFragment
import net.calnero.selfcare.globacom.home.models.AdCampaignData
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.home.models.Menu
import net.calnero.selfcare.globacom.home.models.MenuKey
import net.calnero.selfcare.globacom.home.models.MenuResponse
import net.calnero.selfcare.globacom.home.models.NotificationAction
import net.calnero.selfcare.globacom.home.models.getCategoryFromMenuData
import net.calnero.selfcare.globacom.home.ui.DrawerMenuAdapter
import net.calnero.selfcare.globacom.home.ui.HomeFragment
import net.calnero.selfcare.globacom.home.ui.OthersFragment
import net.calnero.selfcare.globacom.home.ui.RechargeBillPaymentFragment
import net.calnero.selfcare.globacom.invisible
import net.calnero.selfcare.globacom.notifications.models.NotificationStatus
import net.calnero.selfcare.globacom.ninHandling
import net.calnero.selfcare.globacom.openPlaystore
import net.calnero.selfcare.globacom.referredeem.ReferAndRedeemMainFragment
import net.calnero.selfcare.globacom.settings.EditProfileFragment
import net.calnero.selfcare.globacom.subcategories.ui.FragmentFactory
import net.calnero.selfcare.globacom.subcategories.ui.GridFragment
import net.calnero.selfcare.globacom.subcategories.ui.ListWithProfileName
import net.calnero.selfcare.globacom.subcategories.ui.SettingsFragment
import net.calnero.selfcare.globacom.subcategories.ui.SimpleListFragment
import net.calnero.selfcare.globacom.utils.AdDialog
import net.calnero.selfcare.globacom.utils.FirebaseEvents
import net.calnero.selfcare.globacom.vasservices.VasServicesMainFragment
import net.calnero.selfcare.globacom.visible
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>() {

    /**
     * Both lists are filled by the homeCombinedData observer; sideMenu is the same list object the
     * drawer adapter displays, so it is refilled in place and never reassigned.
     */
    private lateinit var sideMenu: ArrayList<Menu>
    private lateinit var bottomMenu: ArrayList<Menu>
    /**
     * Set by the first back press while HomeFragment is shown and cleared by a post 2000 ms later;
     * a second press while it is true finishes the activity.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    private lateinit var adapterSideMenu: DrawerMenuAdapter
    var token: String? = null
    var msisdn: String? = null
    /**
     * Index into bottomMenu of the last tab opened, with -1 meaning none yet;
     * onBottomMenuSelection uses it to ignore repeat taps on positions 0 to 2.
     */
    private var bottomSelectedPosition = -1
    /**
     * Copied from the launch intent in onCreate and cleared once the homeCombinedData observer has
     * handled the target, so later emissions don't handle it again.
     */
    private var fromNotification: Boolean = false
    var balanceRefersh: Boolean = false
    private var selectedTab = -1
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Category id waiting to be opened, with 0 meaning none; set by notification and ad targets,
     * sent by homeLoadingComplete and reset when category details arrive.
     */
    private var handlePageNoticationCatId: Int = 0
    /**
     * Campaign shown by the popup; set to null when the response's status is not "true", and left
     * as it was when the response has no campaign at all.
     */
    private var adCampaignData: AdCampaignData? = null
    /**
     * Both this and isShowAdPopup must be true for showAdPopup to display: this one follows
     * onResume and onPause, the other is raised when the initAdPop delay ends and dropped once the
     * dialog is shown.
     */
    private var isActivityResumed: Boolean = false;
    private var isShowAdPopup: Boolean = false;
    var isAppUpdateChecked = false;
    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * Three parameter names joined by commas into one request value.
     */
    val forceUpdateKey =
        "ANDROID_APP_VERSION" + "," + "ANDROID_APP_CODE" + "," + "ANDROID_APP_FORCE_UPDATE"

    /**
     * The drawer is built around the empty sideMenu before any menu arrives. Token registration
     * runs only until its success has been saved in preferences, and the update request asks for
     * the three parameters named in forceUpdateKey.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Only the flag is read here; the target action and data stay in the intent until the
        // first homeCombinedData emission reads them.
        if (intent.hasExtra("FROM_NOTIFICATION")) {
            fromNotification = intent.getBooleanExtra("FROM_NOTIFICATION", false)
        }
        FirebaseEvents.captureEvent("HOME")
        viewModel?.getHomeData()
        viewModel?.getUserAccounts()
        setDrawerData()
        setUserDataOnDrawer()
        if (!DataManager.getBooleanFromPreference("FCM_TOKEN_REGISTERED")) {
            registreToken()
        }
        viewModel?.getParamsAppUpdate(forceUpdateKey, ApiRequestCode.APP_UPDATE)
    }

    /**
     * Calling showAdPopup here lets a popup whose delay ran out while the activity was paused
     * appear on return.
     */
    override fun onResume() {
        super.onResume()
        isActivityResumed = true;
        val mBundle = Bundle()
        mBundle.putString(
            "screen_name",
            "HomeScreen"
        )
        mBundle.putString(
            "screen_class",
            "HomeScreenActivity"
        )
        mFirebaseAnalytics.logEvent("screen_view", mBundle)
        showAdPopup()
    }

    override fun onPause() {
        super.onPause()
        isActivityResumed = false;
    }

    /**
     * Drops the pending initAdPop runnable so it cannot run after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adPopupHandler.removeCallbacksAndMessages(null)
    }

    override fun initViewModel(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * These lists must exist before setDrawerData hands sideMenu to the adapter, because reading a
     * lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    override fun initVariables() {
        sideMenu = ArrayList()
        bottomMenu = ArrayList()
    }

    override fun setObservers() {


        // The five bottom frames map to positions 0 to 4 of bottomMenu.
        findViewById<FrameLayout>(R.id.menu1).setOnClickListener {
            onBottomMenuSelection(0)
        }
        findViewById<FrameLayout>(R.id.menu2).setOnClickListener {
            onBottomMenuSelection(1)
        }

        findViewById<FrameLayout>(R.id.menu3).setOnClickListener {
            onBottomMenuSelection(2)
        }

        findViewById<FrameLayout>(R.id.menu4).setOnClickListener {
            onBottomMenuSelection(3)
        }


        findViewById<FrameLayout>(R.id.menu5).setOnClickListener {
            onBottomMenuSelection(4)
        }
        // On each emission: rebuild both menus from any MenuResponse item, set up the ad campaign,
        // open the first tab, then handle a launch notification target once.
        viewModel?.homeCombinedData?.observe(this, Observer {
            hideProgressBar()
            it.forEach { item ->
                if (item is MenuResponse) {
                    // clear followed by addAll keeps the list object shared with adapterSideMenu,
                    // so notifyDataSetChanged shows the new entries.
                    sideMenu.clear()
                    bottomMenu.clear()
                    sideMenu.addAll(item.sideMenu)
                    adapterSideMenu.notifyDataSetChanged()
                    bottomMenu.addAll(item.bottomMenu)
                    renderBottomMenu()
                    val adCampaignData = item.adCampaignData
                    if (adCampaignData != null) {
                        // status is compared as text, so "true" in any letter case enables the
                        // campaign. A null delay becomes "0" and posts the popup at once; "3000"
                        // posts it 3000 ms later; a non-numeric value makes toLong throw
                        // NumberFormatException.
                        if (adCampaignData.status.toString().equals("true", ignoreCase = true)) {
                            this.adCampaignData = adCampaignData.adCampaignData;
                            val timeInMiliseconds =
                                if (adCampaignData.timeInMiliseconds != null) adCampaignData.timeInMiliseconds!! else "0";
                            initAdPop(timeInMiliseconds.toLong())
                        } else {
                            this.adCampaignData = null;
                        }
                    }
                }
            }
            // Opens position 0 after every emission that has bottom entries; onBottomMenuSelection
            // returns early when it is already selected or a HomeFragment is present.
            if (bottomMenu.isNotEmpty()) {
                onBottomMenuSelection(0)
            }

            viewModel?.homeLoading?.observe(this, Observer {
                showShortToast("Compelete")
            })

            // Runs after the menus are loaded, so a recharge target's onBottomMenuSelection(2)
            // finds bottomMenu filled. A missing data extra becomes an empty string, which none of
            // the app-page keywords match.
            if (fromNotification) {
                val type = intent.getIntExtra("NOTIFICATION_TARGET_ACTION", 0)
                val data = intent.getStringExtra("NOTIFICATION_TARGET_DATA") ?: ""
                handleNotification(type, data)
                fromNotification = false
            }
        })

        // Answers getParam: for the chat request, the title is the pagetitle of the side menu
        // entry with the CHAT key, the last one if several match, else R.string.chat, and CHAT_KEY
        // goes to the web view.
        viewModel?.paramsLiveData?.observe(this, Observer {
            hideProgressBar()
            if (it.apiRequestCode == ApiRequestCode.GET_CHAT_PARAM) {
                var chatTitle = getString(R.string.chat)
                sideMenu.forEach {
                    if (it.menuKey == MenuKey.CHAT.key) {
                        chatTitle = it.pagetitle
                    }
                }
                addFragment(WebViewFragment.getInstance(null, (it.CHAT_KEY), chatTitle), true)
            }
            if (it.apiRequestCode == ApiRequestCode.APP_UPDATE) {
                showLongToast(it.msg)
            }
        })


        viewModel?.paramsAppUpdateLiveData?.observe(this, Observer {
            hideProgressBar()
            if (it.apiRequestCode == ApiRequestCode.APP_UPDATE) {
                if (it.android_app_force_update == "1") {
                }
            }
        })

        // The pending id is cleared first so homeLoadingComplete won't request it again. Past the
        // checks below, FragmentFactory picks the fragment by the category's view type, and a null
        // result opens nothing.
        viewModel?.categoryDetailsResponse?.observe(this, Observer {
            hideProgressBar()
            handlePageNoticationCatId = 0
            val cate: Category = it.category
            val currentFragmentItem: Fragment? =
                supportFragmentManager.findFragmentById(R.id.mainContainer)
            // Skip when the requested category is already on screen
            if (cate.view.equals(
                    FragmentFactory.GRID_VIEW,
                    ignoreCase = true
                ) || cate.view.equals(FragmentFactory.GRID_VIEW_WITH_TWO_COLUMN, ignoreCase = true)
            ) {
                // Both grid view types are checked against GridFragment, and a fragment whose data
                // is null never counts as the same category.
                if (currentFragmentItem is GridFragment) {
                    val data = currentFragmentItem.data
                    if (data != null && data.catId == cate.catId) {
                        return@Observer
                    }
                }
            }

            if (cate.view.equals(FragmentFactory.SIMPLE_LIST, ignoreCase = true)
            ) {
                if (currentFragmentItem is SimpleListFragment) {
                    val data = currentFragmentItem.data
                    if (data != null && data.catId == cate.catId) {
                        return@Observer
                    }
                }
            }


            if (cate.view.equals(FragmentFactory.LIST_WITH_PROFILE_NAME, ignoreCase = true)
            ) {
                if (currentFragmentItem is ListWithProfileName) {
                    val data = currentFragmentItem.data
                    if (data != null && data.catId == cate.catId) {
                        return@Observer
                    }
                }
            }
            val factory = FragmentFactory()
            val fragment: Fragment? = factory.getFragmentByViewType(cate)
            if (fragment != null) {
                addFragment(fragment, true)
            }
        })

        setKeyboardListener()
    }

    /**
     * The adapter is given sideMenu itself, so later refills appear after notifyDataSetChanged. A
     * click closes the drawer and routes by menu key: PRODUCTS, RECHARGE_BILL_PAYMENT and VAS
     * reuse bottom positions 1, 2 and 3, CHAT waits for the paramsLiveData answer, and unknown
     * keys show a coming-soon toast.
     */
    fun setDrawerData() {
        val headerView = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        adapterSideMenu = DrawerMenuAdapter(sideMenu, this)
        val rv = headerView.findViewById(R.id.menuRV) as RecyclerView
        rv.adapter = adapterSideMenu

        adapterSideMenu.onDrawerMenuClick = object : DrawerMenuAdapter.OnDrawerMenuClick {
            override fun onMenuClick(positon: Int) {
                findViewById<DrawerLayout>(R.id.mainDrawerLayout)
                    .closeDrawer(GravityCompat.START)
                // positon indexes sideMenu, so it must be a current index of the list the adapter
                // shows.
                val cate: Category = getCategoryFromMenuData(sideMenu[positon])
                when (MenuKey.fromString(sideMenu[positon].menuKey)) {
                    MenuKey.PRODUCTS -> onBottomMenuSelection(1)
                    MenuKey.RECHARGE_BILL_PAYMENT -> onBottomMenuSelection(2)
                    MenuKey.DATA -> {
                        val factory = FragmentFactory()
                        val fragment: Fragment? = factory.getFragmentByViewType(cate)
                        if (fragment != null) {
                            addFragment(fragment, true)
                        }

                    }
                    MenuKey.ENTERTAINMENT -> {
                        val factory = FragmentFactory()
                        val fragment: Fragment? = factory.getFragmentByViewType(cate)
                        if (fragment != null) {
                            addFragment(fragment, true)
                        }
                    }
                    MenuKey.TRANSACTION_HISTORY -> {
                        val factory = FragmentFactory()
                        val fragment: Fragment? = factory.getFragmentByViewType(cate)
                        if (fragment != null) {
                            addFragment(fragment, true)
                        }
                    }
                    MenuKey.SETTING -> {
                        val fragment: Fragment = SettingsFragment.getInstance(cate)
                        addFragment(fragment, true)
                    }
                    MenuKey.SHARE -> {
                        val factory = FragmentFactory()
                        val fragment: Fragment? = factory.getFragmentByViewType(cate)
                        if (fragment != null) {
                            addFragment(fragment, true)
                        }
                    }
                    MenuKey.ABOUT_US -> {
                        val fragment: Fragment = MainTabFragment.getInstance()
                        addFragment(fragment, true)
                    }
                    MenuKey.HELP_SUPPORT -> {
                        val fragment: Fragment =
                            HelpAndSupportFragment.getInstance(cate.pageTitle)
                        addFragmentWithBackStack(fragment)
                    }
                    MenuKey.CHAT -> {
                        viewModel?.getParam("CHAT_KEY", ApiRequestCode.GET_CHAT_PARAM)
                    }
                    MenuKey.RATE_US -> {
                        openPlaystore(this@HomeActivity, cate.redirectUrl)
                    }
                    MenuKey.LOGOUT -> {
                        logoutUser()
                    }
                    MenuKey.REFER_EARN -> {
                        val fragment: Fragment =
                            ReferAndRedeemMainFragment.getInstance(cate.pageTitle)
                        addFragment(fragment, true)
                    }
                    MenuKey.VAS -> onBottomMenuSelection(3)
                    MenuKey.PROFILE -> {
                        val fragment: Fragment =
                            SettingsFragment.getInstance(cate)
                        addFragment(fragment, true)
                    }
                    // Only this branch shows the coming-soon toast when FragmentFactory returns
                    // null; the other factory branches then open nothing.
                    MenuKey.IGLOWORLD-> {
                        val factory = FragmentFactory()
                        val fragment: Fragment? = factory.getFragmentByViewType(cate)
                        if (fragment != null) {
                            addFragment(fragment, true)
                        }else{
                            showShortToast(getString(R.string.commingSoon))
                        }
                    }
                    else -> {
                        showShortToast(getString(R.string.commingSoon))
                    }
                }

            }
        }

        // The number gets a leading 0, so a stored "12345" shows as "012345"; setUserDataOnDrawer,
        // which onCreate calls next, writes name, number without the 0, and picture again.
        val name = DataManager.getStringFromPreference("NAME")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val profilePic = DataManager.getStringFromPreference("PROFILE_PIC")
        val appVersion = "4.1.5"

        headerView.findViewById<AppCompatTextView>(R.id.atvUserName).text = name
        headerView.findViewById<AppCompatTextView>(R.id.atvUserNumber).text = "0$msisdn"
        headerView.findViewById<SimpleDraweeView>(R.id.aivUser).setImageURI(profilePic)
        headerView.findViewById<AppCompatTextView>(R.id.atvVersion).text =
            getString(R.string.version) + " " + appVersion

        // The avatar opens SettingsFragment with no category, unlike the SETTING and PROFILE menu
        // entries.
        headerView.findViewById<SimpleDraweeView>(R.id.aivUser).setOnClickListener {
            val fragment: Fragment = SettingsFragment.getInstance()
            addFragment(fragment, true)
        }


    }

    /**
     * Refreshes the header from preferences. The edit icon is visible and clickable only for a
     * primary account; otherwise its listener is removed and it is made invisible.
     */
    fun setUserDataOnDrawer() {
        val name = DataManager.getStringFromPreference("NAME")
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val profilePic = DataManager.getStringFromPreference("PROFILE_PIC")
        val headerView = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        headerView.findViewById<AppCompatTextView>(R.id.atvUserName).text = name
        headerView.findViewById<AppCompatTextView>(R.id.atvUserNumber).text = msisdn
        headerView.findViewById<SimpleDraweeView>(R.id.aivUser).setImageURI(profilePic)
        if (DataManager.isPrimaryAccount()) {
            headerView.findViewById<AppCompatImageView>(R.id.aivEditUser).setOnClickListener {
                val fragment: Fragment = EditProfileFragment.getInstance()
                addFragment(fragment, true)
            }
            headerView.findViewById<AppCompatImageView>(R.id.aivEditUser).visible()
        } else {
            headerView.findViewById<AppCompatImageView>(R.id.aivEditUser).setOnClickListener(null)
            headerView.findViewById<AppCompatImageView>(R.id.aivEditUser).invisible()
        }


    }

    /**
     * replace removes whatever is in mainContainer; with addToBackStack the transaction is named
     * after the fragment's class so Back restores the previous one. commit is asynchronous, so
     * findFragmentById shows the new fragment only after the transaction runs.
     */
    fun addFragment(fragmentInstance: Fragment, addToBackStack: Boolean) {
        if (addToBackStack) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, fragmentInstance)
                .addToBackStack((fragmentInstance)::class.java.name)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, fragmentInstance)
                .commit()
        }

    }

    /**
     * Unlike addFragment, add places the new fragment over the current one, which stays attached
     * in mainContainer until Back pops this transaction.
     */
    fun addFragmentWithBackStack(fragmentInstance: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.mainContainer, fragmentInstance)
            .addToBackStack((fragmentInstance)::class.java.name)
            .commit()

    }

    /**
     * Repeat taps on positions 0 to 2 are ignored, while 3 and 4 rebuild their screen on every
     * tap. position must be below bottomMenu.size once the list is non-empty.
     */
    fun onBottomMenuSelection(position: Int) {

        if (position != -1) {
            if (position == bottomSelectedPosition) {
                if (position < 3) {
                    return
                }
            }
        }

        // Position 0 first removes every fragment except HomeFragment, each in its own commit,
        // then stops if a HomeFragment remained, without updating bottomSelectedPosition.
        if (position == 0) {
            var homeFragment: Fragment? = null
            supportFragmentManager.fragments.forEach {
                if (it is HomeFragment) {
                    homeFragment = it
                } else {
                    supportFragmentManager.beginTransaction().remove(it)
                        .commit()
                }
            }
            if (homeFragment != null) {
                return
            }
        }
        // An empty menu opens nothing and leaves bottomSelectedPosition unchanged.
        if (bottomMenu.size == 0) return
        val item: Menu = bottomMenu[position]
        bottomSelectedPosition = position
        val input = item.menuKey
        when (MenuKey.fromString(input)) {
            MenuKey.HOME -> {
                val fragment: Fragment = HomeFragment.getInstance(0)
                // Home is shown without a back stack entry, so Back from it reaches
                // onBackPressed's exit handling.
                addFragment(fragment, false)
            }
            MenuKey.PRODUCTS -> {
                val cate: Category = getCategoryFromMenuData(item)
                val factory = FragmentFactory()
                val fragment: Fragment? = factory.getFragmentByViewType(cate)
                if (fragment != null) {
                    // Tells a GridFragment it belongs to bottom position 1; recharge below is
                    // given 2 and VAS its actual position.
                    if (fragment is GridFragment) {
                        fragment.BOTTOM_MENU_POSITION = 1
                    }
                    addFragment(fragment, true)
                }


            }
            MenuKey.RECHARGE_BILL_PAYMENT -> {
                val cate: Category = getCategoryFromMenuData(item)
                val fragment: Fragment = RechargeBillPaymentFragment.getInstance(
                    cate,
                    2
                )
                addFragment(fragment, true)

            }
            MenuKey.VAS -> {
                val cate: Category = getCategoryFromMenuData(item)
                val fragment: Fragment =
                    VasServicesMainFragment.getInstance(cate, position)
                addFragment(fragment, true)
            }
            MenuKey.OTHER -> {
                // showNow displays OthersFragment as a dialog and commits at once, so
                // mainContainer keeps its current fragment while bottomSelectedPosition still
                // moves.
                val fragment: OthersFragment = OthersFragment.getInstance()
                fragment.showNow(supportFragmentManager, fragment.javaClass.getName())
            }
            else -> {
                showShortToast(getString(R.string.commingSoon))
            }
        }
    }

    /**
     * Only indices 0 to 4 have slots: extra entries are skipped, and slots past the end of a
     * shorter list keep their earlier icon and text.
     */
    fun renderBottomMenu() {
        for (i in 0 until bottomMenu.size) {
            when (i) {
                0 -> {
                    findViewById<SimpleDraweeView>(R.id.aivMenu1).setImageURI(bottomMenu[i].imageUrl)
                    findViewById<AppCompatTextView>(R.id.atvMenu1).setText(bottomMenu[i].pagetitle)
                }
                1 -> {
                    findViewById<SimpleDraweeView>(R.id.aivMenu2).setImageURI(bottomMenu[i].imageUrl)
                    findViewById<AppCompatTextView>(R.id.atvMenu2).setText(bottomMenu[i].pagetitle)
                }
                2 -> {
                    findViewById<SimpleDraweeView>(R.id.aivMenu3).setImageURI(bottomMenu[i].imageUrl)
                    findViewById<AppCompatTextView>(R.id.atvMenu3).setText(bottomMenu[i].pagetitle)
                }
                3 -> {
                    findViewById<SimpleDraweeView>(R.id.aivMenu4).setImageURI(bottomMenu[i].imageUrl)
                    findViewById<AppCompatTextView>(R.id.atvMenu4).setText(bottomMenu[i].pagetitle)
                }
                4 -> {
                    findViewById<SimpleDraweeView>(R.id.aivMenu5).setImageURI(bottomMenu[i].imageUrl)
                    findViewById<AppCompatTextView>(R.id.atvMenu5).setText(bottomMenu[i].pagetitle)
                }

            }
        }
    }


    /**
     * Resets all five slots to the plain icon and light text, then marks the given position with
     * selectImageUrl and dark text; a position outside 0 to 4 leaves all plain. A list of 1 to 4
     * entries makes an index throw IndexOutOfBoundsException part way, which the catch prints,
     * leaving the slots set so far.
     */
    fun handleBottomItemSelection(position: Int) {
        try {
            bottomSelectedPosition = position
            if (bottomMenu.size == 0) return
            findViewById<SimpleDraweeView>(R.id.aivMenu1).setImageURI(bottomMenu[0].imageUrl)
            findViewById<SimpleDraweeView>(R.id.aivMenu2).setImageURI(bottomMenu[1].imageUrl)
            findViewById<SimpleDraweeView>(R.id.aivMenu3).setImageURI(bottomMenu[2].imageUrl)
            findViewById<SimpleDraweeView>(R.id.aivMenu4).setImageURI(bottomMenu[3].imageUrl)
            findViewById<SimpleDraweeView>(R.id.aivMenu5).setImageURI(bottomMenu[4].imageUrl)


            findViewById<AppCompatTextView>(R.id.atvMenu1).setTextColor(
                resources.getColor(R.color.textcolor_black_light)
            )
            findViewById<AppCompatTextView>(R.id.atvMenu2).setTextColor(
                resources.getColor(R.color.textcolor_black_light)
            )
            findViewById<AppCompatTextView>(R.id.atvMenu3).setTextColor(
                resources.getColor(R.color.textcolor_black_light)
            )
            findViewById<AppCompatTextView>(R.id.atvMenu4).setTextColor(
                resources.getColor(R.color.textcolor_black_light)
            )
            findViewById<AppCompatTextView>(R.id.atvMenu5).setTextColor(
                resources.getColor(R.color.textcolor_black_light)
            )

            when (position) {
                0 -> {

                    findViewById<SimpleDraweeView>(R.id.aivMenu1).setImageURI(bottomMenu[0].selectImageUrl)
                    findViewById<AppCompatTextView>(R.id.atvMenu1).setTextColor(
                        resources.getColor(R.color.textcolor_black)
                    )
                }
                1 -> {
                    findViewById<SimpleDraweeView>(R.id.aivMenu2).setImageURI(bottomMenu[1].selectImageUrl)
                    findViewById<AppCompatTextView>(R.id.atvMenu2).setTextColor(
                        resources.getColor(R.color.textcolor_black)
                    )
                }
                2 -> {
                    findViewById<SimpleDraweeView>(R.id.aivMenu3).setImageURI(bottomMenu[2].selectImageUrl)
                    findViewById<AppCompatTextView>(R.id.atvMenu3).setTextColor(
                        resources.getColor(R.color.textcolor_black)
                    )
                }
                3 -> {
                    findViewById<SimpleDraweeView>(R.id.aivMenu4).setImageURI(bottomMenu[3].selectImageUrl)
                    findViewById<AppCompatTextView>(R.id.atvMenu4).setTextColor(
                        resources.getColor(R.color.textcolor_black)
                    )
                }
                4 -> {
                    findViewById<SimpleDraweeView>(R.id.aivMenu5).setImageURI(bottomMenu[4].selectImageUrl)
                    findViewById<AppCompatTextView>(R.id.atvMenu5).setTextColor(
                        resources.getColor(R.color.textcolor_black)
                    )
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Hides the bottom bar while the soft keyboard is open and shows it again when it closes.
     */
    fun setKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        findViewById<View>(R.id.bottomMenuView).gone()
                    } else {
                        findViewById<View>(R.id.bottomMenuView).visible()
                    }
                }
            }
        )
    }

    /**
     * Opens every side menu entry whose key matches; each match replaces the container, so with
     * duplicates the last one is shown and earlier ones sit in the back stack.
     */
    fun loadServices(key: MenuKey) {
        sideMenu.forEach {
            if (MenuKey.fromString(it.menuKey) == key) {
                val cate: Category = getCategoryFromMenuData(it)
                val factory = FragmentFactory()
                val fragment: Fragment? = factory.getFragmentByViewType(cate)
                if (fragment != null) {
                    addFragment(fragment, true)
                }
            }
        }
    }

    /**
     * Only HomeFragment in mainContainer gets the exit check: the first press shows a toast and
     * arms the flag for 2000 ms, a second press in that window finishes. Any other fragment gets
     * the default handling, which pops the back stack.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        if (fragment is HomeFragment) {
            if (doubleBackToExitPressedOnce) {
                finish()
                return
            }
            doubleBackToExitPressedOnce = true
            showShortToast(getString(R.string.exitMessage))

            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        } else {
            super.onBackPressed()
        }


    }

    /**
     * Chains two requests: a status check, then registration unless the status equals the
     * NOTIFICATION_DISABLED key. Success is saved so onCreate skips this later, and each call adds
     * another pair of observers.
     */
    fun registreToken() {
        viewModel?.checkNotificationStatus()
        viewModel?.checkNotificationStatusLiveData?.observe(this, androidx.lifecycle.Observer {
            if (it.notification_status != NotificationStatus.NOTIFICATION_DISABLED.key) {
                viewModel?.registerNotification()
            }
        })
        viewModel?.registerNotificationLiveData
            ?.observe(this, androidx.lifecycle.Observer {
                DataManager.saveBooleanInPreference("FCM_TOKEN_REGISTERED", true)
            })
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        // Errors of the notification status and registration calls and of category details are
        // dropped here. All other codes go to the base handler.
        if (responseModel.apiRequestCode == ApiRequestCode.NOTIFICATIONS_CHECK_STATUS || responseModel.apiRequestCode == ApiRequestCode.REGISTER_NOTIFICATIONS || responseModel.apiRequestCode == ApiRequestCode.GET_CATEGORY_DETAILS) {
        } else {
            super.handleApiErrorResponse(responseModel)
        }
    }

    /**
     * Non-primary accounts ignore targets. App-page data is checked for CATEGORY, RECHARGE and NIN
     * in that order, ignoring case. "CATEGORY$45" splits into "CATEGORY" and "45" and stores 45
     * without a request; a non-numeric part makes toInt throw NumberFormatException. For NIN, the
     * part after the dollar sign goes through ninHandling and opens as a web view typed "NIN".
     */
    fun handleNotification(targetAction: Int, targetActionData: String) {
        if (!DataManager.isPrimaryAccount()) {
            return
        }
        if (targetAction == NotificationAction.OPEN_WEB_URL.key) {
            addFragment(WebViewFragment.getInstance(null, (targetActionData)), true)
        } else if (targetAction == NotificationAction.OPEN_APP_PAGE.key) {
            var catid = targetActionData
            if (catid.contains("CATEGORY", ignoreCase = true)) {
                val data = catid.split("$")
                if (data.size > 1) {
                    catid = data[1]
                    // Opened later from homeLoadingComplete()
                    handlePageNoticationCatId = catid.toInt()
                }
            } else if (catid.contains("RECHARGE", ignoreCase = true)) {
                onBottomMenuSelection(2)
            } else if (catid.contains("NIN", ignoreCase = true)) {
                val data = catid.split("$")
                if (data.size > 1) {
                    val url = ninHandling(data[1])
                    addFragment(WebViewFragment.getInstance(null, (url), type = "NIN"), true)
                }
            }
        }
    }

    /**
     * Does nothing while no category is pending; the id is cleared when the details arrive in the
     * categoryDetailsResponse observer.
     */
    fun homeLoadingComplete() {
        if (handlePageNoticationCatId > 0) {
            viewModel?.getCategoryDetails(handlePageNoticationCatId)
        }
    }


    /**
     * Holds the delayed popup runnable so onDestroy can remove it.
     */
    private val adPopupHandler = Handler()

    /**
     * Each call posts another runnable; when it fires it raises isShowAdPopup and tries to show,
     * and a paused activity shows it on its next onResume.
     */
    fun initAdPop(waitingTime: Long) {
        adPopupHandler.postDelayed({
            isShowAdPopup = true;
            showAdPopup()
        }, waitingTime)
    }

    /**
     * Each raise of isShowAdPopup yields one dialog. Positive sends "click" and handles the
     * target; negative sends "close". After showing, the campaign held in SessionData.homeMenuData
     * gets status "false" and an entry update is sent. A missing campaign id becomes an empty
     * string, and a non-numeric actionType becomes 0.
     */
    fun showAdPopup() {
        if (!isActivityResumed || !isShowAdPopup || adCampaignData == null || isFinishing) {
            return;
        }
        val dialog = AdDialog(this, adCampaignData)
        dialog.onDialogAction = object : AdDialog.OnDialogAction {
            override fun onPositiveAction() {
                viewModel?.adEngineUpdateAction(adCampaignData?.campaignId ?: "", "click")
                handlePopupAdClick(adCampaignData?.actionType?.toIntOrNull() ?: 0, adCampaignData?.actionData ?: "")
            }

            override fun onNegativeAction() {
                viewModel?.adEngineUpdateAction(adCampaignData?.campaignId ?: "", "close")
            }
        };
        dialog.show()
        isShowAdPopup = false
        val data = SessionData.homeMenuData
        val ad = data?.adCampaignData
        ad?.status = "false"
        viewModel?.adEngineUpdateEntry(adCampaignData?.campaignId ?: "")
    }

    /**
     * Same parsing as handleNotification, but it avoids duplicates: a URL already open is not
     * reopened, recharge is skipped while its fragment is shown, NIN is skipped while a NIN web
     * view is shown, and a category is requested at once.
     */
    fun handlePopupAdClick(targetAction: Int, targetActionData: String) {
        if (!DataManager.isPrimaryAccount()) {
            return
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        if (targetAction == NotificationAction.OPEN_WEB_URL.key) {
            if ((fragment is WebViewFragment)) {
                // Compares with case kept, so URLs differing only in letter case open a new web
                // view.
                if (!fragment.getUrl().equals(targetActionData, ignoreCase = false)) {
                    addFragment(WebViewFragment.getInstance(null, (targetActionData)), true)
                }
            } else {
                addFragment(WebViewFragment.getInstance(null, (targetActionData)), true)
            }

        } else if (targetAction == NotificationAction.OPEN_APP_PAGE.key) {
            var catid = targetActionData
            if (catid.contains("CATEGORY", ignoreCase = true)) {
                val data = catid.split("$")
                if (data.size > 1) {
                    catid = data[1]
                    handlePageNoticationCatId = catid.toInt()
                    viewModel?.getCategoryDetails(handlePageNoticationCatId)
                }
            } else if (catid.contains("RECHARGE", ignoreCase = true)) {
                if (!(fragment is RechargeBillPaymentFragment)) {
                    onBottomMenuSelection(2)
                }
            } else if (catid.contains("NIN", ignoreCase = true)) {
                if ((fragment is WebViewFragment)) {
                    if (fragment.getType().equals("NIN", ignoreCase = false)) {
                        return
                    }
                }
                val data = catid.split("$")
                if (data.size > 1) {
                    val url = ninHandling(data[1])
                    addFragment(WebViewFragment.getInstance(null, (url), type = "NIN"), true)
                }
            }
        }
    }

}

/**
 * clearStack uses NEW_TASK with CLEAR_TASK, replacing any earlier flags, so this activity becomes
 * the only one in its task. The three notification extras are added only when fromNotification is
 * true; onCreate reads the flag, and the homeCombinedData observer reads the action and data.
 */
fun startHomeActivity(
    context: Context,
    clearStack: Boolean = false,
    fromNotification: Boolean = false,
    targetAction: Int = -1,
    targetData: String? = null
) {
    val intent = Intent(context, HomeActivity::class.java).apply {
        if (clearStack)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (fromNotification) {
            putExtra("FROM_NOTIFICATION", fromNotification)
            putExtra("NOTIFICATION_TARGET_ACTION", targetAction)
            putExtra("NOTIFICATION_TARGET_DATA", targetData)
        }
    }
    context.startActivity(intent)
}
