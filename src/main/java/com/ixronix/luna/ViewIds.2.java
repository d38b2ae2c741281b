package com.ixronix.luna;

// View resource IDs, mostly buttons, check boxes and containers.
public final class ViewIds {
    public static final int btn_member_redeemGiftVoucher;
    public static final int btn_member_signInTask;
    /**
     * Each assigned value is one more than the field declared just before it, and the names run in
     * ASCII order, so an ID follows from its place in the list. In hex, 2131362209 is 0x7F0A01A1.
     * Every value here keeps 0x7F in the top byte and 0x0A in the next, and only the low 16 bits
     * count up by one per name.
     */
    public static final int btn_member_signOut = 2131362209;
    public static final int btn_member_transferRecord = 2131362210;
    public static final int btn_member_warrantyReservation = 2131362211;
    public static final int btn_modify_reservation = 2131362212;
    public static final int btn_moreTab_about = 2131362213;
    public static final int btn_moreTab_disclaimer = 2131362214;
    public static final int btn_moreTab_fanPage = 2131362215;
    public static final int btn_moreTab_privacy = 2131362216;
    public static final int btn_moreTab_termsOfService = 2131362217;
    /**
     * The numbering counts every declared name, not only the ones written with a value. After
     * 2131362218 come ten names, then btn_orderRecord_parking_status at 2131362218 + 11 =
     * 2131362229.
     */
    public static final int btn_multiSelection_next = 2131362218;
    public static final int btn_navigation;
    public static final int btn_navigation_small;
    public static final int btn_next_step;
    public static final int btn_orderRecord_parking_enterTime;
    public static final int btn_orderRecord_parking_leaveTime;
    public static final int btn_orderRecord_parking_licensePlateNumber;
    public static final int btn_orderRecord_parking_orderAmount;
    public static final int btn_orderRecord_parking_orderNumber;
    public static final int btn_orderRecord_parking_parkingLotName;
    public static final int btn_orderRecord_parking_receiptLink;
    public static final int btn_orderRecord_parking_status = 2131362229;
    public static final int btn_orderRecord_parking_totalAmount;
    public static final int btn_orderRecord_warranty_carBrandType;
    public static final int btn_orderRecord_warranty_discountAmount;
    public static final int btn_orderRecord_warranty_maintenancePlant;
    public static final int btn_orderRecord_warranty_orderAmount;
    public static final int btn_orderRecord_warranty_orderDate;
    public static final int btn_orderRecord_warranty_orderNumber;
    public static final int btn_orderRecord_warranty_receiptLink;
    public static final int btn_orderRecord_warranty_redeemBonusAmount;
    public static final int btn_orderRecord_warranty_reservation_enterTime;
    /**
     * The same count holds here: 2131362229 plus the ten names between plus one gives 2131362240.
     */
    public static final int btn_orderRecord_warranty_status = 2131362240;
    public static final int btn_orderRecord_warranty_totalAmount;
    public static final int btn_orderRecord_washCar_discountAmount;
    public static final int btn_orderRecord_washCar_orderDate;
    public static final int btn_orderRecord_washCar_orderNumber;
    public static final int btn_orderRecord_washCar_orderProject;
    public static final int btn_orderRecord_washCar_paymentType;
    public static final int btn_orderRecord_washCar_projectAmount;
    public static final int btn_orderRecord_washCar_receiptLink;
    public static final int btn_orderRecord_washCar_redeemBonusAmount;
    /**
     * Nine names separate this from the warranty status, so 2131362240 + 10 = 2131362250.
     */
    public static final int btn_orderRecord_washCar_status = 2131362250;
    public static final int btn_orderRecord_washCar_totalAmount;
    public static final int btn_orderRecord_washCar_washCarTicketDiscountAmount;
    /**
     * This sorts before btn_other_info_displacement because 'D' (0x44) comes before '_' (0x5F).
     * The order is by character code, not case-insensitive. Renaming a field can therefore move
     * it, and shift the value of every name between its old and new place.
     */
    public static final int btn_otherDescription_next = 2131362253;
    public static final int btn_other_info_displacement = 2131362254;
    public static final int btn_other_info_energy = 2131362255;
    public static final int btn_other_info_next = 2131362256;
    public static final int btn_other_info_type = 2131362257;
    public static final int btn_parkingLotFilter_confirm;
    public static final int btn_parkingLot_bottomSheet_call;
    public static final int btn_parkingLot_bottomSheet_navigation;
    public static final int btn_parkingLot_bottomSheet_navigation_square;
    public static final int btn_parkingLot_searchArea;
    public static final int btn_paymentDetail_removeCard = 2131362263;
    public static final int btn_paymentDetail_setDefault = 2131362264;
    public static final int btn_paymentHint_action;
    public static final int btn_paymentHint_ignore;
    public static final int btn_paymentRecord_finishPayment = 2131362267;
    public static final int btn_payment_text_addCreditCard;
    public static final int btn_phone;
    public static final int btn_photoAction_cancel = 2131362270;
    public static final int btn_photoAction_cover = 2131362271;
    public static final int btn_photoAction_cropping = 2131362272;
    public static final int btn_photoAction_delete = 2131362273;
    public static final int btn_photoSource_camera = 2131362274;
    public static final int btn_photoSource_cancel = 2131362275;
    public static final int btn_photoSource_gallery = 2131362276;
    public static final int btn_pickCreditCard_action;
    public static final int btn_pickPayment_confirm;
    public static final int btn_pickPhoto_finish = 2131362279;
    public static final int btn_pickSubscriptionPlan_select;
    public static final int btn_pickWashCarService_fromWashCarIntro_back;
    public static final int btn_pickWashCarService_fromWashCarIntro_selectService;
    public static final int btn_pickWashCarService_ignore;
    public static final int btn_pickWashCarService_select;
    public static final int btn_pre_step;
    public static final int btn_prepare_wash_car;
    public static final int btn_primary = 2131362287;
    public static final int btn_privateTourPackageDetail_add;
    public static final int btn_publishSuccess_action1 = 2131362289;
    public static final int btn_publishSuccess_action2 = 2131362290;
    public static final int btn_publish_back = 2131362291;
    public static final int btn_publish_confirm = 2131362292;
    public static final int btn_publish_contact_owner = 2131362293;
    public static final int btn_publish_make_appointment = 2131362294;
    /**
     * btn_redeem sorts ahead of btn_redeem_coupon (2131362296) because a name that is a prefix of
     * another comes first.
     */
    public static final int btn_redeem;
    public static final int btn_redeem_coupon = 2131362296;
    public static final int btn_registerResult_addCar = 2131362297;
    public static final int btn_registerResult_backToHome = 2131362298;
    public static final int btn_register_close;
    public static final int btn_register_login;
    public static final int btn_register_validatePhone;
    /**
     * btn_remove_card (2131362302) and btn_paymentDetail_removeCard (2131362263) are separate IDs.
     * Code checking one of them never matches a click on the other.
     */
    public static final int btn_remove_card = 2131362302;
    public static final int btn_reservationSuccess_checkReservation = 2131362303;
    public static final int btn_reservationSuccess_checkoutOthers = 2131362304;
    public static final int btn_retry;
    public static final int btn_save = 2131362306;
    public static final int btn_scanReceipt_inputReceipt;
    public static final int btn_search_seekCar = 2131362308;
    public static final int btn_secondary = 2131362309;
    public static final int btn_seekCarList_delete = 2131362310;
    public static final int btn_seekCarList_edit = 2131362311;
    public static final int btn_seekCarSuccess_finish = 2131362312;
    public static final int btn_seekCar_submit = 2131362313;
    public static final int btn_select_confirm = 2131362314;
    public static final int btn_select_year = 2131362315;
    public static final int btn_select_year_confirm = 2131362316;
    public static final int btn_select_year_next = 2131362317;
    public static final int btn_set_parking;
    public static final int btn_show_home_page = 2131362319;
    public static final int btn_show_wash_car_plant_list = 2131362320;
    public static final int btn_simpleBottomDialog_cancel = 2131362321;
    public static final int btn_simpleBottomDialog_choice1 = 2131362322;
    public static final int btn_simpleGarage_addCar;
    public static final int btn_simpleGarage_emptyHint_addCar;
    public static final int btn_simpleGarage_nextStep;
    public static final int btn_simpleProfile_nextStep;
    public static final int btn_speedDetection_backgroundMode;
    public static final int btn_speedDetection_ignore;
    public static final int btn_speedDetection_setting;
    public static final int btn_subscribeCarRecommendation = 2131362330;
    public static final int btn_subscribeEdm = 2131362331;
    public static final int btn_subscriptionPreview_backToConfirmPage;
    public static final int btn_subscriptionPreview_confirmPayment;
    public static final int btn_taiSugarCampaign_invoice = 2131362334;
    public static final int btn_tireInspectionDetail_reserveCarMaintenance;
    public static final int btn_tourConfig_resetTour;
    public static final int btn_tourConfig_viewTour;
    public static final int btn_tourPackageDay_add;
    public static final int btn_tourPackageDetail_add;
    public static final int btn_tourPackage_package;
    public static final int btn_tourPackage_tourPlatform;
    public static final int btn_transfer = 2131362342;
    public static final int btn_travelGroupConfig_exitGroup;
    public static final int btn_travelGroupConfig_renameGroup;
    public static final int btn_travelGroupConfig_share;
    public static final int btn_travelGroupConfig_tour;
    public static final int btn_travelGroupList_createGroup;
    public static final int btn_travelGroupList_joinGroup;
    public static final int btn_travelGroupMap_bottomSheet_call;
    public static final int btn_travelGroupMap_bottomSheet_navigation;
    public static final int btn_travelGroupShare_groupNumber;
    public static final int btn_travelGroupShare_share;
    public static final int btn_use_gift_voucher;
    public static final int btn_validCoupon_confirm = 2131362354;
    public static final int btn_validCoupon_useCoupon_transfer = 2131362355;
    public static final int btn_verifyEmailResult_finish = 2131362356;
    public static final int btn_viewTourAction_resetTour;
    public static final int btn_viewTourAction_viewTour;
    public static final int btn_view_event_rule = 2131362359;
    public static final int btn_view_my_bonus = 2131362360;
    public static final int btn_warrantyPlanDetail_buy;
    public static final int btn_warrantyReservationList_emptyData_hint_add = 2131362362;
    /**
     * btn_washCarComplete_checkInvoice (2131362363) and btn_washCarResult_checkInvoice
     * (2131362372) end the same but hold different values. Each screen's handler has to test its
     * own constant.
     */
    public static final int btn_washCarComplete_checkInvoice = 2131362363;
    public static final int btn_washCarComplete_checkPaymentRecord = 2131362364;
    public static final int btn_washCarComplete_feedback = 2131362365;
    public static final int btn_washCarDiagram_content_back;
    public static final int btn_washCarDiagram_content_feedback;
    public static final int btn_washCarGuide_finishAndBack;
    public static final int btn_washCarGuide_showWashCarPlantList;
    public static final int btn_washCarResult_backToHome = 2131362370;
    public static final int btn_washCarResult_changePaymentConfig = 2131362371;
    public static final int btn_washCarResult_checkInvoice = 2131362372;
    public static final int btn_washCarResult_checkPaymentRecord = 2131362373;
    public static final int btn_washCarResult_payAgain = 2131362374;
    public static final int btn_washCarSubscription_feature_subscribe;
    public static final int btn_washCarSubscription_hint_subscribe;
    public static final int btn_washCarSubscription_service_subscribe;
    public static final int btn_washCarSubscription_subscription_subscribe;
    public static final int btn_washCar_hintBottomSheet_confirm;
    public static final int btn_wash_car_setting;
    public static final int btn_wishCarList_addCar = 2131362381;
    public static final int btn_wordIcon_icon = 2131362382;
    public static final int btn_wordIcon_text = 2131362383;
    public static final int btn_zone_selection_done = 2131362384;
    /**
     * All btn_ names come before button, since 't' (0x74) precedes 'u' (0x75). buttonPanel then
     * precedes button_toggle_debug because 'P' comes before '_'.
     */
    public static final int button = 2131362385;
    public static final int buttonPanel = 2131362386;
    public static final int button_toggle_debug = 2131362387;
    public static final int buyWashCarTicket_container = 2131362388;
    public static final int cache_measures = 2131362389;
    public static final int call_fragment_container = 2131362390;
    public static final int campaignList_container = 2131362391;
    public static final int cancel_action = 2131362392;
    public static final int cancel_button = 2131362393;
    public static final int carCheckedIcon_carList = 2131362394;
    public static final int carCheckedIcon_publish = 2131362395;
    public static final int carEnsuredIcon_carList = 2131362396;
    public static final int carEnsuredIcon_publish = 2131362397;
    public static final int carFootprintChart_container = 2131362398;
    public static final int carFootprintFilter_container = 2131362399;
    public static final int carFootprintList_container = 2131362400;
    public static final int carInfo_container = 2131362401;
    public static final int carList_container = 2131362402;
    public static final int carLogModify_container = 2131362403;
    public static final int carMarketInfo_container = 2131362404;
    public static final int carRankView_car_info = 2131362405;
    public static final int carRankView_car_list = 2131362406;
    public static final int carRankView_garage = 2131362407;
    public static final int carRankView_publish = 2131362408;
    public static final int carReservationList_container = 2131362409;
    public static final int carReservation_container = 2131362410;
    public static final int carTradeIntro_container = 2131362411;
    public static final int cb_attractionCollection_collect;
    public static final int cb_attraction_filter_entertainment;
    public static final int cb_attraction_filter_restaurant;
    public static final int cb_attraction_filter_shopping;
    public static final int cb_carCollection_collect;
    public static final int cb_carRecommendation_collect = 2131362417;
    public static final int cb_car_list_like = 2131362418;
    public static final int cb_check = 2131362419;
    public static final int cb_checkbox_selection = 2131362420;
    public static final int cb_city = 2131362421;
    public static final int cb_gasStationFilter_brand_cocosure;
    public static final int cb_gasStationFilter_brand_costco;
    public static final int cb_gasStationFilter_brand_cpc;
    public static final int cb_gasStationFilter_brand_formosa;
    public static final int cb_gasStationFilter_brand_ftc;
    public static final int cb_gasStationFilter_brand_npc;
    public static final int cb_gasStationFilter_brand_other;
    public static final int cb_gasStationFilter_brand_slc;
    public static final int cb_gasStationFilter_brand_smile;
    public static final int cb_gasStationFilter_brand_taiSugar;
    public static final int cb_gasStationFilter_fuelUpType_self;
    public static final int cb_gasStationFilter_operationType_direct;
    public static final int cb_gasStationFilter_operationType_franchise;
    public static final int cb_is_remind = 2131362435;
    public static final int cb_maintenanceCollection_collect;
    public static final int cb_maintenancePlantList_collect = 2131362437;
    public static final int cb_maintenancePlant_collect = 2131362438;
    public static final int cb_meetingLocation_collect = 2131362439;
    public static final int cb_paymentConfig_creditCard_pref = 2131362440;
    public static final int cb_payment_text_creditCard;
    public static final int cb_plantRecommendation_collect = 2131362442;
    public static final int cb_profileValidation_emailValidation = 2131362443;
    public static final int cb_profileValidation_phoneValidation = 2131362444;
    public static final int cb_select_area = 2131362445;
    public static final int cb_set_default = 2131362446;
    public static final int cb_washCarPlantCollection_collect;
    public static final int cb_washCarPlant_collect = 2131362448;
    public static final int cb_washCar_noRemind;
    /**
     * cbv_confirm follows every cb_ name because '_' (0x5F) sorts before 'v'.
     */
    public static final int cbv_confirm = 2131362450;
    public static final int ccl_carTradeIntro_tab_buyer;
    public static final int ccl_carTradeIntro_tab_seller;
    public static final int cctvStream_container = 2131362453;
    public static final int ccv_findCarInfo_car = 2131362454;
    public static final int ccv_findCarInfo_collect = 2131362455;
    public static final int ccv_findCarInfo_view = 2131362456;
    public static final int cdl_map = 2131362457;
    /**
     * center, centerCrop, clip_horizontal, clockwise and similar names draw from the same counter
     * as the view names. Nothing in the number tells them apart from a button or container ID.
     */
    public static final int center = 2131362458;
    public static final int centerCrop = 2131362459;
    public static final int centerInside = 2131362460;
    public static final int center_horizontal = 2131362461;
    public static final int center_vertical = 2131362462;
    /**
     * chain and chains differ by one letter and get consecutive values, 2131362463 and 2131362464.
     * A near-identical name still yields its own ID.
     */
    public static final int chain = 2131362463;
    public static final int chains = 2131362464;
    public static final int chart_carFootprintChart;
    public static final int chat_room_app_bar = 2131362466;
    public static final int checkbox = 2131362467;
    public static final int checked = 2131362468;
    public static final int chip = 2131362469;
    /**
     * chip1 to chip3 come before the chip_carFootprintFilter_ names because digits (0x30 to 0x39)
     * sort before '_'.
     */
    public static final int chip1 = 2131362470;
    public static final int chip2 = 2131362471;
    public static final int chip3 = 2131362472;
    public static final int chip_carFootprintFilter_fueling;
    public static final int chip_carFootprintFilter_parking;
    public static final int chip_carFootprintFilter_warranty;
    public static final int chip_carFootprintFilter_washCar;
    public static final int chip_group = 2131362477;
    public static final int chronometer = 2131362478;
    /**
     * circleIv_washCarGuide_step sorts ahead of circle_center because 'I' (0x49) precedes '_'.
     */
    public static final int circleIv_washCarGuide_step;
    public static final int circle_center = 2131362480;
    public static final int civ_attraction_bottomSheet_favorite;
    public static final int civ_attraction_bottomSheet_toolbar_favorite;
    public static final int civ_carReservationList_buyer = 2131362483;
    public static final int civ_carReservationList_seller = 2131362484;
    public static final int civ_roadTraffic_type_freeway_icon;
    public static final int civ_selectUserCar_select = 2131362486;
    public static final int civ_stadiumTab;
    public static final int civ_washCarDiagram_vibration;
    public static final int civ_washCarDiagram_voice;
    public static final int cl_advertising = 2131362490;
    public static final int cl_attraction_album_emptyHint;
    public static final int cl_attraction_bottomSheet_toolbar_content = 2131362492;
    public static final int cl_attraction_comment_emptyHint;
    public static final int cl_attraction_contact_emptyHint;
    public static final int cl_attraction_feature_emptyHint;
    public static final int cl_attraction_simple_bottomSheet;
    public static final int cl_attraction_simple_bottomSheet_loadingPage;
    public static final int cl_bonusPager_emptyHint = 2131362498;
    public static final int cl_buttons = 2131362499;
    public static final int cl_buy_now = 2131362500;
    public static final int cl_carFilter_highestPrice = 2131362501;
    public static final int cl_carFilter_lowestPrice = 2131362502;
    public static final int cl_carFootprintChart_chartData = 2131362503;
    public static final int cl_carFootprintList_placeholder;
    public static final int cl_carInfoStatus_buttonStates = 2131362505;
    public static final int cl_carLogPhoto_btnFinish = 2131362506;
    public static final int cl_carReservationList_car = 2131362507;
    public static final int cl_car_info = 2131362508;
    public static final int cl_car_info_status = 2131362509;
    public static final int cl_container;
    public static final int cl_continueSubscription_plan = 2131362511;
    public static final int cl_couponPager_emptyHint = 2131362512;
    public static final int cl_defaultService_fragmentContainer;
    public static final int cl_driveAlert_roadCondition_voice = 2131362514;
    public static final int cl_driveAlert_speedDetection_vibration;
    public static final int cl_driveAlert_speedDetection_voice;
    public static final int cl_driveAlert_speedDetection_warning = 2131362517;
    public static final int cl_driveAlert_speedDetection_warning_ase;
    public static final int cl_driveAlert_speedDetection_warning_fixed;
    public static final int cl_driveAlert_speedDetection_warning_portable;
    public static final int cl_driveAlert_speedDetection_warning_red_light;
    public static final int cl_driveAlert_speedDetection_warning_safety_distance;
    public static final int cl_expired;
    public static final int cl_filter_city = 2131362524;
    public static final int cl_gasStation_bottomSheet;
    public static final int cl_gift_voucher;
    public static final int cl_goto = 2131362527;
    public static final int cl_header;
    public static final int cl_home_announcement;
    public static final int cl_home_content;
    public static final int cl_home_garage_hint;
    public static final int cl_invalidCoupon_header = 2131362532;
    public static final int cl_memberCard = 2131362533;
    public static final int cl_no_gift_voucher;
    public static final int cl_orderRecord_bottomButtons = 2131362535;
    public static final int cl_orderRecord_creditCard_placeholder;
    public static final int cl_orderRecord_parking_emptyHint;
    public static final int cl_orderRecord_warranty_emptyHint;
    public static final int cl_orderRecord_washCar_emptyHint;
    public static final int cl_parkingLotFilter_maxPrice;
    public static final int cl_parkingLotFilter_minPrice;
    public static final int cl_parkingLot_bottomSheet;
    public static final int cl_parking_detail = 2131362543;
    public static final int cl_paymentConfig_addCard_hint = 2131362544;
    public static final int cl_paymentDetail_creditCard = 2131362545;
    public static final int cl_paymentHint_hint = 2131362546;
    public static final int cl_paymentPreview_coupon = 2131362547;
    public static final int cl_paymentPreview_washCarTicketOrder = 2131362548;
    public static final int cl_paymentRecordPager_emptyHint = 2131362549;
    public static final int cl_pickCarFootprintType_fueling;
    public static final int cl_pickCarFootprintType_parking;
    public static final int cl_pickCarFootprintType_warranty;
    public static final int cl_pickCarFootprintType_washCar;
    public static final int cl_pickCreditCard_emptyData_hint = 2131362554;
    public static final int cl_pickPayment_placeholder;
    public static final int cl_pickPhoto_btnFinish = 2131362556;
    public static final int cl_pickSubscriptionPlan_placeholder;
    public static final int cl_pickWashCarService_buttons = 2131362558;
    public static final int cl_publicSeekCarList_contactWithBuyer = 2131362559;
    public static final int cl_publish_bottom_bar_preview = 2131362560;
    public static final int cl_publish_bottom_bar_publish = 2131362561;
    public static final int cl_publish_user = 2131362562;
    public static final int cl_publish_warranty_record = 2131362563;
    public static final int cl_receipt_placeholder;
    public static final int cl_roadTraffic_interchange_alternate_left;
    public static final int cl_roadTraffic_interchange_alternate_right;
    public static final int cl_search_seekCar = 2131362567;
    public static final int cl_seekCar_highestPrice = 2131362568;
    public static final int cl_seekCar_lowestPrice = 2131362569;
    public static final int cl_simpleGarage_emptyHint;
    public static final int cl_speedDetection_hint = 2131362571;
    public static final int cl_subscriptionPreview_bottomButtons = 2131362572;
    public static final int cl_subscriptionPreview_programDivider = 2131362573;
    public static final int cl_tireInspectionDetail_content;
    public static final int cl_tireInspectionDetail_empty_placeholder;
    public static final int cl_tourPackage_placeholder;
    public static final int cl_travelGroupList_placeholder;
    public static final int cl_travelGroupMap_member_bottomSheet;
    public static final int cl_validCoupon_footer = 2131362579;
    public static final int cl_validCoupon_header = 2131362580;
    public static final int cl_washCarDiagram_container = 2131362581;
    public static final int cl_washCarGuide_step_doubleCircle;
    public static final int cl_washCarPlant_maintain_placeholder = 2131362583;
    public static final int cl_wishCarBudget_highestPrice = 2131362584;
    public static final int cl_wishCarBudget_lowestPrice = 2131362585;
    /**
     * clear_text comes after every cl_ name, since '_' (0x5F) precedes 'e' (0x65).
     */
    public static final int clear_text = 2131362586;
    public static final int clip_horizontal = 2131362587;
    public static final int clip_vertical = 2131362588;
    public static final int clockwise = 2131362589;
    public static final int collapseActionView = 2131362590;
    /**
     * The com_facebook_ names sit in the same sequence as the app's own names.
     * com_facebook_smart_instructions_0 precedes com_facebook_smart_instructions_or because '0'
     * sorts before 'o'.
     */
    public static final int com_facebook_body_frame = 2131362591;
    public static final int com_facebook_button_xout = 2131362592;
    public static final int com_facebook_device_auth_instructions = 2131362593;
    public static final int com_facebook_fragment_container = 2131362594;
    public static final int com_facebook_login_fragment_progress_bar = 2131362595;
    public static final int com_facebook_smart_instructions_0 = 2131362596;
    public static final int com_facebook_smart_instructions_or = 2131362597;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362598;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362599;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362600;
    public static final int conditionWebView_container = 2131362601;
    public static final int confirm_button = 2131362602;
    public static final int confirmation_code = 2131362603;
    /**
     * container is a separate ID from every name ending in _container, such as carList_container
     * at 2131362402. A lookup by this constant finds only a view given exactly this ID.
     */
    public static final int container = 2131362604;
    public static final int content = 2131362605;
    public static final int contentPanel = 2131362606;
    /**
     * This is the highest value, 2131362607 or 0x7F0A032F, which is 398 steps above
     * btn_member_signOut. The low 16 bits stay far below 0xFFFF, so the top two bytes never change
     * within this list.
     */
    public static final int contiguous = 2131362607;
}
