/*
 * Groups the time slots of one date. Each slot carries its id, a plant id, its own date, start and
 * end strings and an availability string. The outer object parcels the date and then the slot
 * list. Each Time parcels two ints followed by four strings, and its Parcel constructor reads them
 * back in that order.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaintenanceTime implements Parcelable {
    private String date;
    /**
     * Despite its name, this field holds a list of slots rather than a single time, and getTime
     * returns that list.
     */
    private List<Time> time;

    public MaintenanceTime() {
    }

    public String getDate() {
        return date;
    }

    public List<Time> getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public static class Time implements Parcelable {
        private int id;
        private int maintenance_plant_id;
        private String date;
        private String time_from;
        private String time_to;
        /**
         * Availability is a raw string; no method here interprets it, so callers must compare its
         * contents themselves.
         */
        private String available;

        public Time() {
        }

        public String getAvailable() {
            return available;
        }

        public String getDate() {
            return date;
        }

        public int getId() {
            return id;
        }

        public int getMaintenance_plant_id() {
            return maintenance_plant_id;
        }

        public String getTime_from() {
            return time_from;
        }

        public String getTime_to() {
            return time_to;
        }

        /**
         * Start and end are the only mutable slot fields, so a caller can rewrite the range
         * without changing the slot's id, plant or date.
         */
        public void setTime_from(String time_from) {
            this.time_from = time_from;
        }

        public void setTime_to(String time_to) {
            this.time_to = time_to;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The ints go first, then date, time_from, time_to and available; Time(Parcel) must
            // match this order field for field.
            dest.writeInt(this.id);
            dest.writeInt(this.maintenance_plant_id);
            dest.writeString(this.date);
            dest.writeString(this.time_from);
            dest.writeString(this.time_to);
            dest.writeString(this.available);
        }

        protected Time(Parcel in) {
            this.id = in.readInt();
            this.maintenance_plant_id = in.readInt();
            this.date = in.readString();
            this.time_from = in.readString();
            this.time_to = in.readString();
            this.available = in.readString();
        }

        public static final Creator<Time> CREATOR = new Creator<Time>() {
            @Override
            public Time createFromParcel(Parcel source) {
                return new Time(source);
            }

            @Override
            public Time[] newArray(int size) {
                return new Time[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        // Each slot is written inline by its own writeToParcel, and createTypedArrayList with
        // Time.CREATOR rebuilds it.
        dest.writeTypedList(this.time);
    }

    protected MaintenanceTime(Parcel in) {
        this.date = in.readString();
        this.time = in.createTypedArrayList(Time.CREATOR);
    }

    public static final Creator<MaintenanceTime> CREATOR = new Creator<MaintenanceTime>() {
        @Override
        public MaintenanceTime createFromParcel(Parcel source) {
            return new MaintenanceTime(source);
        }

        @Override
        public MaintenanceTime[] newArray(int size) {
            return new MaintenanceTime[size];
        }
    };
}
