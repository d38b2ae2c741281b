/*
 * Gson maps the sign-in mission JSON into three parts: the mission's settings, a list of per-day
 * records, and the user's sign-in state. Every field is nullable, so a missing key is left as
 * null, and callers must check for null at each level, including the record list itself. Dates and
 * times stay as the server's raw strings and are not parsed here.
 */
package com.ixronix.luna.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response body for info of Sign-In mission
 */
data class SignInMissionResponse(

    @SerializedName("mission")
    val mission: Mission?,

    @SerializedName("record")
    val record: List<Record>?,

    @SerializedName("user_sign_in")
    val userSignIn: UserSignIn?
) {

    /**
     * The user's current streak and points earned so far; lastAt is kept as the server's unparsed
     * string.
     */
    data class UserSignIn(
        @SerializedName("continuous_day")
        val continuousDay: Int?,

        @SerializedName("last_at")
        val lastAt: String?,

        @SerializedName("obtained_points")
        val obtainedPoints: Double?,
    )

    /**
     * Mission settings, with point amounts and limits held as Double so that fractional values in
     * the JSON keep their value.
     */
    data class Mission(
        @SerializedName("already_sent_points")
        val alreadySentPoints: Double?,

        @SerializedName("content")
        val content: String?,

        @SerializedName("continuous_day")
        val continuousDay: Int?,

        @SerializedName("created_at")
        val createdAt: String?,

        @SerializedName("end_at")
        val endAt: String?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("news_id")
        val newsId: Int?,

        @SerializedName("person_points_limit")
        val personPointsLimit: Double?,

        @SerializedName("points_expired_at")
        val pointsExpiredAt: String?,

        @SerializedName("start_at")
        val startAt: String?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("total_points_limit")
        val totalPointsLimit: Double?,

        @SerializedName("updated_at")
        val updatedAt: String?
    )

    /**
     * One entry per day. isFuture and isSignIn are separate flags. originalId is typed Any?, so
     * Gson chooses its runtime type from whatever JSON value arrives.
     */
    data class Record(
        @SerializedName("expected_points")
        val expectedPoints: Double?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("is_future")
        val isFuture: Boolean?,

        @SerializedName("is_sign_in")
        val isSignIn: Boolean?,

        @SerializedName("obtained_points")
        val obtainedPoints: Double?,

        @SerializedName("original_id")
        val originalId: Any?,

        @SerializedName("sign_in_at")
        val signInAt: String?,

        @SerializedName("sign_in_date")
        val signInDate: String?
    )
}
