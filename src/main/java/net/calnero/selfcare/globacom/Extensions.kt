/*
 * Shared helpers for activities, fragments and Java callers: visibility shortcuts, ViewModel
 * lookup, permission checks, full-screen dialogs, camera and gallery launchers, Play Store links
 * and text formatting. The camera and gallery launchers return their results to the calling
 * activity's onActivityResult under REQUEST_CAMERA_CAPTURE and
 * AppConstants.REQUEST_PICK_GALLERY_IMAGE. Each camera launch without a given URI creates a new
 * image file in app-specific storage. The device id comes from BaseApplication.context, and URL
 * placeholders are filled from DataManager preferences. Each same-named pair of plain and
 * extension functions has a JvmName on one side, so both compile to distinct static methods.
 */
package net.calnero.selfcare.globacom

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.io.File
import java.nio.charset.Charset
import java.util.UUID

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.local.AppConstants

/**
 * Request code passed to startActivityForResult by openCameraToCaptureImage; the receiving
 * activity must compare against this value to recognise the camera result.
 */
const val REQUEST_CAMERA_CAPTURE = 210

/**
 * Permission sets meant to be passed as a whole to checkPermissions or shouldAskPermissionsAgain,
 * which require every entry to pass.
 */
val CAMERA_STORAGE_PERMISSSION_ARR = arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
val STORAGE_PERMISSSION_ARR = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
val READ_CONTACT_PERMISSION_ARR = arrayOf(Manifest.permission.READ_CONTACTS)

/**
 * Scoped to this activity, so repeated calls from the same activity return the same ViewModel
 * instance.
 */
inline fun <reified T : ViewModel> AppCompatActivity.getViewModel() =
    ViewModelProvider(this).get(T::class.java)


/**
 * Scoped to the fragment itself, so the result is not the instance the host activity would get
 * from its own getViewModel.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(): T {
    return ViewModelProvider(this).get(T::class.java)
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Without the JvmName, this function and the View.visible extension would both compile to the
 * static method visible(View) and clash; the same holds for the two functions below.
 */
@JvmName("visibleOf")
fun visible(v: View) = v.visible()

@JvmName("invisibleOf")
fun invisible(v: View) = v.invisible()

@JvmName("goneOf")
fun gone(v: View) = v.gone()

/**
 * Applies one listener to every view the Group references, looking each id up from the root view;
 * passing null replaces the listener on all of them.
 */
