/*
 * Manages two separate modal dialogs for one activity: a spinner dialog whose ring image rotates
 * while it is shown, and a horizontal ProgressDialog for file-download progress. Each dialog is
 * created on first use and kept in a field, so later calls reuse it. show() and dismiss() do
 * nothing while the owning activity is finishing or destroyed. setProgress and setMax call the
 * progress dialog directly, so buildProgressDialog must run before them.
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

public class LoadingDialog {

    private Dialog loadingDialog;
    private ImageView loadingRing;
    private ProgressDialog progressDialog;
    private Activity ownerActivity;

    public LoadingDialog(Activity ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    public void show() {
        // The dialog is built once and then reused. It is not cancelable, so the back key and
        // outside taps leave it up and only dismiss() closes it.
        if (loadingDialog == null) {
            View view = LayoutInflater.from(ownerActivity).inflate(R.layout.dialog_loading, null);
            loadingRing = view.findViewById(R.id.iv_loading_ring);
            loadingDialog = new Dialog(ownerActivity, R.style.RemindDialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setContentView(view);

        }

        // isDestroyed() exists only from API 17, so older versions check isFinishing() alone.
        // Showing a dialog on a finishing or destroyed activity's window would fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (ownerActivity.isFinishing() || ownerActivity.isDestroyed())
                return;
        } else if (ownerActivity.isFinishing()) {
            return;
        }

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            // Turns the ring about its own centre (pivot 0.5, 0.5 of its size) once every 1000 ms,
            // forever, at constant speed. It starts again each time the dialog goes from hidden to
            // shown.
            Animation animation = new RotateAnimation(0,
                    360,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            animation.setDuration(1000);//设置动画持续时间
            animation.setRepeatCount(Animation.INFINITE);//设置重复次数
            animation.setRepeatMode(Animation.RESTART);
            animation.setInterpolator(new LinearInterpolator());//不停顿
            loadingRing.startAnimation(animation);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (ownerActivity.isFinishing() || ownerActivity.isDestroyed())
                    return;
            } else if (ownerActivity.isFinishing()) {
                return;
            }
            // Gathers all guards in one last check, so show() is called only on a hidden dialog
            // whose activity is still alive.
            if (loadingDialog != null && !loadingDialog.isShowing() && !ownerActivity.isFinishing()
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !ownerActivity.isDestroyed())) {
                loadingDialog.show();
            }

        }

    }

    public void dismiss() {
        // Does nothing if the dialog was never built, is already hidden, or its activity is
        // finishing or destroyed.
        if (loadingDialog == null || !loadingDialog.isShowing() || ownerActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ownerActivity.isDestroyed())) {
            return;
        }
        loadingDialog.dismiss();
    }

    /**
     * Creates the dialog on the first call. Every call then resets its settings, sets max back to
     * 100 and sets a fixed title. A second call while it is up only updates these settings and
     * does not show it again.
     */
    public void buildProgressDialog(String message) {
        //初始化
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(ownerActivity);
            //设置风格为长条
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        //设置不确定
        progressDialog.setIndeterminate(false);
        //设置不可取消
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(message);
        progressDialog.setMax(100);
        progressDialog.setTitle("下载文件");
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * 设置显示标题
     *
     * @param title
     */
    public void setProgressTitle(String title) {
        // A null or empty title is ignored, so the current title stays.
        if (progressDialog != null && !TextUtils.isEmpty(title)) {
            progressDialog.setTitle(title);
        }
    }

    /**
     * 设置内容显示
     *
     * @param message
     */
    public void setProgressMessage(String message) {
        if (progressDialog != null && !TextUtils.isEmpty(message)) {
            progressDialog.setMessage(message);
        }
    }
    /**
     * The value is measured against max, which is 100 unless setMax changed it; for example, 50
     * shows as half full.
     */
    public void setProgress(int progress){
        progressDialog.setProgress(progress);
    }

    public void setMax(int max){
        progressDialog.setMax(max);
    }
    public void cancelProgressDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isProgressDialogShow() {
        // Returns false before the dialog has been built.
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }
}
