/*
 * Gives fragments the same callback hooks as BaseActivity: refreshUI for one result of type T,
 * getAdapterData for a list of D, and getHttpError with the failing api. All of them do nothing
 * until a subclass overrides them.
 */
package com.telvadex.wisdompen.mvp.view.fragment;

import androidx.fragment.app.Fragment;

import com.telvadex.wisdompen.interfaces.LifecyclePresenterInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment 基类: the members BasePresenter calls, as in BaseActivity. No screen uses it yet.
 */
public abstract class BaseFragment<T, D> extends Fragment {
    public Map<String, LifecyclePresenterInterface> mLifecyclePresenterInterface = new HashMap<String, LifecyclePresenterInterface>();
    public BaseActivity activity;

    public void refreshUI(T data) {
    }

    public void getAdapterData(List<D> data) {
    }

    public void getHttpError(String api, String error) {
    }
}
