/*
 * Runs a recharge and bill-payment screen that sends the user's payment request to one of three
 * gateway calls on RechargeViewModel, chosen by the endpoint the view model reports. On view
 * creation it asks the view model for the payment service type. That observer stores the endpoint,
 * decides whether an email is needed, and shows the form. For the postpaid view it fills and locks
 * the user's own number, loads balance details, and shows a second section for paying another
 * number, with its own amount, email and proceed button. A successful request from the view model
 * starts PaymentActivity, whose success result sends the user back to the home tab. A contact
 * picker, with a contacts-permission request before it when needed, can fill either number field.
 */
package net.calnero.selfcare.globacom.home.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.actionAlertDialog
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.databinding.FragmentRechargeBillPaymentBinding
import net.calnero.selfcare.globacom.entertainment.WebViewFragment
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.hasPermissions
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.invisible
import net.calnero.selfcare.globacom.mobileNumberFormatter
import net.calnero.selfcare.globacom.ninHandling
import net.calnero.selfcare.globacom.openAppSettings
import net.calnero.selfcare.globacom.shouldAskPermissionsAgain
import net.calnero.selfcare.globacom.subcategories.ui.FragmentFactory
import net.calnero.selfcare.globacom.ui.recharge.RechargeViewModel
import net.calnero.selfcare.globacom.ui.recharge.payment.PaymentActivity
import net.calnero.selfcare.globacom.utils.FirebaseEvents
import net.calnero.selfcare.globacom.visible

