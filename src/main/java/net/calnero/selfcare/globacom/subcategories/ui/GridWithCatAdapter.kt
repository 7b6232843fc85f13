/*
 * Lays out a list of sections, each a title above a nested three-column grid built from that
 * section's subCategory list. The one onItemClick handler is passed to every nested
 * GridCategoryAdapter together with its section's Category as parentCategory, so the listener
 * learns which section a tapped cell came from.
 */
package net.calnero.selfcare.globacom.subcategories.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.Category

class GridWithCatAdapter(val datalist: ArrayList<Category>, val context: Context) :
    RecyclerView.Adapter<GridWithCatAdapter.GridWithCatHolder>() {
    
    var onItemClick: GridCategoryAdapter.OnItemClick? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridWithCatHolder {
        return GridWithCatHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_grid_with_cat, parent, false)
        )
    }
    
    override fun getItemCount(): Int {
        return datalist.size
    }
    
    override fun onBindViewHolder(holder: GridWithCatHolder, position: Int) {
        val item = datalist[position]
        holder.atvCategoryTitle.text = item.pageTitle
        // A new layout manager and a new nested adapter are created on every bind, because a
        // recycled holder may show a different section.
        holder.categoriesRV.layoutManager = GridLayoutManager(context, 3)
        // If subCategory is null, the adapter is null, which empties the nested grid of a reused
        // holder.
        val adapter = item.subCategory?.let { GridCategoryAdapter(it) }
        adapter?.parentCategory = item
        // The handler is read at bind time, so it must be set before rows bind; rows bound earlier
        // keep whatever handler they got.
        adapter?.onItemClick = onItemClick
        holder.categoriesRV.adapter = adapter
    }
    
    inner class GridWithCatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val atvCategoryTitle: AppCompatTextView = itemView.findViewById(R.id.atvCategoryTitle)
        val categoriesRV: RecyclerView = itemView.findViewById(R.id.categoriesRV)
    }
}
