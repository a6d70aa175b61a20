/*
 * Callback contract with one no-argument method, chooseHomePage.
 */
package com.example.live

/**
 * 头部导航选中页首页事件的接口
 */
interface NavigateHomeEvent {
    fun chooseHomePage()
}
