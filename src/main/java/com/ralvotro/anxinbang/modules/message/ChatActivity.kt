/*
 * An Android chat screen that takes its launch parameters once from DataCenter, passes them to
 * ChatActivityVM and shows the conversation in a RecyclerView through the injected ChatAdapter.
 * The view model's LiveData drives the list: history batches are inserted at the top, and new
 * messages refresh the list and scroll it to the end. Text is sent from the keyboard's send
 * action. A camera or album result is uploaded through postImage, posted to imageL, and sent as an
 * ImageMessage by imageL's observer. While the screen is started, MessageManager holds its
 * session, and finish reports the last message as read.
 */
package com.ralvotro.anxinbang.modules.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.github.guilhe.keyboardevents.KeyboardState
import com.github.guilhe.keyboardevents.KeyboardStateLiveData
import com.github.guilhe.keyboardevents.bindKeyboardStateEvents
import com.github.guilhe.keyboardevents.dismissKeyboard
import com.github.guilhe.keyboardevents.toggleKeyboard
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.isEmpty
import com.ralvotro.anxinbang.base.extension.lastObject
import com.ralvotro.anxinbang.base.extension.text
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.showToast
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.MessageManager
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.utils.ImageUtil
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.ImageMessage
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session
import com.ralvotro.anxinbang.modules.message.model.SessionStatue
import com.ralvotro.anxinbang.modules.message.model.TextMessage
import com.ralvotro.anxinbang.modules.message.viewmodel.ChatActivityVM
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zhihu.matisse.Matisse

import kotlinx.android.synthetic.main.activity_chat.*

import java.io.File

import javax.inject.Inject

class ChatActivity: BaseVMActivity<ChatActivityVM>(R.layout.activity_chat) {

    // The launch parameters are handed over through DataCenter and consumed once
    val chatIntent = DataCenter.instance.intentMap.get(ChatActivityIntent::class.toString())?.apply { DataCenter.instance.intentMap.remove(ChatActivityIntent::class.toString()) } as ChatActivityIntent?

    @Inject lateinit var adapter: ChatAdapter
    /**
     * Set when the camera is launched and checked when request code 22 returns; if it is still
     * null at that point, the result is ignored without a toast.
     */
    var mPhotoFile: File? = null
    /**
     * Carries an uploaded image from postImage's callback to the observer in initializeData, which
     * wraps each value in an ImageMessage and sends it.
     */
    var imageL : MutableLiveData<Message.Content.Image> = MutableLiveData()

    override fun finish() {
        super.finish()
        // Reports only the last message's id as read; nothing is sent when the list is empty or
        // its last entry has no model.
        vm.messageVMs.lastObject()?.model?.let { vm.readMessage(MessageApi.ReadMessageReq(it.message_id)) }
    }

    override fun injectDI() { component.inject(this) }

    override fun createVM(): ChatActivityVM {
        val vm = ViewModelProvider(this, viewModelFactory).get(ChatActivityVM::class.java)

        // Empty batches are skipped. The adapter takes the whole list, but only the first it.size
        // rows are announced, so a batch of 20 shows up as rows 0 to 19 above the existing ones.
        vm.didLoadHistoryMessages.observe(this) {
            if(it.size > 0) {
                hideProgress()
                adapter.collection = vm.messageVMs
                adapter.notifyItemRangeInserted(0, it.size)
            }
        }
        // Unlike history, new messages trigger a full rebind followed by a jump to the last row.
        vm.newMessages.observe(this) {
            if(it.size > 0) {
                adapter.collection = vm.messageVMs
                adapter.notifyDataSetChanged()
                rv_chat.scrollToPosition(adapter.itemCount - 1)
            }
        }
        // Copied before beginListen, so the view model has its type, sender and session when
        // listening starts; without a chatIntent these stay unset.
        chatIntent?.let {
            vm.type = it.type
            vm.sender = it.sender
            vm.session = it.session
        }
        vm.beginListen(this)
        return vm
    }

    override fun onResume() {
        super.onResume()
        vm.apply {
            if(session != null && sender != null) {
                // Runs on every resume, and only once both session and sender are known.
                this.setup(session, sender)
            }
        }
    }

    override fun initializeData() {
        vm.type?.let {
            when (it) {
                ChatSourceType.FROM_ORDER -> {
                    // History is fetched only for chats opened from an order with a non-empty
                    // session id; FORM_MESSAGE loads nothing here.
                    vm.session?.session_id?.takeIf { !it.isEmpty() }?.let { syncMessages() }
                }
                ChatSourceType.FORM_MESSAGE -> {
                }
            }
        }
        imageL.observe(this) {
            val model = ImageMessage(
                type = Message.Type.image.value,
                content = it,
                sender = vm.sender
            )
            // Throws if the session is null when an uploaded image arrives.
            vm.sendMessage(model, vm.session!!.target)
        }
    }

    private fun syncMessages() {
        showProgress()
        // The first callback argument is ignored. The list is scrolled to the end whatever the
        // outcome, and the progress indicator is hidden.
        vm.getHistoryMessages { _, failure ->
            handleFailure(failure)
            rv_chat.scrollToPosition(adapter.itemCount - 1)
            hideProgress()
        }
    }

