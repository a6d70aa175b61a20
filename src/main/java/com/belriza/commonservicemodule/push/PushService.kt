package com.belriza.commonservicemodule.push

import cn.jpush.android.service.JCommonService

/**
 * 极光SDK服务
 */
class PushService : JCommonService()