class RechargeBillPaymentFragment : BaseFragment<FragmentRechargeBillPaymentBinding, RechargeViewModel>(),
    View.OnClickListener {

    /**
     * Category set by getInstance: its view picks the postpaid layout, pageTitle titles the
     * toolbar and the analytics event, and its banner fields drive handleBanner. If it is null,
     * every read is null-safe, so the screen gets no title and uses the prepaid layout.
     */
    var data: Category? = null
    /**
     * Bottom-menu index passed to HomeActivity when the view is created; onDestroyView clears the
     * selection with -1.
     */
    private var BOTTOM_MENU_POSITION:Int = -1

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Token, user id and customer type are read from preferences in getpreferenceData and passed
     * on with toString(), so a missing value reaches the view model as the text "null".
     */
    private var token: String? = null
    private var userId: String? = null
    private var customertype: String? = null
    /**
     * Gateway name from the payment service type response, and null until that arrives. While it
     * is null, proceed takes the else branch of each when, and PaymentActivity receives it as
     * PAYMENT_TYPE.
     */
    private var paymentEndpoint: String? = null
    /**
     * True only when the endpoint is "paystack" or "squad", the two branches that send an email;
     * both validations and handleServiceType depend on it.
     */
    private var isEmailRequired = false
    /**
     * Remembers which field asked for contacts permission, 504 for the main number or 505 for the
     * other number, so the picker launched after the grant returns to the matching branch of
     * onActivityResult.
     */
    private var contactRequestId = 504
    /**
     * Set to false in onViewCreated for the postpaid view; it stays true otherwise.
     */
    var prepaidType = true

    companion object {
        /**
         * Builds the fragment with its category and optional bottom-menu position. Both are set on
         * the instance directly, not through arguments.
         */
        fun getInstance(data: Category,position : Int = -1) =
            RechargeBillPaymentFragment().apply {
                this.data = data
                this.BOTTOM_MENU_POSITION = position
            }

        fun isEmailValid(email: String): Boolean {
            return EMAIL_REGEX.toRegex().matches(email)
        }

        @JvmStatic
        val EMAIL_REGEX = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_recharge_bill_payment

    /**
     * Each call creates a new view model; BaseFragment decides when it is called.
     */
    override fun initViewModel(): RechargeViewModel {
        return RechargeViewModel()
    }

    override fun initVariables() {

    }

    override fun setObservers() {
        // Setting the text to empty runs onTextChanged again, and the empty text does not start
        // with "0", so the clearing stops after one step. For example, "0" or "05" clears the
        // field, while "50" stays.
        requireView().findViewById<AppCompatEditText>(R.id.amount).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An amount may not start with 0
                if(requireView().findViewById<AppCompatEditText>(R.id.amount).text.toString().startsWith("0")){
                    requireView().findViewById<AppCompatEditText>(R.id.amount).setText("")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun afterTextChanged(input: Editable) {
            }
        })

        // A recharge response from any of the three gateway calls ends here. It is passed to
        // PaymentActivity as a serializable extra, and request code 501 lets onActivityResult
        // recognise the return.
        viewModel?.userRechargeLiveData?.observe(viewLifecycleOwner, {
            hideProgressBar()
            val intent = Intent(requireActivity(), PaymentActivity::class.java)
            val extrasBundle = Bundle()
            extrasBundle.putSerializable("PaymentGatewayDetails",it)
            intent.putExtras(extrasBundle)
            intent.putExtra("PAYMENT_TYPE",paymentEndpoint)
            startActivityForResult(intent, 501)
        })

        // Fills the postpaid balance labels and pre-fills the amount with the part of
        // lastbilled_amount before the first dot, so 1500.75 becomes "1500". A bill of 0.0 becomes
        // "0", which the amount watcher then clears. Any exception is printed and the amount is
        // left as it was.
        viewModel?.postpaidDetailsLiveData?.observe(viewLifecycleOwner, {
            hideProgressBar()
            requireView().findViewById<AppCompatTextView>(R.id.atvDueAmoutValue).text = it.lastbilled_amount_display
            requireView().findViewById<AppCompatTextView>(R.id.atvDataBalanceValue).text = it.data_balance
            requireView().findViewById<AppCompatTextView>(R.id.atvUnbilledValue).text = it.unbilled_amount
            requireView().findViewById<AppCompatTextView>(R.id.atvCreditLimitValue).text = it.available_credit
            try {
                requireView().findViewById<AppCompatEditText>(R.id.amount).setText(it.lastbilled_amount.toString().split(".")[0])
            }catch (e:Exception){
                e.printStackTrace()
            }
        })

        // The endpoint arrives only after getPaymentSerice, which onViewCreated calls. Until then
        // the root view is not made visible here and isEmailRequired stays false.
        viewModel?.paymentServiceTypeLiveData?.observe(viewLifecycleOwner, {
            hideProgressBar()
            paymentEndpoint = it.PAYMENT_ENDPOINT
            isEmailRequired = paymentEndpoint == "paystack" || paymentEndpoint == "squad"
            requireView().findViewById<LinearLayout>(R.id.rechargeRootView).visible()
            handleServiceType()
        })
    }

    /**
     * Shows or hides the email label and field to match isEmailRequired. The other-number email
     * pair is changed only on the postpaid view, the only view that shows that section.
     */
    private fun handleServiceType() {
        if(isEmailRequired){
            requireView().findViewById<AppCompatTextView>(R.id.emailId).visible()
            requireView().findViewById<AppCompatEditText>(R.id.email).visible()
            if(data?.view == FragmentFactory.POSTPAID_RECHARGE_VIEW){
                requireView().findViewById<AppCompatTextView>(R.id.otheruseremailId).visible()
                requireView().findViewById<AppCompatEditText>(R.id.otheremail).visible()
            }
        }else{
            requireView().findViewById<AppCompatTextView>(R.id.emailId).gone()
            requireView().findViewById<AppCompatEditText>(R.id.email).gone()
            if(data?.view == FragmentFactory.POSTPAID_RECHARGE_VIEW){
                requireView().findViewById<AppCompatTextView>(R.id.otheruseremailId).gone()
                requireView().findViewById<AppCompatEditText>(R.id.otheremail).gone()
            }
        }

    }

    /**
     * Requests the service type first, so the form appears only once its response arrives. It then
     * sets up the postpaid layout, attaches the click listeners, loads the preference values used
     * by proceed, and sets up the banner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = data?.pageTitle
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        FirebaseEvents.captureEvent(data?.pageTitle)
        (activity as HomeActivity).handleBottomItemSelection(BOTTOM_MENU_POSITION)
        // The response lands in the paymentServiceTypeLiveData observer registered in
        // setObservers.
        viewModel?.getPaymentSerice()
        // For postpaid, the main number is the user's own MSISDN from preferences and cannot be
        // edited, with the contact icon hidden. Paying for any other number goes through the
        // section that otherAccountHandling shows.
        if (data?.view == FragmentFactory.POSTPAID_RECHARGE_VIEW) {
            prepaidType = false
            requireView().findViewById<View>(R.id.postpaidDetails).visibility = View.VISIBLE
            // The response fills the postpaid labels and the amount through
            // postpaidDetailsLiveData.
            viewModel?.getDataBalance()
            requireView().findViewById<AppCompatEditText>(R.id.number).setText(DataManager.getStringFromPreference("MSISDN"))
            val contactBook = requireView().findViewById<ImageView>(R.id.contactBook)
            contactBook.invisible()
            requireView().findViewById<AppCompatEditText>(R.id.number).isEnabled = false
            otherAccountHandling()
        }
        requireView().findViewById<AppCompatTextView>(R.id.proceed).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.contactBook).setOnClickListener(this)
        getpreferenceData()
        handleBanner(data?.bannerUrl,data?.bannerType,data?.bannerRedirectUrl)
    }

    /**
     * Clears the bottom-menu selection once this screen's view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).handleBottomItemSelection(-1)
    }

    /**
     * The contact icon opens the picker for the main number with code 504. Proceed sends a request
     * only if checkValidation passes.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.contactBook -> openContactBook(504)
            R.id.proceed -> {
                if (checkValidation()) {
                    captureRechargeEvent()
                    // paystack and squad calls include the email field; any other endpoint,
                    // including null, goes to gtBankRechargeRequest without an email.
                    when (paymentEndpoint) {
                        "paystack" -> {
                            viewModel?.userRechargeRequest(
                                requireView().findViewById<AppCompatEditText>(R.id.number).text.toString(),
                                requireView().findViewById<AppCompatEditText>(R.id.amount).text.toString(),
                                requireView().findViewById<AppCompatEditText>(R.id.email).text.toString(),
                                userId.toString(),
                                token.toString(),
                                customertype.toString()
                            )
                        }
                        "squad" -> {
                            viewModel?.squadRechargeRequest(
                                requireView().findViewById<AppCompatEditText>(R.id.number).text.toString(),
                                requireView().findViewById<AppCompatEditText>(R.id.amount).text.toString(),
                                requireView().findViewById<AppCompatEditText>(R.id.email).text.toString(),
                                userId.toString(),
                                token.toString(),
                                customertype.toString()
                            )
                        }
                        else -> {
                            viewModel?.gtBankRechargeRequest(
                                requireView().findViewById<AppCompatEditText>(R.id.number).text.toString(),
                                requireView().findViewById<AppCompatEditText>(R.id.amount).text.toString(),
                                userId.toString(),
                                token.toString(),
                                customertype.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * With permission, opens the contacts picker right away using requestId as the result code.
     * Without it, the code is saved and permission is requested under 510, and
     * onRequestPermissionsResult launches the picker later.
     */
    private fun openContactBook(requestId: Int) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            startActivityForResult(intent, requestId)
        } else {
            contactRequestId = requestId
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_CONTACTS),
                510
            )
        }
    }

    /**
     * Only request code 510 is handled. A grant opens the picker for the saved field, and a denial
     * shows a dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            510 -> {
                if (grantResults.hasPermissions()) {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    // Opens the picker for the field that asked for the permission.
                    startActivityForResult(intent, contactRequestId)
                } else {
                    // The dialog's action asks for the permission again when the activity says it
                    // may still ask. Otherwise it opens the app settings, where the user must
                    // grant it by hand.
                    actionAlertDialog(
                        requireActivity(),
                        R.drawable.checked,
                        "Permissions Required!",
                        "Permissions are required to continue. Do you want to proceed?",
                        getString(R.string.ok),
                        getString(R.string.next)) {
                        if(requireActivity().shouldAskPermissionsAgain(permissions)){
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.READ_CONTACTS),
                                510
                            )
                        }else{
                            requireActivity().openAppSettings()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks fields in order: number not empty, amount not empty, then the email checks, which
     * apply only when the gateway needs one. The first failure shows a toast and returns false.
     * The number and amount are checked only for emptiness.
     */
    private fun checkValidation(): Boolean {
        return if (requireView().findViewById<AppCompatEditText>(R.id.number).text.toString().isEmpty()) {
            showLongToast(getString(R.string.please_enter_your_mobile_number))
            false
        } else if (requireView().findViewById<AppCompatEditText>(R.id.amount).text.toString().isEmpty()) {
            showLongToast(getString(R.string.valid_amount))
            false
        } else if (isEmailRequired && requireView().findViewById<AppCompatEditText>(R.id.email).text.toString().isEmpty()) {
            showLongToast(getString(R.string.enterEmailId))
            false
        } else if (isEmailRequired && !isEmailValid(requireView().findViewById<AppCompatEditText>(R.id.email).text.toString())) {
            showLongToast(getString(R.string.validEmailId))
            false
        } else {
            true
        }
    }

    /**
     * Loads the values sent with each gateway request. It runs once, in onViewCreated, so later
     * preference changes are not picked up here.
     */
    fun getpreferenceData() {
        token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        customertype = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        userId = DataManager.getStringFromPreference("USER_ID")
    }

    /**
     * A 501 request ending with result 502 marks the home balance for refresh and switches to
     * bottom tab 0. Any other result from 501 does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 501 is the payment request, 502 its success result
        if (requestCode == 501 && resultCode == 502) {
            (activity as HomeActivity).balanceRefersh = true
            (activity as HomeActivity).onBottomMenuSelection(0)
        } else {
            // The picked contact is read in two queries. The first reads the contact row for its
            // id and HAS_PHONE_NUMBER. The second lists that contact's phone rows by CONTACT_ID,
            // and only the first row's number is formatted and placed in the main number field. A
            // contact flagged 0 for phones leaves the field unchanged.
            if (requestCode == 504 && resultCode == Activity.RESULT_OK) {
                val contactData = data?.data
                val c =
                    context?.contentResolver?.query(contactData!!, null, null, null, null)
                if (c!!.moveToFirst()) {
                    val name: String = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val id: String = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID))
                    val hasPhone =
                        c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    if (hasPhone.toInt() == 1) {
                        var phone: Cursor? = null
                        if (context != null && context?.contentResolver != null) {
                            phone = context?.contentResolver?.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                arrayOf(id),
                                null
                            )
                        }
                        if (phone!!.moveToNext()) {
                            val phoneNumberValue = phone.getString(
                                phone.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )
                            val res = phoneNumberValue.mobileNumberFormatter()
                            requireView().findViewById<AppCompatEditText>(R.id.number).setText(res)
                        }
                    }
                }
            } else if (requestCode == 505 && resultCode == Activity.RESULT_OK) {
                // Same two-query lookup as the 504 branch, but the formatted number goes into the
                // other-number field of the postpaid section.
                val contactData = data?.data
                val c =
                    context?.contentResolver?.query(contactData!!, null, null, null, null)
                if (c!!.moveToFirst()) {
                    val name: String =
                        c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val id: String = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID))
                    val hasPhone =
                        c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    if (hasPhone.toInt() == 1) {
                        var phone: Cursor? = null
                        if (context != null && context?.contentResolver != null) {
                            phone = context?.contentResolver?.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                arrayOf(id),
                                null
                            )
                        }
                        if (phone!!.moveToNext()) {
                            val phoneNumberValue = phone.getString(
                                phone.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )
                            val res = phoneNumberValue.mobileNumberFormatter()
                            requireView().findViewById<AppCompatEditText>(R.id.aet_other_number).setText(res)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called only for the postpaid view. It shows the other-number section and wires it separately
     * from the main form: its contact icon uses code 505, its amount has the same leading-zero
     * watcher, and its proceed button has its own validation and gateway dispatch.
     */
    fun otherAccountHandling() {
        requireView().findViewById<View>(R.id.otherSectionSaparator).visible()
        requireView().findViewById<AppCompatTextView>(R.id.atv_other_section_title).visible()
        requireView().findViewById<AppCompatTextView>(R.id.atv_other_contact_title).visible()
        requireView().findViewById<RelativeLayout>(R.id.otherNumberRootView).visible()
        requireView().findViewById<AppCompatTextView>(R.id.atv_other_amount_title).visible()
        requireView().findViewById<AppCompatEditText>(R.id.aet_other_amount).visible()

        requireView().findViewById<AppCompatTextView>(R.id.otheruseremailId).visible()
        requireView().findViewById<AppCompatEditText>(R.id.otheremail).visible()

        requireView().findViewById<AppCompatTextView>(R.id.atv_other_proceed).visible()

        // Code 505 sends the picked number to aet_other_number in onActivityResult.
        requireView().findViewById<AppCompatImageView>(R.id.aiv_other_contact).setOnClickListener {
            openContactBook(505)
        }

        requireView().findViewById<AppCompatEditText>(R.id.aet_other_amount).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An amount may not start with 0
                if(requireView().findViewById<AppCompatEditText>(R.id.aet_other_amount).text.toString().startsWith("0")){
                    requireView().findViewById<AppCompatEditText>(R.id.aet_other_amount).setText("")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun afterTextChanged(input: Editable) {
            }
        })

        // Mirrors the main proceed branch but reads the other number, amount and email fields. It
        // uses the same stored endpoint and credentials, so the other number is paid with the
        // logged-in user's token and id.
        requireView().findViewById<AppCompatTextView>(R.id.atv_other_proceed).setOnClickListener {
            if (otherFieldsValidation()) {
                captureRechargeEvent()
                when (paymentEndpoint) {
                    "paystack" -> {
                        viewModel?.userRechargeRequest(
                            requireView().findViewById<AppCompatEditText>(R.id.aet_other_number).text.toString(),
                            requireView().findViewById<AppCompatEditText>(R.id.aet_other_amount).text.toString(),
                            requireView().findViewById<AppCompatEditText>(R.id.otheremail).text.toString(),
                            userId.toString(),
                            token.toString(),
                            customertype.toString()
                        )
                    }
                    "squad" -> {
                        viewModel?.squadRechargeRequest(
                            requireView().findViewById<AppCompatEditText>(R.id.aet_other_number).text.toString(),
                            requireView().findViewById<AppCompatEditText>(R.id.aet_other_amount).text.toString(),
                            requireView().findViewById<AppCompatEditText>(R.id.otheremail).text.toString(),
                            userId.toString(),
                            token.toString(),
                            customertype.toString()
                        )
                    }
                    else -> {
                        viewModel?.gtBankRechargeRequest(
                            requireView().findViewById<AppCompatEditText>(R.id.aet_other_number).text.toString(),
                            requireView().findViewById<AppCompatEditText>(R.id.aet_other_amount).text.toString(),
                            userId.toString(),
                            token.toString(),
                            customertype.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs "Recharge_Details" only when the customer type is exactly "Prepaid". Any other value,
     * including null, logs "Bill_Payment". The customer type is sent as the single parameter in
     * both cases.
     */
    private fun captureRechargeEvent() {
        val itemImpressionParams = Bundle()
        itemImpressionParams.putString("Customertype", customertype)
        if (customertype == "Prepaid") mFirebaseAnalytics.logEvent("Recharge_Details", itemImpressionParams)
        else mFirebaseAnalytics.logEvent("Bill_Payment", itemImpressionParams)
    }

    /**
     * Same order and messages as checkValidation, applied to the other-number, other-amount and
     * other-email fields.
     */
    private fun otherFieldsValidation(): Boolean {
        return if (requireView().findViewById<AppCompatEditText>(R.id.aet_other_number).text.toString().isEmpty()) {
            showLongToast(getString(R.string.please_enter_your_mobile_number))
            false
        } else if (requireView().findViewById<AppCompatEditText>(R.id.aet_other_amount).text.toString().isEmpty()) {
            showLongToast(getString(R.string.valid_amount))
            false
        } else if (isEmailRequired && requireView().findViewById<AppCompatEditText>(R.id.otheremail).text.toString().isEmpty()) {
            showLongToast(getString(R.string.enterEmailId))
            false
        } else if (isEmailRequired && !isEmailValid(requireView().findViewById<AppCompatEditText>(R.id.otheremail).text.toString())) {
            showLongToast(getString(R.string.validEmailId))
            false
        } else {
            true
        }
    }

    /**
     * With no banner URL the image is hidden. Otherwise Glide loads it with a placeholder and 8dp
     * rounded corners, and a tap opens the redirect URL in a WebViewFragment.
     */
    private fun handleBanner(bannerUrl: String?, bannerType: String?, bannerRedirectUrl: String?) {
        if (bannerUrl.isNullOrEmpty()) {
            requireView().findViewById<AppCompatImageView>(R.id.aiv_banner).gone()
        } else {
            Glide.with(this).load(bannerUrl).placeholder(R.drawable.ic_placeholder_banner).apply(
                RequestOptions.bitmapTransform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.dimen_8dp)))
            ).into(requireView().findViewById<AppCompatImageView>(R.id.aiv_banner))
            requireView().findViewById<AppCompatImageView>(R.id.aiv_banner).setOnClickListener {
                // An empty redirect makes the tap do nothing. For the "NIN" banner type, the URL
                // first goes through ninHandling and the web view gets type "NIN". Any other type
                // opens the URL as given.
                if (!bannerRedirectUrl.isNullOrEmpty()) {
                    if (bannerType == "NIN") {
                        val url = bannerRedirectUrl.ninHandling()
                        (activity as HomeActivity).addFragment(
                            WebViewFragment.getInstance(null, url, type = "NIN"),
                            true
                        )
                    } else {
                        (activity as HomeActivity).addFragment(
                            WebViewFragment.getInstance(null, bannerRedirectUrl),
                            true
                        )
                    }
                }
            }
        }
    }
}
