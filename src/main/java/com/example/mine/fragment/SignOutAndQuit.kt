/*
 * Signs the user out by logging the sign-off event, deleting every stored user, then finishing the
 * top activity, in that order.
 */
package com.example.mine.fragment

import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.ui.CommonDialog
import com.belriza.commonservicemodule.utils.Analytics

internal suspend fun signOutAndQuit(dialog: CommonDialog) {
    Analytics.onProfileSignOff()

    StoreManager.getInstance(dialog.context).deleteAllUser()

    BaseApplication.getInstance().finishTopActivity()
}
