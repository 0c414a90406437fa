/*
 * Base screen for order pages: it wires the order detail's buttons, calls the view model to
 * change, reload or pay for an order, and opens bottom sheets and tip dialogs for rewards,
 * remarks, payment info, phone calls and service time. Most actions read the current order from
 * vm.orderDetailL, so they do nothing until that LiveData holds a value. Network steps follow one
 * pattern: showProgress, a view-model call with a callback, then hideProgress and handleFailure in
 * that callback. Screens handed to other activities are passed as Intent objects stored in
 * DataCenter.instance.intentMap before startActivity. The two receivers listen only after a
 * subclass calls the register methods.
 */
package com.ralvotro.anxinbang.modules.order.base

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.spanPhone
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.getDataTime
import com.ralvotro.anxinbang.base.functional.getToday
import com.ralvotro.anxinbang.base.functional.getTomorrow
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.PhoneDialog
import com.ralvotro.anxinbang.base.view.TipDialog
import com.ralvotro.anxinbang.modules.order.AddedRewardActivity
import com.ralvotro.anxinbang.modules.comment.ComplaintActivity
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.home.model.TaskModel
import com.ralvotro.anxinbang.modules.message.ChatSourceType
import com.ralvotro.anxinbang.modules.message.model.SingleGuardSession
import com.ralvotro.anxinbang.modules.order.adapter.PayInfoAdapter
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.receiver.DidChangeReceiver
import com.ralvotro.anxinbang.modules.order.receiver.NewOrderReceiver
import com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

/**
 * Generic over the view model and binding so subclasses supply their own layout; the view model
 * must extend BaseOrderVM because every action here goes through its order calls and orderDetailL.
 */
