/*
 * Describes one wash ticket order as Gson reads it from JSON, and lets it pass between Android
 * components as a Parcelable. The secondary constructors rebuild an object by reading a Parcel in
 * exactly the order writeToParcel wrote it, so the two must change together. Each nullable Int,
 * the plan and the plant list are preceded by a 0/1 presence flag, while strings rely on
 * writeString, which encodes null itself. Nested WashCarPlant items are written and read through
 * their own writeToParcel and CREATOR, inside the parent's stream.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WashCarTicketOrderUse(
    @SerializedName("expires_date") val expiresDate: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("plan") val plan: Plan?,
    @SerializedName("remaining_number") val remainingNumber: Int?,
    @SerializedName("total_number") val totalNumber: Int?,
    @SerializedName("invoice_number") val invoiceNumber: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("wash_car_plants") val washCarPlants: List<WashCarPlant>?
) : Parcelable {

    enum class Plan {
        /**
         * The JSON strings match the constant names; in the parcel a plan is stored as its name
         * and read back with valueOf.
         */
        @SerializedName("EXQUISITE")
        EXQUISITE,

        @SerializedName("HONORABLE")
        HONORABLE
    }

    data class WashCarPlant(@SerializedName("id") val id: Int?, @SerializedName("name") val name: String?) : Parcelable {
        /**
         * Reads the flag, then the id only when the flag is nonzero, then the name; for id 7 and
         * name "A" the stream is 1, 7, "A".
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
        ) {
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A null id is written as a single 0; otherwise a 1 marker precedes the value
            if (id === null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(id)
            }
            out.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WashCarPlant> {
            override fun createFromParcel(parcel: Parcel): WashCarPlant {
                return WashCarPlant(parcel)
            }

            override fun newArray(size: Int): Array<WashCarPlant?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Plan.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val washCarPlants = ArrayList<WashCarPlant>()
                repeat(parcel.readInt()) {
                    washCarPlants.add(WashCarPlant.CREATOR.createFromParcel(parcel))
                }

                washCarPlants
            }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(expiresDate)
        if (id === null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
        if (plan === null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(plan.name)
        }
        if (remainingNumber === null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remainingNumber)
        }
        if (totalNumber === null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalNumber)
        }
        out.writeString(invoiceNumber)
        out.writeString(createdAt)
        if (washCarPlants === null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many WashCarPlant records to
            // take; an empty list writes 1, 0.
            out.writeInt(washCarPlants.size)
            washCarPlants.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
    }

    /**
     * No file descriptors are written, so the content mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the CREATOR name to rebuild instances; newArray only
     * allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<WashCarTicketOrderUse> {
        override fun createFromParcel(parcel: Parcel): WashCarTicketOrderUse {
            return WashCarTicketOrderUse(parcel)
        }

        override fun newArray(size: Int): Array<WashCarTicketOrderUse?> {
            return arrayOfNulls(size)
        }
    }
}
