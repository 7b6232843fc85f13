/*
 * Shows a tabbed transaction history screen for the Category passed to getInstance. When the view
 * is created, it sets the toolbar title and reads the token, customer type and user ID from
 * preferences. It then builds the tabs and pager pages for that customer type and asks the view
 * model for category data and for prepaid or postpaid history. setObservers creates the titles and
 * category lists that setUpTabs fills, so it must run before setUpTabs. The fragment also reports
 * its bottom-menu position to HomeActivity while its view exists.
 */
package net.calnero.selfcare.globacom.ui.transaction_history

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.databinding.FragmentRechargeBillPaymentBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.subcategories.ui.FragmentFactory
import net.calnero.selfcare.globacom.ui.shareandgift.BorrowMeDataFragment
import net.calnero.selfcare.globacom.ui.shareandgift.GiftDataFragment
import net.calnero.selfcare.globacom.ui.shareandgift.ShareDataFragment

class TransactionHistoryFragment : BaseFragment<FragmentRechargeBillPaymentBinding, TransactionViewModel>(), View.OnClickListener {


    companion object {
        /**
         * A position of -1 means the screen was not opened from the bottom menu. Any value of 0 or
         * more hides the toolbar back arrow in onViewCreated and is passed on to HomeActivity to
         * highlight that item.
         */
        fun getInstance(data: Category, position: Int = -1): TransactionHistoryFragment {
            val fragment = TransactionHistoryFragment()
            fragment.data = data
            fragment.BOTTOM_MENU_POSITION = position
            return fragment;
        }
    }

    private var userId: String? = null
    var fragmentList:ArrayList<Fragment>?=null
    var categoryList:List<Category>?=null
    var titles :ArrayList<String>?=null
    var fragment:Fragment?=null
    var frame_container: FrameLayout? = null
    private var customertype: String? = null
    private var token: String? = null
    private var firstTab: TabLayout.Tab? = null
    private var backImg: ImageView? = null
    private var moreIcon: ImageView? = null
    private var txtHeading: TextView? = null
    private var secondTab: TabLayout.Tab? = null
    private var thirdTab: TabLayout.Tab? = null
    private var categoryId:Int?=null
    /**
     * Starts outside the 0 to 2 range that loadFragments handles, so the first call with any of
     * those positions is not skipped. For example, a first call with 0 compares 0 with 11 and goes
     * ahead.
     */
    private var lastPosition = 11
    override fun initViewModel(): TransactionViewModel {
        return TransactionViewModel()
    }

    var data: Category? = null
    var BOTTOM_MENU_POSITION: Int = -1
    var prepaidType: Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_share_and_gift
    override fun initVariables() {
    }

    override fun getBindingVariable() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text =
            data?.pageTitle

        // For example, getInstance(data, 2) hides the back arrow, while the default of -1 keeps it
        // visible.
        if (BOTTOM_MENU_POSITION > -1) {
            requireView().findViewById<AppCompatImageView>(R.id.aivToolbarBack).gone()
        }

        (activity as HomeActivity).handleBottomItemSelection(BOTTOM_MENU_POSITION)


        getpreferenceData()
        setUpTabs()
        categoryId = data?.catId

        // Throws if data is null or has no catId, because of the non-null assertion.
        viewModel?.getCategoryData(categoryId!!)

