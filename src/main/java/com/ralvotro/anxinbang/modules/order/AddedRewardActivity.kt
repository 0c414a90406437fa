/*
 * Lets the user pay an added reward on an existing order through either WeChat Pay or Alipay. The
 * launch parameters are picked up from DataCenter.intentMap, keyed by class name, and their order
 * becomes the OrderPayVM model. The pay button asks the server, via the view model, for the
 * provider's payment parameters and passes them to that provider's SDK. Alipay results come back
 * through a main-thread Handler, and WeChat results through a callback stored for
 * WXPayEntryActivity. Each resume asks the server for the order's pay status; when it is PAID, the
 * complete callback runs and the screen closes.
 */
package com.ralvotro.anxinbang.modules.order

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.databinding.ActivityOrderPayBinding
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderType
import com.ralvotro.anxinbang.modules.order.model.Pay
import com.ralvotro.anxinbang.modules.order.model.PayResult
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM
import com.ralvotro.anxinbang.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.android.synthetic.main.activity_order_pay.*

class AddedRewardActivity : BaseDBActivity<OrderPayVM, ActivityOrderPayBinding>(R.layout.activity_order_pay) {

    // A property named intent would produce a JVM getter getIntent() that clashes with the one the
    // activity already inherits, so the getter is renamed.
    @get:JvmName("getIntent_2")
    var intent: Intent?

    init {
        // Take the launch parameters handed over through the DataCenter
        val intent = DataCenter.instance.intentMap[Intent::class.toString()] as Intent?
        if (intent != null) {
            // The entry is removed so the parameters are used only once and a later screen cannot
            // pick up stale ones.
            DataCenter.instance.intentMap.remove(Intent::class.toString())
        }
        this.intent = intent

    }

