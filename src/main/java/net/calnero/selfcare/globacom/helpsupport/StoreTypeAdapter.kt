/*
 * Shows StoreLocatorMain entries as rows, each with an icon loaded from cat_icon, the list_title
 * text and a selected state. Rows read straight from the shared datalist, so callers that change
 * it must notify the adapter before rows rebind. Taps come back as a row index through the
 * optional onItemClick listener.
 */
package net.calnero.selfcare.globacom.helpsupport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.helpsupport.models.StoreLocatorMain

class StoreTypeAdapter(
        val datalist: ArrayList<StoreLocatorMain>
) : RecyclerView.Adapter<StoreTypeAdapter.StoreTypeHolder>() {

    interface OnItemClick {
        fun onItemClick(position: Int)
    }

    inner class StoreTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val storeTypeRootView: ConstraintLayout = itemView.findViewById(R.id.storeTypeRootView)
        val sdvStoreType: SimpleDraweeView = itemView.findViewById(R.id.sdvStoreType)
        val atvTitle: AppCompatTextView = itemView.findViewById(R.id.atvTitle)
    }

    /**
     * The listener is read at tap time, not at bind time, so one set after binding still gets
     * clicks; while it is null, taps do nothing.
     */
    var onItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreTypeHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_store_type, parent, false)
        return StoreTypeHolder(view)
    }

    override fun onBindViewHolder(holder: StoreTypeHolder, position: Int) {
        val storeLocatorMain = datalist[position]
        holder.sdvStoreType.setImageURI(storeLocatorMain.cat_icon)
        holder.atvTitle.text = storeLocatorMain.list_title
        holder.storeTypeRootView.isSelected = storeLocatorMain.selected
        holder.storeTypeRootView.setOnClickListener {
            // Passes the position captured when the row was bound; callers index datalist with it
            // to find the tapped item.
            this.onItemClick?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

}
