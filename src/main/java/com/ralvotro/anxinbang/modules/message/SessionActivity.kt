/*
 * Shows the message centre: a paged list of chat sessions, plus entry rows for system and fb
 * messages. On start it binds the view model, asks for the system-message and fb data, and loads
 * the first page of sessions. The view model's list LiveData is observed to refill the adapter.
 * Pull-to-refresh reloads from a zero timestamp, while load-more pages from the last loaded
 * session's session_ts. Both settle the refresh layout from the isMoreData flag the view model
 * reports.
 */
package com.ralvotro.anxinbang.modules.message

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.platform.SessionDao
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.databinding.ActivityMessageBinding
import com.ralvotro.anxinbang.modules.home.SessionAdapter
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.viewmodel.SessionActivityVM
import kotlinx.android.synthetic.main.activity_message.*
import javax.inject.Inject

//聊天session/sys msg/fb messages列表
class SessionActivity : BaseDBActivity<SessionActivityVM, ActivityMessageBinding>(R.layout.activity_message) {

    @Inject
    lateinit var adapter: SessionAdapter

    override fun initializeDB() {
        db.vm = vm
    }

    override fun injectDI() {
        component.inject(this)
    }

    /**
     * Each emission of list replaces the adapter's whole collection and redraws every row, so
     * pages fetched by load-more reach the screen only through this observer.
     */
    override fun createVM() = ViewModelProvider(this, viewModelFactory).get(SessionActivityVM::class.java).apply {
        observe(this.list) {
            adapter.run {
                collection = it
                notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the view model is set up again from
        // SessionDao's current models each time the screen comes back to the foreground.
        vm.setup(SessionDao.instance.models)
    }

    private fun getSysMsg() {
        showProgress()
        vm.getSysMsg { handleFailure(it) }
    }

    private fun getFb() {
        showProgress()
        vm.getFb { handleFailure(it) }
    }

    override fun initializeData() {
        vm.bindViewModel(this)
        getSysMsg()
        getFb()
        refreshSessions()
    }

    override fun initializeView() {
        cl_fb.invisible()
        cl_sys.invisible()
        tv_normal.text = "消息中心"
        tv_normal.visible()
        rv_mess.adapter = adapter
        adapter.clickListener = { Router.openChat(this, it.model, ChatSourceType.FORM_MESSAGE) }
        // Opening a sub-screen also hides its red-dot view; nothing in this file makes it visible
        // again.
        db.clSys.setOnClickListener { startActivity(Intent(this, SysMsgActivity::class.java)); iv_sys_red.invisible() }
        db.clFb.setOnClickListener { startActivity(Intent(this, FbMsgActivity::class.java)); iv_fb_red.invisible() }

        refresh.setEnableFooterFollowWhenNoMoreData(true)//是否在全部加载结束之后Footer跟随内容
        refresh.setEnableLoadMoreWhenContentNotFull(false)//是否在列表不满一页时候开启上拉加载功能

        refresh.setOnRefreshListener { refreshSessions() }
        refresh.setOnLoadMoreListener { loadMoreOrderList() }
    }

    private fun refreshSessions() {
        showProgress()
        // A timestamp of 0 asks for the first page. When there is more data, header and footer
        // both finish normally; otherwise the footer switches to its no-more-data state.
        vm.getSessions(MessageApi.GetSessionsReq(0L)) { isMoreData, throwable ->
            handleFailure(throwable)
            if (isMoreData) {
                refresh.finishLoadMore()
                refresh.finishRefresh(true)
            } else {
                refresh.finishRefresh(true)
                refresh.finishLoadMoreWithNoMoreData()
            }
            hideProgress()
        }
    }

    private fun loadMoreOrderList() {
        val oldList = vm.list.value
        // With nothing loaded there is no session_ts to page from, so no request is sent.
        if (oldList.isNullOrEmpty()) {
            refresh.finishRefresh(true)
            return
        }
        MessageApi.GetSessionsReq().run {
            // The last row's session_ts is the cursor, so the next page follows the last session
            // already shown.
            last_session_ts = oldList.last().model.session_ts
            vm.getSessions(this) { isMoreData, throwable ->
                handleFailure(throwable)
                if (isMoreData) {
                    refresh.finishLoadMore()
                    refresh.finishRefresh(true)
                } else {
                    refresh.finishRefresh(true)
                    refresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}
