/*
 * Declares four private string keys, for a parameter, theme, language and screen, readable only
 * within this class.
 */
package com.valsarix.view.fragments;

public final class DailyMotionFragmentKt {
    private static final String ARG_PARAM1 = "param1";
    private static final String CURRENT_THEME = "CURRENT_THEME";
    private static final String LANGUAGE = "LANGUAGE";
    private static final String SCREEN = "SCREEN";
}
