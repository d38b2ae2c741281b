/*
 * Holds one user comment on an attraction, with its author, content, level and date. It is
 * parcelled in a fixed field order. Gson annotations map two JSON keys onto differently named
 * fields.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserAttractionComment implements Parcelable {
    private String id;
    private String coverImage;
    private String author;
    private String content;
    private Integer level;
    private String date;

    /**
     * Gson fills this field from the JSON key "userName", and carguruUserPhoto from "userPhoto",
     * not from the field names.
     */
    @SerializedName("userName")
    private String carguruUserName;

    @SerializedName("userPhoto")
    private String carguruUserPhoto;

    /**
     * A primitive int, so it is 0 when the key is absent. It is parcelled with writeInt and
     * readInt.
     */
    private int carguruUserId;

    public UserAttractionComment() {
    }

    public String getAuthor() {
        return author;
    }

    public int getCarguruUserId() {
        return carguruUserId;
    }

    public String getCarguruUserName() {
        return carguruUserName;
    }

    public String getCarguruUserPhoto() {
        return carguruUserPhoto;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.coverImage);
        dest.writeString(this.author);
        dest.writeString(this.content);
        // level is a boxed Integer, so writeValue is used to keep a null.
        dest.writeValue(this.level);
        dest.writeString(this.date);
        dest.writeInt(this.carguruUserId);
        dest.writeString(this.carguruUserName);
        dest.writeString(this.carguruUserPhoto);
    }

    /**
     * Reads in the same order writeToParcel writes, including carguruUserId before the name and
     * photo. Any reordering on one side breaks every field after it.
     */
    protected UserAttractionComment(Parcel in) {
        this.id = in.readString();
        this.coverImage = in.readString();
        this.author = in.readString();
        this.content = in.readString();
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.date = in.readString();
        this.carguruUserId = in.readInt();
        this.carguruUserName = in.readString();
        this.carguruUserPhoto = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild the object from a Parcel through the protected
     * constructor.
     */
    public static final Creator<UserAttractionComment> CREATOR = new Creator<UserAttractionComment>() {
        @Override
        public UserAttractionComment createFromParcel(Parcel source) {
            return new UserAttractionComment(source);
        }

        @Override
        public UserAttractionComment[] newArray(int size) {
            return new UserAttractionComment[size];
        }
    };
}
