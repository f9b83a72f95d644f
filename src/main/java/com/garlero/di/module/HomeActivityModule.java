/*
 * Declares HomeActivity as a contribution through one abstract method that takes no arguments.
 */
package com.garlero.di.module;

import com.garlero.activities.HomeActivity;

public abstract class HomeActivityModule {
    public abstract HomeActivity contributeHomeActivity();
}
