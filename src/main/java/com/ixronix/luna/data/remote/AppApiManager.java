/*
 * Implements RemoteApi as a lazily built singleton that turns each app call into a Retrofit
 * request against one of two backends. The main backend's Retrofit uses an OkHttp client whose
 * interceptor adds the access token held by DataRepository, unless the request carries a NO_AUTH
 * marker header. The event backend's Retrofit uses a client with a pass-through interceptor, so no
 * token is added. Most methods build a request object, create the matching service interface from
 * apiRetrofit and pass the result through RxTransformers.ioToMain and then
 * RxTransformers.handleResult. The send...Event methods instead send common device parameters, an
 * event name and a JSON string from a plain Gson, returning the raw Retrofit response on the io
 * scheduler.
 */
package com.ixronix.luna.data.remote;

import io.reactivex.schedulers.Schedulers;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ixronix.luna.data.model.request.AddCarFootprintRequest;
import com.ixronix.luna.data.model.request.AddCouponRequest;
import com.ixronix.luna.data.model.request.AddCreditCardRequest;
import com.ixronix.luna.data.model.request.AddNewPasswordRequest;
import com.ixronix.luna.data.model.request.AddReceiptRequest;
import com.ixronix.luna.data.model.request.AddSubscriptionPlantRequest;
import com.ixronix.luna.data.model.request.AddUserTourRequest;
import com.ixronix.luna.data.model.request.AddWishCarRequest;
import com.ixronix.luna.data.model.request.AppleLoginRequest;
import com.ixronix.luna.data.model.request.BindSocialiteRequest;
import com.ixronix.luna.data.model.request.ChangePasswordRequest;
import com.ixronix.luna.data.model.request.ChatRoomRequest;
import com.ixronix.luna.data.model.request.CheckLicensePlateRequest;
import com.ixronix.luna.data.model.request.ConfirmLinePayOrderRequest;
import com.ixronix.luna.data.model.request.CreateWarrantyRequest;
import com.ixronix.luna.data.model.request.CreateWashCarTicketOrderRequest;
import com.ixronix.luna.data.model.request.DefaultWashCarServiceRequest;
import com.ixronix.luna.data.model.request.EditCreditCardRequest;
import com.ixronix.luna.data.model.request.FBLoginRequest;
import com.ixronix.luna.data.model.request.GoogleLoginRequest;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.data.model.request.LoginRequest;
import com.ixronix.luna.data.model.request.LogoutRequest;
import com.ixronix.luna.data.model.request.ModifyWishCarRequest;
import com.ixronix.luna.data.model.request.NotificationAllReadRequest;
import com.ixronix.luna.data.model.request.NotificationPushRequest;
import com.ixronix.luna.data.model.request.NotificationRequest;
import com.ixronix.luna.data.model.request.PayUpRequest;
import com.ixronix.luna.data.model.request.PostCommentRequest;
import com.ixronix.luna.data.model.request.RefreshTokenRequest;
import com.ixronix.luna.data.model.request.RemoveSocialiteRequest;
import com.ixronix.luna.data.model.request.ReservationModificationRequest;
import com.ixronix.luna.data.model.request.ReservationRequest;
import com.ixronix.luna.data.model.request.ResetPasswordRequest;
import com.ixronix.luna.data.model.request.SaveDeviceRequest;
import com.ixronix.luna.data.model.request.SeekCarRequest;
import com.ixronix.luna.data.model.request.SendAddCarToFavoriteRequest;
import com.ixronix.luna.data.model.request.SendAddCarWashToFavoriteRequest;
import com.ixronix.luna.data.model.request.SendClickEntryMenuRequest;
import com.ixronix.luna.data.model.request.SendCompleteRegistrationRequest;
import com.ixronix.luna.data.model.request.SendFinishSetWashCarRequest;
import com.ixronix.luna.data.model.request.SendMobileVerifyCodeRequest;
import com.ixronix.luna.data.model.request.SendMobileVerifyForTokenRequest;
import com.ixronix.luna.data.model.request.SendNewsInfoRequest;
import com.ixronix.luna.data.model.request.SendReserveRequest;
import com.ixronix.luna.data.model.request.SendResetPasswordRequest;
import com.ixronix.luna.data.model.request.SendSearchCarRequest;
import com.ixronix.luna.data.model.request.SendSearchCarWashRequest;
import com.ixronix.luna.data.model.request.SendSearchPublishCarRequest;
import com.ixronix.luna.data.model.request.SendSearchRequest;
import com.ixronix.luna.data.model.request.SendShareRequest;
import com.ixronix.luna.data.model.request.SendUserIdRequest;
import com.ixronix.luna.data.model.request.SendViewActivityRequest;
import com.ixronix.luna.data.model.request.SendViewCarRequest;
import com.ixronix.luna.data.model.request.SendWarrantyPlantRequest;
import com.ixronix.luna.data.model.request.SendWarrantySuccessRequest;
import com.ixronix.luna.data.model.request.SendWashCarMenuRequest;
import com.ixronix.luna.data.model.request.SentAssistantMenuRequest;
import com.ixronix.luna.data.model.request.SetCarDefaultServiceRequest;
import com.ixronix.luna.data.model.request.SetCollectionRequest;
import com.ixronix.luna.data.model.request.SetUserFavoriteRequest;
import com.ixronix.luna.data.model.request.SetWashCarDefaultPaymentRequest;
import com.ixronix.luna.data.model.request.SignInMissionRequest;
import com.ixronix.luna.data.model.request.SignUpRequest;
import com.ixronix.luna.data.model.request.TransferRequest;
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
import com.ixronix.luna.data.model.request.WashCarRequest;
import com.ixronix.luna.data.model.request.WashOrderWithCashRequest;
import com.ixronix.luna.data.model.response.AddCarResponse;
import com.ixronix.luna.data.model.response.AddCouponResponse;
import com.ixronix.luna.data.model.response.AddCreditCardResponse;
import com.ixronix.luna.data.model.response.AddSubscriptionOrderResponse;
import com.ixronix.luna.data.model.response.AdvertisingInfoResponse;
import com.ixronix.luna.data.model.response.AnnouncementResponse;
import com.ixronix.luna.data.model.response.AttractionDetailResponse;
import com.ixronix.luna.data.model.response.AttractionFavoriteResponse;
import com.ixronix.luna.data.model.response.AttractionListResponse;
import com.ixronix.luna.data.model.response.AttractionPhotoResponse;
import com.ixronix.luna.data.model.response.BannerResponse;
import com.ixronix.luna.data.model.response.BindSocialiteResponse;
import com.ixronix.luna.data.model.response.BrandSeriesMappingResponse;
import com.ixronix.luna.data.model.response.CarFootprintChartResponse;
import com.ixronix.luna.data.model.response.CarFootprintListResponse;
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse;
import com.ixronix.luna.data.model.response.CarFootprintResponse;
import com.ixronix.luna.data.model.response.CarInfoResponse;
import com.ixronix.luna.data.model.response.CarPriceResponse;
import com.ixronix.luna.data.model.response.CarResponse;
import com.ixronix.luna.data.model.response.CheckCarArriveResponse;
import com.ixronix.luna.data.model.response.CheckPaymentVerifyResponse;
import com.ixronix.luna.data.model.response.CollectionResponse;
import com.ixronix.luna.data.model.response.CouponListResponse;
import com.ixronix.luna.data.model.response.CreateTravelGroupResponse;
import com.ixronix.luna.data.model.response.CreateWashCarTicketOrderResponse;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.EventListResponse;
import com.ixronix.luna.data.model.response.FindCarResponse;
import com.ixronix.luna.data.model.response.GarageResponse;
import com.ixronix.luna.data.model.response.GasStationAnnotationResponse;
import com.ixronix.luna.data.model.response.GasStationListResponse;
import com.ixronix.luna.data.model.response.GetAttractionCommentResponse;
import com.ixronix.luna.data.model.response.GetCctvListResponse;
import com.ixronix.luna.data.model.response.GetGiftVoucherListResponse;
import com.ixronix.luna.data.model.response.GetGiftVoucherResponse;
import com.ixronix.luna.data.model.response.GetOneTimeTokenResponse;
import com.ixronix.luna.data.model.response.GetPopupAdvertisementsResponse;
import com.ixronix.luna.data.model.response.GetRoadNodeListResponse;
import com.ixronix.luna.data.model.response.GetServiceInfoResponse;
import com.ixronix.luna.data.model.response.GetSignInMissionResponse;
import com.ixronix.luna.data.model.response.GetSsoTokenResponse;
import com.ixronix.luna.data.model.response.GetTransferRecordResponse;
import com.ixronix.luna.data.model.response.GetTravelGroupListResponse;
import com.ixronix.luna.data.model.response.GetTravelGroupMemberListResponse;
import com.ixronix.luna.data.model.response.GetTravelGroupResponse;
import com.ixronix.luna.data.model.response.GetUserAttractionCommentResponse;
import com.ixronix.luna.data.model.response.GetUserGiftVoucherResponse;
import com.ixronix.luna.data.model.response.GetUserGiftVouchersResponse;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.GetWashCarPlantServicesResponse;
import com.ixronix.luna.data.model.response.HasSignInMissionResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.IssuePasswordTokenResponse;
import com.ixronix.luna.data.model.response.JoinTravelGroupResponse;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.MaintenancePlantResponse;
import com.ixronix.luna.data.model.response.MaintenanceTimeResponse;
import com.ixronix.luna.data.model.response.MarketInfoCar;
import com.ixronix.luna.data.model.response.NewsListResponse;
import com.ixronix.luna.data.model.response.NewsResponse;
import com.ixronix.luna.data.model.response.NotificationResponse;
import com.ixronix.luna.data.model.response.ParkingLotListResponse;
import com.ixronix.luna.data.model.response.PaymentRecordListResponse;
import com.ixronix.luna.data.model.response.PaymentRecordResponse;
import com.ixronix.luna.data.model.response.PlazaCodeResponse;
import com.ixronix.luna.data.model.response.PrivateTourDetailResponse;
import com.ixronix.luna.data.model.response.PublicParkingLotListResponse;
import com.ixronix.luna.data.model.response.PublicParkingLotResponse;
import com.ixronix.luna.data.model.response.PublishedListResponse;
import com.ixronix.luna.data.model.response.ReceiptListResponse;
import com.ixronix.luna.data.model.response.ReceiptResponse;
import com.ixronix.luna.data.model.response.RefreshTokenResponse;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;
import com.ixronix.luna.data.model.response.ReservationListResponse;
import com.ixronix.luna.data.model.response.ReservationResponse;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.data.model.response.SeekCarListResponse;
import com.ixronix.luna.data.model.response.SeekCarResponse;
import com.ixronix.luna.data.model.response.SendMobileVerifyResponse;
import com.ixronix.luna.data.model.response.ServiceItemResponse;
import com.ixronix.luna.data.model.response.SetCollectionResponse;
import com.ixronix.luna.data.model.response.SignInMissionSuccessResponse;
import com.ixronix.luna.data.model.response.SubscriptionOrderResponse;
import com.ixronix.luna.data.model.response.TireInspectionResponse;
import com.ixronix.luna.data.model.response.TourDetailResponse;
import com.ixronix.luna.data.model.response.TourListResponse;
import com.ixronix.luna.data.model.response.TransferRecord;
import com.ixronix.luna.data.model.response.TransferType;
import com.ixronix.luna.data.model.response.UploadPhotoResponse;
import com.ixronix.luna.data.model.response.UserBonusResponse;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.data.model.response.UserCarLogListResponse;
import com.ixronix.luna.data.model.response.UserCarLogResponse;
import com.ixronix.luna.data.model.response.UserCarResponse;
import com.ixronix.luna.data.model.response.UserCollectionIdsResponse;
import com.ixronix.luna.data.model.response.UserFavorite;
import com.ixronix.luna.data.model.response.UserFavoriteIdsResponse;
import com.ixronix.luna.data.model.response.UserFavoriteResponse;
import com.ixronix.luna.data.model.response.UserTourListResponse;
import com.ixronix.luna.data.model.response.UserWishCarListResponse;
import com.ixronix.luna.data.model.response.UserWishCarResponse;
import com.ixronix.luna.data.model.response.VerifyMobileCodeResponse;
import com.ixronix.luna.data.model.response.VerifyMobileForTokenResponse;
import com.ixronix.luna.data.model.response.WarrantyPlanListResponse;
import com.ixronix.luna.data.model.response.WarrantyPlanResponse;
import com.ixronix.luna.data.model.response.WarrantyReservationListResponse;
import com.ixronix.luna.data.model.response.WarrantyReservationResponse;
import com.ixronix.luna.data.model.response.WashCarAgreementResponse;
import com.ixronix.luna.data.model.response.WashCarIntroResponse;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantCityListResponse;
import com.ixronix.luna.data.model.response.WashCarPlantDefaultPaymentResponse;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;
import com.ixronix.luna.data.model.response.WashCarPlantResponse;
import com.ixronix.luna.data.model.response.WashCarTicketGuaranteeResponse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfoResponse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderResponse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUseResponse;
import com.ixronix.luna.data.model.response.WashCarTicketResponse;
import com.ixronix.luna.data.model.response.WeatherResponse;
import com.ixronix.luna.data.model.response.YearResponse;
import com.ixronix.luna.data.remote.api.BannerApi;
import com.ixronix.luna.data.remote.api.BonusApi;
import com.ixronix.luna.data.remote.api.CarApi;
import com.ixronix.luna.data.remote.api.CarFootprintApi;
import com.ixronix.luna.data.remote.api.CarLogApi;
import com.ixronix.luna.data.remote.api.CarSearchApi;
import com.ixronix.luna.data.remote.api.ChatRoomApi;
import com.ixronix.luna.data.remote.api.CollectionApi;
import com.ixronix.luna.data.remote.api.CouponApi;
import com.ixronix.luna.data.remote.api.EventApi;
import com.ixronix.luna.data.remote.api.GiftVoucherApi;
import com.ixronix.luna.data.remote.api.KingWayApi;
import com.ixronix.luna.data.remote.api.LinePayService;
import com.ixronix.luna.data.remote.api.MaintenanceApi;
import com.ixronix.luna.data.remote.api.MaintenanceTimeApi;
import com.ixronix.luna.data.remote.api.NewsApi;
import com.ixronix.luna.data.remote.api.NotificationApi;
import com.ixronix.luna.data.remote.api.OneTimeTokenApi;
import com.ixronix.luna.data.remote.api.OrderService;
import com.ixronix.luna.data.remote.api.PlazaCodeService;
import com.ixronix.luna.data.remote.api.PopupAdService;
import com.ixronix.luna.data.remote.api.PublicMaintenanceService;
import com.ixronix.luna.data.remote.api.PublicParkingLotListService;
import com.ixronix.luna.data.remote.api.PublicParkingLotService;
import com.ixronix.luna.data.remote.api.PublicWashCarPlantService;
import com.ixronix.luna.data.remote.api.ReceiptApi;
import com.ixronix.luna.data.remote.api.RecommendCarService;
import com.ixronix.luna.data.remote.api.ReservationFormService;
import com.ixronix.luna.data.remote.api.S2sEventApi;
import com.ixronix.luna.data.remote.api.SaleCarApi;
import com.ixronix.luna.data.remote.api.HireCarApi;
import com.ixronix.luna.data.remote.api.SignInMissionApi;
import com.ixronix.luna.data.remote.api.SsoTokenApi;
import com.ixronix.luna.data.remote.api.TireInspectionApi;
import com.ixronix.luna.data.remote.api.TransferApi;
import com.ixronix.luna.data.remote.api.TravelTeamApi;
import com.ixronix.luna.data.remote.api.UserApi;
import com.ixronix.luna.data.remote.api.UserCarApi;
import com.ixronix.luna.data.remote.api.UserCarLogApi;
import com.ixronix.luna.data.remote.api.UserFavoriteApi;
import com.ixronix.luna.data.remote.api.UserWishCarApi;
import com.ixronix.luna.data.remote.api.WarrantyApi;
import com.ixronix.luna.data.remote.api.WarrantySetService;
import com.ixronix.luna.data.remote.api.WashCarIntroService;
import com.ixronix.luna.data.remote.api.WashCarPlantApi;
import com.ixronix.luna.data.remote.api.WashCarPlantServicesService;
import com.ixronix.luna.data.remote.api.WashCarTicketOrderService;
import com.ixronix.luna.data.remote.api.WashCarTicketService;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCity;
import com.ixronix.luna.util.DateLocationUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jsoup.helper.StringUtil;

