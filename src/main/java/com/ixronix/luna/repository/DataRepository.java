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
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.City2;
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
 * Single access point for stored settings and remote calls. Most methods forward to localSource or
 * remoteSource. Some post-process responses: photo order, collected, hot and latest flags, and the
 * cached user and tokens. An in-memory access token and user sit in front of localSource.
 */
public class DataRepository implements SettingsStore, RemoteApi {

    private static DataRepository instance;

    private Context appContext;
    private SettingsStore localSource;
    private RemoteApi remoteSource;

    private KwEngineService kwEngine;

    private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    private DataRepository(Context context, SettingsStore localSource, RemoteApi remoteSource) {
        // Only the application context is kept, so an Activity passed in is not retained by this
        // singleton.
        this.appContext = context.getApplicationContext();
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    private String accessToken = "";
    private User user = new User();

    public List<PublicSmartParkingLot> smartParkingLots;

    // Keeps the incoming user unless the stored one has a later update time
    private User pickNewerUser(User incoming, User stored) {
        User out;

        // An incoming user without updated_at always loses, even when stored is null, so the
        // result can be null. Stored wins only when before() reports incoming earlier, so with
        // Date an equal time keeps incoming. Example: incoming 10:00 and stored 10:05 gives
        // stored; both at 10:05 gives incoming.
        if (incoming == null || incoming.getUpdated_at() == null || incoming.getUpdated_at().isEmpty()) {
            out = stored;
        } else if (stored == null || stored.getUpdated_at() == null || stored.getUpdated_at().isEmpty()) {
            out = incoming;
        } else {
            out = DateLocationUtils.parseDate(incoming.getUpdated_at()).before(DateLocationUtils.parseDate(stored.getUpdated_at()))
                    ? stored : incoming;
        }

        return out;
    }

    /**
     * Throws NullPointerException until init has run once.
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
     * The first call wins. Later calls return that instance and ignore their arguments.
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
    public Single<HttpResult<UserCarLogResponse>> getUserCarLogs(int userCarId, int page) {
        return remoteSource.getUserCarLogs(userCarId, page);
    }

    @Override
    public Observable<HttpResult<GetUserGiftVoucherResponse>> getUserGiftVoucher(int count) {
        return remoteSource.getUserGiftVoucher(count);
    }

    @Override
    public Single<Response<EventHttpResult>> trackAttractionView(String category, String action, String label) {
        return remoteSource.trackAttractionView(category, action, label);
    }

    @Override
    public Single<Response<EventHttpResult>> trackNavigationStart(String category, String action, String label) {
        return remoteSource.trackNavigationStart(category, action, label);
    }

    @Override
    public void setStoredTexts(List<String> texts) {
        localSource.setStoredTexts(texts);
    }

    @Override
    public Observable<HttpResult<Void>> updateCarModel(int carId, String model) {
        return remoteSource.updateCarModel(carId, model);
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
    public Observable<HttpResult<Void>> updateCarMileage(int carId, String mileage, String useFrequency, Integer fileId) {
        return remoteSource.updateCarMileage(carId, mileage, useFrequency, fileId);
    }

    @Override
    public boolean isShowTransferInstruction() {
        return localSource.isShowTransferInstruction();
    }

    @Override
    public long getSpeedDetectionDelay() {
        return localSource.getSpeedDetectionDelay();
    }

    @Override
    public Single<HttpResult<PublicParkingLotListResponse>> getPublicParkingLots() {
        return remoteSource.getPublicParkingLots();
    }

    @Override
    public Observable<HttpResult<WarrantyReservationListResponse>> getWarrantyReservations(Integer userId) {

        // Car photos inside the listed reservations are put in PhotoSorter order in place.
        return remoteSource.getWarrantyReservations(userId)
                .doOnNext(it -> {
                    List<WarrantyReservation> reservations = it.getData().getData();

                    for (WarrantyReservation reservation : reservations) {
                        UserCar userCar = reservation.getUser_car();
                        if (userCar == null) {
                            return;
                        }

                        List<UserCar.Photo> photos = userCar.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }
                    }

                    it.getData().setData(reservations);
                });
    }

    @Override
    public Observable<HttpResult<GetCctvListResponse>> getCctvList(int roadId) {
        return remoteSource.getCctvList(roadId);
    }

    @Override
    public void setSpeedDetectionDelay(long delay) {
        localSource.setSpeedDetectionDelay(delay);
    }

    @Override
    public Observable<HttpResult<ReceiptResponse>> createReceipt(String type, String title, String taxId, Integer targetId,
            String carrier, String email) {
        return remoteSource.createReceipt(type, title, taxId, targetId, carrier, email);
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
    public Observable<HttpResult<WeatherResponse>> getWeatherByCity(int cityId) {
        return remoteSource.getWeatherByCity(cityId);
    }

    @Override
    public Observable<HttpResult<MaintenanceTimeResponse>> getMaintenanceTime(int userCarId) {
        return remoteSource.getMaintenanceTime(userCarId);
    }

    @Override
    public Single<Response<EventHttpResult>> trackCarView(String category, String action) {
        return remoteSource.trackCarView(category, action);
    }

    @Override
    public void clearAll() {
        // Memory goes back to the values the fields start with. getAccessToken and getCachedUser
        // then fall through to localSource, which is cleared next.
        this.user = new User();
        this.accessToken = "";

        localSource.clearAll();

        // The empty string replaces the id that getUser gives Crashlytics.
        crashlytics.setUserId("");

        // setUnreadCount makes the same ValueHolder call, here with 0.
        EventBus.getDefault().post(new ValueHolder(0));
    }

    @Override
    public void setShowTransferInstruction(boolean show) {
        localSource.setShowTransferInstruction(show);
    }

    @Override
    public Single<Response<EventHttpResult>> trackCarPublish(String category, String action, String label, String value,
            String screen, String source, String target) {
        return remoteSource.trackCarPublish(category, action, label, value, screen, source, target);
    }

    @Override
    public Observable<HttpResult<GetTravelGroupListResponse>> getTravelGroups() {
        return remoteSource.getTravelGroups();
    }

    @Override
    public Observable<HttpResult<Void>> deleteAttractionFavorite(int id) {
        return remoteSource.deleteAttractionFavorite(id);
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
    public Observable<HttpResult<Void>> updateCarFootprintStatus(int userCarId, int footprintId, int status, boolean isMaintenance) {
        return remoteSource.updateCarFootprintStatus(userCarId, footprintId, status, isMaintenance);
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
    public Single<Response<EventHttpResult>> trackProfileUpdate(String category, String action, String label, String value,
            String screen, String source, String target, String extra, String userId, String carId, String time,
            String platform) {
        return remoteSource.trackProfileUpdate(category, action, label, value, screen, source, target, extra, userId,
                carId, time, platform);
    }

    @Override
    public Observable<HttpResult<Void>> deleteCarFootprint(int userCarId, int footprintId) {
        return remoteSource.deleteCarFootprint(userCarId, footprintId);
    }

    @Override
    public void setUserNickname(String nickname) {
        localSource.setUserNickname(nickname);
    }

    @Override
    public Single<Response<EventHttpResult>> trackAppOpen(String category) {
        return remoteSource.trackAppOpen(category);
    }

    @Override
    public Observable<HttpResult<CouponListResponse>> getCoupons() {
        return remoteSource.getCoupons();
    }

    @Override
    public Observable<HttpResult<GarageResponse>> getGarage() {
        return remoteSource.getGarage();
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUserByToken(String token) {
        return remoteSource.getUserByToken(token);
    }

    @Override
    public Single<Response<EventHttpResult>> trackAdClick(String category, String action) {
        return remoteSource.trackAdClick(category, action);
    }

    @Override
    public boolean isSpeedDetectionAseEnabled() {
        return localSource.isSpeedDetectionAseEnabled();
    }

    @Override
    public Observable<HttpResult<Void>> submitRating(String targetType, int targetId, int score, int userId) {
        return remoteSource.submitRating(targetType, targetId, score, userId);
    }

    @Override
    public Observable<HttpResult<WarrantyReservationResponse>> createWarranty(CreateWarrantyRequest request) {
        return remoteSource.createWarranty(request);
    }

    @Override
    public Observable<HttpResult<Void>> cancelWarranty(int warrantyReservationNumber) {
        return remoteSource.cancelWarranty(warrantyReservationNumber);
    }

    @Override
    public Observable<HttpResult<SignInMissionSuccessResponse>> completeSignInMission(int index) {
        return remoteSource.completeSignInMission(index);
    }

    @Override
    public void setWashCarHintViewed(boolean viewed) {
        localSource.setWashCarHintViewed(viewed);
    }

    @Override
    public Observable<HttpResult<AddCreditCardResponse>> addCreditCard(int isDefault, String name, String condCode,
            List<Integer> paymentMethodIds) {
        return remoteSource.addCreditCard(isDefault, name, condCode, paymentMethodIds);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUserProfile(String userIdExternal) {
        return remoteSource.getUserProfile(userIdExternal);
    }

    @Override
    public Observable<HttpResult<Void>> deleteReservation(int userId, int reservationNumber) {
        return remoteSource.deleteReservation(userId, reservationNumber);
    }

    @Override
    public Observable<HttpResult<TourDetailResponse>> getTourDetail(String oid) {
        return remoteSource.getTourDetail(oid);
    }

    @Override
    public Single<Response<EventHttpResult>> trackWarranty(String category, String action, String label, String value,
            String screen, String source) {
        return remoteSource.trackWarranty(category, action, label, value, screen, source);
    }

    @Override
    public Single<Response<EventHttpResult>> trackPageView(String category) {
        return remoteSource.trackPageView(category);
    }

    @Override
    public Observable<HttpResult<BindSocialiteResponse>> bindSocialiteAccount(String userIdExternal, String provider) {
        return remoteSource.bindSocialiteAccount(userIdExternal, provider);
    }

    @Override
    public void setUserAaid(String advertisingId) {
        localSource.setUserAaid(advertisingId);
    }

    @Override
    public Observable<HttpResult<WarrantyReservationResponse>> getWarrantyReservation(int warrantyReservationNumber) {

        // The car photos inside the reservation are put in PhotoSorter order. A reservation
        // without a car is left as received.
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

                    it.getData().setData(warrantyReservation);
                });
    }

    @Override
    public Single<HttpResult<PublicParkingLotResponse>> getPublicParkingLot() {
        return remoteSource.getPublicParkingLot();
    }

    @Override
    public Observable<HttpResult<Void>> updateUserNote(Integer userId, String note) {
        return remoteSource.updateUserNote(userId, note);
    }

    @Override
    public Observable<HttpResult<Void>> setCarDefault(int userId, String phone, boolean isDefault) {
        return remoteSource.setCarDefault(userId, phone, isDefault);
    }

    @Override
    public Observable<HttpResult<Void>> deleteUserByPhone(String phone) {
        return remoteSource.deleteUserByPhone(phone);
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
    public Observable<HttpResult<Void>> updateCarPlate(int userCarId, String plate) {
        return remoteSource.updateCarPlate(userCarId, plate);
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCode(String mobile) {
        return remoteSource.sendMobileVerifyCode(mobile);
    }

    @Override
    public Observable<HttpResult<SetCollectionResponse>> setCollection(int id) {
        return remoteSource.setCollection(id);
    }

    @Override
    public Set<Integer> getAdvertisementViewed() {
        return localSource.getAdvertisementViewed();
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getCarInfoList(boolean showDetails) {
        return remoteSource.getCarInfoList(showDetails);
    }

    @Override
    public Observable<HttpResult<EventListResponse>> getEvents() {
        return remoteSource.getEvents();
    }

    @Override
    public Observable<HttpResult<UserCarLogListResponse>> getUserCarLogPage(int userCarId, int page) {
        return remoteSource.getUserCarLogPage(userCarId, page);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUserById(Integer userId) {
        return remoteSource.getUserById(userId)
                .doOnNext(it -> {
                    User newUser = it.getData().getData();

                    if (newUser == null) {
                        return;
                    }

                    // setUser keeps whichever user has the later updated_at. Unlike getUser, this
                    // does not touch the stored id, nickname, photo, unread count or Crashlytics
                    // id.
                    setUser(newUser);
                });
    }

    @Override
    public Observable<HttpResult<Void>> updatePhoneBinding(String accessToken, String scope) {
        return remoteSource.updatePhoneBinding(accessToken, scope);
    }

    @Override
    public boolean isSpeedDetectionPortableEnabled() {
        return localSource.isSpeedDetectionPortableEnabled();
    }

    /**
     * Called for the side effect of writing the mapping file through getBrandSeriesMapping.
     * Nothing is returned to the caller.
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
    public Single<Response<EventHttpResult>> trackPayment(String category, String action, String label, String value,
            String screen) {
        return remoteSource.trackPayment(category, action, label, value, screen);
    }

    @Override
    public Observable<HttpResult<PublishedListResponse>> publishCarList(int user_id, String owner_name, String owner_brand, String owner_series, String owner_model, String owner_year, String owner_color, String owner_plate, String owner_vin, String deal_price, String description, ArrayList<Integer> photo_ids, List<City2> cities
    ) {

        // A status-200 result with an empty id list. When the combiner gets it, no car is marked
        // collected, but hot and latest marks still apply.
        HttpResult<UserCollectionIdsResponse> dummyUserCollectionIds = new HttpResult<>(200,
                new UserCollectionIdsResponse(new ArrayList<>()));

        // Marks collected, hottest and latest cars from the id lists
        return remoteSource
                .publishCarList(user_id, owner_name, owner_brand, owner_series, owner_model, owner_year, owner_color, owner_plate, owner_vin, deal_price, description, photo_ids, cities)
                .zipWith(remoteSource.getUserCollectionIds().onErrorReturnItem(dummyUserCollectionIds), (result, idsResult) -> {
                    List<UserCar> cars = result.getData().getData();
                    List<Integer> hottestIds = result.getData().getHottest_ids();
                    List<Integer> latestIds = result.getData().getLatest_ids();
                    List<Integer> collectedIds = idsResult.getData().getData();

                    // The three marks are independent, so one car can be collected, hot and latest
                    // at once. Each mark scans its id list, so the cost is cars times ids.
                    for (UserCar car : cars) {
                        // Null entries stay in the list untouched.
                        if (car == null) {
                            continue;
                        }

                        List<UserCar.Photo> photos = car.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }

                        if (collectedIds != null && !collectedIds.isEmpty()) {
                            for (Integer id : collectedIds) {
                                // Comparing the int with the Integer unboxes it, so ids match by
                                // value, not by object.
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

                    result.getData().setData(cars);
                    return result;
                });
    }

    @Override
    public int getUserId() {
        return localSource.getUserId();
    }

    @Override
    public Observable<HttpResult<Void>> addUserCarLog(int userCarId, UserCarLog userCarLog) {
        return remoteSource.addUserCarLog(userCarId, userCarLog);
    }

    @Override
    public Observable<HttpResult<Void>> deleteUserCar(int carId) {
        return remoteSource.deleteUserCar(carId);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUserByPhone(String phone) {
        return remoteSource.getUserByPhone(phone);
    }

    @Override
    public Observable<HttpResult<Void>> updateCarNickname(int userCarId, String nickname) {
        return remoteSource.updateCarNickname(userCarId, nickname);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUserByEmail(String email) {
        return remoteSource.getUserByEmail(email);
    }

    public Context getAppContext() {
        return appContext;
    }

    @Override
    public Observable<HttpResult<ReservationResponse>> getReservation(int reservationNumber, String phone) {

        // A missing reservation or car leaves the response as received. Otherwise the car's photos
        // are put in PhotoSorter order in place.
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

                    reservation.setUser_car(userCar);
                    it.getData().setData(reservation);
                });
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getCarInfoByCondition(int brand, int series, int model, String year) {
        return remoteSource.getCarInfoByCondition(brand, series, model, year);
    }

    @Override
    public Single<Response<EventHttpResult>> trackButtonClick(String category) {
        return remoteSource.trackButtonClick(category);
    }

    @Override
    public Observable<HttpResult<VerifyMobileForTokenResponse>> verifyMobileForToken(String mobile, String verifyCode) {
        return remoteSource.verifyMobileForToken(mobile, verifyCode);
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> createPaymentRecord(int user_id, Integer user_car_id, int target_id, String cond_code, String target_type, int total_price, Integer cond_id, Integer payment_status, InputCreditCard credit_card, Boolean soft_book) {

        return remoteSource.createPaymentRecord(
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
     * Pairs every CarInfo with whether its name equals the car's energy, compared case-sensitively
     * and in CarInfo list order. Example: energy "Hybrid" with infos [Gasoline, Hybrid] gives
     * [(false, Gasoline), (true, Hybrid)].
     */
    public Observable<List<Pair<Boolean, CarInfo>>> getEnergyMatchedCarInfos(int carId) {
        Observable<HttpResult<CarInfoResponse>> zero = remoteSource.getCarInfo();
        Observable<HttpResult<CarResponse>> one = remoteSource.getCar(carId);

        return Observable
                .zip(zero, one, (result1, result2) -> {
                    List<Pair<Boolean, CarInfo>> out = new ArrayList<>();

                    List<CarInfo> carInfos = result1.getData().getData();

                    String energy = result2.getData().getData().getEnergy();

                    // A missing list or energy yields null rather than an empty list.
                    if (carInfos == null || energy == null) {
                        return null;
                    }

                    for (CarInfo info : carInfos) {
                        out.add(new Pair<>(energy.equals(info.getName()), info));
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
    public Observable<HttpResult<UserWishCarResponse>> getUserWishCar(int id, String email, String phone) {
        return remoteSource.getUserWishCar(id, email, phone);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUserByAccount(String account) {
        return remoteSource.getUserByAccount(account);
    }

    @Override
    public Single<Response<EventHttpResult>> trackBannerClick(String category) {
        return remoteSource.trackBannerClick(category);
    }

    @Override
    public Observable<HttpResult<CollectionResponse>> getCollection(int userId) {

        return remoteSource.getCollection(userId)
                .doOnNext(result -> {
                    // Every car returned here is marked collected without checking any id list. A
                    // null list is left as received.
                    List<UserCar> userCars = result.getData().getData();

                    if (userCars == null) {
                        return;
                    }

                    for (UserCar userCar : userCars) {
                        userCar.setCollected(true);
                    }
                });
    }

    @Override
    public Observable<HttpResult<UserCarLogListResponse>> getUserCarLogList(int userCarId, int year) {
        return remoteSource.getUserCarLogList(userCarId, year);
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCodeAgain(String mobile) {
        return remoteSource.sendMobileVerifyCodeAgain(mobile);
    }

    @Override
    public Single<Response<EventHttpResult>> trackShare(String category) {
        return remoteSource.trackShare(category);
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> refreshToken(
            String socialSecret, String phone, String email, Integer mobilePin) {

        // The new tokens go to localSource before the user is fetched. getUser then refreshes the
        // cached user, the Crashlytics id and the stored id, nickname, photo and unread count. The
        // last lambda returns the refresh response, so the caller gets tokens, not the user.
        return remoteSource.refreshToken(socialSecret, phone, email, mobilePin)
                .doOnNext(it -> {
                    localSource.setAccessToken(it.getData().getData().getAccess_token());
                    localSource.setRefreshToken(it.getData().getData().getRefresh_token());
                })
                .flatMap(result -> getUser()
                        .doOnNext(userResult -> {
                            // With no user id, device token registration is skipped, but the
                            // refresh response still comes back.
                            if (userResult.getData() == null || userResult.getData().getData() == null || userResult.getData().getData().getId() == null) {
                                return;
                            }

                            try {
                                // Tasks.await blocks this thread for up to 60 seconds and throws
                                // when called on the main thread, so this chain must not be
                                // observed there. A timeout or any other failure is caught below.
                                // It skips only the registration steps and never fails the login.
                                String token = Tasks.await(
                                        FirebaseInstanceId.getInstance().getInstanceId(),
                                        60L,
                                        TimeUnit.SECONDS
                                ).getToken();

                                // setFirebaseToken stores the token and also subscribes
                                // IMKitHelper to it.
                                setFirebaseToken(token);

                                // The user id, the token and a null note are sent. The outcome of
                                // this request does not affect what the method returns.
                                updateCarDetails(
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
    public Observable<HttpResult<WeatherResponse>> getWeatherNear(Double lat, Double lng) {
        return remoteSource.getWeatherNear(lat, lng);
    }

    @Override
    public Observable<HttpResult<GetPopupAdvertisementsResponse>> getPopupAdvertisements() {
        return remoteSource.getPopupAdvertisements();
    }

    @Override
    public Observable<HttpResult<Void>> markNotificationRead(int userId, Integer userNotificationId) {
        return remoteSource.markNotificationRead(userId, userNotificationId);
    }

    @Override
    public Observable<HttpResult<WashCarPlantListResponse>> searchWashCarPlants(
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
        return remoteSource.searchWashCarPlants(cityId, cod, sort, like, coordinateX, coordinateY, latitude, longitude)
                .zipWith(remoteSource.getUserCollectionIdList(), (result, idsResult) -> {
                    List<WashCarPlant> plants = result.getData().getData();
                    List<Integer> favoriteIds = idsResult.getData().getData();

                    // If either list is null, nothing is marked and the data is not reset.
                    if (plants != null && favoriteIds != null) {
                        for (WashCarPlant plant : plants) {
                            for (Integer id : favoriteIds) {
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

    /**
     * The refresh token getters and setters and setAccessToken share this object's lock.
     * getAccessToken does not take it.
     */
    @Override
    public synchronized long getRefreshTokenExpiredAt() {
        return localSource.getRefreshTokenExpiredAt();
    }

    public KwEngineService getKwEngine() {
        return kwEngine;
    }

    /**
     * Rebuilds the brand to series lists from the file that getBrandSeriesMapping writes.
     * LinkedHashMap keeps brands in first-seen order and each series list in file order,
     * duplicates included. Example: (A,x), (B,y), (A,z) gives {A=[x,z], B=[y]}.
     */
    public Observable<LinkedHashMap<String, ArrayList<String>>> loadBrandSeriesMapping() {

        return Observable.defer(() -> {
            if (appContext == null) {
                // Without a context, an empty BrandSeriesMappingResponse takes the place of the
                // file.
                return Observable.just(new BrandSeriesMappingResponse());
            }

            // Opening fails when the file has not been written yet, for example before the first
            // getBrandSeriesMapping response.
            String json = Okio.buffer(Okio.source(new File(appContext.getFilesDir(), "brand_series_mapping.json")))
                    .readUtf8();

            return Observable.just(
                    new Gson().fromJson(json, BrandSeriesMappingResponse.class)
            );
        })
                .map(result -> {
                    LinkedHashMap<String, ArrayList<String>> brandSeriesMapping = new LinkedHashMap<>();

                    for (BrandSeriesMappingResponse.Mapping mapping : result.getData()) {
                        String brand = mapping.getBrand();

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
    public Observable<HttpResult<CarInfoResponse>> getCarInfo() {
        return remoteSource.getCarInfo();
    }

    @Override
    public Observable<HttpResult<AdvertisingInfoResponse>> getAdvertisingInfo() {
        return remoteSource.getAdvertisingInfo();
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> getPaymentRecordByOrder(int userId, int userCarId, String targetType, int targetId) {
        return remoteSource.getPaymentRecordByOrder(userId, userCarId, targetType, targetId);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUserByNickname(String nickname) {
        return remoteSource.getUserByNickname(nickname);
    }

    @Override
    public void setUnreadCount(int count) {
        // A negative count is dropped without storing anything. For example, -1 leaves the
        // previous count in place.
        if (count < 0) {
            return;
        }

        // clearAll makes the same ValueHolder call with 0.
        EventBus.getDefault().post(new ValueHolder(count));

        localSource.setUnreadCount(count);
    }

    public List<UserCar.City> loadCities() {

        CityResponse cityResponse = new CityResponse();

        try {
            // city.json is read from the APK assets, not from the files directory used for the
            // brand mapping.
            InputStream is = appContext.getAssets().open("city.json");

            cityResponse = new Gson().fromJson(
                    new InputStreamReader(is),
                    CityResponse.class
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        // On a read failure, this returns whatever an empty CityResponse holds.
        return cityResponse.getData();
    }

    public void fetchAdvertisingId() {
        // getAdvertisingIdInfo blocks and may not run on the main thread, so it runs through
        // AsyncTask.execute. This method returns before the id is stored.
        AsyncTask.execute(() -> {
            try {
                String advertisingId;
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                // A null info stores null. Any exception, such as Play services being unavailable,
                // leaves the stored id unchanged.
                advertisingId = adInfo != null ? adInfo.getId() : null;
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
    public Observable<HttpResult<SeekCarListResponse>> searchSeekCars(int modelId, Double lat, Double lng, Integer rad, Integer sort, String yearFrom, String yearTo, String priceFrom, String priceTo, ArrayList<Integer> cityIds) {
        return remoteSource.searchSeekCars(modelId, lat, lng, rad, sort, yearFrom, yearTo, priceFrom, priceTo, cityIds);
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> refreshTokenByCode(String refreshToken) {

        return remoteSource.refreshTokenByCode(refreshToken)
                .doOnNext(it -> {
                    // The response's expires_in is compared directly with the stored expiry value.
                    // When it is lower, none of the response's tokens are stored. Example: stored
                    // 5000 and response 3600 keeps the old tokens; response 7200 replaces them.
                    long oldRefreshTokenExpiredAt = localSource.getRefreshTokenExpiredAt();
                    long newRefreshTokenExpiredAt = it.getData().getData().getExpires_in();

                    if (newRefreshTokenExpiredAt < oldRefreshTokenExpiredAt) {
                        return;
                    }

                    // Access token, refresh token and expiry are written together, so all three
                    // come from the same response.
                    localSource.setAccessToken(it.getData().getData().getAccess_token());
                    localSource.setRefreshToken(it.getData().getData().getRefresh_token());
                    localSource.setRefreshTokenExpiredAt(newRefreshTokenExpiredAt);
                });
    }

    @Override
    public String getUserNickname() {
        return localSource.getUserNickname();
    }

    public List<WeatherDistrict> loadWeatherDistricts() {

        List<WeatherDistrict> weatherDistricts = null;

        try {
            InputStream is = appContext.getAssets().open("weatherDistrict.json");

            weatherDistricts = new Gson().fromJson(
                    new InputStreamReader(is),
                    new TypeToken<List<WeatherDistrict>>(){}.getType()
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Callers always get a list: it is empty when reading fails or the file parses to null.
        return weatherDistricts == null ? new ArrayList<>() : weatherDistricts;
    }

    public void setKwEngine(KwEngineService kwEngine) {
        this.kwEngine = kwEngine;
    }

    @Override
    public Observable<HttpResult<AnnouncementResponse>> getAnnouncements() {
        return remoteSource.getAnnouncements();
    }

    @Override
    public Observable<HttpResult<AttractionDetailResponse>> getAttractionDetail(String source, int sourceId, int transferDetail) {
        return remoteSource.getAttractionDetail(source, sourceId, transferDetail);
    }

    @Override
    public Observable<HttpResult<PaymentRecordResponse>> getPaymentRecordById(int paymentRecordId) {
        return remoteSource.getPaymentRecordById(paymentRecordId);
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> refreshTokenWithSecret(
            String refreshToken, String socialSecret, String phone, String email, String collaborationCode, Integer mobilePin) {

        // Same steps as refreshToken: store the tokens, fetch the user, register the device token,
        // then return the refresh response.
        return remoteSource.refreshTokenWithSecret(
                        refreshToken,
                        socialSecret,
                        phone,
                        email,
                        collaborationCode,
                        mobilePin)
                .doOnNext(it -> {
                    localSource.setAccessToken(it.getData().getData().getAccess_token());
                    localSource.setRefreshToken(it.getData().getData().getRefresh_token());
                })
                .flatMap(result -> getUser()
                        .doOnNext(userResult -> {
                            if (userResult.getData() == null || userResult.getData().getData() == null || userResult.getData().getData().getId() == null) {
                                return;
                            }

                            try {
                                // Blocks up to 60 seconds as in refreshToken; a failure only skips
                                // registration.
                                String token = Tasks.await(
                                        FirebaseInstanceId.getInstance().getInstanceId(),
                                        60L,
                                        TimeUnit.SECONDS
                                ).getToken();

                                setFirebaseToken(token);

                                updateCarDetails(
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

    /**
     * Login state rests on the refresh token alone. An access token without a refresh token counts
     * as logged out.
     */
    public boolean isLoggedIn() {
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
    public Observable<HttpResult<RefreshTypeTokenResponse>> refreshTypeToken(String refreshToken, String tokenType) {

        return remoteSource.refreshTypeToken(refreshToken, tokenType)
                .doOnNext(result -> {
                            RefreshTypeTokenResponse.TokenData tokenData = result.getData().getData();

                            if (tokenData == null) {
                                return;
                            }
                            // Only non-empty tokens overwrite stored ones. A response carrying
                            // just an access token keeps the current refresh token.
                            if (tokenData.getAccess_token() != null && !tokenData.getAccess_token().isEmpty()) {
                                localSource.setAccessToken(result.getData().getData().getAccess_token());
                            }
                            if (tokenData.getRefresh_token() != null && !tokenData.getRefresh_token().isEmpty()) {
                                localSource.setRefreshToken(result.getData().getData().getRefresh_token());
                            }
                        }
                ).flatMap(result -> {
                    // Without token data the user is not fetched, and the response goes back as
                    // received.
                    if (result.getData().getData() != null) {

                        return getUser()
                                .doOnNext(userResult -> {
                                    if (userResult.getData() == null || userResult.getData().getData() == null || userResult.getData().getData().getId() == null) {
                                        return;
                                    }

                                    try {
                                        // Blocks up to 60 seconds as in refreshToken; a failure
                                        // only skips registration.
                                        String token = Tasks.await(
                                                FirebaseInstanceId.getInstance().getInstanceId(),
                                                60L,
                                                TimeUnit.SECONDS
                                        ).getToken();

                                        setFirebaseToken(token);

                                        updateCarDetails(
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

                    return Observable.just(result);
                });
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUserByCredentials(String account, String password) {
        return remoteSource.getUserByCredentials(account, password);
    }

    @Override
    public Single<Response<EventHttpResult>> trackNotificationOpen(String category, String action) {
        return remoteSource.trackNotificationOpen(category, action);
    }

    public boolean isProfileComplete(int basicLevel) {

        // Levels add checks. Level 0 needs a verified mobile and an email. Level 1 also needs a
        // name. Any other value, negative included, also needs a city, a gender other than OTHER,
        // at least one wish car and at least one budget bound.
        User user = getCachedUser();

        if (user == null) {
            return false;
        }

        String verify = user.getMobile_verify();
        if (verify == null || verify.isEmpty()) {
            return false;
        }
        // Only the exact value "Y" counts as verified; any other non-empty value fails.
        if (!"Y".equals(verify)) {
            return false;
        }
        String email = user.getEmail();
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
        // "OTHER" is treated the same as no gender.
        if (gender == null || gender.isEmpty() || "OTHER".equals(gender)) {
            return false;
        }
        Integer wishCarCount = user.getWish_list_count();
        if (wishCarCount == null || wishCarCount < 1) {
            return false;
        }
        String budgetFrom = user.getBudget_from();
        String budgetTo = user.getBudget_to();
        // Either budget bound alone is enough; only both missing fails. Example: from "" and to
        // "500" passes.
        if ((budgetFrom == null || budgetFrom.isEmpty()) && (budgetTo == null || budgetTo.isEmpty())) {
            return false;
        }

        return true;
    }

    @Override
    public Observable<HttpResult<AttractionListResponse>> getNearbyAttractions(Double lat, Double lng, int rad) {
        return remoteSource.getNearbyAttractions(lat, lng, rad);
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
    public Observable<HttpResult<SendMobileVerifyResponse>> sendVerifyCodeWithScene(String mobile, String scene) {
        return remoteSource.sendVerifyCodeWithScene(mobile, scene);
    }

    @Override
    public Observable<HttpResult<WeatherResponse>> getWeatherForecastNear(Double lat, Double lng) {
        return remoteSource.getWeatherForecastNear(lat, lng);
    }

    @Override
    public Observable<HttpResult<Void>> clearUserSession() {
        return remoteSource.clearUserSession();
    }

    @Override
    public Observable<HttpResult<AddCouponResponse>> addCoupon(String code, String platform, int userId, Integer storeId, Integer washCarPlantId) {
        // Zero or negative ids are sent as null. For example, storeId 0 becomes null while 5
        // passes through.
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
    public Single<Response<EventHttpResult>> trackSearch(String category) {
        return remoteSource.trackSearch(category);
    }

    @Override
    public Single<Response<EventHttpResult>> trackCarSearch(String category, String action, String label, String value,
            String screen, String source, String target) {
        return remoteSource.trackCarSearch(category, action, label, value, screen, source, target);
    }

    @Override
    public Observable<HttpResult<GetWashCarPlantServicesResponse>> getWashCarPlantServices(String code) {
        return remoteSource.getWashCarPlantServices(code);
    }

    @Override
    public Observable<HttpResult<UserCarResponse>> getUserCar(int userCarId) {

        // Sorts the photos and marks the car collected when its id is listed
        return remoteSource
                .getUserCar(userCarId)
                .zipWith(remoteSource.getUserCollectionIds(), (result, idsResult) -> {
                    // Photos are sorted only inside this branch. With no collected ids, the car
                    // keeps the photo order the server sent.
                    List<Integer> collectedIds = idsResult.getData().getData();

                    if (collectedIds != null && !collectedIds.isEmpty()) {
                        UserCar car = result.getData().getData();

                        List<UserCar.Photo> photos = car.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }

                        for (Integer id : collectedIds) {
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
        localSource.setFirebaseToken(firebaseToken);

        // Every caller triggers an IMKitHelper subscription, not just a stored value.
        IMKitHelper.subscribeRoom(firebaseToken);
    }

    @Override
    public Observable<HttpResult<Void>> unbindPhone(String accessToken) {
        return remoteSource.unbindPhone(accessToken);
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
    public Observable<HttpResult<Void>> updateCarDetails(int userId, String token, String note) {
        return remoteSource.updateCarDetails(userId, token, note);
    }

    @Override
    public Observable<HttpResult<Void>> deleteWashCarOrder(int ticketId, int userId) {
        return remoteSource.deleteWashCarOrder(ticketId, userId);
    }

    @Override
    public Observable<HttpResult<Void>> updateCarFootprintNote(int footprintId, String note) {
        return remoteSource.updateCarFootprintNote(footprintId, note);
    }

    @Override
    public Observable<HttpResult<TourListResponse>> getTours() {
        return remoteSource.getTours();
    }

    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        return remoteSource.downloadFile(fileUrl);
    }

    @Override
    public Observable<HttpResult<SubscriptionOrderResponse>> getSubscriptionOrders() {
        return remoteSource.getSubscriptionOrders();
    }

    @Override
    public Observable<HttpResult<CarInfoResponse>> getCarInfoFiltered(int id, boolean withBrand, boolean withSeries) {
        return remoteSource.getCarInfoFiltered(id, withBrand, withSeries);
    }

    @Override
    public Observable<HttpResult<UserFavoriteIdsResponse>> getUserFavoriteIds() {
        return remoteSource.getUserFavoriteIds();
    }

    @Override
    public void setSpeedDetectionRedLightEnabled(boolean isEnabled) {
        localSource.setSpeedDetectionRedLightEnabled(isEnabled);
    }

    @Override
    public Observable<HttpResult<UserCarResponse>> getUserCarById(int id) {

        // Sorts the photos and marks the car collected when its id is listed
        return remoteSource
                .getUserCarById(id)
                .zipWith(remoteSource.getUserCollectionIds(), (result, idsResult) -> {
                    // Same rule as getUserCar: with no collected ids, the photos are not sorted.
                    List<Integer> collectedIds = idsResult.getData().getData();

                    if (collectedIds != null && !collectedIds.isEmpty()) {
                        UserCar car = result.getData().getData();

                        List<UserCar.Photo> photos = car.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }

                        for (Integer carId : collectedIds) {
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
    public Observable<HttpResult<Void>> modifyReservationContact(
            int reservationNumber, String contactName, String contactPhone, Integer targetId) {

        return remoteSource.modifyReservationContact(reservationNumber, contactName, contactPhone, targetId);
    }

    @Override
    public synchronized void setRefreshTokenExpiredAt(long refreshTokenExpiredAt) {
        localSource.setRefreshTokenExpiredAt(refreshTokenExpiredAt);
    }

    @Override
    public Observable<HttpResult<WarrantyReservationResponse>> createWarrantyForCar(int carId, CreateWarrantyRequest request) {

        // The car photos inside the created reservation are put in PhotoSorter order. A
        // reservation without a car is left as received.
        return remoteSource.createWarrantyForCar(carId, request)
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
                .zipWith(remoteSource.getUserCollectionIds(), (result, idsResult) -> {
                    // Same rule as getUserCar: with no collected ids, the photos are not sorted.
                    List<Integer> collectedIds = idsResult.getData().getData();

                    if (collectedIds != null && !collectedIds.isEmpty()) {
                        UserCar car = result.getData().getData();

                        List<UserCar.Photo> photos = car.getPhotos();

                        if (photos != null && !photos.isEmpty()) {
                            Collections.sort(photos, new UserCar.Photo.PhotoSorter());
                        }

                        for (Integer id : collectedIds) {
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
    public Single<Response<EventHttpResult>> trackReservation(String category, String action, String label, String value) {
        return remoteSource.trackReservation(category, action, label, value);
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
    public Observable<HttpResult<Void>> markAllNotificationsRead() {
        return remoteSource.markAllNotificationsRead();
    }

    @Override
    public Observable<HttpResult<Void>> deleteCarRecord(int id) {
        return remoteSource.deleteCarRecord(id);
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
    public Observable<HttpResult<SetCollectionResponse>> setFavorite(int id) {
        return remoteSource.setFavorite(id);
    }

    @Override
    public Observable<HttpResult<AttractionFavoriteResponse>> getAttractionFavorite(int page, int pathId, String cityCode) {
        return remoteSource.getAttractionFavorite(page, pathId, cityCode);
    }

    @Override
    public Observable<HttpResult<Void>> deleteAttraction(int rid) {
        return remoteSource.deleteAttraction(rid);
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
    public Observable<HttpResult<Void>> updateTravelGroupMembers(int tripId, String nickname, List<Integer> routeIds) {
        return remoteSource.updateTravelGroupMembers(tripId, nickname, routeIds);
    }

    @Override
    public Single<Response<EventHttpResult>> trackEventSignUp(String category, String action, String label, String value,
            String screen, String source) {
        return remoteSource.trackEventSignUp(category, action, label, value, screen, source);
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
    public Observable<HttpResult<MaintenancePlantResponse>> searchMaintenancePlants(int page, Integer sort, String city,
            String district, String keyword, Double lat, Double lng) {

        // A status-200 result with an empty id list. When the combiner gets it, no plant is marked
        // collected.
        HttpResult<UserFavoriteIdsResponse> dummyFavoriteIds = new HttpResult<>(200,
                new UserFavoriteIdsResponse(new ArrayList<>()));

        // Marks the plants whose id is in the favorite list
        return remoteSource.searchMaintenancePlants(page, sort, city, district, keyword, lat, lng)
                .zipWith(remoteSource.getUserFavoriteIds().onErrorReturnItem(dummyFavoriteIds), (result, idsResult) -> {
                    List<MaintenancePlant> plants = result.getData().getData();
                    List<Integer> favoriteIds = idsResult.getData().getData();

                    // A null plant list comes back as received.
                    if (plants == null) {
                        return result;
                    }

                    for (MaintenancePlant plant : plants) {
                        // A null plant, or an empty favorites list, leaves the plant unmarked.
                        // Null ids in the favorites are skipped below.
                        if (plant == null || favoriteIds == null || favoriteIds.isEmpty()) {
                            continue;
                        }

                        for (Integer id : favoriteIds) {
                            if (id == null || plant.getId() != id.intValue()) {
                                continue;
                            }

                            plant.setCollected(true);
                            break;
                        }
                    }

                    result.getData().setData(plants);
                    return result;
                });
    }

    @Override
    public int getUnreadCount() {

        int unreadCount = localSource.getUnreadCount();

        // A negative stored value reads as 0, matching setUnreadCount's refusal to store
        // negatives.
        if (unreadCount < 0) {
            unreadCount = 0;
        }
        return unreadCount;
    }

    @Override
    public Observable<HttpResult<Void>> removeCollection(int id) {
        return remoteSource.removeCollection(id);
    }

    @Override
    public void setSpeedDetectionPortableEnabled(boolean isEnabled) {
        localSource.setSpeedDetectionPortableEnabled(isEnabled);
    }

    @Override
    public Observable<HttpResult<Void>> addCarFootprint(int userCarId, AddCarFootprintRequest request) {
        return remoteSource.addCarFootprint(userCarId, request);
    }

    @Override
    public Observable<HttpResult<Void>> confirmWashCarOrder(int ownerId, int carWashOrderId) {
        return remoteSource.confirmWashCarOrder(ownerId, carWashOrderId);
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
    public Single<Response<EventHttpResult>> trackParkingView(String category, String action, String label) {
        return remoteSource.trackParkingView(category, action, label);
    }

    @Override
    public Observable<HttpResult<SeekCarResponse>> updateSeekCar(int userCarId, SeekCar seekCar) {
        return remoteSource.updateSeekCar(userCarId, seekCar);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUser() {
        return remoteSource.getUser()
                .doOnNext(result -> {
                    User newUser = result.getData().getData();

                    if (newUser == null) {
                        return;
                    }

                    // Crashlytics gets "" when the user has no id.
                    crashlytics.setUserId(newUser.getId() == null ? "" : String.valueOf(newUser.getId()));

                    // setUser may keep the cached user when it has a later updated_at. The stored
                    // id, nickname and photo below still come from this response.
                    setUser(newUser);

                    localSource.setUserId(newUser.getId());
                    localSource.setUserNickname(newUser.getNickname());
                    localSource.setUserPhoto(newUser.getPhoto());

                    // Only a present unread_count is applied, and setUnreadCount drops negatives.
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
    public Observable<HttpResult<GetUserResponse>> getUserByName(String name) {
        return remoteSource.getUserByName(name);
    }

    @Override
    public Observable<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrderWithPayment(int subscriptionId, Boolean useDet, String exchangeCodeAccount, Integer reward) {
        return remoteSource.addSubscriptionOrderWithPayment(subscriptionId, useDet, exchangeCodeAccount, reward);
    }

    /**
     * Memory and storage are updated together, and IMKitHelper is logged in with the token on
     * every call. This method shares the object's lock with the refresh token accessors.
     */
    @Override
    public synchronized void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        localSource.setAccessToken(accessToken);

        IMKitHelper.login(accessToken);
    }

    @Override
    public Observable<HttpResult<NewsListResponse>> getNewsList() {
        return remoteSource.getNewsList();
    }

    @Override
    public Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodes(int highwayId) {
        return remoteSource.getRoadNodes(highwayId);
    }

    @Override
    public Observable<HttpResult<Void>> updateUserCar(int userId, UserCar userCar) {
        return remoteSource.updateUserCar(userId, userCar);
    }

    @Override
    public Single<Response<EventHttpResult>> trackLogin(String category) {
        return remoteSource.trackLogin(category);
    }

    @Override
    public void setUserId(int userId) {
        localSource.setUserId(userId);
    }

    @Override
    public Observable<HttpResult<Void>> updateNotificationSetting(boolean enabled) {
        return remoteSource.updateNotificationSetting(enabled);
    }

    @Override
    public Observable<HttpResult<WarrantyPlanListResponse>> getWarrantyPlans() {
        return remoteSource.getWarrantyPlans();
    }

    @Override
    public Observable<HttpResult<Void>> deleteCarFootprintRecord(int userCarId) {
        return remoteSource.deleteCarFootprintRecord(userCarId);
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
        localSource.addAdvertisementViewed(id);
    }

    @Override
    public Observable<HttpResult<Void>> removeTravelGroupMember(int tripId, int memberId) {
        return remoteSource.removeTravelGroupMember(tripId, memberId);
    }

    @Override
    public Observable<HttpResult<UserFavoriteIdsResponse>> getUserCollectionIdList() {
        return remoteSource.getUserCollectionIdList();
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
    public Single<Response<EventHttpResult>> trackCouponUse(String category, String action) {
        return remoteSource.trackCouponUse(category, action);
    }

    @Override
    public Observable<HttpResult<SetCollectionResponse>> setAttractionFavorite(int id) {
        return remoteSource.setAttractionFavorite(id);
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> refreshTokenByDevice(
            String phone, String email, String uid, Integer mobilePin) {

        // Same steps as refreshToken, with the device uid in place of a social secret.
        return remoteSource.refreshTokenByDevice(phone, email, uid, mobilePin)
                .doOnNext(it -> {
                    localSource.setAccessToken(it.getData().getData().getAccess_token());
                    localSource.setRefreshToken(it.getData().getData().getRefresh_token());
                })
                .flatMap(result -> getUser()
                        .doOnNext(userResult -> {
                            if (userResult.getData() == null || userResult.getData().getData() == null || userResult.getData().getData().getId() == null) {
                                return;
                            }

                            try {
                                // Blocks up to 60 seconds as in refreshToken; a failure only skips
                                // registration.
                                String token = Tasks.await(
                                        FirebaseInstanceId.getInstance().getInstanceId(),
                                        60L,
                                        TimeUnit.SECONDS
                                ).getToken();

                                setFirebaseToken(token);

                                updateCarDetails(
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
    public Observable<Response<ResponseBody>> fetchFile(String fileUrl) {
        return remoteSource.fetchFile(fileUrl);
    }

    @Override
    public Single<ResponseBody> downloadAttachment(int id) {
        return remoteSource.downloadAttachment(id);
    }

    @Override
    public Single<Response<EventHttpResult>> trackGasStationView(String category, String action, String label) {
        return remoteSource.trackGasStationView(category, action, label);
    }

    @Override
    public Single<Response<EventHttpResult>> trackTourView(String category, String action) {
        return remoteSource.trackTourView(category, action);
    }

    @Override
    public Observable<HttpResult<ReservationListResponse>> getReservations(String targetType, String searchType) {

        return remoteSource.getReservations(targetType, searchType)
                .doOnNext(it -> {
                    List<Reservation> reservations = it.getData().getData();

                    // Null or empty lists come back unchanged. Reservations without a car are
                    // skipped, and the rest still get sorted photos.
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
    public Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodesByHighway(int highwayId) {
        return remoteSource.getRoadNodesByHighway(highwayId);
    }

    @Override
    public Observable<HttpResult<BrandSeriesMappingResponse>> getBrandSeriesMapping() {
        return remoteSource.getBrandSeriesMapping()
                .doOnNext(result -> {
                    // Without a context nothing is written, and the response is left as received.
                    if (appContext == null) {
                        return;
                    }

                    // The file holds the BrandSeriesMappingResponse that loadBrandSeriesMapping
                    // parses back, so both sides must keep that type. Each response overwrites the
                    // whole file.
                    String json = new Gson().toJson(result.getData());

                    BufferedSink sink = Okio.buffer(Okio.sink(new File(appContext.getFilesDir(), "brand_series_mapping.json")));
                    sink.writeUtf8(json);
                    sink.close();
                });
    }

    @Override
    public Observable<HttpResult<FindCarResponse>> findCar(Integer photoId, Integer sort, String lat, String lng,
            String yearFrom, String yearTo) {
        return remoteSource.findCar(photoId, sort, lat, lng, yearFrom, yearTo);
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
    public Observable<HttpResult<AttractionListResponse>> searchAttractions(String keyword) {
        return remoteSource.searchAttractions(keyword);
    }

    @Override
    public Single<HttpResult<ParkingLotListResponse>> getParkingLots(Double lat, Double lng, int rad) {
        return remoteSource.getParkingLots(lat, lng, rad);
    }

    @Override
    public Observable<Response<ResponseBody>> fetchImage(String url) {
        return remoteSource.fetchImage(url);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> updateUser(UpdateUserRequest request) {
        return remoteSource.updateUser(request)
                .doOnNext(it -> {
                    User newUser = it.getData().getData();

                    if (newUser == null) {
                        return;
                    }

                    // setUser keeps whichever user has the later updated_at, so an older response
                    // does not replace the cached user.
                    setUser(newUser);
                });
    }

    @Override
    public Single<Response<EventHttpResult>> trackSubscription(String category, String action, String label, String value,
            String screen) {
        return remoteSource.trackSubscription(category, action, label, value, screen);
    }

    @Override
    public Observable<HttpResult<VerifyMobileCodeResponse>> verifyMobileCode(String mobile, String verifyCode) {
        return remoteSource.verifyMobileCode(mobile, verifyCode);
    }

    @Override
    public Observable<HttpResult<Void>> updatePassword(String password, String token) {
        return remoteSource.updatePassword(token, password);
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
        // The empty string left by clearAll, or a null, sends the read to localSource. Only
        // setAccessToken and clearAll change this field. The refresh methods below write tokens to
        // localSource directly and leave this field as it is.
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
    public Observable<HttpResult<Void>> sendSmsWhenPointGreet(String phone, String amount) {
        return remoteSource.sendSmsWhenPointGreet(phone, amount);
    }

    @Override
    public Observable<HttpResult<CarFootprintListResponse>> getCarFootprintList(int userCarId, int page, String startDate, String endDate) {
        return remoteSource.getCarFootprintList(userCarId, page, startDate, endDate);
    }

    @Override
    public Observable<HttpResult<YearResponse>> getYear(int brand, int series, String model) {
        return remoteSource.getYear(brand, series, model);
    }

    @Override
    public Observable<HttpResult<MaintenancePlantResponse>> searchMaintenancePlantsByService(int page, Integer sort,
            Integer serviceId, Integer brandId, String city, String district, String keyword, Double lat, Double lng) {

        // A status-200 result with an empty id list. When the combiner gets it, no plant is marked
        // collected.
        HttpResult<UserFavoriteIdsResponse> dummyFavoriteIds = new HttpResult<>(200,
                new UserFavoriteIdsResponse(new ArrayList<>()));

        // Marks the plants whose id is in the favorite list
        return remoteSource.searchMaintenancePlantsByService(page, sort, serviceId, brandId, city, district, keyword, lat, lng)
                .zipWith(remoteSource.getUserFavoriteIds().onErrorReturnItem(dummyFavoriteIds), (result, idsResult) -> {
                    List<MaintenancePlant> plants = result.getData().getData();
                    List<Integer> favoriteIds = idsResult.getData().getData();

                    // A null plant list comes back as received.
                    if (plants == null) {
                        return result;
                    }

                    for (MaintenancePlant plant : plants) {
                        // A null plant, or an empty favorites list, leaves the plant unmarked.
                        // Null ids in the favorites are skipped below.
                        if (plant == null || favoriteIds == null || favoriteIds.isEmpty()) {
                            continue;
                        }

                        for (Integer id : favoriteIds) {
                            if (id == null || plant.getId() != id.intValue()) {
                                continue;
                            }

                            plant.setCollected(true);
                            break;
                        }
                    }

                    result.getData().setData(plants);
                    return result;
                });
    }

    @Override
    public void setUser(User user) {
        // Resolves against getCachedUser, which is the in-memory user once it has an id and the
        // stored one otherwise. A response older than what is already held therefore never
        // overwrites it. The winner is persisted first. this.user is never reassigned here:
        // copyUser is given the winner and the existing object, so code holding that object keeps
        // the same reference.
        User newest = pickNewerUser(user, getCachedUser());

        localSource.setUser(newest);

        this.user.copyUser(newest, this.user);
    }

    @Override
    public Observable<HttpResult<RefreshTokenResponse>> refreshTokenBySocial(String provider, String socialToken, String phone,
            String email, Integer mobilePin) {

        return remoteSource.refreshTokenBySocial(provider, socialToken, phone, email, mobilePin)
                .doOnNext(it -> {
                    // This message means nothing is stored from the response. Below, the same text
                    // also skips the user fetch. Both checks must use exactly the same string.
                    if ("without mobile token".equals(it.getMessage())) {
                        return;
                    }

                    localSource.setAccessToken(it.getData().getData().getAccess_token());
                    localSource.setRefreshToken(it.getData().getData().getRefresh_token());
                })
                .flatMap(result -> {
                    if ("without mobile token".equals(result.getMessage())) {
                        return Observable.just(result);
                    }

                    return getUser()
                            .doOnNext(userResult -> {
                                if (userResult.getData() == null || userResult.getData().getData() == null || userResult.getData().getData().getId() == null) {
                                    return;
                                }

                                try {
                                    // Blocks up to 60 seconds as in refreshToken; a failure only
                                    // skips registration.
                                    String token = Tasks.await(
                                            FirebaseInstanceId.getInstance().getInstanceId(),
                                            60L,
                                            TimeUnit.SECONDS
                                    ).getToken();

                                    setFirebaseToken(token);

                                    updateCarDetails(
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
        // Local state is cleared from the logout response callback, not before the request is
        // made.
        return remoteSource.logout(refreshToken).doOnNext(result -> clearAll());
    }

    @Override
    public Observable<HttpResult<WashCarPlantListResponse>> getWashCarPlants(String city, Integer sort, Double lat, Double lng,
            String keyword, String district, String serviceType, Boolean cod) {
        // An empty district or service type is sent as null, the same as when it is absent.
        String districtOrNull = district != null && !district.isEmpty() ? district : null;
        String serviceTypeOrNull = serviceType != null && !serviceType.isEmpty() ? serviceType : null;

        return remoteSource.getWashCarPlants(city, sort, lat, lng, keyword, districtOrNull, serviceTypeOrNull, cod);
    }

    @Override
    public Observable<HttpResult<GarageResponse>> searchGarages(String keyword, int page) {
        return remoteSource.searchGarages(keyword, page);
    }

    @Override
    public Observable<HttpResult<Void>> refreshSession() {
        return remoteSource.refreshSession();
    }

    @Override
    public Observable<HttpResult<Void>> resetPassword(String email) {
        return remoteSource.resetPassword(email);
    }

    @Override
    public Single<Response<EventHttpResult>> trackLogout(String category) {
        return remoteSource.trackLogout(category);
    }

    @Override
    public Observable<HttpResult<ReservationListResponse>> getReservationsByCar(String targetType, Integer userCarId) {

        return remoteSource.getReservationsByCar(targetType, userCarId)
                .doOnNext(it -> {
                    List<Reservation> reservations = it.getData().getData();

                    // Null or empty lists come back unchanged. Reservations without a car are
                    // skipped, and the rest still get sorted photos.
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
        return remoteSource.getWashCarPlantCities()
                .doOnNext(result -> {
                    // The parsed lists are changed in place. Gson builds ArrayList for List
                    // fields, so inserting at index 0 works. A missing data block leaves the
                    // response untouched.
                    if (result.getData() == null || result.getData().getData() == null) {
                        return;
                    }

                    List<WashCarPlantCity> cities = result.getData().getData();

                    // Every city gets an "all districts" entry first
                    for (WashCarPlantCity city : cities) {
                        List<String> districts;
                        // A null district list is replaced by a new list so the entry can still be
                        // added.
                        if (city.getDistrict() == null) {
                            districts = new ArrayList<>();
                        } else {
                            districts = city.getDistrict();
                        }
                        districts.add(0, "\u5168\u5340");
                        city.setDistrict(districts);
                    }

                    // A whole-country entry is put at the top
                    WashCarPlantCity allCities = new WashCarPlantCity();
                    allCities.setCity("\u5168\u570b");
                    List<String> allDistricts = new ArrayList<>();
                    allDistricts.add("\u5168\u5340");
                    allCities.setDistrict(allDistricts);
                    // This runs after the loop, so the new entry does not receive a second
                    // district entry.
                    cities.add(0, allCities);
                });
    }

    @Override
    public Observable<HttpResult<ReceiptListResponse>> getReceipts() {
        return remoteSource.getReceipts();
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUserDetail(Integer userId) {
        return remoteSource.getUserDetail(userId)
                .doOnNext(it -> {
                    User newUser = it.getData().getData();

                    if (newUser == null) {
                        return;
                    }

                    // setUser keeps whichever user has the later updated_at, so an older response
                    // does not replace the cached user.
                    setUser(newUser);
                });
    }

    @Override
    public void setUserPhoto(String photo) {
        localSource.setUserPhoto(photo);
    }

    @Override
    public Observable<HttpResult<GetUserResponse>> getUserByInviteCode(String inviteCode) {
        return remoteSource.getUserByInviteCode(inviteCode);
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
    public Observable<HttpResult<WashCarAgreementResponse>> getWashCarPlantAgreement() {
        return remoteSource.getWashCarPlantAgreement();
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
    public Observable<HttpResult<SeekCarResponse>> addSeekCar(SeekCar seekCar) {
        return remoteSource.addSeekCar(seekCar);
    }

    @Override
    public Observable<HttpResult<WashCarTicketResponse>> getWashCarTickets() {
        return remoteSource.getWashCarTickets();
    }

    @Override
    public Observable<HttpResult<Void>> addFootprint(AddCarFootprintRequest request) {
        return remoteSource.addFootprint(request);
    }

    @Override
    public Observable<HttpResult<CreditCardListResponse>> getCreditCardList(int userId) {
        return remoteSource.getCreditCardList(userId);
    }

    @Override
    public void setStoredText(String text) {
        localSource.setStoredText(text);
    }

    @Override
    public Observable<HttpResult<AddCreditCardResponse>> addCreditCardWithDetails(String cardNumber, String expiry, String cvc,
            String holderName, String condCode, String phone, List<Integer> paymentMethodIds) {
        return remoteSource.addCreditCardWithDetails(cardNumber, expiry, cvc, holderName, condCode, phone, paymentMethodIds);
    }

    @Override
    public Observable<HttpResult<UserCollectionIdsResponse>> getUserCollectionIds() {
        return remoteSource.getUserCollectionIds();
    }

    @Override
    public Observable<HttpResult<Void>> redeemCode(String code) {
        return remoteSource.redeemCode(code);
    }

    @Override
    public Observable<HttpResult<WeatherResponse>> getWeatherByDistrict(int districtId) {
        return remoteSource.getWeatherByDistrict(districtId);
    }

    @Override
    public Observable<HttpResult<Void>> leaveTravelGroup(int tripId) {
        return remoteSource.leaveTravelGroup(tripId);
    }

    @Override
    public User getCachedUser() {
        // A User with no id counts as empty and the stored user is read instead. The fresh User
        // from the field initialiser or from clearAll has no id.
        User current = this.user;
        if (current != null && current.getId() != null) {
            return this.user;
        }
        return localSource.getCachedUser();
    }

    @Override
    public boolean isJustLaunchedFromBrowser() {
        return localSource.isJustLaunchedFromBrowser();
    }

    @Override
    public Single<Response<EventHttpResult>> trackWashCarView(String category, String action, String label) {
        return remoteSource.trackWashCarView(category, action, label);
    }

    @Override
    public Observable<HttpResult<CreditCardListResponse>> getCreditCards() {
        return remoteSource.getCreditCards();
    }

    @Override
    public Observable<HttpResult<WashCarTicketResponse>> getGiftWashCarTickets() {
        return remoteSource.getGiftWashCarTickets();
    }

    @Override
    public Observable<HttpResult<CarFootprintResponse>> getCarFootprint(int footprintId) {
        return remoteSource.getCarFootprint(footprintId);
    }

    @Override
    public Observable<HttpResult<UploadPhotoResponse>> uploadPhoto(File file) {
        return remoteSource.uploadPhoto(file);
    }

    @Override
    public Observable<HttpResult<MaintenancePlantResponse>> getMaintenancePlants(int page) {
        return remoteSource.getMaintenancePlants(page);
    }

    @Override
    public boolean isAppFirstLaunched() {
        return localSource.isAppFirstLaunched();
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
    public Observable<HttpResult<PaymentRecordResponse>> getPaymentRecordByNumber(long recordNumber) {
        return remoteSource.getPaymentRecordByNumber(recordNumber);
    }

    @Override
    public Observable<HttpResult<Void>> updateCarDescription(int userCarId, String description) {
        return remoteSource.updateCarDescription(userCarId, description);
    }

    @Override
    public Observable<HttpResult<WashCarPlantListResponse>> getFavoriteWashCarPlants(int userId) {
        return remoteSource.getFavoriteWashCarPlants(userId);
    }

    @Override
    public Observable<HttpResult<ReservationResponse>> modifyReservation(int reservationNumber, ReservationModificationRequest request) {
        return remoteSource.modifyReservation(reservationNumber, request)
                .doOnNext(it -> {
                    // The current user is taken as the buyer when the stored user id equals
                    // buy_user_id, and as the seller in every other case.
                    Reservation reservation = it.getData().getData();

                    // The current user is either the buyer or the seller
                    User party = getUserId() == reservation.getBuy_user_id()
                            ? reservation.getBuy_user() : reservation.getSell_user();

                    // Only can_cancel_times of the in-memory user changes. The user in localSource
                    // is not updated here.
                    User current = this.user;
                    if (current != null) {
                        current.setCan_cancel_times(party.getCan_cancel_times());
                    }
                });
    }

    @Override
    public Observable<HttpResult<SeekCarListResponse>> getSeekCars(int userId) {
        return remoteSource.getSeekCars(userId);
    }

    @Override
    public void setJustLaunchedFromBrowser(boolean isJustLaunchedFromBrowser) {
        localSource.setJustLaunchedFromBrowser(isJustLaunchedFromBrowser);
    }

    @Override
    public Single<Response<EventHttpResult>> trackSignUp(String category) {
        return remoteSource.trackSignUp(category);
    }

    @Override
    public Observable<HttpResult<SendMobileVerifyResponse>> sendPasswordResetCode(String mobile) {
        return remoteSource.sendPasswordResetCode(mobile);
    }

    @Override
    public List<String> getStoredTexts() {
        return localSource.getStoredTexts();
    }

    @Override
    public Observable<HttpResult<GetSignInMissionResponse>> getSignInMission(int id) {
        return remoteSource.getSignInMission(id);
    }

    @Override
    public Observable<HttpResult<Void>> deleteCreditCard(int id) {
        return remoteSource.deleteCreditCard(id);
    }

    @Override
    public void setAppFirstLaunched(boolean isAppFirstLaunched) {
        localSource.setAppFirstLaunched(isAppFirstLaunched);
    }

    @Override
    public Observable<HttpResult<GetTransferRecordResponse>> getTransferRecord(TransferType type, TransferRecord.Status status) {
        return remoteSource.getTransferRecord(type, status);
    }

    @Override
    public void setCloseSignInMissionDate(long date) {
        localSource.setCloseSignInMissionDate(date);
    }

    @Override
    public void setStopWashingTimestamp(long ts) {
        localSource.setStopWashingTimestamp(ts);
    }

}
