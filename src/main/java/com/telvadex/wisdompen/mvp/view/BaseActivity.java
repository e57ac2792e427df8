/*
 * Common base for the app's screens. onCreate hides the action bar, inflates the subclass layout
 * into the base container under a title bar, builds a view binding by reflection, records the
 * activity in OverallData.activitys and then calls initData. Views registered with setOnViewClick
 * route through onClick to onViewClick; when OverallData.exceptionSwitch is on, exceptions from
 * initData and onViewClick are caught and passed to ErrorLogPresenter. Type parameters: T is the
 * entity given to refreshUI, D the element of adapterData, B the binding class. Presenters in
 * mLifecyclePresenterInterface receive resume, pause and destroy callbacks.
 */
package com.telvadex.wisdompen.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.BaseRecyclerViewAdapter;
import com.telvadex.wisdompen.bluetooth.MyBluetoothGattCallback;
import com.telvadex.wisdompen.interfaces.ActivityBackPressedInterface;
import com.telvadex.wisdompen.interfaces.ActivityResultInterface;
import com.telvadex.wisdompen.interfaces.ElectricQuantityInterface;
import com.telvadex.wisdompen.interfaces.LifecyclePresenterInterface;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.BasePresenter;
import com.telvadex.wisdompen.mvp.presenter.ErrorLogPresenter;
import com.telvadex.wisdompen.overall.BaseApplication;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.CrashHandler;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.PermissionsManager;
import com.telvadex.wisdompen.view.HintDialogView;
import com.telvadex.wisdompen.view.TitleBar;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 功能描述：基类
 */


@SuppressWarnings("all")
public abstract class BaseActivity<T, D, B> extends AppCompatActivity implements View.OnClickListener, ElectricQuantityInterface {
    public View mView;
    public TitleBar mTitle_bar;
    /**
     * Each non-null value gets onResume, onPause and onDestroy forwarded; the map is cleared after
     * destroy.
     */
    public Map<String, LifecyclePresenterInterface> mLifecyclePresenterInterface = new HashMap<String, LifecyclePresenterInterface>();
    public BaseApplication app;
    public Bundle savedInstanceState;

    public B binding;
    private Class<B> bindingClass;

    public T dataEntity;
    public List<D> adapterData = new ArrayList<>();

