/*
 * Builds view bindings of a reified type by calling the binding class's static
 * inflate(LayoutInflater) method through reflection. The Activity and Dialog variants return lazy
 * delegates, so inflation and setContentView run only when the property is first read, and only
 * once. inflateBinding inflates right away and attaches the result to nothing.
 */
package com.belriza.commonservicemodule.base.activity

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

// Inflates the binding lazily and sets its root as the content view
inline fun <reified VB : ViewBinding> Activity.inflate() = lazy {
    val layoutInflater : LayoutInflater = this.layoutInflater
    // The receiver passed to invoke is null because the looked-up inflate method is static.
    val binding = VB::class.java.getMethod("inflate",LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB
    setContentView(binding.root)
    binding
}

inline fun <reified VB : ViewBinding> Dialog.inflate() = lazy {
    val layoutInflater : LayoutInflater = this.layoutInflater
    val binding = VB::class.java.getMethod("inflate",LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB
    setContentView(binding.root)
    binding
}

/**
 * The caller must attach the returned binding's root itself.
 */
inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater) =
    VB::class.java.getMethod("inflate",LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB
