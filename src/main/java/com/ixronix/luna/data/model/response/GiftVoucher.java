/*
 * An immutable value type for a gift voucher with ten nullable fields. equals and hashCode compare
 * all ten fields, and copy builds a new instance from fresh arguments. Kotlin's Intrinsics helpers
 * supply null-tolerant equality and the parcel null checks. Parceling writes each nullable Integer
 * as a presence flag followed by its value, and createFromParcel must read the fields back in
 * exactly the order writeToParcel writes them.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GiftVoucher implements Parcelable {
    public static final Parcelable.Creator<GiftVoucher> CREATOR = new Parcelable.Creator<GiftVoucher>() {
        @Override
        public final GiftVoucher createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            Integer id;
            // A zero flag means the id was null and no value follows. A nonzero flag means the
            // next int is the id, so an id of 7 arrives as 1 then 7.
            if (in.readInt() != 0) {
                id = in.readInt();
            } else {
                id = null;
            }

            String name = in.readString();
            String image = in.readString();
            Integer price;
            if (in.readInt() != 0) {
                price = in.readInt();
            } else {
                price = null;
            }

            Integer remainingNumber;
            if (in.readInt() != 0) {
                remainingNumber = in.readInt();
            } else {
                remainingNumber = null;
            }

            String content = in.readString();
            String endDate = in.readString();
            String startDate = in.readString();
            String expiryDate = in.readString();
            String voucherGuid = in.readString();
            return new GiftVoucher(id, name, image, price, remainingNumber, content, endDate, startDate, expiryDate, voucherGuid);
        }

        @Override
        public GiftVoucher[] newArray(int size) {
            return new GiftVoucher[size];
        }
    };
    private final Integer id;
    private final String name;
    private final String image;
    private final Integer price;
    private final Integer remaining_number;
    private final String content;
    private final String end_date;
    private final String start_date;
    private final String expiry_date;
    private final String voucher_GUID;

    /**
     * Stores every argument as given, without validation; any of them may be null.
     */
    public GiftVoucher(Integer id, String name, String image, Integer price, Integer remaining_number, String content, String end_date, String start_date, String expiry_date, String voucher_GUID) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.price = price;
        this.remaining_number = remaining_number;
        this.content = content;
        this.end_date = end_date;
        this.start_date = start_date;
        this.expiry_date = expiry_date;
        this.voucher_GUID = voucher_GUID;
    }

    /**
     * Returns a new instance built from all ten arguments. The fields are final, so the receiver
     * is left unchanged.
     */
    public final GiftVoucher copy(Integer id, String name, String image, Integer price, Integer remainingNumber, String content, String endDate, String startDate, String expiredDate, String voucherGUID) {
        return new GiftVoucher(id, name, image, price, remainingNumber, content, endDate, startDate, expiredDate, voucherGUID);
    }

    /**
     * Returns true at once for the same reference. Otherwise the other object must be a
     * GiftVoucher whose ten fields are each equal; areEqual treats two nulls as equal, and a null
     * or non-GiftVoucher argument gives false.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GiftVoucher) {
                GiftVoucher other = (GiftVoucher) o;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.price, other.price) && Intrinsics.areEqual(this.remaining_number, other.remaining_number) && Intrinsics.areEqual(this.content, other.content) && Intrinsics.areEqual(this.end_date, other.end_date) && Intrinsics.areEqual(this.start_date, other.start_date) && Intrinsics.areEqual(this.expiry_date, other.expiry_date) && Intrinsics.areEqual(this.voucher_GUID, other.voucher_GUID)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getContent() {
        return this.content;
    }

    public final String getEnd_date() {
        return this.end_date;
    }

    public final String getExpiry_date() {
        return this.expiry_date;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPrice() {
        return this.price;
    }

    public final Integer getRemaining_number() {
        return this.remaining_number;
    }

    public final String getStart_date() {
        return this.start_date;
    }

    public String getVoucher_GUID() {
        return this.voucher_GUID;
    }

    /**
     * Folds the fields in the same order equals checks them, counting null as 0 and multiplying by
     * 31 between steps, so equal vouchers hash alike. An id of 1 with every other field null gives
     * 31 to the ninth power, wrapped to int.
     */
    public int hashCode() {
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.image != null ? this.image.hashCode() : 0)) * 31;
        result = (result + (this.price != null ? this.price.hashCode() : 0)) * 31;
        result = (result + (this.remaining_number != null ? this.remaining_number.hashCode() : 0)) * 31;
        result = (result + (this.content != null ? this.content.hashCode() : 0)) * 31;
        result = (result + (this.end_date != null ? this.end_date.hashCode() : 0)) * 31;
        result = (result + (this.start_date != null ? this.start_date.hashCode() : 0)) * 31;
        result = (result + (this.expiry_date != null ? this.expiry_date.hashCode() : 0)) * 31;
        return result + (this.voucher_GUID != null ? this.voucher_GUID.hashCode() : 0);
    }

    /**
     * Lists nine of the fields; voucher_GUID is not included.
     */
    public String toString() {
        return "BonusPointCoupon(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", price=" + this.price + ", remaining_number=" + this.remaining_number + ", content=" + this.content + ", end_date=" + this.end_date + ", start_date=" + this.start_date + ", expiredDate=" + this.expiry_date + ")";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order createFromParcel reads them. Strings go through writeString,
     * which accepts null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // nullable Integers are written as a presence flag followed by the value
        Integer number = this.id;
        if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.name);
        parcel.writeString(this.image);
        // The same local variable is reused here for price, and again for remaining_number below.
        number = this.price;
        if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
        } else {
            parcel.writeInt(0);
        }

        number = this.remaining_number;
        if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.content);
        parcel.writeString(this.end_date);
        parcel.writeString(this.start_date);
        parcel.writeString(this.expiry_date);
        parcel.writeString(this.voucher_GUID);
    }
}
