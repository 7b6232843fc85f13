/*
 * Shows a bottom sheet with the signed-in account, read from stored preferences, and a list of the
 * session's other, unselected accounts, where the user can switch to an account or remove one.
 * onViewCreated fills the header, copies the accounts into the otherAccounts field and wires the
 * buttons. The list adapter passes a row position back to switchAccount or removeAccount, and both
 * index that same field, so the field must keep the order it had when the rows were bound. Each
 * network call shows the HomeActivity progress bar before it is enqueued and hides it in both
 * onResponse and onFailure, and a response code of "2000" counts as success. A successful switch
 * overwrites the stored profile preferences and then hands the chosen account to the constructor
 * callback.
 */
package net.calnero.selfcare.globacom.ui.switchaccount

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.android.synthetic.main.fragment_switch_accounts.view.*

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.visible
import net.calnero.selfcare.globacom.getTXNid
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.SessionData
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.model.CommonResponse
import net.calnero.selfcare.globacom.model.GetAccountsRequest
import net.calnero.selfcare.globacom.model.request.DeleteAccountRequest
import net.calnero.selfcare.globacom.model.request.SwitchAccountRequest
import net.calnero.selfcare.globacom.model.response.addnewaccount.AddNewAccountResponse
import net.calnero.selfcare.globacom.model.response.addnewaccount.OtherAccountsResponse
import net.calnero.selfcare.globacom.model.response.switchaccount.SwitchAccountReponse
import net.calnero.selfcare.globacom.ui.addaccount.AddAccountFragment
import net.calnero.selfcare.globacom.utils.CustomDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback receives the newly active account after a successful switch. Because its only
 * parameter has a default, Kotlin also generates a no-argument constructor, and a fragment built
 * through that constructor gets the empty default callback.
 */
