/*
 * Models one record for a user's car, such as warranty, washing, fueling or parking, plus an
 * optional Footprintable detail object holding kind-specific values such as plan, hours, liters,
 * unit price and photos. Both classes are Parcelable and write and read their fields in one fixed
 * order. The outer writeToParcel nests the detail object through writeParcelable. isAutoGenerated
 * combines the outer order id and type with the detail's source to flag records that come from an
 * order or, for warranty, from the POS source.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarFootprint implements Parcelable {

    /**
     * These outer codes are what the int type field is compared against in isAutoGenerated; here
     * fueling is 3 and parking is 4.
     */
    public static final int TYPE_WARRANTY = 1;
    public static final int TYPE_WASH_CAR = 2;
    public static final int TYPE_FUELING = 3;
    public static final int TYPE_PARKING = 4;

    /**
     * Kind-specific detail for a footprint. Unlike the outer class, it has a setter for every
     * field except source, so instances can be built or edited in code before being parcelled.
     */
    public static class Footprintable implements Parcelable {

        /**
         * This nested set numbers parking 3 and fueling 4, the reverse of the outer constants. The
         * detail's own type field is a String, and nothing in this class compares it with these
         * ints.
         */
        public static final int TYPE_WARRANTY = 1;
        public static final int TYPE_WASH_CAR = 2;
        public static final int TYPE_PARKING = 3;
        public static final int TYPE_FUELING = 4;

        /**
         * Only a source equal to this exact, case-sensitive string makes isFromPos true.
         */
        private static final String SOURCE_POS = "POS";

        /**
         * The plan, wash, parking and fueling codes are plain ints, and nothing in this class
         * checks that plan or any other field holds one of them.
         */
        public static final int WASH_PLAN_SINGLE = 1;
        public static final int WASH_PLAN_SUBSCRIPTION = 2;

        public static final int WASH_TYPE_MANUAL = 1;
        public static final int WASH_TYPE_CARGURU = 2;
        public static final int WASH_TYPE_MACHINE = 3;

        public static final int PARKING_TYPE_PARKING_LOT = 1;
        public static final int PARKING_TYPE_ROAD_SIDE = 2;

        public static final int FUELING_TYPE_98 = 1;
        public static final int FUELING_TYPE_95 = 2;
        public static final int FUELING_TYPE_92 = 3;
        public static final int FUELING_TYPE_DIESEL = 4;
        public static final int FUELING_TYPE_ALCOHOL_GAS = 5;

        private Integer id;

        private Integer user_car_id;

        private Integer user_id;

        /**
         * Kms and the numeric ids are boxed, so a missing value stays null through parcelling:
         * writeValue records a type tag, and readValue returns null for a written null.
         */
        private Long kms;

        /**
         * Price is a String here but a Long in the outer CarFootprint, so the two cannot be
         * interchanged without conversion.
         */
        private String price;

        private String date;

        private String type;

        private String shop;

        /**
         * Source has no getter or setter; it is read only by isFromPos and is carried through the
         * parcel.
         */
        private String source;

        private String description;

        private Integer old_user_car_log_id;

        private Integer plan;
        private Integer hours;
        //for 加油
        private Double liter;
        private Double unit_price;

        /**
         * writeTypedList writes a null photo list as a null marker, and createTypedArrayList reads
         * it back as null, not as an empty list.
         */
        private List<WarrantyPhoto> photos;

        public Integer getUser_car_id() {
            return user_car_id;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public Integer getHours() {
            return hours;
        }

        public Long getKms() {
            return kms;
        }

        public Integer getOld_user_car_log_id() {
            return old_user_car_log_id;
        }

        public String getPrice() {
            return price;
        }

        public Double getLiter() {
            return liter;
        }

        public Integer getPlan() {
            return plan;
        }

        public Double getUnit_price() {
            return unit_price;
        }

        public String getShop() {
            return shop;
        }

        public String getType() {
            return type;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public List<WarrantyPhoto> getPhotos() {
            return photos;
        }

        public void setKms(Long kms) {
            this.kms = kms;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setLiter(Double liter) {
            this.liter = liter;
        }

        public void setUnit_price(Double unit_price) {
            this.unit_price = unit_price;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setPlan(Integer plan) {
            this.plan = plan;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHours(Integer hours) {
            this.hours = hours;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOld_user_car_log_id(Integer old_user_car_log_id) {
            this.old_user_car_log_id = old_user_car_log_id;
        }

        public void setShop(String shop) {
            this.shop = shop;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_car_id(Integer user_car_id) {
            this.user_car_id = user_car_id;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }

        public void setPhotos(List<WarrantyPhoto> photos) {
            this.photos = photos;
        }

        /**
         * Calling equals on the constant makes a null source return false instead of throwing; for
         * example, source "POS" gives true and "pos" gives false.
         */
        public boolean isFromPos() {
            return SOURCE_POS.equals(source);
        }

        public Footprintable() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order starts with user_car_id and puts id eleventh. It must stay identical to
         * the read order in the Parcel constructor, or every later field is read into the wrong
         * slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.user_car_id);
            dest.writeValue(this.user_id);
            dest.writeValue(this.kms);
            dest.writeString(this.price);
            dest.writeString(this.date);
            dest.writeString(this.type);
            dest.writeString(this.shop);
            dest.writeString(this.source);
            dest.writeString(this.description);
            dest.writeValue(this.old_user_car_log_id);
            dest.writeValue(this.id);
            dest.writeValue(this.plan);
            dest.writeValue(this.hours);
            dest.writeValue(this.liter);
            dest.writeValue(this.unit_price);
            dest.writeTypedList(this.photos);
        }

        protected Footprintable(Parcel in) {
            this.user_car_id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.kms = (Long) in.readValue(Long.class.getClassLoader());
            this.price = in.readString();
            this.date = in.readString();
            this.type = in.readString();
            this.shop = in.readString();
            this.source = in.readString();
            this.description = in.readString();
            this.old_user_car_log_id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.plan = (Integer) in.readValue(Integer.class.getClassLoader());
            this.hours = (Integer) in.readValue(Integer.class.getClassLoader());
            this.liter = (Double) in.readValue(Double.class.getClassLoader());
            this.unit_price = (Double) in.readValue(Double.class.getClassLoader());
            // Photos are rebuilt through WarrantyPhoto.CREATOR, so that class must stay Parcelable
            // with a matching CREATOR.
            this.photos = in.createTypedArrayList(WarrantyPhoto.CREATOR);
        }

        public static final Creator<Footprintable> CREATOR = new Creator<Footprintable>() {
            @Override
            public Footprintable createFromParcel(Parcel source) {
                return new Footprintable(source);
            }

            @Override
            public Footprintable[] newArray(int size) {
                return new Footprintable[size];
            }
        };
    }

    /**
     * id and type are primitive ints, so they default to 0 when unset and go through writeInt,
     * unlike the boxed fields around them.
     */
    private int id;

    /**
     * A non-null order id alone is enough for isAutoGenerated to return true, whatever the type.
     */
    private Integer order_id;

    private Integer user_car_id;

    private Integer user_id;

    private int type;

    private String location;

    private Long price;

    private Long kms;

    private String date;

    private Double oil_consumption;

    private Footprintable footprintable;

    public CarFootprint() {

    }

    public String getDate() {
        return date;
    }

    public Footprintable getFootprintable() {
        return footprintable;
    }

    public int getId() {
        return id;
    }

    public Long getKms() {
        return kms;
    }

    public String getLocation() {
        return location;
    }

    public Double getOil_consumption() {
        return oil_consumption;
    }

    public Long getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public Integer getUser_car_id() {
        return user_car_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    /**
     * Returns true when order_id is set, or when type is TYPE_WARRANTY and the detail exists with
     * source "POS". For example, order_id null, type 1 and source "POS" give true, while type 2
     * with the same detail gives false. The null check on footprintable keeps a record without a
     * detail from throwing.
     */
    public boolean isAutoGenerated() {
        return (order_id != null)
                || (type == TYPE_WARRANTY
                && footprintable != null && footprintable.isFromPos());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order, and the Parcel constructor reads them back in the
        // same order. footprintable is nested last with writeParcelable, which writes its class
        // name before its contents.
        dest.writeInt(this.id);
        dest.writeValue(this.order_id);
        dest.writeValue(this.user_car_id);
        dest.writeValue(this.user_id);
        dest.writeInt(this.type);
        dest.writeString(this.location);
        dest.writeValue(this.price);
        dest.writeValue(this.kms);
        dest.writeString(this.date);
        dest.writeValue(this.oil_consumption);
        dest.writeParcelable(this.footprintable, flags);
    }

    protected CarFootprint(Parcel in) {
        this.id = in.readInt();
        this.order_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.user_car_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readInt();
        this.location = in.readString();
        this.price = (Long) in.readValue(Long.class.getClassLoader());
        this.kms = (Long) in.readValue(Long.class.getClassLoader());
        this.date = in.readString();
        this.oil_consumption = (Double) in.readValue(Double.class.getClassLoader());
        // A null detail comes back null here, so getFootprintable may return null after a round
        // trip.
        this.footprintable = in.readParcelable(Footprintable.class.getClassLoader());
    }

    public static final Creator<CarFootprint> CREATOR = new Creator<CarFootprint>() {
        @Override
        public CarFootprint createFromParcel(Parcel source) {
            return new CarFootprint(source);
        }

        @Override
        public CarFootprint[] newArray(int size) {
            return new CarFootprint[size];
        }
    };
}
