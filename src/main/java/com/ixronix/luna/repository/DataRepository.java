/*
 * Gives the app's screens one object for both stored settings and server requests. It implements
 * SettingsStore by passing each setting to localSource, and RemoteApi by passing each request to
 * remoteSource. It also keeps an access token and a User in memory, in front of the stored copies.
 * Most remote methods return the remote Observable or Single unchanged. The others add doOnNext or
 * zipWith steps: these sort car photos, mark items as collected by matching ids from a second
 * request, or write tokens and the fetched user into storage. The login and sign-up flows run the
 * token request, then getUser, then device registration with the messaging token, and finally emit
 * the original token result. init must run before getInstance. The block of extra names at the end
 * forwards to the methods above, and most of them pass their arguments straight through.
 */
package com.ixronix.luna.repository;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.data.model.request.AddCarFootprintRequest;
import com.ixronix.luna.data.model.request.CreateWarrantyRequest;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.data.model.request.ReservationModificationRequest;
import com.ixronix.luna.data.model.request.UpdateUserRequest;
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
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.CarInfoResponse;
import com.ixronix.luna.data.model.response.CarPriceResponse;
import com.ixronix.luna.data.model.response.CarResponse;
import com.ixronix.luna.data.model.response.CheckCarArriveResponse;
import com.ixronix.luna.data.model.response.CheckPaymentVerifyResponse;
import com.ixronix.luna.data.model.response.CityResponse;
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
import com.ixronix.luna.data.model.response.PublicSmartParkingLot;
import com.ixronix.luna.data.model.response.PublishedListResponse;
import com.ixronix.luna.data.model.response.ReceiptListResponse;
import com.ixronix.luna.data.model.response.ReceiptResponse;
import com.ixronix.luna.data.model.response.RefreshTokenResponse;
import com.ixronix.luna.data.model.response.RefreshTypeTokenResponse;
import com.ixronix.luna.data.model.response.Reservation;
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
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserBonusResponse;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.data.model.response.UserCarLogListResponse;
import com.ixronix.luna.data.model.response.UserCarLogResponse;
import com.ixronix.luna.data.model.response.UserCarResponse;
import com.ixronix.luna.data.model.response.UserCollectionIdsResponse;
import com.ixronix.luna.data.model.response.UserFavoriteIdsResponse;
import com.ixronix.luna.data.model.response.UserTourListResponse;
import com.ixronix.luna.data.model.response.UserWishCarListResponse;
import com.ixronix.luna.data.model.response.UserWishCarResponse;
import com.ixronix.luna.data.model.response.VerifyMobileCodeResponse;
import com.ixronix.luna.data.model.response.VerifyMobileForTokenResponse;
import com.ixronix.luna.data.model.response.WarrantyPlanListResponse;
import com.ixronix.luna.data.model.response.WarrantyPlanResponse;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.data.model.response.WarrantyReservationListResponse;
import com.ixronix.luna.data.model.response.WarrantyReservationResponse;
import com.ixronix.luna.data.model.response.WashCarAgreementResponse;
import com.ixronix.luna.data.model.response.WashCarIntroResponse;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.data.model.response.WashCarPlantCity;
import com.ixronix.luna.data.model.response.WashCarPlantCityListResponse;
import com.ixronix.luna.data.model.response.WashCarPlantDefaultPaymentResponse;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;
import com.ixronix.luna.data.model.response.WashCarPlantResponse;
import com.ixronix.luna.data.model.response.WashCarTicketGuaranteeResponse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfoResponse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderResponse;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUseResponse;
import com.ixronix.luna.data.model.response.WashCarTicketResponse;
import com.ixronix.luna.data.model.response.WeatherDistrict;
import com.ixronix.luna.data.model.response.WeatherResponse;
import com.ixronix.luna.data.model.response.YearResponse;
import com.ixronix.luna.data.remote.RemoteApi;
import com.ixronix.luna.prefs.SettingsStore;
import com.ixronix.luna.speedtrap.ValueHolder;
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCity;
import com.ixronix.luna.util.DateLocationUtils;
import com.tortafen.engine.KwEngineService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

/**
 * The class implements both interfaces itself, so it can be handed to any code that expects a
 * SettingsStore or a RemoteApi. Persistence is done by the injected localSource and network I/O by
 * remoteSource. What this class adds is the in-memory token and user cache, plus the
 * post-processing that some responses get before subscribers see them.
 */
public class DataRepository implements SettingsStore, RemoteApi {

    /**
     * The single shared repository. Only init assigns it; getInstance reads it and throws while it
     * is still null.
     */
    private static DataRepository instance;

    /**
     * Stored as the application context rather than the context passed in, so it does not tie the
     * repository to a single screen. It is used to open assets in loadCities and
     * loadWeatherDistricts, to reach the files directory for the brand-series mapping file, and to
     * fetch the advertising id.
     */
    private Context appContext;
    /**
     * The persistent settings backend. Every SettingsStore method in this class ends up here, some
     * after checking the in-memory token or user first, and the login chains also write tokens to
     * it directly.
     */
    private SettingsStore localSource;
    /**
     * The network backend. Each RemoteApi override calls the method of the same name on it. A few
     * then attach doOnNext or zipWith steps before returning the stream.
     */
    private RemoteApi remoteSource;

    /**
     * Held here only so other components can get it through getKwEngine. It is null until
     * setKwEngine is called; nothing else in this class reads it.
     */
    private KwEngineService kwEngine;

