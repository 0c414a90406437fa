/*
 * Lists saved addresses and lets the user pick one. The pick and the services loaded for it go
 * back to whoever opened this screen. The caller's Intent is read from DataCenter.intentMap in
 * createVM under its class-name string and then removed, so it is consumed once. initializeData
 * fills the adapter. The header menu opens AddressActivity and appends any address it returns.
 * Tapping a row starts the service request and closes the screen.
 */
package com.ralvotro.anxinbang.modules.address

import androidx.lifecycle.ViewModelProvider

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntents
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.viewmodel.AddressListVM
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.home.model.TaskModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_address_list.*

class AddressListActivity : BaseVMActivity<AddressListVM>(R.layout.activity_address_list) {

    class Intent : BaseCompleteIntents<AddressModel, ArrayList<TaskModel>>() {
        var address: AddressModel? = null
    }

    @Inject
    lateinit var adapter: AddressAdapter
    // Renaming the JVM getter keeps this property from clashing with Activity.getIntent().
    @get:JvmName("getIntent_2")
    var intent: Intent? = null

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): AddressListVM {
        // Take the intent data handed over through the DataCenter and remove it from the map
        val key = Intent::class.toString()
        val intentData = DataCenter.instance.intentMap[key] as Intent?
        if (intentData != null) {
            DataCenter.instance.intentMap.remove(key)
        }
        intent = intentData
        return ViewModelProvider(this, viewModelFactory)[AddressListVM::class.java]
    }

    override fun initializeData() {
        showProgress()
        // The progress indicator is hidden whether or not the call fails. A response without a
        // list leaves the adapter unchanged.
        vm.getAddressList { res, e ->
            if (e != null) handleFailure(e)
            res?.list?.let {
                adapter.collection = it
            }
            hideProgress()
        }
    }

    override fun initializeView() {
        initHeader()
        initRecyclerView()
    }

    private fun initHeader() {
        tv_normal.visible()
        tv_normal.text = "更换服务地址"

        tv_menu.visible()
        tv_menu.setOnClickListener {
            goToAddressActivity()
        }


    }

    private fun initRecyclerView() {
        rv_address.adapter = adapter
        // finish() runs right after the request starts, so the result reaches the caller only
        // through intent.complete.
        adapter.clickListener = {
            loadService(it)
            finish()
        }
    }

    private fun loadService(address: AddressModel) {
        vm.loadServices(HomeApi.ServiceReq(address.village.point_id)) { response, e ->
            handleFailure(e)
            response?.let {
                // If no caller Intent was stored, the address and services are dropped.
                intent?.complete?.invoke(address, it.list)
            }
        }

    }

    private fun goToAddressActivity() {
        // Hand the intent data to AddressActivity through the DataCenter
        val addressIntent = AddressActivity.Intent::class.java.newInstance()
        // The entry is stored before startActivity, so AddressActivity can find it under its own
        // class key when it starts.
        DataCenter.instance.intentMap[AddressActivity.Intent::class.toString()] = addressIntent
        addressIntent.location = DataCenter.instance.location
        addressIntent.complete = {
            it?.let {
                // The += builds a new list and reassigns it, which fires the adapter's observable
                // refresh. A null result adds nothing.
                adapter.collection += it
            }
        }
        startActivity(android.content.Intent(this, AddressActivity::class.java))
    }
}
