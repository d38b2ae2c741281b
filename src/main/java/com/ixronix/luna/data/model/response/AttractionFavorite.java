/*
 * Describes one saved attraction: a string id and ukcode, name, cover image, address, update date,
 * and boxed level and commentCount. Apart from parceling it is read-only. writeToParcel and the
 * Parcel constructor share one field order, so both must change together.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AttractionFavorite implements Parcelable {

    private String id;
    private String ukcode;
    private String name;
    private String coverImage;
    /**
     * Boxed so a missing level or comment count stays null; both are parceled with writeValue and
     * read back with an Integer cast.
     */
    private Integer level;
    private Integer commentCount;
    private String address;
    private String updateDate;

    public String getAddress() {
        return address;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getUkcode() {
        return ukcode;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.ukcode);
        dest.writeString(this.name);
        dest.writeString(this.coverImage);
        dest.writeValue(this.level);
        dest.writeValue(this.commentCount);
        dest.writeString(this.address);
        dest.writeString(this.updateDate);
    }

    public AttractionFavorite() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them, id first and updateDate last; a mismatch
     * would shift every later value.
     */
    protected AttractionFavorite(Parcel in) {
        this.id = in.readString();
        this.ukcode = in.readString();
        this.name = in.readString();
        this.coverImage = in.readString();
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.address = in.readString();
        this.updateDate = in.readString();
    }

    /**
     * Creator used by Parcel readers; newArray only allocates an array of the requested size, with
     * null slots.
     */
    public static final Parcelable.Creator<AttractionFavorite> CREATOR = new Parcelable.Creator<AttractionFavorite>() {
        @Override
        public AttractionFavorite createFromParcel(Parcel source) {
            return new AttractionFavorite(source);
        }

        @Override
        public AttractionFavorite[] newArray(int size) {
            return new AttractionFavorite[size];
        }
    };
}
