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

import j.a.g_2;
import j.a.n_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import o.t;

import okhttp3.ResponseBody;

/**
 * Every method here is positional. Two calls with the same parameter types in a different order,
 * such as searchWashCarPlants and findWashCarPlants, accept each other's argument lists without a
 * compile error, so arguments must follow each signature exactly. Boxed parameters (Integer,
 * Double, Boolean) accept null and primitive ones never do. Passing a null boxed variable into a
 * primitive slot throws NullPointerException while unboxing, before the call runs.
 */
public interface RemoteApi {
    g_2<HttpResult<UserCarLogResponse>> getUserCarLog(
            int carId,
            int logId
    );

    g_2<HttpResult<GetUserGiftVoucherResponse>> getUserGiftVoucher(
            int couponCodeId
    );

    /**
     * Every reportEvent method takes only Strings named by position, not meaning, and returns
     * t<EventHttpResult> through n_2 rather than an HttpResult through g_2. Callers must format
     * numbers as text and keep each method's field order fixed.
     */
    n_2<t<EventHttpResult>> reportEventWithStatus(
            String field1,
            String field2,
            String field3
    );

    n_2<t<EventHttpResult>> reportEventWithOperation(
            String field1,
            String field2,
            String field3
    );

    /**
     * The payload type is Void, which has no instances, so a payload read from this result can
     * only be null. Only the wrapper itself carries meaning for callers.
     */
    g_2<HttpResult<Void>> updateCarPlate(
            int carId,
            String plate
    );

    g_2<HttpResult<GetUserAttractionCommentResponse>> getUserAttractionComments(
            int pageNum,
            int pageSize,
            String locationName
    );

    g_2<HttpResult<CreateTravelGroupResponse>> createTravelGroup(
            String name
    );

    /**
     * mileage is Integer and may be null, unlike the int mileage of updateCarFootprintMileage.
     * year is a String, not a number.
     */
    g_2<HttpResult<Void>> updateCarMileage(
            int carId,
            String carName,
            String year,
            Integer mileage
    );

    n_2<HttpResult<PublicParkingLotListResponse>> getPublicParkingLots(
    );

    g_2<HttpResult<WarrantyReservationListResponse>> getWarrantyReservations(
            Integer page
    );

    g_2<HttpResult<GetCctvListResponse>> getCctvList(
            int roadId
    );

    g_2<HttpResult<ReceiptResponse>> requestReceipt(
            String orderId,
            String title,
            String taxId,
            Integer type,
            String carrier,
            String email
    );

    g_2<HttpResult<WeatherResponse>> getWeatherByCity(
            int cityId
    );

    g_2<HttpResult<MaintenanceTimeResponse>> getMaintenanceTime(
            int plantId
    );

    n_2<t<EventHttpResult>> reportEventByPair(
            String field1,
            String field2
    );

    /**
     * Seven String fields in a row means a swap between any two compiles.
     */
    n_2<t<EventHttpResult>> reportEventWithMedia(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6,
            String field7
    );

    g_2<HttpResult<GetTravelGroupListResponse>> getTravelGroups(
    );

    g_2<HttpResult<Void>> deleteAttractionComment(
            int commentId
    );

    g_2<HttpResult<PaymentRecordListResponse>> getPaymentRecords(
            String startTime,
            String endTime
    );

    /**
     * type and status are adjacent ints and easy to swap. enabled is a primitive boolean and
     * cannot be null.
     */
    g_2<HttpResult<Void>> updateCarFootprintStatus(
            int carId,
            int type,
            int status,
            boolean enabled
    );

    g_2<HttpResult<JoinTravelGroupResponse>> joinTravelGroup(
            String groupCode,
            String nickName
    );

    g_2<HttpResult<CarFootprintOverviewResponse>> getCarFootprintOverview(
            int carId
    );

