/*
 * Stand-in for the EasyImage picker library (pl.aprilapps.easyphotopicker), which no registry
 * serves here: only the members the app calls. It asks the system gallery picker or camera and
 * hands back the chosen image as a file in the app's cache.
 */
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

enum class MediaSource { GALLERY, CAMERA_IMAGE }

class MediaFile(val uri: Uri, val file: File)

abstract class DefaultCallback {
    abstract fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
    open fun onImagePickerError(error: Throwable, source: MediaSource) {}
    open fun onCanceled(source: MediaSource) {}
}

class EasyImage private constructor(private val context: Context, private val folderName: String) {

    private var cameraFile: File? = null

    class Builder(private val context: Context) {
        private var folderName = "EasyImage"
        /**
         * Ignored here: when this is true, the EasyImage library copies picked images to a public
         * gallery folder, while this stub keeps them only in its cache folder.
         */
        fun setCopyImagesToPublicGalleryFolder(copy: Boolean) = this
        fun setFolderName(name: String) = apply { folderName = name }
        /**
         * Also ignored: in the library, true lets the gallery return several images, while this
         * stub always hands back one file.
         */
        fun allowMultiple(allow: Boolean) = this
        fun build() = EasyImage(context, folderName)
    }

    fun openGallery(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        fragment.startActivityForResult(intent, REQUEST_GALLERY)
    }

    fun openCameraForImage(fragment: Fragment) {
        val file = newFile()
        cameraFile = file
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.startActivityForResult(intent, REQUEST_CAMERA)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callback: DefaultCallback) {
        val source = when (requestCode) {
            REQUEST_GALLERY -> MediaSource.GALLERY
            REQUEST_CAMERA -> MediaSource.CAMERA_IMAGE
            else -> return
        }
        if (resultCode != Activity.RESULT_OK) return callback.onCanceled(source)
        try {
            val file = if (source == MediaSource.CAMERA_IMAGE) cameraFile!! else copy(activity, data?.data!!)
            callback.onMediaFilesPicked(arrayOf(MediaFile(Uri.fromFile(file), file)), source)
        } catch (e: Exception) {
            callback.onImagePickerError(e, source)
        }
    }

    private fun newFile(): File {
        val dir = File(context.cacheDir, folderName).apply { mkdirs() }
        return File(dir, "image_${System.currentTimeMillis()}.jpg")
    }

    private fun copy(activity: Activity, uri: Uri): File {
        val file = newFile()
        activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    companion object {
        private const val REQUEST_GALLERY = 34961
        private const val REQUEST_CAMERA = 34962
    }
}
