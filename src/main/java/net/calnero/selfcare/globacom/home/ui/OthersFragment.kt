/*
 * Presents a bottom sheet listing the extra menu entries from getOthersList and routes taps on
 * them. onViewCreated builds an OtherAdapter over that list, attaches it to the RecyclerView and
 * installs a click callback. Each tap first dismisses the sheet, then dispatches on the entry's
 * type string. Help and offers open a fragment on HomeActivity titled with the entry's title, and
 * transaction history asks HomeActivity to load that service. Every other type only shows a coming
 * soon toast.
 */
package net.calnero.selfcare.globacom.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.helpsupport.HelpAndSupportFragment
import net.calnero.selfcare.globacom.helpsupport.OfferAndPromotionFragment
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.DrawerData
import net.calnero.selfcare.globacom.home.models.MenuKey
import net.calnero.selfcare.globacom.home.models.MenuType
import net.calnero.selfcare.globacom.home.models.getOthersList

class OthersFragment : BottomSheetDialogFragment() {
    companion object {
        fun getInstance(): OthersFragment {
            return OthersFragment()
        }
    }

    private lateinit var adapter: OtherAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called here, before the dialog is created, so the custom bottom sheet theme
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.view_others_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val otherList = getOthersList(activity as Context)
        adapter = OtherAdapter(otherList)
        requireView().findViewById<RecyclerView>(R.id.rvOthers).adapter = adapter
        adapter.onItemClick = object : OtherAdapter.OnItemClick {

            override fun onClick(data: DrawerData) {
                // type is compared with MenuType constant names, so a type string that differs
                // from them in spelling or case falls through to the else branch.
                when (data.type) {
                    MenuType.HELP_SUPPORT.name -> {
                        dismiss()
                        (activity as HomeActivity).addFragment(
                            HelpAndSupportFragment.getInstance(data.title), true
                        )
                    }
                    MenuType.OFFER_AND_PROMOTIONS.name -> {
                        dismiss()
                        (activity as HomeActivity).addFragment(
                            OfferAndPromotionFragment.getInstance(data.title), true
                        )
                    }

                    MenuType.TRANSACTION_HISTORY.name -> {
                        dismiss()
                        // Only this branch checks the host type; when the host is not a
                        // HomeActivity, the sheet is dismissed and nothing else happens.
                        if (requireActivity() is HomeActivity)
                            (requireActivity() as HomeActivity).loadServices(MenuKey.TRANSACTION_HISTORY)
                    }

                    else -> {
                        dismiss()

                        (activity as BaseActivity<*, *>).showShortToast(getString(R.string.commingSoon))
                    }
                }
            }

        }
    }
}
