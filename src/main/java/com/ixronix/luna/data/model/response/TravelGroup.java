/*
 * Describes a travel group with its code, url, members and linked travel id, parsed from JSON and
 * passed as a Parcelable. The raw travel_type integer is hidden behind isPrivateTour and
 * setPrivateTour, which treat 2 as private and any other value, including null, as not private.
 * Name, travel id and privacy are the only parts callers can change. Members are parceled as a
 * typed list through TravelGroupMember.CREATOR, so that class's write and read orders must stay
 * matched too.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TravelGroup implements Parcelable {
    private int id;
    private String name;
    private String code;
    private String url;
    private List<TravelGroupMember> members;
    private String travel_id;
    private Integer travel_type;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public List<TravelGroupMember> getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public String getTravel_id() {
        return travel_id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPrivateTour() {
        // The null check comes first because comparing with 2 unboxes travel_type. For example,
        // null gives false, 1 gives false, and only 2 gives true.
        return travel_type != null && 2 == travel_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrivateTour(boolean isPrivate) {
        // Stores either 1 or 2, so after this call travel_type is never null.
        travel_type = isPrivate ? 2 : 1;
    }

    public void setTravel_id(String travel_id) {
        this.travel_id = travel_id;
    }

    public TravelGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.url);
        dest.writeTypedList(this.members);
        dest.writeString(this.travel_id);
        // writeValue lets a null travel_type survive, so a group that was never set reads back as
        // not private.
        dest.writeValue(this.travel_type);
    }

    protected TravelGroup(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.code = in.readString();
        this.url = in.readString();
        this.members = in.createTypedArrayList(TravelGroupMember.CREATOR);
        this.travel_id = in.readString();
        this.travel_type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<TravelGroup> CREATOR = new Parcelable.Creator<TravelGroup>() {
        @Override
        public TravelGroup createFromParcel(Parcel source) {
            return new TravelGroup(source);
        }

        @Override
        public TravelGroup[] newArray(int size) {
            return new TravelGroup[size];
        }
    };
}
