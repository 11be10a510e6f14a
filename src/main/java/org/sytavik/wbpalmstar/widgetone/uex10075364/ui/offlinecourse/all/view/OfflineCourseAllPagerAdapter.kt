package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The two pages of the day strip: this week (from today) and the week after.
 */
class OfflineCourseAllPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = OfflineCourseDayFragment.newInstance(position + 1)
}
