/*
 * Pairs one AddressModel with a checked flag whose LiveData starts as false.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvotro.anxinbang.modules.address.model.AddressModel

class UserAddressItemVM(model: AddressModel): ViewModel() {

    val checkedL = MutableLiveData<Boolean>(false)
    /**
     * A var, so the item can be pointed at another address without a new instance.
     */
    var model = model
}
