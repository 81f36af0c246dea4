/*
 * Converts Dates to whole epoch seconds and formats numeric timestamp strings as calendar dates.
 */
package com.renroria.honghuating.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class DateUtils {

    /**
     * 秒级时间戳
     */
    public static long getSecondTimestamp(Date date) {
        // Integer division drops the milliseconds, for example 1999 ms gives 1.
        return date.getTime() / 1000;
    }

    /**
     * 时间戳（10 位秒或 13 位毫秒）转 yyyy-MM-dd；不是数字的原样返回
     */
    public static String timeStamp2Date(String timeStamp) {
        if (timeStamp == null || !timeStamp.matches("\\d+")) {
            return timeStamp;
        }
        long time = Long.parseLong(timeStamp);
        // Ten digits or fewer count as seconds: "1500000000" becomes 1500000000000 ms, while 13
        // digits are used as is.
        if (timeStamp.length() <= 10) {
            time = time * 1000;
        }
        // SimpleDateFormat uses the default time zone, so the day shown can depend on the device.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
