/*
 * Shows the user's saved service addresses and lets the user add, edit or delete an address, or
 * mark one as the default. The injected adapter raises default, delete and edit callbacks. Default
 * and delete call the view model and show progress until its callback returns. On success, default
 * updates the checked rows in place and delete reloads the whole list. Add and edit place a
 * request object in DataCenter.instance.intentMap, keyed by the Intent class's name, start the
 * next activity, and reload the list from its complete callback.
 */
package com.ralvotro.anxinbang.modules.address

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.view.EmptyRecyclerView
import com.ralvotro.anxinbang.base.view.OneDialog
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.viewmodel.UserAddressListVM

import javax.inject.Inject

class UserAddressListVMActivity : BaseVMActivity<UserAddressListVM>(R.layout.activity_user_address_list) {

    /**
     * Filled by component.inject in injectDI; being lateinit, it throws if initRecyclerView reads
     * it before injection has run.
     */
    @Inject
    lateinit var adapter: UserAddressAdapter

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): UserAddressListVM {
        return ViewModelProvider(this, viewModelFactory)[UserAddressListVM::class.java]
    }

    override fun initializeData() {
        loadAddressList()
    }

    override fun initializeView() {
        findViewById<TextView>(R.id.tv_normal).text = "服务地址"
        findViewById<TextView>(R.id.tv_normal).visible()
        initRecyclerView()

        findViewById<TextView>(R.id.tv_add_address).setOnClickListener {
            goToAddressActivity()
        }
    }

    private fun initRecyclerView() {
        findViewById<EmptyRecyclerView>(R.id.rv_address).adapter = adapter
        adapter.defaultClickListener = {
            showProgress()
            val req = AddressApi.SetDefaultAddrReq(it.model.id)
            vm.setDefaultAddress(req) { error ->
                hideProgress()
                if (error != null) {
                    handleFailure(error)
                } else {
                    // Only after the server accepts the change does the selected model become the
                    // app-wide default.
                    DataCenter.instance.defaultAddress = it.model
                    // uncheck the previous default and check the new one
                    vm.list.forEach { item ->
                        vm.model?.let { model ->
                            if (model.id == item.model.id) {
                                item.checkedL.value = false
                            }
                        }
                        if (it.model.id == item.model.id) {
                            item.checkedL.value = true
                        }
                    }
                    // vm.model remembers the current default so the next change knows which row to
                    // uncheck; while it is null, only the new row gets checked.
                    vm.model = it.model
                }
            }
        }
        adapter.delClickListener = {
            OneDialog(this)
                .setAnimationEnable(true)
                .setTitleText("您确认要删除此地址吗？")
                .setNegativeText("取消")
                .setPositiveText("确认")
                .setPositiveListener(object : OneDialog.OnPositiveListener {
                    override fun onClick(dialog: OneDialog) {
                        showProgress()
                        val req = AddressApi.DelUserAddrReq(it.model.id)
                        vm.delUserAddress(req) { error ->
                            hideProgress()
                            if (error != null) {
                                handleFailure(error)
                            } else {
                                // After a delete the list is fetched again rather than the row
                                // being removed locally.
                                loadAddressList()
                            }
                        }
                    }
                })
                .show()
        }
        adapter.editClickListener = {
            goToUserAddressActivity(it.model)
        }
    }

    fun loadAddressList() {
        showProgress()
        // Address list and error are checked separately, so a callback carrying both shows the
        // data and reports the failure; progress is hidden in every case.
        vm.getAddressList { address, error ->
            if (address != null) {
                adapter.collection = address
                adapter.notifyDataSetChanged()
            }
            if (error != null) {
                handleFailure(error)
            }
            hideProgress()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The keyboard is hidden only when some view has focus, since its window token is needed;
        // the event then goes on to super so normal touch handling continues.
        if (currentFocus != null) {
            //获取InputMethodManager，隐藏软键盘
            val manager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun goToAddressActivity() {
        // The request is stored before startActivity so AddressActivity can find it under the same
        // key; newInstance needs a public no-argument constructor on the Intent class.
        DataCenter.instance.intentMap[AddressActivity.Intent::class.toString()] =
            AddressActivity.Intent::class.java.newInstance().apply {
                location = DataCenter.instance.location
                // The list is reloaded only when AddressActivity hands back a non-null address.
                this.complete = { address ->
                    if (address != null) {
                        loadAddressList()
                    }
                }
            }
        startActivity(
            Intent(
                this,
                AddressActivity::class.java
            )
        )
    }

    private fun goToUserAddressActivity(address: AddressModel) {
        DataCenter.instance.intentMap[UserAddressActivity.Intent::class.toString()] =
            UserAddressActivity.Intent::class.java.newInstance().apply {
                this.village = address.village
                this.address = address
                // Unlike the add path, the list is reloaded whatever model comes back.
                this.complete = { model ->
                    loadAddressList()
                }
            }
        startActivity(
            Intent(
                this,
                UserAddressActivity::class.java
            )
        )
    }
}
