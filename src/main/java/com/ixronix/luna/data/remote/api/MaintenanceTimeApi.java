package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MaintenanceTimeResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * 保养时间 API 服务
 */
public interface MaintenanceTimeApi {

    /**
     * 获取保养时间详情
     * GET v1/web/maintenanceTime/{id}
     *
     * @param id ID
     * @return 保养时间详情响应
     */
    @GET("v1/web/maintenanceTime/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<MaintenanceTimeResponse>> getMaintenanceTime(@Path("id") int id);
}
