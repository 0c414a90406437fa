/*
 * Lets the user pick a city from a list loaded through CityVM and passes the choice back to
 * whoever opened the screen. The opener leaves an Intent in DataCenter's intentMap under its class
 * name; this screen takes it out at construction, shows its city, and on a row tap invokes its
 * complete callback with the chosen model before finishing.
 */
package com.ralvotro.anxinbang.modules.address

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.address.model.OpenCityModel
import com.ralvotro.anxinbang.modules.address.viewmodel.CityVM

class CityListActivity :
    BaseVMActivity<CityVM>(R.layout.activity_city_list) {

    class Intent : BaseCompleteIntent<OpenCityModel>() {
        var city: String? = null
    }

    val adapter = CityAdapter()

    // Takes the pending intent out of the shared map, if one was left for this screen.
    @get:JvmName("getIntent_2")
    val intent: Intent? = (DataCenter.instance.intentMap[Intent::class.toString()] as Intent?)?.also {
        DataCenter.instance.intentMap.remove(Intent::class.toString())
    }

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): CityVM {
        return ViewModelProvider(this@CityListActivity, viewModelFactory).get(CityVM::class.java)
    }

    override fun initializeData() {
        showProgress()
        // The callback may deliver a list, an error or both; the progress indicator is hidden in
        // every case, and the third argument is ignored.
        vm.loadCities { collection, error, _ ->
            if (collection != null) {
                adapter.collection = collection
            }
            if (error != null) {
                handleFailure(error)
            }
            hideProgress()
        }

        intent?.let {
            findViewById<TextView>(R.id.tv_location).text = it.city
        }
    }

    override fun initializeView() {
        findViewById<RecyclerView>(R.id.rv_city).adapter = adapter
        // If no Intent was left in the map, a tap just closes the screen without returning a city.
        adapter.clickListener = {
            intent?.complete?.invoke(it)
            finish()
        }
    }

}
