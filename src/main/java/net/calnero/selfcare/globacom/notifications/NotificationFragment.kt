/*
 * Shows the user's in-app notifications as a list and lets them open, remove or clear them. On
 * view creation it sets the toolbar title, attaches a RecyclerView adapter to the shared datalist,
 * and then asks the view model to load the notifications and mark them all read. LiveData
 * observers registered in setObservers refill or shrink that same list, then toggle between the
 * no-data view and the clear-all button. Each handled value is posted back as null, and the
 * null-skipping let ignores it. Tapping a row dispatches on the notification's numeric action type
 * to a web page, an in-app page, the recharge tab or the Play Store.
 */
package net.calnero.selfcare.globacom.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentNotificationBinding
import net.calnero.selfcare.globacom.entertainment.WebViewFragment
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.HomeActivity
import net.calnero.selfcare.globacom.home.models.NotificationAction
import net.calnero.selfcare.globacom.notifications.models.NotificationData
import net.calnero.selfcare.globacom.ninHandling
import net.calnero.selfcare.globacom.openPlaystore
import net.calnero.selfcare.globacom.subcategories.ui.FragmentFactory
import net.calnero.selfcare.globacom.visible

class NotificationFragment : BaseFragment<FragmentNotificationBinding, NotificationViewModel>() {

    private lateinit var adapter: NotificationAdapter
    /**
     * Holds the row index from the last onRemoveClick so that the action-response observer knows
     * which row to drop; -1 means no removal is pending.
     */
    private var clickedPosition: Int = -1
    /**
     * This is the same list object that the adapter renders, so observers mutate it in place and
     * then call notifyDataSetChanged.
     */
    private lateinit var datalist: ArrayList<NotificationData>
    companion object {
        fun getInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = getString(R.string.notifications)
        setRecyclerView()
        // Loading and mark-all-read run as separate requests; the read-all response only hides the
        // progress bar.
        viewModel?.getInAppNotifications()
        viewModel?.markNotificationReadAll()
    }

    override fun initViewModel(): NotificationViewModel {
        return ViewModelProvider(this).get(NotificationViewModel::class.java)
    }

    override fun initVariables() {
        datalist = arrayListOf()
    }

    override fun setObservers() {
        viewModel?.inAppNotificationLiveData?.observe(viewLifecycleOwner, Observer {
            it?.let {
                hideProgressBar()
                // Clearing before adding keeps a repeated load from duplicating rows; an empty
                // response shows the no-data view and hides clear-all.
                datalist.clear()
                if (it.data.response.isNotEmpty()) {
                    gone(requireView().findViewById<View>(R.id.noDataView))
                    visible(requireView().findViewById<AppCompatTextView>(R.id.atvClearAll))
                    datalist.addAll(it.data.response)
                } else {
                    visible(requireView().findViewById<View>(R.id.noDataView))
                    gone(requireView().findViewById<AppCompatTextView>(R.id.atvClearAll))
                }
                adapter.notifyDataSetChanged()
                // Resetting to null means the value is not handled a second time on redelivery,
                // because the let above skips null.
                viewModel?.inAppNotificationLiveData?.postValue(null)
            }
        })

        viewModel?.notificationActionResponse?.observe(viewLifecycleOwner, Observer {
            it?.let {
                hideProgressBar()
                showShortToast(it.msg)
                // The toast still shows when no position was recorded, but no row is removed.
                if (clickedPosition != -1) {
                    datalist.removeAt(clickedPosition)
                    adapter.notifyDataSetChanged()
                }
                // Removing the last row switches the screen to its empty state.
                if (datalist.size == 0) {
                    visible(requireView().findViewById<View>(R.id.noDataView))
                    gone(requireView().findViewById<AppCompatTextView>(R.id.atvClearAll))
                }
                viewModel?.notificationActionResponse?.postValue(null)
            }

        })

        viewModel?.notificationClearAllResponse?.observe(viewLifecycleOwner, Observer {
            it?.let {
                hideProgressBar()
                showShortToast(it.msg)
                // Every row is emptied locally once the clear-all response arrives, whatever the
                // response carries beyond its message.
                datalist.clear()
                adapter.notifyDataSetChanged()
                visible(requireView().findViewById<View>(R.id.noDataView))
                gone(requireView().findViewById<AppCompatTextView>(R.id.atvClearAll))

                viewModel?.notificationClearAllResponse?.postValue(null)
            }
        })

        // This value is never reset to null, and the observer hides the progress bar on every
        // delivery, null included.
        viewModel?.notificationReadAllResponse?.observe(viewLifecycleOwner, Observer {
            hideProgressBar()
        })


        // The result of clear-all comes back through notificationClearAllResponse.
        requireView().findViewById<AppCompatTextView>(R.id.atvClearAll).setOnClickListener {
            viewModel?.notificationClearAll()
        }
    }

