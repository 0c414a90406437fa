/*
 * Shows a pull-to-refresh, paged list of orders, where each subclass picks which orders through
 * the index it returns. Setup runs in two steps. initializeData registers two broadcast receivers
 * on the host activity, and onDestroy unregisters them. initializeView attaches the adapter and
 * its row listeners, then starts a refresh that loads the first page. Later pages are appended,
 * using the last loaded order_no as the cursor. Row buttons lead to detail, task, payment, a
 * reward bottom sheet, chat or evaluation, and the reward and evaluation screens get their data
 * through DataCenter.instance.intentMap.
 */
package com.ralvotro.anxinbang.modules.order.base

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.BaseVMFragment
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.modules.comment.EvaluateActivity
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.home.model.TaskModel
import com.ralvotro.anxinbang.modules.message.ChatSourceType
import com.ralvotro.anxinbang.modules.message.model.Session
import com.ralvotro.anxinbang.modules.message.model.SingleGuardSession
import com.ralvotro.anxinbang.modules.order.AddedRewardActivity
import com.ralvotro.anxinbang.modules.order.adapter.OrderAdapter
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.model.OrderType
import com.ralvotro.anxinbang.modules.order.receiver.DidChangeReceiver
import com.ralvotro.anxinbang.modules.order.receiver.NewOrderReceiver
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderListVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_order_list.*

