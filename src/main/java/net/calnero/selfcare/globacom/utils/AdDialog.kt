/*
 * Shows a full-screen, non-cancellable ad popup filled from an AdCampaignData. All views are set
 * up in onCreate, so the campaign fields are read once, when the dialog is first shown.
 * onDialogAction is read only at click time, so it can be set any time before a tap. Each of the
 * two buttons first dismisses the dialog and then reports to onDialogAction: positive for the
 * action button, negative for the dismiss button.
 */
package net.calnero.selfcare.globacom.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.models.AdCampaignData

/**
 * When adCampaignData is null the run block below is skipped, and every view keeps its layout
 * defaults.
 */
class AdDialog(context: Context, private val adCampaignData: AdCampaignData?) : Dialog(context) {

    interface OnDialogAction {
        fun onPositiveAction()
        fun onNegativeAction()
    }

    var onDialogAction: OnDialogAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_ad_dialog)

        // Back press and outside taps cannot close the dialog, so only the two buttons end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//setting width & height of dialog

        // Any field that is null or empty has gone() applied to its view instead of being set. For
        // example, a campaign with only bannerUrl shows the banner and applies gone() to the
        // title, subtitle and action button.
        adCampaignData?.run {
            if (!bannerUrl.isNullOrEmpty()) {
                findViewById<SimpleDraweeView>(R.id.sdvAd).setImageURI(bannerUrl)
            }
            else findViewById<SimpleDraweeView>(R.id.sdvAd).gone()

            if (!messageTitle.isNullOrEmpty()) {
                findViewById<AppCompatTextView>(R.id.atvAdTitle).text = messageTitle
            }
            else findViewById<AppCompatTextView>(R.id.atvAdTitle).gone()

            if (!messageDescription.isNullOrEmpty()) {
                findViewById<TextView>(R.id.atvAdSubtitle).text = messageDescription
            }
            else findViewById<TextView>(R.id.atvAdSubtitle).gone()

            if (!buttonTitle.isNullOrEmpty()) {
                findViewById<AppCompatTextView>(R.id.atvAdActionBtn).text = buttonTitle
            }
            else findViewById<AppCompatTextView>(R.id.atvAdActionBtn).gone()
        }

        // This listener is attached even when buttonTitle was empty and gone() was applied to this
        // view.
        findViewById<AppCompatTextView>(R.id.atvAdActionBtn).setOnClickListener {
            dismiss()
            onDialogAction?.onPositiveAction()
        }

        findViewById<AppCompatTextView>(R.id.atvAdDismiss).setOnClickListener {
            dismiss()
            onDialogAction?.onNegativeAction()
        }
    }
}
