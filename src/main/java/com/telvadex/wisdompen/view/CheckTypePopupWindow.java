/*
 * Shows a small popup 250 px above a given anchor view, with tv_1 wired to the caller's listener,
 * and dims the activity window to 40% alpha while it is open. onDismiss restores full alpha
 * whenever the popup closes, so dismiss() and outside taps also undo the dimming. show must be
 * called before dismiss or onClick, since both use the popup it creates.
 */
package com.telvadex.wisdompen.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

public class CheckTypePopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private BaseActivity activity;
    private WindowManager.LayoutParams lp;
    public void show(BaseActivity activity, View.OnClickListener listener, View parent) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.check_type_popup_window, null);
        view.findViewById(R.id.tv_1).setOnClickListener(listener);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // lp is kept so that onDismiss can change this same attributes object back to full alpha.
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // With NO_GRAVITY, x and y are absolute screen coordinates. The popup's top-left corner is
        // placed at the anchor's left edge, 250 px above the anchor's top.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] -250);
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }
    public void dismiss(){
        popupWindow.dismiss();
    }
    @Override
    public void onDismiss() {
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }
}
