/*
 * Describes one maintenance plant: contact details, a location as latitude and longitude strings,
 * opening information, a list of photos and a collected flag. Instances come from JSON, where the
 * photo list is mapped from the key maintenance_plant_photo. They can also come from a Parcel, or
 * from a UserFavorite, which always marks the result as collected. Parcelling writes the scalar
 * fields, then the photo list, then the flag, and the Parcel constructor reads them back in the
 * same order. Nested Photo objects are written inline through writeTypedList.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaintenancePlant implements Parcelable {
    private int id;
    private String name;
    private String city;
    private String district;
    private String address;
    private String phone;
    private String phone_2;
    private String mobile;
    private String mobile_2;
    private String tags;
    /**
     * Coordinates are kept as the strings received, so callers must parse them before any numeric
     * use.
     */
    private String latitude;
    private String longitude;
    private String weekdays;
    private String open_time;
    private String introduction;
    @SerializedName("maintenance_plant_photo")
    private List<Photo> photos;
    /**
     * Boxed Boolean gives three states: true, false, and null when never set. isCollected returns
     * the Boolean itself, so unboxing a null value in a boolean test throws NullPointerException.
     */
    private Boolean isCollected;

    public MaintenancePlant() {
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile2() {
        return mobile_2;
    }

    public String getName() {
        return name;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone2() {
        return phone_2;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public String getTags() {
        return tags;
    }

    public String getWeekdays() {
        return weekdays;
    }

    public static class Photo implements Parcelable {
        private int id;
        private String filename;
        private String cover;

        public Photo() {
        }

        public String getFilename() {
            return filename;
        }

        public int getId() {
            return id;
        }

        /**
         * Only the exact string "Y" counts as a cover; null, lowercase "y" or any other value
         * gives false. Calling equals on the literal keeps a null cover from throwing.
         */
        public boolean isCover() {
            return "Y".equals(cover);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Photo writes id, then filename, then cover, and the Parcel constructor below reads
            // them in the same order.
            dest.writeInt(this.id);
            dest.writeString(this.filename);
            dest.writeString(this.cover);
        }

        protected Photo(Parcel in) {
            this.id = in.readInt();
            this.filename = in.readString();
            this.cover = in.readString();
        }

        public static final Creator<Photo> CREATOR = new Creator<Photo>() {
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

    public Boolean isCollected() {
        return isCollected;
    }

    /**
     * This is the only setter on the class, so the collected flag is the one field that can change
     * after construction; passing null returns it to the unset state.
     */
    public void setCollected(Boolean collected) {
        isCollected = collected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.phone_2);
        dest.writeString(this.mobile);
        dest.writeString(this.mobile_2);
        dest.writeString(this.tags);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.weekdays);
        dest.writeString(this.open_time);
        dest.writeString(this.introduction);
        // writeTypedList writes a marker for a null list that createTypedArrayList turns back into
        // null, so photos survive parcelling as null rather than as an empty list.
        dest.writeTypedList(this.photos);
        // writeValue keeps the Boolean's null state, which a primitive write could not.
        dest.writeValue(this.isCollected);
    }

    /**
     * Copies every field from a favorite and always sets isCollected to true. A null favorite
     * leaves the object with id 0 and every other field null, including isCollected.
     */
    public MaintenancePlant(UserFavorite userFavorite) {
        if (userFavorite == null) {
            return;
        }
        this.id = userFavorite.getId();
        this.name = userFavorite.getName();
        this.city = userFavorite.getCity();
        this.district = userFavorite.getDistrict();
        this.address = userFavorite.getAddress();
        this.phone = userFavorite.getPhone();
        this.phone_2 = userFavorite.getPhone2();
        this.mobile = userFavorite.getMobile();
        this.mobile_2 = userFavorite.getMobile2();
        this.tags = userFavorite.getTags();
        this.latitude = userFavorite.getLatitude();
        this.longitude = userFavorite.getLongitude();
        this.weekdays = userFavorite.getWeekdays();
        this.open_time = userFavorite.getOpen_time();
        this.introduction = userFavorite.getIntroduction();
        // The list reference is assigned as the getter returns it, so no copy is made here.
        this.photos = userFavorite.getMaintenance_plant_photo();
        this.isCollected = true;
    }

    protected MaintenancePlant(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.phone_2 = in.readString();
        this.mobile = in.readString();
        this.mobile_2 = in.readString();
        this.tags = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.weekdays = in.readString();
        this.open_time = in.readString();
        this.introduction = in.readString();
        // Uses Photo.CREATOR to rebuild each element; the result is a new list, or null if null
        // was written.
        this.photos = in.createTypedArrayList(Photo.CREATOR);
        this.isCollected = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<MaintenancePlant> CREATOR = new Creator<MaintenancePlant>() {
        @Override
        public MaintenancePlant createFromParcel(Parcel source) {
            return new MaintenancePlant(source);
        }

        @Override
        public MaintenancePlant[] newArray(int size) {
            return new MaintenancePlant[size];
        }
    };
}
