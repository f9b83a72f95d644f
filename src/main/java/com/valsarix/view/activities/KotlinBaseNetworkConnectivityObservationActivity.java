/*
 * Shows a Snackbar when the device's connectivity flips between connected and disconnected, for
 * any activity extending this class. The last seen state sits in previousSate and is compared with
 * ConnectivityStateHolder on each connectivity event from NetworkEvents and on every resume. That
 * state is saved under "LOST_CONNECTION" so a recreated activity compares against it rather than
 * the default.
 */
package com.valsarix.view.activities;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.network.monitoring.ConnectivityStateHolder;
import com.network.monitoring.Event;
import com.network.monitoring.NetworkEvents;
import com.garlero.activities.KotlinBaseActivity;

public abstract class KotlinBaseNetworkConnectivityObservationActivity extends KotlinBaseActivity {
    private static final String INTERNET_CONNECTIVITY_LOST = " Internet connectivity lost";
    private static final String INTERNET_CONNECTIVITY_RESTORED = "Internet connectivity restored";
    public static final Companion Companion = new Companion(null);

    /**
     * Starts true, so a first check while connected shows nothing, while a first check while
     * offline shows the lost message.
     */
    private boolean previousSate = true;

    private final void handleConnectivityChange() {
        /** if ConnectivityStateHolder.INSTANCE.isConnected() is true then network is connected on other case, internet connection not availble. **/
        if (ConnectivityStateHolder.INSTANCE.isConnected() && !this.previousSate) {
            // snack bar
            showSnackBar("Internet connectivity restored");
        }

        if (!ConnectivityStateHolder.INSTANCE.isConnected() && this.previousSate) {
            // snack bar
            showSnackBar(" Internet connectivity lost");
        }

        // Updated after both checks so each transition is announced once; repeated checks with an
        // unchanged state show nothing.
        this.previousSate = ConnectivityStateHolder.INSTANCE.isConnected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.previousSate = savedInstanceState.getBoolean("LOST_CONNECTION");
        }
        // Only ConnectivityEvent instances trigger a check; other event types are ignored.
        NetworkEvents.INSTANCE.observe(this, (event) -> {
            if (event instanceof Event.ConnectivityEvent) {
                this.handleConnectivityChange();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also rechecks on every resume; because previousSate already holds the last state, a
        // change announced by an event is not shown twice.
        this.handleConnectivityChange();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("LOST_CONNECTION", this.previousSate);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }

    public final void showSnackBar(String text) {
        // Anchored to the activity's content root; the Close action dismisses it before
        // LENGTH_LONG runs out.
        Snackbar snackbar = Snackbar.make(this.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
        snackbar.setAction("Close", new View.OnClickListener() {
            public final void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

}
