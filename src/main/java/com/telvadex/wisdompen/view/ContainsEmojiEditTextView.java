/*
 * Edit text that rejects emoji and the '<' and '>' characters as they are entered. A TextWatcher
 * records the cursor position and text before every change and checks any insertion of two or more
 * characters for emoji. If it finds one, it restores the saved text and cursor and shows a toast.
 * The resetText flag marks the change caused by that restore, so the watcher skips it once.
 * Further input limits are applied by EditTextLimitUtil at the end of setup.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.telvadex.wisdompen.utils.EditTextLimitUtil;

public class ContainsEmojiEditTextView extends AppCompatEditText {
    /**
     * Set to true just before the restoring setText, which causes the following beforeTextChanged
     * to be skipped. The next onTextChanged then clears the flag.
     */
    private boolean resetText;
    /**
     * Snapshot taken in beforeTextChanged. The inserted text is read starting at cursorPos, and a
     * rejected change rolls the whole text back to textBeforeInput.
     */
    private int cursorPos;
    private String textBeforeInput;
    private Context mContext;

    public ContainsEmojiEditTextView(Context context) {
        super(context);
        this.mContext = context;
        initEditText();
    }

    public ContainsEmojiEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initEditText();
    }
    public ContainsEmojiEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initEditText();
    }
    private void initEditText(){
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetText) {
                    cursorPos = getSelectionEnd();
                    textBeforeInput = s.toString();
                }
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!resetText) {
                    if (count >= 2) {//表情符号的字符长度最小为2
                        // Skips the check when cursorPos + count runs past the new text, which can
                        // happen when the change did not start at the old cursor. Without this
                        // check, subSequence would throw.
                        if (s.length() < cursorPos + count) {
                            return;
                        }
                        // The inserted text is read from the pre-change cursor. For example, a
                        // cursor at 3 and a two-char insertion gives the characters at indexes 3
                        // and 4.
                        CharSequence input = s.subSequence(cursorPos, cursorPos + count);
                        if (containsEmoji(input.toString())) {
                            resetText = true;
                            Toast.makeText(mContext, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            setText(textBeforeInput);
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                if (!TextUtils.isEmpty(textBeforeInput)) {
                                    Spannable spanText = (Spannable) text;
                                    // Puts the cursor back where it was before the emoji was
                                    // entered.
                                    Selection.setSelection(spanText, cursorPos);
                                }
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Removes every '<' and '>' wherever it was typed or pasted and keeps the rest of
                // the text; setText runs this watcher again, which then finds none.
                if (editable.toString().length() > 0 && (editable.toString().contains("<")||editable.toString().contains(">"))) {
                    Toast.makeText(mContext, "不能输入该符号", Toast.LENGTH_SHORT).show();
                    setText(editable.toString().replace("<", "").replace(">", ""));
                }
            }
        });
        EditTextLimitUtil.setEditTextInhibitInputSpeChat(this);
    }
    /**
     * 检测是否包含emoji表情
     */
    public static boolean containsEmoji(String source) {
        // Returns true at the first char outside the allowed ranges, and returns false for an
        // empty string. An emoji above U+FFFF arrives as a UTF-16 surrogate pair, and its chars
        // lie in 0xD800–0xDFFF, so the check rejects them.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            if (!isNotEmojiCharacter(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为非Emoji的普通字符
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isNotEmojiCharacter(char codePoint) {
        // The allowed chars are 0, tab, line feed, carriage return, 0x20–0xD7FF and 0xE000–0xFFFD.
        // Every other char counts as emoji, including the other control chars and surrogate
        // halves.
        return codePoint == 0 ||
                codePoint == 0x9 ||
                codePoint == 0xA ||
                codePoint == 0xD ||
                codePoint >= 0x20 && codePoint <= 0xD7FF ||
                codePoint >= 0xE000 && codePoint <= 0xFFFD ||
                codePoint >= 0x10000 && codePoint <= 0x10FFFF;

    }
}
