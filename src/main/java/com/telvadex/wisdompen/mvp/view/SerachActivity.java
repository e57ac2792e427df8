/*
 * Searches items either by keyword or by a start/end date range and shows the results in a
 * swipeable list. Two tabs inflated into the title bar switch the mode by setting `type` and
 * swapping which input layout is visible. The title bar's right text runs the search: it validates
 * the input, empties the presenter's `adapterEntity`, resets `pageIndex` to 1, then calls
 * `requestData` with either the keyword or the two dates. The presenter also handles refresh and
 * load-more, and results come back through `getAdapterData`. One date picker serves both date
 * fields, and `timeType` records which field its callback fills.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.MainAdapter;
import com.telvadex.wisdompen.databinding.ActivitySerachBinding;
import com.telvadex.wisdompen.entity.MainItemEntity;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.SerachPresenter;
import com.telvadex.wisdompen.utils.StringUtil;
import com.telvadex.wisdompen.view.SwipeItemLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @description 搜索界面
 */
public class SerachActivity extends BaseActivity<Object, MainItemEntity, ActivitySerachBinding>
        implements TimePickerView.OnTimeSelectListener, OnRecyclerItemClickListener {

    /**
     * These tabs live in the inflated title-bar view, not in the binding, so `initData` looks them
     * up with `findViewById`.
     */
    private TextView tv_text_search;
    private TextView tv_time_search;

    /**
     * The field starts at 0, so a search made before any tab is tapped is handled as a keyword
     * search.
     */
    private int type;//0文本查询 1时间查询
    private MainAdapter mainAdapter;
    private SerachPresenter serachPresenter;
    /**
     * Set just before the picker opens: 0 sends the picked date to the start field, any other
     * value sends it to the end field.
     */
    private int timeType;
    /**
     * Built on first use and then reused for both date fields.
     */
    private TimePickerView pvTime;

    @Override
    public void initData() {
        View view = LayoutInflater.from(this).inflate(R.layout.search_select_view, null);
        tv_text_search = view.findViewById(R.id.tv_text_search);
        tv_time_search = view.findViewById(R.id.tv_time_search);
        mTitle_bar.addContentView(view);
        mTitle_bar.setRight_tv("搜索");
        serachPresenter = new SerachPresenter(this);
        // Each of these views routes its clicks to `onViewClick`, which dispatches on the view id.
        setOnViewClick(mTitle_bar.getRight_tv(), binding.tvCancel, binding.tvStart, binding.tvEnd, tv_text_search, tv_time_search);
        // The presenter receives the pull-to-refresh and load-more events directly.
        binding.recyclerView.setOnRefreshLoadListener(serachPresenter);
    }

    @Override
    public void refreshUI(Object obj) {
        super.refreshUI(obj);
        // An Integer payload only stops the refresh/load indicator; other payloads are left to the
        // base class.
        if (obj instanceof Integer) {
            binding.recyclerView.stopRefreshLoad();
        }
    }

    @Override
    public void getAdapterData(List<MainItemEntity> datas) {
        super.getAdapterData(datas);
        binding.recyclerView.stopRefreshLoad();
        // The first delivery attaches the swipe touch listener once and builds the adapter on
        // `adapterData`. Later deliveries only call `notifyDataSetChanged`, so the listener is
        // never added twice.
        if (mainAdapter == null) {
            binding.recyclerView.getRecyclerView().addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
            mainAdapter = new MainAdapter(this, adapterData, null);
            setLinearAdapter(binding.recyclerView.getRecyclerView(), LinearLayoutManager.VERTICAL, mainAdapter, this);
        } else {
            mainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.right_tv) {//搜索
            if (type == 0) {//文本查询
                if (TextUtils.isEmpty(binding.et1.getText().toString())) {
                    Toast.makeText(app, "请输入关键字", Toast.LENGTH_SHORT).show();
                } else {
                    // Clearing the list and resetting to page 1 makes a new search start over
                    // instead of appending to the last results.
                    serachPresenter.adapterEntity.clear();
                    serachPresenter.pageIndex = 1;
                    serachPresenter.requestData(binding.et1.getText().toString(), "", "");
                }
            } else {//时间查询
                // The placeholder label counts as unset; without that check the label text itself
                // would be sent as a date.
                if (TextUtils.isEmpty(binding.tvStart.getText().toString()) || "开始时间".equals(binding.tvStart.getText().toString())) {
                    Toast.makeText(app, "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(binding.tvEnd.getText().toString()) || "结束时间".equals(binding.tvEnd.getText().toString())) {
                    Toast.makeText(app, "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    serachPresenter.adapterEntity.clear();
                    serachPresenter.pageIndex = 1;
                    // A time search sends an empty keyword, and a text search sends empty dates,
                    // so the presenter can tell the two modes apart.
                    serachPresenter.requestData("", binding.tvStart.getText().toString(), binding.tvEnd.getText().toString());
                }
            }
        } else if (view.getId() == R.id.tv_text_search) {//文本搜索
            binding.layoutTime.setVisibility(View.GONE);
            binding.layoutText.setVisibility(View.VISIBLE);
            // The selected tab gets the dark text colour and the other tab gets grey.
            tv_text_search.setBackgroundResource(R.mipmap.search_text_back);
            tv_text_search.setTextColor(ContextCompat.getColor(this, R.color.gray_2e2e2e));
            tv_time_search.setBackgroundResource(R.mipmap.sreach_time_back);
            tv_time_search.setTextColor(ContextCompat.getColor(this, R.color.afafaf));
            type = 0;
        } else if (view.getId() == R.id.tv_time_search) {//时间搜索
            binding.layoutTime.setVisibility(View.VISIBLE);
            binding.layoutText.setVisibility(View.GONE);
            tv_text_search.setBackgroundResource(R.drawable.sreach_select_text);
            tv_text_search.setTextColor(ContextCompat.getColor(this, R.color.afafaf));
            tv_time_search.setBackgroundResource(R.drawable.sreach_select_tim);
            tv_time_search.setTextColor(ContextCompat.getColor(this, R.color.gray_2e2e2e));
            type = 1;
        } else if (view.getId() == R.id.tv_start) {//选择开始时间
            timeType = 0;
            timePickerView();
        } else if (view.getId() == R.id.tv_end) {//选择结束时间
            timeType = 1;
            timePickerView();
        } else if (view.getId() == R.id.tv_cancel) {
            // Cancel clears the keyword and hides the keyboard but leaves the current results in
            // place.
            binding.et1.setText("");
            hideInput();
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serach;
    }

    @Override
    public void getItem(View view, List list, int position) {
        // `bt_delete` asks the presenter to delete the entry at this position. `layout_main` opens
        // the details screen, passing the classroom number and the whole entity as extras.
        if (view.getId() == R.id.bt_delete) {
            serachPresenter.deleteHistory(position);
        } else if (view.getId() == R.id.layout_main) {
            //进入课堂详情
            Intent intent = new Intent(this, ClassroomDetailsActivity.class);
            intent.putExtra("classroomNumber", adapterData.get(position).getClassroomNumber());
            intent.putExtra("mainItemEntity", adapterData.get(position));
            startActivity(intent);
        }
    }

    /**
     * 选择时间
     */
    private void timePickerView() {
        if (pvTime == null) {
            // Only the year, month and day wheels are shown, with blank unit labels, cyclic wheels
            // and dialog style.
            pvTime = new TimePickerView.Builder(this, this)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setContentSize(20)
                    .setLabel("", "", "", "", "", "")
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)//是否显示为对话框样式
                    .isCyclic(true)
                    .build();
        }
        // The picker is reset to the current date each time it opens, so it does not reopen on the
        // previous choice.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    //------------------------------选择时间回调------------------------------//

    @Override
    public void onTimeSelect(Date date, View v) {
        if (timeType == 0) {
            // The picked date's milliseconds are formatted with `getLongTimeToYMD` and written to
            // the field that `timeType` selected.
            binding.tvStart.setText(StringUtil.getLongTimeToYMD(date.getTime()));
        } else {
            binding.tvEnd.setText(StringUtil.getLongTimeToYMD(date.getTime()));
        }
    }

    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        // `peekDecorView` returns null before the window's decor exists, so the keyboard is hidden
        // only once there is a window token.
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
