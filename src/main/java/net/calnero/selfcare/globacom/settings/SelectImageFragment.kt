/*
 * Inflates the photo-choice sheet and wires its views. Camera, gallery and remove each pass their
 * ImageSelectionType through choose, while the close view only dismisses and never calls the
 * listener.
 */
package net.calnero.selfcare.globacom.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.calnero.selfcare.globacom.R

/**
 * Bottom sheet of the profile photo: camera, gallery or remove. The choice goes to listener and
 * the sheet closes.
 */
class SelectImageFragment(private val listener: (ImageSelectionType) -> Unit) : BottomSheetDialogFragment() {

    /**
     * attachToRoot is false because the dialog fragment places the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.view_image_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.aivCamera).setOnClickListener { choose(ImageSelectionType.CAMERA) }
        view.findViewById<View>(R.id.aivGallery).setOnClickListener { choose(ImageSelectionType.GALLERY) }
        view.findViewById<View>(R.id.atvRemove).setOnClickListener { choose(ImageSelectionType.REMOVE) }
        view.findViewById<View>(R.id.atvClose).setOnClickListener { dismiss() }
    }

    private fun choose(type: ImageSelectionType) {
        // Dismiss comes first, so the listener runs with the sheet already closing.
        dismiss()
        listener(type)
    }
}
