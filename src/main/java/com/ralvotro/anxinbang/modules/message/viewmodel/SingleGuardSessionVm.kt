/*
 * Session view model bound to a SingleGuardSession, defaulting to a new one.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import com.ralvotro.anxinbang.modules.message.model.SingleGuardSession

class SingleGuardSessionVm(override val model: SingleGuardSession = SingleGuardSession()) : SingleSessionVm() {
}
