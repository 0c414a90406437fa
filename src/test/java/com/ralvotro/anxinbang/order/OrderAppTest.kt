package com.ralvotro.anxinbang.order

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.order.PayOrderActivity
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity
import com.google.android.material.tabs.TabLayout
import com.ralvotro.anxinbang.modules.home.OrderFragment
import com.ralvotro.anxinbang.modules.order.adapter.OrderAdapter
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.base.BaseOrderListFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Order tests start logged in, with one address in village 1001 (point 1: services 101..106). */
abstract class OrderAppTest : AppTest() {
    val phone = "13800000001"
    var addressId = 0

    /** Logs in, adds an address through the app's AddressApi, reloads the user and starts the app to home. */
    fun homeWithAddress(): HomeActivity {
        loginWithAddress()
        return home()
    }

    /** Logs in, adds an address through the app's AddressApi and reloads the user. */
    fun loginWithAddress() {
        loginAs(phone)
        AddressApi.addAddress(AddressApi.AddAddressReq(1001, "3-502", 0, "王先生", phone)) { r, _ -> addressId = r?.address_id ?: -1 }
        waitUntil("the address") { addressId != 0 }
        var user = false
        LoginApi.loadUserInfo { r, _ -> DataCenter.instance.user = r; user = true }
        waitUntil("the user") { user }
    }

    /** Starts the app to home and waits for its services. */
    fun home(): HomeActivity {
        // Location allowed (none is reported): home asks for no permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        val home: HomeActivity = launchToHome()
        // Home reconnects the websocket for the stored user: let the old socket close and the new one log in.
        val end = System.currentTimeMillis() + 1500
        waitUntil("the reconnect") { System.currentTimeMillis() > end }
        server.awaitOnline(phone)
        waitUntil("home's services") { (home.findViewById<RecyclerView>(R.id.rv_service)?.adapter?.itemCount ?: 0) == 6 }
        return home
    }

    /** Places [n] unpaid orders of service 103 (20 元) for tomorrow through the app's OrderApi; their numbers, oldest first. */
    fun placeOrders(n: Int): List<String> = (1..n).map {
        var no: String? = null
        OrderApi.submitOrder(OrderApi.SubmitOrderReq(addressId, 103, server.store.now() + 86400, 20.0, 0.0, "", false)) { r, _ -> no = r?.order_no ?: "" }
        waitUntil("an order") { no != null }
        no!!
    }

    /** Opens home's orders tab; its five lists (all, waiting, in progress, to evaluate, cancelled). */
    fun ordersTab(home: HomeActivity): List<BaseOrderListFragment> {
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().first()
        fun lists() = tab.childFragmentManager.fragments.filterIsInstance<BaseOrderListFragment>()
        waitUntil("the order lists") { lists().size == 5 }
        return lists().sortedBy { it.getFragmentIndex() }
    }

    fun BaseOrderListFragment.list(): RecyclerView = requireView().findViewById(R.id.rv_order)
    /** The order numbers the list shows (the adapter's rows; internal to the app's module). */
    fun BaseOrderListFragment.rows() = (OrderAdapter::class.java.getDeclaredField("collection").apply { isAccessible = true }
        .get(adapter) as List<*>).map { (it as OrderModel).order_no }

    /** A finger's pull on [swipe]: its refresh listener hears it. */
    fun pull(swipe: SwipeRefreshLayout) {
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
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

    /** In the visiting-time sheet: tomorrow, [hour]:[minute], confirmed. */
    fun pickTomorrow(hour: Int, minute: Int) {
        sheet().apply {
            findViewById<NumberPickerView>(R.id.picker_half_day).let { it.scroll(it.maxValue) }
            findViewById<NumberPickerView>(R.id.picker_hour).scroll(hour)
            findViewById<NumberPickerView>(R.id.picker_minute).scroll(minute)
            findViewById<Button>(R.id.btnConfirm).performClick()
        }
        idleFor(100)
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
        pickTomorrow(10, 30)
        assertTrue(submit.v<Button>(R.id.bn_address_order).isEnabled)
        submit.v<Button>(R.id.bn_address_order).performClick()
        idleFor(1000)
        return submit
    }

    /** Submits a paid order of service [position] and returns its payment screen. */
    fun payScreen(home: HomeActivity, position: Int = 2): PayOrderActivity {
        val submit = submitScreen(home, position)
        submit.v<Button>(R.id.bn_order_submit).performClick()
        waitUntil("the next screen") { shadowOf(app).peekNextStartedActivity() != null }
        val pay: PayOrderActivity = followNext()
        waitUntil("the pay status") { pay.text(R.id.tv_order_num).isNotEmpty() }
        return pay
    }
}