fun Group.addOnClickListener(listener: View.OnClickListener?) {
    for (id in referencedIds) {
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

/**
 * Returns a new random UUID string on every call, for example a 36-character hyphenated value.
 */
fun getTXNid(): String? {
    return UUID.randomUUID().toString()
}

/**
 * The getter is renamed because its default JVM name getTXNid would clash with the function above;
 * each read generates a new id.
 */
val TXNid @JvmName("TXNid") get() = getTXNid()

/**
 * Renamed for the same reason as TXNid, since the default getter name getDeviceId would clash;
 * each read queries the settings provider again.
 */
val deviceId @JvmName("deviceId") get() = getDeviceId()

fun getDeviceId():String?{
    return Settings.Secure.getString(BaseApplication.context?.getContentResolver(), Settings.Secure.ANDROID_ID)
}


fun getDeviceName(): String {
    return Build.MODEL
}

/**
 * Null data or a null or empty charset name throws IllegalArgumentException; an unknown charset
 * name makes Charset.forName throw instead.
 */
fun getBytes(data: String?, charset: String?): ByteArray? {
    if (data == null) {
        throw IllegalArgumentException("data may not be null")
    }
    if (charset == null || charset.isEmpty()) {
        throw IllegalArgumentException("charset may not be null or empty")
    }
    return data.toByteArray(Charset.forName(charset))
}

/**
 * Whether a dotted version such as "5.0" is above another such as "4.1.5", compared part by part as
 * numbers. A non-numeric part throws NumberFormatException.
 */
fun isNewerVersion(served: String, current: String): Boolean {
    val newVersion = served.split(".").map { it.toInt() }
    val oldVersion = current.split(".").map { it.toInt() }
    return newVersion.zip(oldVersion).firstOrNull { (n, o) -> n != o }?.let { (n, o) -> n > o }
        ?: newVersion.drop(oldVersion.size).any { it > 0 }
}

fun AppCompatActivity.commonDialog(
    title: String,
    @DrawableRes icon: Int? = R.drawable.checked,
    description: String,
    positiveButton: String,
    isCancelable: Boolean = false,
    clickListener: ((String) -> Unit)?,
) {
    val dialog = Dialog(this, R.style.AlertDialogTheme)
    dialog.setCancelable(isCancelable)
    val window = dialog.window!!
    // The no-title feature must be requested before setContentView, because Android rejects
    // feature requests once content has been added.
    window.requestFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.common_dialog_layout)
    // Stretches the dialog window to the full screen, letting the layout draw its own backdrop and
    // card.
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // A null icon hides the image; each text part below is likewise hidden when empty rather than
    // shown blank.
    if (icon != null) {
        dialog.findViewById<AppCompatImageView>(R.id.ivIcon).visibility = View.VISIBLE
        dialog.findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(icon)
    } else {
        dialog.findViewById<AppCompatImageView>(R.id.ivIcon).visibility = View.GONE
    }
    if (!title.isNullOrEmpty()) {
        dialog.findViewById<AppCompatTextView>(R.id.tvTitle).visibility = View.VISIBLE
        dialog.findViewById<AppCompatTextView>(R.id.tvTitle).text = title
    } else {
        dialog.findViewById<AppCompatTextView>(R.id.tvTitle).visibility = View.GONE
    }
    if (!description.isNullOrEmpty()) {
        dialog.findViewById<AppCompatTextView>(R.id.tvDescription).visibility = View.VISIBLE
        dialog.findViewById<AppCompatTextView>(R.id.tvDescription).text = description
    } else {
        dialog.findViewById<AppCompatTextView>(R.id.tvDescription).visibility = View.GONE
    }
    if (!positiveButton.isNullOrEmpty()) {
        dialog.findViewById<AppCompatTextView>(R.id.tvPositive).visibility = View.VISIBLE
        dialog.findViewById<AppCompatTextView>(R.id.tvPositive).text = positiveButton
    } else {
        dialog.findViewById<AppCompatTextView>(R.id.tvPositive).visibility = View.GONE
    }
    // The positive button dismisses the dialog, then calls the caller's listener with its text.
    dialog.findViewById<AppCompatTextView>(R.id.tvPositive).setOnClickListener {
        dialog.dismiss()
        clickListener?.invoke(positiveButton)
    }
    dialog.show()
}

fun actionAlertDialog(
    context: Context,
    @DrawableRes icon: Int = R.drawable.checked,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String? = null,
    isCancelable: Boolean = true,
    negativeClickListener: (() -> Unit)? = null,
    positiveClickListener: (() -> Unit),
): Dialog {
    // Returns the shown dialog so the caller can dismiss it or check whether it is still showing.
    val dialog = Dialog(context, R.style.AlertDialogTheme)
    // Requested before setContentView, as Android requires for window features.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(isCancelable)
    dialog.setContentView(R.layout.dialog_two_buttons)
    val window = dialog.window
    window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    dialog.findViewById<AppCompatTextView>(R.id.tvTitle).text = title
    dialog.findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(icon)
    dialog.findViewById<AppCompatTextView>(R.id.tvDescription).text = message
    dialog.findViewById<AppCompatTextView>(R.id.tvPositive).text = positiveText
    dialog.findViewById<AppCompatTextView>(R.id.tvNegative).text = negativeText
    // With no negative text the layout shows a single positive button; its click handler stays
    // attached but cannot be reached.
    if (negativeText.isNullOrEmpty()) dialog.findViewById<AppCompatTextView>(R.id.tvNegative).visibility = View.GONE
    dialog.findViewById<AppCompatTextView>(R.id.tvPositive).setOnClickListener {
        dialog.dismiss()
        positiveClickListener()
    }
    // The negative listener is optional, so a tap here may only dismiss the dialog.
    dialog.findViewById<AppCompatTextView>(R.id.tvNegative).setOnClickListener {
        dialog.dismiss()
        negativeClickListener?.invoke()
    }
    dialog.show()
    return dialog
}

/**
 * Same full-screen setup as actionAlertDialog but on a single-button layout whose views use
 * different ids.
 */
fun errorAlertDialog(
    context: Context,
    @DrawableRes icon: Int = R.drawable.cancel,
    title: String,
    message: String,
    positiveText: String,
    isCancelable: Boolean = true,
    positiveClickListener: (() -> Unit),
): Dialog {
    val dialog = Dialog(context, R.style.AlertDialogTheme)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(isCancelable)
    dialog.setContentView(R.layout.dialog_oops_single_button)
    val window = dialog.window
    window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    dialog.findViewById<AppCompatImageView>(R.id.aivDialog).setImageResource(icon)
    dialog.findViewById<AppCompatTextView>(R.id.atvDialogTitle).text = title
    dialog.findViewById<TextView>(R.id.atvSubtitle).text = message
    dialog.findViewById<AppCompatTextView>(R.id.atvPositiveBtn).text = positiveText
    dialog.findViewById<AppCompatTextView>(R.id.atvPositiveBtn).setOnClickListener {
        dialog.dismiss()
        positiveClickListener()
    }
    dialog.show()
    return dialog
}


/**
 * Checks if permissions are allowed for the given array of permissions
 */
fun checkPermissions(context: Context?, permissionArr: Array<String>): Boolean {
    // A null context counts as not granted; an empty permission array gives true because all holds
    // on no elements.
    return if (context == null) false
    else {
        permissionArr.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}

/**
 * open app settings screen when permissions are needed
 */
fun openAppSettings(context: Context?) {
    context?.run {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK lets a non-activity context start the screen; NO_HISTORY keeps the settings
        // screen out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // The package URI makes the settings screen open on this app's own details page.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }
}

/**
 * True only when the rationale should be shown for every permission in the array; a null activity
 * gives false and an empty array gives true.
 */
fun shouldAskPermissionsAgain(activity: Activity?, permissionArr: Array<out String>): Boolean {
    return if (activity == null) false
    else {
        permissionArr.all {
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                it
            )
        }
    }
}


/**
 * Show the dialog with two options: one for opening the camera and another for opening the gallery
 */
fun showCameraGalleryDialog(context: Context, listener: (index: Int?) -> Unit) {
    val builder = AlertDialog.Builder(context, R.style.DarkDialogStyle)
    builder.setTitle(context.getString(R.string.txt_select_option))
    // Item index 0 is camera and 1 is gallery; the listener receives that index before the dialog
    // is dismissed.
    builder.setItems(
        arrayOf<CharSequence>(
            context.getString(R.string.txt_camera),
            context.getString(R.string.txt_gallery)
        )
    ) { dialog, index ->
        listener(index)
        dialog?.dismiss()
    }
    builder.create().run {
        show()
    }
}


/**
 * get the output image uri that will be used for saving the image on storage
 */
fun getOutputImageUri(context: Context): Uri? {
    // Returns null when getImageFile finds no external files directory; otherwise each call
    // creates a new empty file.
    val imageFile = getImageFile(context)
    return imageFile?.let {
        // The authority packageName + ".provider" must match a FileProvider declared for the app,
        // or getUriForFile throws.
        FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            imageFile
        )
    }
}

private fun getCameraIntent(context: Context, imageUri: Uri? = null): Intent {
    return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        // Without a caller-supplied URI the capture target is a newly created file from
        // getOutputImageUri.
        putExtra(MediaStore.EXTRA_OUTPUT, imageUri ?: getOutputImageUri(context))
    }
}

