/*
 * Holds eleven named lists of strings, such as energy, doors, airbag and seat, and carries them
 * across a Parcel. The no-argument constructor leaves every list null. CREATOR rebuilds an
 * instance through the Parcel constructor, which must read the lists in the same order that
 * writeToParcel writes them.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Spec implements Parcelable {

    private List<String> energy;
    private List<String> shape;
    private List<String> drive;
    private List<String> passenger;
    private List<String> doors;
    private List<String> color;
    private List<String> airbag;
    private List<String> safety_equipment;
    private List<String> comfort_equipment;
    private List<String> modified_part;
    private List<String> seat;

    public Spec() {
    }

    /**
     * Each getter returns the stored list itself, not a copy, so changes made by a caller show up
     * in this object and in anything later written to a parcel.
     */
    public List<String> getAirbag() {
        return airbag;
    }

    public List<String> getColor() {
        return color;
    }

    public List<String> getComfort_equipment() {
        return comfort_equipment;
    }

    public List<String> getDoors() {
        return doors;
    }

    public List<String> getDrive() {
        return drive;
    }

    public List<String> getEnergy() {
        return energy;
    }

    public List<String> getModified_part() {
        return modified_part;
    }

    public List<String> getPassenger() {
        return passenger;
    }

    public List<String> getSafety_equipment() {
        return safety_equipment;
    }

    public List<String> getSeat() {
        return seat;
    }

    public List<String> getShape() {
        return shape;
    }

    public static final Creator<Spec> CREATOR = new Creator<Spec>() {
        @Override
        public Spec createFromParcel(Parcel in) {
            return new Spec(in);
        }

        @Override
        public Spec[] newArray(int size) {
            return new Spec[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each list is written as its length followed by its strings. A null list is written as a
        // negative length, which createStringArrayList turns back into null rather than an empty
        // list.
        parcel.writeStringList(energy);
        parcel.writeStringList(shape);
        parcel.writeStringList(drive);
        parcel.writeStringList(passenger);
        parcel.writeStringList(doors);
        parcel.writeStringList(color);
        parcel.writeStringList(airbag);
        parcel.writeStringList(safety_equipment);
        parcel.writeStringList(comfort_equipment);
        parcel.writeStringList(modified_part);
        parcel.writeStringList(seat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds each list as a new ArrayList in write order. Swapping two of these lines would
     * silently put, for example, shape values into energy.
     */
    protected Spec(Parcel in) {
        energy = in.createStringArrayList();
        shape = in.createStringArrayList();
        drive = in.createStringArrayList();
        passenger = in.createStringArrayList();
        doors = in.createStringArrayList();
        color = in.createStringArrayList();
        airbag = in.createStringArrayList();
        safety_equipment = in.createStringArrayList();
        comfort_equipment = in.createStringArrayList();
        modified_part = in.createStringArrayList();
        seat = in.createStringArrayList();
    }
}
