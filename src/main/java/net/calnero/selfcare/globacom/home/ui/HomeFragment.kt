/*
 * Shows the home screen: the user's greeting and details, balance, a four-column grid of service
 * categories and a horizontally snapping banner strip, all filled from HomeViewModel LiveData.
 * onViewCreated builds both adapters over lists the fragment owns, then requests categories,
 * balance and the notification count. The observers refill those same lists in place and notify
 * the adapters. A balance result also restarts the banner timer and may raise a one-time update
 * dialog, tracked by a flag on HomeActivity. The host is cast to HomeActivity for navigation,
 * drawer locking and bottom-menu selection, and onDestroyView undoes the drawer and menu state.
 */
package net.calnero.selfcare.globacom.home.ui

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.fragment_home.*
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.SessionData
import net.calnero.selfcare.globacom.databinding.FragmentHomeBinding
import net.calnero.selfcare.globacom.entertainment.WebViewFragment
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.HomeViewModel
import net.calnero.selfcare.globacom.home.models.AdsBanner
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.MenuKey
import net.calnero.selfcare.globacom.ninHandling
import net.calnero.selfcare.globacom.notifications.NotificationFragment
import net.calnero.selfcare.globacom.openPlaystore
import net.calnero.selfcare.globacom.subcategories.ui.FragmentFactory
import net.calnero.selfcare.globacom.subcategories.ui.SettingsFragment
import net.calnero.selfcare.globacom.ui.switchaccount.SwitchAccountsFragment
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.visible

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private lateinit var categoryList: ArrayList<Category>
    private lateinit var adapter: CategoryAdapter
    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var bannerList: ArrayList<AdsBanner>
    /**
     * Holds the one running banner timer. autoScrollBanner cancels any earlier timer before
     * replacing it. It is also cancelled in onDestroyView and when a banner without a redirect URL
     * is tapped.
     */
    var bannerTimer: Timer? = null
    private var bannerLayoutManager: LinearLayoutManager? = null
    private lateinit var name: String
    private lateinit var msisdn: String
    /**
     * Set only through getInstance and reported to HomeActivity in onViewCreated. A fragment built
     * with the plain constructor keeps -1, the same value onDestroyView sends to clear the
     * selection.
     */
    private var BOTTOM_MENU_POSITION: Int = -1
    /**
     * Both the delay before the first automatic scroll and the period between scrolls, in
     * milliseconds: 10 seconds.
     */
    private val BANNER_CHANGE_TIME = 10000L
    /**
     * Compared with "Prepaid" in setUserBalanceData to choose between balance and bill display. It
     * is read again after an account switch.
     */
    var userType: String = ""

    companion object {
        /**
         * Stores the bottom-menu index in a plain field rather than in fragment arguments.
         */
        fun getInstance(position: Int): HomeFragment {
            return HomeFragment().apply {
                BOTTOM_MENU_POSITION = position
            }

        }

    }

    // The progress bar is hidden only once both balance and categories have loaded
    var isBalanceFetched: Boolean = true
    /**
     * Each observer sets its own flag and checks the other one, so whichever result arrives second
     * hides the progress bar and calls homeLoadingComplete.
     */
    var isCategoryFetched: Boolean = true


    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initViewModel(): HomeViewModel =
        ViewModelProvider(this).get(HomeViewModel::class.java)

    /**
     * Creates the list instances that the adapters wrap. It must run before setCategoryAdapter and
     * setBanners, because reading the lateinit lists before they are set throws.
     */
    override fun initVariables() {
        categoryList = ArrayList()
        bannerList = ArrayList()
        userType = DataManager.getStringFromPreference("CUSTOMER_TYPE")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are set up before the requests below, so the observers find an adapter to
        // notify.
        setCategoryAdapter()
        setBanners()
        setUserDetails()
        (activity as HomeActivity).handleBottomItemSelection(BOTTOM_MENU_POSITION)
        (activity as HomeActivity).findViewById<DrawerLayout>(R.id.mainDrawerLayout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // Cleared just before the two requests, so the progress bar waits for both answers.
        isBalanceFetched = false
        isCategoryFetched = false
        getViewModel()?.getHomeCategories()
        // HomeActivity's balanceRefersh flag is passed through, and the balance observer resets it
        // to false once a balance arrives.
        getViewModel()?.getDataBalance((activity as HomeActivity).balanceRefersh)
        getViewModel()?.getNotificationCount()

        viewMoreDetails.setOnClickListener {
            (activity as HomeActivity).addFragment(
                MoreDetailsFragment.getInstance(), true
            )
        }
    }

    /**
     * Stops the banner timer so its task no longer posts scrolls against a destroyed view. It then
     * locks the drawer closed and clears the bottom selection with -1.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            bannerTimer?.cancel()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        (activity as HomeActivity).findViewById<DrawerLayout>(R.id.mainDrawerLayout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        (activity as HomeActivity).handleBottomItemSelection(-1)
    }


    override fun setObservers() {
        aivDrawerMenu.setOnClickListener {
            val mainDrawerLayout =
                (activity as HomeActivity).findViewById<DrawerLayout>(R.id.mainDrawerLayout)
            mainDrawerLayout.openDrawer(GravityCompat.START)
        }
        atvRechargeBillPayBTN.setOnClickListener {
            (activity as HomeActivity).onBottomMenuSelection(2)
        }

        aivAddAccount.setOnClickListener {
            // The switcher opens only when SessionData holds at least one other account; otherwise
            // the tap does nothing.
            if (SessionData.otherAccounts.size > 0) {
                // Reload the home data for the newly selected account
                SwitchAccountsFragment {

                    if (requireActivity() is HomeActivity) {
                        // The session is cleared before HomeActivity reloads drawer data, home
                        // data and accounts. The fragment then rereads the customer type and user
                        // details and requests balance and categories again.
                        SessionData.clearSessionData()
                        (requireActivity() as HomeActivity).setUserDataOnDrawer()
                        (requireActivity() as HomeActivity).getViewModel()?.getHomeData()
                        (requireActivity() as HomeActivity).getViewModel()?.getUserAccounts()
                    }
                    userType = DataManager.getStringFromPreference("CUSTOMER_TYPE")
                    setUserDetails()
                    getViewModel()?.getDataBalance()
                    getViewModel()?.getHomeCategories()
                }.show(childFragmentManager, "")
            }
        }
        atvBuyData.setOnClickListener {
            if (requireActivity() is HomeActivity) {
                (requireActivity() as HomeActivity).loadServices(MenuKey.DATA)
            }
        }
        aivToolbarNotification.setOnClickListener {
            (activity as HomeActivity).addFragment(NotificationFragment.getInstance(), true)
        }

        // Pull-to-refresh forces a balance reload by passing true; the balance observer stops the
        // spinner.
        homeRefershLayout.setOnRefreshListener {
            getViewModel()?.getDataBalance(true)
        }
        aivHomeUserImage.setOnClickListener {
            (activity as HomeActivity).addFragment(SettingsFragment.getInstance(), true)
        }

        getViewModel()?.homeCategoriesLiveData?.observe(viewLifecycleOwner, {
            isCategoryFetched = true
            if (isBalanceFetched) {
                hideProgressBar()
                (activity as HomeActivity).homeLoadingComplete()
            }
            // Only the first category is used. The list is cleared and refilled in place because
            // the adapter holds this same ArrayList, and a null subCategory leaves the grid empty.
            val response = it.category.get(0)
            atvCategoryTitle.text = response.pageTitle
            categoryList.clear()
            response.subCategory?.let { subCat -> categoryList.addAll(subCat) }
            adapter.notifyDataSetChanged()
        })


        getViewModel()?.dataBalanceLiveData?.observe(viewLifecycleOwner, {
            isBalanceFetched = true
            if (isCategoryFetched) {
                hideProgressBar()
                (activity as HomeActivity).homeLoadingComplete()
            }
            // Ends any pull-to-refresh spinner, whether the load came from a refresh or not.
            homeRefershLayout.isRefreshing = false
            if (requireActivity() is HomeActivity) {
                (requireActivity() as HomeActivity).balanceRefersh = false
            }

            setUserBalanceData(it)
            // Banners are replaced and the timer restarted only when the response carries at least
            // one banner. Otherwise the earlier banners and timer stay as they were.
            if (!it.ads_banner.isNullOrEmpty() && it.ads_banner.size > 0) {
                bannerList.clear()
                bannerList.addAll(it.ads_banner)
                bannerAdapter.notifyDataSetChanged()
                autoScrollBanner()
            }

            checkForAppUpdate(it.android_app_new_update, it.android_app_force_update)
        })

        getViewModel()?.greetingLiveData?.observe(viewLifecycleOwner, { greeting ->
            var greetingText: CharSequence = atvUserDetails.text

            // Each greeting code puts its greeting string, the name and the number with a leading
            // 0 on separate lines; msisdn "123" shows as "0123". Any other code keeps the current
            // text. name and msisdn are set by setUserDetails before it requests the greeting.
            if (greeting == HomeViewModel.Greeting.MORNING.ordinal) {
                greetingText =
                    "${getString(R.string.morningGreeting)}\n$name\n0$msisdn"
            } else if (greeting == HomeViewModel.Greeting.AFTERNOON.ordinal) {
                greetingText =
                    "${getString(R.string.afternoonGreeting)}\n$name\n0$msisdn"
            } else if (greeting == HomeViewModel.Greeting.EVENING.ordinal) {
                greetingText =
                    "${getString(R.string.eveningGreeting)}\n$name\n0$msisdn"
            }
            atvUserDetails.text = greetingText

        })

        getViewModel()?.notificationCountResponse?.observe(viewLifecycleOwner, {
            it?.let {
                it.data?.let {
                    // The badge shows only for a positive unread count. A null response or null
                    // data leaves the badge unchanged.
                    if (it.unreadCount > 0) {
                        aivUnreadNotificationBadge.visible()
                    } else {
                        aivUnreadNotificationBadge.gone()
                    }
                }
            }
        })
    }

    /**
     * The flag on HomeActivity is set before any dialog is built, so the check runs at most once
     * per activity even though every balance reload calls it. The flag is set even when neither
     * update value is 1.
     */
    private fun checkForAppUpdate(isNewUpdate: Int, isForceUpdate: Int) {
        if (isFragmentAdded()) {
            if (requireActivity() is HomeActivity) {
                if (!(requireActivity() as HomeActivity).isAppUpdateChecked) {
                    (requireActivity() as HomeActivity).isAppUpdateChecked = true

                    if (isForceUpdate == 1 || isNewUpdate == 1) {
                        val dialog = CustomDialog(requireContext())
                        dialog.onDialogAction = object : CustomDialog.OnDialogAction {
                            override fun onPositiveAction() = openPlaystore(
                                requireContext(), requireActivity().packageName
                            )

                            override fun onNegativeAction() {}
                        }
                        // For a forced update the dialog cannot be dismissed and null replaces the
                        // "Continue" label. onNegativeAction does nothing, so Continue only closes
                        // the dialog.
                        if (isForceUpdate == 1) dialog.dismissAllowed = false
                        dialog.showdialog(
                            "Update Available",
                            "A new version of App is available for your device. Download the latest update to continue",
                            "Update",
                            if (isForceUpdate == 1) null else "Continue",
                            0
                        )
                    }
                }

            }
        }
    }

    /**
     * Shows "name (msisdn)" as placeholder text until the greeting observer replaces it. The
     * greeting request comes last so that name and msisdn are already set.
     */
    fun setUserDetails() {
        name = DataManager.getStringFromPreference("NAME")
        msisdn = DataManager.getStringFromPreference("MSISDN")
        val profileUrl = DataManager.getStringFromPreference("PROFILE_PIC")

        atvUserDetails.text = "$name (${msisdn})"
        // An empty URL leaves the image view as it is.
        if (profileUrl.isNotEmpty()) {
            aivHomeUserImage.setImageURI(profileUrl)
        }

        // The primary account shows the notification icon and gives the add-account icon no right
        // padding. Other accounts hide the icon and use 16dp of right padding to fill the gap.
        if (DataManager.isPrimaryAccount()) {
            aivToolbarNotification.visible()
            aivAddAccount.setPadding(
                aivAddAccount.paddingLeft, aivAddAccount.paddingTop, 0, aivAddAccount.paddingBottom
            )
        } else {
            aivToolbarNotification.gone()
            aivAddAccount.setPadding(
                aivAddAccount.paddingLeft,
                aivAddAccount.paddingTop,
                resources.getDimensionPixelSize(R.dimen.dimen_16dp),
                aivAddAccount.paddingBottom
            )
        }

        getViewModel()?.getGreetingText()
    }

    fun setCategoryAdapter() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        categoriesRV.layoutManager = GridLayoutManager(activity as Context, 4)
        adapter = CategoryAdapter(categoryList)
        // Each cell takes a quarter of the screen width, matching the span count of 4; a 1080 px
        // wide screen gives 270 px cells.
        adapter.itemWidth = displayMetrics.widthPixels / 4
        categoriesRV.adapter = adapter

        adapter.onItemClick = object : CategoryAdapter.OnItemClick {
            override fun onItemClick(position: Int) {
                // The position indexes categoryList, the same list the adapter displays. A null
                // fragment from FragmentFactory means the type has no screen, so a "coming soon"
                // toast is shown instead.
                val response = categoryList[position]
                val fragment = FragmentFactory().getFragmentByViewType(response)
                if (fragment != null) {
                    (activity as HomeActivity).addFragment(
                        fragment, true
                    )
                } else {
                    showShortToast(getString(R.string.commingSoon))
                }
            }
        }
    }

    fun setBanners() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // 86% of the screen width.
        val bannerItemSize = displayMetrics.widthPixels * 86 / 100

        bannerLayoutManager =
            LinearLayoutManager(
                activity, LinearLayoutManager.HORIZONTAL, false
            )
        bannersRV.layoutManager = bannerLayoutManager
        bannerAdapter = BannerAdapter(bannerList, activity as Context)
        bannerAdapter.itemWidth = bannerItemSize
        bannersRV.adapter = bannerAdapter
        val snapHelper = LinearSnapHelper()
        // Snaps each fling to a single banner, so the first completely visible position used by
        // autoScrollBanner matches the banner on screen.
        snapHelper.attachToRecyclerView(bannersRV)

        bannerAdapter.onBannerClick = object : BannerAdapter.OnBannerClick{
            override fun onAction(data: AdsBanner) {
                // A banner with a URL opens in WebViewFragment. For the banner named "NIN", the
                // URL first goes through ninHandling and the page is titled "NIN". A banner
                // without a URL stops the automatic scrolling.
                if (!data.redirectUrl.isNullOrEmpty()) {
                    if (data.name == "NIN") {
                        val redirectUrl = ninHandling(data.redirectUrl)
                        (activity as HomeActivity).addFragment(
                            WebViewFragment.getInstance(null, url = redirectUrl, title = "NIN"),
                            true
                        )
                    } else {
                        (activity as HomeActivity).addFragment(
                            WebViewFragment.getInstance(null, url = data.redirectUrl),
                            true
                        )
                    }
                } else {
                    bannerTimer?.cancel()
                }
            }

            override fun scrollChange(data: AdsBanner) {
                // Restarts the timer, so the next automatic scroll comes a full period after a
                // scroll change.
                autoScrollBanner()
            }

        }
    }

    fun setUserBalanceData(dataBalanceResponse: DataBalanceResponse) {
        // Only "Prepaid" shows the main balance with a Recharge label. Every other value,
        // including an empty type, shows the last billed amount with Bill Pay. Data usage always
        // comes from data_balance_3g.
        if (userType == "Prepaid") {
            atvBalanceHeader.text = getString(R.string.myBalance)
            atvMainBalance.text = dataBalanceResponse.balance_display
            atvMainBalance.text = dataBalanceResponse.balance_display
            atvRechargeBillPayBTN.text = getString(R.string.recharge)
        } else {
            atvBalanceHeader.text = getString(R.string.billAmount)
            atvMainBalance.text = dataBalanceResponse.lastbilled_amount_display
            atvRechargeBillPayBTN.text = getString(R.string.billPay)
        }
        atvDataUsage.text = dataBalanceResponse.data_balance_3g
    }

    /**
     * Cancels the previous timer and schedules a new one. java.util.Timer runs its task on a
     * background thread, so the scroll is posted with runOnUiThread. When the fragment has no
     * activity, nothing runs.
     */
    fun autoScrollBanner() {
        bannerTimer?.let {
            try {
                it.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        bannerTimer = Timer()
        bannerTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    try {
                        val lastVisibleItem =
                            bannerLayoutManager?.findFirstCompletelyVisibleItemPosition()
                        lastVisibleItem?.let {
                            // Advances one banner from the first completely visible position, or
                            // jumps back to 0 from the last one. With 3 banners, position 1
                            // scrolls to 2 and position 2 jumps to 0. When no banner is fully
                            // visible, the position is -1, which scrolls to 0.
                            if (lastVisibleItem < bannerList.size - 1) {
                                bannerLayoutManager?.smoothScrollToPosition(
                                    bannersRV, RecyclerView.State(), lastVisibleItem + 1
                                )
                            } else {
                                bannerLayoutManager?.scrollToPosition(0)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }, BANNER_CHANGE_TIME, BANNER_CHANGE_TIME)
    }
}
