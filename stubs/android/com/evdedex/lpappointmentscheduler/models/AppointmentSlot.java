// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lpappointmentscheduler.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A time an agent offers for an appointment (times in ms; an end of 0 is none). */
public class AppointmentSlot implements Parcelable {
    private final String type;
    private final String id;
    private final long startTimeInMillis;
    private final long endTimeInMillis;
    private final String title;
    private final String description;
    private final String imageUrl;

    public AppointmentSlot(String type, String id, long startTimeInMillis, long endTimeInMillis, String title,
                           String description, String imageUrl) {
        this.type = type;
        this.id = id;
        this.startTimeInMillis = startTimeInMillis;
        this.endTimeInMillis = endTimeInMillis;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public long getStartTimeInMillis() {
        return startTimeInMillis;
    }

    public long getEndTimeInMillis() {
        return endTimeInMillis;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "AppointmentSlot{id=" + id + ", type=" + type + ", start=" + startTimeInMillis + ", end=" + endTimeInMillis + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(id);
        dest.writeLong(startTimeInMillis);
        dest.writeLong(endTimeInMillis);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }

    public static final Creator<AppointmentSlot> CREATOR = new Creator<AppointmentSlot>() {
        @Override
        public AppointmentSlot createFromParcel(Parcel in) {
            return new AppointmentSlot(in.readString(), in.readString(), in.readLong(), in.readLong(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public AppointmentSlot[] newArray(int size) {
            return new AppointmentSlot[size];
        }
    };
}
