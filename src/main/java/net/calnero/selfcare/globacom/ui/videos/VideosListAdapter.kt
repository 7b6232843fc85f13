/*
 * Binds videos as a title plus a preview image loaded from its URI. Clicks report the owning row's
 * position together with the clicked index.
 */
package net.calnero.selfcare.globacom.ui.videos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.response.videos.Content3

class VideosListAdapter(
    private val mList: List<Content3>,
    private val onItemListener: ((Int, Int) -> Unit),
    private val catPosition: Int = 0,
    private val showCount: Int = 0,
) :
    RecyclerView.Adapter<VideosListAdapter.VideosViewHolder>() {

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosViewHolder {
        context = parent.context
        return VideosViewHolder(
            LayoutInflater.from(context).inflate(R.layout.list_item_movies, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VideosViewHolder, position: Int) {
        val content = mList[position]
        holder.atvTitle.text = content.title
        holder.sdvImage.setImageURI(content.previewImage)
    }

    // A positive showCount caps the number of shown items
    override fun getItemCount(): Int {
        // For ten videos, showCount 4 shows four and showCount 0 shows all ten; a list shorter
        // than showCount shows every item.
        return if (showCount > 0 && mList.size > showCount) {
            showCount
        } else {
            mList.size
        }
    }

    inner class VideosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val atvTitle = itemView.findViewById<AppCompatTextView>(R.id.atvTitle)!!
        val sdvImage = itemView.findViewById<SimpleDraweeView>(R.id.sdvMovie)!!

        init {
            // Set once per holder; adapterPosition is read at click time, so the reported index
            // matches the item bound then.
            itemView.setOnClickListener {
                onItemListener(catPosition, adapterPosition)
            }
        }
    }
}
