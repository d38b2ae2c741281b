/*
 * Declares the app's remote calls as one interface, each method turning plain values, boxed values
 * that may be null, request objects or lists into a reactive result. Most methods return an
 * Observable of HttpResult around a typed response, using Void where no payload comes back. The
 * parking and gas station lookups return a Single of HttpResult instead. The send...Event methods
 * return a Single of a retrofit2 Response, and the download methods hand back OkHttp ResponseBody
 * streams, some inside a Response that also exposes status and headers. The interface holds no
 * state and enforces no call order, so sequencing is left to callers.
 */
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
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * All methods are abstract, with no default or static bodies, so any implementation, a test fake
 * included, must supply each one. The two getWashCarPlants overloads count separately.
 */
public interface RemoteApi {
    /**
     * Both ids are primitive int, so a log is always addressed by car and log together and neither
     * can be null.
     */
    Observable<HttpResult<UserCarLogResponse>> getUserCarLog(
            int carId,
            int logId
    );

    /**
     * Takes a couponCodeId and returns one GetUserGiftVoucherResponse. getUserGiftVouchers takes
     * no argument, and getGiftVoucher takes a couponId instead. These id kinds are all plain ints,
     * so the compiler will not catch one passed in place of another.
     */
    Observable<HttpResult<GetUserGiftVoucherResponse>> getUserGiftVoucher(
            int couponCodeId
    );

    /**
     * Every send...Event method takes only Strings named by position, not meaning, and returns
     * Response<EventHttpResult> through Single rather than an HttpResult through Observable. Callers must format
     * numbers as text and keep each method's field order fixed.
     */
    Single<Response<EventHttpResult>> sendAddReserveRepairToFavoriteEvent(
            String field1,
            String field2,
            String field3
    );

    /**
     * The result is a retrofit2 Response, so the HTTP status is available through code() and
     * isSuccessful(). body() is null for a non-2xx response, so check the status before reading
     * the EventHttpResult.
     */
    Single<Response<EventHttpResult>> sendSearchCarWashEvent(
            String field1,
            String field2,
            String field3
    );

    /**
     * Void has no instances, so the Void-typed value inside this HttpResult can only be null and
     * the outcome lies in the wrapper alone. The same holds for each HttpResult<Void> method
     * below.
     */
    Observable<HttpResult<Void>> addUserTour(
            int carId,
            String plate
    );

    /**
     * Paged by pageNum and pageSize, with locationName as a third filter. getAttractionComments
     * instead puts a String attractionId before the same two paging ints, so the argument order
     * differs between the two calls.
     */
    Observable<HttpResult<GetUserAttractionCommentResponse>> getUserAttractionComments(
            int pageNum,
            int pageSize,
            String locationName
    );

    /**
     * Only a name is sent, and the result is a CreateTravelGroupResponse, a different type from
     * the GetTravelGroupResponse of getTravelGroup.
     */
    Observable<HttpResult<CreateTravelGroupResponse>> createTravelGroup(
            String name
    );

    /**
     * year travels as a String, while mileage is a boxed Integer and may be null. getCarPrice
     * takes its mileage as a primitive long instead.
     */
    Observable<HttpResult<Void>> addUserComment(
            int carId,
            String carName,
            String year,
            Integer mileage
    );

    /**
     * Returns a Single, which delivers one value or an error and nothing more.
     * getPublicParkingLot, getParkingLots, getGasStations and getGasStationAnnotations share this
     * form.
     */
    Single<HttpResult<PublicParkingLotListResponse>> getPublicParkingLots(
    );

    /**
     * page is boxed, so a caller may pass null. getReservationsByStatus takes its page the same
     * way, after a String status.
     */
    Observable<HttpResult<WarrantyReservationListResponse>> getWarrantyReservationList(
            Integer page
    );

    /**
     * This method and getCctvListByRoad both take a single int named roadId and return
     * GetCctvListResponse. The method name alone decides which lookup runs, and swapping them
     * still compiles.
     */
    Observable<HttpResult<GetCctvListResponse>> getCctvListByCity(
            int roadId
    );

    /**
     * Five of the six parameters are Strings, so title, taxId, carrier and email can be transposed
     * without a compile error. type is a boxed Integer and may be null.
     */
    Observable<HttpResult<ReceiptResponse>> addReceipt(
            String orderId,
            String title,
            String taxId,
            Integer type,
            String carrier,
            String email
    );

    /**
     * Four calls return WeatherResponse. This one and getCityWeeklyWeather take one int, while
     * getWeather and getWeeklyWeather take boxed Double lat and lon, so the variant is picked by
     * method choice alone.
     */
    Observable<HttpResult<WeatherResponse>> getCityWeather(
            int cityId
    );

