/*
 * Card number, expiry year, expiry month and CVV travel as a Parcelable, so this request can be
 * passed between Android components.
 */
package com.ixronix.luna.data.model.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Making Request Body For New Payment
 */
data class InputCreditCard(
    val creditCardNumber: String,
    val expiryYear: String,
    val expiryMonth: String,
    val cvv: String
) : Parcelable {
    /**
     * Fields are written in this order, and createFromParcel must read them back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creditCardNumber)
        parcel.writeString(expiryYear)
        parcel.writeString(expiryMonth)
        parcel.writeString(cvv)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InputCreditCard> {
        override fun createFromParcel(parcel: Parcel): InputCreditCard {
            return InputCreditCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InputCreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
