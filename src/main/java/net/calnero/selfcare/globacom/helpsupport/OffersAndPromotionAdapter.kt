/*
 * Binds each Banner to one row. The row loads its image from bannerUrl, shows the "know more"
 * label only when a redirect URL is present, and reports taps on the row as a position through
 * OnItemClick. The list is used by reference, so whoever owns it changes the contents and then
 * calls a notify method.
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
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.helpsupport.models.Banner
import net.calnero.selfcare.globacom.visible

/**
 * The caller keeps and mutates this list, so getItemCount and the bound rows reflect its current
 * contents.
 */
class OffersAndPromotionAdapter(val datalist: ArrayList<Banner>) :
    RecyclerView.Adapter<OffersAndPromotionAdapter.OffersAndPromotionHolder>() {
    /**
     * If no listener is set, row taps are ignored.
     */
    var onItemClick: OnItemClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersAndPromotionHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OffersAndPromotionHolder(inflater.inflate(R.layout.item_offers_promotion, parent, false))
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onBindViewHolder(holder: OffersAndPromotionHolder, position: Int) {
        val data = datalist[position]
        holder.sdvItemOfferPromotion.setImageURI(data.bannerUrl)
        if (data.redirectUrl.isNullOrEmpty()) {
            holder.atvKnowMore.gone()
        } else {
            holder.atvKnowMore.visible()
        }
        // Passes the position this row was bound at, and the listener uses it to look up the
        // banner in the same list.
        holder.bannerRootView.setOnClickListener {
            onItemClick?.onClickAction(position)
        }
    }

    /**
     * Each view is looked up once per holder and then reused every time the row is recycled.
     */
    inner class OffersAndPromotionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sdvItemOfferPromotion = itemView.findViewById<SimpleDraweeView>(R.id.sdvItemOfferPromotion)
        val bannerRootView = itemView.findViewById<ConstraintLayout>(R.id.bannerRootView)
        val atvKnowMore = itemView.findViewById<AppCompatTextView>(R.id.atvKnowMore)
    }

    interface OnItemClick {
        fun onClickAction(position: Int)
    }

}
