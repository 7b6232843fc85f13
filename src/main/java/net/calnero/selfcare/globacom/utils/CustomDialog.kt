/*
 * Builds a fresh alert-style dialog from a custom layout on each showdialog call and shows it at
 * once. The cancelable property is read while the dialog is built, so it must be set before the
 * call. dismissAllowed and onDialogAction are read only when a button is clicked. The dialog field
 * holds the latest built dialog, and the button listeners dismiss that one.
 */
package net.calnero.selfcare.globacom.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.gone

class CustomDialog(val context: Context) {

    interface OnDialogAction {
        fun onPositiveAction()
        fun onNegativeAction()
    }

    var onDialogAction: OnDialogAction? = null
    var cancelable = false
    /**
     * When false, the positive button keeps the dialog open but still calls onPositiveAction. The
     * negative button dismisses the dialog either way.
     */
    var dismissAllowed = true

    /**
     * Assigned near the end of showdialog. The click listeners read it only when tapped, which
     * happens after it is set.
     */
    private lateinit var dialog: Dialog

    fun showdialog(
            title: String?,
            subtitle: String?,
            positiveBtnText: String? = null,
            negitiveBtnText: String? = null,
            resourceId: Int = 0) {

        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogLayout = inflater.inflate(R.layout.view_custom_dialog, null)

        val ivIcon = dialogLayout.findViewById<AppCompatImageView>(R.id.aivDialog)
        val atvTitle = dialogLayout.findViewById<AppCompatTextView>(R.id.atvDialogTitle)
        val atvSubtitle = dialogLayout.findViewById<AppCompatTextView>(R.id.atvSubtitle)
        val atvNegativeBtn = dialogLayout.findViewById<AppCompatTextView>(R.id.atvNegativeBtn)
        val atvPositiveBtn = dialogLayout.findViewById<AppCompatTextView>(R.id.atvPositiveBtn)
        val viewSeparator = dialogLayout.findViewById<View>(R.id.viewSaparator)

        // The default resourceId of 0 means no icon, so gone() is applied to the image view.
        if (resourceId != 0) ivIcon.setImageResource(resourceId) else ivIcon.gone()

        // If null do not change
        if (title != null) atvTitle.text = title
        if (subtitle != null) atvSubtitle.text = subtitle

        // If button text null Hide the btn and separator
        if (positiveBtnText != null) atvPositiveBtn.text = positiveBtnText else {
            atvPositiveBtn.gone()
            viewSeparator.gone()
        }

        if (negitiveBtnText != null) atvNegativeBtn.text = negitiveBtnText else {
            atvNegativeBtn.gone()
            viewSeparator.gone()
        }

        atvPositiveBtn.setOnClickListener {
            if (dismissAllowed)
                dialog.dismiss()
            onDialogAction?.onPositiveAction()
        }

        atvNegativeBtn.setOnClickListener {
            dialog.dismiss()
            onDialogAction?.onNegativeAction()
        }

        builder.setView(dialogLayout)
        builder.setCancelable(cancelable)

        // Assigned before show() so the listeners above can dismiss this exact instance.
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


}
