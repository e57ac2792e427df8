/*
 * Classroom detail screen: it shows member counts in a header and members in a four-column grid,
 * and it opens a member's pen details or the classroom video. refreshUI writes the header and
 * hands the member list to getAdapterData, which builds the adapter once and afterwards only
 * notifies it. Tapping a member checks its write flag before opening anything. The right title
 * text opens VideoActivity with the classroom number and the forwarded mainItemEntity extra.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.ClassroomDetailsAdapter;
import com.telvadex.wisdompen.databinding.ActivityClassroomDetailsBinding;
import com.telvadex.wisdompen.entity.ClassroomDetailsEntity;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.ClassroomDetailsPresenter;

import java.util.List;

public class ClassroomDetailsActivity extends BaseActivity<ClassroomDetailsEntity, ClassroomDetailsEntity.ClassroomDetailViewModelListBean, ActivityClassroomDetailsBinding> implements OnRecyclerItemClickListener<ClassroomDetailsEntity.ClassroomDetailViewModelListBean> {
    /**
     * Read from the "classroomNumber" extra in initData and passed on to both VideoActivity and
     * PenDeatailsActivity; it is null if the extra is missing.
     */
    private String classroomNumber;
    /**
     * Null until the first getAdapterData call; once it is set, later calls take the
     * notifyDataSetChanged branch instead of rebuilding.
     */
    private ClassroomDetailsAdapter adapter;
    @Override
    public void initData() {
        mTitle_bar.setCentreText("课堂详情");
        mTitle_bar.setRight_tv("视频");
        setOnViewClick(mTitle_bar.getRight_tv());
        classroomNumber=getIntent().getStringExtra("classroomNumber");
        new ClassroomDetailsPresenter(this);
    }

    @Override
    public void onViewClick(View v) {
        if(v.getId()==R.id.right_tv){
            Intent intent=new Intent(this,VideoActivity.class);
            intent.putExtra("classroomNumber",classroomNumber);
            // The serializable extra is forwarded unchanged, so VideoActivity receives whatever
            // the launcher supplied, or null.
            intent.putExtra("mainItemEntity",getIntent().getSerializableExtra("mainItemEntity"));
            startActivity(intent);
        }
    }

    @Override
    public void refreshUI(ClassroomDetailsEntity entityT) {
        super.refreshUI(entityT);
        // Example: counts 30, 22 and 8 produce "课堂总人数: 30人;  有笔迹: 22人;  无笔迹: 8人".
        binding.tvTitle.setText("课堂总人数: " + entityT.getClassroomMemberCount() + "人;  " +
                "有笔迹: " + entityT.getClassroomHasWriteDataMemberCount() + "人;  " +
                "无笔迹: " + entityT.getClassroomNoWreiteDataMemberCount() + "人");
        getAdapterData(entityT.getClassroomDetailViewModelList());
    }

    @Override
    public void getAdapterData(List<ClassroomDetailsEntity.ClassroomDetailViewModelListBean> adapterData) {
        super.getAdapterData(adapterData);
        if (adapter == null) {
            // Built over the field this.adapterData, not the parameter; because later calls only
            // notify this adapter, the rows shown are whatever that field's list holds at the
            // time.
            adapter = new ClassroomDetailsAdapter(this, this.adapterData, null);
            setGridAdapter(binding.recyclerView,4, adapter,this);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getItem(View v, List<ClassroomDetailsEntity.ClassroomDetailViewModelListBean> adapterData, int position) {

        // Only members whose isWrite value is 1 open pen details; any other value, including 0,
        // shows a toast instead.
        if (adapterData.get(position).getIsWrite() == 1) {
            Intent intent = new Intent(this, PenDeatailsActivity.class);
            intent.putExtra("userId", adapterData.get(position).getUserId());
            intent.putExtra("classroomNumber",classroomNumber);
            intent.putExtra("userName",adapterData.get(position).getUserName());
            startActivity(intent);
        } else {
            Toast.makeText(app, "该用户没有笔迹,请选择其他有笔迹用户", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classroom_details;
    }
}
