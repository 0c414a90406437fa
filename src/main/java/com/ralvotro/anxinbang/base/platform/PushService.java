/*
 * Declares a push service as a subclass of JPush's JCommonService that adds no behaviour of its
 * own.
 */
package com.ralvotro.anxinbang.base.platform;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService{
}
