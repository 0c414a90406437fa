/*
 * Edits one saved service address. It takes the address and its village from launch parameters
 * left in DataCenter, seeds the view model's LiveData with them, and shows the village on a map
 * view whose lifecycle events it forwards by hand. The user can change the village through the
 * village list, toggle the contact's sex, and type a phone number that is spaced as it is entered.
 * Saving checks the fields in a fixed order and sends an update request; on success it returns the
 * model through the launch parameters' complete callback and finishes. The header's delete action
 * does the same after a confirmed delete request.
 */
package com.ralvotro.anxinbang.modules.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.filterNumber
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.isEmpty
import com.ralvotro.anxinbang.base.extension.spanPhone
import com.ralvotro.anxinbang.base.extension.text
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.locateVillage
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.OneDialog
import com.ralvotro.anxinbang.databinding.ActivityAddressEditBinding
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import com.ralvotro.anxinbang.modules.address.viewmodel.EditAddressVM

import kotlinx.android.synthetic.main.activity_address_edit.*

class UserAddressActivity : BaseDBActivity<EditAddressVM, ActivityAddressEditBinding>(R.layout.activity_address_edit) {

    // Launch parameters are handed over through DataCenter and taken out once
    @get:JvmName("getIntent_2")
    var intent: Intent? = DataCenter.instance.intentMap.remove(Intent::class.toString()) as Intent?


    override fun injectDI() = component.inject(this)


    // Copies the launch address and village into the view model's LiveData when they are present;
    // with no launch parameters, or null fields, those LiveData keep their existing values.
    override fun createVM(): EditAddressVM {
        vm = ViewModelProvider(
            this, viewModelFactory
        )[EditAddressVM::class.java]

        intent?.address?.let { vm.addressL?.value = it }
        intent?.village?.let { vm.villageL?.value = it }
        return vm
    }

    override fun initializeDB() {
        // Hands the view model to the data-binding layout.
        db.vm = vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs each activity lifecycle event forwarded to it, and this one also
        // passes the saved state.
        map_view.onCreate(this, savedInstanceState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        map_view.onWindowFocusChanged(hasFocus)
        // Centres the map on the launch village on each focus change; a village picked later is
        // located by the picker callback instead.
        intent?.village?.let { village ->
            locateVillage(village, map_view.map, iv_marker)
        }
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

    override fun initializeView() {

        renderHeader()

        // Restricts the phone field through filterNumber; the watcher below also reformats the
        // same field.
        findViewById<EditText>(R.id.et_user_tel).filterNumber()


        tv_village_to_change.setOnClickListener {
            // Opens the village list with the current village. The returned village replaces
            // villageL and moves the marker, and its id is written into the address model because
            // the save request reads model.village.id.
            Router.openVillageListActivity(this, this.vm.villageL?.value)
                .complete = { data ->
                    data?.let {
                        this.vm.villageL?.value = it
                        locateVillage(it, map_view.map, iv_marker)
                    }
                    data?.let { this.vm.addressL?.value?.village?.id = it.id }
                }
        }


        cl_address_man.setOnClickListener {
            // Acts only when sex is 1, so tapping the option that is already selected does
            // nothing; a sex of 0 goes with showing iv_address_man and hiding iv_address_woman.
            if (vm.addressL?.value?.contact?.sex == 1) {
                vm.addressL?.value?.contact?.sex = 0
                iv_address_woman.invisible()
                iv_address_women_unchecked.visible()
                iv_address_man.visible()
                iv_address_man_unchecked.invisible()
            }
        }
        cl_address_woman.setOnClickListener {
            // Mirrors the handler above: 0 becomes 1, and the woman views are shown.
            if (vm.addressL?.value?.contact?.sex == 0) {
                vm.addressL?.value?.contact?.sex = 1
                iv_address_man.invisible()
                iv_address_man_unchecked.visible()
                iv_address_woman.visible()
                iv_address_women_unchecked.invisible()
            }
        }

        bn_save_address.setOnClickListener {
            hideFailure()
            // Strips the spaces the watcher inserts, so a displayed "123 4567 8901" becomes the
            // 11-character code that is checked and sent below.
            val code = et_user_tel.text.toString().replace(" ", "")
            // Checks run in order and stop at the first failure: house number, contact name, empty
            // phone, then phone length. Only one message shows at a time, because hideFailure
            // cleared the previous one.
            if (et_no.isEmpty()) {
                showFailure("请填写门牌号")
            } else if (et_user_name.isEmpty()) {
                showFailure("请填写联系人")
            } else if (et_user_tel.isEmpty()) {
                showFailure("请填写手机号")
            } else if (code.length != 11) {
                showFailure("请输入11位手机号")
            } else {
                showProgress()
                // Builds the request with the id, village id and sex taken from the model, and the
                // house number, name and phone taken from the fields.
                vm.addressL?.let { liveData ->
                    liveData.value?.let { model ->
                        vm.editAddress(
                            AddressApi.UpdateUserAddrReq(
                                model.id,
                                model.village.id,
                                et_no.text(),
                                model.contact.sex,
                                et_user_name.text(),
                                code
                            )
                        ) { err ->
                            hideProgress()
                            when {
                                err != null -> handleFailure(err)
                                else -> {
                                    // Keeps the shared default address in step when the edited
                                    // address is the default one.
                                    if (model.is_default_address) {
                                        DataCenter.instance.defaultAddress = model
                                    }
                                    // The caller receives the model object held in addressL, so it
                                    // carries the village id and sex changes made on this screen.
                                    intent?.complete?.invoke(model)
                                    finish()
                                }
                            }
                        }
                    }
                }

            }
        }


        et_user_tel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val editText = findViewById<EditText>(R.id.et_user_tel)

                // Groups the phone number with spaces as it is typed
                editText.spanPhone(start, before, count, 2, 6, " ")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun renderHeader() {
        tv_normal.text = "编辑服务地址"
        tv_normal.visible()
        tv_menu.text = "删除"
        tv_menu.visible()
        tv_menu.setOnClickListener {
            // Delete asks for confirmation first; the menu does nothing if addressL holds no
            // model.
            this@UserAddressActivity.vm.addressL?.value?.let { model ->
                OneDialog(this@UserAddressActivity)
                    .setAnimationEnable(true)
                    .setTitleText("您确认要删除此地址吗？")
                    .setNegativeText("取消")
                    .setPositiveText("确认")
                    .setPositiveListener(object : OneDialog.OnPositiveListener {
                        override fun onClick(dialog: OneDialog) {
                            showProgress()
                            this@UserAddressActivity.vm.delAddress(AddressApi.DelUserAddrReq(model.id)) {
                                hideProgress()
                                when {
                                    it != null -> handleFailure(it)
                                    else -> {
                                        // Passes the deleted model to the same complete callback
                                        // that a successful save uses.
                                        intent?.complete?.invoke(model)
                                        finish()
                                    }
                                }
                            }
                        }
                    }).show()
            }
        }
    }

    override fun initializeData() {

    }


    // Launch parameters: address and village are optional, and the complete callback inherited
    // from BaseCompleteIntent receives the saved or deleted AddressModel.
    class Intent : BaseCompleteIntent<AddressModel>() {
        var address: AddressModel? = null
        var village: VillageModel? = null
    }
}
