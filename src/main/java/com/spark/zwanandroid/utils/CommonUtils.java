package com.spark.zwanandroid.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 通用格式化工具
 */
public class CommonUtils {

    /**
     * Formats a number given as text with two decimals, rounding half up ("12.5" gives "12.50").
     * Text that is not a number is returned unchanged.
     */
    public static String formatDecimal(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return value;
        }
    }
}
