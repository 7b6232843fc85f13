/*
 * Settings screen that lists the user's linked accounts and lets the user remove one after
 * confirming in a dialog. When the view is created it sets the toolbar title, asks the view model
 * to load linked accounts, and attaches an adapter built over datalist. Results arrive through
 * accountsLiveData in setObservers, which refills datalist in place and refreshes the adapter. A
 * confirmed removal passes the chosen account's userid to the view model, and an API error swaps
 * the list for the empty-state view.
 */
package net.calnero.selfcare.globacom.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentLinkedAccountsBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.model.response.addnewaccount.OtherAccountsResponse
import net.calnero.selfcare.globacom.settings.SettingViewModel
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.visible

class LinkedAccountsFragment :
    BaseFragment<FragmentLinkedAccountsBinding, SettingViewModel>() {
    companion object {
        fun getInstance(): LinkedAccountsFragment {
            return LinkedAccountsFragment()
        }
    }

    /**
     * Assigned in setRV and used by the observer, so setRV must run before the first result is
     * delivered.
     */
    private lateinit var adapter: LinkedAccountAdapter
    /**
     * Backing list the adapter holds; it is only assigned in initVariables and afterwards cleared
     * and refilled, so the adapter always reads the current contents.
     */
    lateinit var datalist: ArrayList<OtherAccountsResponse>
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_linked_accounts
    }

    override fun initViewModel(): SettingViewModel {
        // Scoped to this fragment, so the view model is shared with nothing outside it.
        return ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = getString(R.string.yourAccountLinked)
        // Starts the request before setRV, so the adapter must be in place before the result
        // reaches the observer.
        viewModel?.getLinkedAccounts()
        setRV()
    }

    override fun initVariables() {
        datalist = arrayListOf<OtherAccountsResponse>()
    }

    override fun setObservers() {
        // Observing with the view lifecycle stops updates once the view is destroyed.
        viewModel?.accountsLiveData?.observe(viewLifecycleOwner) {
            hideProgressBar()
            // Clearing and then calling addAll keeps the instance the adapter holds; for example,
            // 3 old rows and 2 returned accounts leave exactly 2 rows.
            datalist.clear()
            datalist.addAll(it.user_account)
            adapter.notifyDataSetChanged()

        }
    }

    fun setRV() {
        // The layout manager is set before the adapter is attached, giving a vertical list.
        requireView().findViewById<RecyclerView>(R.id.accountsRV).layoutManager = LinearLayoutManager(activity)
        adapter = LinkedAccountAdapter(datalist)
        requireView().findViewById<RecyclerView>(R.id.accountsRV).adapter = adapter
        adapter.onActionListener = object : LinkedAccountAdapter.OnActionListener {
            override fun onRemove(position: Int) {
                // Each remove tap builds a new dialog with its own confirm and cancel callbacks.
                val dialog = CustomDialog(activity as Context)
                dialog.showdialog(
                    getString(R.string.are_you_sure),
                    getString(R.string.removeLinkedAccountMsg),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
                dialog.onDialogAction = object : CustomDialog.OnDialogAction {
                    override fun onPositiveAction() {

                        // Looks up the account at the reported position in datalist and asks the
                        // view model to remove it by userid.
                        viewModel?.removeLinkedAccounts(datalist.get(position).userid)
                    }

                    // Cancel leaves the list unchanged.
                    override fun onNegativeAction() {
                    }
                }
            }
        }

    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        super.handleApiErrorResponse(responseModel)
        // After the base handling runs, the empty-state view is shown and the list is removed from
        // the layout.
        requireView().findViewById<View>(R.id.noDataView).visible()
        requireView().findViewById<RecyclerView>(R.id.accountsRV).gone()
    }
}
