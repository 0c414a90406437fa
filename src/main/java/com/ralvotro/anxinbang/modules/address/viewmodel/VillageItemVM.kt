/*
 * Wraps one VillageModel as a selectable list row, with checked as observable LiveData that starts
 * false; the secondary constructor sets the wrapped model.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvotro.anxinbang.modules.address.model.VillageModel

class VillageItemVM() : ViewModel() {
    var model : VillageModel = VillageModel()
    var checked : MutableLiveData<Boolean> = MutableLiveData(false)

    constructor(model: VillageModel) : this() {
        this.model = model
    }
}
