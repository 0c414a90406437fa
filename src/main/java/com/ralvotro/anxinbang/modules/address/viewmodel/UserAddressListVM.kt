/*
 * Turns the user's address list from AddressApi into item view models, marks the default address
 * as checked and remembers it in model, and forwards set-default and delete requests to
 * AddressApi. Each successful fetch replaces list with a new list. It also writes the raw
 * addresses back onto the cached user in DataCenter. All three methods report through optional
 * callbacks that receive either data or an IError.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import javax.inject.Inject

class UserAddressListVM
@Inject constructor() : BaseViewModel() {

    // Holds the last address flagged is_default_address in the latest fetch; a fetch with no
    // default does not clear it, so it can keep an earlier value.
    var model: AddressModel? = null
    var list: ArrayList<UserAddressItemVM> = arrayListOf()

    fun getAddressList(complete: ((ArrayList<UserAddressItemVM>?, IError?) -> Unit)? = null) {
        AddressApi.getUserAddressList { res, error ->
            error?.let { complete?.invoke(null, it) }
            res?.let {
                // When the response carries no list, complete is not called at all.
                it.list?.let { addressList ->
                    val list = arrayListOf<UserAddressItemVM>()
                    addressList.forEach {
                        val item = UserAddressItemVM(it)
                        // If several addresses are flagged default, each gets checked, but model
                        // ends up as the last one.
                        if (it.is_default_address) {
                            model = it
                            item.checkedL.value = true
                        }
                        list.add(item)
                    }
                    this.list = list
                    // Keep the cached user's addresses in sync with the fetched list
                    DataCenter.instance.user?.let {
                        it.address_list = addressList
                        DataCenter.instance.user = it
                    }
                    complete?.invoke(list, null)
                }
            }
        }
    }


    // Only the error is passed on; the response body is discarded.
    fun setDefaultAddress(req: AddressApi.SetDefaultAddrReq, complete: ((IError?) -> Unit)?) {
        AddressApi.setDefaultAddress(req){
            _,error->
            complete?.invoke(error)
        }
    }

    fun delUserAddress(req: AddressApi.DelUserAddrReq, complete: ((IError?)-> Unit)?){
        AddressApi.delUserAddress(req){
            _,error->
            complete?.invoke(error)
        }
    }
}
