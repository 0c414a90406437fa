/*
 * Injectable view model with no members of its own beyond what BaseViewModel provides.
 */
package com.ralvotro.anxinbang.modules.pre.vm

import com.ralvotro.anxinbang.base.platform.BaseViewModel

import javax.inject.Inject

class PreVM @Inject constructor() : BaseViewModel()
