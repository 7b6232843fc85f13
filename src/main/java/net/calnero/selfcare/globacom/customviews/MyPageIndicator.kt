/*
 * Draws page dots in a LinearLayout and keeps them in step with a ViewPager. show rebuilds the
 * dots and registers this listener, and each page change marks only the matching dot as selected.
 */
package net.calnero.selfcare.globacom.customviews

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a ViewPager, one per page, with the current page's dot selected.
 * pageCount is the index of the last page.
 */
class MyPageIndicator(
    private val context: Context,
    private val container: LinearLayout,
    private val pager: ViewPager,
    @DrawableRes private val drawable: Int
) : ViewPager.OnPageChangeListener {

    /**
     * Set this before show. The loop runs over 0..pageCount inclusive, so pageCount 2 gives 3
     * dots.
     */
    var pageCount = 0

    fun show() {
        container.removeAllViews()
        // 8 dp converted to pixels, e.g. 16 px at density 2.0, with half that as the left and
        // right margins.
        val size = (8 * context.resources.displayMetrics.density).toInt()
        for (i in 0..pageCount) {
            val dot = View(context)
            dot.setBackgroundResource(drawable)
            container.addView(dot, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        pager.addOnPageChangeListener(this)
        // Marks the pager's current page at once rather than waiting for the next page change.
        onPageSelected(pager.currentItem)
    }

    override fun onPageSelected(position: Int) {
        // A position with no matching dot leaves every dot unselected.
        for (i in 0 until container.childCount) container.getChildAt(i).isSelected = i == position
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
