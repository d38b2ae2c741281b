package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.AddWishCarRequest;
import com.ixronix.luna.data.model.request.ModifyWishCarRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserWishCarListResponse;
import com.ixronix.luna.data.model.response.UserWishCarResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 用户心愿车辆 API 服务
 */
public interface UserWishCarApi {

    /**
     * 获取用户心愿车辆列表
     * GET v1/web/user/userWishList
     *
     * @return 心愿车辆列表响应
     */
    @GET("v1/web/user/userWishList")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<UserWishCarListResponse>> getUserWishCars();

    /**
     * 添加用户心愿车辆
     * POST v1/web/user/userWishList
     *
     * @param request 添加请求
     * @return 心愿车辆响应
     */
    @POST("v1/web/user/userWishList")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<UserWishCarResponse>> addUserWishCar(@Body AddWishCarRequest request);

    /**
     * 更新用户心愿车辆
     * PUT v1/web/user/userWishList/{id}
     *
     * @param id      心愿车辆 ID
     * @param request 更新请求
     * @return 心愿车辆响应
     */
    @PUT("v1/web/user/userWishList/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<UserWishCarResponse>> updateUserWishCar(
            @Path("id") int id,
            @Body ModifyWishCarRequest request);

    /**
     * 删除用户心愿车辆
     * DELETE v1/web/user/userWishList/{id}
     *
     * @param id 心愿车辆 ID
     * @return 响应结果
     */
    @DELETE("v1/web/user/userWishList/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> deleteUserWishCar(@Path("id") int id);
}
