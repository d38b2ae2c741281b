/*
 * Holds one bonus-point record for a user, with its title, amount, dates and category. It is
 * parcelled field by field in a fixed order. The category enum travels through Java serialization,
 * while the separate type string is written as plain text.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBonus implements Parcelable {

    /**
     * A primitive int, so it is 0 when unset. It is parcelled with writeInt rather than
     * writeValue.
     */
    private int id;
    private Integer user_id;
    private String title;
    private String description;
    private String remarks;

    /**
     * Boxed, so it can be null after JSON parsing. writeToParcel writes it as a value, so null
     * is kept.
     */
    private Double point;

    private String created_at;
    private String expired_at;
    private String updated_at;

    /**
     * Parcelled with writeSerializable, which Java enums support. Java serialization stores the
     * constant's name, not the numeric Gson code.
     */
    private UserBonusType bonus_type;

    /**
     * A plain string kept apart from bonus_type. Nothing here links the two.
     */
    private String type;

    public UserBonus() {
    }

    public UserBonusType getBonus_type() {
        return bonus_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public int getId() {
        return id;
    }

    public Double getPoint() {
        return point;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Integer getUser_id() {
        return user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeValue(this.user_id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.remarks);
        // writeValue keeps a null point as null.
        dest.writeValue(this.point);
        dest.writeString(this.created_at);
        dest.writeString(this.expired_at);
        dest.writeString(this.updated_at);
        dest.writeSerializable(this.bonus_type);
        dest.writeString(this.type);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. The readSerializable result is cast back
     * to UserBonusType, and a null written there reads back as null.
     */
    protected UserBonus(Parcel in) {
        this.id = in.readInt();
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.description = in.readString();
        this.remarks = in.readString();
        this.point = (Double) in.readValue(Double.class.getClassLoader());
        this.created_at = in.readString();
        this.expired_at = in.readString();
        this.updated_at = in.readString();
        this.bonus_type = (UserBonusType) in.readSerializable();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<UserBonus> CREATOR = new Parcelable.Creator<UserBonus>() {
        @Override
        public UserBonus createFromParcel(Parcel source) {
            return new UserBonus(source);
        }

        @Override
        public UserBonus[] newArray(int size) {
            return new UserBonus[size];
        }
    };
}
