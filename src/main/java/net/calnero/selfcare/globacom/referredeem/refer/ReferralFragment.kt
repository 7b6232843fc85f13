/*
 * Lets the user pick a referral campaign from a spinner, fill up to that campaign's referral limit
 * of phone numbers (typed or picked from contacts) and send them through ReferViewModel.
 * onViewCreated builds both adapters, then asks for the campaign list. The list observer fills the
 * spinner, and a spinner selection rebuilds the number rows from the selected campaign's limit.
 * Send validates the rows and then calls sendReferralToUsers. The send result sets referFlag and
 * reloads the campaigns, which resets the rows. A row's contact icon goes through the
 * READ_CONTACTS request (522) or the contact picker (103), and onActivityResult writes the picked
 * number back into that row.
 */
package net.calnero.selfcare.globacom.referredeem.refer

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.READ_CONTACT_PERMISSION_ARR
import net.calnero.selfcare.globacom.actionAlertDialog
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.hasPermissions
import net.calnero.selfcare.globacom.invisible
import net.calnero.selfcare.globacom.mobileNumberFormatter
import net.calnero.selfcare.globacom.openAppSettings
import net.calnero.selfcare.globacom.shouldAskPermissionsAgain
import net.calnero.selfcare.globacom.visible
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.ApiStatusCodes
import net.calnero.selfcare.globacom.databinding.FragmentReferralBinding
import net.calnero.selfcare.globacom.model.response.refer.CampaignData
import net.calnero.selfcare.globacom.referredeem.ReferAndRedeemMainFragment

class ReferralFragment : BaseFragment<FragmentReferralBinding, ReferViewModel>() {

    /**
     * Set when a send result arrives, so that the next successful campaign load rebuilds the
     * number rows; the campaign observer clears it once it has been used.
     */
    private var referFlag: Boolean = false
    /**
     * This same list instance backs mCampaignAdapter, so it is cleared and refilled in place
     * rather than replaced. The spinner's selectedItemPosition indexes into it throughout the
     * fragment.
     */
    private lateinit var mCampaignList: ArrayList<CampaignData>
    private lateinit var mCampaignAdapter: ArrayAdapter<CampaignData>
    /**
     * Shared with MobileNumbersAdapter, one entry per input row; an empty string is an empty row.
     * Rows are added by refreshCampaignItems and Add more, and overwritten by a contact pick.
     */
    private lateinit var mNumbersList: ArrayList<String>
    private lateinit var mNumbersAdapter: MobileNumbersAdapter
    /**
     * Row that started the current contact pick; -1 means none, and onActivityResult ignores any
     * value outside mNumbersList.indices.
     */
    private var selectedPositionForContactPick = -1

    /**
     * Both lists must exist before setUpAdapters wraps them, because the adapters keep these exact
     * instances.
     */
    override fun initVariables() {
        mCampaignList = ArrayList()
        mNumbersList = ArrayList()
    }

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.fragment_referral

    override fun initViewModel() = ViewModelProvider(this)[ReferViewModel::class.java]

