package com.ralvotro.anxinbang.order

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.order.PayOrderActivity
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Order tests start logged in, with one address in village 1001 (point 1: services 101..106). */
abstract class OrderAppTest : AppTest() {
    val phone = "13800000001"

    /** Logs in, adds an address through the app's AddressApi, reloads the user and starts the app to home. */
    fun homeWithAddress(): HomeActivity {
        loginAs(phone)
        var id = 0
        AddressApi.addAddress(AddressApi.AddAddressReq(1001, "3-502", 0, "王先生", phone)) { r, _ -> id = r?.address_id ?: -1 }
        waitUntil("the address") { id != 0 }
        var user = false
        LoginApi.loadUserInfo { r, _ -> DataCenter.instance.user = r; user = true }
        waitUntil("the user") { user }
        // Location allowed (none is reported): home asks for no permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        val home: HomeActivity = launchToHome()
        waitUntil("home's services") { (home.findViewById<RecyclerView>(R.id.rv_service)?.adapter?.itemCount ?: 0) == 6 }
        return home
    }

    /** Lays [list] out and clicks the row at [position]. */
    fun clickRow(list: RecyclerView, position: Int, child: Int = 0) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == 0) row else row.findViewById(child)).performClick()
        idleFor(100)
    }

    /** Turns the wheel to [value] as a finger would (the change listener hears it). */
    fun NumberPickerView.scroll(value: Int) {
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(getChildAt(0), value, true)
    }

    /** The bottom sheet shown last. */
    fun sheet(): Dialog = ShadowDialog.getLatestDialog()!!

    fun <T : View> Activity.v(id: Int): T = findViewById(id)
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** From home, the service at [position] opens the submission; picks tomorrow 10:30, goes to panel 2. */
    fun submitScreen(home: HomeActivity, position: Int): SubmitOrderActivity {
        clickRow(home.findViewById(R.id.rv_service), position)
        val submit: SubmitOrderActivity = followNext()
        waitUntil("the free-order check") { submit.vm.isFree != null }
        // The next button stays off until a visiting time is picked.
        assertFalse(submit.v<Button>(R.id.bn_address_order).isEnabled)
        submit.v<View>(R.id.ll_order_time).performClick()
        sheet().apply {
            findViewById<NumberPickerView>(R.id.picker_half_day).let { it.scroll(it.maxValue) }
            findViewById<NumberPickerView>(R.id.picker_hour).scroll(10)
            findViewById<NumberPickerView>(R.id.picker_minute).scroll(30)
            findViewById<Button>(R.id.btnConfirm).performClick()
        }
        idleFor(100)
        assertTrue(submit.v<Button>(R.id.bn_address_order).isEnabled)
        submit.v<Button>(R.id.bn_address_order).performClick()
        idleFor(1000)
        return submit
    }

    /** Submits a paid order of service [position] and returns its payment screen. */
    fun payScreen(home: HomeActivity, position: Int = 2): PayOrderActivity {
        val submit = submitScreen(home, position)
        submit.v<Button>(R.id.bn_order_submit).performClick()
        waitUntil("the order") { server.ordersOf(phone).isNotEmpty() }
        val pay: PayOrderActivity = followNext()
        waitUntil("the pay status") { pay.text(R.id.tv_order_num).isNotEmpty() }
        return pay
    }
}
