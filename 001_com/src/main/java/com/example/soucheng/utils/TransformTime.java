package com.example.soucheng.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TransformTime {

    /**
     * Returns epoch milliseconds in the device's default time zone. Text that does not start in
     * this pattern throws ParseException.
     */
    public static long TransformMr(String de) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long t = simpleDateFormat.parse(de).getTime();
        return t;
    }

    public static  String MrTransformTime(long mr){
        // Formats to minute precision, so seconds are dropped and a round trip through TransformMr
        // loses them.
        Date date = new Date();
        date.setTime(mr);
        String transformTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        return transformTime;
    }

    public static String stampToDate(int l) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // l is in seconds. Multiplying by 1000L in long avoids int overflow past about 2.1 million
        // seconds.
        Date date = new Date((long) (l * 1000L));
        String res = simpleDateFormat.format(date);
        return res;
    }


}
