/*
 * Holds one camera record and lets it pass between Android components as a Parcelable, with
 * @SerializedName mapping JSON keys such as "camera_Id" and "cctvid" onto camel-case fields.
 * writeToParcel and the Parcel constructor must handle the nine fields in one shared order,
 * because a Parcel is read back purely by position.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CctvInfo implements Parcelable {

    @SerializedName("camera_Id")
    private int cameraId;
    private int meter;
    @SerializedName("cctvid")
    private String cctvId;
    /**
     * Boxed Double so a missing coordinate can stay null instead of turning into 0.0.
     */
    private Double lat;
    private Double lon;
    @SerializedName("node_id")
    private int nodeId;
    @SerializedName("camera_Name")
    private String cameraName;
    @SerializedName("route_Id")
    private int routeId;
    @SerializedName("camera_Url")
    private String cameraUrl;

    public CctvInfo() {
    }

    public int getCameraId() {
        return cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCameraUrl() {
        return cameraUrl;
    }

    public String getCctvId() {
        return cctvId;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public int getMeter() {
        return meter;
    }

    public int getNodeId() {
        return nodeId;
    }

    public int getRouteId() {
        return routeId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cameraId);
        dest.writeInt(this.meter);
        dest.writeString(this.cctvId);
        // writeValue is used for the boxed coordinates because it writes a type tag and so can
        // carry null; writeDouble would throw on unboxing a null lat or lon.
        dest.writeValue(this.lat);
        dest.writeValue(this.lon);
        dest.writeInt(this.nodeId);
        dest.writeString(this.cameraName);
        dest.writeInt(this.routeId);
        dest.writeString(this.cameraUrl);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two lines, or adding a
     * field on one side only, shifts every later read.
     */
    protected CctvInfo(Parcel in) {
        this.cameraId = in.readInt();
        this.meter = in.readInt();
        this.cctvId = in.readString();
        // readValue gives back null when null was written, so an unset coordinate is still null
        // after the round trip.
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this.lon = (Double) in.readValue(Double.class.getClassLoader());
        this.nodeId = in.readInt();
        this.cameraName = in.readString();
        this.routeId = in.readInt();
        this.cameraUrl = in.readString();
    }

    public static final Parcelable.Creator<CctvInfo> CREATOR = new Parcelable.Creator<CctvInfo>() {
        @Override
        public CctvInfo createFromParcel(Parcel source) {
            return new CctvInfo(source);
        }

        @Override
        public CctvInfo[] newArray(int size) {
            return new CctvInfo[size];
        }
    };
}
