/*
 * Shows one row per data plan in a RecyclerView, filling the active plan layout from the plan at
 * each position. Binding copies the plan name, used volume and limit display strings and the end
 * date into text views, and sets a progress bar to the percentage of the volume limit already
 * used. View lookups happen once in the holder, so binding only assigns values.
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
import net.calnero.selfcare.globacom.home.models.DataPlan

class MoreDetailsAdapter(
    val datalist: ArrayList<DataPlan>,
    val context: Context
) : RecyclerView.Adapter<MoreDetailsAdapter.MoreDetailsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreDetailsHolder {
        return MoreDetailsHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_active_plan, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MoreDetailsHolder, position: Int) {
        val data = datalist[position]
        holder.atvPlanName.text = data.prism_plan_name
        holder.atvDataAmount.text = data.prism_vol_used_display

        holder.atvValidityValue.text = data.prism_end_date
        holder.atvActivePlan.text = data.prism_vol_limit_display

        // The percentage is worked out in whole numbers: 750 used of a 2000 limit gives 37, with
        // the fraction dropped. Any exception from converting or dividing, such as a zero limit,
        // is printed and the bar falls back to 0.
        val progressValue = try {
            (data.prism_volume_used.toLong() * 100 / data.prism_volume_limit.toLong())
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
