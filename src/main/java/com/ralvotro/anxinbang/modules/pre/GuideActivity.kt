package com.ralvotro.anxinbang.modules.pre

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.home.HomeActivity
import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity : AppCompatActivity() {

    private val fragmentList = mutableListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_guide)

        fragmentList.add(FragmentGuideFirst())
        fragmentList.add(FragmentGuideSecond())
        fragmentList.add(FragmentGuideThird())

        viewPager.adapter = object : FragmentStateAdapter(this@GuideActivity) {
            override fun getItemCount(): Int = fragmentList.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> FragmentGuideFirst()
                1 -> FragmentGuideSecond()
                else -> FragmentGuideThird()
            }
        }

        // The last page swaps the dot indicator for the finish button. With three pages that is
        // position 2, and swiping back restores the dots.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (viewPager?.adapter == null) {
                    return
                }

                if (position == viewPager?.adapter!!.itemCount - 1) {
                    dots_indicator.invisible()
                    iv_compl.visible()
                } else {
                    iv_compl.invisible()
                    dots_indicator.visible()
                }
            }
        })

        dots_indicator.setViewPager2(viewPager)

        // The flag is stored before leaving, so SplashActivity opens HomeActivity next time.
        // Calling finish keeps the guide off the back stack.
        iv_compl.setOnClickListener {
            DataCenter.getInstance().isGuided = true
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

}
