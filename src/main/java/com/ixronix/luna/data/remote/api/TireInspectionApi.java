/*
 * Fetches one tire inspection record: the int argument fills the {id} path segment, and the cold
 * Observable sends the GET only on subscribe, signalling an error on a non-2xx status.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TireInspectionResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface TireInspectionApi {

    /**
     * 查询轮胎检查结果
     * @param id 轮胎检查记录ID
     * @return 轮胎检查详情
     */
    @GET("v1/web/tireInspection/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<TireInspectionResponse>> getTireInspection(@Path("id") int id);
}
