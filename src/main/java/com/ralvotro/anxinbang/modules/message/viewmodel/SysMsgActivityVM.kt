/*
 * Fetches a page of system messages through MessageApi and passes the caller a view model for each
 * entry, or the error, through one optional callback.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.SysMsg
import com.ralvotro.anxinbang.modules.message.usecase.GetSysMsgList
import javax.inject.Inject

class SysMsgActivityVM @Inject constructor(private val getSysMsgList: GetSysMsgList) : BaseViewModel() {

    fun getSysMsgs(req: MessageApi.GetSysMsgListReq, complete: ((ArrayList<SingleSysMsgVM>?, IError?, Boolean) -> Unit)? = null) {

        MessageApi.getSysMsgList(req) { res, error ->
            error?.let {
                // On error the list is null and the has-more flag is false, so callers can detect
                // failure by the null list.
                complete?.invoke(null, error, false)
            }
            res?.let { res ->
                val sysMsgVM = arrayListOf<SingleSysMsgVM>()
                // Each raw entry is wrapped first as a SysMsg and then as a SingleSysMsgVM,
                // keeping the response order.
                res.list.forEach { object_ ->
                    val msg = SysMsg(object_)
                    sysMsgVM.add(SingleSysMsgVM(msg))
                }
                // The third argument is has_more from the response, telling the caller whether
                // another page exists.
                complete?.invoke(sysMsgVM, null, res.has_more)
            }
        }
    }
}
