package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.SetCollectionRequest;
import com.ixronix.luna.data.model.response.CollectionResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;
import com.ixronix.luna.data.model.response.UserCollectionIdsResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 收藏相关 API 服务
 */
public interface CollectionApi {

    /**
     * 获取收藏列表（分页）
     * GET v1/web/user/collection?page=xxx
     *
     * @param page 页码
     * @return 收藏列表响应
     */
    @GET("v1/web/user/collection")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<CollectionResponse>> getCollections(@Query("page") int page);

    /**
     * 设置收藏
     * POST v1/web/user/collection
     *
     * @param request 收藏请求
     * @return 收藏响应
     */
    @POST("v1/web/user/collection")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<SetCollectionResponse>> addCollection(@Body SetCollectionRequest request);

    /**
     * 获取用户收藏 ID 列表
     * GET v1/web/user/collection/ids
     *
     * @return 收藏 ID 列表响应
     */
    @GET("v1/web/user/collection/ids")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<UserCollectionIdsResponse>> getCollectionIds();
}
