// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lpappointmentscheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.lpappointmentscheduler.R;
import com.evdedex.lpappointmentscheduler.views.AppointmentWeekView;

/** The views of lp_appointment_scheduler_fragment.xml. */
public final class AppointmentSchedulerFragmentBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton closeButton;
    @NonNull public final TextView headerTitle;
    @NonNull public final TextView weekDateView;
    @NonNull public final AppointmentWeekView appointmentWeekView;
    @NonNull public final TextView headerDate;
    @NonNull public final RecyclerView appointmentList;
    @NonNull public final Button buttonConfirm;

    private AppointmentSchedulerFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Generated view bindings throw a NullPointerException for a missing required view; here
        // findViewById just leaves the field null.
        closeButton = rootView.findViewById(R.id.close_button);
        headerTitle = rootView.findViewById(R.id.header_title);
        weekDateView = rootView.findViewById(R.id.week_date_view);
        appointmentWeekView = rootView.findViewById(R.id.appointment_week_view);
        headerDate = rootView.findViewById(R.id.header_date);
        appointmentList = rootView.findViewById(R.id.appointment_list);
        // Generated view bindings configure none of their views; this stub also gives the list a
        // vertical layout manager.
        appointmentList.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        buttonConfirm = rootView.findViewById(R.id.button_confirm);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppointmentSchedulerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lp_appointment_scheduler_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AppointmentSchedulerFragmentBinding((LinearLayout) root);
    }
}
