/*
 * Each test drives the app from launch, through home, to the village picker, the city list, the
 * profile address list, the address edit screen or the order address list. It then checks the
 * screens, server.store and DataCenter's default address. Location comes only from the
 * anxinbang.location properties that locateAt sets, and they are cleared after each test.
 * seedAddresses adds addresses through AddressApi before home opens, so home and the lists see
 * them on first load.
 */
package com.ralvotro.anxinbang.address

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.baidu.mapapi.map.MapView
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.address.AddressActivity
import com.ralvotro.anxinbang.modules.address.CityListActivity
import com.ralvotro.anxinbang.modules.address.UserAddressListVMActivity
import com.ralvotro.anxinbang.modules.address.VillageListActivity
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.address.AddressListActivity
import com.ralvotro.anxinbang.modules.address.UserAddressActivity
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertFalse

/** Jobs of the villages, cities and the user's addresses from the program's start. */
class AddressTest : AppTest() {
    /**
     * The four property names are latitude, longitude, city and province, each prefixed with
     * anxinbang.location.
     */
    private val locationKeys = listOf("latitude", "longitude", "city", "province").map { "anxinbang.location.$it" }

    @Before
    fun noLocation() {
        // Every test starts without a known location, so by default the picker lists its default
        // city's villages.
        DataCenter.instance.locationL.value = null
    }

    @After
    fun clearLocation() = locationKeys.forEach { System.clearProperty(it) }

