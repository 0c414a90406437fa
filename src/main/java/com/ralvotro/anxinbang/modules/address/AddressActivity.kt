/*
 * Lets the user add a service address: they pick a residential community on a map, enter a house
 * number, contact name, sex and phone, and the address is submitted. createVM takes the caller's
 * request object out of DataCenter and seeds the view model with it. initializeData opens the
 * community picker when no community was supplied. The save button validates the form, then
 * addAddress builds the model through getAddress and sends it. The caller is notified exactly once
 * through the request's complete callback: with the saved address on success, or with null when
 * the screen finishes any other way.
 */
package com.ralvotro.anxinbang.modules.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.ViewModelProvider

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.filterNumber
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.isEmpty
import com.ralvotro.anxinbang.base.extension.spanPhone
import com.ralvotro.anxinbang.base.extension.text
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.locateVillage
import com.ralvotro.anxinbang.base.platform.BDLocationImp
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.databinding.ActivityAddressBinding
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import com.ralvotro.anxinbang.modules.address.viewmodel.AddAddressVM
import kotlinx.android.synthetic.main.activity_address.*

/**
 * @descrption 添加地址
 */
class AddressActivity :
    BaseDBActivity<AddAddressVM, ActivityAddressBinding>(R.layout.activity_address) {

    override fun injectDI() = component.inject(this)

    // Request object a caller leaves in DataCenter before opening this screen; complete receives
    // the created address or null.
    class Intent : BaseCompleteIntent<AddressModel?>() {
        var village: VillageModel? = null
        var location: BDLocationImp.Location? = null
    }

    // Contact sex as a toggle flag: 0 when the man option is selected (the default), 1 for the
    // woman option.
    private var sex: Int = 0
    // Renamed for the JVM so this property does not clash with Activity.getIntent().
    @get:JvmName("getIntent_2")
    var intent: Intent? = null

    override fun createVM(): AddAddressVM {
        // The request is removed from the shared map, not just read, so it is used by one screen
        // only; if none is there, intent stays null and no callback fires.
        intent = DataCenter.instance.intentMap.remove(Intent::class.toString()) as Intent?
        return ViewModelProvider(this, viewModelFactory)[AddAddressVM::class.java]
            .apply { intent?.apply { village?.let { villageL.value = it } } }
            .apply { intent?.location?.let { location = it } }
    }

    override fun initializeData() {
        // Opens the picker only when the caller supplied no community.
        if (vm.villageL.value == null) {
            // With a known location the picker gets a seed VillageModel filled with the located
            // city, province and coordinates; without one the picker opens unseeded.
            vm.location?.let {
                val vl = VillageModel().apply {
                    it.address?.let { address ->
                        city = address.city
                        province = address.province
                    }
                    it.latLng?.let { latLng ->
                        latitude = latLng.latitude
                        longitude = latLng.longitude
                    }
                }
                // Closing the picker without a choice also closes this screen, because an address
                // cannot exist without a community.
                Router.openVillageListActivity(this, vl).complete = {
                    if (it != null) {
                        vm.villageL.value = it
                        locateVillage(it, map_view.map, iv_marker)
                    } else {
                        finish()
                    }
                }
            } ?: Router.openVillageListActivity(this).apply { complete = {
                if (it != null) {
                    vm.villageL.value = it
                    locateVillage(it, map_view.map, iv_marker)
                } else {
                    finish()
                }
            } }
        }
    }

    override fun initializeView() {
        tv_normal.apply {
            text = "新增服务地址"
            visible()
        }
        et_user_tel.apply {
            filterNumber()
        }
        et_user_tel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // spanPhone inserts " " separators while the user types, so every later read of
                // the field strips spaces before using the number.
                et_user_tel.spanPhone(start, before, count, 2, 6, " ")
            }
        })
        // Unlike the first pick, this one starts the picker from the current community; cancelling
        // it still finishes the screen.
        tv_village_to_change.setOnClickListener {
            Router.openVillageListActivity(this, vm.villageL.value).complete = {
                if (it == null) {
                    finish()
                } else {
                    vm.villageL.value = it
                    locateVillage(it, map_view.map, iv_marker)
                }
            }
        }
        cl_address_man.setOnClickListener {
            // Acts only when the selection actually changes, so repeated taps on the checked
            // option do nothing.
            if (sex == 1) {
                sex = 0
                iv_address_woman.invisible()
                iv_address_women_unchecked.visible()

                iv_address_man.visible()
                iv_address_man_unchecked.invisible()
            }
        }
        cl_address_woman.setOnClickListener {
            if (sex == 0) {
                sex = 1
                iv_address_man.invisible()
                iv_address_man_unchecked.visible()

                iv_address_woman.visible()
                iv_address_women_unchecked.invisible()
            }
        }
        bn_save_address.setOnClickListener {
            hideFailure()
            val tel = et_user_tel.text.toString().replace(" ", "")
            // Only the first failing check is reported, in the order listed; a formatted entry
            // such as "138 0013 8000" becomes 11 digits and passes.
            when {
                tv_service_address_name.text.isEmpty() -> showFailure("请选择小区")
                tv_service_address.text.isEmpty() -> showFailure("请选择小区")
                et_no.isEmpty() -> showFailure("请填写门牌号")
                et_user_name.isEmpty() -> showFailure("请填写联系人")
                et_user_tel.isEmpty() -> showFailure("请填写手机号")
                tel.length != 11 -> showFailure("请输入11位手机号")
                else -> {
                    showProgress()
                    addAddress()
                }
            }
        }
    }

    private fun addAddress() {
        val address = getAddress()
        // Copies the chosen community's point_id onto the model's village, which the request
        // itself does not send.
        vm.villageL.value?.let { address.village.point_id = it.point_id }
        vm.addAddress(
            AddressApi.AddAddressReq(
                address.village.id,
                address.house_no,
                address.contact.sex,
                address.contact.name,
                address.contact.phone
            )
        ) { res, e ->
            hideProgress()
            // Runs on every response; only a non-null result continues.
            handleFailure(e)
            if (res != null) {
                address.id = res.address_id

                // The local user is updated only while no default address is set; a user whose
                // list is still empty gets this address as the default.
                if (DataCenter.instance.defaultAddress == null) {
                    val user = DataCenter.instance.user
                    if (user?.address_list.isNullOrEmpty()) {
                        DataCenter.instance.defaultAddress = address
                    }
                    user?.address_list?.add(address)
                    DataCenter.instance.user = user
                }

                intent?.complete?.invoke(address)
                // bypass the overridden finish so complete is not invoked again with null
                super.finish()
            }
        }
    }

    // Writes the form into vm.model and returns that same instance, so the view model's model is
    // changed in place.
    private fun getAddress(): AddressModel {
        vm.villageL.value?.let {
            vm.model.village = it
        }
        vm.model.house_no = et_no.text()
        vm.model.contact.sex = sex
        vm.model.contact.name = et_user_name.text()
        vm.model.contact.phone = et_user_tel.text().replace(" ", "")
        return vm.model
    }

    // Binds the view model to the layout so data-binding expressions can read it.
    override fun initializeDB() {
        db.vm = vm
    }

    // The map view does not follow the lifecycle on its own; each callback here forwards to it
    // after the superclass.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        map_view.onCreate(this, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
    }

    override fun onPause() {
        super.onPause()
        map_view.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        map_view.onDestroy()
    }

    // Any ordinary finish, including a cancelled picker, reports null to the caller after closing.
    override fun finish() {
        super.finish()
        intent?.complete?.invoke(null)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        map_view.onWindowFocusChanged(hasFocus)
        // Re-centres the map on the supplied community each time focus changes.
        intent?.village?.let { locateVillage(it, map_view.map, iv_marker) }
    }
}