    /**
     * Keeps crash reports tagged with the current user id. getUser sets the id from each fetched
     * user, and clearAll resets it so later reports are no longer tied to the signed-out account.
     */
    private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Private, so instances come only from init, which keeps one repository per process behind the
     * static field.
     */
    private DataRepository(Context context, SettingsStore localSource, RemoteApi remoteSource) {
        this.appContext = context.getApplicationContext();
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    /**
     * The in-memory access token. getAccessToken returns it while it is non-empty and falls back
     * to localSource when it is empty. Only setAccessToken and clearAll assign it. The login
     * chains write tokens to localSource without touching this field.
     */
    private String accessToken = "";
    /**
     * The held user. setUser copies fields into this same object rather than replacing it, so
     * other code that keeps this reference sees the update. getCurrentUser returns it only once it
     * has an id. clearAll replaces it with a fresh User.
     */
    private User user = new User();

    public List<PublicSmartParkingLot> smartParkingLots;

    // Keeps the incoming user unless the stored one has a later update time
    private User pickNewerUser(User incoming, User stored) {
        User out;

        // An incoming user without an update time cannot be compared, so the stored user is kept.
        // That holds even if stored is null, in which case null is returned.
        if (incoming == null || incoming.getUpdated_at() == null || incoming.getUpdated_at().isEmpty()) {
            out = stored;
        } else if (stored == null || stored.getUpdated_at() == null || stored.getUpdated_at().isEmpty()) {
            // The stored user has no usable time, so the incoming one wins by default. This
            // includes a null stored user, as on first sign-in.
            out = incoming;
        } else {
            // before() is strict, so ties go to the incoming user. Example: incoming at 10:00 and
            // stored at 11:00 on the same day makes before() true, so stored is kept. Both at
            // 10:00 makes it false, so incoming replaces stored.
            out = DateLocationUtils.parseDate(incoming.getUpdated_at()).before(DateLocationUtils.parseDate(stored.getUpdated_at()))
                    ? stored : incoming;
        }

        return out;
    }

    /**
     * Never creates the repository. If init has not run, it throws NullPointerException with the
     * message "Null instance", so application startup must call init before any screen asks for
     * the repository. The synchronized block only rechecks the field under the class lock before
     * throwing.
     */
    public static DataRepository getInstance() {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    throw new NullPointerException("Null instance");
                }
            }
        }
        return instance;
    }

    /**
     * Double-checked creation under the class lock. The first call builds the repository; later
     * calls return the existing one and ignore their arguments. The context and sources passed on
     * the first call therefore stay in use for as long as the static field holds the instance.
     */
    public static DataRepository init(Context context, SettingsStore localSource, RemoteApi remoteSource) {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository(context, localSource, remoteSource);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<HttpResult<UserCarLogResponse>> getUserCarLog(int userCarId, int page) {
        // A direct forward. getCarLog, among the extra names at the end of the class, reaches the
        // server through this method.
        return remoteSource.getUserCarLog(userCarId, page);
    }

    @Override
    public Observable<HttpResult<GetUserGiftVoucherResponse>> getUserGiftVoucher(int count) {
        return remoteSource.getUserGiftVoucher(count);
    }

    @Override
    public Single<Response<EventHttpResult>> sendAddReserveRepairToFavoriteEvent(String category, String action, String label) {
        return remoteSource.sendAddReserveRepairToFavoriteEvent(category, action, label);
    }

    @Override
    public Single<Response<EventHttpResult>> sendSearchCarWashEvent(String category, String action, String label) {
        return remoteSource.sendSearchCarWashEvent(category, action, label);
    }

    @Override
    public void setCustomQuickActions(List<String> texts) {
        // Stored as given. loadCustomQuickActions and saveCustomQuickActions at the end of the
        // class are other names for the getter and this setter.
        localSource.setCustomQuickActions(texts);
    }

    @Override
    public Observable<HttpResult<Void>> addUserTour(int carId, String model) {
        return remoteSource.addUserTour(carId, model);
    }

    @Override
    public Observable<HttpResult<GetUserAttractionCommentResponse>> getUserAttractionComments(int userId, int page, String pathId) {
        return remoteSource.getUserAttractionComments(userId, page, pathId);
    }

    @Override
    public Observable<HttpResult<CreateTravelGroupResponse>> createTravelGroup(String nickname) {
        return remoteSource.createTravelGroup(nickname);
    }

    @Override
    public Observable<HttpResult<Void>> addUserComment(int carId, String mileage, String useFrequency, Integer fileId) {
        return remoteSource.addUserComment(carId, mileage, useFrequency, fileId);
    }

    @Override
    public boolean isShowTransferInstruction() {
        return localSource.isShowTransferInstruction();
    }

    @Override
    public long getSpeedDetectionDelay() {
        // Read back exactly as setSpeedDetectionDelay stored it. No default or range is applied
        // here, so any default comes from localSource.
        return localSource.getSpeedDetectionDelay();
    }

    @Override
    public Single<HttpResult<PublicParkingLotListResponse>> getPublicParkingLots() {
        return remoteSource.getPublicParkingLots();
    }

    @Override
    public Observable<HttpResult<WarrantyReservationListResponse>> getWarrantyReservationList(Integer userId) {

        // Before subscribers see the list, sorts the photos of each reservation's car with
        // PhotoSorter. The sort works in place on the lists held by the response objects, so no
        // copy is made.
        return remoteSource.getWarrantyReservationList(userId)
                .doOnNext(it -> {
                    List<WarrantyReservation> reservations = it.getData().getData();

                    for (WarrantyReservation reservation : reservations) {
                        UserCar userCar = reservation.getUser_car();
                        if (userCar == null) {
                            return;
                        }

                        List<UserCar.Photo> photos = userCar.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            // Collections.sort is stable and reorders the photo list the car
                            // already holds. Lists that are null or empty are left alone, so
                            // PhotoSorter never sees an empty list.
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }
                    }

                    // Sets back the same list reference it read, so the in-place sort above is
                    // what actually changes the result.
                    it.getData().setData(reservations);
                });
    }

    @Override
    public Observable<HttpResult<GetCctvListResponse>> getCctvListByCity(int roadId) {
        return remoteSource.getCctvListByCity(roadId);
    }

    @Override
    public void setSpeedDetectionDelay(long delay) {
        // Passed straight to localSource with no bounds check; getSpeedDetectionDelay returns it
        // unchanged.
        localSource.setSpeedDetectionDelay(delay);
    }

    @Override
    public Observable<HttpResult<ReceiptResponse>> addReceipt(String type, String title, String taxId, Integer targetId,
            String carrier, String email) {
        return remoteSource.addReceipt(type, title, taxId, targetId, carrier, email);
    }

    @Override
    public boolean isWashCarHintViewed() {
        return localSource.isWashCarHintViewed();
    }

    @Override
    public boolean isSpeedDetectionRedLightEnabled() {
        return localSource.isSpeedDetectionRedLightEnabled();
    }

    @Override
    public Observable<HttpResult<WeatherResponse>> getCityWeather(int cityId) {
        return remoteSource.getCityWeather(cityId);
    }

    @Override
    public Observable<HttpResult<MaintenanceTimeResponse>> getMaintenanceTime(int userCarId) {
        return remoteSource.getMaintenanceTime(userCarId);
    }

    @Override
    public Single<Response<EventHttpResult>> sendClickAssistantMenuEvent(String category, String action) {
        return remoteSource.sendClickAssistantMenuEvent(category, action);
    }

    @Override
    public void clearAll() {
        // Memory goes back to the values the fields start with. getAccessToken and getCurrentUser
        // then fall through to localSource, which is cleared next.
        this.user = new User();
        this.accessToken = "";

        localSource.clearAll();

        // An empty id detaches crash reports made after sign-out from the previous user. getUser
        // puts a real id back on the next successful fetch.
        crashlytics.setUserId("");

        // Posts a zero count as a ValueHolder, the same event type setUnreadCount posts, so
        // subscribers that show the unread count reset along with the cleared storage.
        EventBus.getDefault().post(new ValueHolder(0));
    }

    @Override
    public void setShowTransferInstruction(boolean show) {
        localSource.setShowTransferInstruction(show);
    }

    @Override
    public Single<Response<EventHttpResult>> sendSearchPublishCarEvent(String category, String action, String label, String value,
            String screen, String source, String target) {
        return remoteSource.sendSearchPublishCarEvent(category, action, label, value, screen, source, target);
    }

    @Override
    public Observable<HttpResult<GetTravelGroupListResponse>> getTravelGroups() {
        return remoteSource.getTravelGroups();
    }

    @Override
    public Observable<HttpResult<Void>> deleteCarFootprint(int id) {
        return remoteSource.deleteCarFootprint(id);
    }

    @Override
    public Observable<HttpResult<PaymentRecordListResponse>> getPaymentRecords(String targetType, String searchType) {
        return remoteSource.getPaymentRecords(targetType, searchType);
    }

    @Override
    public void setSignUpEventId(int eventId) {
        localSource.setSignUpEventId(eventId);
    }

    @Override
    public Observable<HttpResult<Void>> setDefaultWashCarService(int userCarId, int footprintId, int status, boolean isMaintenance) {
        return remoteSource.setDefaultWashCarService(userCarId, footprintId, status, isMaintenance);
    }

    @Override
    public boolean isSpeedDetectionSafetyDistanceEnabled() {
        return localSource.isSpeedDetectionSafetyDistanceEnabled();
    }

    @Override
    public Observable<HttpResult<JoinTravelGroupResponse>> joinTravelGroup(String inviteCode, String nickname) {
        return remoteSource.joinTravelGroup(inviteCode, nickname);
    }

    @Override
    public Observable<HttpResult<CarFootprintOverviewResponse>> getCarFootprintOverview(int userCarId) {
        return remoteSource.getCarFootprintOverview(userCarId);
    }

    @Override
    public Single<Response<EventHttpResult>> sendViewCarEvent(String category, String action, String label, String value,
            String screen, String source, String target, String extra, String userId, String carId, String time,
            String platform) {
        return remoteSource.sendViewCarEvent(category, action, label, value, screen, source, target, extra, userId,
                carId, time, platform);
    }

    @Override
    public Observable<HttpResult<Void>> payUpOrder(int userCarId, int footprintId) {
        return remoteSource.payUpOrder(userCarId, footprintId);
    }

    @Override
    public Observable<HttpResult<Void>> checkUserParkingOrder() {
        return remoteSource.checkUserParkingOrder();
    }

    @Override
    public void setUserNickname(String nickname) {
        // getUser also writes the nickname from every fetched user, so a value set here lasts only
        // until the next successful user fetch.
        localSource.setUserNickname(nickname);
    }

    @Override
    public Single<Response<EventHttpResult>> sendCompleteAddSaleCarEvent(String category) {
        return remoteSource.sendCompleteAddSaleCarEvent(category);
    }

    @Override
    public Observable<HttpResult<CouponListResponse>> getCoupons() {
        return remoteSource.getCoupons();
    }

    @Override
    public Observable<HttpResult<GarageResponse>> getRecommendedGarage() {
        return remoteSource.getRecommendedGarage();
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateName(String token) {
        return remoteSource.updateName(token);
    }

    @Override
    public Single<Response<EventHttpResult>> sendClickEntryMenuEvent(String category, String action) {
        return remoteSource.sendClickEntryMenuEvent(category, action);
    }

    @Override
    public boolean isSpeedDetectionAseEnabled() {
        return localSource.isSpeedDetectionAseEnabled();
    }

    @Override
    public Observable<HttpResult<Void>> createChatRoom(String targetType, int targetId, int score, int userId) {
        return remoteSource.createChatRoom(targetType, targetId, score, userId);
    }

    @Override
    public Observable<HttpResult<WarrantyReservationResponse>> createWarranty(CreateWarrantyRequest request) {
        return remoteSource.createWarranty(request);
    }

    @Override
    public Observable<HttpResult<Void>> deleteSeekCar(int warrantyReservationNumber) {
        return remoteSource.deleteSeekCar(warrantyReservationNumber);
    }

    @Override
    public Observable<HttpResult<SignInMissionSuccessResponse>> signIn(int index) {
        return remoteSource.signIn(index);
    }

    @Override
    public void setWashCarHintViewed(boolean viewed) {
        localSource.setWashCarHintViewed(viewed);
    }

    @Override
    public Observable<HttpResult<AddCreditCardResponse>> editCreditCard(int isDefault, String name, String condCode,
            List<Integer> paymentMethodIds) {
        return remoteSource.editCreditCard(isDefault, name, condCode, paymentMethodIds);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateBirthday(String userIdExternal) {
        return remoteSource.updateBirthday(userIdExternal);
    }

    @Override
    public Observable<HttpResult<Void>> deleteUserCarLog(int userId, int reservationNumber) {
        return remoteSource.deleteUserCarLog(userId, reservationNumber);
    }

    @Override
    public Observable<HttpResult<TourDetailResponse>> getTourDetail(String oid) {
        return remoteSource.getTourDetail(oid);
    }

    @Override
    public Single<Response<EventHttpResult>> sendSearchEvent(String category, String action, String label, String value,
            String screen, String source) {
        return remoteSource.sendSearchEvent(category, action, label, value, screen, source);
    }

    @Override
    public Single<Response<EventHttpResult>> sendClickMemberRescueEvent(String category) {
        return remoteSource.sendClickMemberRescueEvent(category);
    }

    @Override
    public Observable<HttpResult<BindSocialiteResponse>> bindSocialite(String userIdExternal, String provider) {
        return remoteSource.bindSocialite(userIdExternal, provider);
    }

    @Override
    public void setUserAaid(String advertisingId) {
        // fetchAdvertisingId writes the same stored value from its background task, so the later
        // of the two writes wins.
        localSource.setUserAaid(advertisingId);
    }

    @Override
    public Observable<HttpResult<WarrantyReservationResponse>> getWarrantyReservation(int warrantyReservationNumber) {

        // Applies the same photo ordering as getWarrantyReservationList, to the single
        // reservation's car. A reservation without a car passes through unchanged.
        return remoteSource.getWarrantyReservation(warrantyReservationNumber)
                .doOnNext(it -> {
                    WarrantyReservation warrantyReservation = it.getData().getData();

                    UserCar userCar = warrantyReservation.getUser_car();
                    if (userCar == null) {
                        return;
                    }

                    List<UserCar.Photo> photos = userCar.getPhotos();

                    if (photos != null && !photos.isEmpty()) {
                        Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                    }

                    // The reservation object read above is set back unchanged, so only the
                    // in-place photo sort alters the response.
                    it.getData().setData(warrantyReservation);
                });
    }

    @Override
    public Single<HttpResult<PublicParkingLotResponse>> getPublicParkingLot() {
        return remoteSource.getPublicParkingLot();
    }

    @Override
    public Observable<HttpResult<Void>> checkLicensePlate(Integer userId, String note) {
        return remoteSource.checkLicensePlate(userId, note);
    }

    @Override
    public Observable<HttpResult<Void>> updateTravelGroupMember(int userId, String phone, boolean isDefault) {
        return remoteSource.updateTravelGroupMember(userId, phone, isDefault);
    }

    @Override
    public Observable<HttpResult<Void>> removeSocialite(String phone) {
        return remoteSource.removeSocialite(phone);
    }

    @Override
    public Observable<HttpResult<ServiceItemResponse>> getServiceItems() {
        return remoteSource.getServiceItems();
    }

    @Override
    public Observable<HttpResult<NewsResponse>> getNews(int newsCode) {
        return remoteSource.getNews(newsCode);
    }

    @Override
    public Observable<HttpResult<Void>> renameTravelGroup(int userCarId, String plate) {
        return remoteSource.renameTravelGroup(userCarId, plate);
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyForToken(String mobile) {
        // sendMobileVerifyCodeByPhone at the end of the class sends this same request.
        return remoteSource.sendMobileVerifyForToken(mobile);
    }

    @Override
    public Observable<HttpResult<SetCollectionResponse>> setCollection(int id) {
        // addCollection, removeCollection, setCarCollection and toggleCarCollection all reach this
        // one request with the id unchanged, so each of them sends the same call to the server.
        return remoteSource.setCollection(id);
    }

    @Override
    public Set<Integer> getAdvertisementViewed() {
        // Holds the ids recorded by addAdvertisementViewed. getShownPopupAdvertisementIds returns
        // this same set.
        return localSource.getAdvertisementViewed();
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getBrands(boolean showDetails) {
        return remoteSource.getBrands(showDetails);
    }

    @Override
    public Observable<HttpResult<EventListResponse>> getEvents() {
        return remoteSource.getEvents();
    }

    @Override
    public Observable<HttpResult<UserCarLogListResponse>> getCarLogs(int userCarId, int page) {
        return remoteSource.getCarLogs(userCarId, page);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateDefaultCreditCard(Integer userId) {
        // The server answers with the updated user. That user goes through setUser, which compares
        // update times against the held user before it persists or copies anything. A response
        // without a user leaves the cached and stored user as they are.
        return remoteSource.updateDefaultCreditCard(userId)
                .doOnNext(it -> {
                    User newUser = it.getData().getData();

                    if (newUser == null) {
                        return;
                    }

                    setUser(newUser);
                });
    }

    @Override
    public Observable<HttpResult<Void>> verifyMobileCode(String accessToken, String scope) {
        return remoteSource.verifyMobileCode(accessToken, scope);
    }

    @Override
    public boolean isSpeedDetectionPortableEnabled() {
        return localSource.isSpeedDetectionPortableEnabled();
    }

    /**
     * Runs getBrandSeriesMapping on the io scheduler only for its side effect: the doOnNext there
     * writes the mapping file that loadBrandSeriesMapping reads. Any failure, from the request or
     * from the file write, is turned into an empty HttpResult, so the subscription ends without an
     * error. The Disposable it returns is not kept.
     */
    public void prefetchBrandSeries() {
        getBrandSeriesMapping()
                .subscribeOn(Schedulers.io()).onErrorReturnItem(new HttpResult<>()).subscribe();
    }

    @Override
    public Observable<HttpResult<AddCarResponse>> addCar(UserCar userCar) {
        return remoteSource.addCar(userCar);
    }

    @Override
    public Observable<HttpResult<WashCarPlantDefaultPaymentResponse>> getWashCarPlantDefaultPayment() {
        return remoteSource.getWashCarPlantDefaultPayment();
    }

    @Override
    public Single<Response<EventHttpResult>> sendReserveEvent(String category, String action, String label, String value,
            String screen) {
        return remoteSource.sendReserveEvent(category, action, label, value, screen);
    }

    @Override
    public Observable<HttpResult<PublishedListResponse>> getPublishedCars(int user_id, String owner_name, String owner_brand, String owner_series, String owner_model, String owner_year, String owner_color, String owner_plate, String owner_vin, String deal_price, String description, ArrayList<Integer> photo_ids, List<CarFilterCity> cities
    ) {

        // Fallback for the collected-id request: a 200 result holding an empty list. If that
        // request fails, the car list still comes through, with no car marked collected.
        HttpResult<UserCollectionIdsResponse> dummyUserCollectionIds = new HttpResult<>(200,
                new UserCollectionIdsResponse(new ArrayList<>()));

        // Marks collected, hottest and latest cars from the id lists
        return remoteSource
                .getPublishedCars(user_id, owner_name, owner_brand, owner_series, owner_model, owner_year, owner_color, owner_plate, owner_vin, deal_price, description, photo_ids, cities)
                .zipWith(remoteSource.getCollectionIds().onErrorReturnItem(dummyUserCollectionIds), (result, idsResult) -> {
                    // zipWith pairs the first emission of each request, so this runs only after
                    // both have answered. The published-car request has no fallback, so its error
                    // ends the returned stream.
                    List<UserCar> cars = result.getData().getData();
                    List<Integer> hottestIds = result.getData().getHottest_ids();
                    List<Integer> latestIds = result.getData().getLatest_ids();
                    List<Integer> collectedIds = idsResult.getData().getData();

                    // Each car is checked against three id lists by linear scan, so n cars and k
                    // ids cost up to n times k comparisons per list. For example, 20 cars checked
                    // against 50 collected ids make up to 1,000 comparisons.
                    for (UserCar car : cars) {
                        // Null entries are skipped but stay in the list, so screens reading it
                        // still have to allow for them.
                        if (car == null) {
                            continue;
                        }

                        List<UserCar.Photo> photos = car.getPhotos();

                        // The photos of every non-null car are sorted here, whether or not any id
                        // list matches it.
                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }

                        // Flags are only ever set to true in this loop. A car that matches no id
                        // keeps whatever collected, hot or latest value it was parsed with.
                        if (collectedIds != null && !collectedIds.isEmpty()) {
                            for (Integer id : collectedIds) {
                                // car.getId() must not be null, because intValue unboxes it. The
                                // list element is unboxed as well for the == comparison, so a null
                                // id in the list would throw too.
                                if (car.getId().intValue() == id) {
                                    car.setCollected(true);
                                    break;
                                }
                            }
                        }

                        if (hottestIds != null && !hottestIds.isEmpty()) {
                            for (Integer id : hottestIds) {
                                if (car.getId().intValue() == id) {
                                    car.setHot(true);
                                    break;
                                }
                            }
                        }

                        if (latestIds != null && !latestIds.isEmpty()) {
                            for (Integer id : latestIds) {
                                if (car.getId().intValue() == id) {
                                    car.setLatest(true);
                                    break;
                                }
                            }
                        }
                    }

                    // Sets back the same list reference, now carrying the sorted photos and the
                    // flags.
                    result.getData().setData(cars);
                    return result;
                });
    }

    @Override
    public int getUserId() {
        // Written by getUser from each fetched user and by setUserId. modifyReservation compares
        // it with the buyer id to decide which party the current user is.
        return localSource.getUserId();
    }

    @Override
    public Observable<HttpResult<Void>> addUserCarLog(int userCarId, UserCarLog userCarLog) {
        return remoteSource.addUserCarLog(userCarId, userCarLog);
    }

    @Override
    public Observable<HttpResult<Void>> deleteCar(int carId) {
        return remoteSource.deleteCar(carId);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateCity(String phone) {
        return remoteSource.updateCity(phone);
    }

    @Override
    public Observable<HttpResult<Void>> setUserFavorite(int userCarId, String nickname) {
        return remoteSource.setUserFavorite(userCarId, nickname);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateIntro(String intro) {
        return remoteSource.updateIntro(intro);
    }

    public Context getAppContext() {
        // Always the application context captured in the constructor, never a screen's context.
        return appContext;
    }

    @Override
    public Observable<HttpResult<ReservationResponse>> getReservation(int reservationNumber, String phone) {

        // Sorts the photos of the single reservation's car in place. A missing reservation or car
        // ends the step early, and the result passes through untouched.
        return remoteSource.getReservation(reservationNumber, phone)
                .doOnNext(it -> {
                    Reservation reservation = it.getData().getData();

                    if (reservation == null) {
                        return;
                    }

                    UserCar userCar = reservation.getUser_car();
                    if (userCar == null) {
                        return;
                    }

                    List<UserCar.Photo> photos = userCar.getPhotos();

                    if (photos != null && !photos.isEmpty()) {
                        Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                    }

                    // Writes back the same car and reservation objects, so only the in-place sort
                    // alters the response.
                    reservation.setUser_car(userCar);
                    it.getData().setData(reservation);
                });
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getCarTypes(int brand, int series, int model, String year) {
        return remoteSource.getCarTypes(brand, series, model, year);
    }

    @Override
    public Single<Response<EventHttpResult>> sendContactEvent(String category) {
        return remoteSource.sendContactEvent(category);
    }

    @Override
    public Observable<HttpResult<VerifyMobileForTokenResponse>> verifyMobileForToken(String mobile, String verifyCode) {
        return remoteSource.verifyMobileForToken(mobile, verifyCode);
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> createWashOrder(int user_id, Integer user_car_id, int target_id, String cond_code, String target_type, int total_price, Integer cond_id, Integer payment_status, InputCreditCard credit_card, Boolean soft_book) {

        return remoteSource.createWashOrder(
                user_id,
                user_car_id,
                target_id,
                cond_code,
                target_type,
                total_price,
                cond_id,
                payment_status,
                credit_card,
                soft_book
        );
    }

    /**
     * Builds one pair per energy option, with true where the option's name equals the car's own
     * energy string. Screens can then tell which option belongs to the car without comparing
     * themselves.
     */
    public Observable<List<Pair<Boolean, CarInfo>>> getEnergyMatchedCarInfos(int carId) {
        Observable<HttpResult<CarInfoResponse>> zero = remoteSource.getEnergyList();
        Observable<HttpResult<CarResponse>> one = remoteSource.getCar(carId);

        // zip waits for one item from each request. Example: options A, B and C with car energy B
        // give (false, A), (true, B) and (false, C). retry(4) resubscribes to both requests on any
        // error, up to four more times, so one failure can send each request up to five times in
        // all.
        return Observable
                .zip(zero, one, (result1, result2) -> {
                    List<Pair<Boolean, CarInfo>> out = new ArrayList<>();

                    // If either response has no data object, these reads throw inside zip, and
                    // that throw is an error the retry above resubscribes on.
                    List<CarInfo> carInfos = result1.getData().getData();

                    String energy = result2.getData().getData().getEnergy();

                    // A missing list yields an empty list; a missing energy matches no entry.
                    if (carInfos == null) {
                        // A null option list yields an empty list rather than an error. Screens
                        // then show no choices.
                        return out;
                    }

                    for (CarInfo info : carInfos) {
                        // equals is case-sensitive and requires a non-null energy, so a car
                        // without an energy produces all-false pairs, one per option.
                        out.add(new Pair<>(energy != null && energy.equals(info.getName()), info));
                    }

                    return out;
                })
                .retry(4L)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<WashCarIntroResponse>> getWashCarIntro() {
        return remoteSource.getWashCarIntro();
    }

    @Override
    public Observable<HttpResult<UserWishCarListResponse>> getUserWishCars() {
        return remoteSource.getUserWishCars();
    }

    @Override
    public Observable<HttpResult<UserWishCarResponse>> updateUserWishCar(int id, String email, String phone) {
        return remoteSource.updateUserWishCar(id, email, phone);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateGender(String account) {
        return remoteSource.updateGender(account);
    }

    @Override
    public Single<Response<EventHttpResult>> sendContactCarOwnerEvent(String category) {
        return remoteSource.sendContactCarOwnerEvent(category);
    }

    @Override
    public Observable<HttpResult<CollectionResponse>> getCollections(int userId) {

        // Every car returned by this request is marked collected in memory, so no second id
        // request is needed here, unlike getPublishedCars and the single-car methods.
        return remoteSource.getCollections(userId)
                .doOnNext(result -> {
                    List<UserCar> userCars = result.getData().getData();

                    // A null car list passes through without any flags being set.
                    if (userCars == null) {
                        return;
                    }

                    for (UserCar userCar : userCars) {
                        userCar.setCollected(true);
                    }
                });
    }

    @Override
    public Observable<HttpResult<UserCarLogListResponse>> getUserCarLogs(int userCarId, int year) {
        return remoteSource.getUserCarLogs(userCarId, year);
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendResetPassword(String mobile) {
        return remoteSource.sendResetPassword(mobile);
    }

    @Override
    public Single<Response<EventHttpResult>> sendListPublishCarEvent(String category) {
        return remoteSource.sendListPublishCarEvent(category);
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> loginWithGoogle(
            String socialSecret, String phone, String email, Integer mobilePin) {

        // Saves the returned tokens to localSource directly, bypassing setAccessToken. As a result
        // the accessToken field keeps its previous value and IMKitHelper.login is not called in
        // this chain. flatMap then runs getUser, whose own doOnNext caches and stores the user.
        // The final map swaps the user response back for this login result, so subscribers receive
        // the token response, and only after the user fetch has finished.
        return remoteSource.loginWithGoogle(socialSecret, phone, email, mobilePin)
                .doOnNext(it -> {
                    localSource.setAccessToken(it.getData().getData().getAccess_token());
                    localSource.setRefreshToken(it.getData().getData().getRefresh_token());
                })
                .flatMap(result -> getUser()
                        .doOnNext(userResult -> {
                            // Without a user id there is nothing to register the device against.
                            // The messaging setup is skipped, but the login result still flows on.
                            if (userResult.getData() == null || userResult.getData().getData() == null || userResult.getData().getData().getId() == null) {
                                return;
                            }

                            try {
                                // Tasks.await blocks the current thread and throws if called on
                                // the main thread, so this chain must be subscribed on a
                                // background scheduler. If the instance id does not arrive within
                                // 60 seconds, a TimeoutException is thrown and caught by the empty
                                // catch below.
                                String token = Tasks.await(
                                        FirebaseInstanceId.getInstance().getInstanceId(),
                                        60L,
                                        TimeUnit.SECONDS
                                ).getToken();

                                // Stores the token through setFirebaseToken, which also subscribes
                                // IMKitHelper with it.
                                setFirebaseToken(token);

                                // Registration runs as its own subscription, and its outcome is
                                // ignored. Errors become an empty HttpResult, so the login result
                                // is emitted whether or not the device was saved.
                                saveDevice(
                                                userResult.getData().getData().getId(),
                                                token,
                                                null
                                        )
                                        .onErrorReturnItem(new HttpResult<>())
                                        .subscribe();

                                IMKitHelper.subscribeRoom(token);
                            } catch (Exception e) {

                            }

                        }).map(userResult -> result)
                );
    }

    @Override
    public Observable<HttpResult<WeatherResponse>> getWeather(Double lat, Double lng) {
        // fetchWeather at the end of the class reaches the server through this method.
        return remoteSource.getWeather(lat, lng);
    }

    @Override
    public Observable<HttpResult<GetPopupAdvertisementsResponse>> getPopupAdvertisements() {
        return remoteSource.getPopupAdvertisements();
    }

    @Override
    public Observable<HttpResult<Void>> setWashCarDefaultPayment(int userId, Integer userNotificationId) {
        return remoteSource.setWashCarDefaultPayment(userId, userNotificationId);
    }

    @Override
    public Observable<HttpResult<WashCarPlantListResponse>> getWashCarPlants(
            String cityId,
            Boolean cod,
            Integer sort,
            String like,
            String coordinateX,
            String coordinateY,
            Double latitude,
            Double longitude
    ) {

        // Marks the plants whose id is in the favorite list
        return remoteSource.getWashCarPlants(cityId, cod, sort, like, coordinateX, coordinateY, latitude, longitude)
                .zipWith(remoteSource.getFavoriteWashCarPlantIds(), (result, idsResult) -> {
                    List<WashCarPlant> plants = result.getData().getData();
                    List<Integer> favoriteIds = idsResult.getData().getData();

                    // Both lists must be present. Otherwise the plants are returned without any
                    // collected flags and without the setData call.
                    if (plants != null && favoriteIds != null) {
                        for (WashCarPlant plant : plants) {
                            for (Integer id : favoriteIds) {
                                // id.intValue() unboxes each favorite id, so the id list must not
                                // contain nulls. A plant gets the flag on its first match, and the
                                // inner scan stops there.
                                if (id.intValue() == plant.getId()) {
                                    plant.setCollected(true);
                                    break;
                                }
                            }
                        }

                        result.getData().setData(plants);
                    }

                    return result;
                });
    }

    @Override
    public synchronized long getRefreshTokenExpiredAt() {
        return localSource.getRefreshTokenExpiredAt();
    }

    public KwEngineService getKwEngine() {
        // Null until setKwEngine is called.
        return kwEngine;
    }

    /**
     * Reads the file that getBrandSeriesMapping last wrote to the files directory and groups
     * series by brand, keeping brands in the order they first appear. No network request is made
     * here, so the result is only as fresh as the last write.
     */
    public Observable<LinkedHashMap<String, ArrayList<String>>> loadBrandSeriesMapping() {

        // defer postpones the file read until subscription, so it runs on the io scheduler set at
        // the end of the chain rather than on the caller's thread.
        return Observable.defer(() -> {
            if (appContext == null) {
                return Observable.just(new BrandSeriesMappingResponse());
            }

            // If the file does not exist yet, for example before any prefetchBrandSeries or
            // getBrandSeriesMapping has completed, opening it throws. defer turns that into an
            // error, and onErrorReturnItem then emits an empty map.
            String json = Okio.buffer(Okio.source(new File(appContext.getFilesDir(), "brand_series_mapping.json")))
                    .readUtf8();

            // Gson parses the whole file as the same BrandSeriesMappingResponse type that
            // getBrandSeriesMapping serialized, so the writer and this reader have to agree on
            // that class.
            return Observable.just(
                    new Gson().fromJson(json, BrandSeriesMappingResponse.class)
            );
        })
                .map(result -> {
                    // LinkedHashMap keeps brands in first-seen order. Example: rows (A, x), (B, y)
                    // and (A, z) give A=[x, z] and B=[y].
                    LinkedHashMap<String, ArrayList<String>> brandSeriesMapping = new LinkedHashMap<>();

                    for (BrandSeriesMappingResponse.Mapping mapping : result.getData()) {
                        String brand = mapping.getBrand();

                        // The first row for a brand creates its list, and later rows append to it.
                        // A repeated (brand, series) row therefore adds the series twice; nothing
                        // removes duplicates.
                        if (!brandSeriesMapping.containsKey(brand)) {
                            ArrayList<String> mappedSeries = new ArrayList<>();

                            brandSeriesMapping.put(mapping.getBrand(), mappedSeries);
                        }

                        String series = mapping.getSeries();

                        brandSeriesMapping.get(brand).add(series);
                    }

                    return brandSeriesMapping;
                })
                .onErrorReturnItem(new LinkedHashMap<>())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getEnergyList() {
        return remoteSource.getEnergyList();
    }

    @Override
    public Observable<HttpResult<AdvertisingInfoResponse>> getAdvertisingInfo() {
        return remoteSource.getAdvertisingInfo();
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> createWashOrderWithCash(int userId, int userCarId, String targetType, int targetId) {
        return remoteSource.createWashOrderWithCash(userId, userCarId, targetType, targetId);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateNickname(String nickname) {
        return remoteSource.updateNickname(nickname);
    }

    @Override
    public void setUnreadCount(int count) {
        // Negative counts are dropped entirely: nothing is posted and nothing is stored.
        if (count < 0) {
            return;
        }

        // The count goes out as a ValueHolder on the default EventBus before it is written to
        // localSource. This is the same event clearAll posts with zero.
        EventBus.getDefault().post(new ValueHolder(count));

        localSource.setUnreadCount(count);
    }

    /**
     * Parses city.json from the app's assets on the caller's thread. If opening the asset throws
     * IOException, the exception is printed and the default CityResponse built above is used. Gson
     * parse errors are unchecked exceptions rather than IOException, so they propagate to the
     * caller.
     */
    public List<UserCar.City> loadCities() {

        CityResponse cityResponse = new CityResponse();

        try {
            InputStream is = appContext.getAssets().open("city.json");

            cityResponse = new Gson().fromJson(
                    new InputStreamReader(is),
                    CityResponse.class
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returns whatever data the parsed or default CityResponse holds. No copy is made, so
        // callers share that list.
        return cityResponse.getData();
    }

    public void fetchAdvertisingId() {
        // AsyncTask.execute runs the block on AsyncTask's shared serial executor. That matters
        // because getAdvertisingIdInfo blocks and throws if called on the main thread.
        AsyncTask.execute(() -> {
            try {
                String advertisingId;
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                // A null Info stores null, which replaces any previously stored id instead of
                // keeping it.
                advertisingId = adInfo != null ? adInfo.getId() : null;
                // Runs only if the lookup did not throw. When it throws, the empty catch skips
                // this write and the previous id stays stored.
                localSource.setUserAaid(advertisingId);
            } catch (Exception e) {

            }
        });
    }

    @Override
    public Observable<HttpResult<UserBonusResponse>> getUserBonus() {
        return remoteSource.getUserBonus();
    }

    @Override
    public Observable<HttpResult<HasSignInMissionResponse>> hasSignInMission() {
        return remoteSource.hasSignInMission();
    }

    @Override
    public Observable<HttpResult<SeekCarListResponse>> getSeekCars(int modelId, Double lat, Double lng, Integer rad, Integer sort, String yearFrom, String yearTo, String priceFrom, String priceTo, ArrayList<Integer> cityIds) {
        return remoteSource.getSeekCars(modelId, lat, lng, rad, sort, yearFrom, yearTo, priceFrom, priceTo, cityIds);
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> refreshToken(String refreshToken) {

        // Saves the new access token, refresh token and expiry only if the response's expiry is
        // not earlier than the stored one. An earlier value leaves all three stored values
        // untouched, although the response still reaches subscribers.
        return remoteSource.refreshToken(refreshToken)
                .doOnNext(it -> {
                    long oldRefreshTokenExpiredAt = localSource.getRefreshTokenExpiredAt();
                    // Compared as-is with the stored value, with no conversion between the two.
                    // Example: stored 5000 and new 4000 skips the save; new 5000 or more saves all
                    // three values.
                    long newRefreshTokenExpiredAt = it.getData().getData().getExpires_in();

                    // Only a strictly smaller value returns early, so an equal expiry still saves
                    // the new tokens.
                    if (newRefreshTokenExpiredAt < oldRefreshTokenExpiredAt) {
                        return;
                    }

                    // Written to localSource directly, so the in-memory accessToken field and
                    // IMKitHelper.login are not updated by a refresh.
                    localSource.setAccessToken(it.getData().getData().getAccess_token());
                    localSource.setRefreshToken(it.getData().getData().getRefresh_token());
                    localSource.setRefreshTokenExpiredAt(newRefreshTokenExpiredAt);
                });
    }

    @Override
    public String getSignUpEventType() {
        return localSource.getSignUpEventType();
    }

    /**
     * Follows the same asset-loading pattern as loadCities, plus a null check. An unopenable file,
     * or an empty asset for which Gson returns null, gives an empty list instead of null.
     */
    public List<WeatherDistrict> loadWeatherDistricts() {

        List<WeatherDistrict> weatherDistricts = null;

        try {
            InputStream is = appContext.getAssets().open("weatherDistrict.json");

            // The anonymous TypeToken subclass keeps List<WeatherDistrict> available at runtime
            // despite erasure, so Gson builds WeatherDistrict elements instead of generic maps.
            weatherDistricts = new Gson().fromJson(
                    new InputStreamReader(is),
                    new TypeToken<List<WeatherDistrict>>(){}.getType()
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        return weatherDistricts == null ? new ArrayList<>() : weatherDistricts;
    }

    public void setKwEngine(KwEngineService kwEngine) {
        // A plain field write with no synchronization.
        this.kwEngine = kwEngine;
    }

    @Override
    public Observable<HttpResult<AnnouncementResponse>> getAnnouncement() {
        return remoteSource.getAnnouncement();
    }

    @Override
    public Observable<HttpResult<AttractionDetailResponse>> getAttractionDetail(String source, int sourceId, int transferDetail) {
        return remoteSource.getAttractionDetail(source, sourceId, transferDetail);
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> getPaymentRecord(int paymentRecordId) {
        return remoteSource.getPaymentRecord(paymentRecordId);
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> signUp(
            String refreshToken, String socialSecret, String phone, String email, String collaborationCode, Integer mobilePin) {

        // Runs the same chain as loginWithGoogle, starting from the sign-up request: save the
        // tokens to localSource, fetch the user, register the device, then emit the sign-up
        // result. refreshTokenWithSecret at the end of the class reaches this chain too.
        return remoteSource.signUp(
                        refreshToken,
                        socialSecret,
                        phone,
                        email,
                        collaborationCode,
                        mobilePin)
                .doOnNext(it -> {
                    // These writes go to localSource directly, bypassing the in-memory accessToken
                    // field and IMKitHelper.login.
                    localSource.setAccessToken(it.getData().getData().getAccess_token());
                    localSource.setRefreshToken(it.getData().getData().getRefresh_token());
                })
                .flatMap(result -> getUser()
                        .doOnNext(userResult -> {
                            // A response without a user id skips the messaging setup, and the
                            // sign-up result is still emitted.
                            if (userResult.getData() == null || userResult.getData().getData() == null || userResult.getData().getData().getId() == null) {
                                return;
                            }

                            try {
                                // Blocks for up to 60 seconds and throws on the main thread, so
                                // the chain needs a background scheduler. Failures land in the
                                // empty catch below.
                                String token = Tasks.await(
                                        FirebaseInstanceId.getInstance().getInstanceId(),
                                        60L,
                                        TimeUnit.SECONDS
                                ).getToken();

                                setFirebaseToken(token);

                                // A separate fire-and-forget subscription whose error is replaced
                                // by an empty HttpResult, so sign-up completes regardless of how
                                // it ends.
                                saveDevice(
                                                userResult.getData().getData().getId(),
                                                token,
                                                null
                                        )
                                        .onErrorReturnItem(new HttpResult<>())
                                        .subscribe();

                                IMKitHelper.subscribeRoom(token);
                            } catch (Exception e) {

                            }

                        }).map(userResult -> result)
                );
    }

    @Override
    public String getUserAaid() {
        return localSource.getUserAaid();
    }

    public boolean isLoggedIn() {
        // Login state is judged only by a non-empty stored refresh token. The access token and the
        // cached user are not consulted, so a stored refresh token counts even if the server would
        // reject it. hasToken and isUserLoggedIn at the end of the class use this same check.
        String refreshToken = getRefreshToken();
        return refreshToken != null && !refreshToken.isEmpty();
    }

    @Override
    public Observable<HttpResult<GetTravelGroupResponse>> getTravelGroup(Integer tripId, String day) {
        return remoteSource.getTravelGroup(tripId, day);
    }

    @Override
    public Observable<HttpResult<GetServiceInfoResponse>> getServiceInfo(int carId) {
        return remoteSource.getServiceInfo(carId);
    }

    @Override
    public Observable<HttpResult<RefreshTypeTokenResponse>> login(String refreshToken, String tokenType) {

        // Unlike the social logins, each token is saved only when it is non-empty. A response
        // carrying just one token keeps the other stored value. As there, the tokens go to
        // localSource directly, not through setAccessToken.
        return remoteSource.login(refreshToken, tokenType)
                .doOnNext(result -> {
                            RefreshTypeTokenResponse.TokenData tokenData = result.getData().getData();

                            // Null token data skips the saves. The flatMap below then skips
                            // getUser as well and passes the result straight through.
                            if (tokenData == null) {
                                return;
                            }
                            if (tokenData.getAccess_token() != null && !tokenData.getAccess_token().isEmpty()) {
                                localSource.setAccessToken(result.getData().getData().getAccess_token());
                            }
                            if (tokenData.getRefresh_token() != null && !tokenData.getRefresh_token().isEmpty()) {
                                localSource.setRefreshToken(result.getData().getData().getRefresh_token());
                            }
                        }
                ).flatMap(result -> {
                    // Only a response with token data goes on to fetch the user and register the
                    // device. Before the result is emitted, the final map turns the user response
                    // back into it.
                    if (result.getData().getData() != null) {

                        return getUser()
                                .doOnNext(userResult -> {
                                    // A user without an id skips the messaging setup, but the
                                    // login result is still emitted.
                                    if (userResult.getData() == null || userResult.getData().getData() == null || userResult.getData().getData().getId() == null) {
                                        return;
                                    }

                                    try {
                                        // Same blocking wait as in the other login chains: up to
                                        // 60 seconds, must not run on the main thread, and
                                        // failures are swallowed by the catch below.
                                        String token = Tasks.await(
                                                FirebaseInstanceId.getInstance().getInstanceId(),
                                                60L,
                                                TimeUnit.SECONDS
                                        ).getToken();

                                        setFirebaseToken(token);

                                        // Fire-and-forget registration; its failure is replaced by
                                        // an empty result and does not reach the login subscriber.
                                        saveDevice(
                                                        userResult.getData().getData().getId(),
                                                        token,
                                                        null
                                                )
                                                .onErrorReturnItem(new HttpResult<>())
                                                .subscribe();

                                        IMKitHelper.subscribeRoom(token);
                                    } catch (Exception e) {

                                    }

                                }).map(userResult -> result);
                    }

                    // Without token data, the result is emitted as-is, with no user fetch and no
                    // device registration.
                    return Observable.just(result);
                });
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateBudget(String account, String password) {
        return remoteSource.updateBudget(account, password);
    }

    @Override
    public Single<Response<EventHttpResult>> sendClickMenuEvent(String category, String action) {
        return remoteSource.sendClickMenuEvent(category, action);
    }

    /**
     * Checks profile fields in levels. Level 0 needs a verified mobile and an email, and level 1
     * adds a name. Any other value, negative ones included, also needs a city, a gender other than
     * OTHER, at least one wish car and one budget bound. Example: basicLevel 2 with gender OTHER
     * returns false, even when every other field is filled.
     */
    public boolean isProfileComplete(int basicLevel) {

        // getCurrentUser prefers the in-memory user once it has an id, otherwise it uses the
        // stored copy. So right after login this reflects whatever getUser last stored.
        User user = getCurrentUser();

        if (user == null) {
            return false;
        }

        String verify = user.getMobile_verify();
        if (verify == null || verify.isEmpty()) {
            return false;
        }
        // Only the exact, case-sensitive string Y counts as verified. Any other non-empty value
        // fails.
        if (!"Y".equals(verify)) {
            return false;
        }
        String email = user.getEmail();
        // TextUtils.isEmpty treats null and an empty string alike, so both fail the email check.
        if(TextUtils.isEmpty(email)){
            return false;
        }
        if (basicLevel == 0) {
            return true;
        }
        String name = user.getName();
        if (name == null || name.isEmpty()) {
            return false;
        }
        if (basicLevel == 1) {
            return true;
        }
        String city = user.getCity();
        if (city == null || city.isEmpty()) {
            return false;
        }
        String gender = user.getGender();
        // OTHER counts the same as an unset gender.
        if (gender == null || gender.isEmpty() || "OTHER".equals(gender)) {
            return false;
        }
        Integer wishCarCount = user.getWish_list_count();
        // A null or zero wish-list count fails; at least one wish car is needed.
        if (wishCarCount == null || wishCarCount < 1) {
            return false;
        }
        String budgetFrom = user.getBudget_from();
        String budgetTo = user.getBudget_to();
        // One bound is enough. The check fails only when both bounds are null or empty; for
        // example, budget_from set and budget_to empty still passes.
        if ((budgetFrom == null || budgetFrom.isEmpty()) && (budgetTo == null || budgetTo.isEmpty())) {
            return false;
        }

        return true;
    }

    @Override
    public Observable<HttpResult<AttractionListResponse>> getAttractions(Double lat, Double lng, int rad) {
        return remoteSource.getAttractions(lat, lng, rad);
    }

    @Override
    public Observable<HttpResult<WashCarPlantResponse>> getWashCarPlant(int id) {
        return remoteSource.getWashCarPlant(id);
    }

    @Override
    public Observable<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrder(int orderId, int subscriptionId, int userCarId) {
        return remoteSource.addSubscriptionOrder(orderId, subscriptionId, userCarId);
    }

    @Override
    public boolean isSpeedDetectionVoiceEnabled() {
        return localSource.isSpeedDetectionVoiceEnabled();
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendResetPasswordCode(String mobile, String scene) {
        return remoteSource.sendResetPasswordCode(mobile, scene);
    }

    @Override
    public Observable<HttpResult<WeatherResponse>> getWeeklyWeather(Double lat, Double lng) {
        return remoteSource.getWeeklyWeather(lat, lng);
    }

    @Override
    public Observable<HttpResult<Void>> cancelSignUpRequest() {
        return remoteSource.cancelSignUpRequest();
    }

    @Override
    public Observable<HttpResult<AddCouponResponse>> addCoupon(String code, String platform, int userId, Integer storeId, Integer washCarPlantId) {
        // Ids of zero or below are sent as null, so 0 reaches the server the same as no id.
        // Example: storeId 0 and washCarPlantId 12 send null and 12.
        if (storeId != null && storeId <= 0) storeId = null;
        if (washCarPlantId != null && washCarPlantId <= 0) washCarPlantId = null;

        return remoteSource.addCoupon(
                code,
                platform,
                userId,
                storeId,
                washCarPlantId
        );
    }

    @Override
    public Single<Response<EventHttpResult>> sendCompleteProfileUpdateEvent(String category) {
        return remoteSource.sendCompleteProfileUpdateEvent(category);
    }

    @Override
    public Single<Response<EventHttpResult>> sendSearchCarEvent(String category, String action, String label, String value,
            String screen, String source, String target) {
        return remoteSource.sendSearchCarEvent(category, action, label, value, screen, source, target);
    }

    @Override
    public Observable<HttpResult<GetWashCarPlantServicesResponse>> getWashCarPlantServices(String code) {
        return remoteSource.getWashCarPlantServices(code);
    }

    @Override
    public Observable<HttpResult<UserCarResponse>> getUserCarById(int userCarId) {

        // Sorts the photos and marks the car collected when its id is listed
        return remoteSource
                .getUserCarById(userCarId)
                .zipWith(remoteSource.getCollectionIds(), (result, idsResult) -> {
                    // The collection-id request has no error fallback here, so if it fails, the
                    // car request fails with it.
                    List<Integer> collectedIds = idsResult.getData().getData();

                    // Photo sorting happens only inside this branch. With a null or empty id list,
                    // the car comes back with its photos in server order and no flag set.
                    if (collectedIds != null && !collectedIds.isEmpty()) {
                        UserCar car = result.getData().getData();

                        List<UserCar.Photo> photos = car.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }

                        for (Integer id : collectedIds) {
                            // The car id must be non-null, because intValue unboxes it. The first
                            // match sets the flag and ends the scan.
                            if (car.getId().intValue() == id) {
                                car.setCollected(true);
                                break;
                            }
                        }

                        result.getData().setData(car);
                    }

                    return result;
                });
    }

    @Override
    public Observable<HttpResult<UserWishCarResponse>> addUserWishCar(String email, String phone) {
        return remoteSource.addUserWishCar(email, phone);
    }

    @Override
    public void setFirebaseToken(String firebaseToken) {
        // Besides storing the token, subscribes IMKitHelper with it. Every caller of this setter,
        // including the login chains, therefore triggers that subscription.
        localSource.setFirebaseToken(firebaseToken);

        IMKitHelper.subscribeRoom(firebaseToken);
    }

    @Override
    public Observable<HttpResult<Void>> verifyPassword(String accessToken) {
        return remoteSource.verifyPassword(accessToken);
    }

    @Override
    public Observable<HttpResult<GetUserGiftVouchersResponse>> getUserGiftVouchers() {
        return remoteSource.getUserGiftVouchers();
    }

    @Override
    public Observable<HttpResult<GetServiceInfoResponse>> getDefaultServiceInfo() {
        return remoteSource.getDefaultServiceInfo();
    }

    @Override
    public Observable<HttpResult<Void>> saveDevice(int userId, String token, String note) {
        // Each login chain calls this after getUser with the fetched id, the messaging token and a
        // null note, and ignores the result.
        return remoteSource.saveDevice(userId, token, note);
    }

    @Override
    public Observable<HttpResult<Void>> readPushNotification(int ticketId, int userId) {
        return remoteSource.readPushNotification(ticketId, userId);
    }

    @Override
    public Observable<HttpResult<Void>> deleteUserFavorite(int footprintId, String note) {
        return remoteSource.deleteUserFavorite(footprintId, note);
    }

    @Override
    public Observable<HttpResult<TourListResponse>> getTours() {
        return remoteSource.getTours();
    }

    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // The ResponseBody streams the file. Whoever subscribes has to read it and close it, as
        // with any OkHttp body.
        return remoteSource.downloadFile(fileUrl);
    }

    @Override
    public Observable<HttpResult<SubscriptionOrderResponse>> getSubscriptionOrders() {
        return remoteSource.getSubscriptionOrders();
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getSeries(int id, boolean withBrand, boolean withSeries) {
        return remoteSource.getSeries(id, withBrand, withSeries);
    }

    @Override
    public Observable<HttpResult<UserFavoriteIdsResponse>> getFavoriteMaintenancePlantIds() {
        // getMaintenancePlants and getPublicMaintenancePlants zip their lists with this request to
        // set collected flags, with an empty-list fallback on error.
        return remoteSource.getFavoriteMaintenancePlantIds();
    }

    @Override
    public void setSpeedDetectionRedLightEnabled(boolean isEnabled) {
        localSource.setSpeedDetectionRedLightEnabled(isEnabled);
    }

    @Override
    public Observable<HttpResult<UserCarResponse>> getCarInfo(int id) {

        // Sorts the photos and marks the car collected when its id is listed
        return remoteSource
                .getCarInfo(id)
                .zipWith(remoteSource.getCollectionIds(), (result, idsResult) -> {
                    // Same pattern as getUserCarById: this id request has no fallback, and the
                    // car's photos are sorted only when the id list is non-empty.
                    List<Integer> collectedIds = idsResult.getData().getData();

                    if (collectedIds != null && !collectedIds.isEmpty()) {
                        UserCar car = result.getData().getData();

                        List<UserCar.Photo> photos = car.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }

                        for (Integer carId : collectedIds) {
                            // The car id must be non-null for intValue. The scan stops at the
                            // first match.
                            if (car.getId().intValue() == carId) {
                                car.setCollected(true);
                                break;
                            }
                        }

                        result.getData().setData(car);
                    }

                    return result;
                });
    }

    @Override
    public Observable<HttpResult<AttractionPhotoResponse>> getAttractionPhotos(String source, int rid, int index) {
        return remoteSource.getAttractionPhotos(source, rid, index);
    }

    @Override
    public Observable<HttpResult<UserTourListResponse>> getUserTours(int year, int page) {
        return remoteSource.getUserTours(year, page);
    }

    @Override
    public synchronized void setRefreshToken(String refreshToken) {
        localSource.setRefreshToken(refreshToken);
    }

    @Override
    public Observable<HttpResult<Void>> updateUserComment(
            int reservationNumber, String contactName, String contactPhone, Integer targetId) {

        return remoteSource.updateUserComment(reservationNumber, contactName, contactPhone, targetId);
    }

    @Override
    public synchronized void setRefreshTokenExpiredAt(long refreshTokenExpiredAt) {
        // Also under the repository lock. refreshToken compares new expiry values against the
        // value stored here.
        localSource.setRefreshTokenExpiredAt(refreshTokenExpiredAt);
    }

    @Override
    public Observable<HttpResult<WarrantyReservationResponse>> updateWarranty(int carId, CreateWarrantyRequest request) {

        // Sorts the updated reservation's car photos in place, in the same way as
        // getWarrantyReservation. A reservation without a car passes through unchanged.
        return remoteSource.updateWarranty(carId, request)
                .doOnNext(it -> {
                    WarrantyReservation warrantyReservation = it.getData().getData();

                    UserCar userCar = warrantyReservation.getUser_car();
                    if (userCar == null) {
                        return;
                    }

                    List<UserCar.Photo> photos = userCar.getPhotos();

                    if (photos != null && !photos.isEmpty()) {
                        Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                    }

                    it.getData().setData(warrantyReservation);
                });
    }

    @Override
    public Observable<HttpResult<BannerResponse>> getBanners() {
        return remoteSource.getBanners();
    }

    @Override
    public Observable<HttpResult<MarketInfoCar>> getMarketInfoCar(int userCarId) {

        // Sorts the photos and marks the car collected when its id is listed
        return remoteSource
                .getMarketInfoCar(userCarId)
                .zipWith(remoteSource.getCollectionIds(), (result, idsResult) -> {
                    // Same collected-flag pattern as getUserCarById: the photos are sorted and the
                    // flag is set only when the id list is non-empty, and this id request has no
                    // error fallback.
                    List<Integer> collectedIds = idsResult.getData().getData();

                    if (collectedIds != null && !collectedIds.isEmpty()) {
                        UserCar car = result.getData().getData();

                        List<UserCar.Photo> photos = car.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }

                        for (Integer id : collectedIds) {
                            // car.getId() must be non-null, because intValue unboxes it.
                            if (car.getId().intValue() == id) {
                                car.setCollected(true);
                                break;
                            }
                        }

                        result.getData().setData(car);
                    }

                    return result;
                });
    }

    @Override
    public synchronized String getRefreshToken() {
        return localSource.getRefreshToken();
    }

    @Override
    public Single<Response<EventHttpResult>> sendFinishSetWashCarEvent(String category, String action, String label, String value) {
        return remoteSource.sendFinishSetWashCarEvent(category, action, label, value);
    }

    @Override
    public long getCloseSignInMissionDate() {
        return localSource.getCloseSignInMissionDate();
    }

    @Override
    public Single<HttpResult<GasStationListResponse>> getGasStations(Double lat, Double lng, int rad) {
        return remoteSource.getGasStations(lat, lng, rad);
    }

    @Override
    public Observable<HttpResult<Void>> checkEvent() {
        return remoteSource.checkEvent();
    }

    @Override
    public Observable<HttpResult<Void>> markUnPublished(int id) {
        return remoteSource.markUnPublished(id);
    }

    @Override
    public Observable<HttpResult<IssuePasswordTokenResponse>> issuePasswordToken(String socialToken) {
        return remoteSource.issuePasswordToken(socialToken);
    }

    @Override
    public void setSpeedDetectionSafetyDistanceEnabled(boolean isEnabled) {
        localSource.setSpeedDetectionSafetyDistanceEnabled(isEnabled);
    }

    @Override
    public Observable<HttpResult<SetCollectionResponse>> addWashCarPlantFavorite(int id) {
        return remoteSource.addWashCarPlantFavorite(id);
    }

    @Override
    public Observable<HttpResult<AttractionFavoriteResponse>> getAttractionFavorites(int page, int pathId, String cityCode) {
        return remoteSource.getAttractionFavorites(page, pathId, cityCode);
    }

    @Override
    public Observable<HttpResult<Void>> deleteUserWishCar(int rid) {
        return remoteSource.deleteUserWishCar(rid);
    }

    @Override
    public Observable<HttpResult<NotificationResponse>> getNotification(int userId) {
        return remoteSource.getNotification(userId);
    }

    @Override
    public void setSpeedDetectionAseEnabled(boolean isEnabled) {
        localSource.setSpeedDetectionAseEnabled(isEnabled);
    }

    @Override
    public Observable<HttpResult<Void>> createTransfer(int tripId, String nickname, List<Integer> routeIds) {
        return remoteSource.createTransfer(tripId, nickname, routeIds);
    }

    @Override
    public Single<Response<EventHttpResult>> sendCompleteReserveRepairEvent(String category, String action, String label, String value,
            String screen, String source) {
        return remoteSource.sendCompleteReserveRepairEvent(category, action, label, value, screen, source);
    }

    @Override
    public Observable<HttpResult<GarageResponse>> getGarageByCar(Integer warrantyCarId) {
        return remoteSource.getGarageByCar(warrantyCarId);
    }

    @Override
    public Observable<HttpResult<CarPriceResponse>> getCarPrice(int userCarId, long price, String coin, Integer year) {
        return remoteSource.getCarPrice(userCarId, price, coin, year);
    }

    @Override
    public Observable<HttpResult<MaintenancePlantResponse>> getMaintenancePlants(int page, Integer sort, String city,
            String district, String keyword, Double lat, Double lng) {

        // Fallback for the favorite-id request: a 200 result holding an empty list. A failure
        // there still lets the plants load, with none marked collected.
        HttpResult<UserFavoriteIdsResponse> dummyFavoriteIds = new HttpResult<>(200,
                new UserFavoriteIdsResponse(new ArrayList<>()));

        // Marks the plants whose id is in the favorite list
        return remoteSource.getMaintenancePlants(page, sort, city, district, keyword, lat, lng)
                .zipWith(remoteSource.getFavoriteMaintenancePlantIds().onErrorReturnItem(dummyFavoriteIds), (result, idsResult) -> {
                    List<MaintenancePlant> plants = result.getData().getData();
                    List<Integer> favoriteIds = idsResult.getData().getData();

                    // A null plant list returns the result untouched, without the setData call.
                    if (plants == null) {
                        return result;
                    }

                    for (MaintenancePlant plant : plants) {
                        // Null plants are skipped. An empty or null favorite list leaves every
                        // plant with the flag it was parsed with.
                        if (plant == null || favoriteIds == null || favoriteIds.isEmpty()) {
                            continue;
                        }

                        for (Integer id : favoriteIds) {
                            // Null ids are skipped rather than unboxed, and the first id that
                            // matches sets the flag and ends the scan.
                            if (id == null || plant.getId() != id.intValue()) {
                                continue;
                            }

                            plant.setCollected(true);
                            break;
                        }
                    }

                    // Sets back the same list, so the flags are visible through the original
                    // response.
                    result.getData().setData(plants);
                    return result;
                });
    }

    @Override
    public int getUnreadCount() {

        // Clamps a negative stored count to 0, so callers get a count of zero or more.
        int unreadCount = localSource.getUnreadCount();

        if (unreadCount < 0) {
            unreadCount = 0;
        }
        return unreadCount;
    }

    @Override
    public Observable<HttpResult<Void>> readNotification(int id) {
        return remoteSource.readNotification(id);
    }

    @Override
    public void setSpeedDetectionPortableEnabled(boolean isEnabled) {
        localSource.setSpeedDetectionPortableEnabled(isEnabled);
    }

    @Override
    public Observable<HttpResult<Void>> addCollectionFootprint(int userCarId, AddCarFootprintRequest request) {
        return remoteSource.addCollectionFootprint(userCarId, request);
    }

    @Override
    public Observable<HttpResult<Void>> removeTravelGroupMember(int ownerId, int carWashOrderId) {
        return remoteSource.removeTravelGroupMember(ownerId, carWashOrderId);
    }

    @Override
    public Observable<HttpResult<GetSsoTokenResponse>> getSsoToken() {
        return remoteSource.getSsoToken();
    }

    @Override
    public boolean isSpeedDetectionVibrationEnabled() {
        return localSource.isSpeedDetectionVibrationEnabled();
    }

    @Override
    public Single<Response<EventHttpResult>> sendCompleteRegistrationEvent(String category, String action, String label) {
        return remoteSource.sendCompleteRegistrationEvent(category, action, label);
    }

    @Override
    public Observable<HttpResult<SeekCarResponse>> updateSeekCar(int userCarId, SeekCar seekCar) {
        return remoteSource.updateSeekCar(userCarId, seekCar);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUser() {
        // Every successful user fetch refreshes the cached user and several stored fields. The
        // login chains rely on this, because their device registration reads the id from this same
        // response.
        return remoteSource.getUser()
                .doOnNext(result -> {
                    User newUser = result.getData().getData();

                    if (newUser == null) {
                        return;
                    }

                    // A null id becomes an empty crash-report id rather than the text null.
                    crashlytics.setUserId(newUser.getId() == null ? "" : String.valueOf(newUser.getId()));

                    // setUser may keep a newer user that is already held. Even then, the id,
                    // nickname and photo below are written from the fetched user.
                    setUser(newUser);

                    localSource.setUserId(newUser.getId());
                    localSource.setUserNickname(newUser.getNickname());
                    localSource.setUserPhoto(newUser.getPhoto());

                    // Only a present count is applied. setUnreadCount then posts it and stores it,
                    // unless it is negative.
                    if (newUser.getUnread_count() != null) {
                        setUnreadCount(newUser.getUnread_count());
                    }
                });
    }

    @Override
    public Observable<HttpResult<GetAttractionCommentResponse>> getAttractionComments(String source, int sourceId, int page) {
        return remoteSource.getAttractionComments(source, sourceId, page);
    }

    @Override
    public Observable<HttpResult<WashCarTicketOrderUseResponse>> useWashCarTicketOrder(int userId, int ticketId, String code) {
        return remoteSource.useWashCarTicketOrder(userId, ticketId, code);
    }

    @Override
    public Observable<HttpResult<PlazaCodeResponse>> getPlazaCode(int id) {
        return remoteSource.getPlazaCode(id);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateEmail(String name) {
        return remoteSource.updateEmail(name);
    }

    @Override
    public Observable<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrderWithPayment(int subscriptionId, Boolean useDet, String exchangeCodeAccount, Integer reward) {
        return remoteSource.addSubscriptionOrderWithPayment(subscriptionId, useDet, exchangeCodeAccount, reward);
    }

    @Override
    public synchronized void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        localSource.setAccessToken(accessToken);

        IMKitHelper.login(accessToken);
    }

    @Override
    public Observable<HttpResult<NewsListResponse>> newsList(int page) {
        return remoteSource.newsList(page);
    }

    @Override
    public Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodes(int highwayId) {
        return remoteSource.getRoadNodes(highwayId);
    }

    @Override
    public Observable<HttpResult<Void>> updateCarInfo(int userId, UserCar userCar) {
        return remoteSource.updateCarInfo(userId, userCar);
    }

    @Override
    public Single<Response<EventHttpResult>> sendAddNewCarEvent(String category) {
        return remoteSource.sendAddNewCarEvent(category);
    }

    @Override
    public void setUserId(int userId) {
        // getUser overwrites this with the id of each fetched user.
        localSource.setUserId(userId);
    }

    @Override
    public Observable<HttpResult<Void>> readAllNotifications(boolean enabled) {
        return remoteSource.readAllNotifications(enabled);
    }

    @Override
    public Observable<HttpResult<WarrantyPlanListResponse>> getWarrantyPlanList() {
        return remoteSource.getWarrantyPlanList();
    }

    @Override
    public Observable<HttpResult<Void>> deleteCreditCard(int userCarId) {
        return remoteSource.deleteCreditCard(userCarId);
    }

    @Override
    public Observable<HttpResult<TireInspectionResponse>> getTireInspection(int tireInspectionId) {
        return remoteSource.getTireInspection(tireInspectionId);
    }

    @Override
    public Single<HttpResult<GasStationAnnotationResponse>> getGasStationAnnotations(List<String> ids) {
        return remoteSource.getGasStationAnnotations(ids);
    }

    @Override
    public void setSpeedDetectionVoiceEnabled(boolean isEnabled) {
        localSource.setSpeedDetectionVoiceEnabled(isEnabled);
    }

    @Override
    public void setSpeedDetectionVibrationEnabled(boolean isEnabled) {
        localSource.setSpeedDetectionVibrationEnabled(isEnabled);
    }

    @Override
    public Observable<HttpResult<GetGiftVoucherListResponse>> getGiftVouchers() {
        return remoteSource.getGiftVouchers();
    }

    @Override
    public Observable<HttpResult<GetCctvListResponse>> getCctvListByRoad(int roadId) {
        return remoteSource.getCctvListByRoad(roadId);
    }

    @Override
    public Observable<HttpResult<WashCarTicketOrderResponse>> getWashCarTicketOrders() {
        return remoteSource.getWashCarTicketOrders();
    }

    @Override
    public void addAdvertisementViewed(int id) {
        // Adds the id to the stored set that getAdvertisementViewed returns.
        // addShownPopupAdvertisementId at the end of the class calls this method.
        localSource.addAdvertisementViewed(id);
    }

    @Override
    public Observable<HttpResult<Void>> setCarDefaultService(int tripId, int memberId) {
        return remoteSource.setCarDefaultService(tripId, memberId);
    }

    @Override
    public Observable<HttpResult<UserFavoriteIdsResponse>> getFavoriteWashCarPlantIds() {
        // getWashCarPlants zips with this request, with no error fallback, to set the plants'
        // collected flags.
        return remoteSource.getFavoriteWashCarPlantIds();
    }

    @Override
    public Observable<HttpResult<Void>> deleteTravelGroup(int tripId) {
        return remoteSource.deleteTravelGroup(tripId);
    }

    @Override
    public Observable<HttpResult<WashCarTicketOrderInfoResponse>> getWashCarTicketOrderInfo(int orderId) {
        return remoteSource.getWashCarTicketOrderInfo(orderId);
    }

    @Override
    public Observable<HttpResult<PrivateTourDetailResponse>> getPrivateTourDetail(String oid, int tripTourId) {
        return remoteSource.getPrivateTourDetail(oid, tripTourId);
    }

    @Override
    public Single<Response<EventHttpResult>> sendAddCarToFavoriteEvent(String category, String action) {
        return remoteSource.sendAddCarToFavoriteEvent(category, action);
    }

    @Override
    public Observable<HttpResult<SetCollectionResponse>> addMaintenancePlantFavorite(int id) {
        return remoteSource.addMaintenancePlantFavorite(id);
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> loginWithFacebook(
            String phone, String email, String uid, Integer mobilePin) {

        // Runs the same chain as loginWithGoogle, starting from this request: save the tokens to
        // localSource, fetch the user, register the device, then emit this login result.
        // refreshTokenByDevice at the end of the class uses this chain.
        return remoteSource.loginWithFacebook(phone, email, uid, mobilePin)
                .doOnNext(it -> {
                    // A direct write to localSource, bypassing the accessToken field and
                    // IMKitHelper.login.
                    localSource.setAccessToken(it.getData().getData().getAccess_token());
                    localSource.setRefreshToken(it.getData().getData().getRefresh_token());
                })
                .flatMap(result -> getUser()
                        .doOnNext(userResult -> {
                            // Without a user id, the messaging setup is skipped and the login
                            // result is still emitted.
                            if (userResult.getData() == null || userResult.getData().getData() == null || userResult.getData().getData().getId() == null) {
                                return;
                            }

                            try {
                                // Blocks for up to 60 seconds and throws on the main thread.
                                // Failures fall into the empty catch below.
                                String token = Tasks.await(
                                        FirebaseInstanceId.getInstance().getInstanceId(),
                                        60L,
                                        TimeUnit.SECONDS
                                ).getToken();

                                setFirebaseToken(token);

                                // Fire-and-forget registration whose failure is replaced by an
                                // empty result.
                                saveDevice(
                                        userResult.getData().getData().getId(),
                                        token,
                                        null
                                )
                                        .onErrorReturnItem(new HttpResult<>())
                                        .subscribe();

                                IMKitHelper.subscribeRoom(token);
                            } catch (Exception e) {

                            }

                        }).map(userResult -> result)
                );
    }

    @Override
    public Observable<HttpResult<WashCarTicketGuaranteeResponse>> getWashCarTicketGuarantee() {
        return remoteSource.getWashCarTicketGuarantee();
    }

    @Override
    public Observable<Response<ResponseBody>> downloadWithInfo(String fileUrl) {
        // The Retrofit Response carries headers and status along with the body. The body must
        // still be read and closed by the subscriber.
        return remoteSource.downloadWithInfo(fileUrl);
    }

    @Override
    public Single<ResponseBody> downloadPhoto(int id) {
        // getInvoice and getReceipt at the end of the class send this same request with their id.
        return remoteSource.downloadPhoto(id);
    }

    @Override
    public Single<Response<EventHttpResult>> sendAddCarWashToFavoriteEvent(String category, String action, String label) {
        return remoteSource.sendAddCarWashToFavoriteEvent(category, action, label);
    }

    @Override
    public Single<Response<EventHttpResult>> sendShareEvent(String category, String action) {
        return remoteSource.sendShareEvent(category, action);
    }

    @Override
    public Observable<HttpResult<ReservationListResponse>> getReservations(String targetType, String searchType) {

        // Reservations without a car are skipped. Each remaining car gets its photos sorted in
        // place with PhotoSorter.
        return remoteSource.getReservations(targetType, searchType)
                .doOnNext(it -> {
                    List<Reservation> reservations = it.getData().getData();

                    // A null or empty list returns early, and the response passes through
                    // untouched.
                    if (reservations == null || reservations.isEmpty()) {
                        return;
                    }

                    for (Reservation reservation : reservations) {
                        UserCar userCar = reservation.getUser_car();
                        if (userCar == null) {
                            continue;
                        }

                        List<UserCar.Photo> photos = userCar.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }

                        reservation.setUser_car(userCar);
                    }

                    // Sets back the same list reference, carrying the sorted photos.
                    it.getData().setData(reservations);
                });
    }

    @Override
    public Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodesByCar(int highwayId) {
        return remoteSource.getRoadNodesByCar(highwayId);
    }

    @Override
    public Observable<HttpResult<BrandSeriesMappingResponse>> getBrandSeriesMapping() {
        // Before each response reaches subscribers, writes it as JSON to brand_series_mapping.json
        // in the files directory, replacing any earlier file. loadBrandSeriesMapping reads that
        // file back.
        return remoteSource.getBrandSeriesMapping()
                .doOnNext(result -> {
                    // Without a context there is no files directory, so the write is skipped and
                    // the response passes through.
                    if (appContext == null) {
                        return;
                    }

                    // result.getData() is the BrandSeriesMappingResponse itself, the same type
                    // loadBrandSeriesMapping parses the file back into.
                    String json = new Gson().toJson(result.getData());

                    BufferedSink sink = Okio.buffer(Okio.sink(new File(appContext.getFilesDir(), "brand_series_mapping.json")));
                    sink.writeUtf8(json);
                    // A write failure throws inside doOnNext and becomes an error of the returned
                    // stream. prefetchBrandSeries turns that error into an empty result.
                    sink.close();
                });
    }

    @Override
    public Observable<HttpResult<FindCarResponse>> findCars(Integer photoId, Integer sort, String lat, String lng,
            String yearFrom, String yearTo) {
        return remoteSource.findCars(photoId, sort, lat, lng, yearFrom, yearTo);
    }

    @Override
    public int getSignUpEventId() {
        return localSource.getSignUpEventId();
    }

    @Override
    public Observable<HttpResult<ReservationResponse>> createReservation(int carId, int targetId, int userId, String date) {
        return remoteSource.createReservation(carId, targetId, userId, date);
    }

    @Override
    public Observable<HttpResult<AttractionListResponse>> getAttractionList(String keyword) {
        return remoteSource.getAttractionList(keyword);
    }

    @Override
    public Single<HttpResult<ParkingLotListResponse>> getParkingLots(Double lat, Double lng, int rad) {
        return remoteSource.getParkingLots(lat, lng, rad);
    }

    @Override
    public Observable<Response<ResponseBody>> downloadFileByUrl(String url) {
        return remoteSource.downloadFileByUrl(url);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateUser(UpdateUserRequest request) {
        // The returned user goes through setUser, so an update response older than the held user
        // is neither stored nor copied. A null user leaves both unchanged.
        return remoteSource.updateUser(request)
                .doOnNext(it -> {
                    User newUser = it.getData().getData();

                    if (newUser == null) {
                        return;
                    }

                    setUser(newUser);
                });
    }

    @Override
    public Single<Response<EventHttpResult>> sendViewActivityEvent(String category, String action, String label, String value,
            String screen) {
        return remoteSource.sendViewActivityEvent(category, action, label, value, screen);
    }

    @Override
    public Observable<HttpResult<VerifyMobileCodeResponse>> verifyResetPasswordCode(String mobile, String verifyCode) {
        return remoteSource.verifyResetPasswordCode(mobile, verifyCode);
    }

    @Override
    public Observable<HttpResult<Void>> resetPassword(String password, String token) {
        return remoteSource.resetPassword(token, password);
    }

    @Override
    public Observable<HttpResult<CheckCarArriveResponse>> checkCarArrive() {
        return remoteSource.checkCarArrive();
    }

    @Override
    public Observable<HttpResult<GetOneTimeTokenResponse>> getOneTimeToken() {
        return remoteSource.getOneTimeToken();
    }

    @Override
    public Observable<HttpResult<GetGiftVoucherResponse>> getGiftVoucher(int giftVoucherId) {
        return remoteSource.getGiftVoucher(giftVoucherId);
    }

    @Override
    public String getAccessToken() {
        // Prefers the in-memory token. When it is empty, as after clearAll or before any
        // setAccessToken, the stored token is read instead. Tokens that the login chains write
        // straight to localSource are therefore seen here only while the field is empty.
        String current = this.accessToken;
        if (current != null && !current.isEmpty()) {
            return this.accessToken;
        }
        return localSource.getAccessToken();
    }

    @Override
    public Observable<HttpResult<Void>> verifyEmail(String email) {
        return remoteSource.verifyEmail(email);
    }

    @Override
    public Observable<HttpResult<Void>> changePassword(String phone, String amount) {
        return remoteSource.changePassword(phone, amount);
    }

    @Override
    public Observable<HttpResult<CarFootprintListResponse>> getCarFootprintList(int userCarId, int page, String startDate, String endDate) {
        return remoteSource.getCarFootprintList(userCarId, page, startDate, endDate);
    }

    @Override
    public Observable<HttpResult<YearResponse>> getYearList(int brand, int series, String model) {
        return remoteSource.getYearList(brand, series, model);
    }

    @Override
    public Observable<HttpResult<MaintenancePlantResponse>> getPublicMaintenancePlants(int page, Integer sort,
            Integer serviceId, Integer brandId, String city, String district, String keyword, Double lat, Double lng) {

        // Fallback for the favorite-id request: a 200 result holding an empty list, so a failure
        // there still lets the plants load, none marked collected.
        HttpResult<UserFavoriteIdsResponse> dummyFavoriteIds = new HttpResult<>(200,
                new UserFavoriteIdsResponse(new ArrayList<>()));

        // Marks the plants whose id is in the favorite list
        return remoteSource.getPublicMaintenancePlants(page, sort, serviceId, brandId, city, district, keyword, lat, lng)
                .zipWith(remoteSource.getFavoriteMaintenancePlantIds().onErrorReturnItem(dummyFavoriteIds), (result, idsResult) -> {
                    List<MaintenancePlant> plants = result.getData().getData();
                    List<Integer> favoriteIds = idsResult.getData().getData();

                    // A null plant list returns the result untouched.
                    if (plants == null) {
                        return result;
                    }

                    for (MaintenancePlant plant : plants) {
                        // Null plants, and an empty or null favorite list, leave the plant without
                        // the flag.
                        if (plant == null || favoriteIds == null || favoriteIds.isEmpty()) {
                            continue;
                        }

                        for (Integer id : favoriteIds) {
                            // Null ids are skipped instead of unboxed, and the first match ends
                            // the scan.
                            if (id == null || plant.getId() != id.intValue()) {
                                continue;
                            }

                            plant.setCollected(true);
                            break;
                        }
                    }

                    // Sets back the same list, so the flags show through the original response.
                    result.getData().setData(plants);
                    return result;
                });
    }

    @Override
    public void setUser(User user) {
        // Resolves against getCurrentUser, which is the in-memory user once it has an id and the
        // stored one otherwise. A response older than what is already held therefore never
        // overwrites it. The winner is persisted first. this.user is never reassigned here:
        // copyUser is given the winner and the existing object, so code holding that object keeps
        // the same reference.
        User newest = pickNewerUser(user, getCurrentUser());

        localSource.setUser(newest);

        this.user.copyUser(newest, this.user);
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> loginWithApple(String provider, String socialToken, String phone,
            String email, Integer mobilePin) {

        // A response whose message is exactly "without mobile token" carries no tokens to save.
        // Both steps below check for it, so such a result is passed on with no storage, no user
        // fetch and no device registration. refreshTokenByPlatform at the end of the class uses
        // this chain.
        return remoteSource.loginWithApple(provider, socialToken, phone, email, mobilePin)
                .doOnNext(it -> {
                    // The message comparison is exact and case-sensitive; any other message is
                    // treated as a normal login.
                    if ("without mobile token".equals(it.getMessage())) {
                        return;
                    }

                    // A direct write to localSource, bypassing the accessToken field and
                    // IMKitHelper.login.
                    localSource.setAccessToken(it.getData().getData().getAccess_token());
                    localSource.setRefreshToken(it.getData().getData().getRefresh_token());
                })
                .flatMap(result -> {
                    if ("without mobile token".equals(result.getMessage())) {
                        // The result is emitted without running getUser, so the cached user stays
                        // as it was.
                        return Observable.just(result);
                    }

                    return getUser()
                            .doOnNext(userResult -> {
                                // A user without an id skips the messaging setup, but the login
                                // result still flows on.
                                if (userResult.getData() == null || userResult.getData().getData() == null || userResult.getData().getData().getId() == null) {
                                    return;
                                }

                                try {
                                    // Blocks for up to 60 seconds and throws on the main thread.
                                    // Failures are caught by the empty catch below.
                                    String token = Tasks.await(
                                            FirebaseInstanceId.getInstance().getInstanceId(),
                                            60L,
                                            TimeUnit.SECONDS
                                    ).getToken();

                                    setFirebaseToken(token);

                                    // Fire-and-forget registration; its error becomes an empty
                                    // result and is not reported to the login subscriber.
                                    saveDevice(
                                            userResult.getData().getData().getId(),
                                            token,
                                            null
                                    )
                                            .onErrorReturnItem(new HttpResult<>())
                                            .subscribe();

                                    IMKitHelper.subscribeRoom(token);
                                } catch (Exception e) {

                                }

                            }).map(userResult -> result);
                });
    }

    @Override
    public Observable<HttpResult<Void>> logout(String refreshToken) {
        // Local state is cleared only when the server call emits. If logout fails, the tokens and
        // the cached user stay in place.
        return remoteSource.logout(refreshToken).doOnNext(result -> clearAll());
    }

    @Override
    public Observable<HttpResult<WashCarPlantListResponse>> getPublicWashCarPlants(String city, Integer sort, Double lat, Double lng,
            String keyword, String district, String serviceType, Boolean cod) {
        // An empty district or service type is sent as null, so an empty string and null mean the
        // same to the request. Example: district "" and serviceType "x" send null and "x".
        String districtOrNull = district != null && !district.isEmpty() ? district : null;
        String serviceTypeOrNull = serviceType != null && !serviceType.isEmpty() ? serviceType : null;

        return remoteSource.getPublicWashCarPlants(city, sort, lat, lng, keyword, districtOrNull, serviceTypeOrNull, cod);
    }

    @Override
    public Observable<HttpResult<GarageResponse>> searchGarage(String keyword, int page) {
        return remoteSource.searchGarage(keyword, page);
    }

    @Override
    public Observable<HttpResult<Void>> cancelPendingOrder() {
        return remoteSource.cancelPendingOrder();
    }

    @Override
    public Observable<HttpResult<Void>> addNewPassword(String email) {
        return remoteSource.addNewPassword(email);
    }

    @Override
    public Single<Response<EventHttpResult>> sendContactPublisherEvent(String category) {
        return remoteSource.sendContactPublisherEvent(category);
    }

    @Override
    public Observable<HttpResult<ReservationListResponse>> getReservationsByStatus(String targetType, Integer userCarId) {

        return remoteSource.getReservationsByStatus(targetType, userCarId)
                .doOnNext(it -> {
                    List<Reservation> reservations = it.getData().getData();

                    if (reservations == null || reservations.isEmpty()) {
                        return;
                    }

                    for (Reservation reservation : reservations) {
                        UserCar userCar = reservation.getUser_car();
                        if (userCar == null) {
                            continue;
                        }

                        List<UserCar.Photo> photos = userCar.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }

                        reservation.setUser_car(userCar);
                    }

                    it.getData().setData(reservations);
                });
    }

    @Override
    public Observable<HttpResult<Void>> updateUserCarLog(int userCarId, int logId, UserCarLog userCarLog) {
        return remoteSource.updateUserCarLog(userCarId, logId, userCarLog);
    }

    @Override
    public Observable<HttpResult<WashCarPlantCityListResponse>> getWashCarPlantCities() {
        // Changes the server's city list in place. Each city gets a new first district entry, and
        // one more city entry, holding a one-element district list, is inserted at the top.
        return remoteSource.getWashCarPlantCities()
                .doOnNext(result -> {
                    // A missing data object or a null city list passes through unchanged.
                    if (result.getData() == null || result.getData().getData() == null) {
                        return;
                    }

                    List<WashCarPlantCity> cities = result.getData().getData();

                    // Every city gets an "all districts" entry first
                    for (WashCarPlantCity city : cities) {
                        List<String> districts;
                        // A city with no district list gets a new empty one, so the leading entry
                        // can still be added.
                        if (city.getDistrict() == null) {
                            districts = new ArrayList<>();
                        } else {
                            districts = city.getDistrict();
                        }
                        // add(0, ...) inserts into the list that came with the response, so that
                        // list must accept insertion. Gson fills List fields with ArrayList, which
                        // does.
                        districts.add(0, "\u5168\u5340");
                        city.setDistrict(districts);
                    }

                    // A whole-country entry is put at the top
                    WashCarPlantCity allCities = new WashCarPlantCity();
                    allCities.setCity("\u5168\u570b");
                    List<String> allDistricts = new ArrayList<>();
                    allDistricts.add("\u5168\u5340");
                    allCities.setDistrict(allDistricts);
                    // Inserting at index 0 shifts the server's cities down by one, so the added
                    // entry is the first city screens see.
                    cities.add(0, allCities);
                });
    }

    @Override
    public Observable<HttpResult<ReceiptListResponse>> receiptList() {
        return remoteSource.receiptList();
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateParkingDefaultCreditCard(Integer userId) {
        // The returned user goes through setUser, so an older response does not replace a newer
        // held user. A null user leaves the cache as it is.
        return remoteSource.updateParkingDefaultCreditCard(userId)
                .doOnNext(it -> {
                    User newUser = it.getData().getData();

                    if (newUser == null) {
                        return;
                    }

                    setUser(newUser);
                });
    }

    @Override
    public void setUserPhoto(String photo) {
        // getUser also stores the photo of every fetched user, so a value set here lasts until the
        // next successful fetch.
        localSource.setUserPhoto(photo);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updatePhoto(String inviteCode) {
        return remoteSource.updatePhoto(inviteCode);
    }

    @Override
    public Observable<HttpResult<CarResponse>> getCar(int carId) {
        return remoteSource.getCar(carId);
    }

    @Override
    public Observable<HttpResult<WarrantyPlanResponse>> getWarrantyPlan(int carId) {
        return remoteSource.getWarrantyPlan(carId);
    }

    @Override
    public Observable<HttpResult<WashCarAgreementResponse>> getWashCarAgreement() {
        return remoteSource.getWashCarAgreement();
    }

    @Override
    public Observable<HttpResult<CreateWashCarTicketOrderResponse>> createWashCarTicketOrder(int ticketId, int plantId,
            int quantity, String paymentType, int price) {
        return remoteSource.createWashCarTicketOrder(ticketId, plantId, quantity, paymentType, price);
    }

    @Override
    public String getFirebaseToken() {
        return localSource.getFirebaseToken();
    }

    @Override
    public Observable<HttpResult<SeekCarResponse>> createSeekCar(SeekCar seekCar) {
        return remoteSource.createSeekCar(seekCar);
    }

    @Override
    public Observable<HttpResult<WashCarTicketResponse>> getWashCarTickets() {
        return remoteSource.getWashCarTickets();
    }

    @Override
    public Observable<HttpResult<Void>> addCarFootprint(AddCarFootprintRequest request) {
        return remoteSource.addCarFootprint(request);
    }

    @Override
    public Observable<HttpResult<CreditCardListResponse>> creditCardList(int userId) {
        return remoteSource.creditCardList(userId);
    }

    @Override
    public void setSignUpEventType(String text) {
        localSource.setSignUpEventType(text);
    }

    @Override
    public Observable<HttpResult<AddCreditCardResponse>> addCreditCard(String cardNumber, String expiry, String cvc,
            String holderName, String condCode, String phone, List<Integer> paymentMethodIds) {
        return remoteSource.addCreditCard(cardNumber, expiry, cvc, holderName, condCode, phone, paymentMethodIds);
    }

    @Override
    public Observable<HttpResult<UserCollectionIdsResponse>> getCollectionIds() {
        // getPublishedCars, getUserCarById, getCarInfo and getMarketInfoCar zip with this same
        // request to set the collected flag.
        return remoteSource.getCollectionIds();
    }

    @Override
    public Observable<HttpResult<Void>> sendMobileForUnbindSocial(String code) {
        return remoteSource.sendMobileForUnbindSocial(code);
    }

    @Override
    public Observable<HttpResult<WeatherResponse>> getCityWeeklyWeather(int districtId) {
        return remoteSource.getCityWeeklyWeather(districtId);
    }

    @Override
    public Observable<HttpResult<Void>> redeemGiftVoucher(int tripId) {
        return remoteSource.redeemGiftVoucher(tripId);
    }

    @Override
    public User getCurrentUser() {
        // The in-memory user counts only once it has an id. Until then, including right after
        // clearAll, whatever localSource holds is returned.
        User current = this.user;
        if (current != null && current.getId() != null) {
            return this.user;
        }
        return localSource.getCurrentUser();
    }

    @Override
    public boolean isSpeedDetectionFixedEnabled() {
        return localSource.isSpeedDetectionFixedEnabled();
    }

    @Override
    public Single<Response<EventHttpResult>> sendViewNewsEvent(String category, String action, String label) {
        return remoteSource.sendViewNewsEvent(category, action, label);
    }

    @Override
    public Observable<HttpResult<CreditCardListResponse>> getCreditCardList() {
        return remoteSource.getCreditCardList();
    }

    @Override
    public Observable<HttpResult<WashCarTicketResponse>> getUsableWashCarTickets() {
        return remoteSource.getUsableWashCarTickets();
    }

    @Override
    public Observable<HttpResult<CarFootprintResponse>> getCarFootprint(int footprintId) {
        return remoteSource.getCarFootprint(footprintId);
    }

    @Override
    public Observable<HttpResult<UploadPhotoResponse>> uploadCarPhoto(File file) {
        return remoteSource.uploadCarPhoto(file);
    }

    @Override
    public Observable<HttpResult<MaintenancePlantResponse>> getUserCollections(int page) {
        return remoteSource.getUserCollections(page);
    }

    @Override
    public boolean isLocationRequestAfterInstallAlerted() {
        return localSource.isLocationRequestAfterInstallAlerted();
    }

    @Override
    public Observable<HttpResult<CarFootprintChartResponse>> getCarFootprintChart(int userCarId, String mileageUnit, String startDate) {
        return remoteSource.getCarFootprintChart(userCarId, mileageUnit, startDate);
    }

    @Override
    public Observable<HttpResult<CheckPaymentVerifyResponse>> checkPaymentVerify(int condId) {
        return remoteSource.checkPaymentVerify(condId);
    }

    @Override
    public Observable<HttpResult<GetTravelGroupMemberListResponse>> getTravelGroupMembers(int tripId) {
        return remoteSource.getTravelGroupMembers(tripId);
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> getPaymentRecordByTimestamp(long recordNumber) {
        return remoteSource.getPaymentRecordByTimestamp(recordNumber);
    }

    @Override
    public Observable<HttpResult<Void>> uploadUserCar(int userCarId, String description) {
        return remoteSource.uploadUserCar(userCarId, description);
    }

    @Override
    public Observable<HttpResult<WashCarPlantListResponse>> getWashCarPlants(int userId) {
        // Unlike the eight-argument overload, this one sets no collected flags.
        return remoteSource.getWashCarPlants(userId);
    }

    @Override
    public Observable<HttpResult<ReservationResponse>> modifyReservation(int reservationNumber, ReservationModificationRequest request) {
        // Copies the remaining cancel count of whichever party the current user is into the held
        // user. The change is made in memory only; localSource is not updated.
        return remoteSource.modifyReservation(reservationNumber, request)
                .doOnNext(it -> {
                    // The reservation must be present; the party lookup below reads from it
                    // without a null check.
                    Reservation reservation = it.getData().getData();

                    // The current user is either the buyer or the seller
                    User party = getUserId() == reservation.getBuy_user_id()
                            ? reservation.getBuy_user() : reservation.getSell_user();

                    // getUserId comes from localSource. When it does not equal the buyer id, the
                    // seller side is used, even if the user is neither party.
                    User current = this.user;
                    if (current != null) {
                        // Written straight onto this.user, skipping the update-time comparison
                        // that setUser makes.
                        current.setCan_cancel_times(party.getCan_cancel_times());
                    }
                });
    }

    @Override
    public Observable<HttpResult<SeekCarListResponse>> getUserSeekCars(int userId) {
        return remoteSource.getUserSeekCars(userId);
    }

    @Override
    public void setSpeedDetectionFixedEnabled(boolean isJustLaunchedFromBrowser) {
        // The parameter is stored as the fixed warning flag, which isSpeedDetectionFixedEnabled
        // and isFixedWarningEnabled read back.
        localSource.setSpeedDetectionFixedEnabled(isJustLaunchedFromBrowser);
    }

    @Override
    public Single<Response<EventHttpResult>> sendCompletePublishEvent(String category) {
        return remoteSource.sendCompletePublishEvent(category);
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCode(String mobile) {
        return remoteSource.sendMobileVerifyCode(mobile);
    }

    @Override
    public List<String> getCustomQuickActions() {
        return localSource.getCustomQuickActions();
    }

    @Override
    public Observable<HttpResult<GetSignInMissionResponse>> getSignInMissionRecord(int id) {
        return remoteSource.getSignInMissionRecord(id);
    }

    @Override
    public Observable<HttpResult<Void>> cancelOrder(int id) {
        return remoteSource.cancelOrder(id);
    }

    @Override
    public void setLocationRequestAfterInstallAlerted(boolean isAppFirstLaunched) {
        localSource.setLocationRequestAfterInstallAlerted(isAppFirstLaunched);
    }

    @Override
    public Observable<HttpResult<GetTransferRecordResponse>> getTransferRecords(TransferType type, TransferRecord.Status status) {
        return remoteSource.getTransferRecords(type, status);
    }

    @Override
    public void setCloseSignInMissionDate(long date) {
        localSource.setCloseSignInMissionDate(date);
    }

    @Override
    public void setStopWashingTimestamp(long ts) {
        // getSignInTime and saveSignInTime at the end of the class read and write the close date,
        // not this timestamp.
        localSource.setStopWashingTimestamp(ts);
    }

    // Names the screens call, each forwarding to the method of that purpose

    public Observable<HttpResult<Void>> addCarLog(int userCarId, UserCarLog userCarLog) {
        return addUserCarLog(userCarId, userCarLog);
    }

    /**
     * addCollection, removeCollection, setCarCollection and toggleCarCollection all send the same
     * setCollection request with the given id.
     */
    public Observable<HttpResult<SetCollectionResponse>> addCollection(int id) {
        return setCollection(id);
    }

    public Single<Response<EventHttpResult>> addEvent(String category, String action, String label) {
        // Sends the wash-plant favorite analytics event with the given category, action and label
        // unchanged.
        return sendAddCarWashToFavoriteEvent(category, action, label);
    }

    public void addShownPopupAdvertisementId(int id) {
        // Records the id in the same viewed set that getShownPopupAdvertisementIds returns.
        addAdvertisementViewed(id);
    }

    public Observable<HttpResult<Void>> bindContact(String accessToken, String scope) {
        // bindContact, changeContact and updatePhoneBinding all send verifyMobileCode with the
        // same two arguments, so they reach the server identically.
        return verifyMobileCode(accessToken, scope);
    }

    public boolean canPublish(int basicLevel) {
        // Uses the same level rules as isProfileComplete and isUserDataComplete.
        return isProfileComplete(basicLevel);
    }

    // No screen stores a chosen city, so the current city is the car filter's "all cities".
    public int getCurrentCityId() {
        return CarFilterCity.ALL.getOrder();
    }

    public Observable<HttpResult<Void>> changeContact(String accessToken, String scope) {
        return verifyMobileCode(accessToken, scope);
    }

    public Observable<HttpResult<GetUserResponse>> checkEmail(String name) {
        // Sends updateEmail with the given value. Unlike updateUser, the returned user is not
        // passed to setUser, so the cache is not refreshed here.
        return updateEmail(name);
    }

    public Observable<HttpResult<Void>> checkRecommender(String code) {
        // Passes the code unchanged to sendMobileForUnbindSocial.
        return sendMobileForUnbindSocial(code);
    }

    public Observable<HttpResult<WarrantyReservationResponse>> createWarrantyReservation(CreateWarrantyRequest request) {
        return createWarranty(request);
    }

    public Observable<HttpResult<Void>> deleteCarLog(int userId, int reservationNumber) {
        return deleteUserCarLog(userId, reservationNumber);
    }

    public Observable<HttpResult<Void>> deleteTravelGroupMember(int ownerId, int carWashOrderId) {
        return removeTravelGroupMember(ownerId, carWashOrderId);
    }

    public Observable<HttpResult<Void>> deleteWishCar(int rid) {
        return deleteUserWishCar(rid);
    }

    public Observable<HttpResult<AnnouncementResponse>> fetchAnnouncements() {
        return getAnnouncement();
    }

    public Observable<HttpResult<CarFootprintOverviewResponse>> fetchCarFootprintOverview(int userCarId) {
        return getCarFootprintOverview(userCarId);
    }

    public Observable<HttpResult<GarageResponse>> fetchGarage(String keyword, int page) {
        // fetchGarage, getCars and getGarage(String, int) all run the same garage search with the
        // keyword and page.
        return searchGarage(keyword, page);
    }

    public Observable<HttpResult<NewsListResponse>> fetchNews() {
        // Fixed to the first page; getNewsList takes the page number.
        return newsList(1);
    }

    public Observable<HttpResult<WashCarPlantListResponse>> fetchWashCarPlants(String city, Integer sort, Double lat, Double lng, String keyword, String district, String serviceType, Boolean cod) {
        return getPublicWashCarPlants(city, sort, lat, lng, keyword, district, serviceType, cod);
    }

    public Observable<HttpResult<WeatherResponse>> fetchWeather(Double lat, Double lng) {
        return getWeather(lat, lng);
    }

    public Observable<HttpResult<FindCarResponse>> findCar(Integer photoId, Integer sort, String lat, String lng, String yearFrom, String yearTo) {
        return findCars(photoId, sort, lat, lng, yearFrom, yearTo);
    }

    public Observable<HttpResult<GetTravelGroupResponse>> findTravelGroup(Integer tripId, String day) {
        return getTravelGroup(tripId, day);
    }

    public Observable<HttpResult<AttractionListResponse>> getAttractionsByUkcodes(String keyword) {
        return getAttractionList(keyword);
    }

    public Observable<LinkedHashMap<String, ArrayList<String>>> getBrandSeriesMap() {
        // Reads only the local mapping file, with no request. It emits an empty map until
        // prefetchBrandSeries or getBrandSeriesMapping has written the file.
        return loadBrandSeriesMapping();
    }

    public Observable<HttpResult<CarInfoResponse>> getCarInfoByFilter(int brand, int series, int model, String year) {
        return getCarTypes(brand, series, model, year);
    }

    public Observable<List<Pair<Boolean, CarInfo>>> getCarInfoList(int carId) {
        // Inherits the io scheduler and the up to four retries set in getEnergyMatchedCarInfos.
        return getEnergyMatchedCarInfos(carId);
    }

    public Observable<HttpResult<CarInfoResponse>> getCarInfos(int brand, int series, int model, String year) {
        // getCarInfos and getCarInfoByFilter both send getCarTypes with the same four filters.
        return getCarTypes(brand, series, model, year);
    }

    public Observable<HttpResult<CarInfoResponse>> getCarInfoSearch(int id, boolean withBrand, boolean withSeries) {
        // getCarInfoSearch, getCarList and getCarSeries(int, boolean, boolean) all send getSeries
        // with the same arguments.
        return getSeries(id, withBrand, withSeries);
    }

    public Observable<HttpResult<CarInfoResponse>> getCarList(int id, boolean withBrand, boolean withSeries) {
        return getSeries(id, withBrand, withSeries);
    }

    public Observable<HttpResult<UserCarLogResponse>> getCarLog(int userCarId, int page) {
        return getUserCarLog(userCarId, page);
    }

    public Observable<HttpResult<UserCarLogListResponse>> getCarLogPage(int userCarId, int page) {
        return getCarLogs(userCarId, page);
    }

    public Observable<HttpResult<GarageResponse>> getCars(String keyword, int page) {
        return searchGarage(keyword, page);
    }

    public Observable<LinkedHashMap<String, ArrayList<String>>> getCarSeries() {
        // Same local-file read as getBrandSeriesMap; it emits an empty map when the file is
        // missing.
        return loadBrandSeriesMapping();
    }

    public Observable<HttpResult<CarInfoResponse>> getCarSeries(int id, boolean withBrand, boolean withSeries) {
        return getSeries(id, withBrand, withSeries);
    }

    public Observable<HttpResult<YearResponse>> getCarYears(int brand, int series, String model) {
        return getYearList(brand, series, model);
    }

    public List<UserCar.City> getCities() {
        // Reads the city asset synchronously on the caller's thread, like loadCities.
        return loadCities();
    }

    public Observable<HttpResult<CouponListResponse>> getCouponList() {
        return getCoupons();
    }

    public Observable<HttpResult<CreditCardListResponse>> getCreditCardList(int userId) {
        return creditCardList(userId);
    }

    public Observable<HttpResult<CreditCardListResponse>> getCreditCards() {
        return getCreditCardList();
    }

    public int getCurrentUserId() {
        // Returns the stored id from localSource, not the id of the in-memory user.
        return getUserId();
    }

    public Observable<HttpResult<CarInfoResponse>> getDefaultCarInfo() {
        // Returns the energy option list, the same request getEnergyMatchedCarInfos pairs with a
        // car.
        return getEnergyList();
    }

    public Observable<HttpResult<EventListResponse>> getEventList() {
        return getEvents();
    }

    public Observable<HttpResult<MaintenancePlantResponse>> getFilteredMaintenancePlants(int page, Integer sort, Integer serviceId, Integer brandId, String city, String district, String keyword, Double lat, Double lng) {
        return getPublicMaintenancePlants(page, sort, serviceId, brandId, city, district, keyword, lat, lng);
    }

    public Observable<HttpResult<GarageResponse>> getGarage() {
        return getRecommendedGarage();
    }

    public Observable<HttpResult<GarageResponse>> getGarage(String keyword, int page) {
        return searchGarage(keyword, page);
    }

    public Observable<HttpResult<GetGiftVoucherListResponse>> getGiftVoucherList() {
        return getGiftVouchers();
    }

    public Single<ResponseBody> getInvoice(int id) {
        // Sends downloadPhoto with the id and returns the raw ResponseBody, which the subscriber
        // must read and close.
        return downloadPhoto(id);
    }

    public User getLocalUser() {
        // Same lookup as getCurrentUser: the in-memory user once it has an id, otherwise the
        // stored one.
        return getCurrentUser();
    }

    public Observable<HttpResult<MaintenancePlantResponse>> getMaintenancePlants(int page) {
        // Shares its name with the search overloads, but returns a page of the user's collections
        // through getUserCollections, with no favorite marking.
        return getUserCollections(page);
    }

    public Observable<HttpResult<MaintenancePlantResponse>> getMaintenancePlants(int page, Integer sort, Integer serviceId, Integer brandId, String city, String district, String keyword, Double lat, Double lng) {
        // Same request and favorite marking as getPublicMaintenancePlants, including the
        // empty-list fallback for the id request.
        return getPublicMaintenancePlants(page, sort, serviceId, brandId, city, district, keyword, lat, lng);
    }

    public Observable<HttpResult<MaintenanceTimeResponse>> getMaintenanceTimes(int userCarId) {
        return getMaintenanceTime(userCarId);
    }

    public Observable<HttpResult<AttractionListResponse>> getNearbyAttractions(Double lat, Double lng, int rad) {
        return getAttractions(lat, lng, rad);
    }

    public Observable<HttpResult<NewsResponse>> getNewsDetail(int newsCode) {
        return getNews(newsCode);
    }

    public Observable<HttpResult<NewsListResponse>> getNewsList(int page) {
        return newsList(page);
    }

    public Observable<HttpResult<UserCarLogListResponse>> getOwnerCarLogs(int userCarId, int year) {
        return getUserCarLogs(userCarId, year);
    }

    public Observable<HttpResult<PaymentRecordResponse>> getPaymentRecordById(int paymentRecordId) {
        return getPaymentRecord(paymentRecordId);
    }

    public Observable<HttpResult<PublishedListResponse>> getPublishedList(int user_id, String owner_name, String owner_brand, String owner_series, String owner_model, String owner_year, String owner_color, String owner_plate, String owner_vin, String deal_price, String description, ArrayList<Integer> photo_ids, List<CarFilterCity> cities) {
        // Passes every filter through to getPublishedCars, so it gets the same photo sorting and
        // collected, hot and latest flags.
        return getPublishedCars(user_id, owner_name, owner_brand, owner_series, owner_model, owner_year, owner_color, owner_plate, owner_vin, deal_price, description, photo_ids, cities);
    }

    public Single<ResponseBody> getReceipt(int id) {
        // Same downloadPhoto request as getInvoice; the caller owns and must close the body.
        return downloadPhoto(id);
    }

    public Observable<HttpResult<SeekCarListResponse>> getSeekCarList(int userId) {
        return getUserSeekCars(userId);
    }

    public Set<Integer> getShownPopupAdvertisementIds() {
        return getAdvertisementViewed();
    }

    public long getSignInTime() {
        // Returns the stored close date of the sign-in mission; saveSignInTime writes it.
        return getCloseSignInMissionDate();
    }

    public String getToken() {
        // Memory-first token lookup, the same as getAccessToken.
        return getAccessToken();
    }

    public Observable<HttpResult<GetTravelGroupListResponse>> getTravelGroupList() {
        return getTravelGroups();
    }

    public Observable<HttpResult<GetTravelGroupMemberListResponse>> getTravelGroupMemberList(int tripId) {
        return getTravelGroupMembers(tripId);
    }

    public Observable<HttpResult<UserCarResponse>> getUserCar(int userCarId) {
        // Gets the photo sorting and collected flag of getUserCarById.
        return getUserCarById(userCarId);
    }

    public User getUserInfo() {
        // Same lookup as getCurrentUser.
        return getCurrentUser();
    }

    public Observable<HttpResult<GarageResponse>> getUserSeekCarRecommendations(Integer warrantyCarId) {
        return getGarageByCar(warrantyCarId);
    }

    public Observable<HttpResult<WashCarTicketResponse>> getUserWashCarTickets() {
        return getUsableWashCarTickets();
    }

    public Observable<HttpResult<CreditCardListResponse>> getWashCarPlantCreditCards(int userId) {
        // getWashCarPlantCreditCards and getCreditCardList(int) both send creditCardList with the
        // user id.
        return creditCardList(userId);
    }

    public Observable<HttpResult<WashCarTicketOrderInfoResponse>> getWashCarTicketOrderInfos(int orderId) {
        return getWashCarTicketOrderInfo(orderId);
    }

    public Observable<HttpResult<WashCarTicketOrderUseResponse>> getWashCarTicketOrderUses(int userId, int ticketId, String code) {
        return useWashCarTicketOrder(userId, ticketId, code);
    }

    public List<WeatherDistrict> getWeatherDistrict() {
        // Always returns a list: an empty one when the asset cannot be read or parses to null.
        return loadWeatherDistricts();
    }

    public Observable<HttpResult<UserWishCarListResponse>> getWishCars() {
        return getUserWishCars();
    }

    public Observable<HttpResult<YearResponse>> getYears(int brand, int series, String model) {
        return getYearList(brand, series, model);
    }

    public boolean hasToken() {
        // True only when a non-empty refresh token is stored, the same check as isLoggedIn.
        return isLoggedIn();
    }

    public boolean isAseWarningEnabled() {
        return isSpeedDetectionAseEnabled();
    }

    public boolean isFixedWarningEnabled() {
        return isSpeedDetectionFixedEnabled();
    }

    public boolean isPortableWarningEnabled() {
        return isSpeedDetectionPortableEnabled();
    }

    public boolean isRedLightWarningEnabled() {
        return isSpeedDetectionRedLightEnabled();
    }

    public boolean isSafetyDistanceWarningEnabled() {
        return isSpeedDetectionSafetyDistanceEnabled();
    }

    public boolean isTransferInstructionEnabled() {
        // Reads the stored flag behind isShowTransferInstruction; setTransferInstructionEnabled
        // writes it.
        return isShowTransferInstruction();
    }

    public boolean isUserDataComplete(int basicLevel) {
        // Same level rules as isProfileComplete.
        return isProfileComplete(basicLevel);
    }

    public boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public List<String> loadCustomQuickActions() {
        return getCustomQuickActions();
    }

    public Single<Response<EventHttpResult>> markCarCollected(String category, String action) {
        // Sends the car favorite analytics event with the given category and action.
        // sendCollectionEvent sends the same event.
        return sendAddCarToFavoriteEvent(category, action);
    }

    public Single<Response<EventHttpResult>> postReservationEvent(String category, String action, String label, String value, String screen) {
        return sendReserveEvent(category, action, label, value, screen);
    }

    public Observable<HttpResult<RefreshTokenResponse>> refreshToken(String socialSecret, String phone, String email, Integer mobilePin) {
        // Overloads refreshToken(String) but runs the full loginWithGoogle chain, which stores the
        // tokens and the user. It does not do the expiry-checked refresh.
        return loginWithGoogle(socialSecret, phone, email, mobilePin);
    }

    public Observable<HttpResult<RefreshTokenResponse>> refreshTokenByDevice(String phone, String email, String uid, Integer mobilePin) {
        // Runs the loginWithFacebook chain: tokens saved to localSource, user fetched, device
        // registered.
        return loginWithFacebook(phone, email, uid, mobilePin);
    }

    public Observable<HttpResult<RefreshTokenResponse>> refreshTokenByPlatform(String provider, String socialToken, String phone, String email, Integer mobilePin) {
        // Runs the loginWithApple chain, including its early pass-through for the "without mobile
        // token" message.
        return loginWithApple(provider, socialToken, phone, email, mobilePin);
    }

    public Observable<HttpResult<RefreshTokenResponse>> refreshTokenWithSecret(String refreshToken, String socialSecret, String phone, String email, String collaborationCode, Integer mobilePin) {
        // Runs the signUp chain with the same six arguments in the same order.
        return signUp(refreshToken, socialSecret, phone, email, collaborationCode, mobilePin);
    }

    public Observable<HttpResult<SetCollectionResponse>> removeCollection(int id) {
        // Sends the same setCollection request as addCollection.
        return setCollection(id);
    }

    public Single<Response<EventHttpResult>> reportEvent(String category, String action, String label, String value, String screen, String source) {
        // Sends the search analytics event with all six values unchanged.
        return sendSearchEvent(category, action, label, value, screen, source);
    }

    public Single<Response<EventHttpResult>> reportEventByLabel(String category) {
        return sendAddNewCarEvent(category);
    }

    public Single<Response<EventHttpResult>> reportEventByName(String category) {
        return sendCompleteProfileUpdateEvent(category);
    }

    public Single<Response<EventHttpResult>> reportEventByTag(String category) {
        return sendClickMemberRescueEvent(category);
    }

    public Single<Response<EventHttpResult>> reportEventView(String category, String action, String label, String value, String screen) {
        return sendViewActivityEvent(category, action, label, value, screen);
    }

    public Observable<HttpResult<Void>> resendVerifyEmail() {
        // Sends cancelSignUpRequest.
        return cancelSignUpRequest();
    }

    public Observable<HttpResult<Void>> requestTransfer(int tripId, String nickname, List<Integer> routeIds) {
        // Passes the trip id, nickname and route ids unchanged to createTransfer.
        return createTransfer(tripId, nickname, routeIds);
    }

    public void saveCustomQuickActions(List<String> texts) {
        setCustomQuickActions(texts);
    }

    public void saveLocalUser(User user) {
        // Goes through setUser, so a user older than the one already held is ignored rather than
        // saved.
        setUser(user);
    }

    public void saveSignInTime(long date) {
        // Writes the close date of the sign-in mission, which getSignInTime reads back.
        setCloseSignInMissionDate(date);
    }

    public Observable<HttpResult<WashCarPlantListResponse>> searchWashCarPlants(String cityId, Boolean cod, Integer sort, String like, String coordinateX, String coordinateY, Double latitude, Double longitude) {
        // Gets the favorite marking of getWashCarPlants, including its lack of a fallback when the
        // favorite-id request fails.
        return getWashCarPlants(cityId, cod, sort, like, coordinateX, coordinateY, latitude, longitude);
    }

    public Observable<HttpResult<SendMobileVerifyResponse>> sendBindMobileVerifyCode(String mobile) {
        // sendBindMobileVerifyCode and sendVerifyCode(String) both send sendMobileVerifyCode with
        // the number unchanged.
        return sendMobileVerifyCode(mobile);
    }

    public Single<Response<EventHttpResult>> sendCollectionEvent(String category, String action) {
        return sendAddCarToFavoriteEvent(category, action);
    }

    public Single<Response<EventHttpResult>> sendEvent(String category, String action, String label) {
        return sendAddReserveRepairToFavoriteEvent(category, action, label);
    }

    public Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCodeAgain(String mobile) {
        // Sends sendResetPassword with the given number.
        return sendResetPassword(mobile);
    }

    public Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCodeByPhone(String mobile) {
        // Sends sendMobileVerifyForToken with the given number.
        return sendMobileVerifyForToken(mobile);
    }

    public Single<Response<EventHttpResult>> sendStatusEvent(String category) {
        return sendCompletePublishEvent(category);
    }

    public Observable<HttpResult<SendMobileVerifyResponse>> sendVerifyCode(String mobile) {
        return sendMobileVerifyCode(mobile);
    }

    public Single<Response<EventHttpResult>> sendWarrantyReservationEvent(String category, String action, String label, String value, String screen, String source) {
        return sendCompleteReserveRepairEvent(category, action, label, value, screen, source);
    }

    public void setAseWarningEnabled(boolean isEnabled) {
        setSpeedDetectionAseEnabled(isEnabled);
    }

    public Observable<HttpResult<SetCollectionResponse>> setCarCollection(int id) {
        return setCollection(id);
    }

    /** The plant service (flow) id first, then the car, as WashCarDefaultSettingPresenter passes them. */
    public Observable<HttpResult<Void>> setDefaultCar(int serviceId, int userCarId) {
        // The arguments are swapped on the way: setCarDefaultService receives userCarId first and
        // serviceId second.
        return setCarDefaultService(userCarId, serviceId);
    }

    public Observable<HttpResult<Void>> setDefaultCreditCard(int userId, Integer userNotificationId) {
        // setDefaultCreditCard and setWashCarPlantDefaultPayment both send
        // setWashCarDefaultPayment with the same two arguments.
        return setWashCarDefaultPayment(userId, userNotificationId);
    }

    public void setFixedWarningEnabled(boolean isJustLaunchedFromBrowser) {
        // Stores the flag that isFixedWarningEnabled reads back.
        setSpeedDetectionFixedEnabled(isJustLaunchedFromBrowser);
    }

    public void setPortableWarningEnabled(boolean isEnabled) {
        setSpeedDetectionPortableEnabled(isEnabled);
    }

    public void setRedLightWarningEnabled(boolean isEnabled) {
        setSpeedDetectionRedLightEnabled(isEnabled);
    }

    public void setSafetyDistanceWarningEnabled(boolean isEnabled) {
        setSpeedDetectionSafetyDistanceEnabled(isEnabled);
    }

    public void setTransferInstructionEnabled(boolean show) {
        setShowTransferInstruction(show);
    }

    public Observable<HttpResult<Void>> setWashCarPlantDefaultPayment(int userId, Integer userNotificationId) {
        return setWashCarDefaultPayment(userId, userNotificationId);
    }

    public Single<Response<EventHttpResult>> submitCarDetail(String category, String action, String label, String value, String screen, String source, String target, String extra, String userId, String carId, String time, String platform) {
        return sendViewCarEvent(category, action, label, value, screen, source, target, extra, userId, carId, time, platform);
    }

    public Observable<HttpResult<Void>> submitTour(int carId, String model) {
        return addUserTour(carId, model);
    }

    public Observable<HttpResult<SetCollectionResponse>> toggleCarCollection(int id) {
        // Sends the same setCollection request as addCollection and removeCollection.
        return setCollection(id);
    }

    public Observable<HttpResult<SetCollectionResponse>> togglePlantCollection(int id) {
        // Sends the add-favorite request for maintenance plants with the given id.
        return addMaintenancePlantFavorite(id);
    }

    public Observable<HttpResult<SetCollectionResponse>> toggleWashCarCollection(int id) {
        // Sends the add-favorite request for wash-car plants with the given id.
        return addWashCarPlantFavorite(id);
    }

    public Observable<HttpResult<Void>> unbindSocialite(String phone) {
        // Passes the phone value unchanged to removeSocialite.
        return removeSocialite(phone);
    }

    public Observable<HttpResult<Void>> updateCarLog(int userCarId, int logId, UserCarLog userCarLog) {
        return updateUserCarLog(userCarId, logId, userCarLog);
    }

    public Observable<HttpResult<Void>> updateGroupName(int userCarId, String plate) {
        return renameTravelGroup(userCarId, plate);
    }

    public Observable<HttpResult<Void>> updatePhoneBinding(String accessToken, String scope) {
        return verifyMobileCode(accessToken, scope);
    }

    public Observable<HttpResult<AddSubscriptionOrderResponse>> updateSubscriptionOrder(int subscriptionId, Boolean useDet, String exchangeCodeAccount, Integer reward) {
        return addSubscriptionOrderWithPayment(subscriptionId, useDet, exchangeCodeAccount, reward);
    }

    public Observable<HttpResult<Void>> updateTravelGroup(int userId, String phone, boolean isDefault) {
        // updateTravelGroup and updateTravelGroupTour both send updateTravelGroupMember with the
        // same three arguments.
        return updateTravelGroupMember(userId, phone, isDefault);
    }

    public Observable<HttpResult<Void>> updateTravelGroupTour(int userId, String phone, boolean isDefault) {
        return updateTravelGroupMember(userId, phone, isDefault);
    }

    public Observable<HttpResult<Void>> updateUserCar(int userId, UserCar userCar) {
        return updateCarInfo(userId, userCar);
    }

    public Observable<HttpResult<WarrantyReservationResponse>> updateWarrantyReservation(int carId, CreateWarrantyRequest request) {
        // Gets the in-place photo sorting of updateWarranty.
        return updateWarranty(carId, request);
    }

    public Observable<HttpResult<UploadPhotoResponse>> uploadPhoto(File file) {
        // Uploads the file through uploadCarPhoto.
        return uploadCarPhoto(file);
    }

    public Observable<HttpResult<Void>> verifyEmailToken(String email) {
        return verifyEmail(email);
    }

    public Observable<HttpResult<SendMobileVerifyResponse>> sendVerifyCode(String type, String account) {
        // The arguments reach sendResetPasswordCode in reverse order: account becomes the mobile
        // argument and type becomes the scene. Example: sendVerifyCode("t", "a") calls
        // sendResetPasswordCode("a", "t").
        return sendResetPasswordCode(account, type);
    }
}
