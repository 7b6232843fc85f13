/*
 * Shows a list of promotional banners that the view model loads, and opens a tapped banner's link
 * in a web view. When the view is created, the fragment sets the toolbar title, logs an analytics
 * event, attaches an adapter and then asks the view model for banners. The adapter and the
 * fragment share one list: the observer refills that list in place and tells the adapter to
 * redraw. Clicks come back as positions, which index the same list. The list must already exist
 * from initVariables when setRV runs, because the adapter is built around it.
 */
package net.calnero.selfcare.globacom.helpsupport

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentOfferPromotionsBinding
import net.calnero.selfcare.globacom.entertainment.WebViewFragment
import net.calnero.selfcare.globacom.helpsupport.models.Banner
import net.calnero.selfcare.globacom.helpsupport.viewmodels.HelpAndSupportViewModel
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.ninHandling
import net.calnero.selfcare.globacom.utils.FirebaseEvents

class OfferAndPromotionFragment :
    BaseFragment<FragmentOfferPromotionsBinding, HelpAndSupportViewModel>() {
    /**
     * Set only through getInstance; shown as the toolbar title and passed on to the web view.
     */
    private var title: String? = null

    private lateinit var adapter: OffersAndPromotionAdapter
    /**
     * The adapter holds this same list object, so changing its contents in place is enough for the
     * adapter to show the new items.
     */
    private lateinit var datalist: ArrayList<Banner>

    companion object {
        fun getInstance(title: String): OfferAndPromotionFragment {
            val offerAndPromotionFragment = OfferAndPromotionFragment()
            offerAndPromotionFragment.title = title
            return offerAndPromotionFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_offer_promotions

    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = title
        FirebaseEvents.captureEvent("OFFERS_PROMOTIONS")
        setRV()
        // The adapter is created in setRV before this request, so the lateinit adapter exists when
        // the observer calls notifyDataSetChanged.
        getViewModel()?.getAdsBanner()
    }

    override fun initViewModel(): HelpAndSupportViewModel {
        return (ViewModelProvider(this)[HelpAndSupportViewModel::class.java])
    }

    override fun initVariables() {
        datalist = ArrayList()
    }

    override fun setObservers() {
        // The fragment is the lifecycle owner, and each emission replaces the whole list with
        // it.data rather than appending to it.
        getViewModel()?.adsLiveData?.observe(this) {
            hideProgressBar()
            datalist.clear()
            datalist.addAll(it.data)
            adapter.notifyDataSetChanged()
        }

    }

    fun setRV() {
        adapter = OffersAndPromotionAdapter(datalist)
        requireView().findViewById<RecyclerView>(R.id.rvOffersAndPromotions).adapter = adapter
        adapter.onItemClick = object : OffersAndPromotionAdapter.OnItemClick {
            override fun onClickAction(position: Int) {
                // The position comes from the adapter, which binds rows from this same list, so it
                // indexes the banner that was shown.
                val data = datalist[position]
                // A null or empty redirectUrl makes the tap do nothing, which matches the adapter
                // hiding the "know more" label for such banners.
                if (!data.redirectUrl.isNullOrEmpty()) {
                    // Only a banner named exactly "NIN" has its URL passed through ninHandling and
                    // gets the extra "NIN" argument. Every other banner opens its raw URL, and
                    // both paths assume the host activity is a HomeActivity.
                    if (data.name == "NIN") {
                        (activity as HomeActivity).addFragment(
                            WebViewFragment.getInstance(
                                null,
                                data.redirectUrl?.ninHandling(), title, "NIN"
                            ), true
                        )
                    } else {
                        (activity as HomeActivity).addFragment(
                            WebViewFragment.getInstance(
                                null,
                                data.redirectUrl, title
                            ), true
                        )
                    }

                }

            }


        }
    }


}
