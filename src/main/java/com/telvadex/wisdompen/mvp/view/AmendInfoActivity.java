/*
 * Edits one text value and hands it back to the caller. The caller passes "key" as the label,
 * "value" as the current text and "type", where 1 picks one prompt wording and anything else the
 * other. Saving through the title bar's right text requires trimmed input that is non-empty and
 * differs from the original, then returns it under "value" with result code 1 and finishes.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityAmendInfoBinding;

/**
 * 功能描述：修改个人信息
 **/
public class AmendInfoActivity extends BaseActivity<Object, Object, ActivityAmendInfoBinding> {

    private int type;

    @Override
    public void initData() {
        mTitle_bar.setCentreText("个人信息");
        mTitle_bar.setRight_tv("保存");
        // Defaults to 0 when the extra is missing, which selects the non-1 wording.
        type = getIntent().getIntExtra("type", 0);
        binding.tv1.setText(getIntent().getStringExtra("key"));
        binding.et2.setText(getIntent().getStringExtra("value"));
        setOnViewClick(mTitle_bar.getRight_tv());
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                if (TextUtils.isEmpty(binding.et2.getText().toString().trim())) {
                    Toast.makeText(app, "请输入" + (type == 1 ? "学校" : "班级"), Toast.LENGTH_SHORT).show();
                } else if (binding.et2.getText().toString().trim().equals(getIntent().getStringExtra("value"))) {
                    Toast.makeText(app, "请输入新的" + (type == 1 ? "学校" : "班级"), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("value", binding.et2.getText().toString().trim());
                    // Result code 1, not Activity.RESULT_OK (-1), so the caller must check for 1.
                    setResult(1, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_info;
    }
}
