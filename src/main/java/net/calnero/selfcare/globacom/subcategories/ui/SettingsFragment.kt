/*
 * Shows the user's settings screen: profile details read from stored preferences, a
 * push-notification switch backed by NotificationViewModel, and links to the linked-accounts,
 * NIN-linked-number and edit-profile screens. onViewCreated asks the view model for the user
 * account and, for a primary account, the notification status. The LiveData observers in
 * setObservers then hide the progress bar and update the views. The notificationStatus field is
 * shared: the switch's click handler reads it, and the notification observers write it. Profile
 * text is filled only when userAccountLiveData emits, because getPreferenceData runs only there.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.fragment_settings.*
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.databinding.FragmentSettingsBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.invisible
import net.calnero.selfcare.globacom.notifications.NotificationViewModel
import net.calnero.selfcare.globacom.notifications.models.NotificationStatus
import net.calnero.selfcare.globacom.settings.EditProfileFragment
import net.calnero.selfcare.globacom.settings.ui.LinkedAccountsFragment
import net.calnero.selfcare.globacom.settings.ui.MsisdnWithNinFragment
import net.calnero.selfcare.globacom.visible

/**
 * Acts as its own click listener so onClick can route taps on edit_profile by view id.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding, NotificationViewModel>(), View.OnClickListener {
    private var BOTTOM_MENU_POSITION = -1

    private var serialNumber: String? = null
    private var pukNumber: String? = null
    private var profile_pic: String? = null
    private var name: String? = null
    private var emailid: String? = null
    private var mobile: String? = null
    private var alternateNumber: String? = null
    private var token: String? = null
    private var dateMsg: String? = null
    /**
     * Last known notification status key; it is compared only against NOTIFICATION_DISABLED.key,
     * so any other value counts as enabled.
     */
    private var notificationStatus: Int = 0
    /**
     * Tracks whether info_textview is currently shown; each tap on the info icon flips it.
     */
    private var isInfoClicked: Boolean = false

    companion object {
        fun getInstance(data: Category? = null): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_settings

    override fun initViewModel(): NotificationViewModel =
            ViewModelProvider(this).get(NotificationViewModel::class.java)

    override fun setObservers() {
        otherAccounts.setOnClickListener {
            (activity as HomeActivity).addFragment(LinkedAccountsFragment.getInstance(), true)
        }
        msisdn_linked_with_nin.setOnClickListener{
            (activity as HomeActivity).addFragment(MsisdnWithNinFragment.getInstance(), true)
        }
        // The switch is put back to the current status before the request goes out, so it flips
        // only when a register or unregister result arrives. For example, if the status is
        // disabled, a tap keeps the switch unchecked and calls registerNotification;
        // registerNotificationLiveData later sets the status to enabled and checks the switch.
        notificationToggleButton.setOnClickListener {
            if (notificationStatus == NotificationStatus.NOTIFICATION_DISABLED.key) {
                //disabled
                notificationToggleButton.isChecked = false
                viewModel?.registerNotification()
            } else {
                notificationToggleButton.isChecked = true
                viewModel?.unregisterNotifications()
            }
        }
        viewModel?.checkNotificationStatusLiveData?.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
            notificationStatus = it.notification_status
            if (notificationStatus == NotificationStatus.NOTIFICATION_DISABLED.key) {
                notificationToggleButton.isChecked = false
            } else
                notificationToggleButton.isChecked = true
        })

        // Sets the status locally on a successful unregister, without asking the server for the
        // status again.
        viewModel?.unregisterNotificationLiveData?.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
            notificationStatus = NotificationStatus.NOTIFICATION_DISABLED.key
            notificationToggleButton.isChecked = false
        })

        viewModel?.registerNotificationLiveData?.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
            notificationStatus = NotificationStatus.NOTIFICATION_ENABLED.key
            notificationToggleButton.isChecked = true
        })

        // The emitted value is not read; the fields show whatever the preferences hold at the
        // moment of emission.
        viewModel?.userAccountLiveData?.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
            getPreferenceData()
            username.setText(name)
            number.setText(mobile)
            alter_number.setText(alternateNumber)
            email.setText(emailid)
            val uri = Uri.parse(profile_pic)
            sdvProfile.setImageURI(uri, this)
            puk_number_textview.text = pukNumber
            serial_number_textview.text = serialNumber
            info_textview.text = dateMsg

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        atvToolbarTitle.text = getString(R.string.settings)
        viewModel?.getUserAccounts()
        // Secondary accounts lose the edit, other-accounts and notification controls. The
        // notification status is requested only for primary accounts, so notificationStatus stays
        // at its initial value for secondary accounts.
        if (DataManager.isPrimaryAccount()) {
            edit_profile.setOnClickListener(this)
            edit_profile.visible()
            otherAccounts.visible()
            notificationsLayout.visible()
            viewModel?.checkNotificationStatus(true)
        } else {
            // invisible keeps edit_profile's layout space, while gone removes the other two views
            // from layout.
            edit_profile.invisible()
            otherAccounts.gone()
            notificationsLayout.gone()
        }
        edit_profile.setOnClickListener(this)

        // On a fresh fragment profile_pic is still null here, since preferences are read only when
        // userAccountLiveData emits, so the placeholder shows. A value cached from an earlier view
        // of the same fragment instance is reused instead.
        if (profile_pic.isNullOrEmpty()) {
            sdvProfile.setBackgroundResource(R.drawable.profile_placeholder)
        } else {
            val uri = Uri.parse(profile_pic)
            sdvProfile.setImageURI(uri, this)
        }
        ic_info_imageview.setOnClickListener(View.OnClickListener {
            if(isInfoClicked){
                isInfoClicked = false
                info_textview.gone()
            } else{
                info_textview.visible()
                isInfoClicked = true
            }
        })

    }

    override fun initVariables() {
    }

    /**
     * Only edit_profile is handled; taps on any other view id fall through the when and do
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edit_profile -> {
                (activity as HomeActivity).addFragment(EditProfileFragment.getInstance(), true)
            }

        }
    }

    /**
     * Reapplies the cached picture URI on each resume. It does not re-read preferences, so a new
     * picture shows only after userAccountLiveData emits again.
     */
    override fun onResume() {
        super.onResume()

        if (!profile_pic.isNullOrEmpty()) {
            val uri = Uri.parse(profile_pic)
            sdvProfile.setImageURI(uri, this)
        }
    }

    /**
     * Copies the stored account values into fields. Only name and email fall back to the "na"
     * string when null or empty; the other values keep whatever was read, including null.
     */
    private fun getPreferenceData() {
        token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        name = DataManager.getStringFromPreference("NAME")
        emailid = DataManager.getStringFromPreference("EMAILID")
        mobile = DataManager.getStringFromPreference("MSISDN")
        alternateNumber = DataManager.getStringFromPreference("ALTERNATE_NUMBER")
        profile_pic = DataManager.getStringFromPreference("PROFILE_PIC")
        pukNumber = DataManager.getStringFromPreference("PUK_NUMBER")
        serialNumber = DataManager.getStringFromPreference("SERIAL_NUMBER")
        dateMsg = DataManager.getStringFromPreference("ninLinkedDateMsg")

        if (name.isNullOrEmpty()) {
            name = getString(R.string.na)
        }
        if (emailid.isNullOrEmpty()) {
            emailid = getString(R.string.na)
        }
    }

}
