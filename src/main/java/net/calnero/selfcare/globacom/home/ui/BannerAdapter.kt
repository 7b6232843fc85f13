/*
 * Binds a list of AdsBanner items into banner cards. Each image is loaded through Glide with a
 * placeholder, and taps and scroll changes go to the OnBannerClick callback. Callers set itemWidth
 * and onBannerClick on the adapter, and every bind applies itemWidth as the card width and sets
 * start and end margins by position. Each holder remembers the banner it last bound. While its
 * view is attached to a window, it forwards every scroll change in that window's view tree along
 * with that banner.
 */
package net.calnero.selfcare.globacom.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.ArrayList
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.home.models.AdsBanner

class BannerAdapter(val datalist: ArrayList<AdsBanner>, val context: Context) :
    RecyclerView.Adapter<BannerAdapter.BannerHolder>() {

    var onBannerClick: OnBannerClick? = null
    /**
     * Card width in pixels, applied on every bind. The default 0 is applied as it stands, so the
     * caller sets it before the list binds.
     */
    var itemWidth = 0

    inner class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val aivBanner: AppCompatImageView = itemView.findViewById(R.id.aivBanner)
        val bannerRootView: FrameLayout = itemView.findViewById(R.id.bannerRootView)
        /**
         * Set at the end of each bind. It stays null until the first bind, so scroll changes
         * before then are ignored.
         */
        var data: AdsBanner? = null
        // One scroll listener a holder, on the view tree only while the holder is on the window.
        private val onScroll = ViewTreeObserver.OnScrollChangedListener { data?.let { onBannerClick?.scrollChange(it) } }

        /**
         * Adding the listener on attach and removing it on detach ties it to the observer of the
         * window the view is in now, so a detached holder stops reporting.
         */
        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnScrollChangedListener(onScroll)
                override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnScrollChangedListener(onScroll)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        return BannerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner_view, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val data = datalist[position]
        val params = holder.bannerRootView.layoutParams as RecyclerView.LayoutParams
        // The first card gets 16dp start and 8dp end, the last gets 8dp and 16dp, and the others
        // 8dp each, so neighbours sit 16dp apart. A single card takes the first branch.
        if (position == 0) {
            params.marginStart = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
            params.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        } else if (position == datalist.size - 1) {
            params.marginStart = context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
            params.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        } else {
            params.marginStart = context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
            params.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        }
        params.width = itemWidth
        // Setting the params back on the view requests a layout, so the new width and margins take
        // effect.
        holder.bannerRootView.layoutParams = params
        holder.bannerRootView.invalidate()
        Glide.with(context).load(data.bannerUrl).placeholder(R.drawable.ic_placeholder_banner).into(holder.aivBanner)
        holder.bannerRootView.setOnClickListener {
            onBannerClick?.onAction(data)
        }
        holder.data = data
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    public interface OnBannerClick {
        fun onAction(data: AdsBanner)
        fun scrollChange(data: AdsBanner)
    }
}
