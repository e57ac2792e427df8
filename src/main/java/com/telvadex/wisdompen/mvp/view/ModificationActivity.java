/*
 * Edits one whole-number count that arrives as the memberLimitCount intent extra and is shown in
 * et1. Tapping the title bar's right text trims and parses the field, then passes the int to
 * ModificationPresenter.requestData. Any non-empty message later given to refreshUI(String) is
 * toasted and closes the screen.
 */
package com.telvadex.wisdompen.mvp.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityModificationBinding;
import com.telvadex.wisdompen.mvp.presenter.ModificationPresenter;

public class ModificationActivity extends BaseActivity<String, Object, ActivityModificationBinding> {
    private ModificationPresenter presenter;
    @Override
    public void initData() {
        mTitle_bar.setCentreText("修改课堂上限人数");
        mTitle_bar.setRight_tv("保存");
        // The view registered here is the one onViewClick picks out by R.id.right_tv, so it acts
        // as the save button.
        setOnViewClick(mTitle_bar.getRight_tv());
        binding.et1.setText(getIntent().getStringExtra("memberLimitCount"));
        presenter = new ModificationPresenter(this);
    }

    @Override
    public void refreshUI(String data) {
        super.refreshUI(data);
        // A null or empty message leaves the screen open so the user can edit and save again.
        if (!TextUtils.isEmpty(data)) {
            Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modification;
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.right_tv) {
            // Blank input is rejected here; spaces, non-numeric or out-of-int-range text are
            // refused when parseInt throws NumberFormatException.
            if(TextUtils.isEmpty(binding.et1.getText())){
                Toast.makeText(app, "请输入人数", Toast.LENGTH_SHORT).show();
            }else {
                try {
                    // Trimming first means " 30 " parses to 30 instead of throwing.
                    presenter.requestData(Integer.parseInt(binding.et1.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    Toast.makeText(app, "请输入正确的人数", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
