/*
 * Lists DrawerData entries as rows, each with a title and an icon resource. A tap on a row hands
 * that row's entry to whatever listener has been set in onItemClick.
 */
package net.calnero.selfcare.globacom.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.DrawerData

class OtherAdapter(
    val datalist: ArrayList<DrawerData>
) : RecyclerView.Adapter<OtherAdapter.OthersHolder>() {

    /**
     * The listener is read when a row is tapped, not when it is bound, so it can be set after the
     * list is shown. While it is null, taps do nothing.
     */
    var onItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OthersHolder {
        return OthersHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_others, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OthersHolder, position: Int) {
        val data = datalist[position]
        holder.atvTitle.text = data.title
        holder.aivOthers.setImageResource(data.resourceID)
        // The whole row root is the tap target, and the lambda captures this position's entry, so
        // a recycled holder reports its newly bound entry.
        holder.itemRootView.setOnClickListener {
            onItemClick?.onClick(data)
        }

    }

    override fun getItemCount() = datalist.size

    inner class OthersHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemRootView: ConstraintLayout = itemView.findViewById(R.id.itemRootView)
        val aivOthers: AppCompatImageView = itemView.findViewById(R.id.aivOthers)
        val atvTitle: AppCompatTextView = itemView.findViewById(R.id.atvTitle)

    }

    /**
     * Called for a tapped row with the DrawerData that row was bound to.
     */
    interface OnItemClick {
        fun onClick(data: DrawerData)
    }
}
