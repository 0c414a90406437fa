/*
 * Runs the screen where a four-digit SMS code is typed, for the phone number in the "sms" intent
 * extra. The activity is the text watcher and key listener for all four single-digit fields.
 * Typing moves focus forward, and filling the fourth field submits the joined code. A successful
 * login stores the token in DataCenter, loads the user, sends any invited code, then opens home or
 * the set-password screen. A countdown from the view model swaps the timer for a resend link, and
 * resending restarts the countdown.
 */
package com.ralvotro.anxinbang.modules.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.filterNumber
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.viewmodel.CodeViewModel

class CodeActivity : BaseVMActivity<CodeViewModel>(R.layout.activity_login_code), TextWatcher, View.OnKeyListener {
	
	override fun injectDI() {
		component.inject(this)
	}
	
	override fun createVM(): CodeViewModel {
		return ViewModelProvider(this, viewModelFactory).get(CodeViewModel::class.java)
			.also {
				// Observers are attached as the view model is created, so each timer tick reaches
				// renderTime and the finish signal reaches renderTimeFinish.
				observe(this, it.timeSec, ::renderTime)
				observe(this, it.timeFinished, ::renderTimeFinish)
			}
	}
	
	override fun initializeData() {
		// If the extra is absent, smsCodeReq keeps the view model's own value.
		val sms: LoginApi.SmsCodeReq? = intent?.extras?.getParcelable<LoginApi.SmsCodeReq>("sms")
		sms?.let {
			vm.smsCodeReq = it
		}
	}
	
	override fun initializeView() {
		// The countdown starts as soon as the view is set up.
		vm.startTime()
		
		findViewById<TextView>(R.id.tv_login_code_tel).apply {
			text = vm.smsCodeReq.phone
		}
		
		findViewById<TextView>(R.id.tv_login_code_reset).apply {
			setOnClickListener { pushCode() }
		}
		
		etList.apply {
			add(findViewById(R.id.et_login_code_first))
			add(findViewById(R.id.et_login_code_second))
			add(findViewById(R.id.et_login_code_third))
			add(findViewById(R.id.et_login_code_forth))
			
			forEach {
				it.filterNumber(1)
				it.addTextChangedListener(this@CodeActivity)
				it.setOnKeyListener(this@CodeActivity)
			}
		}
	}
	
	private fun pushCode() {
		showProgress()
		findViewById<TextView>(R.id.tv_login_code_failure).invisible()
		
		vm.loadCode(vm.smsCodeReq) {
			hideProgress()
			
			// The callback gets an error or null. Null means the resend worked, so the countdown
			// restarts. An error shows its message, and the reset link stays visible.
			it?.let {
				handleFailure(it.message)
			} ?: vm.startTime()
		}
	}
	
	private fun pushInvitedCode() {
		// Nothing is sent when no invited code is stored, and the send result is ignored.
		val code = DataCenter.getInstance().invitedCode ?: return
		
		DataCenter.getInstance().sendInvitedCode(LoginApi.SendInvitedCodeReq(code)) { }
	}
	
	private fun loginByCode(code: String) {
		showProgress()
		
		val req = LoginApi.LoginSmsReq(
			vm.smsCodeReq.phone,
			code
		)
		// On success the progress stays up, because getUserInfo hides it after the user loads. On
		// error, handleFailure hides it.
		vm.loginByCode(req) { s, e ->
			e?.let { handleFailure(it.message) }
			s?.let {
				DataCenter.getInstance().token = it.access_token
				getUserInfo()
			}
		}
	}
	
	private fun getUserInfo() {
		vm.loadUsers { s, e ->
			hideProgress()
			e?.let { handleFailure(it.message) }
			s?.let {
				pushInvitedCode()
				
				// Only a value of 1 counts as having a password and goes home. Any other value
				// opens the set-password screen with the phone.
				val isSetPwd = it.is_set_password == 1
				when (isSetPwd) {
					true -> Router.openHomeActivity(this@CodeActivity)
					false -> Router.openSetPwdActivity(this@CodeActivity,it.phone)
				}
			}
		}
	}
	