    Observable<HttpResult<MaintenanceTimeResponse>> getMaintenanceTime(
            int plantId
    );

    Single<Response<EventHttpResult>> sendClickAssistantMenuEvent(
            String field1,
            String field2
    );

    Single<Response<EventHttpResult>> sendSearchPublishCarEvent(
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

    /**
     * Takes one int, named commentId here. deleteCreditCard, deleteTravelGroup, deleteUserWishCar
     * and deleteSeekCar have the same one-int shape, so only the method chosen tells the ids
     * apart.
     */
    Observable<HttpResult<Void>> deleteCarFootprint(
            int commentId
    );

    /**
     * Time bounds are Strings, so their format is fixed by the callers rather than by the type.
     * getReservations takes startTime and endTime the same way, while getPaymentRecordByTimestamp
     * takes a long.
     */
    Observable<HttpResult<PaymentRecordListResponse>> getPaymentRecords(
            String startTime,
            String endTime
    );

    /**
     * carId, type and status are three ints in a row and can be transposed silently. enabled is a
     * primitive boolean and must always be supplied.
     */
    Observable<HttpResult<Void>> setDefaultWashCarService(
            int carId,
            int type,
            int status,
            boolean enabled
    );

    /**
     * Both arguments are Strings, so passing nickName first still compiles.
     */
    Observable<HttpResult<JoinTravelGroupResponse>> joinTravelGroup(
            String groupCode,
            String nickName
    );

    Observable<HttpResult<CarFootprintOverviewResponse>> getCarFootprintOverview(
            int carId
    );

    /**
     * At twelve Strings this is the widest event call. A value placed one slot off is still
     * accepted by the compiler, so any change to its fields must be mirrored at each call site.
     */
    Single<Response<EventHttpResult>> sendViewCarEvent(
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

    /**
     * carId and userId are adjacent ints, so passing them in reverse still compiles.
     */
    Observable<HttpResult<Void>> payUpOrder(
            int carId,
            int userId
    );

    Observable<HttpResult<Void>> checkUserParkingOrder();

    Single<Response<EventHttpResult>> sendCompleteAddSaleCarEvent(
            String id
    );

    Observable<HttpResult<CouponListResponse>> getCoupons(
    );

    Observable<HttpResult<GarageResponse>> getRecommendedGarage(
    );

    /**
     * Like the other single-field profile updates below, this returns GetUserResponse, the same
     * type getUser returns, rather than Void. updateUser sends a whole UpdateUserRequest instead
     * of one String.
     */
    Observable<HttpResult<GetUserResponse>> updateName(
            String account
    );

    Single<Response<EventHttpResult>> sendClickEntryMenuEvent(
            String field1,
            String field2
    );

    /**
     * rating, serviceRating and priceRating are adjacent ints, so only their position separates
     * them. Their accepted range is not expressed in the types.
     */
    Observable<HttpResult<Void>> createChatRoom(
            String orderId,
            int rating,
            int serviceRating,
            int priceRating
    );

    /**
     * updateWarranty sends the same CreateWarrantyRequest type, adding only an int id in front.
     * Both calls, like getWarrantyReservation, return WarrantyReservationResponse.
     */
    Observable<HttpResult<WarrantyReservationResponse>> createWarranty(
            CreateWarrantyRequest request
    );

    Observable<HttpResult<Void>> deleteSeekCar(
            int favoriteId
    );

    /**
     * The mission id is a plain int, as in getSignInMissionRecord. The result type here is
     * SignInMissionSuccessResponse.
     */
    Observable<HttpResult<SignInMissionSuccessResponse>> signIn(
            int missionId
    );

    /**
     * Returns AddCreditCardResponse, the same type addCreditCard returns, and takes the tags list
     * last. code and expire are both Strings, so their order is unchecked.
     */
    Observable<HttpResult<AddCreditCardResponse>> editCreditCard(
            int cardId,
            String code,
            String expire,
            List<Integer> tags
    );

    Observable<HttpResult<GetUserResponse>> updateBirthday(
            String username
    );

    Observable<HttpResult<Void>> deleteUserCarLog(
            int reservationId,
            int plantId
    );

    /**
     * getPrivateTourDetail takes the same tourId String plus an int userId and returns
     * PrivateTourDetailResponse instead.
     */
    Observable<HttpResult<TourDetailResponse>> getTourDetail(
            String tourId
    );

    Single<Response<EventHttpResult>> sendSearchEvent(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6
    );

    Single<Response<EventHttpResult>> sendClickMemberRescueEvent(
            String tag
    );

    /**
     * Uses the same (type, token) String pair as login, which returns RefreshTypeTokenResponse.
     * Both arguments are Strings, so swapping them compiles.
     */
    Observable<HttpResult<BindSocialiteResponse>> bindSocialite(
            String type,
            String token
    );

    Observable<HttpResult<WarrantyReservationResponse>> getWarrantyReservation(
            int id
    );

    Single<HttpResult<PublicParkingLotResponse>> getPublicParkingLot(
    );

    Observable<HttpResult<Void>> checkLicensePlate(
            Integer userId,
            String note
    );

    Observable<HttpResult<Void>> updateTravelGroupMember(
            int carId,
            String type,
            boolean isDefault
    );

    Observable<HttpResult<Void>> removeSocialite(
            String socialType
    );

    Observable<HttpResult<ServiceItemResponse>> getServiceItems(
    );

    /**
     * getNews takes one item's id, while newsList takes a page number. Both are plain ints, so
     * passing one for the other compiles.
     */
    Observable<HttpResult<NewsResponse>> getNews(
            int id
    );

    Observable<HttpResult<Void>> renameTravelGroup(
            int carId,
            String model
    );

    /**
     * This method, sendResetPassword and sendMobileVerifyCode each take a single phone String and
     * return SendMobileVerifyResponse. sendResetPasswordCode adds a scene String after the mobile
     * number.
     */
    Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyForToken(
            String phone
    );

    /**
     * Returns SetCollectionResponse, the type also returned by addWashCarPlantFavorite and
     * addMaintenancePlantFavorite, so one result handler can serve all three.
     */
    Observable<HttpResult<SetCollectionResponse>> setCollection(
            int carId
    );

    /**
     * getBrands, getCarTypes, getSeries and getEnergyList all return CarInfoResponse, so the
     * payload type does not show which of them produced it. getYearList returns YearResponse
     * instead.
     */
    Observable<HttpResult<CarInfoResponse>> getBrands(
            boolean isEnableFlat
    );

    Observable<HttpResult<EventListResponse>> getEvents(
    );

    /**
     * getUserCarLogs returns the same UserCarLogListResponse but takes carId first and has no page
     * number. A caller switching between the two must change the arguments, not just the name.
     */
    Observable<HttpResult<UserCarLogListResponse>> getCarLogs(
            int pageNum,
            int pageSize
    );

    Observable<HttpResult<GetUserResponse>> updateDefaultCreditCard(
            Integer userId
    );

    /**
     * verifyMobileCode and resetPassword share the (phone, verifyCode) String pair and return
     * Void. verifyResetPasswordCode takes the same pair but returns a VerifyMobileCodeResponse,
     * and choosing the wrong one of the three still compiles.
     */
    Observable<HttpResult<Void>> verifyMobileCode(
            String phone,
            String verifyCode
    );

    /**
     * Sends a UserCar and gets an AddCarResponse back. updateCarInfo sends the same UserCar type
     * with an int id and returns Void.
     */
    Observable<HttpResult<AddCarResponse>> addCar(
            UserCar car
    );

    Observable<HttpResult<WashCarPlantDefaultPaymentResponse>> getWashCarPlantDefaultPayment(
    );

    Single<Response<EventHttpResult>> sendReserveEvent(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5
    );

    /**
     * Ten of the thirteen parameters are Strings in a row after page, so a misplaced filter is
     * accepted by the compiler. tags must be an ArrayList rather than any List, while cities
     * accepts any List of CarFilterCity.
     */
    Observable<HttpResult<PublishedListResponse>> getPublishedCars(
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
            List<CarFilterCity> cities
    );

    Observable<HttpResult<Void>> addUserCarLog(
            int carId,
            UserCarLog log
    );

    Observable<HttpResult<Void>> deleteCar(
            int collectionId
    );

    Observable<HttpResult<GetUserResponse>> updateCity(
            String token
    );

    /**
     * This method and deleteUserFavorite both take an int followed by a String, named vin here and
     * nickname there.
     */
    Observable<HttpResult<Void>> setUserFavorite(
            int carId,
            String vin
    );

    Observable<HttpResult<GetUserResponse>> updateIntro(
            String intro
    );

    Observable<HttpResult<ReservationResponse>> getReservation(
            int id,
            String status
    );

    /**
     * brand, series and year are three ints in a row, so an id in the wrong slot compiles.
     * getSeries and getYearList also take the brand id first.
     */
    Observable<HttpResult<CarInfoResponse>> getCarTypes(
            int brand,
            int series,
            int year,
            String auto
    );

    Single<Response<EventHttpResult>> sendContactEvent(
            String code
    );

    /**
     * This method and issuePasswordToken both take a String named mobileVerifyToken. connectType
     * is a second String here, so the two can be swapped without a compile error.
     */
    Observable<HttpResult<VerifyMobileForTokenResponse>> verifyMobileForToken(
            String mobileVerifyToken,
            String connectType
    );

    /**
     * Ten parameters. status, cardId, couponId and saveCard are boxed and creditCard is an object,
     * so any of these may be null, while orderId, type and amount are primitives that must always
     * be given. createWashOrderWithCash keeps orderId, type, payMethod and amount in the same
     * relative order and drops the rest.
     */
    Observable<HttpResult<PaymentRecordResponse>> createWashOrder(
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

    /**
     * brandId is a String here, while catalogue calls such as getSeries take brand ids as int.
     * addUserWishCar takes the same two Strings without the leading id.
     */
    Observable<HttpResult<UserWishCarResponse>> updateUserWishCar(
            int id,
            String frame,
            String brandId
    );

    Observable<HttpResult<GetUserResponse>> updateGender(
            String name
    );

    Single<Response<EventHttpResult>> sendContactCarOwnerEvent(
            String type
    );

    Observable<HttpResult<CollectionResponse>> getCollections(
            int carId
    );

    Observable<HttpResult<UserCarLogListResponse>> getUserCarLogs(
            int carId,
            int pageSize
    );

    Observable<HttpResult<SendMobileVerifyResponse>> sendResetPassword(
            String phone
    );

    Single<Response<EventHttpResult>> sendListPublishCarEvent(
            String key
    );

    /**
     * loginWithGoogle and loginWithFacebook share a shape of three Strings and a boxed Integer
     * areaCode. loginWithApple takes areaCode as a String and ends with an Integer named plate.
     * All three, like signUp and refreshToken, return RefreshTokenResponse.
     */
    Observable<HttpResult<RefreshTokenResponse>> loginWithGoogle(
            String account,
            String password,
            String token,
            Integer areaCode
    );

    Observable<HttpResult<WeatherResponse>> getWeather(
            Double lat,
            Double lon
    );

    Observable<HttpResult<GetPopupAdvertisementsResponse>> getPopupAdvertisements(
    );

    Observable<HttpResult<Void>> setWashCarDefaultPayment(
            int id,
            Integer status
    );

    /**
     * Overloaded with getWashCarPlants(int cityId), and the argument count selects the overload.
     * Every parameter here is a reference type, so each filter can be passed as null.
     */
    Observable<HttpResult<WashCarPlantListResponse>> getWashCarPlants(
            String city,
            Boolean open,
            Integer groupId,
            String keyword,
            String order,
            String service,
            Double lat,
            Double lon
    );

    Observable<HttpResult<CarInfoResponse>> getEnergyList(
    );

    Observable<HttpResult<AdvertisingInfoResponse>> getAdvertisingInfo(
    );

    Observable<HttpResult<PaymentRecordResponse>> createWashOrderWithCash(
            int orderId,
            int type,
            String payMethod,
            int amount
    );

    Observable<HttpResult<GetUserResponse>> updateNickname(
            String phone
    );

    Observable<HttpResult<UserBonusResponse>> getUserBonus(
    );

    Observable<HttpResult<HasSignInMissionResponse>> hasSignInMission(
    );

    /**
     * max comes before min, and both are boxed Integers, so either may be null. labels must be an
     * ArrayList. getUserSeekCars returns the same SeekCarListResponse from just a userId.
     */
    Observable<HttpResult<SeekCarListResponse>> getSeekCars(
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

    Observable<HttpResult<RefreshTokenResponse>> refreshToken(
            String code
    );

    Observable<HttpResult<AnnouncementResponse>> getAnnouncement(
    );

    Observable<HttpResult<AttractionDetailResponse>> getAttractionDetail(
            String id,
            int lat,
            int lon
    );

    Observable<HttpResult<PaymentRecordResponse>> getPaymentRecord(
            int logId
    );

    /**
     * Five String parameters come before the boxed userType, so their order is not checked by the
     * compiler.
     */
    Observable<HttpResult<RefreshTokenResponse>> signUp(
            String platform,
            String openId,
            String app,
            String type,
            String nickName,
            Integer userType
    );

    /**
     * Both parameters are reference types, so a caller can pass null for either groupId or
     * groupCode.
     */
    Observable<HttpResult<GetTravelGroupResponse>> getTravelGroup(
            Integer groupId,
            String groupCode
    );

    /**
     * getDefaultServiceInfo returns the same GetServiceInfoResponse without needing an id.
     */
    Observable<HttpResult<GetServiceInfoResponse>> getServiceInfo(
            int id
    );

    Observable<HttpResult<RefreshTypeTokenResponse>> login(
            String type,
            String token
    );

    Observable<HttpResult<GetUserResponse>> updateBudget(
            String account,
            String password
    );

    Single<Response<EventHttpResult>> sendClickMenuEvent(
            String field1,
            String field2
    );

    /**
     * Takes the same (Double lat, Double lon, int distance) triple as getGasStations and
     * getParkingLots, but returns an Observable where those two return a Single. The types do not
     * fix a distance unit.
     */
    Observable<HttpResult<AttractionListResponse>> getAttractions(
            Double lat,
            Double lon,
            int distance
    );

    Observable<HttpResult<WashCarPlantResponse>> getWashCarPlant(
            int plantId
    );

    /**
     * This method and addSubscriptionOrderWithPayment both return AddSubscriptionOrderResponse and
     * take planId first. Here every value is a primitive int, while the other makes autoRenew and
     * channelId boxed, so they may be null.
     */
    Observable<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrder(
            int planId,
            int channel,
            int quantity
    );

    Observable<HttpResult<SendMobileVerifyResponse>> sendResetPasswordCode(
            String mobile,
            String scene
    );

    Observable<HttpResult<WeatherResponse>> getWeeklyWeather(
            Double lat,
            Double lon
    );

    Observable<HttpResult<Void>> cancelSignUpRequest(
    );

    /**
     * amount is a String while balance is an int, so a numeric amount has to be formatted as text
     * before the call. requires and valid are boxed and may be null.
     */
    Observable<HttpResult<AddCouponResponse>> addCoupon(
            String code,
            String amount,
            int balance,
            Integer requires,
            Integer valid
    );

    Single<Response<EventHttpResult>> sendCompleteProfileUpdateEvent(
            String name
    );

    Single<Response<EventHttpResult>> sendSearchCarEvent(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6,
            String field7
    );

    /**
     * plantId is a String here but an int in getWashCarPlant and getMaintenanceTime, so an int id
     * has to be converted: String.valueOf(12) gives "12".
     */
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

    Observable<HttpResult<Void>> verifyPassword(
            String verifyCode
    );

    Observable<HttpResult<GetUserGiftVouchersResponse>> getUserGiftVouchers(
    );

    Observable<HttpResult<GetServiceInfoResponse>> getDefaultServiceInfo(
    );

    Observable<HttpResult<Void>> saveDevice(
            int carId,
            String name,
            String value
    );

    /**
     * readNotification takes one recordId, and readAllNotifications takes a primitive boolean.
     * This variant needs two adjacent ints, which can be swapped without a compile error.
     */
    Observable<HttpResult<Void>> readPushNotification(
            int orderId,
            int ticketId
    );

    Observable<HttpResult<Void>> deleteUserFavorite(
            int carId,
            String nickname
    );

    Observable<HttpResult<TourListResponse>> getTours(
    );

    /**
     * Emits the raw OkHttp ResponseBody, not an HttpResult. The body is a one-shot stream that
     * must be read once and closed. Unlike downloadWithInfo and downloadFileByUrl, no status code
     * or headers come with it.
     */
    Observable<ResponseBody> downloadFile(
            String photo
    );

    Observable<HttpResult<SubscriptionOrderResponse>> getSubscriptionOrders(
    );

    Observable<HttpResult<CarInfoResponse>> getSeries(
            int brandId,
            boolean withSeries,
            boolean withYear
    );

    Observable<HttpResult<UserFavoriteIdsResponse>> getFavoriteMaintenancePlantIds(
    );

    Observable<HttpResult<UserCarResponse>> getCarInfo(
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

    Observable<HttpResult<Void>> updateUserComment(
            int recordId,
            String name,
            String email,
            Integer emailSent
    );

    Observable<HttpResult<WarrantyReservationResponse>> updateWarranty(
            int id,
            CreateWarrantyRequest request
    );

    Observable<HttpResult<BannerResponse>> getBanners(
    );

    Observable<HttpResult<MarketInfoCar>> getMarketInfoCar(
            int carId
    );

    Single<Response<EventHttpResult>> sendFinishSetWashCarEvent(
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

    Observable<HttpResult<Void>> checkEvent(
    );

    Observable<HttpResult<Void>> markUnPublished(
            int id
    );

    Observable<HttpResult<IssuePasswordTokenResponse>> issuePasswordToken(
            String mobileVerifyToken
    );

    Observable<HttpResult<SetCollectionResponse>> addWashCarPlantFavorite(
            int washCarPlantId
    );

    /**
     * pageNum is an int but pageSize is a String here, so callers pass the size as text, such as
     * "20".
     */
    Observable<HttpResult<AttractionFavoriteResponse>> getAttractionFavorites(
            int attractionId,
            int pageNum,
            String pageSize
    );

    Observable<HttpResult<Void>> deleteUserWishCar(
            int carId
    );

    Observable<HttpResult<NotificationResponse>> getNotification(
            int pageNum
    );

    /**
     * userIds is a List of Integer, so members are sent as boxed ids in one call.
     * getTransferRecords takes typed TransferType and TransferRecord.Status values rather than
     * ids.
     */
    Observable<HttpResult<Void>> createTransfer(
            int groupId,
            String name,
            List<Integer> userIds
    );

    Single<Response<EventHttpResult>> sendCompleteReserveRepairEvent(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5,
            String field6
    );

    /**
     * This method, searchGarage and getRecommendedGarage all return GarageResponse. carId is boxed
     * here, while searchGarage requires a primitive userId after the name.
     */
    Observable<HttpResult<GarageResponse>> getGarageByCar(
            Integer carId
    );

    /**
     * mileage is a long, so it is not bound by int range as the Integer mileage of addUserComment
     * is. last is boxed and may be null.
     */
    Observable<HttpResult<CarPriceResponse>> getCarPrice(
            int carId,
            long mileage,
            String city,
            Integer last
    );

    Observable<HttpResult<MaintenancePlantResponse>> getMaintenancePlants(
            int brandId,
            Integer carId,
            String cityId,
            String locationDesc,
            String name,
            Double lat,
            Double lon
    );

    Observable<HttpResult<Void>> readNotification(
            int recordId
    );

    /**
     * Sends the same AddCarFootprintRequest as addCarFootprint, with an extra leading int id.
     */
    Observable<HttpResult<Void>> addCollectionFootprint(
            int id,
            AddCarFootprintRequest request
    );

    Observable<HttpResult<Void>> removeTravelGroupMember(
            int carId,
            int logId
    );

    Observable<HttpResult<GetSsoTokenResponse>> getSsoToken(
    );

    Single<Response<EventHttpResult>> sendCompleteRegistrationEvent(
            String field1,
            String field2,
            String field3
    );

    /**
     * This method and createSeekCar both return SeekCarResponse. The update form differs only by
     * its leading int id.
     */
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

    /**
     * orderId and plantId are adjacent ints, so swapping them compiles. The token is passed as a
     * plain String.
     */
    Observable<HttpResult<WashCarTicketOrderUseResponse>> useWashCarTicketOrder(
            int orderId,
            int plantId,
            String token
    );

    Observable<HttpResult<PlazaCodeResponse>> getPlazaCode(
            int category
    );

    Observable<HttpResult<GetUserResponse>> updateEmail(
            String nickname
    );

    Observable<HttpResult<AddSubscriptionOrderResponse>> addSubscriptionOrderWithPayment(
            int planId,
            Boolean autoRenew,
            String address,
            Integer channelId
    );

    Observable<HttpResult<NewsListResponse>> newsList(
            int page
    );

    Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodes(
            int roadId
    );

    Observable<HttpResult<Void>> updateCarInfo(
            int id,
            UserCar car
    );

    Single<Response<EventHttpResult>> sendAddNewCarEvent(
            String source
    );

    Observable<HttpResult<Void>> readAllNotifications(
            boolean enabled
    );

    Observable<HttpResult<WarrantyPlanListResponse>> getWarrantyPlanList(
    );

    Observable<HttpResult<Void>> deleteCreditCard(
            int footprintId
    );

    Observable<HttpResult<TireInspectionResponse>> getTireInspection(
            int carId
    );

    /**
     * Station ids go as a List of Strings, unlike the int ids most lookups here use, so several
     * stations can be asked for in one Single.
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

    Observable<HttpResult<Void>> setCarDefaultService(
            int carId,
            int mileage
    );

    /**
     * This method and getFavoriteMaintenancePlantIds share the UserFavoriteIdsResponse type, so a
     * result's type does not show which list it came from. getCollectionIds uses
     * UserCollectionIdsResponse.
     */
    Observable<HttpResult<UserFavoriteIdsResponse>> getFavoriteWashCarPlantIds(
    );

    Observable<HttpResult<Void>> deleteTravelGroup(
            int reservationId
    );

    Observable<HttpResult<WashCarTicketOrderInfoResponse>> getWashCarTicketOrderInfo(
            int orderId
    );

    Observable<HttpResult<PrivateTourDetailResponse>> getPrivateTourDetail(
            String tourId,
            int userId
    );

    Single<Response<EventHttpResult>> sendAddCarToFavoriteEvent(
            String field1,
            String field2
    );

    Observable<HttpResult<SetCollectionResponse>> addMaintenancePlantFavorite(
            int maintenancePlantId
    );

    Observable<HttpResult<RefreshTokenResponse>> loginWithFacebook(
            String phone,
            String verifyCode,
            String token,
            Integer areaCode
    );

    Observable<HttpResult<WashCarTicketGuaranteeResponse>> getWashCarTicketGuarantee(
    );

    /**
     * This method and downloadFileByUrl have identical signatures: a url String in, and
     * Observable<Response<ResponseBody>> out. The Response exposes the status code and headers,
     * such as Content-Length, next to the body. body() is null for a non-2xx status, and when
     * present it must be read once and closed.
     */
    Observable<Response<ResponseBody>> downloadWithInfo(
            String url
    );

    /**
     * This is returned through Single, unlike the Observable downloads. The caller still closes the
     * ResponseBody.
     */
    Single<ResponseBody> downloadPhoto(
            int id
    );

    Single<Response<EventHttpResult>> sendAddCarWashToFavoriteEvent(
            String field1,
            String field2,
            String field3
    );

    Single<Response<EventHttpResult>> sendShareEvent(
            String field1,
            String field2
    );

    Observable<HttpResult<ReservationListResponse>> getReservations(
            String startTime,
            String endTime
    );

    /**
     * Has the same one-int shape and GetRoadNodeListResponse result as getRoadNodes, which takes a
     * roadId where this takes a carId, so a mix-up still compiles.
     */
    Observable<HttpResult<GetRoadNodeListResponse>> getRoadNodesByCar(
            int carId
    );

    Observable<HttpResult<BrandSeriesMappingResponse>> getBrandSeriesMapping(
    );

    /**
     * brand and series are boxed and may be null, unlike the int brand of getCarTypes. from, to,
     * column and sort are four Strings in a row whose order the compiler does not check.
     */
    Observable<HttpResult<FindCarResponse>> findCars(
            Integer brand,
            Integer series,
            String from,
            String to,
            String column,
            String sort
    );

    /**
     * createReservation, getReservation and modifyReservation all return ReservationResponse.
     * carId, plantId and serviceId are adjacent ints, and maintainTime is a String whose format
     * the type does not fix.
     */
    Observable<HttpResult<ReservationResponse>> createReservation(
            int carId,
            int plantId,
            int serviceId,
            String maintainTime
    );

    Observable<HttpResult<AttractionListResponse>> getAttractionList(
            String keyword
    );

    Single<HttpResult<ParkingLotListResponse>> getParkingLots(
            Double lat,
            Double lon,
            int distance
    );

    Observable<Response<ResponseBody>> downloadFileByUrl(
            String url
    );

    Observable<HttpResult<GetUserResponse>> updateUser(
            UpdateUserRequest request
    );

    Single<Response<EventHttpResult>> sendViewActivityEvent(
            String field1,
            String field2,
            String field3,
            String field4,
            String field5
    );

    Observable<HttpResult<VerifyMobileCodeResponse>> verifyResetPasswordCode(
            String phone,
            String verifyCode
    );

    Observable<HttpResult<Void>> resetPassword(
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

    Observable<HttpResult<Void>> verifyEmail(
            String phone
    );

    Observable<HttpResult<Void>> changePassword(
            String phone,
            String note
    );

    /**
     * getCarFootprintChart takes the same carId and from and to Strings without the int type. Both
     * put from before to.
     */
    Observable<HttpResult<CarFootprintListResponse>> getCarFootprintList(
            int carId,
            int type,
            String from,
            String to
    );

    Observable<HttpResult<YearResponse>> getYearList(
            int brandId,
            int seriesId,
            String model
    );

    /**
     * Matches getMaintenancePlants except that subCarId and serviceId, both boxed, are inserted
     * after carId. cityId, locationDesc, name, lat and lon keep their order, so a call moved from
     * one to the other needs two extra arguments in that slot.
     */
    Observable<HttpResult<MaintenancePlantResponse>> getPublicMaintenancePlants(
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

    Observable<HttpResult<RefreshTokenResponse>> loginWithApple(
            String deviceId,
            String type,
            String codeType,
            String areaCode,
            Integer plate
    );

    Observable<HttpResult<Void>> logout(
            String email
    );

    /**
     * Takes the same eight filters as the first getWashCarPlants overload in a different order:
     * lat and lon follow groupId, and open comes last. Arguments must be reordered when a call
     * moves between the two, and with nulls in the boxed slots a wrong order can still compile.
     */
    Observable<HttpResult<WashCarPlantListResponse>> getPublicWashCarPlants(
            String city,
            Integer groupId,
            Double lat,
            Double lon,
            String keyword,
            String order,
            String service,
            Boolean open
    );

    Observable<HttpResult<GarageResponse>> searchGarage(
            String name,
            int userId
    );

    Observable<HttpResult<Void>> cancelPendingOrder(
    );

    Observable<HttpResult<Void>> addNewPassword(
            String token
    );

    Single<Response<EventHttpResult>> sendContactPublisherEvent(
            String event
    );

    Observable<HttpResult<ReservationListResponse>> getReservationsByStatus(
            String status,
            Integer page
    );

    /**
     * Takes the UserCarLog last, as addUserCarLog does, with logId between carId and the log.
     * getUserCarLog takes the same carId and logId pair in the same order.
     */
    Observable<HttpResult<Void>> updateUserCarLog(
            int carId,
            int logId,
            UserCarLog log
    );

    Observable<HttpResult<WashCarPlantCityListResponse>> getWashCarPlantCities(
    );

    Observable<HttpResult<ReceiptListResponse>> receiptList(
    );

    Observable<HttpResult<GetUserResponse>> updateParkingDefaultCreditCard(
            Integer id
    );

    Observable<HttpResult<GetUserResponse>> updatePhoto(
            String userId
    );

    /**
     * getCar returns CarResponse, while getUserCarById and getCarInfo both return UserCarResponse.
     * All three take a single int.
     */
    Observable<HttpResult<CarResponse>> getCar(
            int id
    );

    Observable<HttpResult<WarrantyPlanResponse>> getWarrantyPlan(
            int id
    );

    Observable<HttpResult<WashCarAgreementResponse>> getWashCarAgreement(
    );

    /**
     * ticketId, quantity and type are three leading ints and can be transposed silently. The
     * trailing payMethod and amount follow the same order as in createWashOrderWithCash.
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

    Observable<HttpResult<CreditCardListResponse>> creditCardList(
            int id
    );

    /**
     * cardNo, expire, cvv, holder, billCountry and billPostCode are six Strings in a row, so
     * transposed values compile. tags is the only argument that is not a String.
     */
    Observable<HttpResult<AddCreditCardResponse>> addCreditCard(
            String cardNo,
            String expire,
            String cvv,
            String holder,
            String billCountry,
            String billPostCode,
            List<Integer> tags
    );

    Observable<HttpResult<UserCollectionIdsResponse>> getCollectionIds(
    );

    Observable<HttpResult<Void>> sendMobileForUnbindSocial(
            String account
    );

    Observable<HttpResult<WeatherResponse>> getCityWeeklyWeather(
            int carId
    );

    Observable<HttpResult<Void>> redeemGiftVoucher(
            int notificationId
    );

    Single<Response<EventHttpResult>> sendViewNewsEvent(
            String field1,
            String field2,
            String field3
    );

    /**
     * creditCardList needs an int id, while this takes none. Both return CreditCardListResponse.
     */
    Observable<HttpResult<CreditCardListResponse>> getCreditCardList(
    );

    /**
     * Returns the same WashCarTicketResponse as getWashCarTickets, so only the method chosen tells
     * the two results apart.
     */
    Observable<HttpResult<WashCarTicketResponse>> getUsableWashCarTickets(
    );

    Observable<HttpResult<CarFootprintResponse>> getCarFootprint(
            int id
    );

    /**
     * The photo is passed as a java.io.File rather than bytes or a stream, and the result is an
     * UploadPhotoResponse rather than Void.
     */
    Observable<HttpResult<UploadPhotoResponse>> uploadCarPhoto(
            File file
    );

    Observable<HttpResult<MaintenancePlantResponse>> getUserCollections(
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
     * The timestamp is a long, while getPaymentRecord fetches by an int logId. Both return
     * PaymentRecordResponse.
     */
    Observable<HttpResult<PaymentRecordResponse>> getPaymentRecordByTimestamp(
            long timestamp
    );

    Observable<HttpResult<Void>> uploadUserCar(
            int carId,
            String nickName
    );

    /**
     * Selected when exactly one int is passed. It takes only a cityId and returns the same
     * WashCarPlantListResponse as the eight-filter overload.
     */
    Observable<HttpResult<WashCarPlantListResponse>> getWashCarPlants(
            int cityId
    );

    /**
     * The changes travel as a ReservationModificationRequest next to the int id, instead of the
     * separate carId, plantId, serviceId and maintainTime that createReservation takes.
     */
    Observable<HttpResult<ReservationResponse>> modifyReservation(
            int id,
            ReservationModificationRequest request
    );

    Observable<HttpResult<SeekCarListResponse>> getUserSeekCars(
            int userId
    );

    Single<Response<EventHttpResult>> sendCompletePublishEvent(
            String label
    );

    Observable<HttpResult<SendMobileVerifyResponse>> sendMobileVerifyCode(
            String phone
    );

    Observable<HttpResult<GetSignInMissionResponse>> getSignInMissionRecord(
            int missionId
    );

    Observable<HttpResult<Void>> cancelOrder(
            int reservationId
    );

    /**
     * Filters by two typed values, TransferType and TransferRecord.Status, rather than ints or
     * Strings, so an unrelated code cannot be passed by mistake. Both are reference types, so null
     * compiles for either.
     */
    Observable<HttpResult<GetTransferRecordResponse>> getTransferRecords(
            TransferType type,
            TransferRecord.Status status
    );
}
