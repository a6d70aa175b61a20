/*
 * Pairs a toolbar view with the bar item whose click string selects the score type.
 */
package com.example.live

import android.view.View

class IntegralMod(
    var view: View,
    var bar: TopBarItem
) {

}
