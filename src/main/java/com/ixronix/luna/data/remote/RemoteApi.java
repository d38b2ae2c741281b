package com.ixronix.luna.data.remote;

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
import com.ixronix.luna.data.model.response.UserFavoriteIdsResponse;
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
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.City2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * Every method here is positional. Two calls with the same parameter types in a different order,
 * such as searchWashCarPlants and findWashCarPlants, accept each other's argument lists without a
 * compile error, so arguments must follow each signature exactly. Boxed parameters (Integer,
 * Double, Boolean) accept null and primitive ones never do. Passing a null boxed variable into a
 * primitive slot throws NullPointerException while unboxing, before the call runs.
 */
public interface RemoteApi {
    Observable<HttpResult<UserCarLogResponse>> getUserCarLog(
            int carId,
            int logId
    );

    Observable<HttpResult<GetUserGiftVoucherResponse>> getUserGiftVoucher(
            int couponCodeId
    );

    /**
     * Every reportEvent method takes only Strings named by position, not meaning, and returns
     * Response<EventHttpResult> through Single rather than an HttpResult through Observable. Callers must format
     * numbers as text and keep each method's field order fixed.
     */
    Single<Response<EventHttpResult>> reportEventWithStatus(
            String field1,
            String field2,
            String field3
    );

    Single<Response<EventHttpResult>> reportEventWithOperation(
            String field1,
            String field2,
            String field3
    );

    /**
     * The payload type is Void, which has no instances, so a payload read from this result can
     * only be null. Only the wrapper itself carries meaning for callers.
     */
    Observable<HttpResult<Void>> updateCarPlate(
            int carId,
            String plate
    );

    Observable<HttpResult<GetUserAttractionCommentResponse>> getUserAttractionComments(
            int pageNum,
            int pageSize,
            String locationName
    );

    Observable<HttpResult<CreateTravelGroupResponse>> createTravelGroup(
            String name
    );

    /**
     * mileage is Integer and may be null, unlike the int mileage of updateCarFootprintMileage.
     * year is a String, not a number.
     */
    Observable<HttpResult<Void>> updateCarMileage(
            int carId,
            String carName,
            String year,
            Integer mileage
    );

    Single<HttpResult<PublicParkingLotListResponse>> getPublicParkingLots(
    );

    Observable<HttpResult<WarrantyReservationListResponse>> getWarrantyReservations(
            Integer page
    );

    Observable<HttpResult<GetCctvListResponse>> getCctvList(
            int roadId
    );

    Observable<HttpResult<ReceiptResponse>> requestReceipt(
            String orderId,
            String title,
            String taxId,
            Integer type,
            String carrier,
            String email
    );

    Observable<HttpResult<WeatherResponse>> getWeatherByCity(
            int cityId
    );

    Observable<HttpResult<MaintenanceTimeResponse>> getMaintenanceTime(
            int plantId
    );

    Single<Response<EventHttpResult>> reportEventByPair(
            String field1,
            String field2
    );

    /**
     * Seven String fields in a row means a swap between any two compiles.
     */
    Single<Response<EventHttpResult>> reportEventWithMedia(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6,
            String field7
    );

    Observable<HttpResult<GetTravelGroupListResponse>> getTravelGroups(
    );

    Observable<HttpResult<Void>> deleteAttractionComment(
            int commentId
    );

    Observable<HttpResult<PaymentRecordListResponse>> getPaymentRecords(
            String startTime,
            String endTime
    );

    /**
     * type and status are adjacent ints and easy to swap. enabled is a primitive boolean and
     * cannot be null.
     */
    Observable<HttpResult<Void>> updateCarFootprintStatus(
            int carId,
            int type,
            int status,
            boolean enabled
    );

    Observable<HttpResult<JoinTravelGroupResponse>> joinTravelGroup(
            String groupCode,
            String nickName
    );

    Observable<HttpResult<CarFootprintOverviewResponse>> getCarFootprintOverview(
            int carId
    );

    /**
     * Twelve String fields share one signature. Adding or dropping one shifts every later value,
     * and the compiler cannot detect it because all types agree.
     */
    Single<Response<EventHttpResult>> reportEventWithDetails(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6,
            String field7,
            String field8,
            String field9,
            String field10,
            String field11,
            String field12
    );

