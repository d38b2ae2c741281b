/*
 * Lists bonus categories. Each constant is bound by a Gson SerializedName to the numeric string
 * code used in the data. Codes run "1" to "20", with "9" absent, so from EC_CONSUMPTION on, a
 * constant's ordinal does not match its code.
 */
package com.ixronix.luna.data.model.response;

import com.google.gson.annotations.SerializedName;

public enum UserBonusType {
    @SerializedName("1")
    MEMBER_SERVICE,
    @SerializedName("2")
    WASH_CAR_CONSUMPTION,
    @SerializedName("3")
    TASK,
    @SerializedName("4")
    WASH_CAR_DISCOUNT,
    @SerializedName("5")
    REDEEM_GIFT_VOUCHER,
    @SerializedName("6")
    OTHER,
    @SerializedName("7")
    ACCUMULATION_RETURN,
    @SerializedName("8")
    DISCOUNT_RETURN,
    /**
     * The code jumps from "8" to "10". EC_CONSUMPTION has ordinal 8 but code "10", so convert by
     * code through Gson, never by ordinal.
     */
    @SerializedName("10")
    EC_CONSUMPTION,
    @SerializedName("11")
    EC_DISCOUNT,
    @SerializedName("12")
    RECEIVE_BONUS,
    @SerializedName("13")
    TRANSFER_BONUS,
    @SerializedName("14")
    MANUAL_DEDUCT_BONUS,
    @SerializedName("15")
    TRANSFER_BONUS_FEE,
    @SerializedName("16")
    EXPIRED_BONUS,
    @SerializedName("17")
    PLAZA_CONSUMPTION,
    @SerializedName("18")
    PLAZA_DISCOUNT,
    @SerializedName("19")
    PLAZA_REFOUND,
    @SerializedName("20")
    PLAZA_DISCOUNT_REFOUND
}
