package com.telvadex.wisdompen.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvadex.wisdompen.R;

/**
 * 发送验证码按钮: passes the click on, then counts down 60 seconds while disabled.
 */
public class TimerView extends AppCompatTextView implements View.OnClickListener {
    private static final String LABEL = "发送验证码";
    private OnClickListener listener;
    private LogInLayoutView accountView;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The first tick shows "60s" at once; "1s" shows after 59 seconds, and the label and
            // enabled state return after 60.
            if (seconds > 0) {
                setText(seconds + "s");
                seconds--;
                postDelayed(this, 1000);
            } else {
                setText(LABEL);
                setEnabled(true);
            }
        }
    };

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(LABEL);
    }

    /**
     * accountView is the account row the code goes to; without an account no countdown starts.
     */
    public void setOnClick(OnClickListener listener, LogInLayoutView accountView) {
        this.listener = listener;
        this.accountView = accountView;
        // Pages tell this click by R.id.tv_1; LogInLayoutView has already found it by R.id.timerView.
        setId(R.id.tv_1);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener always runs first. The countdown starts only when the account row has text.
        listener.onClick(view);
        if (!TextUtils.isEmpty(accountView.getText())) {
            seconds = 60;
            // Disabled so clicks during the countdown cannot restart it.
            setEnabled(false);
            // Run directly rather than posted, so "60s" shows without a one-second wait.
            tick.run();
        }
    }
}
