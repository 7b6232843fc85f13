/*
 * Shows a list of Category items in a RecyclerView, binding each one's imageUrl to an image and
 * its pageTitle to a label. Taps on an item's root view go to the onItemClick listener along with
 * parentCategory, both of which the caller sets. Both are read when the tap happens, so setting
 * them after binding still takes effect.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.Category

class GridCategoryAdapter(val datalist: List<Category>) :
    RecyclerView.Adapter<GridCategoryAdapter.GridCategoryHolder>() {

    /**
     * Optional; while it is null, taps do nothing.
     */
    var onItemClick: OnItemClick? = null
    var parentCategory: Category? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridCategoryHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_grid_category, parent, false)
        return GridCategoryHolder(view)
    }

    override fun onBindViewHolder(holder: GridCategoryHolder, position: Int) {


        // The click lambda captures this position's category, so a recycled holder gets a fresh
        // listener on each bind.
        datalist[position].also { category ->

            holder.aivCategory.setImageURI(category.imageUrl)
            holder.atvCategoryTitle.text = category.pageTitle

            holder.categoryRootview.setOnClickListener {
                onItemClick?.onItemClick(category, parentCategory)
            }
        }

    }

    override fun getItemCount(): Int {

        return datalist.size

    }


    inner class GridCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryRootview: ConstraintLayout = itemView.findViewById(R.id.categoryRootview)
        val aivCategory: SimpleDraweeView = itemView.findViewById(R.id.aivCategory)
        val atvCategoryTitle: AppCompatTextView = itemView.findViewById(R.id.atvCategoryTitle)

    }

    interface OnItemClick {
        fun onItemClick(data: Category, parentCategory: Category? = null)
    }


}
