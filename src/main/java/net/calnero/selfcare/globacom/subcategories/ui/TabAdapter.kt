/*
 * Shows Category entries as tabs, each with a title and a radio-style icon. The entry whose
 * isSelected is true gets the selected icon and the semibold font, and every other entry gets the
 * unselected icon and the regular font. Taps report the bound position through onTabAction. The
 * adapter never changes isSelected itself, so the listener must update the list and rebind for the
 * selection to move.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.Category

class TabAdapter(
    val datalist: ArrayList<Category>,
    val context: Context
) : RecyclerView.Adapter<TabAdapter.TabHolder>() {

    var onTabAction: OnTabAction? = null

    interface OnTabAction {
        fun onTabClick(position: Int)
    }

    inner class TabHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabRootView = itemView.findViewById<ConstraintLayout>(R.id.tabRootView)
        val aivRadio = itemView.findViewById<AppCompatImageView>(R.id.aivRadio)
        val atvTitle = itemView.findViewById<AppCompatTextView>(R.id.atvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tab_view, parent, false)
        return TabHolder(view)
    }

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val data = datalist[position]
        holder.atvTitle.text = data.pageTitle
        // The same branch picks both the icon and the font, so on every rebind of a recycled
        // holder they agree with isSelected.
        val typeface = if (data.isSelected) {
            holder.aivRadio.setImageResource(R.drawable.ic_tab_selected)
            ResourcesCompat.getFont(context, R.font.opensans_semibold)
        } else {
            holder.aivRadio.setImageResource(R.drawable.ic_tab_un_selected)
            ResourcesCompat.getFont(context, R.font.opensans_regular)
        }
        holder.atvTitle.setTypeface(typeface)

        // OR-ing keeps the existing paint flags and only adds subpixel text positioning, so
        // repeating it on each bind changes nothing further.
        holder.atvTitle.setPaintFlags(holder.atvTitle.getPaintFlags() or Paint.SUBPIXEL_TEXT_FLAG)
        holder.tabRootView.setOnClickListener {
            onTabAction?.onTabClick(position)
        }

    }

    override fun getItemCount(): Int {
        return datalist.size
    }
}
