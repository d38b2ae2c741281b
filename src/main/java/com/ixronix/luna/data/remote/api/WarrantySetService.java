/*
 * Fetches warranty plans, either the full list or a single plan by id. Both results are wrapped in
 * HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WarrantyPlanListResponse;
import com.ixronix.luna.data.model.response.WarrantyPlanResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface WarrantySetService {
    @GET("v1/web/warrantySet")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WarrantyPlanListResponse>> getWarrantyPlans();

    /**
     * The primitive id fills the {id} path segment and is always present.
     */
    @GET("v1/web/warrantySet/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WarrantyPlanResponse>> getWarrantyPlan(
            @Path("id") int id);

}
