/*
 * Lets the user pick a village near a location, with a map centred on that location. Input comes
 * from a nested Intent object taken from DataCenter's intentMap. initializeData starts from the
 * passed village or a fixed default, syncLocation stores its position in vm.location, and
 * loadVillages requests villages for it, filtered by the search text. A row click or any other
 * exit reports back through the intent's complete callback. The city is changed by handing
 * CityListActivity its own intent object through the same map.
 */
package com.ralvotro.anxinbang.modules.address

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.model.LatLng
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.text
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.locateVillage
import com.ralvotro.anxinbang.base.platform.BDLocationImp
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import com.ralvotro.anxinbang.modules.address.viewmodel.VillageListVM
import kotlinx.android.synthetic.main.activity_village_list.*
import javax.inject.Inject

class VillageListActivity: BaseVMActivity<VillageListVM>(R.layout.activity_village_list) {
    @Inject lateinit var adapter: VillageAdapter
    // Taken once from the shared intent map and removed from it when present
    @get:JvmName("getIntent_2")
    var intent: Intent? = (DataCenter.instance.intentMap[Intent::class.toString()] as Intent?)?.also {
        DataCenter.instance.intentMap.remove(Intent::class.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        map_view.onCreate(this, savedInstanceState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        map_view.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, so the map is located again when focus returns from
        // CityListActivity.
        vm.location?.let {
            locateVillage(it, map_view.map, iv_marker)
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

    override fun finish() {
        super.finish()
        // vm.set is raised only by a row click, so every other way of closing hands the caller
        // null.
        if(!vm.set) {
            intent?.complete?.invoke(null)
        }
    }

    override fun injectDI() = component.inject(this)

    override fun createVM(): VillageListVM = ViewModelProvider(this, viewModelFactory).get(VillageListVM::class.java)

    override fun initializeData() {
        val village = intent?.village
        if(village == null) {
            // Default position when no village was passed in
            val model = VillageModel().apply {
                latitude = 31.235929
                longitude = 121.48054
                city = "上海"
                province = "上海"
            }
            syncLocation(model)
            loadVillages(model = model)
        } else  {
            syncLocation(village)
            loadVillages(village)
        }
    }

    private fun syncLocation(village: VillageModel) {
        val location = BDLocationImp.Location()
        location.latLng = LatLng(village.latitude, village.longitude)
        location.address?.city = village.city
        location.address?.province = village.province
        vm.location = location
    }

    private fun loadVillages(model: VillageModel) {
        showProgress()
        val req = AddressApi.GetVillageListReq().apply {
            city = model.city
            province = model.province
            latitude = model.latitude
            longitude = model.longitude
            query = et_search.text()
        }
        tv_city.text = model.city
        // On either outcome the failure is handled and the progress is hidden; a non-null list
        // replaces the adapter's collection and redraws it.
        vm.getVillageList(req) { list, failure->
            handleFailure(failure)
            list?.let { adapter.collection = it }
            hideProgress()
        }
        // Set when the request starts, not when it answers; the city picker reads its city and the
        // row click reads its id.
        vm.model = model
    }

    override fun initializeView() {
        initSearchInputListener()
        initRecyclerView()

        tv_normal.text = "选择服务小区"
        tv_normal.visible()

        ll_village_city.setOnClickListener { goToCityListActivity() }
    }

    private fun goToCityListActivity() {
        // Needs a no-argument constructor; the object is registered under its class key before
        // startActivity so the new screen can find it.
        val intent = CityListActivity.Intent::class.java.newInstance().apply {
            DataCenter.instance.intentMap.put(CityListActivity.Intent::class.toString(), this)
        }
        intent.city = vm.model?.city
        intent.complete = {
            it?.let {
                // Clears the old query first, so the new city's request is not filtered by it.
                et_search.text.clear()
                val model = VillageModel().apply {
                    latitude = it.latitude
                    longitude = it.longitude
                    province = it.province
                    city = it.city
                }
                tv_city.text = model.city
                loadVillages(model)
                syncLocation(model)
            }
        }
        // The full name is needed because the nested Intent class shadows the platform one.
        startActivity(android.content.Intent(this, CityListActivity::class.java))
    }

    private fun initRecyclerView() {
        rv_choose_village.adapter = adapter
        // vm.set is raised before finish so finish does not also send null; complete gets the
        // chosen model before the screen closes.
        adapter.clickListener = {
           vm.set = true
            vm.list.forEach { v ->
               if(v.model.id == vm.model?.id) {
                   v.checked.value = false
               }
            }

            intent?.complete?.invoke(it.model)
            finish()
        }
    }

    private fun initSearchInputListener(){
        et_search.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                dismissKeyboard(v.windowToken)
                // A search keeps the current position, city and province, so only the query text
                // changes between requests.
                val location = vm.location
                val model = VillageModel().apply {
                    latitude = location.latLng.latitude
                    longitude = location.latLng.longitude
                    city = location.address.city
                    province = location.address.province
                }
                // Returning true consumes the search action; any other action returns false and
                // gets the default handling.
                loadVillages(model)
                true
            } else false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch hides the keyboard while a view has focus, then the event is dispatched as
        // usual.
        if (currentFocus != null) {
            val inputMethodManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * complete takes VillageModel?, so the caller gets null when the screen closes without a
     * choice; village is the optional starting point.
     */
    class Intent: BaseCompleteIntent<VillageModel?>() {
        var village: VillageModel? = null
    }
}
