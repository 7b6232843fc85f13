/*
 * Shows the products page as a BaseFragment. It names the fragment_product layout and hands
 * BaseFragment a plain BaseViewModel with no observers. Once the view exists, it hides the toolbar
 * back arrow and sets the toolbar title.
 */
package net.calnero.selfcare.globacom.home.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentProductBinding
import net.calnero.selfcare.globacom.gone

class ProductsFragment : BaseFragment<FragmentProductBinding, BaseViewModel>() {
    companion object {
        fun getInstance(position: Int): ProductsFragment {
            val frag = ProductsFragment()
            // The position lives only in this field and stays at -1 when the fragment is built
            // without this factory.
            frag.BOTTOM_MENU_POSITION = position
            return frag
        }
    }

    private var BOTTOM_MENU_POSITION = -1

    override fun initVariables() {
        //do nothing
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product
    }

    override fun setObservers() {
        //do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar views are looked up through requireView, so this must run after
        // super.onViewCreated has put the view in place.
        requireView().findViewById<AppCompatImageView>(R.id.aivToolbarBack).gone()
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).setText(R.string.products)
    }

    fun setBottomMenu() {
    }


}
