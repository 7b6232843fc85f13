/*
 * Shows one row per call history record: the called number, duration, charging time, amount and a
 * type label. It keeps the list it was given by reference, so the owning fragment adds items to
 * that list and then notifies the adapter. Each holder looks up its views once, so binding only
 * sets text.
 */
package net.calnero.selfcare.globacom.ui.transaction_history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.CallHistoryDetails

class GenericHistoryList(val datalist: ArrayList<CallHistoryDetails>, val context: Context) :
    RecyclerView.Adapter<GenericHistoryList.GenericHistoryHolder>() {


    var onItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericHistoryHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_call_history, parent, false)
        return GenericHistoryHolder(view)
    }

    override fun onBindViewHolder(holder: GenericHistoryHolder, position: Int) {
        val data = datalist[position]

        holder.number.text = data.calledPartyNumber
        holder.duration.text = data.callDuration
        holder.date.text = data.chargingTime
        // The currency string is placed directly before the raw charge value with no space, so a
        // charge of "50" shows as the currency text followed by "50".
        holder.amount.text = "${context.getString(R.string.currency)}${data.chargeOfItemsAccounts}"
        // type is converted to Int: 11 gives "Call", 12 gives "SMS", and any other number gives
        // "NA"; a null type throws from the !! operator.
        when(data.type!!.toInt()){
                11 -> holder.type.text = "Call"
                12 -> holder.type.text = "SMS"
                else -> holder.type.text = "NA"
        }



    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    /**
     * The views are found once when the holder is created, so onBindViewHolder does no lookups on
     * scroll.
     */
    inner class GenericHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var simplePlanRootView: ConstraintLayout
        var number: AppCompatTextView
        var duration: AppCompatTextView
        var amount: AppCompatTextView
        var type: AppCompatTextView
        var date: AppCompatTextView

        init {
            simplePlanRootView = itemView.findViewById(R.id.simplePlanRootView)
            number = itemView.findViewById(R.id.number)
            duration = itemView.findViewById(R.id.durationText)
            amount = itemView.findViewById(R.id.amountText)
            type = itemView.findViewById(R.id.tyepText)
            date = itemView.findViewById(R.id.dateText)
        }
    }

    public interface OnItemClick {
        fun onClick(position: Int)
    }

}