    /**
     * Twelve String fields share one signature. Adding or dropping one shifts every later value,
     * and the compiler cannot detect it because all types agree.
     */
    n_2<t<EventHttpResult>> reportEventWithDetails(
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

    g_2<HttpResult<Void>> removeUserCar(
            int carId,
            int userId
    );

    n_2<t<EventHttpResult>> reportEventById(
            String id
    );

    g_2<HttpResult<CouponListResponse>> getCoupons(
    );

    g_2<HttpResult<GarageResponse>> getGarage(
    );

    g_2<HttpResult<GetUserResponse>> getUserByAccount(
            String account
    );

    n_2<t<EventHttpResult>> reportEventWithParams(
            String field1,
            String field2
    );

    /**
     * Three int ratings sit side by side, so a swapped rating compiles.
     */
    g_2<HttpResult<Void>> submitRating(
            String orderId,
            int rating,
            int serviceRating,
            int priceRating
    );

    g_2<HttpResult<WarrantyReservationResponse>> createWarranty(
            CreateWarrantyRequest request
    );

    g_2<HttpResult<Void>> deleteAttractionFavorite(
            int favoriteId
    );

    g_2<HttpResult<SignInMissionSuccessResponse>> completeSignInMission(
            int missionId
    );

    /**
     * cardId is int and always present. tags is a List and may be null by type.
     */
    g_2<HttpResult<AddCreditCardResponse>> addCreditCard(
            int cardId,
            String code,
            String expire,
            List<Integer> tags
    );

    g_2<HttpResult<GetUserResponse>> getUserByUsername(
            String username
    );

    g_2<HttpResult<Void>> deleteReservation(
            int reservationId,
            int plantId
    );

    g_2<HttpResult<TourDetailResponse>> getTourDetail(
            String tourId
    );

    n_2<t<EventHttpResult>> reportEventWithPlatform(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6
    );

    n_2<t<EventHttpResult>> reportEventByTag(
            String tag
    );

    g_2<HttpResult<BindSocialiteResponse>> bindSocialiteAccount(
            String type,
            String token
    );

    g_2<HttpResult<WarrantyReservationResponse>> getWarrantyReservation(
            int id
    );

    n_2<HttpResult<PublicParkingLotResponse>> getPublicParkingLot(
    );

    g_2<HttpResult<Void>> updateUserNote(
            Integer userId,
            String note
    );

    g_2<HttpResult<Void>> setCarDefault(
            int carId,
            String type,
            boolean isDefault
    );

    g_2<HttpResult<Void>> unbindSocialAccount(
            String socialType
    );

    g_2<HttpResult<ServiceItemResponse>> getServiceItems(
    );

    g_2<HttpResult<NewsResponse>> getNews(
            int id
    );

    g_2<HttpResult<Void>> updateCarModel(
            int carId,
            String model
    );

    g_2<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCode(
            String phone
    );

    g_2<HttpResult<SetCollectionResponse>> setCollection(
            int carId
    );

    g_2<HttpResult<CarInfoResponse>> getCarInfoList(
            boolean isEnableFlat
    );

    g_2<HttpResult<EventListResponse>> getEvents(
    );

    g_2<HttpResult<UserCarLogListResponse>> getUserCarLogList(
            int pageNum,
            int pageSize
    );

    g_2<HttpResult<GetUserResponse>> getUserById(
            Integer userId
    );

    g_2<HttpResult<Void>> updatePhoneBinding(
            String phone,
            String verifyCode
    );

    g_2<HttpResult<AddCarResponse>> addCar(
            UserCar car
    );

    g_2<HttpResult<WashCarPlantDefaultPaymentResponse>> getWashCarPlantDefaultPayment(
    );

    n_2<t<EventHttpResult>> reportEventWithTime(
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
    g_2<HttpResult<PublishedListResponse>> publishCarList(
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

    g_2<HttpResult<Void>> addUserCarLog(
            int carId,
            UserCarLog log
    );

    g_2<HttpResult<Void>> removeCollection(
            int collectionId
    );

    g_2<HttpResult<GetUserResponse>> getUserByToken(
            String token
    );

    g_2<HttpResult<Void>> updateCarVin(
            int carId,
            String vin
    );

    g_2<HttpResult<GetUserResponse>> getUserByEmail(
            String email
    );

    g_2<HttpResult<ReservationResponse>> getReservation(
            int id,
            String status
    );

    g_2<HttpResult<CarInfoResponse>> getCarInfoByCondition(
            int brand,
            int series,
            int year,
            String auto
    );

    n_2<t<EventHttpResult>> reportEventByCode(
            String code
    );

    g_2<HttpResult<VerifyMobileForTokenResponse>> verifyMobileForToken(
            String mobileVerifyToken,
            String connectType
    );

    /**
     * status, cardId and couponId are Integer and saveCard is Boolean, so each may be null.
     * orderId, type and amount are int and always carry a number, with amount capped at
     * 2,147,483,647.
     */
    g_2<HttpResult<PaymentRecordResponse>> createPaymentRecord(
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

    g_2<HttpResult<WashCarIntroResponse>> getWashCarIntro(
    );

    g_2<HttpResult<UserWishCarListResponse>> getUserWishCars(
    );

    g_2<HttpResult<UserWishCarResponse>> updateUserWishCar(
            int id,
            String frame,
            String brandId
    );

    g_2<HttpResult<GetUserResponse>> getUserByName(
            String name
    );

    n_2<t<EventHttpResult>> reportEventByType(
            String type
    );

    g_2<HttpResult<CollectionResponse>> getCollection(
            int carId
    );

    g_2<HttpResult<UserCarLogListResponse>> getUserCarLogPage(
            int carId,
            int pageSize
    );

    g_2<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCodeAgain(
            String phone
    );

    n_2<t<EventHttpResult>> reportEventByKey(
            String key
    );

    /**
     * password and token are adjacent Strings, so swapping them compiles. areaCode is Integer and
     * may be null.
     */
    g_2<HttpResult<RefreshTokenResponse>> refreshToken(
            String account,
            String password,
            String token,
            Integer areaCode
    );

    g_2<HttpResult<WeatherResponse>> getWeatherNear(
            Double lat,
            Double lon
    );

    g_2<HttpResult<GetPopupAdvertisementsResponse>> getPopupAdvertisements(
    );

    /**
     * id is int and always present, while status is Integer and may be null.
     */
    g_2<HttpResult<Void>> markNotificationRead(
            int id,
            Integer status
    );

    /**
     * The order differs from findWashCarPlants: open follows city, and lat, lon come last. Every
     * parameter is a reference or boxed type, so none is required by type and each may be null.
     */
    g_2<HttpResult<WashCarPlantListResponse>> searchWashCarPlants(
            String city,
            Boolean open,
            Integer groupId,
            String keyword,
            String order,
            String service,
            Double lat,
            Double lon
    );

    g_2<HttpResult<CarInfoResponse>> getCarInfo(
    );

    g_2<HttpResult<AdvertisingInfoResponse>> getAdvertisingInfo(
    );

    g_2<HttpResult<PaymentRecordResponse>> getPaymentRecordByOrder(
            int orderId,
            int type,
            String payMethod,
            int amount
    );

    g_2<HttpResult<GetUserResponse>> getUserByPhone(
            String phone
    );

    g_2<HttpResult<UserBonusResponse>> getUserBonus(
    );

    g_2<HttpResult<HasSignInMissionResponse>> hasSignInMission(
    );

    /**
     * userId is int and cannot be null. The location, price bounds, names and labels may be null.
     * max comes before min, the reverse of low-to-high order, so the two bounds are easy to swap.
     */
    g_2<HttpResult<SeekCarListResponse>> searchSeekCars(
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

    g_2<HttpResult<RefreshTokenResponse>> refreshTokenByCode(
            String code
    );

    g_2<HttpResult<AnnouncementResponse>> getAnnouncements(
    );

    g_2<HttpResult<AttractionDetailResponse>> getAttractionDetail(
            String id,
            int lat,
            int lon
    );

    g_2<HttpResult<PaymentRecordResponse>> getPaymentRecordById(
            int logId
    );

    g_2<HttpResult<RefreshTokenResponse>> refreshTokenByPlatform(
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
    g_2<HttpResult<GetTravelGroupResponse>> getTravelGroup(
            Integer groupId,
            String groupCode
    );

    g_2<HttpResult<GetServiceInfoResponse>> getServiceInfo(
            int id
    );

    g_2<HttpResult<RefreshTypeTokenResponse>> refreshTypeToken(
            String type,
            String token
    );

    g_2<HttpResult<GetUserResponse>> getUserByCredentials(
            String account,
            String password
    );

    n_2<t<EventHttpResult>> reportEventWithSource(
            String field1,
            String field2
    );

    g_2<HttpResult<AttractionListResponse>> getNearbyAttractions(
            Double lat,
            Double lon,
            int distance
    );

    g_2<HttpResult<WashCarPlantResponse>> getWashCarPlant(
            int plantId
    );

    /**
     * All three parameters are int and always present, and their order is fixed only by position.
     */
    g_2<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrder(
            int planId,
            int channel,
            int quantity
    );

    g_2<HttpResult<SendMobileVerifyResponse>> sendVerifyCodeWithScene(
            String mobile,
            String scene
    );

    g_2<HttpResult<WeatherResponse>> getWeatherByLocation(
            Double lat,
            Double lon
    );

    g_2<HttpResult<Void>> clearCollections(
    );

    /**
     * amount is a String while balance is int. requires and valid are Integer and may be null.
     */
    g_2<HttpResult<AddCouponResponse>> addCoupon(
            String code,
            String amount,
            int balance,
            Integer requires,
            Integer valid
    );

    n_2<t<EventHttpResult>> reportEventByName(
            String name
    );

    /**
     * This has the same seven-String shape as reportEventWithMedia, so the two can be called with
     * each other's arguments without a compile error.
     */
    n_2<t<EventHttpResult>> reportEventWithDate(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6,
            String field7
    );

    g_2<HttpResult<GetWashCarPlantServicesResponse>> getWashCarPlantServices(
            String plantId
    );

    g_2<HttpResult<UserCarResponse>> getUserCarById(
            int id
    );

    g_2<HttpResult<UserWishCarResponse>> addUserWishCar(
            String frame,
            String brandId
    );

    g_2<HttpResult<Void>> unbindPhone(
            String verifyCode
    );

    g_2<HttpResult<GetUserGiftVouchersResponse>> getUserGiftVouchers(
    );

    g_2<HttpResult<GetServiceInfoResponse>> getDefaultServiceInfo(
    );

    g_2<HttpResult<Void>> updateUserCarDetail(
            int carId,
            String name,
            String value
    );

    g_2<HttpResult<Void>> confirmWashCarOrder(
            int orderId,
            int ticketId
    );

    g_2<HttpResult<Void>> updateCarNickname(
            int carId,
            String nickname
    );

    g_2<HttpResult<TourListResponse>> getTours(
    );

    /**
     * This returns the bare okhttp3 ResponseBody rather than an HttpResult, so no result wrapper
     * is parsed. Whoever reads the body owns it and must close it, or the underlying connection
     * stays held.
     */
    g_2<ResponseBody> downloadPhoto(
            String photo
    );

    g_2<HttpResult<SubscriptionOrderResponse>> getSubscriptionOrders(
    );

    g_2<HttpResult<CarInfoResponse>> getCarInfoByBrand(
            int brandId,
            boolean withSeries,
            boolean withYear
    );

    g_2<HttpResult<UserFavoriteIdsResponse>> getUserFavoriteIds(
    );

    g_2<HttpResult<UserCarResponse>> getUserCar(
            int userId
    );

    g_2<HttpResult<AttractionPhotoResponse>> getAttractionPhotos(
            String id,
            int pageNum,
            int pageSize
    );

    g_2<HttpResult<UserTourListResponse>> getUserTours(
            int pageNum,
            int pageSize
    );

    g_2<HttpResult<Void>> modifyReservationContact(
            int recordId,
            String name,
            String email,
            Integer emailSent
    );

    g_2<HttpResult<WarrantyReservationResponse>> createWarrantyForCar(
            int id,
            CreateWarrantyRequest request
    );

    g_2<HttpResult<BannerResponse>> getBanners(
    );

    g_2<HttpResult<MarketInfoCar>> getMarketInfoCar(
            int carId
    );

    n_2<t<EventHttpResult>> reportEventWithProject(
            String field1,
            String field2,
            String field3,
            String field4
    );

    n_2<HttpResult<GasStationListResponse>> getGasStations(
            Double lat,
            Double lon,
            int distance
    );

    g_2<HttpResult<Void>> clearUserSession(
    );

    g_2<HttpResult<Void>> deleteCollection(
            int id
    );

    g_2<HttpResult<IssuePasswordTokenResponse>> issuePasswordToken(
            String mobileVerifyToken
    );

    g_2<HttpResult<SetCollectionResponse>> setCollectionStatus(
            int carId
    );

    g_2<HttpResult<AttractionFavoriteResponse>> getAttractionFavorite(
            int attractionId,
            int pageNum,
            String pageSize
    );

    g_2<HttpResult<Void>> deleteUserCar(
            int carId
    );

    g_2<HttpResult<NotificationResponse>> getNotification(
            int pageNum
    );

    g_2<HttpResult<Void>> updateTravelGroupMembers(
            int groupId,
            String name,
            List<Integer> userIds
    );

    n_2<t<EventHttpResult>> reportEventWithOrigin(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6
    );

    g_2<HttpResult<GarageResponse>> getGarageByCar(
            Integer carId
    );

    /**
     * mileage is long here, while updateCarMileage takes Integer and updateCarFootprintMileage
     * takes int. A reading above 2,147,483,647 fits only this call, and narrowing it to int for
     * the others wraps silently. For example, (int) 3000000000L gives -1294967296.
     */
    g_2<HttpResult<CarPriceResponse>> getCarPrice(
            int carId,
            long mileage,
            String city,
            Integer last
    );

    /**
     * brandId is int and always present. carId, lat and lon are boxed and may be null.
     */
    g_2<HttpResult<MaintenancePlantResponse>> getMaintenancePlants(
            int brandId,
            Integer carId,
            String cityId,
            String locationDesc,
            String name,
            Double lat,
            Double lon
    );

    g_2<HttpResult<Void>> deleteCarRecord(
            int recordId
    );

    g_2<HttpResult<Void>> updateCarFootprint(
            int id,
            AddCarFootprintRequest request
    );

    g_2<HttpResult<Void>> deleteCarLog(
            int carId,
            int logId
    );

    g_2<HttpResult<GetSsoTokenResponse>> getSsoToken(
    );

    n_2<t<EventHttpResult>> reportEventWithReport(
            String field1,
            String field2,
            String field3
    );

    g_2<HttpResult<SeekCarResponse>> updateSeekCar(
            int id,
            SeekCar seekCar
    );

    g_2<HttpResult<GetUserResponse>> getUser(
    );

    g_2<HttpResult<GetAttractionCommentResponse>> getAttractionComments(
            String attractionId,
            int pageNum,
            int pageSize
    );

    g_2<HttpResult<WashCarTicketOrderUseResponse>> useWashCarTicketOrder(
            int orderId,
            int plantId,
            String token
    );

    g_2<HttpResult<PlazaCodeResponse>> getPlazaCode(
            int category
    );

    g_2<HttpResult<GetUserResponse>> getUserByNickname(
            String nickname
    );

    /**
     * planId is required. autoRenew and channelId are boxed and may be null.
     */
    g_2<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrderWithPayment(
            int planId,
            Boolean autoRenew,
            String address,
            Integer channelId
    );

    g_2<HttpResult<NewsListResponse>> getNewsList(
    );

    g_2<HttpResult<GetRoadNodeListResponse>> getRoadNodes(
            int roadId
    );

    g_2<HttpResult<Void>> updateUserCar(
            int id,
            UserCar car
    );

    n_2<t<EventHttpResult>> reportEventBySource(
            String source
    );

    g_2<HttpResult<Void>> updateNotificationSetting(
            boolean enabled
    );

    g_2<HttpResult<WarrantyPlanListResponse>> getWarrantyPlans(
    );

    g_2<HttpResult<Void>> deleteCarFootprintRecord(
            int footprintId
    );

    g_2<HttpResult<TireInspectionResponse>> getTireInspection(
            int carId
    );

    /**
     * stationIds is a List of Strings, so both an empty list and null compile.
     */
    n_2<HttpResult<GasStationAnnotationResponse>> getGasStationAnnotations(
            List<String> stationIds
    );

    g_2<HttpResult<GetGiftVoucherListResponse>> getGiftVouchers(
    );

    g_2<HttpResult<GetCctvListResponse>> getCctvListByRoad(
            int roadId
    );

    g_2<HttpResult<WashCarTicketOrderResponse>> getWashCarTicketOrders(
    );

    /**
     * mileage is int and cannot exceed 2,147,483,647; a long reading from getCarPrice's input must
     * be range-checked before narrowing.
     */
    g_2<HttpResult<Void>> updateCarFootprintMileage(
            int carId,
            int mileage
    );

    g_2<HttpResult<UserFavoriteIdsResponse>> getAllUserFavoriteIds(
    );

    g_2<HttpResult<Void>> cancelWarranty(
            int reservationId
    );

    g_2<HttpResult<WashCarTicketOrderInfoResponse>> getWashCarTicketOrderInfo(
            int orderId
    );

    g_2<HttpResult<PrivateTourDetailResponse>> getPrivateTourDetail(
            String tourId,
            int userId
    );

    n_2<t<EventHttpResult>> reportEventWithChannel(
            String field1,
            String field2
    );

    g_2<HttpResult<SetCollectionResponse>> toggleCollection(
            int carId
    );

    /**
     * This has the same shape as refreshToken, with phone and verifyCode in place of account and
     * password. Adjacent Strings can be swapped without a compile error.
     */
    g_2<HttpResult<RefreshTokenResponse>> refreshTokenByMobile(
            String phone,
            String verifyCode,
            String token,
            Integer areaCode
    );

    g_2<HttpResult<WashCarTicketGuaranteeResponse>> getWashCarTicketGuarantee(
    );

    /**
     * The ResponseBody comes wrapped in t, unlike downloadPhoto. The body inside still has to be
     * closed by whoever reads it.
     */
    g_2<t<ResponseBody>> downloadFileByUrl(
            String url
    );

    /**
     * This is returned through n_2, unlike the g_2 downloads. The caller still closes the
     * ResponseBody.
     */
    n_2<ResponseBody> downloadFileById(
            int id
    );

    n_2<t<EventHttpResult>> reportEventWithAmount(
            String field1,
            String field2,
            String field3
    );

    n_2<t<EventHttpResult>> reportEventWithValue(
            String field1,
            String field2
    );

    g_2<HttpResult<ReservationListResponse>> getReservations(
            String startTime,
            String endTime
    );

    g_2<HttpResult<GetRoadNodeListResponse>> getRoadNodesByCar(
            int carId
    );

    g_2<HttpResult<BrandSeriesMappingResponse>> getBrandSeriesMapping(
    );

    /**
     * brand and series are Integer and may be null. from, to, column and sort are adjacent
     * Strings.
     */
    g_2<HttpResult<FindCarResponse>> findCar(
            Integer brand,
            Integer series,
            String from,
            String to,
            String column,
            String sort
    );

    g_2<HttpResult<ReservationResponse>> createReservation(
            int carId,
            int plantId,
            int serviceId,
            String maintainTime
    );

    g_2<HttpResult<AttractionListResponse>> searchAttractions(
            String keyword
    );

    n_2<HttpResult<ParkingLotListResponse>> getParkingLots(
            Double lat,
            Double lon,
            int distance
    );

    /**
     * This has the same signature as downloadFileByUrl. The wrapped ResponseBody must still be
     * closed after reading.
     */
    g_2<t<ResponseBody>> downloadWithInfo(
            String url
    );

    g_2<HttpResult<GetUserResponse>> updateUser(
            UpdateUserRequest request
    );

    n_2<t<EventHttpResult>> reportEventWithFields(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5
    );

    g_2<HttpResult<VerifyMobileCodeResponse>> verifyMobileCode(
            String phone,
            String verifyCode
    );

    g_2<HttpResult<Void>> updatePasswordByCode(
            String phone,
            String verifyCode
    );

    g_2<HttpResult<CheckCarArriveResponse>> checkCarArrive(
    );

    g_2<HttpResult<GetOneTimeTokenResponse>> getOneTimeToken(
    );

    g_2<HttpResult<GetGiftVoucherResponse>> getGiftVoucher(
            int couponId
    );

    g_2<HttpResult<Void>> deleteUserByPhone(
            String phone
    );

    g_2<HttpResult<Void>> updateUserByPhone(
            String phone,
            String note
    );

    g_2<HttpResult<CarFootprintListResponse>> getCarFootprints(
            int carId,
            int type,
            String from,
            String to
    );

    g_2<HttpResult<YearResponse>> getYearSummary(
            int brandId,
            int seriesId,
            String model
    );

    /**
     * This matches getMaintenancePlants with subCarId and serviceId inserted between carId and
     * cityId. A positional call moved between the two shifts every later argument. brandId is int
     * and always present; the other filters may be null.
     */
    g_2<HttpResult<MaintenancePlantResponse>> searchMaintenancePlants(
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
    g_2<HttpResult<RefreshTokenResponse>> refreshTokenByDevice(
            String deviceId,
            String type,
            String codeType,
            String areaCode,
            Integer plate
    );

    g_2<HttpResult<Void>> deleteUserByEmail(
            String email
    );

    /**
     * This takes the same eight parameter types as searchWashCarPlants, ordered city, groupId,
     * lat, lon, keyword, order, service, open. keyword, order and service are all String, so an
     * argument list copied from the other method compiles but puts values in the wrong slots.
     */
    g_2<HttpResult<WashCarPlantListResponse>> findWashCarPlants(
            String city,
            Integer groupId,
            Double lat,
            Double lon,
            String keyword,
            String order,
            String service,
            Boolean open
    );

    g_2<HttpResult<GarageResponse>> getGarageByName(
            String name,
            int userId
    );

    g_2<HttpResult<Void>> clearNotifications(
    );

    g_2<HttpResult<Void>> deleteUserByToken(
            String token
    );

    n_2<t<EventHttpResult>> reportEventSingle(
            String event
    );

    g_2<HttpResult<ReservationListResponse>> getReservationsByStatus(
            String status,
            Integer page
    );

    /**
     * This uses the same carId, logId order as getUserCarLog and deleteCarLog, with the log body
     * last.
     */
    g_2<HttpResult<Void>> updateUserCarLog(
            int carId,
            int logId,
            UserCarLog log
    );

    g_2<HttpResult<WashCarPlantCityListResponse>> getWashCarPlantCities(
    );

    g_2<HttpResult<ReceiptListResponse>> getReceipts(
    );

    g_2<HttpResult<GetUserResponse>> getUserAccount(
            Integer id
    );

    g_2<HttpResult<GetUserResponse>> getUserProfile(
            String userId
    );

    g_2<HttpResult<CarResponse>> getCar(
            int id
    );

    g_2<HttpResult<WarrantyPlanResponse>> getWarrantyPlan(
            int id
    );

    g_2<HttpResult<WashCarAgreementResponse>> getWashCarAgreement(
    );

    /**
     * ticketId, quantity, type and amount are adjacent ints, so swapping any two compiles. amount
     * is capped at 2,147,483,647.
     */
    g_2<HttpResult<CreateWashCarTicketOrderResponse>> createWashCarTicketOrder(
            int ticketId,
            int quantity,
            int type,
            String payMethod,
            int amount
    );

    g_2<HttpResult<SeekCarResponse>> createSeekCar(
            SeekCar seekCar
    );

    g_2<HttpResult<WashCarTicketResponse>> getWashCarTickets(
    );

    g_2<HttpResult<Void>> addCarFootprint(
            AddCarFootprintRequest request
    );

    g_2<HttpResult<CreditCardListResponse>> getCreditCards(
            int id
    );

    /**
     * The card number, expiry and CVV are Strings, which keeps leading zeros that an int would
     * drop. Six adjacent String parameters mean a swap between any of them compiles.
     */
    g_2<HttpResult<AddCreditCardResponse>> addCreditCardWithBilling(
            String cardNo,
            String expire,
            String cvv,
            String holder,
            String billCountry,
            String billPostCode,
            List<Integer> tags
    );

    g_2<HttpResult<UserCollectionIdsResponse>> getUserCollectionIds(
    );

    g_2<HttpResult<Void>> deleteUserByAccount(
            String account
    );

    g_2<HttpResult<WeatherResponse>> getWeatherByCarId(
            int carId
    );

    g_2<HttpResult<Void>> deleteNotification(
            int notificationId
    );

    n_2<t<EventHttpResult>> reportEventWithDetail(
            String field1,
            String field2,
            String field3
    );

    g_2<HttpResult<CreditCardListResponse>> getCreditCardList(
    );

    g_2<HttpResult<WashCarTicketResponse>> getWashCarTicketList(
    );

    g_2<HttpResult<CarFootprintResponse>> getCarFootprint(
            int id
    );

    /**
     * The File reference is handed over as given. Nothing in this signature requires it to exist
     * or be readable.
     */
    g_2<HttpResult<UploadPhotoResponse>> uploadPhoto(
            File file
    );

    g_2<HttpResult<MaintenancePlantResponse>> getMaintenancePlantById(
            int id
    );

    g_2<HttpResult<CarFootprintChartResponse>> getCarFootprintChart(
            int carId,
            String from,
            String to
    );

    g_2<HttpResult<CheckPaymentVerifyResponse>> checkPaymentVerify(
            int orderId
    );

    g_2<HttpResult<GetTravelGroupMemberListResponse>> getTravelGroupMembers(
            int groupId
    );

    /**
     * timestamp is long. Routing it through an int first would wrap any value above 2,147,483,647.
     */
    g_2<HttpResult<PaymentRecordResponse>> getPaymentRecordByTimestamp(
            long timestamp
    );

    g_2<HttpResult<Void>> updateCarName(
            int carId,
            String nickName
    );

    g_2<HttpResult<WashCarPlantListResponse>> getWashCarPlantsByCity(
            int cityId
    );

    /**
     * id is int and always present. The request object carries the changed fields.
     */
    g_2<HttpResult<ReservationResponse>> modifyReservation(
            int id,
            ReservationModificationRequest request
    );

    g_2<HttpResult<SeekCarListResponse>> getUserSeekCars(
            int userId
    );

    n_2<t<EventHttpResult>> reportEventByLabel(
            String label
    );

    g_2<HttpResult<SendMobileVerifyResponse>> sendBindMobileVerifyCode(
            String phone
    );

    g_2<HttpResult<GetSignInMissionResponse>> getSignInMission(
            int missionId
    );

    g_2<HttpResult<Void>> cancelReservation(
            int reservationId
    );

    /**
     * Both arguments are enum references and may be null. Status is nested inside TransferRecord.
     */
    g_2<HttpResult<GetTransferRecordResponse>> getTransferRecords(
            TransferType type,
            TransferRecord.Status status
    );
}
