/*
 * Supports editing an address: editAddress and delAddress send update and delete requests through
 * AddressApi, while addressL and villageL hold the address and village the screen works on.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import javax.inject.Inject

class EditAddressVM @Inject constructor() : BaseViewModel() {

    var addressL = MutableLiveData<AddressModel>()

    var villageL = MutableLiveData<VillageModel>()

    /**
     * Only the error reaches complete; the None response is dropped, and a null complete skips the
     * callback altogether.
     */
    fun editAddress(req: AddressApi.UpdateUserAddrReq, complete: ((IError?)->Unit)?) {
        AddressApi.updateUserAddress(req) { none, e ->
            complete?.invoke(e)
        }
    }

    /**
     * Same shape as editAddress, but for the delete request.
     */
    fun delAddress(req: AddressApi.DelUserAddrReq, complete: ((IError?)->Unit)?) {
        AddressApi.delUserAddress(req) { none, e ->
            complete?.invoke(e)
        }
    }
}
