/*
 * Declares a ViewModel subclass that holds no state and defines no methods.
 */
package com.belriza.splash.viewmodel

import androidx.lifecycle.ViewModel

class GuideViewModel : ViewModel() {




}
