/*
 * Lets the user view, add and remove the phone numbers that a data category is shared with, using
 * GiftViewModel.giftDataRequest with the action "list", "Add" or "remove" and the category id. One
 * LiveData observer handles every reply: it refills the list shared with ShareDataListAdapter,
 * toggles the empty view, and shows the server message when an add or remove was started. A number
 * can be typed or picked from contacts, which first needs the READ_CONTACTS permission (request
 * code 510) and then the contact picker (request code 504). dataList is created in setObservers,
 * so that must run before onViewCreated calls setRecyclerView.
 */
package net.calnero.selfcare.globacom.ui.shareandgift

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentShareDataLayoutBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.hasPermissions
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.actionAlertDialog
import net.calnero.selfcare.globacom.mobileNumberFormatter
import net.calnero.selfcare.globacom.openAppSettings
import net.calnero.selfcare.globacom.shouldAskPermissionsAgain
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.visible

class ShareDataFragment : BaseFragment<FragmentShareDataLayoutBinding, GiftViewModel>(), View.OnClickListener {

    /**
     * Category set by getInstance; its catId goes with every request. If it is null, the safe call
     * gives null and toString sends the text "null".
     */
    var data : Category?=null
    private lateinit var adapter : ShareDataListAdapter
    /**
     * The same list object is handed to the adapter, so it is only cleared and refilled, never
     * reassigned, after setObservers creates it.
     */
    private lateinit var dataList: ArrayList<String>
    /**
     * Set when an "Add" request is sent; while it or deletedata is true, the observer shows the
     * reply message as a success dialog.
     */
    var sharedata : Boolean = false
    var deletedata : Boolean = false
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Stored by getInstance; -1 when no position is given.
     */
    var BOTTOM_MENU_POSITION = -1
    override fun initVariables() {

    }

    /**
     * Views are wired first, then the list request is sent, so the adapter exists before any reply
     * can reach the observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        requireView().findViewById<ImageView>(R.id.contactBook).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.proceed).setOnClickListener(this)
        setRecyclerView()
        callMainApi()
        captureShareEvent()
    }

    /**
     * Loads the current shared list: action "list" with no mobile number.
     */
    fun callMainApi() {
        getViewModel()?.giftDataRequest(data?.catId.toString(),"",null,"list")
    }

    private fun captureShareEvent() {
        val bundle = Bundle()
        bundle.putString("ShareData", "open")
        mFirebaseAnalytics.logEvent("ShareData", bundle)
    }


    override fun initViewModel(): GiftViewModel = GiftViewModel()

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_share_data_layout

    /**
     * Removes one shared number by sending it with the "remove" action.
     */
    fun callApi(mobile : String) {
        getViewModel()?.giftDataRequest(data?.catId.toString(),"",mobile,"remove")
    }

