package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.AddUserTourRequest;
import com.ixronix.luna.data.model.request.PostCommentRequest;
import com.ixronix.luna.data.model.request.SetUserFavoriteRequest;
import com.ixronix.luna.data.model.response.AttractionDetailResponse;
import com.ixronix.luna.data.model.response.AttractionFavoriteResponse;
import com.ixronix.luna.data.model.response.AttractionListResponse;
import com.ixronix.luna.data.model.response.AttractionPhotoResponse;
import com.ixronix.luna.data.model.response.GasStationAnnotationResponse;
import com.ixronix.luna.data.model.response.GasStationListResponse;
import com.ixronix.luna.data.model.response.GetAttractionCommentResponse;
import com.ixronix.luna.data.model.response.GetCctvListResponse;
import com.ixronix.luna.data.model.response.GetRoadNodeListResponse;
import com.ixronix.luna.data.model.response.GetUserAttractionCommentResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ParkingLotListResponse;
import com.ixronix.luna.data.model.response.PrivateTourDetailResponse;
import com.ixronix.luna.data.model.response.TourDetailResponse;
import com.ixronix.luna.data.model.response.TourListResponse;
import com.ixronix.luna.data.model.response.UserTourListResponse;
import com.ixronix.luna.data.model.response.WeatherResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * kingWay 相关 API 服务
 */
public interface KingWayApi {

    /**
     * 获取天气 7 天预报
     * GET v1/web/kingWay/Weather7Days?lat=xxx&lon=xxx
     *
     * @param lat 纬度
     * @param lon 经度
     * @return 天气响应
     */
    @GET("v1/web/kingWay/Weather7Days")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WeatherResponse>> getWeather7Days(@Query("lat") Double lat, @Query("lon") Double lon);

