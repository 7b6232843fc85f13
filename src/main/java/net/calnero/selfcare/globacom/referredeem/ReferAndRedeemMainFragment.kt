/*
 * Hosts a two-tab refer and redeem screen in which the tabs swap child fragments inside one
 * container. onViewCreated sets the toolbar title, adds both tabs and shows the refer child.
 * setObservers registers this fragment as the tab listener, and onTabSelected matches a tab's text
 * against the same string resources to pick the child. onBackAction lets a host step back from the
 * referral child to the refer child and reports whether it did. getInstance builds instances so
 * that the title is stored in the arguments.
 */
package net.calnero.selfcare.globacom.referredeem

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentMainReferRedeemBinding
import net.calnero.selfcare.globacom.referredeem.redeem.RedeemFragment
import net.calnero.selfcare.globacom.referredeem.refer.ReferMainFragment
import net.calnero.selfcare.globacom.referredeem.refer.ReferralFragment

class ReferAndRedeemMainFragment :
    BaseFragment<FragmentMainReferRedeemBinding, BaseViewModel>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Set by getInstance before display and kept in the arguments, so a recreated fragment has it;
     * onViewCreated copies it into the toolbar title.
     */
    var title: String
        get() = arguments?.getString("title") ?: ""
        set(value) { arguments = Bundle().apply { putString("title", value) } }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_refer_redeem
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initVariables() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = title
        // Both tabs are labelled from the string resources that onTabSelected compares against, so
        // changing either string also changes which child that tab opens.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
            requireView().findViewById<TabLayout>(R.id.tabLayout).newTab()
                .setText(getString(R.string.refer))
        )
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
            requireView().findViewById<TabLayout>(R.id.tabLayout).newTab()
                .setText(getString(R.string.redeem))
        )
        // Starts on the refer child to match the first tab added above.
        showReferMainFragment()
    }

    override fun initViewModel() = ViewModelProvider(this).get(BaseViewModel::class.java)

    override fun setObservers() {

        // Until this runs, tab selections do not reach onTabSelected.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Every show method commits a replace with a new instance, so the previous child and its view
     * state are discarded each time.
     */
    fun showReferMainFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.container_refer_redeem, ReferMainFragment()).commit()
    }

    /**
     * The referral child has no tab of its own; onBackAction treats it as one level below the
     * refer child.
     */
    fun showReferralFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.container_refer_redeem, ReferralFragment()).commit()
    }

    fun showRedeemFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.container_refer_redeem, RedeemFragment()).commit()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Chooses by the tab's visible text, ignoring case, not by position. A null tab or text
     * matching neither string does nothing. For example, the second tab, labelled with
     * R.string.redeem, fails the first test and shows RedeemFragment.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab?.text?.toString().equals(getString(R.string.refer), true)) {
            showReferMainFragment()
        } else if (tab?.text?.toString().equals(getString(R.string.redeem), true)) {
            showRedeemFragment()
        }
    }

    fun onBackAction(): Boolean {
        // Only the referral child counts as a nested step: back from it returns to the refer child
        // and reports true. Any other child leaves the back press unhandled here.
        if (childFragmentManager.findFragmentById(R.id.container_refer_redeem) is ReferralFragment) {
            showReferMainFragment()
            return true
        } else {
            return false
        }
    }

    companion object {
        fun getInstance(title: String): ReferAndRedeemMainFragment {
            val referRedeemFragment = ReferAndRedeemMainFragment()
            // The title setter puts a new Bundle in place of the arguments, so any arguments set
            // earlier are dropped.
            referRedeemFragment.title = title
            return referRedeemFragment
        }
    }
}
