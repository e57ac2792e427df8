/*
 * Builds a feedback dialog from the given activity and shows it at once, unless that activity is
 * finishing or destroyed, in which case the dialog is never shown. This object is also the send
 * button's click listener. A click trims the text, refuses empty input with a toast, and otherwise
 * hands the text to a mail app through an ACTION_SENDTO mailto intent before dismissing the
 * dialog.
 */
package com.telvadex.wisdompen.view;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

/**
 * 意见反馈对话框, shown on construction; sending hands the text to the device's mail app.
 */
public class FeedbackDialog implements View.OnClickListener {
    private final Dialog dialog;
    private final EditText etFeedback;
    private final BaseActivity activity;

    public FeedbackDialog(BaseActivity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.selectorDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_feedback, null);
        etFeedback = view.findViewById(R.id.et_feedback);
        view.findViewById(R.id.tv_send).setOnClickListener(this);
        dialog.setContentView(view);
        // Showing a dialog whose activity window is going away can throw, so the dialog is skipped
        // in that case.
        if (!activity.isFinishing() && !activity.isDestroyed())
            dialog.show();
    }

    @Override
    public void onClick(View view) {
        String text = etFeedback.getText().toString().trim();
        // Text of only spaces trims to empty, so it also gets the toast, and the dialog stays open
        // with its text.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(activity, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SENDTO with a bare "mailto:" URI lets only mail apps answer. No recipient is set,
        // so the user picks one there.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(intent);
        // The dialog is dismissed only after the mail app has been started; the early return above
        // leaves it open.
        dialog.dismiss();
    }
}
