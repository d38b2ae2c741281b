/*
 * Models a private tour package: cover image, title, text, area, day count, copy count, date, and
 * a per-day list of Detail entries, each holding a list of Stroke stops. All three levels are
 * Parcelable. The outer write/read pair hands off to Detail through a typed list, and Detail hands
 * off to Stroke the same way. Each level reads its fields in the order it writes them, so the
 * whole tree survives a round trip only while those pairs stay matched.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrivateTourPackageDetail implements Parcelable {


    private String coverImage;
    private String title;
    private String content;
    private String areaName;
    /**
     * day and copySum are primitive ints, so an absent value stays 0 and cannot be told apart from
     * a real 0.
     */
    private int day;
    private int copySum;
    private String date;
    private List<Detail> detail;

    public PrivateTourPackageDetail() {

    }

    public String getAreaName() {
        return areaName;
    }

    public String getContent() {
        return content;
    }

    public int getCopySum() {
        return copySum;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverImage);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.areaName);
        dest.writeInt(this.day);
        dest.writeInt(this.copySum);
        dest.writeString(this.date);
        // writeTypedList writes the size and then each Detail's own fields, with no class names. A
        // null list is written as -1 and reads back as null, not as an empty list.
        dest.writeTypedList(this.detail);
    }

    protected PrivateTourPackageDetail(Parcel in) {
        this.coverImage = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.areaName = in.readString();
        this.day = in.readInt();
        this.copySum = in.readInt();
        this.date = in.readString();
        // Must use Detail.CREATOR because typed lists carry no class name, so the element type
        // here has to match what was written.
        this.detail = in.createTypedArrayList(Detail.CREATOR);
    }

    public static final Parcelable.Creator<PrivateTourPackageDetail> CREATOR = new Parcelable.Creator<PrivateTourPackageDetail>() {
        @Override
        public PrivateTourPackageDetail createFromParcel(Parcel source) {
            return new PrivateTourPackageDetail(source);
        }

        @Override
        public PrivateTourPackageDetail[] newArray(int size) {
            return new PrivateTourPackageDetail[size];
        }
    };

    /**
     * One itinerary day: a day number and its stops. Being static, it can be built and unparcelled
     * without an enclosing package instance.
     */
    public static class Detail implements Parcelable {

        private int tripDay;
        private List<Stroke> stroke;

        public Detail() {

        }

        public List<Stroke> getStroke() {
            return stroke;
        }

        public int getTripDay() {
            return tripDay;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.tripDay);
            // Uses the same typed-list layout as the outer list. Each stop is written through
            // Stroke.writeToParcel, and a null list is written as -1.
            dest.writeTypedList(this.stroke);
        }

        /**
         * Reads tripDay before the stroke list, the same order writeToParcel uses.
         */
        protected Detail(Parcel in) {
            this.tripDay = in.readInt();
            this.stroke = in.createTypedArrayList(Stroke.CREATOR);
        }

        public static final Parcelable.Creator<Detail> CREATOR = new Parcelable.Creator<Detail>() {
            @Override
            public Detail createFromParcel(Parcel source) {
                return new Detail(source);
            }

            @Override
            public Detail[] newArray(int size) {
                return new Detail[size];
            }
        };

        /**
         * A single stop whose six string fields are written and read in declaration order, so any
         * null field comes back null.
         */
        public static class Stroke implements Parcelable {

            private String id;
            private String name;
            private String coverImage;
            private String address;
            private String content;
            private String ukcode;

            public Stroke() {

            }

            public String getAddress() {
                return address;
            }

            public String getContent() {
                return content;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUkcode() {
                return ukcode;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.name);
                dest.writeString(this.coverImage);
                dest.writeString(this.address);
                dest.writeString(this.content);
                dest.writeString(this.ukcode);
            }

            protected Stroke(Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
                this.coverImage = in.readString();
                this.address = in.readString();
                this.content = in.readString();
                this.ukcode = in.readString();
            }

            public static final Parcelable.Creator<Stroke> CREATOR = new Parcelable.Creator<Stroke>() {
                @Override
                public Stroke createFromParcel(Parcel source) {
                    return new Stroke(source);
                }

                @Override
                public Stroke[] newArray(int size) {
                    return new Stroke[size];
                }
            };
        }
    }
}
