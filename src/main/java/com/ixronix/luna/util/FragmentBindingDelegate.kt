/*
 * Binds a ViewBinding lazily on the first property read by reflectively calling the binding
 * class's static bind(View) on the fragment's view. The binding is cached until the fragment's
 * view lifecycle reaches ON_DESTROY. Reads must happen while the view exists, because
 * requireView() throws otherwise.
 */
package com.ixronix.luna.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) {
    private var binding: VB? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (binding == null) {
            // bind is static, so it is invoked with a null receiver.
            binding = clazz.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as VB

            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    // Clearing here makes the first read after a view is recreated bind the new
                    // view instead of returning the old binding.
                    binding = null
                }
            })
        }
        return binding!!
    }
}
