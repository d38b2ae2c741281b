/*
 * Holds one reservation record: six integer ids, a run of text fields for prices, status, checks,
 * reasons and QR codes, an integer cancel_point, and nested user, car, maintenance plant and
 * booked-time objects. An instance is made either empty through the no-argument constructor or
 * from a Parcel through CREATOR, and it is flattened with writeToParcel. The parcel writer and the
 * Parcel constructor share one fixed field order, and that order is the only format contract
 * between them. Apart from setUser_car, the class offers getters only.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Reservation implements Parcelable {

    /**
     * Ids are primitive ints, so an id that was never set reads as 0 and cannot be told apart from
     * a real 0.
     */
    private int id;
    private int sell_user_id;
    private int buy_user_id;
    private int user_car_id;
    private int maintenance_plant_id;
    private int maintenance_plant_book_time_id;

    /**
     * Prices and status are kept as plain text; nothing in this class parses them, so a caller
     * that needs a number must convert the string and handle bad text itself.
     */
    private String number;
    private String buyer_deal_price;
    private String seller_deal_price;
    private String deal_price;
    private String status;

    private String buyer_transport;
    private String seller_transport;
    private String seller_check;
    private String buyer_check;
    private String sell_check;
    private String remarks;

    private String refuse_reason;
    private String unfinished_reason;

    private String buyer_qr_code;
    private String seller_qr_code;
    private String buyer_appear_check;
    private String seller_appear_check;
    private String request_deal_button;
    /**
     * cancel_point is the only int written after the strings, and it must be read back with
     * readInt at the same position in the sequence.
     */
    private int cancel_point;

    /**
     * Every nested object here is written with writeParcelable, so each of these types must itself
     * be Parcelable for the parcel round trip to compile and work.
     */
    private User sell_user;
    private User buy_user;
    private MaintenancePlant maintenance_plant;
    private MaintenanceTime.Time maintenance_plant_book_time;
    private UserCar user_car;
    private String updated_at;

    public User getBuy_user() {
        return buy_user;
    }

    public int getBuy_user_id() {
        return buy_user_id;
    }

    public String getBuyer_appear_check() {
        return buyer_appear_check;
    }

    public String getBuyer_check() {
        return buyer_check;
    }

    public String getBuyer_deal_price() {
        return buyer_deal_price;
    }

    public String getBuyer_qr_code() {
        return buyer_qr_code;
    }

    public String getBuyer_transport() {
        return buyer_transport;
    }

    public int getCancel_point() {
        return cancel_point;
    }

    public String getDeal_price() {
        return deal_price;
    }

    public int getId() {
        return id;
    }

    public MaintenancePlant getMaintenance_plant() {
        return maintenance_plant;
    }

    public MaintenanceTime.Time getMaintenance_plant_book_time() {
        return maintenance_plant_book_time;
    }

    public int getMaintenance_plant_book_time_id() {
        return maintenance_plant_book_time_id;
    }

    public int getMaintenance_plant_id() {
        return maintenance_plant_id;
    }

    public String getNumber() {
        return number;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequest_deal_button() {
        return request_deal_button;
    }

    public String getSell_check() {
        return sell_check;
    }

    public User getSell_user() {
        return sell_user;
    }

    public int getSell_user_id() {
        return sell_user_id;
    }

    public String getSeller_appear_check() {
        return seller_appear_check;
    }

    public String getSeller_check() {
        return seller_check;
    }

    public String getSeller_deal_price() {
        return seller_deal_price;
    }

    public String getSeller_qr_code() {
        return seller_qr_code;
    }

    public String getSeller_transport() {
        return seller_transport;
    }

    public String getStatus() {
        return status;
    }

    public String getUnfinished_reason() {
        return unfinished_reason;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserCar getUser_car() {
        return user_car;
    }

    public int getUser_car_id() {
        return user_car_id;
    }

    /**
     * user_car is the only field with a setter; every other field changes only through the Parcel
     * constructor or by code that writes the fields directly.
     */
    public void setUser_car(UserCar user_car) {
        this.user_car = user_car;
    }


    /**
     * Leaves every int at 0 and every reference at null, so all getters are usable right away but
     * return defaults until the fields are filled.
     */
    public Reservation() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the written contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.sell_user_id);
        parcel.writeInt(this.buy_user_id);
        parcel.writeInt(this.user_car_id);
        parcel.writeInt(this.maintenance_plant_id);
        parcel.writeInt(this.maintenance_plant_book_time_id);
        parcel.writeString(this.number);
        parcel.writeString(this.buyer_deal_price);
        parcel.writeString(this.seller_deal_price);
        parcel.writeString(this.deal_price);
        parcel.writeString(this.status);
        parcel.writeString(this.buyer_transport);
        parcel.writeString(this.seller_transport);
        parcel.writeString(this.seller_check);
        parcel.writeString(this.buyer_check);
        parcel.writeString(this.sell_check);
        parcel.writeString(this.remarks);
        parcel.writeString(this.refuse_reason);
        parcel.writeString(this.unfinished_reason);
        parcel.writeString(this.buyer_qr_code);
        parcel.writeString(this.seller_qr_code);
        parcel.writeString(this.buyer_appear_check);
        parcel.writeString(this.seller_appear_check);
        parcel.writeString(this.request_deal_button);
        parcel.writeInt(this.cancel_point);
        // writeParcelable writes the object's class name before its contents and also handles
        // null, so a missing user or plant round-trips as null.
        parcel.writeParcelable(this.sell_user, flags);
        parcel.writeParcelable(this.buy_user, flags);
        parcel.writeParcelable(this.maintenance_plant, flags);
        parcel.writeParcelable(this.maintenance_plant_book_time, flags);
        parcel.writeParcelable(this.user_car, flags);
        parcel.writeString(this.updated_at);
    }

    /**
     * Reads back in exactly the order writeToParcel writes: six ints, eighteen strings, one int,
     * five nested objects, and then updated_at.
     */
    protected Reservation(Parcel in) {
        this.id = in.readInt();
        this.sell_user_id = in.readInt();
        this.buy_user_id = in.readInt();
        this.user_car_id = in.readInt();
        this.maintenance_plant_id = in.readInt();
        this.maintenance_plant_book_time_id = in.readInt();
        this.number = in.readString();
        this.buyer_deal_price = in.readString();
        this.seller_deal_price = in.readString();
        this.deal_price = in.readString();
        this.status = in.readString();
        this.buyer_transport = in.readString();
        this.seller_transport = in.readString();
        this.seller_check = in.readString();
        this.buyer_check = in.readString();
        this.sell_check = in.readString();
        this.remarks = in.readString();
        this.refuse_reason = in.readString();
        this.unfinished_reason = in.readString();
        this.buyer_qr_code = in.readString();
        this.seller_qr_code = in.readString();
        this.buyer_appear_check = in.readString();
        this.seller_appear_check = in.readString();
        this.request_deal_button = in.readString();
        this.cancel_point = in.readInt();
        // Each nested read is passed its own type's class loader so the stored class name can be
        // resolved when the object is rebuilt.
        this.sell_user = in.readParcelable(User.class.getClassLoader());
        this.buy_user = in.readParcelable(User.class.getClassLoader());
        this.maintenance_plant = in.readParcelable(MaintenancePlant.class.getClassLoader());
        this.maintenance_plant_book_time = in.readParcelable(MaintenanceTime.Time.class.getClassLoader());
        this.user_car = in.readParcelable(UserCar.class.getClassLoader());
        this.updated_at = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel; newArray
     * only allocates a typed array of nulls for the framework to fill.
     */
    public static final Creator<Reservation> CREATOR = new Creator<Reservation>() {
        @Override
        public Reservation createFromParcel(Parcel source) {
            return new Reservation(source);
        }

        @Override
        public Reservation[] newArray(int size) {
            return new Reservation[size];
        }
    };
}
