/*
 * Shows a promo-code redeem form, or a placeholder when the campaign list call does not succeed.
 * onViewCreated asks the view model for the campaign list, and setObservers wires the two LiveData
 * results and the submit button. A non-blank code is passed to the view model. The redeem result
 * then clears the field, flags the host activity's balance for refresh and shows the returned
 * message in a dialog.
 */
package net.calnero.selfcare.globacom.referredeem.redeem

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.ApiStatusCodes
import net.calnero.selfcare.globacom.databinding.FragmentRedeemBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.visible

class RedeemFragment : BaseFragment<FragmentRedeemBinding, RedeemViewModel>() {

    override fun getLayoutId() = R.layout.fragment_redeem

    override fun getBindingVariable(): Int = 0

    override fun initVariables() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives through referCampaignListLiveData, whose observer decides between the
        // form and the placeholder.
        viewModel?.getReferCampaignList()
    }

    override fun initViewModel(): RedeemViewModel =
        ViewModelProvider(this).get(RedeemViewModel::class.java)

    override fun setObservers() {
        // Each result clears the entered code and shows its msg, which may be null. It is then
        // cleared, so a recreated view does not show it again.
        viewModel?.redeemCodeLiveData?.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            hideProgressBar()
            (activity as HomeActivity).balanceRefersh = true
            requireView().findViewById<AppCompatEditText>(R.id.aetPromoCode).setText("")
            CustomDialog(requireActivity()).showdialog(
                getString(R.string.congratulations),
                it.msg,
                positiveBtnText = getString(R.string.ok),
                resourceId = R.drawable.ic_alert_success
            )
            viewModel?.redeemCodeLiveData?.value = null
        }
        viewModel?.referCampaignListLiveData?.observe(viewLifecycleOwner) {
            hideProgressBar()
            // Any code other than SUCCESS, including a null response, shows the placeholder. The
            // form group and the placeholder group are always set to opposite visibility.
            if (it?.code == ApiStatusCodes.SUCCESS) {
                requireView().findViewById<Group>(R.id.redeemGroup).visible()
                requireView().findViewById<Group>(R.id.redeemgroupPlaceholder).gone()
            } else {
                requireView().findViewById<Group>(R.id.redeemGroup).gone()
                requireView().findViewById<Group>(R.id.redeemgroupPlaceholder).visible()
                // The placeholder image, title and subtitle come from the first data entry only.
                // With no entries, these views keep whatever they already show.
                it?.data?.firstOrNull()?.let {
                    requireView().findViewById<SimpleDraweeView>(R.id.sdvPlaceholderImage)
                        .setImageURI(it.imageUrl)
                    requireView().findViewById<AppCompatTextView>(R.id.atvTitle).text = it.title
                    requireView().findViewById<AppCompatTextView>(R.id.atvSubTitle).text =
                        it.subtitle
                }
            }

        }
        requireView().findViewById<AppCompatTextView>(R.id.atvSubmit).setOnClickListener {
            // Whitespace-only input counts as blank, so "  " shows the toast and sends nothing.
            // Other input is sent exactly as typed, without trimming.
            if (requireView().findViewById<AppCompatEditText>(R.id.aetPromoCode).text.toString()
                    .isBlank()
            ) {
                showShortToast(getString(R.string.enterPromoCodeMsg))
            } else {
                viewModel?.redeemPromoCode(
                    requireView().findViewById<AppCompatEditText>(R.id.aetPromoCode).text.toString()
                )
            }
        }
    }
}
