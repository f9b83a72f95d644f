/*
 * Single callback, dataUpdationDone, that takes no arguments and returns nothing.
 */
package com.valsarix.interfaces;

public interface OnAppUpgradedListener {
    void dataUpdationDone();
}
