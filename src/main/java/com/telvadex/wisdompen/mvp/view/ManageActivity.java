/*
 * Member management for a classroom: it shows the member list from ManagePresenter and lets the
 * user flip voice and pen-writing flags, sending each change through the presenter. The type extra
 * picks the controls. Type 2 shows only the user's own mic toggle, while type 1 shows the group
 * horn and pen buttons along with per-member actions in ManageAdapter. Entry 0 of the list holds
 * the group-wide allVoiceStatus and dataExchangeStatus flags. The position field records the last
 * tapped row, which confirm and refreshUI later act on.
 */
package com.telvadex.wisdompen.mvp.view;

import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.ManageAdapter;
import com.telvadex.wisdompen.databinding.ActivityManageBinding;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.ManagePresenter;
import com.telvadex.wisdompen.view.HintDialogView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageActivity extends BaseActivity<Object, ClassroomUserInfoEntity.UserListBean, ActivityManageBinding> implements OnRecyclerItemClickListener<ClassroomUserInfoEntity.UserListBean>, DialogConfirmInterface {
    private ManageAdapter adapter;
    private ManagePresenter presenter;
    private int type;
    private int position;

    @Override
    public void initData() {
        // type is 1 when the extra is absent.
        type = getIntent().getIntExtra("type", 1);
        // The member count in the title comes from the count extra, which defaults to 0.
        mTitle_bar.setCentreText("成员管理(" + getIntent().getIntExtra("count", 0) + "人)");
        mTitle_bar.setBackgroundType(1);
        presenter = new ManagePresenter(this);
        if (type == 2) {
            binding.layoutMymic.setVisibility(View.VISIBLE);
            binding.lineLayoutBottom.setVisibility(View.GONE);
            setOnViewClick(binding.layoutMymic);
        } else {
            binding.layoutMymic.setVisibility(View.GONE);
            binding.lineLayoutBottom.setVisibility(View.VISIBLE);
            setOnViewClick(binding.layoutHornClose, binding.layoutPenClose);
            // The size check avoids calling get(0) on an empty list; getAdapterData sets this icon
            // again once data arrives.
            if (adapterData != null && adapterData.size() > 0) {
                binding.ivHornClose.setImageResource(adapterData.get(0).getAllVoiceStatus() == 1 ? R.mipmap.open_v : R.mipmap.horn_close);
            }
        }
    }

    @Override
    public void refreshUI(Object o) {
        super.refreshUI(o);
        // Removes the row at the position saved by the last getItem call, so that index must still
        // point at the same member.
        adapterData.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.layout_horn_close) {
            // Entry 0 holds the group flags, which flip between 1 and 0. For example,
            // allVoiceStatus 1 becomes 0 and the icon switches to horn_close.
            adapterData.get(0).setAllVoiceStatus(adapterData.get(0).getAllVoiceStatus() == 1 ? 0 : 1);
            binding.ivHornClose.setImageResource(adapterData.get(0).getAllVoiceStatus() == 1 ? R.mipmap.open_v : R.mipmap.horn_close);
            // Muting all also sets userVoiceStatus to 0 for entries 1 onward, skipping entry 0.
            // Unmuting leaves each member's own state as it was.
            if (adapterData.get(0).getAllVoiceStatus() == 0 && adapterData.size() > 1) {
                for (int i = 1; i < adapterData.size(); i++) {
                    adapterData.get(i).setUserVoiceStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
            presenter.pushMuteAll(adapterData.get(0).getAllVoiceStatus());
        } else if (view.getId() == R.id.layout_pen_close) {
            // The same 1/0 flip for dataExchangeStatus; the icon and the label switch between
            // their two fixed values.
            adapterData.get(0).setDataExchangeStatus(adapterData.get(0).getDataExchangeStatus() == 1 ? 0 : 1);
            adapter.notifyDataSetChanged();
            binding.ivPenClose.setImageResource(adapterData.get(0).getDataExchangeStatus() == 1 ? R.mipmap.pen_close : R.mipmap.pen_clo);
            binding.tvPenClose.setText(adapterData.get(0).getDataExchangeStatus() == 1 ? "全体打开笔迹交流" : "全体关闭笔迹交流");
            presenter.pushAllWrit(adapterData.get(0).getDataExchangeStatus());
        } else if (view.getId() == R.id.layout_mymic) {
            // The own-mic toggle works only if both the voice and myVoice extras are 1 (each
            // defaults to 1); otherwise a toast is shown.
            if (getIntent().getIntExtra("voice", 1) == 1 && getIntent().getIntExtra("myVoice", 1) == 1) {
                for (int i = 0; i < adapterData.size(); i++) {
                    // Only the first row whose userId matches presenter.userInfoEntity is flipped
                    // and sent; if no row matches, nothing changes.
                    if (adapterData.get(i).getUserId() == presenter.userInfoEntity.getUserId()) {
                        adapterData.get(i).setUserVoiceStatus(adapterData.get(i).getUserVoiceStatus() == 1 ? 0 : 1);
                        binding.ivMyMic.setImageResource(adapterData.get(i).getUserVoiceStatus() == 1 ? R.mipmap.maikefeng : R.mipmap.close_mic);
                        presenter.pushMyMute(adapterData.get(i));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }else {
                Toast.makeText(app,"管理员已经全部静音",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getAdapterData(List<ClassroomUserInfoEntity.UserListBean> datas) {
        super.getAdapterData(datas);
        if (adapter==null){
            // Created once, with type passed through to ManageAdapter; later deliveries only call
            // notifyDataSetChanged.
            adapter=new ManageAdapter(this,adapterData,null,type);
            setLinearAdapter(binding.recyclerView,LinearLayoutManager.VERTICAL,adapter,this);
        }else {
            adapter.notifyDataSetChanged();
        }
        if (type == 1) {
            // Type 1 needs a non-empty datas: entry 0's group flags set both bottom icons and the
            // pen label.
            binding.ivHornClose.setImageResource(datas.get(0).getAllVoiceStatus() == 1 ? R.mipmap.open_v : R.mipmap.horn_close);
            binding.ivPenClose.setImageResource(datas.get(0).getDataExchangeStatus() == 1 ? R.mipmap.pen_close : R.mipmap.pen_clo);
            binding.tvPenClose.setText(datas.get(0).getDataExchangeStatus() == 1 ? "全体打开笔迹交流" : "全体关闭笔迹交流");
        } else {
            // Any other type shows only the current user's mic state, taken from the first row
            // whose userId matches.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getUserId()==presenter.userInfoEntity.getUserId()) {
                    binding.ivMyMic.setImageResource(datas.get(i).getUserVoiceStatus() == 1 ? R.mipmap.maikefeng : R.mipmap.close_mic);
                    break;
                }
            }
        }
    }

    @Override
    public void getItem(View view, List<ClassroomUserInfoEntity.UserListBean> arrays, int position) {
        // Saved for confirm and refreshUI, which run later, after the dialog and the presenter's
        // reply.
        this.position=position;
        if (view.getId()==R.id.iv_shift_out){
            new HintDialogView(this,this,"您确定要移出该成员吗",true);
        }else if (view.getId()==R.id.iv_mic){
            // The list is flipped and redrawn before the push, without waiting for a reply.
            adapterData.get(position).setUserVoiceStatus(adapterData.get(position).getUserVoiceStatus()==1?0:1);
            adapter.notifyDataSetChanged();
            presenter.pushMute(adapterData.get(position));
        }
    }

    @Override
    public void confirm(String content) {
        // Calls pushKit for the row, then sends a removal request with the classroom number, the
        // member's neteaseAccId, the current AVChat chat id and the userId; refreshUI removes the
        // row afterwards.
        presenter.pushKit(adapterData.get(position));
        Map<String,Object> map=new HashMap<>();
        map.put("classroomNumber",getIntent().getStringExtra("classroomNumber"));
        map.put("neteaseAccId",adapterData.get(position).getNeteaseAccId());
        map.put("neteaseRoomId",AVChatManager.getInstance().getCurrentChatId());
        map.put("userId",adapterData.get(position).getUserId());
        presenter.requestData(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage;
    }
}
