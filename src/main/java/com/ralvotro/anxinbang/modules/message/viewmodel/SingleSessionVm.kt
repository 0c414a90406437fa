/*
 * Shared base of SingleUserSessionVm and SingleGuardSessionVm; it adds no members.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

abstract class SingleSessionVm : SessionVm() {
}
