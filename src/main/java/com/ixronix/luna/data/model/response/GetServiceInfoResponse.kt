/*
 * Gson fills this from JSON whose "data" object holds two optional lists of ServiceInfoResponse,
 * and the inner Data class is Parcelable so it can be passed between Android components. Writing
 * and reading mirror each other for each list: first a presence flag, then the size, then each
 * element through ServiceInfoResponse's own parcel code.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetServiceInfoResponse(
    @SerializedName("data")
    val data: Data?
)
{
    data class Data(
        @SerializedName("parking_lots_service")
        val parkingLotsService: List<ServiceInfoResponse>?,
        @SerializedName("wash_car_plants_service")
        val washCarPlantsService: List<ServiceInfoResponse>?
    ) : Parcelable
    {
        override fun describeContents(): Int
        {
            return 0
        }

        // A null list writes only 0, while a list of two writes 1, 2 and then both elements, so an
        // empty list (1, 0) stays distinct from null after unparcelling.
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (parkingLotsService == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(parkingLotsService.size)
                parkingLotsService.forEach { it.writeToParcel(out, flags) }
            }
            if (washCarPlantsService == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(washCarPlantsService.size)
                washCarPlantsService.forEach { it.writeToParcel(out, flags) }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                // Rebuilds both lists in the order they were written, and the size read from the
                // parcel both presizes each ArrayList and sets how many elements
                // ServiceInfoResponse.CREATOR reads.
                override fun createFromParcel(src: Parcel): Data {
                    val data = Data(
                        if (src.readInt() == 0) null else {
                            val size = src.readInt()
                            val list = ArrayList<ServiceInfoResponse>(size)
                            repeat(size) {
                                list.add(ServiceInfoResponse.CREATOR.createFromParcel(src))
                            }
                            list
                        },
                        if (src.readInt() == 0) null else {
                            val size = src.readInt()
                            val list = ArrayList<ServiceInfoResponse>(size)
                            repeat(size) {
                                list.add(ServiceInfoResponse.CREATOR.createFromParcel(src))
                            }
                            list
                        })
                    return data
                }
                override fun newArray(size: Int) = arrayOfNulls<Data?>(size)
            }
        }
    }
}
