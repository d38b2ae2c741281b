package com.ixronix.luna.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WashCarAgreementResponse(val data: Data? = null) : Parcelable {

    @Parcelize
    data class Data(val introduction: String? = null, val text: Text? = null) : Parcelable

    @Parcelize
    data class Text(val lists: List<Hint>? = null) : Parcelable

    @Parcelize
    data class Hint(val text: String? = null) : Parcelable
}
