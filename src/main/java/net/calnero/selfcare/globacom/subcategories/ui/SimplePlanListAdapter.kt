/*
 * Binds ContentData items into selectable plan rows. Each row shows the name, the subtitle entries
 * joined with commas, and a background and checkbox chosen by isSelected. Taps are forwarded as
 * the bound position through onItemClick. Nothing here changes isSelected, so the click handler
 * must update the list and notify the adapter for the look to change.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.ContentData

class SimplePlanListAdapter(
    val datalist: ArrayList<ContentData>,
    val context: Context
) : RecyclerView.Adapter<SimplePlanListAdapter.SimplePlanListHolder>() {

    /**
     * Looks up the row's views once per inflated row, so binding only assigns values.
     */
    inner class SimplePlanListHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        var simplePlanRootView = itemview.findViewById<ConstraintLayout>(R.id.simplePlanRootView)
        var checkBoxIV = itemview.findViewById<AppCompatImageView>(R.id.checkBoxIV)
        var packNameTV = itemview.findViewById<AppCompatTextView>(R.id.packNameTV)
        var packDetailsTV = itemview.findViewById<AppCompatTextView>(R.id.packDetailsTV)
    }


    var onItemClick: OnItemClick? = null

    interface OnItemClick {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimplePlanListHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_simple_plan_design, parent, false)
        return SimplePlanListHolder(view)
    }

    override fun getItemCount(): Int = datalist.size

    override fun onBindViewHolder(holder: SimplePlanListHolder, position: Int) {
        val data = datalist[position]
        holder.packNameTV.text = data.name

        // An empty subtitle list hides the details line instead of showing empty text.
        if (data.subtitle.size > 0) {
            val subtitle = data.subtitle
            val size = subtitle.size
            var packDetails = StringBuilder()
            for (i in 0 until size) {
                packDetails.append(subtitle[i])
                packDetails.append(", ")
            }
            // Deletes the comma of the final separator. For subtitles ["1GB", "30 days"] the
            // builder holds "1GB, 30 days, " and becomes "1GB, 30 days " with the trailing space
            // kept.
            packDetails.deleteCharAt(packDetails.length - 2)
            holder.packDetailsTV.text = packDetails
            holder.packDetailsTV.visibility = View.VISIBLE
        } else {
            holder.packDetailsTV.visibility = View.GONE
        }

        // Both branches set the background and the icon, so a recycled row never keeps the
        // previous item's selection look.
        if (data.isSelected) {
            holder.simplePlanRootView.setBackgroundResource(R.drawable.shape_selected_plan)
            holder.checkBoxIV.setImageResource(R.drawable.ic_checkbox_plan_selected)
        } else {
            holder.simplePlanRootView.setBackgroundResource(R.drawable.shape_solid_white)
            holder.checkBoxIV.setImageResource(R.drawable.ic_checkbox_plan_unselected)
        }

        holder.simplePlanRootView.setOnClickListener {
            onItemClick?.onClick(position)
        }

        val params =
            holder.simplePlanRootView.layoutParams as RecyclerView.LayoutParams
        // Only the final row gets the dp_30 bottom margin. Other rows are reset to 0 because a
        // recycled holder may have been the last row before. The existing layout params object is
        // changed in place.
        if (position == datalist.size - 1) {
            params.bottomMargin = context.resources.getDimensionPixelSize(
                R.dimen.dp_30
            )
        } else {
            params.bottomMargin = 0
        }
    }
}
