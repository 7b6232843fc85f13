/*
 * Shows the terms and conditions. It titles the toolbar, requests the text from its own
 * AboutUsViewModel, and renders the returned HTML when tncLiveData emits. Unlike the sibling
 * screens, it overrides no error handling and changes no view visibility.
 */
package net.calnero.selfcare.globacom.aboutus.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.aboutus.AboutUsViewModel
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentTncBinding

class TNCFragment:BaseFragment<FragmentTncBinding, AboutUsViewModel>() {
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tnc
    }

    override fun initVariables() {

    }

    override fun initViewModel(): AboutUsViewModel {
        return ViewModelProvider(this).get(AboutUsViewModel::class.java)
    }

    override fun setObservers() {
        getViewModel()?.tncLiveData?.observe(this, {
            hideProgressBar()
            requireView().findViewById<AppCompatTextView>(R.id.atvValueText).text = HtmlCompat.fromHtml(it.TNC,HtmlCompat.FROM_HTML_MODE_LEGACY)

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is fixed and needs no response, so it is set directly here; AboutUsFragment's
        // atvTNC link opens this screen.
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = getString(R.string.tnc)
        getViewModel()?.getTNC()
    }

    companion object {
        fun getInstance(): TNCFragment {
            return TNCFragment()
        }
    }
}
