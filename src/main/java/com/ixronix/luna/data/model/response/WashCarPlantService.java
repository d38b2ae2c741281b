/*
 * Describes one service a plant offers, with its text fields, an int price, an optional discount
 * price and an optional pivot carrying ids. All of it is parcelled. The nested Pivot holds three
 * nullable ids written with writeValue, so nulls survive the round trip. In both types the write
 * order and the read order must match field by field.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class WashCarPlantService implements Parcelable {
    public static final Parcelable.Creator<WashCarPlantService> CREATOR = new Parcelable.Creator<WashCarPlantService>() {
        @Override
        public WashCarPlantService createFromParcel(Parcel source) {return new WashCarPlantService(source);}

        @Override
        public WashCarPlantService[] newArray(int size) {return new WashCarPlantService[size];}
    };
    private int id;
    private int wash_car_plant_id;
    private String type;
    private String title;
    private String subtitle;
    private String description;
    /**
     * A primitive int, so a missing price reads as 0 rather than null, unlike discount_price.
     */
    private int price;
    /**
     * May be null, and getDiscount_price returns it unchanged, so unboxing it without a check
     * throws NullPointerException.
     */
    private Integer discount_price;
    private Pivot pivot;

    public String getDescription() {
        return description;
    }

    public Integer getDiscount_price() {
        return discount_price;
    }

    public int getId() {
        return id;
    }

    public Pivot getPivot() {
        return pivot;
    }

    public int getPrice() {
        return price;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getWash_car_plant_id() {
        return wash_car_plant_id;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeInt(this.wash_car_plant_id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeInt(this.price);
        // writeValue tags the value with its type, so a null discount comes back as null instead
        // of 0.
        dest.writeValue(this.discount_price);
        // A null pivot is allowed. readParcelable in the Parcel constructor then returns null.
        dest.writeParcelable(this.pivot, flags);
    }

    public WashCarPlantService() {
    }

    protected WashCarPlantService(Parcel in) {
        // Fields are read in the order writeToParcel wrote them, and the pivot is rebuilt with
        // Pivot's own class loader.
        this.id = in.readInt();
        this.wash_car_plant_id       = in.readInt();
        this.type                    = in.readString();
        this.title                   = in.readString();
        this.subtitle                = in.readString();
        this.description             = in.readString();
        this.price                   = in.readInt();
        this.discount_price          = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pivot                   = in.readParcelable(Pivot.class.getClassLoader());
    }

    /**
     * Holds three nullable ids. Each is written with writeValue and read back with readValue,
     * which keep nulls intact.
     */
    public static class Pivot implements Parcelable {
        public static final Parcelable.Creator<Pivot> CREATOR = new Parcelable.Creator<Pivot>() {
            @Override
            public Pivot createFromParcel(Parcel source) {
                return new Pivot(source);
            }

            @Override
            public Pivot[] newArray(int size) {
                return new Pivot[size];
            }
        };
        private Integer id;
        private Integer user_car_id;
        private Integer wash_car_plant_service_id;

        public Integer getId() {
            return id;
        }

        public Integer getUser_car_id() {
            return user_car_id;
        }

        public Integer getWash_car_plant_service_id() {
            return wash_car_plant_service_id;
        }

        @Override
        public int describeContents() {return 0;}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is id, user_car_id, wash_car_plant_service_id, the same order the Parcel
            // constructor reads them.
            dest.writeValue(this.id);
            dest.writeValue(this.user_car_id);
            dest.writeValue(this.wash_car_plant_service_id);
        }

        public Pivot() {
        }

        protected Pivot(Parcel in) {
            // Each readValue result is cast back to Integer. A value written as null returns null,
            // so the getters can return null.
            this.id                           = (Integer) in.readValue(Integer.class.getClassLoader());
            this.user_car_id                  = (Integer) in.readValue(Integer.class.getClassLoader());
            this.wash_car_plant_service_id    = (Integer) in.readValue(Integer.class.getClassLoader());
        }
    }
}
