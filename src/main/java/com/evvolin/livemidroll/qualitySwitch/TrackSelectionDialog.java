/*
 * Builds a single-choice quality list from the video renderers in a DefaultTrackSelector's current
 * mapped track info, and writes the pick back as a video override. createForTrackSelector fills
 * the fields that onCreateDialog relies on. It flattens each handled video track into two parallel
 * lists, so entry i is track trackIndices[i] of group trackGroups[i]. The dialog puts "Auto" at
 * position 0, so list position p maps to entry p-1. The instance is retained across activity
 * re-creation because these fields are not saved in a bundle.
 */
package com.evvolin.livemidroll.qualitySwitch;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog to pick the video quality among the video tracks a {@link DefaultTrackSelector} has mapped
 * ("Auto" lets the track selector adapt).
 */
public final class TrackSelectionDialog extends DialogFragment {

    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Runs parallel to trackIndices. A group is added once for each handled track in it, so the
     * same group can repeat.
     */
    private final List<TrackGroup> trackGroups = new ArrayList<>();
    private final List<Integer> trackIndices = new ArrayList<>();

    public TrackSelectionDialog() {
        // Retain instance across activity re-creation to prevent losing access to init data.
        setRetainInstance(true);
    }

    /**
     * Returns whether a track selection dialog will have content to display if initialized with the
     * specified {@link DefaultTrackSelector} in its current state.
     */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        // This is null until the selector has mapped tracks for the current media.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return false;
        }
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            // Any video renderer with at least one group counts, even if none of its tracks is
            // handled, so this can return true while the dialog lists only "Auto".
            if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO
                    && mappedTrackInfo.getTrackGroups(i).length != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a dialog for the video tracks of a given {@link DefaultTrackSelector}; the choice is
     * applied to the track selector's parameters.
     */
    public static TrackSelectionDialog createForTrackSelector(
            DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
        trackSelectionDialog.trackSelector = trackSelector;
        trackSelectionDialog.onDismissListener = onDismissListener;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                if (mappedTrackInfo.getRendererType(i) != C.TRACK_TYPE_VIDEO) {
                    continue;
                }
                TrackGroupArray groups = mappedTrackInfo.getTrackGroups(i);
                for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                    for (int trackIndex = 0; trackIndex < groups.get(groupIndex).length; trackIndex++) {
                        // Only tracks the device can play are listed. For example, in a group of
                        // four where track 3 exceeds device capabilities, only tracks 0, 1 and 2
                        // are added.
                        if (mappedTrackInfo.getTrackSupport(i, groupIndex, trackIndex) == C.FORMAT_HANDLED) {
                            trackSelectionDialog.trackGroups.add(groups.get(groupIndex));
                            trackSelectionDialog.trackIndices.add(trackIndex);
                        }
                    }
                }
            }
        }
        return trackSelectionDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The array has one slot more than the tracks, for "Auto". With 3 tracks it has length 4,
        // and entry i sits at index i+1.
        String[] items = new String[trackGroups.size() + 1];
        items[0] = "Auto";
        // The checked item stays on "Auto" unless an override on a listed group includes that
        // track. If several tracks match, the last one wins.
        int checkedItem = 0;
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        for (int i = 0; i < trackGroups.size(); i++) {
            Format format = trackGroups.get(i).getFormat(trackIndices.get(i));
            items[i + 1] = qualityName(format);
            TrackSelectionOverride override = parameters.overrides.get(trackGroups.get(i));
            if (override != null && override.trackIndices.contains(trackIndices.get(i))) {
                checkedItem = i + 1;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("Quality")
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    // Every existing video override is cleared first, so only the new pick
                    // applies, or none for "Auto".
                    DefaultTrackSelector.Parameters.Builder builder = trackSelector.getParameters().buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_VIDEO);
                    // which 0 is "Auto" and leaves no video override, so adaptive selection
                    // resumes. which 2 picks entry 1.
                    if (which > 0) {
                        builder.setOverrideForType(
                                new TrackSelectionOverride(trackGroups.get(which - 1), trackIndices.get(which - 1)));
                    }
                    // Applying the parameters makes the selector select tracks again with the new
                    // override.
                    trackSelector.setParameters(builder);
                    dialog.dismiss();
                })
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the fragment's own dismissal handling. It is skipped when no listener was
        // given.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Label priority is height, then bitrate in kbps using integer division, then the format id,
     * then "Video". For example, height 720 gives "720p", and a bitrate of 1500000 with no height
     * gives "1500 kbps". Package-private so TrackSelectionDialogNew can reuse it.
     */
    static String qualityName(Format format) {
        if (format.height != Format.NO_VALUE) {
            return format.height + "p";
        }
        if (format.bitrate != Format.NO_VALUE) {
            return (format.bitrate / 1000) + " kbps";
        }
        return format.id != null ? format.id : "Video";
    }
}
