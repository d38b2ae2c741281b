package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.NotificationAllReadRequest;
import com.ixronix.luna.data.model.request.NotificationPushRequest;
import com.ixronix.luna.data.model.request.NotificationRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.NotificationResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 消息通知相关 API 服务
 */
public interface NotificationApi {

    /**
     * 获取消息列表（分页）
     * GET v1/web/user/notification?page=xxx
     *
     * @param page 页码
     * @return 消息列表响应
     */
    @GET("v1/web/user/notification")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<NotificationResponse>> getNotifications(@Query("page") int page);

    /**
     * 提交消息通知请求
     * POST v1/web/user/notification
     *
     * @param request 消息通知请求
     * @return 响应结果
     */
    @POST("v1/web/user/notification")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> addNotification(@Body NotificationRequest request);

    /**
     * 提交推送消息通知请求
     * POST v1/web/user/notification
     *
     * @param request 推送请求
     * @return 响应结果
     */
    @POST("v1/web/user/notification")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> pushNotification(@Body NotificationPushRequest request);

    /**
     * 将消息全部标记为已读
     * POST v1/web/user/notification
     *
     * @param request 请求
     * @return 响应结果
     */
    @POST("v1/web/user/notification")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> markAllNotificationsRead(@Body NotificationAllReadRequest request);
}
