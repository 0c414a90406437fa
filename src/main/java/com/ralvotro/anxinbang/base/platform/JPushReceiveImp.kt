package com.ralvotro.anxinbang.base.platform

import cn.jpush.android.service.JPushMessageReceiver

class JPushReceiveImp : JPushMessageReceiver()
