/*
 * Builds and immediately shows a modal update prompt. The version string goes into tv_appVersion
 * and the content string is reflowed into tv_content. This object handles clicks on both buttons.
 * Confirm dismisses the dialog and then calls the callback with an empty string, while cancel only
 * dismisses. isShow lets the caller check whether the prompt is still on screen.
 */
package com.telvadex.wisdompen.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

public class APPUpdateDialog implements View.OnClickListener {
    private final Dialog dialog;
    private DialogConfirmInterface dialogConfirmInterface;
    public APPUpdateDialog(BaseActivity activity, String version, String content, DialogConfirmInterface dialogConfirmInterface,
                           boolean showCancel) {
        this.dialogConfirmInterface=dialogConfirmInterface;
        dialog = new Dialog(activity, R.style.selectorDialog);
        // Back press and outside taps cannot close it, so tv_confirm, or tv_cancel when
        // showCancel is true, is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        View contentView = LayoutInflater.from(activity).inflate(R.layout.app_update_dialog, null);
        TextView tv_appVersion=contentView.findViewById(R.id.tv_appVersion);
        TextView tv_content=contentView.findViewById(R.id.tv_content);
        // A null or empty version is replaced by an empty string.
        tv_appVersion.setText(TextUtils.isEmpty(version)?"":version);
        if (!TextUtils.isEmpty(content)){
            // Content that splits into more than one segment is rebuilt, with each non-empty
            // segment followed by ';' and a carriage return. For example, "a;b;" splits into "a"
            // and "b" and becomes "a;\rb;\r", while "a;" splits into one segment and is shown
            // unchanged. Empty content leaves tv_content as the layout defines it.
            if (content.split(";").length>1){
                StringBuffer stringBuffer=new StringBuffer();
                for (int i=0;i<content.split(";").length;i++){
                    if (!TextUtils.isEmpty(content.split(";")[i]))
                        stringBuffer.append(content.split(";")[i]+";\r");
                }
                tv_content.setText(stringBuffer.toString());
            }else tv_content.setText(content);
        }
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // With showCancel false there is no cancel button, so the user can only confirm.
        if (!showCancel)contentView.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        dialog.setContentView(contentView);
        // Showing is skipped when the activity is finishing or destroyed. The dialog is then built
        // but never visible, and isShow returns false.
        if (!activity.isFinishing() && !activity.isDestroyed())
            dialog.show();
    }


    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.tv_cancel){
            dialog.dismiss();
        }else if (view.getId()==R.id.tv_confirm){
            dialog.dismiss();
            if (dialogConfirmInterface != null) dialogConfirmInterface.confirm("");
        }
    }
    public boolean isShow(){//判断dialog是否已经关闭
        if (dialog==null)return false;
        else return dialog.isShowing();
    }
}
