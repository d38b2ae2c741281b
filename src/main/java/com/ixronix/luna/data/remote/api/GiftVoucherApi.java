/*
 * Retrofit calls for gift vouchers, arranged as two list-and-detail pairs, one under giftVoucher
 * and one under giftVoucher/user/serialNumber, plus a PUT that redeems a voucher. The detail and
 * redeem calls fill the {id} path segment from an int argument, and each call sends its request
 * only when the Observable is subscribed.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.GetGiftVoucherListResponse;
import com.ixronix.luna.data.model.response.GetGiftVoucherResponse;
import com.ixronix.luna.data.model.response.GetUserGiftVoucherResponse;
import com.ixronix.luna.data.model.response.GetUserGiftVouchersResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.PUT;

public interface GiftVoucherApi {

    @GET("v1/web/giftVoucher")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetGiftVoucherListResponse>> getGiftVouchers();

    @GET("v1/web/giftVoucher/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetGiftVoucherResponse>> getGiftVoucher(@Path("id") int id);

    @GET("v1/web/giftVoucher/user/serialNumber")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserGiftVouchersResponse>> getUserGiftVouchers();

    /**
     * The {id} segment takes an int, so the serial-numbered voucher is addressed by a numeric id
     * and not by a serial string.
     */
    @GET("v1/web/giftVoucher/user/serialNumber/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserGiftVoucherResponse>> getUserGiftVoucherBySerial(@Path("id") int id);

    /**
     * PUT with no body: the path id is the whole request, and success is read only from the
     * HttpResult wrapper and the status.
     */
    @PUT("v1/web/giftVoucher/redemption/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> redeemGiftVoucher(@Path("id") int id);
}
