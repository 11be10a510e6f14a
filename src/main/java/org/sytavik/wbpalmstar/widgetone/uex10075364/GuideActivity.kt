package org.sytavik.wbpalmstar.widgetone.uex10075364

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import org.peldedex.bbs.util.SPUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity

/**
 * The guide shown on the first start: its pages, then the main screen. Entering clears "first_open", so later
 * starts skip the guide.
 */
class GuideActivity : AppCompatActivity() {

    private val pages = intArrayOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        val enter = findViewById<TextView>(R.id.tv_guide_enter)
        val pager = findViewById<ViewPager>(R.id.vp_guide)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                image.setImageResource(pages[position])
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                enter.visibility = if (position == pages.size - 1) View.VISIBLE else View.GONE
            }
        })
        enter.setOnClickListener { enterApp() }
    }

    private fun enterApp() {
        SPUtils.putBoolean(this, "first_open", false)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
