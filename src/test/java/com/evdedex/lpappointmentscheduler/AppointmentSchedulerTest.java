/*
 * Checks LPAppointmentInfo and AppointmentSchedulerFragment against slots placed around a future
 * Sunday. The info object parses a title and slots from JSON, groups the slots into days and
 * visible weeks that start on the configured first weekday, and keeps these through a Parcel round
 * trip but loses its callbacks. The fragment takes that info from its arguments, shows one day's
 * slots in a RecyclerView, and reports confirm and close through AppointmentSchedulerOperations.
 * Here those callbacks append to calls, so both the events and their order can be asserted.
 */
package com.evdedex.lpappointmentscheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.SdkStandIn;
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;
import com.evdedex.lpappointmentscheduler.models.Week;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppointmentSchedulerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    /**
     * Both callbacks record into calls; the fragment test expects a confirm to be followed by a
     * close.
     */
    private final AppointmentSchedulerOperations operations = new AppointmentSchedulerOperations() {
        @Override public void onAppointmentConfirmed(AppointmentSlot slot) { calls.add("confirmed " + slot.getId()); }
        @Override public void onAppointmentSchedulerClosed() { calls.add("closed"); }
    };

    /** A Sunday at 10:00, two weeks ahead, in seconds. */
    private static long sunday() {
        // Adding 14 days and then stepping forward reaches a Sunday 14 to 20 days ahead in the
        // default time zone, so every slot built from it, including next-sunday, lies in the
        // future.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 14);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        day.set(Calendar.HOUR_OF_DAY, 10);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Dividing by 1000 gives seconds, the unit the slot JSON uses; the grouping test compares
        // the parsed start against sunday() * 1000.
        return day.getTimeInMillis() / 1000;
    }

    private static JSONObject slot(String id, Long start) throws Exception {
        JSONObject slot = new JSONObject().put("id", id).put("type", "video").put("title", "Call " + id);
        // Every timed slot lasts 1800 seconds, that is 30 minutes; a null start leaves out both
        // start and end, which the parser rejects.
        return start == null ? slot : slot.put("start", start).put("end", start + 1800);
    }

    private LPAppointmentInfo info(String firstDay) throws Exception {
        long sunday = sunday();
        // Given out of time order: late (11:00) comes before early (10:00), one slot is an hour in
        // the past, monday is 86400 seconds later and next-sunday seven days later. The grouping
        // test expects early before late and only three days, so the past slot is dropped.
        JSONArray slots = new JSONArray()
                .put(slot("late", sunday + 3600))
                .put(slot("past", System.currentTimeMillis() / 1000 - 3600))
                .put(slot("early", sunday))
                .put(slot("monday", sunday + 86400))
                .put(slot("next-sunday", sunday + 7 * 86400));
        JSONObject json = new JSONObject().put("title", "Book a call").put("slots", slots);
        // Without firstDayOfTheWeek, the test expects weeks to start on Monday.
        if (firstDay != null) {
            json.put("firstDayOfTheWeek", firstDay);
        }
        return new LPAppointmentInfo(app, json, operations);
    }

    private static int firstWeekDay(Week week) {
        Calendar day = Calendar.getInstance();
        // getDayStarts holds day starts in milliseconds, so element 0 is the week's first day.
        day.setTimeInMillis(week.getDayStarts()[0]);
        return day.get(Calendar.DAY_OF_WEEK);
    }

    @Test
    public void slotsAreGroupedIntoDaysAndWeeks() throws Exception {
        LPAppointmentInfo sundayFirst = info("sun");
        assertEquals("Book a call", sundayFirst.getTitle());
        // The test assumes values() comes back in day order.
        List<List<AppointmentSlot>> days = new ArrayList<>(sundayFirst.getAppointmentSlots().values());
        assertEquals(3, days.size());
        assertEquals("early", days.get(0).get(0).getId());
        assertEquals(sunday() * 1000, days.get(0).get(0).getStartTimeInMillis());
        assertEquals("late", days.get(0).get(1).getId());
        assertEquals("monday", days.get(1).get(0).getId());
        assertFalse(sundayFirst.getShouldHideText());
        assertTrue(sundayFirst.getShouldHideImages());
        // Sunday first: Sunday and Monday share one week and next-sunday starts a second, giving
        // 2.
        assertEquals(2, sundayFirst.getVisibleWeeks().size());
        assertEquals(Calendar.SUNDAY, firstWeekDay(sundayFirst.getVisibleWeeks().get(0)));

        LPAppointmentInfo mondayFirst = info(null);
        // Monday first: Sunday ends the earlier Monday-to-Sunday week, while Monday and
        // next-sunday fall in the following one, again giving 2.
        assertEquals(2, mondayFirst.getVisibleWeeks().size());
        assertEquals(Calendar.MONDAY, firstWeekDay(mondayFirst.getVisibleWeeks().get(0)));

        JSONObject noStart = new JSONObject().put("slots", new JSONArray().put(slot("x", null)));
        // A slot without a start makes the constructor throw.
        assertThrows(IllegalArgumentException.class, () -> new LPAppointmentInfo(app, noStart, operations));
    }

    @Test
    public void aParcelledInfoKeepsItsDaysSlots() throws Exception {
        Parcel parcel = Parcel.obtain();
        info("sun").writeToParcel(parcel, 0);
        // Rewinding to 0 lets createFromParcel read from where writeToParcel began.
        parcel.setDataPosition(0);
        LPAppointmentInfo copy = LPAppointmentInfo.CREATOR.createFromParcel(parcel);
        // The copy is fully read by now, so the parcel can go back to the pool.
        parcel.recycle();
        assertEquals("Book a call", copy.getTitle());
        List<List<AppointmentSlot>> days = new ArrayList<>(copy.getAppointmentSlots().values());
        assertEquals(3, days.size());
        assertEquals("late", days.get(0).get(1).getId());
        assertEquals(2, copy.getVisibleWeeks().size());
        assertFalse(copy.getShouldHideText());
        // The host's callbacks do not travel in a parcel.
        assertNull(copy.getAppointmentSchedulerOperations());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void schedulerShowsTheDaysSlotsAndConfirmsOrCloses() throws Exception {
        Bundle arguments = new Bundle();
        // The fragment reads its info from this argument key.
        arguments.putParcelable("LPAppointmentInitInfo", info("sun"));
        AppointmentSchedulerFragment fragment = new AppointmentSchedulerFragment();
        fragment.setArguments(arguments);
        try (ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            FragmentActivity activity = controller.get();
            // commitNow adds the fragment at once, and idling then runs any work posted to the
            // main thread.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            idle();
            View root = fragment.requireView();
            // An explicit 1080x1920 measure and layout give the RecyclerView a size, so it binds
            // rows, which the later getChildAt(0) needs.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            assertEquals("Book a call", ((TextView) root.findViewById(R.id.header_title)).getText().toString());
            RecyclerView list = root.findViewById(R.id.appointment_list);
            // The first day shown is the Sunday, with its early and late slots.
            assertEquals(2, list.getAdapter().getItemCount());
            View confirm = root.findViewById(R.id.button_confirm);
            // Confirm stays disabled until a slot is chosen.
            assertFalse(confirm.isEnabled());
            // While the scheduler is shown, the activity is held in portrait.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
            // leaving the app and coming back keeps the activity's own orientation for the close
            controller.pause().stop();
            controller.start().resume();
            idle();

            // In a Sunday-first week, index 1 is Monday.
            ViewGroupDays.day(root, 1).performClick();
            idle();
            assertTrue(((TextView) root.findViewById(R.id.header_date)).getText().toString().startsWith("Monday"));
            // The list adapter works out the change on its own thread and shows it a moment later.
            SdkStandIn.await(() -> list.getAdapter().getItemCount() == 1);
            // Monday has only the monday slot.
            assertEquals(1, list.getAdapter().getItemCount());
            // Laying out again makes the list create the view for its new single row before it is
            // tapped.
            root.layout(0, 0, 1080, 1920);
            list.getChildAt(0).performClick();
            idle();
            assertTrue(confirm.isEnabled());
            confirm.performClick();
            // Confirming reports the chosen slot and then a close.
            assertEquals(List.of("confirmed monday", "closed"), calls);
            // After the close, the requested orientation is back to unspecified, the value it had
            // before portrait was set.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());

            root.findViewById(R.id.close_button).performClick();
            // The close button reports a close of its own, so closed now appears twice.
            assertEquals(List.of("confirmed monday", "closed", "closed"), calls);
        }
    }

    /** The day cells of the week strip follow its previous-week cell. */
    private static final class ViewGroupDays {
        static View day(View root, int index) {
            // Adding 1 maps day index 0 to child 1.
            return ((android.view.ViewGroup) root.findViewById(R.id.appointment_week_view)).getChildAt(1 + index);
        }
    }
}