    fun setRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.notificationsRV).layoutManager = LinearLayoutManager(activity)
        // Passing datalist itself means that later changes to it become visible after
        // notifyDataSetChanged.
        adapter = NotificationAdapter(datalist)
        requireView().findViewById<RecyclerView>(R.id.notificationsRV).adapter = adapter
        adapter.notificationListener = object : NotificationAdapter.NotificationListener {
            override fun onClick(position: Int) {
                // targetActionType is text, so a non-numeric value makes parseInt throw
                // NumberFormatException.
                val actionId = Integer.parseInt(datalist[position].targetActionType)
                val actionUrl = datalist[position].targetActionData
                if(actionId == NotificationAction.OPEN_WEB_URL.key){
                    (activity as HomeActivity).addFragment(WebViewFragment.getInstance(title = null, url = actionUrl), true)
                }else if(actionId == NotificationAction.OPEN_APP_PAGE.key){
                    // Page targets carry their id after a "$" separator
                    if(actionUrl.contains("category",true)){
                        // For example, "category$12" splits into ["category", "12"], which gives
                        // catID 12; the contains checks ignore case, and category is tested before
                        // RECHARGE and NIN.
                        val idArray  = actionUrl.split("$")
                        if(idArray.size > 1) {
                            val catID = Integer.parseInt(idArray[1])
                            viewModel?.getCategoryDetails(catID)
                            // A new observer is added on each tap and acts only on a response
                            // whose catId matches this tap's id, so responses for other ids are
                            // ignored.
                            viewModel?.categoryDetailsResponse?.observe(viewLifecycleOwner, Observer { response ->
                                if (catID == response.category.catId){
                                    hideProgressBar()
                                    val category = response.category
                                    // If the factory returns null for this category, nothing
                                    // opens.
                                    FragmentFactory().getFragmentByViewType(category)?.let {
                                        (activity as HomeActivity).addFragment(it, true)
                                    }
                                    // This removes every observer of categoryDetailsResponse held
                                    // by the view lifecycle, not only this one.
                                    viewModel?.categoryDetailsResponse?.removeObservers(viewLifecycleOwner)
                                }
                            })
                        }

                    }
                    else  if(actionUrl.contains("RECHARGE",true)){
                        (activity as HomeActivity).onBottomMenuSelection(2)
                    }else if(actionUrl.contains("NIN",true)){
                        // Only the segment between the first and second "$" is passed to
                        // ninHandling, and the URL it returns is opened with type "NIN".
                        val idArray  = actionUrl.split("$")
                        if(idArray.size > 1){
                            val urlString = ninHandling(idArray[1])

                            (activity as HomeActivity).addFragment(WebViewFragment.getInstance(title = null, url = urlString, type = "NIN"), true)
                        }

                    }

                }else if(actionId == NotificationAction.UPADTE_APPLICATION.key){
                    // For update notifications, targetActionData is passed unchanged to
                    // openPlaystore.
                    openPlaystore(activity as Context, actionUrl)
                }
            }

            override fun onRemoveClick(position: Int) {
                // The row is removed only after the server's action response arrives, not here.
                clickedPosition = position
                val notification = datalist[position]
                viewModel?.notificationAction(notification.id)
            }
        }
    }

}
