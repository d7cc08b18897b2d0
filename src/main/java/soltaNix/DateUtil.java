/*
 * Small date and time helpers built on Calendar, SimpleDateFormat and TimeZone in the device's
 * default zone, except isSameDay, whose format and zone come from decoded strings.
 */
package soltaNix;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import strings.StringLookup;

@SuppressWarnings("WeakerAccess")
public class DateUtil
{
    public static final String DATE_PATTERN = StringLookup.decode("", "");
    public static final String TIME_PATTERN = StringLookup.decode("", "");
    public static final String TIMEZONE_ID = StringLookup.decode("", "");

    public static long getMillisAtHour(int nDaysFromToday, int hourOfDay)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The days are added after the time fields are set, and Calendar rolls over months and
        // years; for example, (1, 9) gives tomorrow at 09:00:00.000 local time.
        calendar.add(Calendar.DAY_OF_MONTH, nDaysFromToday);
        return calendar.getTimeInMillis();
    }
    public static boolean isSameDay(long timeStamp)
    {
        final String dateFormat = StringLookup.decode("", "");
        final String timeZoneID = StringLookup.decode("", "");
        SimpleDateFormat fmt = new SimpleDateFormat(dateFormat);
        fmt.setTimeZone(TimeZone.getTimeZone(timeZoneID));
        String strToday = fmt.format(new Date());
        String strDate = fmt.format(timeStamp);
        // The result is plain string equality of the two formatted values, so how fine the
        // comparison is depends on the decoded pattern.
        return strToday.equals(strDate);
    }
    public static int getCurrentHour()
    {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.HOUR_OF_DAY);
    }
    public static String getTimeZoneName()
    {
        TimeZone timeZone = TimeZone.getDefault();
        // Returns the short standard-time name, even while daylight saving is in effect.
        return timeZone.getDisplayName(false, TimeZone.SHORT);
    }

    public static String formatNow(String pattern)
    {
        Date now = new Date(System.currentTimeMillis());
        return new SimpleDateFormat(pattern).format(now);
    }
}
