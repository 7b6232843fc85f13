/*
 * Shows the help and support screen: a contact list loaded through HelpAndSupportViewModel, plus a
 * chat button. onViewCreated sets the toolbar title, logs a HELP_SUPPORT event, builds the adapter
 * over contactList and requests contact info. The contactInfoLiveData observer then refills that
 * same list in place, so the adapter picks up the new rows. Tapping a row opens the dialer, an
 * email chooser or the store locator, depending on the contact's action. The chat button sets
 * listenCallBack before requesting chat parameters, so that only a reply to that tap opens the
 * chat web view.
 */
package net.calnero.selfcare.globacom.helpsupport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.data.remote.ApiConstant
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.databinding.FragmentHelpSupportBinding
import net.calnero.selfcare.globacom.entertainment.WebViewFragment
import net.calnero.selfcare.globacom.helpsupport.models.Contact
import net.calnero.selfcare.globacom.helpsupport.viewmodels.HelpAndSupportViewModel
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.utils.FirebaseEvents
import net.calnero.selfcare.globacom.visible

class HelpAndSupportFragment : BaseFragment<FragmentHelpSupportBinding, HelpAndSupportViewModel>() {

    private lateinit var adapter: HelpAndSupportAdapter
    /**
     * True only between a chat tap and the next paramsLiveData emission; this stops an emission
     * that arrives without a tap, such as a value LiveData re-delivers when the observer attaches,
     * from opening chat.
     */
    var listenCallBack : Boolean? = null

    companion object{
        /**
         * Stores the toolbar title on the new instance; onViewCreated writes it into
         * atvToolbarTitle.
         */
        fun getInstance(title:String) : HelpAndSupportFragment {
            val helpAndSupportFragment =  HelpAndSupportFragment()
            helpAndSupportFragment.title = title
            return helpAndSupportFragment
        }
    }
    private lateinit var contactList: ArrayList<Contact>
    var title :String ?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = title

        FirebaseEvents.captureEvent("HELP_SUPPORT")
        setRecyclerView()
        viewModel?.getContactInfo()
    }

    override fun getLayoutId(): Int = R.layout.fragment_help_support

    override fun getBindingVariable(): Int = 0

    override fun initViewModel(): HelpAndSupportViewModel =
            ViewModelProvider(this).get(HelpAndSupportViewModel::class.java)


    override fun initVariables() {

        // Created once here and shared with the adapter; later loads clear and refill this same
        // list instead of replacing it.
        contactList = ArrayList()

    }



    override fun setObservers() {

        viewModel?.contactInfoLiveData?.observe(viewLifecycleOwner, { response ->
            hideProgressBar()
            // Clearing before addAll keeps a repeated response from duplicating rows.
            contactList.clear()
            contactList.addAll(response.contact)
            adapter.notifyDataSetChanged()

            requireView().findViewById<Group>(R.id.containerGroup).visible()

        })

        viewModel?.paramsLiveData?.observe(viewLifecycleOwner,{ response->
            if(listenCallBack==true){
                hideProgressBar()
                // Only apiRequestCode 7 opens chat, but the flag is reset either way, so any
                // further emission is ignored until the next tap.
                if (response?.apiRequestCode == 7){
                    val title = getString(R.string.chat)
                    (activity as HomeActivity).addFragmentWithBackStack( WebViewFragment.getInstance(null, response.CHAT_KEY, title))}
                listenCallBack = false
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.aivChat).setOnClickListener {

            // Set before the request so that the resulting emission passes the check in the
            // paramsLiveData observer.
            listenCallBack = true
            viewModel?.getChatParam()
        }

    }

    fun setRecyclerView() {


        // The adapter keeps a reference to contactList, so this must run after initVariables has
        // created that list.
        adapter = HelpAndSupportAdapter(contactList)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.rvHelpAndSupport)
        recyclerView.adapter = adapter
        adapter.onItemClick = object : HelpAndSupportAdapter.OnItemClick {
            override fun onClick(data: Contact) {
              when(data.action)
                {
                    ApiConstant.ACTION_CALL->{
                        val intent = Intent(Intent.ACTION_DIAL)
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        intent.data = (Uri.parse("tel: " + data.value))
                        startActivity(intent)
                    }
                    ApiConstant.ACTION_EMAIL->{
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            this.data = Uri.parse("mailto:${data.value}")
                        }

                        // Wrapped in try so that a failure to launch the chooser is only logged
                        // and does not crash the screen.
                        try {
                            startActivity(Intent.createChooser(intent,"Send Email"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Opens the store locator titled with the contact title; the adapter shows the
                    // arrow only on these rows.
                    ApiConstant.ACTION_STORE->{
                        (activity as HomeActivity).addFragment(StoreLocator.getInstance(data.contactTitle), true)
                    }

                }
            }

        }

    }

    override fun handleApiErrorResponse(responseModel: EmptyResponse) {
        super.handleApiErrorResponse(responseModel)
        // After the base error handling, the no-data view is shown.
        requireView().findViewById<View>(R.id.noDataView).visible()
    }

}
