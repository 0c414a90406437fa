/*
 * Shared steps for the comment screens' tests, built on AppTest's login, server, waiting and
 * activity helpers. orderToEvaluate drives the app's own address and order calls, then has the
 * fake server move the order through payment, taking, service and completion. pickPhoto answers
 * the photo picker with a real PNG and waits for the upload. firstRowToEvaluate walks the home and
 * orders tabs down to the first loaded row. Each step waits on visible state rather than on fixed
 * delays, so the tests that use them can rely on what they return.
 */
package com.ralvotro.anxinbang.comment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.view.SelectPhotoLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.home.OrderFragment
import com.ralvotro.anxinbang.modules.order.fragment.UnEvaluateOrderFragment
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Helpers of the comment jobs: an order brought to "to evaluate", and photos picked through the picker. */
abstract class CommentAppTest : AppTest() {

    /** Logs in and makes an order through the app's own calls; the guard takes, serves and completes it. */
    fun orderToEvaluate(phone: String = "13800000001"): String {
        loginAs(phone)
        var address: Int? = null
        // The callback sets address only when a reply arrives; the wait below blocks until it
        // does, so address!! is non-null after it.
        AddressApi.addAddress(AddressApi.AddAddressReq(1001, "3号楼101", 1, "张先生", phone)) { r, _ -> address = r?.address_id }
        waitUntil("the address") { address != null }
        var no: String? = null
        // The service time is 3600 after the store's current clock, taken from the server so the
        // order is not in its past.
        OrderApi.submitOrder(OrderApi.SubmitOrderReq(address!!, 102, server.store.now() + 3600, 3.0, 0.0, "")) { r, _ -> no = r?.order_no }
        waitUntil("the order") { no != null }
        // The server steps run in this order, each one after the last, with guard 501 taking the
        // order; SecurityHomeTest seeds its comments for that same guard.
        server.reportPayment(no!!)
        server.takeOrder(no!!, 501)
        server.startService(no!!)
        server.completeOrder(no!!)
        return no!!
    }

    /** Touches the photo layout's camera tile and answers the picker with a small PNG from the app's cache. */
    fun pickPhoto(activity: Activity, name: String) {
        // The permission is granted first, so the tile click opens the picker directly.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photos = activity.findViewById<SelectPhotoLayout>(R.id.selectPhotoLayout)
        val before = photos.data.size
        // The camera tile is the layout's last child; photos already picked come before it.
        photos.getChildAt(photos.childCount - 1).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        val file = File(app.cacheDir, "$name.png")
        val bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker's answer is a file Uri to a 16×12 blue PNG written to the cache just above.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The layout's data grows by one only once the photo is taken in, so later steps see it.
        waitUntil("the uploaded photo") { photos.data.size == before + 1 }
    }

    /** Home's orders tab, its "to evaluate" page: the first row once it has loaded. */
    fun firstRowToEvaluate(home: HomeActivity): View {
        // Tab 1 of home's tab bar holds the orders fragment; the wait below covers its view being
        // created.
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        var orders: Fragment? = null
        waitUntil("the orders tab") { orders = home.supportFragmentManager.fragments.firstOrNull { it is OrderFragment && it.view != null }; orders != null }
        // Tab 3 of the orders fragment's inner tabs opens the page listing orders to evaluate.
        orders!!.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        var row: View? = null
        waitUntil("the row to evaluate") {
            val page = orders!!.childFragmentManager.fragments.firstOrNull { it is UnEvaluateOrderFragment }
            // A holder at position 0 exists only once the list has loaded and been laid out, so
            // this keeps polling until then.
            row = page?.view?.findViewById<RecyclerView>(R.id.rv_order)?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        }
        return row!!
    }

    /**
     * Lets tests name the view type at the call, as view<TextView>(id).
     */
    fun <T : View> Activity.view(id: Int): T = findViewById(id)
}
