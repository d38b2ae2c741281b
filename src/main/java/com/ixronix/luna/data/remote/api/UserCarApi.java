/*
 * Retrofit calls for the user's cars. They cover the garage list and single cars, their
 * default-service settings, a photo upload and a raw download. Most of them exchange JSON wrapped
 * in HttpResult; the upload is multipart, and the download returns the bare streamed response from
 * whatever URL the caller supplies.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.DefaultWashCarServiceRequest;
import com.ixronix.luna.data.model.request.SetCarDefaultServiceRequest;
import com.ixronix.luna.data.model.response.AddCarResponse;
import com.ixronix.luna.data.model.response.CheckCarArriveResponse;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MarketInfoCar;
import com.ixronix.luna.data.model.response.UploadPhotoResponse;
import com.ixronix.luna.data.model.response.UserCar;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UserCarApi {

    @GET("v1/web/user/car/checkCarArrive")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CheckCarArriveResponse>> checkCarArrive();

    @GET("v1/web/user/car/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<MarketInfoCar>> getCar(@Path("id") int id);

    @POST("v1/web/user/car")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<AddCarResponse>> addCar(@Body UserCar car);

    /**
     * type may be null and is then dropped, while page is always sent.
     */
    @GET("v1/web/user/car")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GarageResponse>> getGarage(@Query("type") String type, @Query("page") int page
                                                     );

    @DELETE("v1/web/user/car/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> deleteCar(@Path("id") int id);

    /**
     * Uses the same verb and URL as replaceCar below, so both send an identical request for the
     * same id and car.
     */
    @PUT("v1/web/user/car/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> updateCar(@Path("id") int id, @Body UserCar car);

    /**
     * The caller builds the MultipartBody.Part, including its field name and filename, because the
     * annotation here gives the part no name.
     */
    @Multipart
    @POST("v1/web/user/car/uploadPhoto")
    Observable<HttpResult<UploadPhotoResponse>> uploadCarPhoto(@Part MultipartBody.Part photo);

    @Streaming
    @Headers("NO_AUTH:1:1")
    @GET
    Observable<Response<ResponseBody>> getCarByUrl(@Url String url);

    @POST("v1/web/user/car/defaultService")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> setDefaultService(@Body SetCarDefaultServiceRequest request);

    /**
     * Unlike setDefaultService, the car is chosen by the path id, and the body is a
     * DefaultWashCarServiceRequest.
     */
    @POST("v1/web/user/car/{id}/defaultService")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> setCarDefaultService(@Path("id") int carId, @Body DefaultWashCarServiceRequest request);

    /**
     * The path id names a default-service entry, not a car.
     */
    @DELETE("v1/web/user/car/defaultService/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> deleteDefaultService(@Path("id") int defaultServiceId);

    /**
     * 替换用户车辆
     *
     * @param id 要替换的车辆ID（当前车辆）
     * @param car 新车辆信息
     */
    @PUT("v1/web/user/car/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> replaceCar(@Path("id") int id, @Body UserCar car);

    @PUT("v1/web/user/car/{id}/expire")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> expireCar(@Path("id") int id);
}
