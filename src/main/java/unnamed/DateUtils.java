/*
 * Static helpers that shift, truncate, compare, parse and format java.util.Date values, each
 * building its own Calendar or SimpleDateFormat per call so no formatter object is kept between
 * calls. The label builders (getChatTime, getMessageTime, getNewsTime, getDayName, getDayName2)
 * read the current clock and pick a wording by comparing the date against it. For that comparison
 * they rely on getDaysApart, isSameDay and isSameYear, which work in the default time zone.
 * getChatTime, getMessageTime and getNewsTime read their printed fields in GMT+8. Second-based
 * timestamps are converted to and from Date milliseconds by multiplying or dividing by 1000.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * 日期添加天数
     */
    public static Date addDay(Date oldDate, int count) {
        // Calendar.add rolls over month and year boundaries, so adding 3 days to Jan 30 gives Feb
        // 2; a negative count moves backwards and the time of day is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(oldDate);
        calendar.add(Calendar.DAY_OF_MONTH, count);
        return calendar.getTime();
    }

    public static Date addMonth(Date oldDate, int count) {
        // Adding months clamps the day to the target month's length: Jan 31 plus 1 month gives Feb
        // 28, or Feb 29 in a leap year; the time of day is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(oldDate);
        calendar.add(Calendar.MONTH, count);
        return calendar.getTime();
    }

    public static String date2Hour(long date) {
        // A long works here because DateFormat.format(Object) accepts any Number as epoch
        // milliseconds; the result uses the default time zone, 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(date);
    }

    public static String date2String(long date, String p) {
        // p is any SimpleDateFormat pattern; an invalid pattern throws IllegalArgumentException
        // from the constructor.
        SimpleDateFormat sdf = new SimpleDateFormat(p);
        return sdf.format(date);
    }

    public static String date2Time(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public static String date2Year(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    //get 聊天日期
    public static String getChatTime(Date date) {
        // The calendar is switched to GMT+8 before the date is set, so every field read below is
        // UTC+8 wall-clock time whatever the device zone is.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(date);
        int yearT = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1; the lines below zero-pad each field to two
        // digits, e.g. 3 becomes "03".
        int monthT = calendar.get(Calendar.MONTH) + 1;
        int dayT = calendar.get(Calendar.DAY_OF_MONTH);
        int hourT = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteT = calendar.get(Calendar.MINUTE);
        String year = yearT + "";

        String month = monthT < 10 ? "0" + monthT : "" + monthT;
        String day = dayT < 10 ? "0" + dayT : "" + dayT;

        String hour = hourT < 10 ? "0" + hourT : "" + hourT;
        String minute = minuteT < 10 ? "0" + minuteT : "" + minuteT;
        String time = hour + ":" + minute;

        // isSameDay and isSameYear compare in the default zone: the same day gives HH:mm only, the
        // same year adds MM月dd日, and other years add the year too.
        Date now = Calendar.getInstance().getTime();
        if (isSameDay(now, date)) {
            return time;
        } else if (isSameYear(now, date)) {
            return month + "月" + day + "日" + " " + time;
        } else {
            return year + "年" + month + "月" + day + "日" + " " + time;
        }
    }

    /**
     * get当前日期文字
     * yyyy-MM-dd
     */
    public static String getCurDateStr() {
        // The pattern has only numeric fields; the date is taken in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = Calendar.getInstance().getTime();
        String returnStr = sdf.format(date);
        return returnStr;
    }

    /**
     * 获得特殊日期
     */
    public static Date getDateBySpecial(String oldDate) {
        // Expects an ISO-8601 text with milliseconds and a trailing Z; replacing Z with " UTC"
        // gives the Z pattern letter a zone it can parse. A null oldDate throws
        // NullPointerException at replace, outside the catch.
        Date nowDate = null;
        try {
            oldDate = oldDate.replace("Z", " UTC");
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
            Date d = dfs.parse(oldDate);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            // The parsed Date is rendered with Date.toString and read back with the matching
            // English pattern; Locale.UK keeps the day and month names parseable whatever the
            // device locale is.
            nowDate = simpleDateFormat.parse(d.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a ParseException the trace is printed and null is returned, so callers must handle
        // null.
        return nowDate;

    }

    /**
     * Get today/tommorrow/week from date.
     */
    public static String getDayName(Context context, Date date) {
        Date now = Calendar.getInstance().getTime();
        // daynum counts calendar days from today to date: 0, 1 and 2 give 今天, 明天 and 后天; any other
        // value, past dates included, falls to the weekday character.
        int daynum = getDaysApart(now, date);
        String result = "";
        switch (daynum) {
            case 0:
                result = "今天";
                break;
            case 1:
                result = "明天";
                break;
            case 2:
                result = "后天";
                break;
            default:
                String[] nameArr = new String[]{"天", "一", "二", "三", "四", "五", "六"};
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes
                // nameArr with Sunday's 天 at 0; the clamp keeps the index non-negative.
                int c = cal.get(Calendar.DAY_OF_WEEK) - 1;
                if (c < 0) c = 0;
                result = nameArr[c];
                break;
        }
        return result;
    }

    public static String getDayName2(Context context, Date date) {
        Date now = Calendar.getInstance().getTime();
        // The MM-dd text is appended after the relative word for 0 to 2 days ahead; any other
        // distance shows the full yyyy-MM-dd instead.
        String bottom = date2String(date, "MM-dd");
        int daynum = getDaysApart(now, date);
        String result = "";
        switch (daynum) {
            case 0:
                result = "今天" + " " + bottom;
                break;
            case 1:
                result = "明天" + " " + bottom;
                break;
            case 2:
                result = "后天" + " " + bottom;
                break;
            default:
                result = date2String(date, "yyyy-MM-dd");
                break;
        }
        return result;
    }

    public static int getDaysApart(Date startDate, Date endDate) {
        // Both dates are truncated to midnight in the default zone before subtracting, so the
        // result counts calendar-day boundaries, not 24-hour spans: 23:00 today to 01:00 tomorrow
        // gives 1.
        Calendar calst = Calendar.getInstance();
        Calendar caled = Calendar.getInstance();
        calst.setTime(startDate);
        calst.set(Calendar.HOUR_OF_DAY, 0);
        calst.set(Calendar.MINUTE, 0);
        calst.set(Calendar.SECOND, 0);
        calst.set(Calendar.MILLISECOND, 0);
        caled.setTime(endDate);
        caled.set(Calendar.HOUR_OF_DAY, 0);
        caled.set(Calendar.MINUTE, 0);
        caled.set(Calendar.SECOND, 0);
        caled.set(Calendar.MILLISECOND, 0);
        //设置时间为0时
        int days = (int) Math.round((caled.getTime().getTime()
                - calst.getTime().getTime())
                / 86400000.0);
        // The millisecond difference was divided by 86,400,000 and rounded rather than truncated,
        // which absorbs 23- or 25-hour daylight-saving days: 23 h gives 0.958, rounding to 1. The
        // sign follows endDate minus startDate.
        return days;
    }

    /**
     * 获得当天的23：59：59秒
     */
    public static Date getEndDate() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        // This set call leaves MILLISECOND untouched, so the result carries the current
        // millisecond, e.g. 23:59:59.437.
        cal.set(year, month, day, 23, 59, 59);
        return cal.getTime();
    }

    /**
     * 获得某月的第一天
     */
    public static Date getFirstDayOfMonth(Date date1) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        // Only the day field changes; the time of day is kept.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * 获得某月的最后一天
     */
    public static Date getLastDayOfMonth(Date date1) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        // getActualMaximum gives the real length of that month, 28 to 31, e.g. 29 for February in
        // a leap year; the time of day is kept.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    /**
     * 获取第二日的0点
     */
    public static Date getLastZeroDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        // Truncating to today's midnight, milliseconds included, and then adding one day gives the
        // start of tomorrow in the default zone.
        c.set(year, month, day, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    //获取消息时间
    public static String getMessageTime(Date date) {
        // Fields are read in GMT+8 as in getChatTime; only year, month and day appear in the
        // result.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(date);
        int yearT = calendar.get(Calendar.YEAR);
        int monthT = calendar.get(Calendar.MONTH) + 1;
        int dayT = calendar.get(Calendar.DAY_OF_MONTH);

        String year = yearT + "";
        String month = monthT < 10 ? "0" + monthT : "" + monthT;
        String day = dayT < 10 ? "0" + dayT : "" + dayT;

        // delta is the milliseconds elapsed since date; a future date gives a negative delta,
        // which lands in the first branch and shows 1分钟前.
        long delta = new Date().getTime() - date.getTime();// 毫秒
        Date now = Calendar.getInstance().getTime();

        // Under one hour the text is whole minutes, floored, with a minimum of 1: 30 s shows 1分钟前
        // and 59 min 59 s shows 59分钟前.
        if (delta < 1 * 60 * 60 * 1000) {// 1小时内
            long minitues = toMinutes(delta);
            return (minitues > 0 ? minitues : 1) + "分钟前";
        }

        // Under 24 hours the text is whole hours, floored, with a minimum of 1: 1 h 59 min shows
        // 1小时前.
        if (delta < 1 * 24 * 60 * 60 * 1000) {// 当天
            long hour = toHours(delta);
            return (hour > 0 ? hour : 1) + "小时前";
        }

        // 24 to 48 hours of elapsed time counts as 昨天 whatever the calendar day. Older dates show
        // month and day within the current year, else only the year.
        if (delta < 48 * 60 * 60 * 1000) { // 昨天
            return "昨天";
        } else {
            if (isSameYear(now, date)) {
                return month + "月" + day + "日";
            } else {
                return year + "年";
            }
        }
    }

    //消息时间
    public static String getNewsTime(Date date) {
        // Fields are read in GMT+8; the wording depends only on elapsed time, checked from
        // shortest to longest.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(date);
        int yearT = calendar.get(Calendar.YEAR);
        int monthT = calendar.get(Calendar.MONTH) + 1;
        int dayT = calendar.get(Calendar.DAY_OF_MONTH);
        int hourT = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteT = calendar.get(Calendar.MINUTE);


        String year = yearT + "";
        String month = monthT < 10 ? "0" + monthT : "" + monthT;
        String day = dayT < 10 ? "0" + dayT : "" + dayT;

        long delta = new Date().getTime() - date.getTime();// 毫秒

        // Under 60 seconds, which includes any future date, the result is 刚刚.
        if (delta < 1 * 60 * 1000) {
            return "刚刚";
        }

        if (delta < 1 * 60 * 60 * 1000) {// 1小时内
            long minitues = toMinutes(delta);
            return (minitues > 0 ? minitues : 1) + "分钟前";
        }

        if (delta < 1 * 24 * 60 * 60 * 1000) {// 当天
            long hour = toHours(delta);
            return (hour > 0 ? hour : 1) + "小时前";
        } else {
                // From 24 hours on, the zero-padded GMT+8 date is shown as yyyy-MM-dd.
                return year + "-" + month + "-" + day;
        }
    }

    private static long toSeconds(long date) {
        // Each unit step uses integer division, which floors positive values: 119,999 ms gives 119
        // s, and toMinutes then gives 1.
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        // A month here is a fixed 30 days of whole days.
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 365L;
    }


    public static Date getTimeDate(long time) {
        Date date = new Date(time);
        return date;
    }

    public static Date getPhp2JavaDate(long php) {
        // Seconds to milliseconds; the multiply is in long, so 1,500,000,000 s becomes
        // 1,500,000,000,000 ms without int overflow.
        return new Date(php * 1000);
    }

    public static long getPhpTime(Date date) {
        // Integer division drops the milliseconds: 1,500,000,000,999 ms gives 1,500,000,000.
        return date.getTime() / 1000;
    }

    public static String getPhp2String(String phpDate, String p) {
        // Null gives an empty string; empty or non-numeric text throws NumberFormatException from
        // Long.valueOf.
        if (phpDate == null) {
            return "";
        }
        long ldate = Long.valueOf(phpDate).longValue() * 1000;
        Date date = new Date(ldate);
        SimpleDateFormat sdf = new SimpleDateFormat(p);
        return sdf.format(date);
    }

    public static String date2String(Date date, String p) {
        // A null date gives an empty string instead of throwing.
        if (date == null) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(p);
            return sdf.format(date);
        }
    }

    /**
     * Check if two date is the same day. They must not be <code>null</code>.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Each Calendar uses the default zone; the overload below compares era, year and
        // day-of-year, so the time of day is ignored.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * Check if two calendar is the same day. They must not be <code>null</code>.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static boolean isSameYear(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameYear(cal1, cal2);
    }

    public static boolean isSameYear(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Era is compared too, so 1 BC and AD 1 do not count as the same year.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR));
    }

    /**
     * 判断是否是时间段内
     *
     * @param times    时间段, 格式 HH:mm:ss-HH:mm:ss
     * @param nowTimes 当前时间, 格式 HH:mm:ss
     */
    public static boolean isInTime(String times, String nowTimes) {
        // The checks below only look for '-' and ':'; text that still fails to parse returns false
        // through the ParseException catch.
        if (times == null || !times.contains("-") || !times.contains(":")) {
            throw new IllegalArgumentException("Illegal Argument arg:" + times);
        }
        if (nowTimes == null || !nowTimes.contains(":")) {
            throw new IllegalArgumentException("Illegal Argument arg:" + nowTimes);
        }
        String[] timesSplit;
        timesSplit = times.split("-");
        // Each HH:mm:ss value parses to a millisecond offset on the formatter's base day in the
        // default zone, so now, start and end are comparable.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // 设置时间
        long now = 0L;// 当前时间
        long start = 0L;// 开始时间
        long end = 0L;// 结束时间
        try {
            // An end written as 0:00:00 becomes 24:00:00, which lenient parsing reads as midnight
            // at the end of the base day, so the window ends there.
            if (timesSplit[1].equals("0:00:00")) {
                timesSplit[1] = "24:00:00";
            }
            now = sdf.parse(nowTimes).getTime();
            start = sdf.parse(timesSplit[0]).getTime();
            end = sdf.parse(timesSplit[1]).getTime();
            // For a window crossing midnight such as 22:00:00-02:00:00, end becomes 26:00. The
            // copies shifted by ±24 h then catch the early hours: now 01:00 falls in the copy from
            // -2:00 to 02:00.
            if (end < start) {
                end += 24 * 60 * 60 * 1000;
            }
            long start1 = start - 24 * 60 * 60 * 1000;
            long end1 = end - 24 * 60 * 60 * 1000;
            long start2 = start + 24 * 60 * 60 * 1000;
            long end2 = end + 24 * 60 * 60 * 1000;
            if ((now >= start) && (now < end)) {
                return true;
            }
            if ((now >= start1) && (now < end1)) {
                return true;
            }
            if ((now >= start2) && (now < end2)) {
                return true;
            }
        } catch (ParseException e) {
            return false;
        }
        return false;
    }

    public static boolean isYesterday(Date date) {
        Calendar date_ca = Calendar.getInstance();
        // The comparison below matches any time on the calendar day before today in the default
        // zone.
        date_ca.setTime(date);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        if (date_ca == null || yesterday == null) {
            throw new IllegalArgumentException("The date must not be null");
        }

        return (date_ca.get(Calendar.ERA) == yesterday.get(Calendar.ERA) && date_ca.get(Calendar.YEAR) == yesterday
                .get(Calendar.YEAR) && date_ca.get(Calendar.DAY_OF_YEAR) == yesterday
                .get(Calendar.DAY_OF_YEAR));
    }

    public static Date string2Date(String date, String format) {
        // Empty text or format, and any parse failure below, return the current time instead of
        // null.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(format)) {
            return new Date();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new Date();
    }

    /**
     * 获得当前时间的0点
     */
    public static Date getZeroDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);

        // This set call leaves milliseconds alone, so they are cleared next to give exact midnight
        // today.
        c.set(year, month, day, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);

        return c.getTime();
    }

    /**
     * 将秒级时间戳字符串转换为日期, 为空时返回当前时间
     */
    public static Date getTimeDateBySecondStr(String orderTime) {
        if (TextUtils.isEmpty(orderTime)) {
            return new Date();
        } else {
            // Appending "000" multiplies the seconds by 1000 as text, e.g. "1500000000" becomes
            // 1,500,000,000,000 ms; non-numeric text throws NumberFormatException.
            long ldate = Long.valueOf(orderTime + "000").longValue();
            Date date = new Date(ldate);
            return date;
        }

    }

    public static String getWeekOfDate(Context con, Date dt) {
        String[] weekDays = new String[]{"天", "一", "二", "三", "四", "五", "六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 maps Sunday to 天 at index 0.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    public static Date getPreEndDate() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        // 23:59:59 today with the current milliseconds, then moved back one day, giving the end of
        // yesterday.
        cal.set(year, month, day, 23, 59, 59);
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

}
