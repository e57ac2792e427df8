/*
 * Image view that makes itself visible for each animation and hides again one second after the
 * latest one starts. The hide runnable is posted on the shared handler OverallData.hd.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telvadex.wisdompen.overall.OverallData;

public class ClickImageView extends AppCompatImageView {
    public ClickImageView(@NonNull Context context) {
        super(context);
    }

    public ClickImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void startAnimation(Animation animation) {
        if (!isShown()) {
            setVisibility(VISIBLE);
        }
        super.startAnimation(animation);
        // Removing the pending hide first restarts the one-second timer. Repeated calls therefore
        // keep the view visible until one second after the last call.
        OverallData.hd.removeCallbacks(runnable);
        OverallData.hd.postDelayed(runnable, 1000);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };
}
