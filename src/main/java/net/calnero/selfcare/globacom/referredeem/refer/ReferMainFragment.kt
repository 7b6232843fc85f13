/*
 * Shows the refer landing screen by asking ReferViewModel for home page data and filling the views
 * from the observed response. The first entry of the response gives the title, image and a
 * subtitle with an optional bold range. The second entry gives a steps title and the rows shown by
 * ReferStepsAdapter. Order matters: initVariables must create mStepsList before setUpAdapters
 * hands it to the adapter, and the observer needs that adapter to exist. The Refer Now button asks
 * the parent fragment to show the referral screen.
 */
package net.calnero.selfcare.globacom.referredeem.refer

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentReferMainBinding
import net.calnero.selfcare.globacom.model.response.refer.Subtitle
import net.calnero.selfcare.globacom.referredeem.ReferAndRedeemMainFragment
import net.calnero.selfcare.globacom.visible

class ReferMainFragment : BaseFragment<FragmentReferMainBinding, ReferViewModel>() {

    private lateinit var mStepsList:ArrayList<Subtitle>
    private lateinit var mStepsAdapter: ReferStepsAdapter


    override fun initViewModel(): ReferViewModel {
        return ViewModelProvider(this).get(ReferViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refer_main
    }

    override fun initVariables() {
        mStepsList = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapters()
        // The adapter is set up first, so the steps list is already attached before any response
        // arrives.
        viewModel?.getReferHomePageData()
    }


    override fun setObservers() {
        viewModel?.let {
            it.let {
                it.referHomeDetailsLiveData.observe(viewLifecycleOwner, Observer { response ->
                    hideProgressBar()
                    // The main layout and the end of the progress bar happen on every emission,
                    // even when the response or its data is null.
                    requireView().findViewById<ConstraintLayout>(R.id.clMain).visible()
                    response?.data?.let{ responseData->
                        if(responseData.isNotEmpty()) {
                            responseData[0].let { subResponse ->
                                requireView().findViewById<AppCompatTextView>(R.id.atvTitle).text =
                                    subResponse.title
                                subResponse.subtitle?.let { list ->
                                    if (list.isNotEmpty()) {
                                        list[0].let { subtitle ->
                                            requireView().findViewById<SimpleDraweeView>(R.id.sdvImage).setImageURI(subtitle.imageUrl)
                                            // Missing bounds count as 0; with boldStart "2" and
                                            // boldEnd "6", characters 2 to 5 of the name turn
                                            // bold.
                                            val start = (subtitle.boldStart ?: "0").toInt()
                                            val end = (subtitle.boldEnd ?: "0").toInt()
                                            val spannable = SpannableString(subtitle.name)
                                            // With no end, or an end not after the start, such as
                                            // 4 to 4, the subtitle shows as plain text.
                                            if (end > 0 && end > start) {
                                                spannable.setSpan(
                                                    StyleSpan(Typeface.BOLD),
                                                    start,
                                                    end,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }
                                            requireView().findViewById<AppCompatTextView>(R.id.atvSubTitle).text =
                                                spannable
                                        }
                                    }
                                }
                            }
                            // If there is no second entry, the steps title and list keep whatever
                            // they showed before.
                            responseData.getOrNull(1)?.let { subResponse ->
                                requireView().findViewById<AppCompatTextView>(R.id.atvStepsTitle).text =
                                    subResponse.title
                                // Clearing first makes each emission replace the steps rather than
                                // append to them; the adapter was built with this same list
                                // instance.
                                mStepsList.clear()
                                subResponse.subtitle?.let { list ->
                                    mStepsList.addAll(list)
                                }
                                mStepsAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                })

            }
        }

        // Only a ReferAndRedeemMainFragment parent reacts; with any other parent, or none, the tap
        // does nothing.
        requireView().findViewById<AppCompatTextView>(R.id.atvReferNow).setOnClickListener{
            parentFragment?.let{ parent ->
                if(parent is ReferAndRedeemMainFragment){
                    parent.showReferralFragment()
                }
            }
        }
    }

    private fun setUpAdapters() {
        // Uses the list made in initVariables, which the observer later refills.
        mStepsAdapter = ReferStepsAdapter(mStepsList)
        requireView().findViewById<RecyclerView>(R.id.rvReferralStep).run {
            itemAnimator = DefaultItemAnimator()
            adapter = mStepsAdapter
        }
    }

}