    Observable<HttpResult<Void>> removeUserCar(
            int carId,
            int userId
    );

    Single<Response<EventHttpResult>> reportEventById(
            String id
    );

    Observable<HttpResult<CouponListResponse>> getCoupons(
    );

    Observable<HttpResult<GarageResponse>> getGarage(
    );

    Observable<HttpResult<GetUserResponse>> getUserByAccount(
            String account
    );

    Single<Response<EventHttpResult>> reportEventWithParams(
            String field1,
            String field2
    );

    /**
     * Three int ratings sit side by side, so a swapped rating compiles.
     */
    Observable<HttpResult<Void>> submitRating(
            String orderId,
            int rating,
            int serviceRating,
            int priceRating
    );

    Observable<HttpResult<WarrantyReservationResponse>> createWarranty(
            CreateWarrantyRequest request
    );

    Observable<HttpResult<Void>> deleteAttractionFavorite(
            int favoriteId
    );

    Observable<HttpResult<SignInMissionSuccessResponse>> completeSignInMission(
            int missionId
    );

    /**
     * cardId is int and always present. tags is a List and may be null by type.
     */
    Observable<HttpResult<AddCreditCardResponse>> addCreditCard(
            int cardId,
            String code,
            String expire,
            List<Integer> tags
    );

    Observable<HttpResult<GetUserResponse>> getUserByUsername(
            String username
    );

    Observable<HttpResult<Void>> deleteReservation(
            int reservationId,
            int plantId
    );

    Observable<HttpResult<TourDetailResponse>> getTourDetail(
            String tourId
    );

    Single<Response<EventHttpResult>> reportEventWithPlatform(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6
    );

    Single<Response<EventHttpResult>> reportEventByTag(
            String tag
    );

    Observable<HttpResult<BindSocialiteResponse>> bindSocialiteAccount(
            String type,
            String token
    );

    Observable<HttpResult<WarrantyReservationResponse>> getWarrantyReservation(
            int id
    );

    Single<HttpResult<PublicParkingLotResponse>> getPublicParkingLot(
    );

    Observable<HttpResult<Void>> updateUserNote(
            Integer userId,
            String note
    );

    Observable<HttpResult<Void>> setCarDefault(
            int carId,
            String type,
            boolean isDefault
    );

    Observable<HttpResult<Void>> unbindSocialAccount(
            String socialType
    );

    Observable<HttpResult<ServiceItemResponse>> getServiceItems(
    );

    Observable<HttpResult<NewsResponse>> getNews(
            int id
    );

    Observable<HttpResult<Void>> updateCarModel(
            int carId,
            String model
    );

    Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCode(
            String phone
    );

    Observable<HttpResult<SetCollectionResponse>> setCollection(
            int carId
    );

    Observable<HttpResult<CarInfoResponse>> getCarInfoList(
            boolean isEnableFlat
    );

    Observable<HttpResult<EventListResponse>> getEvents(
    );

    Observable<HttpResult<UserCarLogListResponse>> getUserCarLogList(
            int pageNum,
            int pageSize
    );

    Observable<HttpResult<GetUserResponse>> getUserById(
            Integer userId
    );

    Observable<HttpResult<Void>> updatePhoneBinding(
            String phone,
            String verifyCode
    );

    Observable<HttpResult<AddCarResponse>> addCar(
            UserCar car
    );

    Observable<HttpResult<WashCarPlantDefaultPaymentResponse>> getWashCarPlantDefaultPayment(
    );

    Single<Response<EventHttpResult>> reportEventWithTime(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5
    );

    /**
     * There are thirteen positional parameters, ten of them Strings in a row after lang, so two
     * swapped String filters compile unnoticed. tags must be an ArrayList, while cities accepts
     * any List.
     */
    Observable<HttpResult<PublishedListResponse>> publishCarList(
            int page,
            String lang,
            String model,
            String driver,
            String series,
            String frame,
            String seats,
            String season,
            String from,
            String shops,
            String column,
            ArrayList<Integer> tags,
            List<City2> cities
    );