// 應用API管理器，用於處理全域API請求
public class AppApiManager implements RemoteApi {

    // 單例實例
    private static AppApiManager instance;

    // Settings that point the two base URLs elsewhere (read once, when the instance is built)
    public static final String API_URL_PROPERTY = "luna.api.url";
    /**
     * Both property values are read with System.getProperty only inside the constructor, so
     * setting them after getInstance has built the singleton has no effect. When a property is
     * absent, the built-in default base URL is used. Retrofit rejects a base URL that does not end
     * in a slash, so any value set through these properties must keep that trailing slash.
     */
    public static final String EVENT_URL_PROPERTY = "luna.event.url";
    
    // 兩個Retrofit實例：一個用於應用API，一個用於事件追蹤API
    private Retrofit apiRetrofit;
    /**
     * Built against the event base URL and the pass-through client. Only the send...Event methods
     * create services from it, so AuthInterceptor never adds an Authorization header to their
     * requests.
     */
    private Retrofit adRetrofit;

    // 兩個OkHttpClient實例：一個用於事件追蹤請求，一個用於應用API（含授權與日誌攔截器）
    private OkHttpClient defaultClient;
    /**
     * Both clients are created lazily by their create methods and cached in these fields. The
     * constructor calls each create method once and nothing else calls them, so each client is
     * built a single time per singleton.
     */
    private OkHttpClient loggingClient;

    // Gson實例，用於JSON序列化
    private com.google.gson.Gson gson = new com.google.gson.Gson();

