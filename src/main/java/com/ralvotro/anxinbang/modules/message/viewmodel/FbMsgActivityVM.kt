/*
 * Loads data for the feedback message screen. An order's details are passed straight through from
 * OrderApi. The feedback list is fetched from MessageApi, and each raw entry is wrapped first in
 * FeedBack and then in SingleFbVM before the caller receives it with the server's has_more flag.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.FeedBack
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import javax.inject.Inject

class FbMsgActivityVM @Inject constructor() : BaseViewModel() {

    fun getOrderDetail(
        req: OrderApi.GetOrderDetailReq,
        complete: ((model: OrderDetailModel?, error: IError?) -> Unit)? = null
    ) {
        OrderApi.getOrderDetail(req) { m, e ->
            complete?.invoke(m, e)
        }
    }

    fun getFbList(
        req: MessageApi.GetFeedBackListReq,
        complete: ((list: ArrayList<SingleFbVM>?, error: IError?, hasMore: Boolean) -> Unit)? = null
    ) {
        // An error is reported with a null list and hasMore false; a result with no entries yields
        // an empty list.
        MessageApi.getFeedBackList(req) { res, e ->
            if (e != null) {
                complete?.invoke(null, e, false)
            }
            if (res != null) {
                val list = ArrayList<SingleFbVM>()
                res.list.forEach {
                    list.add(SingleFbVM(FeedBack(it)))
                }
                complete?.invoke(list, null, res.has_more)
            }
        }

    }
}
