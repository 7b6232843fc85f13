/*
 * Binds each store's name and address into a row and forwards taps on the row's map area to the
 * listener, passing the row position. datalist is the same list the fragment clears and refills,
 * so the item count and bindings follow it after notifyDataSetChanged.
 */
package net.calnero.selfcare.globacom.helpsupport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R

class StoreLocatorAdapter(val datalist: ArrayList<net.calnero.selfcare.globacom.helpsupport.models.StoreLocator>) :
    RecyclerView.Adapter<StoreLocatorAdapter.StoreLocatorHolder>() {
    interface OnItemClick {
        fun onMapClick(position: Int)
    }

    /**
     * Assigned by the fragment after construction; while it is null, map taps are ignored.
     */
    var onItemClick: OnItemClick? = null

    inner class StoreLocatorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val storeLocatorRootView: ConstraintLayout = itemView.findViewById(R.id.storeLocatorRootView)
        val mapRootView: FrameLayout = itemView.findViewById(R.id.mapRootView)
        val atvTitle: AppCompatTextView = itemView.findViewById(R.id.atvTitle)
        val atvSubTitle: AppCompatTextView = itemView.findViewById(R.id.atvSubTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreLocatorHolder {
        return StoreLocatorHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_store_locator, parent, false)
        )
    }

    override fun onBindViewHolder(holder: StoreLocatorHolder, position: Int) {
        val storeLocator = datalist[position]
        holder.atvTitle.text = storeLocator.name
        holder.atvSubTitle.text = storeLocator.address
        // The position is captured at bind time. This stays correct because the fragment refreshes
        // with notifyDataSetChanged, which rebinds every row.
        holder.mapRootView.setOnClickListener { onItemClick?.onMapClick(position) }
    }

    override fun getItemCount() = datalist.size

}
