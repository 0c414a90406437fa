/*
 * Remark editor: it reads its Intent's remark, hint and complete callback and prefills the text
 * box. On the completed button it hands the typed text back through complete and closes. No screen
 * state is kept in the plain ViewModel; it lives in the views and the intent.
 */
package com.ralvotro.anxinbang.modules.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import kotlinx.android.synthetic.main.activity_order_remark.*

class OrderRemarkActivity : BaseVMActivity<ViewModel>(R.layout.activity_order_remark) {

    //region Intent

    class Intent : BaseCompleteIntent<String>() {
        var remark: String? = null
        var hint: String? = null
    }

    //endregion

    //region variable

    // Take the intent out of the shared map so it is consumed only once
    @get:JvmName("getIntent_2")
    var intent: Intent? = (DataCenter.instance.intentMap[Intent::class.toString()] as Intent?)
            ?.let {
                DataCenter.instance.intentMap.remove(Intent::class.toString())
                it
            }


    //endregion

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): ViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ViewModel::class.java)
    }

    override fun initializeView() {
        tv_normal.text = "备注"
        tv_normal.visible()

        et_order_remark.requestFocus()

        intent?.hint?.let {
            et_order_remark.hint = it
        }

        intent?.remark?.let {
            et_order_remark.setText(it)
            // Puts the cursor after the prefilled text, e.g. a remark of "abc" gives selection 3.
            et_order_remark.setSelection(it.length)
        }

        tv_menu_completed.visible()

        tv_menu_completed.setOnClickListener {
            val remark = et_order_remark.text.toString()
            // An empty box passes an empty string; if intent or complete is null the text is
            // dropped, yet the screen still finishes.
            intent?.complete?.invoke(remark)
            finish()
        }
    }

    override fun initializeData() {

    }

}
