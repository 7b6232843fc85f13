/*
 * Renders a vertical list of Category rows, each showing the category's page title above a
 * horizontal RecyclerView of that category's content. Each bind builds a fresh
 * CallerTuneCoverAdapter for the row and hands it the outer onCoverClick, so cover taps from every
 * row reach one callback.
 */
package net.calnero.selfcare.globacom.entertainment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.Category

class CallerTuneAdapter(
    val datalist: ArrayList<Category>,
    val context: Context
) : RecyclerView.Adapter<CallerTuneAdapter.CallerTuneHolder>() {

    /**
     * Copied into each inner adapter during onBindViewHolder, so it should be set before rows
     * bind; changing it later reaches only rows bound afterwards.
     */
    var onCoverClick: CallerTuneCoverAdapter.OnCoverClick? = null

    inner class CallerTuneHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val atvTitle: AppCompatTextView = itemview.findViewById(R.id.atvTitle)
        val horizontalListRV: RecyclerView = itemview.findViewById(R.id.horizontalListRV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallerTuneHolder {
        val inflateView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_caller_tune, parent, false)
        return CallerTuneHolder(inflateView)
    }

    override fun onBindViewHolder(holder: CallerTuneHolder, position: Int) {
        val category = datalist[position]
        // A new horizontal layout manager is attached on every bind, including rebinds of recycled
        // holders.
        holder.horizontalListRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.atvTitle.text = category.pageTitle
        // When content is null, no inner adapter is assigned in this bind.
        category.content?.let {
            holder.horizontalListRV.adapter = CallerTuneCoverAdapter(it, context).also { adapter ->
                adapter.onCoverClick = onCoverClick
            }
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }
}
