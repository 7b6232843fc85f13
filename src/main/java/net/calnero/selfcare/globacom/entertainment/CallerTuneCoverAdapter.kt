/*
 * Binds one horizontal row of ContentData covers, showing the image, the name and a price taken
 * from the first subtitle. Margins depend on position, and a tap on a cover forwards that item
 * through the optional OnCoverClick callback.
 */
package net.calnero.selfcare.globacom.entertainment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.ContentData

class CallerTuneCoverAdapter(
    val datalist: List<ContentData>,
    val context: Context
) : RecyclerView.Adapter<CallerTuneCoverAdapter.CallerTuneCoverHolder>() {
    /**
     * Set by CallerTuneAdapter after construction; while it is null, cover taps do nothing.
     */
    var onCoverClick: OnCoverClick? = null

    inner class CallerTuneCoverHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverRootView: ConstraintLayout = itemView.findViewById(R.id.coverRootView)
        val sdvCover: SimpleDraweeView = itemView.findViewById(R.id.sdvCover)
        val atvTitle: AppCompatTextView = itemView.findViewById(R.id.atvTitle)
        val atvPrice:AppCompatTextView = itemView.findViewById(R.id.atvPrice)
    }

    interface OnCoverClick {
        fun onCoverClickAction(data: ContentData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallerTuneCoverHolder {
        val inflateView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_caller_tune_sub_view, parent, false)
        return CallerTuneCoverHolder(inflateView)
    }

    override fun onBindViewHolder(holder: CallerTuneCoverHolder, position: Int) {
        val data = datalist[position]
        holder.sdvCover.setImageURI(data.packImageUrl)
        holder.atvTitle.text = data.name
        // For the subtitle "Price : 50" the price shows " 50"; a null or empty subtitle list shows
        // "NA".
        if ((data.subtitle?.size ?: 0) > 0) {
            holder.atvPrice.text = data.subtitle?.get(0)?.replace("Price :", "")
        }else{
            holder.atvPrice.text = "NA"
        }
        // The cast holds only while coverRootView is the item's root, because RecyclerView gives
        // its direct children RecyclerView.LayoutParams.
        val marginLayoutParams: RecyclerView.LayoutParams =
            holder.coverRootView.layoutParams as RecyclerView.LayoutParams

        // The first item gets the dimen_16dp start margin, the last gets dimen_12dp start and
        // dimen_16dp end, and middle items get dimen_12dp start; with a single item only the first
        // branch runs.
        if (position == 0) {
            marginLayoutParams.marginStart =
                context.resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
        } else if (position == datalist.size - 1) {
            marginLayoutParams.marginStart =
                context.resources.getDimensionPixelOffset(R.dimen.dimen_12dp)
            marginLayoutParams.marginEnd =
                context.resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
        } else {
            marginLayoutParams.marginStart =
                context.resources.getDimensionPixelOffset(R.dimen.dimen_12dp)
        }

        // The listener captures this position's data, so the callback receives the item that was
        // bound here.
        holder.coverRootView.setOnClickListener {
            onCoverClick?.onCoverClickAction(data)
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }
}
