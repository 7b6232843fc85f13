/*
 * Lets the user type a mobile number, or pick one from contacts, to add as another account. The
 * number is validated, the view model is asked to send an OTP, and on the response
 * ValidateNewAccountOtpFragment opens with the number under the "number" argument. Contact picking
 * checks READ_CONTACTS first. If needed, it requests the permission with code 522, whose result
 * launches the picker, and the ACTION_PICK result with code 103 fills the number field. All view
 * access goes through requireView, so these methods only work while the fragment's view exists.
 */
package net.calnero.selfcare.globacom.ui.addaccount

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.READ_CONTACT_PERMISSION_ARR
import net.calnero.selfcare.globacom.actionAlertDialog
import net.calnero.selfcare.globacom.hasPermissions
import net.calnero.selfcare.globacom.mobileNumberFormatter
import net.calnero.selfcare.globacom.openAppSettings
import net.calnero.selfcare.globacom.shouldAskPermissionsAgain
import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.databinding.FragmentAddAccountBinding
import net.calnero.selfcare.globacom.home.HomeActivity

class AddAccountFragment :
    BaseFragment<FragmentAddAccountBinding, AddAccountViewModel>() {

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_account
    }

    override fun initVariables() {

    }

    override fun initViewModel(): AddAccountViewModel {
        return ViewModelProvider(this).get(AddAccountViewModel::class.java)
    }

    override fun setObservers() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. On
        // a response it hides the progress bar and pushes the OTP screen only when hosted by
        // HomeActivity. The number handed on is re-read from the input field at that moment, not
        // taken from the value passed to sendOtp.
        getViewModel()?.sendOtpLiveData?.observe(viewLifecycleOwner,
            Observer<CheckUserResponse> {
                hideProgressBar()
                if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).addFragmentWithBackStack(
                        ValidateNewAccountOtpFragment().apply {
                            arguments = Bundle().apply {
                                putString(
                                    "number",
                                    this@AddAccountFragment.requireView().findViewById<AppCompatEditText>(R.id.aetNumber).text.toString()
                                )
                            }
                        }
                    )
                }
            })
        // Click listeners are attached here as well, and requireView throws unless the view has
        // been created.
        requireView().findViewById<AppCompatImageView>(R.id.aivToolbarBack)
            .setOnClickListener {
                requireActivity().onBackPressed()
            }
        requireView().findViewById<AppCompatImageView>(R.id.aivContact)
            .setOnClickListener {
                // Without the permission, the request goes out with code 522 and the picker opens
                // later from onRequestPermissionsResult. With it, the picker opens at once under
                // code 103.
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        READ_CONTACT_PERMISSION_ARR,
                        522
                    )
                } else {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = ContactsContract.Contacts.CONTENT_TYPE
                    startActivityForResult(intent, 103)
                }
            }
        requireView().findViewById<AppCompatTextView>(R.id.atvProceed)
            .setOnClickListener {
                // sendOtp is called only once every check in isValidated passes; invalid input
                // just shows a toast.
                if (isValidated()) {
                    getViewModel()?.sendOtp(requireView().findViewById<AppCompatEditText>(
                        R.id.aetNumber
                    ).text.toString())
                }
            }
    }

    /**
     * Checks run in order, and the first failure shows its own toast and returns false: blank
     * text, then fewer than 10 characters, then a match with the stored MSISDN. Length counts
     * characters, so "805123456" (9) is rejected, while any 10 characters pass that step.
     */
    private fun isValidated(): Boolean {
        val currentNumber = DataManager.getStringFromPreference("MSISDN")
        val currentMobileNumber = requireView().findViewById<AppCompatEditText>(R.id.aetNumber).text.toString()
        return if (currentMobileNumber.isBlank()) {
            showShortToast(getString(R.string.please_enter_your_mobile_number))
            false
        } else if (currentMobileNumber.length < 10) {
            showLongToast(resources.getString(R.string.invalid_num))
            false
        } else if (currentMobileNumber == currentNumber || currentMobileNumber == "0$currentNumber") {
            showLongToast(resources.getString(R.string.err_add_own_account))
            false
        } else true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = getString(R.string.add_new_account)
        requireView().findViewById<AppCompatEditText>(R.id.aetNumber).requestFocus()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick for request 103 that carries a URI is handled. This null check is
        // what makes the !! on the URI below hold.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            val contactData: Uri? = data.data
            //cursor for the picked contact
            val cursor: Cursor? = activity?.contentResolver?.query(
                contactData!!, null, null, null, null
            )
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // contact id
                    var id =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                    //check if contact has phone number or not
                    val hasPhone =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))
                    //if it has phone number
                    val contactsNo = arrayListOf<String>()
                    if (hasPhone != null) {
                        // HAS_PHONE_NUMBER is read as text and parsed. Only a value of 1 triggers
                        // the second query, over phone rows whose CONTACT_ID equals the picked id.
                        if (Integer.parseInt(hasPhone) == 1) {
                            //get the cursor conatin phone number where contact id is selected id
                            var phones: Cursor? = activity?.let {
                                it.contentResolver?.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    arrayOf(id),
                                    null
                                )
                            }
                            //looping on all the phone number a contact has
                            while (phones?.moveToNext() == true) {
                                //fetch the number
                                val number =
                                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                // Every number the contact has is formatted and kept, but only the
                                // first one collected goes into the field. No sort order is given,
                                // so the provider decides which number comes first.
                                contactsNo.add(number.mobileNumberFormatter())

                            }
                            //close cursor after use
                            phones?.close()
                        }
                    }
                    // With no numbers found, the field keeps whatever text it had.
                    if (contactsNo.isNotEmpty()) {
                        requireView().findViewById<AppCompatEditText>(R.id.aetNumber)
                            .setText(contactsNo[0])
                    }
                }
            }
            // The contact cursor is closed whether or not it had a row.
            cursor?.close()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 522 is handled; other codes do nothing beyond the super call.
        when (requestCode) {
            522 -> {
                // When granted, the picker is launched exactly as on the click path, so its result
                // still arrives under 103.
                if (hasPermissions(grantResults)) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = ContactsContract.Contacts.CONTENT_TYPE
                    startActivityForResult(intent, 103)
                } else {
                    // On denial a dialog asks whether to proceed. Its action re-requests the
                    // permission when shouldAskPermissionsAgain returns true, and otherwise opens
                    // the app settings through openAppSettings.
                    actionAlertDialog(requireContext(),
                        R.drawable.checked, "Permissions Required!",
                        "Permissions are required to continue. Do you want to proceed?",
                        getString(R.string.ok), getString(R.string.next), false
                    ) {
                        if (requireActivity().shouldAskPermissionsAgain(permissions)) {
                            requestPermissions(
                                READ_CONTACT_PERMISSION_ARR,
                                522
                            )
                        } else {
                            requireContext().openAppSettings()
                        }
                    }
                }
            }
        }
    }


}
