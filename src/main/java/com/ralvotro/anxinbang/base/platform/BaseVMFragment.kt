/*
 * Gives view-model fragments a fixed lifecycle. onAttach keeps the host when it is a
 * BaseVMActivity. onCreate runs injection, view model creation and data setup. onCreateView
 * inflates the constructor's layout, and onViewCreated runs view setup. The progress helpers
 * toggle a frame layout looked up in the host activity, so they depend on onAttach having stored
 * it.
 */
package com.ralvotro.anxinbang.base.platform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory
import javax.inject.Inject

abstract class BaseVMFragment<VM : ViewModel>(private val layoutId: Int) : BaseFragment() {

    lateinit var vmActivity: BaseVMActivity<VM>
    val activity: BaseVMActivity<VM> get() = vmActivity

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseVMActivity<*>) {
            // Set only for BaseVMActivity hosts; with any other host vmActivity stays
            // uninitialized, and reading activity or calling the progress helpers throws.
            vmActivity = context as BaseVMActivity<VM>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDP()
        vm = createVM()

        initializeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    abstract fun injectDP()
    abstract fun createVM(): VM
    abstract fun initializeView()
    abstract fun initializeData()

    lateinit var vm: VM
    internal fun showProgress() {
        progressStatus(View.VISIBLE)
    }

    internal fun hideProgress() {
        progressStatus(View.GONE)
    }

    private fun progressStatus(viewStatus: Int) {
        // When the host layout has no fl_progress, findViewById returns null and visibility is
        // left unchanged.
        vmActivity.findViewById<FrameLayout>(R.id.fl_progress)?.apply { visibility = viewStatus }
    }
}
