package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.data.model.response.UserCarLogListResponse;
import com.ixronix.luna.data.model.response.UserCarLogResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 车辆日志 API 服务
 */
public interface UserCarLogApi {

    /**
     * 获取车辆日志列表（分页）
     * GET v1/web/user/car/{car_id}/log?page=xxx
     *
     * @param carId 车辆 ID
     * @param page  页码
     * @return 日志列表响应
     */
    @GET("v1/web/user/car/{car_id}/log")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<UserCarLogListResponse>> getUserCarLogs(
            @Path("car_id") int carId,
            @Query("page") int page);

    /**
     * 获取车辆日志详情
     * GET v1/web/user/car/{car_id}/log/{log_id}
     *
     * @param carId 车辆 ID
     * @param logId 日志 ID
     * @return 日志详情响应
     */
    @GET("v1/web/user/car/{car_id}/log/{log_id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<UserCarLogResponse>> getUserCarLog(
            @Path("car_id") int carId,
            @Path("log_id") int logId);

    /**
     * 删除车辆日志
     * DELETE v1/web/user/car/{car_id}/log/{log_id}
     *
     * @param carId 车辆 ID
     * @param logId 日志 ID
     * @return 响应结果
     */
    @DELETE("v1/web/user/car/{car_id}/log/{log_id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> deleteUserCarLog(
            @Path("car_id") int carId,
            @Path("log_id") int logId);

    /**
     * 新增车辆日志
     * POST v1/web/user/car/{car_id}/log
     *
     * @param carId      车辆 ID
     * @param userCarLog 日志信息
     * @return 响应结果
     */
    @POST("v1/web/user/car/{car_id}/log")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> addUserCarLog(
            @Path("car_id") int carId,
            @Body UserCarLog userCarLog);

    /**
     * 编辑车辆日志
     * PUT v1/web/user/car/{car_id}/log/{log_id}
     *
     * @param carId      车辆 ID
     * @param logId      日志 ID
     * @param userCarLog 日志信息
     * @return 响应结果
     */
    @PUT("v1/web/user/car/{car_id}/log/{log_id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> updateUserCarLog(
            @Path("car_id") int carId,
            @Path("log_id") int logId,
            @Body UserCarLog userCarLog);
}
