/*
 * Lets the user change their email and profile photo. On view creation it fills the email field
 * and photo from stored preferences. Tapping the photo builds an EasyImage picker and opens a
 * sheet offering camera, gallery or removal. A picked image comes back through onActivityResult,
 * is shown at once, and is swapped for a compressed copy in mPhotoFile. Saving checks the email
 * and passes it and the photo URI to the view model. Two observers write the returned email and
 * picture back to preferences, refresh the home drawer and update the preview.
 */
package net.calnero.selfcare.globacom.settings

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.checkPermissions
import net.calnero.selfcare.globacom.CAMERA_STORAGE_PERMISSSION_ARR
import net.calnero.selfcare.globacom.STORAGE_PERMISSSION_ARR
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.databinding.FragmentEditProfileBinding
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.ui.profile.ProfileViewModel
import net.calnero.selfcare.globacom.utils.CustomDialog
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class EditProfileFragment : BaseFragment<FragmentEditProfileBinding, ProfileViewModel>() {


    /**
     * Stays null until the photo is first tapped; until then openGallery, openCamera and the
     * result handling in onActivityResult all do nothing.
     */
    private var easyImage: EasyImage? = null
    /**
     * Holds the last picked image, later the compressed copy, and is read by updateProfile; null
     * means the save sends an empty image string.
     */
    var mPhotoFile: File? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_profile
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initVariables() {

    }

    /**
     * Shows the values stored by the observers below, so the screen reflects the last successful
     * update or removal.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = getString(R.string.editProfile)
        val email = DataManager.getStringFromPreference("EMAILID")
        val photoUrl = DataManager.getStringFromPreference("PROFILE_PIC")
        requireView().findViewById<AppCompatEditText>(R.id.aetEmail).setText(email)
        requireView().findViewById<SimpleDraweeView>(R.id.sdvProfile).setImageURI(photoUrl)
    }

    override fun initViewModel(): ProfileViewModel {
        return ViewModelProvider(this).get(ProfileViewModel::class.java)
    }


    override fun setObservers() {
        // Only non-empty fields overwrite the stored values, so a blank email or picture in the
        // response keeps what was saved before; the drawer is refreshed only when a new picture
        // arrives and the host is HomeActivity.
        getViewModel()?.imageUploadLiveData?.observe(this, {
            hideProgressBar()
            val customDialog = CustomDialog(this.requireActivity())
            if (!it.email_profile.isNullOrEmpty()) {
                DataManager.saveStringInPreference("EMAILID", it.email_profile)
            }
            if (!it.profile_pic.isNullOrEmpty()) {
                DataManager.saveStringInPreference("PROFILE_PIC", it.profile_pic)
                if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).setUserDataOnDrawer()
                }
            }
            customDialog.showdialog(getString(R.string.success), it.msg, null, getString(R.string.ok), R.drawable.ic_alert_success)
        })

        // On removal the stored picture becomes an empty string, which onViewCreated will later
        // load as the photo URI, and the preview is cleared the same way.
        getViewModel()?.removeProfilePhotoLiveData?.observe(viewLifecycleOwner, {
            hideProgressBar()
            DataManager.saveStringInPreference("PROFILE_PIC", "")
            if (requireActivity() is HomeActivity) {
                (requireActivity() as HomeActivity).setUserDataOnDrawer()
            }
            requireView().findViewById<SimpleDraweeView>(R.id.sdvProfile).setImageURI("")
        })

        // A new picker is built on every tap, so onActivityResult works with the instance from the
        // most recent tap.
        requireView().findViewById<SimpleDraweeView>(R.id.sdvProfile).setOnClickListener {
            easyImage = EasyImage.Builder(requireActivity())
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName("GloCafe")
                .allowMultiple(false)
                .build()
            // The sheet reports the chosen option, and each branch opens the picker only if the
            // permissions are already held.
            SelectImageFragment {
                when (it) {
                    ImageSelectionType.CAMERA -> {
                        if (checkPermissions(requireActivity(), CAMERA_STORAGE_PERMISSSION_ARR)) {
                            openCamera()
                        } else {
                            // Without permission only the request is made, with code 101 for
                            // camera and 102 for gallery, and no picker opens on this tap.
                            ActivityCompat.requestPermissions(requireActivity(), CAMERA_STORAGE_PERMISSSION_ARR, 101)
                        }
                    }
                    ImageSelectionType.GALLERY -> {
                        if (checkPermissions(requireActivity(), STORAGE_PERMISSSION_ARR)) {
                            openGallery()
                        } else {
                            ActivityCompat.requestPermissions(requireActivity(), STORAGE_PERMISSSION_ARR, 102)
                        }
                    }
                    ImageSelectionType.REMOVE -> {
                        getViewModel()?.removeProfilePhoto()
                    }
                }
            }.show(childFragmentManager, "")

        }

        requireView().findViewById<AppCompatTextView>(R.id.atvSaveProfile).setOnClickListener {
            updateProfile()
        }


    }



    /**
     * Builds a dialog chooser with the same camera and gallery logic as the sheet above. The
     * dialog is a captured var so the listeners, made before create(), can dismiss it. It closes
     * only when a picker actually opens, and otherwise through the close text, since it is not
     * cancelable.
     */
    fun showdialog() {
        var dialog: AlertDialog? = null
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogView: View = inflater.inflate(R.layout.view_image_selection, null)
        val aivCamera = dialogView.findViewById<AppCompatImageView>(R.id.aivCamera)
        val aivGallery = dialogView.findViewById<AppCompatImageView>(R.id.aivGallery)
        val atvClose = dialogView.findViewById<AppCompatTextView>(R.id.atvClose)
        aivCamera.setOnClickListener {
            if (checkPermissions(requireActivity(), CAMERA_STORAGE_PERMISSSION_ARR)) {
                openCamera()
                dialog?.dismiss()
            } else {
                ActivityCompat.requestPermissions(requireActivity(), CAMERA_STORAGE_PERMISSSION_ARR, 101)
            }
        }
        aivGallery.setOnClickListener {
            if (checkPermissions(requireActivity(), STORAGE_PERMISSSION_ARR)) {
                openGallery()
                dialog?.dismiss()
            } else {
                ActivityCompat.requestPermissions(requireActivity(), STORAGE_PERMISSSION_ARR, 102)
            }
        }
        atvClose.setOnClickListener { dialog?.dismiss() }

        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        dialog = dialogBuilder.create()
        // A transparent window background lets the inflated layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun openGallery() {
        easyImage?.openGallery(this)
    }

    fun openCamera() {
        easyImage?.openCameraForImage(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Single selection is set when the picker is built, so only the first file is used.
        easyImage?.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                // The uncompressed file is shown and kept at once, so a save made before
                // compression finishes sends this original.
                mPhotoFile = imageFiles[0].file
                requireView().findViewById<SimpleDraweeView>(R.id.sdvProfile).setImageURI(Uri.fromFile(mPhotoFile), ScalingUtils.ScaleType.FIT_XY)
                // Replace the picked image with a compressed copy once it is ready
                viewLifecycleOwner.lifecycleScope.launch {
                    // Compression runs on the IO dispatcher with a 640 by 640 resolution limit at
                    // quality 100; if the result is missing or zero bytes, the original file stays
                    // in mPhotoFile.
                    val compressedImageFile = Compressor.compress(requireActivity(), imageFiles[0].file, Dispatchers.IO) {
                        resolution(640, 640)
                        quality(100)
                    }
                    if (compressedImageFile.exists() && compressedImageFile.length() > 0) {
                        mPhotoFile = compressedImageFile
                        requireView().findViewById<SimpleDraweeView>(R.id.sdvProfile).setImageURI(Uri.fromFile(mPhotoFile), ScalingUtils.ScaleType.FIT_XY)
                    }
                }
            }
        })
    }


    /**
     * Returns true when read access is granted; otherwise it requests it with code 521 and returns
     * false, so the caller has to try again after the user answers.
     */
    private fun checkPermissionforSave(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                521
            )
            false
        }
    }


    companion object {
        @JvmStatic
        val EMAIL_REGEX = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"

        fun getInstance(): EditProfileFragment {
            return EditProfileFragment()
        }

        /**
         * Method to validate email
         */
        fun isEmailValid(email: String): Boolean {
            // The pattern is compiled again on each call.
            return Regex(EMAIL_REGEX).matches(email)
        }
    }

    fun updateProfile() {
        val userId = DataManager.getStringFromPreference("USER_ID")
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        if (isEmailValid(requireView().findViewById<AppCompatEditText>(R.id.aetEmail).text.toString())) {
            if (mPhotoFile != null) {
                getViewModel()?.updateProfileImage(userId, accessToken, Uri.fromFile(mPhotoFile).toString(), requireView().findViewById<AppCompatEditText>(R.id.aetEmail).text.toString())
            } else {
                getViewModel()?.updateProfileImage(userId, accessToken, "", requireView().findViewById<AppCompatEditText>(R.id.aetEmail).text.toString())
            }

        } else {
            showShortToast("Please enter valid email")
        }
    }


}
