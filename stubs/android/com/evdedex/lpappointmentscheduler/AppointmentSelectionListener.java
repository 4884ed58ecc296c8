// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lpappointmentscheduler;

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;

public interface AppointmentSelectionListener {
    void onAppointmentSelected(AppointmentSlot appointmentSlot);
}