abstract class BaseOrderListFragment : BaseVMFragment<OrderListVM>(R.layout.fragment_order_list),
    NewOrderReceiver.ReceiverCallBack,
    DidChangeReceiver.ReceiverCallBack {

    // Both receivers call back into this fragment, which gets their callbacks only between
    // registration in initializeData and unregistration in onDestroy.
    val newReceiver: NewOrderReceiver = NewOrderReceiver(this)
    val didReceiver: DidChangeReceiver = DidChangeReceiver(this)
    // adapter.collection holds the rows on screen: refreshOrderList replaces it, and
    // loadMoreOrderList appends to it.
    var adapter: OrderAdapter = OrderAdapter()
    // Passed as the first argument of every GetOrderListReq, so each subclass lists its own set of
    // orders.
    abstract fun getFragmentIndex(): Int

    override fun createVM(): OrderListVM {
        return ViewModelProvider(this, viewModelFactory).get(OrderListVM::class.java)
    }

    override fun initializeData() {

        // Each receiver gets a filter with only its own action, so neither hears the other's
        // broadcast.
        val newFilter = IntentFilter()
        val didFilter = IntentFilter()
        newFilter.addAction(NewOrderReceiver.broadcastName)
        didFilter.addAction(DidChangeReceiver.broadcastName)
        // Registration is on the host activity, not the fragment, so onDestroy must unregister on
        // that same activity.
        vmActivity?.registerReceiver(newReceiver, newFilter)
        vmActivity?.registerReceiver(didReceiver, didFilter)
    }

    override fun initializeView() {

        // The adapter and its listeners are set up before autoRefresh, so the first page lands in
        // a wired list.
        initializeRv()
        initializeBb()
        // The footer stays visible once there is no more data, and load-more is off while the rows
        // don't fill the screen.
        refresh.setEnableFooterFollowWhenNoMoreData(true)
        refresh.setEnableLoadMoreWhenContentNotFull(false)
        refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshOrderList()
            }

        })
        refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreOrderList()
            }
        })
        // With animationOnly false the refresh listener fires, so the first page loads through
        // refreshOrderList right away.
        refresh.autoRefresh(0, 0, 1f, false)
    }

    fun refreshOrderList() {
        // Without a token no request is sent, and the refresh spinner is closed so it doesn't
        // hang.
        if (DataCenter.instance.token == null) {
            refresh.finishRefresh()
            return
        }
        // No order_no cursor is given, so this asks for the first page.
        val req = OrderApi.GetOrderListReq(getFragmentIndex())
        vm.getOrderList(req) { error, value ->
            error?.let {
                // On error the old rows stay, and the footer is set to no more data, so load-more
                // stays off until a refresh succeeds.
                vmActivity?.handleFailure(error)
                refresh.finishRefresh(true)
                refresh.finishLoadMoreWithNoMoreData()
            }
            value?.let {
                // Replaces the whole list, then has_more decides whether load-more stays on.
                adapter.collection = it.list
                adapter.notifyDataSetChanged()
                if (it.has_more) {
                    refresh.finishLoadMore()
                    refresh.finishRefresh(true)
                } else {
                    refresh.finishRefresh(true)
                    refresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    // Fetches services only when a default village is known, stores them in DataCenter.taskList,
    // and then opens the task.
    private fun loadServices(task: TaskModel) {
        // 获取服务列表
        val village = DataCenter.instance.defaultAddress?.village
        if (village == null) {
            Router.openTask(vmActivity, task)
        } else {
            showProgress()
            val req = HomeApi.ServiceReq(village.point_id)
            // This callback takes (response, error), the reverse of the vm callbacks below.
            HomeApi.loadServices(req) { response, error ->
                error?.let {
                    vmActivity?.handleFailure(it)
                }
                response?.let {
                    DataCenter.instance.taskList = it.list
                    // 开启选择服务界面
                    Router.openTask(vmActivity, task)
                }
                // Runs after any response, so the progress from showProgress is always closed.
                hideProgress()
            }
        }
    }

    private fun loadMoreOrderList() {
        // An empty list has no last order_no to page from, so paging is turned off.
        if (adapter.collection.isNullOrEmpty()) {
            refresh.finishLoadMoreWithNoMoreData()
            return
        }
        // The cursor is the last row's order_no: if the list ends with order X, this asks for the
        // orders after X for the same index.
        val req = OrderApi.GetOrderListReq(getFragmentIndex(), adapter.collection.last().order_no)
        vm.getOrderList(req) { error, value ->
            error?.let {
                vmActivity?.handleFailure(error)
                // Marks the load as failed and keeps the rows already shown.
                refresh.finishLoadMore(false)
            }
            value?.let {
                val startIndex = adapter.collection.size
                // Appends in place and redraws the whole list, so new rows follow the old ones in
                // order.
                adapter.collection.addAll(it.list)
                adapter.notifyDataSetChanged()
                if (it.has_more) {
                    refresh.finishLoadMore(true)
                } else {
                    refresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun initializeBb() {

        // Each listener receives the OrderModel of the tapped row.
        adapter.itemClickListener = {
            Router.openOrderDetailActivityWithModel(vmActivity, it)
        }

        adapter.againClickListener = {
            Router.openTask(vmActivity, it.task)
        }

        adapter.payClickListener = {
            // 立即支付详情
            Router.openOrderPayActivity(vmActivity, it, OrderType.ORDER, true)
        }

        adapter.addRewardListener = {
            // 加赏
            showRewardBottom(it)
        }

        adapter.contactListener = {
            // 联系卫士
            contactGuard(it)
        }

        adapter.evaluateListener = {
            // 评价
            goToEvaluateActivity(it)
        }
    }

    // Fetches the chat session for the order, wraps it in a SingleGuardSession and opens the chat
    // with the source set to FROM_ORDER.
    fun contactGuard(order: OrderModel) {
        showProgress()
        val req = OrderApi.GetSessionIdReq()
        req.order_no = order.order_no
        vm.getSessionId(req) { value, error ->
            error?.let {
                vmActivity?.handleFailure(it)
            }
            value?.let {
                val singleGuardSessionBean = SingleGuardSession()
                singleGuardSessionBean.session_id = it.session_id
                (order.guard as? Session.Target.Guard)?.let { guard ->
                    singleGuardSessionBean.target = guard
                }
                Router.openChat(vmActivity, singleGuardSessionBean, ChatSourceType.FROM_ORDER)
            }
            // Runs whether the call failed or succeeded.
            hideProgress()
        }
    }

    private fun goToEvaluateActivity(model: OrderModel) {
        // The started activity looks its intent up in the shared map by class name
        val intent = EvaluateActivity._Intent::class.java.newInstance()
        // The key is the class's toString(), which is what the evaluation screen looks up, so the
        // map entry has to be in place before startActivity.
        DataCenter.instance.intentMap[EvaluateActivity._Intent::class.toString()] = intent
        intent.model = model
        // When evaluation returns a non-null model, the order is marked COMPLETED locally,
        // broadcast, and then its detail screen is opened.
        intent.complete = { orderModel ->
            orderModel?.let {
                model.status = OrderStatus.COMPLETED.value
                vmActivity?.sendOrderFromHttpBroadcast(model)
                Router.openOrderDetailActivityWithModel(vmActivity, model)
            }
        }

        // Throws if the fragment is no longer attached to an activity.
        vmActivity!!.startActivity(Intent(vmActivity, EvaluateActivity::class.java))
    }

    private fun initializeRv() {
        rv_order.adapter = adapter
        rv_order.layoutManager = LinearLayoutManager(context)
    }

    protected fun showRewardBottom(order: OrderModel) {
        // Inflated without a parent, because the dialog becomes its container in setContentView.
        val view = layoutInflater.inflate(R.layout.bottom_reward, null)
        val bottomSheetDialog = BottomSheetDialog(vmActivity!!)
        // Forces the sheet fully expanded when shown, so the input and buttons are not cut off.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behaviour = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behaviour!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val editText = view.findViewById<EditText>(R.id.et_reward)
        val confirmBtn = view.findViewById<Button>(R.id.btnConfirm)
        val cancel = view.findViewById<TextView>(R.id.tv_cancel)
        cancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        confirmBtn.setOnClickListener {
            if (editText.text.isNullOrEmpty() || editText.text.toString().toDouble() <= 0) {
                bottomSheetDialog.dismiss()
            } else {
                addReward(order, editText.text.toString().toDouble())
            }
            // The sheet is dismissed on every confirm, whichever branch ran.
            bottomSheetDialog.dismiss()

        }

        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    // Sends the reward for the order. On success it builds an OrderModel from the returned order
    // number and the reward amount, and hands it to AddedRewardActivity through intentMap.
    fun addReward(order: OrderModel, reward: Double) {
        showProgress()
        val req = OrderApi.AddRewardReq(order.order_no, reward)
        vm.addReward(req) { value, error ->
            hideProgress()
            error?.let {
                vmActivity?.handleFailure(error)
            }
            value?.let {
                val orderBean = OrderModel()
                // The returned value is used as the order number for the follow-up screen.
                orderBean.order_no = it
                orderBean.money = reward
                // The started activity looks its intent up in the shared map by class name
                val intent = AddedRewardActivity.Intent::class.java.newInstance()
                DataCenter.instance.intentMap[AddedRewardActivity.Intent::class.toString()] = intent
                intent.order = orderBean
                // When AddedRewardActivity completes, the list is reloaded from the first page so
                // the new reward shows.
                intent.complete = {
                    refreshOrderList()
                }
                vmActivity?.startActivity(Intent(vmActivity, AddedRewardActivity::class.java))
            }
        }
    }

    // Unregisters before super.onDestroy, matching the registration on the same activity in
    // initializeData.
    override fun onDestroy() {
        vmActivity?.unregisterReceiver(newReceiver)
        vmActivity?.unregisterReceiver(didReceiver)
        super.onDestroy()
    }

}
