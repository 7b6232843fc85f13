/*
 * Lists phone numbers as tappable rows, drawing a divider above every row except the first. Each
 * tap is reported with the row position and the number through onActionListener. The list is used
 * as given; rows are inflated from the item layout and filled per position.
 */
package net.calnero.selfcare.globacom.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.visible

class MsisdnNinAdapter (
    private val msisdnWithNinList: List<String>
) :
    RecyclerView.Adapter<MsisdnNinAdapter.MsisdnHolder>() {
    interface OnActionListener {
        fun onItemClick(position: Int, data: String)
    }

    /**
     * Null until set; while it is null, taps are ignored.
     */
    var onActionListener: OnActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsisdnHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_msisdn_with_nin, parent, false)
        return MsisdnHolder(view)
    }

    override fun onBindViewHolder(holder: MsisdnHolder, position: Int) {
        val msisdnNumber = msisdnWithNinList[position]
        // Both branches set the divider because holders are recycled: a holder bound first at
        // position 3 and reused at 0 must hide it, and the reverse must show it.
        if (position == 0){
            holder.viewline.gone()
        } else holder.viewline.visible()
        holder.msisdnPhoneNumber.text = msisdnNumber
        holder.msisdnPhoneNumber.setOnClickListener {
            // Sends the position and number captured when this row was bound.
            onActionListener?.onItemClick(position, msisdnNumber)
        }

    }

    override fun getItemCount(): Int {
        return msisdnWithNinList.size
    }

    /**
     * Views are looked up once per holder; view_line is the divider toggled in onBindViewHolder.
     */
    inner class MsisdnHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var msisdnPhoneNumber: AppCompatTextView = itemView.findViewById(R.id.msisdn_phone_number_tv)
        var viewline: View = itemView. findViewById(R.id.view_line)
    }

}
