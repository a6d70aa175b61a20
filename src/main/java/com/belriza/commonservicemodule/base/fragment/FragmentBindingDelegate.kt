/*
 * Property delegate that binds a fragment's existing view through the binding class's static bind
 * method and caches the result until the view lifecycle reaches ON_DESTROY. The first read must
 * happen while the fragment has a view, since it uses viewLifecycleOwner and requireView.
 */
package com.belriza.commonservicemodule.base.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(
    private val clazz: Class<VB>
): ReadOnlyProperty<Fragment, VB> {

    private var _binding: VB? = null
    private val binding: VB get() = _binding!!

    private var isInitialized = false

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // Binding happens once per view. After the view is destroyed, _binding is null and
        // isInitialized is reset, so a later read binds the new view.
        if (!isInitialized) {

            // A new observer is registered on each rebind, tied to that view's lifecycle.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    _binding = null
                    isInitialized = false
                }

            })
            // bind attaches to an already inflated view, unlike inflate.
            val bindMethod = clazz.getMethod("bind", View::class.java)
            @Suppress("UNCHECKED_CAST")
            _binding = bindMethod.invoke(null, thisRef.requireView()) as VB
            isInitialized = true
        }
        return binding
    }

}