    /**
     * When set, takes over onActivityResult handling; cleared in onDestroy together with
     * backPressedInterface.
     */
    public ActivityResultInterface activityResultInterface;
    public ActivityBackPressedInterface backPressedInterface;
    public BasePresenter basePresenter;
    /**
     * Replaced, not appended, on each setOnViewClick call.
     */
    public List<View> clickViews = new ArrayList<>();
    private int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Objects.requireNonNull throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Sets the visibility flags to only the light-status-bar flag (dark icons), dropping
            // any others; changeStatusIconColor instead keeps the other flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.savedInstanceState = savedInstanceState;
        app = (BaseApplication) getApplication();
        mTitle_bar = findViewById(R.id.title_bar);
        mView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        FrameLayout fl_toolbar_base = findViewById(R.id.fl_toolbar_base);
        fl_toolbar_base.addView(mView);
        // Must follow the inflation because it binds to mView, and precede initData so subclasses
        // can use binding there.
        initBinding();
        addActivitys();
        if (OverallData.exceptionSwitch) {
            try {
                initData();
            } catch (Exception e) {
                // With the switch on, a failing initData is logged and reported instead of
                // crashing, leaving the screen as far as init got.
                new ErrorLogPresenter(this, CrashHandler.getInstance().saveErrorLog(e));
            }
        } else {
            initData();
        }
    }

    protected abstract int getLayoutId();

    public abstract void initData();

    //添加进全局activity列表
    private void addActivitys() {
        OverallData.app = app;
        OverallData.activity = this;
        // Only the last entry is compared, so the same activity is never added twice in a row but
        // can appear twice if others sit between.
        if (OverallData.activitys.size() == 0) {
            OverallData.activitys.add(this);
        } else {
            if (OverallData.activitys.get(OverallData.activitys.size() - 1) != this) {
                OverallData.activitys.add(this);
            }
        }
    }

    private void initBinding() {
        try {

            // Index 2 is B, read from the direct superclass. For AddCurriculumActivity this yields
            // ActivityAddCurriculumBinding; if the direct superclass has no type arguments, the
            // cast throws, the catch logs it and binding stays null.
            bindingClass = (Class<B>) (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[2]);
            Method method = bindingClass.getMethod("bind", View.class);
            // bind is static, hence the null receiver; it is applied to the subclass layout in
            // mView, not the base layout.
            binding = (B) method.invoke(null, mView);
        } catch (Exception e) {
            LogUtils.i("binding", "布局类不存在" + e.getMessage());
        }
    }

    //初始化Adapter
    public void setLinearAdapter(RecyclerView rv, int direction, BaseRecyclerViewAdapter adapter, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // direction is a RecyclerView orientation constant, such as RecyclerView.VERTICAL.
        linearLayoutManager.setOrientation(direction);
        rv.setLayoutManager(linearLayoutManager);
        adapter.setOnRecyclerItemClickListener(onRecyclerItemClickListener);
        rv.setAdapter(adapter);
    }

    //设置Grid样式
    public void setGridAdapter(RecyclerView rv, int spanCount, BaseRecyclerViewAdapter adapter, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        rv.setLayoutManager(gridLayoutManager);
        adapter.setOnRecyclerItemClickListener(onRecyclerItemClickListener);
        rv.setAdapter(adapter);
    }

    //实体数据刷新接口
    public void refreshUI(T data) {
        dataEntity = data;
    }

    public void refreshUI(int tag, T data) {
        this.tag = tag;
        dataEntity = data;
    }

    //实体数据刷新接口
    public void getAdapterData(List<D> data) {
        adapterData = data;
    }

    public Object getUIData(int index) {
        return null;

    }

    //请求权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //交给PermissionsManager处理
        PermissionsManager.get().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The static field points to whichever activity resumed last, so that screen receives
        // battery readings in getElectric.
        MyBluetoothGattCallback.electricQuantityInterface = this;
        LogUtils.i("Lifecycle", "onResume" + isDestroyed() + "----" + isFinishing());
        for (LifecyclePresenterInterface lifecyclePresenterInterface : mLifecyclePresenterInterface.values()) {
            if (lifecyclePresenterInterface != null) {
                lifecyclePresenterInterface.onResume();
            }
        }
        // Updated on each resume so it tracks the foreground screen, not only the last one
        // created.
        OverallData.activity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i("Lifecycle", "onPause" + isDestroyed() + "----" + isFinishing());
        for (LifecyclePresenterInterface lifecyclePresenterInterface : mLifecyclePresenterInterface.values()) {
            if (lifecyclePresenterInterface != null) {
                lifecyclePresenterInterface.onPause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityResultInterface = null;
        backPressedInterface = null;
        //销毁
        for (LifecyclePresenterInterface lifecyclePresenterInterface : mLifecyclePresenterInterface.values()) {
            if (lifecyclePresenterInterface != null) {
                lifecyclePresenterInterface.onDestroy();
            }
        }
        mLifecyclePresenterInterface.clear();
        //清除栈
        for (int i = 0; i < OverallData.activitys.size(); i++) {
            if (OverallData.activitys.get(i).isDestroyed() || OverallData.activitys.get(i).isFinishing()) {
                OverallData.activitys.remove(i);
                i--;
            }
        }
    }


    @Override
    public void onBackPressed() {
        //交给backPressedInterface实现类处理
        if (backPressedInterface != null) {
            backPressedInterface.onBackPressed();
        } else {
            finish();
            // Leave animation runs only when no backPressedInterface is set.
            overridePendingTransition(R.anim.fade_in_left, R.anim.fade_out_left);
        }
    }

    //请求启动服务后的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultInterface != null) {
            activityResultInterface.onActivityResult(requestCode, resultCode, data);
        }
    }

    //动画效果
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity also goes through this method, so plain startActivity calls get
        // the same open animation.
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.fade_in_right, R.anim.fade_out_right);//打开Activity的动画效果
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }


    //应用内存重启时回调,页面重启时恢复APP上次关闭时的状态数据

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // Saved so the error-catching mode survives a process restart.
        outState.putBoolean("exceptionSwitch", OverallData.exceptionSwitch);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState, @NonNull PersistableBundle persistentState) {
        //重赋
        OverallData.app = (BaseApplication) savedInstanceState.getSerializable("app");
        // Restores the error-catching mode saved in onSaveInstanceState.
        OverallData.exceptionSwitch = savedInstanceState.getBoolean("exceptionSwitch");
        super.onRestoreInstanceState(savedInstanceState, persistentState);

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }


    public void setOnViewClick(View... views) {
        // Clearing only resets the list; listeners set on views from earlier calls stay active.
        clickViews.clear();
        for (int i = 0; i < views.length; i++) {
            clickViews.add(views[i]);
            views[i].setOnClickListener(this);
        }
    }

    public void onViewClick(View view) {
    }

    //异常捕获onViewClick事件
    @Override
    public void onClick(View view) {
        if (OverallData.exceptionSwitch) {
            try {
                onViewClick(view);
            } catch (Exception e) {
                // Logs the message and the class at the top of the stack trace before reporting
                // the error.
                LogUtils.i("捕获异常1", e.getMessage() + "--" + e.getStackTrace()[0].getClassName());
                new ErrorLogPresenter(this, CrashHandler.getInstance().saveErrorLog(e));
            }
        } else {
            onViewClick(view);
        }
    }

    //关闭所有活动
    public void finishAll() {
        for (int i = 0; i < OverallData.activitys.size(); i++) {
            // Only live activities are finished; their entries leave the list when each one's
            // onDestroy runs the sweep.
            if (!OverallData.activitys.get(i).isDestroyed() && !OverallData.activitys.get(i).isFinishing()) {
                OverallData.activitys.get(i).finish();
            }
        }
    }

    //点击空白隐藏输入法
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked only on ACTION_DOWN, so a gesture hides the keyboard at most once, at its start;
        // the event is always dispatched afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断是否需要隐藏软键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // True when the touch lies outside the focused EditText; edges count as outside because
        // the comparisons are strict. With left 100 and width 200, right is 300, so a touch at
        // x=300 gives !(300 < 300), true, and the keyboard hides.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);

        }
        return false;
    }

    @Override
    public void getElectric(String electricQuantity) {
        // Only one low-battery dialog is kept: a new one is built only while none is stored. The
        // limit is inclusive: "10" shows it, "11" does not, and an empty reading is skipped.
        if (OverallData.electricDialog == null) {
            if (!TextUtils.isEmpty(electricQuantity)) {
                if (Integer.parseInt(electricQuantity) <= 10) {
                    OverallData.electricDialog = new HintDialogView(this, null, "您的笔电量少于10%,为避免影响正常书写,请及时充电!", false);
                }
            }
        }
    }

    //全局同一设置状态栏颜色
    public void setWindowStatusBarColor(Activity activity, int colorResId) {
        try {
            // setStatusBarColor exists only from API 21, so older devices are left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorResId));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置状态栏图标深色亮色
    public void changeStatusIconColor(Activity activity, boolean isDeepColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int ui = decorView.getSystemUiVisibility();
            if (isDeepColor) {
                // isDeepColor true sets the light-status-bar flag, giving dark icons; false clears
                // it, giving light icons. Other flags are kept.
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(ui);
        }
    }

    /**
     * No-op by default; subclasses such as AddCurriculumActivity override it to show the error.
     */
    public void getHttpError(String api, String error) {
    }
}