    override fun onResume() {
        super.onResume()
        // This also runs on return from the WeChat or Alipay app, so a payment completed there is
        // detected even when the SDK callback says nothing.
        checkStatus()
    }

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): OrderPayVM {
        // viewModelFactory is supplied by the injection in injectDI, so that must run before this.
        vm = ViewModelProvider(this, viewModelFactory)[OrderPayVM::class.java]
        observe(vm.timeMin, ::renderTimeStart)
        observe(vm.timeFinished, ::renderTimeEnd)
        // Without a passed order, vm.model is left unset; checkStatus and the pay button then do
        // nothing.
        intent?.order?.let { vm.model = it }
        return vm
    }

    override fun initializeData(){
        bn_pay.setOnClickListener { view ->
            view.isEnabled = false
            hideFailure()
            vm.model?.let {
                if (type == Pay.wxpay.value) {
                    payWx(it.order_no,view)
                } else if (type == Pay.alipay.value) {
                    payAli(it.order_no,view)
                }
            }


        }
        // The countdown length is set before the timer starts; each tick reaches renderTimeStart
        // through timeMin.
        vm.setTime(15)
        vm.startTime()
    }

    private fun checkStatus(){
        val order = vm.model

        if(order!=null){
            showProgress()
            val req = OrderApi.GetPayStatusReq()
            req.order_no = order.order_no
            vm.getPayStatus(req){ res, e ->
                res?.let {
                    // Only PAID finishes the screen; UNPAID and REFUNDED leave it open for another
                    // try.
                    when(it.status){
                        OrderApi.PayStatus.PAID.status->{
                            intent?.complete?.invoke(order)
                            finish()
                        }
                        OrderApi.PayStatus.UNPAID.status->{
                        }
                        OrderApi.PayStatus.REFUNDED.status->{
                        }
                    }
                }

                e?.let { handleFailure(it) }
                // The progress indicator is hidden whether the call returned a result or an error.
                hideProgress()
            }
        }
    }
    override fun initializeView() {

        tv_normal.visible()
        tv_normal.text = "增加赏金"

        ll_wx_pay.setOnClickListener {
            // Type 0 selects WeChat and only the WeChat check mark is shown.
            type = 0
            iv_wx_checked.visible()
            iv_wx_unchecked.invisible()
            iv_ali_checked.invisible()
            iv_ali_unchecked.visible()

        }

        ll_ali_pay.setOnClickListener {
            // Type 1 selects Alipay and the check marks are swapped.
            type = 1

            iv_ali_checked.visible()
            iv_ali_unchecked.invisible()
            iv_wx_unchecked.visible()
            iv_wx_checked.invisible()

        }
    }

    // Payment choice set by the click handlers above, 0 for WeChat and 1 for Alipay; it starts at
    // 0, so WeChat is preselected.
    private var type = 0

    private fun payAli(no:String,view: View){
        showProgress()

        // OrderType.ADDED tells the server that this payment is the added reward for order no.
        val req = OrderApi.AlipayReq(OrderType.ADDED.value,no)
        vm.aliPay(req){ res, err ->
            hideProgress()
            view.isEnabled = true
            err?.let { handleFailure(it) }
            res?.let {
                val alipay = PayTask(this)
                // The Alipay SDK call blocks, so it runs off the main thread
                val payRunnable = Runnable {
                    // The result map is posted with what = 1 so mHandler reads it on the main
                    // thread.
                    val result: Map<String, String> = alipay.payV2(it.order_str, true)
                    val msg = Message()
                    msg.what = 1
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                val payThread = Thread(payRunnable)
                payThread.start()
            }
        }
    }

    // A Handler built with no looper binds to the creating thread's looper, which is the main
    // thread while the activity is constructed.
    private val mHandler = object : Handler() {
        @SuppressWarnings("unused")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val result = PayResult(msg.obj as Map<String?, String?>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */

                    val resultStatus = result.getResultStatus()
                    // "9000" completes and closes, and "6001" shows a cancellation message; any
                    // other code is ignored and left to the status check on resume.
                    when (resultStatus) {
                        "9000" -> {
                            vm?.model?.let {
                                intent?.complete?.invoke(it)
                                finish()}

                        }
                        "6001" -> {
                            handleFailure("已取消支付")
                        }
                    }
                }
            }
        }
    }

    private fun payWx(no:String,view: View) {
        showProgress()
        val req = OrderApi.WXPayReq(OrderType.ADDED.value,no)
        vm.wxPay(req) { res, err ->
            hideProgress()
            view.isEnabled = true
            err?.let { handleFailure(it) }
            res?.let {
                // A callback holder is stored under WXPayEntryActivity._Intent's class name, where
                // that activity can find it once WeChat replies.
                val intent = WXPayEntryActivity._Intent::class.java.newInstance()
                DataCenter.instance.intentMap[WXPayEntryActivity._Intent::class.toString()] = intent

                intent.complete = {
                    when (it) {
                        // ERR_OK needs no action here because checkStatus on resume confirms the
                        // payment with the server.
                        BaseResp.ErrCode.ERR_OK -> {
                        }
                        BaseResp.ErrCode.ERR_COMM -> {
                            handleFailure("支付失败")
                        }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            handleFailure("已取消支付")
                        }
                        else -> {
                            handleFailure("支付失败")
                        }
                    }

                }
                // The server-signed fields are copied unchanged, since sign only matches those
                // exact values.
                val req = PayReq()
                req.appId = it.appid
                req.partnerId = it.partnerid
                req.prepayId = it.prepayid
                req.packageValue = it.`package`
                req.nonceStr = it.noncestr
                req.timeStamp = it.timestamp
                req.sign = it.sign

                //发送支付
                api.sendReq(req)
            }


        }
    }

    private fun renderTimeStart(res: String) {
        tv_pay_timing.text = res
    }

    private fun renderTimeEnd(res: Boolean) {
    }

    // Binds the view model to the layout so its data-binding expressions can read it.
    override fun initializeDB() {
        db.vm = vm
    }


    // Launch parameters: the order to pay, plus the complete callback inherited from
    // BaseCompleteIntent, which is invoked with the order once payment succeeds.
    class Intent : BaseCompleteIntent<OrderModel>() {
        var order: OrderModel? = null
    }

}