        // Only the exact string "Prepaid" loads prepaid history. Any other value, including a
        // missing preference, loads postpaid history.
        if (customertype == "Prepaid") {
            viewModel?.getPrepaidTransactionHistory()
        }else{
            viewModel?.getPostpaidTransactionHistory()
        }
    }

    /**
     * Adds pages in a fixed order. "Postpaid" gets three pages: recharge history, call history and
     * in-app services. Any other value, including null, gets two: recharge history and in-app
     * services. If titles is still null, each titles?.add is skipped and titles!! below throws.
     */
    private fun setUpTabs() {
        fragmentList= ArrayList()
        if (customertype == "Postpaid") {
            // Only this tab is given text directly. The others get no text here.
            firstTab = requireView().findViewById<TabLayout>(R.id.tabs)?.newTab()
            firstTab?.setText(getString(R.string.billPay))
            requireView().findViewById<TabLayout>(R.id.tabs)?.addTab(firstTab!!)
            titles?.add(getString(R.string.billPay))
            fragmentList!!.add(RechargeHistoryFragment())
        requireView().findViewById<TabLayout>(R.id.tabs)?.addTab(requireView().findViewById<TabLayout>(R.id.tabs)?.newTab()!!)
        titles?.add(getString(R.string.call))
            fragmentList!!.add(CallHistoryFragment())
        } else {
            requireView().findViewById<TabLayout>(R.id.tabs)?.addTab(requireView().findViewById<TabLayout>(R.id.tabs)?.newTab()!!);
            titles?.add(getString(R.string.recharge))
            fragmentList!!.add(RechargeHistoryFragment())
        }
        requireView().findViewById<TabLayout>(R.id.tabs)?.addTab(requireView().findViewById<TabLayout>(R.id.tabs)?.newTab()!!);
        titles?.add(getString(R.string.services))
        fragmentList!!.add(InAppHistoryFragment())
        val fm: FragmentManager? = activity?.supportFragmentManager
        // Pages are managed by the activity's fragment manager, not the child manager, and fm!!
        // throws if the fragment is no longer attached.
        val adapter = PagerAdapter(fm!!, fragmentList!!,titles!!)
        requireView().findViewById<ViewPager>(R.id.viewPager).setAdapter(adapter)
        requireView().findViewById<ViewPager>(R.id.viewPager).setOffscreenPageLimit(0)
        // setupWithViewPager removes the tabs added above and builds new ones from the adapter, so
        // the tab count and order follow fragmentList.
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }


    /**
     * Passes -1 to clear the bottom-menu selection this fragment set in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).handleBottomItemSelection(-1)
    }
    /**
     * Needs the view to exist, because it looks up the pager through requireView(). The lists
     * created here must exist before setUpTabs runs.
     */
    override fun setObservers() {
        categoryList= ArrayList()
        titles= ArrayList()
        // When category data arrives, the observer only hides the progress bar and replaces
        // fragmentList with an empty list. The pager adapter keeps the list it was given.
        viewModel?.categoryLiveData?.observe(this, Observer {
            hideProgressBar()
            fragmentList = ArrayList()
        })
        requireView().findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (requireView().findViewById<ViewPager>(R.id.viewPager)?.currentItem != null) {
                    requireView().findViewById<ViewPager>(R.id.viewPager)?.currentItem
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }



    override fun onClick(p0: View?) {
        when (p0?.id) {

        }
    }
    /**
     * Maps a category index to a fragment built by FragmentFactory and shows it in
     * frame_container. A call with the same position as the last one does nothing. Each cast
     * throws ClassCastException if the factory returns a different fragment type for that
     * category. Positions outside 0 to 2 do nothing.
     */
    private fun loadFragments(position: Int, list: List<Category>) {
        if (position == lastPosition) return

        when (position) {
            0 -> {
                fragment = FragmentFactory().getFragmentByViewType(list[position])
                replaceFragment(fragment as GiftDataFragment)
                lastPosition = position
            }
            1 -> {
                fragment = FragmentFactory().getFragmentByViewType(list[position])
                replaceFragment(fragment as ShareDataFragment)
                lastPosition = 1
            }
            2 -> {
                fragment = FragmentFactory().getFragmentByViewType(list[position])
                replaceFragment(fragment as BorrowMeDataFragment)
                lastPosition = 1
            }
        }
    }

    /**
     * Uses the activity's fragment manager and does not add to the back stack, so Back does not
     * return to the replaced fragment. commit() applies the change asynchronously.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager? = activity?.supportFragmentManager
        val fragmentTransaction: FragmentTransaction =
            fragmentManager!!.beginTransaction()
        fragmentTransaction.replace(R.id.frame_container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Checks the number field first, then the amount field. It shows a toast for the first empty
     * one and returns false. It returns true only when both fields have text.
     */
    private fun checkValidation(): Boolean {
        if (requireView().findViewById<AppCompatEditText>(R.id.number).text.toString().length == 0) {
            showLongToast(getString(R.string.please_enter_your_mobile_number))
        } else if (requireView().findViewById<AppCompatEditText>(R.id.amount).text.toString().length == 0) {
            showLongToast(getString(R.string.valid_amount))
        } else {
            return true
        }
        return false
    }

    /**
     * Fills the three fields from stored preferences. customertype decides both the tab set and
     * which history call is made, so this must run before setUpTabs.
     */
    fun getpreferenceData(){
        token = DataManager.getStringFromPreference("ACCESS_TOKEN");
        customertype= DataManager.getStringFromPreference("CUSTOMER_TYPE");
        userId=DataManager.getStringFromPreference("USER_ID");
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 501 with result code 502 switches HomeActivity to bottom-menu item 0.
        if (requestCode == 501 && resultCode == 502) {
            (activity as HomeActivity).onBottomMenuSelection(0)
        }

        // Handles a contact picked through request 504. It queries the returned URI and reads the
        // display name, ID and has-phone flag from the first row only.
        if (requestCode == 504 && resultCode == Activity.RESULT_OK) {
            val uri: Uri? = data?.data
            val cursor: Cursor? =
                context?.contentResolver?.query(uri!!, null, null, null, null)
            if (cursor!!.moveToFirst()) {
                val name: String =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val contactId: String =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val hasPhone =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                // Integer.valueOf throws NumberFormatException if the flag column holds
                // non-numeric text.
                if (Integer.valueOf(hasPhone) == 1) {
                    // Looks up phone rows whose CONTACT_ID equals the picked contact's ID. The ID
                    // is passed as a selection argument rather than joined into the query text.
                    val phones: Cursor? = context?.contentResolver?.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactId),
                        null
                    )

                    while (phones!!.moveToNext()) {
                    }
                }
            }
        }
    }

}
