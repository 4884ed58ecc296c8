// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lpappointmentscheduler.utils;

import android.content.Context;

import com.evdedex.lpappointmentscheduler.R;
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;
import com.evdedex.lpappointmentscheduler.models.Week;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Dates of the appointment scheduler: date texts, and the weeks that the slots cover. */
public final class AppointmentUtils {
    /** 0: weeks start on Sunday; 1: on Monday. */
    private static int sWeekOffset = 1;

    private AppointmentUtils() {
    }

    public static void setWeekOffset(int weekOffset) {
        sWeekOffset = weekOffset;
    }

    public static Calendar getCalendarDate(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    public static String getDateText(Calendar calendar, String format, Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return new SimpleDateFormat(format, locale).format(calendar.getTime());
    }

    /** The first day of the calendar date's week, at midnight, by the week offset. */
    public static Calendar getWeekStart(Calendar date) {
        Calendar start = getCalendarDate(date.getTimeInMillis());
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        int firstDay = sWeekOffset == 0 ? Calendar.SUNDAY : Calendar.MONDAY;
        start.add(Calendar.DAY_OF_MONTH, -((start.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7));
        return start;
    }

    /**
     * The weeks from the one holding the start date to the one holding the end date; their first
     * day follows the week offset (set from the slots' first day of the week).
     */
    public static ArrayList<Week> calculateVisibleWeeks(Context context, Calendar startDate, Calendar endDate,
                                                        String firstDayOfTheWeek, Map<String, List<AppointmentSlot>> appointmentSlots) {
        String format = context.getString(R.string.lp_appointment_available_date_format);
        ArrayList<Week> weeks = new ArrayList<>();
        Calendar day = getWeekStart(startDate);
        long lastWeek = getWeekStart(endDate).getTimeInMillis();
        while (day.getTimeInMillis() <= lastWeek) {
            long[] starts = new long[7];
            String[] texts = new String[7];
            for (int i = 0; i < 7; i++) {
                starts[i] = day.getTimeInMillis();
                texts[i] = getDateText(day, format, context);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            weeks.add(new Week(starts, texts));
        }
        return weeks;
    }
}
