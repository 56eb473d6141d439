/*
 * Converts between "yyyy-MM-dd" strings and epoch milliseconds in the device's default time zone.
 * getTime returns the milliseconds of that day's midnight as a string, or null when parsing fails.
 */
package com.cydeza.junepeaches.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {




    public static String  getTime(String user_time){
        String re_time = null;
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        try {
            d = sdf.parse(user_time);
            re_time = String.valueOf(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    public static String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }

}
