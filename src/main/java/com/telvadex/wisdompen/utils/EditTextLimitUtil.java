/*
 * Installs an input filter that checks each inserted chunk of text against a set of ASCII and
 * full-width punctuation.
 */
package com.telvadex.wisdompen.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入框限制: rejects typed or pasted text containing special characters.
 */
public class EditTextLimitUtil {
    private static final Pattern SPE_CHAT = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]");

    // Replaces the filters the EditText had.
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole chunk and null keeps it. Pasting "ab,c" inserts
                // nothing, while "a-b_c" goes in because - and _ are outside the set.
                return SPE_CHAT.matcher(source.subSequence(start, end)).find() ? "" : null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }
}
