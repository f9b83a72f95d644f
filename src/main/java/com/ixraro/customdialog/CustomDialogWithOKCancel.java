/*
 * Shows a titleless, full-width confirmation dialog from the bookmarks_del layout, with the
 * constructor's message as its header. A tap on either button is passed to the supplied
 * OkCancelInterface, and the dialog is then dismissed either way, so callbacks run while it is
 * still showing.
 */
package com.ixraro.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cyleren.alvanix.R;

public class CustomDialogWithOKCancel extends Dialog implements
        View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public TextView yes, no, msg_tittle;
    private String mMsg;
    /**
     * Called without a null check on every button tap, so it must be non-null.
     */
    private OkCancelInterface okCancelInterface;

    public CustomDialogWithOKCancel(Activity activity, String msg, OkCancelInterface cancelInterface) {
        super(activity);
        this.activity = activity;
        this.mMsg = msg;
        this.okCancelInterface = cancelInterface;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yesTv:
                okCancelInterface.positiveButtonTapped();
                break;
            case R.id.noTv:
                okCancelInterface.negativeButtonTapped();
                break;
            default:
                break;
        }
        // Runs after the callback, so a callback that dismisses or reshows the dialog is followed
        // by this dismiss.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bookmarks_del);
        msg_tittle = (TextView) findViewById(R.id.headerTv);
        // The message is applied only when the dialog is first created; there is no way to change
        // it afterwards.
        msg_tittle.setText(mMsg);
        yes = (TextView) findViewById(R.id.yesTv);
        no = (TextView) findViewById(R.id.noTv);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        // Sizing the window after the content is set makes it fill the width and fit its height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
