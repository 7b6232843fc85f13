/*
 * Shows a list of Product entries as rows, each with a name and an image, and reports taps through
 * the constructor's callback. RecyclerView creates rows in onCreateViewHolder and fills them from
 * mList in onBindViewHolder. Each holder's click listener passes the holder's current adapter
 * position, so a tap reports the row's index at tap time rather than at bind time.
 */
package net.calnero.selfcare.globacom.vasservices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.response.topvas.Product

class TopVasAdapter(
    val mList: ArrayList<Product>,
    private val mClickListener: (Int) -> Unit
) : RecyclerView.Adapter<TopVasAdapter.VASViewHolder>() {
    /**
     * Set only in onCreateViewHolder from the parent view, so it cannot be read until the first
     * row has been created.
     */
    private lateinit var context : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VASViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.list_item_top_vas, parent, false)
        return VASViewHolder(view)
    }

    override fun onBindViewHolder(holder: VASViewHolder, position: Int) {
        val model : Product = mList[position]
        holder.atvTitle.text = model.productName
        // Fresco's SimpleDraweeView fetches and shows the image from the URL string.
        holder.sdvImage.setImageURI(model.imageUrl)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class VASViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val atvTitle: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.atvVasTitle)!!
        val sdvImage: SimpleDraweeView = itemView.findViewById<SimpleDraweeView>(R.id.sdvVasImage)!!

        init {
            itemView.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed; such a tap does nothing.
                if (adapterPosition != RecyclerView.NO_POSITION) mClickListener(adapterPosition)
            }
        }
    }
}