	@Throws(IllegalAccessException::class, InstantiationException::class)
	fun goToSetPwdActivity(phone: String) {
		// the intent is registered in DataCenter so SetPwdActivity can pick it up
		val intent: BaseIntent = SetPwdActivity.Intent::class.java.newInstance()
		// The intent object is made by reflection and stored under its class name, with the phone
		// and a completion callback, before SetPwdActivity starts.
		DataCenter.getInstance().intentMap[SetPwdActivity.Intent::class.toString()] = intent
		(intent as SetPwdActivity.Intent).apply {
			this.phone = phone
			complete = {
				startActivity(Intent(this@CodeActivity, HomeActivity::class.java).apply {
					// Clearing the task means going back from home does not return to these login
					// screens.
					flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				})
			}
		}
		startActivity(Intent(this, SetPwdActivity::class.java))
	}
	
	/**
	 * Hiding progress here ends the spinner on every failure path.
	 */
	override fun handleFailure(message: String?) {
		hideProgress()
		findViewById<TextView>(R.id.tv_login_code_failure).apply {
			visible()
			text = message
		}
	}
	
	private fun renderTime(time: String) {
		findViewById<TextView>(R.id.tv_login_code_reset).invisible()
		findViewById<LinearLayout>(R.id.ll_login_code_timer).visible()
		findViewById<TextView>(R.id.tv_login_code_timer).text = time
	}
	
	private fun renderTimeFinish(b: Boolean) {
		// Only true switches back to the reset link, and false is ignored.
		if (!b) return
		
		findViewById<TextView>(R.id.tv_login_code_reset).visible()
		findViewById<LinearLayout>(R.id.ll_login_code_timer).invisible()
	}
	
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		currentFocus?.let {
			// Any touch hides the soft keyboard of the focused view before normal dispatch.
			val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
		}
		
		return super.dispatchTouchEvent(ev)
	}
	
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
	}
	
	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		// Only growth moves focus. Typing into an empty field gives before 0 and count 1, while a
		// deletion gives count 0 and returns.
		if (count <= before) return
		
		// 1. if edit first then go to second
		// 2. if edit second then go to third
		// 3. if edit third then go to forth
		// 4. if edit forth then push
		
		when {
			etList[0].isFocused -> {
				etList[1].requestFocus()
			}
			etList[1].isFocused -> {
				etList[2].requestFocus()
			}
			etList[2].isFocused -> {
				etList[3].requestFocus()
			}
			etList[3].isFocused -> {
				var code = ""
				// Joins the four fields, so "1","2","3","4" becomes "1234". An empty earlier field
				// adds nothing, which makes the code shorter.
				etList.forEach { code += it.text }
				loginByCode(code)
			}
		}
		
	}
	
	override fun afterTextChanged(s: Editable?) {
	}
	
	override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
		// Only delete key-down events on EditTexts are handled; everything else falls through.
		if (v == null || (event == null) || (event.action != KeyEvent.ACTION_DOWN) || (keyCode != KeyEvent.KEYCODE_DEL) || (v !is EditText)) return false
		
		// Delete on an empty field clears the previous field and focuses it. A field with text is
		// just cleared. The first field, when empty, returns false for default handling, and true
		// consumes the event.
		if (v.text == null || v.text.length == 0) {
			if (v == etList[3]) {
				etList[2].also { it.setText(null) }
				etList[2].requestFocus()
			} else if (v == etList[2]) {
				etList[1].also { it.setText(null) }
				etList[1].requestFocus()
			} else if (v == etList[1]) {
				etList[0].also { it.setText(null) }
				etList[0].requestFocus()
			} else if (v == etList[0]) {
				return false
			}
		} else v.setText(null)
		return true
	}
	
	/**
	 * Holds the fields in order, first to fourth; initializeView fills it, and indices 0 to 3 are
	 * used above.
	 */
	var etList: ArrayList<EditText> = ArrayList()
	
}
