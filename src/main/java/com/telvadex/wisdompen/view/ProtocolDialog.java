/*
 * Shows a non-cancelable agreement dialog over a BaseActivity. Cancel dismisses it and finishes
 * the activity, confirm dismisses it and calls the callback with an empty string, and the protocol
 * link opens ServiceActivity. Each show() builds a new Dialog and stores it in the field, so
 * clicks dismiss only the latest one.
 */
package com.telvadex.wisdompen.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.mvp.view.ServiceActivity;

public class ProtocolDialog implements View.OnClickListener {
    private Dialog dialog;
    private DialogConfirmInterface dialogConfirmInterface;
    private BaseActivity activity;
    public void show(BaseActivity context, DialogConfirmInterface dialogConfirmInterface) {
        this.dialogConfirmInterface = dialogConfirmInterface;
        activity = context;
        dialog = new Dialog(context, R.style.selectorDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(context).inflate(R.layout.protocol_item, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_complete).setOnClickListener(this);
        view.findViewById(R.id.tv_protocol).setOnClickListener(this);
        dialog.setContentView(view);
        // For a finishing or destroyed activity the dialog is built but never shown.
        if (!context.isFinishing() && !context.isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dialog.dismiss();
            activity.finish();
        }
        else if (v.getId() == R.id.tv_complete) {
            dialog.dismiss();
            if (dialogConfirmInterface != null) {
                dialogConfirmInterface.confirm("");
            }
        }else if (v.getId() ==R.id.tv_protocol) {
            // The dialog stays open, so the user returns to it after reading the protocol.
            activity.startActivity(new Intent(activity, ServiceActivity.class));
        }
    }
}
