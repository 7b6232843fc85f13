/*
 * Shows watch-history entries as rows of the all-videos item layout, each with a title and a
 * preview image loaded by URI into a Fresco drawee. A tap is reported to the owner only as a list
 * position through the constructor callback, so the owner must look up the entry in its own list.
 */
package net.calnero.selfcare.globacom.ui.videos.watchhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.request.WatchHistoryRequest

class WatchHistoryAdapter(
    private val mList: List<WatchHistoryRequest>,
    private val onItemListener: (Int) -> Unit
) : RecyclerView.Adapter<WatchHistoryAdapter.VideosViewHolder>() {
    private lateinit var context: Context

    inner class VideosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val atvTitle: AppCompatTextView = itemView.findViewById(R.id.atvTitle)
        val sdvImage: SimpleDraweeView = itemView.findViewById(R.id.sdvMovie)

        init {
            // adapterPosition is NO_POSITION while the row is being removed or before layout, so
            // taps in that window are dropped instead of passing -1 to the callback.
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onItemListener.invoke(adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosViewHolder {
        context = parent.context
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.list_item_all_videos, parent, false)
        return VideosViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideosViewHolder, position: Int) {
        val item = mList[position]
        holder.atvTitle.text = item.contentTitle
        holder.sdvImage.setImageURI(item.previewImageURL)
    }

    override fun getItemCount(): Int = mList.size
}
