package com.ixronix.luna.util;

import com.ixronix.luna.R;

/**
 * The look of a wash brand's screens: theme and the images that differ per brand.
 */
public enum BrandStyle {
    CARGURU(R.style.AppTheme, R.drawable.img_pay_hand_carguru, R.drawable.img_pay_success_carguru,
            R.drawable.img_wash_coupon_exquisite_carguru, R.drawable.img_wash_coupon_convenient_carguru,
            R.drawable.img_wash_success_carguru, R.drawable.img_wash_failure_carguru),
    SHAN_LOONG(R.style.AppTheme_ShanLoong, R.drawable.img_pay_hand_shan_loong, R.drawable.img_pay_success_shan_loong,
            R.drawable.img_wash_coupon_exquisite_shan_loong, R.drawable.img_wash_coupon_convenient_shan_loong,
            R.drawable.img_wash_success_shan_loong, R.drawable.img_wash_failure_shan_loong);

    private final int themeResId;
    private final int payHandImageRes;
    private final int successImageRes;
    private final int washCouponExquisiteRes;
    private final int washCouponConvenientRes;
    private final int successIconRes;
    private final int failureIconRes;

    BrandStyle(int themeResId, int payHandImageRes, int successImageRes, int washCouponExquisiteRes,
               int washCouponConvenientRes, int successIconRes, int failureIconRes) {
        this.themeResId = themeResId;
        this.payHandImageRes = payHandImageRes;
        this.successImageRes = successImageRes;
        this.washCouponExquisiteRes = washCouponExquisiteRes;
        this.washCouponConvenientRes = washCouponConvenientRes;
        this.successIconRes = successIconRes;
        this.failureIconRes = failureIconRes;
    }

    public int getThemeResId() {
        return themeResId;
    }

    public int getPayHandImageRes() {
        return payHandImageRes;
    }

    public int getSuccessImageRes() {
        return successImageRes;
    }

    public int resolveWashCouponExquisite() {
        return washCouponExquisiteRes;
    }

    public int resolveWashCouponConvenient() {
        return washCouponConvenientRes;
    }

    public int getSuccessIconRes() {
        return successIconRes;
    }

    public int getFailureIconRes() {
        return failureIconRes;
    }
}
