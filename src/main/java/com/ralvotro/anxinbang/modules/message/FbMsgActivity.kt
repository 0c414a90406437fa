/*
 * Shows a paged list of complaint feedback with pull-to-refresh and load-more, and opens an
 * order's detail when an item's order area is tapped. A refresh asks the view model's getFbList
 * for 0 as the starting id and replaces the adapter's collection. Load-more passes the id of the
 * last item's model and appends to that collection. Each reply's hasMore flag decides whether the
 * refresh layout keeps load-more open or shows no more data. A tap first fetches the order detail
 * through the view model and then routes to the detail screen.
 */
package com.ralvotro.anxinbang.modules.message

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.lastObject
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.databinding.ActivityFbMsgBinding
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.viewmodel.FbMsgActivityVM
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class FbMsgActivity : BaseDBActivity<FbMsgActivityVM, ActivityFbMsgBinding>(R.layout.activity_fb_msg) {


    @Inject
    lateinit var adapter: FbMsgAdapter

    private val refresh: SmartRefreshLayout
        get() = findViewById(R.id.refresh)

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): FbMsgActivityVM {
        return ViewModelProvider(this, viewModelFactory).get(FbMsgActivityVM::class.java)
    }

    override fun initializeDB() {
        db.vm = this.vm
    }

    override fun initializeData() {
        refreshFbList()
    }

    override fun initializeView() {
        findViewById<TextView>(R.id.tv_normal).text = "投诉反馈"
        findViewById<TextView>(R.id.tv_normal).visible()

        val rvFb = findViewById<RecyclerView>(R.id.rv_fb)
        rvFb.adapter = adapter
        // Items without a model do nothing; otherwise the progress indicator stays until the
        // detail reply arrives, and one reply may carry both a failure and a detail.
        adapter.clickListener = { fb ->
            val order = fb.model
            if (order != null) {
                // 跳转到详情页
                showProgress()
                val req = OrderApi.GetOrderDetailReq(order.order_no)
                vm.getOrderDetail(req) { orderDetail, failure ->
                    if (failure != null) {
                        handleFailure(failure)
                    }
                    if (orderDetail != null) {
                        Router.openOrderDetailActivityWithDetail(this, orderDetail)
                    }
                    hideProgress()
                }
            }
        }

        // Load-more is not triggered while the list does not fill the screen, and the footer
        // follows the content once no more data remains.
        refresh.setEnableFooterFollowWhenNoMoreData(true)
        refresh.setEnableLoadMoreWhenContentNotFull(false)
        refresh.setOnRefreshListener { refreshFbList() }
        refresh.setOnLoadMoreListener { loadMoreFbList() }
    }

    private fun refreshFbList() {
        showProgress()
        // The reply replaces the whole collection instead of appending, so a pull always restarts
        // the list from its first page.
        vm.getFbList(MessageApi.GetFeedBackListReq(0)) { fbs, failure, hasMore ->
            hideProgress()
            handleFailure(failure)
            if (fbs != null) {
                adapter.collection = fbs
                adapter.notifyDataSetChanged()
                // Whenever data arrived, the refresh is reported as successful; hasMore only
                // decides whether the footer is re-armed or locked in its no-more-data state.
                if (hasMore) {
                    refresh.finishLoadMore()
                    refresh.finishRefresh(true)
                } else {
                    refresh.finishRefresh(true)
                    refresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                refresh.finishRefresh(false)
            }
        }
    }

    private fun loadMoreFbList() {
        // The last item's feedback id is the cursor for the next page: a list ending with id 42
        // requests GetFeedBackListReq(42).
        val fb = adapter.collection.lastObject()?.model?.id
        if (fb == null) { // 没有可作为起点的反馈 id
            refresh.finishLoadMore()
        } else {
            vm.getFbList(MessageApi.GetFeedBackListReq(fb)) { fbs, failure, hasMore ->
                handleFailure(failure)
                if (fbs != null) {
                    adapter.collection.addAll(fbs)
                    adapter.notifyDataSetChanged()
                    if (hasMore) {
                        // Ends load-more as successful while leaving more data available to load.
                        refresh.finishLoadMore(5, true, false)
                    } else {
                        refresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    refresh.finishLoadMore(false)
                }
            }
        }
    }
}
