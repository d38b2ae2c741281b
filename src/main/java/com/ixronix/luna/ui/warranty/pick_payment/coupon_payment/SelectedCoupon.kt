package com.ixronix.luna.ui.warranty.pick_payment.coupon_payment

import com.ixronix.luna.data.model.response.Coupon

/**
 * The discount chosen on the payment page: a coupon (with the threshold it was accepted under) or
 * a number of bonus points.
 */
data class SelectedCoupon @JvmOverloads constructor(
    val coupon: Coupon?,
    val threshold: Int? = null,
    val bonus: Int? = null
)
