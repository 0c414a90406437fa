/*
 * Backs the session list screen: sessions pushed by MessageManager's sessionObservable are turned
 * into SessionVm rows in list, while system message and feedback summaries are fetched on demand
 * into their own LiveData. bindViewModel must be called with a lifecycle owner for list to follow
 * the observable.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.base.platform.MessageManager
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.Session
import javax.inject.Inject

class SessionActivityVM @Inject constructor() : BaseViewModel() {

    var sysMsg = MutableLiveData<MessageApi.GetSysMsgRes>()
    var feedback = MutableLiveData<MessageApi.GetFeedBackRes>()
    var list = MutableLiveData<ArrayList<SessionVm>>(ArrayList())

    fun bindViewModel(owner: LifecycleOwner) {
        MessageManager.getInstance().sessionObservable.observe(owner, Observer {
            val list = it as ArrayList<Session>
            setup(list)
        })
    }

    /**
     * A null or empty input returns early, so list keeps its previous rows rather than being
     * cleared.
     */
    fun setup(sessions: ArrayList<Session>?) {
        if (sessions == null || sessions.isEmpty()) {
            return
        }

        val list = ArrayList<SessionVm>()
        sessions.forEach {
            val vm = SessionVm.create(it)
            // Sessions whose type SessionVm.create does not handle are left out of the list.
            if (vm != null) {
                vm.model.last_messages = it.last_messages
                vm.model.type = it.type
                vm.model.session_id = it.session_id
                vm.model.session_ts = it.session_ts
                vm.model.status = it.status
                vm.model.uniqueID = it.uniqueID
                if (it.lastMessage != null) {
                    vm.model.lastMessage = it.lastMessage!!
                }
                // unRead is true only for a positive unread_count, e.g. 0 gives false.
                vm.unRead.value = vm.model.unread_count > 0
                list.add(vm)
            }
        }
        // The whole list is replaced in one assignment, so observers see a single update.
        this@SessionActivityVM.list.value = list
    }

    fun getSessions(req: MessageApi.GetSessionsReq, complete: ((hasMore: Boolean, error: IError?) -> Unit)? = null) {
        MessageManager.getInstance().loadHistorySessions(req) { hasMore, e ->
            complete?.invoke(hasMore, e)
        }
    }

    fun getSysMsg(complete: ((error: IError?) -> Unit)? = null) {
        // complete runs before sysMsg changes, so it sees the old value; a null result leaves
        // sysMsg as it was.
        MessageApi.getSysMsg { res, error ->
            complete?.invoke(error)
            if (res != null) {
                sysMsg.value = res
            }
        }
    }

    fun getFb(complete: ((error: IError?) -> Unit)? = null) {
        MessageApi.getFeedBack { res, error ->
            complete?.invoke(error)
            if (res != null) {
                feedback.value = res
            }
        }
    }
}
