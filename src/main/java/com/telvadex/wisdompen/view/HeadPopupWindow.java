/*
 * Shows a full-width popup at the bottom of the screen. Options tv_1 and tv_2 go to the caller's
 * listener, and tv_3 is handled here and only closes the popup. tv_4 gets the caller's listener
 * only when showType is 2. While the popup is open, the activity window is dimmed to 40% alpha,
 * and onDismiss restores full alpha on every close. show must run before dismiss or onClick, which
 * use the popup it creates.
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
import android.widget.TextView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

public class HeadPopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private BaseActivity activity;
    private WindowManager.LayoutParams lp;
    public void show(BaseActivity activity, View.OnClickListener listener, int showType) {
        this.activity = activity;
        View view= LayoutInflater.from(activity).inflate(R.layout.head_popup_window,null);
        view.findViewById(R.id.tv_1).setOnClickListener(listener);
        view.findViewById(R.id.tv_2).setOnClickListener(listener);
        view.findViewById(R.id.tv_3).setOnClickListener(this);
        TextView tv_4=view.findViewById(R.id.tv_4);
        // Any showType other than 2 leaves tv_4 as the layout defines it, with no listener.
        if (showType==2){
            tv_4.setVisibility(View.VISIBLE);
            tv_4.setOnClickListener(listener);
            }
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        // 设置露出位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM,0, 0);
    }

    @Override
    public void onClick(View view) {
        // Only tv_3 reaches this method. The alpha reset here repeats what onDismiss does after
        // the dismiss.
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
