/*
 * Binds Category items into tiles showing a page title and an image loaded by URI through a
 * SimpleDraweeView. Taps are reported as adapter positions through OnItemClick. The caller sets
 * itemWidth and onItemClick, and each bind writes itemWidth into the tile's RecyclerView layout
 * params.
 */
package net.calnero.selfcare.globacom.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import java.util.ArrayList
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.Category

class CategoryAdapter(val datalist: ArrayList<Category>) :
    RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    var onItemClick: OnItemClick? = null
    /**
     * Tile width in pixels, written into every tile on bind. The default is 0.
     */
    var itemWidth = 0

    inner class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val aivCategory: SimpleDraweeView = itemView.findViewById(R.id.aivCategory)
        val atvCategoryTitle: AppCompatTextView = itemView.findViewById(R.id.atvCategoryTitle)
        val categoryRootview: ConstraintLayout = itemView.findViewById(R.id.categoryRootview)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        return CategoryHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_category, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val data = datalist[position]
        holder.aivCategory.setImageURI(data.imageUrl)
        holder.atvCategoryTitle.text = data.pageTitle
        val params = holder.categoryRootview.layoutParams as RecyclerView.LayoutParams
        params.width = itemWidth
        // Reports the position captured at bind time, which the listener maps back to its own
        // list.
        holder.categoryRootview.setOnClickListener {
            onItemClick?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    interface OnItemClick {
        fun onItemClick(position: Int)
    }
}
