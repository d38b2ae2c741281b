/*
 * Holds wash tickets parsed from the "data" object, grouped into exquisite and honorable lists,
 * either of which may be null.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

data class WashCarTicketResponse(@SerializedName("data") val data: Data?) {

	data class Data(
		@SerializedName("exquisite") val exquisite: List<WashCarTicket>?,
		@SerializedName("honorable") val honorable: List<WashCarTicket>?
	)

}
