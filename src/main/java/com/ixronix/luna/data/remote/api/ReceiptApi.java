package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.AddReceiptRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReceiptListResponse;
import com.ixronix.luna.data.model.response.ReceiptResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 发票相关 API 服务
 */
public interface ReceiptApi {

    /**
     * 获取发票列表
     * GET v1/web/user/invoice
     *
     * @return 发票列表响应
     */
    @GET("v1/web/user/invoice")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<ReceiptListResponse>> getReceipts();

    /**
     * 添加发票
     * POST v1/web/user/invoice
     *
     * @param request 添加发票请求
     * @return 发票响应
     */
    @POST("v1/web/user/invoice")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<ReceiptResponse>> addReceipt(@Body AddReceiptRequest request);
}
