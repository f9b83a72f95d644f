/*
 * Holds two nullable values, an Integer and a String, in two delegate objects and prints them when
 * the fragment is created and again when its view is built. The companion's newInstance creates
 * the fragment and writes both values through the private setters before returning it. onCreate
 * and onCreateView then read them back through the matching getters. Each accessor passes this
 * fragment and one entry of delegatedProperties to its delegate, so the index must match the
 * property.
 */
package com.test.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.test.delegate.FragmentNullableArgumentDelegate;
import com.cyleren.alvanix.R;

public final class AlvanixTestFragment extends Fragment {
    private final FragmentNullableArgumentDelegate param1Delegate = new FragmentNullableArgumentDelegate();
    private final FragmentNullableArgumentDelegate param2Delegate = new FragmentNullableArgumentDelegate();
    /**
     * Entry 0 describes param1 and entry 1 describes param2, and the accessors below depend on
     * this order; swapping the entries would pair each delegate with the wrong property
     * description.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlvanixTestFragment.class, "param1", "getParam1()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlvanixTestFragment.class, "param2", "getParam2()Ljava/lang/String;", 0))};
    public static final AlvanixTestFragment.Companion Companion = new AlvanixTestFragment.Companion((Object)null);

    private Integer getParam1(){
        return (Integer) this.param1Delegate.getValue(this, delegatedProperties[0]);
    }

    private String getParam2(){
        return (String) this.param2Delegate.getValue(this, delegatedProperties[1]);
    }

    private void setParam1(Integer param1){
        this.param1Delegate.setValue(this, delegatedProperties[0], param1);
    }

    private  void setParam2(String param2){
        this.param2Delegate.setValue(this, delegatedProperties[1], param2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        System.out.println("param1 in oncreate="+this.getParam1());
        System.out.println( "param2 in oncreate="+this.getParam2());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        System.out.println("param1 in onCreateView="+this.getParam1());
        System.out.println("param2 in onCreateView="+ this.getParam2());

        return view;
    }


    public static final class Companion {
        public final AlvanixTestFragment newInstance(int param1, String param2){
            // param1 is a primitive int, so it cannot be null and is boxed to an Integer when
            // passed to setParam1.
            Intrinsics.checkNotNullParameter(param2, "param2");
            AlvanixTestFragment fragment = new AlvanixTestFragment();
            fragment.setParam1(param1);
            fragment.setParam2(param2);
            return fragment;
        }

        private Companion() {
        }

        /**
         * Ignores its argument and delegates to the private constructor; the static Companion
         * field above is created through this constructor with null.
         */
        public Companion(Object constructorMarker) {
            this();
        }
    }
}
