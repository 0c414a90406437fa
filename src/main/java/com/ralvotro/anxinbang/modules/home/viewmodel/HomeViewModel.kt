/*
 * Holds home-screen state and forwards requests to the static HomeApi and AddressApi helpers,
 * adapting their result-then-error callbacks. The first village loaded is cached in villageL.
 * Every service list is stored both in servicesL and in DataCenter's shared taskList. Banner and
 * advertisement responses go straight to the caller without being stored here.
 */
package com.ralvotro.anxinbang.modules.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.home.model.AdvertiseModel
import com.ralvotro.anxinbang.modules.home.model.BannerModel
import com.ralvotro.anxinbang.modules.home.model.TaskModel
import com.ralvotro.anxinbang.modules.login.api.LoginApi

import javax.inject.Inject

class HomeViewModel @Inject constructor(
) : BaseViewModel() {

    var userInfo: LoginApi.UserResponse? = null

    /**
     * 当前小区，只保存第一次加载到的
     */
    val villageL = MutableLiveData<VillageModel?>(null)

    /**
     * 服务list
     */
    val servicesL = MutableLiveData<ArrayList<TaskModel>>()

    /** banner */
    var bannerTops = arrayListOf<BannerModel>()
    var bannerBottoms = arrayListOf<BannerModel>()

    /**
     * 获取顶部banner
     */
    fun loadBannersTop(req: HomeApi.BannerReq, complete: (IError?, HomeApi.BannerResponse?) -> Unit) {
        // Swaps the API's (result, error) order into the callback's (error, result) order. The top
        // and bottom loaders differ only in the request they pass.
        HomeApi.loadBanners(req) { res, e ->
            complete(e, res)
        }
    }

    /**
     * 获取底部banner
     */
    fun loadBannersBottom(req: HomeApi.BannerReq, complete: (IError?, HomeApi.BannerResponse?) -> Unit) {
        HomeApi.loadBanners(req) { res, e ->
            complete(e, res)
        }
    }

    fun loadVillageList(req: AddressApi.GetVillageListReq, complete: ((IError?) -> Unit)? = null) {
        // On success the villages are saved before complete(null) runs; an error is reported
        // through complete(e).
        AddressApi.getVillageList(req) { res, e ->
            res?.let {
                saveVillages(it)
                complete?.invoke(null)
            }
            e?.let { complete?.invoke(e) }
        }
    }

    private fun saveVillages(res: AddressApi.GetVillageListRes) {
        // Only the first village ever seen is kept. If villageL already holds village A, a later
        // load returning B, C leaves A in place.
        if (villageL.value != null) {
            return
        }
        // A null or empty list leaves villageL null, so a later load can still set it.
        res.list?.apply {
            if (isNotEmpty()) {
                villageL.value = first()
            }
        }
    }

    fun loadServices(req: HomeApi.ServiceReq, complete: ((IError?, HomeApi.ServiceResponse?) -> Unit)? = null) {
        // An error calls complete(e, null). A result is cached through saveService first and then
        // passed on.
        HomeApi.loadServices(req) { res, e ->
            e?.let { complete?.invoke(e, null) }
            res?.let {
                saveService(it)
                complete?.invoke(e,it)
            }
        }
    }

    private fun saveService(res: HomeApi.ServiceResponse) {
        // Writes the shared DataCenter list before posting to servicesL. LiveData setValue must be
        // called on the main thread.
        DataCenter.getInstance().taskList = res.list
        servicesL.value = res.list
    }

    fun loadAdvertises(complete: (ArrayList<AdvertiseModel>, IError?) -> Unit) {
        // complete is called only when both the response and its list are non-null. Otherwise,
        // including on error, it is never invoked.
        HomeApi.loadAdvertises { res, e ->
            res?.list?.let {
                complete(it, e)
            }
        }
    }

}
