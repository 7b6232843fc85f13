/*
 * Builds a three-page onboarding tutorial and shows it in a ViewPager through TutorialAdapter,
 * with a page indicator bound to the same pager. The next, previous and skip controls all route
 * through onClick, which either moves the pager one page or opens LoginActivity and finishes this
 * screen. A page-change listener hides the previous control on the first page. The pager is looked
 * up by id each time instead of being kept in a field.
 */
package net.calnero.selfcare.globacom.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.customviews.MyPageIndicator
import net.calnero.selfcare.globacom.databinding.ActivityTutorialScreenBinding
import net.calnero.selfcare.globacom.model.TutorialItems
import net.calnero.selfcare.globacom.ui.login.LoginActivity
import net.calnero.selfcare.globacom.ui.login.LoginViewModel

class TutorialActivity : BaseActivity<ActivityTutorialScreenBinding, LoginViewModel>(), View.OnClickListener {

    /**
     * Page data in display order. The adapter gets this same list, so the order here decides which
     * page comes first.
     */
    private var tutorialItems = ArrayList<TutorialItems>()
    private var indicatorView: MyPageIndicator? = null


    override fun initVariables() {
    }

    override fun getLayoutId(): Int = R.layout.activity_tutorial_screen

    override fun initViewModel(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

    override fun setObservers() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tutorialItems.add(TutorialItems(R.drawable.img_tutorial_share_data, getString(R.string.share_data), getString(R.string.you_can_share_your_data_plans_with_friends_and_family_anywhere_in_the_country)))
        tutorialItems.add(TutorialItems(R.drawable.img_tutorial_borrow_data, getString(R.string.borrow_data), getString(R.string.run_out_of_data)))
        tutorialItems.add(TutorialItems(R.drawable.img_tutorial_gift_data, getString(R.string.gift_data), getString(R.string.gift_plans)))

        findViewById<ViewPager>(R.id.tab_viewpager).adapter = TutorialAdapter(this, tutorialItems)
        indicatorView = MyPageIndicator(this, findViewById(R.id.indicatorContainerView), findViewById(R.id.tab_viewpager),
                R.drawable.selector_pager_indicator)
        indicatorView?.pageCount = tutorialItems.size-1
        indicatorView?.show()
        findViewById<TextView>(R.id.previous).setOnClickListener(this)
        findViewById<TextView>(R.id.next).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.skipTutorial).setOnClickListener(this)

        // Hide the "previous" button while the first page is shown
        findViewById<ViewPager>(R.id.tab_viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Position is the leftmost visible page. While swiping from the first page to the
            // second it stays 0, so previous stays hidden until the second page fully settles.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == 0) {
                    findViewById<TextView>(R.id.previous).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.previous).visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })



    }


    /**
     * A null view or an unlisted id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next -> {
                val adapter = findViewById<ViewPager>(R.id.tab_viewpager).adapter
                // On the last page "next" leaves the tutorial
                if (adapter != null && adapter.count == findViewById<ViewPager>(R.id.tab_viewpager).currentItem + 1) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    // Finishing removes the tutorial from the back stack, so pressing back on
                    // login does not return here.
                    finish()

                } else {
                    findViewById<ViewPager>(R.id.tab_viewpager).currentItem = findViewById<ViewPager>(R.id.tab_viewpager).currentItem + 1
                }
            }

            // There is no lower bound check. On the first page this control is hidden, and
            // ViewPager clamps an index below zero to the first page.
            R.id.previous -> findViewById<ViewPager>(R.id.tab_viewpager).currentItem = findViewById<ViewPager>(R.id.tab_viewpager).currentItem - 1
            R.id.skipTutorial -> {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }

        }
    }
}
