/*
 * Shows drawing data for one user page by page. The current page and page count live on
 * PenDeatailsPresenter as page and countPage. The arrow buttons move page within 1..countPage and
 * ask the presenter to load that page. Results come back through refreshUI(tag, data), which
 * rewrites the "page/count" label and, for tag 1, draws a DrawDataEntity. Other buttons open
 * PlayPenActivity or CheckHistoryActivity, or go back.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityPenDeatailsBinding;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.mvp.presenter.PenDeatailsPresenter;
import com.telvadex.wisdompen.utils.LogUtils;

public class PenDeatailsActivity extends BaseActivity<Object, MQDataEntity, ActivityPenDeatailsBinding> {
    private PenDeatailsPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pen_deatails;
    }

    @Override
    public void initData() {
        // The title bar is hidden, so layoutLeft is the only back control this screen registers.
        mTitle_bar.setVisibility(View.GONE);
        binding.tvContext.setText(getIntent().getStringExtra("userName"));
        setOnViewClick(binding.ivLeft, binding.ivRight, binding.ivPlay,binding.layoutLeft,binding.ivHistoryCheck);
        presenter = new PenDeatailsPresenter(this);
    }

    @Override
    public void refreshUI(int tag,Object data) {
        super.refreshUI(data);
        // Tag -1 only updates the label and tag 1 also draws the page; any other tag changes
        // nothing here.
        if(tag==-1){
            binding.tvPage.setText(presenter.page + "/" + presenter.countPage);
        }else if(tag==1){//分页查询数据
            binding.tvPage.setText(presenter.page + "/" + presenter.countPage);
            binding.magnifyRelativeLayout.setFixedData((DrawDataEntity) data);
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_left) {
            // The page is never decremented below 1; on page 1 only the toast shows and no request
            // is made.
            if (presenter.page > 1) {
                presenter.page--;
                presenter.getPageData();
            } else {
                Toast.makeText(app, "已经是第一页", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.iv_right) {
            // On the last page, for example 5 of 5, the counter stays put and no request is made.
            if (presenter.page < presenter.countPage) {
                presenter.page++;
                presenter.getPageData();
            } else {
                Toast.makeText(app, "已经是最后一页", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.iv_play) {
            Intent intent = new Intent(this, PlayPenActivity.class);
            // This passes the label text, such as "2/5", not the bare page number; PlayPenActivity
            // puts it straight into its own tvPage.
            intent.putExtra("page", binding.tvPage.getText().toString().trim());
            intent.putExtra("userName",getIntent().getStringExtra("userName"));
            startActivity(intent);
        }else if(view.getId() == R.id.layout_left){
            LogUtils.i("历史笔迹","退出");
            onBackPressed();
        }else if(view.getId()==R.id.iv_history_check){
            Intent intent = new Intent(this, CheckHistoryActivity.class);
            // The classroomNumber extra is forwarded unchanged from the intent that started this
            // screen.
            intent.putExtra("classroomNumber",getIntent().getStringExtra("classroomNumber"));
            startActivity(intent);
        }
    }
}
