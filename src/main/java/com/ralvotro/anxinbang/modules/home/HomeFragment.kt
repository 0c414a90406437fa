/*
 * Drives the home screen: a top banner carousel, two bottom banner tiles, a grid of services and
 * the location and notification prompts. Location updates from DataCenter trigger village list
 * loads, while the default address and the view model's village value decide which service point
 * fills the grid. The view model's banner lists are written by the load callbacks and read later
 * by the click handlers, so a click before the first response finds no data. Pull-to-refresh
 * reruns every loader, and each loader's callback turns the refresh indicator off.
 */
package com.ralvotro.anxinbang.modules.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jpush.android.api.JPushInterface

import com.baidu.location.LocationClient
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.loadFromUrlWithCenterCrop
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.functional.requestLocation
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseVMFragment
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.utils.DeviceUtils
import com.ralvotro.anxinbang.base.view.AdvertiseDialog
import com.ralvotro.anxinbang.base.view.EmptyRecyclerView
import com.ralvotro.anxinbang.base.view.OneDialog
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.home.model.BannerModel
import com.ralvotro.anxinbang.modules.home.viewmodel.HomeViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

import javax.inject.Inject

/**
 * Relies on the injected ServicesAdapter being set by injectDP before initRecyclerView or any
 * service load touches it, since reading a lateinit property early throws.
 */
class HomeFragment : BaseVMFragment<HomeViewModel>(R.layout.fragment_home) {

    @Inject
    lateinit var serviceAdapter: ServicesAdapter

    /**
     * Stays null if the layout has no banner view, which turns the carousel calls in the loaders
     * into no-ops.
     */
    private var mViewPager: BannerViewPager<String, NetViewHolder>? = null

    /**
     * Rebuilt from scratch on each top-banner response, one image URL per banner in server order,
     * with titleList receiving an empty string for each.
     */
    private var imgList = arrayListOf<String>()
    private var titleList = mutableListOf<String>()

    /**
     * Holds the most recent client created after the location permissions are confirmed, so
     * onDestroy can stop it.
     */
    var locationClient: LocationClient? = null
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to initPermissions' request.
     */
    private val OPEN_SET_REQUEST_CODE = 100

    override fun injectDP() {
        activity.component.inject(this)
    }

    override fun createVM(): HomeViewModel {
        val vm = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        // A single request object is reused for every location update, so each update overwrites
        // its coordinates, city and province before loadVillages sends it.
        val req = AddressApi.GetVillageListReq()
        // Each location update reloads the village list for that location.
        observe(DataCenter.getInstance().locationL) {
            req.latitude = it.latLng.latitude; req.longitude = it.latLng.longitude
            req.city = it.address.city; req.province = it.address.province
            loadVillages(req)
        }
        // Only a default address that carries a village replaces villageL, and the observer below
        // then reloads services. A null address or village keeps the current selection.
        DataCenter.getInstance().defaultAddressL.observe(this, Observer { address ->
            address?.village?.let { vm.villageL.value = it }
        })
        // A null village is ignored, so the label and the service grid keep their last values.
        vm.villageL.observe(this, Observer {
            if (it != null) {
                view?.findViewById<TextView>(R.id.tv_location)?.text = it.name
                loadService(it)
            }
        })
        return vm
    }

    override fun initializeView() {
        // The left tile opens the first bottom banner and does nothing until at least one banner
        // has loaded.
        view?.findViewById<ConstraintLayout>(R.id.cl_bottom_left)?.setOnClickListener {
            val banners = vm.bannerBottoms
            if (banners == null || banners.isEmpty()) return@setOnClickListener
            Router.openWeb(banners[0].jump_url)
        }
        // The right tile needs at least two bottom banners, because it opens the second.
        view?.findViewById<ConstraintLayout>(R.id.cl_bottom_right)?.setOnClickListener {
            val banners = vm.bannerBottoms
            if (banners == null || banners.size < 2) return@setOnClickListener
            Router.openWeb(banners[1].jump_url)
        }
        view?.findViewById<FrameLayout>(R.id.fl_message)?.setOnClickListener {
            if (DataCenter.getInstance().user != null){
                Router.openSessionList(activity)
            } else {
                Router.openLogin(activity)
            }
        }
        view?.findViewById<LinearLayout>(R.id.ll_home_address)?.setOnClickListener {
            Router.openAddressList(activity)
        }
        // Services come from the chosen village when one is set, otherwise from the hot list. For
        // example, with no default address, villageL is null and loadServiceHot runs.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRf)?.setOnRefreshListener {
            loadLocation()
            loadBannerTop()
            loadBannerBottom()
            if (vm.villageL.value == null){
                loadServiceHot()
            } else {
                loadService(vm.villageL.value!!)
            }
        }

