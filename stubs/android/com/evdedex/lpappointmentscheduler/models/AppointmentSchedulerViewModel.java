// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lpappointmentscheduler.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evdedex.lpappointmentscheduler.AppointmentSelectionListener;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The scheduler's state: the shown week and day, that day's slots and the chosen slot. It opens on
 * the first day with slots of the first week.
 */
public class AppointmentSchedulerViewModel extends ViewModel implements AppointmentSelectionListener {
    private final LPAppointmentInfo mInfo;
    private final MutableLiveData<String> mHeaderTitle = new MutableLiveData<>();
    private final MutableLiveData<String> mHeaderDate = new MutableLiveData<>();
    private final MutableLiveData<String> mWeekDate = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsAppointmentSelected = new MutableLiveData<>(false);
    private final MutableLiveData<AppointmentSlot> mSelectedAppointmentSlot = new MutableLiveData<>();
    private final MutableLiveData<List<AppointmentSlot>> mCurrentAppointmentSlots = new MutableLiveData<>();
    private int mWeekIndex;
    private int mDayIndex;

    public AppointmentSchedulerViewModel(LPAppointmentInfo info) {
        mInfo = info;
        mHeaderTitle.setValue(info.getTitle());
        info.subscribeToAppointmentSelectionChange(this);
        if (!info.getVisibleWeeks().isEmpty()) {
            showWeek(0);
        }
    }

    public LiveData<String> getHeaderTitle() {
        return mHeaderTitle;
    }

    public LiveData<String> getHeaderDate() {
        return mHeaderDate;
    }

    public LiveData<String> getWeekDate() {
        return mWeekDate;
    }

    public LiveData<Boolean> isAppointmentSelected() {
        return mIsAppointmentSelected;
    }

    public LiveData<AppointmentSlot> getSelectedAppointmentSlot() {
        return mSelectedAppointmentSlot;
    }

    public LiveData<List<AppointmentSlot>> getCurrentAppointmentSlots() {
        return mCurrentAppointmentSlots;
    }

    public Week getWeek() {
        return mInfo.getVisibleWeeks().get(mWeekIndex);
    }

    public int getWeekCount() {
        return mInfo.getVisibleWeeks().size();
    }

    public int getWeekIndex() {
        return mWeekIndex;
    }

    public int getDayIndex() {
        return mDayIndex;
    }

    public boolean hasAppointments(int dayIndex) {
        return mInfo.getAppointmentSlots().containsKey(getWeek().getDateTexts()[dayIndex]);
    }

    /** Shows the week (if there is one at that index) on its first day with slots. */
    public void showWeek(int weekIndex) {
        if (weekIndex < 0 || weekIndex >= mInfo.getVisibleWeeks().size()) {
            return;
        }
        mWeekIndex = weekIndex;
        long[] days = getWeek().getDayStarts();
        SimpleDateFormat format = new SimpleDateFormat("MMM d", Locale.getDefault());
        mWeekDate.setValue(format.format(new Date(days[0])) + " \u2013 " + format.format(new Date(days[6])));
        int day = 0;
        while (day < 6 && !hasAppointments(day)) {
            day++;
        }
        selectDay(hasAppointments(day) ? day : 0);
    }

    /** Shows the day's slots; a slot chosen on another day is let go. */
    public void selectDay(int dayIndex) {
        mDayIndex = dayIndex;
        String dateText = getWeek().getDateTexts()[dayIndex];
        mHeaderDate.setValue(dateText);
        List<AppointmentSlot> slots = mInfo.getAppointmentSlots().get(dateText);
        mCurrentAppointmentSlots.setValue(slots == null ? Collections.emptyList() : slots);
        mInfo.clearAppointmentSelected();
        mSelectedAppointmentSlot.setValue(null);
        mIsAppointmentSelected.setValue(false);
    }

    @Override
    public void onAppointmentSelected(AppointmentSlot appointmentSlot) {
        mSelectedAppointmentSlot.setValue(appointmentSlot);
        mIsAppointmentSelected.setValue(true);
    }

    @Override
    protected void onCleared() {
        mInfo.unsubscribeFromAppointmentSelectionChange(this);
    }
}
