package com.ixronix.luna;

// View resource ID constants for car, gas station and home screen views.
public final class ViewIds {
    /**
     * Each field holds the R.id value with the same name, so a name here must match the view id
     * exactly, spelling included. Renaming or deleting an id in a layout makes the matching line
     * fail to compile. A lookup with findViewById returns null when the searched hierarchy has no
     * view with that id.
     */
    public static final int tv_carLogPhoto_milage_title = R.id.tv_carLogPhoto_milage_title;
    public static final int tv_carLogPhoto_repairment_title = R.id.tv_carLogPhoto_repairment_title;
    public static final int tv_carLog_date = R.id.tv_carLog_date;
    public static final int tv_carLog_detail_content = R.id.tv_carLog_detail_content;
    public static final int tv_carLog_detail_title = R.id.tv_carLog_detail_title;
    public static final int tv_carLog_mile = R.id.tv_carLog_mile;
    public static final int tv_carLog_mile_unit = R.id.tv_carLog_mile_unit;
    public static final int tv_carLog_more_photo = R.id.tv_carLog_more_photo;
    public static final int tv_carLog_see_more = R.id.tv_carLog_see_more;
    public static final int tv_carLog_type = R.id.tv_carLog_type;
    public static final int tv_carMarketInfo_basicInfo = R.id.tv_carMarketInfo_basicInfo;
    public static final int tv_carMarketInfo_hint = R.id.tv_carMarketInfo_hint;
    public static final int tv_carMarketInfo_licenseHint = R.id.tv_carMarketInfo_licenseHint;
    public static final int tv_carRecommendation = R.id.tv_carRecommendation;
    public static final int tv_carRecommendation_brand = R.id.tv_carRecommendation_brand;
    public static final int tv_carRecommendation_info = R.id.tv_carRecommendation_info;
    public static final int tv_carRecommendation_price = R.id.tv_carRecommendation_price;
    public static final int tv_carRecommendation_series = R.id.tv_carRecommendation_series;
    public static final int tv_carReservationList_address = R.id.tv_carReservationList_address;
    public static final int tv_carReservationList_brand = R.id.tv_carReservationList_brand;
    public static final int tv_carReservationList_contactCustomerService = R.id.tv_carReservationList_contactCustomerService;
    public static final int tv_carReservationList_day = R.id.tv_carReservationList_day;
    public static final int tv_carReservationList_fromTime_period = R.id.tv_carReservationList_fromTime_period;
    public static final int tv_carReservationList_fromTime_time = R.id.tv_carReservationList_fromTime_time;
    public static final int tv_carReservationList_hint = R.id.tv_carReservationList_hint;
    public static final int tv_carReservationList_month = R.id.tv_carReservationList_month;
    public static final int tv_carReservationList_orderNumber = R.id.tv_carReservationList_orderNumber;
    public static final int tv_carReservationList_phone = R.id.tv_carReservationList_phone;
    public static final int tv_carReservationList_plantName = R.id.tv_carReservationList_plantName;
    public static final int tv_carReservationList_price = R.id.tv_carReservationList_price;
    public static final int tv_carReservationList_series = R.id.tv_carReservationList_series;
    public static final int tv_carReservationList_status = R.id.tv_carReservationList_status;
    public static final int tv_carReservationList_toTime_period = R.id.tv_carReservationList_toTime_period;
    public static final int tv_carReservationList_toTime_time = R.id.tv_carReservationList_toTime_time;
    public static final int tv_carReservationList_userName = R.id.tv_carReservationList_userName;
    public static final int tv_carReservationList_userType_title = R.id.tv_carReservationList_userType_title;
    public static final int tv_carTradeIntro_additionalService_feature1_desc = R.id.tv_carTradeIntro_additionalService_feature1_desc;
    public static final int tv_carTradeIntro_additionalService_feature1_title = R.id.tv_carTradeIntro_additionalService_feature1_title;
    /**
     * The additionalService icons are numbered 1, 2, 3, 4 and then 6, with no icon5. Code that
     * builds these ids from a running index has to skip that number.
     */
    public static final int tv_carTradeIntro_additionalService_icon1 = R.id.tv_carTradeIntro_additionalService_icon1;
    public static final int tv_carTradeIntro_additionalService_icon2 = R.id.tv_carTradeIntro_additionalService_icon2;
    public static final int tv_carTradeIntro_additionalService_icon3 = R.id.tv_carTradeIntro_additionalService_icon3;
    public static final int tv_carTradeIntro_additionalService_icon4 = R.id.tv_carTradeIntro_additionalService_icon4;
    public static final int tv_carTradeIntro_additionalService_icon6 = R.id.tv_carTradeIntro_additionalService_icon6;
    /**
     * The icon sets differ for each feature. feature1 has icons 1 to 3, feature3 has icons 1 and
     * 2, and feature2 and feature4 have only icon2. These features cannot be handled by one loop
     * over the same icon numbers.
     */
    public static final int tv_carTradeIntro_feature_feature1_desc = R.id.tv_carTradeIntro_feature_feature1_desc;
    public static final int tv_carTradeIntro_feature_feature1_icon1 = R.id.tv_carTradeIntro_feature_feature1_icon1;
    public static final int tv_carTradeIntro_feature_feature1_icon2 = R.id.tv_carTradeIntro_feature_feature1_icon2;
    public static final int tv_carTradeIntro_feature_feature1_icon3 = R.id.tv_carTradeIntro_feature_feature1_icon3;
    public static final int tv_carTradeIntro_feature_feature1_notice = R.id.tv_carTradeIntro_feature_feature1_notice;
    public static final int tv_carTradeIntro_feature_feature1_title = R.id.tv_carTradeIntro_feature_feature1_title;
    public static final int tv_carTradeIntro_feature_feature2_desc = R.id.tv_carTradeIntro_feature_feature2_desc;
    public static final int tv_carTradeIntro_feature_feature2_icon2 = R.id.tv_carTradeIntro_feature_feature2_icon2;
    public static final int tv_carTradeIntro_feature_feature2_title = R.id.tv_carTradeIntro_feature_feature2_title;
    public static final int tv_carTradeIntro_feature_feature3_desc = R.id.tv_carTradeIntro_feature_feature3_desc;
    public static final int tv_carTradeIntro_feature_feature3_hint = R.id.tv_carTradeIntro_feature_feature3_hint;
    public static final int tv_carTradeIntro_feature_feature3_icon1 = R.id.tv_carTradeIntro_feature_feature3_icon1;
    public static final int tv_carTradeIntro_feature_feature3_icon2 = R.id.tv_carTradeIntro_feature_feature3_icon2;
    public static final int tv_carTradeIntro_feature_feature3_title = R.id.tv_carTradeIntro_feature_feature3_title;
    public static final int tv_carTradeIntro_feature_feature4_desc = R.id.tv_carTradeIntro_feature_feature4_desc;
    public static final int tv_carTradeIntro_feature_feature4_icon2 = R.id.tv_carTradeIntro_feature_feature4_icon2;
    public static final int tv_carTradeIntro_feature_feature4_title = R.id.tv_carTradeIntro_feature_feature4_title;
    public static final int tv_carTradeIntro_notice_content = R.id.tv_carTradeIntro_notice_content;
    public static final int tv_carTradeIntro_notice_title = R.id.tv_carTradeIntro_notice_title;
    public static final int tv_carTradeIntro_queryPrice_feature1_desc = R.id.tv_carTradeIntro_queryPrice_feature1_desc;
    public static final int tv_carTradeIntro_queryPrice_feature1_title = R.id.tv_carTradeIntro_queryPrice_feature1_title;
    public static final int tv_carTradeIntro_queryPrice_feature2_desc = R.id.tv_carTradeIntro_queryPrice_feature2_desc;
    public static final int tv_carTradeIntro_queryPrice_feature2_title = R.id.tv_carTradeIntro_queryPrice_feature2_title;
    public static final int tv_carTradeIntro_seekCar_feature1_desc = R.id.tv_carTradeIntro_seekCar_feature1_desc;
    public static final int tv_carTradeIntro_seekCar_feature1_title = R.id.tv_carTradeIntro_seekCar_feature1_title;
    public static final int tv_carTradeIntro_seekCar_feature2_desc = R.id.tv_carTradeIntro_seekCar_feature2_desc;
    public static final int tv_carTradeIntro_seekCar_feature2_title = R.id.tv_carTradeIntro_seekCar_feature2_title;
    public static final int tv_carTradeIntro_title = R.id.tv_carTradeIntro_title;
    public static final int tv_car_info = R.id.tv_car_info;
    public static final int tv_car_info_action_name = R.id.tv_car_info_action_name;
    public static final int tv_car_info_status = R.id.tv_car_info_status;
    public static final int tv_car_list_info = R.id.tv_car_list_info;
    public static final int tv_car_list_name = R.id.tv_car_list_name;
    public static final int tv_car_list_price = R.id.tv_car_list_price;
    public static final int tv_car_list_tag = R.id.tv_car_list_tag;
    public static final int tv_car_list_tag_goo = R.id.tv_car_list_tag_goo;
    public static final int tv_car_list_tag_import = R.id.tv_car_list_tag_import;
    public static final int tv_car_list_update_date = R.id.tv_car_list_update_date;
    public static final int tv_categoryCount_category = R.id.tv_categoryCount_category;
    public static final int tv_categoryCount_count = R.id.tv_categoryCount_count;
    public static final int tv_caution = R.id.tv_caution;
    public static final int tv_cctvStream_index = R.id.tv_cctvStream_index;
    public static final int tv_cctvStream_roadName = R.id.tv_cctvStream_roadName;
    public static final int tv_check_gift_voucher = R.id.tv_check_gift_voucher;
    public static final int tv_check_receipt = R.id.tv_check_receipt;
    public static final int tv_chooseProgram_heightLimit = R.id.tv_chooseProgram_heightLimit;
    public static final int tv_chooseProgram_hint = R.id.tv_chooseProgram_hint;
    public static final int tv_choose_card = R.id.tv_choose_card;
    public static final int tv_choose_credit_card = R.id.tv_choose_credit_card;
    public static final int tv_choose_plan = R.id.tv_choose_plan;
    public static final int tv_choose_program = R.id.tv_choose_program;
    public static final int tv_choose_wash_car_plant = R.id.tv_choose_wash_car_plant;
    public static final int tv_circle_buy_count = R.id.tv_circle_buy_count;
    public static final int tv_city = R.id.tv_city;
    public static final int tv_city_star = R.id.tv_city_star;
    public static final int tv_code = R.id.tv_code;
    public static final int tv_collection = R.id.tv_collection;
    public static final int tv_collection_emptyHint = R.id.tv_collection_emptyHint;
    public static final int tv_confirmReservation_brand_title = R.id.tv_confirmReservation_brand_title;
    public static final int tv_confirmReservation_brands = R.id.tv_confirmReservation_brands;
    public static final int tv_confirmReservation_carInfo_brand = R.id.tv_confirmReservation_carInfo_brand;
    public static final int tv_confirmReservation_carInfo_series = R.id.tv_confirmReservation_carInfo_series;
    public static final int tv_confirmReservation_carInfo_title = R.id.tv_confirmReservation_carInfo_title;
    public static final int tv_confirmReservation_hint = R.id.tv_confirmReservation_hint;
    public static final int tv_confirmReservation_meetingTime_time = R.id.tv_confirmReservation_meetingTime_time;
    public static final int tv_confirmReservation_meetingTime_title = R.id.tv_confirmReservation_meetingTime_title;
    public static final int tv_confirmReservation_plantInfo_address = R.id.tv_confirmReservation_plantInfo_address;
    public static final int tv_confirmReservation_plantInfo_phone = R.id.tv_confirmReservation_plantInfo_phone;
    public static final int tv_confirmReservation_plantInfo_plant = R.id.tv_confirmReservation_plantInfo_plant;
    public static final int tv_confirmWarranty_carInfo_brand = R.id.tv_confirmWarranty_carInfo_brand;
    public static final int tv_confirmWarranty_carInfo_licenseNumber = R.id.tv_confirmWarranty_carInfo_licenseNumber;
    public static final int tv_confirmWarranty_carInfo_series = R.id.tv_confirmWarranty_carInfo_series;
    public static final int tv_confirmWarranty_carInfo_title = R.id.tv_confirmWarranty_carInfo_title;
    public static final int tv_confirmWarranty_item_title = R.id.tv_confirmWarranty_item_title;
    public static final int tv_confirmWarranty_payment = R.id.tv_confirmWarranty_payment;
    public static final int tv_confirmWarranty_payment_discount = R.id.tv_confirmWarranty_payment_discount;
    public static final int tv_confirmWarranty_payment_discount_title = R.id.tv_confirmWarranty_payment_discount_title;
    public static final int tv_confirmWarranty_payment_price = R.id.tv_confirmWarranty_payment_price;
    public static final int tv_confirmWarranty_payment_price_title = R.id.tv_confirmWarranty_payment_price_title;
    public static final int tv_confirmWarranty_payment_title = R.id.tv_confirmWarranty_payment_title;
    public static final int tv_confirmWarranty_payment_totalCost = R.id.tv_confirmWarranty_payment_totalCost;
    public static final int tv_confirmWarranty_payment_totalCost_title = R.id.tv_confirmWarranty_payment_totalCost_title;
    public static final int tv_confirmWarranty_plantInfo_address = R.id.tv_confirmWarranty_plantInfo_address;
    public static final int tv_confirmWarranty_plantInfo_phone = R.id.tv_confirmWarranty_plantInfo_phone;
    public static final int tv_confirmWarranty_plantInfo_plant = R.id.tv_confirmWarranty_plantInfo_plant;
    public static final int tv_confirmWarranty_timeInfo_reservationTime = R.id.tv_confirmWarranty_timeInfo_reservationTime;
    public static final int tv_confirmWarranty_timeInfo_title = R.id.tv_confirmWarranty_timeInfo_title;
    public static final int tv_confirmWarranty_warrantyItems = R.id.tv_confirmWarranty_warrantyItems;
    public static final int tv_confirmWashCar_selectCoupon_title = R.id.tv_confirmWashCar_selectCoupon_title;
    public static final int tv_confirmWashCar_selectPayment_title = R.id.tv_confirmWashCar_selectPayment_title;
    /**
     * A generic id name can be used in more than one layout and gives the same integer in each
     * one. The view it finds therefore depends on which hierarchy is searched.
     */
    public static final int tv_content = R.id.tv_content;
    public static final int tv_content1 = R.id.tv_content1;
    public static final int tv_content2 = R.id.tv_content2;
    public static final int tv_continueSubscriptionResult_content = R.id.tv_continueSubscriptionResult_content;
    public static final int tv_continueSubscriptionResult_title = R.id.tv_continueSubscriptionResult_title;
    public static final int tv_continueSubscription_hint = R.id.tv_continueSubscription_hint;
    public static final int tv_continueSubscription_plan_info = R.id.tv_continueSubscription_plan_info;
    public static final int tv_continueSubscription_plan_title = R.id.tv_continueSubscription_plan_title;
    public static final int tv_continueSubscription_plan_washCarPlant = R.id.tv_continueSubscription_plan_washCarPlant;
    public static final int tv_continuous_day = R.id.tv_continuous_day;
    public static final int tv_count = R.id.tv_count;
    public static final int tv_couponPager_emptyHint_content = R.id.tv_couponPager_emptyHint_content;
    public static final int tv_couponPager_emptyHint_title = R.id.tv_couponPager_emptyHint_title;
    public static final int tv_couponPayment_input = R.id.tv_couponPayment_input;
    public static final int tv_couponPayment_input_couponNumber = R.id.tv_couponPayment_input_couponNumber;
    public static final int tv_couponPayment_input_couponTitle = R.id.tv_couponPayment_input_couponTitle;
    public static final int tv_couponPayment_input_edit = R.id.tv_couponPayment_input_edit;
    public static final int tv_couponPayment_none = R.id.tv_couponPayment_none;
    public static final int tv_couponPayment_select = R.id.tv_couponPayment_select;
    public static final int tv_couponPayment_select_couponNumber = R.id.tv_couponPayment_select_couponNumber;
    public static final int tv_couponPayment_select_couponTitle = R.id.tv_couponPayment_select_couponTitle;
    public static final int tv_createTravelGroup_placeholder_hint = R.id.tv_createTravelGroup_placeholder_hint;
    public static final int tv_createWarrantyResult_statement = R.id.tv_createWarrantyResult_statement;
    public static final int tv_createWarrantyResult_title = R.id.tv_createWarrantyResult_title;
    public static final int tv_createWarrantySuccess_content = R.id.tv_createWarrantySuccess_content;
    public static final int tv_createWarrantySuccess_title = R.id.tv_createWarrantySuccess_title;
    public static final int tv_credit_card = R.id.tv_credit_card;
    public static final int tv_credit_card_number = R.id.tv_credit_card_number;
    public static final int tv_customLicensePlateInput_dash = R.id.tv_customLicensePlateInput_dash;
    public static final int tv_customLicensePlateInput_hint = R.id.tv_customLicensePlateInput_hint;
    public static final int tv_customLicensePlateInput_title = R.id.tv_customLicensePlateInput_title;
    public static final int tv_data_picker_title = R.id.tv_data_picker_title;
    public static final int tv_date = R.id.tv_date;
    public static final int tv_dealAmount_brand = R.id.tv_dealAmount_brand;
    public static final int tv_dealAmount_orderNumber = R.id.tv_dealAmount_orderNumber;
    public static final int tv_dealAmount_series = R.id.tv_dealAmount_series;
    public static final int tv_dealAmount_title = R.id.tv_dealAmount_title;
    public static final int tv_dealAmount_yearMile = R.id.tv_dealAmount_yearMile;
    public static final int tv_dealTransfer_brand = R.id.tv_dealTransfer_brand;
    public static final int tv_dealTransfer_orderNumber = R.id.tv_dealTransfer_orderNumber;
    public static final int tv_dealTransfer_series = R.id.tv_dealTransfer_series;
    public static final int tv_dealTransfer_title = R.id.tv_dealTransfer_title;
    public static final int tv_dealTransfer_transfer = R.id.tv_dealTransfer_transfer;
    public static final int tv_dealTransfer_transfer_content = R.id.tv_dealTransfer_transfer_content;
    public static final int tv_dealTransfer_yearMile = R.id.tv_dealTransfer_yearMile;
    public static final int tv_defaultService_activeService = R.id.tv_defaultService_activeService;
    public static final int tv_defaultService_inactiveService = R.id.tv_defaultService_inactiveService;
    public static final int tv_defaultService_info = R.id.tv_defaultService_info;
    public static final int tv_defaultService_plantName = R.id.tv_defaultService_plantName;
    public static final int tv_departed_time = R.id.tv_departed_time;
    public static final int tv_discount = R.id.tv_discount;
    public static final int tv_discount_quantity = R.id.tv_discount_quantity;
    public static final int tv_distance = R.id.tv_distance;
    public static final int tv_driveAlert_roadCondition_title = R.id.tv_driveAlert_roadCondition_title;
    public static final int tv_driveAlert_speedDetection_title = R.id.tv_driveAlert_speedDetection_title;
    public static final int tv_driveAlert_speedDetection_type = R.id.tv_driveAlert_speedDetection_type;
    public static final int tv_editQuickAction_custom = R.id.tv_editQuickAction_custom;
    public static final int tv_editQuickAction_custom_name = R.id.tv_editQuickAction_custom_name;
    public static final int tv_editQuickAction_member = R.id.tv_editQuickAction_member;
    public static final int tv_editQuickAction_mobileSecretary = R.id.tv_editQuickAction_mobileSecretary;
    public static final int tv_editQuickAction_name = R.id.tv_editQuickAction_name;
    public static final int tv_editQuickAction_washCar = R.id.tv_editQuickAction_washCar;
    public static final int tv_email = R.id.tv_email;
    public static final int tv_email_star = R.id.tv_email_star;
    public static final int tv_emptyData_hint = R.id.tv_emptyData_hint;
    public static final int tv_emptyUserCar_subtitle = R.id.tv_emptyUserCar_subtitle;
    public static final int tv_emptyUserCar_title = R.id.tv_emptyUserCar_title;
    public static final int tv_enjoy_parking_service = R.id.tv_enjoy_parking_service;
    /**
     * These entries are in text order, so 10 and 11 fall between 1 and 2. The comfort items still
     * run from 1 to 11 in number order, and any array built from them should follow the numbers,
     * not the order of these lines.
     */
    public static final int tv_equipment_comfort_1 = R.id.tv_equipment_comfort_1;
    public static final int tv_equipment_comfort_10 = R.id.tv_equipment_comfort_10;
    public static final int tv_equipment_comfort_11 = R.id.tv_equipment_comfort_11;
    public static final int tv_equipment_comfort_2 = R.id.tv_equipment_comfort_2;
    public static final int tv_equipment_comfort_3 = R.id.tv_equipment_comfort_3;
    public static final int tv_equipment_comfort_4 = R.id.tv_equipment_comfort_4;
    public static final int tv_equipment_comfort_5 = R.id.tv_equipment_comfort_5;
    public static final int tv_equipment_comfort_6 = R.id.tv_equipment_comfort_6;
    public static final int tv_equipment_comfort_7 = R.id.tv_equipment_comfort_7;
    public static final int tv_equipment_comfort_8 = R.id.tv_equipment_comfort_8;
    public static final int tv_equipment_comfort_9 = R.id.tv_equipment_comfort_9;
    public static final int tv_equipment_comfort_title = R.id.tv_equipment_comfort_title;
    /**
     * There are nine safety items and eleven comfort items, so the two groups need separate
     * lengths when they are walked side by side.
     */
    public static final int tv_equipment_safety_1 = R.id.tv_equipment_safety_1;
    public static final int tv_equipment_safety_2 = R.id.tv_equipment_safety_2;
    public static final int tv_equipment_safety_3 = R.id.tv_equipment_safety_3;
    public static final int tv_equipment_safety_4 = R.id.tv_equipment_safety_4;
    public static final int tv_equipment_safety_5 = R.id.tv_equipment_safety_5;
    public static final int tv_equipment_safety_6 = R.id.tv_equipment_safety_6;
    public static final int tv_equipment_safety_7 = R.id.tv_equipment_safety_7;
    public static final int tv_equipment_safety_8 = R.id.tv_equipment_safety_8;
    public static final int tv_equipment_safety_9 = R.id.tv_equipment_safety_9;
    public static final int tv_equipment_safety_title = R.id.tv_equipment_safety_title;
    public static final int tv_error = R.id.tv_error;
    public static final int tv_expired_date = R.id.tv_expired_date;
    public static final int tv_failureDetail = R.id.tv_failureDetail;
    public static final int tv_feature = R.id.tv_feature;
    public static final int tv_filter_city_count = R.id.tv_filter_city_count;
    public static final int tv_findCarInfo_brandSeries = R.id.tv_findCarInfo_brandSeries;
    public static final int tv_findCarInfo_comingSoon = R.id.tv_findCarInfo_comingSoon;
    /**
     * Only comingSoon has an EN entry next to its unsuffixed one. The other and recommend groups
     * come as EN and TW pairs, so the three groups are not built the same way.
     */
    public static final int tv_findCarInfo_comingSoonEN = R.id.tv_findCarInfo_comingSoonEN;
    public static final int tv_findCarInfo_comingSoon_car = R.id.tv_findCarInfo_comingSoon_car;
    public static final int tv_findCarInfo_comingSoon_count = R.id.tv_findCarInfo_comingSoon_count;
    public static final int tv_findCarInfo_comingSoon_total = R.id.tv_findCarInfo_comingSoon_total;
    public static final int tv_findCarInfo_otherEN = R.id.tv_findCarInfo_otherEN;
    public static final int tv_findCarInfo_otherTW = R.id.tv_findCarInfo_otherTW;
    public static final int tv_findCarInfo_recommendEN = R.id.tv_findCarInfo_recommendEN;
    public static final int tv_findCarInfo_recommendTW = R.id.tv_findCarInfo_recommendTW;
    public static final int tv_findCarInfo_seekCarHint = R.id.tv_findCarInfo_seekCarHint;
    public static final int tv_findCar_budget_title = R.id.tv_findCar_budget_title;
    public static final int tv_findCar_budget_to = R.id.tv_findCar_budget_to;
    public static final int tv_findCar_budget_unit = R.id.tv_findCar_budget_unit;
    public static final int tv_findCar_hint = R.id.tv_findCar_hint;
    public static final int tv_findCar_info_subtitle = R.id.tv_findCar_info_subtitle;
    public static final int tv_findCar_info_title = R.id.tv_findCar_info_title;
    public static final int tv_findCar_search = R.id.tv_findCar_search;
    public static final int tv_findCar_title = R.id.tv_findCar_title;
    public static final int tv_forgotPasswordResult_content = R.id.tv_forgotPasswordResult_content;
    public static final int tv_forgotPasswordResult_title = R.id.tv_forgotPasswordResult_title;
    public static final int tv_garage_brand = R.id.tv_garage_brand;
    public static final int tv_garage_collect_view_times = R.id.tv_garage_collect_view_times;
    public static final int tv_garage_hint = R.id.tv_garage_hint;
    public static final int tv_garage_series = R.id.tv_garage_series;
    public static final int tv_gasStationFilter_brand_title = R.id.tv_gasStationFilter_brand_title;
    public static final int tv_gasStationFilter_diesel = R.id.tv_gasStationFilter_diesel;
    public static final int tv_gasStationFilter_ethanolGas = R.id.tv_gasStationFilter_ethanolGas;
    public static final int tv_gasStationFilter_fuelType_title = R.id.tv_gasStationFilter_fuelType_title;
    public static final int tv_gasStationFilter_fuelUpType_title = R.id.tv_gasStationFilter_fuelUpType_title;
    /**
     * The filter and the station bottom sheet each have their own gas92, gas95, gas98, diesel and
     * ethanolGas entries. Their names differ, so their ids differ, and each screen must use its
     * own set.
     */
    public static final int tv_gasStationFilter_gas92 = R.id.tv_gasStationFilter_gas92;
    public static final int tv_gasStationFilter_gas95 = R.id.tv_gasStationFilter_gas95;
    public static final int tv_gasStationFilter_gas98 = R.id.tv_gasStationFilter_gas98;
    public static final int tv_gasStationFilter_operationType_title = R.id.tv_gasStationFilter_operationType_title;
    public static final int tv_gasStationList_address = R.id.tv_gasStationList_address;
    public static final int tv_gasStationList_distance = R.id.tv_gasStationList_distance;
    public static final int tv_gasStationList_name = R.id.tv_gasStationList_name;
    public static final int tv_gasStation_bottomSheet_address = R.id.tv_gasStation_bottomSheet_address;
    public static final int tv_gasStation_bottomSheet_diesel = R.id.tv_gasStation_bottomSheet_diesel;
    public static final int tv_gasStation_bottomSheet_discount = R.id.tv_gasStation_bottomSheet_discount;
    public static final int tv_gasStation_bottomSheet_discount_title = R.id.tv_gasStation_bottomSheet_discount_title;
    public static final int tv_gasStation_bottomSheet_distance = R.id.tv_gasStation_bottomSheet_distance;
    public static final int tv_gasStation_bottomSheet_ethanolGas = R.id.tv_gasStation_bottomSheet_ethanolGas;
    public static final int tv_gasStation_bottomSheet_fuelUpType = R.id.tv_gasStation_bottomSheet_fuelUpType;
    public static final int tv_gasStation_bottomSheet_fuelUpType_title = R.id.tv_gasStation_bottomSheet_fuelUpType_title;
    public static final int tv_gasStation_bottomSheet_gas92 = R.id.tv_gasStation_bottomSheet_gas92;
    public static final int tv_gasStation_bottomSheet_gas95 = R.id.tv_gasStation_bottomSheet_gas95;
    public static final int tv_gasStation_bottomSheet_gas98 = R.id.tv_gasStation_bottomSheet_gas98;
    public static final int tv_gasStation_bottomSheet_name = R.id.tv_gasStation_bottomSheet_name;
    public static final int tv_gasStation_bottomSheet_openTime = R.id.tv_gasStation_bottomSheet_openTime;
    public static final int tv_gasStation_bottomSheet_openTime_title = R.id.tv_gasStation_bottomSheet_openTime_title;
    public static final int tv_gasStation_bottomSheet_operationType = R.id.tv_gasStation_bottomSheet_operationType;
    public static final int tv_gasStation_bottomSheet_operationType_title = R.id.tv_gasStation_bottomSheet_operationType_title;
    public static final int tv_gasStation_bottomSheet_phone = R.id.tv_gasStation_bottomSheet_phone;
    public static final int tv_gasStation_bottomSheet_phone_title = R.id.tv_gasStation_bottomSheet_phone_title;
    public static final int tv_gcoolIntro_feature1_content = R.id.tv_gcoolIntro_feature1_content;
    public static final int tv_gcoolIntro_feature1_title = R.id.tv_gcoolIntro_feature1_title;
    public static final int tv_gcoolIntro_feature2_content = R.id.tv_gcoolIntro_feature2_content;
    public static final int tv_gcoolIntro_feature2_title = R.id.tv_gcoolIntro_feature2_title;
    public static final int tv_gcoolIntro_feature3_content = R.id.tv_gcoolIntro_feature3_content;
    public static final int tv_gcoolIntro_feature3_title = R.id.tv_gcoolIntro_feature3_title;
    public static final int tv_gcoolIntro_feature4_content = R.id.tv_gcoolIntro_feature4_content;
    public static final int tv_gcoolIntro_feature4_title = R.id.tv_gcoolIntro_feature4_title;
    public static final int tv_gcoolIntro_features = R.id.tv_gcoolIntro_features;
    public static final int tv_gcoolIntro_subtitle = R.id.tv_gcoolIntro_subtitle;
    public static final int tv_gcoolIntro_title = R.id.tv_gcoolIntro_title;
    public static final int tv_gender_star = R.id.tv_gender_star;
    public static final int tv_get_bonus = R.id.tv_get_bonus;
    public static final int tv_go_to_parking = R.id.tv_go_to_parking;
    public static final int tv_go_to_parking_content = R.id.tv_go_to_parking_content;
    public static final int tv_grayedSelectionButton_label = R.id.tv_grayedSelectionButton_label;
    public static final int tv_guarantee = R.id.tv_guarantee;
    public static final int tv_homePreferenceType_name = R.id.tv_homePreferenceType_name;
    public static final int tv_home_announcement_text = R.id.tv_home_announcement_text;
    /**
     * The recommendation and seekCar groups list the same fields: brandSeries, price, price_unit,
     * subtitle, title and year. seekCar also has navToList, which recommendation does not.
     */
    public static final int tv_home_carTrade_recommendation_brandSeries = R.id.tv_home_carTrade_recommendation_brandSeries;
    public static final int tv_home_carTrade_recommendation_price = R.id.tv_home_carTrade_recommendation_price;
    public static final int tv_home_carTrade_recommendation_price_unit = R.id.tv_home_carTrade_recommendation_price_unit;
    public static final int tv_home_carTrade_recommendation_subtitle = R.id.tv_home_carTrade_recommendation_subtitle;
    public static final int tv_home_carTrade_recommendation_title = R.id.tv_home_carTrade_recommendation_title;
    public static final int tv_home_carTrade_recommendation_year = R.id.tv_home_carTrade_recommendation_year;
    public static final int tv_home_carTrade_seekCar_brandSeries = R.id.tv_home_carTrade_seekCar_brandSeries;
    public static final int tv_home_carTrade_seekCar_navToList = R.id.tv_home_carTrade_seekCar_navToList;
    public static final int tv_home_carTrade_seekCar_price = R.id.tv_home_carTrade_seekCar_price;
    public static final int tv_home_carTrade_seekCar_price_unit = R.id.tv_home_carTrade_seekCar_price_unit;
    public static final int tv_home_carTrade_seekCar_subtitle = R.id.tv_home_carTrade_seekCar_subtitle;
    public static final int tv_home_carTrade_seekCar_title = R.id.tv_home_carTrade_seekCar_title;
    public static final int tv_home_carTrade_seekCar_year = R.id.tv_home_carTrade_seekCar_year;
    public static final int tv_home_emptyDataPlaceholder_action = R.id.tv_home_emptyDataPlaceholder_action;
    public static final int tv_home_emptyDataPlaceholder_text = R.id.tv_home_emptyDataPlaceholder_text;
    public static final int tv_home_garage_brandSeries = R.id.tv_home_garage_brandSeries;
    public static final int tv_home_garage_carFootprint_value_baseline = R.id.tv_home_garage_carFootprint_value_baseline;
    public static final int tv_home_garage_hint_subtitle = R.id.tv_home_garage_hint_subtitle;
    public static final int tv_home_garage_hint_title = R.id.tv_home_garage_hint_title;
    public static final int tv_home_garage_lastUpdateMilage = R.id.tv_home_garage_lastUpdateMilage;
    public static final int tv_home_garage_lastUpdateMilage_title = R.id.tv_home_garage_lastUpdateMilage_title;
    public static final int tv_home_garage_licenseNumber = R.id.tv_home_garage_licenseNumber;
    public static final int tv_home_garage_maintenance = R.id.tv_home_garage_maintenance;
    public static final int tv_home_garage_maintenance_title = R.id.tv_home_garage_maintenance_title;
    public static final int tv_home_garage_marketPrice = R.id.tv_home_garage_marketPrice;
    public static final int tv_home_garage_marketPrice_title = R.id.tv_home_garage_marketPrice_title;
    public static final int tv_home_garage_parkingFee = R.id.tv_home_garage_parkingFee;
    public static final int tv_home_garage_parkingFee_title = R.id.tv_home_garage_parkingFee_title;
    public static final int tv_home_garage_washCar = R.id.tv_home_garage_washCar;
    public static final int tv_home_garage_washCar_title = R.id.tv_home_garage_washCar_title;
    public static final int tv_home_gasPrice_price = R.id.tv_home_gasPrice_price;
    public static final int tv_home_gasPrice_type = R.id.tv_home_gasPrice_type;
    public static final int tv_home_mobileSecretary_gasPrice = R.id.tv_home_mobileSecretary_gasPrice;
    /**
     * The next-week estimate has a separate value and title id for gas and for diesel, next to one
     * umbrella nextWeekEst id. Filling the values does not set the titles.
     */
    public static final int tv_home_mobileSecretary_gasPrice_nextWeekEst = R.id.tv_home_mobileSecretary_gasPrice_nextWeekEst;
    public static final int tv_home_mobileSecretary_gasPrice_nextWeekEst_diesel = R.id.tv_home_mobileSecretary_gasPrice_nextWeekEst_diesel;
    public static final int tv_home_mobileSecretary_gasPrice_nextWeekEst_diesel_title = R.id.tv_home_mobileSecretary_gasPrice_nextWeekEst_diesel_title;
    public static final int tv_home_mobileSecretary_gasPrice_nextWeekEst_gas = R.id.tv_home_mobileSecretary_gasPrice_nextWeekEst_gas;
    public static final int tv_home_mobileSecretary_gasPrice_nextWeekEst_gas_title = R.id.tv_home_mobileSecretary_gasPrice_nextWeekEst_gas_title;
    public static final int tv_home_mobileSecretary_gasPrice_today = R.id.tv_home_mobileSecretary_gasPrice_today;
    public static final int tv_home_mobileSecretary_nearbyParkingLot = R.id.tv_home_mobileSecretary_nearbyParkingLot;
    public static final int tv_home_mobileSecretary_nearbyParkingLot_desc = R.id.tv_home_mobileSecretary_nearbyParkingLot_desc;
    public static final int tv_home_mobileSecretary_nearbyParkingLot_more = R.id.tv_home_mobileSecretary_nearbyParkingLot_more;
    public static final int tv_home_news_more = R.id.tv_home_news_more;
    public static final int tv_home_news_subtitle = R.id.tv_home_news_subtitle;
    public static final int tv_home_news_title = R.id.tv_home_news_title;
    public static final int tv_home_plant_entry_distance = R.id.tv_home_plant_entry_distance;
    public static final int tv_home_plant_entry_name = R.id.tv_home_plant_entry_name;
    public static final int tv_home_quickAction_custom_name = R.id.tv_home_quickAction_custom_name;
    public static final int tv_home_quickAction_main_name = R.id.tv_home_quickAction_main_name;
    public static final int tv_home_warrantyPlan_desc = R.id.tv_home_warrantyPlan_desc;
    public static final int tv_home_warrantyPlan_originalPrice = R.id.tv_home_warrantyPlan_originalPrice;
    public static final int tv_home_warrantyPlan_price = R.id.tv_home_warrantyPlan_price;
    public static final int tv_home_warrantyPlan_title = R.id.tv_home_warrantyPlan_title;
}
