/*
 * Builds a title bar in code from three TextViews placed by RelativeLayout rules. On the left is a
 * back label that calls the hosting activity's onBackPressed; in the centre is the title; on the
 * right is a button hidden until setRight_tv gives it text. setBackgroundType recolours the
 * background and all three labels together. addContentView hides the title and centres a caller's
 * view in its place.
 */
package com.telvadex.wisdompen.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvadex.wisdompen.R;

/**
 * 标题栏: back on the left, the title in the centre, an optional text button (R.id.right_tv) on the
 * right; a screen may put its own view in the centre instead of the title.
 */
public class TitleBar extends RelativeLayout {
    private final TextView back, centre, right;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp is converted to pixels for the screen density, e.g. 144 px at density 3.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        back = addText("返回", RelativeLayout.ALIGN_PARENT_LEFT);
        // getContext() is cast to Activity, so the bar must be created with an activity context
        // for the back click to work.
        back.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
        centre = addText("", RelativeLayout.CENTER_IN_PARENT);
        right = addText("", RelativeLayout.ALIGN_PARENT_RIGHT);
        // With a fixed id, pages can find the right button through findViewById(R.id.right_tv) and
        // tell its clicks apart.
        right.setId(R.id.right_tv);
        right.setVisibility(GONE);
        // The bar starts white with dark text.
        setBackgroundType(0);
    }

    private TextView addText(String text, int rule) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        // 12 dp of padding on every side is added, about 36 px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The horizontal rule is paired with CENTER_VERTICAL, so each label is centred in the
        // bar's height.
        lp.addRule(rule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(tv, lp);
        return tv;
    }

    public void setCentreText(String text) {
        centre.setText(text);
    }

    public void setRight_tv(String text) {
        right.setText(text);
        right.setVisibility(VISIBLE);
    }

    public View getRight_tv() {
        return right;
    }

    //1: 深色标题栏, 其他: 白色
    public void setBackgroundType(int type) {
        // Only type 1 selects the dark bar; any other value gives white.
        setBackgroundColor(type == 1 ? Color.parseColor("#3F51B5") : Color.WHITE);
        int textColor = type == 1 ? Color.WHITE : Color.parseColor("#333333");
        back.setTextColor(textColor);
        centre.setTextColor(textColor);
        right.setTextColor(textColor);
    }

    //在标题位置放入自定义的view
    public void addContentView(View view) {
        centre.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The view is added after the labels, so it is drawn above them. The back and right labels
        // stay visible.
        addView(view, lp);
    }
}
