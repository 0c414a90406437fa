/*
 * Gathers the app's navigation into static helpers on Router's companion object, each of which
 * starts one screen. Most helpers create a parameter holder by reflection, store it in
 * DataCenter.instance.intentMap under the holder class's KClass string, fill in its fields, and
 * only then call startActivity. The fields can be filled after storing because the map keeps the
 * same object reference. Helpers without an Activity parameter use App.app?.activity and do
 * nothing when it is null. Several helpers send a user with no DataCenter.instance.user to login
 * instead, and order screens are chosen from an order's status value. Deep links go through open
 * and openSchema, which fall back to the web screen.
 */
package com.ralvotro.anxinbang.base.router

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.gateway.WSType
import com.ralvotro.anxinbang.base.platform.BaseActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.utils.ImageUtil
import com.ralvotro.anxinbang.modules.App
import com.ralvotro.anxinbang.modules.address.UserAddressListVMActivity
import com.ralvotro.anxinbang.modules.address.VillageListActivity
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import com.ralvotro.anxinbang.modules.comment.SecurityHomeActivity
import com.ralvotro.anxinbang.modules.common.PreviewActivity
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.home.model.TaskModel
import com.ralvotro.anxinbang.modules.login.LoginActivity
import com.ralvotro.anxinbang.modules.login.SetPwdActivity
import com.ralvotro.anxinbang.modules.login.WebActivity
import com.ralvotro.anxinbang.modules.message.ChatActivity
import com.ralvotro.anxinbang.modules.message.ChatActivityIntent
import com.ralvotro.anxinbang.modules.message.ChatSourceType
import com.ralvotro.anxinbang.modules.message.FbMsgActivity
import com.ralvotro.anxinbang.modules.message.SessionActivity
import com.ralvotro.anxinbang.modules.message.SysMsgActivity
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session
import com.ralvotro.anxinbang.modules.order.CancelOrderActivity
import com.ralvotro.anxinbang.modules.order.CompletedOrderActivity
import com.ralvotro.anxinbang.modules.order.PayOrderActivity
import com.ralvotro.anxinbang.modules.order.RefundedOrderActivity
import com.ralvotro.anxinbang.modules.order.RefundingOrderActivity
import com.ralvotro.anxinbang.modules.order.ServicingOrderActivity
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity
import com.ralvotro.anxinbang.modules.order.UnEvaluatedOrderActivity
import com.ralvotro.anxinbang.modules.order.UnPaidOrderActivity
import com.ralvotro.anxinbang.modules.order.UnReceivedOrderActivity
import com.ralvotro.anxinbang.modules.order.UnServedOrderActivity
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.model.OrderType
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.io.File

/**
 * Has no state of its own; every helper lives on the companion object and reads or writes shared
 * state only through DataCenter.instance and App.app.
 */
class Router {

