/*
 * Holds one wash-car ticket order parsed by Gson from a JSON response. It is Parcelable, so it can
 * be passed in a Bundle or Intent. Nested plant objects and the plan string map into the inner
 * WashCarPlant and Plan types.
 */
package com.ixronix.luna.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WashCarTicketOrder(

        @SerializedName("id")
        val id: Int?,

        @SerializedName("date_to")
        val dateTo: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("content")
        val content: String?,

        @SerializedName("total_ticket_number")
        val totalTicketNumber: Int?,

        @SerializedName("remaining_ticket_number")
        val remainingTicketNumber: Int?,

        @SerializedName("wash_car_plants")
        val washCarPlants: List<WashCarPlant>?,

        @SerializedName("plan")
        val plan: Plan?,

        @SerializedName("invoice_number")
        val invoiceNumber: String?,

        @SerializedName("created_at")
        val createdAt: String?

) : Parcelable {
    /**
     * Only the "name" key of each wash_car_plants element is read, and Gson skips any other keys.
     */
    @Parcelize
    data class WashCarPlant(

            @SerializedName("name")
            val name: String?

    ) : Parcelable

    /**
     * Gson matches the "plan" string to these names exactly, so an unlisted string leaves plan
     * null.
     */
    enum class Plan {
        @SerializedName("EXQUISITE")
        EXQUISITE,
        @SerializedName("HONORABLE")
        HONORABLE
    }

}
