/*
 * Session view model bound to a SingleUserSession, defaulting to a new one.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import com.ralvotro.anxinbang.modules.message.model.SingleUserSession

class SingleUserSessionVm(override val model: SingleUserSession = SingleUserSession()) : SingleSessionVm() {
}
