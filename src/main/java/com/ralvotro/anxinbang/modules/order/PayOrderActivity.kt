/*
 * Runs the in-app payment screen for one order: the user picks WeChat Pay or Alipay, the view
 * model asks the server for signed payment parameters, and the matching SDK is launched. Launch
 * data arrives through DataCenter.instance.intentMap rather than an Android Intent, and the same
 * map is used to hand data to the next screen. A countdown from the view model and a
 * payment-status check on every resume decide where the user goes next. A paid order goes to order
 * detail. An expired timer or a back-out goes to the unpaid-order screen.
 */
package com.ralvotro.anxinbang.modules.order

import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.databinding.ActivityOrderPayBinding
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.model.OrderType
import com.ralvotro.anxinbang.modules.order.model.Pay
import com.ralvotro.anxinbang.modules.order.model.PayResult
import com.ralvotro.anxinbang.modules.order.receiver.DidChangeReceiver
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM
import com.ralvotro.anxinbang.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.android.synthetic.main.activity_order_pay.*

// via APP 支付
class PayOrderActivity :
    BaseDBActivity<OrderPayVM, ActivityOrderPayBinding>(R.layout.activity_order_pay) ,DidChangeReceiver.ReceiverCallBack{

    // Renaming the JVM getter avoids a signature clash with Activity.getIntent(), which would
    // otherwise share the name getIntent with this property's getter.
    @get:JvmName("getIntent_2")
    var intent: Intent?
    private var selectIndex: Int = 0

    // The launcher must put an Intent into intentMap under this class's name before the activity
    // is constructed. The entry is removed once read, so it is consumed only once and a later
    // construction gets null.
    init {
        intent = DataCenter.instance.intentMap[Intent::class.toString()] as Intent?
        if (intent != null) {
            DataCenter.instance.intentMap.remove(Intent::class.toString())
        }
    }

    val didChangeReceiver = DidChangeReceiver(this)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so returning from a payment app
        // re-queries the server instead of trusting the SDK callback alone.
        checkStatus() /*check status*/
    }

    // Unless the launcher set finished to true, closing this screen (for example by back press)
    // redirects to the unpaid-order screen. The redirect helpers call super.finish() directly to
    // avoid looping back here.
    override fun finish() {
        if (intent?.finished == true) {
            super.finish()
        } else {
            goToWaitingPayActivity()
        }
    }

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): OrderPayVM {
        // Observers are attached before the launch data is applied. If the Intent carries no
        // order, vm.model keeps its existing value, while orderType is always copied and defaults
        // to ADDED.
        val model = ViewModelProvider(this, viewModelFactory)[OrderPayVM::class.java]
        observe(this, model.timeMin, ::renderTimeStart)
        observe(this, model.timeFinished, ::renderTimeEnd)
        vm = model
        intent?.let {
            it.order?.let { order ->
                vm.model = order
            }
            vm.orderType = it.orderType
        }
        return vm
    }

    // Launch parameters for this screen, passed through DataCenter instead of extras.
    class Intent : BaseIntent() {
        var order: OrderModel? = null
        var finished: Boolean = false

        var orderType: OrderType = OrderType.ADDED
    }

    override fun initializeData() {
        // Starts the view model countdown with 15. Its ticks reach renderTimeStart and its end
        // reaches renderTimeEnd through the observers set in createVM.
        vm.setTime(15)
        vm.startTime()

        val intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction(DidChangeReceiver.broadcastName)
        // Registered here and unregistered in onDestroy, so the pair must stay balanced.
        registerReceiver(didChangeReceiver, intentFilter)
    }

    private fun goToWaitingOrderActivity() {
        // Sets the local order to UNRECEIVED, broadcasts it, opens its detail screen and closes
        // this one, all only when vm.model is non-null.
        vm?.model?.run {
            this.status = OrderStatus.UNRECEIVED.value

            sendOrderFromHttpBroadcast(vm.model)
            Router.openOrderDetailActivityWithModel(this@PayOrderActivity, this)
            super.finish()
        }
    }

    override fun initializeView() {
        bn_pay.setOnClickListener {
            // Disabled to block double taps. It is re-enabled only inside the wxPay or aliPay
            // callback, so a selectIndex matching neither Pay value leaves it disabled.
            bn_pay.isEnabled= false
            if (selectIndex == Pay.wxpay.value) {
                payWx(it)
            } else if (selectIndex == Pay.alipay.value) {
                payAli(it)
            }
        }
        tv_normal.visible()
        tv_normal.text = "支付赏金"
        ll_wx_pay.setOnClickListener {
            // Tracks the chosen method. It starts at 0 and only these two rows change it, to 0 or
            // 1, and the checkmark icons are toggled to match.
            selectIndex = 0
            iv_wx_checked.visible()
            iv_wx_unchecked.invisible()
            iv_ali_checked.invisible()
            iv_ali_unchecked.visible()
        }
        ll_ali_pay.setOnClickListener {
            selectIndex = 1
            iv_ali_checked.visible()
            iv_ali_unchecked.invisible()
            iv_wx_checked.invisible()
            iv_wx_unchecked.visible()
        }
    }

    private fun goToWaitingPayActivity() {
        // The Intent is registered in intentMap before startActivity so the next activity can read
        // it while it is being constructed.
        val i = UnPaidOrderActivity.Intent::class.java.newInstance()
        DataCenter.instance.intentMap.put(UnPaidOrderActivity.Intent::class.toString(), i)
        i.order = vm?.model
        startActivity(android.content.Intent(this, UnPaidOrderActivity::class.java))
        super.finish()
    }

    private fun checkStatus() {
        vm.model?.let {model ->
            showProgress()
            // PAID leaves this screen for order detail. UNPAID keeps the user here. REFUNDED opens
            // detail but does not finish this activity. The progress indicator is hidden whatever
            // the outcome.
            vm.getPayStatus(OrderApi.GetPayStatusReq(order_no = model.order_no)) { res, e ->
                res?.let {
                    when (it.status) {
                        OrderApi.PayStatus.PAID.status -> {
                            goToWaitingOrderActivity()
                        }
                        OrderApi.PayStatus.UNPAID.status -> {

                        }
                        OrderApi.PayStatus.REFUNDED.status -> {
                            Router.openOrderDetailActivityWithModel(this,model)
                        }
                    }
                }
                e?.let {
                    handleFailure(it)
                }
                hideProgress()
            }
        }

    }

    private fun payAli(v: View) {
        vm.model?.let {model ->
            showProgress()
            // The server returns an order string that is signed for the Alipay SDK.
            vm.aliPay(OrderApi.AlipayReq(order_type = vm.orderType.value, order_no = model.order_no)){
                    res,e->
                hideProgress()
                v.isEnabled = true
                e?.let {
                    handleFailure(it)
                }
                res?.let {
                    val alipay = PayTask(this)
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
                    // result map is posted to mHandler as a message with what = 1.
                    val runnable = Runnable {
                        val result = alipay.payV2(it.order_str, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(runnable)
                    payThread.start()
                    }
                }
            }
    }

    private fun payWx(v: View) {

        vm.model?.let { model->
            showProgress()
            vm.wxPay(OrderApi.WXPayReq(order_type = vm.orderType.value, order_no = model.order_no)) { res, e ->
                hideProgress()
                v.isEnabled = true
                e?.let {
                    handleFailure(e)
                }
                res?.let {
                    // The completion callback is stored in intentMap so WXPayEntryActivity can
                    // pick it up when WeChat returns a result code.
                    val ret = WXPayEntryActivity._Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[WXPayEntryActivity._Intent::class.toString()] = ret
                    // Code 0 does nothing here, and success is instead detected by checkStatus in
                    // onResume. Code -2 shows a cancel message, and every other code shows a
                    // failure message.
                    ret.complete = {
                        when (it) {
                            0 -> {
                            }
                            -1 -> {
                                showFailure("支付失败")
                            }

                            -2 -> {
                                showFailure("已取消支付")
                            }

                            else -> {
                                showFailure("支付失败")
                            }
                        }
                    }

                    // Copies each server-signed field unchanged into the WeChat PayReq before it
                    // is sent.
                    val req = PayReq()
                    req.appId = it.appid
                    req.partnerId = it.partnerid
                    req.prepayId = it.prepayid
                    req.packageValue = it.`package`
                    req.nonceStr = it.noncestr
                    req.timeStamp = it.timestamp
                    req.sign = it.sign
                    api.sendReq(req)
                }
            }
        }
    }

    private fun renderTimeStart(res: String) {
        tv_pay_timing.text = res
    }

    private fun renderTimeEnd(res: Boolean) {
        // When the countdown reports it has finished, the user is moved to the unpaid-order
        // screen.
        if (res) {
            goToWaitingPayActivity()
        }
    }

    override fun initializeDB() {
        db?.vm = vm
    }

    override fun onDestroy() {
        unregisterReceiver(didChangeReceiver)
        super.onDestroy()
    }

    override fun callBack(order: OrderModel) {
    }


    // Created during construction on the main thread, so handleMessage runs there and may touch
    // views and start activities.
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)

                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    when (payResult.resultStatus) {
                        "6001" -> {
                            handleFailure("支付已取消")
                        }
                        "9000" -> {
                            goToWaitingOrderActivity()
                        }
                    }
                }
            }
        }
    }

}
