/*
 * Backs a nullable Fragment property with the fragment's arguments Bundle, using the property name
 * as the key. A read gives null when the fragment has no arguments or no such key. A write creates
 * the Bundle on first use and removes the key when null is assigned, so a later read returns null.
 */
package com.test.delegate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.properties.ReadWriteProperty;
import com.valsarix.extension.BundelExtensionKt;

/**
 * 支持可空参数Delegate
 */
public final class FragmentNullableArgumentDelegate<T> implements ReadWriteProperty<Fragment, T> {
    public FragmentNullableArgumentDelegate() {
    }

    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String key = property.getName();

        T star = null;
        Bundle arguments = thisRef.getArguments();
        Object value;
        if (arguments != null) {
            value = arguments.get(key);
        } else {
            value = null;
        }

        if (value != null) {
            // The cast is unchecked, so a stored value of a different type fails with
            // ClassCastException only where the caller uses it.
            star = (T) value;
        }

        System.out.println("getValue from FragmentNullableArgumentDelegate==" + star);
        return star;
    }

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, T star) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Bundle arguments = thisRef.getArguments();
        // Creating and attaching the Bundle here lets the property be set before any arguments
        // exist.
        if (arguments == null) {
            arguments = new Bundle();
            thisRef.setArguments(arguments);
        }

        String key = property.getName();
        Unit result;
        if (star != null) {
            BundelExtensionKt.put(arguments, key, star);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        // no value was stored, so drop the key
        if (result == null) {
            arguments.remove(key);
        }
        System.out.println("setValue on FragmentNullableArgumentDelegate==" + star);

    }
}
