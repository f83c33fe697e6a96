/*
 * Fragment base class whose onCreateView inflates a ViewBinding by calling the binding class's
 * static inflate(LayoutInflater) and returns the binding's root. By default the class comes from
 * Utils.getInterfaceClass with index 0, and subclasses can override getViewBindingClass to name it
 * directly.
 */
package cn.mivonia.tapeapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.zalrimex.utils.ReflectHelper

import libx.android.listview.Utils

open class TapeVBBaseFragment<VB : ViewBinding> : TapeBaseFragment() {
    lateinit var binding: VB

    private fun createViewBinding(fragment: TapeVBBaseFragment<VB>): VB? {
        val entityClass = getViewBindingClass(fragment)?:return null
        return ReflectHelper.invokeStaticMethod(
                entityClass,
                "inflate",
                arrayOf<Class<*>>(LayoutInflater::class.java),
                LayoutInflater.from(context)
        ) as VB?
    }

    open fun getViewBindingClass(fragment: TapeVBBaseFragment<VB>): Class<*>? {
        return Utils.getInterfaceClass<VB>(fragment.javaClass, 0)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // If the binding class or the inflate result is null, view creation throws, so no view is
        // returned without a binding.
        binding = createViewBinding(this)
                ?: run {
                    super.onCreateView(inflater, container, savedInstanceState)
                    throw IllegalStateException("binding init failed")
                }
        return binding.root
    }
}
