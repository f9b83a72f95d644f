/*
 * Offers the same quality picker as TrackSelectionDialog, but it reads the Player's current Tracks
 * and writes to the player's TrackSelectionParameters instead of a DefaultTrackSelector.
 * createForPlayer takes a snapshot of the supported video tracks into parallel lists, so tracks
 * that appear later only show in a newly created dialog. Position 0 is "Auto", and position p maps
 * to list entry p-1. The player must be set through createForPlayer before the dialog is shown.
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
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog to pick the video quality among the current video tracks of a {@link Player}
 * ("Auto" lets the player adapt); the choice goes to the player's track selection parameters.
 */
public final class TrackSelectionDialogNew extends DialogFragment {

    private Player player;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * A group repeats once for each supported track, matching trackIndices by position.
     */
    private final List<Tracks.Group> trackGroups = new ArrayList<>();
    private final List<Integer> trackIndices = new ArrayList<>();

    public TrackSelectionDialogNew() {
        // Retain instance across activity re-creation to prevent losing access to init data.
        setRetainInstance(true);
    }

    /**
     * Creates a dialog for the current video tracks of the given {@link Player}.
     */
    public static TrackSelectionDialogNew createForPlayer(
            Player player, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialogNew trackSelectionDialog = new TrackSelectionDialogNew();
        trackSelectionDialog.player = player;
        trackSelectionDialog.onDismissListener = onDismissListener;
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != C.TRACK_TYPE_VIDEO) {
                continue;
            }
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                // Tracks the device cannot play are left out, so a group with no supported track
                // adds nothing.
                if (group.isTrackSupported(trackIndex)) {
                    trackSelectionDialog.trackGroups.add(group);
                    trackSelectionDialog.trackIndices.add(trackIndex);
                }
            }
        }
        return trackSelectionDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] items = new String[trackGroups.size() + 1];
        items[0] = "Auto";
        int checkedItem = 0;
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        for (int i = 0; i < trackGroups.size(); i++) {
            Tracks.Group group = trackGroups.get(i);
            items[i + 1] = TrackSelectionDialog.qualityName(group.getTrackFormat(trackIndices.get(i)));
            // A track is marked when its group has any override and the player has that track
            // selected. Under "Auto", no entry is checked even when the player has picked a track
            // adaptively.
            if (parameters.overrides.containsKey(group.getMediaTrackGroup()) && group.isTrackSelected(trackIndices.get(i))) {
                checkedItem = i + 1;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("Quality")
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    // Starts from the player's current parameters, so non-video settings are kept.
                    // All video overrides are dropped before the new one is added.
                    TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_VIDEO);
                    if (which > 0) {
                        // The override needs the underlying TrackGroup, which is taken from the
                        // Tracks.Group.
                        builder.setOverrideForType(new TrackSelectionOverride(
                                trackGroups.get(which - 1).getMediaTrackGroup(), trackIndices.get(which - 1)));
                    }
                    // The player applies the new parameters and selects tracks again.
                    player.setTrackSelectionParameters(builder.build());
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
}
