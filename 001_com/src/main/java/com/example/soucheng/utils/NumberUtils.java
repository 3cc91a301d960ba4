package com.example.soucheng.utils;

import java.math.BigDecimal;

/**
 * 数字格式: a price without its trailing zeros, so "199.00" shows as "199" and "9.90" as "9.9".
 */
public class NumberUtils {

    public static CharSequence setFormateInt(String number) {
        try {
            return new BigDecimal(number).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return number;
        }
    }
}
