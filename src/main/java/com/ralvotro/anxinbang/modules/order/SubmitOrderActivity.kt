/*
 * Runs a two-panel order submission screen: the first panel shows the chosen address on a Baidu
 * map with the service, reward and price, and goToOrderNext and backOrderPrevious slide between
 * cl_order_first and cl_order_second. Arguments arrive through DataCenter.intentMap rather than
 * Android extras, and every sub-screen (address, address list, reward, remark) is opened the same
 * way, returning its result through a complete callback that writes into the OrderSubmitVM.
 * Observers set up in createVM turn view-model changes into UI: a new task triggers a promotion
 * lookup, the promotion type picks the submit button and prices, and the sure flag gates the next
 * button. initializeData seeds the view model from the handed-in Intent and opens the address
 * editor when no address is known. After submitting, the screen routes to order detail or payment
 * depending on the amount due and closes itself.
 */
package com.ralvotro.anxinbang.modules.order

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.baidu.mapapi.map.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.isVisible
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.animateLeftIn
import com.ralvotro.anxinbang.base.functional.animateLeftOut
import com.ralvotro.anxinbang.base.functional.animateRightIn
import com.ralvotro.anxinbang.base.functional.animateRightOut
import com.ralvotro.anxinbang.base.functional.getDataTime
import com.ralvotro.anxinbang.base.functional.getToday
import com.ralvotro.anxinbang.base.functional.getTomorrow
import com.ralvotro.anxinbang.base.functional.locateVillage
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.databinding.ActivityOrderSubmitBinding
import com.ralvotro.anxinbang.modules.address.AddressActivity
import com.ralvotro.anxinbang.modules.address.AddressListActivity
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.home.model.TaskModel
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.model.OrderType
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM

import java.util.Calendar
import java.util.GregorianCalendar

