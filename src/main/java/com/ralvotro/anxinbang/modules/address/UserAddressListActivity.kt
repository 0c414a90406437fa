/*
 * Shows the user's saved service addresses and lets them set a default, delete one after a
 * confirmation dialog, edit one or add a new one. Deleting, adding and editing all end in
 * loadAddressList, which fetches the list through the view model and replaces the adapter's
 * collection. Setting a default instead updates the checked rows in place. Add and edit screens
 * are opened by first storing an intent object in DataCenter's intentMap, whose complete callback
 * reloads the list here.
 */
package com.ralvotro.anxinbang.modules.address

import android.content.Intent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.BaseActivity
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.view.PopUpDialog
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.viewmodel.UserAddressListVM

import kotlinx.android.synthetic.main.activity_user_address_list.*

import javax.inject.Inject

class UserAddressListActivity : BaseActivity<UserAddressListVM>(R.layout.activity_user_address_list) {

    @Inject
    lateinit var adapter: UserAddressAdapter

    override fun injectDep() {
        component.inject(this)
    }

    override fun createVM(): UserAddressListVM {
        return ViewModelProvider(this, viewModelFactory).get(UserAddressListVM::class.java)
    }

    override fun initializeData() {
        DataCenter.getInstance().observeMessage(this, this)
        loadAddressList()
    }

    override fun initializeView() {
        tv_normal.text = "服务地址"
        tv_normal.visible()
        initRecyclerView()
        tv_add_address.setOnClickListener {
            goToAddressActivity()
        }
    }

    private fun initRecyclerView() {
        rv_address.adapter = adapter
        //设为默认地址
        adapter.defaultClickListener = {
            showProgress()
            val req = AddressApi.SetDefaultAddrReq(it.model.id)
            vm.setDefaultAddress(req) { e ->
                this.hideProgress()
                // On failure nothing changes locally, so the previous default stays checked.
                if (e != null) {
                    this.showFailure(e.message)
                } else {
                    // Stores the new default in DataCenter so other screens can read it.
                    DataCenter.getInstance().defaultAddress = it.model
                    // Only two rows change: the one matching the old default vm.model is unchecked
                    // and the tapped one is checked. With old id 3 and tapped id 7, row 3 becomes
                    // false and row 7 true. If vm.model is null, only row 7 is touched.
                    for (item in vm.list) {
                        if (vm.model != null && vm.model!!.id == item.model.id) {
                            item.checkedL.value = false
                        }
                        if (it.model.id == item.model.id) {
                            item.checkedL.value = true
                        }
                    }
                    // Updated after the loop, because the loop still needs the old default's id.
                    vm.model = it.model
                }
            }
        }
        //删除地址
        adapter.delClickListener = {
            PopUpDialog(this)
                .setAnimationEnable(true)
                .setTitleText("您确认要删除此地址吗？")
                .setNegativeText("取消")
                .setPositiveText("确认")
                .setNegativeListener { dialog ->
                    dialog.dismiss()
                }
                .setPositiveListener(object :PopUpDialog.OnPositiveListener {
                    override fun onClick(dialog: PopUpDialog) {
                        showProgress()
                        val req = AddressApi.DelUserAddrReq(it.model.id)
                        // On success hideProgress is not called here; loadAddressList shows its
                        // own progress and hides it in its callback.
                        vm.delUserAddress(req) { e ->
                            if (e != null) {
                                hideProgress()
                                showFailure(e.message)
                            } else {
                                loadAddressList()
                            }
                        }
                    }
                }).show()
        }
        //编辑地址
        adapter.editClickListener = {
            goToUserAddressActivity(it.model)
        }
    }

    private fun goToAddressActivity() {
        // register the intent data so the opened activity can read it
        val baseIntent: BaseIntent = AddressActivity.Intent::class.java.newInstance()
        // The key is the KClass's toString, so the opened activity must look it up with the same
        // string, and it must be stored before startActivity runs.
        DataCenter.getInstance().intentMap[AddressActivity.Intent::class.toString()] = baseIntent
        val intent = baseIntent as AddressActivity.Intent
        intent.location = DataCenter.getInstance().location
        // A null model means nothing was saved, so the list is not reloaded.
        intent.setComplete { model ->
            if (model != null) {
                loadAddressList()
            }
        }
        startActivity(Intent(this, AddressActivity::class.java))
    }

    private fun goToUserAddressActivity(address: AddressModel) {
        // register the intent data so the opened activity can read it
        val baseIntent: BaseIntent = UserAddressActivity.Intent::class.java.newInstance()
        DataCenter.getInstance().intentMap[UserAddressActivity.Intent::class.toString()] = baseIntent
        val intent = baseIntent as UserAddressActivity.Intent
        // The village is passed separately from the full address model.
        intent.village = address.village
        intent.address = address
        intent.setComplete {
            // 刷新列表
            loadAddressList()
        }
        startActivity(Intent(this, UserAddressActivity::class.java))
    }

    private fun loadAddressList() {
        showProgress()
        vm.getAddressList(UseCase.None()) { list, e ->
            this.hideProgress()
            if (e != null) {
                this.showFailure(e.message)
                // On error the adapter keeps its current rows.
                return@getAddressList
            }
            // A null list with no error also leaves the old rows shown.
            if (list != null) {
                adapter.collection = list
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Any touch while a view has focus hides the soft keyboard, then the event is dispatched as
     * usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val inputMethodManger = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManger.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }
}
