/*
 * Home screen after login: it lists the history items that MainPresenter supplies and opens the
 * create, add, reserve, setting and search screens. It shares the logged-in user through
 * OverallData. On each resume it reads the pen name to pick the pen icon, and it writes the 未连接笔
 * marker when the user confirms a pen disconnect. initData asks for location permission and logs
 * into NIM with the stored account and token. The list refreshes when a screen started with
 * request code 202 returns result 202, or when a new intent carries extra "202" equal to 1.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.MainAdapter;
import com.telvadex.wisdompen.bluetooth.BlueToothReceiver;
import com.telvadex.wisdompen.bluetooth.BluetoothUtil;
import com.telvadex.wisdompen.databinding.ActivityMainBinding;
import com.telvadex.wisdompen.entity.MainItemEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.MainPresenter;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.GlideUtil;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.PermissionsManager;
import com.telvadex.wisdompen.view.HintDialogView;
import com.telvadex.wisdompen.view.SwipeItemLayout;

import java.util.List;

public class MainActivity extends BaseActivity<Object, MainItemEntity, ActivityMainBinding> implements BlueToothReceiver.OnBlueDisconnected, DialogConfirmInterface, OnRecyclerItemClickListener<MainItemEntity>, PermissionsManager.CheckCallBack {
    private MainPresenter mainPresenter;

    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        setOnViewClick(binding.ivConnect, binding.tvReserve, binding.tvCreate, binding.tvAdd, binding.layoutReserve, binding.ivSetting, binding.tvSearch);
        mainPresenter = new MainPresenter(this);
        // MainPresenter receives the list's refresh and load events. getAdapterData and
        // getHttpError both call stopRefreshLoad, so the refresh state ends on success and on
        // failure.
        binding.recyclerView.setOnRefreshLoadListener(mainPresenter);
        // Only location is requested, and onSuccess and onError are empty, so the result changes
        // nothing on this screen.
        PermissionsManager.get().checkPermissions(this, "android.permission.ACCESS_FINE_LOCATION", this);
        doLogin();

    }

    private void initUi() {
        // Requires non-null stored user info, which doLogin checks but this method does not. It
        // runs on every resume, so changes to the stored user since the last visit show up;
        // R.mipmap.oval is the fallback image.
        GlideUtil.loadImage(this,binding.ivIcon,OverallData.getUserInfo().getUserHeadImageUrl(),R.mipmap.oval);
        binding.tvName.setText(OverallData.getUserInfo().getUserName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reaches this existing instance; a refresh happens only when the extra keyed
        // "202" equals 1 and the presenter already exists.
        if (intent != null && intent.getIntExtra("202", 0) == 1 && mainPresenter != null) {
            mainPresenter.onRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onBlueDisconnected is a static slot, so each resume makes this activity the listener and
        // the most recent assignment wins.
        BlueToothReceiver.onBlueDisconnected = this;
        initUi();
        // The pen name acts as the connection flag: the 未连接笔 marker picks the disconnected icon,
        // and any other name picks the connected one.
        if ("未连接笔".equals(OverallData.getUserInfo().getPenName())) {
            binding.ivConnect.setImageResource(R.mipmap.blu_pen);
        } else {
            binding.ivConnect.setImageResource(R.mipmap.connect_pen);
        }
    }

    private MainAdapter mainAdapter;

    @Override
    public void getAdapterData(List<MainItemEntity> datas) {
        super.getAdapterData(datas);
        binding.recyclerView.stopRefreshLoad();
        // Hiding checks adapterData, while showing checks the incoming datas. The isShown guards
        // stop either branch from setting a visibility that is already in place.
        if (binding.layoutNoHistory.isShown() && adapterData.size() > 0) {
            binding.layoutNoHistory.setVisibility(View.GONE);
        } else if (datas.size() == 0 && !binding.layoutNoHistory.isShown()) {
            binding.layoutNoHistory.setVisibility(View.VISIBLE);
        }
        // The swipe touch listener and adapter are created once, on the first delivery, so the
        // listener is never added twice. Later deliveries only call notifyDataSetChanged.
        if (mainAdapter == null) {
            binding.recyclerView.getRecyclerView().addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
            mainAdapter = new MainAdapter(this, adapterData, null);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), LinearLayoutManager.VERTICAL, mainAdapter, this);
        } else {
            mainAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getItem(View view, List<MainItemEntity> arrays, int position) {
        if (view.getId() == R.id.bt_delete) {
            mainPresenter.deleteHistory(position);
        } else if (view.getId() == R.id.layout_main) {
            // classroomStatus must be non-null. Items equal to 预定 open ReserveClassroomActivity
            // with reserve=true; every other status opens ClassroomDetailsActivity with the
            // classroom number. Both pass the item itself under mainItemEntity.
            if (adapterData.get(position).getClassroomStatus().equals("预定")) {
                Intent intent = new Intent(this, ReserveClassroomActivity.class);
                intent.putExtra("reserve", true);
                intent.putExtra("mainItemEntity", adapterData.get(position));
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ClassroomDetailsActivity.class);
                intent.putExtra("classroomNumber", arrays.get(position).getClassroomNumber());
                intent.putExtra("mainItemEntity", adapterData.get(position));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_connect) {
            // With a connected pen, a confirmation dialog comes first and confirm() does the
            // disconnect. Without one, device selection opens with the portrait orientation extra.
            if (BluetoothUtil.getInstance().isConnected()) {
                new HintDialogView(this, this, "是否断开当前连接笔", true);
            } else {
                Intent intent = new Intent(this, BluetoothDeviceActivity.class);
                intent.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.tv_create) {
            // Create, add and reserve share request code 202, so onActivityResult can refresh
            // after any of them returns result 202.
            startActivityForResult(new Intent(this, CreateCurriculumActivity.class), 202);
        } else if (view.getId() == R.id.tv_add) {
            startActivityForResult(new Intent(this, AddCurriculumActivity.class), 202);
        } else if (view.getId() == R.id.layout_reserve || view.getId() == R.id.tv_reserve) {
            startActivityForResult(new Intent(this, ReserveClassroomActivity.class), 202);
        } else if (view.getId() == R.id.iv_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (view.getId() == R.id.tv_search) {
            startActivity(new Intent(this, SerachActivity.class));
        }
    }

    @Override
    public void getHttpError(String api, String message) {
        // super is not called, so any base error handling is skipped; only the list's refresh and
        // load state is ended.
        binding.recyclerView.stopRefreshLoad();
    }


    @Override
    public void onBackPressed() {
        // This starts the launcher home intent instead of calling super, so back does not finish
        // this activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);

    }

    @Override
    public void confirm(String content) {
        // Runs after the user confirms the dialog. It interrupts the Bluetooth link, then stores
        // the 未连接笔 marker so that later onResume and disconnected() calls show the disconnected
        // icon.
        BluetoothUtil.getInstance().interrupt();
        binding.ivConnect.setImageResource(R.mipmap.blu_pen);
        UserInfoEntity userInfo = OverallData.getUserInfo();
        userInfo.setPenName("未连接笔");
        OverallData.setUserInfo(userInfo);
        Toast.makeText(app, "当前连接笔已断开", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String permission) {

    }

    @Override
    public void onError(String permission) {

    }

    @Override
    public void disconnected() {
        // The icon changes only if the marker is already stored; this callback does not write the
        // pen name itself.
        if ("未连接笔".equals(OverallData.getUserInfo().getPenName())) {
            binding.ivConnect.setImageResource(R.mipmap.blu_pen);
        }
    }

    public void doLogin() {
        if (OverallData.getUserInfo() != null) {
            // Builds NIM credentials from the stored account id and token. The outcome only
            // reaches the log through the callback, and nothing on screen changes.
            LoginInfo info = new LoginInfo(OverallData.getUserInfo().getNeteaseAccId(), OverallData.getUserInfo().getNeteaseToken(),"YOUR_NETEASE_APP_KEY");
            RequestCallback<LoginInfo> callback =
                    new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo param) {
                            LogUtils.i("网易云状态", param.getAppKey() + "----" + param.getAccount());
                        }

                        @Override
                        public void onFailed(int code) {
                            LogUtils.i("网易云状态", code + "");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            LogUtils.i("网易云状态", exception.getMessage() + "");
                        }
                    };
            // Login is asynchronous: the next log line runs as soon as the request is sent, before
            // any callback fires.
            NIMClient.getService(AuthService.class).login(info)
                    .setCallback(callback);
            LogUtils.i("网易云状态1", "主进程");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 202; for example, a screen that returns RESULT_OK (-1) triggers no
        // refresh.
        if (resultCode == 202 && requestCode == 202 && mainPresenter != null) {
            mainPresenter.onRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
