package com.test.delegate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.KProperty;
import com.example.KotlinIntrinsics;
import com.example.KotlinUnit;
import com.example.ReadWriteProperty;
import com.valsarix.extension.BundelExtensionKt;

/**
 * 支持可空参数Delegate
 */
public final class FragmentNullableArgumentDelegate<T> implements ReadWriteProperty<Fragment, T> {
    public FragmentNullableArgumentDelegate() {
    }

    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        KotlinIntrinsics.checkNotNullParameter(thisRef, "thisRef");
        KotlinIntrinsics.checkNotNullParameter(property, "property");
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
            star = (T) value;
        }

        System.out.println("getValue from FragmentNullableArgumentDelegate==" + star);
        return star;
    }

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, T star) {
        KotlinIntrinsics.checkNotNullParameter(thisRef, "thisRef");
        KotlinIntrinsics.checkNotNullParameter(property, "property");
        Bundle arguments = thisRef.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            thisRef.setArguments(arguments);
        }

        String key = property.getName();
        KotlinUnit result;
        if (star != null) {
            BundelExtensionKt.put(arguments, key, star);
            result = KotlinUnit.INSTANCE;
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
