// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lpappointmentscheduler;

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;

/** What the conversation does with the scheduler: take the confirmed slot, and close it. */
public interface AppointmentSchedulerOperations {
    void onAppointmentConfirmed(AppointmentSlot appointmentSlot);

    void onAppointmentSchedulerClosed();
}