abstract class BaseOrderActivity<VM : BaseOrderVM, DB : ViewDataBinding>(private val layoutId:Int)
    : BaseDBActivity<VM, DB>(layoutId), NewOrderReceiver.ReceiverCallBack, DidChangeReceiver.ReceiverCallBack{

    /**
     * Injected, so it is available only after injection; showPayInfoBottom reuses this one adapter
     * for every payment sheet it opens, and each load replaces its collection.
     */
    @Inject
    lateinit var adapter: PayInfoAdapter

    /**
     * Built when the activity is constructed, with the activity as its callback; it receives
     * nothing until registerNewOrderBroadcast runs.
     */
    val newReceiver = NewOrderReceiver(this)

    /**
     * Paired with registerDidOrderBroadcast and with sendBroadcast(order), which sends the same
     * action this receiver is filtered on.
     */
    val didReceiver = DidChangeReceiver(this)

    /**
     * Subclasses choose whether to call this; each call registers the same receiver instance with
     * a filter for the new-order action only.
     */
    fun registerNewOrderBroadcast(){
        val intentFilter = IntentFilter()
        intentFilter.addAction(NewOrderReceiver.broadcastName)
        registerReceiver(newReceiver,intentFilter)
    }

    /**
     * Registers didReceiver for the action that sendBroadcast(order) emits, so a screen that calls
     * this also hears changes it sends itself.
     */
    fun registerDidOrderBroadcast(){
        val intentFilter = IntentFilter()
        intentFilter.addAction(DidChangeReceiver.broadcastName)
        registerReceiver(didReceiver,intentFilter)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are looked up with safe calls, so a subclass layout that lacks any of these
        // ids simply gets no listener for it.
        findViewById<LinearLayout>(R.id.ll_order_one_more)?.setOnClickListener {
            // "One more order" reopens the task of the current order, but only once the detail has
            // loaded.
            vm.orderDetailL.value?.let {
                loadServices(it.task)
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_guard_safety)?.setOnClickListener{
            showGuardDialog()
        }
        findViewById<ConstraintLayout>(R.id.cl_phone_safety)?.setOnClickListener{
            showPhoneDialog()
        }
        findViewById<LinearLayout>(R.id.ll_order_call_guard)?.setOnClickListener {
            vm.orderDetailL.value?.let {
                // Nothing happens when the contact or phone is null; otherwise the phone is shown
                // in a confirm sheet before dialing.
                it.address?.contact?.phone?.let {phone ->
                    showPhoneBottom(phone)
                }
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_order_pay_way)?.setOnClickListener {
            showPayInfoBottom()
        }
        findViewById<ConstraintLayout>(R.id.cl_order_mark)?.setOnClickListener {
            // Passes a null remark when the detail is not loaded yet; the sheet then shows empty
            // text.
            showRemarkTextBottom(vm.orderDetailL.value?.remark)
        }
    }


    fun cancelOrder(no:String,status:Int){
        showProgress()
        // Always sends the CANCEL status; the status parameter is not read.
        val req = OrderApi.ChangeOrderStatusReq(no,OrderStatus.CANCEL.value)
        vm.changeOrderStatue(req){ e ->
            if(e==null){
                // On success a bare OrderModel marked REFUNDING opens a fresh detail screen and
                // this one finishes, so the user does not return to the cancelled view.
                with(OrderModel()){
                    order_no = no
                    this.status = OrderStatus.REFUNDING.value
                    Router.openOrderDetailActivityWithModel(this@BaseOrderActivity,this)
                }
                finish()
            }else{
                handleFailure(e)
            }
            // Runs on both success and failure, after finish() on success.
            hideProgress()
        }
    }

    fun addReward(orderDetail: OrderDetailModel,reward:Double){
        val req = OrderApi.AddRewardReq(orderDetail.order_no,reward)
        // The callback returns the order number on success; failure and success are handled
        // independently, so an error is reported and nothing else happens.
        vm.addReward(req){order_no,e ->
            hideProgress()
            e?.let {
                handleFailure(it)
            }
            order_no?.let { order->
                val model = OrderModel()
                model.order_no = order
                model.money = reward
                val intent = AddedRewardActivity.Intent::class.java.newInstance()
                // The map holds this same object, so the fields set on the next lines are visible
                // through the map entry once AddedRewardActivity starts.
                DataCenter.instance.intentMap[AddedRewardActivity.Intent::class.toString()] = intent
                intent.order = model
                // When the reward screen reports a non-null result, the detail is reloaded so the
                // displayed amount matches the server.
                intent.complete = {complete->
                    complete?.let {
                        showProgress()
                        loadOrderDetail(orderDetail.order_no)
                    }
                }
                startActivity(Intent(this,AddedRewardActivity::class.java))
            }
        }
    }

    /**
     * Only errors come back through the callback; showing the refreshed detail depends on the view
     * model updating orderDetailL.
     */
    fun loadOrderDetail(no:String){
        showProgress()
        val req = OrderApi.GetOrderDetailReq(no)
        vm.getOrderDetail(req){e->
            hideProgress()
            e?.let { handleFailure(it) }
        }
    }

    private fun loadServices(task: TaskModel) {
        // Without a default address with a village nothing runs, not even the progress indicator;
        // the village's point_id selects which services are loaded.
        DataCenter.instance.defaultAddress?.village?.let { village ->
            showProgress()
            val req = HomeApi.ServiceReq(village.point_id)
            HomeApi.loadServices(req) {res, error ->
                hideProgress()
                error?.let { handleFailure(it) }
                res?.let {
                    // The service list is cached in DataCenter before the task screen opens.
                    DataCenter.instance.taskList = it.list
                    Router.openTask(this@BaseOrderActivity,task)
                }
            }
        }
    }

    private fun changeOrderMsg(no:String,time:Long){
        showProgress()
        // Changes only the service time; the remark slot is null here, while showRemarkEditBottom
        // fills only the remark.
        val req = OrderApi.ChangeOrderMsgReq(no,time,null)
        vm.changeOrderMsg(req) { e->
            if(e==null){
                // On success the detail is reloaded before progress is hidden, so the spinner
                // covers both requests.
                val req = OrderApi.GetOrderDetailReq(no)
                vm.getOrderDetail(req){ error ->
                    hideProgress()
                    handleFailure(error)
                }
            }else{
                hideProgress()
                handleFailure(e)
            }
        }
    }

    fun contactGuard(view: View){
        showProgress()
        val req = OrderApi.GetSessionIdReq()
        // Takes the order number from the loaded detail and falls back to a default value when
        // none is loaded.
        req.order_no = vm.orderDetailL?.value?.order_no ?: ""
        vm.getSessionId(req){ res, e ->
            e?.let {
                // The view is re-enabled on either outcome so the contact button works again after
                // the request finishes.
                view.isEnabled =true
                hideProgress()
                handleFailure(it)}
            res?.let{
                view.isEnabled =true
                val session = SingleGuardSession().apply {
                    session_id = res.session_id
                }
                // The chat target is set only when the order has a guard; the session is opened
                // with the returned session_id either way.
                vm.orderDetailL.value?.guard?.let {
                    session.target = it
                }
                Router.openChat(this,session,ChatSourceType.FROM_ORDER)
            }
            hideProgress()
        }
    }

    fun goToComplaintActivity(){
        // Same hand-off as in addReward: the Intent object is stored in intentMap under its class
        // name before startActivity, and carries the current detail, which may be null.
        val intent = ComplaintActivity.Intent::class.java.newInstance()
        DataCenter.instance.intentMap[ComplaintActivity.Intent::class.toString()] = intent
        intent.orderDetail = vm.orderDetailL.value
        startActivity(Intent(this,ComplaintActivity::class.java))
    }

    /**
     * Overloads Context.sendBroadcast; the inner call takes an Intent, so it resolves to the
     * platform method rather than recursing.
     */
    open fun sendBroadcast(order:OrderModel){
        Intent().apply {
            action = DidChangeReceiver.broadcastName
            // Extras are keyed "no" and "statue"; a receiver reading them must use these exact
            // keys.
            putExtra("no",order.order_no)
            putExtra("statue",order.status)
        }.also {
            sendBroadcast(it)
        }
    }

    // 奖励
    protected fun showRewardBottom(){
        val view = layoutInflater.inflate(R.layout.bottom_reward, null)
        val dialog = BottomSheetDialog(this)

        // Forces the sheet fully open when shown; the !! throws if the dialog has no
        // design_bottom_sheet view.
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)
                    ?.let { BottomSheetBehavior.from(it) }!!
                    .state = BottomSheetBehavior.STATE_EXPANDED
        }
        val editText = view.findViewById<EditText>(R.id.et_reward)
        val btnConfirm = view.findViewById<Button>(R.id.btnConfirm)
        view.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    dialog.dismiss()
                }
        btnConfirm.setOnClickListener {
            // Empty, non-numeric or non-positive input only closes the sheet. For example "abc"
            // gives null, treated as 0.0, so it is rejected; "5" passes and calls addReward with
            // 5.0.
            if(editText.text.isNullOrEmpty() || (editText.text.toString().toDoubleOrNull() ?: 0.0) <=0){
                dialog.dismiss()
            }else{
                vm.orderDetailL?.value?.let {
                    val reward = editText.text.toString().toDouble()
                    addReward(it,reward)
                }

            }
            // The sheet closes in every case, including right after the reward request starts.
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }


    // 唤起拨号
    private fun showPhoneBottom(content:String?){
        // The sheet displays the contact phone, but the call itself goes to the virtual number
        // fetched for the order.
        PhoneDialog(this).setAnimationEnable(true)
            .setmContent(content?.spanPhone() ?: "")
            .setPositiveListener(object : PhoneDialog.OnPositiveListener {
                override fun onClick(dialog: PhoneDialog) {
                    vm.orderDetailL.value?.let {
                        showProgress()
                        val req = OrderApi.GetTelPhoneReq(it.order_no)
                        // handleFailure runs before the result is checked, and the dialer opens
                        // only when a response arrives.
                        vm.getTelPhone(req) { res, e-> hideProgress()
                            handleFailure(e)
                            res?.let {Router.openTelPhone(this@BaseOrderActivity,res.virtual_phone)}
                        }
                    }
                }
            }).show()
    }


    // 显示备注
    protected fun showRemarkTextBottom(content:String?){
        val view = layoutInflater.inflate(R.layout.bottom_remark_text, null)
        val dialog = BottomSheetDialog(this)

        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)
                    ?.let { BottomSheetBehavior.from(it) }!!
                    .state = BottomSheetBehavior.STATE_EXPANDED
        }
        val tvRemark = view.findViewById<TextView>(R.id.tv_remark)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        // Read-only view; showRemarkEditBottom is the editable counterpart.
        tvRemark.setText(content)
        tvCancel.setOnClickListener {
             dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    protected fun showRemarkEditBottom(content:String){
        val view = layoutInflater.inflate(R.layout.bottom_remark, null)
        val dialog = BottomSheetDialog(this)

        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)
                    ?.let { BottomSheetBehavior.from(it) }!!
                    .state = BottomSheetBehavior.STATE_EXPANDED
        }
        val edit_remark = view.findViewById<EditText>(R.id.et_remark)
        val btnConfirm = view.findViewById<Button>(R.id.btnConfirm)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        edit_remark.setText(content)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnConfirm.setOnClickListener {
            val remark = edit_remark.text.toString()
            // An empty remark just closes the sheet without a request.
            if(remark.isNullOrEmpty()){
                dialog.dismiss()
            }else{
                vm.orderDetailL?.value?.let {
                    showProgress()
                    // Only the remark is sent; the time slot is null.
                    val req = OrderApi.ChangeOrderMsgReq(it.order_no,null,remark)
                    vm.changeOrderMsg(req){ e->
                        if(e==null){
                            // On success loadOrderDetail shows progress again and hides it when
                            // the reload ends, so progress is not hidden here.
                            loadOrderDetail(it.order_no)
                        }else{
                            hideProgress()
                            handleFailure(e)
                        }
                    }
                }
            }
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    // 显示支付信息
    private fun showPayInfoBottom(){

        val inflater = layoutInflater.inflate(R.layout.bottom_payinfo, null)
        val dialog = BottomSheetDialog(this)
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)
                    ?.let { BottomSheetBehavior.from(it) }!!
                    .state = BottomSheetBehavior.STATE_EXPANDED
        }
        val recyclerView = inflater.findViewById<RecyclerView>(R.id.rv_payInfo)
        inflater.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }

        // A new LinearLayoutManager is set each time, while the shared injected adapter is
        // attached again.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val progressBar:ProgressBar = inflater.findViewById(R.id.progressbar_payInfo)
        // The bar stays visible until the payment methods arrive, then hides whether the request
        // succeeded or failed.
        progressBar.visible()
        vm.orderDetailL?.value?.let {
            val req = OrderApi.GetPaymentMethodReq(it.order_no)
            vm.getPayInfo(req){ list,e->
                progressBar.invisible()
                handleFailure(e)
                // A null list leaves whatever the adapter held from a previous sheet.
                list?.let {adapter.collection = list}
            }
        }
        dialog.setContentView(inflater)
        dialog.show()
    }



    protected fun showCalendarBottom(){
        val view = layoutInflater.inflate(R.layout.bottom_sheet_calendar, null)
        val dialog = BottomSheetDialog(this)

        val pickerHour = view.findViewById<NumberPickerView>(R.id.picker_hour)
        val pickerMinute = view.findViewById<NumberPickerView>(R.id.picker_minute)
        val pickerHalfDay = view.findViewById<NumberPickerView>(R.id.picker_half_day)

        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)
                    ?.let { BottomSheetBehavior.from(it) }!!
                    .state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Hour and minute pickers start from the current local time.
        val calendar = GregorianCalendar.getInstance() as GregorianCalendar
        //获取当前的分钟和小时
        val minutes = calendar[Calendar.MINUTE]
        var hour = calendar[Calendar.HOUR_OF_DAY]

        val dataArray = resources.getStringArray(R.array.half_day)
        val defaultDataMonthArray = ArrayList<String>()
        val twentyThreeDisplayArray = resources.getStringArray(R.array.hour_display)
        val hourDisplayArray = ArrayList<String>()
        val eleven = resources.getStringArray(R.array.minute_display)
        val dataMinuteArray = ArrayList<String>()

        // 默认选中下一分钟，满 60 进位到下一小时
        var minute = minutes + 1
        // Worked example: at 14:59 the minute becomes 60, so hour goes to 15 and minute to 0.
        if (minute == 60) {
            hour += 1
            minute = 0
        }
        // 可选小时从下一小时开始，跨过 24 点时只能选明天
        var nextHour = hour + 1
        var day = 0
        if (nextHour >= 24) {
            nextHour = 0
            day = 1
        }
        while (nextHour <= 23) {
            // nextHour indexes the hour_display array, which therefore needs an entry for each
            // hour 0 to 23.
            hourDisplayArray.add(twentyThreeDisplayArray[nextHour])
            nextHour++
        }
        while (day <= 1) {
            when (day) {
                0 -> defaultDataMonthArray.add("今天")
                1 -> defaultDataMonthArray.add("明天")
            }
            day++
        }

        pickerHalfDay?.refreshByNewDisplayedValues(defaultDataMonthArray.toTypedArray())
        pickerHour?.refreshByNewDisplayedValues(hourDisplayArray.toTypedArray())
        pickerMinute?.setMinValue(0)
        pickerMinute?.setMaxValue(59)
        // Values 0 to 59 with no display array, so the minute picker shows raw numbers starting at
        // the computed minute.
        pickerMinute?.setValue(minute)

        pickerHalfDay?.setOnValueChangedListener(object : NumberPickerView.OnValueChangeListener {
            override fun onValueChange(picker: NumberPickerView, oldVal: Int, newVal: Int) {
                val selectIndex = newVal
                var select: Boolean

                // Index 0 keeps the restricted hour list and any later index shows all 24 hours.
                // When only tomorrow is offered, index 0 is tomorrow and the restricted list
                // already runs 0 to 23, so both cases match.
                select = if (selectIndex > 0) {
                    true
                } else {
                    false
                }
                if (select) {
                    pickerHour?.refreshByNewDisplayedValues(twentyThreeDisplayArray)

                } else if(select==false){
                    pickerHour?.refreshByNewDisplayedValues(hourDisplayArray.toTypedArray())
                }
            }
        })

        val btnConfirm = view.findViewById<Button>(R.id.btnConfirm)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        btnConfirm.setOnClickListener {
            val hour = pickerHour?.contentByCurrValue
            val minute = pickerMinute?.contentByCurrValue
            val halfDay = pickerHalfDay?.contentByCurrValue
            val today = getToday()
            val tomorrow = getTomorrow()
            var date = ""
            when(halfDay){
                "今天" ->{
                    // The date string joins the day prefix with the chosen hour and minute
                    // contents, and getDataTime turns it into the Long sent by changeOrderMsg.
                    date = today + hour + minute
                    // Updates the activity's own time label right away, before the server confirms
                    // the change.
                    val tv = findViewById<TextView>(R.id.tv_order_time)
                    tv.text = "今天"+" "+hour+":"+minute
                }
                "明天" ->{
                    date = tomorrow + hour + minute
                    val tv = findViewById<TextView>(R.id.tv_order_time)
                    tv.text = "明天"+" "+hour+":"+minute
                }
            }
            // The time change is sent only when an order detail is loaded; the label above changes
            // regardless.
            vm.orderDetailL?.value?.let { order ->
                changeOrderMsg(order.order_no,date.getDataTime())
            }
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    protected fun showGuardDialog(){
        val dialog = TipDialog(this).setAnimationEnable(true)
                .setmNormalTitle("服务安心")
                .setmContent("      平台提供服务的人员均为正规保安，有专门的保安团队进行管理，为您提供高效安全有素质的服务。")
                .setPositiveText("我知道了")
                .setNegativeListener(object : TipDialog.OnNegativeListener {
                    override fun onClick(dialog: TipDialog) {
                        dialog.dismiss()
                    }
                })
                .setPositiveListener(object : TipDialog.OnPositiveListener {
                    override fun onClick(dialog: TipDialog) {
                        dialog.dismiss()
                    }
                })
        dialog.show()
        // Hidden after show() so only the confirm button and main text remain.
        dialog.getmNegativeTv().invisible()
        dialog.getmSubContentTv().invisible()
    }

    protected fun showPhoneDialog(){
        val dialog = TipDialog(this).setAnimationEnable(true)
            .setmNormalTitle("号码保护")
            .setmContent("      对保安隐藏您的真实手机号，保护您的隐私安全。通信过程、保安的APP中，不会暴露您的真实手机号。")
            .setmSubContent("号码保护服务不会向您额外收费，费用由安舒帮承担。当号码保护的服务提供出现故障时，您的真实手机号将展示给保安，以确保保安能为您提供服务。")
            .setPositiveText("我知道了")
            .setNegativeListener(object : TipDialog.OnNegativeListener {
                override fun onClick(dialog: TipDialog) {
                    dialog.dismiss()
                }
            })
            .setPositiveListener(object : TipDialog.OnPositiveListener {
                override fun onClick(dialog: TipDialog) {
                    dialog.dismiss()
                }
            })
        dialog.show()
        // Unlike the guard dialog, the sub content stays visible here; only the negative button is
        // hidden.
        dialog.getmNegativeTv().invisible()
    }
}
