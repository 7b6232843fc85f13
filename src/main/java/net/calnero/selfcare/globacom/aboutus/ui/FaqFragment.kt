/*
 * Shows FAQs grouped by section. It asks the view model for the section names and lists them in a
 * spinner; each selection requests that section's questions, which fill a RecyclerView. Both
 * adapters wrap this fragment's own lists, so the observers only mutate those lists and notify.
 * setSpinner and setRV must run before either LiveData emits, because the observers use the
 * lateinit adapters.
 */
package net.calnero.selfcare.globacom.aboutus.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.aboutus.AboutUsViewModel
import net.calnero.selfcare.globacom.aboutus.Faq
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentFaqBinding
import net.calnero.selfcare.globacom.visible

class FaqFragment:BaseFragment<FragmentFaqBinding, AboutUsViewModel>() {

    private lateinit var faqAdapter: FaqAdapter

    private lateinit var sectionList: ArrayList<String>
    private lateinit var adapter: ArrayAdapter<String>

    private lateinit var questionList: ArrayList<Faq>
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_faq
    }

    override fun initViewModel(): AboutUsViewModel {
        return ViewModelProvider(this).get(AboutUsViewModel::class.java)
    }

    /**
     * Both lists start empty, and the adapters built later hold references to these same
     * instances, so the lists must be mutated in place and never reassigned.
     */
    override fun initVariables() {
        sectionList = ArrayList()
        questionList = ArrayList()
    }

    override fun setObservers() {
        getViewModel()?.faqCategoriesLiveData?.observe(this, Observer {
            hideProgressBar()
            // Categories are appended to whatever sectionList already holds, and containerGroup is
            // shown only after they arrive.
            sectionList.addAll(it.faq_category)
            adapter.notifyDataSetChanged()
            requireView().findViewById<Group>(R.id.containerGroup).visible()
        })

        getViewModel()?.faqListLiveData?.observe(this,{
            hideProgressBar()
            // Clearing first means the list shows only the questions of the most recently loaded
            // section.
            questionList.clear()
            questionList.addAll(it.faq_list)
            faqAdapter.notifyDataSetChanged()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSpinner()
        setRV()
        getViewModel()?.getFaqCategories()
    }

    fun setSpinner(){
        adapter = ArrayAdapter(requireActivity(), R.layout.view_spinner_text, sectionList)
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerFaq).adapter = adapter
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerFaq).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // The selected label itself is sent as the key. For example, with sections General
                // and Billing, choosing position 1 requests getFaqList("Billing"). The Spinner
                // also reports its initial selection here once it has items, which loads the first
                // section.
                getViewModel()?.getFaqList(sectionList.get(position))
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    fun setRV(){
        faqAdapter = FaqAdapter(questionList)
        requireView().findViewById<RecyclerView>(R.id.rvFaq).adapter = faqAdapter
    }


    companion object {
        fun getInstance(): FaqFragment {
            return FaqFragment()
        }
    }
}
