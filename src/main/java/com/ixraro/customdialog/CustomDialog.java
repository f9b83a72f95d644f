/*
 * Shows a titleless, full-width yes/no dialog from the custom_dialog layout. Tapping yes releases
 * the player when the host is HomeActivity, then finishes the activity together with those below
 * it in the task; tapping no only closes the dialog.
 */
package com.ixraro.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.garlero.activities.HomeActivity;
import com.cyleren.alvanix.R;

public class CustomDialog extends Dialog implements
        View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView yes, no;

    public CustomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yesTextView:
                // The check guards the cast, so other host activities are finished without a
                // player release.
                if (activity instanceof HomeActivity) {

                    ((HomeActivity) activity).releasePlayer();
                }
                activity.finishAffinity();
                break;

            case R.id.noTextView:
                dismiss();
                break;
            default:
                break;
        }
        // Runs after every branch, so the dialog is closed even when yes finishes the activity.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        // The lookups must follow setContentView, or they return null and the listener calls below
        // fail.
        yes = (TextView) findViewById(R.id.yesTextView);
        no = (TextView) findViewById(R.id.noTextView);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        // Sizing the window after the content is set makes it fill the width and fit its height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
