/*
 * Describes a car wash plant and passes it between Android components through a Parcel. The record
 * holds location, opening hours, gateway fields, offered services, subscription plans, flow steps,
 * payment options and a collected flag. Helper methods turn integer codes into booleans: status 1
 * means online, maintain_status 1 means maintaining, and malfunction 1 means malfunctioned. A
 * second constructor builds a plant from a UserFavorite and marks it collected. writeToParcel and
 * the Parcel constructor must keep the same field order, and the nested Flow type carries its own
 * parcel format.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WashCarPlant implements Parcelable {
    /**
     * Both methods delegate to the protected Parcel constructor or plain array allocation.
     */
    public static final Parcelable.Creator<WashCarPlant> CREATOR = new Parcelable.Creator<WashCarPlant>() {
        @Override
        public WashCarPlant createFromParcel(Parcel source) {return new WashCarPlant(source);}

        @Override
        public WashCarPlant[] newArray(int size) {return new WashCarPlant[size];}
    };
    private int id;
    private String number;
    private String name;
    private int status;
    private int maintain_status;
    private String city;
    private String district;
    private String address;
    private String work_time;
    private String holiday_work_time;
    private String longitude;
    private String latitude;
    private String image;
    private String merchant_id;
    private String spgateway_hash;
    private String spgateway_id;
    private List<WashCarPlantService> services;
    private List<SubscriptionPlan> subscription_plans;
    private List<Flow> wash_flows_front;
    private int malfunction;
    private List<String> third_party_payment;
    /**
     * Nullable so that a missing value can be told apart from 0. canUseCoupon treats null as
     * false.
     */
    private Integer can_use_coupon;
    /**
     * Nullable Boolean returned as-is by isCollected, so a caller that unboxes it must handle
     * null. It is only forced to true by the favourite constructor.
     */
    private Boolean collected;

    public boolean canUseCoupon() {
        // The null check must come first, because comparing a null Integer with 1 would unbox it
        // and throw NullPointerException. Only the value 1 gives true; 0, 2 and null all give
        // false.
        return can_use_coupon != null && can_use_coupon == 1;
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

    public String getHoliday_work_time() {
        return holiday_work_time;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<WashCarPlantService> getServices() {
        return services;
    }

    public String getSpgateway_hash() {
        return spgateway_hash;
    }

    public String getSpgateway_id() {
        return spgateway_id;
    }

    public List<SubscriptionPlan> getSubscription_plans() {
        return subscription_plans;
    }

    public List<Flow> getWash_flows_front() {
        return wash_flows_front;
    }

    public String getWork_time() {
        return work_time;
    }

    public boolean isCashEnable() {
        // A null list gives false. Matching is exact and case-sensitive, so "cash" or "CASH" would
        // not enable it.
        return third_party_payment != null && !third_party_payment.isEmpty() && third_party_payment.contains("Cash");
    }

    public Boolean isCollected() {
        return collected;
    }

    public boolean isLinePayEnabled() {
        // Same rule as isCashEnable: only an entry exactly equal to this text, including its space
        // and capitalisation, enables it.
        return third_party_payment != null && !third_party_payment.isEmpty() && third_party_payment.contains("Line pay");
    }

    public boolean isMaintaining() {
        return maintain_status == 1;
    }

    public boolean isMalfunctioned() {
        return malfunction == 1;
    }

    public boolean isWashCarPlantOffline() {
        // Any status other than 1 counts as offline. That includes 0, which is also what remains
        // when a favourite's status text fails to parse.
        return status != 1;
    }

    public void setCollected(Boolean collected) {
        this.collected = collected;
    }

    public void setServices(List<WashCarPlantService> services) {
        this.services = services;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is exactly the read order in the Parcel constructor. Changing one
        // without the other shifts every later field.
        dest.writeInt(this.id);
        dest.writeString(this.number);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeInt(this.maintain_status);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeString(this.work_time);
        dest.writeString(this.holiday_work_time);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.image);
        dest.writeString(this.merchant_id);
        dest.writeString(this.spgateway_hash);
        dest.writeString(this.spgateway_id);
        // writeTypedList writes a length, or -1 for a null list, before the items.
        // createTypedArrayList turns -1 back into null, so null lists survive the trip.
        dest.writeTypedList(this.services);
        dest.writeTypedList(this.subscription_plans);
        dest.writeTypedList(this.wash_flows_front);
        dest.writeInt(this.malfunction);
        // A null payment list stays null after the round trip, and both payment helpers then
        // report false.
        dest.writeStringList(this.third_party_payment);
        // writeValue tags each value with its type, so a null coupon flag or collected flag comes
        // back as null through readValue.
        dest.writeValue(this.can_use_coupon);
        dest.writeValue(this.collected);
    }

    /**
     * Copies the shared fields from a favourite record, and status arrives as text that is parsed
     * here. Integer.parseInt throws NumberFormatException for null as well as for non-numeric
     * text. In either case status stays 0 and the plant reads as offline. maintain_status,
     * malfunction, the plans, flows, payment list and coupon flag are not copied, so they keep 0
     * or null.
     */
    public WashCarPlant(UserFavorite userFavorite) {
        this.id                       = userFavorite.getId();
        this.number                   = userFavorite.getNumber();
        this.name                     = userFavorite.getName();
        try {
            this.status = Integer.parseInt(userFavorite.getStatus());
        }catch (NumberFormatException ignore){

        }
        this.city                     = userFavorite.getCity();
        this.district                 = userFavorite.getDistrict();
        this.address                  = userFavorite.getAddress();
        this.work_time                = userFavorite.getWork_time();
        this.holiday_work_time        = userFavorite.getHoliday_work_time();
        this.longitude                = userFavorite.getLongitude();
        this.latitude                 = userFavorite.getLatitude();
        this.image                    = userFavorite.getImage();
        this.merchant_id              = userFavorite.getMerchant_id();
        this.spgateway_hash           = userFavorite.getSpgateway_hash();
        this.spgateway_id             = userFavorite.getSpgateway_id();
        this.services = userFavorite.getServices();
        this.collected = true;
    }

    /**
     * Leaves every field at its Java default: numbers 0, so the plant reads as offline, and every
     * reference null.
     */
    public WashCarPlant() {
    }

    protected WashCarPlant(Parcel in) {
        // Reads mirror writeToParcel one for one, starting with id and ending with collected.
        this.id                      = in.readInt();
        this.number                  = in.readString();
        this.name                    = in.readString();
        this.status                  = in.readInt();
        this.maintain_status         = in.readInt();
        this.city                    = in.readString();
        this.district                = in.readString();
        this.address                 = in.readString();
        this.work_time               = in.readString();
        this.holiday_work_time       = in.readString();
        this.longitude               = in.readString();
        this.latitude                = in.readString();
        this.image                   = in.readString();
        this.merchant_id             = in.readString();
        this.spgateway_hash          = in.readString();
        this.spgateway_id            = in.readString();
        this.services                = in.createTypedArrayList(WashCarPlantService.CREATOR);
        this.subscription_plans      = in.createTypedArrayList(SubscriptionPlan.CREATOR);
        this.wash_flows_front        = in.createTypedArrayList(Flow.CREATOR);
        this.malfunction             = in.readInt();
        this.third_party_payment     = in.createStringArrayList();
        this.can_use_coupon          = (Integer) in.readValue(Integer.class.getClassLoader());
        this.collected               = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * One flow step, parcelled as four strings followed by a nullable timestamp. Only the
     * timestamp can be changed after construction.
     */
    public static class Flow implements Parcelable {
        public static final Parcelable.Creator<Flow> CREATOR = new Parcelable.Creator<Flow>() {
            @Override
            public Flow createFromParcel(Parcel source) {return new Flow(source);}

            @Override
            public Flow[] newArray(int size) {return new Flow[size];}
        };
        private String title;
        private String name;
        private String value;
        private String order;
        private Long finishTimestamp;

        public Long getFinishTimestamp() {
            return finishTimestamp;
        }

        public String getName() {
            return name;
        }

        public String getOrder() {
            return order;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setFinishTimestamp(Long finishTimestamp) {
            this.finishTimestamp = finishTimestamp;
        }

        @Override
        public int describeContents() {return 0;}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.name);
            dest.writeString(this.value);
            dest.writeString(this.order);
            // writeValue keeps a null timestamp distinct from any number. The Parcel constructor
            // reads it back with readValue.
            dest.writeValue(this.finishTimestamp);
        }

        public Flow() {
        }

        protected Flow(Parcel in) {
            // Read order must match writeToParcel: title, name, value, order, then the timestamp.
            this.title = in.readString();
            this.name             = in.readString();
            this.value            = in.readString();
            this.order            = in.readString();
            this.finishTimestamp  = (Long) in.readValue(Long.class.getClassLoader());
        }
    }
}
