/*
 * Shows the privacy policy. After the view is created it requests the policy from its own
 * AboutUsViewModel. The observer renders the returned HTML into atv_value_text and then reveals
 * containerGroup. On an API error the base handling runs first and then noDataView is shown.
 */
package net.calnero.selfcare.globacom.aboutus.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.aboutus.AboutUsViewModel
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentPrivacyPolicyBinding
import net.calnero.selfcare.globacom.visible

class PrivacyPolicyFragment:BaseFragment<FragmentPrivacyPolicyBinding, AboutUsViewModel>() {
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_privacy_policy
    }

    override fun initVariables() {

    }

    override fun initViewModel(): AboutUsViewModel {
        return ViewModelProvider(this).get(AboutUsViewModel::class.java)
    }

    override fun setObservers() {
        getViewModel()?.privacyPolicyLiveData?.observe(this, Observer {
            hideProgressBar()
            // FROM_HTML_MODE_LEGACY renders the policy's HTML tags as styled text and separates
            // block elements with blank lines.
            requireView().findViewById<AppCompatTextView>(R.id.atv_value_text).text = HtmlCompat.fromHtml(it.PRIVACY_POLICY, HtmlCompat.FROM_HTML_MODE_LEGACY);
            requireView().findViewById<Group>(R.id.containerGroup).visible()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()?.getPrivacyPolicy()
    }

    /**
     * The base implementation runs before noDataView is shown, and containerGroup is not touched
     * here, so only the empty-state view is revealed.
     */
    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        super.handleApiErrorResponse(responseModel)
        requireView().findViewById<View>(R.id.noDataView).visible()
    }

    companion object {
        fun getInstance(): PrivacyPolicyFragment {
            return PrivacyPolicyFragment()
        }
    }
}
