/*
 * Singleton function object of type (MultiState) -> Unit whose invoke ignores its argument.
 */
package com.example.mine.fragment

import com.belriza.commonservicemodule.ui.multistatepage.MultiState

object MineListFragment1 : (MultiState) -> Unit {
    override fun invoke(reload: MultiState) {

    }

}
