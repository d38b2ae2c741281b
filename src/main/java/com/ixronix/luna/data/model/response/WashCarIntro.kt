package com.ixronix.luna.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WashCarIntro(
    val feature: Feature? = null,
    val flows: ArrayList<FlowList>? = null,
    val precaution: Precaution? = null
) : Parcelable {

    @Parcelize
    data class Feature(val introduction: String? = null, val items: List<Item>? = null) : Parcelable {
        @Parcelize
        data class Item(val icon: String? = null, val title: String? = null, val subtitle: String? = null) : Parcelable
    }

    @Parcelize
    data class Flow(
        val icon: String? = null,
        val title: String? = null,
        val brief: String? = null,
        val content: String? = null
    ) : Parcelable

    @Parcelize
    class FlowList : ArrayList<Flow>(), Parcelable

    @Parcelize
    data class Precaution(val lists: List<Item>? = null) : Parcelable {
        @Parcelize
        data class Item(val text: String? = null) : Parcelable
    }
}
