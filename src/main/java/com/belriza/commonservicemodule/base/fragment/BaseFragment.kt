/*
 * Fragment base that inflates its view binding by reflection, wraps the binding root in a
 * multi-state container, and returns that container as the fragment's view. After the view exists
 * it starts a background load of the first stored user record, then calls processView and
 * processLogic in that order, so subclasses set up views before their logic.
 */
package com.belriza.commonservicemodule.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.UserInfo
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer
import com.belriza.commonservicemodule.ui.multistatepage.bindMultiState
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFragment<VB: ViewBinding>:Fragment() {
    @get:JvmName("viewBindingValue")
    lateinit var viewBinding:VB
    fun getViewBinding() = viewBinding
    private var userInfo:UserInfo? = null
    abstract fun processView(savedInstanceState: Bundle?)
    abstract fun processLogic()
    lateinit var multiState :MultiStateContainer
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         // Must be set before bindMultiState, which wraps viewBinding.root; subclasses can use
         // viewBinding from processView on.
         viewBinding = getViewBindingForFragment(inflater,container)
        multiState = bindMultiState(viewBinding.root)
        return multiState

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs asynchronously; userInfo can still be null while processView and
        // processLogic run. The context is taken here, as the fragment may be detached by the
        // time the load runs.
        val appContext = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val list = StoreManager.getInstance(appContext).findAll()
            // A null or empty result leaves userInfo unchanged.
            if(list!=null && list.isNotEmpty()){
                userInfo = list[0]
            }
        }
        processView(savedInstanceState)
        processLogic()
    }
    /**
     * 通过反射，创建ViewBinding
     */
    fun getViewBindingForFragment(layoutInflater: LayoutInflater, container: ViewGroup?): VB {
        // Reads VB from the direct superclass, so the concrete fragment must extend BaseFragment
        // directly with a concrete binding type; otherwise the cast throws ClassCastException.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val method = type.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // The static inflate is called with attachToParent false, leaving attachment to the
        // fragment manager.
        return method.invoke(null, layoutInflater, container, false) as VB
    }

}
