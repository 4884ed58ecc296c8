// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lpappointmentscheduler.models;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the scheduler's view model for the appointment info. */
public class AppointmentSchedulerViewModelFactory implements ViewModelProvider.Factory {
    private final LPAppointmentInfo mInfo;

    public AppointmentSchedulerViewModelFactory(LPAppointmentInfo info) {
        mInfo = info;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new AppointmentSchedulerViewModel(mInfo);
    }
}
