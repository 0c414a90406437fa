/*
 * Builds a data-bound screen backed by a view model in one fixed order: injection, binding
 * inflation, toolbar and status bar, view model creation, then the three subclass hooks. It also
 * hides the soft keyboard on any touch while a view has focus.
 */
package com.ralvotro.anxinbang.base.platform

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory
import com.ralvotro.anxinbang.modules.App
import javax.inject.Inject

abstract class BaseDBActivity<out VM : ViewModel, out DB : ViewDataBinding>
    constructor(private val layoutId: Int): BaseActivity(){

    lateinit var db: @UnsafeVariance DB
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    open lateinit var vm: @UnsafeVariance VM
    /** 懒加载，防止重复初始化 **/
    val mLocationClient: LocationClient by lazy {
        LocationClient(application as App)
    }

    abstract fun injectDI()
    abstract fun initializeDB()
    abstract fun initializeData()
    abstract fun initializeView()

    abstract fun createVM(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SDKInitializer.initialize(applicationContext)
        injectDI()
        // Inflating here, after injectDI and before initToolbar, lets the toolbar lookup find the
        // layout and gives the later hooks a ready db.
        db = DataBindingUtil.setContentView(this, layoutId)
        db.lifecycleOwner = this
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initToolbar()
        initializeStatues()
        // Created after injection so createVM can use viewModelFactory, and before initializeDB so
        // the binding can receive vm.
        vm = createVM()
        initializeDB()
        initializeData()
        initializeView()
    }

    /** 添加收起键盘事件 **/
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs on every touch, including touches on the focused field itself, before normal
        // dispatch continues.
        if (this.currentFocus != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

}
