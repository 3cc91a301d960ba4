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

    /**
     * Rent per m² a day: the monthly rent over 30 days, then over the area, each division to 2
     * places half up, as CookiesAdapter works it out. 6000 a month over 50 m² gives "4". The
     * beans hold both as text or as int.
     */
    public static String dayRent(Object money, Object area) {
        return new BigDecimal(String.valueOf(money)).divide(new BigDecimal("30"), 2, 4)
                .divide(new BigDecimal(String.valueOf(area)), 2, 4).stripTrailingZeros().toPlainString();
    }
}
