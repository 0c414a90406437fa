/*
 * Base view model for one chat session, pairing a Session model with an unRead flag and a list of
 * its messages. create maps SingleUserSession and SingleGuardSession to their view models and
 * returns null for any other session type.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session
import com.ralvotro.anxinbang.modules.message.model.SingleGuardSession
import com.ralvotro.anxinbang.modules.message.model.SingleUserSession

abstract class SessionVm : ViewModel() {

    abstract val model: Session

    var unRead = MutableLiveData<Boolean>()
    var messages = ArrayList<Message>()

    companion object {
        fun create(model: Session): SessionVm? {
            if (model is SingleUserSession) {
                return SingleUserSessionVm(model)
            } else if (model is SingleGuardSession) {
                return SingleGuardSessionVm(model)
            }
            return null
        }
    }
}
