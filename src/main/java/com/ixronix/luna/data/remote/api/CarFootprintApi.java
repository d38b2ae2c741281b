package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.AddCarFootprintRequest;
import com.ixronix.luna.data.model.response.CarFootprintChartResponse;
import com.ixronix.luna.data.model.response.CarFootprintListResponse;
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse;
import com.ixronix.luna.data.model.response.CarFootprintResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 车辆足迹 API 服务
 */
public interface CarFootprintApi {

    /**
     * 获取车辆足迹概览
     * GET v1/web/userCarFootprint/detail/{userCarId}
     *
     * @param userCarId 用户车辆 ID
     * @return 足迹概览响应
     */
    @GET("v1/web/userCarFootprint/detail/{userCarId}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<CarFootprintOverviewResponse>> getCarFootprintOverview(@Path("userCarId") int userCarId);

    /**
     * 获取足迹图表数据
     * GET v1/web/userCarFootprint/overviewChart/{userCarId}?date_from=xxx&date_to=xxx
     *
     * @param userCarId 用户车辆 ID
     * @param dateFrom  开始日期
     * @param dateTo    结束日期
     * @return 足迹图表响应
     */
    @GET("v1/web/userCarFootprint/overviewChart/{userCarId}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<CarFootprintChartResponse>> getCarFootprintChart(
            @Path("userCarId") int userCarId,
            @Query("date_from") String dateFrom,
            @Query("date_to") String dateTo);

    /**
     * 获取足迹列表（分页，按类型和日期筛选）
     * GET v1/web/userCarFootprint/list/{userCarId}?page=x&date=xxx&types=xxx
     *
     * @param userCarId 用户车辆 ID
     * @param page      页码
     * @param date      日期
     * @param types     类型筛选
     * @return 分页列表响应
     */
    @GET("v1/web/userCarFootprint/list/{userCarId}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<CarFootprintListResponse>> getCarFootprintList(
            @Path("userCarId") int userCarId,
            @Query("page") int page,
            @Query("date") String date,
            @Query("types") String types);

    /**
     * 新增足迹
     * POST v1/web/userCarFootprint
     *
     * @param request 新增足迹请求
     * @return 响应结果
     */
    @POST("v1/web/userCarFootprint")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> addCarFootprint(@Body AddCarFootprintRequest request);

    /**
     * 获取足迹详情
     * GET v1/web/userCarFootprint/{userCarFootprintId}
     *
     * @param userCarFootprintId 足迹 ID
     * @return 足迹详情响应
     */
    @GET("v1/web/userCarFootprint/{userCarFootprintId}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<CarFootprintResponse>> getCarFootprint(@Path("userCarFootprintId") int userCarFootprintId);

    /**
     * 编辑足迹
     * PUT v1/web/userCarFootprint/{userCarFootprintId}
     *
     * @param userCarFootprintId 足迹 ID
     * @param request            足迹请求
     * @return 响应结果
     */
    @PUT("v1/web/userCarFootprint/{userCarFootprintId}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> updateCarFootprint(
            @Path("userCarFootprintId") int userCarFootprintId,
            @Body AddCarFootprintRequest request);

    /**
     * 删除足迹
     * DELETE v1/web/userCarFootprint/{userCarFootprintId}
     *
     * @param userCarFootprintId 足迹 ID
     * @return 响应结果
     */
    @DELETE("v1/web/userCarFootprint/{userCarFootprintId}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> deleteCarFootprint(@Path("userCarFootprintId") int userCarFootprintId);
}
