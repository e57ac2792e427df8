/*
 * Makes 300 ms vertical slide animations whose offsets are fractions of the view's own height: -1
 * is one full height up and 1 is one full height down.
 */
package com.telvadex.wisdompen.view;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 上下工具栏的隐藏、显示动画 (moves by the view's own height).
 */
public class AnimationUtil {
    private static final long DURATION = 300;

    // 顶部栏向上隐藏
    public static Animation moveToViewTop() {
        return move(0f, -1f);
    }

    // 底部栏向下隐藏
    public static Animation moveToViewBottom() {
        return move(0f, 1f);
    }

    // 顶部栏从上方回到原位
    public static Animation moveToTopViewLocation() {
        return move(-1f, 0f);
    }

    // 底部栏从下方回到原位
    public static Animation moveToViewLocation() {
        return move(1f, 0f);
    }

    private static Animation move(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // No fill-after is set, so once the animation ends the view is drawn at its layout
        // position again. Callers must hide or show the view themselves.
        animation.setDuration(DURATION);
        return animation;
    }
}
