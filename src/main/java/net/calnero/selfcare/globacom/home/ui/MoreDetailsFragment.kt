/*
 * Shows active plans under two tabs, Data and Recharge, each backed by a child fragment placed in
 * one container. On view creation it sets the toolbar title, adds both tabs and shows the Data
 * fragment. Tab selections arrive through the listener registered in setObservers and swap the
 * child fragment by matching tab text. onBackAction lets a host step back from Recharge to Data
 * before leaving the screen.
 */
package net.calnero.selfcare.globacom.home.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout

import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentMainReferRedeemBinding

class MoreDetailsFragment : BaseFragment<FragmentMainReferRedeemBinding, BaseViewModel>(),
    TabLayout.OnTabSelectedListener {

    var title: String = ""

    companion object {

        fun getInstance() = MoreDetailsFragment()

    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_more_details_main

    override fun initViewModel(): BaseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)

    override fun setObservers() {
        // Registering the fragment itself as listener is what makes tab changes reach
        // onTabSelected below.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)

    }

    override fun initVariables() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text =
            getString(R.string.activePlans)

        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                text = getString(R.string.data)
            })

        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                text = getString(R.string.recharge)
            })

        // Data is shown first, matching the first tab added above.
        showDataMainFragment()
    }

    /**
     * Each call replaces the container with a new DataFragment instance rather than reusing an
     * earlier one.
     */
    fun showDataMainFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.container_more_detail_main, DataFragment()).commit()
    }

    fun showRechargeFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.container_more_detail_main, RechargeFragment()).commit()
    }

    /**
     * Tabs are told apart by their text, compared case-insensitively with the same string
     * resources used to create them. A null tab or null text matches neither branch, so nothing
     * changes.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when {
            tab?.text?.toString().equals(getString(R.string.data), true) -> {
                showDataMainFragment()
            }
            tab?.text?.toString().equals(getString(R.string.recharge), true) -> {
                showRechargeFragment()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Returns true when the back press was used to go from the Recharge view back to Data, and
     * false in any other state, leaving the back handling to the caller.
     */
    fun onBackAction(): Boolean {
        return when (childFragmentManager.findFragmentById(R.id.container_more_detail_main)) {

            is RechargeFragment -> {
                showDataMainFragment()
                true
            }
            else -> false
        }
    }
}
