package com.valsarix.progressstories;

import android.view.View;

/**
 * One story of a {@link Momentz}: the view shown and how many seconds it stays.
 */
public final class MomentzView {

    private final View view;

    private final int durationInSeconds;

    public MomentzView(View view, int durationInSeconds) {
        this.view = view;
        this.durationInSeconds = durationInSeconds;
    }

    public final View getView() {
        return this.view;
    }

    public final int getDurationInSeconds() {
        return this.durationInSeconds;
    }
}
