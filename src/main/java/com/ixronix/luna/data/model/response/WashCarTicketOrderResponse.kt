/*
 * Holds the wash ticket orders parsed from the "data" object, split into usable and unusable
 * lists, either of which may be null.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class WashCarTicketOrderResponse(@SerializedName("data") val data: Data?) {

	data class Data(
		@SerializedName("unusable") val unusable: List<WashCarTicketOrder>?,
		@SerializedName("usable") val usable: List<WashCarTicketOrder>?
	)

}
