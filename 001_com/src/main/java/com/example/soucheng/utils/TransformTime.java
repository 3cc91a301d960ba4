/*
 * Converts between "yyyy-MM-dd HH:mm" text and epoch milliseconds or seconds, using the device's
 * default time zone; seconds and milliseconds are dropped when formatting.
 */
package com.example.soucheng.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TransformTime {

    public static long TransformMr(String dateText) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Text that does not start with the pattern throws ParseException; any trailing text after
        // a matching prefix is ignored.
        return simpleDateFormat.parse(dateText).getTime();
    }

    public static  String MrTransformTime(long millis){
        Date date = new Date();
        date.setTime(millis);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    public static String stampToDate(int seconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Multiplying by 1000L in long avoids int overflow past about 2.1 million seconds.
        Date date = new Date(seconds * 1000L);
        return simpleDateFormat.format(date);
    }


}
