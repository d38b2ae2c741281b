/*
 * Holds one saved card record, with a token, issuer details and the first six and last four digits
 * as strings, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor share one field order because a Parcel is read by position. equals and
 * hashCode both use all eleven fields, so two records count as equal only when every field
 * matches, timestamps included.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CreditCard implements Parcelable {

    private int id;
    private int user_id;
    private String token;
    private String name;
    private String nickname;
    private String pre_6_number;
    private String last_4_number;
    private String bank;
    private String type;
    private String created_at;
    private String updated_at;

    public CreditCard() {
    }

    public String getBank() {
        return bank;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getLast_4_number() {
        return last_4_number;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPre_6_number() {
        return pre_6_number;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every String field goes through writeString, which accepts null, so any of them may be unset
     * before writing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.token);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.pre_6_number);
        dest.writeString(this.last_4_number);
        dest.writeString(this.bank);
        dest.writeString(this.type);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    /**
     * Must read in the same order writeToParcel writes: id, user_id, then the nine strings from
     * token through updated_at.
     */
    protected CreditCard(Parcel in) {
        this.id = in.readInt();
        this.user_id = in.readInt();
        this.token = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.pre_6_number = in.readString();
        this.last_4_number = in.readString();
        this.bank = in.readString();
        this.type = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel source) {
            return new CreditCard(source);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a plain CreditCard.
        if (o == null || CreditCard.class != o.getClass()) return false;
        CreditCard that = (CreditCard) o;
        // Objects.equals treats two nulls as equal, so cards that both lack a nickname still match
        // on that field.
        return id == that.id &&
                user_id == that.user_id &&
                Objects.equals(token, that.token) &&
                Objects.equals(name, that.name) &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(pre_6_number, that.pre_6_number) &&
                Objects.equals(last_4_number, that.last_4_number) &&
                Objects.equals(bank, that.bank) &&
                Objects.equals(type, that.type) &&
                Objects.equals(created_at, that.created_at) &&
                Objects.equals(updated_at, that.updated_at);
    }

    @Override
    public int hashCode() {

        // Hashes the same eleven fields that equals compares, keeping equal cards at equal hash
        // codes; a change to one field list must be made in the other too.
        return Objects.hash(id, user_id, token, name, nickname, pre_6_number, last_4_number, bank, type, created_at, updated_at);
    }
}
