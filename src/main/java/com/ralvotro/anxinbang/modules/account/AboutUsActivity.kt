/*
 * Shows the about screen, with the app version and two rows that open this app's store page. It
 * has no screen-specific view model, so a plain ViewModel is created through the shared factory.
 */
package com.ralvotro.anxinbang.modules.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.getAppVersionName
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import kotlinx.android.synthetic.main.activity_about_us.*

class AboutUsActivity : BaseVMActivity<ViewModel>(R.layout.activity_about_us) {

  override fun injectDI() {
    // The safe call skips injection entirely when component is null.
    component?.inject(this)
  }

  override fun createVM(): ViewModel = ViewModelProvider(
          this,
          viewModelFactory).get(ViewModel::class.java)

  override fun initializeView() {
    tv_normal.text = "关于我们"
    visible(tv_normal)

    // For example, a version name of 1.2.0 is shown as 版本号 V1.2.0.
    tv_version.text = "版本号 V${getAppVersionName(this)}"

    // Both rows open this app's store page through the market scheme. If no installed app handles
    // that scheme, nothing opens.
    cl_update.setOnClickListener {
      val str = "market://details?id=" + packageName;
      val localIntent = Intent(Intent.ACTION_VIEW);
      localIntent.data = Uri.parse(str)
      try {
        startActivity(localIntent);
      } catch (e: ActivityNotFoundException) {
      }
    }
    cl_evaluate.setOnClickListener {
      val str = "market://details?id=" + packageName;
      val localIntent = Intent(Intent.ACTION_VIEW);
      localIntent.data = Uri.parse(str)
      try {
        startActivity(localIntent);
      } catch (e: ActivityNotFoundException) {
      }
    }
  }

  override fun initializeData() {
  }
}
