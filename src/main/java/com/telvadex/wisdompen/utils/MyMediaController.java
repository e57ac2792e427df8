/*
 * Extends the platform media controller with a full-screen button whose clicks go to the listener
 * given at construction. The button is added when the controller is attached to its anchor view.
 */
package com.telvadex.wisdompen.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.telvadex.wisdompen.R;

import java.lang.reflect.Field;

public class MyMediaController extends MediaController {
    private View imageView;
    private View.OnClickListener onClickListener;

    public MyMediaController(Context context,View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        Field field = null;
        try {
            // The controller's root layout is a private field reached by reflection; if the field
            // is missing, the error is printed and no button is added. The inflated view goes into
            // the root's first child.
            field = MediaController.class.getDeclaredField("mRoot");
            field.setAccessible(true);
            Field field1 = MediaController.class.getDeclaredField("mNextButton");
            field1.setAccessible(true);
            //控制器的Layout布局
            ViewGroup frameLayout = (ViewGroup) field.get(this);

            //获取第一个子布局，将自定义的全屏按钮加进去
            ViewGroup headContainer = (ViewGroup) frameLayout.getChildAt(0);
            imageView = LayoutInflater.from(getContext()).inflate(R.layout.image_full_screen, null);
            imageView.setOnClickListener(onClickListener);
            headContainer.addView(imageView);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
