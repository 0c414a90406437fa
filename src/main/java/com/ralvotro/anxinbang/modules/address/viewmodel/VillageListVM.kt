/*
 * Fetches villages from AddressApi and wraps each in a VillageItemVM, pre-checking the one whose
 * id matches the current selection in model. The built list replaces list and goes to the optional
 * callback; an error goes to the callback with a null list.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BDLocationImp
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import com.ralvotro.anxinbang.modules.address.usecase.GetVillageList
import javax.inject.Inject

class VillageListVM
@Inject
constructor(private val _getVillageList: GetVillageList) : BaseViewModel(){

    // Current selection; when null, no fetched item starts checked.
    var model: VillageModel? = null
    var set = false
    var list : ArrayList<VillageItemVM> = arrayListOf()
    var location: BDLocationImp.Location = BDLocationImp.Location()


    fun getVillageList(req: AddressApi.GetVillageListReq , complete: ((ArrayList<VillageItemVM>?, IError?) -> Unit)? = null) {
        AddressApi.getVillageList(req) {
            response, error ->
            error?.let {
                complete?.invoke(null, it)
            }
            response?.let {
                val result = arrayListOf<VillageItemVM>()
                val _list = it.list
                // A response with a null list still yields an empty result and calls complete.
                _list?.forEach {
                    val item = VillageItemVM(it)
                    // Example: if model.id is 7, only fetched villages with id 7 get checked set
                    // to true; duplicate ids would all be checked.
                    model?.let { model ->
                        if(model.id == it.id)
                            item.checked.value = true
                    }
                    result.add(item)
                }
                list = result
                complete?.invoke(result, null)
            }
        }
    }

}
