/* Stands in for the framework com.hy.basic.framework (not served): its DateUtils. */
package com.hy.basic.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 框架 com.hy.basic.framework 的 DateUtils 的替身：今天的年、月（从 0 起，同 DatePickerDialog）、日，
 * 以及时间戳（秒或毫秒）的日期文字。
 */
public class DateUtils {

    public static String getCurrentDateY() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public static String getCurrentDateM() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
    }

    public static String getCurrentDateD() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time < 100000000000L ? time * 1000 : time));
    }
}
