/*
 * Callback contract with five methods, each taking a String tag plus either a String message or,
 * for exception, a Throwable.
 */
package com.valsarix.interfaces;

public interface OnAppLogs {
    void d(String tag, String message);

    void e(String tag, String message);

    void exception(String tag, Throwable e);

    void i(String tag, String message);

    void network(String tag, String message);
}
