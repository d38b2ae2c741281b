/*
 * Represents one member of a travel group, linking a team id and user id to an optional nested
 * User, and can be passed as a Parcelable. The Integer leader flag is exposed only through
 * isLeader, which treats just the value 1 as a leader.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelGroupMember implements Parcelable {
    private int id;
    private int team_id;
    private int user_id;
    private User user;
    private Integer leader;

    public int getId() {
        return id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public User getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isLeader() {
        // Checking for null first avoids an unboxing NullPointerException. A missing flag, 0, or
        // any value other than 1 all mean not a leader.
        return leader != null && leader == 1;
    }

    public TravelGroupMember() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.team_id);
        dest.writeInt(this.user_id);
        // User must be Parcelable; on reading, its CREATOR is found through User's class loader.
        dest.writeParcelable(this.user, flags);
        dest.writeValue(this.leader);
    }

    protected TravelGroupMember(Parcel in) {
        this.id = in.readInt();
        this.team_id = in.readInt();
        this.user_id = in.readInt();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.leader = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<TravelGroupMember> CREATOR = new Parcelable.Creator<TravelGroupMember>() {
        @Override
        public TravelGroupMember createFromParcel(Parcel source) {
            return new TravelGroupMember(source);
        }

        @Override
        public TravelGroupMember[] newArray(int size) {
            return new TravelGroupMember[size];
        }
    };
}
