package net.calnero.selfcare.globacom.customviews

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A PagerAdapter of plain views: a page's view is kept when it leaves the pager and handed back to
 * getView as convertView for the next page.
 */
abstract class RecyclingPagerAdapter : PagerAdapter() {

    private val recycled = ArrayList<View>()

    abstract fun getView(position: Int, convertView: View?, container: ViewGroup?): View?

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = getView(position, if (recycled.isEmpty()) null else recycled.removeAt(recycled.size - 1), container)!!
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        recycled.add(item)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
