package com.ixronix.luna;

/**
 * Holds one int id per view. Names sort in plain character-code order: capitals come before the
 * underscore, and the underscore before small letters. So iv_carTradeIntro_* (capital T) comes
 * before iv_car_info_* (underscore), and iv_homePreferenceType_icon comes before
 * iv_home_announcement_icon. The values rise with that order. A name added out of place would
 * break the one-step-per-line run.
 */
public final class ViewIds {

    /**
     * View Ids
     */
    public static final int iv_carTradeIntro_queryPrice_feature2 = 0x7f0a066c;
    /**
     * Each value is one more than the value on the line above it. Here 0x7f0a066d follows
     * 0x7f0a066c, the first id in the list. Fields with a constant initializer are compile-time
     * constants. Java copies their numbers into every class that reads them, so a changed number
     * here reaches callers only once they are recompiled.
     */
    public static final int iv_carTradeIntro_seekCar_feature1 = 0x7f0a066d;
    public static final int iv_carTradeIntro_seekCar_feature2 = 0x7f0a066e;
    public static final int iv_car_info_action_arrow;
    public static final int iv_car_info_action_icon;
    /**
     * 0x7f0a0671 comes three steps after 0x7f0a066e two lines up. That leaves exactly one value
     * each, 0x7f0a066f and 0x7f0a0670, for the two declarations between.
     */
    public static final int iv_car_info_arrow = 0x7f0a0671;
    public static final int iv_car_info_cover = 0x7f0a0672;
    public static final int iv_car_list_filter = 0x7f0a0673;
    public static final int iv_car_list_picture = 0x7f0a0674;
    public static final int iv_caution = 0x7f0a0675;
    /**
     * The values run on across lines with no initializer. 0x7f0a0675 sits just above, and the next
     * given value, 0x7f0a0677, is two steps on, which matches one declaration between.
     */
    public static final int iv_check;
    public static final int iv_chooseProgram_heightLimit_icon = 0x7f0a0677;
    public static final int iv_chooseProgram_hint_icon = 0x7f0a0678;
    public static final int iv_circle;
    public static final int iv_close;
    public static final int iv_close_background = 0x7f0a067b;
    public static final int iv_collection_icon = 0x7f0a067c;
    public static final int iv_confirmReservation_plantInfo_address = 0x7f0a067d;
    public static final int iv_confirmReservation_plantInfo_phone = 0x7f0a067e;
    public static final int iv_confirmReservation_policyHint = 0x7f0a067f;
    public static final int iv_confirmWarranty_plantInfo_address = 0x7f0a0680;
    public static final int iv_confirmWarranty_plantInfo_phone = 0x7f0a0681;
    public static final int iv_continueSubscriptionResult_icon = 0x7f0a0682;
    public static final int iv_continueSubscription_hint_icon = 0x7f0a0683;
    public static final int iv_continueSubscription_plan_icon = 0x7f0a0684;
    public static final int iv_couponPager_emptyHint_icon = 0x7f0a0685;
    public static final int iv_couponPayment_input_couponIcon = 0x7f0a0686;
    public static final int iv_couponPayment_select_couponIcon = 0x7f0a0687;
    public static final int iv_createTravelGroup_placeholder = 0x7f0a0688;
    public static final int iv_createWarrantyResult_icon;
    public static final int iv_createWarrantySuccess_send = 0x7f0a068a;
    public static final int iv_credit_card = 0x7f0a068b;
    public static final int iv_dash_line = 0x7f0a068c;
    public static final int iv_data_picker_arrow = 0x7f0a068d;
    public static final int iv_dealAmount_icon = 0x7f0a068e;
    public static final int iv_dealAmount_insurance = 0x7f0a068f;
    public static final int iv_dealAmount_loan_advisory = 0x7f0a0690;
    public static final int iv_dealAmount_loan_calc = 0x7f0a0691;
    public static final int iv_dealTransfer_icon = 0x7f0a0692;
    public static final int iv_dealTransfer_insurance = 0x7f0a0693;
    public static final int iv_dealTransfer_loan_advisory = 0x7f0a0694;
    public static final int iv_dealTransfer_loan_calc = 0x7f0a0695;
    public static final int iv_defaultService_arrow = 0x7f0a0696;
    public static final int iv_divider = 0x7f0a0697;
    /**
     * 0x7f0a0697 above and 0x7f0a069a below are three apart. That matches the two declarations
     * here.
     */
    public static final int iv_doubleCircle_bottomCircle;
    public static final int iv_doubleCircle_topCircle;
    public static final int iv_editQuickAction_custom_handler = 0x7f0a069a;
    public static final int iv_editQuickAction_custom_icon;
    public static final int iv_editQuickAction_icon;
    public static final int iv_emptyData_icon = 0x7f0a069d;
    public static final int iv_emptyUserCar_icon = 0x7f0a069e;
    public static final int iv_empty_data = 0x7f0a069f;
    public static final int iv_feature = 0x7f0a06a0;
    public static final int iv_filter_city_arrow = 0x7f0a06a1;
    public static final int iv_findCarInfo_banner = 0x7f0a06a2;
    public static final int iv_findCarInfo_comingSoon_bg1 = 0x7f0a06a3;
    public static final int iv_findCarInfo_comingSoon_bg2 = 0x7f0a06a4;
    public static final int iv_findCarInfo_other = 0x7f0a06a5;
    public static final int iv_findCarInfo_recommend = 0x7f0a06a6;
    public static final int iv_findCarInfo_seekCarHint = 0x7f0a06a7;
    public static final int iv_findCar_background = 0x7f0a06a8;
    public static final int iv_findCar_info_car = 0x7f0a06a9;
    public static final int iv_findCar_searchIcon = 0x7f0a06aa;
    public static final int iv_forgotPasswordResult_send = 0x7f0a06ab;
    public static final int iv_garage_cover = 0x7f0a06ac;
    public static final int iv_garage_hint_bg = 0x7f0a06ad;
    public static final int iv_garage_tag = 0x7f0a06ae;
    public static final int iv_gasStationList_discountTag;
    public static final int iv_gasStationList_info;
    public static final int iv_gasStationList_navigation;
    public static final int iv_gasStationMarker_bg;
    public static final int iv_gasStationMarker_discount = 0x7f0a06b3;
    public static final int iv_gcoolIntro_feature1 = 0x7f0a06b4;
    public static final int iv_gcoolIntro_feature2 = 0x7f0a06b5;
    public static final int iv_gcoolIntro_feature3 = 0x7f0a06b6;
    public static final int iv_gcoolIntro_feature4 = 0x7f0a06b7;
    public static final int iv_gcoolIntro_poster = 0x7f0a06b8;
    public static final int iv_gift_voucher;
    public static final int iv_go_to_parking = 0x7f0a06ba;
    public static final int iv_grayedSelectionButton_arrow = 0x7f0a06bb;
    public static final int iv_homePreferenceType_icon = 0x7f0a06bc;
    public static final int iv_home_announcement_icon = 0x7f0a06bd;
    public static final int iv_home_carTrade_recommendation_cover = 0x7f0a06be;
    public static final int iv_home_carTrade_seekCar_cover = 0x7f0a06bf;
    public static final int iv_home_emptyDataPlaceholder_hint_icon;
    public static final int iv_home_garage_carPhoto;
    public static final int iv_home_garage_carPhoto_bg = 0x7f0a06c2;
    public static final int iv_home_garage_hint_icon = 0x7f0a06c3;
    public static final int iv_home_garage_milage_icon = 0x7f0a06c4;
    /**
     * 0x7f0a06c4 above and 0x7f0a06d0 further down are twelve apart. That matches the eleven
     * declarations between them.
     */
    public static final int iv_home_news;
    public static final int iv_home_plant_entry_icon;
    public static final int iv_home_plant_entry_icon_bg;
    public static final int iv_home_quickAction_custom_icon;
    public static final int iv_home_quickAction_custom_small_icon;
    public static final int iv_home_quickAction_main_icon;
    public static final int iv_home_warrantyPlan_image;
    public static final int iv_home_washCar_weather_icon;
    public static final int iv_home_washCar_weather_refresh;
    public static final int iv_home_weather_icon;
    public static final int iv_icon;
    public static final int iv_iconInput_icon = 0x7f0a06d0;
    public static final int iv_iconLabelBadgeArrow_arrow = 0x7f0a06d1;
    public static final int iv_iconLabelBadgeArrow_icon;
    public static final int iv_info;
    public static final int iv_input_bonus = 0x7f0a06d4;
    public static final int iv_input_payment = 0x7f0a06d5;
    public static final int iv_invoice_number = 0x7f0a06d6;
    public static final int iv_labelValueArrow_arrow = 0x7f0a06d7;
    public static final int iv_leave = 0x7f0a06d8;
    public static final int iv_license_plate = 0x7f0a06d9;
    public static final int iv_license_plate_recognition;
    public static final int iv_limit = 0x7f0a06db;
    public static final int iv_line;
    public static final int iv_location = 0x7f0a06dd;
    public static final int iv_login_logo = 0x7f0a06de;
    public static final int iv_main_navView_appVersion = 0x7f0a06df;
    public static final int iv_main_navView_avatar;
    public static final int iv_maintenancePlantCollection_cover;
    public static final int iv_maintenancePlantList_address = 0x7f0a06e2;
    public static final int iv_maintenancePlantList_phone = 0x7f0a06e3;
    public static final int iv_maintenancePlantList_photo = 0x7f0a06e4;
    public static final int iv_maintenancePlant_address = 0x7f0a06e5;
    public static final int iv_maintenancePlant_phone = 0x7f0a06e6;
    public static final int iv_marker = 0x7f0a06e7;
    public static final int iv_marketPrice_car = 0x7f0a06e8;
    public static final int iv_max_bonus = 0x7f0a06e9;
    public static final int iv_memberCard_barcode;
    public static final int iv_member_avatar = 0x7f0a06eb;
    public static final int iv_minus = 0x7f0a06ec;
    public static final int iv_minus_bg = 0x7f0a06ed;
    public static final int iv_mobile_payment = 0x7f0a06ee;
    public static final int iv_navigation;
    public static final int iv_newsDetail_image = 0x7f0a06f0;
    public static final int iv_next = 0x7f0a06f1;
    public static final int iv_offline_pay = 0x7f0a06f2;
    public static final int iv_orderRecord_creditCard_emptyData_icon = 0x7f0a06f3;
    public static final int iv_orderRecord_parking_emptyHint_icon = 0x7f0a06f4;
    public static final int iv_orderRecord_parking_hint = 0x7f0a06f5;
    public static final int iv_orderRecord_parking_type_icon = 0x7f0a06f6;
    public static final int iv_orderRecord_paymentResult_icon;
    public static final int iv_orderRecord_paymentType_arrow;
    public static final int iv_orderRecord_paymentType_icon = 0x7f0a06f9;
    public static final int iv_orderRecord_warranty_emptyHint_icon = 0x7f0a06fa;
    public static final int iv_orderRecord_warranty_type_icon = 0x7f0a06fb;
    public static final int iv_orderRecord_washCar_emptyHint_icon = 0x7f0a06fc;
    public static final int iv_orderRecord_washCar_status_background = 0x7f0a06fd;
    public static final int iv_orderRecord_washCar_type_icon = 0x7f0a06fe;
    public static final int iv_order_record_arrow = 0x7f0a06ff;
    /**
     * This run of six lines falls between 0x7f0a06ff and 0x7f0a0706, which are seven apart, so
     * each line gets one step.
     */
    public static final int iv_parkingLotList_icon;
    public static final int iv_parkingLotList_info;
    public static final int iv_parkingLotList_navigation;
    public static final int iv_parkingLotList_tag;
    public static final int iv_parkingLotMarkerGreen_bg;
    public static final int iv_parkingLotMarkerGreen_discount;
    public static final int iv_parkingLotMarker_bg = 0x7f0a0706;
    public static final int iv_pay = 0x7f0a0707;
    public static final int iv_pay_hand = 0x7f0a0708;
    public static final int iv_paymentConfig_addCard_hint = 0x7f0a0709;
    public static final int iv_paymentConfig_creditCard_placeholder = 0x7f0a070a;
    public static final int iv_paymentDetail_creditCard_hint = 0x7f0a070b;
    public static final int iv_paymentDetail_hint = 0x7f0a070c;
    public static final int iv_paymentHint_hint_coupon = 0x7f0a070d;
    public static final int iv_paymentHint_hint_icon = 0x7f0a070e;
    public static final int iv_paymentHint_icon = 0x7f0a070f;
    public static final int iv_paymentPreview_coupon_icon = 0x7f0a0710;
    public static final int iv_paymentPreview_paymentType_icon = 0x7f0a0711;
    public static final int iv_paymentRecordPager_emptyHint_icon = 0x7f0a0712;
    public static final int iv_paymentRecord_failureIcon = 0x7f0a0713;
    public static final int iv_paymentRecord_invoiceUrl_arrow = 0x7f0a0714;
    public static final int iv_payment_text_creditCard_icon = 0x7f0a0715;
    public static final int iv_payment_text_mobilePayment_icon;
    public static final int iv_phone = 0x7f0a0717;
    public static final int iv_pickCarFootprintType_fueling_icon = 0x7f0a0718;
    public static final int iv_pickCarFootprintType_parking_icon = 0x7f0a0719;
    public static final int iv_pickCarFootprintType_warranty_icon = 0x7f0a071a;
    public static final int iv_pickCarFootprintType_washCar_icon = 0x7f0a071b;
    public static final int iv_pickCreditCard_emptyData_hint_icon = 0x7f0a071c;
    public static final int iv_pickCreditCard_emptyData_icon = 0x7f0a071d;
    public static final int iv_pickPhoto_addPhoto = 0x7f0a071e;
    public static final int iv_pickPhoto_addPhoto_cropping = 0x7f0a071f;
    public static final int iv_pickPhoto_coverIndicator = 0x7f0a0720;
    public static final int iv_pickPhoto_cropping = 0x7f0a0721;
    public static final int iv_pickPhoto_photo = 0x7f0a0722;
    public static final int iv_pickWashCarService_heightLimit_icon = 0x7f0a0723;
    public static final int iv_pickWashCarService_hint_icon = 0x7f0a0724;
    public static final int iv_pick_photo = 0x7f0a0725;
    public static final int iv_plantRecommendation_photo = 0x7f0a0726;
    public static final int iv_plus = 0x7f0a0727;
    public static final int iv_plus_bg = 0x7f0a0728;
    public static final int iv_point = 0x7f0a0729;
    /**
     * A shorter name sorts before any longer name that begins with it. So iv_point (0x7f0a0729)
     * comes before iv_point1 through iv_point4, which run from 0x7f0a072a to 0x7f0a072d.
     */
    public static final int iv_point1 = 0x7f0a072a;
    public static final int iv_point2 = 0x7f0a072b;
    public static final int iv_point3 = 0x7f0a072c;
    public static final int iv_point4 = 0x7f0a072d;
    public static final int iv_previous = 0x7f0a072e;
    public static final int iv_price = 0x7f0a072f;
    public static final int iv_privateTourPackageDetail_bookmark = 0x7f0a0730;
    public static final int iv_privateTourPackage_bookmark = 0x7f0a0731;
    public static final int iv_profileValidation_photo = 0x7f0a0732;
    public static final int iv_publicSeekCarList_contactWithBuyer = 0x7f0a0733;
    public static final int iv_publishSuccess_send = 0x7f0a0734;
    public static final int iv_publish_insurance = 0x7f0a0735;
    public static final int iv_publish_loan_advisory = 0x7f0a0736;
    public static final int iv_publish_loan_calc = 0x7f0a0737;
    public static final int iv_publish_share = 0x7f0a0738;
    public static final int iv_publish_user_avatar = 0x7f0a0739;
    public static final int iv_publish_warranty_record_arrow = 0x7f0a073a;
    public static final int iv_qrCode = 0x7f0a073b;
    public static final int iv_recommendCar_car = 0x7f0a073c;
    public static final int iv_registerResult_send = 0x7f0a073d;
    public static final int iv_register_car_info = 0x7f0a073e;
    public static final int iv_register_hint_icon = 0x7f0a073f;
    public static final int iv_register_logo = 0x7f0a0740;
    public static final int iv_reservationSuccess_icon = 0x7f0a0741;
    public static final int iv_roadAssistance_accident = 0x7f0a0742;
    public static final int iv_roadAssistance_dashBoard = 0x7f0a0743;
    public static final int iv_roadAssistance_stolen = 0x7f0a0744;
    public static final int iv_roadAssistance_tow = 0x7f0a0745;
    public static final int iv_roadTraffic_direction_left = 0x7f0a0746;
    public static final int iv_roadTraffic_direction_right = 0x7f0a0747;
    public static final int iv_roadTraffic_interchange_alternate_left_icon;
    public static final int iv_roadTraffic_interchange_alternate_right_icon;
    public static final int iv_roadTraffic_road_left;
    public static final int iv_roadTraffic_road_right;
    public static final int iv_roundedIconLabel_icon = 0x7f0a074c;
    public static final int iv_search_seekCarHint = 0x7f0a074d;
    public static final int iv_seekCarSuccess_send = 0x7f0a074e;
    public static final int iv_send = 0x7f0a074f;
    public static final int iv_set_parking = 0x7f0a0750;
    public static final int iv_set_parking_note;
    public static final int iv_sign_in = 0x7f0a0752;
    public static final int iv_sign_in_mission;
    public static final int iv_sign_in_mission_circle;
    public static final int iv_simpleGarage_emptyHint_icon = 0x7f0a0755;
    public static final int iv_speedDetectionMarker_bg;
    public static final int iv_speedDetectionMarker_icon;
    public static final int iv_speedDetection_hint_icon = 0x7f0a0758;
    public static final int iv_speedDetection_limitType_icon;
    public static final int iv_speedDetection_speedLimit_icon = 0x7f0a075a;
    public static final int iv_speedDetection_speedType_icon;
    public static final int iv_start_parking = 0x7f0a075c;
    public static final int iv_status = 0x7f0a075d;
    public static final int iv_subscriptionPreview_paymentType_icon = 0x7f0a075e;
    public static final int iv_subscriptionResult_icon = 0x7f0a075f;
    public static final int iv_success = 0x7f0a0760;
    public static final int iv_suggestedPhoto_coverIndicator = 0x7f0a0761;
    public static final int iv_suggestedPhoto_cropping = 0x7f0a0762;
    public static final int iv_suggestedPhoto_photo = 0x7f0a0763;
    public static final int iv_taiSugarCampaign_image;
    public static final int iv_tbFindCar_appIcon = 0x7f0a0765;
    public static final int iv_ticket = 0x7f0a0766;
    public static final int iv_tireInspectionDetail_bottomLeftTire;
    public static final int iv_tireInspectionDetail_bottomRightTire;
    public static final int iv_tireInspectionDetail_car = 0x7f0a0769;
    public static final int iv_tireInspectionDetail_empty_placeholder_icon = 0x7f0a076a;
    public static final int iv_tireInspectionDetail_topLeftTire;
    public static final int iv_tireInspectionDetail_topRightTire;
    public static final int iv_tireInspection_score_innerOval = 0x7f0a076d;
    public static final int iv_tireInspection_score_outerOval = 0x7f0a076e;
    public static final int iv_tireStateDialog_close;
    public static final int iv_tireStateDialog_image = 0x7f0a0770;
    public static final int iv_toolbar_logo = 0x7f0a0771;
    public static final int iv_tourPackageDay_cover;
    public static final int iv_tourPackageDay_day = 0x7f0a0773;
    public static final int iv_tourPackageDetail_arrow = 0x7f0a0774;
    public static final int iv_tourPackageDetail_bookmark = 0x7f0a0775;
    public static final int iv_tourPackageDetail_cover;
    public static final int iv_tourPackageDetail_length = 0x7f0a0777;
    public static final int iv_tourPackageDetail_tourLength_tag = 0x7f0a0778;
    public static final int iv_tourPackage_bookmark = 0x7f0a0779;
    public static final int iv_tourPackage_cover;
    public static final int iv_tourPackage_placeholder_icon = 0x7f0a077b;
    public static final int iv_tourPackage_tourLength_tag = 0x7f0a077c;
    public static final int iv_travelGroupList_placeholder_icon = 0x7f0a077d;
    /**
     * These six lines sit between 0x7f0a077d and 0x7f0a0784, which are seven apart.
     */
    public static final int iv_travelGroupMapMarker_avatar;
    public static final int iv_travelGroupMapMarker_bg;
    public static final int iv_travelGroupMember_avatar;
    public static final int iv_travelGroupMember_call;
    public static final int iv_travelGroupMember_delete;
    public static final int iv_travelGroupMember_navigate;
    public static final int iv_userLimit = 0x7f0a0784;
    public static final int iv_validCoupon_useCoupon_hint = 0x7f0a0785;
    public static final int iv_verifyEmailResult_icon = 0x7f0a0786;
    public static final int iv_warrantyDetail_bg = 0x7f0a0787;
    public static final int iv_warrantyDetail_info_bg = 0x7f0a0788;
    public static final int iv_warrantyPlanDetail_content_image;
    public static final int iv_warrantyPlanDetail_location_icon = 0x7f0a078a;
    public static final int iv_warrantyPlanList_image;
    public static final int iv_warrantyReservationList_bg_location = 0x7f0a078c;
    public static final int iv_warrantyReservationList_carPhoto = 0x7f0a078d;
    public static final int iv_washCarComplete_success = 0x7f0a078e;
    public static final int iv_washCarDiagramCrash_close;
    public static final int iv_washCarDiagramCrash_emergency;
    public static final int iv_washCarDiagramCrash_warning = 0x7f0a0791;
    /**
     * 0x7f0a0791 above and 0x7f0a0797 below are six apart. That matches the five declarations
     * between.
     */
    public static final int iv_washCarDiagram_close;
    public static final int iv_washCarDiagram_content_diagram;
    public static final int iv_washCarDiagram_emergencyCall;
    public static final int iv_washCarGuide_step_hint;
    public static final int iv_washCarIntro_feature_icon;
    public static final int iv_washCarIntro_hint_alert_icon = 0x7f0a0797;
    public static final int iv_washCarIntro_hint_bulletPoint = 0x7f0a0798;
    public static final int iv_washCarIntro_stepHintDialog_close;
    public static final int iv_washCarIntro_stepHintDialog_icon;
    public static final int iv_washCarIntro_step_hint;
    public static final int iv_washCarIntro_step_icon;
    public static final int iv_washCarIntro_step_node;
    public static final int iv_washCarPlantCollection_cover;
    public static final int iv_washCarPlant_address = 0x7f0a079f;
    public static final int iv_washCarPlant_maintain_placeholder_icon = 0x7f0a07a0;
    public static final int iv_washCarPlant_maintain_placeholder_mask = 0x7f0a07a1;
    public static final int iv_washCarPlant_photo = 0x7f0a07a2;
    public static final int iv_washCarProgramView_washCarIcon = 0x7f0a07a3;
    public static final int iv_washCarResult_icon = 0x7f0a07a4;
    public static final int iv_washCarStepIndicator_check;
    public static final int iv_washCarSubscription_feature_icon;
    public static final int iv_washCarSubscription_subscription_action;
    public static final int iv_washCar_hintBottomSheet_close;
    public static final int iv_washCar_washingCarIcon = 0x7f0a07a9;
    public static final int iv_wash_car = 0x7f0a07aa;
    public static final int iv_weather_7day_state_icon;
    public static final int iv_weather_state_icon;
    public static final int iv_weather_today_state_icon;
    /**
     * The iv_ names end on the line above. The next prefix carries on the same count with no gap:
     * 0x7f0a07aa at iv_wash_car, plus three lines, plus one, gives 0x7f0a07ae.
     */
    public static final int jumpToEnd = 0x7f0a07ae;
    public static final int jumpToStart = 0x7f0a07af;
    public static final int labeled = 0x7f0a07b0;
    public static final int large = 0x7f0a07b1;
    public static final int lay_down = 0x7f0a07b2;
    public static final int layout = 0x7f0a07b3;
    public static final int layout_add_car_success = 0x7f0a07b4;
    public static final int layout_app_bar = 0x7f0a07b5;
    public static final int layout_bonus_discount = 0x7f0a07b6;
    public static final int layout_buy_count = 0x7f0a07b7;
    public static final int layout_carReservation_emptyData = 0x7f0a07b8;
    /**
     * 0x7f0a07ba on the next line is two steps past 0x7f0a07b8 above. So this line accounts for
     * 0x7f0a07b9.
     */
    public static final int layout_collapsing_appbar;
    public static final int layout_credit_card = 0x7f0a07ba;
    public static final int layout_date = 0x7f0a07bb;
    public static final int layout_defaultService_emptyData;
    public static final int layout_discount_price = 0x7f0a07bd;
    public static final int layout_exquisite = 0x7f0a07be;
    public static final int layout_honorable = 0x7f0a07bf;
    public static final int layout_loading_page;
    public static final int layout_maintenancePlantList_emptyData = 0x7f0a07c1;
    public static final int layout_no_car;
    public static final int layout_no_credit_card;
    public static final int layout_no_gps;
    public static final int layout_no_payment;
    public static final int layout_no_wash_car_ticket = 0x7f0a07c6;
    public static final int layout_no_wash_car_ticket_use = 0x7f0a07c7;
    public static final int layout_order = 0x7f0a07c8;
    public static final int layout_parking = 0x7f0a07c9;
    public static final int layout_parking_detail;
    public static final int layout_parking_process_step1 = 0x7f0a07cb;
    public static final int layout_parking_process_step2 = 0x7f0a07cc;
    public static final int layout_parking_set_step = 0x7f0a07cd;
    public static final int layout_parking_title = 0x7f0a07ce;
    public static final int layout_phone = 0x7f0a07cf;
    public static final int layout_pickMeetingLocation_emptyData = 0x7f0a07d0;
    public static final int layout_service_info = 0x7f0a07d1;
    /**
     * These three lines sit between 0x7f0a07d1 and 0x7f0a07d5, which are four apart.
     */
    public static final int layout_set_parking_default_credit_card;
    public static final int layout_set_wash_car_default_credit_card;
    public static final int layout_sign_in_mission;
    public static final int layout_smart_parking_toolbar = 0x7f0a07d5;
    public static final int layout_subtotal = 0x7f0a07d6;
    public static final int layout_supreme = 0x7f0a07d7;
    public static final int layout_total_amount = 0x7f0a07d8;
    public static final int layout_transfer_item = 0x7f0a07d9;
    public static final int layout_transfer_receiver_info = 0x7f0a07da;
    public static final int layout_transparent_progress_bar;
    public static final int layout_washCarIntro_plantList_emptyData;
    public static final int layout_washCarPlantList_emptyData = 0x7f0a07dd;
    public static final int layout_washCarSubscription_emptyData;
    public static final int layout_wash_car_setting_buttons;
    public static final int layout_wash_car_title = 0x7f0a07e0;
    /**
     * The underscore sorts before small letters, so all layout_* names come before left. The count
     * goes on from 0x7f0a07e0 to 0x7f0a07e1.
     */
    public static final int left = 0x7f0a07e1;
    public static final int leftToRight = 0x7f0a07e2;
    public static final int light = 0x7f0a07e3;
    /**
     * line comes before line1 to line3 (0x7f0a07e5 to 0x7f0a07e7) because a prefix sorts before
     * its longer forms. linePayResultRedirect_container comes after them because a capital letter
     * sorts after the digits.
     */
    public static final int line = 0x7f0a07e4;
    public static final int line1 = 0x7f0a07e5;
    public static final int line2 = 0x7f0a07e6;
    public static final int line3 = 0x7f0a07e7;
    public static final int linePayResultRedirect_container = 0x7f0a07e8;
    public static final int linear = 0x7f0a07e9;
    public static final int linearLayout = 0x7f0a07ea;
    public static final int listMode = 0x7f0a07eb;
    public static final int list_item = 0x7f0a07ec;
    /**
     * The ll_ names carry the same count on from list_item at 0x7f0a07ec. The two lines without
     * initializers here take up the steps before 0x7f0a07ef.
     */
    public static final int ll_addCarFootprint_content;
    public static final int ll_bonus;
    public static final int ll_bonus_btns = 0x7f0a07ef;
    public static final int ll_btns = 0x7f0a07f0;
    public static final int ll_carLogPhotoAction_bottomDialog = 0x7f0a07f1;
}
