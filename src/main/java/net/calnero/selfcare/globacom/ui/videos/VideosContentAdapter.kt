/*
 * Shows one row per sub-category, with a title, an explore-all label and a nested list of that
 * row's videos. Each bind hands the row position to a new VideosListAdapter. A video click
 * therefore reaches onVideoClickListener as (row, video index), while the explore-all label
 * reports only the row.
 */
package net.calnero.selfcare.globacom.ui.videos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.response.videos.SubCategory

class VideosContentAdapter(
    private val mList: ArrayList<SubCategory>,
    private val onViewAllClickListener: ((Int) -> Unit),
    private val onVideoClickListener: ((Int,Int) -> Unit)
) :
    RecyclerView.Adapter<VideosContentAdapter.ContentViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder and used at bind time to read the explore-all
     * string.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        context = parent.context
        return ContentViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.list_item_video_content, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val mContent = mList[position]
        holder.atvTitle.text = mContent.title
        holder.atvViewAll.text = context?.getString(R.string.explore_all)

        // Built anew on every bind with this row's position as catPosition, so a recycled holder
        // never keeps the previous row's videos or row index.
        val adapter = VideosListAdapter(
            mContent.content3,
            onVideoClickListener,
            position,
            mContent.showCount
        )
        holder.rvContent.adapter = adapter
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val atvTitle = itemView.findViewById<AppCompatTextView>(R.id.atvTitle)!!
        val atvViewAll = itemView.findViewById<AppCompatTextView>(R.id.atvViewAll)!!
        val rvContent = itemView.findViewById<RecyclerView>(R.id.rvContent)!!

        init {
            // Set once per holder; adapterPosition is read at click time, so the listener follows
            // whichever row the holder is bound to then.
            atvViewAll.setOnClickListener {
                onViewAllClickListener(adapterPosition)
            }
        }
    }
}