    Observable<HttpResult<Void>> addUserCarLog(
            int carId,
            UserCarLog log
    );

    Observable<HttpResult<Void>> removeCollection(
            int collectionId
    );

    Observable<HttpResult<GetUserResponse>> getUserByToken(
            String token
    );

    Observable<HttpResult<Void>> updateCarVin(
            int carId,
            String vin
    );

    Observable<HttpResult<GetUserResponse>> getUserByEmail(
            String email
    );

    Observable<HttpResult<ReservationResponse>> getReservation(
            int id,
            String status
    );

    Observable<HttpResult<CarInfoResponse>> getCarInfoByCondition(
            int brand,
            int series,
            int year,
            String auto
    );

    Single<Response<EventHttpResult>> reportEventByCode(
            String code
    );

    Observable<HttpResult<VerifyMobileForTokenResponse>> verifyMobileForToken(
            String mobileVerifyToken,
            String connectType
    );

    /**
     * status, cardId and couponId are Integer and saveCard is Boolean, so each may be null.
     * orderId, type and amount are int and always carry a number, with amount capped at
     * 2,147,483,647.
     */
    Observable<HttpResult<PaymentRecordResponse>> createPaymentRecord(
            int orderId,
            Integer status,
            int type,
            String paymentTime,
            String payMethod,
            int amount,
            Integer cardId,
            Integer couponId,
            InputCreditCard creditCard,
            Boolean saveCard
    );

    Observable<HttpResult<WashCarIntroResponse>> getWashCarIntro(
    );

    Observable<HttpResult<UserWishCarListResponse>> getUserWishCars(
    );

    Observable<HttpResult<UserWishCarResponse>> updateUserWishCar(
            int id,
            String frame,
            String brandId
    );

    Observable<HttpResult<GetUserResponse>> getUserByName(
            String name
    );

    Single<Response<EventHttpResult>> reportEventByType(
            String type
    );

    Observable<HttpResult<CollectionResponse>> getCollection(
            int carId
    );

    Observable<HttpResult<UserCarLogListResponse>> getUserCarLogPage(
            int carId,
            int pageSize
    );

    Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCodeAgain(
            String phone
    );

    Single<Response<EventHttpResult>> reportEventByKey(
            String key
    );

    /**
     * password and token are adjacent Strings, so swapping them compiles. areaCode is Integer and
     * may be null.
     */
    Observable<HttpResult<RefreshTokenResponse>> refreshToken(
            String account,
            String password,
            String token,
            Integer areaCode
    );

    Observable<HttpResult<WeatherResponse>> getWeatherNear(
            Double lat,
            Double lon
    );

    Observable<HttpResult<GetPopupAdvertisementsResponse>> getPopupAdvertisements(
    );

    /**
     * id is int and always present, while status is Integer and may be null.
     */
    Observable<HttpResult<Void>> markNotificationRead(
            int id,
            Integer status
    );

    /**
     * The order differs from findWashCarPlants: open follows city, and lat, lon come last. Every
     * parameter is a reference or boxed type, so none is required by type and each may be null.
     */
    Observable<HttpResult<WashCarPlantListResponse>> searchWashCarPlants(
            String city,
            Boolean open,
            Integer groupId,
            String keyword,
            String order,
            String service,
            Double lat,
            Double lon
    );

    Observable<HttpResult<CarInfoResponse>> getCarInfo(
    );

    Observable<HttpResult<AdvertisingInfoResponse>> getAdvertisingInfo(
    );

    Observable<HttpResult<PaymentRecordResponse>> getPaymentRecordByOrder(
            int orderId,
            int type,
            String payMethod,
            int amount
    );

    Observable<HttpResult<GetUserResponse>> getUserByPhone(
            String phone
    );

    Observable<HttpResult<UserBonusResponse>> getUserBonus(
    );

    Observable<HttpResult<HasSignInMissionResponse>> hasSignInMission(
    );

    /**
     * userId is int and cannot be null. The location, price bounds, names and labels may be null.
     * max comes before min, the reverse of low-to-high order, so the two bounds are easy to swap.
     */
    Observable<HttpResult<SeekCarListResponse>> searchSeekCars(
            int userId,
            Double locationLat,
            Double locationLon,
            Integer max,
            Integer min,
            String brandName,
            String seriesName,
            String model,
            String locationDesc,
            ArrayList<Integer> labels
    );

