/*
 * A composite input row (left icon and label, text field, right text, countdown timer view and
 * clear button) inflated into this LinearLayout and set up from XML attributes. Only the
 * two-argument constructor reads those attributes; the other constructors run initLayoutView with
 * every field left at its Java default. Values are returned trimmed. For the password input type
 * they are returned as a keyed SHA-256 hash instead of the typed text. The clear button works as a
 * TextWatcher on its own field, showing itself only while the field holds text.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.EditTextLimitUtil;
import com.telvadex.wisdompen.utils.StringUtil;

public class LogInLayoutView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private EditText et;
    private TextView tv_right;
    private TimerView timerView;
    private int leftIcon;
    private String leftText;
    private String etHint;
    private String textEt;
    private String rightText;
    private int rightIcon;
    private int inputType;   //0.表示文本输入，1表示数字，2表示密码,3表示邮箱
    private boolean showVerificationCode;  //是否显示右侧验证码文本
    private boolean isTimer;  //是否显示发送验证码
    private boolean isEtEntity;  //是否可以输入 可用于详细资料中的不可编辑性
    /**
     * Length cap applied as an InputFilter; it is 200 when the XML attribute is absent.
     */
    private int maxLeng;
    private boolean isDeleteInput;  //是否可以删除输入内容
    private ImageView imageView;

    public LogInLayoutView(Context context) {
        super(context);
        initLayoutView();
    }

    public LogInLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every attribute must be read before initLayoutView, which sets the views from these
        // fields. The defaults are: field enabled (isEtEntity true), maxLeng 200, and text input
        // type 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LogInLayoutView);
        leftIcon = array.getResourceId(R.styleable.LogInLayoutView_leftIcon, 0);
        leftText = array.getString(R.styleable.LogInLayoutView_leftText);
        etHint = array.getString(R.styleable.LogInLayoutView_etHint);
        textEt = array.getString(R.styleable.LogInLayoutView_textEt);
        rightText = array.getString(R.styleable.LogInLayoutView_rightText);
        rightIcon = array.getResourceId(R.styleable.LogInLayoutView_rightIcon, 0);
        inputType = array.getInt(R.styleable.LogInLayoutView_inputType, 0);
        showVerificationCode = array.getBoolean(R.styleable.LogInLayoutView_showVerificationCode, false);
        isTimer = array.getBoolean(R.styleable.LogInLayoutView_isTimer, false);
        isEtEntity = array.getBoolean(R.styleable.LogInLayoutView_isEtEntity, true);
        maxLeng = array.getInt(R.styleable.LogInLayoutView_maxLeng, 200);
        isDeleteInput = array.getBoolean(R.styleable.LogInLayoutView_isDeleteInput, false);
        initLayoutView();
    }

    public LogInLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutView();

    }

    public void initLayoutView() {
        // Inflates with this view as the root, so the layout's children are attached to it
        // directly. That is why both view.findViewById and findViewById find them.
        View view = View.inflate(getContext(), R.layout.map_liner_view, this);
        ImageView iv = view.findViewById(R.id.iv_icon);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
        RelativeLayout leftLayout = findViewById(R.id.layout1);
        //全为空时影藏布局
        if (TextUtils.isEmpty(leftText) && leftIcon == 0) {
            leftLayout.setVisibility(View.GONE);
        }
        timerView = view.findViewById(R.id.timerView);
        timerView.setVisibility(isTimer ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(leftText);
        }
        et = view.findViewById(R.id.et);

        EditTextLimitUtil.setEditTextInhibitInputSpeChat(et);
        et.setEnabled(isEtEntity);

        if (!TextUtils.isEmpty(etHint)) {
            et.setVisibility(View.VISIBLE);
            et.setHint(etHint);
        }
        if (leftIcon != 0) {
            iv.setImageResource(leftIcon);
        }
        if (!TextUtils.isEmpty(textEt)) {
            et.setVisibility(View.VISIBLE);
            et.setText(textEt);
        }
        // Type 1 uses the phone class (digits and phone symbols), type 2 is a masked web password,
        // type 3 is email; 0 or any other value keeps the layout's input type.
        if (inputType == 1) {
            et.setInputType(InputType.TYPE_CLASS_PHONE);  //只能输入数字
        } else if (inputType == 2) {  //密码格式
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (inputType == 3) {  //邮箱格式
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        // setFilters replaces the field's whole filter array with a single cap. With maxLeng 11,
        // typing stops after eleven characters.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLeng)});
        if (!TextUtils.isEmpty(rightText)) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(rightText);
        }
        imageView = view.findViewById(R.id.iv_delete_input); //删除输入
        // The clear icon is wired up only when isDeleteInput is set. Otherwise it is hidden and no
        // watcher is added, so afterTextChanged never runs for this field.
        if (isDeleteInput) {
            imageView.setOnClickListener(this);
            et.addTextChangedListener(this);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public void setOnClick(OnClickListener listener, LogInLayoutView accountView) {
        // Passes the click listener and another row, such as the account field, to the timer view.
        timerView.setOnClick(listener, accountView);
    }

    public String getText() {
        // Password rows return SHA-256 of the trimmed text keyed with OverallData.pswKey.
        // getNewText is the same but uses newPswKey.
        if (inputType == 2) {
            return StringUtil.getSHA256(et.getText().toString().trim(), OverallData.pswKey);
        } else {
            return et.getText().toString().trim();
        }
    }

    public String getNewText() {
        if (inputType == 2) {
            return StringUtil.getSHA256(et.getText().toString().trim(), OverallData.newPswKey);
        } else {
            return et.getText().toString().trim();
        }
    }

    public void setEtText(String text) {
        et.setText(text);
    }

    public void readonly() {
        et.setEnabled(false);
    }

    public TextView getRightView() {
        return tv_right;
    }

    @Override
    public void onClick(View view) {
        // Clears only non-blank text. setText("") then fires afterTextChanged, which hides the
        // icon.
        if (!TextUtils.isEmpty(et.getText().toString().trim())) {
            et.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Changes visibility only on a switch between empty and non-empty. isShown() is also false
        // when a parent is hidden, so VISIBLE may be set again in that case.
        if (isDeleteInput) {
            if (editable != null && editable.length() > 0 && !imageView.isShown()) {
                imageView.setVisibility(View.VISIBLE);
            } else if (imageView.isShown() && (editable == null || editable.length() == 0)) {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
