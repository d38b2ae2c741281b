/*
 * Holds one entry of a payment-verify result, filled by Gson from JSON, and implements Parcelable
 * by hand so it can be passed between Android components.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckPaymentVerify(
    @SerializedName("is_fixed_binding")
    val isFixedBinding: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("number")
    val number: String?
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    // The Boolean and the Int are each written as a presence flag (0 or 1) followed by the value,
    // so null survives the round trip; for example, id = 7 writes 1 then 7, and a null id writes
    // only 0.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isFixedBinding == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFixedBinding) 1 else 0)
        }
        out.writeString(name)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckPaymentVerify> = object : Parcelable.Creator<CheckPaymentVerify> {
            // Reads the fields in exactly the order writeToParcel wrote them, so changing either
            // side alone misaligns every later read.
            override fun createFromParcel(src: Parcel) = CheckPaymentVerify(
                if (src.readInt() == 0) null else src.readInt().let { it != 0 },
                src.readString(),
                if (src.readInt() == 0) null else src.readInt(),
                src.readString())
            override fun newArray(size: Int) = arrayOfNulls<CheckPaymentVerify?>(size)
        }
    }
}