    Observable<HttpResult<RefreshTokenResponse>> refreshTokenByCode(
            String code
    );

    Observable<HttpResult<AnnouncementResponse>> getAnnouncements(
    );

    Observable<HttpResult<AttractionDetailResponse>> getAttractionDetail(
            String id,
            int lat,
            int lon
    );

    Observable<HttpResult<PaymentRecordResponse>> getPaymentRecordById(
            int logId
    );

    Observable<HttpResult<RefreshTokenResponse>> refreshTokenByPlatform(
            String platform,
            String openId,
            String app,
            String type,
            String nickName,
            Integer userType
    );

    /**
     * groupId and groupCode are both reference types, so either may be null.
     */
    Observable<HttpResult<GetTravelGroupResponse>> getTravelGroup(
            Integer groupId,
            String groupCode
    );

    Observable<HttpResult<GetServiceInfoResponse>> getServiceInfo(
            int id
    );

    Observable<HttpResult<RefreshTypeTokenResponse>> refreshTypeToken(
            String type,
            String token
    );

    Observable<HttpResult<GetUserResponse>> getUserByCredentials(
            String account,
            String password
    );

    Single<Response<EventHttpResult>> reportEventWithSource(
            String field1,
            String field2
    );

    Observable<HttpResult<AttractionListResponse>> getNearbyAttractions(
            Double lat,
            Double lon,
            int distance
    );

    Observable<HttpResult<WashCarPlantResponse>> getWashCarPlant(
            int plantId
    );

    /**
     * All three parameters are int and always present, and their order is fixed only by position.
     */
    Observable<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrder(
            int planId,
            int channel,
            int quantity
    );

    Observable<HttpResult<SendMobileVerifyResponse>> sendVerifyCodeWithScene(
            String mobile,
            String scene
    );

    Observable<HttpResult<WeatherResponse>> getWeatherByLocation(
            Double lat,
            Double lon
    );

    Observable<HttpResult<Void>> clearCollections(
    );

    /**
     * amount is a String while balance is int. requires and valid are Integer and may be null.
     */
    Observable<HttpResult<AddCouponResponse>> addCoupon(
            String code,
            String amount,
            int balance,
            Integer requires,
            Integer valid
    );

    Single<Response<EventHttpResult>> reportEventByName(
            String name
    );

    /**
     * This has the same seven-String shape as reportEventWithMedia, so the two can be called with
     * each other's arguments without a compile error.
     */
    Single<Response<EventHttpResult>> reportEventWithDate(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6,
            String field7
    );

    Observable<HttpResult<GetWashCarPlantServicesResponse>> getWashCarPlantServices(
            String plantId
    );

    Observable<HttpResult<UserCarResponse>> getUserCarById(
            int id
    );

    Observable<HttpResult<UserWishCarResponse>> addUserWishCar(
            String frame,
            String brandId
    );

    Observable<HttpResult<Void>> unbindPhone(
            String verifyCode
    );

    Observable<HttpResult<GetUserGiftVouchersResponse>> getUserGiftVouchers(
    );

    Observable<HttpResult<GetServiceInfoResponse>> getDefaultServiceInfo(
    );

    Observable<HttpResult<Void>> updateUserCarDetail(
            int carId,
            String name,
            String value
    );

    Observable<HttpResult<Void>> confirmWashCarOrder(
            int orderId,
            int ticketId
    );

    Observable<HttpResult<Void>> updateCarNickname(
            int carId,
            String nickname
    );

    Observable<HttpResult<TourListResponse>> getTours(
    );

    /**
     * This returns the bare okhttp3 ResponseBody rather than an HttpResult, so no result wrapper
     * is parsed. Whoever reads the body owns it and must close it, or the underlying connection
     * stays held.
     */
    Observable<ResponseBody> downloadPhoto(
            String photo
    );

    Observable<HttpResult<SubscriptionOrderResponse>> getSubscriptionOrders(
    );