/**
 * open camera to capture an image
 */
fun openCameraToCaptureImage(context: Activity?, imageUri: Uri? = null) {
    context?.run {
        val intent = getCameraIntent(this, imageUri)
        // When no camera app resolves the intent, nothing is launched and nothing is reported to
        // the caller.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(
                intent,
                REQUEST_CAMERA_CAPTURE
            )
        }
    }
}


/**
 * open gallery to pick an image
 */
fun openGalleryToPickImage(context: Activity?) {
    context?.run {
        val intent = getGalleryIntent()
        // As with the camera, the pick is skipped without notice when no app can handle it.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, AppConstants.REQUEST_PICK_GALLERY_IMAGE)
        }
    }
}


fun getGalleryIntent(): Intent {
    return Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    ).apply {
        type = "image/*"
    }
}


fun getImageFile(context: Context): File? {
    // getExternalFilesDir returns null when shared storage is unavailable, which makes the
    // function return null.
    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
        // Images go into a subfolder named after the app inside the app-specific Pictures
        // directory; mkdir makes only that one level.
        val file = File("${it.absolutePath}/${context.getString(R.string.app_name)}")
        if (!file.exists()) {
            file.mkdir()
        }
        // createTempFile appends random characters after the timestamp prefix, so two calls in the
        // same millisecond still get distinct files ending in .png.
        return File.createTempFile("IMG_${System.currentTimeMillis()}", ".png", file)
    }
    return null
}


