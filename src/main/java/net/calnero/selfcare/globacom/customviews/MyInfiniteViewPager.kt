/*
 * Wraps ViewPager with a stored page list and a TimerTask that moves it forward one page on each
 * run. A Timer thread runs the task, so every run posts the page change to the UI thread.
 */
package net.calnero.selfcare.globacom.customviews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import java.util.TimerTask

class MyInfiniteViewPager : ViewPager{
    private var mData:ArrayList<MyPage>? = null
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    fun init(data:ArrayList<MyPage>?, layout: LinearLayout?){
        this.mData = data

    }
    class UpdateImageViewPager (val infViewPager: MyInfiniteViewPager, val bannerPages: java.util.ArrayList<MyPage>, val activity: Activity) : TimerTask() {
        override fun run() {
            // Advance to the next page, wrapping back to the first after the last one
            activity.runOnUiThread {
                // The last index comes from bannerPages, not the stored list. With 3 pages, item 2
                // goes back to 0, and any other item moves one ahead.
                if (infViewPager.getCurrentItem() != bannerPages.size - 1) {
                    infViewPager.setCurrentItem(infViewPager.getCurrentItem() + 1)
                } else {
                    infViewPager.setCurrentItem(0)
                }
            }
        }
    }
}
