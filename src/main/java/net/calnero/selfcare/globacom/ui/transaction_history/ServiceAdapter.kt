/*
 * Shows service order history rows with an ID label, title, description, amount, creation date and
 * a coloured status line. Binding maps the item's status text case-insensitively to a word and a
 * colour, and hides the status line for any other value. The chosen word is kept in the
 * adapter-wide status field and read back when the status sentence is built.
 */
package net.calnero.selfcare.globacom.ui.transaction_history

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.model.ServiceResponseDetails
import net.calnero.selfcare.globacom.visible

class ServiceAdapter(
    val datalist: ArrayList<ServiceResponseDetails>, val context: Context
) : RecyclerView.Adapter<ServiceAdapter.ServiceHolder>() {
    var onItemClick: OnItemClick? = null
    var status: String? = null

    interface OnItemClick {
        fun onClick(position: Int)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder {
        return ServiceHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_service_history, parent, false
            )
        )
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
        val postion = datalist[position]

        holder.idlabel.text = "ID: " + postion.id
        holder.serviceTitle.text = postion.contentName
        holder.description.text = postion.description
        // A null or blank amount shows N 0 with a space, while a value is joined without one, so
        // 250 shows as N250.
        if (postion.amount.isNullOrBlank()) holder.amount.text = "N 0"
        else holder.amount.text = "N" + postion.amount
        holder.dateText.text = postion.createdAt

        // A recycled holder may have had its status hidden by an earlier item
        visible(holder.success_status)
        // Matches ignore case, so SUCCESS, Success and success all give successful with the
        // success colour.
        if (postion.status.equals("success", true)) {
            status = "successful"
            holder.success_status.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.successcolor
                )
            )
        } else if (postion.status.equals("Failed", true)) {
            status = "unsuccessful"
            holder.success_status.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.unsuccesscolor
                )
            )
        } else if (postion.status.equals("Pending", true)) {
            status = "pending"
            holder.success_status.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.pendingcolor
                )
            )
        } else {
            // Unknown statuses leave status unchanged, so it holds the previous row's word, or
            // null before any match; the sentence is still set but the view stays hidden.
            gone(holder.success_status)
        }

        // Built from the adapter-wide field, so a Failed item reads Your order is unsuccessful.
        holder.success_status.text = "Your order is $status"

    }

    override fun getItemCount() = datalist.size
    /**
     * Views are found once per holder, so binding only sets text and colour on them.
     */
    inner class ServiceHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        var simplePlanRootView: ConstraintLayout
        var serviceTitle: AppCompatTextView
        var amount: AppCompatTextView
        var description: AppCompatTextView
        var dateText: AppCompatTextView
        var idlabel: AppCompatTextView
        var success_status: AppCompatTextView

        init {
            simplePlanRootView = itemView.findViewById(R.id.simplePlanRootView)
            serviceTitle = itemView.findViewById(R.id.serviceTitle)
            amount = itemView.findViewById(R.id.amount)
            description = itemView.findViewById(R.id.description)
            dateText = itemView.findViewById(R.id.dateText)
            success_status = itemView.findViewById(R.id.success_status)
            idlabel = itemView.findViewById(R.id.idlabel)

        }
    }
}
