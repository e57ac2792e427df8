/*
 * Builds and shows a modal message dialog that back press and outside taps cannot close.
 * showCancel selects between a cancel/confirm pair and a single button. The single button and
 * confirm both dismiss the dialog and pass the original content string to the callback, while
 * cancel only dismisses. isShow and dismiss let the caller check or close the dialog from outside.
 */
package com.telvadex.wisdompen.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

public class HintDialogView implements View.OnClickListener {
    private final Dialog dialog;
    private DialogConfirmInterface dialogConfirmInterface;
    /**
     * Kept so the callback receives the same text the dialog displayed.
     */
    private String content;
    public HintDialogView(BaseActivity activity, DialogConfirmInterface dialogConfirmInterface, String content, boolean showCancel) {
        this.dialogConfirmInterface=dialogConfirmInterface;
        dialog = new Dialog(activity, R.style.selectorDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        this.content = content;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.hint_dialog_view, null);
        TextView tv_content=contentView.findViewById(R.id.tv_content);
        // Listeners are set on all three buttons whatever showCancel is. Only visibility decides
        // which buttons can be tapped.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        TextView tv_alone=contentView.findViewById(R.id.tv_alone);
        tv_alone.setOnClickListener(this);
        LinearLayout layout_double=contentView.findViewById(R.id.layout_double);
        // showCancel true gives the cancel and confirm pair; false gives only tv_alone.
        if (showCancel){
            tv_alone.setVisibility(View.GONE);
            layout_double.setVisibility(View.VISIBLE);
        }else{
            tv_alone.setVisibility(View.VISIBLE);
            layout_double.setVisibility(View.GONE);
        }
        tv_content.setText(content);
        dialog.setContentView(contentView);
        // The dialog is not shown when the activity is finishing or destroyed, and isShow then
        // returns false.
        if (!activity.isFinishing() && !activity.isDestroyed())
            dialog.show();
    }


    public boolean isShow(){
        return dialog.isShowing();
    }
    public void dismiss(){
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.tv_cancel){
            dialog.dismiss();
        }else if (view.getId()==R.id.tv_confirm){
            dialog.dismiss();
            if (dialogConfirmInterface != null) dialogConfirmInterface.confirm(content);
        }else if (view.getId()==R.id.tv_alone){
            dialog.dismiss();
            if (dialogConfirmInterface != null) dialogConfirmInterface.confirm(content);
        }
    }
}
