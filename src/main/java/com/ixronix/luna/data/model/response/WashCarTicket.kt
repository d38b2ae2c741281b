/*
 * Holds one wash-car ticket parsed by Gson from the JSON keys in the annotations, and carries it
 * between Android components through a Parcel. writeToParcel writes the fields in declaration
 * order. Each nullable Int gets a 0/1 presence flag before its value, and strings are written
 * directly. The plant list is written as a flag, a size, and then a flag plus payload for each
 * element. The private Parcel constructor reads back in exactly that order, and the CREATOR
 * objects are how Android reaches it, so adding, removing or reordering a field means changing
 * both sides together.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WashCarTicket (

    @SerializedName("content")
    val content: String?,

    @SerializedName("discounted_price")
    val discountedPrice: Int?,

    @SerializedName("expires_days")
    val expiresDays: Int?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("number")
    val number: Int?,

    @SerializedName("original_price")
    val originalPrice: Int?,

    @SerializedName("wash_car_plants")
    val washCarPlants: List<WashCarPlant?>?,

    @SerializedName("sale_limit")
    val saleLimit: Int?,

    @SerializedName("buy_limit")
    val buyLimit: Int?,

    @SerializedName("user_remain_buy_amount")
    val userRemainBuyAmount: Int?,

    @SerializedName("remain_sale_amount")
    val remainSaleAmount: Int?
) : Parcelable {
    /**
     * Each nullable Int consumes a flag and, only if the flag is nonzero, a value. For example, a
     * discountedPrice of 500 is written as 1, 500 and read back as 500, while null is a single 0,
     * so no value int is read for it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) ArrayList<WashCarPlant?>().apply {
            // This is the count written by writeToParcel just after the list's own presence flag.
            // Every element that follows carries its own null flag.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // The nested CREATOR reads exactly one string, matching what
                // WashCarPlant.writeToParcel writes, so the stream stays aligned for the fields
                // after the list.
                add(if (parcel.readInt() != 0) WashCarPlant.CREATOR.createFromParcel(parcel) else null)
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The inner with makes the ticket's properties resolve unambiguously while the Parcel's write
     * methods stay in scope.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            with(this@WashCarTicket) {
                writeString(content)
                if (discountedPrice == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(discountedPrice)
                }
                if (expiresDays == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(expiresDays)
                }
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id)
                }
                writeString(name)
                if (number == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(number)
                }
                if (originalPrice == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(originalPrice)
                }
                // For example, a list of one named plant followed by null is written as 1, 2, 1,
                // the name, 0, and the constructor rebuilds both entries with the null in place.
                if (washCarPlants == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(washCarPlants.size)
                    washCarPlants.forEach {
                        if (it == null) {
                            writeInt(0)
                        } else {
                            writeInt(1)
                            it.writeToParcel(out, flags)
                        }
                    }
                }
                if (saleLimit == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(saleLimit)
                }
                if (buyLimit == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(buyLimit)
                }
                if (userRemainBuyAmount == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(userRemainBuyAmount)
                }
                if (remainSaleAmount == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(remainSaleAmount)
                }
            }
        }
    }

    /**
     * A nested plant entry whose parcel form is only its name string, which may be null.
     */
    data class WashCarPlant (

        @SerializedName("name")
        val name: String?
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                with(this@WashCarPlant) {
                    writeString(name)
                }
            }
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

    /**
     * This companion is the static CREATOR that Android looks up to rebuild tickets from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WashCarTicket> {
        override fun createFromParcel(parcel: Parcel): WashCarTicket {
            return WashCarTicket(parcel)
        }

        override fun newArray(size: Int): Array<WashCarTicket?> {
            return arrayOfNulls(size)
        }
    }
}