/**
 * Email Regex.
 */
val EMAIL_REGEX = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"


/**
 * isEmailValid will validate the email
 */
fun isEmailValid(email: String): Boolean {
    // matches tests the whole string, not a substring; the regex is recompiled on every call.
    return Regex(EMAIL_REGEX).matches(email)
}

/**
 * open given package name in play store
 */
fun openPlaystore(context: Context, packageName: String) {
    // Tries the Play Store app scheme first and falls back to the web page URL when no app handles
    // market links.
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "market://details?id=$packageName".toUri()
            )
        )
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=$packageName".toUri()
            )
        )
    }
}

/**
 * get play store intent for the given package name
 */
fun getPlaystoreIntent(context: Context, packageName: String): Intent? {
    // Resolves the market intent up front instead of catching a launch failure; any exception
    // while building the intent yields null.
    return try {
        val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri())
        if (intent.resolveActivity(context.packageManager) != null) {
            intent
        } else {
            Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=$packageName".toUri()
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Example: "+234 803-123 4567" loses its spaces and dashes to become "+2348031234567", then the
 * "+234" prefix is removed, giving "8031234567".
 */
fun mobileNumberFormatter(msisdn: String): String {

    var replacedNumber = msisdn
    if (replacedNumber.contains(" "))
        replacedNumber = replacedNumber.replace(" ", "")
    if (replacedNumber.contains("-"))
        replacedNumber = replacedNumber.replace("-", "")
    if (replacedNumber.startsWith("+")) {
        if (replacedNumber.startsWith("+234"))
            replacedNumber = replacedNumber.replace("+234", "")
        else if (replacedNumber.startsWith("+91"))
            replacedNumber = replacedNumber.replace("+91", "")
        else if (replacedNumber.startsWith("+"))
            replacedNumber = replacedNumber.replace("+", "")
    }
    return replacedNumber;
}

/**
 * Replaces the placeholders <param1> to <param4> in the URL with the stored name, the stored
 * MSISDN, the constant "1" and the device id.
 */
fun ninHandling(url: String): String {
    val userName = DataManager.getStringFromPreference("NAME")
    val msisdn = DataManager.getStringFromPreference("MSISDN")
    val map : HashMap<String,String?> = HashMap<String,String?>()
        map.put("<param1>",userName)
        map.put("<param2>",msisdn)
        map.put("<param3>","1")
        map.put("<param4>",getDeviceId().toString())

    var updatedUrl = url;
    for (key in map.keys){
        // A null map value is written into the URL as the text "null" through toString.
        updatedUrl = updatedUrl.replace(key,map.get(key).toString())
    }
    return updatedUrl

}

/**
 * removeObservers drops every observer this owner has on the LiveData, not only earlier reobserve
 * calls, so repeated calls leave exactly one callback for the owner.
 */
inline fun <T> LiveData<T>.reobserve(owner: LifecycleOwner, crossinline func: (data:T) -> Unit) {
    removeObservers(owner)
    observe(owner, { func(it) })
}

/**
 * Returns false at the first non-granted result; an empty results array gives true.
 */
fun hasPermissions(grantResults: IntArray): Boolean {
    for (result in grantResults) {
        if (result != PackageManager.PERMISSION_GRANTED)
            return false
    }
    return true
}
fun showProgressbar() {
}

/**
 * Renamed so the extension does not clash on the JVM with isEmailValid(String); the JvmNames below
 * serve the same purpose for their pairs.
 */
@JvmName("isEmailValidExt")
fun String.isEmailValid() = isEmailValid(this)

@JvmName("mobileNumberFormatterExt")
fun String.mobileNumberFormatter() = mobileNumberFormatter(this)

@JvmName("ninHandlingExt")
fun String.ninHandling() = ninHandling(this)

@JvmName("hasPermissionsExt")
fun IntArray.hasPermissions() = hasPermissions(this)

@JvmName("shouldAskPermissionsAgainExt")
fun Activity?.shouldAskPermissionsAgain(permissionArr: Array<out String>) = shouldAskPermissionsAgain(this, permissionArr)

@JvmName("openAppSettingsExt")
fun Context?.openAppSettings() = openAppSettings(this)
