/*
 * Manages two separate dialogs for one owning activity: a loading dialog that cannot be cancelled,
 * whose ring image spins while it is shown, and a horizontal progress dialog for a file download.
 * Each dialog is created the first time it is needed and is then reused, so every call works on
 * the same instances held in the fields. Showing or dismissing the loading dialog is skipped while
 * the activity is finishing or destroyed. buildProgressDialog sets up and shows the progress
 * dialog, the setters then update it, and cancelProgressDialog closes it.
 */
package com.telvadex.wisdompen.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.telvadex.wisdompen.R;

/**
 * 描述：升级
 */

public class UpDialog {

    /**
     * Created by the first show() and kept afterwards, so later calls reuse the inflated layout.
     */
    private Dialog loadingDialog;
    private ProgressDialog progressDialog;
    /**
     * Ring view inside loadingDialog's layout, animated by show() each time the dialog goes from
     * hidden to shown.
     */
    private ImageView loadingRing;
    private Activity ownerActivity;

    public UpDialog(Activity activity) {
        this.ownerActivity = activity;
    }

    public void show() {

        if (loadingDialog == null) {
            View ringView = LayoutInflater.from(ownerActivity)
                    .inflate(R.layout.dialog_loading, null);
            loadingRing = ringView.findViewById(R.id.iv_loading_ring);
            loadingDialog = new Dialog(ownerActivity, R.style.RemindDialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setContentView(ringView);
        }

        // isDestroyed() exists only from API 17 (JELLY_BEAN_MR1), so older devices check
        // isFinishing() alone before a dialog is attached to the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (ownerActivity.isFinishing() || ownerActivity.isDestroyed())
            {
                return;
            }
        } else {
            if (ownerActivity.isFinishing())
            {
                return;
            }
        }

        // Skipped while the dialog is already showing, so repeated show() calls neither restart
        // the spin nor show the dialog twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            // Rotates the ring about its own centre, one full turn per 1000 ms, repeating forever
            // at constant speed.
            RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.RESTART);
            animation.setInterpolator(new LinearInterpolator());
            loadingRing.startAnimation(animation);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (ownerActivity.isFinishing()
                        || ownerActivity.isDestroyed())
                {
                    return;
                }
            } else {
                if (ownerActivity.isFinishing())
                {
                    return;
                }
            }
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Does nothing if show() never ran or the dialog is hidden, and leaves the dialog as it is
     * while the activity is going away.
     */
    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (ownerActivity.isFinishing()
                        || ownerActivity.isDestroyed())
                {
                    return;
                }
            } else {
                if (ownerActivity.isFinishing())
                {
                    return;
                }
            }

            loadingDialog.dismiss();
        }
    }

    /**
     * Reuses an existing dialog, resetting its settings, message and title on every call. The
     * maximum of 100 makes progress values read as percentages until setMax changes it.
     */
    public void buildProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(ownerActivity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(message);
        progressDialog.setMax(100);
        progressDialog.setTitle("下载文件");

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void setProgressTitle(String title) {
        // A null or empty title is ignored and the previous title stays.
        if (progressDialog != null && !TextUtils.isEmpty(title)) {
            progressDialog.setTitle(title);
        }
    }

    public void setProgressMessage(String message) {
        if (progressDialog != null && !TextUtils.isEmpty(message)) {
            progressDialog.setMessage(message);
        }
    }

    /**
     * buildProgressDialog must have run first, because progressDialog is used here without a null
     * check.
     */
    public void setProgress(int progress) {
        progressDialog.setProgress(progress);
    }

    public void setMax(int max) {
        progressDialog.setMax(max);
    }

    public void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isProgressDialogShow() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Reports the state of the progress dialog, the same as isProgressDialogShow, not the state of
     * the loading dialog.
     */
    public boolean isShow() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        } else {
            return false;
        }
    }

}
