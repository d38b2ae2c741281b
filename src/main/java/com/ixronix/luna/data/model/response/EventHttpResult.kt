/*
 * Plain holder of an optional code and message, both null by default.
 */
package com.ixronix.luna.data.model.response

data class EventHttpResult(
        val code: Int? = null,
        val message: String? = null
)
