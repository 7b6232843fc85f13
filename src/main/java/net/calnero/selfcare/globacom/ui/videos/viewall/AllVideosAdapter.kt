/*
 * Shows a list of videos as rows, each with a title and a preview image loaded from a URI into a
 * Fresco drawee view. A tap on a row reports the row's position through the supplied callback.
 */
package net.calnero.selfcare.globacom.ui.videos.viewall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.response.videos.Content3

class AllVideosAdapter(
    private val mList: List<Content3>,
    private val onItemListener: (Int) -> Unit
) : RecyclerView.Adapter<AllVideosAdapter.VideosViewHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_all_videos, parent, false)
        return VideosViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideosViewHolder, position: Int) {
        // The position indexes the stored list directly. A caller that changes that list has to
        // notify the adapter before the next bind.
        val content = mList[position]
        holder.atvTitle.text = content.title
        holder.sdvImage.setImageURI(content.previewImage)

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class VideosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val atvTitle: AppCompatTextView
        val sdvImage: SimpleDraweeView

        init {
            // The non-null assertion throws when the row is created if the layout lacks either id.
            atvTitle = itemView.findViewById<AppCompatTextView>(R.id.atvTitle)!!
            sdvImage = itemView.findViewById<SimpleDraweeView>(R.id.sdvMovie)!!
            // The position is read when the tap happens, not captured at bind time, so it matches
            // the row's current place in the adapter.
            itemView.setOnClickListener { onItemListener.invoke(adapterPosition) }
        }
    }

}
