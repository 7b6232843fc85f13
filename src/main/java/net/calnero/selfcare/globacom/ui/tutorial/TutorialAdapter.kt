/*
 * Supplies tutorial pages to a ViewPager by inflating one view per item in the shared list. Each
 * page view is also the key object the pager tracks. So isViewFromObject compares the view with
 * that object, and destroyItem removes the same view.
 */
package net.calnero.selfcare.globacom.ui.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.TutorialItems

class TutorialAdapter(private val context: Context, private val items: ArrayList<TutorialItems>) : PagerAdapter() {

    /**
     * Created from the given context on the first instantiateItem call.
     */
    private val inflater: LayoutInflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`


    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is not attached here because it is added to the container explicitly below.
        val view = inflater.inflate(R.layout.custom_tutorial_screens, container, false)
        val image = view.findViewById<ImageView>(R.id.image_pager)
        val heading = view.findViewById<TextView>(R.id.heading)
        val description = view.findViewById<TextView>(R.id.description)

        // The !! throws if an item has no image, so every item needs one.
        image.setImageResource(items.get(position).image!!)
        heading.text = items.get(position).heading
        description.text = items.get(position).discription
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
