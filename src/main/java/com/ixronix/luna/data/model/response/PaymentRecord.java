/*
 * Holds one payment as the server returns it: card, amounts, optional boxed discounts, invoice
 * fields, timestamps and optional sub-orders for washing, warranty service, parking and a line
 * payment. There are no setters, so after the no-argument constructor the fields are filled only
 * by reflection-based deserialization or by the Parcel constructor. A Parcel carries no field
 * names, so writeToParcel and the Parcel constructor must move fields in exactly the same order.
 * CREATOR connects that constructor to Android's Parcelable machinery. equals and hashCode share
 * one field set, so records can be compared and kept in hashed collections.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PaymentRecord implements Parcelable {


    private int id;
    private int user_id;
    private int user_credit_card_id;
    private CreditCard user_credit_card;
    private String number;
    private String payment_id;
    private String title;
    private double price;
    /**
     * Boxed so a missing coupon discount stays null instead of becoming 0.0. It crosses a Parcel
     * through writeValue, which can record null.
     */
    private Double coupon_discount;
    private Double event_discount;
    private double subtotal;
    private String status;
    private String payment_type;
    private String invoice_number;
    private String invoice_random;
    private String invoice_date;
    private String created_at;
    private String updated_at;

    //sub records
    private WashCarOrder wash_order;
    private WarrantyOrder service_form;
    private ParkingOrder parking_order;
    private LinePayment line_payment;

    /**
     * Boxed Integer for the same reason as the Double discounts: null means absent, and
     * writeValue/readValue carry that null through a Parcel.
     */
    private Integer bonus_discount;
    private double wash_ticket_discount;

    /**
     * Leaves every field at its Java default: ints 0, doubles 0.0 and references null.
     */
    public PaymentRecord() {

    }


    /**
     * Compares primitive ints with ==, the double price and subtotal with Double.compare, and
     * references with Objects.equals. With Double.compare two NaN values count as equal and 0.0
     * differs from -0.0. With Objects.equals two nulls match. Nested objects such as the card and
     * the parking order are compared through their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || PaymentRecord.class != obj.getClass()) return false;
        PaymentRecord that = (PaymentRecord) obj;
        // Objects.equals on the primitive wash_ticket_discount boxes both sides to Double, whose
        // equals gives the same NaN and signed-zero results as Double.compare.
        return id == that.id && user_id == that.user_id && user_credit_card_id == that.user_credit_card_id && Double.compare(that.price, price) == 0 && Double.compare(that.subtotal, subtotal) == 0 && Objects.equals(user_credit_card, that.user_credit_card) && Objects.equals(number, that.number) && Objects.equals(payment_id, that.payment_id) && Objects.equals(title, that.title) && Objects.equals(coupon_discount, that.coupon_discount) && Objects.equals(status, that.status) && Objects.equals(payment_type, that.payment_type) && Objects.equals(invoice_number, that.invoice_number) && Objects.equals(invoice_random, that.invoice_random) && Objects.equals(invoice_date, that.invoice_date) && Objects.equals(created_at, that.created_at) && Objects.equals(updated_at, that.updated_at) && Objects.equals(line_payment, that.line_payment) && Objects.equals(parking_order, that.parking_order) && Objects.equals(bonus_discount, that.bonus_discount) && Objects.equals(wash_ticket_discount, that.wash_ticket_discount);
    }

    public Integer getBonus_discount() {
        return bonus_discount;
    }

    public Double getCoupon_discount() {
        return coupon_discount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Double getEvent_discount() {
        return event_discount;
    }

    public int getId() {
        return id;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public String getInvoice_random() {
        return invoice_random;
    }

    public LinePayment getLine_payment() {
        return line_payment;
    }

    public String getNumber() {
        return number;
    }

    public ParkingOrder getParking_order() {
        return parking_order;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public double getPrice() {
        return price;
    }

    public WarrantyOrder getService_form() {
        return service_form;
    }

    public String getStatus() {
        return status;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public CreditCard getUser_credit_card() {
        return user_credit_card;
    }

    public int getUser_credit_card_id() {
        return user_credit_card_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public WashCarOrder getWash_order() {
        return wash_order;
    }

    public double getWash_ticket_discount() {
        return wash_ticket_discount;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal records always produce equal
     * hashes. The boxed doubles hash consistently with Double.equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, user_id, user_credit_card_id, user_credit_card, number, payment_id, title, price, coupon_discount, subtotal, status, payment_type, invoice_number, invoice_random, invoice_date, created_at, updated_at, line_payment, parking_order, bonus_discount, wash_ticket_discount);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write here without the same change there shifts every later
     * read onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeInt(this.user_credit_card_id);
        // writeParcelable stores the class name and then the content, or only a null marker, so a
        // missing card comes back as null.
        dest.writeParcelable(this.user_credit_card, flags);
        dest.writeString(this.number);
        dest.writeString(this.payment_id);
        dest.writeString(this.title);
        dest.writeDouble(this.price);
        // writeValue writes a type tag before the value, so a null Double survives the round trip,
        // which a plain writeDouble could not do.
        dest.writeValue(this.coupon_discount);
        dest.writeValue(this.event_discount);
        dest.writeDouble(this.subtotal);
        dest.writeString(this.status);
        dest.writeString(this.payment_type);
        dest.writeString(this.invoice_number);
        dest.writeString(this.invoice_random);
        dest.writeString(this.invoice_date);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeParcelable(this.wash_order, flags);
        dest.writeParcelable(this.service_form, flags);
        dest.writeParcelable(this.parking_order, flags);
        dest.writeParcelable(this.line_payment, flags);
        dest.writeParcelable(this.parking_order, flags);
        dest.writeValue(this.bonus_discount);
        dest.writeDouble(this.wash_ticket_discount);
    }

    /**
     * Mirrors writeToParcel step by step. Each read consumes the next item in the Parcel, so this
     * order is the contract with that method.
     */
    protected PaymentRecord(Parcel in) {
        this.id = in.readInt();
        this.user_id = in.readInt();
        this.user_credit_card_id = in.readInt();
        // The class loader lets the Parcel resolve the class name that writeParcelable stored.
        this.user_credit_card = in.readParcelable(CreditCard.class.getClassLoader());
        this.number = in.readString();
        this.payment_id = in.readString();
        this.title = in.readString();
        this.price = in.readDouble();
        // readValue returns whatever writeValue stored, null included. The cast holds only because
        // a Double or null was written at this position.
        this.coupon_discount = (Double) in.readValue(Double.class.getClassLoader());
        this.event_discount = (Double) in.readValue(Double.class.getClassLoader());
        this.subtotal = in.readDouble();
        this.status = in.readString();
        this.payment_type = in.readString();
        this.invoice_number = in.readString();
        this.invoice_random = in.readString();
        this.invoice_date = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.wash_order = in.readParcelable(WashCarOrder.class.getClassLoader());
        this.service_form = in.readParcelable(WarrantyOrder.class.getClassLoader());
        this.parking_order = in.readParcelable(ParkingOrder.class.getClassLoader());
        this.line_payment = in.readParcelable(LinePayment.class.getClassLoader());
        this.parking_order = in.readParcelable(ParkingOrder.class.getClassLoader());
        this.bonus_discount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wash_ticket_discount = in.readDouble();
    }

    /**
     * Lets Android rebuild a record from a Parcel and allocate typed arrays of records.
     */
    public static final Creator<PaymentRecord> CREATOR = new Creator<PaymentRecord>() {
        @Override
        public PaymentRecord createFromParcel(Parcel source) {
            return new PaymentRecord(source);
        }

        @Override
        public PaymentRecord[] newArray(int size) {
            return new PaymentRecord[size];
        }
    };
}
