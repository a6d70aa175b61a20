/*
 * Builds a binding delegate from the reified type's class, for property delegation.
 */
package com.belriza.commonservicemodule.base.fragment

import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> bindView(): FragmentBindingDelegate<VB> {
    return FragmentBindingDelegate(VB::class.java)
}
