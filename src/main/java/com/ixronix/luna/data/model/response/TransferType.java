/*
 * Lists the kinds of transfer record, each tied to a numeric code and a string resource for its
 * label. Gson maps the JSON values "1" to "4" to constants through their SerializedName
 * annotations. The enum is parceled by constant name rather than by code, so renaming a constant
 * breaks reading of parcels written under the old name.
 */
package com.ixronix.luna.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixronix.luna.R;

public enum TransferType implements Parcelable {
    @SerializedName("1")
    BONUS(1, R.string.transferRecord_bonus),
    @SerializedName("2")
    GIFT_VOUCHER(2, R.string.transferRecord_giftVoucher),
    @SerializedName("3")
    COUPON(3, R.string.transferRecord_coupon),
    @SerializedName("4")
    WASH_CAR_TICKET(4, R.string.transferRecord_washCarTicket);


    private final int value;
    private final int stringId;

    TransferType(int value, int stringId) {
        this.value = value;
        this.stringId = stringId;
    }

    public final int getStringId() {
        return stringId;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Only the constant name is written; value and stringId come back with the constant
        // itself.
        out.writeString(name());
    }

    public static final Parcelable.Creator<TransferType> CREATOR = new Parcelable.Creator<TransferType>() {
        @Override
        public final TransferType createFromParcel(final Parcel parcel) {
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            return TransferType.valueOf(parcel.readString());
        }

        @Override
        public final TransferType[] newArray(final int size) {
            return new TransferType[size];
        }
    };
}
