/*
 * Loads open cities through AddressApi.loadOpenCities and hands the caller a list, an error and a
 * has-more flag.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.OpenCityModel
import com.ralvotro.anxinbang.modules.address.usecase.LoadOpenCities
import javax.inject.Inject

class CityVM @Inject constructor(private val _loadCities: LoadOpenCities): BaseViewModel(){

    /**
     * With no response, both list and hasMore reach complete as null; with one, they come from its
     * list and hasMore fields.
     */
    fun loadCities(complete: ((ArrayList<OpenCityModel>?, IError?, Boolean?) -> Unit)?=null) {
        AddressApi.loadOpenCities { res, e ->
            complete?.invoke(res?.list, e, res?.hasMore)
        }
    }
}
