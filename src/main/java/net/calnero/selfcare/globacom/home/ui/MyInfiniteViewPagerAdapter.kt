/*
 * Supplies banner pages to a pager through the recycling getView of RecyclingPagerAdapter, one
 * page per MyPage entry. Each page is about nine tenths of the pager width, and a tap on a page
 * calls that page's listener.
 */
package net.calnero.selfcare.globacom.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.customviews.MyPage
import net.calnero.selfcare.globacom.customviews.RecyclingPagerAdapter

class MyInfiniteViewPagerAdapter(
    val context: Context,
    val data: ArrayList<MyPage>
) : RecyclingPagerAdapter() {


    override fun getView(position: Int, convertView: View?, container: ViewGroup?): View? {
        var convertView: View? = convertView
        val holder: ImageHolder
        // A recycled view carries its ImageHolder in its tag, so only a freshly inflated view
        // creates a holder and looks up the banner image.
        if (convertView != null) {
            holder = convertView.tag as ImageHolder
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_banner_view, null)
            holder = ImageHolder(convertView)
            convertView?.tag = holder
        }

        // The click listener is set again on every call because a recycled view may have served
        // another position. A page whose listener is null throws when tapped.
        convertView?.setOnClickListener {
            data[position].mListener!!.OnImageClicked()
        }
        return convertView

    }

    override fun getCount(): Int {
        return data.size
    }


    private class ImageHolder(view: View?) {
        var aivBanner: AppCompatImageView? = view?.findViewById(R.id.aivBanner)

    }


    /**
     * Each page takes 90% of the pager width, so the neighbouring page stays partly visible.
     */
    override fun getPageWidth(position: Int): Float {
        return 0.9f
    }
}
