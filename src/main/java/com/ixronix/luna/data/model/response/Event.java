/*
 * Holds one event record with text, image, timing and messaging fields kept as strings, and passes
 * it between Android components as a Parcelable. isEventOnline is the only derived value, read
 * from the status string. writeToParcel and the Parcel constructor share one order for the id and
 * fifteen strings, since a Parcel is read back by position.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Event implements Parcelable {

    private int id;
    private String title;
    private String name;
    private String description;
    private String image;
    private String type;
    private String status;
    /**
     * start_at and end_at stay raw strings; no parsing or range check happens in this class.
     */
    private String start_at;
    private String end_at;
    private String url;
    private String message_content;
    private String firebase_url;
    private String qr_code;
    private String message_title;
    private String created_at;
    private String updated_at;

    public Event() {
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getFirebase_url() {
        return firebase_url;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMessage_content() {
        return message_content;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getName() {
        return name;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getStart_at() {
        return start_at;
    }

    public String getStatus() {
        return status;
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

    /**
     * Exact, case-sensitive match: "ONLINE" gives true, while "online", any other status or null
     * gives false. Calling equals on the literal keeps a null status from throwing.
     */
    public boolean isEventOnline(){
        return "ONLINE".equals(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.image);
        dest.writeString(this.type);
        dest.writeString(this.status);
        dest.writeString(this.start_at);
        dest.writeString(this.end_at);
        dest.writeString(this.url);
        dest.writeString(this.message_content);
        dest.writeString(this.firebase_url);
        dest.writeString(this.qr_code);
        dest.writeString(this.message_title);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    /**
     * Reads in writeToParcel's order, id first then title through updated_at; since all fifteen
     * are strings, a mismatch would put values into the wrong fields without any error.
     */
    protected Event(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.image = in.readString();
        this.type = in.readString();
        this.status = in.readString();
        this.start_at = in.readString();
        this.end_at = in.readString();
        this.url = in.readString();
        this.message_content = in.readString();
        this.firebase_url = in.readString();
        this.qr_code = in.readString();
        this.message_title = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    /**
     * Android looks up this static field to rebuild an Event from a Parcel; it only forwards to
     * the protected constructor.
     */
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
