/*
 * Builds the rename dialog in its constructor, prefilled with the stored user's name. It shows the
 * dialog only while the activity is neither finishing nor destroyed, because showing a dialog on a
 * dead activity fails. Both buttons close it; only confirm passes the trimmed text, which may be
 * empty, to the callback.
 */
package com.telvadex.wisdompen.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

/**
 * 修改昵称对话框, shown on construction; confirm returns the new name.
 */
public class AmendNameDialog implements View.OnClickListener {
    private final Dialog dialog;
    private final EditText etName;
    private final DialogConfirmInterface dialogConfirmInterface;

    public AmendNameDialog(BaseActivity activity, DialogConfirmInterface dialogConfirmInterface) {
        this.dialogConfirmInterface = dialogConfirmInterface;
        dialog = new Dialog(activity, R.style.selectorDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_amend_name, null);
        etName = view.findViewById(R.id.et_name);
        etName.setText(OverallData.getUserInfo().getUserName());
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        dialog.setContentView(view);
        if (!activity.isFinishing() && !activity.isDestroyed())
            dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the callback leaves no dialog open, whatever the callback then does.
        dialog.dismiss();
        if (view.getId() == R.id.tv_confirm) {
            dialogConfirmInterface.confirm(etName.getText().toString().trim());
        }
    }
}
