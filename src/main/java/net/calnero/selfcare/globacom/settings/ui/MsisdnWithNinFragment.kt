/*
 * Fetches two groups of MSISDNs through SettingViewModel and shows them as two ViewPager2 pages
 * with matching tabs and two text headers. onViewCreated sets the toolbar title and starts the
 * request. The observer then fills msisdnList and titleList and calls initUI, which builds the
 * adapter, attaches the TabLayoutMediator and wires the headers. Swipes and header taps both go
 * through setTextColor to highlight the active header. API errors show a dialog that leaves the
 * screen.
 */
package net.calnero.selfcare.globacom.settings.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentPrePostNinBinding
import net.calnero.selfcare.globacom.errorAlertDialog
import net.calnero.selfcare.globacom.settings.SettingViewModel
import net.calnero.selfcare.globacom.settings.models.MsisdnNumbers

class MsisdnWithNinFragment : BaseFragment<FragmentPrePostNinBinding, SettingViewModel>() {
    /**
     * The observer adds two entries: index 0 from preNinMsisdns, then index 1 from linkedMsisdns,
     * and the pages follow that order.
     */
    private var msisdnList: ArrayList<MsisdnNumbers>? = null
    /**
     * Set only in the observer before initUI runs; the tab title lambda reads it by page position,
     * so it needs one title per page.
     */
    private lateinit var titleList: ArrayList<String>
    private var tabAdapter: MsisdnSubAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_pre_post_nin
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initViewModel(): SettingViewModel {
        return ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun initVariables() {
        msisdnList = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = getString(R.string.msisdn_linked_with_nin)
        viewModel?.getLinkedMsisdnsWithNin()
        // tabAdapter stays null until initUI creates it, so initUI attaches the listener again at
        // that point.
        setItemClickListener()
    }

    private fun initUI() {
        with(binding) {
            // With an empty list nothing is built: the pager gets no adapter and the headers get
            // no click handlers.
            if (msisdnList?.isNotEmpty() == true) {
                tabAdapter = MsisdnSubAdapter(msisdnList!!)
                setItemClickListener()
                viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Each tab text is tab_title formatted with the title at that position, e.g. page
                // 1 uses ninAfterDateMsg.
                tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = requireContext().getString(R.string.tab_title, titleList[position])
                }
                viewPager.adapter = tabAdapter
                tabLayoutMediator?.attach()

                // Register the OnPageChangeCallback
                viewPager.registerOnPageChangeCallback(onPageChangeCallback)

                // A header tap moves both the pager and the tab to its page and recolours the
                // headers at once.
                tvPreLinked.setOnClickListener {
                    viewPager.currentItem = 0
                    tabLayout.getTabAt(0)?.select()
                    setTextColor(0)
                }
                tvPostLinked.setOnClickListener {
                    viewPager.currentItem = 1
                    tabLayout.getTabAt(1)?.select()
                    setTextColor(1)
                }
            }
        }
    }

    /**
     * Held in a field so that onDestroyView can unregister the same instance that initUI
     * registered.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setTextColor(position)
        }
    }

    /**
     * Position 0 makes tvPreLinked white and tvPostLinked the unselected colour, and any other
     * position does the reverse.
     */
    fun setTextColor(position: Int) {
        if (position == 0) {
            binding.tvPreLinked.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            binding.tvPostLinked.setTextColor(ContextCompat.getColor(requireContext(), R.color.tabUnSelectedColor))
        } else {
            binding.tvPreLinked.setTextColor(ContextCompat.getColor(requireContext(), R.color.tabUnSelectedColor))
            binding.tvPostLinked.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }
    }

    override fun setObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel?.msisdnNinLiveData?.observe(viewLifecycleOwner) {
            hideProgressBar()
            msisdnList?.add(MsisdnNumbers(it.preNinMsisdns!!))
            msisdnList?.add(MsisdnNumbers(it.linkedMsisdns!!))
            titleList = arrayListOf(it.ninBeforeDateMsg!!, it.ninAfterDateMsg!!)
            initUI()
        }
    }

    private fun setItemClickListener() {
        tabAdapter?.onActionListener = object : MsisdnSubAdapter.OnActionListener {
            // Shows the string that the adapter passes for the tapped item.
            override fun onItemClick(position: Int, string: String) {
                showLongToast(string)
            }
        }
    }

    companion object {
        fun getInstance(): MsisdnWithNinFragment {
            return MsisdnWithNinFragment()
        }
    }

    private fun showDialog(message: String) {
        // The dialog's button pops the activity's back stack, which closes this screen after the
        // error.
        errorAlertDialog(requireContext(), R.drawable.cancel, requireContext().getString(R.string.oops), message, getString(R.string.ok)) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        super.handleApiErrorResponse(responseModel)
        // The server's msg becomes the dialog text.
        showDialog(message = responseModel.msg!!)
    }

    override fun onDestroyView() {
        // Unregister the OnPageChangeCallback
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)

        super.onDestroyView()
        // The mediator is detached and dropped so that it keeps no link to the destroyed tab and
        // pager views.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }
}
