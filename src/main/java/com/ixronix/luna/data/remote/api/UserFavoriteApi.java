package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.SetUserFavoriteRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;
import com.ixronix.luna.data.model.response.UserFavoriteIdsResponse;
import com.ixronix.luna.data.model.response.UserFavoriteResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户收藏 API 服务
 */
public interface UserFavoriteApi {

    /**
     * 获取收藏列表
     * GET v1/web/user/userFavorite?type=xxx&page=xxx
     *
     * @param type 类型
     * @param page 页码
     * @return 收藏列表响应
     */
    @GET("v1/web/user/userFavorite")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<UserFavoriteResponse>> getUserFavorites(
            @Query("type") String type,
            @Query("page") int page);

    /**
     * 获取收藏 ID 列表
     * GET v1/web/user/userFavorite/ids?type=xxx
     *
     * @param type 类型
     * @return 收藏 ID 列表响应
     */
    @GET("v1/web/user/userFavorite/ids")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<UserFavoriteIdsResponse>> getUserFavoriteIds(@Query("type") String type);

    /**
     * 添加收藏
     * POST v1/web/user/userFavorite
     *
     * @param request 收藏请求
     * @return 收藏响应
     */
    @POST("v1/web/user/userFavorite")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<SetCollectionResponse>> addUserFavorite(@Body SetUserFavoriteRequest request);
}