    companion object {
        /**
         * Starts login on top of the current stack, leaving the caller in place, so going back
         * returns to the screen that asked for login.
         */
        fun openLogin(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        fun openHomeActivity(activity: Activity) {
            val intent = Intent(activity, HomeActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the task before Home
            // starts, so Back from Home cannot return to login or any earlier screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }

        fun openWeb(url: String) {
            // No current activity means there is nothing to start from, so the call returns
            // without opening anything.
            val activity = App.app?.activity ?: return
            // Screen parameters are handed over through the shared intent map
            val intent = WebActivity.Intent::class.java.newInstance()
            // There is one map entry per holder type, so a second call replaces the holder stored
            // by the first, even if the first screen has not read it yet.
            DataCenter.instance.intentMap[WebActivity.Intent::class.toString()] = intent
            intent.url = url
            activity.startActivity(Intent(activity, WebActivity::class.java))
        }

        fun openTelPhone(activity: AppCompatActivity, phone: String) {
            // ACTION_CALL places the call directly instead of showing the dialer, which is why
            // CALL_PHONE must be granted first.
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$phone")
            // RxPermissions emits true only when the permission is granted. On denial the
            // subscriber gets false and nothing happens, with no message shown to the user.
            RxPermissions(activity)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe {
                if (it) {
                    activity.startActivity(intent)
                }
            }
        }

        fun openSessionList(activity: Activity) {
            // This is a login gate: with no user the session list is never opened and the login
            // screen is shown instead.
            if (DataCenter.instance.user == null) {
                openLogin(activity)
            } else {
                activity.startActivity(Intent(activity, SessionActivity::class.java))
                // When the caller is already a SessionActivity, the new instance is started and
                // the old one finished, so the list reloads instead of stacking a second copy.
                if (activity is SessionActivity) activity.finish()

            }
        }

        /** The user's addresses; with no logged-in user, the login screen. */
        fun openAddressList(activity: Activity?) {
            // A null activity ends the call silently; the login gate below needs a non-null
            // activity to start either screen.
            activity ?: return
            if (DataCenter.instance.user == null) {
                openLogin(activity)
            } else {
                activity.startActivity(Intent(activity, UserAddressListVMActivity::class.java))
            }
        }

        /**
         * Opens a chat for session, tagged with where it was opened from (FORM_MESSAGE unless
         * stated), and with the current user as the sender.
         */
        fun openChat(activity: Activity, session: Session, type: ChatSourceType = ChatSourceType.FORM_MESSAGE) {
            val intent = ChatActivityIntent::class.java.newInstance()
            DataCenter.instance.intentMap[ChatActivityIntent::class.toString()] = intent
            intent.session = session
            intent.type = type
            // The sender starts as a fresh Message.Sender.User. When no one is logged in, the let
            // block is skipped and its avatar, nickname and uid keep whatever User() starts with.
            val user = Message.Sender.User()
            val struct = DataCenter.instance.user
            struct?.let {
                user.avatar = it.avatar
                user.nickname = it.nickname
                user.uid = it.uid
            }
            intent.sender = user
            activity.startActivity(Intent(activity, ChatActivity::class.java))
        }

        fun openTask(activity: Activity, model: TaskModel? = null, village: VillageModel? = null) {
            // openLogin returns Unit, so this line both opens login and leaves the method, and no
            // holder is stored for an anonymous user.
            if (DataCenter.instance.user == null) return openLogin(activity)
            val intent = SubmitOrderActivity.Intent::class.java.newInstance()
            DataCenter.instance.intentMap[SubmitOrderActivity.Intent::class.toString()] = intent
            intent.taskModel = model
            // The default address is read once, at call time. If it changes later in DataCenter,
            // this holder still has the old value.
            intent.defaultAddress = DataCenter.instance.defaultAddress
            intent.village = village
            intent.taskModel = model
            activity.startActivity(Intent(activity, SubmitOrderActivity::class.java))
        }

        /**
         * Returns the File that ImageUtil.takePhoto gives for this activity and the value 22, so
         * the caller holds on to it for later use.
         */
        fun openCamera(activity: Activity): File {
            val capture: File = ImageUtil.takePhoto(activity, 22)
            return capture
        }

        /**
         * Opens the Matisse picker for the given MIME types (images by default), allowing up to
         * count items (1 by default). The selection comes back to the activity's result callback
         * under request code 11.
         */
        fun openPhoto(activity: Activity, set: Set<MimeType> = MimeType.ofImage(), count: Int = 1) {
            Matisse.from(activity)
                .choose(set, false)
                .maxSelectable(count)
                .countable(false)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.ralvotro.anxinbang.fileprovider", "anxingbang"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .autoHideToolbarOnSingleTap(true)
                .originalEnable(true)
                .forResult(11)
        }

        fun openImage(activity: Activity,url:String) {
            // Shows url full screen, passing it through the PreviewActivity holder in the same way
            // as the other screens.
            val intent = PreviewActivity.Intent::class.java.newInstance()
            DataCenter.instance.intentMap[PreviewActivity.Intent::class.toString()] = intent
            intent.url = url
            activity.startActivity(Intent(activity, PreviewActivity::class.java))
        }


        fun openSecurityHomeActivity(activity: Activity,guard_id:Int){
            // guard_id is copied into the holder's guardID field as is; this helper does not check
            // that it is valid.
            val intent = SecurityHomeActivity.Intent::class.java.newInstance()
            DataCenter.instance.intentMap[SecurityHomeActivity.Intent::class.toString()] = intent
            intent.guardID = guard_id
            activity.startActivity(Intent(activity, SecurityHomeActivity::class.java))
        }


        fun openSetPwdActivity(activity: Activity,phone:String){
            // The phone number is the only value handed to the password screen, and there is no
            // login check because this helper runs before the user has a session.
            val intent = SetPwdActivity.Intent::class.java.newInstance()
            DataCenter.instance.intentMap[SetPwdActivity.Intent::class.toString()] = intent
            intent.phone = phone
            activity.startActivity(Intent(activity, SetPwdActivity::class.java))
        }

        //打开下单
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun openOrderSubmitActivity(activity: Activity, taskModel: TaskModel){
            val intent = SubmitOrderActivity.Intent::class.java.newInstance()
            DataCenter.instance.intentMap[SubmitOrderActivity.Intent::class.toString()] = intent
            intent.defaultAddress = DataCenter.instance.defaultAddress
            // Items are matched by id and the first match wins. When no list entry has
            // taskModel.id, the holder's taskModel is never assigned and the submit screen opens
            // without a task.
            for (model in DataCenter.instance.taskList) {
                if (model.id == taskModel.id) {
                    intent.taskModel = model
                    break
                }
            }
            activity.startActivity(Intent(activity, SubmitOrderActivity::class.java))
        }
        //打开支付界面
        fun openOrderPayActivity(activity: Activity,order: OrderModel,orderType: OrderType,finished:Boolean = false){
            val intent = PayOrderActivity.Intent::class.java.newInstance()
            DataCenter.instance.intentMap[PayOrderActivity.Intent::class.toString()] = intent
            intent.order = order
            intent.orderType = orderType
            intent.finished = finished
            activity.startActivity(Intent(activity, PayOrderActivity::class.java))

        }

        /**
         * Reacts to an order event pushed over the gateway: type is compared with WSType values,
         * and the order number alone is carried in a new OrderModel. A type that matches none of
         * the three branches opens nothing.
         */
        fun openOrderActivityWithWS(no: String, type: Int){
            val activity = App.app?.activity ?: return
            val model = OrderModel()
            // Each branch opens the screen for the order's new stage and finishes the current
            // screen if it belongs to the stage just left. For example, ORDER_RECEIVED_WS opens
            // UnServedOrderActivity and closes an open UnReceivedOrderActivity.
            if(type == WSType.ORDER_RECEIVED_WS.value) {
                val intent = UnServedOrderActivity.Intent::class.java.newInstance()
                DataCenter.instance.intentMap[UnServedOrderActivity.Intent::class.toString()] = intent
                model.order_no = no
                intent.order = model
                activity.startActivity(Intent(activity, UnServedOrderActivity::class.java))
                if (activity is UnReceivedOrderActivity) activity.finish()
            } else if(type == WSType.ORDER_SERVICING_WS.value){
                val intent = ServicingOrderActivity.Intent::class.java.newInstance()
                DataCenter.instance.intentMap[ServicingOrderActivity.Intent::class.toString()] = intent
                model.order_no = no
                intent.order = model
                activity.startActivity(Intent(activity, ServicingOrderActivity::class.java))
                if (activity is UnServedOrderActivity) activity.finish()
            } else if(type == WSType.ORDER_COMPLETED_WS.value){
                val intent = CompletedOrderActivity.Intent::class.java.newInstance()
                DataCenter.instance.intentMap[CompletedOrderActivity.Intent::class.toString()] = intent
                model.order_no = no
                intent.order = model
                activity.startActivity(Intent(activity, CompletedOrderActivity::class.java))
                if (activity is ServicingOrderActivity) activity.finish()
            }
        }

        fun openOrderDetailActivityWithDetail(activity: Activity, orderDetail:OrderDetailModel){
            // When the current screen is an order screen, its view model's order detail is
            // compared with the one being opened.
            if(activity is BaseOrderActivity<*, *>) {
                val base = activity.vm
                val value = base.orderDetailL.value
                // Same order number and same status means this screen already shows this state, so
                // nothing opens. If the stored detail is null, the comparison with a non-null
                // order_no fails and navigation goes ahead.
                if (value?.order_no == orderDetail.order_no && value?.status == orderDetail.status) return
            }
            // The status picks the screen and the full detail goes in the holder's orderDetail
            // field. There is no branch here for URGE_ORDER or UNRECEIVED, so those statuses start
            // nothing, although the finish check below still runs.
            when (orderDetail.status) {
                OrderStatus.CANCEL.value -> {
                    val intent = CancelOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[CancelOrderActivity.Intent::class.toString()] = intent
                    intent.orderDetail = orderDetail
                    activity.startActivity(Intent(activity, CancelOrderActivity::class.java))
                }
                OrderStatus.UNPAID.value -> {
                    val intent = UnPaidOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[UnPaidOrderActivity.Intent::class.toString()] = intent
                    intent.orderDetail = orderDetail
                    activity.startActivity(Intent(activity, UnPaidOrderActivity::class.java))
                }
                OrderStatus.UNSERVICED.value -> {
                    val intent = UnServedOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[UnServedOrderActivity.Intent::class.toString()] = intent
                    intent.orderDetail = orderDetail
                    activity.startActivity(Intent(activity, UnServedOrderActivity::class.java))
                }
                OrderStatus.SERVICING.value -> {
                    val intent = ServicingOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[ServicingOrderActivity.Intent::class.toString()] = intent
                    intent.orderDetail = orderDetail
                    activity.startActivity(Intent(activity, ServicingOrderActivity::class.java))
                }
                OrderStatus.UNCOMMENTED.value -> {
                    val intent = UnEvaluatedOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[UnEvaluatedOrderActivity.Intent::class.toString()] = intent
                    intent.orderDetail = orderDetail
                    activity.startActivity(Intent(activity, UnEvaluatedOrderActivity::class.java))
                }
                OrderStatus.COMPLETED.value -> {
                    val intent = CompletedOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[CompletedOrderActivity.Intent::class.toString()] = intent
                    intent.orderDetail = orderDetail
                    activity.startActivity(Intent(activity, CompletedOrderActivity::class.java))
                }
                OrderStatus.REFUNDING.value -> {
                    val intent = RefundingOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[RefundingOrderActivity.Intent::class.toString()] = intent
                    intent.orderDetail = orderDetail
                    activity.startActivity(Intent(activity, RefundingOrderActivity::class.java))
                }
                OrderStatus.REFUNDED.value -> {
                    val intent = RefundedOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[RefundedOrderActivity.Intent::class.toString()] = intent
                    intent.orderDetail = orderDetail
                    activity.startActivity(Intent(activity, RefundedOrderActivity::class.java))
                }
            }
            // Close the screen that showed the same order in its previous state
            if(activity is BaseOrderActivity<*, *> && activity.vm.order_no == orderDetail.order_no) {
                activity.finish()
            }
        }
        /**
         * Picks a screen from an order list entry rather than a full detail, passing it as the
         * holder's order field. It never finishes the caller, and a status with no branch opens
         * nothing.
         */
        fun openOrderDetailActivityWithModel(activity: Activity, order: OrderModel){
            when (order.status) {
                OrderStatus.UNPAID.value -> {
                    val intent = UnPaidOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[UnPaidOrderActivity.Intent::class.toString()] = intent
                    intent.order = order
                    activity.startActivity(Intent(activity, UnPaidOrderActivity::class.java))
                }
                OrderStatus.CANCEL.value -> {
                    val intent = CancelOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[CancelOrderActivity.Intent::class.toString()] = intent
                    intent.order = order
                    activity.startActivity(Intent(activity, CancelOrderActivity::class.java))
                }
                // URGE_ORDER and UNRECEIVED both lead to UnReceivedOrderActivity; only the value
                // in the order's status field differs.
                OrderStatus.URGE_ORDER.value -> {
                    val intent = UnReceivedOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[UnReceivedOrderActivity.Intent::class.toString()] = intent
                    intent.order = order
                    activity.startActivity(Intent(activity, UnReceivedOrderActivity::class.java))
                }
                OrderStatus.UNRECEIVED.value -> {
                    val intent = UnReceivedOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[UnReceivedOrderActivity.Intent::class.toString()] = intent
                    intent.order = order
                    activity.startActivity(Intent(activity, UnReceivedOrderActivity::class.java))
                }
                OrderStatus.UNSERVICED.value -> {
                    val intent = UnServedOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[UnServedOrderActivity.Intent::class.toString()] = intent
                    intent.order = order
                    activity.startActivity(Intent(activity, UnServedOrderActivity::class.java))
                }
                OrderStatus.SERVICING.value -> {
                    val intent = ServicingOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[ServicingOrderActivity.Intent::class.toString()] = intent
                    intent.order = order
                    activity.startActivity(Intent(activity, ServicingOrderActivity::class.java))
                }
                OrderStatus.UNCOMMENTED.value -> {
                    val intent = UnEvaluatedOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[UnEvaluatedOrderActivity.Intent::class.toString()] = intent
                    intent.order = order
                    activity.startActivity(Intent(activity, UnEvaluatedOrderActivity::class.java))
                }
                OrderStatus.COMPLETED.value -> {
                    val intent = CompletedOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[CompletedOrderActivity.Intent::class.toString()] = intent
                    intent.order = order
                    activity.startActivity(Intent(activity, CompletedOrderActivity::class.java))
                }
                OrderStatus.REFUNDING.value -> {
                    val intent = RefundingOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[RefundingOrderActivity.Intent::class.toString()] = intent
                    intent.order = order
                    activity.startActivity(Intent(activity, RefundingOrderActivity::class.java))
                }
                OrderStatus.REFUNDED.value -> {
                    val intent = RefundedOrderActivity.Intent::class.java.newInstance()
                    DataCenter.instance.intentMap[RefundedOrderActivity.Intent::class.toString()] = intent
                    intent.order = order
                    activity.startActivity(Intent(activity, RefundedOrderActivity::class.java))
                }
            }
        }
        /**
         * The annotation declares the exceptions the reflective newInstance call can throw.
         */
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun openRefundedOrder(no: String){
            // Opens the refunded screen from the order number alone, using the current activity;
            // with none, the call is ignored.
            val activity = App.app?.activity ?: return
            val intent = RefundedOrderActivity.Intent::class.java.newInstance()
            DataCenter.instance.intentMap[RefundedOrderActivity.Intent::class.toString()] = intent
            // Only order_no is set on the OrderModel; the other fields keep whatever OrderModel()
            // starts with.
            intent.order = OrderModel().apply { order_no = no }
            activity.startActivity(Intent(activity, RefundedOrderActivity::class.java))
        }

        /**
         * Returns the same holder object that was put in the map, so the caller keeps a reference
         * to it after the village list starts. The village argument is optional and may be null.
         */
        fun openVillageListActivity(activity: Activity, village: VillageModel? = null): VillageListActivity.Intent {
            val intent = VillageListActivity.Intent::class.java.newInstance()
            DataCenter.instance.intentMap[VillageListActivity.Intent::class.toString()] = intent
            intent.village = village
            activity.startActivity(Intent(activity, VillageListActivity::class.java))
            return intent
        }

        fun openSysMsgActivity(){
            val activity = App.app?.activity ?: return
            activity.startActivity(Intent(activity, SysMsgActivity::class.java))
            // Opening the system messages from that same screen starts a fresh copy and finishes
            // the old one, as openSessionList does.
            if(activity is SysMsgActivity) activity.finish()
        }

        fun openFbMsgActivity(){
            val activity = App.app?.activity ?: return
            activity.startActivity(Intent(activity, FbMsgActivity::class.java))
            // Uses the same restart pattern as above, applied to the feedback message screen.
            if(activity is FbMsgActivity) activity.finish()
        }

        /**
         * Tries the app's own link scheme first, and only when openSchema reports false does it
         * open the whole URI string in the web screen. With no current activity both steps return
         * without opening anything.
         */
        fun open(uri: Uri) {
            val success = openSchema(uri)
            if (!success) openWeb(uri.toString())
        }

        /**
         * Returns true when the URI was handled as an in-app link, including the case where the
         * order detail is fetched later in the background.
         */
        fun openSchema(uri: Uri): Boolean {
            val activity = App.app?.activity ?: return false
            // This ACTION_VIEW intent is created but never started; the branches below build their
            // own navigation.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val schema = uri.toString()
            if (schema.contains("anshubang://order/submit")) {
                val taskID = uri.getQueryParameter("task_id")
                val taskName = uri.getQueryParameter("task_name")
                // Both query parameters are needed. In the example, task_id "5" becomes id 5 and
                // the name is "Wash". A task_id that is not a number makes toInt throw
                // NumberFormatException, and a missing parameter opens the order form with no
                // task.
                if (taskID != null && taskName != null) {
                    val task = TaskModel()
                    task.id = taskID.toInt()
                    task.name = taskName
                    openTask(activity, task)
                } else {
                    openTask(activity)
                }
                // The order-submit branch reports success even for an anonymous user, because
                // openTask then shows login, which is still handled in-app.
                return true
            } else if (schema.contains("anshubang://im/user/get/chat/messages")) {
                openSessionList(activity)
                return true
            } else if (schema.contains("anshubang://im/user/get/system/messages")) {
                openSysMsgActivity()
                return true
            } else if (schema.contains("anshubang://im/user/get/report/feedback/messages")) {
                openFbMsgActivity()
                return true
            } else if (schema.contains("anshubang://order/user/get/orderDetail")) {
                // A detail link without order_no falls through to return false, so open() then
                // loads the link in the web screen.
                val no = uri.getQueryParameter("order_no")
                if (no != null) {
                    OrderModel().order_no = no
                    // The fetch only runs from a BaseActivity, which can show progress and errors.
                    // From any other activity nothing happens, but true is still returned.
                    if (activity is BaseActivity) {
                        activity.showProgress()
                        // The callback reports an error through handleFailure, opens the detail
                        // screen when an order arrived, and always hides the progress indicator.
                        DataCenter.instance.getOrderDetail(no) { order, e ->
                            if (e != null) (activity as? BaseActivity)?.handleFailure(e)
                            order?.let { openOrderDetailActivityWithDetail(activity, it) }
                            (activity as? BaseActivity)?.hideProgress()
                        }
                    }
                    return true
                }
            }
            return false
        }
        /**
         * Replaces whatever fragment is in R.id.fragmentContainer, so the activity's layout must
         * contain a view with that id.
         */
        fun openFragment(activity: AppCompatActivity, fragment: Fragment) {
            // 获得FragmentTransaction对象, 可以添加Fragment,fragment修改，fragment移除，fragment替换等功能
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragmentContainer, fragment)
            // commit() runs the change later on the main thread. Calling it after the activity has
            // saved its state throws IllegalStateException.
            transaction.commit()
        }

    }
}
