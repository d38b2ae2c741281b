/*
 * Retrofit declarations for account work: password, mobile-code and social logins, token refresh
 * and logout, profile edits, social-account binding, credit cards and their per-service defaults,
 * plus a raw file download. Every method except downloadUrl wraps its payload in HttpResult, and
 * each request runs only when its Observable is subscribed. Eleven methods, from updatePhoto
 * through updateParkingDefaultCreditCard, PUT to the same v1/web/user path, differ only in the
 * body class, and each returns GetUserResponse. Primitive path and query values are always sent,
 * and Retrofit drops a null Integer or String query from the URL.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.AddCreditCardRequest;
import com.ixronix.luna.data.model.request.AddNewPasswordRequest;
import com.ixronix.luna.data.model.request.AppleLoginRequest;
import com.ixronix.luna.data.model.request.BindSocialiteRequest;
import com.ixronix.luna.data.model.request.ChangePasswordRequest;
import com.ixronix.luna.data.model.request.EditCreditCardRequest;
import com.ixronix.luna.data.model.request.FBLoginRequest;
import com.ixronix.luna.data.model.request.GoogleLoginRequest;
import com.ixronix.luna.data.model.request.LoginRequest;
import com.ixronix.luna.data.model.request.LogoutRequest;
import com.ixronix.luna.data.model.request.RefreshTokenRequest;
import com.ixronix.luna.data.model.request.RemoveSocialiteRequest;
import com.ixronix.luna.data.model.request.ResetPasswordRequest;
import com.ixronix.luna.data.model.request.SaveDeviceRequest;
import com.ixronix.luna.data.model.request.SendMobileVerifyCodeRequest;
import com.ixronix.luna.data.model.request.SendMobileVerifyForTokenRequest;
import com.ixronix.luna.data.model.request.SendResetPasswordRequest;
import com.ixronix.luna.data.model.request.SetWashCarDefaultPaymentRequest;
import com.ixronix.luna.data.model.request.SignUpRequest;
import com.ixronix.luna.data.model.request.UpdateBirthdayRequest;
import com.ixronix.luna.data.model.request.UpdateCityRequest;
import com.ixronix.luna.data.model.request.UpdateDefaultCreditCardRequest;
import com.ixronix.luna.data.model.request.UpdateEmailRequest;
import com.ixronix.luna.data.model.request.UpdateGenderRequest;
import com.ixronix.luna.data.model.request.UpdateIParkingDefaultCreditCard;
import com.ixronix.luna.data.model.request.UpdateIntroRequest;
import com.ixronix.luna.data.model.request.UpdateNameRequest;
import com.ixronix.luna.data.model.request.UpdateNicknameRequest;
import com.ixronix.luna.data.model.request.UpdatePhotoRequest;
import com.ixronix.luna.data.model.request.UpdateUserRequest;
import com.ixronix.luna.data.model.request.VerifyEmailRequest;
import com.ixronix.luna.data.model.request.VerifyMobileCodeRequest;
import com.ixronix.luna.data.model.request.VerifyMobileForTokenRequest;
import com.ixronix.luna.data.model.request.VerifyPasswordRequest;
import com.ixronix.luna.data.model.request.VerifyResetPasswordCodeRequest;
import com.ixronix.luna.data.model.response.AddCreditCardResponse;
import com.ixronix.luna.data.model.response.BindSocialiteResponse;
import com.ixronix.luna.data.model.response.CheckPaymentVerifyResponse;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.GetServiceInfoResponse;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.IssuePasswordTokenResponse;
import com.ixronix.luna.data.model.response.RefreshTokenResponse;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;
import com.ixronix.luna.data.model.response.SeekCarListResponse;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;
import com.ixronix.luna.data.model.response.VerifyMobileCodeResponse;
import com.ixronix.luna.data.model.response.VerifyMobileForTokenResponse;
import com.ixronix.luna.data.model.response.WashCarPlantDefaultPaymentResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UserApi {
    /**
     * login returns RefreshTypeTokenResponse, whereas signUp, refreshToken and the Google,
     * Facebook and Apple logins return RefreshTokenResponse, so code handling both results must
     * treat them as distinct types.
     */
    @POST("v1/web/auth/login")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<RefreshTypeTokenResponse>> login(@Body LoginRequest request);

    @POST("v1/web/auth/signUp")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<RefreshTokenResponse>> signUp(@Body SignUpRequest request);

    @POST("v1/web/auth/refreshToken")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<RefreshTokenResponse>> refreshToken(@Body RefreshTokenRequest request);

    /**
     * This method pairs with verifyMobileForToken below. Both use the auth path, one sending a
     * SendMobileVerifyForTokenRequest and the other a VerifyMobileForTokenRequest, and each has
     * its own response type.
     */
    @POST("v1/web/auth/sendMobileVerifyForToken")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyForToken(@Body SendMobileVerifyForTokenRequest request);

    @POST("v1/web/auth/verifyMobileForToken")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<VerifyMobileForTokenResponse>> verifyMobileForToken(@Body VerifyMobileForTokenRequest request);

    /**
     * resetPassword has a Void payload, so no data object comes back for the caller to read.
     */
    @POST("v1/web/auth/resetPassword")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> resetPassword(@Body ResetPasswordRequest request);

    /**
     * The body here is a VerifyResetPasswordCodeRequest and the result a VerifyMobileCodeResponse;
     * verifyUserMobileCode below posts a VerifyMobileCodeRequest to the user path instead.
     */
    @POST("v1/web/auth/verifyMobile")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<VerifyMobileCodeResponse>> verifyMobile(@Body VerifyResetPasswordCodeRequest request);

    /**
     * The Google, Facebook and Apple logins each post their own request class to a separate auth
     * path, and all three share the RefreshTokenResponse result.
     */
    @POST("v1/web/auth/googleLogin")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<RefreshTokenResponse>> loginWithGoogle(@Body GoogleLoginRequest request);

    @POST("v1/web/auth/fbLogin")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<RefreshTokenResponse>> loginWithFacebook(@Body FBLoginRequest request);

    @POST("v1/web/auth/appleLogin")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<RefreshTokenResponse>> loginWithApple(@Body AppleLoginRequest request);

    @POST("v1/web/auth/logout")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> logout(@Body LogoutRequest request);

    /**
     * sendResetPassword, sendMobileVerifyForToken and sendMobileVerifyCode all return
     * SendMobileVerifyResponse, though they post different request types to different paths.
     */
    @POST("v1/web/auth/sendResetPassword")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<SendMobileVerifyResponse>> sendResetPassword(@Body SendResetPasswordRequest request);

    @POST("v1/web/user/sendMobileVerify")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCode(@Body SendMobileVerifyCodeRequest request);

    /**
     * records is a nullable Integer; passing null omits it, so the request goes to
     * recommendHireCar with no query string.
     */
    @GET("v1/web/user/recommendHireCar")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GarageResponse>> recommendHireCar(@Query("records") Integer records);

    @GET("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> getUser();

    /**
     * page is a primitive int, so it is always sent.
     */
    @GET("v1/web/user/hireCar")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<SeekCarListResponse>> seekCarList(@Query("page") int page);

    /**
     * bindSocialite returns a BindSocialiteResponse, while removeSocialite below returns only a
     * Void payload.
     */
    @POST("v1/web/user/bindSocialite")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<BindSocialiteResponse>> bindSocialite(@Body BindSocialiteRequest request);

    @POST("v1/web/user/removeSocialite")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> removeSocialite(@Body RemoveSocialiteRequest request);

    @POST("v1/web/user/saveDevice")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> saveDevice(@Body SaveDeviceRequest request);

    /**
     * verifyUserMobileCode posts under the user path, separate from the auth-path verifyMobile
     * above, and returns a Void payload.
     */
    @POST("v1/web/user/verify")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> verifyUserMobileCode(@Body VerifyMobileCodeRequest request);

    @Streaming
    @GET
    @Headers({"NO_AUTH:1"})
    Observable<ResponseBody> downloadUrl(@Url String fileUrl);

    /**
     * verifyPassword and issuePasswordToken post the same VerifyPasswordRequest body to different
     * paths; only issuePasswordToken yields a payload, an IssuePasswordTokenResponse.
     */
    @POST("v1/web/user/verifyPassword")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> verifyPassword(@Body VerifyPasswordRequest request);

    @POST("v1/web/user/issuePasswordToken")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<IssuePasswordTokenResponse>> issuePasswordToken(@Body VerifyPasswordRequest request);

    /**
     * changeWebPassword takes an AddNewPasswordRequest and changePassword takes a
     * ChangePasswordRequest; both are PUTs with a Void payload.
     */
    @PUT("v1/web/user/webChangePassword")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> changeWebPassword(@Body AddNewPasswordRequest request);

    @PUT("v1/web/user/changePassword")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> changePassword(@Body ChangePasswordRequest request);

    /**
     * These requests differ only in their JSON body, so what each one changes is set entirely by
     * the fields its request class serialises.
     */
    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updatePhoto(@Body UpdatePhotoRequest request);

    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updateBirthday(@Body UpdateBirthdayRequest request);

    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updateGender(@Body UpdateGenderRequest request);

    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updateName(@Body UpdateNameRequest request);

    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updateNickname(@Body UpdateNicknameRequest request);

    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updateEmail(@Body UpdateEmailRequest request);

    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updateIntro(@Body UpdateIntroRequest request);

    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updateCity(@Body UpdateCityRequest request);

    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updateUser(@Body UpdateUserRequest request);

    /**
     * updateDefaultCreditCard and updateParkingDefaultCreditCard also go to v1/web/user rather
     * than to the creditCard paths, so a default card is set through the user record.
     */
    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updateDefaultCreditCard(@Body UpdateDefaultCreditCardRequest request);

    @PUT("v1/web/user")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetUserResponse>> updateParkingDefaultCreditCard(@Body UpdateIParkingDefaultCreditCard request);

    @POST("v1/web/user/verifyEmail")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> verifyEmail(@Body VerifyEmailRequest request);

    @POST("v1/web/user/resendVerifyEmail")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> resendVerifyEmail();

    @POST("v1/web/user/creditCard")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<AddCreditCardResponse>> addCreditCard(@Body AddCreditCardRequest request);

    /**
     * The card id fills the path and the EditCreditCardRequest is the body; the response type
     * matches addCreditCard's.
     */
    @PUT("v1/web/user/creditCard/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<AddCreditCardResponse>> editCreditCard(@Path("id") int id, @Body EditCreditCardRequest request);

    /**
     * This call sits under the auth path and puts mobile in the query string; a null mobile drops
     * the parameter entirely, and the payload is Void.
     */
    @GET("v1/web/auth/getMobileUser")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> checkMobileUser(@Query("mobile") String mobile);

    @GET("v1/web/user/creditCard")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CreditCardListResponse>> listCreditCards();

    /**
     * Without an id this reads the general service info; getCreditCardServiceInfoById reads it for
     * one card.
     */
    @GET("v1/web/user/creditCard/serviceInfo")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetServiceInfoResponse>> getCreditCardServiceInfo();

    @GET("v1/web/user/creditCard/{id}/serviceInfo")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetServiceInfoResponse>> getCreditCardServiceInfoById(@Path("id") int id);

    @GET("v1/web/user/creditCard/{id}/checkPaymentVerify")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CheckPaymentVerifyResponse>> checkPaymentVerify(@Path("id") int id);

    /**
     * DELETE with a Content-Type header but no body; the id only fills the path.
     */
    @DELETE("v1/web/user/creditCard/{id}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> deleteCreditCard(@Path("id") int id);

    @GET("v1/web/user/creditCard/serviceInfo/defaultPayment/washcarPlant/{id}") //洗車廠
    @Headers("Content-Type: application/json")
    Observable<HttpResult<CreditCardListResponse>> getWashCarPlantCreditCards(@Path("id") int id);

    /**
     * The GET without an id returns the wash-car default payment, while the id path serves the
     * card list above and the PUT below.
     */
    @GET("v1/web/user/creditCard/serviceInfo/defaultPayment/washcarPlant")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<WashCarPlantDefaultPaymentResponse>> getWashCarPlantDefaultPayment();

    @PUT("v1/web/user/creditCard/serviceInfo/defaultPayment/washcarPlant/{id}") //洗車廠
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> setWashCarDefaultPayment(@Path("id") int id, @Body SetWashCarDefaultPaymentRequest request);
}