    override fun setObservers() {
        // Choosing any campaign throws away the numbers already entered and rebuilds the rows for
        // the new campaign's limit.
        requireView().findViewById<Spinner>(R.id.spinnerCampaigns)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                refreshCampaignItems()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}

        }

        getViewModel()?.referCampaignListLiveData
            ?.observe(viewLifecycleOwner) { reponse ->

                hideProgressBar()
                // On success the whole list is replaced in place and the spinner adapter is
                // notified. referFlag forces a row rebuild after a send, so the rows are reset
                // even when the spinner's selected position does not change.
                if (reponse?.code == ApiStatusCodes.SUCCESS) {
                    requireView().findViewById<Group>(R.id.groupReferral).visible()
                    requireView().findViewById<Group>(R.id.groupPlaceholder).gone()
                    mCampaignList.clear()
                    reponse.data?.let {
                        mCampaignList.addAll(it)
                    }

                    mCampaignAdapter.notifyDataSetChanged()
                    if (referFlag) {
                        referFlag = false
                        refreshCampaignItems()
                    }
                } else {
                    // On failure the referral group is hidden and the placeholder is shown. If the
                    // response still carries campaigns, the first one's image, title and subtitle
                    // fill the placeholder; otherwise it keeps whatever it last showed.
                    requireView().findViewById<Group>(R.id.groupReferral).gone()
                    requireView().findViewById<Group>(R.id.groupPlaceholder).visible()
                    reponse?.data?.let { data ->
                        if (data.isNotEmpty()) {
                            val campaignData = data[0]
                            requireView().findViewById<SimpleDraweeView>(R.id.sdvPlaceholderImage)
                                .setImageURI(campaignData.imageUrl)
                            requireView().findViewById<AppCompatTextView>(R.id.atvTitle).text =
                                campaignData.title
                            requireView().findViewById<AppCompatTextView>(R.id.atvSubTitle).text =
                                campaignData.subtitle
                        }
                    }

                }
            }

        // Runs for every send result, success or not: it shows the returned message and reloads
        // the campaigns so that updated limits drive the rows.
        getViewModel()?.referUsersListLiveData?.observe(viewLifecycleOwner) {
            hideProgressBar()
            referFlag = true

            showLongToast(it?.msg)
            getViewModel()?.getReferCampaignList()
        }

        requireView().findViewById<AppCompatTextView>(R.id.atvSend).setOnClickListener {
            // Only runs after every non-blank row has passed isValidated. The whole mNumbersList,
            // blank rows included, goes to the view model together with the selected campaign.
            if (isValidated()) {
                if (mCampaignList.size > 0) {
                    getViewModel()?.sendReferralToUsers(
                        mCampaignList[requireView().findViewById<Spinner>(R.id.spinnerCampaigns).selectedItemPosition],
                        mNumbersList
                    )
                }
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.atvCancel).setOnClickListener {
            val parentFragment = parentFragment
            // Cancel has an effect only when this fragment is hosted inside
            // ReferAndRedeemMainFragment.
            if (parentFragment is ReferAndRedeemMainFragment) {
                parentFragment.showReferMainFragment()
            }
        }
        // Tapping the surrounding layout opens the spinner dropdown, as if the spinner itself had
        // been tapped.
        requireView().findViewById<RelativeLayout>(R.id.compaignView).setOnClickListener {
            requireView().findViewById<Spinner>(R.id.spinnerCampaigns).performClick()
        }

        // Appends one blank row while the row count is below the selected campaign's
        // referralLimit; otherwise it shows a toast that includes the limit. Example: with a limit
        // of 5 and 4 rows, a tap makes 5 rows, and then the check below hides the button.
        requireView().findViewById<AppCompatTextView>(R.id.atvAddMore).setOnClickListener {
            if (mCampaignList.isEmpty()) return@setOnClickListener
            if (mNumbersList.size < mCampaignList[requireView().findViewById<Spinner>(R.id.spinnerCampaigns).selectedItemPosition].referralLimit!!.toInt()) {
                mNumbersList.add("")
                mNumbersAdapter.notifyItemInserted(mNumbersList.size - 1)
            } else {
                showShortToast(
                    "${getString(R.string.you_can_add_only_contacts_at_once)} ${
                        mCampaignList[requireView().findViewById<Spinner>(R.id.spinnerCampaigns).selectedItemPosition].referralLimit
                    } ${getString(R.string.limit_contact)}"
                )
            }
            // Runs after either branch, so the button disappears as soon as the limit is reached.
            if (mNumbersList.size >= mCampaignList[requireView().findViewById<Spinner>(R.id.spinnerCampaigns).selectedItemPosition].referralLimit!!.toInt()) {
                requireView().findViewById<AppCompatTextView>(R.id.atvAddMore).invisible()
            }
        }
    }

    /**
     * Rebuilds the rows from the selected campaign's referralLimit and does nothing while no
     * campaigns are loaded. Example: a limit of 5 gives 3 blank rows plus Add more for the
     * remaining 2. A limit of 2 gives exactly 2 rows with no Add more. A limit of 0 hides all
     * inputs and shows the exhausted texts. A negative limit matches no branch, so the list is
     * emptied and the views are left as they were.
     */
    private fun refreshCampaignItems() {
        if (mCampaignList.size > 0) {
            val limit =
                mCampaignList[requireView().findViewById<Spinner>(R.id.spinnerCampaigns).selectedItemPosition].referralLimit!!.toInt()
            mNumbersList.clear()
            when {
                // Above 3, only three rows are shown at first, and Add more supplies the rest up
                // to the limit.
                limit > 3 -> {
                    mNumbersList.add("")
                    mNumbersList.add("")
                    mNumbersList.add("")
                    requireView().findViewById<AppCompatTextView>(R.id.atvAddMore).visible()
                    requireView().findViewById<RecyclerView>(R.id.rvNumbers).visible()
                    requireView().findViewById<AppCompatTextView>(R.id.atvEnterNumber).visible()
                    requireView().findViewById<AppCompatTextView>(R.id.atvSend).visible()
                    requireView().findViewById<AppCompatTextView>(R.id.atvCancel).visible()
                    requireView().findViewById<Group>(R.id.groupPlaceholder).gone()
                }
                limit <= 3 && limit != 0 -> {
                    // The range 0..(limit - 1) adds exactly limit rows, e.g. 3 rows for a limit of
                    // 3.
                    for (i in 0..(limit - 1)) {
                        mNumbersList.add("")
                    }
                    requireView().findViewById<AppCompatTextView>(R.id.atvAddMore).gone()
                    requireView().findViewById<RecyclerView>(R.id.rvNumbers).visible()
                    requireView().findViewById<AppCompatTextView>(R.id.atvEnterNumber).visible()
                    requireView().findViewById<AppCompatTextView>(R.id.atvSend).visible()
                    requireView().findViewById<AppCompatTextView>(R.id.atvCancel).visible()
                    requireView().findViewById<Group>(R.id.groupPlaceholder).gone()
                }
                // The limit is used up: the placeholder shows the campaign's exhausted header and
                // message, with the placeholder image hidden.
                limit == 0 -> {
                    requireView().findViewById<RecyclerView>(R.id.rvNumbers).gone()
                    requireView().findViewById<AppCompatTextView>(R.id.atvEnterNumber).gone()
                    requireView().findViewById<AppCompatTextView>(R.id.atvAddMore).gone()
                    requireView().findViewById<AppCompatTextView>(R.id.atvSend).gone()
                    requireView().findViewById<AppCompatTextView>(R.id.atvCancel).gone()
                    requireView().findViewById<Group>(R.id.groupPlaceholder).visible()
                    requireView().findViewById<SimpleDraweeView>(R.id.sdvPlaceholderImage).gone()
                    requireView().findViewById<AppCompatTextView>(R.id.atvTitle).text =
                        (mCampaignList[requireView().findViewById<Spinner>(R.id.spinnerCampaigns).selectedItemPosition].exhastedLimitHeader)
                    requireView().findViewById<AppCompatTextView>(R.id.atvSubTitle).text =
                        (mCampaignList[requireView().findViewById<Spinner>(R.id.spinnerCampaigns).selectedItemPosition].exhastedLimitMsg)

                }
            }
            // A full refresh is needed because the list was cleared and refilled in place instead
            // of being changed row by row.
            mNumbersAdapter.notifyDataSetChanged()
        }
    }

    private fun setUpAdapters() {
        // With a text view id of 0, ArrayAdapter treats the whole layout_spinner_item as a
        // TextView and fills it with each CampaignData's toString().
        mCampaignAdapter = ArrayAdapter(requireContext(), R.layout.layout_spinner_item, 0, mCampaignList)
        requireView().findViewById<Spinner>(R.id.spinnerCampaigns).adapter = mCampaignAdapter

        // The row callback stores the row position before any permission prompt, so a pick that
        // starts only after permission is granted still fills the row that asked for it.
        mNumbersAdapter =
            MobileNumbersAdapter(
                mNumbersList
            ) { pos: Int ->
                selectedPositionForContactPick = pos
                if (ContextCompat.checkSelfPermission(
                        requireContext(), android.Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Request code 522 is matched in onRequestPermissionsResult, which opens the
                    // picker if permission is granted.
                    requestPermissions(READ_CONTACT_PERMISSION_ARR, 522)
                } else {
                    val pickContact = Intent(Intent.ACTION_PICK)
                    // This MIME type asks for a whole contact rather than a single phone entry, so
                    // onActivityResult has to look up the contact's numbers itself.
                    pickContact.type = "vnd.android.cursor.dir/contact"
                    startActivityForResult(pickContact, 103)
                }

            }
        requireView().findViewById<RecyclerView>(R.id.rvNumbers).apply {
            adapter = mNumbersAdapter
        }
    }

    /**
     * Checks each non-blank row in order and stops at the first failure with a toast. A row fails
     * if it is shorter than 10 characters, equals the stored MSISDN with or without a leading 0,
     * repeats an earlier row, or is one repeated digit (e.g. 1111111111). tempList keeps the raw
     * text, so both the stripped and the 0-prefixed forms are checked. Example: after 08031234567,
     * the row 8031234567 matches "0" + number and is rejected as already added.
     */
    private fun isValidated(): Boolean {
        val msisdn = DataManager.getStringFromPreference("MSISDN")
        val tempList = arrayListOf<String>()
        var count = 0
        for (pos in mNumbersList) {
            pos.let {
                if (it.isNotBlank()) {
                    count++
                    val number = if (it.startsWith("0")) {
                        it.drop(1)
                    } else {
                        it
                    }
                    if (it.length < 10) {
                        showShortToast("$it ${getString(R.string.validate_refered_number)}")
                        return false
                    } else if (it == msisdn || it == "0$msisdn") {
                        showShortToast(getString(R.string.you_connot_refer_own))
                        return false
                    } else if (tempList.contains(number) || tempList.contains("0$number")) {
                        showShortToast("$it ${getString(R.string.is_already_added)}")
                        return false
                    } else if (number.toCharArray().toHashSet().size == 1) {
                        showShortToast("$it ${getString(R.string.validate_refered_number)}")
                        return false
                    }
                    tempList.add(it)
                }
            }
        }

        // Every row was blank, so there is nothing to send.
        if (count == 0) {
            showShortToast(getString(R.string.atlestOneNumMsg))
            return false
        }
        return true
    }

    /**
     * For a picker result (103), reads the contact's _ID and HAS_PHONE_NUMBER, queries that
     * contact's phone rows by CONTACT_ID, and formats each number with mobileNumberFormatter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.data != null) {
                val contactUri = data.data
                val cursor: Cursor? =
                    activity?.contentResolver?.query(contactUri!!, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val contactId =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val hasPhone =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))

                    val tempPhoneNum: ArrayList<String> = ArrayList()
                    // HAS_PHONE_NUMBER holds 1 when the contact has at least one number; otherwise
                    // no phone query is made and the row is left unchanged.
                    if (hasPhone != null && hasPhone.toInt() == 1) {
                        val phoneCursor: Cursor? = activity?.contentResolver?.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                            null,
                            null
                        )
                        // Collects every number of the contact, in cursor order.
                        while (phoneCursor != null && phoneCursor.moveToNext()) {
                            // To get phone number
                            val phoneNumValue = phoneCursor.getString(
                                phoneCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )
                            tempPhoneNum.add(mobileNumberFormatter(phoneNumValue))
                        }
                        phoneCursor?.close()
                    }

                    if (tempPhoneNum.isNotEmpty() && selectedPositionForContactPick in mNumbersList.indices) {
                        // Only the first phone number of the picked contact fills the row that
                        // started the pick, while that row still exists.
                        mNumbersList[selectedPositionForContactPick] = tempPhoneNum[0]
                        mNumbersAdapter.notifyItemChanged(selectedPositionForContactPick)
                    }
                }
                // The contact cursor is closed here even when moveToFirst found no row.
                cursor?.close()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 522 is handled. If it is granted, the contact picker opens directly. If
        // not, a dialog appears whose confirm action either requests the permission again or opens
        // the app settings, depending on shouldAskPermissionsAgain.
        when (requestCode) {
            522 -> {
                if (grantResults.hasPermissions()) {
                    val pickContact = Intent(Intent.ACTION_PICK)
                    pickContact.type = "vnd.android.cursor.dir/contact"
                    startActivityForResult(pickContact, 103)
                } else {
                    actionAlertDialog(requireContext(), R.drawable.checked,
                        "Permissions Required!",
                        "Permissions are required to continue. Do you want to proceed?",
                        getString(R.string.ok),
                        getString(R.string.next),
                        negativeClickListener = null) {
                        if (requireActivity().shouldAskPermissionsAgain(permissions)) {
                            requestPermissions(READ_CONTACT_PERMISSION_ARR, 522)
                        } else {
                            requireContext().openAppSettings()
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapters are built before the campaign request is made, so the lateinit mCampaignAdapter
     * already exists when the list observer calls notifyDataSetChanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapters()
        getViewModel()?.getReferCampaignList()
    }
}
