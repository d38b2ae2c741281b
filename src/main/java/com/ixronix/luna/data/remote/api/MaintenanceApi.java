package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MaintenancePlantResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 保养厂 API 服务
 */
public interface MaintenanceApi {

    /**
     * 获取保养厂列表
     * GET v1/web/maintenance
     *
     * @param page      页码
     * @param carId     车辆 ID
     * @param myCity    城市
     * @param myDistrict 区域
     * @param keyword   关键字
     * @param myLat     纬度
     * @param myLng     经度
     * @return 保养厂列表响应
     */
    @GET("v1/web/maintenance")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<MaintenancePlantResponse>> getMaintenancePlants(
            @Query("page") int page,
            @Query("user_car_id") Integer carId,
            @Query("city") String myCity,
            @Query("district") String myDistrict,
            @Query("keyword") String keyword,
            @Query("lat") Double myLat,
            @Query("lng") Double myLng);
}