    Observable<HttpResult<CarInfoResponse>> getCarInfoByBrand(
            int brandId,
            boolean withSeries,
            boolean withYear
    );

    Observable<HttpResult<UserFavoriteIdsResponse>> getUserFavoriteIds(
    );

    Observable<HttpResult<UserCarResponse>> getUserCar(
            int userId
    );

    Observable<HttpResult<AttractionPhotoResponse>> getAttractionPhotos(
            String id,
            int pageNum,
            int pageSize
    );

    Observable<HttpResult<UserTourListResponse>> getUserTours(
            int pageNum,
            int pageSize
    );

    Observable<HttpResult<Void>> modifyReservationContact(
            int recordId,
            String name,
            String email,
            Integer emailSent
    );

    Observable<HttpResult<WarrantyReservationResponse>> createWarrantyForCar(
            int id,
            CreateWarrantyRequest request
    );

    Observable<HttpResult<BannerResponse>> getBanners(
    );

    Observable<HttpResult<MarketInfoCar>> getMarketInfoCar(
            int carId
    );

    Single<Response<EventHttpResult>> reportEventWithProject(
            String field1,
            String field2,
            String field3,
            String field4
    );

    Single<HttpResult<GasStationListResponse>> getGasStations(
            Double lat,
            Double lon,
            int distance
    );

    Observable<HttpResult<Void>> clearUserSession(
    );

    Observable<HttpResult<Void>> deleteCollection(
            int id
    );

    Observable<HttpResult<IssuePasswordTokenResponse>> issuePasswordToken(
            String mobileVerifyToken
    );

    Observable<HttpResult<SetCollectionResponse>> setCollectionStatus(
            int carId
    );

    Observable<HttpResult<AttractionFavoriteResponse>> getAttractionFavorite(
            int attractionId,
            int pageNum,
            String pageSize
    );

    Observable<HttpResult<Void>> deleteUserCar(
            int carId
    );

    Observable<HttpResult<NotificationResponse>> getNotification(
            int pageNum
    );

    Observable<HttpResult<Void>> updateTravelGroupMembers(
            int groupId,
            String name,
            List<Integer> userIds
    );

    Single<Response<EventHttpResult>> reportEventWithOrigin(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6
    );

    Observable<HttpResult<GarageResponse>> getGarageByCar(
            Integer carId
    );

    /**
     * mileage is long here, while updateCarMileage takes Integer and updateCarFootprintMileage
     * takes int. A reading above 2,147,483,647 fits only this call, and narrowing it to int for
     * the others wraps silently. For example, (int) 3000000000L gives -1294967296.
     */
    Observable<HttpResult<CarPriceResponse>> getCarPrice(
            int carId,
            long mileage,
            String city,
            Integer last
    );

    /**
     * brandId is int and always present. carId, lat and lon are boxed and may be null.
     */
    Observable<HttpResult<MaintenancePlantResponse>> getMaintenancePlants(
            int brandId,
            Integer carId,
            String cityId,
            String locationDesc,
            String name,
            Double lat,
            Double lon
    );

    Observable<HttpResult<Void>> deleteCarRecord(
            int recordId
    );

    Observable<HttpResult<Void>> updateCarFootprint(
            int id,
            AddCarFootprintRequest request
    );

    Observable<HttpResult<Void>> deleteCarLog(
            int carId,
            int logId
    );

    Observable<HttpResult<GetSsoTokenResponse>> getSsoToken(
    );

    Single<Response<EventHttpResult>> reportEventWithReport(
            String field1,
            String field2,
            String field3
    );

    Observable<HttpResult<SeekCarResponse>> updateSeekCar(
            int id,
            SeekCar seekCar
    );

    Observable<HttpResult<GetUserResponse>> getUser(
    );

    Observable<HttpResult<GetAttractionCommentResponse>> getAttractionComments(
            String attractionId,
            int pageNum,
            int pageSize
    );

    Observable<HttpResult<WashCarTicketOrderUseResponse>> useWashCarTicketOrder(
            int orderId,
            int plantId,
            String token
    );

    Observable<HttpResult<PlazaCodeResponse>> getPlazaCode(
            int category
    );

