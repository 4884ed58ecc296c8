// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lpappointmentscheduler.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdedex.lpappointmentscheduler.R;
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModel;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The week strip: the previous and next week, and the seven days; a day with slots can be
 * chosen, and the chosen day is marked.
 */
public class AppointmentWeekView extends LinearLayout {
    private AppointmentSchedulerViewModel mViewModel;
    private final TextView[] mDays = new TextView[7];
    private TextView mPrevious;
    private TextView mNext;

    public AppointmentWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initViews(Context context, AppointmentSchedulerViewModel viewModel, LPAppointmentInfo info) {
        mViewModel = viewModel;
        removeAllViews();
        mPrevious = cell(context, "\u2039");
        mPrevious.setContentDescription(context.getString(R.string.lp_appointment_previous_week));
        mPrevious.setOnClickListener(v -> {
            mViewModel.showWeek(mViewModel.getWeekIndex() - 1);
            render();
        });
        for (int i = 0; i < 7; i++) {
            int day = i;
            mDays[i] = cell(context, "");
            mDays[i].setBackgroundResource(R.drawable.lp_appointment_day_background);
            mDays[i].setOnClickListener(v -> {
                mViewModel.selectDay(day);
                render();
            });
        }
        mNext = cell(context, "\u203A");
        mNext.setContentDescription(context.getString(R.string.lp_appointment_next_week));
        mNext.setOnClickListener(v -> {
            mViewModel.showWeek(mViewModel.getWeekIndex() + 1);
            render();
        });
        render();
    }

    private TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(getResources().getDimensionPixelSize(R.dimen.lp_appointment_day_height));
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    private void render() {
        SimpleDateFormat format = new SimpleDateFormat("EEE\nd", Locale.getDefault());
        long[] days = mViewModel.getWeek().getDayStarts();
        for (int i = 0; i < 7; i++) {
            mDays[i].setText(format.format(new Date(days[i])));
            mDays[i].setEnabled(mViewModel.hasAppointments(i));
            mDays[i].setSelected(i == mViewModel.getDayIndex());
        }
        mPrevious.setEnabled(mViewModel.getWeekIndex() > 0);
        mNext.setEnabled(mViewModel.getWeekIndex() < mViewModel.getWeekCount() - 1);
    }
}
