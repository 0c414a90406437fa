/*
 * Shows the system-message list with pull-to-refresh and load-more. A refresh requests from id 0
 * and replaces the adapter's collection. Load-more sends the id of the last loaded message and
 * appends the result, so the adapter's collection also serves as the paging cursor. The isMoreData
 * flag from the view model decides whether the footer keeps offering more.
 */
package com.ralvotro.anxinbang.modules.message

import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.lastObject
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.databinding.ActivitySysMsgBinding
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.viewmodel.SysMsgActivityVM
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_sys_msg.*
import javax.inject.Inject

class SysMsgActivity : BaseDBActivity<SysMsgActivityVM, ActivitySysMsgBinding>(R.layout.activity_sys_msg) {

    @Inject
    lateinit var adapter: SysMsgAdapter

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM() =
        ViewModelProvider(this, viewModelFactory).get(SysMsgActivityVM::class.java)

    override fun initializeDB() {
        db.vm = vm
    }

    override fun initializeData() {
        //获取列表
        showProgress()
        refreshSysList()
    }

    override fun initializeView() {
        tv_normal.text = "系统消息"
        tv_normal.visible()
        rv_sys.adapter = adapter
        adapter.clickListener = {
        }
        refresh.setEnableFooterFollowWhenNoMoreData(true)
        refresh.setEnableLoadMoreWhenContentNotFull(false)

        refresh.setOnRefreshListener { refreshSysList() }
        refresh.setOnLoadMoreListener { loadMoreSysList() }
    }

    private fun refreshSysList() {
        showProgress()
        // A null list ends the refresh as failed and leaves the current rows in place.
        vm.getSysMsgs(MessageApi.GetSysMsgListReq(0)) { list, throwable, isMoreData ->
            hideProgress()
            handleFailure(throwable)
            list?.run {
                adapter.collection = this
                adapter.notifyDataSetChanged()
                if (isMoreData) {
                    refresh.finishLoadMore()
                    refresh.finishRefresh(true)
                } else {
                    refresh.finishRefresh(true)
                    refresh.finishLoadMoreWithNoMoreData()
                }
            } ?: refresh.finishRefresh(false)
        }
    }

    private fun loadMoreSysList() {
        // If the last row, its model or its id is null, no request is made and the footer is
        // marked as having no more data.
        adapter.collection.lastObject()?.model?.id?.let { id ->

            vm.getSysMsgs(MessageApi.GetSysMsgListReq(id)) { list, throwable, isMoreData ->
                handleFailure(throwable)
                list?.run {

                    adapter.collection.addAll(list)
                    // The range start is computed after addAll. For example, with 20 rows and 10
                    // new ones, itemCount is 30 if it counts the collection, so rows 20 to 29 are
                    // announced as inserted.
                    adapter.notifyItemRangeInserted(adapter.itemCount - list.size, list.size)

                    if (isMoreData) {
                        refresh.finishLoadMore(true)
                    } else {
                        refresh.finishLoadMoreWithNoMoreData()
                    }
                } ?: refresh.finishLoadMore(false)
            }
        } ?: run { refresh.finishLoadMoreWithNoMoreData() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, so RichText releases what it holds once this screen is
        // gone.
        RichText.recycle()
    }

}
