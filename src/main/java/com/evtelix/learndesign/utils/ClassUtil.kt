/*
 * Finds, by reflection, the ViewModel class that an activity or fragment passes as a generic
 * argument to a superclass.
 */
package com.evtelix.learndesign.utils

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * 取 activity / fragment 声明的 ViewModel 类型；沿父类往上找，
 * 像 BaseActivity 这样在中间一层才给出类型参数的也能取到
 */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> getVmClazz(obj: Any): Class<VM> {
    var type = obj.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            // Only a concrete Class assignable to ViewModel matches, so a type variable such as VM
            // is skipped and the search climbs to the next superclass; past Object the type
            // becomes null and the function throws.
            val arg = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewModel::class.java.isAssignableFrom(it) }
            if (arg != null) return arg as Class<VM>
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalArgumentException("No ViewModel type argument on ${obj.javaClass.name}")
}