    private fun locateAt(vararg values: String) {
        // zip pairs the values with the keys in order, so passing fewer values sets fewer
        // properties.
        locationKeys.zip(values).forEach { (k, v) -> System.setProperty(k, v) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
    }

    /** Adds addresses through the app's own calls and reloads the user (the first one is the default). */
    private fun seedAddresses(vararg villages: Int) {
        // The house number follows the index, so the first address gets 1号楼. An id of 0 means the
        // call has not answered yet, and a failed call sets -1 so the wait still ends.
        villages.forEachIndexed { i, v ->
            var id = 0
            AddressApi.addAddress(AddressApi.AddAddressReq(v, "${i + 1}号楼", 0, "张三", "13912345678")) { r, _ -> id = r?.address_id ?: -1 }
            waitUntil("the address") { id != 0 }
        }
        var user = false
        // The user is reloaded into DataCenter, so the app sees the new default address before
        // home opens.
        LoginApi.loadUserInfo { r, _ -> DataCenter.instance.user = r; user = true }
        waitUntil("the user") { user }
    }

    /** Picks the village at [index] in the picker the app opened. */
    private fun pickVillage(index: Int) {
        // followNext requires the picker to be the next activity the app started.
        val rv = followNext<VillageListActivity>().findViewById<RecyclerView>(R.id.rv_choose_village)
        // The wait lasts until the row at index exists, not just until the list has any rows.
        waitUntil("the villages") { rv.adapter!!.itemCount > index }
        row(rv, index).performClick()
        idleFor(100)
    }

    private fun fill(screen: Activity, house: String, name: String, phone: String) {
        screen.findViewById<EditText>(R.id.et_no).setText(house)
        screen.findViewById<EditText>(R.id.et_user_name).setText(name)
        screen.findViewById<EditText>(R.id.et_user_tel).setText(phone)
        // An empty string leaves its field empty, which is how the refused-field checks are set
        // up.
        screen.findViewById<View>(R.id.bn_save_address).performClick()
    }

    private fun failure(screen: Activity) = screen.findViewById<TextView>(R.id.tv_failures).text.toString()

    private fun confirm(yes: Boolean) {
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您确认要删除此地址吗？", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Clicking tv_negative cancels, and tv_positive confirms the deletion.
        dialog.findViewById<View>(if (yes) R.id.tv_positive else R.id.tv_negative).performClick()
    }

    private fun checked(rv: RecyclerView, i: Int) = row(rv, i).findViewById<View>(R.id.iv_address_checked).visibility == View.VISIBLE

    /**
     * Scrolling and then idling lets the row's holder bind. !! fails the test if the row is still
     * not laid out.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        idleFor(50)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun texts(rv: RecyclerView, id: Int) =
        (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(id).text.toString() }

    private fun profileAddresses(home: HomeActivity): UserAddressListVMActivity {
        // Page 2 of home's pager is the profile page, and its address row opens the user's address
        // list.
        home.findViewById<ViewPager2>(R.id.viewPage).currentItem = 2
        idleFor(500)
        home.findViewById<View>(R.id.cl_profile_address).performClick()
        return followNext()
    }

    /**
     * The wait is for an exact count, so both growth and shrinkage of the list are awaited.
     */
    private fun addressList(list: UserAddressListVMActivity, size: Int): RecyclerView =
        list.findViewById<RecyclerView>(R.id.rv_address).also { rv -> waitUntil("$size addresses") { rv.adapter!!.itemCount == size } }

    @Test
    fun villagePickerListsNearbyVillagesSearchesAndHandsBackTheTappedOne() {
        // With this location the picker lists three nearby villages and centres its map on
        // latitude 31.23.
        locateAt("31.23", "121.45", "上海市", "上海市")
        loginAs()
        val list = profileAddresses(launchToHome())
        list.findViewById<View>(R.id.tv_add_address).performClick()
        val add: AddressActivity = followNext()
        val picker: VillageListActivity = followNext()
        val rv = picker.findViewById<RecyclerView>(R.id.rv_choose_village)
        waitUntil("the villages") { rv.adapter!!.itemCount > 0 }
        // The picker is given window focus before the map and marker are checked.
        picker.onWindowFocusChanged(true)
        assertEquals(listOf("静安花园", "梧桐苑", "滨江新村"), texts(rv, R.id.tv_address_name))
        assertEquals(31.23, picker.findViewById<MapView>(R.id.map_view).map.mapStatus.target.latitude, 1e-6)
        assertNotNull(picker.findViewById<ImageView>(R.id.iv_marker).drawable)
        screenshot(picker, "address-village-list")

        // Searching for 梧桐 with the IME search action narrows the list to one village.
        picker.findViewById<EditText>(R.id.et_search).apply { setText("梧桐"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitUntil("the search") { rv.adapter!!.itemCount == 1 }
        row(rv, 0).performClick()
        idleFor(100)
        assertTrue(picker.isFinishing)
        assertEquals("梧桐苑", add.findViewById<TextView>(R.id.tv_service_address_name).text.toString())

        // Back hands back nothing: the address screen, which needs a village, closes.
        add.findViewById<View>(R.id.tv_village_to_change).performClick()
        // Backing out of the picker hands nothing back, and the address screen finishes with it.
        followNext<VillageListActivity>().onBackPressed()
        assertTrue(add.isFinishing)
    }

    @Test
    fun choosingAnOpenCityReloadsItsVillages() {
        loginAs()
        val list = profileAddresses(launchToHome())
        list.findViewById<View>(R.id.tv_add_address).performClick()
        followNext<AddressActivity>()
        val picker: VillageListActivity = followNext()
        val rv = picker.findViewById<RecyclerView>(R.id.rv_choose_village)
        // Without a location, the default city lists three villages. Its city list has two cities,
        // and the second one has a single village.
        waitUntil("the villages") { rv.adapter!!.itemCount == 3 }
        picker.findViewById<View>(R.id.ll_village_city).performClick()
        val cities: CityListActivity = followNext()
        val crv = cities.findViewById<RecyclerView>(R.id.rv_city)
        waitUntil("the cities") { crv.adapter!!.itemCount == 2 }
        screenshot(cities, "address-city-list")
        row(crv, 1).performClick()
        assertTrue(cities.isFinishing)
        waitUntil("Hangzhou's villages") { rv.adapter!!.itemCount == 1 }
        assertEquals("杭州市", picker.findViewById<TextView>(R.id.tv_city).text.toString())
        assertEquals(listOf("西溪里"), texts(rv, R.id.tv_address_name))
    }

    @Test
    fun addingAnAddressSavesItHandsItBackAndTheFirstBecomesDefault() {
        loginAs()
        val list = profileAddresses(launchToHome())
        // The list starts empty, so the address added here is the user's first.
        val rv = addressList(list, 0)
        list.findViewById<View>(R.id.tv_add_address).performClick()
        val add: AddressActivity = followNext()
        pickVillage(0)
        // Picking the woman option is saved as sex 1, which the check on the stored record below
        // expects.
        add.findViewById<View>(R.id.cl_address_woman).performClick()
        screenshot(add, "address-add")
        fill(add, "3号楼101", "李四", "13912345678")
        waitUntil("the saved address") { add.isFinishing }
        addressList(list, 1)
        assertEquals(listOf("梧桐苑"), texts(rv, R.id.tv_address_name))
        assertEquals(listOf("3号楼101"), texts(rv, R.id.tv_address_no))
        assertTrue(checked(rv, 0))
        // The first address becomes the default, and its village id 1002 is the one in DataCenter.
        assertEquals(1002, DataCenter.instance.defaultAddress!!.village.id)
        val saved = server.store.addresses.values.single()
        assertEquals(listOf("李四", "13912345678", 1), listOf(saved.linkman, saved.phone, saved.sex))
    }

    @Test
    fun missingFieldsAndShortPhonesAreRefusedBeforeAnyCallAndALaterAddressIsNotDefault() {
        loginAs()
        seedAddresses(1001)
        val list = profileAddresses(launchToHome())
        val rv = addressList(list, 1)
        list.findViewById<View>(R.id.tv_add_address).performClick()
        val add: AddressActivity = followNext()
        pickVillage(2)
        // Each missing field shows its own tip, in field order. A 10-digit phone gets the 11-digit
        // tip. No request is sent, so the store keeps only the seeded address.
        fill(add, "", "李四", "13912345678")
        assertEquals("请填写门牌号", failure(add))
        fill(add, "5号", "", "13912345678")
        assertEquals("请填写联系人", failure(add))
        fill(add, "5号", "李四", "")
        assertEquals("请填写手机号", failure(add))
        fill(add, "5号", "李四", "1391234567")
        assertEquals("请输入11位手机号", failure(add))
        idleFor(500)
        assertFalse(add.isFinishing)
        assertEquals(1, server.store.addresses.size)

        fill(add, "5号", "李四", "13912345678")
        waitUntil("the saved address") { add.isFinishing }
        addressList(list, 2)
        assertEquals(listOf("静安花园", "滨江新村"), texts(rv, R.id.tv_address_name))
        // The seeded address stays the default, and the one added later is listed second without
        // the mark.
        assertEquals(listOf(true, false), listOf(checked(rv, 0), checked(rv, 1)))
        assertEquals(1001, DataCenter.instance.defaultAddress!!.village.id)
    }

    @Test
    fun addressListSetsTheDefaultAndDeletesAfterConfirmUntilEmpty() {
        loginAs()
        seedAddresses(1001, 1003)
        val list = profileAddresses(launchToHome())
        val rv = addressList(list, 2)
        // Setting row 1 as default moves the mark to it. It also updates DataCenter's default and
        // the server user's defaultAddressId.
        row(rv, 1).findViewById<View>(R.id.ll_user_default).performClick()
        waitUntil("the new default") { checked(rv, 1) }
        assertFalse(checked(rv, 0))
        assertEquals(1003, DataCenter.instance.defaultAddress!!.village.id)
        assertEquals(server.store.addresses.values.first { it.villageId == 1003 }.id, server.store.users.values.single().defaultAddressId)

        row(rv, 0).findViewById<View>(R.id.tv_address_del).performClick()
        // Cancelling the dialog deletes nothing, so the store still holds both addresses.
        confirm(false)
        idleFor(500)
        assertEquals(2, server.store.addresses.size)
        row(rv, 0).findViewById<View>(R.id.tv_address_del).performClick()
        confirm(true)
        addressList(list, 1)
        row(rv, 0).findViewById<View>(R.id.tv_address_del).performClick()
        confirm(true)
        addressList(list, 0)
        assertTrue(server.store.addresses.isEmpty())
        // With no addresses left, the add button still shows.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tv_add_address).visibility)
        screenshot(list, "address-list-empty")
    }

    @Test
    fun editingAnAddressSavesTheChangesOrDeletesIt() {
        loginAs()
        seedAddresses(1001)
        val list = profileAddresses(launchToHome())
        val rv = addressList(list, 1)
        row(rv, 0).findViewById<View>(R.id.tv_address_edit).performClick()
        val edit: UserAddressActivity = followNext()
        // The seeded address's house number is 1号楼, from seedAddresses' first index.
        assertEquals("1号楼", edit.findViewById<EditText>(R.id.et_no).text.toString())
        edit.findViewById<View>(R.id.tv_village_to_change).performClick()
        pickVillage(1)
        screenshot(edit, "address-edit")
        fill(edit, "9号楼", "王五", "13700000000")
        waitUntil("the saved change") { edit.isFinishing }
        waitUntil("the reloaded list") { texts(rv, R.id.tv_address_no) == listOf("9号楼") }
        assertEquals(listOf("梧桐苑"), texts(rv, R.id.tv_address_name))
        assertEquals("王五", server.store.addresses.values.single().linkman)

        row(rv, 0).findViewById<View>(R.id.tv_address_edit).performClick()
        val again: UserAddressActivity = followNext()
        // On the edit screen, tv_menu deletes the address after the same confirmation.
        again.findViewById<View>(R.id.tv_menu).performClick()
        confirm(true)
        waitUntil("the deletion") { again.isFinishing }
        addressList(list, 0)
    }

    @Test
    fun changingTheAddressOfAnOrderHandsBackTheAddressAndItsServices() {
        loginAs()
        seedAddresses(1001, 1004)
        val home = launchToHome()
        val services = home.findViewById<RecyclerView>(R.id.rv_service)
        // With the default on village 1001, home lists six services. Tapping one opens the order
        // form.
        waitUntil("home's services") { services.adapter!!.itemCount == 6 }
        row(services, 0).performClick()
        val submit: SubmitOrderActivity = followNext()
        submit.findViewById<View>(R.id.tv_order_address_to_change).performClick()
        val change: AddressListActivity = followNext()
        val rv = change.findViewById<RecyclerView>(R.id.rv_address)
        waitUntil("the addresses") { rv.adapter!!.itemCount == 2 }
        change.findViewById<View>(R.id.tv_menu).performClick()
        val add: AddressActivity = followNext()
        pickVillage(2)
        fill(add, "7号", "赵六", "13600000000")
        // An address added from the order's address list is appended to that list, which stays
        // open, so the count reaches three.
        waitUntil("the added address") { rv.adapter!!.itemCount == 3 }
        screenshot(change, "address-change")
        assertEquals("滨江新村", texts(rv, R.id.tv_address_name)[2])

        // Tapping row 1, the seeded village 1004, closes the list. The order form then shows 西溪里
        // and reloads its services to ids 101, 102 and 105.
        row(rv, 1).performClick()
        assertTrue(change.isFinishing)
        waitUntil("the new address") { submit.findViewById<TextView>(R.id.tv_order_village_name).text.toString() == "西溪里" }
        waitUntil("its services") { submit.vm.taskList.map { it.id } == listOf(101, 102, 105) }
    }

    @Test
    fun homeFollowsTheDefaultAddressAndItsAddressRowOpensTheList() {
        loginAs()
        // Seeding 1003 first makes 滨江新村 the default, with three services. Making 静安花园 the default
        // later moves home to it and to six services.
        seedAddresses(1003, 1001)
        val home = launchToHome()
        val location = home.findViewById<TextView>(R.id.tv_location)
        val services = home.findViewById<RecyclerView>(R.id.rv_service)
        waitUntil("the default village") { location.text.toString() == "滨江新村" && services.adapter!!.itemCount == 3 }
        home.findViewById<View>(R.id.ll_home_address).performClick()
        val list: UserAddressListVMActivity = followNext()
        val rv = addressList(list, 2)
        row(rv, 1).findViewById<View>(R.id.ll_user_default).performClick()
        waitUntil("home's new village") { location.text.toString() == "静安花园" && services.adapter!!.itemCount == 6 }
    }
}
