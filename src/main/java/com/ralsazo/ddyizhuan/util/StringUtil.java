/*
 * Static helpers that check digit strings and mobile numbers, write an int in Chinese numerals,
 * and read the app's version name. arabNumToSimpChin calls itself for the part above ten thousand,
 * then writes the last four digits one place at a time.
 */
package com.ralsazo.ddyizhuan.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class StringUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static boolean isArabNum(String s) {
        return s != null && s.matches("\\d+");
    }

    /**
     * Writes a number in simplified Chinese numerals: 120 gives 一百二十, 105 gives 一百零五, 12 gives
     * 十二, 10010 gives 一万零一十.
     */
    public static String arabNumToSimpChin(int num) {
        if (num == 0) {
            return DIGITS[0];
        }
        StringBuilder sb = new StringBuilder();
        // The part from ten thousand up is written by recursion and followed by 万; for example,
        // 10010 writes 一万 and leaves 10.
        if (num >= 10000) {
            sb.append(arabNumToSimpChin(num / 10000)).append("万");
            num %= 10000;
        }
        boolean zero = false;
        for (int i = 3; i >= 0 && num > 0; i--) {
            int digit = num / (int) Math.pow(10, i) % 10;
            if (digit == 0) {
                // A zero only becomes 零 when something is already written and a nonzero digit is
                // still to come: for 105, the tens 0 sets it because 5 remains.
                zero = sb.length() > 0 && num % (int) Math.pow(10, i) > 0;
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[digit]).append(UNITS[i]);
            }
        }
        String s = sb.toString();
        // Drops the leading 一, so 12 reads 十二; a negative number writes nothing and gives an empty
        // string.
        return s.startsWith("一十") ? s.substring(1) : s;
    }

    public static boolean isMobileNum(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
