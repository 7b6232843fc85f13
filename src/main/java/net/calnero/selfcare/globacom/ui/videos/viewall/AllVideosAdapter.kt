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

/**
 * Holds the passed list by reference, so a caller that changes it must call a notify method before
 * the rows show the change.
 */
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
            // Both ids must exist in list_item_all_videos; if one is missing, this throws when the
            // holder is created.
            atvTitle = itemView.findViewById<AppCompatTextView>(R.id.atvTitle)!!
            sdvImage = itemView.findViewById<SimpleDraweeView>(R.id.sdvMovie)!!
            // The position is read at click time rather than captured at bind, so it follows rows
            // that have moved since.
            itemView.setOnClickListener { onItemListener.invoke(adapterPosition) }
        }
    }

}
