package com.ixronix.luna.data.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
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
    class FlowList : ArrayList<Flow>(), Parcelable {
        companion object : Parceler<FlowList> {
            override fun FlowList.write(parcel: Parcel, flags: Int) {
                parcel.writeList(this)
            }

            override fun create(parcel: Parcel): FlowList =
                FlowList().apply { parcel.readList(this, Flow::class.java.classLoader) }
        }
    }

    @Parcelize
    data class Precaution(val lists: List<Item>? = null) : Parcelable {
        @Parcelize
        data class Item(val text: String? = null) : Parcelable
    }
}
