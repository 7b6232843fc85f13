/*
 * Shows a three-tab screen for about us, privacy policy and FAQ, whose content area holds one
 * child fragment at a time. When the view is created it adds the tabs in that order, puts the
 * about-us fragment in the container, and registers a listener that swaps the child fragment by
 * tab position. Positions 0, 1 and 2 follow the order in which the tabs were added, so reordering
 * the addTab calls means reordering the when branches too.
 */
package net.calnero.selfcare.globacom.aboutus

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.aboutus.ui.AboutUsFragment
import net.calnero.selfcare.globacom.aboutus.ui.FaqFragment
import net.calnero.selfcare.globacom.aboutus.ui.PrivacyPolicyFragment
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentMainTabBinding

class MainTabFragment : BaseFragment<FragmentMainTabBinding, AboutUsViewModel>() {
    companion object {
        /**
         * Returns a new instance on each call, with no arguments bundle set.
         */
        fun getInstance() : MainTabFragment {
            return MainTabFragment()
        }
    }

    override fun initViewModel(): AboutUsViewModel {
        // Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
        // changes of this fragment.
        return ViewModelProvider(this).get(AboutUsViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_tab
    }

    override fun initVariables() {

    }

    override fun setObservers() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first tab added is selected automatically and takes position 0.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText(getString(R.string.aboutUs)))
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText(getString(R.string.privacyPolicy)))
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText(getString(R.string.faq)))

        // Needed because the listener is attached after the tabs, so the automatic selection of
        // the first tab never reaches onTabSelected; without this line the container would start
        // empty.
        childFragmentManager.beginTransaction().replace(R.id.container, AboutUsFragment.getInstance()).commit()

        // Swap the child fragment to match the selected tab
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {

                    // A null tab or a position outside 0 to 2 matches no branch and leaves the
                    // current child in place.
                    when (tab?.position) {

                        // Each selection builds a fresh child and commits without addToBackStack,
                        // so Back does not step through earlier tabs.
                        0 ->
                            childFragmentManager.beginTransaction()
                                .replace(R.id.container, AboutUsFragment.getInstance())
                                .commit()

                        1 ->
                            childFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container,
                                    PrivacyPolicyFragment.getInstance()
                                )
                                .commit()

                        2 ->
                            childFragmentManager.beginTransaction()
                                .replace(R.id.container, FaqFragment.getInstance())
                                .commit()

                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                // Reselecting the current tab does nothing, so its child is not recreated.
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })


    }
}