        initializeBannerTop()
        initRecyclerView()
    }

    override fun initializeData() {
        // Seeding villageL here fires its observer, which sets the location label and loads that
        // village's services.
        DataCenter.getInstance().defaultAddress?.village?.let { vm.villageL.value = it }
        loadLocation()
        // Advertisements are requested only for a logged-in user.
        if (DataCenter.getInstance().user != null){
            loadAdvertises()
        }
        loadBannerTop()
        loadBannerBottom()
        loadServiceHot()
        requestPermission(activity)
    }

    private fun loadAdvertises(){
        showProgress()
        // handleFailure is called on every callback, with a null message on success. Only the
        // first advertisement is shown, and an empty list hides the progress and returns before
        // any dialog is built.
        vm.loadAdvertises { data, e ->
            activity?.handleFailure(e?.message)
            if (data != null) {
                if (data.isEmpty()) {
                    hideProgress()
                    return@loadAdvertises
                }
                val ad = data.first()
                AdvertiseDialog(activity)
                    .setUrl(ad.url)
                    .setOnClickListener(object : AdvertiseDialog.OnClickListener {
                        override fun onClick() {
                            Router.openWeb(ad.jump_url)
                        }
                    })
                    .show()
            }
            hideProgress()
        }
    }

    /**
     * Location is started only through the permission check, which requests permissions or creates
     * the client.
     */
    private fun loadLocation(){
        initPermissions()
    }

    private fun loadBannerTop(){
        showProgress()
        val req = HomeApi.BannerReq(HomeApi.Banner.Top.value)
        // The image lists are cleared before the response is checked, but the carousel is
        // recreated only when a list arrives, so a failed load leaves the old pages on screen.
        vm.loadBannersTop(req){e, response ->
            activity?.handleFailure(e)
            imgList.clear()
            titleList.clear()
            response?.apply {
                list?.let {
                    vm.bannerTops = it as ArrayList<BannerModel>
                    it.forEach {
                        imgList.add(it.image_url)
                        titleList.add("")
                    }
                    mViewPager?.create(imgList)
                }
            }
            hideProgress()
            // Several loaders run on each refresh, and whichever finishes first hides the
            // indicator.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRf)?.isRefreshing = false
        }
    }

    private fun loadBannerBottom(){
        showProgress()
        val req = HomeApi.BannerReq(HomeApi.Banner.Bottom.value)
        vm.loadBannersBottom(req){e, response ->
            activity?.handleFailure(e)
            response?.apply {
                list?.let {
                    vm.bannerBottoms = it as ArrayList<BannerModel>
                    // Images are set only when there are at least two banners, using the first and
                    // the second. The stored list still keeps all of them for the click handlers.
                    if (it.size < 2) return@apply
                    view?.findViewById<ImageView>(R.id.iv_banner_left)?.loadFromUrlWithCenterCrop(it.first().image_url,15)
                    view?.findViewById<ImageView>(R.id.iv_banner_right)?.loadFromUrlWithCenterCrop(it[1].image_url,15)
                }
            }
            hideProgress()
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRf)?.isRefreshing = false
        }
    }

    private fun loadVillages(req: AddressApi.GetVillageListReq){
        showProgress()
        // The village list is stored by the view model, and this callback only reports errors and
        // hides the progress.
        vm.loadVillageList(req){e ->
            activity?.handleFailure(e)
            hideProgress()
        }
    }

    private fun loadService(village: VillageModel){
        // A point_id of 0 means the village has no service point, so the grid is emptied without a
        // request.
        if (village.point_id == 0) {
            serviceAdapter.collection = arrayListOf()
            return
        }
        showProgress()
        vm.loadServices(HomeApi.ServiceReq(village.point_id)){ e,response ->
            e?.apply { activity?.handleFailure(e) }
            response?.apply { list?.apply { serviceAdapter.collection = this }}
            hideProgress()
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRf)?.isRefreshing = false
        }
    }

    private fun loadServiceHot(){
        // Skipped when a user is logged in or DeviceUtils.isOpenGPSSettings() returns true.
        // Otherwise ServiceReq(0) asks for services with no particular point.
        if (DataCenter.getInstance().user != null || DeviceUtils.isOpenGPSSettings())return
        showProgress()
        vm.loadServices(HomeApi.ServiceReq(0)){e,response ->
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRf)?.isRefreshing = false
            e?.apply { activity?.handleFailure(e) }
            response?.apply { list?.apply { serviceAdapter.collection = this }}
            hideProgress()
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRf)?.isRefreshing = false
        }
    }

    private fun initRecyclerView(){
        GridLayoutManager(activity,4).setAutoMeasureEnabled(true)
        view?.findViewById<EmptyRecyclerView>(R.id.rv_service)?.adapter = serviceAdapter
        serviceAdapter.apply {
            // Each service tap opens the task screen with the current village, which may still be
            // null.
            clickListener = {
                Router.openTask(activity,it,vm.villageL.value)
            }
        }
    }

    private fun initializeBannerTop(){
        mViewPager = view?.findViewById(R.id.banner)
        mViewPager?.apply {
            setAdapter(HomeAdapter())
            setLifecycleRegistry(lifecycle)
            // Indicator and paging setup runs before create(), and create() with no list builds an
            // empty carousel until loadBannerTop supplies images.
            setIndicatorSlideMode(4)
            setIndicatorSliderWidth(BannerUtils.dp2px(5f))
            setIndicatorSliderColor(ContextCompat.getColor(activity, R.color.colorLine), ContextCompat.getColor(activity, R.color.colorWhite))
            // The carousel advances automatically every 5000 ms.
            setInterval(5000)
            setOnPageClickListener {
                // The page index maps into vm.bannerTops, which loadBannerTop filled in the same
                // order as imgList.
                Router.openWeb(vm.bannerTops[it].jump_url)
            }
            create()
        }
        // Margins of 15 dp and a 0 dp reveal width are applied after create().
        mViewPager?.setPageMargin(BannerUtils.dp2px(15f))
        mViewPager?.setRevealWidth(BannerUtils.dp2px(0f))
        mViewPager?.removeDefaultPageTransformer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the location client when the fragment goes away.
        locationClient?.stop()
    }

    /**
     * All three permissions must be granted before the location client is created.
     */
    private val permissions = arrayOf( Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)

    class Intent() : BaseCompleteIntent<AddressModel>()

    private fun initPermissions() {
        // If even one permission is missing, all of them are requested again. Otherwise location
        // starts at once.
        if (lacksPermission(permissions)) {
            requestPermissions(permissions, OPEN_SET_REQUEST_CODE)
        } else {
            locationClient = LocationClient(activity).apply { requestLocation(this) }
        }
    }

    /**
     * Returns true at the first permission not granted. An empty array returns false.
     */
    fun lacksPermission(permissions: Array<String>): Boolean {
        for (per in permissions) {
            if (ContextCompat.checkSelfPermission(activity,
                    per) != PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The location client starts only when every result is granted. An empty result array, as
        // when the request is interrupted, shows the same toast as a denial.
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(context, "未拥有相应权限", Toast.LENGTH_LONG).show()
                        return
                    }
                }
                locationClient = LocationClient(activity).apply { requestLocation(this) }
            } else {
                Toast.makeText(context, "未拥有相应权限", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun requestPermission(activity: Activity?){
        // The dialog appears only when JPushInterface.isNotificationEnabled returns 0, and only
        // its positive button leads to the app's notification settings.
        if(JPushInterface.isNotificationEnabled(activity)==0) {
            OneDialog(activity)
                .setAnimationEnable(true)
                .setTitleText("应用通知权限未打开，是否前去开启？")
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setPositiveListener(object : OneDialog.OnPositiveListener {
                    override fun onClick(dialog: OneDialog) {
                        JPushInterface.goToAppNotificationSettings(activity)
                    }
                })
                .show()
        }
    }

}