    Observable<HttpResult<GetUserResponse>> getUserByNickname(
            String nickname
    );

    /**
     * planId is required. autoRenew and channelId are boxed and may be null.
     */
    Observable<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrderWithPayment(
            int planId,
            Boolean autoRenew,
            String address,
            Integer channelId
    );

    Observable<HttpResult<NewsListResponse>> getNewsList(
    );

    Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodes(
            int roadId
    );

    Observable<HttpResult<Void>> updateUserCar(
            int id,
            UserCar car
    );

    Single<Response<EventHttpResult>> reportEventBySource(
            String source
    );

    Observable<HttpResult<Void>> updateNotificationSetting(
            boolean enabled
    );

    Observable<HttpResult<WarrantyPlanListResponse>> getWarrantyPlans(
    );

    Observable<HttpResult<Void>> deleteCarFootprintRecord(
            int footprintId
    );

    Observable<HttpResult<TireInspectionResponse>> getTireInspection(
            int carId
    );

    /**
     * stationIds is a List of Strings, so both an empty list and null compile.
     */
    Single<HttpResult<GasStationAnnotationResponse>> getGasStationAnnotations(
            List<String> stationIds
    );

    Observable<HttpResult<GetGiftVoucherListResponse>> getGiftVouchers(
    );

    Observable<HttpResult<GetCctvListResponse>> getCctvListByRoad(
            int roadId
    );

    Observable<HttpResult<WashCarTicketOrderResponse>> getWashCarTicketOrders(
    );

    /**
     * mileage is int and cannot exceed 2,147,483,647; a long reading from getCarPrice's input must
     * be range-checked before narrowing.
     */
    Observable<HttpResult<Void>> updateCarFootprintMileage(
            int carId,
            int mileage
    );

    Observable<HttpResult<UserFavoriteIdsResponse>> getAllUserFavoriteIds(
    );

    Observable<HttpResult<Void>> cancelWarranty(
            int reservationId
    );

    Observable<HttpResult<WashCarTicketOrderInfoResponse>> getWashCarTicketOrderInfo(
            int orderId
    );

    Observable<HttpResult<PrivateTourDetailResponse>> getPrivateTourDetail(
            String tourId,
            int userId
    );

    Single<Response<EventHttpResult>> reportEventWithChannel(
            String field1,
            String field2
    );

    Observable<HttpResult<SetCollectionResponse>> toggleCollection(
            int carId
    );

    /**
     * This has the same shape as refreshToken, with phone and verifyCode in place of account and
     * password. Adjacent Strings can be swapped without a compile error.
     */
    Observable<HttpResult<RefreshTokenResponse>> refreshTokenByMobile(
            String phone,
            String verifyCode,
            String token,
            Integer areaCode
    );

    Observable<HttpResult<WashCarTicketGuaranteeResponse>> getWashCarTicketGuarantee(
    );

    /**
     * The ResponseBody comes wrapped in t, unlike downloadPhoto. The body inside still has to be
     * closed by whoever reads it.
     */
    Observable<Response<ResponseBody>> downloadFileByUrl(
            String url
    );

    /**
     * This is returned through Single, unlike the Observable downloads. The caller still closes the
     * ResponseBody.
     */
    Single<ResponseBody> downloadFileById(
            int id
    );

    Single<Response<EventHttpResult>> reportEventWithAmount(
            String field1,
            String field2,
            String field3
    );

    Single<Response<EventHttpResult>> reportEventWithValue(
            String field1,
            String field2
    );

    Observable<HttpResult<ReservationListResponse>> getReservations(
            String startTime,
            String endTime
    );

    Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodesByCar(
            int carId
    );

    Observable<HttpResult<BrandSeriesMappingResponse>> getBrandSeriesMapping(
    );

    /**
     * brand and series are Integer and may be null. from, to, column and sort are adjacent
     * Strings.
     */
    Observable<HttpResult<FindCarResponse>> findCar(
            Integer brand,
            Integer series,
            String from,
            String to,
            String column,
            String sort
    );

    Observable<HttpResult<ReservationResponse>> createReservation(
            int carId,
            int plantId,
            int serviceId,
            String maintainTime
    );

