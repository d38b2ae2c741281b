/*
 * Holds the service record parsed from a server response, with Gson mapping each JSON key to a
 * field, and makes it Parcelable so Android components can pass it to each other. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back in exactly
 * that order, so the two must always change together.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and the parcel format keeps null distinct from false or 0.
 */
data class ServiceInfoResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("is_fixed_binding") val isFixedBinding: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("is_user_binding") var isUserBinding: Boolean?,
    @SerializedName("is_default_credit_card") val isDefaultCreditCard: Boolean?,
    @SerializedName("is_user_have_subscription_order") val isUserHaveSubscriptionOrder: Boolean?,

    ) : Parcelable {

    // Each nullable value is preceded by a 0/1 marker telling whether it is present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isFixedBinding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean becomes two ints: true writes 1 then 1, false writes 1 then 0, and null
            // writes a single 0.
            parcel.writeInt(if (isFixedBinding) 1 else 0)
        }
        // Strings carry no marker because writeString and readString handle null themselves.
        parcel.writeString(name)
        // isUserBinding is a var, so a local copy is needed for the null check to smart-cast it.
        val isUserBinding = this.isUserBinding
        if (isUserBinding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUserBinding) 1 else 0)
        }
        if (isDefaultCreditCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefaultCreditCard) 1 else 0)
        }
        if (isUserHaveSubscriptionOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUserHaveSubscriptionOrder) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceInfoResponse {
            // Arguments are evaluated left to right, so each marker is read before its value.
            return ServiceInfoResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ServiceInfoResponse?> {
            return arrayOfNulls(size)
        }
    }


}
