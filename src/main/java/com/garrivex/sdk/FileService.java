/*
 * Retrofit calls on a named bucket. Upload sends an "extra" description part beside the file part.
 * Search passes its text as "q" and returns a list of file records inside an ApiResponse.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.IMFile;
import com.garrivex.sdk.model.ListResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FileService {

    @Multipart
    @POST("files/{bucket}")
    Call<ApiResponse<IMFile>> upload(@Path("bucket") String bucket, @Part("extra") RequestBody description, @Part MultipartBody.Part file);

    @GET("files/{bucket}")
    Call<ApiResponse<ListResult<IMFile>>> searchFile(@Path("bucket") String bucket, @Query("q") String query);
}
