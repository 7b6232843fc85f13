/*
 * Shows the about-us screen. Once the view exists it asks its own AboutUsViewModel for the
 * content. The aboutUsLiveData observer writes the body text and title into the layout and reveals
 * componentGroup. An API error goes through the base handling and then shows noDataView. Tapping
 * atvTNC pushes a new TNCFragment through HomeActivity.
 */
package net.calnero.selfcare.globacom.aboutus.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.aboutus.AboutUsViewModel
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentAboutUsBinding
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.visible

class AboutUsFragment:BaseFragment<FragmentAboutUsBinding, AboutUsViewModel>() {
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_about_us
    }

    override fun initVariables() {

    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so its data is not shared
     * with the other screens here that use the same class.
     */
    override fun initViewModel(): AboutUsViewModel {
        return ViewModelProvider(this).get(AboutUsViewModel::class.java)
    }

    override fun setObservers() {
        // requireView() throws if there is no view yet, so this must only run after the layout is
        // inflated; componentGroup is made visible only here, once both texts are filled in.
        getViewModel()?.aboutUsLiveData?.observe(this, {
            hideProgressBar()
            requireView().findViewById<AppCompatTextView>(R.id.atvValueText).text = it.aboutus
            requireView().findViewById<AppCompatTextView>(R.id.atvTitle).text = it.TITLE
            requireView().findViewById<Group>(R.id.componentGroup).visible()
        })
        requireView().findViewById<AppCompatTextView>(R.id.atvTNC).setOnClickListener {
                (activity as HomeActivity).addFragment(TNCFragment.getInstance(),true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()?.getAboutUs()
    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        super.handleApiErrorResponse(responseModel)
        requireView().findViewById<View>(R.id.noDataView).visible()
    }

    companion object {
        fun getInstance(): AboutUsFragment {
            return AboutUsFragment()
        }
    }
}
