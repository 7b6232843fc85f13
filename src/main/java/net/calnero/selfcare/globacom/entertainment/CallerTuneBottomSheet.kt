/*
 * Shows one caller-tune item in a bottom sheet with its cover, name, price, a play/pause preview
 * of the clip and a pay button. getInstance stores the item and the owning CallerTuneFragment, and
 * onViewCreated fills the views from data and wires the buttons. One MediaPlayer per view is
 * shared by every play tap through playTune, then reset and released in onDestroyView. Paying
 * opens a confirmation dialog whose positive answer closes the sheet and passes the item to the
 * fragment's chargeAction.
 */
package net.calnero.selfcare.globacom.entertainment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.IOException

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.ContentData
import net.calnero.selfcare.globacom.subcategories.viewmodel.CategoryViewModel
import net.calnero.selfcare.globacom.utils.CustomDialog

class CallerTuneBottomSheet : BottomSheetDialogFragment() {
    var data: ContentData? = null
    var mediaPlayer: MediaPlayer? = null
    var viewModel: CategoryViewModel? = null
    var callerTuneFragment: CallerTuneFragment? = null
    companion object {
        /**
         * Both values are set as properties on the new instance; onViewCreated reads data, and the
         * confirmation action calls callerTuneFragment.
         */
        fun getInstance(data: ContentData, callerTuneFragment: CallerTuneFragment): CallerTuneBottomSheet {
            return CallerTuneBottomSheet().also {
                it.data = data
                it.callerTuneFragment = callerTuneFragment
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.view_callertune_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SimpleDraweeView>(R.id.sdvItemCover).setImageURI(data?.packImageUrl)
        requireView().findViewById<TextView>(R.id.atvName).text = data?.name
        // A missing data or subtitle list counts as zero, so the price and action button keep
        // their inflated text.
        val subtitleCount = data?.subtitle?.size ?: 0
        if (subtitleCount > 0) {
            // The price view shows the first subtitle as is, while the button shows the pay
            // string, a space, then that subtitle with "Price :" removed, so "Price : 100"
            // contributes " 100".
            requireView().findViewById<TextView>(R.id.atvPrice).text = data?.subtitle?.get(0).also {
                requireView().findViewById<TextView>(R.id.atvActionButton).text =
                    "${getString(R.string.pay)} ${data?.subtitle?.get(0)?.replace("Price :", "")}"
            }
        }

        // Created once per view; a null clipUrl reaches playTune as an empty string.
        mediaPlayer = MediaPlayer()

        requireView().findViewById<AppCompatImageView>(R.id.aivPlayPause)
            .setOnClickListener {
                playTune(mediaPlayer, data?.clipUrl ?: "")
            }

        requireView().findViewById<AppCompatImageView>(R.id.aivClose).setOnClickListener {
            dismiss()
        }
        viewModel = ViewModelProvider(this).get(CategoryViewModel::class.java)
        requireView().findViewById<TextView>(R.id.atvActionButton).setOnClickListener {
            viewModel?.productCharge(data?.cat_id ?: "",data?.id?:"")
        }

        requireView().findViewById<TextView>(R.id.atvActionButton).setOnClickListener {
            onPayAction()
        }
    }

    private fun onPayAction() {
        val customDialog = CustomDialog(requireActivity())
        customDialog.showdialog(
            getString(R.string.confirmation),
            getString(R.string.subscribeConfirmation),
            getString(R.string.yes),
            getString(R.string.no)
        )

        // The negative answer does nothing, so the charge happens only through the positive
        // callback.
        customDialog.onDialogAction = object : CustomDialog.OnDialogAction {
            override fun onPositiveAction() {
                dismiss()
                // The sheet closes first, then the charge is delegated; data must be non-null here
                // or the !! throws.
                callerTuneFragment?.chargeAction(data!!)
            }

            override fun onNegativeAction() {
            }
        }
    }

    /**
     * Returns the same instance after the reset so the caller can chain release on it.
     */
    private fun stopMediaPlayer(mPlayer: MediaPlayer?): MediaPlayer? {
        mPlayer?.reset()
        return mPlayer
    }

    /**
     * Toggles playback. A playing tune pauses; otherwise the clip is reloaded and started from the
     * beginning, so play after pause restarts it. prepareAsync() loads the source off the calling
     * thread, and playback starts once it is ready.
     */
    private fun playTune(mPlayer: MediaPlayer?, url: String): MediaPlayer? {
        var mediaPlayer = mPlayer
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying) {
                    requireView().findViewById<AppCompatImageView>(R.id.aivPlayPause)
                        .setImageResource(R.drawable.ic_callertune_play)
                    mediaPlayer.pause()
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.aivPlayPause)
                        .setImageResource(R.drawable.ic_callertune_pause)
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(url)
                    mediaPlayer.setOnPreparedListener { it.start() }
                    mediaPlayer.prepareAsync()
                }
                // Registered on every tap; when a clip ends, the icon returns to play and the
                // reset player is reloaded by the next tap through the non-playing branch.
                mediaPlayer.setOnCompletionListener { mp ->
                    requireView().findViewById<AppCompatImageView>(R.id.aivPlayPause)
                        .setImageResource(R.drawable.ic_callertune_play)
                    mp.reset()
                }

            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return mediaPlayer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting and then releasing frees the native player when the sheet's view is destroyed.
        stopMediaPlayer(mediaPlayer)?.release()
    }
}
