/*
 * Hides the View given at construction each time it runs by setting it to GONE, so it takes no
 * layout space.
 */
package com.telvadex.wisdompen.utils;

import android.view.View;

public class ClickBackRunableUtil implements Runnable {
    private View view;
    public ClickBackRunableUtil(View view) {
        this.view = view;
    }
    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