class SwitchAccountsFragment(private val accountSwitchCallback: (OtherAccountsResponse) -> Unit = {}) :
    BottomSheetDialogFragment() {
    // Holds the accounts backing the list rows. Adapter positions are indexes into this list, so
    // switchAccount and removeAccount read their target from here.
    private val otherAccounts = ArrayList<OtherAccountsResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because the dialog, which takes its theme from this style,
        // is created after onCreate returns.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()

        // This runs in onStart because the dialog and its Material sheet container exist by then.
        // Setting STATE_EXPANDED opens the sheet at full height instead of its peek height.
        val bottomSheet: View? = dialog?.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_switch_accounts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setOtherAccountData has to run before the size check below, because it is the step that
        // fills otherAccounts.
        setCurrentAccountData()
        setOtherAccountData()
        setListeners()

        // Cap the list height when more than two other accounts are shown
        if (otherAccounts.size > 2) {
            // With three or more rows the scroll container gets a fixed layout height, in pixels,
            // so the list scrolls inside the sheet instead of growing it.
            val params = view.nsvAccounts.layoutParams as ConstraintLayout.LayoutParams
            var displaymetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displaymetrics)
            params.height = 870
            view.nsvAccounts.layoutParams = params
        }
        // The add-account entry is offered only while DataManager reports that the current account
        // is primary.
        if (DataManager.isPrimaryAccount()) {
            requireView().atvAddNewAccount.visible()
        } else {
            requireView().atvAddNewAccount.gone()
        }

    }

    fun setCurrentAccountData() {
        requireView().atvName.text = DataManager.getStringFromPreference("NAME")
        // The details line is built as the MSISDN, then " | ", then the customer type.
        requireView().atvdetails.text = DataManager.getStringFromPreference("MSISDN") +
                " | " + DataManager.getStringFromPreference("CUSTOMER_TYPE")

    }

    fun setOtherAccountData() {
        // The entry flagged selected is the active account, so it is skipped. For example, three
        // session accounts with one selected give two rows, which stays under the height cap.
        for (item in SessionData.otherAccounts) {
            if (!item.selected)
                otherAccounts.add(item)
        }
        // With no other accounts, both the heading and the list are hidden, leaving only the
        // current account and buttons.
        if (otherAccounts.size == 0) {
            requireView().atvLabelOtherAccounts.gone()
            requireView().rvOtherAccounts.gone()
        } else {
            requireView().atvLabelOtherAccounts.visible()
            requireView().rvOtherAccounts.visible()
            // The adapter gets two lambdas that each receive a row position: the first starts a
            // switch and the second starts a removal.
            val accountsAdapter = SwitchOtherAccountsAdapter(otherAccounts,{pos->
                switchAccount(pos)
            },{pos->removeAccount(pos)})
            requireView().rvOtherAccounts.adapter = accountsAdapter
        }
    }

    private fun setListeners() {
        requireView().aivCancel.setOnClickListener {
            dismiss()
        }
        requireView().atvAddNewAccount.setOnClickListener {
            // The sheet closes before navigation. AddAccountFragment is opened only when the host
            // is HomeActivity; with any other host the tap just closes the sheet.
            dismiss()
            if (requireActivity() is HomeActivity) {
                (activity as HomeActivity).addFragment(AddAccountFragment(), true)
            }
        }
        requireView().aivDelete.setOnClickListener {

        }
    }
    private fun removeAccount(position: Int) {
        // Nothing is sent until the user confirms. The negative action leaves everything
        // unchanged.
        val dialog = CustomDialog(requireActivity())
        dialog.showdialog(getString(R.string.remove_account),getString(R.string.remove),getString(R.string.ok),getString(R.string.cancel))
        dialog.onDialogAction = object : CustomDialog.OnDialogAction{
            override fun onPositiveAction() {
                // The activity is captured once, and the callbacks below use this reference rather
                // than looking it up again after the sheet may be dismissed.
                val activity = requireActivity()
                if (activity is HomeActivity) {
                    activity.showProgressBar()
                }
                // The request pairs the stored USER_ID and ACCESS_TOKEN with the target row's
                // mobile number. The transaction id falls back to an empty string when getTXNid
                // returns null.
                val request = DeleteAccountRequest(DataManager.getStringFromPreference("USER_ID"),DataManager.getStringFromPreference("ACCESS_TOKEN"),otherAccounts[position].mobile,getTXNid()?:"","1","")
                DataManager.deleteAccount(request).enqueue(
                    object : Callback<CommonResponse> {
                        override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse?>) {
                            if (activity is HomeActivity) {
                                activity.hideProgressBar()
                            }

                            // Retrofit gives a null body for non-2xx responses. In that case the
                            // progress bar is hidden and no message is shown.
                            response.body()?.let {
                                // The code is converted to a string before the comparison, so the
                                // check works whatever type the response model uses for it.
                                if (it.code.toString() == "2000") {
                                    Toast.makeText(activity, it.msg.toString(),Toast.LENGTH_SHORT).show()
                                    // After a successful delete, the host's view model is asked to
                                    // reload the user's accounts and the sheet closes. The message
                                    // from the server is shown first.
                                    val viewModel = (activity as HomeActivity).viewModel
                                    viewModel?.getUserAccounts()
                                    dismiss()
                                }
                                else {
                                    Toast.makeText(
                                        activity,
                                        it.msg,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        // This is reached on network errors or when the call cannot complete. The
                        // exception's localized message is shown as a toast.
                        override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                            if (activity is HomeActivity) {
                                activity.hideProgressBar()
                            }
                            Toast.makeText(activity, t.localizedMessage,Toast.LENGTH_SHORT).show()
                        }
                    }
                )
            }

            override fun onNegativeAction() {
            }
        }
    }
    // Fetches the user's accounts again. On a "2000" response it passes the primary flag of the
    // entry marked selected to DataManager, then calls setOtherAccountData to rebuild the rows.
    private fun refreshAccountData() {
        if (requireActivity() is HomeActivity) {
            (activity as HomeActivity).showProgressBar()
        }
        val request = GetAccountsRequest(DataManager.getStringFromPreference("USER_ID"),DataManager.getStringFromPreference("ACCESS_TOKEN"),getTXNid()?:"")
        DataManager.getRefreshUserAccounts(request).enqueue(
            object : Callback<AddNewAccountResponse> {
                override fun onResponse(call: Call<AddNewAccountResponse>, response: Response<AddNewAccountResponse?>) {
                    if (requireActivity() is HomeActivity) {
                        (activity as HomeActivity).hideProgressBar()
                    }
                    response.body()?.let {
                        if (it.code.toString() == "2000") {
                            // The primary flag is updated only when the response contains an
                            // account list. A null list skips straight to rebuilding the rows.
                            it.user_account?.let{
                                SessionData.otherAccounts.clear()
                                Toast.makeText(
                                    getContext(),
                                    SessionData.otherAccounts.size.toString() +"ok",
                                    Toast.LENGTH_SHORT
                                ).show()
                                for (item in it) {
                                    if(item.selected) {
                                        DataManager.setPrimaryAccount(item.primary)
                                    }
                                }
                            }

                            setOtherAccountData()
                        }
                        else {
                            Toast.makeText(
                                getContext(),
                                it.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // On failure the progress bar is hidden and the error text is shown, and the
                // accounts list is not touched.
                override fun onFailure(call: Call<AddNewAccountResponse>, t: Throwable) {
                    if (requireActivity() is HomeActivity) {
                        (activity as HomeActivity).hideProgressBar()
                    }
                    Toast.makeText(getContext(), t.localizedMessage,Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun switchAccount(position: Int) {
        val activity = requireActivity()
        if (activity is HomeActivity) {
            activity.showProgressBar()
        }
        // The target is looked up by the tapped position in otherAccounts, and its mobile number
        // identifies the account to switch to.
        val request = SwitchAccountRequest(DataManager.getStringFromPreference("USER_ID"), DataManager.getStringFromPreference("ACCESS_TOKEN"),otherAccounts[position].mobile,getTXNid()?:"")
        DataManager.switchAccount(request).enqueue(object : Callback<SwitchAccountReponse> {
            override fun onResponse(call : Call<SwitchAccountReponse>, response: Response<SwitchAccountReponse>) {
                if (activity is HomeActivity) {
                    activity.hideProgressBar()
                }
                val reponse = response.body()
                if (reponse != null) {
                    // Here the code is compared directly with "2000". Any other value shows the
                    // server message and leaves the stored preferences unchanged.
                    if (reponse.code == "2000") {
                        // On success the sheet closes first, then the chosen account's details
                        // replace the stored profile keys, so later reads such as
                        // setCurrentAccountData show the new account.
                        dismiss()
                        val account = otherAccounts[position]
                        DataManager.saveStringInPreference("USER_ID", account.userid)
                        DataManager.saveStringInPreference("NAME", account.name)
                        DataManager.saveStringInPreference("MSISDN", account.mobile)
                        DataManager.saveStringInPreference("CUSTOMER_TYPE", account.custtype)
                        // Email and alternate phone are optional. When either is null, the value
                        // already stored under that key is left as it was.
                        account.email?.let {
                            DataManager.saveStringInPreference("EMAILID", it)
                        }
                        account.altphone?.let {
                            DataManager.saveStringInPreference("ALTERNATE_NUMBER", it)
                        }
                        DataManager.setPrimaryAccount(account.primary)
                        // The callback runs last, after every preference and the primary flag are
                        // written, so the receiver reads the new account's stored values.
                        accountSwitchCallback.invoke(account)
                    } else {
                        Toast.makeText(activity, reponse.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // On a failed switch, the progress bar is hidden and the error is shown, and no
            // preference or callback is touched.
            override fun onFailure(call: Call<SwitchAccountReponse>, t: Throwable) {
                if (activity is HomeActivity) {
                    activity.hideProgressBar()
                }
                Toast.makeText(activity, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

}
