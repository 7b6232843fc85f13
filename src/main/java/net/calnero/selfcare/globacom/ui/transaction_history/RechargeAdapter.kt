/*
 * Shows recharge or bill payment history rows, each with a currency-prefixed amount and a date.
 * The row's prepaidFlag, which RechargeHistoryFragment sets before handing the list over, decides
 * which date field is shown. The adapter reads the caller's list directly, so the caller must
 * notify it after changing that list.
 */
package net.calnero.selfcare.globacom.ui.transaction_history

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.RechargeHistoryDetails

class RechargeAdapter(
    val datalist: ArrayList<RechargeHistoryDetails>, val context: Context
) : RecyclerView.Adapter<RechargeAdapter.RechargeHolder>() {
    var onItemClick: OnItemClick? = null
    var status: String? = null

    interface OnItemClick {
        fun onClick(position: Int)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeHolder {
        return RechargeHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_recharge_history, parent, false
            )
        )
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RechargeHolder, position: Int) {
        val postion = datalist[position]
        // Prepaid rows show date and postpaid rows show entryDate; the amount is built the same
        // way in both branches, the currency string followed by the item's amount.
        if (postion.prepaidFlag) {
            holder.amount.text = context.getString(R.string.currency)+postion.amount
            holder.dateText.text = postion.date
        } else {
            holder.amount.text = context.getString(R.string.currency)+postion.amount
            holder.dateText.text = postion.entryDate
        }

    }

    override fun getItemCount() = datalist.size
    /**
     * Looks up the row's views once at creation so binding only has to set text.
     */
    inner class RechargeHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        var simplePlanRootView: ConstraintLayout
        var amount: AppCompatTextView
        var dateText: AppCompatTextView


        init {
            simplePlanRootView = itemView.findViewById(R.id.simplePlanRootView)
            amount = itemView.findViewById(R.id.amount)
            dateText = itemView.findViewById(R.id.date)


        }
    }
}