    Observable<HttpResult<AttractionListResponse>> searchAttractions(
            String keyword
    );

    Single<HttpResult<ParkingLotListResponse>> getParkingLots(
            Double lat,
            Double lon,
            int distance
    );

    /**
     * This has the same signature as downloadFileByUrl. The wrapped ResponseBody must still be
     * closed after reading.
     */
    Observable<Response<ResponseBody>> downloadWithInfo(
            String url
    );

    Observable<HttpResult<GetUserResponse>> updateUser(
            UpdateUserRequest request
    );

    Single<Response<EventHttpResult>> reportEventWithFields(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5
    );

    Observable<HttpResult<VerifyMobileCodeResponse>> verifyMobileCode(
            String phone,
            String verifyCode
    );

    Observable<HttpResult<Void>> updatePasswordByCode(
            String phone,
            String verifyCode
    );

    Observable<HttpResult<CheckCarArriveResponse>> checkCarArrive(
    );

    Observable<HttpResult<GetOneTimeTokenResponse>> getOneTimeToken(
    );

    Observable<HttpResult<GetGiftVoucherResponse>> getGiftVoucher(
            int couponId
    );

    Observable<HttpResult<Void>> deleteUserByPhone(
            String phone
    );

    Observable<HttpResult<Void>> updateUserByPhone(
            String phone,
            String note
    );

    Observable<HttpResult<CarFootprintListResponse>> getCarFootprints(
            int carId,
            int type,
            String from,
            String to
    );

    Observable<HttpResult<YearResponse>> getYearSummary(
            int brandId,
            int seriesId,
            String model
    );

    /**
     * This matches getMaintenancePlants with subCarId and serviceId inserted between carId and
     * cityId. A positional call moved between the two shifts every later argument. brandId is int
     * and always present; the other filters may be null.
     */
    Observable<HttpResult<MaintenancePlantResponse>> searchMaintenancePlants(
            int brandId,
            Integer carId,
            Integer subCarId,
            Integer serviceId,
            String cityId,
            String locationDesc,
            String name,
            Double lat,
            Double lon
    );

    /**
     * areaCode is a String here but an Integer in refreshToken and refreshTokenByMobile, so a
     * value held as a number must be converted to text before this call.
     */
    Observable<HttpResult<RefreshTokenResponse>> refreshTokenByDevice(
            String deviceId,
            String type,
            String codeType,
            String areaCode,
            Integer plate
    );

    Observable<HttpResult<Void>> deleteUserByEmail(
            String email
    );

    /**
     * This takes the same eight parameter types as searchWashCarPlants, ordered city, groupId,
     * lat, lon, keyword, order, service, open. keyword, order and service are all String, so an
     * argument list copied from the other method compiles but puts values in the wrong slots.
     */
    Observable<HttpResult<WashCarPlantListResponse>> findWashCarPlants(
            String city,
            Integer groupId,
            Double lat,
            Double lon,
            String keyword,
            String order,
            String service,
            Boolean open
    );

    Observable<HttpResult<GarageResponse>> getGarageByName(
            String name,
            int userId
    );

    Observable<HttpResult<Void>> clearNotifications(
    );

    Observable<HttpResult<Void>> deleteUserByToken(
            String token
    );

    Single<Response<EventHttpResult>> reportEventSingle(
            String event
    );

    Observable<HttpResult<ReservationListResponse>> getReservationsByStatus(
            String status,
            Integer page
    );

    /**
     * This uses the same carId, logId order as getUserCarLog and deleteCarLog, with the log body
     * last.
     */
    Observable<HttpResult<Void>> updateUserCarLog(
            int carId,
            int logId,
            UserCarLog log
    );

    Observable<HttpResult<WashCarPlantCityListResponse>> getWashCarPlantCities(
    );

    Observable<HttpResult<ReceiptListResponse>> getReceipts(
    );

    Observable<HttpResult<GetUserResponse>> getUserAccount(
            Integer id
    );

    Observable<HttpResult<GetUserResponse>> getUserProfile(
            String userId
    );

    Observable<HttpResult<CarResponse>> getCar(
            int id
    );

