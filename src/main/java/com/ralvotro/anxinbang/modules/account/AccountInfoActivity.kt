/*
 * Shows and edits the signed-in user's account. Data enters through an Intent object that another
 * screen leaves in DataCenter.intentMap, keyed by the class name's string. The account goes into
 * the view model's accountL, and the observer set up in createVM keeps the WeChat and password
 * labels in step with it. Each sub-screen gets its own completion Intent, stored in intentMap
 * under that Intent class's name before startActivity, and its callback writes the result back
 * into accountL. A new avatar takes the path permission request, picker, onActivityResult,
 * postImage, updateUser, and finally DataCenter's user.
 */
package com.ralvotro.anxinbang.modules.account

import android.Manifest
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.OneDialog
import com.ralvotro.anxinbang.base.view.TwoDialog
import com.ralvotro.anxinbang.databinding.ActivityAccountInfoBinding
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountVM
import com.ralvotro.anxinbang.modules.login.SetPwdActivity
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.wxapi.WXEntryActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.io.File

class AccountInfoActivity :
    BaseDBActivity<AccountVM, ActivityAccountInfoBinding>(layoutId = R.layout.activity_account_info) {

    // Renamed getter avoids clashing with Activity.getIntent()
    @get:JvmName("getIntent_2")
    var intent: Intent? = null

    override fun injectDI() {
        component.inject(this)
    }

    /**
     * The observer reads only is_bind_wechat and is_set_password, so any assignment to
     * accountL.value refreshes both labels.
     */
    override fun createVM(): AccountVM {
        return ViewModelProvider(this, viewModelFactory).get(AccountVM::class.java)
            .apply {
                accountL.observe(this@AccountInfoActivity, Observer {
                    // The bind label is set first, so a null account shows it while the password
                    // label keeps whatever text it had.
                    findViewById<TextView>(R.id.tv_wechat).text = "绑定微信"
                    if (it != null) {
                        if (it.is_bind_wechat) {
                            findViewById<TextView>(R.id.tv_wechat).text = "解绑微信"
                        } else {
                            findViewById<TextView>(R.id.tv_wechat).text = "绑定微信"
                        }
                        // Only the value 1 counts as having a password; 0 or any other number
                        // shows the set-password label.
                        if (it.is_set_password == 1) {
                            findViewById<TextView>(R.id.tv_pwd).text = "修改密码"
                        } else {
                            findViewById<TextView>(R.id.tv_pwd).text = "设置密码"
                        }
                    }
                })
            }
    }

    /**
     * The Intent is removed from the shared map as soon as it is read, so a later read of the same
     * key gets null. If nothing was stored, the screen has no account and fetches nothing.
     */
    override fun initializeData() {
        val received = DataCenter.getInstance().intentMap.get(Intent::class.toString())?.also {
            DataCenter.getInstance().intentMap.remove(Intent::class.toString())
        } as Intent?

        received?.let { pageIntent ->
            this.intent = pageIntent
            // Seeding accountL with the account that was passed in lets the labels show before
            // getUserInfo answers.
            vm.accountL.value = pageIntent.account
            // The callback ignores its first argument. It only hides progress and reports the
            // error, so any update from the fetch has to happen inside the view model.
            vm.getUserInfo { _, e ->
                hideProgress()
                handleFailure(e)
            }
        }

    }

    override fun initializeView() {
        findViewById<TextView>(R.id.tv_normal).visible()
        findViewById<TextView>(R.id.tv_normal).text = "账号信息"

        // Logout runs only from the dialog's positive button. Cancelling does nothing.
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            TwoDialog(this).apply {
                setAnimationEnable(true)
                setTitleText("确认退出")
                setContentText("退出登陆后将无法查看订单，重新登陆后即可查看")
                setNegativeText("取消")
                setPositiveText("确定")
                setPositiveListener(object :
                    TwoDialog.OnPositiveListener {
                    override fun onClick(dialog: TwoDialog) {
                        DataCenter.getInstance().logout(this@AccountInfoActivity)
                    }
                })
                show()
            }
        }


        // Replaced by the permission-checked listener set further below
        findViewById<LinearLayout>(R.id.ll_avatar).setOnClickListener {
        }

        findViewById<LinearLayout>(R.id.ll_nickname).setOnClickListener {
            goToActivityAccountName()
        }

        findViewById<LinearLayout>(R.id.ll_phone).setOnClickListener {
            goToActivityAccountPhone()
        }

        // Nothing happens while accountL is null. The is_bind_wechat flag picks between the unbind
        // dialog and the WeChat bind flow.
        findViewById<LinearLayout>(R.id.ll_wechat).setOnClickListener {
            vm.accountL.value?.let {
                if (it.is_bind_wechat) {
                    OneDialog(this).apply {
                        setAnimationEnable(true)
                        setTitleText("确定解除与微信账号的绑定吗？")
                        setNegativeText("暂不解除")
                        setPositiveText("解除绑定")
                        setPositiveListener(object : OneDialog.OnPositiveListener {
                            override fun onClick(dialog: OneDialog) {
                                showProgress()
                                vm.unbindWeChat { e ->
                                    if (e == null) {
                                        // The flag is changed on the existing object, and the
                                        // object is then assigned back. LiveData's setValue
                                        // notifies observers even when the reference is the same,
                                        // and that is what makes the label change.
                                        val user = vm.accountL.value
                                        user?.is_bind_wechat = false
                                        vm.accountL.value = user
                                    } else {
                                        handleFailure(e)
                                    }
                                    hideProgress()
                                }
                            }
                        })
                        show()
                    }
                } else {
                    // The completion callback gets a code from WXEntryActivity. A null code is
                    // ignored. A non-null code is sent as a bind request with the wechat platform
                    // value.
                    val intent = WXEntryActivity._Intent::class.java.newInstance().apply {
                        setComplete { code ->
                            code?.let {
                                showProgress()
                                val req = AccountApi.BindWeChatReq(
                                    code = code,
                                    plat = AccountApi.Plat.wechat.value
                                )
                                vm.bindWeChat(req) { e ->
                                    if (e == null) {
                                        val user = vm.accountL.value
                                        user?.is_bind_wechat = true
                                        vm.accountL.value = user
                                    } else {
                                        handleFailure(e)
                                    }
                                    hideProgress()
                                }
                            }
                        }
                    }
                    // The Intent has to be in intentMap before sendWx, because the callback can
                    // only be reached through this map entry.
                    DataCenter.getInstance().intentMap.put(
                        WXEntryActivity._Intent::class.toString(),
                        intent as BaseIntent
                    )
                    sendWx()
                }
            }
        }

        // This is the listener that takes effect, because it replaces the empty one set earlier.
        // The picker opens only when the storage permission is granted; a denial does nothing.
        findViewById<LinearLayout>(R.id.ll_avatar).setOnClickListener {
            val rxPermissions = RxPermissions(this)
            rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({ t: Boolean? ->
                    if (t!!) {
                        Router.openPhoto(this, MimeType.ofImage(), 1)
                    }
                }, { e: Throwable? ->
                    e!!.printStackTrace()
                })
        }

        findViewById<LinearLayout>(R.id.ll_pwd).setOnClickListener {
            // The same is_set_password rule as the observer: 1 means change the password, anything
            // else means set one.
            vm.accountL?.value?.let {
                if (it.is_set_password == 1) {
                    goToActivityAccountPwd()
                } else {
                    goToSetPwdActivity()
                }
            }
        }
    }

    /**
     * The completion callback changes the captured user and the label directly rather than
     * reassigning accountL, so the observers are not notified of this change.
     */
    private fun goToSetPwdActivity() {
        vm.accountL?.value?.let { user ->
            val intent = SetPwdActivity.Intent::class.java.newInstance()
            DataCenter.getInstance().intentMap.put(
                SetPwdActivity.Intent::class.toString(),
                intent as BaseIntent
            )
            // The fields are set on the same object that was just put in the map, so values given
            // here are on the stored entry.
            intent.apply {
                phone = user.phone
                didLogin = true
                setComplete {
                    it?.let {
                        if (it) {
                            user.is_set_password = 1
                            findViewById<TextView>(R.id.tv_pwd).text = "修改密码"
                        } else {
                            user.is_set_password = 0
                            findViewById<TextView>(R.id.tv_pwd).text = "设置密码"
                        }
                    }
                }
            }
            startActivity(android.content.Intent(this@AccountInfoActivity, SetPwdActivity::class.java))
        }
    }

    /**
     * A null result from the phone screen leaves accountL unchanged; a non-null account replaces
     * it.
     */
    private fun goToActivityAccountPhone() {
        val intent = AccountPhoneActivity.Intent::class.java.newInstance().apply {
            account = vm.accountL.value
            setComplete { account ->
                account?.let {
                    vm.accountL.value = it
                }
            }
        }
        DataCenter.getInstance().intentMap.put(
            AccountPhoneActivity.Intent::class.toString(),
            intent as BaseIntent
        )

        startActivity(android.content.Intent(this, AccountPhoneActivity::class.java))
    }

    /**
     * Unlike the phone flow, the result is assigned even when it is null. A null result therefore
     * clears accountL, and the observer falls back to the bind label.
     */
    private fun goToActivityAccountName() {
        val intent = AccountNameActivity.Intent::class.java.newInstance().apply {
            account = vm.accountL.value
            setComplete {

                vm.accountL.value = it
            }
        }
        DataCenter.getInstance().intentMap.put(
            AccountNameActivity.Intent::class.toString(),
            intent as BaseIntent
        )


        startActivity(android.content.Intent(this, AccountNameActivity::class.java))
    }

    override fun initializeDB() {
        db.vm = vm
    }

    /**
     * Only request code 11 with RESULT_OK is handled. Only the first selected path is uploaded,
     * and an empty selection does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == RESULT_OK) {
            Matisse.obtainResult(data)
            val list = Matisse.obtainPathResult(data)

            if (list.isNotEmpty()) {
                postImage(file = File(list[0]))
            }

        }
    }

    /**
     * The upload comes first. On success the new URL is written into accountL, so the screen
     * refreshes, and updateUser then saves the avatar on the server.
     */
    private fun postImage(file: File?) {
        if (file == null) return

        showProgress()
        vm.postImage(this, file, "avatar") { image, e ->
            handleFailure(e)

            image?.let {
                val user = vm.accountL.value
                user?.avatar = it.url
                vm.accountL.value = user
                updateUser(it.url)
            }
        }
    }

    /**
     * Only after the server confirms is the current accountL copied into DataCenter's user. If the
     * update fails, the local accountL keeps the new avatar while DataCenter keeps the old user.
     */
    fun updateUser(avatar: String) {
        showProgress()
        val req = AccountApi.UpdateUserReq(avatar = avatar)
        vm.updateUser(req) { e ->
            hideProgress()
            if (e == null) {
                DataCenter.getInstance().user = vm.accountL.value
            } else {
                handleFailure(e)
            }
        }
    }


    /**
     * The sheet is forced to STATE_EXPANDED inside the show listener, because the
     * design_bottom_sheet view is looked up only once the dialog is showing.
     */
    private fun showPhotoBottom() {
        val view = layoutInflater.inflate(R.layout.bottom_photo, null)
        val dialog = BottomSheetDialog(this)
        dialog.apply {
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val behavior: BottomSheetBehavior<View>? = bottomSheet?.let { BottomSheetBehavior.from(it) }
                behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        val tv_take_photo = view.findViewById<TextView>(R.id.tv_take_photo)
        val tv_pick_photo = view.findViewById<TextView>(R.id.tv_pick_photo)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)

        tv_cancel.setOnClickListener {
            dialog.dismiss()
        }

        tv_take_photo.setOnClickListener {
            Router.openCamera(this)
        }
        tv_pick_photo.setOnClickListener {
            Router.openPhoto(this)
        }

        dialog.setContentView(view)
        dialog.show()
    }

    private fun goToActivityAccountPwd() {
        val intent = android.content.Intent(this, AccountPwdActivity::class.java)
        startActivity(intent)
    }

    /**
     * account carries the user into this screen, and the completion type lets a caller receive an
     * updated UserResponse.
     */
    class Intent : BaseCompleteIntent<LoginApi.UserResponse?>() {
        var account: LoginApi.UserResponse? = null
    }
}
