/*
 * Shows each shared phone number string as a row and reports taps on the row's delete icon through
 * onItemClick, passing the position the row was bound at. It keeps the list object it is given, so
 * the fragment refreshes rows by changing that same list and calling notifyDataSetChanged.
 */
package net.calnero.selfcare.globacom.ui.shareandgift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R

class ShareDataListAdapter(val datalist: ArrayList<String>, val context: Context) : RecyclerView.Adapter<ShareDataListAdapter.ShareDataHolder>() {

    var status : String? = null
    /**
     * Set by the fragment after construction; a tap before it is set does nothing because of the
     * safe call.
     */
    var onItemClick : OnItemClick?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareDataHolder {
        val item: View = LayoutInflater.from(parent.context).inflate(R.layout.item_shared_number_list, parent, false)
        return ShareDataHolder(item)
    }

    override fun onBindViewHolder(holder: ShareDataHolder, position: Int) {
        val data = datalist[position]
        holder.number.text = data
        // The position is captured when the row is bound, and the fragment uses it to look up the
        // number to remove.
        holder.delete.setOnClickListener { onItemClick?.onClick(position) }

    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    /**
     * Looks up the row's root layout, number text and delete icon once, when the holder is
     * created.
     */
    inner class ShareDataHolder(itemview : View) : RecyclerView.ViewHolder(itemview) {
        var simplePlanRootView : ConstraintLayout
        var number :AppCompatTextView
        var delete :AppCompatImageView
        init {
            simplePlanRootView = itemView.findViewById(R.id.simplePlanRootView)
            number = itemView.findViewById(R.id.number)
            delete = itemView.findViewById(R.id.delete)
        }
    }

    interface OnItemClick {
        fun onClick(position : Int)
    }
}
