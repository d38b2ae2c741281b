package com.ixronix.luna;

// View ID constants for the app's layouts.
public final class ViewIds {
    /**
     * Each field with an initializer is a compile-time constant, so javac copies its number into
     * every class that reads it. Changing a value here takes effect in another class only after
     * that class is recompiled.
     */
    public static final int tv_wash_car_program_type = 2131365785;
    public static final int tv_weather_7day_maxTemp;
    public static final int tv_weather_7day_minTemp;
    public static final int tv_weather_7day_rainingProbability;
    public static final int tv_weather_7day_weekday;
    public static final int tv_weather_date;
    /**
     * This value is six declarations after the first field, so it is six higher: 2131365785 + 6 =
     * 2131365791. The same offset rule holds for every initialized field below.
     */
    public static final int tv_weather_filterDistrict_selectDistrict_title = 2131365791;
    public static final int tv_weather_location;
    public static final int tv_weather_maxTemp;
    public static final int tv_weather_maxTemp_title = 2131365794;
    public static final int tv_weather_minTemp;
    public static final int tv_weather_minTemp_title = 2131365796;
    public static final int tv_weather_rainingProbability;
    public static final int tv_weather_state;
    public static final int tv_weather_temp;
    public static final int tv_weather_today_rainingProbability;
    public static final int tv_weather_today_temp;
    public static final int tv_weather_today_time;
    /**
     * Counting the declarations in between, including those without an initializer, gives the
     * value: 2131365785 + 18 = 2131365803. Moving a declaration or inserting one above it breaks
     * this match between position and number unless the numbers that follow are shifted too.
     */
    public static final int tv_wishCarBudget_star = 2131365803;
    public static final int tv_wishCarList_emptyHint_content = 2131365804;
    public static final int tv_wishCarList_emptyHint_title = 2131365805;
    public static final int tv_wishCar_star = 2131365806;
    public static final int txtAttachment = 2131365807;
    public static final int txtBirthday = 2131365808;
    public static final int txtBrand = 2131365809;
    public static final int txtBrandSeries = 2131365810;
    public static final int txtCall = 2131365811;
    public static final int txtCamera = 2131365812;
    public static final int txtCity = 2131365813;
    public static final int txtContactSection = 2131365814;
    public static final int txtContent = 2131365815;
    public static final int txtDealPrice = 2131365816;
    public static final int txtDisplacement = 2131365817;
    public static final int txtDoors = 2131365818;
    public static final int txtEmail = 2131365819;
    public static final int txtExcellent = 2131365820;
    public static final int txtExcellentPrice = 2131365821;
    public static final int txtFacebook = 2131365822;
    public static final int txtFilm = 2131365823;
    public static final int txtGallery = 2131365824;
    public static final int txtGender = 2131365825;
    public static final int txtGood = 2131365826;
    public static final int txtGoodPrice = 2131365827;
    public static final int txtGoogle = 2131365828;
    public static final int txtIntro = 2131365829;
    public static final int txtKms = 2131365830;
    public static final int txtLocation = 2131365831;
    public static final int txtMobile = 2131365832;
    public static final int txtName = 2131365833;
    public static final int txtNewCar = 2131365834;
    public static final int txtNewCarPrice = 2131365835;
    public static final int txtNickName = 2131365836;
    public static final int txtNormal = 2131365837;
    public static final int txtNormalKms = 2131365838;
    public static final int txtNormalKmsValue = 2131365839;
    public static final int txtNormalPrice = 2131365840;
    public static final int txtPassword = 2131365841;
    public static final int txtPrice = 2131365842;
    public static final int txtProfileSection = 2131365843;
    public static final int txtQuery = 2131365844;
    public static final int txtQueryValue = 2131365845;
    public static final int txtSeriesYear = 2131365846;
    public static final int txtSocial = 2131365847;
    public static final int txtSticker = 2131365848;
    public static final int txtTitle = 2131365849;
    public static final int txtType = 2131365850;
    public static final int txtVideo = 2131365851;
    public static final int txtVoice = 2131365852;
    public static final int txtWishCar = 2131365853;
    public static final int txtWishCarBudget = 2131365854;
    public static final int txtYear = 2131365855;
    public static final int txtYearType = 2131365856;
    /**
     * Short names such as unchecked, uniform and up use the same number run as the layout-specific
     * names. A lowercase name here and a similar name elsewhere still resolve to different
     * numbers.
     */
    public static final int unchecked = 2131365857;
    public static final int uniform = 2131365858;
    public static final int unknown = 2131365859;
    public static final int unlabeled = 2131365860;
    public static final int up = 2131365861;
    public static final int useLogo = 2131365862;
    /**
     * The v_ names continue the run without a gap from the txt names, from 2131365856 to
     * 2131365863. Grouping by prefix has no effect on the numbers; only position does.
     */
    public static final int v_addPaymentInfo_fillOut_title_bg = 2131365863;
    public static final int v_addPaymentInfo_fillOut_title_bottomDivider = 2131365864;
    public static final int v_addPaymentInfo_scanCreditCard_bottomDivider = 2131365865;
    public static final int v_addPaymentInfo_scanCreditCard_title_bg = 2131365866;
    public static final int v_addPaymentInfo_scanCreditCard_title_bottomDivider = 2131365867;
    public static final int v_addPaymentInfo_scanCreditCard_title_topDivider = 2131365868;
    public static final int v_addPaymentInfo_validationFee_bg = 2131365869;
    public static final int v_addPaymentInfo_validationFee_bottomDivider = 2131365870;
    public static final int v_addPaymentInfo_validationFee_hint_topDivider = 2131365871;
    public static final int v_attraction_bottomSheet_bottomDivider = 2131365872;
    public static final int v_attraction_bottomSheet_handler = 2131365873;
    public static final int v_attraction_bottomSheet_topDivider = 2131365874;
    public static final int v_attraction_comment_topDivider = 2131365875;
    public static final int v_attraction_list_bottomDivider = 2131365876;
    public static final int v_attraction_simple_bottomSheet_handler = 2131365877;
    public static final int v_attraction_simple_bottomSheet_topDivider = 2131365878;
    public static final int v_bonus_tabBottomDivider = 2131365879;
    public static final int v_bonus_tabTopDivider = 2131365880;
    public static final int v_campaignList_empty_placeholder;
    public static final int v_carFilter_priceDash = 2131365882;
    public static final int v_carFootprintChart_monthlyCost_averageFuelCost = 2131365883;
    public static final int v_carInfoStatus_buttonStates_bottomDivider = 2131365884;
    public static final int v_carInfoStatus_buttonStates_topDivider = 2131365885;
    public static final int v_carReservationList_divider_car = 2131365886;
    public static final int v_carReservationList_divider_userType = 2131365887;
    public static final int v_carReservationList_time_dash = 2131365888;
    public static final int v_collection_collectionType_attraction = 2131365889;
    public static final int v_collection_collectionType_car = 2131365890;
    public static final int v_collection_collectionType_maintenancePlant = 2131365891;
    public static final int v_collection_collectionType_washCarPlant = 2131365892;
    public static final int v_coupon_tabBottomDivider = 2131365893;
    public static final int v_customLicensePlateInput_divider = 2131365894;
    public static final int v_defaultService_activeService_bottomDivider = 2131365895;
    public static final int v_defaultService_activeService_topDivider = 2131365896;
    public static final int v_defaultService_inactiveService_bottomDivider = 2131365897;
    public static final int v_defaultService_inactiveService_topDivider = 2131365898;
    public static final int v_divider = 2131365899;
    public static final int v_driveAlert_roadCondition_title_bottomDivider = 2131365900;
    public static final int v_driveAlert_speedDetection_title_bottomDivider = 2131365901;
    public static final int v_driveAlert_speedDetection_title_topDivider = 2131365902;
    public static final int v_driveAlert_speedDetection_type_bottomDivider = 2131365903;
    public static final int v_driveAlert_speedDetection_type_topDivider = 2131365904;
    public static final int v_findCarInfo_divider = 2131365905;
    public static final int v_garage_emptyUserCar = 2131365906;
    public static final int v_gasStation_bottomSheet_divider = 2131365907;
    public static final int v_gasStation_bottomSheet_handler = 2131365908;
    public static final int v_home_carTrade_go_to_car_cloud1 = 2131365909;
    public static final int v_home_carTrade_go_to_car_cloud2 = 2131365910;
    public static final int v_home_garage_bottomDivider = 2131365911;
    public static final int v_home_garage_carFootprint_bottomDivider = 2131365912;
    public static final int v_home_garage_carFootprint_buttonDivider = 2131365913;
    public static final int v_home_garage_reserve_buttonDivider = 2131365914;
    public static final int v_home_mobileSecretary_gasPrice_divider = 2131365915;
    public static final int v_home_washCar_weather_1 = 2131365916;
    public static final int v_home_washCar_weather_2 = 2131365917;
    public static final int v_home_washCar_weather_3 = 2131365918;
    public static final int v_home_washCar_weather_4 = 2131365919;
    public static final int v_home_washCar_weather_5 = 2131365920;
    public static final int v_input_credit_card = 2131365921;
    public static final int v_invalidCoupon_typeColor = 2131365922;
    public static final int v_invoiceConfig_citizenCode_divider = 2131365923;
    public static final int v_invoiceConfig_company_divider = 2131365924;
    public static final int v_invoiceConfig_donationCode_divider = 2131365925;
    public static final int v_invoiceConfig_member_divider = 2131365926;
    public static final int v_invoiceConfig_phoneCode_divider = 2131365927;
    public static final int v_main_navView_campaign_divider = 2131365928;
    public static final int v_main_navView_contactUs_divider = 2131365929;
    public static final int v_main_navView_garage_divider = 2131365930;
    public static final int v_main_navView_memberCard_divider = 2131365931;
    public static final int v_main_navView_member_divider = 2131365932;
    public static final int v_main_navView_more_divider = 2131365933;
    public static final int v_maintenancePlantList_bottomDivider = 2131365934;
    public static final int v_meetingLocation_bottomDivider = 2131365935;
    public static final int v_orderRecord_bottomDivider = 2131365936;
    public static final int v_orderRecord_orderDetail_block = 2131365937;
    public static final int v_orderRecord_orderDetail_divider = 2131365938;
    public static final int v_orderRecord_paymentDetail_block = 2131365939;
    public static final int v_orderRecord_paymentDetail_topDivider = 2131365940;
    public static final int v_orderRecord_paymentType_divider = 2131365941;
    public static final int v_orderRecord_warrantyPlan_divider = 2131365942;
    public static final int v_order_record_info_divider = 2131365943;
    public static final int v_parkingLotMarkerGreen_discount_bottom = 2131365944;
    public static final int v_parkingLot_bottomSheet_divider = 2131365945;
    public static final int v_parkingLot_bottomSheet_handler = 2131365946;
    public static final int v_paymentConfig_creditCard_shadow = 2131365947;
    public static final int v_paymentPreview_bottomDivider = 2131365948;
    public static final int v_paymentPreview_couponValue_divider = 2131365949;
    public static final int v_paymentPreview_paymentType_divider = 2131365950;
    public static final int v_paymentPreview_programCost_divider = 2131365951;
    public static final int v_paymentRecord_couponValue_bottomDivider = 2131365952;
    public static final int v_paymentRecord_invoiceUrl_bottomDivider = 2131365953;
    public static final int v_paymentRecord_number_bottomDivider = 2131365954;
    public static final int v_paymentRecord_paymentCost_bottomDivider = 2131365955;
    public static final int v_paymentRecord_paymentDate_bottomDivider = 2131365956;
    public static final int v_paymentRecord_paymentType_bottomDivider = 2131365957;
    public static final int v_paymentRecord_payment_bottomDivider = 2131365958;
    public static final int v_paymentRecord_tabBottomDivider = 2131365959;
    public static final int v_paymentRecord_totalCost_bottomDivider = 2131365960;
    public static final int v_pickPayment_coupon_title_bottomDivider = 2131365961;
    public static final int v_privateTourPackageDetail_bottomDivider = 2131365962;
    public static final int v_privateTourPackage_bottomDivider = 2131365963;
    public static final int v_receipDetail_placeholder;
    public static final int v_receiptDetail_bottom_divider = 2131365965;
    public static final int v_receiptDetail_cost_divider = 2131365966;
    public static final int v_receiptDetail_item = 2131365967;
    public static final int v_receiptDetail_shopName_divider = 2131365968;
    public static final int v_register_termsOfService_divider = 2131365969;
    public static final int v_roadsideAssistance_bottom_divider = 2131365970;
    public static final int v_roadsideAssistance_top_divider = 2131365971;
    public static final int v_seekCarList_placeholder = 2131365972;
    public static final int v_selectUserCar_emptyUserCar = 2131365973;
    public static final int v_simpleGarage_topDivider = 2131365974;
    public static final int v_solidDivider_bottom = 2131365975;
    public static final int v_solidDivider_divider = 2131365976;
    public static final int v_solidDivider_top = 2131365977;
    public static final int v_speedDetection_buttonDivider = 2131365978;
    public static final int v_speedDetection_buttonTopDivider = 2131365979;
    public static final int v_subscriptionPreview_bottomDivider = 2131365980;
    public static final int v_subscriptionPreview_paymentType_divider = 2131365981;
    public static final int v_subscriptionPreview_payment_divider = 2131365982;
    public static final int v_subscriptionPreview_topDivider = 2131365983;
    public static final int v_tireInspectionDetail_bottomTire_separator = 2131365984;
    public static final int v_tireInspectionDetail_topDivider = 2131365985;
    public static final int v_tireInspectionDetail_topTire_separator = 2131365986;
    public static final int v_tourPackageDay_bottomHalfLine;
    public static final int v_tourPackageDay_topHalfLine;
    public static final int v_tourPackageDetail_bottomDivider = 2131365989;
    public static final int v_tourPackage_bottomDivider = 2131365990;
    public static final int v_tour_tab_bottomDivider = 2131365991;
    public static final int v_trafficQuery_tab_bottomDivider = 2131365992;
    public static final int v_travelGroupList_groupJoined_title_bg = 2131365993;
    public static final int v_travelGroupList_groupOwner_title_bg = 2131365994;
    public static final int v_travelGroupMemberList_admin;
    public static final int v_travelGroupMemberList_admin_section = 2131365996;
    public static final int v_travelGroupMemberList_member_section = 2131365997;
    public static final int v_validCoupon_typeColor = 2131365998;
    public static final int v_warrantyDetail_item_title = 2131365999;
    public static final int v_warrantyPlanList_emptyData;
    public static final int v_washCarGuide_step_bottomLine;
    public static final int v_washCarGuide_step_topLine;
    public static final int v_washCarIntro_step_bottomHalfLine;
    public static final int v_washCarIntro_step_topHalfLine;
    public static final int v_washCarPlant_bottomDivider = 2131366005;
    public static final int v_washCarStep_line;
    public static final int v_washCarStep_step_bottomDivider = 2131366007;
    public static final int v_washCarStep_step_topDivider = 2131366008;
    public static final int v_washCarStep_step_topDividerBlock = 2131366009;
    public static final int v_washCarSubscriptionStep_line;
    public static final int v_washCarSubscription_step_bottomDivider = 2131366011;
    public static final int v_washCarSubscription_step_topDivider = 2131366012;
    public static final int v_washCarSubscription_step_topDividerBlock = 2131366013;
    public static final int v_washCarSubscription_subscription_activeSubscription_bottomDivider = 2131366014;
    public static final int v_washCarSubscription_subscription_activeSubscription_topDivider = 2131366015;
    public static final int v_washCarSubscription_subscription_expiredSubscription_bottomDivider = 2131366016;
    public static final int v_washCarSubscription_subscription_expiredSubscription_topDivider = 2131366017;
    public static final int v_weather_filterDistrict_emptyData;
    public static final int v_weather_today_bottomDivider = 2131366019;
    public static final int v_weather_today_topDivider = 2131366020;
    public static final int v_wishCar = 2131366021;
    public static final int v_wishCarBudget_priceDash = 2131366022;
    /**
     * Worked check: 2131365785 + 238 = 2131366023. Use this to confirm an entry sits where its
     * number says.
     */
    public static final int verifyEmailResult_container = 2131366023;
    public static final int vertical = 2131366024;
    public static final int video_decoder_gl_surface_view = 2131366025;
    public static final int view = 2131366026;
    public static final int view2 = 2131366027;
    public static final int view3 = 2131366028;
    public static final int view4 = 2131366029;
    public static final int view5 = 2131366030;
    public static final int view6 = 2131366031;
    public static final int viewAddTag = 2131366032;
    public static final int viewEnd = 2131366033;
    public static final int viewTag = 2131366034;
    public static final int viewTitle = 2131366035;
    public static final int viewURLPreviewLeftLine = 2131366036;
    public static final int view_barBadge_dot = 2131366037;
    public static final int view_birthday_bottomDivider = 2131366038;
    public static final int view_carLogList_no_data = 2131366039;
    public static final int view_carLogModify_blockerFromPos = 2131366040;
    public static final int view_carLogModify_descriptionDivider = 2131366041;
    public static final int view_carLog_line = 2131366042;
    public static final int view_car_info_action_divider = 2131366043;
    public static final int view_car_list_no_data = 2131366044;
    public static final int view_checkbox_selection_underline = 2131366045;
    public static final int view_city_bottomDivider = 2131366046;
    public static final int view_dealAmount_divider = 2131366047;
    public static final int view_dealAmount_divider2 = 2131366048;
    public static final int view_dealTransfer_divider = 2131366049;
    public static final int view_dealTransfer_divider2 = 2131366050;
    public static final int view_email_bottomDivider = 2131366051;
    public static final int view_equipment = 2131366052;
    public static final int view_function = 2131366053;
    public static final int view_garage_divider = 2131366054;
    public static final int view_gender_bottomDivider = 2131366055;
    public static final int view_iconLabelBadgeArrow_badge;
    public static final int view_iconLabelBadgeArrow_divider = 2131366057;
    public static final int view_intro_bottomDivider = 2131366058;
    public static final int view_labelEditText_divider = 2131366059;
    public static final int view_labelInput_divider = 2131366060;
    public static final int view_labelSwitch_divider = 2131366061;
    public static final int view_labelValueArrow_divider = 2131366062;
    public static final int view_mobile_bottomDivider = 2131366063;
    public static final int view_name_bottomDivider = 2131366064;
    public static final int view_nickname_bottomDivider = 2131366065;
    public static final int view_notification = 2131366066;
    public static final int view_notification_divider = 2131366067;
    public static final int view_notification_no_data = 2131366068;
    public static final int view_notification_unread = 2131366069;
    public static final int view_offset_helper = 2131366070;
    public static final int view_pickMeetingDate_emptyHint = 2131366071;
    public static final int view_pickMeetingTime_emptyHint = 2131366072;
    public static final int view_plantRecommendation_noData = 2131366073;
    public static final int view_publicSeekCarList_no_data = 2131366074;
    public static final int view_publish_info_divider = 2131366075;
    public static final int view_radio_selection_underline = 2131366076;
    public static final int view_search_no_data = 2131366077;
    public static final int view_selectCarCondition_blocker = 2131366078;
    public static final int view_selectCarCondition_divider = 2131366079;
    public static final int view_selectUserCar_divider = 2131366080;
    public static final int view_social_bottomDivider = 2131366081;
    public static final int view_sv_cover = 2131366082;
    /**
     * The three view_tree_ names are consecutive, at 2131366083 through 2131366085. Keep them
     * adjacent when reordering so the offset rule stays intact for the entries after them.
     */
    public static final int view_tree_lifecycle_owner = 2131366083;
    public static final int view_tree_saved_state_registry_owner = 2131366084;
    public static final int view_tree_view_model_store_owner = 2131366085;
    public static final int view_wash_car_ticket_order = 2131366086;
    public static final int view_wishCarBudget_bottomDivider = 2131366087;
    public static final int view_wishCar_bottomDivider = 2131366088;
    public static final int visible = 2131366089;
    public static final int visible_removing_fragment_view_tag = 2131366090;
    public static final int vp_attraction_bottomSheet;
    public static final int vp_bonus = 2131366092;
    public static final int vp_carLog_banner = 2131366093;
    public static final int vp_carTradeIntro;
    public static final int vp_car_lists_banner = 2131366095;
    public static final int vp_coupon = 2131366096;
    public static final int vp_credit_card;
    public static final int vp_findCarInfo_marketPrice = 2131366098;
    public static final int vp_findCarInfo_other = 2131366099;
    public static final int vp_findCarInfo_recommend = 2131366100;
    public static final int vp_home_announcement;
    public static final int vp_home_garage;
    public static final int vp_home_news;
    public static final int vp_maintenancePlant_banner = 2131366104;
    public static final int vp_member_banner = 2131366105;
    public static final int vp_my_gift_voucher;
    public static final int vp_orderRecord;
    public static final int vp_paymentRecord = 2131366108;
    public static final int vp_photoView;
    public static final int vp_publish_banner = 2131366110;
    public static final int vp_queryPrice_banner = 2131366111;
    public static final int vp_smart_parking;
    public static final int vp_tour;
    public static final int vp_trafficQuery;
    public static final int vp_warrantyPlanDetail_banner;
    public static final int vp_warranty_reservation = 2131366116;
    public static final int vp_washCarIntro;
    public static final int vp_washCarSubscription;
    public static final int vp_wash_car_ticket = 2131366119;
    public static final int warrantyPlanDetail_container = 2131366120;
    public static final int warrantyReservationList_container = 2131366121;
    public static final int warranty_container = 2131366122;
    public static final int washCarCreditCards_container = 2131366123;
    public static final int washCarDefaultSetting_container = 2131366124;
    public static final int washCarDiagram_container = 2131366125;
    public static final int washCarIntro_container = 2131366126;
    public static final int washCarPlanView;
    public static final int washCarPlantList_container = 2131366128;
    public static final int washCarProgramView_subscriptionPreview;
    public static final int washCarProgramView_washCarIntro;
    public static final int washCarProgramView_washCarService;
    public static final int washCarSetting_container = 2131366132;
    public static final int washCarStep_activity_container = 2131366133;
    public static final int washCarStep_container = 2131366134;
    public static final int washCarSubscriptionStep_activity_container = 2131366135;
    public static final int washCarSubscription_container = 2131366136;
    public static final int washCarTicket_container = 2131366137;
    public static final int washCar_container = 2131366138;
    public static final int weather_container = 2131366139;
    public static final int webView_container = 2131366140;
    public static final int when_playing = 2131366141;
    public static final int wide = 2131366142;
    public static final int withText = 2131366143;
    public static final int withinBounds = 2131366144;
    public static final int wrap = 2131366145;
    public static final int wrap_content = 2131366146;
    public static final int wv_cctvStream;
    public static final int wv_condition = 2131366148;
    public static final int wv_webview;
    public static final int zero_corner_chip = 2131366150;
    public static final int zoom = 2131366151;
    /**
     * The zxing_ names close the run. Their values rise one per entry, from 2131366152 up to
     * 2131366164, in the same order as the names.
     */
    public static final int zxing_back_button = 2131366152;
    public static final int zxing_barcode_scanner = 2131366153;
    public static final int zxing_barcode_surface = 2131366154;
    public static final int zxing_camera_closed = 2131366155;
    public static final int zxing_camera_error = 2131366156;
    public static final int zxing_decode = 2131366157;
    public static final int zxing_decode_failed = 2131366158;
    public static final int zxing_decode_succeeded = 2131366159;
    public static final int zxing_possible_result_points = 2131366160;
    public static final int zxing_preview_failed = 2131366161;
    /**
     * Use this name exactly as spelled. Callers refer to this field name, so a rename must change
     * every reference together with this declaration.
     */
    public static final int zxing_prewiew_size_ready = 2131366162;
    public static final int zxing_status_view = 2131366163;
    /**
     * This is the last and highest value in the file: 2131365785 + 379 = 2131366164. A field
     * appended after it and given 2131366165 keeps the run unbroken and avoids every value used
     * above.
     */
    public static final int zxing_viewfinder_view = 2131366164;
}
