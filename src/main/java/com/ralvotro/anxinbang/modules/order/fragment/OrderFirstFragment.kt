/*
 * Runs the first step of order submission inside SubmitOrderActivity: the user picks an address, a
 * service and a visiting time, and the results are written into the OrderSubmitVM that the
 * activity owns. Address selection opens AddressListActivity and receives its result through a
 * callback stored on an intent object in DataCenter. Service and time are chosen in bottom-sheet
 * pickers. The service picker sets taskL. The time picker sets the order label and visiting_at on
 * vm.model. The sureL observer then enables the submit button only while the view model holds a
 * task, an address, a model and a nonzero visiting_at.
 */
package com.ralvotro.anxinbang.modules.order.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.functional.getDataTime
import com.ralvotro.anxinbang.base.functional.getToday
import com.ralvotro.anxinbang.base.functional.getTomorrow
import com.ralvotro.anxinbang.base.platform.BaseDBFragment
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.databinding.FragmentOrderFirstBinding
import com.ralvotro.anxinbang.modules.address.AddressListActivity
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM

import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar

class OrderFirstFragment : BaseDBFragment<OrderSubmitVM, FragmentOrderFirstBinding>(R.layout.fragment_order_first) {

    /**
     * Assigned only in onAttach and only when the host is SubmitOrderActivity. Every later use
     * (injection, the shared view model, dialogs, error reporting, starting activities) depends on
     * it, so any other host leaves it uninitialised and the first access throws.
     */
    private lateinit var orderActivity: SubmitOrderActivity

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        if (context is SubmitOrderActivity)
        {
            orderActivity = context
        }
    }


    override fun injectDP() {
        // Injection goes through the activity's component, so this must run after onAttach has set
        // orderActivity.
        orderActivity.component.inject(this)
    }

    override fun createVM(): OrderSubmitVM
    {
        val vm = ViewModelProvider( this , viewModelFactory )[OrderSubmitVM::class.java]
        // The activity's own instance is returned, so this fragment and the activity observe and
        // mutate the same LiveData and fields.
        return orderActivity.vm
    }


    override fun initializeData()
    {
        vm.addressL.observe(orderActivity , Observer<AddressModel?> {

        })
    }


    override fun initializeView() {

        view?.findViewById<TextView>(R.id.tv_order_address_to_change)?.setOnClickListener {
            goToAddressListActivity()
        }

        // The service text is checked first, then the time text, so only the first missing choice
        // is reported through the activity's handleFailure.
        view?.findViewById<Button>(R.id.bn_address_order)?.setOnClickListener {
            val service = this.view?.findViewById<TextView>(R.id.tv_order_service)?.text
            if (service!!.isEmpty())
            {
                orderActivity?.handleFailure("请选择服务")
            }
            else
            {
                val time = this.view?.findViewById<TextView>(R.id.tv_order_time)?.text

                if (time!!.isEmpty())
                {
                    orderActivity?.handleFailure("请选择上门时间")
                }
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.ll_order_service)?.setOnClickListener{
            showBottomService()
        }


        view?.findViewById<ConstraintLayout>(R.id.ll_order_time)?.setOnClickListener{
            showBottomCalendar()
        }

        vm.sureL.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                if(b == null)return
                // The button is enabled only when sureL is true, task, address and model are all
                // set, and visiting_at is nonzero. visiting_at stays 0 until the calendar sheet's
                // confirm handler writes a time.
                if (b && vm.task != null && vm.address != null && vm.model != null)
                {
                    if (vm.model!!.visiting_at == 0L) {
                        view?.findViewById<Button>(R.id.bn_address_order)?.let {
                            it.isEnabled = false
                        }
                    }
                    else
                    {
                        view?.findViewById<Button>(R.id.bn_address_order)?.let {
                            it.isEnabled = true
                        }
                    }

                }
                else
                {
                    view?.findViewById<Button>(R.id.bn_address_order)?.isEnabled =
                        false
                }
            }

        })
    }


    private fun goToAddressListActivity()
    {
        // The intent object is created by reflection and stored in DataCenter.intentMap under the
        // class's string name. The Android Intent built below carries no extras, so address and
        // complete travel only through this shared map entry.
        val baseIntent: BaseIntent = AddressListActivity.Intent::class.java.newInstance()
        DataCenter.instance.intentMap[AddressListActivity.Intent::class.toString()] = baseIntent
        val intent = baseIntent as AddressListActivity.Intent
        intent.address = vm.addressL.value
        // A null address or task list leaves the previous value in place. The service text is
        // always cleared, so a service chosen for the old address must be picked again.
        intent.complete = { address, taskList ->
            if (address != null)
            {
                vm.addressL.value = address
            }
            if (taskList != null)
                vm.taskList = taskList
            view?.findViewById<TextView>(R.id.tv_order_service)?.text = ""
        }

        orderActivity.startActivity(Intent(orderActivity, AddressListActivity::class.java))
    }

    private fun showBottomService()
    {
        var mPickerView: NumberPickerView? = null
        val mBottomSheetDialogView = layoutInflater.inflate(R.layout.bottom_service_dialog, null)
        val mBottomSheetDialog = BottomSheetDialog(orderActivity)

        mPickerView = mBottomSheetDialogView.findViewById(R.id.picker_service) as NumberPickerView?
        if (mPickerView != null) {
            // The picker rows are filled from vm.taskNames. The current task's name is preselected
            // when found. With no task the lookup uses "", which usually misses, and the picker
            // keeps its default position.
            mPickerView!!.refreshByNewDisplayedValues(vm.taskNames.toTypedArray())
            val name = if (vm.task?.name != null) {
                vm.task?.name
            } else {
                ""
            }
            val i = vm.taskNames.indexOf(name)
            if (i != -1)
                mPickerView!!.value = i
        }

        mBottomSheetDialog.setOnShowListener { _ ->
            val bottomSheet = mBottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            val bottomSheetBehavior = if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet) else null
            if (bottomSheetBehavior == null) {
                throw NullPointerException()
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val confirmBtn = mBottomSheetDialogView.findViewById<Button>(R.id.btnConfirm)
        mBottomSheetDialogView.findViewById<TextView>(R.id.tv_service_cancel).setOnClickListener { mBottomSheetDialog.dismiss() }
        confirmBtn.setOnClickListener {
            // The picker position indexes vm.taskList directly, so taskNames and taskList must
            // have the same order and length. A missing picker falls back to index 0.
            val valueText = mPickerView?.value ?: 0
            vm.taskL.value =
                vm.taskList[valueText]
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.setContentView(mBottomSheetDialogView)
        mBottomSheetDialog.show()
    }


    private fun showBottomCalendar()
    {
        var mPickerViewH: NumberPickerView? = null
        var mPickerViewM: NumberPickerView? = null
        var mPickerViewD: NumberPickerView? = null
        val mBottomSheetDialogView = layoutInflater.inflate(R.layout.bottom_sheet_calendar, null)
        val mBottomSheetDialog = BottomSheetDialog(orderActivity)

        mPickerViewH = mBottomSheetDialogView.findViewById(R.id.picker_hour) as NumberPickerView?
        mPickerViewM = mBottomSheetDialogView.findViewById(R.id.picker_minute) as NumberPickerView?
        mPickerViewD = mBottomSheetDialogView.findViewById(R.id.picker_half_day) as NumberPickerView?

        mBottomSheetDialog.setOnShowListener { _ ->
            val bottomSheet = mBottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            val bottomSheetBehavior = if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet) else null

            if (bottomSheetBehavior == null) {
                throw NullPointerException()
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        val calendar = GregorianCalendar.getInstance() as GregorianCalendar
        val currMinute = calendar.get(Calendar.MINUTE)
        val currHour = calendar.get(Calendar.HOUR_OF_DAY)

        val newDisplayedValuesD =  resources.getStringArray(R.array.half_day)
        val newValuesD = ArrayList<String>()

        val newDisplayedValuesH = resources.getStringArray(R.array.hour_display)
        val newValuesH = ArrayList<String>()

        val newDisplayedValuesM = resources.getStringArray(R.array.minute_display)
        val newValuesM = ArrayList<String>()

        // Worked example: at 14:59 the minute rolls over, giving minHour 15 and minMinute 0. The
        // next step raises minHour to 16 with minDay 0, so hours 16 to 23 are offered for both
        // days. At 23:10, minHour+1 reaches 24, so minHour becomes 0 and minDay 1, and only the
        // second day with all 24 hours is shown.
        var minHour = currHour
        var minMinute = currMinute
        if (currMinute + 1 == 60)
        {
            minHour = currHour + 1
            minMinute = 0
        }else{
            minMinute = currMinute + 1
        }

        // The earliest hour is the next one; past midnight only tomorrow is offered
        var minDay: Int
        if (minHour + 1 >= 24)
        {
            minHour = 0
            minDay = 1
        }else {
            minHour += 1
            minDay = 0
        }

        val maxHour = 23

        (minHour..maxHour).forEach {
            // These hour strings are unpadded numbers. The full-day list shown for a later day
            // comes from the hour_display array instead.
            newValuesH.add(it.toString())
        }

        (minDay..1).forEach {
            when (it) {
                0 -> newValuesD.add("今天")
                1 -> newValuesD.add("明天")
            }
        }

        mPickerViewD?.refreshByNewDisplayedValues(newValuesD.toTypedArray())
        mPickerViewH?.refreshByNewDisplayedValues(newValuesH.toTypedArray())
        // The minute picker always spans 0 to 59. minMinute only sets where it starts, so an
        // earlier minute on the first day can still be chosen.
        mPickerViewM?.let {
            it.minValue = 0
            it.maxValue = 59
            it.value = minMinute
        }

        // A later day shows every hour, the first one only the remaining hours
        mPickerViewD?.setOnValueChangedListener { picker, oldVal, newVal ->
            if (newVal > 0)
            {
                // newVal is the day picker's index. Any index above 0 is the later day, which gets
                // every hour. Index 0 restores the reduced list computed above.
                mPickerViewH!!.refreshByNewDisplayedValues(newDisplayedValuesH)
            }
            else
            {
                mPickerViewH!!.refreshByNewDisplayedValues(newValuesH.toTypedArray())
            }
        }

        val confirmBtn = mBottomSheetDialogView.findViewById<Button>(R.id.btnConfirm)
        mBottomSheetDialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { mBottomSheetDialog.dismiss() }
        confirmBtn.setOnClickListener {
            var dateStr = ""

            // The displayed strings, not the picker indexes, are read here, so the hour and minute
            // are exactly the row text shown.
            val hourText = mPickerViewH?.contentByCurrValue
            val minuteText = mPickerViewM?.contentByCurrValue
            val dayText = mPickerViewD?.contentByCurrValue

            val todayStr = getToday()
            val tomorrowStr = getTomorrow()


            // The day label picks the date prefix from getToday or getTomorrow, joined to the hour
            // and minute text with no separators. Any other label leaves dateStr empty.
            when(dayText) {
                "今天" -> {
                    dateStr = "$todayStr$hourText$minuteText"
                    view?.findViewById<TextView>(R.id.tv_order_time)?.text = "今天" + " " + hourText + ":" + minuteText
                }
                "明天" -> {
                    dateStr = "$tomorrowStr$hourText$minuteText"
                    view?.findViewById<TextView>(R.id.tv_order_time)?.text = "明天" + " " + hourText + ":" + minuteText
                }
            }

            vm.model?.let {
                // The value parsed by getDataTime is divided by 1000 before being stored. Nothing
                // is written when vm.model is null, so the time label can update while visiting_at
                // stays 0.
                it.visiting_at = dateStr.getDataTime() /1000
                vm.model = it
            }
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.setContentView(mBottomSheetDialogView)
        mBottomSheetDialog.show()
    }

    override fun initializeDB() {
        // The layout's data-binding variable is set to the activity-owned view model, so binding
        // expressions read the same state this fragment changes.
        db.vm = vm
    }
}
