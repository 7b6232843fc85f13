/*
 * Shows a data-gift screen where the user picks a data pack and a recipient number, then sends a
 * gift request through GiftViewModel. The balance is always requested when the view is created,
 * and setObservers reads the customer type from preferences. For "Prepaid" users, a successful
 * balance response triggers the pack-list load with that balance; any other type loads the list at
 * once by the constructor's categoryId. The spinner is filled from a list seeded with a
 * placeholder, and each selection stores the pack's label, id and price for onClick to validate
 * and submit. The contact-book path asks for READ_CONTACTS (code 510), then opens a picker (code
 * 504) whose result fills the number field.
 */
package net.calnero.selfcare.globacom.ui.shareandgift

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.actionAlertDialog
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.OperationType
import net.calnero.selfcare.globacom.databinding.FragmentRechargeBillPaymentBinding
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.hasPermissions
import net.calnero.selfcare.globacom.mobileNumberFormatter
import net.calnero.selfcare.globacom.model.DataPackDetails
import net.calnero.selfcare.globacom.model.DataPackResponse
import net.calnero.selfcare.globacom.openAppSettings
import net.calnero.selfcare.globacom.shouldAskPermissionsAgain
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeResponse
import net.calnero.selfcare.globacom.utils.CustomDialog

class GiftDataFragment(var categoryId: Int = 0) : BaseFragment<FragmentRechargeBillPaymentBinding, GiftViewModel>(),
    View.OnClickListener {
    /**
     * Kept as JSON in the arguments bundle, so each read parses a new Category, and each write
     * replaces the whole arguments bundle along with any other keys it held.
     */
    var data: Category?
        get() = Gson().fromJson(arguments?.getString("data"), Category::class.java)
        set(value) { arguments = Bundle().apply { putString("data", Gson().toJson(value)) } }

    /**
     * Holds the position passed to getInstance, or -1 when none is given.
     */
    var BOTTOM_MENU_POSITION: Int = -1
    /**
     * Set on every spinner selection; holds the placeholder label while position 0 is selected,
     * which checkValidation rejects.
     */
    private var selectedDataPack: String? = null
    private var selected_datapack_price: String? = null
    private var customertype: String? = null
    /**
     * Latest balance response, kept so onClick can compare it with the chosen pack price.
     */
    private var databalance: DataBalanceResponse? = null
    private var contentid: String? = null
    /**
     * Wraps data_packlist from setObservers; that list is changed in place, and
     * notifyDataSetChanged makes the spinner show the changes.
     */
    lateinit var adapter: ArrayAdapter<DataPackDetails>
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before captureGiftEvent runs just below, because that method uses it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity as Context)

        // Requests the balance for every customer type; only the observer decides whether the
        // balance leads to a pack load.
        callApi()
        requireView().findViewById<ImageView>(R.id.contact_book).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.proceed).setOnClickListener(this)
        captureGiftEvent()
    }

    private fun captureGiftEvent(){
        mFirebaseAnalytics.logEvent(
            "GiftData",
            Bundle().apply {
                putString("GiftData", "open")

            })
    }


    override fun initViewModel(): GiftViewModel {
        return GiftViewModel()
    }


    fun callApi() {
        getViewModel()?.getDataBalance(true)
    }

    override fun initVariables() {}

    override fun setObservers() {
        // Must come first, because the check on customertype further down reads the value set
        // here.
        getpreferenceData()
        getViewModel()?.dataBalanceLiveData
            ?.observe(this, Observer<DataBalanceResponse> { databalance ->
                hideProgressBar()
                this@GiftDataFragment.databalance = databalance
                // Packs load from here only when the status is exactly "SUCCESS" and the type is
                // exactly "Prepaid"; they are filtered by data's catId and the balance as a
                // Double.
                if (databalance.status == "SUCCESS") {
                    if (customertype == "Prepaid") getViewModel()
                        ?.getDataPackList(data?.catId.toString(), databalance.balance.toDouble())


                }


            })

        // Covers every type except "Prepaid", including null when the preference is missing.
        // Traced: getInstance builds the fragment with categoryId 0, so the request goes out with
        // "0" and no balance.
        if (customertype != "Prepaid") {
            getViewModel()?.getDataPackList(categoryId.toString(), null)


        }


        // Index 0 is a placeholder with id "0", price "0" and the select_data_pack label; spinner
        // positions line up with this list's indexes.
        val data_packlist: ArrayList<DataPackDetails> = ArrayList<DataPackDetails>()
        data_packlist.add(
            DataPackDetails(
                "0",
                "0",
                "",
                getString(R.string.select_data_pack),
                "",
                ""
            )
        )
        adapter = ArrayAdapter<DataPackDetails>(
            activity!!,
            R.layout.simple_spinner_dropdown_textview,
            data_packlist
        )
        // Each response appends its packs to the same list without clearing it, so a second
        // response adds its items after the first; content and each item are assumed non-null.
        getViewModel()?.dataPackLiveData
            ?.observe(this, Observer<DataPackResponse> { response ->
                hideProgressBar()
                val pack = response.content!!
                for (details in pack) {
                    data_packlist.add(details!!)
                }
                requireView().findViewById<AppCompatSpinner>(R.id.data_pack).adapter = adapter
                adapter.notifyDataSetChanged()
            })

        // A finished gift marks the HomeActivity balance for refresh and shows the server's
        // message in a success dialog.
        getViewModel()?.giftDataLiveData
            ?.observe(this, Observer<ProductChargeResponse?> { response ->
                hideProgressBar()
                (activity as HomeActivity?)!!.balanceRefersh = true
                CustomDialog(activity!!).showdialog(
                    getString(R.string.thankyou), response?.msg, null,
                    getString(R.string.ok), R.drawable.ic_alert_success
                )
            })


        requireView().findViewById<AppCompatSpinner>(R.id.data_pack)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // The item's toString is compared with the placeholder label in
                    // checkValidation; contentid and price come from the same list index.
                    selectedDataPack = parent.getItemAtPosition(position).toString()
                    contentid = data_packlist.get(position).id
                    selected_datapack_price = data_packlist.get(position).price
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }

            })


    }

    companion object {
        /**
         * Always passes 0 as categoryId; the category travels in the arguments through the data
         * setter instead.
         */
        fun getInstance(data: Category, position: Int = -1): GiftDataFragment {
            val fragment = GiftDataFragment(0)
            fragment.data = data
            fragment.BOTTOM_MENU_POSITION = position
            return fragment
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_giftdata_layout
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.proceed -> {

                // The number is read from the field again for the request, so it is the same text
                // that passed validation.
                if (checkValidation(requireView().findViewById<AppCompatEditText>(R.id.number).text.toString())) {

                    // The balance check runs only for prepaid users with a known balance and a
                    // selected price. Both values are parsed as Double and cut to Int: balance
                    // "99.9" becomes 99 and price "100" stays 100, so 99 < 100 shows the
                    // low-balance dialog and no request is sent.
                    if (customertype == "Prepaid" && databalance != null && selected_datapack_price != null) {
                        if (databalance!!.balance?.toDouble()?.toInt()!! < (selected_datapack_price!!.toDouble().toInt()))
                            return CustomDialog(activity!!).showdialog(
                                getString(R.string.oops), getString(R.string.low_balance), null,
                                getString(R.string.ok), R.drawable.ic_alert_error
                            )


                    }
                    // Sends data's catId, the chosen pack id, the typed number and the DataGift
                    // operation name.
                    getViewModel()?.giftDataRequest(
                        data?.catId.toString(),
                        contentid.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.number).text.toString(),
                        OperationType.DataGift.name,
                    )

                }
            }
            R.id.contact_book -> {
                openContactBook()
            }
        }

    }


    /**
     * Checks run in order and only the first failure shows its toast. The result is true only if
     * the number has at least 10 characters, a real pack is chosen, and the number is not the
     * logged-in MSISDN with or without a leading 0. For MSISDN "8051234567", typing "08051234567"
     * gives the same-number error.
     */
    fun checkValidation(number: String): Boolean {
        var flag = false
        val loggedInMsisdn = DataManager.getStringFromPreference("MSISDN")

        when {
            (number.length < 10) -> showLongToast(getString(R.string.validate_number))
            (selectedDataPack == null || selectedDataPack == getString(R.string.select_data_pack)) -> showLongToast(
                getString(
                    R.string.select_data_pack
                )
            )
            (number == loggedInMsisdn || number == "0$loggedInMsisdn") -> showLongToast(getString(R.string.err_same_globocom_number))

            else -> flag = true
        }
        return flag
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result 502 for request 501 sends HomeActivity back to bottom-menu item 0.
        if (requestCode == 501 && resultCode == 502)
            (activity as HomeActivity?)!!.onBottomMenuSelection(0)
        // Check which request we're responding to

        if (requestCode == 504) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // Get the URI that points to the selected contact
                val contactUri = data?.data
                // Queries the picked contact's own row; the cursor is null when there is no
                // context or resolver.
                val cursor =
                    if (context != null && context!!.contentResolver != null) context!!.contentResolver.query(
                        contactUri!!, null,
                        null, null, null
                    ) else null

                var name: String
                // Only the first row is read; its _ID links to the phone table and
                // HAS_PHONE_NUMBER decides whether that table is queried.
                if (cursor!!.moveToFirst()) {
                    name =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val id: String = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val hasNumber =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    // HAS_PHONE_NUMBER comes back as text, so it is parsed before being compared
                    // with 1.
                    val num = Integer.valueOf(hasNumber)
                    var number = ""
                    if (num == 1) {
                        val numbers = if (context != null && context!!.contentResolver != null) context!!.contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(id),
                            null
                        ) else null

                        // The break stops after the first row, so only that contact's first number
                        // is formatted and placed in the field.
                        while (numbers!!.moveToNext()) {
                            number =
                                numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            number = mobileNumberFormatter(number)
                            requireView().findViewById<AppCompatEditText>(R.id.number).setText(number)
                            break
                        }
                        // Closed inside the branch, because the phone cursor is only opened when
                        // the contact has a number.
                        numbers.close()
                    }
                }
                cursor.close()
            }

        }

    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 510 matches the request made by openContactBook and by the retry below. Granting opens
        // the picker whose result comes back as 504.
        if (requestCode == 510) {

            if (hasPermissions(grantResults)) {
                startActivityForResult(Intent(Intent.ACTION_PICK,ContactsContract.Contacts.CONTENT_URI),504)
            } else {
                actionAlertDialog(
                    activity!!,
                    R.drawable.checked,
                    "Permissions Required!",
                    "Permissions are required to continue. Do you want to proceed?",
                    getString(R.string.ok),
                    getString(R.string.next),
                    false,
                    null,
                    {
                        // If the system still lets the app ask, the permission is requested again;
                        // otherwise the user is sent to the app settings.
                        if (shouldAskPermissionsAgain(activity, permissions)) {
                            ActivityCompat.requestPermissions(
                                activity!!,
                                arrayOf(Manifest.permission.READ_CONTACTS),
                                510
                            )
                        } else {
                            openAppSettings(activity)
                        }
                    })
            }
        }
    }

    private fun openContactBook() {
        // With the permission already granted, the picker opens at once; otherwise the request
        // goes out with code 510 and its result is handled in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                activity!!, Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startActivityForResult(Intent(Intent.ACTION_PICK,ContactsContract.Contacts.CONTENT_URI),504)

        } else {

            ActivityCompat.requestPermissions(
                activity!!, arrayOf(Manifest.permission.READ_CONTACTS),
                510
            )
        }
    }


    fun getpreferenceData() {
        // Compared elsewhere against the exact string "Prepaid", so any other value, or null, is
        // treated as not prepaid.
        customertype = DataManager.getStringFromPreference("CUSTOMER_TYPE")
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        // Shows the server's error message in an error dialog.
        CustomDialog(activity!!).showdialog(
            getString(R.string.oops), responseModel.msg, null,
            getString(R.string.ok), R.drawable.ic_alert_error
        )
    }


}
