/*
 * initView builds the whole screen. The URL list from the intent feeds an inline PagerAdapter that
 * makes one ImageView per page. A page listener keeps the "n/total" counter in step with the page
 * on show.
 */
package com.ixlerex.owner.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.GlideUtils
import com.feng.commoncores.base.BaseActivity
import com.ixlerex.owner.R

/**
 * Full-screen pictures: the URLs of extra "image_urls" (an ArrayList<String>), swiped one by one,
 * opening at "image_index". Tapping a picture closes the screen.
 */
class ImageDisplayActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_image_display

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        // A missing extra, or one of another type, gives an empty list, so the pager shows no
        // pages instead of failing.
        val urls = intent.getSerializableExtra("image_urls") as? ArrayList<String> ?: arrayListOf()
        val pager = findViewById<ViewPager>(R.id.image_display_pager)
        val index = findViewById<TextView>(R.id.image_display_index)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = urls.size
            // Each page object is the ImageView itself, so an identity check matches a view to its
            // page.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(this@ImageDisplayActivity)
                GlideUtils.loadUrlImage(this@ImageDisplayActivity, urls[position], image)
                image.setOnClickListener { finish() }
                container.addView(image)
                return image
            }

            // Removes the same ImageView that instantiateItem added and returned for this
            // position.
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                index.text = "${position + 1}/${urls.size}"
            }
        })
        // The counter is also set here from the start index. With index 2 and five URLs it reads
        // "3/5"; with no URLs it stays blank.
        val start = intent.getIntExtra("image_index", 0)
        pager.currentItem = start
        index.text = if (urls.isEmpty()) "" else "${start + 1}/${urls.size}"
    }
}
