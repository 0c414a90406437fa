/*
 * Splits a data-bound fragment's setup across its lifecycle: onCreate injects, creates vm and
 * loads data; onCreateView inflates db; onViewCreated runs the binding and view hooks.
 * initializeData therefore runs before db exists and must not touch it.
 */
package com.ralvotro.anxinbang.base.platform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory
import javax.inject.Inject

abstract class BaseDBFragment<out VM : ViewModel, out DB : ViewDataBinding>
    constructor(private val layoutId: Int): BaseFragment(){

    lateinit var activity: BaseVMActivity<@UnsafeVariance VM>
    lateinit var db: @UnsafeVariance DB
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var vm: @UnsafeVariance VM

    abstract fun injectDP()
    abstract fun initializeDB()
    abstract fun initializeData()
    abstract fun initializeView()

    abstract fun createVM(): VM

    /**
     * activity is assigned only when the host is a BaseVMActivity; under any other host it stays
     * uninitialized, and reading it throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is BaseVMActivity<*>) {
            activity = @Suppress("UNCHECKED_CAST")(context as BaseVMActivity<@UnsafeVariance VM>)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDP()
        vm = createVM()
        initializeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        db = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return db.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeDB()
        initializeView()
    }

}
