package com.ixronix.luna.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Series(val name: String? = null) : Parcelable
