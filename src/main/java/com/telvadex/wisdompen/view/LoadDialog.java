/*
 * Modal progress dialog that appears as soon as it is constructed. An image runs a looped-resource
 * animation with a linear interpolator, and a text view shows a percentage. Callers feed
 * setProgress while the work runs. They must call dismissFileDialog to close it, since back press
 * and outside taps cannot.
 */
package com.telvadex.wisdompen.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.LogUtils;

public class LoadDialog {
    private final Dialog loadFileDialog;
    private final ImageView ivFileDialog;
    private final TextView tvFileDialog;
    public LoadDialog(BaseActivity baseActivity) {
        loadFileDialog = new Dialog(baseActivity, R.style.selectorDialog);
        loadFileDialog.setCancelable(false);
        loadFileDialog.setCanceledOnTouchOutside(false);
        View loadFileView = LayoutInflater.from(baseActivity).inflate(R.layout.load_file_dialog, null);
        ivFileDialog = loadFileView.findViewById(R.id.iv1);
        tvFileDialog = loadFileView.findViewById(R.id.tv1);
        loadFileDialog.setContentView(loadFileView);
        loadFileDialog.show();
        Animation operatingAnim = AnimationUtils.loadAnimation(baseActivity, R.anim.load_feile_anim);
        // The linear interpolator keeps the animation's rate constant over its whole duration.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        ivFileDialog.startAnimation(operatingAnim);
    }
    public void setProgress(int progress){
        LogUtils.i("进度2",progress+"");
        // There is no range check. For example, 42 shows as "42%", and values below 0 or above 100
        // are shown as given.
        tvFileDialog.setText(progress+"%");
    }

    public void dismissFileDialog(){
        ivFileDialog.clearAnimation();
        loadFileDialog.dismiss();
    }
}
