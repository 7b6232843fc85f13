/*
 * Feeds a view pager from two parallel lists, a fragment and a tab title per position, and resumes
 * only the page on screen.
 */
package net.calnero.selfcare.globacom.ui.transaction_history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagerAdapter(
    fm: FragmentManager,
    private val fragments: ArrayList<Fragment>,
    private val titles: ArrayList<String>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.count()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position];
    }

    /**
     * titles must have an entry for every fragment position or this lookup throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
