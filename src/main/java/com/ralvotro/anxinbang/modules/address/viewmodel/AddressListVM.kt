/*
 * Backs an address list screen: getAddressList fetches addresses through AddressApi, reports them
 * to a callback and publishes the list in addressListL, while loadServices relays a HomeApi
 * service request to its caller.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import javax.inject.Inject

class AddressListVM @Inject constructor(): BaseViewModel() {

    /**
     * Holds the list from the latest fetch that returned a response; it stays unchanged when a
     * fetch returns none.
     */
    var addressListL: MutableLiveData<List<AddressModel>> = MutableLiveData()

    fun getAddressList(complete: (AddressApi.GetUserAddrListRes?, IError?)->Unit) {
        // The callback runs before addressListL is set, so code inside complete still sees the
        // previous list; assigning value follows LiveData's rule that it must happen on the main
        // thread.
        AddressApi.getUserAddressList { res, e ->
            complete?.invoke(res, e)
            res?.let {
                addressListL.value = it.list
            }

        }
    }

    /**
     * Plain pass-through: complete, when given, receives HomeApi's response and error unchanged.
     */
    fun loadServices(req: HomeApi.ServiceReq,
                              complete: ((HomeApi.ServiceResponse?, IError?)->Unit)?=null) {
        HomeApi.loadServices(req) { response, e ->
            complete?.invoke(response, e)
        }
    }
}
