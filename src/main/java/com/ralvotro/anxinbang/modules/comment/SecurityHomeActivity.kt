/*
 * Shows one guard's details and a paged list of that guard's comments, with pull-to-refresh and
 * load-more. createVM takes the launch parameters out of DataCenter's shared intent map, copies
 * guardID into the view model, and connects the comments LiveData to the adapter. A refresh
 * empties the list, then requests the guard details and the first page of comments. Load-more uses
 * the last loaded comment's id as a cursor. Every request reads vm.guardID, so it uses whatever
 * value createVM left there.
 */
package com.ralvotro.anxinbang.modules.comment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.databinding.ActivitySecurityHomeBinding
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.viewmodel.SecurityVM
import kotlinx.android.synthetic.main.activity_security_home.*

class SecurityHomeActivity : BaseDBActivity<SecurityVM, ActivitySecurityHomeBinding>(R.layout.activity_security_home) {
    // Created when the activity is built, so the observer set up in createVM can write to it
    // before initializeView attaches it to the list.
    val adapter = CommentAdapter()

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): SecurityVM {
        // Take the launch intent out of the shared map so it is consumed only once
        val intent = DataCenter.instance.intentMap[Intent::class.toString()] as Intent?
        if (intent != null) {
            DataCenter.instance.intentMap.remove(Intent::class.toString())
        }
        // The observer follows the activity's lifecycle, and each new comments value replaces the
        // adapter's whole collection.
        return ViewModelProvider(this, viewModelFactory)[SecurityVM::class.java]
            .also {
                it.comments.observe(this, Observer { data -> adapter.collection = data })
                if (intent != null) {
                    it.guardID = intent.guardID
                }
            }
    }

    override fun initializeData() {
        refresh()
    }

    private fun refresh() {
        // Clears the stale rows through the observer, so loadMore sees an empty list until the
        // first page arrives.
        vm.comments.value = arrayListOf()
        loadGuardInfo()
        loadComments()
    }

    private fun loadMore() {
        val data = vm.comments.value
        // With nothing loaded there is no comment id to page from, so paging is marked as finished
        // instead of sending a request.
        if (data == null || data.isEmpty()) {
            refresh.finishRefresh(true)
            refresh.finishLoadMoreWithNoMoreData()
            return
        }

        val req = CommentApi.GetGuardCommentReq()
        req.type = 1
        req.guard_id = vm.guardID
        // Cursor for the next page: if the last loaded comment has id 42, the request carries
        // last_comment_id 42.
        req.last_comment_id = data.last().comment_id

        vm.getGuardComment(req) { success, it ->
            handleFailure(it)
            if (success) {
                refresh.finishLoadMore()
                refresh.finishRefresh(true)
            } else {
                refresh.finishRefresh(true)
                refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun loadGuardInfo() {
        showProgress()

        val req = CommentApi.GetGuardDetailReq(vm.guardID)
        vm.getSecurityHome(req) {
            handleFailure(it)
            hideProgress()
        }
    }

    private fun loadComments() {
        showProgress()

        val req = CommentApi.GetGuardCommentReq()
        req.guard_id = vm.guardID

        vm.getGuardComment(req) { success, it ->
            handleFailure(it)
            hideProgress()
            // The refresh counts as successful only when the callback reports no failure.
            refresh.finishRefresh(it == null)
        }
    }

    override fun initializeView() {
        recyclerView.adapter = adapter
        adapter.imageClickListener = { url ->
            Router.openImage(this, url)
        }

        refresh.setEnableFooterFollowWhenNoMoreData(true)
        refresh.setEnableLoadMoreWhenContentNotFull(false)
        // Pull-to-refresh reloads everything from scratch, while load-more asks for the page after
        // the last loaded comment.
        refresh.setOnRefreshListener { refresh() }
        refresh.setOnLoadMoreListener { loadMore() }
    }

    override fun initializeDB() {
        db.vm = vm
    }

    // Launch parameters travel through DataCenter's intent map, keyed by this class's name.
    // guardID stays 0 unless the caller sets it.
    class Intent : BaseIntent() {
        var guardID = 0
    }
}
