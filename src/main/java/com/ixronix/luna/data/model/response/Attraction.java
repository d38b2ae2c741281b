/*
 * Models a point of interest read through Gson, which maps poiid and picurl onto camel-case
 * fields, and lets it move between Android components as a Parcelable. The outer class holds
 * identity, address, category, location and a collected flag. The nested Detail, Photo and Review
 * classes carry descriptive text, image lists and user reviews, and each is Parcelable on its own.
 * getCoordinate and getIconDrawableRes derive values from location and maincatename. Every
 * Parcelable here writes and reads its fields in one fixed order, so each writer and its Parcel
 * constructor must change together.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixronix.luna.R;
import com.ixronix.luna.util.DateLocationUtils;

import java.util.List;

public class Attraction implements Parcelable {

    @SerializedName("poiid")
    private String poiId;
    private String name;
    private String location;
    private String subbranch;
    private String tel;
    private String poi_no;
    private String maincatename;
    private String subcatename;
    private String address;
    private String level;
    private String ukcode;
    /**
     * Boxed so the collected state can be unknown (null) as well as true or false; it is parceled
     * with writeValue so that null survives.
     */
    private Boolean isCollected;
    @SerializedName("picurl")
    private String picUrl;

    /**
     * Splits location on commas and parses the first two parts as doubles, keeping their order and
     * ignoring any further parts. For example, "25.03,121.56" gives {25.03, 121.56}. It returns
     * null when location is null, when either part is not a number, or when there is no second
     * part.
     */
    public double[] getCoordinate(){
        double[] coordinte = null;
        try{
            String[] latAndLng = location.split(",");
            coordinte = new double[]{Double.parseDouble(latAndLng[0]), Double.parseDouble(latAndLng[1])};
        }catch (NullPointerException e){
            // no location: no coordinate
        }catch (NumberFormatException e){
            // malformed location: no coordinate
        }catch (ArrayIndexOutOfBoundsException e){
            // missing lat or lng: no coordinate
        }
        // Still null if any of the three caught exceptions fired before the array was assigned.
        return coordinte;
    }

    /**
     * Maps the main category name to a tag icon drawable. Three exact names have icons; any other
     * name returns 0, which callers must treat as no icon.
     */
    public int getIconDrawableRes(){
        // Switching on a null String throws NullPointerException, so null must be handled before
        // the switch.
        if(maincatename == null)
            return 0;
        switch (maincatename){
            case "休閒娛樂":
                return R.drawable.icon_tag_travel_secretary_entertainment;
            case "餐飲美食":
                return R.drawable.icon_tag_travel_secretary_restaurant;
            case "逛街購物":
                return R.drawable.icon_tag_travel_secretary_shopping;
            default:
                return 0;
        }
    }

    /* Attraction Detail */
    public static class Detail implements Parcelable {

        /**
         * All nine fields are strings, parceled and read back in declaration order; restTime is
         * filled from the JSON key resttime.
         */
        private String time;
        @SerializedName("resttime")
        private String restTime;
        private String shuttleBus_guide;
        private String drive_guide;
        private String traffic_guide;
        private String url;
        private String url_localking;
        private String intro;
        private String recommend;

        public String getDrive_guide() {
            return drive_guide;
        }

        public String getIntro() {
            return intro;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getRestTime() {
            return restTime;
        }

        public String getShuttleBus_guide() {
            return shuttleBus_guide;
        }

        public String getTime() {
            return time;
        }

        public String getTraffic_guide() {
            return traffic_guide;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl_localking() {
            return url_localking;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel layout and must match the reads in Detail(Parcel) one for
            // one, or values land in the wrong fields.
            dest.writeString(this.time);
            dest.writeString(this.restTime);
            dest.writeString(this.shuttleBus_guide);
            dest.writeString(this.drive_guide);
            dest.writeString(this.traffic_guide);
            dest.writeString(this.url);
            dest.writeString(this.url_localking);
            dest.writeString(this.intro);
            dest.writeString(this.recommend);
        }

        public Detail() {
        }

        protected Detail(Parcel in) {
            this.time = in.readString();
            this.restTime = in.readString();
            this.shuttleBus_guide = in.readString();
            this.drive_guide = in.readString();
            this.traffic_guide = in.readString();
            this.url = in.readString();
            this.url_localking = in.readString();
            this.intro = in.readString();
            this.recommend = in.readString();
        }

        /**
         * Creator that Parcel readers use to rebuild Detail; newArray only allocates an array of
         * the requested size.
         */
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

        public static Parcelable.Creator<Detail> getCREATOR() {
            return CREATOR;
        }
    }

    public static class Photo implements Parcelable {

        /**
         * Boxed count that may be null; it is parceled with writeValue and read back with an
         * Integer cast.
         */
        private Integer max;
        /**
         * The JSON key photo_datas fills photo_data, a list of small and large image URL pairs.
         */
        @SerializedName("photo_datas")
        private List<Data> photo_data;

        public Integer getMax() {
            return max;
        }

        public List<Data> getPhoto_data() {
            return photo_data;
        }

        /**
         * One photo as a pair of small and large image URLs, parceled small first and then large.
         */
        public static class Data implements Parcelable {

            private String img_url_s;
            private String img_url_l;

            public String getImg_url_l() {
                return img_url_l;
            }

            public String getImg_url_s() {
                return img_url_s;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.img_url_s);
                dest.writeString(this.img_url_l);
            }

            public Data() {
            }

            protected Data(Parcel in) {
                this.img_url_s = in.readString();
                this.img_url_l = in.readString();
            }

            public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel source) {
                    return new Data(source);
                }

                @Override
                public Data[] newArray(int size) {
                    return new Data[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.max);
            // writeTypedList writes each Data through its own writeToParcel. The constructor reads
            // the list back after max with createTypedArrayList and Photo.Data.CREATOR.
            dest.writeTypedList(this.photo_data);
        }

        public Photo() {
        }

        protected Photo(Parcel in) {
            this.max = (Integer) in.readValue(Integer.class.getClassLoader());
            this.photo_data = in.createTypedArrayList(Photo.Data.CREATOR);
        }

        public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
            @Override
            public Photo createFromParcel(Parcel source) {
                return new Photo(source);
            }

            @Override
            public Photo[] newArray(int size) {
                return new Photo[size];
            }
        };
    }

    /**
     * Holds a count and a list of review entries with the same shape as Photo; the JSON key
     * reviews_datas fills review_data.
     */
    public static class Review implements Parcelable {

        private Integer max;
        @SerializedName("reviews_datas")
        private List<Data> review_data;

        public Integer getMax() {
            return max;
        }

        public List<Data> getReview_data() {
            return review_data;
        }

        /**
         * One review made of author name, photo URL, a rating string, time and content, all
         * parceled as strings in declaration order.
         */
        public static class Data implements Parcelable {

            private String name;
            private String photo;
            private String rating1;
            private String time;
            private String content;

            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRating1() {
                return rating1;
            }

            public String getTime() {
                return time;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.photo);
                dest.writeString(this.rating1);
                dest.writeString(this.time);
                dest.writeString(this.content);
            }

            public Data() {
            }

            /**
             * Builds a review entry from a user and a comment. A null comment returns at once and
             * leaves every field null, even when writerInfo is given. A null writerInfo leaves
             * only name and photo null.
             */
            public Data(User writerInfo,UserAttractionComment comment){
                if(comment == null)
                    return;

                if(writerInfo != null) {
                    // Prefers the nickname and falls back to the real name when the nickname is
                    // null or empty.
                    this.name = writerInfo.getNickname() == null || writerInfo.getNickname().isEmpty() ? writerInfo.getName() : writerInfo.getNickname();
                    // Prefixes the stored photo path with a fixed image base; a null photo gives
                    // just the base, never the text "null".
                    this.photo = "https://images.app.example/web/" +
                            (writerInfo.getPhoto() == null ? "" : writerInfo.getPhoto());
                }

                // The level is turned into text only when present, so a missing level stays null
                // instead of becoming "null".
                this.rating1 = comment.getLevel() == null ? null : comment.getLevel().toString();
                // The date text is parsed and reformatted through DateLocationUtils, and whatever
                // those helpers return is stored as is.
                this.time = DateLocationUtils.formatDashDate(DateLocationUtils.parseDateTime(comment.getDate()));
                this.content = comment.getContent();
            }

            protected Data(Parcel in) {
                this.name = in.readString();
                this.photo = in.readString();
                this.rating1 = in.readString();
                this.time = in.readString();
                this.content = in.readString();;
            }

            public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel source) {
                    return new Data(source);
                }

                @Override
                public Data[] newArray(int size) {
                    return new Data[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.max);
            dest.writeTypedList(this.review_data);
        }

        public Review() {
        }

        protected Review(Parcel in) {
            this.max = (Integer) in.readValue(Integer.class.getClassLoader());
            // Inside Review, Data resolves to Review.Data, so the list is rebuilt with Review's
            // own entry creator and not Photo's.
            this.review_data = in.createTypedArrayList(Data.CREATOR);
        }

        public static final Parcelable.Creator<Review> CREATOR = new Parcelable.Creator<Review>() {
            @Override
            public Review createFromParcel(Parcel source) {
                return new Review(source);
            }

            @Override
            public Review[] newArray(int size) {
                return new Review[size];
            }
        };
    }

    public String getAddress() {
        return address;
    }

    public Boolean getCollected() {
        return isCollected;
    }

    public String getLevel() {
        return level;
    }

    public String getLocation() {
        return location;
    }

    public String getMaincatename() {
        return maincatename;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoi_no() {
        return poi_no;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public String getSubcatename() {
        return subcatename;
    }

    public String getTel() {
        return tel;
    }

    public String getUkcode() {
        return ukcode;
    }

    /**
     * setCollected and setLocation change state after parsing; a new location changes what
     * getCoordinate returns on its next call.
     */
    public void setCollected(Boolean collected) {
        isCollected = collected;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * ukcode can also be replaced; it is parceled in its slot after level.
     */
    public void setUkcode(String ukcode) {
        this.ukcode = ukcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poiId);
        dest.writeString(this.name);
        dest.writeString(this.location);
        dest.writeString(this.subbranch);
        dest.writeString(this.tel);
        dest.writeString(this.poi_no);
        dest.writeString(this.maincatename);
        dest.writeString(this.subcatename);
        dest.writeString(this.address);
        dest.writeString(this.level);
        dest.writeString(this.ukcode);
        // writeValue keeps a null isCollected through the round trip, and the matching read casts
        // readValue back to Boolean.
        dest.writeValue(this.isCollected);
        dest.writeString(this.picUrl);
    }

    public Attraction() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, with poiId first and picUrl last.
     */
    protected Attraction(Parcel in) {
        this.poiId = in.readString();
        this.name = in.readString();
        this.location = in.readString();
        this.subbranch = in.readString();
        this.tel = in.readString();
        this.poi_no = in.readString();
        this.maincatename = in.readString();
        this.subcatename = in.readString();
        this.address = in.readString();
        this.level = in.readString();
        this.ukcode = in.readString();
        this.isCollected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.picUrl = in.readString();
    }

    /**
     * Creator that Parcel readers use to rebuild Attraction through the Parcel constructor;
     * getCREATOR returns this same instance.
     */
    public static final Parcelable.Creator<Attraction> CREATOR = new Parcelable.Creator<Attraction>() {
        @Override
        public Attraction createFromParcel(Parcel source) {
            return new Attraction(source);
        }

        @Override
        public Attraction[] newArray(int size) {
            return new Attraction[size];
        }
    };

    public static Parcelable.Creator<Attraction> getCREATOR() {
        return CREATOR;
    }
}
