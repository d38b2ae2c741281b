package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.GetOneTimeTokenResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * 单次令牌相关 API 服务
 */
public interface OneTimeTokenApi {

    /**
     * 获取单次令牌
     * GET v1/web/onePass/getToken
     *
     * @return 令牌响应
     */
    @GET("v1/web/onePass/getToken")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<GetOneTimeTokenResponse>> getOneTimeToken();
}
