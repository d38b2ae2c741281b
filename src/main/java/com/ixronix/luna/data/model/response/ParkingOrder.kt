/*
 * Holds one parking order, with record fields such as ids, lot codes and timestamps plus display
 * fields such as order number, plate and amounts, and makes it Parcelable so it can be passed
 * between Android components. writeToParcel writes every field in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Each nullable Int is written as a presence flag of 1 or 0, followed by its value only
 * when present.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to 0 or an empty string, so nulls appear only when set explicitly or
 * read back from a parcel.
 */
data class ParkingOrder(
    var id: Int? = 0,
    var order_id: Int? = 0,
    var user_id: Int? = 0,
    var user_car_id: Int? = 0,
    var user_credit_card_id: Int? = 0,
    var iparking_number: String? = "",
    var iparking_lot_code: String? = "",
    var iparking_lot_name: String? = "",
    var status: String? = "",
    var offline_paid: String? = "",
    var hours: Int? = 0,
    var remarks: String? = "",
    var entered_at: String? = "",
    var exited_at: String? = "",
    var created_at: String? = "",
    var updated_at: String? = "",
    var user_car: UserCar? = null,

    var orderNumber: String? = "", //订单号
    var parkingLotName: String? = "",//停车场名字
    var licensePlateNumber: String? = "",//车牌号
    var enterTime: String? = "",//入场时间
    var leaveTime: String? = "",//离场时间
    var projectAmount: String? = "",//项目费用
    var discountAmount: String? = "",//优惠金额
    var totalAmount: String? = "",//实付金额
):Parcelable{
    /**
     * The companion is named CREATOR because Android's Parcelable contract looks for a static
     * field with that name.
     */
    companion object CREATOR : Parcelable.Creator<ParkingOrder> {
        override fun createFromParcel(parcel: Parcel): ParkingOrder {
            // Arguments are positional and must match the write order; for id, a flag of 0 yields
            // null, while a flag of 1 means the next int read is the id.
            return ParkingOrder(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<UserCar>(ParkingOrder::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Parcel uses this when unmarshalling arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ParkingOrder?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * with(out) makes the last writeString call the result, so the function returns Unit.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // For example, id = 5 writes 1 then 5, while a null id writes only 0.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        if (order_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(order_id!!)
        }
        if (user_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(user_id!!)
        }
        if (user_car_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(user_car_id!!)
        }
        if (user_credit_card_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(user_credit_card_id!!)
        }
        writeString(iparking_number)
        writeString(iparking_lot_code)
        writeString(iparking_lot_name)
        writeString(status)
        writeString(offline_paid)
        if (hours == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(hours!!)
        }
        writeString(remarks)
        writeString(entered_at)
        writeString(exited_at)
        writeString(created_at)
        writeString(updated_at)
        // A null user_car is allowed; Parcel writes a null marker that readParcelable turns back
        // into null.
        writeParcelable(user_car, flags)
        // Any new field must be added at the same position here and in createFromParcel.
        writeString(orderNumber)
        writeString(parkingLotName)
        writeString(licensePlateNumber)
        writeString(enterTime)
        writeString(leaveTime)
        writeString(projectAmount)
        writeString(discountAmount)
        writeString(totalAmount)
    }
}
