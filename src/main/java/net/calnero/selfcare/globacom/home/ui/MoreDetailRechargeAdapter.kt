/*
 * Shows one row per recharge plan in a RecyclerView, filling the active recharge plan layout from
 * the plan at each position. Binding copies the plan name, used and total display strings and
 * validity into text views, and sets a progress bar to the share of the total already used. The
 * holder looks its views up once when it is created, so each bind only assigns values.
 */
package net.calnero.selfcare.globacom.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.RechargePlan

class MoreDetailRechargeAdapter(
    val datalist: ArrayList<RechargePlan>,
    val context: Context
) : RecyclerView.Adapter<MoreDetailRechargeAdapter.MoreDetailsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreDetailsHolder {
        return MoreDetailsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_active_recharge_plan, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MoreDetailsHolder, position: Int) {
        val data = datalist[position]
        holder.atvPlanName.text = data.plan_name
        holder.atvDataAmount.text = data.used_amount_display

        holder.atvValidityValue.text = data.valid_till
        holder.atvActivePlan.text = data.total_amount_display

        // Progress is used times 100 divided by total in whole numbers: 250 used of 1000 gives 25,
        // and 333 of 1000 truncates to 33. If the conversion or the division throws, as with a
        // zero total, the bar shows 0 and the row still binds.
        val progressValue = try {
            (data.used_amount.toLong() * 100 / data.total_amount.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        holder.simpleProgressBar.progress = progressValue.toInt()

    }

    override fun getItemCount() = datalist.size

    inner class MoreDetailsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val atvPlanName: AppCompatTextView = itemView.findViewById(R.id.atvPlanName)
        val atvDataAmount: AppCompatTextView = itemView.findViewById(R.id.atvDataAmount)
        val atvValidityValue: AppCompatTextView = itemView.findViewById(R.id.atvValidityValue)
        val atvActivePlan: AppCompatTextView = itemView.findViewById(R.id.atvActivePlan)
        val simpleProgressBar: ProgressBar = itemView.findViewById(R.id.simpleProgressBar)


    }

}
