/*
 * Runs the startup sequence for screens backed by a view model: initialize the Baidu map SDK,
 * inflate the constructor's layout, lock portrait, set up toolbar and status, then call the
 * subclass hooks for injection, view model creation, data and view setup in that order.
 */
package com.ralvotro.anxinbang.base.platform

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory
import com.ralvotro.anxinbang.modules.App
import javax.inject.Inject

abstract class BaseVMActivity<VM : ViewModel>(private val id:Int) : BaseActivity() {

     @Inject
     lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SDKInitializer.initialize(
            applicationContext
        )
        setContentView(id)
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        initToolbar()
        initializeStatues()
        // Injection comes before createVM so a subclass can build vm from viewModelFactory.
        injectDI()
        vm = createVM()
        initializeData()
        initializeView()
    }

    lateinit var vm: VM

    override fun onBackPressed() {
        finish()
    }
    abstract fun createVM(): VM
    abstract fun injectDI()
    abstract fun initializeData()
    abstract fun initializeView()

    /**
     * Built once on first access and then reused; the cast throws unless the application object is
     * App.
     */
    val mLocationClient: LocationClient by lazy {
        LocationClient(application as App)
    }
 }