    override fun initializeView() {
        // OPEN shows the input bar, CLOSE shows the tip instead; any other status leaves
        // visibility as the layout defines it.
        when(vm.session?.status) {
            SessionStatue.OPEN.value -> {
                ll_bottom.invisible()
                fl_chat_tip.invisible()
                cl_input.visible()
            }
            SessionStatue.CLOSE.value -> {
                ll_bottom.invisible()
                cl_input.invisible()
                fl_chat_tip.visible()
            }
        }
        tv_normal.visible()
        vm.session?.target?.let {
            when(it) {
                is Session.Target.Guard -> tv_normal.text = "保安${'-'}${it.name}"
                is Session.Target.User -> tv_normal.text = "用户${'-'}${it.nickname}"
            }
        }
        initRecyclerView()
        fl_guard.visible()
        fl_guard.setOnClickListener {
            goToGuardHomeActivity()
        }
        // A send action is always consumed, even when the field is empty, so the keyboard does not
        // handle it; other actions return false and keep their default behaviour.
        et_send.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEND) {
                if(!et_send.isEmpty()) {
                    // The text is read and sent before clear() empties the field.
                    et_send.text.apply {
                        sendMessage(et_send.text())
                        clear()
                    }
                }
                true
            } else false
        }
        ll_camera.setOnClickListener {
            dismissKeyboard(this)
            // 22 is the camera request code handled in onActivityResult
            mPhotoFile = ImageUtil.takePhoto(this, 22)
        }
        ll_picture.setOnClickListener {
            dismissKeyboard(this)
            // The album opens only after storage permission is granted; a refusal does nothing,
            // and an error is only printed.
            RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe({ if (it) Router.openPhoto(this) }, { it.printStackTrace() })
        }
        iv_soft_key.setOnClickListener {
            et_send.requestFocus()
            ll_bottom.invisible()
            toggleKeyboard(this)
        }
        iv_option.setOnClickListener {
            dismissKeyboard(this)
            ll_bottom.visible()
        }
        // Opening the keyboard hides the options panel and keeps the newest message in view; other
        // states are ignored.
        KeyboardStateLiveData.getState().observe(this) {
            when(it) {
                KeyboardState.OPEN -> {
                    ll_bottom.invisible()
                    rv_chat.scrollToPosition(adapter.itemCount - 1)
                }
                else -> {

                }
            }
        }
        bindKeyboardStateEvents(this)
    }

    override fun onStart() {
        super.onStart()
        MessageManager.instance.let {
            it.currentSession = vm.session
        }
    }

    override fun onStop() {
        super.onStop()
        // The session is cleared in onStop and set again in onStart, and only while it is still
        // this screen's session.
        MessageManager.instance.let {
            if(it.currentSession === vm.session) {
                it.currentSession = null
            }
        }
    }

    private fun initRecyclerView() {
        rv_chat.adapter = adapter
        // Pulling down asks the view model for older history through loadMoreHistory.
        refresh.setOnRefreshListener { loadMoreHistory() }
        adapter.apply {
            // Resend calls the view model's no-argument sendMessage.
            resendClickListener = { vm.sendMessage() }
            avatarClickListener = { goToGuardHomeActivity() }
            imageClickListener = { Router.openImage(this@ChatActivity, it) }
        }
    }

    fun goToGuardHomeActivity() {
        // Throws if there is no session; only guard targets lead anywhere, so user targets and
        // avatar taps are ignored.
        vm.session!!.target.let {
            if(it is Session.Target.Guard) {
                Router.openSecurityHomeActivity(this@ChatActivity, it.guard_id)
            }
        }
    }

    fun loadMoreHistory() {
        // With nothing loaded, the refresh indicator is closed without fetching.
        if(adapter.collection.isNullOrEmpty()) {
            refresh.finishRefresh(true)
        } else {
            vm.getHistoryMessages { complete, it ->
                handleFailure(it)
                // When complete is true, both indicators finish and paging stays enabled.
                // Otherwise the footer is marked as having no more data and pull to refresh is
                // turned off for this screen.
                if(complete) {
                    refresh.finishLoadMore()
                    refresh.finishRefresh(true)
                } else {
                    refresh.finishRefresh(true)
                    refresh.finishLoadMoreWithNoMoreData()
                    refresh.setEnableRefresh(false)
                }
            }
        }
    }

    private fun sendMessage(content: String) {
        TextMessage(
            type = Message.Type.text.value,
            content = Message.Content.Text(content),
            sender = vm.sender
        ).let {
            // Throws if the session is null when text is sent.
            vm.sendMessage(it, vm.session!!.target)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            // 11: photo album picker, 22: camera
            if(requestCode == 11) {
                if(data == null) {
                    showToast(this, "选择图片失败")
                    return
                }
                Matisse.obtainResult(data)
                val path = Matisse.obtainPathResult(data)
                // Only the first selected path is uploaded.
                if(!path.isNullOrEmpty()) {
                    postImage(File(path[0]))
                }
            } else if(requestCode == 22) {
                // The file handle is created before the camera opens, so its existence shows
                // whether a photo was actually written.
                mPhotoFile?.exists()?.let {
                    when (it)  {
                        true -> postImage(mPhotoFile)
                        false -> showToast(this, "拍照失败")
                    }
                }
            }
        }
    }

    private fun postImage(file: File?) {
        if(file == null) return
        // The file is uploaded under the "chat" tag, and only a non-null image is passed on to
        // imageL to be sent.
        vm.postImage(this, file, "chat") { image, _ ->
            image?.let {
                imageL.value = it
            }
        }
    }

}
