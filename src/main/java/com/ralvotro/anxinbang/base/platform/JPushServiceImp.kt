/*
 * Subclasses JPush's JCommonService without adding any behavior.
 */
package com.ralvotro.anxinbang.base.platform

import cn.jpush.android.service.JCommonService

class JPushServiceImp : JCommonService()
