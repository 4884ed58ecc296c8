// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lpappointmentscheduler.models;

import android.os.Parcel;
import android.os.Parcelable;

/** Seven days from the first day of the week: each day's start (ms) and its date text (the slots' key). */
public class Week implements Parcelable {
    private final long[] dayStarts;
    private final String[] dateTexts;

    public Week(long[] dayStarts, String[] dateTexts) {
        this.dayStarts = dayStarts;
        this.dateTexts = dateTexts;
    }

    public long[] getDayStarts() {
        return dayStarts;
    }

    public String[] getDateTexts() {
        return dateTexts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLongArray(dayStarts);
        dest.writeStringArray(dateTexts);
    }

    public static final Creator<Week> CREATOR = new Creator<Week>() {
        @Override
        public Week createFromParcel(Parcel in) {
            return new Week(in.createLongArray(), in.createStringArray());
        }

        @Override
        public Week[] newArray(int size) {
            return new Week[size];
        }
    };
}
