/*
 * Pins down StringUtil's number-to-Chinese conversion and its digit and mobile-number checks with
 * fixed examples.
 */
package com.ralsazo.ddyizhuan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void writesChineseNumeralsWithTensAndZeros() {
        assertEquals("零", StringUtil.arabNumToSimpChin(0));
        // A bare 10 gives 十 with no leading 一, while inside 10010 the tens place is written 一十.
        assertEquals("十", StringUtil.arabNumToSimpChin(10));
        assertEquals("十二", StringUtil.arabNumToSimpChin(12));
        assertEquals("一百二十", StringUtil.arabNumToSimpChin(120));
        // A skipped place inside the number gives one 零, as in 105 and 1050; trailing zeros add
        // nothing.
        assertEquals("一百零五", StringUtil.arabNumToSimpChin(105));
        assertEquals("一千零五十", StringUtil.arabNumToSimpChin(1050));
        assertEquals("一万零一十", StringUtil.arabNumToSimpChin(10010));
        // 123000 is 12 in the 万 place and 3 in the 千 place, and that 12 drops its leading 一 just
        // as 12 alone does.
        assertEquals("十二万三千", StringUtil.arabNumToSimpChin(123000));
    }

    @Test
    public void checksDigitsAndMobileNumbers() {
        assertTrue(StringUtil.isArabNum("120"));
        assertFalse(StringUtil.isArabNum("十"));
        // An empty string does not count as a number.
        assertFalse(StringUtil.isArabNum(""));
        assertTrue(StringUtil.isMobileNum("13812345678"));
        // Eleven digits starting with 13 pass, but a 2 as the second digit or only ten digits
        // fail.
        assertFalse(StringUtil.isMobileNum("12812345678"));
        assertFalse(StringUtil.isMobileNum("1381234567"));
    }
}