    Observable<HttpResult<WarrantyPlanResponse>> getWarrantyPlan(
            int id
    );

    Observable<HttpResult<WashCarAgreementResponse>> getWashCarAgreement(
    );

    /**
     * ticketId, quantity, type and amount are adjacent ints, so swapping any two compiles. amount
     * is capped at 2,147,483,647.
     */
    Observable<HttpResult<CreateWashCarTicketOrderResponse>> createWashCarTicketOrder(
            int ticketId,
            int quantity,
            int type,
            String payMethod,
            int amount
    );

    Observable<HttpResult<SeekCarResponse>> createSeekCar(
            SeekCar seekCar
    );

    Observable<HttpResult<WashCarTicketResponse>> getWashCarTickets(
    );

    Observable<HttpResult<Void>> addCarFootprint(
            AddCarFootprintRequest request
    );

    Observable<HttpResult<CreditCardListResponse>> getCreditCards(
            int id
    );

    /**
     * The card number, expiry and CVV are Strings, which keeps leading zeros that an int would
     * drop. Six adjacent String parameters mean a swap between any of them compiles.
     */
    Observable<HttpResult<AddCreditCardResponse>> addCreditCardWithBilling(
            String cardNo,
            String expire,
            String cvv,
            String holder,
            String billCountry,
            String billPostCode,
            List<Integer> tags
    );

    Observable<HttpResult<UserCollectionIdsResponse>> getUserCollectionIds(
    );

    Observable<HttpResult<Void>> deleteUserByAccount(
            String account
    );

    Observable<HttpResult<WeatherResponse>> getWeatherByCarId(
            int carId
    );

    Observable<HttpResult<Void>> deleteNotification(
            int notificationId
    );

    Single<Response<EventHttpResult>> reportEventWithDetail(
            String field1,
            String field2,
            String field3
    );

    Observable<HttpResult<CreditCardListResponse>> getCreditCardList(
    );

    Observable<HttpResult<WashCarTicketResponse>> getWashCarTicketList(
    );

    Observable<HttpResult<CarFootprintResponse>> getCarFootprint(
            int id
    );

    /**
     * The File reference is handed over as given. Nothing in this signature requires it to exist
     * or be readable.
     */
    Observable<HttpResult<UploadPhotoResponse>> uploadPhoto(
            File file
    );

    Observable<HttpResult<MaintenancePlantResponse>> getMaintenancePlantById(
            int id
    );

    Observable<HttpResult<CarFootprintChartResponse>> getCarFootprintChart(
            int carId,
            String from,
            String to
    );

    Observable<HttpResult<CheckPaymentVerifyResponse>> checkPaymentVerify(
            int orderId
    );

    Observable<HttpResult<GetTravelGroupMemberListResponse>> getTravelGroupMembers(
            int groupId
    );

    /**
     * timestamp is long. Routing it through an int first would wrap any value above 2,147,483,647.
     */
    Observable<HttpResult<PaymentRecordResponse>> getPaymentRecordByTimestamp(
            long timestamp
    );

    Observable<HttpResult<Void>> updateCarName(
            int carId,
            String nickName
    );

    Observable<HttpResult<WashCarPlantListResponse>> getWashCarPlantsByCity(
            int cityId
    );

    /**
     * id is int and always present. The request object carries the changed fields.
     */
    Observable<HttpResult<ReservationResponse>> modifyReservation(
            int id,
            ReservationModificationRequest request
    );

    Observable<HttpResult<SeekCarListResponse>> getUserSeekCars(
            int userId
    );

    Single<Response<EventHttpResult>> reportEventByLabel(
            String label
    );

    Observable<HttpResult<SendMobileVerifyResponse>> sendBindMobileVerifyCode(
            String phone
    );

    Observable<HttpResult<GetSignInMissionResponse>> getSignInMission(
            int missionId
    );

    Observable<HttpResult<Void>> cancelReservation(
            int reservationId
    );

    /**
     * Both arguments are enum references and may be null. Status is nested inside TransferRecord.
     */
    Observable<HttpResult<GetTransferRecordResponse>> getTransferRecords(
            TransferType type,
            TransferRecord.Status status
    );
}
