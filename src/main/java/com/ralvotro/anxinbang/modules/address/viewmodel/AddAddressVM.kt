/*
 * Holds state for an add-address screen and submits new addresses: addAddress sends the request
 * through AddressApi's callback call and relays the result, while model, villageL and location are
 * kept here for the screen to fill in and read.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BDLocationImp
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import com.ralvotro.anxinbang.modules.address.usecase.AddAddress
import javax.inject.Inject

class AddAddressVM @Inject constructor(private val _addAddress: AddAddress): BaseViewModel() {

    val model: AddressModel = AddressModel()

    val villageL: MutableLiveData<VillageModel> = MutableLiveData()

    /**
     * Null until a location is assigned, so readers need a null check.
     */
    var location: BDLocationImp.Location? = null

    /**
     * complete defaults to null, in which case the response and error are dropped; otherwise it
     * receives both exactly as AddressApi delivers them.
     */
    fun addAddress(req: AddressApi.AddAddressReq, complete: ((AddressApi.AddAddressRes?, IError?) -> Unit)?=null) {
        AddressApi.addAddress(req) { res, e ->
            complete?.invoke(res, e)
        }
    }
}
