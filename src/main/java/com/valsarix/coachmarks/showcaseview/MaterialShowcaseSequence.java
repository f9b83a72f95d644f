/*
 * Shows coach marks one at a time. start trims the queue to the position saved in
 * SharedPreferences under status_ plus the id, then showNextItem polls the head item and shows it
 * with this object as its listener. Each dismissal reports to the item listener, then raises,
 * saves and moves past the position. A skip clears the queue and saves the finished marker, and so
 * does running out of items, so a later start returns at once.
 */
package com.valsarix.coachmarks.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows a list of coach marks one after the other. A sequence with an id is shown once:
 * the position reached is stored, and a finished (or skipped) sequence does not start again.
 */
public class MaterialShowcaseSequence implements MaterialShowcaseView.ShowcaseListener {

    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String STATUS_PREFIX = "status_";
    /**
     * Saved values: 0 before any dismissal, then the count of items dismissed so far, and -1 once
     * the sequence has run out or been skipped.
     */
    private static final int SEQUENCE_NEVER_STARTED = 0;
    private static final int SEQUENCE_FINISHED = -1;

    private final Activity activity;
    private final String sequenceId;
    private final Queue<MaterialShowcaseView> showcaseQueue = new LinkedList<>();
    private ShowcaseConfig config;
    private OnSequenceItemDismissedListener onItemDismissedListener;
    /**
     * Index of the item now on screen, counted in the full list; after start it equals the saved
     * count.
     */
    private int sequencePosition = 0;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        showcaseQueue.add(sequenceItem);
        return this;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        this.onItemDismissedListener = listener;
    }

    private boolean hasFired() {
        return getSequenceStatus() == SEQUENCE_FINISHED;
    }

    public void start() {
        if (hasFired()) {
            return;
        }
        // continue where a previous run of this sequence stopped
        sequencePosition = getSequenceStatus();
        // Example: with three items and a saved count of 2, two items are polled away and the
        // third is shown. A saved count larger than the queue stops at empty, and showNextItem
        // then marks the sequence finished.
        for (int i = 0; i < sequencePosition && !showcaseQueue.isEmpty(); i++) {
            showcaseQueue.poll();
        }
        showNextItem();
    }

    private void showNextItem() {
        // A finishing activity ends the chain without changing the saved position, so the same
        // item comes up on the next start.
        if (activity.isFinishing()) {
            return;
        }
        MaterialShowcaseView sequenceItem = showcaseQueue.poll();
        if (sequenceItem == null) {
            setSequenceStatus(SEQUENCE_FINISHED);
            return;
        }
        // The config delay is applied only to items whose builder did not set a delay of their
        // own.
        if (config != null && !sequenceItem.hasOwnDelay()) {
            sequenceItem.setDelay(config.getDelay());
        }
        sequenceItem.setShowcaseListener(this);
        sequenceItem.show(activity);
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        if (onItemDismissedListener != null) {
            // The position passed is the dismissed item's index, read before the increment below.
            onItemDismissedListener.onDismiss(showcaseView, sequencePosition);
        }
        sequencePosition++;
        // Saved after every dismissal so an interrupted sequence resumes at the following item.
        setSequenceStatus(sequencePosition);
        showNextItem();
    }

    @Override
    public void onShowcaseSkipped(MaterialShowcaseView showcaseView) {
        // After a skip nothing more is shown and the item listener is not called.
        showcaseQueue.clear();
        setSequenceStatus(SEQUENCE_FINISHED);
    }

    private SharedPreferences getPreferences() {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private int getSequenceStatus() {
        return getPreferences().getInt(STATUS_PREFIX + sequenceId, SEQUENCE_NEVER_STARTED);
    }

    private void setSequenceStatus(int status) {
        // apply writes to disk in the background, but the new value is seen at once by the next
        // getInt on these preferences.
        getPreferences().edit().putInt(STATUS_PREFIX + sequenceId, status).apply();
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }
}
