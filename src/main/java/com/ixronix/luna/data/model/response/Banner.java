/*
 * Models one banner with a title, content, link, type, three image variants and timestamps, and
 * carries it between Android components as a Parcelable. Fields are read through getters. Within
 * this class they are set only by the Parcel constructor, which mirrors writeToParcel.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {

    /**
     * Primitive id parceled with writeInt, so an unset id travels as 0; the other fields are
     * strings and may be null.
     */
    private int id;
    private String title;
    private String content;
    private String url;
    private String type;
    private String app_image;
    private String mobile_image;
    private String app_banner_image;
    private String created_at;
    private String updated_at;

    public String getApp_banner_image() {
        return app_banner_image;
    }

    public String getApp_image() {
        return app_image;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getMobile_image() {
        return mobile_image;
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

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first, then the nine strings in declaration order. The Parcel constructor reads
        // them in the same sequence, so a new field must be added at the same place in both.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeString(this.app_image);
        dest.writeString(this.mobile_image);
        dest.writeString(this.app_banner_image);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    public Banner() {
    }

    protected Banner(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.type = in.readString();
        this.app_image = in.readString();
        this.mobile_image = in.readString();
        this.app_banner_image = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    /**
     * Creator used by Parcel readers and by BannerResponse to rebuild typed lists of banners.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