    /**
     * 获取天气 7 天预报（通过 ID）
     * GET v1/web/kingWay/Weather7Days/{id}
     *
     * @param id 地点 ID
     * @return 天气响应
     */
    @GET("v1/web/kingWay/Weather7Days/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WeatherResponse>> getWeather7DaysById(@Path("id") int id);

    /**
     * 获取天气（通过 ID）
     * GET v1/web/kingWay/Weather/{id}
     *
     * @param id 地点 ID
     * @return 天气响应
     */
    @GET("v1/web/kingWay/Weather/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WeatherResponse>> getWeatherById(@Path("id") int id);

    /**
     * 获取天气（通过经纬度）
     * GET v1/web/kingWay/Weather?lat=xxx&lon=xxx
     *
     * @param lat 纬度
     * @param lon 经度
     * @return 天气响应
     */
    @GET("v1/web/kingWay/Weather")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<WeatherResponse>> getWeather(@Query("lat") Double lat, @Query("lon") Double lon);

    /**
     * 获取景点列表
     * GET v1/web/kingWay/FunPlayPOI?lat=xxx&lon=xxx&radius=xxx
     *
     * @param lat    纬度
     * @param lon    经度
     * @param radius 半径
     * @return 景点列表响应
     */
    @GET("v1/web/kingWay/FunPlayPOI")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<AttractionListResponse>> getAttractionList(
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("radius") int radius);

    /**
     * 根据 UK 列表获取景点列表
     * GET v1/web/kingWay/FunPlayPOIByUks?uks=xxx
     *
     * @param uks POI UK 列表
     * @return 景点列表响应
     */
    @GET("v1/web/kingWay/FunPlayPOIByUks")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<AttractionListResponse>> getAttractionListByUks(@Query("uks") String uks);

    /**
     * 获取景点详情
     * GET v1/web/kingWay/POIRichContent?ukcode=xxx&page_index=xxx&page_row=xxx
     *
     * @param ukcode    景点 UK 编码
     * @param pageIndex 页码
     * @param pageRow   每页条数
     * @return 景点详情响应
     */
    @GET("v1/web/kingWay/POIRichContent")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<AttractionDetailResponse>> getAttractionDetail(
            @Query("ukcode") String ukcode,
            @Query("page_index") int pageIndex,
            @Query("page_row") int pageRow);

    /**
     * 获取路线详情
     * GET v1/web/kingWay/PlanDetail?planid=xxx
     *
     * @param planId 路线 ID
     * @return 路线详情响应
     */
    @GET("v1/web/kingWay/PlanDetail")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<TourDetailResponse>> getTourDetail(@Query("planid") String planId);

    /**
     * 获取加油站列表
     * GET v1/web/kingWay/GasStation?lat=xxx&lon=xxx&radius=xxx
     *
     * @param lat    纬度
     * @param lon    经度
     * @param radius 半径
     * @return 加油站列表响应
     */
    @GET("v1/web/kingWay/GasStation")
    @Headers({"Content-Type: application/json"})
    Single<HttpResult<GasStationListResponse>> getGasStations(
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("radius") int radius);

    /**
     * 获取加油站标注信息
     * GET v1/web/kingWay/GasAnnotation?ukcodes=xxx
     *
     * @param ukcodes 加油站 UK 编码列表
     * @return 加油站标注响应
     */
    @GET("v1/web/kingWay/GasAnnotation")
    @Headers({"Content-Type: application/json"})
    Single<HttpResult<GasStationAnnotationResponse>> getGasStationAnnotations(@Query("ukcodes") String ukcodes);

    /**
     * 获取停车场列表
     * GET v1/web/kingWay/ParkingLBS?lat=xxx&lon=xxx&radius=xxx
     *
     * @param lat    纬度
     * @param lon    经度
     * @param radius 半径
     * @return 停车场列表响应
     */
    @GET("v1/web/kingWay/ParkingLBS")
    @Headers({"Content-Type: application/json"})
    Single<HttpResult<ParkingLotListResponse>> getParkingLots(
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("radius") int radius);

    /**
     * 获取道路节点列表
     * GET v1/web/kingWay/KMPTNode?KMPTRoadID=xxx
     *
     * @param kmptRoadId KMPT 道路 ID
     * @return 道路节点列表响应
     */
    @GET("v1/web/kingWay/KMPTNode")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodeList(@Query("KMPTRoadID") int kmptRoadId);

    /**
     * 获取道路节点列表（城市视图）
     * GET v1/web/kingWay/KMPTNodeCity?KMPTRoadID=xxx
     *
     * @param kmptRoadId KMPT 道路 ID
     * @return 道路节点列表响应
     */
    @GET("v1/web/kingWay/KMPTNodeCity")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodeListByCity(@Query("KMPTRoadID") int kmptRoadId);

    /**
     * 获取监控列表
     * GET v1/web/kingWay/KMPTCCTV?KMPTNodeID=xxx
     *
     * @param kmptNodeId KMPT 节点 ID
     * @return 监控列表响应
     */
    @GET("v1/web/kingWay/KMPTCCTV")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<GetCctvListResponse>> getCctvList(@Query("KMPTNodeID") int kmptNodeId);

    /**
     * 获取监控列表（城市视图）
     * GET v1/web/kingWay/KMPTCCTVCity?KMPTNodeID=xxx
     *
     * @param kmptNodeId KMPT 节点 ID
     * @return 监控列表响应
     */
    @GET("v1/web/kingWay/KMPTCCTVCity")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<GetCctvListResponse>> getCctvListByCity(@Query("KMPTNodeID") int kmptNodeId);

    /**
     * 获取路线列表
     * GET v1/web/kingWay/TravelPlan
     *
     * @return 路线列表响应
     */
    @GET("v1/web/kingWay/TravelPlan")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<TourListResponse>> getTourList();

    /**
     * 获取用户行程列表
     * GET v1/web/kingWay/UserTravel?currentPage=xxx&userId=xxx
     *
     * @param page    页码
     * @param userId  用户 ID
     * @return 用户行程列表响应
     */
    @GET("v1/web/kingWay/UserTravel")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<UserTourListResponse>> getUserTourList(@Query("currentPage") int page, @Query("userId") int userId);

    /**
     * 获取私人路线详情
     * GET v1/web/kingWay/UserTravel/{id}/view?userId=xxx
     *
     * @param id      路线 ID
     * @param userId  用户 ID
     * @return 私人路线详情响应
     */
    @GET("v1/web/kingWay/UserTravel/{id}/view")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<PrivateTourDetailResponse>> getPrivateTourDetail(@Path("id") String id, @Query("userId") int userId);

    /**
     * 新增用户行程
     * POST v1/web/kingWay/UserTravel?userId=xxx
     *
     * @param userId  用户 ID
     * @param request 行程请求
     * @return 响应结果
     */
    @POST("v1/web/kingWay/UserTravel")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> addUserTour(@Query("userId") int userId, @Body AddUserTourRequest request);

    /**
     * 获取用户收藏列表
     * GET v1/web/kingWay/UserFavorite?userId=xxx&currentPage=xxx&poiId=xxx
     *
     * @param userId      用户 ID
     * @param page        页码
     * @param attractionId 景点 ID
     * @return 收藏列表响应
     */
    @GET("v1/web/kingWay/UserFavorite")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<AttractionFavoriteResponse>> getUserFavorites(
            @Query("userId") int userId,
            @Query("currentPage") int page,
            @Query("poiId") String attractionId);

    /**
     * 添加收藏
     * POST v1/web/kingWay/UserFavorite
     *
     * @param request 收藏请求
     * @return 响应结果
     */
    @POST("v1/web/kingWay/UserFavorite")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> addUserFavorite(@Body SetUserFavoriteRequest request);

    /**
     * 删除收藏（带请求体的 DELETE）
     * DELETE v1/web/kingWay/UserFavorite
     *
     * @param request 收藏请求
     * @return 响应结果
     */
    @HTTP(method = "DELETE", path = "v1/web/kingWay/UserFavorite", hasBody = true)
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> deleteUserFavorite(@Body SetUserFavoriteRequest request);

    /**
     * 获取景点照片
     * GET v1/web/kingWay/POIPhoto?ukcode=xxx&page_index=xxx&page_row=xxx
     *
     * @param ukcode    景点 UK 编码
     * @param pageIndex 页码
     * @param pageRow   每页条数
     * @return 景点照片响应
     */
    @GET("v1/web/kingWay/POIPhoto")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<AttractionPhotoResponse>> getAttractionPhotos(
            @Query("ukcode") String ukcode,
            @Query("page_index") int pageIndex,
            @Query("page_row") int pageRow);

    /**
     * 获取景点评论列表
     * GET v1/web/funPlay/kingWay/comment?ukcode=xxx&page_index=xxx&page_row=xxx
     *
     * @param ukcode      景点 UK 编码
     * @param pageIndex   页码
     * @param pageRow      每页条数
     * @return 景点评论响应
     */
    @GET("v1/web/funPlay/kingWay/comment")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<GetAttractionCommentResponse>> getAttractionComments(@Query("ukcode") String ukcode, @Query("page_index") int pageIndex, @Query("page_row") int pageRow);

    /**
     * 获取用户评论列表
     * GET v1/web/kingWay/UserComment?userId=xxx&currentPage=xxx&poiId=xxx
     *
     * @param userId      用户 ID
     * @param page        页码
     * @param attractionId 景点 ID
     * @return 用户评论响应
     */
    @GET("v1/web/kingWay/UserComment")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<GetUserAttractionCommentResponse>> getUserAttractionComments(
            @Query("userId") int userId,
            @Query("currentPage") int page,
            @Query("poiId") String attractionId);

    /**
     * 添加评论
     * POST v1/web/kingWay/UserComment
     *
     * @param request 评论请求
     * @return 响应结果
     */
    @POST("v1/web/kingWay/UserComment")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> addUserComment(@Body PostCommentRequest request);

    /**
     * 更新评论
     * PUT v1/web/kingWay/UserComment
     *
     * @param request 评论请求
     * @return 响应结果
     */
    @PUT("v1/web/kingWay/UserComment")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Void>> updateUserComment(@Body PostCommentRequest request);

    /**
     * 通过 URL 获取内容
     * 使用 @Url 允许动态 URL
     *
     * @param url 完整的请求 URL
     * @return 响应内容
     */
    @GET
    @Headers({"NO_AUTH:1:1"})
    Observable<Response<ResponseBody>> getByUrl(@Url String url);
}
