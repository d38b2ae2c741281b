/*
 * Holds the full detail of one tour package, including its name, day count, image, description and
 * copies, plus a list of points of interest. It is parsed from JSON by Gson and passed between
 * components as a Parcelable. Poi is a nested Parcelable for each stop, with day and order numbers
 * and optional coordinates. When a TourPackage is parceled, its pois list is written element by
 * element through each Poi's own writeToParcel and rebuilt with Poi.CREATOR. Because of this, both
 * classes must keep their write and read orders in step.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TourPackage implements Parcelable {
    private String name;
    @SerializedName("plandays")
    private int planDays;
    @SerializedName("planimageurl")
    private String planImageUrl;
    private String desc;
    private int copies;
    /**
     * Null when the JSON has no pois key; writeTypedList and createTypedArrayList carry that null
     * through a Parcel.
     */
    private List<Poi> pois;

    public int getCopies() {
        return copies;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public int getPlanDays() {
        return planDays;
    }

    public String getPlanImageUrl() {
        return planImageUrl;
    }

    public List<Poi> getPois() {
        return pois;
    }

    public TourPackage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.planDays);
        dest.writeString(this.planImageUrl);
        dest.writeString(this.desc);
        dest.writeInt(this.copies);
        // writeTypedList writes the element count and then each Poi's fields without a class name.
        // That is why the reader must be given Poi.CREATOR explicitly.
        dest.writeTypedList(this.pois);
    }

    protected TourPackage(Parcel in) {
        this.name = in.readString();
        this.planDays = in.readInt();
        this.planImageUrl = in.readString();
        this.desc = in.readString();
        this.copies = in.readInt();
        // Must stay last to match the write order. createTypedArrayList reads the count and builds
        // each element through Poi.CREATOR.
        this.pois = in.createTypedArrayList(Poi.CREATOR);
    }

    public static final Parcelable.Creator<TourPackage> CREATOR = new Parcelable.Creator<TourPackage>() {
        @Override
        public TourPackage createFromParcel(Parcel source) {
            return new TourPackage(source);
        }

        @Override
        public TourPackage[] newArray(int size) {
            return new TourPackage[size];
        }
    };

    /**
     * Declared static so it can be created, by Gson or by its CREATOR, without an enclosing
     * TourPackage instance.
     */
    public static class Poi implements Parcelable {
        /**
         * day and order are primitives, so missing JSON values become 0, while lat and lon are
         * boxed and stay null when absent.
         */
        private int day;
        private int order;
        @SerializedName("poiname")
        private String poiName;
        private String address;
        private Double lat;
        private Double lon;
        private String ukcode;
        @SerializedName("poiimage")
        private String poiImage;
        private String intro;

        public String getAddress() {
            return address;
        }

        public int getDay() {
            return day;
        }

        public String getIntro() {
            return intro;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLon() {
            return lon;
        }

        public int getOrder() {
            return order;
        }

        public String getPoiImage() {
            return poiImage;
        }

        public String getPoiName() {
            return poiName;
        }

        public String getUkcode() {
            return ukcode;
        }

        public Poi() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.day);
            dest.writeInt(this.order);
            dest.writeString(this.poiName);
            dest.writeString(this.address);
            // writeValue keeps a null latitude or longitude distinct from 0.0, which a plain
            // writeDouble could not do.
            dest.writeValue(this.lat);
            dest.writeValue(this.lon);
            dest.writeString(this.ukcode);
            dest.writeString(this.poiImage);
            dest.writeString(this.intro);
        }

        /**
         * Reads the nine fields in the same order writeToParcel wrote them, with the readValue
         * casts matching the Doubles or nulls written there.
         */
        protected Poi(Parcel in) {
            this.day = in.readInt();
            this.order = in.readInt();
            this.poiName = in.readString();
            this.address = in.readString();
            this.lat = (Double) in.readValue(Double.class.getClassLoader());
            this.lon = (Double) in.readValue(Double.class.getClassLoader());
            this.ukcode = in.readString();
            this.poiImage = in.readString();
            this.intro = in.readString();
        }

        public static final Parcelable.Creator<Poi> CREATOR = new Parcelable.Creator<Poi>() {
            @Override
            public Poi createFromParcel(Parcel source) {
                return new Poi(source);
            }

            @Override
            public Poi[] newArray(int size) {
                return new Poi[size];
            }
        };
    }
}
