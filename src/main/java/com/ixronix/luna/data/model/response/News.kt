package com.ixronix.luna.data.model.response

data class News(
    val id: Int = 0,
    val title: String? = null,
    val start_at: String? = null,
    val end_at: String? = null
)
