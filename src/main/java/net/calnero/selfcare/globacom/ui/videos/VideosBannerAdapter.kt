/*
 * Shows each banner image as one ViewPager page, with one page per entry of the list passed in.
 * Each page is inflated from layout_video_banner and its image is loaded by Glide, with a
 * placeholder shown meanwhile. The inflated view itself is returned as the page key, which
 * isViewFromObject checks by equality and destroyItem removes.
 */
package net.calnero.selfcare.globacom.ui.videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.response.videos.Banner

class VideosBannerAdapter(private val mBannersList: ArrayList<Banner>) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return mBannersList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val view = LayoutInflater.from(container.context).inflate(R.layout.layout_video_banner, container, false)

        val mImageView = view.findViewById<AppCompatImageView>(R.id.ivVideoBanner)
        Glide.with(context)
            .load(mBannersList[position].imageUrl)
            .placeholder(R.drawable.ic_placeholder_banner)
            .into(mImageView)

        // The page must be attached to the container here, because the pager only displays views
        // added in instantiateItem.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
