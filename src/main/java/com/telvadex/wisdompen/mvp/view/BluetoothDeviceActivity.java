/*
 * Lists Bluetooth pens found by BluetoothDevicePresenter and connects to the one the user taps. On
 * start it asks for location services, and its toast tells the user that pens cannot be found
 * without them. Search results arrive in getAdapterData, and the connection outcome arrives in
 * refreshUI, which closes the screen on success. The refresh button clears the list, calls
 * openBluetooth and spins a search icon that the activity itself, posted as a Runnable on
 * OverallData.hd, stops ten seconds later.
 */
package com.telvadex.wisdompen.mvp.view;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.BluetoothAdapter;
import com.telvadex.wisdompen.databinding.ActivityBluetoothDeviceBinding;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.BluetoothDevicePresenter;
import com.telvadex.wisdompen.overall.OverallData;

import java.util.List;

public class BluetoothDeviceActivity extends BaseActivity<Boolean,BluetoothDevice, ActivityBluetoothDeviceBinding> implements Runnable, OnRecyclerItemClickListener<BluetoothDevice> {

    private BluetoothDevicePresenter presenter;
    private BluetoothAdapter adapter;
    /**
     * True for one second after a device tap; further taps in that window are ignored.
     */
    private boolean isConnect;

    @Override
    public void initData() {
        mTitle_bar.setCentreText("连接笔");
        mTitle_bar.setBackgroundType(1);
        setOnViewClick(binding.tvFlush);
        presenter=new BluetoothDevicePresenter(this);
        openLocation();
    }

    @Override
    protected void onResume() {
        // Orientation comes from the caller's orientation extra, falls back to landscape, and is
        // set before super.onResume.
        setRequestedOrientation(getIntent().getIntExtra("orientation",ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        super.onResume();
    }

    private void openLocation() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either provider being off is enough to open the location settings; if the
        // LocationManager is null nothing happens.
        if ((lm != null && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) || (lm != null && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(locationIntent, 0);
            Toast.makeText(app,"请打开位置信息,才能搜索到蓝牙笔",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAdapterData(List<BluetoothDevice> adapterData) {
        super.getAdapterData(adapterData);
        // The adapter is built once over this.adapterData, which the super call fills; later
        // batches only call notifyDataSetChanged, so they appear only while that list is the one
        // the adapter holds.
        if(adapter==null){
            adapter=new BluetoothAdapter(this,this.adapterData,null);
            setLinearAdapter(binding.recyclerView,LinearLayoutManager.VERTICAL,adapter,this);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshUI(Boolean entity) {
        super.refreshUI(entity);
        // entity must not be null, because it is unboxed here.
        if(entity){
            Toast.makeText(app,"连接笔成功",Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(app,"连接笔失败,请重新连接",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        if(view.getId()==R.id.tv_flush){
            Animation loadAnimation= AnimationUtils.loadAnimation(this,R.anim.load_feile_anim);
            loadAnimation.setInterpolator(new LinearInterpolator());
            binding.ivSearch.startAnimation(loadAnimation);
            // The presenter's list is cleared before Bluetooth is opened again for a new search.
            presenter.adapterEntity.clear();
            presenter.bluetoothUtil.openBluetooth();
            // Removing the pending stop first makes each tap restart the ten-second window: taps
            // at 0 s and 4 s stop the spin at 14 s.
            OverallData.hd.removeCallbacks(this);
            OverallData.hd.postDelayed(this,10000);
        }
    }

    @Override
    public void getItem(View view, List<BluetoothDevice> adapterData, int position) {
        if(!isConnect){
            isConnect=true;
            // The device is taken from this.adapterData at position, not from the list passed in;
            // the reset below is posted even when that list is empty, so isConnect clears 1000 ms
            // later in both cases.
            if(this.adapterData!=null&&this.adapterData.size()>0){
                presenter.connect(this.adapterData.get(position));
            }
            OverallData.hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isConnect=false;
                }
            },1000);
        }

    }

    @Override
    public void run() {
        // Posted on OverallData.hd ten seconds after the last refresh tap, and it only stops the
        // icon animation.
        binding.ivSearch.clearAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending stop keeps run from touching this screen's views after it is
        // destroyed; the scan and the receiver belong to the presenter's bluetoothUtil and are
        // shut down here.
        OverallData.hd.removeCallbacks(this);
        presenter.bluetoothUtil.stopScanLeDevice();
        presenter.bluetoothUtil.unbindReceiver(this);
        binding.ivSearch.clearAnimation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth_device;
    }
}
