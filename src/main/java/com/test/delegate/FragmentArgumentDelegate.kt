/*
 * Stores a fragment property in the fragment's arguments Bundle under the property's name:
 * setValue creates and attaches a Bundle when none exists, and getValue reads the stored value
 * back.
 */
package com.test.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valsarix.extension.put
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads and writes the property as an argument in the fragment's Bundle
 */

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T>{

    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = property.name
        val obj = thisRef.arguments?.get(key)
        println("getValue from FragmentNullableArgumentDelegate==$obj")
        return obj as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Attaching the new Bundle before put means the value written next is the one later
        // getValue calls find.
        val args = thisRef.arguments ?: Bundle().apply {
            thisRef.arguments = this
        }
        put(args, property.name, value)
        println("setValue on FragmentNullableArgumentDelegate==$value")
    }
}
