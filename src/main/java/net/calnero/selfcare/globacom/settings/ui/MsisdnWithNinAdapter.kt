/*
 * Lists phone numbers as single tappable rows and reports each tap with the row position and
 * number through onActionListener. It inflates the same item layout as MsisdnNinAdapter but does
 * not touch the divider view, so that view keeps whatever visibility the layout gives it. The list
 * is used as given and bound per position.
 */
package net.calnero.selfcare.globacom.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R

class MsisdnWithNinAdapter(
    private val msisdnWithNinList: List<String>
) :
    RecyclerView.Adapter<MsisdnWithNinAdapter.MsisdnHolder>() {
    interface OnActionListener {
        fun onItemClick(position: Int, data: String)
    }
    /**
     * Null until set; while it is null, taps on a number do nothing.
     */
    var onActionListener: OnActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsisdnHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_msisdn_with_nin, parent, false)
        return MsisdnHolder(view)
    }

    override fun onBindViewHolder(holder: MsisdnHolder, position: Int) {
        val msisdnNumber = msisdnWithNinList[position]

        holder.msisdnPhoneNumber.text = msisdnNumber
        holder.msisdnPhoneNumber.setOnClickListener {
            // Sends the position and number captured when this row was bound.
            onActionListener?.onItemClick(position, msisdnNumber)
        }

    }

    override fun getItemCount(): Int {
        return msisdnWithNinList.size
    }

    inner class MsisdnHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder; only the number text view is used here.
         */
        var msisdnPhoneNumber = itemView.findViewById<AppCompatTextView>(R.id.msisdn_phone_number_tv)
    }

}