class SubmitOrderActivity : BaseDBActivity<OrderSubmitVM, ActivityOrderSubmitBinding>
(R.layout.activity_order_submit) {
    /**
     * Kotlin would otherwise compile this property's getter to getIntent(), clashing with
     * Activity.getIntent() which returns android.content.Intent; renaming the JVM getter lets both
     * exist. Inside this class, Intent means the nested class below, not the Android one.
     */
    @get:JvmName("getIntent_2")
    var intent: Intent? = null

    // Takes over the extras the caller left in DataCenter for this screen
    init {
        // The object is keyed by the nested class's name and removed once read, so a later
        // instance of this screen does not pick up the same arguments; when nothing was stored,
        // intent stays null and initializeData skips seeding. This runs at construction, before
        // onCreate.
        var intent = DataCenter.instance.intentMap.get(Intent::class.toString()) as Intent?
        intent?.let {
            DataCenter.instance.intentMap.remove(Intent::class.toString())
        }
        this.intent = intent
    }

    /**
     * While the second panel is visible, any finish request, including the one made when address
     * selection returns nothing, slides back to the first panel instead of closing. Only with the
     * first panel showing does the screen really close, so code that must close regardless calls
     * super.finish(), as submitOrder does.
     */
    override fun finish() {
        val cl_order_second = findViewById<ConstraintLayout>(R.id.cl_order_second)
        if (cl_order_second.isVisible()) {
            backOrderPrevious()
        } else if (!cl_order_second.isVisible()) {
            super.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs each Activity lifecycle event forwarded by hand; this and the overrides
        // below pass create, focus, resume, pause and destroy on to it.
        findViewById<MapView>(R.id.map_view).onCreate(this, savedInstanceState)
        // The four slide animations are built once here and shared by goToOrderNext and
        // backOrderPrevious, so they are null until onCreate has run.
        animateLeftIn = animateLeftIn()
        animateRightOut = animateRightOut()
        animateRightIn = animateRightIn()
        animateLeftOut = animateLeftOut()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        findViewById<MapView>(R.id.map_view).onWindowFocusChanged(hasFocus)
        // Each focus change, such as coming back from a sub-screen, recentres the map and marker
        // on the current address's village; nothing happens when there is no address or it has no
        // village.
        vm.address?.let {
            it.village?.apply {
                locateVillage(this,
                    findViewById<MapView>(R.id.map_view).map,
                    findViewById<ImageView>(R.id.iv_marker)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.map_view).onDestroy()
    }

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): OrderSubmitVM {
        val vm = ViewModelProvider(this, viewModelFactory).get(OrderSubmitVM::class.java)
        vm.apply {
            // The next button is enabled only when sure is true, task, address and model are all
            // set, and a visit time was chosen (visiting_at still 0L means none); any missing
            // piece disables it.
            observe(sureL) { sure ->
                if (sure ==
                    null || !sure || task == null || address == null || model == null) {
                    findViewById<Button>(R.id.bn_address_order).isEnabled = false
                } else if (sure && task != null && address != null && model != null) {
                    findViewById<Button>(R.id.bn_address_order).isEnabled =
                        model!!.visiting_at != 0L
                }
            }

            // Every change of the selected task refreshes the promotion, because free-order
            // eligibility is looked up per task, point and village.
            observe(taskL) {
                getPromotion()
            }

            // For a paid order the total is reward plus task price, e.g. reward 5.0 and price 30.0
            // gives "35.0 元" (price counts as 0.0 without a task); for any other type only the
            // reward is shown, truncated, e.g. 5.7 gives "5 元". While isFree is null the label is
            // left unchanged.
            observe(rewardL) {
                val free = isFree
                when {
                    free != null -> {
                        when {
                            free.toInt() == OrderApi.PromotionType.UNFREE.value -> {
                                findViewById<TextView>(R.id.tv_money).text =
                                    "${reward + (task?.price ?: 0.0)} 元"
                            }
                            else -> findViewById<TextView>(R.id.tv_money).text =
                                String.format("%s",
                                    reward.toInt().toString()) + " 元"
                        }
                    }
                }
            }

            observe(isFreeL) {
                when {
                    it == null -> return@observe
                }
                // A null type means no lookup result yet and changes nothing; any known type first
                // resets the reward to 0.0.
                vm.reward = 0.0
                when {
                    // Both free types hide the paid button, show the free one with its own label
                    // and force price and total to 0 元; the paid type shows the paid button, the
                    // task price and reward plus price. A type matching none of the three leaves
                    // the buttons as they were.
                    it?.toInt() == OrderApi.PromotionType.FIRSTFREE.value -> {
                        findViewById<Button>(R.id.bn_order_submit).invisible()
                        findViewById<TextView>(R.id.bn_order_submit_free).apply {
                            this.text = "首单免费下单"
                            this.visible()
                        }
                        findViewById<TextView>(R.id.tv_order_price).text = "0 元"
                        findViewById<TextView>(R.id.tv_money).text = "0 元"
                    }
                    it?.toInt() == OrderApi.PromotionType.ACTIVEFREE.value -> {
                        findViewById<Button>(R.id.bn_order_submit).invisible()
                        findViewById<TextView>(R.id.bn_order_submit_free).apply {
                            this.text = "免费下单"
                            this.visible()
                        }
                        findViewById<TextView>(R.id.tv_order_price).text = "0 元"
                        findViewById<TextView>(R.id.tv_money).text = "0 元"
                    }
                    it?.toInt() == OrderApi.PromotionType.UNFREE.value -> {
                        findViewById<Button>(R.id.bn_order_submit).visible()
                        findViewById<TextView>(R.id.bn_order_submit_free).invisible()
                        findViewById<TextView>(R.id.tv_order_price).text =
                            "${task?.price} 元"

                        findViewById<TextView>(R.id.tv_money).text =
                            "${reward + (task?.price ?: 0.0)} 元"
                    }
                }
            }

            // Copies the order model's remark into the remark field whenever the model is
            // reassigned.
            observe(orderL) { order ->
                order?.apply {
                    findViewById<TextView>(R.id.et_order_mark).text = remark
                }
            }
        }
        return vm
    }

    /**
     * Searches the user's saved addresses held in DataCenter for one in the given village; the
     * first match becomes the order address, takes the caller's task object and loads that point's
     * services, which replace it with the list's matching entry. Without a match (always so when
     * village is null) the cached default tasks are used, or fetched when empty, before syncTask.
     * With no saved addresses at all it returns at once, leaving address and tasks untouched.
     */
    private fun syncOrderInfo(village: VillageModel?) {
        val addresses = DataCenter.instance.user?.address_list
        if (addresses.isNullOrEmpty()) return

        addresses.listIterator().apply {
            while (hasNext()) {
                val address = next()
                val id = address.village?.id
                if (village != null && id == village.id) {
                    vm.address = address
                    vm.task = this@SubmitOrderActivity.intent?.taskModel
                    loadService(address)
                    return
                }
            }
        }
        val tasks = DataCenter.instance.defaultTasks
        when {
            tasks.isNullOrEmpty() -> loadTasks()
            else -> vm.taskList = tasks
        }
        syncTask()
    }

    /**
     * Selects the first task in vm.taskList with the given id; when none matches, vm.task keeps
     * its previous value.
     */
    private fun syncOrderInfo(task_id: Int) {
        for (i in vm.taskList) {
            if (i.id == task_id) {
                vm.task = i
                break
            }
        }
    }

    /**
     * Fetches tasks for the current address's point and does nothing without an address or a
     * village. The progress indicator is hidden before any failure is handled, and only a non-null
     * response replaces vm.taskList and re-syncs the task.
     */
    private fun loadTasks() {
        vm.address?.apply {
            this.village?.apply {
                showProgress()
                DataCenter.instance.loadTasks(this.point_id) { response, e ->
                    hideProgress()
                    handleFailure(e)
                    when {
                        response != null -> {
                            vm.taskList = response.list
                            syncTask()
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the caller's task against the current vm.taskList by id and selects the list's own
     * entry; if the list lacks that id the selection is cleared, e.g. after moving to an address
     * whose point does not offer that service. Without a handed-in task vm.task is not touched.
     */
    private fun syncTask() {
        this.intent?.apply {
            this.taskModel?.apply {
                for (i in vm.taskList) {
                    if (id == i.id) {
                        vm.task = i
                        return
                    }
                }
                vm.task = null
            }
        }
    }

    /**
     * The address must have a village, since its point id is read with !!. A response whose list
     * is null keeps the old task list but still re-syncs the task against it.
     */
    private fun loadService(address: AddressModel) {
        val req = HomeApi.ServiceReq(
            address.village!!.point_id
        )
        vm.loadServices(req) { response, e ->
            handleFailure(e)
            when {
                response != null -> {
                    response.list?.apply {
                        vm.taskList = this
                    }
                    syncTask()
                }
            }
        }
    }

    /**
     * Opens the address editor preset with the current village and DataCenter's location. A
     * returned address becomes current, is shown on the map and drives a service load; a null
     * result calls the overridden finish.
     */
    fun goToAddressActivity() {
        val intent = AddressActivity.Intent::class.java.newInstance().apply {
            this.village = vm.village
            this.location = DataCenter.instance.location
            this.complete = { address ->
                when {
                    address == null -> this@SubmitOrderActivity.finish()
                    else -> {
                        vm.address = address
                        val village = address.village
                        when {
                            village != null -> locateVillage(village,
                                findViewById<MapView>(R.id.map_view).map,
                                findViewById<ImageView>(R.id.iv_marker)
                            )
                        }
                        loadService(address)
                    }
                }
            }
        }
        // The object has to be in intentMap before startActivity, because the started screen looks
        // it up under the same class-name key, as this screen's init does for its own arguments.
        DataCenter.instance.intentMap.put(AddressActivity.Intent::class.toString(), intent)
        startActivity(android.content.Intent(this, AddressActivity::class.java))
    }

    override fun initializeDB() {
        db.vm = vm
    }

    /**
     * Order matters: the handed-in address, village and a fresh OrderModel are set before
     * syncOrderInfo, which reads them. Whether or not an intent came in, a still missing address
     * sends the user to the address editor.
     */
    override fun initializeData() {
        when {
            intent != null -> {
                vm.address = intent!!.defaultAddress
                vm.village = intent!!.village
                vm.model = OrderModel()
                syncOrderInfo(vm.village)
            }
        }
        when {
            vm.address == null -> goToAddressActivity()
        }
    }

    /**
     * Needs both a selected task and an address with a village; otherwise no request is sent. The
     * returned type, null when there is no response, is stored in vm.isFree, which the promotion
     * observers read.
     */
    fun getPromotion() {
        val req = OrderApi.GetPromotionReq()
        val task = vm.task
        val village: VillageModel? = vm.address?.village
        when {
            task != null && village != null -> {
                req.task_id = task.id
                req.point_id = village.point_id
                req.village_id = village.id
                showProgress()
                vm.getPromotion(req) { res, e ->
                    hideProgress()
                    handleFailure(e)
                    vm.isFree = res?.type
                }
            }
        }
    }

    override fun initializeView() {
        findViewById<TextView>(R.id.tv_normal).apply {
            this.text = "提交订单"
            this.visible()
        }
        findViewById<MapView>(R.id.map_view).showZoomControls(false)
        findViewById<MapView>(R.id.map_view).showScaleControl(false)

        findViewById<TextView>(R.id.tv_order_address_to_change).setOnClickListener {
            goToAddressListActivity()
        }
        findViewById<ConstraintLayout>(R.id.ll_order_reward).setOnClickListener {
            goToOrderRewardActivity()
        }
        findViewById<Button>(R.id.bn_address_order).setOnClickListener {
            goToOrderNext()
        }
        // Both submit buttons disable themselves at once to block repeated taps; they are
        // re-enabled right away when address, task or model is missing, otherwise by submitOrder's
        // callback when the request ends.
        findViewById<Button>(R.id.bn_order_submit).setOnClickListener {
            it.isEnabled = false
            when {
                vm.address == null || vm.task == null || vm.model == null -> {
                    it.isEnabled = true
                    return@setOnClickListener
                }
                else -> {
                    submitOrder(it)
                }
            }
        }
        findViewById<TextView>(R.id.bn_order_submit_free).setOnClickListener {
            it.isEnabled = false
            when {
                vm.address == null || vm.task == null || vm.model == null -> {
                    it.isEnabled = true
                    return@setOnClickListener
                }
                else -> {
                    submitOrder(it)
                }
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_order_remark).setOnClickListener {
            goToOrderRemarkActivity()
        }
        findViewById<ConstraintLayout>(R.id.ll_order_service).setOnClickListener {
            showBottomService()
        }

        findViewById<ConstraintLayout>(R.id.ll_order_time).setOnClickListener {
            showBottomCalendar()
        }
    }

    /**
     * Slides the second panel out to the right while the first slides back in from the left; the
     * first panel is made visible when the animation starts and the second is hidden only when it
     * ends. setAnimationListener replaces any listener set before on the shared animation, so each
     * call installs a fresh one.
     */
    private fun backOrderPrevious() {
        findViewById<ConstraintLayout>(R.id.cl_order_second).startAnimation(animateRightOut)
        animateRightOut?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation) {

            }

            override fun onAnimationEnd(p0: Animation) {
                findViewById<ConstraintLayout>(R.id.cl_order_second).invisible()
            }

            override fun onAnimationStart(p0: Animation) {
                findViewById<ConstraintLayout>(R.id.cl_order_first).startAnimation(animateLeftIn)
                findViewById<ConstraintLayout>(R.id.cl_order_first).visible()
            }
        })
    }

    /**
     * Mirror of backOrderPrevious: the first panel slides out left and is hidden at the end, while
     * the second slides in from the right and shows from the start.
     */
    private fun goToOrderNext() {
        findViewById<ConstraintLayout>(R.id.cl_order_first).startAnimation(animateLeftOut)
        animateLeftOut?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation) {
            }

            override fun onAnimationEnd(p0: Animation) {
                findViewById<ConstraintLayout>(R.id.cl_order_first).invisible()
            }

            override fun onAnimationStart(p0: Animation) {
                findViewById<ConstraintLayout>(R.id.cl_order_second).startAnimation(animateRightIn)
                findViewById<ConstraintLayout>(R.id.cl_order_second).visible()
            }
        })
    }

    /**
     * Builds the request from the address id, task id and price, visit time, reward and remark;
     * callers check beforehand that address, task and model are non-null. The last flag is true
     * unless the promotion type is known to be UNFREE, so a still unknown (null) type is sent as
     * free.
     */
    private fun submitOrder(view: View) {
        showProgress()
        val free = vm.isFree
        val req = OrderApi.SubmitOrderReq(
            vm.address!!.id,
            vm.task!!.id,
            vm.model!!.visiting_at,
            vm.task!!.price,
            vm.reward,
            vm.model!!.remark,
            free == null || free.toInt() != OrderApi.PromotionType.UNFREE.value
        )
        // The pressed button is re-enabled on every outcome. A reply with money 0 or less needs no
        // payment: the order is marked UNRECEIVED, broadcast and opened in the detail screen; any
        // positive amount goes to payment. Either way super.finish() bypasses the overridden
        // finish, so the screen closes even while the second panel is visible.
        vm.submitOrder(req) { res, e ->
            hideProgress()
            view.isEnabled = true
            if (e != null) {
                handleFailure(e)
            }
            when {
                res != null -> {
                    var model = OrderModel().apply {
                        this.order_no = res.order_no
                        this.money = res.money
                    }
                    when {
                        res.money <= 0 -> {
                            model.status = OrderStatus.UNRECEIVED.value
                            this.sendOrderFromHttpBroadcast(model)
                            Router.openOrderDetailActivityWithModel(this@SubmitOrderActivity,
                                model)
                        }
                        else -> {
                            Router.openOrderPayActivity(this, model, OrderType.ORDER)
                        }
                    }

                    super.finish()
                }
            }
        }
    }

    /**
     * Opens the reward screen with the current reward; a non-null result replaces vm.reward, a
     * null one keeps it.
     */
    private fun goToOrderRewardActivity() {
        val intent = OrderRewardActivity.Intent::class.java.newInstance().apply {
            this.reward = vm.reward
            this.complete = { reward ->
                when {
                    reward != null -> vm.reward = reward
                }
            }
        }
        DataCenter.instance.intentMap.put(OrderRewardActivity.Intent::class.toString(), intent)
        startActivity(android.content.Intent(this, OrderRewardActivity::class.java))
    }

    /**
     * Hands the current remark and the task's hint to the remark screen; a non-null result is
     * written into the order model.
     */
    private fun goToOrderRemarkActivity() {
        OrderRemarkActivity.Intent::class.java.newInstance().apply {
            DataCenter.instance.intentMap.put(OrderRemarkActivity.Intent::class.toString(), this)
            this.remark = vm.model?.remark
            this.hint = vm.task?.hint
            this@SubmitOrderActivity.startActivity(android.content.Intent(this@SubmitOrderActivity,
                OrderRemarkActivity::class.java))
            this.complete = { result ->
                when {
                    result != null -> {
                        vm.model?.apply {
                            this.remark = result
                        }
                        // Assigning the same object again runs vm.model's setter once more after
                        // the remark was changed in place.
                        vm.model = vm.model
                    }
                }
            }
        }

    }

    /**
     * Lets the user pick another saved address. The result may carry an address, which becomes
     * current and is shown on the map, and a task list, which replaces the current one; the task
     * is re-synced in every case, so a task missing from the new list is cleared.
     */
    private fun goToAddressListActivity() {
        val intent = AddressListActivity.Intent::class.java.newInstance().apply {
            this.address = vm.address
            this.complete = { address, taskList ->
                when {
                    address != null -> {
                        vm.address = address
                        val village = address.village
                        locateVillage(village,
                            findViewById<MapView>(R.id.map_view).map,
                            findViewById<ImageView>(R.id.iv_marker))
                    }
                }
                when {
                    taskList != null -> {
                        vm.taskList = taskList
                    }
                }
                syncTask()
            }
        }
        DataCenter.instance.intentMap.put(AddressListActivity.Intent::class.toString(), intent)
        startActivity(android.content.Intent(this, AddressListActivity::class.java))
    }

    /**
     * Shows the task names in a bottom-sheet picker with the current task preselected by name;
     * nothing opens when there are no names.
     */
    private fun showBottomService() {
        val taskNames = vm.taskNames
        when {
            taskNames == null || taskNames.isEmpty() -> return
        }

        val bottomView = layoutInflater.inflate(R.layout.bottom_service_dialog, null)
        val bottomDialog = BottomSheetDialog(this)

        var picker_service = bottomView.findViewById<NumberPickerView>(R.id.picker_service)?.apply {
            refreshByNewDisplayedValues(taskNames.toTypedArray())
            val serviceName = vm.task?.name ?: ""
            var position = taskNames.indexOf(serviceName)
            when {
                position != -1 -> value = position
            }
        }

        // Forces the sheet fully expanded on show so the whole picker is visible without dragging.
        bottomDialog.setOnShowListener {
            val bottomSheet = bottomDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        val confirm = bottomView.findViewById<Button>(R.id.btnConfirm)
        bottomView.findViewById<TextView>(R.id.tv_service_cancel).setOnClickListener {
            bottomDialog.dismiss()
        }
        // The picker's index is used directly on vm.taskList, so taskNames must list the tasks in
        // the same order; with no picker found, index 0 is taken.
        confirm.setOnClickListener {
            val position = picker_service?.value ?: 0
            vm.task = vm.taskList[position]
            bottomDialog.dismiss()
        }
        bottomDialog.setContentView(bottomView)
        bottomDialog.show()

    }

    /**
     * Offers visit times from the next hour onward, today and tomorrow, and writes the chosen time
     * into the order model and the tv_order_time label.
     */
    private fun showBottomCalendar() {
        val bottomView = layoutInflater.inflate(R.layout.bottom_sheet_calendar, null)
        val bottomDialog = BottomSheetDialog(this)

        val pickerH = bottomView.findViewById<NumberPickerView>(R.id.picker_hour)
        val pickerM = bottomView.findViewById<NumberPickerView>(R.id.picker_minute)
        val pickerD = bottomView.findViewById<NumberPickerView>(R.id.picker_half_day)

        bottomDialog.setOnShowListener {
            val bottomSheet = bottomDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        var d = GregorianCalendar.getInstance() as GregorianCalendar
        var init_min = d.get(Calendar.MINUTE)
        var init_hour = d.get(Calendar.HOUR_OF_DAY)

        var half_day_array = resources.getStringArray(R.array.half_day)
        var half_day_list: MutableList<String> = mutableListOf()

        var hour_array_v: MutableList<String> = resources.getStringArray(R.array.hour_display).toMutableList()
        var hour_array: MutableList<String> = mutableListOf()
        var min_array_v: MutableList<String> = resources.getStringArray(R.array.minute_display).toMutableList()
        var min_array: MutableList<String> = mutableListOf()

        // Earliest choice is the next minute of the next hour; past midnight only tomorrow is offered
        init_min += 1
        when {
            init_min == 60 -> {
                init_min = 0
                init_hour += 1
            }
        }
        // At 14:30 the minute becomes 31 and the hour 15, so hours 15 to 23 are listed for today
        // and both days are offered. At 23:59 the minute wraps to 0 and the hour to 24, then 25,
        // which becomes 1 with index 1, so only tomorrow is offered, with hours 1 to 23.
        init_hour += 1
        var index = 0
        when {
            init_hour >= 24 -> {
                init_hour -= 24
                index = 1
            }
        }
        // hour_array_v is indexed by hour of day, so it must hold at least 24 entries; hour_array
        // keeps only the hours from init_hour to 23.
        for (i in init_hour.rangeTo(23)) {
            hour_array.add(hour_array_v[i])
        }
        for (i in index.rangeTo(1)) {
            when {
                i == 0 -> half_day_list.add("今天")
                i == 1 -> half_day_list.add("明天")
            }
        }

        pickerD?.apply {
            refreshByNewDisplayedValues(half_day_list.toTypedArray())
        }
        pickerH?.apply {
            refreshByNewDisplayedValues(hour_array.toTypedArray())
        }
        // The minute picker uses a plain 0 to 59 range starting at the computed minute and is not
        // adjusted when the hour or day changes.
        pickerM?.apply {
            minValue = 0
            maxValue = 59
            value = init_min
        }

        // Any day after today offers every hour, today only the remaining ones
        pickerD?.apply {
            setOnValueChangedListener { picker, oldVal, newVal ->
                when {
                    newVal > 0 -> {
                        pickerH.refreshByNewDisplayedValues(hour_array_v.toTypedArray())
                    }
                    else -> {
                        pickerH.refreshByNewDisplayedValues(hour_array.toTypedArray())
                    }
                }
            }
        }

        val confirm = bottomView.findViewById<Button>(R.id.btnConfirm)
        bottomView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            bottomDialog.dismiss()
        }
        // The displayed texts of the three pickers are read back; the day prefix from getToday or
        // getTomorrow is joined with the hour and minute texts, and getDataTime turns that string
        // into visiting_at.
        confirm.setOnClickListener {
            var str_d = pickerD?.contentByCurrValue
            var str_h = pickerH?.contentByCurrValue
            var str_m = pickerM?.contentByCurrValue

            var today = getToday()
            var tomorrow = getTomorrow()
            var date = ""
            when (str_d) {
                "今天" -> {
                    date = today + str_h + str_m
                    findViewById<TextView>(R.id.tv_order_time).text = "今天 $str_h:$str_m"
                }
                "明天" -> {
                    date = tomorrow + str_h + str_m
                    findViewById<TextView>(R.id.tv_order_time).text = "明天 $str_h:$str_m"
                }
            }
            // Reassigning vm.model runs its setter again after visiting_at changed; nothing is
            // stored when there is no model.
            vm.model?.apply {
                this.visiting_at = date.getDataTime()
                vm.model = this
            }
            bottomDialog.dismiss()
        }
        bottomDialog.setContentView(bottomView)
        bottomDialog.show()
    }

    /**
     * Created in onCreate and reused on every panel switch; null before that.
     */
    var animateLeftIn: Animation? = null
    var animateRightOut: Animation? = null
    var animateLeftOut: Animation? = null
    var animateRightIn: Animation? = null

    /**
     * Arguments a caller stores in DataCenter.intentMap under this class's name before starting
     * the screen: the village, the preselected task and the default address, each of which may be
     * null.
     */
    class Intent : BaseIntent() {
        var village: VillageModel? = null
        var taskModel: TaskModel? = null
        var defaultAddress: AddressModel? = null
    }
}
