package com.ralsazo.worklib.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets through only edits that leave a money amount: digits with at most one point and at most
 * two decimals.
 */
public class MoneyValueFilter implements InputFilter {

    private static final Pattern MONEY = Pattern.compile("\\d*(\\.\\d{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The check runs on the text as it would read after the edit, so pastes and edits mid-text
        // are checked too.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null keeps the edit and "" drops it. "", "." and "12." all pass, while "12.34" followed
        // by 5 is refused.
        return MONEY.matcher(result).matches() ? null : "";
    }
}
