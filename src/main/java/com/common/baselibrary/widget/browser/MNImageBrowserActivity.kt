/*
 * Each page inflates an item layout, hides its custom image view, passes the photo and progress
 * views to the configured engine and finishes on any tap. The configuration is read once in
 * onCreate and kept in config, so showNumber and finish still work after current changes.
 */
package com.common.baselibrary.widget.browser

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.common.baselibrary.R
import com.common.baselibrary.databinding.ActivityMnimageBrowserBinding
import com.common.baselibrary.databinding.MnImageBrowserItemShowImageBinding

/**
 * 描述 : 图片浏览页. Pages through MNImageBrowser.current's images from its position, shows
 * "n/total" and closes on a tap.
 */
class MNImageBrowserActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMnimageBrowserBinding
    private var config: MNImageBrowser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be in place before super.onCreate creates the window.
        setTheme(R.style.ImageBrowserTheme)
        super.onCreate(savedInstanceState)
        // With current null there is nothing to show, so the screen closes at once.
        val config = MNImageBrowser.current ?: return finish()
        this.config = config
        if (config.fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = ActivityMnimageBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.circleIndicator.visibility = View.GONE
        val images = config.images
        binding.viewPagerBrowser.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Inflated with attachToParent true, so the page is already in the container and
                // its root is the object isViewFromObject compares.
                val item = MnImageBrowserItemShowImageBinding.inflate(layoutInflater, container, true)
                item.mnIbCustomImageView.visibility = View.GONE
                item.mnIbPhotoview.setOnClickListener { finish() }
                item.root.setOnClickListener { finish() }
                config.engine?.loadImage(this@MNImageBrowserActivity, images[position],
                    item.mnIbPhotoview, item.mnIbProgressView)
                return item.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        binding.viewPagerBrowser.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showNumber(position)
        })
        // Clamps the start page: with 5 images, a position of 9 opens the last page, shown as
        // "5/5".
        val start = config.position.coerceIn(0, maxOf(images.size - 1, 0))
        binding.viewPagerBrowser.currentItem = start
        // The counter for the starting page is set here; the listener covers later page changes.
        showNumber(start)
    }

    private fun showNumber(position: Int) {
        binding.numberIndicator.text = "${position + 1}/${config?.images?.size ?: 0}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the settings (and the caller's context) once the browser is really closed.
        if (isFinishing && MNImageBrowser.current === config) MNImageBrowser.current = null
    }

    override fun finish() {
        super.finish()
        // Page taps call finish, so they get the exit animation too.
        overridePendingTransition(0, config?.exitAnim ?: 0)
    }
}
