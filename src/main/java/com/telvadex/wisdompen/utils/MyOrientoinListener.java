/*
 * An OrientationEventListener that keeps the BaseActivity it was built with; the second
 * constructor also passes a sensor rate to the platform listener.
 */
package com.telvadex.wisdompen.utils;

import android.view.OrientationEventListener;

import com.telvadex.wisdompen.mvp.view.BaseActivity;

public class MyOrientoinListener extends OrientationEventListener {
    private BaseActivity context;

    public MyOrientoinListener(BaseActivity context) {
        super(context);
        this.context = context;
    }

    public MyOrientoinListener(BaseActivity context, int rate) {
        super(context, rate);
        this.context = context;
    }

    @Override
    public void onOrientationChanged(int i) {
    }
}