    fun setRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.friendList).layoutManager =
            LinearLayoutManager(requireActivity())
        // Needs dataList to be initialised already, or the lateinit access throws.
        adapter = ShareDataListAdapter(dataList, requireActivity())
        requireView().findViewById<RecyclerView>(R.id.friendList).adapter = adapter
        adapter.onItemClick = object : ShareDataListAdapter.OnItemClick {
            override fun onClick(position: Int) {
                // The number is read when the row is tapped and captured for the dialog callback,
                // so "Yes" removes exactly that number.
                val data = dataList[position]
                val dialog = CustomDialog(requireActivity())
                dialog.showdialog(
                    getString(R.string.confirm),
                    getString(R.string.remove),
                    getString(R.string.yes),
                    getString(R.string.no)
                )
                dialog.onDialogAction = object : CustomDialog.OnDialogAction {
                    override fun onPositiveAction() {
                        // Set before the request so the observer shows the server's reply as a
                        // success dialog.
                        deletedata = true
                        callApi(data)
                    }
                    override fun onNegativeAction() {
                    }
                }
            }
        }
    }

    override fun setObservers() {
        // Created here and not in onViewCreated, so setRecyclerView depends on this running first.
        dataList = ArrayList()
        getViewModel()?.giftDataLiveData?.observe(this, Observer { response ->
            hideProgressBar()
            if (sharedata  || deletedata) {
                // The same observer serves list, add and remove replies; only the flags tell them
                // apart.
                CustomDialog(requireActivity()).showdialog(getString(R.string.thankyou), response?.msg, null, getString(R.string.ok),R.drawable.ic_alert_success)
            }
            // Each reply carries the full list, so the old contents are replaced rather than
            // merged.
            dataList.clear()
            dataList.addAll(response.friend_list)
            adapter.notifyDataSetChanged()
            // For example, an empty friend_list hides the list rows and shows noDataView.
            if (dataList.size > 0) {
                gone(requireView().findViewById(R.id.noDataView))
            } else {
                visible(requireView().findViewById(R.id.noDataView))
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.contactBook -> {
                openContactBook()
            }
            R.id.proceed -> {
                // A number shorter than 10 characters stops here, and no request is sent.
                if (checkValidation(requireView().findViewById<AppCompatEditText>(R.id.number).text.toString())) {
                    // Set before the request so the reply is shown in the thank-you dialog.
                    sharedata = true
                    getViewModel()?.giftDataRequest(data?.catId.toString(),"",requireView().findViewById<AppCompatEditText>(R.id.number).text.toString(),"Add")
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 510 is the code used by openContactBook when it asks for READ_CONTACTS.
        if (requestCode == 510) {
            if (grantResults.hasPermissions()) {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                startActivityForResult(intent, 504)
            } else {
                actionAlertDialog(requireActivity(), R.drawable.checked,"Permissions Required!",
                        "Permissions are required to continue. Do you want to proceed?", getString(R.string.ok),getString(R.string.next),false, positiveClickListener = {
                    if (shouldAskPermissionsAgain(activity, permissions)) {
                        ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 510)
                    } else {
                        activity.openAppSettings()
                    }
                })
            }
        }
    }

    private fun openContactBook() {
        // With the permission already granted, the picker opens at once. Otherwise the picker
        // opens later, from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            startActivityForResult(intent, 504)
        } else ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 510)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 501 with result 502 switches HomeActivity's bottom menu to item 0.
        if (requestCode == 501 && resultCode == 502) {
            (requireActivity() as HomeActivity).onBottomMenuSelection(0)
        }
        if (requestCode == 504) {
            if (resultCode == Activity.RESULT_OK) {
                val contactUri: Uri? = data?.data
                var contactname: String
                var contactnumber: String
                // Queries the picked contact row for its display name, id and has-phone flag.
                var cursor: Cursor? = contactUri?.let {
                    context?.contentResolver?.query(it, null, null, null, null)
                }
                if (cursor!!.moveToFirst()) {
                    contactname = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val id: String = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                    val hasPhone: String = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))
                    // A has-phone value of 1 means the contact has at least one number. Otherwise
                    // the field is left unchanged.
                    if (hasPhone.toInt() == 1) {
                        // Only the first phone number of the picked contact is used
                        cursor.close()
                        // Looks up the phone rows whose CONTACT_ID matches the picked contact's
                        // id.
                        cursor = context?.contentResolver?.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null)
                        // A fresh cursor starts before its first row, so moveToNext lands on the
                        // first phone row only.
                        if (cursor!!.moveToNext()) {
                            contactnumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            // The raw number is formatted before it fills the field, where the
                            // proceed button will validate it.
                            val number = contactnumber.mobileNumberFormatter()
                            requireView().findViewById<AppCompatEditText>(R.id.number).setText(number)
                        }
                    }
                }
                // Closes whichever cursor is open last: the contact cursor, or the phone cursor
                // that replaced it.
                cursor?.close()
            }

        }
    }

    fun checkValidation(number: String): Boolean {
        var status = true
        // Only a minimum length is checked. For example, "080123456" (9 characters) is rejected
        // and "08012345678" (11) passes.
        if (number.length < 10) {
            status = false
            showLongToast(getString(R.string.validate_number))
        }
        return status
    }

    /**
     * Server errors are shown in an error dialog with the response message.
     */
    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        CustomDialog(requireActivity()).showdialog(getString(R.string.oops), responseModel.msg, null, getString(R.string.ok),R.drawable.ic_alert_error)

    }
    companion object {
        /**
         * Sets the category and bottom-menu position directly on the new instance; position
         * defaults to -1.
         */
        fun getInstance(data: Category, position: Int = -1): ShareDataFragment {
            val fragment = ShareDataFragment()
            fragment.data = data
            fragment.BOTTOM_MENU_POSITION = position
            return fragment
        }

    }
}
