/*
 * initData reads the extras (student name, per-page document images, member list, selected
 * position), builds the horizontal member list, wires the clicks and asks for screen-capture
 * permission. onActivityResult, on a grant, starts AVChatManager screen capture, sets sharing and
 * pushes state 1 to the current target. The arrows move presenter.page within 1..countPage,
 * uploading the annotated page first if it has strokes. refreshUI redraws the counter and, for
 * type 1, the page strokes and its document image. Member taps and the all-select button retarget
 * the share through share(), which sends state 0 to the old target and 1 to the new one once
 * sharing runs.
 */
package com.telvadex.wisdompen.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.GuidancePenDeatailsAdapter;
import com.telvadex.wisdompen.databinding.ActivityGuidancePenDeatailsBinding;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.GuidancePenDeatailsPresenter;
import com.telvadex.wisdompen.utils.GlideUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 指导作业: the teacher pages through one student's pen pages and annotates them, while this screen
 * is shared (screen capture + <room>/sharePencil) with the picked student or with everyone. The
 * annotated page is uploaded as an image when leaving it.
 */
public class GuidancePenDeatailsActivity extends BaseActivity<Object, ClassroomUserInfoEntity.UserListBean, ActivityGuidancePenDeatailsBinding>
        implements OnRecyclerItemClickListener<ClassroomUserInfoEntity.UserListBean> {
    private GuidancePenDeatailsPresenter presenter;
    private GuidancePenDeatailsAdapter adapter;
    /**
     * Document image URLs, indexed by page-1; null when the extra is absent.
     */
    private List<String> studiesTheDocumentDatas;
    /**
     * Starts as the guided student's id and is replaced on every share() call, even before sharing
     * begins. The first pushShareScreen(1, ...) after the grant therefore targets the latest
     * choice.
     */
    private int shareUserId;
    /**
     * False until the capture permission is granted; while false, share() only records the target
     * without pushing anything.
     */
    private boolean sharing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guidance_pen_deatails;
    }

    @Override
    public void initData() {
        // Hides the base title bar; layout_left in this layout takes over the back action.
        mTitle_bar.setVisibility(View.GONE);
        binding.tvContext.setText(getIntent().getStringExtra("userName"));
        studiesTheDocumentDatas = getIntent().getStringArrayListExtra("studiesTheDocumentDatas");
        // the members, with the guided student selected at "position"
        adapterData = ((ClassroomUserInfoEntity) getIntent().getSerializableExtra("classroomUserInfoEntity")).getUserList();
        // position defaults to 0, which picks the first member when the extra is missing.
        shareUserId = adapterData.get(getIntent().getIntExtra("position", 0)).getUserId();
        adapter = new GuidancePenDeatailsAdapter(this, adapterData, null);
        // Registers this activity as the item listener, so taps on members arrive in getItem.
        setLinearAdapter(binding.recyclerView, LinearLayoutManager.HORIZONTAL, adapter, this);
        // Each of these views routes its click to onViewClick.
        setOnViewClick(binding.ivLeft, binding.ivRight, binding.layoutLeft, binding.ivAllSelect, binding.tvDraw, binding.tvRevocation,
                binding.ivSelectColor, binding.ivBlackLine, binding.ivBlueLine, binding.ivYellowLine, binding.ivRedLine);
        presenter = new GuidancePenDeatailsPresenter(this);
        // 0: open on the page the classroom showed (currpage)
        presenter.page = 0;
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // Sharing starts only after the user answers this capture prompt, in onActivityResult
        // under request code 11.
        startActivityForResult(manager.createScreenCaptureIntent(), 11);
    }

    @Override
    public void refreshUI(int type, Object data) {
        super.refreshUI(type, data);
        // Rewritten on every refresh whatever the type, e.g. "3/12" for page 3 of 12.
        binding.tvPage.setText(presenter.page + "/" + presenter.countPage);
        // Type 1 carries the page's DrawDataEntity; it is drawn in the magnifying layout, and the
        // document image for the same page (index page-1) is loaded into ivStem.
        if (type == 1) {
            binding.magnifyRelativeLayout.setFixedData((DrawDataEntity) data);
            // Pages beyond the image list's size get no document image.
            if (studiesTheDocumentDatas != null && presenter.page <= studiesTheDocumentDatas.size())
                GlideUtil.loadPhotoImage(this, binding.ivStem, studiesTheDocumentDatas.get(presenter.page - 1));
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_left || view.getId() == R.id.iv_right) {
            // The left arrow steps back and the right one forward: from page 3 these give 2 and 4.
            int page = presenter.page + (view.getId() == R.id.iv_left ? -1 : 1);
            // Outside 1..countPage the page stays put and a toast names the end that was hit.
            if (page < 1 || page > presenter.countPage) {
                Toast.makeText(app, page < 1 ? "已经是第一页" : "已经是最后一页", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only a page with strokes is snapshotted and uploaded (false here, unlike the true
            // sent when leaving). The board is then cleared so strokes never carry over to the
            // next page.
            if (binding.drawingBoardView.getPaths().size() > 0) {
                presenter.upImage(savePage(), false);
                binding.drawingBoardView.clear();
            }
            presenter.page = page;
            // getPageData takes no page argument, so the new page must be stored on the presenter
            // before the call.
            presenter.getPageData();
        } else if (view.getId() == R.id.layout_left)
            onBackPressed();
        else if (view.getId() == R.id.iv_all_select) {
            // Clears every selection before sending the share to everyone.
            for (ClassroomUserInfoEntity.UserListBean user : adapterData)
                user.setSelect(false);
            adapter.notifyDataSetChanged();
            share(-1);
        } else if (view.getId() == R.id.tv_draw) {
            binding.drawingBoardView.setVisibility(View.VISIBLE);
            // draw() returns the new mode, which picks the icon: draw_line when true, palm
            // otherwise.
            binding.tvDraw.setImageResource(binding.drawingBoardView.draw() ? R.mipmap.draw_line : R.mipmap.palm);
        } else if (view.getId() == R.id.tv_revocation)
            binding.drawingBoardView.revocation();
        else if (view.getId() == R.id.iv_select_color) {
            // One toggle drives all four colour swatches, keyed on the black swatch's visibility
            // so they always switch together.
            int visibility = binding.ivBlackLine.isShown() ? View.GONE : View.VISIBLE;
            binding.ivBlackLine.setVisibility(visibility);
            binding.ivBlueLine.setVisibility(visibility);
            binding.ivYellowLine.setVisibility(visibility);
            binding.ivRedLine.setVisibility(visibility);
        } else if (view.getId() == R.id.iv_black_line)
            binding.drawingBoardView.setColor(R.color.gray_2e2e2e);
        else if (view.getId() == R.id.iv_blue_line)
            binding.drawingBoardView.setColor(R.color.gray_b4);
        else if (view.getId() == R.id.iv_yellow_line)
            binding.drawingBoardView.setColor(R.color.jinse);
        else if (view.getId() == R.id.iv_red_line)
            binding.drawingBoardView.setColor(R.color.red);
    }

    // A member tapped in the list is the one who sees the guidance.
    @Override
    public void getItem(View view, List<ClassroomUserInfoEntity.UserListBean> list, int position) {
        // Selection is exclusive: only the tapped position stays selected.
        for (int i = 0; i < list.size(); i++)
            list.get(i).setSelect(i == position);
        adapter.notifyDataSetChanged();
        share(list.get(position).getUserId());
    }

    // -1 shares with every student.
    private void share(int userId) {
        // Moving from student 7 to everyone sends (0, 7) and then (1, -1); before sharing starts,
        // nothing is sent.
        if (sharing) {
            presenter.pushShareScreen(0, shareUserId);
            presenter.pushShareScreen(1, userId);
        }
        shareUserId = userId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the capture request made in initData is handled here.
        if (requestCode != 11)
            return;
        // A refusal or a missing result leaves sharing false, so later share() calls send nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            Toast.makeText(app, "你拒绝了分享的权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // Turns the granted capture intent into AVChatManager's video source, with an empty
        // projection callback.
        AVChatManager.getInstance().setupVideoCapturer(AVChatVideoCapturerFactory.createScreenVideoCapturer(data, new MediaProjection.Callback() {
        }));
        AVChatManager.getInstance().setupLocalVideoRender(binding.aVChatTextureViewRenderer, false, 0);
        // The preview renders into aVChatTextureViewRenderer, and local video is unmuted below.
        AVChatManager.getInstance().startVideoPreview();
        AVChatManager.getInstance().muteLocalVideo(false);
        // The only place sharing becomes true; from here on, share() pushes every retarget.
        sharing = true;
        presenter.pushShareScreen(1, shareUserId);
    }

    // Leaving uploads the page; the presenter then stops the sharing and closes the screen.
    @Override
    public void onBackPressed() {
        // Back, from the system or from layout_left, never calls super, so the screen stays open
        // until the presenter acts on this upload.
        presenter.upImage(savePage(), true);
    }

    // The page as shown, with the annotations, as a PNG file.
    private String savePage() {
        // Snapshots myLinearLayout at its current size, so the PNG holds the page and its
        // annotations as laid out on screen.
        View page = binding.myLinearLayout;
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        // Named by the current time in milliseconds in the cache directory, so successive saves
        // get distinct names.
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream; on IOException the trace is printed and the path
        // is still returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }
}