    // 日期格式化器
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN);

    // 私有構造函數，初始化各個組件
    private AppApiManager() {
        // 創建Gson實例，使用自定義的錯誤處理適配器工廠
        Gson gs = new com.google.gson.GsonBuilder().registerTypeAdapterFactory(
                new SkipParsingErrorTypeAdapterFactory()
        ).create();

        // The main backend's Retrofit. The RxJava2 call adapter lets the service interfaces return
        // Observable or Single. The Gson converter built on gs, with its skip-on-error factory,
        // means a malformed field becomes null rather than failing the whole body. Its client is
        // the one carrying AuthInterceptor.
        Retrofit.Builder apiB = new Retrofit.Builder();
        apiB.baseUrl(System.getProperty(API_URL_PROPERTY, "https://backstage.carapp.example/api/"));
        apiB.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        apiB.addConverterFactory(GsonConverterFactory.create(gs));
        apiB.client(createLoggingClient());
        apiRetrofit = apiB.build();

        // The event backend's Retrofit reuses the same gs to read responses, but its requests go
        // through createDefaultClient, so no token is attached. The payloads are serialised
        // beforehand with the plain gson field and passed as strings, so gs only affects how
        // replies are parsed.
        Retrofit.Builder adB = new Retrofit.Builder();
        adB.baseUrl(System.getProperty(EVENT_URL_PROPERTY, "https://r.adgeek.net/"));
        adB.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        adB.addConverterFactory(GsonConverterFactory.create(gs));
        adB.client(createDefaultClient());
        adRetrofit = adB.build();
    }

    // 獲取單例實例，使用雙重檢查鎖定
    public static AppApiManager getInstance() {
        // The first null check avoids taking the class lock once the singleton exists. The second
        // check, inside the lock, stops two threads that both saw null from each building an
        // instance. The constructor is called only from inside this block, so the base URL
        // properties are read at that moment and fixed from then on.
        if (instance == null) {
            synchronized (AppApiManager.class) {
                if (instance == null) {
                    instance = new AppApiManager();
                }
            }
        }
        return instance;
    }

    // 構建公共參數，包含設備ID、設備類型和時間戳
    private HashMap<String, String> buildCommonParams() {
        // Builds a fresh map on every call, so each event carries its own hit value, the current
        // epoch time in milliseconds. For example, a call made when System.currentTimeMillis()
        // returns 1500 sends hit as the text 1500. A null from getUserAaid is sent as an empty did
        // rather than left out, and dc is always android.
        HashMap<String, String> p = new HashMap<>();
        String t = DataRepository.getInstance().getUserAaid();
        p.put("did", t == null ? "" : t);  // 設備ID，若為null則使用空字符串
        p.put("dc", "android");  // 設備類型，固定為android
        p.put("hit", String.valueOf(System.currentTimeMillis()));  // 當前時間戳
        return p;
    }

    // 創建事件追蹤API使用的OkHttpClient
    private OkHttpClient createDefaultClient() {
        // Cached after the first call. Only the connect and read timeouts are set, each to 60
        // seconds; no write timeout is given here, so OkHttp's own default applies to writes.
        if (defaultClient == null) {
            defaultClient = new OkHttpClient().newBuilder()
                    .addInterceptor(new PassThroughInterceptor())
                    .connectTimeout(60L, TimeUnit.SECONDS)  // 連接超時時間
                    .readTimeout(60L, TimeUnit.SECONDS)  // 讀取超時時間
                    .build();
        }
        return defaultClient;
    }

    // 創建應用API使用的OkHttpClient，包含日誌攔截器和授權攔截器
    private OkHttpClient createLoggingClient() {
        if (loggingClient == null) {
            // At level NONE this interceptor logs nothing. It is added after AuthInterceptor, so
            // raising the level would log requests as they look after that interceptor has changed
            // them, headers included.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Application interceptors run in the order they are added, so AuthInterceptor
            // rewrites each request before the logging interceptor sees it. The timeouts match the
            // event client: 60 seconds to connect and 60 seconds to read.
            loggingClient = new OkHttpClient().newBuilder()
                    .addInterceptor(new AuthInterceptor()) // 授權攔截器
                    .addInterceptor(logging) // 日誌攔截器，記錄等級為NONE
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .build();

        }
        return loggingClient;
    }

    // 授權攔截器，用於添加授權標頭
    private static class AuthInterceptor implements Interceptor {

        /**
         * Runs for every request on the main backend, with headers coming from the service
         * interface. If a method declares a NO_AUTH header, whatever its value, the request is
         * sent without a token and the marker is removed so it never reaches the server. If a
         * method already supplies a non-empty Authorization header, that header is kept. Otherwise
         * the access token is read from DataRepository at send time, so a token refreshed between
         * calls is picked up without rebuilding the client.
         */
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request encodedRequest = chain.request();

            Request.Builder builder = encodedRequest.newBuilder();

            // Asks the server to close the connection after this exchange, so each request on the
            // main backend opens its own connection instead of reusing one.
            builder.addHeader("Connection", "close");  // 添加Connection頭，設置為close

            // 如果請求不需要授權，則移除NO_AUTH頭，否則在缺少Authorization頭時添加
            if (encodedRequest.header("NO_AUTH") != null) {
                builder.removeHeader("NO_AUTH");
            } else {
                String extra = encodedRequest.header("Authorization");
                // A missing Authorization header and one set to an empty string are treated the
                // same way, and both lead to the stored token being added.
                if (extra == null || extra.isEmpty()) {
                    builder.addHeader("Authorization", " Bearer " + DataRepository.getInstance().getAccessToken());
                }
            }

            // 繼續處理請求
            return chain.proceed(builder.build());
        }
    }

    // 直通攔截器，不做任何修改直接傳遞請求
    private static class PassThroughInterceptor implements Interceptor {

        /**
         * Rebuilds the request without changing any header, URL or body, so the event client sends
         * each request exactly as Retrofit built it.
         */
        @Override public Response intercept(Interceptor.Chain chain) throws IOException {
            // Get the request from the chain.
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            request = builder.build();

            return chain.proceed(request);
        }
    }

    // 以下是各種API端點，每個方法建立對應的服務介面並呼叫端點

    @Override
    public Observable<HttpResult<UserCarLogResponse>> getUserCarLog(int userCarId, int logId) {
        // Like nearly every call below, this creates the service proxy from apiRetrofit on each
        // call, then passes the Observable through RxTransformers.ioToMain and
        // RxTransformers.handleResult with true. The car id is sent before the log id.
        return apiRetrofit.create(UserCarLogApi.class).getUserCarLog(userCarId, logId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserGiftVoucherResponse>> getUserGiftVoucher(int id) {
        // The int id is handed to getUserGiftVoucherBySerial unchanged; no conversion to any other
        // form happens here.
        return apiRetrofit.create(GiftVoucherApi.class).getUserGiftVoucherBySerial(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendAddReserveRepairToFavoriteEvent(String fer, String fsm, String smi) {
        // The three values go into a SendWarrantyPlantRequest, serialised by the plain gson.
        // Fields left null are left out of the JSON, as Gson does by default. The Single carries
        // the raw retrofit2.Response, so an HTTP error status arrives as a normal Response for the
        // subscriber to inspect rather than as an error signal.
        SendWarrantyPlantRequest params = new SendWarrantyPlantRequest(fer, fsm, smi);
        return adRetrofit.create(S2sEventApi.class).reportAddReserveRepairToFavorite(buildCommonParams(), "AddReserveRepairToFavorite", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendSearchCarWashEvent(String flt, String flo, String cki) {
        // Follows the pattern of every send...Event method: buildCommonParams supplies did, dc and
        // hit, the second argument names the event, and the third is the payload as a JSON string.
        // The event name here is SearchCarWash, and the payload holds flt, flo and cki.
        SendSearchCarWashRequest params = new SendSearchCarWashRequest(flt, flo, cki);
        return adRetrofit.create(S2sEventApi.class).reportSearchCarWash(buildCommonParams(), "SearchCarWash", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<Void>> addUserTour(int id, String name) {
        // Only name goes into the body. The id is passed to addUserTour as a separate argument and
        // is not copied into the request.
        AddUserTourRequest params = new AddUserTourRequest(name);
        return apiRetrofit.create(KingWayApi.class).addUserTour(id, params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserAttractionCommentResponse>> getUserAttractionComments(int userId, int page, String key) {
        // Paged lookup by user. page and key are passed through unchanged, so a null key reaches
        // the interface as null.
        return apiRetrofit.create(KingWayApi.class).getUserAttractionComments(userId, page, key).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CreateTravelGroupResponse>> createTravelGroup(String name) {
        // No request object is built; the name is passed to createTravelGroup as a plain argument.
        return apiRetrofit.create(TravelTeamApi.class).createTravelGroup(name).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> addUserComment(int uk, String ch, String st, Integer rs) {
        // updateUserComment reuses the same four-field PostCommentRequest. Only the KingWayApi
        // method differs, so both share the field order uk, ch, st, rs.
        PostCommentRequest params = new PostCommentRequest(uk, ch, st, rs);
        return apiRetrofit.create(KingWayApi.class).addUserComment(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<HttpResult<PublicParkingLotListResponse>> getPublicParkingLots() {
        // Like the other Single lookups here, this skips both RxTransformers steps and uses only
        // Schedulers.io().
        return apiRetrofit.create(PublicParkingLotListService.class).listPublicParkingLots()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<WarrantyReservationListResponse>> getWarrantyReservationList(Integer userCarId) {
        // userCarId is boxed, so a null value is passed through to listWarrantyReservations as it
        // is.
        return apiRetrofit.create(WarrantyApi.class).listWarrantyReservations(userCarId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetCctvListResponse>> getCctvListByCity(int cityId) {
        // The city id is forwarded unchanged to getCctvListByCity. getCctvListByRoad reaches a
        // different interface method, keyed by road id.
        return apiRetrofit.create(KingWayApi.class).getCctvListByCity(cityId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<ReceiptResponse>> addReceipt(String cc, String ib, String rt, Integer st, String rd, String bf) {
        // The constructor takes ib, rt and rd. The other three values are set afterwards: cc as
        // qr_code, st as price and bf as remark. A null st leaves price null.
        AddReceiptRequest r = new AddReceiptRequest(ib, rt, rd);
        r.setQr_code(cc);
        r.setPrice(st);
        r.setRemark(bf);
        return apiRetrofit.create(ReceiptApi.class).addReceipt(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WeatherResponse>> getCityWeather(int cityId) {
        // Looks up weather by city id. getWeather does the same by coordinates, and the weekly
        // variants call the seven-day methods of the same interface.
        return apiRetrofit.create(KingWayApi.class).getWeatherById(cityId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<MaintenanceTimeResponse>> getMaintenanceTime(int rfId) {
        // rfId is forwarded to MaintenanceTimeApi as the only argument.
        return apiRetrofit.create(MaintenanceTimeApi.class).getMaintenanceTime(rfId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendClickAssistantMenuEvent(String vfl, String smi) {
        // Wraps vfl and smi in a SentAssistantMenuRequest and reports it under the event name
        // ClickAssistantMenu.
        SentAssistantMenuRequest params = new SentAssistantMenuRequest(vfl, smi);
        return adRetrofit.create(S2sEventApi.class).reportClickAssistantMenu(buildCommonParams(), "ClickAssistantMenu", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendSearchPublishCarEvent(String vft, String vco, String mSe, String vay, String vau, String sde, String edi) {
        // The seven search filters go into SendSearchPublishCarRequest in the order received. All
        // are strings, so swapping two arguments still compiles and only shows up as values under
        // the wrong JSON fields.
        SendSearchPublishCarRequest params = new SendSearchPublishCarRequest(vft, vco, mSe, vay, vau, sde, edi);
        return adRetrofit.create(S2sEventApi.class).reportSearchPublishCar(buildCommonParams(), "SearchPublishCar", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<GetTravelGroupListResponse>> getTravelGroups() {
        // Takes no arguments; the request holds nothing beyond the headers AuthInterceptor adds.
        return apiRetrofit.create(TravelTeamApi.class).getTravelGroups().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> deleteCarFootprint(int id) {
        // Deletes a footprint by its id through CarFootprintApi.deleteCarFootprint and returns an
        // empty data envelope.
        return apiRetrofit.create(CarFootprintApi.class).deleteCarFootprint(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<PaymentRecordListResponse>> getPaymentRecords(String bt, String ot) {
        // bt and ot are passed to listOrders in the same order, with no check for null or empty
        // values.
        return apiRetrofit.create(OrderService.class).listOrders(bt, ot).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> setDefaultWashCarService(int userCarId, int plantId, int serviceId, boolean isDefault) {
        // userCarId is sent twice: inside the request body and as the first argument of
        // setCarDefaultService. The setCarDefaultService method further down uses a different
        // request type and a different interface method.
        DefaultWashCarServiceRequest req = new DefaultWashCarServiceRequest(userCarId, plantId, serviceId, isDefault);
        return apiRetrofit.create(UserCarApi.class).setCarDefaultService(userCarId, req).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<JoinTravelGroupResponse>> joinTravelGroup(String code, String memberType) {
        // code and memberType go to joinTravelGroup as plain arguments, with no request object.
        return apiRetrofit.create(TravelTeamApi.class).joinTravelGroup(code, memberType).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CarFootprintOverviewResponse>> getCarFootprintOverview(int userCarId) {
        // Summary for one car id. The list and chart variants add paging or date bounds on the
        // same interface.
        return apiRetrofit.create(CarFootprintApi.class).getCarFootprintOverview(userCarId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendViewCarEvent(String vfc, String vcm, String vce, String vay, String vus, String vur,
            String vft, String vmk, String vty, String vfu, String vwc, String vsi) {
        // Twelve strings go into SendViewCarRequest by position. Since all are String, a wrong
        // order still compiles and only changes which JSON field holds which value. The event name
        // sent is ViewCar.
        SendViewCarRequest params = new SendViewCarRequest(vfc, vcm, vce, vay, vus, vur, vft, vmk, vty, vfu, vwc, vsi);
        return adRetrofit.create(S2sEventApi.class).reportViewCar(buildCommonParams(), "ViewCar", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<Void>> payUpOrder(int oid, int up) {
        // Only up goes into the PayUpRequest body. oid is passed to payUpOrder separately to
        // select the order.
        PayUpRequest params = new PayUpRequest(up);

        return apiRetrofit.create(OrderService.class).payUpOrder(oid, params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> checkUserParkingOrder() {
        // Sends no arguments and no body; the result is only the HttpResult envelope with Void
        // data.
        return apiRetrofit.create(OrderService.class).checkUserParkingOrder().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendCompleteAddSaleCarEvent(String userId) {
        // Nine event methods (CompleteAddSaleCar, ClickMemberRescue, Contact, ContactCarOwner,
        // ListPublishCar, CompleteProfileUpdate, AddNewCar, ContactPublisher and CompletePublish)
        // send only a SendUserIdRequest. Only the event name string differs between them.
        SendUserIdRequest params = new SendUserIdRequest(userId);
        return adRetrofit.create(S2sEventApi.class).reportCompleteAddSaleCar(buildCommonParams(), "CompleteAddSaleCar", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<CouponListResponse>> getCoupons() {
        // Lists the user's coupons. addCoupon posts to the same CouponApi.
        return apiRetrofit.create(CouponApi.class).getCoupons().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GarageResponse>> getRecommendedGarage() {
        // Calls RecommendCarService.getRecommendedCars, whose result is typed as GarageResponse.
        return apiRetrofit.create(RecommendCarService.class).getRecommendedCars().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateName(String name) {
        // The profile updates for name, birthday, city, intro, gender, nickname, email and photo
        // each wrap one string in their own request type, and each returns a GetUserResponse.
        return apiRetrofit.create(UserApi.class).updateName(new UpdateNameRequest(name)).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendClickEntryMenuEvent(String fpu, String cvb) {
        // fpu and cvb become the fields of a SendClickEntryMenuRequest, reported under the event
        // name ClickEntryMenu.
        SendClickEntryMenuRequest params = new SendClickEntryMenuRequest(fpu, cvb);
        return adRetrofit.create(S2sEventApi.class).reportClickEntryMenu(buildCommonParams(), "ClickEntryMenu", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<Void>> createChatRoom(String chatRoomId, int userId, int targetUserId, int referenceId) {
        // All four ids go into a ChatRoomRequest. chatRoomId is a string supplied by the caller,
        // so the room id exists before this call is made.
        ChatRoomRequest params = new ChatRoomRequest(chatRoomId, userId, targetUserId, referenceId);
        return apiRetrofit.create(ChatRoomApi.class).createChatRoom(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WarrantyReservationResponse>> createWarranty(CreateWarrantyRequest car) {
        // The caller's CreateWarrantyRequest is sent as it is. updateWarranty sends the same type
        // together with an id.
        return apiRetrofit.create(WarrantyApi.class).createWarranty(car).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> deleteSeekCar(int id) {
        // Calls HireCarApi.deleteHireCar with the given id. createSeekCar and updateSeekCar also
        // go through HireCarApi.
        return apiRetrofit.create(HireCarApi.class).deleteHireCar(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<SignInMissionSuccessResponse>> signIn(int missionId) {
        // The mission id is wrapped in a SignInMissionRequest. hasSignInMission and
        // getSignInMissionRecord read from the same interface.
        SignInMissionRequest r = new SignInMissionRequest(missionId);
        return apiRetrofit.create(SignInMissionApi.class).signIn(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AddCreditCardResponse>> editCreditCard(int id, String cardName, String remark, List<Integer> pt) {
        // id selects the card and is passed outside the body. cardName, remark and pt make up the
        // EditCreditCardRequest, and the call returns the same response type as addCreditCard.
        EditCreditCardRequest r = new EditCreditCardRequest(cardName, remark, pt);
        return apiRetrofit.create(UserApi.class).editCreditCard(id, r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateBirthday(String date) {
        // The date string is sent as given; no formatting or parsing happens here.
        return apiRetrofit.create(UserApi.class).updateBirthday(new UpdateBirthdayRequest(date)).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> deleteUserCarLog(int ucid, int ulid) {
        // Takes the car id and then the log id, the same order used by getUserCarLog and
        // updateUserCarLog.
        return apiRetrofit.create(UserCarLogApi.class).deleteUserCarLog(ucid, ulid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<TourDetailResponse>> getTourDetail(String tourId) {
        // The tour id is a string here, unlike the int ids used by most lookups in this class.
        return apiRetrofit.create(KingWayApi.class).getTourDetail(tourId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendSearchEvent(String vus, String vfl, String vsr, String nop, String flo, String cki) {
        // Six search fields go into SendSearchRequest in argument order and are reported under the
        // event name Search.
        SendSearchRequest params = new SendSearchRequest(vus, vfl, vsr, nop, flo, cki);
        return adRetrofit.create(S2sEventApi.class).reportSearch(buildCommonParams(), "Search", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendClickMemberRescueEvent(String userId) {
        SendUserIdRequest params = new SendUserIdRequest(userId);
        // Same shape as the other user-id events; only the event name ClickMemberRescue tells it
        // apart.
        return adRetrofit.create(S2sEventApi.class).reportClickMemberRescue(buildCommonParams(), "ClickMemberRescue", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<BindSocialiteResponse>> bindSocialite(String type, String token) {
        // The arguments are swapped when building the request: BindSocialiteRequest takes the
        // token first and then the type, while this method receives the type first.
        BindSocialiteRequest r = new BindSocialiteRequest(token, type);
        return apiRetrofit.create(UserApi.class).bindSocialite(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WarrantyReservationResponse>> getWarrantyReservation(int whr) {
        // whr is the reservation id passed to getWarrantyReservation.
        return apiRetrofit.create(WarrantyApi.class).getWarrantyReservation(whr).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<HttpResult<PublicParkingLotResponse>> getPublicParkingLot() {
        // Single-lot counterpart of getPublicParkingLots. It takes no arguments and is scheduled
        // the same way, with subscribeOn io and no RxTransformers steps.
        return apiRetrofit.create(PublicParkingLotService.class).getPublicParkingLot()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<Void>> checkLicensePlate(Integer carId, String lp) {
        // carId is boxed, so a null value goes into the CheckLicensePlateRequest together with the
        // plate text.
        CheckLicensePlateRequest req = new CheckLicensePlateRequest(carId, lp);
        return apiRetrofit.create(SaleCarApi.class).checkLicensePlate(req).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> updateTravelGroupMember(int groupId, String userId, boolean isAdmin) {
        // isAdmin true sends role 2 and false sends role 1. The call goes through addTravelToGroup
        // with the group id and user id.
        int role = isAdmin ? 2 : 1;
        return apiRetrofit.create(TravelTeamApi.class).addTravelToGroup(groupId, userId, role).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> removeSocialite(String provider) {
        // Only the provider goes into RemoveSocialiteRequest; bindSocialite is the matching call
        // that adds a link.
        RemoveSocialiteRequest r = new RemoveSocialiteRequest(provider);
        return apiRetrofit.create(UserApi.class).removeSocialite(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<ServiceItemResponse>> getServiceItems() {
        // Reads service items from WarrantyApi, the same interface used for warranty reservations.
        return apiRetrofit.create(WarrantyApi.class).getServiceItems().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<NewsResponse>> getNews(int id) {
        // Fetches a single news item by id; newsList pages through the list.
        return apiRetrofit.create(NewsApi.class).getNews(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> renameTravelGroup(int id, String name) {
        // The id and the new name are passed to renameTravelGroup as plain arguments.
        return apiRetrofit.create(TravelTeamApi.class).renameTravelGroup(id, name).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyForToken(String mobile) {
        // Sends the mobile number in a SendMobileVerifyForTokenRequest. verifyMobileForToken later
        // sends the mobile again together with a mobileToken.
        return apiRetrofit.create(UserApi.class).sendMobileVerifyForToken(new SendMobileVerifyForTokenRequest(mobile))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<SetCollectionResponse>> setCollection(int cid) {
        SetCollectionRequest params = new SetCollectionRequest(cid);
        // cid goes into a SetCollectionRequest for CollectionApi.addCollection. getCollectionIds
        // and getCollections read from the same interface.
        return apiRetrofit.create(CollectionApi.class).addCollection(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getBrands(boolean hasPrice) {
        // hasPrice true sends the sort value price; false sends a null sort.
        String sort = hasPrice ? "price" : null;
        return apiRetrofit.create(CarApi.class).getBrands(sort).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<EventListResponse>> getEvents() {
        // Reads the event list from EventApi; checkEvent calls checkMgmEvent on the same
        // interface.
        return apiRetrofit.create(EventApi.class).getEvents().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserCarLogListResponse>> getCarLogs(int userCarId, int page) {
        // Sends userCarId before page. Compare getUserCarLogs, whose own parameters arrive page
        // first.
        return apiRetrofit.create(CarLogApi.class).listCarLogs(userCarId, page).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateDefaultCreditCard(Integer defaultCreditCardId) {
        // The card id is boxed, so null can be sent inside the request.
        // updateParkingDefaultCreditCard uses a separate request type and interface method.
        UpdateDefaultCreditCardRequest params = new UpdateDefaultCreditCardRequest(defaultCreditCardId);
        return apiRetrofit.create(UserApi.class).updateDefaultCreditCard(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> verifyMobileCode(String mobile, String code) {
        // The mobile and code go into a VerifyMobileCodeRequest. verifyResetPasswordCode sends the
        // same pair through a different request type and method and returns a typed response
        // instead of Void.
        return apiRetrofit.create(UserApi.class).verifyUserMobileCode(new VerifyMobileCodeRequest(mobile, code))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AddCarResponse>> addCar(UserCar uc) {
        // The caller's UserCar is sent unchanged. updateCarInfo clears user_id before sending;
        // this method does not.
        return apiRetrofit.create(UserCarApi.class).addCar(uc).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarPlantDefaultPaymentResponse>> getWashCarPlantDefaultPayment() {
        // Reads the default payment used for wash car orders; setWashCarDefaultPayment writes it.
        return apiRetrofit.create(UserApi.class).getWashCarPlantDefaultPayment().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendReserveEvent(String vfc, String vff, String vmc, String cnp, String vsi) {
        // Five fields go into SendReserveRequest, reported under the event name Reserve.
        SendReserveRequest params = new SendReserveRequest(vfc, vff, vmc, cnp, vsi);
        return adRetrofit.create(S2sEventApi.class).reportReserve(buildCommonParams(), "Reserve", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The thirteen filter values are forwarded in the same order to listPublishedCars, with
     * citySet replaced by a list of CarFilterCity orders. levels is passed through untouched, null
     * included.
     */
    @Override
    public Observable<HttpResult<PublishedListResponse>> getPublishedCars(int carId, String brandId, String modelId, String yearId,
            String wheelId, String modId, String exId, String paramId, String addId, String vinId, String csId,
            ArrayList<Integer> levels, List<CarFilterCity> citySet) {
        ArrayList<Integer> cityIds = new ArrayList<>();
        // A null or empty city set sends a single entry, the order of CarFilterCity.ALL. Otherwise one
        // order per city is sent, in the set's iteration order, and ALL is not added.
        if (citySet == null || citySet.isEmpty()) {
            cityIds.add(CarFilterCity.ALL.getOrder());
        } else {
            for (CarFilterCity c : citySet) {
                // For example, a set holding two cities whose orders are 3 and 5 sends [3, 5].
                cityIds.add(c.getOrder());
            }
        }
        return apiRetrofit.create(SaleCarApi.class).listPublishedCars(carId, brandId, modelId, yearId, wheelId, modId, exId, paramId, addId, vinId, csId, levels, cityIds)
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> addUserCarLog(int ucid, UserCarLog ucl) {
        // ucid selects the car, and the caller's UserCarLog object is the body.
        return apiRetrofit.create(UserCarLogApi.class).addUserCarLog(ucid, ucl).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> deleteCar(int id) {
        // Removes the car by id. markUnPublished on the same interface calls expireCar instead.
        return apiRetrofit.create(UserCarApi.class).deleteCar(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateCity(String city) {
        UpdateCityRequest r = new UpdateCityRequest(city);
        // The city is sent as a string inside UpdateCityRequest.
        return apiRetrofit.create(UserApi.class).updateCity(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> setUserFavorite(int uk, String pid) {
        // Built with setters rather than a constructor. deleteUserFavorite builds an identical
        // request, so the two differ only in which KingWayApi method they call.
        SetUserFavoriteRequest r = new SetUserFavoriteRequest();
        r.setUserId(uk);
        r.setPoiId(pid);
        return apiRetrofit.create(KingWayApi.class).addUserFavorite(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateIntro(String intro) {
        // The intro text goes into its own UpdateIntroRequest and the updated user comes back.
        UpdateIntroRequest r = new UpdateIntroRequest(intro);
        return apiRetrofit.create(UserApi.class).updateIntro(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<ReservationResponse>> getReservation(int rfId, String kenNo) {
        // kenNo is forwarded untouched along with the reservation form id.
        return apiRetrofit.create(ReservationFormService.class).getReservationForm(rfId, kenNo).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getCarTypes(int brandId, int seriesId, int year, String sort) {
        // All four values pass straight through to getCarTypeList, and sort may be null.
        return apiRetrofit.create(CarApi.class).getCarTypeList(brandId, seriesId, year, sort).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendContactEvent(String userId) {
        SendUserIdRequest params = new SendUserIdRequest(userId);
        // Reports the Contact event with only the user id as payload.
        return adRetrofit.create(S2sEventApi.class).reportContact(buildCommonParams(), "Contact", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<VerifyMobileForTokenResponse>> verifyMobileForToken(String mobile, String mobileToken) {
        // Pairs the mobile with mobileToken in a VerifyMobileForTokenRequest, and the typed
        // response is passed on after handleResult.
        return apiRetrofit.create(UserApi.class).verifyMobileForToken(new VerifyMobileForTokenRequest(mobile, mobileToken))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> createWashOrder(int wid, Integer pid, int ws, String dr, String excludingTax,
            int emv, Integer adv, Integer uti, InputCreditCard cc, Boolean sc) {
        // The card fields are read from cc only when it is non-null. For example, with cc null the
        // number, expiry year, expiry month and cvv are all null, while wid, pid, ws and the other
        // values pass through unchanged.
        WashCarRequest params = new WashCarRequest(wid, pid, ws, dr, excludingTax, emv, adv, uti,
                cc != null ? cc.getCreditCardNumber() : null,
                cc != null ? cc.getExpiryYear() : null,
                cc != null ? cc.getExpiryMonth() : null,
                cc != null ? cc.getCvv() : null,
                sc);
        return apiRetrofit.create(OrderService.class).createWashOrder(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarIntroResponse>> getWashCarIntro() {
        // Reads the wash car intro with no arguments.
        return apiRetrofit.create(WashCarIntroService.class).getWashCarIntro().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserWishCarListResponse>> getUserWishCars() {
        // Lists the user's wish cars; addUserWishCar, updateUserWishCar and deleteUserWishCar use
        // the same interface.
        return apiRetrofit.create(UserWishCarApi.class).getUserWishCars().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserWishCarResponse>> updateUserWishCar(int cid, String nn, String ca) {
        // cid selects the wish car and stays outside the body; nn and ca make up the
        // ModifyWishCarRequest.
        ModifyWishCarRequest params = new ModifyWishCarRequest(nn, ca);

        return apiRetrofit.create(UserWishCarApi.class).updateUserWishCar(cid, params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateGender(String gender) {
        // The gender is sent as a string inside UpdateGenderRequest.
        UpdateGenderRequest r = new UpdateGenderRequest(gender);
        return apiRetrofit.create(UserApi.class).updateGender(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendContactCarOwnerEvent(String userId) {
        SendUserIdRequest params = new SendUserIdRequest(userId);
        // Reports ContactCarOwner with a SendUserIdRequest.
        return adRetrofit.create(S2sEventApi.class).reportContactCarOwner(buildCommonParams(), "ContactCarOwner", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<CollectionResponse>> getCollections(int fp) {
        // fp is forwarded to getCollections as the only argument.
        return apiRetrofit.create(CollectionApi.class).getCollections(fp).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserCarLogListResponse>> getUserCarLogs(int page, int userCarId) {
        // The parameters arrive page first, but the interface receives userCarId first. Callers of
        // this method must still pass page first.
        return apiRetrofit.create(UserCarLogApi.class).getUserCarLogs(userCarId, page).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendResetPassword(String mobile) {
        // Uses the one-argument SendResetPasswordRequest; sendResetPasswordCode uses the
        // two-argument form with the same interface method.
        return apiRetrofit.create(UserApi.class).sendResetPassword(new SendResetPasswordRequest(mobile))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendListPublishCarEvent(String userId) {
        SendUserIdRequest params = new SendUserIdRequest(userId);
        // Reports ListPublishCar with only the user id.
        return adRetrofit.create(S2sEventApi.class).reportListPublishCar(buildCommonParams(), "ListPublishCar", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> loginWithGoogle(String sid, String email, String token, Integer forceMerge) {
        // forceMerge is boxed, so a null is carried into GoogleLoginRequest as it is. The Facebook
        // and Apple logins take the same optional flag.
        return apiRetrofit.create(UserApi.class).loginWithGoogle(new GoogleLoginRequest(sid, email, token, forceMerge))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WeatherResponse>> getWeather(Double lon, Double lat) {
        // The coordinates are boxed Doubles, passed longitude first.
        return apiRetrofit.create(KingWayApi.class).getWeather(lon, lat).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetPopupAdvertisementsResponse>> getPopupAdvertisements() {
        // Pop-up advertisements come from the main backend through apiRetrofit, not from the event
        // backend.
        return apiRetrofit.create(PopupAdService.class).getPopupAdvertisements().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> setWashCarDefaultPayment(int mpid, Integer pid) {
        // mpid is passed as a separate argument, and pid, which may be null, is the request body.
        SetWashCarDefaultPaymentRequest r = new SetWashCarDefaultPaymentRequest(pid);
        return apiRetrofit.create(UserApi.class).setWashCarDefaultPayment(mpid, r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarPlantListResponse>> getWashCarPlants(String city, Boolean available, Integer serviceType,
            String keyword, String sort, String filter, Double lon, Double lat) {
        // The parameters are reordered for the interface: lon and lat move ahead of filter,
        // keyword and sort. The order sent is city, available, serviceType, lon, lat, filter,
        // keyword, sort.
        return apiRetrofit.create(WashCarPlantApi.class).listWashCarPlants(city, available, serviceType, lon, lat, filter, keyword, sort)
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getEnergyList() {
        // Reads the energy list from CarApi with no filters.
        return apiRetrofit.create(CarApi.class).getEnergyList().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AdvertisingInfoResponse>> getAdvertisingInfo() {
        // Reads advertising info from CarSearchApi, the same interface used by findCars.
        return apiRetrofit.create(CarSearchApi.class).getAdvertisingInfo().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> createWashOrderWithCash(int wid, int pid, String ord, int wcsi) {
        // A cash order carries only wid, pid, ord and wcsi, with no card fields, unlike
        // createWashOrder.
        WashOrderWithCashRequest params = new WashOrderWithCashRequest(wid, pid, ord, wcsi);

        return apiRetrofit.create(OrderService.class).createWashOrderWithCash(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateNickname(String nickname) {
        // The nickname goes into UpdateNicknameRequest and the updated user comes back.
        UpdateNicknameRequest r = new UpdateNicknameRequest(nickname);
        return apiRetrofit.create(UserApi.class).updateNickname(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserBonusResponse>> getUserBonus() {
        // Reads the user's bonus with no arguments.
        return apiRetrofit.create(BonusApi.class).getUserBonus().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<HasSignInMissionResponse>> hasSignInMission() {
        // Asks whether a sign-in mission exists; signIn and getSignInMissionRecord take a mission
        // id.
        return apiRetrofit.create(SignInMissionApi.class).hasSignInMission().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<SeekCarListResponse>> getSeekCars(int page, Double latitude, Double longitude, Integer minPrice,
            Integer maxPrice, String brand, String model, String city, String sort, ArrayList<Integer> levels) {
        // The ten filters pass in the same order. Here latitude comes before longitude, the
        // reverse of the lon, lat order used by the weather, attraction and parking calls.
        return apiRetrofit.create(HireCarApi.class).searchSeekCars(page, latitude, longitude, minPrice, maxPrice, brand, model, city, sort, levels)
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> refreshToken(String code) {
        // The only token call that does not go through RxTransformers.ioToMain; it uses subscribeOn with
        // Schedulers.newThread() instead.
        return apiRetrofit.create(UserApi.class).refreshToken(new RefreshTokenRequest(code)).subscribeOn(Schedulers.newThread())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AnnouncementResponse>> getAnnouncement() {
        // Announcements and news both come from NewsApi.
        return apiRetrofit.create(NewsApi.class).getAnnouncement().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AttractionDetailResponse>> getAttractionDetail(String attractionId, int userId, int groupId) {
        // The attraction id is a string, while userId and groupId are ints; all three are
        // forwarded unchanged.
        return apiRetrofit.create(KingWayApi.class).getAttractionDetail(attractionId, userId, groupId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> getPaymentRecord(int oid) {
        // oid selects the order. downloadPhoto reads the invoice of an order through the same
        // OrderService.
        return apiRetrofit.create(OrderService.class).getOrder(oid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> signUp(String mobile, String password, String mobileToken,
            String recommendedMobile, String gcmId, Integer forceMerge) {
        // recommendedMobile is set after construction because the constructor does not take it; a
        // null value leaves the field null.
        SignUpRequest request = new SignUpRequest(mobile, password, mobileToken, gcmId, forceMerge);
        request.setRecommended_mobile(recommendedMobile);
        return apiRetrofit.create(UserApi.class).signUp(request).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetTravelGroupResponse>> getTravelGroup(Integer id, String travelGroupId) {
        // Both the boxed int id and the string travelGroupId are forwarded, and either may be
        // null.
        return apiRetrofit.create(TravelTeamApi.class).getTravelGroup(id, travelGroupId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetServiceInfoResponse>> getServiceInfo(int cid) {
        // Reads service info for one card id; getDefaultServiceInfo is the variant without an id.
        return apiRetrofit.create(UserApi.class).getCreditCardServiceInfoById(cid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<RefreshTypeTokenResponse>> login(String account, String password) {
        // The account and password login returns RefreshTypeTokenResponse, while the social logins
        // and signUp return RefreshTokenResponse.
        return apiRetrofit.create(UserApi.class).login(new LoginRequest(account, password)).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateBudget(String budgetFrom, String budgetTo) {
        // Only the two budget fields are set on a fresh UpdateUserRequest. Fields left null are
        // left out of the body, as Gson does by default, so the request carries only the budget
        // values.
        UpdateUserRequest u = new UpdateUserRequest();
        u.setBudget_from(budgetFrom);
        u.setBudget_to(budgetTo);
        return apiRetrofit.create(UserApi.class).updateUser(u).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendClickMenuEvent(String vfl, String vur) {
        // The event named ClickMenu carries a SendWashCarMenuRequest built from vfl and vur.
        SendWashCarMenuRequest params = new SendWashCarMenuRequest(vfl, vur);
        return adRetrofit.create(S2sEventApi.class).reportClickMenu(buildCommonParams(), "ClickMenu", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<AttractionListResponse>> getAttractions(Double lon, Double lat, int radius) {
        // The int radius is forwarded with the coordinates. getGasStations and getParkingLots take
        // the same three values but return Singles without the RxTransformers steps.
        return apiRetrofit.create(KingWayApi.class).getAttractionList(lon, lat, radius).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarPlantResponse>> getWashCarPlant(int sid) {
        // sid selects a single wash car plant.
        return apiRetrofit.create(WashCarPlantApi.class).getWashCarPlant(sid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrder(int sid, int pid, int st) {
        // Three ints make up the new subscription order. addSubscriptionOrderWithPayment later
        // edits an order by id using the same request type.
        AddSubscriptionPlantRequest req = new AddSubscriptionPlantRequest(sid, pid, st);
        return apiRetrofit.create(OrderService.class).createSubscriptionOrder(req).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendResetPasswordCode(String mobile, String type) {
        // Shares the endpoint with sendResetPassword; only the two-argument request, written
        // (type, email), also carries type.
        return apiRetrofit.create(UserApi.class).sendResetPassword(new SendResetPasswordRequest(type, mobile))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WeatherResponse>> getWeeklyWeather(Double lon, Double lat) {
        // Seven-day weather by coordinates, longitude first, like getWeather.
        return apiRetrofit.create(KingWayApi.class).getWeather7Days(lon, lat).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> cancelSignUpRequest() {
        // Calls UserApi.resendVerifyEmail with no arguments and returns an empty data envelope.
        return apiRetrofit.create(UserApi.class).resendVerifyEmail().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AddCouponResponse>> addCoupon(String pin, String couponType, int optionalId, Integer plantId, Integer warrantySetId) {
        // An optionalId of 0 is sent as null, and any other value is boxed. For example,
        // addCoupon(pin, "WASH", 0, 7, 3) sends a null optional id, sets wash_car_plant_id to 7
        // and does not use warrantySetId 3.
        AddCouponRequest req = new AddCouponRequest(pin, couponType, optionalId == 0 ? null : Integer.valueOf(optionalId));
        // Coupon types are matched by exact, case-sensitive string comparison. A type other than
        // WARRANTY or WASH leaves plantId and warrantySetId unused.
        if ("WARRANTY".equals(couponType)) {
            req.setMaintenance_plant_id(plantId);
            req.setWarranty_set_id(warrantySetId);
        } else if ("WASH".equals(couponType)) {
            req.setWash_car_plant_id(plantId);
        }
        return apiRetrofit.create(CouponApi.class).addCoupon(req).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendCompleteProfileUpdateEvent(String userId) {
        SendUserIdRequest params = new SendUserIdRequest(userId);
        // Reports CompleteProfileUpdate with a SendUserIdRequest.
        return adRetrofit.create(S2sEventApi.class).reportCompleteProfileUpdate(buildCommonParams(), "CompleteProfileUpdate", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendSearchCarEvent(String vft, String vca, String vdi, String vya, String vau, String sda, String dri) {
        // Seven car-search fields go into SendSearchCarRequest in order and are reported under the
        // event name SearchCar.
        SendSearchCarRequest params = new SendSearchCarRequest(vft, vca, vdi, vya, vau, sda, dri);
        return adRetrofit.create(S2sEventApi.class).reportSearchCar(buildCommonParams(), "SearchCar", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<GetWashCarPlantServicesResponse>> getWashCarPlantServices(String cp) {
        // cp is forwarded as the only filter.
        return apiRetrofit.create(WashCarPlantServicesService.class).getWashCarPlantServices(cp).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserCarResponse>> getUserCarById(int carId) {
        // Calls getUserCarDetail on SaleCarApi; getCarInfo calls getCarDetail on the same
        // interface with the same kind of id.
        return apiRetrofit.create(SaleCarApi.class).getUserCarDetail(carId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserWishCarResponse>> addUserWishCar(String cod, String ca) {
        // cod and ca make up the body of the new wish car.
        AddWishCarRequest params = new AddWishCarRequest(cod, ca);

        return apiRetrofit.create(UserWishCarApi.class).addUserWishCar(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> verifyPassword(String password) {
        // verifyPassword returns Void. issuePasswordToken sends the same VerifyPasswordRequest but
        // returns a token response instead.
        VerifyPasswordRequest r = new VerifyPasswordRequest(password);
        return apiRetrofit.create(UserApi.class).verifyPassword(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserGiftVouchersResponse>> getUserGiftVouchers() {
        // Lists the user's own gift vouchers; getGiftVouchers lists the general ones.
        return apiRetrofit.create(GiftVoucherApi.class).getUserGiftVouchers().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetServiceInfoResponse>> getDefaultServiceInfo() {
        // Reads the default card service info with no id.
        return apiRetrofit.create(UserApi.class).getCreditCardServiceInfo().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> saveDevice(int userId, String deviceToken, String deviceType) {
        // userId, deviceToken and deviceType all go into SaveDeviceRequest in that order.
        return apiRetrofit.create(UserApi.class).saveDevice(new SaveDeviceRequest(userId, deviceToken, deviceType))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> readPushNotification(int notificationId, int type) {
        // The read time comes from the device clock, formatted with the shared yyyy-MM-dd HH:mm:ss
        // pattern in the default time zone. readNotification and readAllNotifications stamp their
        // requests the same way.
        String date = dateFormat.format(new Date());
        NotificationPushRequest r = new NotificationPushRequest(notificationId, type, date);
        return apiRetrofit.create(NotificationApi.class).pushNotification(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> deleteUserFavorite(int uk, String pid) {
        SetUserFavoriteRequest r = new SetUserFavoriteRequest();
        r.setUserId(uk);
        r.setPoiId(pid);
        // Removes a KingWayApi favourite using the same request shape that setUserFavorite adds.
        return apiRetrofit.create(KingWayApi.class).deleteUserFavorite(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<TourListResponse>> getTours() {
        // Lists tours with no arguments; getUserTours lists those tied to a user.
        return apiRetrofit.create(KingWayApi.class).getTourList().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // Returns the raw ResponseBody without handleResult. Only subscribeOn io is applied, so
        // the body is delivered on an io thread, and the subscriber has to read and close it as
        // OkHttp requires.
        return apiRetrofit.create(UserApi.class).downloadUrl(fileUrl).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<SubscriptionOrderResponse>> getSubscriptionOrders() {
        // Lists the user's subscription orders with no arguments.
        return apiRetrofit.create(OrderService.class).listSubscriptionOrders().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getSeries(int brandId, boolean forUserCar, boolean forHireCar) {
        // Picks sort from the two flags: neither set gives price, only forUserCar gives user_car,
        // only forHireCar gives hire_car, and both set falls through to null. For example,
        // getSeries(5, true, true) sends brand 5 with a null sort.
        String sortBy = !forUserCar && !forHireCar ? "price"
                : forUserCar && !forHireCar ? "user_car" : !forUserCar && forHireCar ? "hire_car" : null;
        return apiRetrofit.create(CarApi.class).getSeries(brandId, sortBy).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserFavoriteIdsResponse>> getFavoriteMaintenancePlantIds() {
        // The string maintenancePlant selects favourite maintenance plants;
        // getFavoriteWashCarPlantIds passes washCarPlant to the same method.
        return apiRetrofit.create(UserFavoriteApi.class).getUserFavoriteIds("maintenancePlant").compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserCarResponse>> getCarInfo(int carId) {
        // Reads car detail by id through SaleCarApi.getCarDetail.
        return apiRetrofit.create(SaleCarApi.class).getCarDetail(carId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AttractionPhotoResponse>> getAttractionPhotos(String attractionId, int page, int size) {
        // The attraction id, page and size are forwarded for paging through photos.
        return apiRetrofit.create(KingWayApi.class).getAttractionPhotos(attractionId, page, size).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserTourListResponse>> getUserTours(int userId, int page) {
        // Takes the user id and page for the paged tour list.
        return apiRetrofit.create(KingWayApi.class).getUserTourList(userId, page).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> updateUserComment(int uk, String ch, String st, Integer rs) {
        PostCommentRequest params = new PostCommentRequest(uk, ch, st, rs);

        // Uses the same PostCommentRequest as addUserComment and calls updateUserComment instead.
        return apiRetrofit.create(KingWayApi.class).updateUserComment(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WarrantyReservationResponse>> updateWarranty(int warrantyId, CreateWarrantyRequest car) {
        // warrantyId selects the reservation that the caller's request updates.
        return apiRetrofit.create(WarrantyApi.class).updateWarranty(warrantyId, car).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<BannerResponse>> getBanners() {
        // Reads banners with no arguments.
        return apiRetrofit.create(BannerApi.class).getBanners().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<MarketInfoCar>> getMarketInfoCar(int carId) {
        // Calls UserCarApi.getCar with the car id and returns a MarketInfoCar.
        return apiRetrofit.create(UserCarApi.class).getCar(carId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendFinishSetWashCarEvent(String vus, String vur, String vwc, String vti) {
        // Four values go into SendFinishSetWashCarRequest, reported under the event name
        // FinishSetWashCar.
        SendFinishSetWashCarRequest params = new SendFinishSetWashCarRequest(vus, vur, vwc, vti);
        return adRetrofit.create(S2sEventApi.class).reportFinishSetWashCar(buildCommonParams(), "FinishSetWashCar", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<HttpResult<GasStationListResponse>> getGasStations(Double lon, Double lat, int radius) {
        // No RxTransformers steps are applied, only subscribeOn io, so the HttpResult is emitted
        // as parsed.
        return apiRetrofit.create(KingWayApi.class).getGasStations(lon, lat, radius)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<Void>> checkEvent() {
        // Calls checkMgmEvent with no arguments and returns an empty data envelope.
        return apiRetrofit.create(EventApi.class).checkMgmEvent().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> markUnPublished(int carId) {
        // Calls UserCarApi.expireCar with the car id.
        return apiRetrofit.create(UserCarApi.class).expireCar(carId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<IssuePasswordTokenResponse>> issuePasswordToken(String password) {
        // Sends the password in a VerifyPasswordRequest and returns the token response from
        // issuePasswordToken.
        VerifyPasswordRequest r = new VerifyPasswordRequest(password);
        return apiRetrofit.create(UserApi.class).issuePasswordToken(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<SetCollectionResponse>> addWashCarPlantFavorite(int wid) {
        // Only wash_car_plant_id is set, so the favourite is stored as a wash car plant.
        // addMaintenancePlantFavorite sets maintenance_plant_id on the same endpoint.
        SetUserFavoriteRequest r = new SetUserFavoriteRequest();
        r.setWash_car_plant_id(wid);
        return apiRetrofit.create(UserFavoriteApi.class).addUserFavorite(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AttractionFavoriteResponse>> getAttractionFavorites(int userId, int page, String key) {
        // Goes to KingWayApi.getUserFavorites, a different interface from the plant favourites
        // read through UserFavoriteApi.
        return apiRetrofit.create(KingWayApi.class).getUserFavorites(userId, page, key).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> deleteUserWishCar(int cid) {
        // Deletes a wish car by id.
        return apiRetrofit.create(UserWishCarApi.class).deleteUserWishCar(cid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<NotificationResponse>> getNotification(int cg) {
        // cg is the only argument to getNotifications.
        return apiRetrofit.create(NotificationApi.class).getNotifications(cg).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> createTransfer(int type, String receiver, List<Integer> ids) {
        // type, receiver and the id list make up TransferRequest; getTransferRecords reads from
        // the same interface.
        TransferRequest r = new TransferRequest(type, receiver, ids);
        return apiRetrofit.create(TransferApi.class).createTransfer(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendCompleteReserveRepairEvent(String vur, String vuo, String nop, String flo, String cko, String vsi) {
        // Six fields go into SendWarrantySuccessRequest, reported under the event name
        // CompleteReserveRepair.
        SendWarrantySuccessRequest params = new SendWarrantySuccessRequest(vur, vuo, nop, flo, cko, vsi);
        return adRetrofit.create(S2sEventApi.class).reportCompleteReserveRepair(buildCommonParams(), "CompleteReserveRepair", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<GarageResponse>> getGarageByCar(Integer userCarId) {
        // Calls UserApi.recommendHireCar with the boxed car id, which may be null.
        return apiRetrofit.create(UserApi.class).recommendHireCar(userCarId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CarPriceResponse>> getCarPrice(int yearId, long mileage, String region, Integer washCarPlantId) {
        // mileage is a long, and washCarPlantId is boxed and may be null; all four values are
        // forwarded in order.
        return apiRetrofit.create(CarApi.class).getCarPrice(yearId, mileage, region, washCarPlantId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<MaintenancePlantResponse>> getMaintenancePlants(int ucid, Integer mc, String sc, String cs,
            String blo, Double lon, Double lat) {
        // Seven values are forwarded in order, ucid first and the coordinates last, lon before
        // lat.
        return apiRetrofit.create(MaintenanceApi.class).getMaintenancePlants(ucid, mc, sc, cs, blo, lon, lat)
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> readNotification(int notificationId) {
        // Unlike readPushNotification, no type is sent, only the id and the formatted time.
        String date = dateFormat.format(new Date());
        NotificationRequest r = new NotificationRequest(notificationId, date);
        return apiRetrofit.create(NotificationApi.class).addNotification(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> addCollectionFootprint(int cid, AddCarFootprintRequest cf) {
        // Forwards to CarFootprintApi.updateCarFootprint with cid and the caller's request;
        // addCarFootprint posts a new footprint without an id.
        return apiRetrofit.create(CarFootprintApi.class).updateCarFootprint(cid, cf).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> removeTravelGroupMember(int id, int memberId) {
        // The group id and member id are passed to removeTravelGroupMember.
        return apiRetrofit.create(TravelTeamApi.class).removeTravelGroupMember(id, memberId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetSsoTokenResponse>> getSsoToken() {
        // Reads an SSO token with no arguments.
        return apiRetrofit.create(SsoTokenApi.class).getSsoToken().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendCompleteRegistrationEvent(String vfc, String vff, String vsi) {
        // Three fields go into SendCompleteRegistrationRequest, reported under the event name
        // CompleteRegistration.
        SendCompleteRegistrationRequest params = new SendCompleteRegistrationRequest(vfc, vff, vsi);
        return adRetrofit.create(S2sEventApi.class).reportCompleteRegistration(buildCommonParams(), "CompleteRegistration", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<SeekCarResponse>> updateSeekCar(int id, SeekCar car) {
        // SeekCarRequest is built from the caller's SeekCar, the same way createSeekCar wraps it.
        SeekCarRequest r = new SeekCarRequest(car);
        return apiRetrofit.create(HireCarApi.class).updateSeekCar(id, r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUser() {
        // Reads the current user with no arguments.
        return apiRetrofit.create(UserApi.class).getUser().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetAttractionCommentResponse>> getAttractionComments(String attractionId, int page, int size) {
        // The attraction id, page and size are forwarded for paging through comments.
        return apiRetrofit.create(KingWayApi.class).getAttractionComments(attractionId, page, size).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarTicketOrderUseResponse>> useWashCarTicketOrder(int ticketOrderId, int plantId, String code) {
        // All three values go to useWashCarTicket, and the code is passed as given.
        return apiRetrofit.create(WashCarTicketOrderService.class).useWashCarTicket(ticketOrderId, plantId, code)
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<PlazaCodeResponse>> getPlazaCode(int id) {
        // Reads a plaza code by id.
        return apiRetrofit.create(PlazaCodeService.class).getPlazaCode(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateEmail(String e) {
        // The email goes into UpdateEmailRequest, and verifyEmail is a separate call.
        UpdateEmailRequest r = new UpdateEmailRequest(e);
        return apiRetrofit.create(UserApi.class).updateEmail(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrderWithPayment(int id, Boolean isContinue, String reason, Integer cardId) {
        // Builds an empty request and sets fields case by case. If isContinue is null, neither the
        // flag nor the remarks are set. If it is true, the flag is 1. If it is false, the flag is
        // 0 and reason is copied into cancel_remarks. cardId is always set, null included. For
        // example, (9, false, "moved", null) sends flag 0, remarks moved and a null card id for
        // order 9.
        AddSubscriptionPlantRequest req = new AddSubscriptionPlantRequest();
        if (isContinue != null) {
            req.setIsContinue(isContinue ? 1 : 0);
            if (!isContinue) {
                req.setCancel_remarks(reason);
            }
        }
        req.setUser_credit_card_id(cardId);
        return apiRetrofit.create(OrderService.class).updateSubscriptionOrder(id, req).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<NewsListResponse>> newsList(int page) {
        // Pages through the news list by page number.
        return apiRetrofit.create(NewsApi.class).getNewsList(page).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodes(int cid) {
        // Road nodes by cid; getRoadNodesByCar calls getRoadNodeListByCity instead.
        return apiRetrofit.create(KingWayApi.class).getRoadNodeList(cid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> updateCarInfo(int id, UserCar uc) {
        // Clears user_id on the caller's own UserCar before sending, so the object passed in stays
        // changed after this returns. The id argument selects the car for replaceCar.
        if (uc.getUser_id() != null) {
            uc.setUser_id(null);
        }
        return apiRetrofit.create(UserCarApi.class).replaceCar(id, uc).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendAddNewCarEvent(String userId) {
        SendUserIdRequest params = new SendUserIdRequest(userId);
        // Reports AddNewCar with a SendUserIdRequest.
        return adRetrofit.create(S2sEventApi.class).reportAddNewCar(buildCommonParams(), "AddNewCar", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<Void>> readAllNotifications(boolean isPush) {
        // isPush and the formatted current time go into NotificationAllReadRequest.
        String date = dateFormat.format(new Date());
        NotificationAllReadRequest r = new NotificationAllReadRequest(isPush, date);
        return apiRetrofit.create(NotificationApi.class).markAllNotificationsRead(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WarrantyPlanListResponse>> getWarrantyPlanList() {
        // Lists warranty plans with no arguments.
        return apiRetrofit.create(WarrantySetService.class).getWarrantyPlans().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> deleteCreditCard(int id) {
        // Deletes a credit card by id.
        return apiRetrofit.create(UserApi.class).deleteCreditCard(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<TireInspectionResponse>> getTireInspection(int cid) {
        // Reads the tire inspection for cid.
        return apiRetrofit.create(TireInspectionApi.class).getTireInspection(cid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<HttpResult<GasStationAnnotationResponse>> getGasStationAnnotations(List<String> ids) {
        // The ids are joined with commas into one string, so ["a", "b"] becomes a,b, and a null
        // list is sent as an empty string.
        String nids = ids == null ? "" : StringUtil.join(ids, ",");

        return apiRetrofit.create(KingWayApi.class).getGasStationAnnotations(nids)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<GetGiftVoucherListResponse>> getGiftVouchers() {
        // Lists gift vouchers with no arguments.
        return apiRetrofit.create(GiftVoucherApi.class).getGiftVouchers().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetCctvListResponse>> getCctvListByRoad(int rid) {
        // Lists CCTV by road id through getCctvList.
        return apiRetrofit.create(KingWayApi.class).getCctvList(rid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarTicketOrderResponse>> getWashCarTicketOrders() {
        // Lists the user's wash car ticket orders.
        return apiRetrofit.create(WashCarTicketOrderService.class).getUserWashCarTicketOrders().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> setCarDefaultService(int userCarId, int serviceId) {
        // The argument order flips for the constructor, serviceId first and then userCarId. Unlike
        // setDefaultWashCarService, no plant id or flag is sent and no id is passed outside the
        // body.
        SetCarDefaultServiceRequest req = new SetCarDefaultServiceRequest(serviceId, userCarId);
        return apiRetrofit.create(UserCarApi.class).setDefaultService(req).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserFavoriteIdsResponse>> getFavoriteWashCarPlantIds() {
        return apiRetrofit.create(UserFavoriteApi.class).getUserFavoriteIds("washCarPlant").compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> deleteTravelGroup(int id) {
        // Deletes a travel group by id.
        return apiRetrofit.create(TravelTeamApi.class).deleteTravelGroup(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarTicketOrderInfoResponse>> getWashCarTicketOrderInfo(int wtid) {
        // wtid selects one ticket order.
        return apiRetrofit.create(WashCarTicketOrderService.class).getWashCarTicketOrder(wtid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<PrivateTourDetailResponse>> getPrivateTourDetail(String tourId, int userId) {
        // The tour id and user id are forwarded for the private tour detail.
        return apiRetrofit.create(KingWayApi.class).getPrivateTourDetail(tourId, userId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendAddCarToFavoriteEvent(String userId, String carId) {
        // userId and carId go into SendAddCarToFavoriteRequest, reported under the event name
        // AddCarToFavorite.
        SendAddCarToFavoriteRequest params = new SendAddCarToFavoriteRequest(userId, carId);
        return adRetrofit.create(S2sEventApi.class).reportAddCarToFavorite(buildCommonParams(), "AddCarToFavorite", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<SetCollectionResponse>> addMaintenancePlantFavorite(int mpid) {
        // Counterpart of addWashCarPlantFavorite: the same favourite endpoint with only maintenance_plant_id
        // set.
        SetUserFavoriteRequest r = new SetUserFavoriteRequest();
        r.setMaintenance_plant_id(mpid);
        return apiRetrofit.create(UserFavoriteApi.class).addUserFavorite(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> loginWithFacebook(String fbToken, String userId, String email, Integer forceMerge) {
        // The Facebook token comes first in FBLoginRequest, followed by userId, email and
        // forceMerge.
        return apiRetrofit.create(UserApi.class).loginWithFacebook(new FBLoginRequest(fbToken, userId, email, forceMerge))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarTicketGuaranteeResponse>> getWashCarTicketGuarantee() {
        // Reads the wash car ticket guarantee with no arguments.
        return apiRetrofit.create(WashCarTicketService.class).getWashCarTicketGuarantee().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<retrofit2.Response<ResponseBody>> downloadWithInfo(String u) {
        // Returns the whole Response, so headers and status stay available. Only subscribeOn io is
        // applied, and handleResult is skipped.
        return apiRetrofit.create(KingWayApi.class).getByUrl(u).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<ResponseBody> downloadPhoto(int oid) {
        // The order invoice is returned as a raw ResponseBody on io, without the RxTransformers
        // steps.
        return apiRetrofit.create(OrderService.class).getOrderInvoice(oid)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendAddCarWashToFavoriteEvent(String vft, String vwc, String vsi) {
        SendAddCarWashToFavoriteRequest params = new SendAddCarWashToFavoriteRequest(vft, vwc, vsi);
        // Three fields go into SendAddCarWashToFavoriteRequest, reported under the event name
        // AddCarWashToFavorite.
        return adRetrofit.create(S2sEventApi.class).reportAddCarWashToFavorite(buildCommonParams(), "AddCarWashToFavorite", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendShareEvent(String vft, String smi) {
        SendShareRequest params = new SendShareRequest(vft, smi);
        // vft and smi go into SendShareRequest, reported under the event name Share.
        return adRetrofit.create(S2sEventApi.class).reportShare(buildCommonParams(), "Share", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<ReservationListResponse>> getReservations(String rid, String bct) {
        // rid and bct are forwarded unchanged to listReservationForms.
        return apiRetrofit.create(ReservationFormService.class).listReservationForms(rid, bct).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodesByCar(int cartype) {
        // cartype is forwarded to getRoadNodeListByCity.
        return apiRetrofit.create(KingWayApi.class).getRoadNodeListByCity(cartype).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<BrandSeriesMappingResponse>> getBrandSeriesMapping() {
        // Reads the brand-to-series mapping with no arguments.
        return apiRetrofit.create(CarApi.class).getBrandSeriesMapping().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<FindCarResponse>> findCars(Integer page, Integer type, String brand, String series, String sort,
            String keyword) {
        // An empty brand or series is turned into null, so an empty string and null are sent the
        // same way. Other values, including strings of only spaces, pass unchanged.
        String brandValue = brand != null && !brand.isEmpty() ? brand : null;
        String seriesValue = series != null && !series.isEmpty() ? series : null;
        return apiRetrofit.create(CarSearchApi.class).searchCars(page, type, brandValue, seriesValue, sort, keyword)
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<ReservationResponse>> createReservation(int ukid, int wcid, int ws, String cno) {
        // Four values go into ReservationRequest: ukid, wcid, ws and cno.
        ReservationRequest params = new ReservationRequest(ukid, wcid, ws, cno);

        return apiRetrofit.create(ReservationFormService.class).createReservation(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AttractionListResponse>> getAttractionList(String attractionIds) {
        // attractionIds is a single string passed as it is; unlike getGasStationAnnotations, no
        // joining happens here.
        return apiRetrofit.create(KingWayApi.class).getAttractionListByUks(attractionIds).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<HttpResult<ParkingLotListResponse>> getParkingLots(Double lon, Double lat, int radius) {
        // Same three inputs as getGasStations, with the io-only scheduling.
        return apiRetrofit.create(KingWayApi.class).getParkingLots(lon, lat, radius)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<retrofit2.Response<ResponseBody>> downloadFileByUrl(String path) {
        // Puts a fixed image host prefix in front of path and applies no scheduler, so the request
        // runs on whichever thread subscribes, and handleResult is not applied.
        return apiRetrofit.create(UserCarApi.class).getCarByUrl("https://img.carapp.example/original/" + path);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateUser(UpdateUserRequest user) {
        // Sends the caller's UpdateUserRequest as built; updateBudget is a narrower form of this
        // call.
        return apiRetrofit.create(UserApi.class).updateUser(user).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendViewActivityEvent(String vfl, String vsp, String vch, String vpl, String vsi) {
        SendViewActivityRequest params = new SendViewActivityRequest(vfl, vsp, vch, vpl, vsi);
        // Five fields go into SendViewActivityRequest, reported under the event name ViewActivity.
        return adRetrofit.create(S2sEventApi.class).reportViewActivity(buildCommonParams(), "ViewActivity", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<VerifyMobileCodeResponse>> verifyResetPasswordCode(String mobile, String code) {
        // Calls verifyMobile with a VerifyResetPasswordCodeRequest and returns a typed verify
        // response.
        return apiRetrofit.create(UserApi.class).verifyMobile(new VerifyResetPasswordCodeRequest(mobile, code))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> resetPassword(String password, String token) {
        // The password and token go into ResetPasswordRequest in that order.
        return apiRetrofit.create(UserApi.class).resetPassword(new ResetPasswordRequest(password, token))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CheckCarArriveResponse>> checkCarArrive() {
        // Calls checkCarArrive with no arguments.
        return apiRetrofit.create(UserCarApi.class).checkCarArrive().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetOneTimeTokenResponse>> getOneTimeToken() {
        // Reads a one-time token with no arguments.
        return apiRetrofit.create(OneTimeTokenApi.class).getOneTimeToken().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetGiftVoucherResponse>> getGiftVoucher(int id) {
        // Reads one gift voucher by id.
        return apiRetrofit.create(GiftVoucherApi.class).getGiftVoucher(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> verifyEmail(String email) {
        VerifyEmailRequest r = new VerifyEmailRequest(email);
        // The email goes into VerifyEmailRequest.
        return apiRetrofit.create(UserApi.class).verifyEmail(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> changePassword(String password, String passwordToken) {
        // Pairs the new password with passwordToken in ChangePasswordRequest.
        ChangePasswordRequest r = new ChangePasswordRequest(password, passwordToken);
        return apiRetrofit.create(UserApi.class).changePassword(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CarFootprintListResponse>> getCarFootprintList(int u, int fp, String sd, String ed) {
        // The car id, page and both date strings go to getCarFootprintList as given; unlike
        // getCarFootprintChart, missing dates are not filled in.
        return apiRetrofit.create(CarFootprintApi.class).getCarFootprintList(u, fp, sd, ed).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<YearResponse>> getYearList(int brandId, int identifier, String sort) {
        // brandId, identifier and sort are forwarded unchanged.
        return apiRetrofit.create(CarApi.class).getYearList(brandId, identifier, sort).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<MaintenancePlantResponse>> getPublicMaintenancePlants(int mid, Integer cid, Integer dyi, Integer md,
            String vot, String sr, String vud, Double vly, Double lon) {
        // Nine filters are forwarded in order, and the last two Doubles are passed as vly and then
        // lon.
        return apiRetrofit.create(PublicMaintenanceService.class).listPublicMaintenance(mid, cid, dyi, md, vot, sr, vud, vly, lon)
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> loginWithApple(String idToken, String authCode, String email, String onceId,
            Integer forceMerge) {
        // Five values make up AppleLoginRequest in the order idToken, authCode, email, onceId,
        // forceMerge.
        return apiRetrofit.create(UserApi.class).loginWithApple(new AppleLoginRequest(idToken, authCode, email, onceId, forceMerge))
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> logout(String gcmId) {
        LogoutRequest r = new LogoutRequest(gcmId);
        // gcmId is the only field of LogoutRequest.
        return apiRetrofit.create(UserApi.class).logout(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarPlantListResponse>> getPublicWashCarPlants(String cl, Integer li, Double lon, Double lat,
            String wsh, String srt, String ws, Boolean hasMore) {
        // Eight filters are forwarded unchanged to listPublicWashCarPlants.
        return apiRetrofit.create(PublicWashCarPlantService.class).listPublicWashCarPlants(cl, li, lon, lat, wsh, srt, ws, hasMore)
                .compose(RxTransformers.ioToMain()).compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GarageResponse>> searchGarage(String keyword, int page) {
        // An empty keyword becomes null, the same rule findCars applies.
        String value = keyword == null || keyword.isEmpty() ? null : keyword;
        return apiRetrofit.create(UserCarApi.class).getGarage(value, page).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> cancelPendingOrder() {
        // Calls cancelPendingOrder with no arguments.
        return apiRetrofit.create(OrderService.class).cancelPendingOrder().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> addNewPassword(String mobileToken) {
        AddNewPasswordRequest r = new AddNewPasswordRequest(mobileToken);
        // Calls changeWebPassword with only the mobileToken; no password is sent.
        return apiRetrofit.create(UserApi.class).changeWebPassword(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendContactPublisherEvent(String userId) {
        SendUserIdRequest params = new SendUserIdRequest(userId);
        // Reports ContactPublisher with a SendUserIdRequest.
        return adRetrofit.create(S2sEventApi.class).reportContactPublisher(buildCommonParams(), "ContactPublisher", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<ReservationListResponse>> getReservationsByStatus(String st, Integer fm) {
        // st and fm are forwarded to listReservationFormsByCar.
        return apiRetrofit.create(ReservationFormService.class).listReservationFormsByCar(st, fm).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> updateUserCarLog(int ucid, int lgid, UserCarLog ucl) {
        // Car id, log id and the log body, the same order as getUserCarLog.
        return apiRetrofit.create(UserCarLogApi.class).updateUserCarLog(ucid, lgid, ucl).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarPlantCityListResponse>> getWashCarPlantCities() {
        // Reads the wash car plant city list through PublicWashCarPlantService.
        return apiRetrofit.create(PublicWashCarPlantService.class).getPublicWashCarPlantCities().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<ReceiptListResponse>> receiptList() {
        // Lists receipts; addReceipt writes through the same ReceiptApi.
        return apiRetrofit.create(ReceiptApi.class).getReceipts().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateParkingDefaultCreditCard(Integer defaultCreditCardId) {
        // Uses its own request type, separate from updateDefaultCreditCard.
        UpdateIParkingDefaultCreditCard params = new UpdateIParkingDefaultCreditCard(defaultCreditCardId);
        return apiRetrofit.create(UserApi.class).updateParkingDefaultCreditCard(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updatePhoto(String photo) {
        // The photo string goes into UpdatePhotoRequest.
        return apiRetrofit.create(UserApi.class).updatePhoto(new UpdatePhotoRequest(photo)).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CarResponse>> getCar(int cid) {
        // Reads a car by id through CarApi.getCarById.
        return apiRetrofit.create(CarApi.class).getCarById(cid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WarrantyPlanResponse>> getWarrantyPlan(int wsid) {
        // wsid selects one warranty plan.
        return apiRetrofit.create(WarrantySetService.class).getWarrantyPlan(wsid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarAgreementResponse>> getWashCarAgreement() {
        // Reads the wash car agreement with no arguments.
        return apiRetrofit.create(WashCarPlantApi.class).getWashCarAgreement().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CreateWashCarTicketOrderResponse>> createWashCarTicketOrder(int ticketId, int quantity, int plantId,
            String code, int cardId) {
        // Five values go into CreateWashCarTicketOrderRequest. cardId is a primitive int, so it
        // cannot be null.
        CreateWashCarTicketOrderRequest r = new CreateWashCarTicketOrderRequest(ticketId, quantity, plantId, code, cardId);
        return apiRetrofit.create(WashCarTicketOrderService.class).createWashCarTicketOrder(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<SeekCarResponse>> createSeekCar(SeekCar car) {
        // Wraps the caller's SeekCar the same way updateSeekCar does.
        SeekCarRequest r = new SeekCarRequest(car);
        return apiRetrofit.create(HireCarApi.class).createSeekCar(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarTicketResponse>> getWashCarTickets() {
        // Lists wash car tickets; getUsableWashCarTickets calls getUserWashCarTickets instead.
        return apiRetrofit.create(WashCarTicketService.class).getWashCarTickets().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> addCarFootprint(AddCarFootprintRequest cf) {
        // Posts a new footprint with the caller's request as the body.
        return apiRetrofit.create(CarFootprintApi.class).addCarFootprint(cf).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CreditCardListResponse>> creditCardList(int wpid) {
        // Lists the cards for one wash car plant id.
        return apiRetrofit.create(UserApi.class).getWashCarPlantCreditCards(wpid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<AddCreditCardResponse>> addCreditCard(String cn, String exm, String exy, String sc, String ccv,
            String brt, List<Integer> pt) {
        // Seven card values go into AddCreditCardRequest in argument order. All except pt are
        // strings, so an ordering mistake still compiles.
        AddCreditCardRequest r = new AddCreditCardRequest(cn, exm, exy, sc, ccv, brt, pt);
        return apiRetrofit.create(UserApi.class).addCreditCard(r).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UserCollectionIdsResponse>> getCollectionIds() {
        return apiRetrofit.create(CollectionApi.class).getCollectionIds().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> sendMobileForUnbindSocial(String vt) {
        // vt is forwarded to checkMobileUser.
        return apiRetrofit.create(UserApi.class).checkMobileUser(vt).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WeatherResponse>> getCityWeeklyWeather(int cityId) {
        // Seven-day weather by city id.
        return apiRetrofit.create(KingWayApi.class).getWeather7DaysById(cityId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> redeemGiftVoucher(int id) {
        // Redeems a gift voucher by id.
        return apiRetrofit.create(GiftVoucherApi.class).redeemGiftVoucher(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendViewNewsEvent(String flt, String sti, String sct) {
        SendNewsInfoRequest params = new SendNewsInfoRequest(flt, sti, sct);
        // Three fields go into SendNewsInfoRequest, reported under the event name ViewNews.
        return adRetrofit.create(S2sEventApi.class).reportViewNews(buildCommonParams(), "ViewNews", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<CreditCardListResponse>> getCreditCardList() {
        // Lists all the user's credit cards.
        return apiRetrofit.create(UserApi.class).listCreditCards().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<WashCarTicketResponse>> getUsableWashCarTickets() {
        return apiRetrofit.create(WashCarTicketService.class).getUserWashCarTickets().compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CarFootprintResponse>> getCarFootprint(int cid) {
        // Reads one footprint by cid.
        return apiRetrofit.create(CarFootprintApi.class).getCarFootprint(cid).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<UploadPhotoResponse>> uploadCarPhoto(File file) {
        // The file is wrapped in a RequestBody of type multipart/form-data and sent as the part
        // named file, using the file's own name. OkHttp reads the file when the body is written,
        // so it must still exist then. This is the only call in this class that passes false to
        // handleResult.
        RequestBody fileRBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(),
                fileRBody);

        return apiRetrofit.create(UserCarApi.class).uploadCarPhoto(filePart).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(false));
    }

    // 取得收藏的保養廠，並轉換為保養廠列表回應
    @Override
    public Observable<HttpResult<MaintenancePlantResponse>> getUserCollections(int page) {
        // After handleResult, each UserFavorite on the page is turned into a MaintenancePlant, and
        // current_page, last_page and per_page are copied into a new MaintenancePlantResponse with
        // the status kept. For example, two favourites on page 1 of 3 give two plants with current
        // page 1 and last page 3, and an empty page gives an empty list.
        return apiRetrofit.create(UserFavoriteApi.class).getUserFavorites("maintenancePlant", page).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true)).map(rs -> {
                    List<MaintenancePlant> mps = new ArrayList<>();
                    // Relies on getData() and its inner list being non-null; a null would throw
                    // inside map and reach the subscriber as an error.
                    for (UserFavorite f : rs.getData().getData()) {
                        mps.add(new MaintenancePlant(f));
                    }
                    MaintenancePlantResponse responses = new MaintenancePlantResponse(rs.getData().getCurrent_page(), rs.getData().getLast_page(),
                            rs.getData().getPer_page(), mps);
                    return new HttpResult<>(rs.getStatus(), responses);
                });
    }

    @Override
    public Observable<HttpResult<CarFootprintChartResponse>> getCarFootprintChart(int ucid, String sd, String ed) {
        // 未指定日期時，起訖日皆使用本月第一天
        if (sd == null && ed == null) {
            // The default applies only when both dates are null. If just one is null, both values
            // are passed on as they are. Setting DATE to 1 keeps the current time of day, and
            // formatDashDate receives that full date and time.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DATE, 1);

            sd = DateLocationUtils.formatDashDate(c.getTime());
            ed = DateLocationUtils.formatDashDate(c.getTime());
        }

        return apiRetrofit.create(CarFootprintApi.class).getCarFootprintChart(ucid, sd, ed).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<CheckPaymentVerifyResponse>> checkPaymentVerify(int id) {
        // Checks payment verification for the given id.
        return apiRetrofit.create(UserApi.class).checkPaymentVerify(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetTravelGroupMemberListResponse>> getTravelGroupMembers(int id) {
        // Lists the members of one group by id.
        return apiRetrofit.create(TravelTeamApi.class).getTravelGroupMembers(id).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> getPaymentRecordByTimestamp(long vt) {
        // vt becomes its decimal text, so 42 becomes "42", and that is the request's only value.
        // The result is read as a payment record.
        ConfirmLinePayOrderRequest params = new ConfirmLinePayOrderRequest(String.valueOf(vt));

        return apiRetrofit.create(LinePayService.class).confirmLinePayOrder(params).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> uploadUserCar(int uid, String value) {
        // value is wrapped by UserCar's one-string constructor, and uid selects the car for
        // updateCar.
        return apiRetrofit.create(UserCarApi.class).updateCar(uid, new UserCar(value)).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    // 取得收藏的洗車廠，並轉換為洗車廠列表回應
    @Override
    public Observable<HttpResult<WashCarPlantListResponse>> getWashCarPlants(int page) {
        // Same conversion as getUserCollections, but for washCarPlant favourites, building
        // WashCarPlant entries and a WashCarPlantListResponse. This overload takes only a page.
        return apiRetrofit.create(UserFavoriteApi.class).getUserFavorites("washCarPlant", page).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true)).map(rs -> {
                    List<WashCarPlant> wps = new ArrayList<>();
                    for (UserFavorite f : rs.getData().getData()) {
                        wps.add(new WashCarPlant(f));
                    }
                    WashCarPlantListResponse responses = new WashCarPlantListResponse(rs.getData().getCurrent_page(), rs.getData().getLast_page(),
                            rs.getData().getPer_page(), wps);
                    return new HttpResult<>(rs.getStatus(), responses);
                });
    }

    @Override
    public Observable<HttpResult<ReservationResponse>> modifyReservation(int rfId, ReservationModificationRequest rf) {
        // The caller's modification request is sent for reservation form rfId.
        return apiRetrofit.create(ReservationFormService.class).updateReservation(rfId, rf).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<SeekCarListResponse>> getUserSeekCars(int userId) {
        // Lists the seek cars of one user through UserApi.seekCarList.
        return apiRetrofit.create(UserApi.class).seekCarList(userId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Single<retrofit2.Response<EventHttpResult>> sendCompletePublishEvent(String userId) {
        SendUserIdRequest params = new SendUserIdRequest(userId);
        // Reports CompletePublish with a SendUserIdRequest.
        return adRetrofit.create(S2sEventApi.class).reportCompletePublish(buildCommonParams(), "CompletePublish", gson.toJson(params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCode(String mobile) {
        // A null or empty mobile sends a null request instead of a request holding an empty
        // number.
        SendMobileVerifyCodeRequest req = mobile != null && !mobile.isEmpty() ? new SendMobileVerifyCodeRequest(mobile) : null;

        return apiRetrofit.create(UserApi.class).sendMobileVerifyCode(req).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetSignInMissionResponse>> getSignInMissionRecord(int missionId) {
        // Reads the record for one mission id.
        return apiRetrofit.create(SignInMissionApi.class).getSignInMissionRecord(missionId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<Void>> cancelOrder(int orderId) {
        // Cancels an order by id.
        return apiRetrofit.create(OrderService.class).cancelOrder(orderId).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    @Override
    public Observable<HttpResult<GetTransferRecordResponse>> getTransferRecords(TransferType type, TransferRecord.Status status) {
        // type contributes getValue() and status contributes its enum name(), so renaming a
        // TransferRecord.Status constant changes the text that is sent.
        return apiRetrofit.create(TransferApi.class).getTransferRecords(type.getValue(), status.name()).compose(RxTransformers.ioToMain())
                .compose(RxTransformers.handleResult(true));
    }

    // 序列化時保留 null 值的適配器工廠
    @Keep
    public class AllowNullFieldTypeAdapterFactory implements TypeAdapterFactory {
        /**
         * Reading is passed to the delegate unchanged. When writing a null value, serializeNulls
         * is turned on just long enough to emit a JSON null and then turned off, so the null is
         * written even if the writer normally leaves nulls out. Afterwards serializeNulls is
         * false, whatever it was before. Non-null values go to the delegate.
         */
        @Override
        public <T> TypeAdapter<T> create(com.google.gson.Gson gson, TypeToken<T> type) {
            TypeAdapter<T> delegateAdapter = gson.getAdapter(type);
            return new TypeAdapter<T>() {
                @Override public T read(com.google.gson.stream.JsonReader in) throws IOException {
                    return delegateAdapter.read(in);
                }

                @Override public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.setSerializeNulls(true);
                        out.nullValue();
                        out.setSerializeNulls(false);
                    }
                    else {
                        delegateAdapter.write(out, value);
                    }
                }
            };
        }
    }

    // 解析失敗時跳過該值並回傳 null，避免整體解析失敗
    @Keep
    private class SkipParsingErrorTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(com.google.gson.Gson gson, TypeToken<T> type) {
            // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
            // otherwise use and the wrapper never wraps itself. Because the factory answers for
            // every type, each nested value is wrapped as well, so a failure is caught at the
            // innermost value that fails.
            TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                
                @Override
                public T read(JsonReader in) throws IOException {
                    // Only JsonSyntaxException is caught; skipValue then discards the next value
                    // in the stream. For example, a field expecting an object that receives a
                    // string fails here, the string is skipped, and only that field becomes null
                    // while its siblings parse normally. Other IOExceptions still propagate and
                    // fail the response.
                    try {
                        // 嘗試正常解析
                        return delegateAdapter.read(in);
                    } catch (JsonSyntaxException e) {
                        // 忽略解析錯誤的字段
                        in.skipValue();
                        return null;
                    }
                }

                // Writing is not guarded, so any error from the delegate propagates to the caller.
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // 直接交由委派的適配器寫入
                    delegateAdapter.write(out, value);
                }
            };
        }
    }
}
