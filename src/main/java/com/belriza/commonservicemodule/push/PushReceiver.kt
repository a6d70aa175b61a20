/*
 * Subclasses the JPush receiver base class without overriding any callback.
 */
package com.belriza.commonservicemodule.push

import cn.jpush.android.service.JPushMessageReceiver

class PushReceiver : JPushMessageReceiver()
