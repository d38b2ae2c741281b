package com.ixronix.luna;

// View resource id constants for home, labels, invoices, maintenance plants, orders and payments.
public final class ViewIds {
	/**
	 * Each initialized id is one more than the declaration before it, counting the ones without an
	 * initializer. For example, this is 2131365050 and the field two lines down is 2131365052.
	 * Because of this one-step spacing, no two fields in this block share a number.
	 */
	public static final int tv_home_washCar_nearbyPlant = 2131365050;
	/**
	 * This field has no initializer, so it is not a compile-time constant. Java therefore reads
	 * its value at run time, and it cannot be used as a switch case label, while the initialized
	 * fields around it can.
	 */
	public static final int tv_home_washCar_nearbyPlant_more;
	/**
	 * A static final int with a constant initializer is copied into every class that reads it when
	 * that class is compiled. Changing 2131365052 here does nothing for those classes until they
	 * are recompiled too.
	 */
	public static final int tv_home_washCar_weather = 2131365052;
	public static final int tv_home_washCar_weather_desc;
	public static final int tv_home_washCar_weather_district;
	public static final int tv_home_washCar_weather_more;
	public static final int tv_home_washCar_weather_temp;
	public static final int tv_home_weather_temp;
	public static final int tv_home_weather_time;
	public static final int tv_hyphen = 2131365059;
	public static final int tv_iconLabelBadgeArrow_label;
	public static final int tv_info = 2131365061;
	public static final int tv_inputReceipt_number_dash = 2131365062;
	public static final int tv_inputReceipt_number_title;
	/**
	 * Fields are ordered by character code, not by word, so "tv_inputReceipt" comes before
	 * "tv_input_bonus". An uppercase R sorts before an underscore.
	 */
	public static final int tv_input_bonus_title = 2131365064;
	public static final int tv_input_dialog_message = 2131365065;
	public static final int tv_input_dialog_title = 2131365066;
	public static final int tv_input_payment = 2131365067;
	public static final int tv_input_user_data = 2131365068;
	public static final int tv_intro = 2131365069;
	public static final int tv_invalidCoupon_expiration = 2131365070;
	public static final int tv_invalidCoupon_expiration_title = 2131365071;
	public static final int tv_invalidCoupon_location = 2131365072;
	public static final int tv_invalidCoupon_location_title = 2131365073;
	public static final int tv_invalidCoupon_number = 2131365074;
	public static final int tv_invalidCoupon_number_title = 2131365075;
	public static final int tv_invalidCoupon_price = 2131365076;
	public static final int tv_invalidCoupon_priceUnit = 2131365077;
	public static final int tv_invalidCoupon_product = 2131365078;
	public static final int tv_invalidCoupon_product_title = 2131365079;
	public static final int tv_invalidCoupon_purpose = 2131365080;
	public static final int tv_invalidCoupon_purpose_title = 2131365081;
	public static final int tv_invalidCoupon_title = 2131365082;
	public static final int tv_invalidCoupon_usedDate = 2131365083;
	public static final int tv_invalidCoupon_usedDate_title = 2131365084;
	public static final int tv_invoiceConfig_citizenCode_hint = 2131365085;
	public static final int tv_invoiceConfig_company_title = 2131365086;
	public static final int tv_invoiceConfig_company_twbid = 2131365087;
	public static final int tv_invoiceConfig_donationCode_hint = 2131365088;
	public static final int tv_invoiceConfig_member_address_hint = 2131365089;
	public static final int tv_invoiceConfig_phoneCode_hint = 2131365090;
	public static final int tv_invoiceConfig_subtitle = 2131365091;
	public static final int tv_invoice_number = 2131365092;
	public static final int tv_item_search_hint = 2131365093;
	public static final int tv_label = 2131365094;
	public static final int tv_labelEditText_label = 2131365095;
	public static final int tv_labelInput_label;
	public static final int tv_labelSwitch_label;
	public static final int tv_labelValueArrow_label;
	public static final int tv_labelValueArrow_value;
	public static final int tv_last_four_number;
	public static final int tv_leave = 2131365101;
	public static final int tv_leave_content = 2131365102;
	public static final int tv_license = 2131365103;
	public static final int tv_license_number = 2131365104;
	public static final int tv_license_plate;
	public static final int tv_license_plate_content = 2131365106;
	public static final int tv_license_plate_recognition = 2131365107;
	public static final int tv_license_plate_recognition_content = 2131365108;
	public static final int tv_limit = 2131365109;
	public static final int tv_location_hint = 2131365110;
	public static final int tv_login_or = 2131365111;
	public static final int tv_login_through3rdParty = 2131365112;
	public static final int tv_main_navView_appVersion;
	public static final int tv_main_navView_userName;
	public static final int tv_maintenanceCollection_address;
	public static final int tv_maintenanceCollection_plantName;
	public static final int tv_maintenancePlantList_address = 2131365117;
	public static final int tv_maintenancePlantList_brand_title = 2131365118;
	public static final int tv_maintenancePlantList_brands = 2131365119;
	public static final int tv_maintenancePlantList_locationTag = 2131365120;
	public static final int tv_maintenancePlantList_location_title = 2131365121;
	public static final int tv_maintenancePlantList_phoneNumber = 2131365122;
	public static final int tv_maintenancePlantList_plantName = 2131365123;
	public static final int tv_maintenancePlantList_title_brand = 2131365124;
	public static final int tv_maintenancePlant_address = 2131365125;
	public static final int tv_maintenancePlant_carReservationTime = 2131365126;
	public static final int tv_maintenancePlant_carReservationTime_title = 2131365127;
	public static final int tv_maintenancePlant_intro = 2131365128;
	public static final int tv_maintenancePlant_intro_title = 2131365129;
	public static final int tv_maintenancePlant_openTime = 2131365130;
	public static final int tv_maintenancePlant_openTime_title = 2131365131;
	public static final int tv_maintenancePlant_phone = 2131365132;
	public static final int tv_maintenancePlant_plantName = 2131365133;
	public static final int tv_maintenancePlant_tags = 2131365134;
	public static final int tv_maintenancePlant_tags_title = 2131365135;
	public static final int tv_marketPrice_displacementDoor = 2131365136;
	public static final int tv_marketPrice_marketPrice = 2131365137;
	public static final int tv_marketPrice_price = 2131365138;
	public static final int tv_marketPrice_type = 2131365139;
	public static final int tv_marketPrice_year = 2131365140;
	public static final int tv_max_bonus;
	public static final int tv_max_bonus_point = 2131365142;
	public static final int tv_max_bonus_title = 2131365143;
	public static final int tv_meetingLocation_address = 2131365144;
	public static final int tv_meetingLocation_brands = 2131365145;
	public static final int tv_meetingLocation_carMaintenancePlant = 2131365146;
	public static final int tv_meetingLocation_openTime = 2131365147;
	public static final int tv_meetingLocation_phoneNumber = 2131365148;
	public static final int tv_meetingLocation_title_brand = 2131365149;
	public static final int tv_meetingLocation_title_openTime = 2131365150;
	public static final int tv_memberCard_barcode_background = 2131365151;
	public static final int tv_memberCard_barcode_desc = 2131365152;
	public static final int tv_memberCard_name;
	public static final int tv_memberCard_number;
	public static final int tv_memberCard_number_title = 2131365155;
	public static final int tv_memberCard_registerDate;
	public static final int tv_memberCard_registerDate_title = 2131365157;
	public static final int tv_memberCard_title = 2131365158;
	public static final int tv_member_garage = 2131365159;
	public static final int tv_member_name = 2131365160;
	public static final int tv_mobileSecretaryItem_title = 2131365161;
	public static final int tv_mobile_payment = 2131365162;
	public static final int tv_mobile_payment_content = 2131365163;
	public static final int tv_mobile_star = 2131365164;
	public static final int tv_my_car = 2131365165;
	public static final int tv_my_cars = 2131365166;
	public static final int tv_my_coupon = 2131365167;
	/**
	 * This is the only declaration between 2131365167 and 2131365169. A new field added here would
	 * need to avoid 2131365168 to stay distinct from its neighbours.
	 */
	public static final int tv_name;
	public static final int tv_name_star = 2131365169;
	public static final int tv_newDetail_date = 2131365170;
	public static final int tv_newsDetail_content = 2131365171;
	public static final int tv_newsDetail_title = 2131365172;
	public static final int tv_news_date = 2131365173;
	public static final int tv_news_title = 2131365174;
	public static final int tv_nick_name;
	public static final int tv_nickname_star = 2131365176;
	/**
	 * Numbered names such as tv_no1 and tv_no2 happen to have consecutive ids. That does not hold
	 * in general, so look each field up by name rather than adding an offset to a base id.
	 */
	public static final int tv_no1 = 2131365177;
	public static final int tv_no2 = 2131365178;
	public static final int tv_no_ticket_title = 2131365179;
	public static final int tv_not_use_bonus = 2131365180;
	public static final int tv_note = 2131365181;
	public static final int tv_note1 = 2131365182;
	/**
	 * This field has no initializer while tv_note1 and tv_note3 do. Code that steps from tv_note1
	 * by one to reach it depends on spacing this field does not itself declare.
	 */
	public static final int tv_note2;
	public static final int tv_note3 = 2131365184;
	public static final int tv_note4 = 2131365185;
	public static final int tv_note5 = 2131365186;
	public static final int tv_note6 = 2131365187;
	public static final int tv_note7 = 2131365188;
	public static final int tv_notice = 2131365189;
	public static final int tv_notification_content = 2131365190;
	public static final int tv_notification_date = 2131365191;
	public static final int tv_notification_title = 2131365192;
	public static final int tv_number;
	public static final int tv_obtained_points = 2131365194;
	public static final int tv_offline_pay = 2131365195;
	public static final int tv_openTime;
	public static final int tv_openTime_title = 2131365197;
	public static final int tv_open_gps;
	public static final int tv_orderRecord_addCreditCard;
	public static final int tv_orderRecord_confirmPayment;
	public static final int tv_orderRecord_confirmPaymentMethod;
	public static final int tv_orderRecord_creditCard_alias;
	public static final int tv_orderRecord_creditCard_bankName;
	public static final int tv_orderRecord_creditCard_bottomDivider = 2131365204;
	public static final int tv_orderRecord_creditCard_emptyData_title = 2131365205;
	public static final int tv_orderRecord_creditCard_last4Digits;
	public static final int tv_orderRecord_discountAmount;
	public static final int tv_orderRecord_discountAmount_title = 2131365208;
	public static final int tv_orderRecord_orderDetail = 2131365209;
	public static final int tv_orderRecord_orderDetail_desc;
	public static final int tv_orderRecord_orderDetail_title;
	public static final int tv_orderRecord_parking_emptyHint_content = 2131365212;
	public static final int tv_orderRecord_parking_emptyHint_title = 2131365213;
	public static final int tv_orderRecord_parking_status;
	public static final int tv_orderRecord_parking_type_desc = 2131365215;
	public static final int tv_orderRecord_paymentDetail = 2131365216;
	public static final int tv_orderRecord_paymentResult_action1;
	public static final int tv_orderRecord_paymentResult_action2;
	public static final int tv_orderRecord_paymentResult_statement;
	public static final int tv_orderRecord_paymentResult_title;
	public static final int tv_orderRecord_paymentType;
	public static final int tv_orderRecord_paymentType_title = 2131365222;
	public static final int tv_orderRecord_projectAmount;
	public static final int tv_orderRecord_projectAmount_title = 2131365224;
	public static final int tv_orderRecord_status_completed;
	public static final int tv_orderRecord_status_incomplete;
	public static final int tv_orderRecord_status_refunded;
	public static final int tv_orderRecord_totalAmount;
	public static final int tv_orderRecord_totalAmount_title = 2131365229;
	public static final int tv_orderRecord_warrantyPlan_desc;
	public static final int tv_orderRecord_warrantyPlan_title = 2131365231;
	public static final int tv_orderRecord_warranty_emptyHint_content = 2131365232;
	public static final int tv_orderRecord_warranty_emptyHint_title = 2131365233;
	public static final int tv_orderRecord_warranty_status;
	public static final int tv_orderRecord_warranty_type_desc = 2131365235;
	public static final int tv_orderRecord_washCar_emptyHint_content = 2131365236;
	public static final int tv_orderRecord_washCar_emptyHint_title = 2131365237;
	public static final int tv_orderRecord_washCar_status;
	public static final int tv_orderRecord_washCar_type_desc = 2131365239;
	public static final int tv_order_number;
	public static final int tv_order_record_action;
	public static final int tv_order_record_info_desc;
	public static final int tv_order_record_info_title;
	public static final int tv_order_record_parking_hint = 2131365244;
	public static final int tv_order_record_parking_hint_customerService;
	public static final int tv_originalPrice = 2131365246;
	public static final int tv_original_price = 2131365247;
	public static final int tv_parking = 2131365248;
	public static final int tv_parkingLotFilter_lotType_title = 2131365249;
	public static final int tv_parkingLotFilter_paymentType_title = 2131365250;
	public static final int tv_parkingLotFilter_priceRange_title = 2131365251;
	public static final int tv_parkingLotFilter_priceRange_to = 2131365252;
	public static final int tv_parkingLotFilter_priceRange_unit = 2131365253;
	public static final int tv_parkingLotList_address;
	public static final int tv_parkingLotList_distance;
	public static final int tv_parkingLotList_icon;
	public static final int tv_parkingLotList_name;
	public static final int tv_parkingLotMarkerGreen_text;
	public static final int tv_parkingLotMarker_text = 2131365259;
	public static final int tv_parkingLot_bottomSheet_address;
	public static final int tv_parkingLot_bottomSheet_distance;
	public static final int tv_parkingLot_bottomSheet_fee;
	public static final int tv_parkingLot_bottomSheet_fee_title = 2131365263;
	public static final int tv_parkingLot_bottomSheet_name;
	public static final int tv_parkingLot_bottomSheet_note;
	public static final int tv_parkingLot_bottomSheet_note_title = 2131365266;
	public static final int tv_parkingLot_bottomSheet_openTime;
	public static final int tv_parkingLot_bottomSheet_openTime_title = 2131365268;
	public static final int tv_parkingLot_bottomSheet_phone;
	public static final int tv_parkingLot_bottomSheet_phone_title = 2131365270;
	public static final int tv_parkingLot_bottomSheet_space;
	public static final int tv_parkingLot_bottomSheet_space_title = 2131365272;
	public static final int tv_parkingLot_bottomSheet_type;
	public static final int tv_parkingLot_bottomSheet_type_title = 2131365274;
	public static final int tv_parking_custom_service;
	public static final int tv_parking_name;
	public static final int tv_part_modified_1 = 2131365277;
	/**
	 * Names sort character by character, so "_10" falls between "_1" and "_2". Its id 2131365278
	 * likewise sits between 2131365277 and 2131365279. Iterating these ids in numeric order gives
	 * 1, 10, 2, ..., 9, not 1 to 10.
	 */
	public static final int tv_part_modified_10 = 2131365278;
	public static final int tv_part_modified_2 = 2131365279;
	public static final int tv_part_modified_3 = 2131365280;
	public static final int tv_part_modified_4 = 2131365281;
	public static final int tv_part_modified_5 = 2131365282;
	public static final int tv_part_modified_6 = 2131365283;
	public static final int tv_part_modified_7 = 2131365284;
	public static final int tv_part_modified_8 = 2131365285;
	public static final int tv_part_modified_9 = 2131365286;
	public static final int tv_part_modified_title = 2131365287;
	public static final int tv_pay = 2131365288;
	public static final int tv_pay_content = 2131365289;
	public static final int tv_paymentConfig_addCard_hint = 2131365290;
	/**
	 * The four digit groups are in name order (first, fourth, second, third), not screen order.
	 * Their ids are 2131365291, 2131365292, 2131365293 and 2131365294 in that name order, so the
	 * "second" group is 2131365293, not 2131365292.
	 */
	public static final int tv_paymentConfig_creditCard_4digit_first = 2131365291;
	public static final int tv_paymentConfig_creditCard_4digit_fourth = 2131365292;
	public static final int tv_paymentConfig_creditCard_4digit_second = 2131365293;
	public static final int tv_paymentConfig_creditCard_4digit_third = 2131365294;
	public static final int tv_paymentConfig_creditCard_alias = 2131365295;
	public static final int tv_paymentConfig_creditCard_bank = 2131365296;
	public static final int tv_paymentConfig_creditCard_bank_slash = 2131365297;
	public static final int tv_paymentConfig_creditCard_placeholder_statement = 2131365298;
	/**
	 * Same name ordering as the paymentConfig digit fields: "fourth" sorts before "second" and
	 * "third". A group's id cannot be derived from its position on screen.
	 */
	public static final int tv_paymentDetail_creditCard_4digit_first = 2131365299;
	public static final int tv_paymentDetail_creditCard_4digit_fourth = 2131365300;
	public static final int tv_paymentDetail_creditCard_4digit_second = 2131365301;
	public static final int tv_paymentDetail_creditCard_4digit_third = 2131365302;
	public static final int tv_paymentDetail_creditCard_bank = 2131365303;
	public static final int tv_paymentDetail_creditCard_hint = 2131365304;
	public static final int tv_paymentDetail_creditCard_hint_bank = 2131365305;
	public static final int tv_paymentDetail_hint = 2131365306;
	public static final int tv_paymentHint_hint = 2131365307;
	public static final int tv_paymentHint_hint_coupon = 2131365308;
	public static final int tv_paymentHint_subtitle = 2131365309;
	public static final int tv_paymentHint_title = 2131365310;
	public static final int tv_paymentPreview_coupon = 2131365311;
	public static final int tv_paymentPreview_couponNumber = 2131365312;
	public static final int tv_paymentPreview_couponValue = 2131365313;
	public static final int tv_paymentPreview_couponValue_title = 2131365314;
	public static final int tv_paymentPreview_coupon_title = 2131365315;
	public static final int tv_paymentPreview_paymentType = 2131365316;
	public static final int tv_paymentPreview_paymentType_title = 2131365317;
	public static final int tv_paymentPreview_payment_title = 2131365318;
	public static final int tv_paymentPreview_programCost = 2131365319;
	public static final int tv_paymentPreview_programCost_title = 2131365320;
	public static final int tv_paymentPreview_totalCost = 2131365321;
	public static final int tv_paymentPreview_totalCost_title = 2131365322;
	public static final int tv_paymentPreview_washCarTicketOrder_title = 2131365323;
	public static final int tv_paymentRecordPager_emptyHint_content = 2131365324;
	public static final int tv_paymentRecordPager_emptyHint_title = 2131365325;
	public static final int tv_paymentRecord_couponValue = 2131365326;
	public static final int tv_paymentRecord_couponValue_title = 2131365327;
	public static final int tv_paymentRecord_failureHint = 2131365328;
	public static final int tv_paymentRecord_invoiceUrl_title = 2131365329;
	public static final int tv_paymentRecord_number = 2131365330;
	public static final int tv_paymentRecord_number_title = 2131365331;
	public static final int tv_paymentRecord_payment = 2131365332;
	public static final int tv_paymentRecord_paymentCost = 2131365333;
	public static final int tv_paymentRecord_paymentCost_title = 2131365334;
	public static final int tv_paymentRecord_paymentDate = 2131365335;
	public static final int tv_paymentRecord_paymentDate_title = 2131365336;
	public static final int tv_paymentRecord_paymentType = 2131365337;
	public static final int tv_paymentRecord_paymentType_title = 2131365338;
	public static final int tv_paymentRecord_payment_title = 2131365339;
	public static final int tv_paymentRecord_showInvoiceDetail = 2131365340;
	public static final int tv_paymentRecord_status = 2131365341;
	public static final int tv_paymentRecord_totalCost = 2131365342;
	public static final int tv_paymentRecord_totalCost_title = 2131365343;
	/**
	 * No initializer, so this is not a constant expression. It cannot be a switch case label, even
	 * though tv_payment_detail on the next line can.
	 */
	public static final int tv_payment_amount;
	public static final int tv_payment_detail = 2131365345;
	public static final int tv_payment_text_creditCard_alias;
	public static final int tv_payment_text_creditCard_bankName;
	public static final int tv_payment_text_creditCard_bottomDivider = 2131365348;
	public static final int tv_payment_text_creditCard_last4Digits;
	public static final int tv_payment_text_mobilePayment_bottomDivider = 2131365350;
	public static final int tv_payment_text_mobilePayment_name;
	public static final int tv_payment_type = 2131365352;
	public static final int tv_phone;
	public static final int tv_phone_title = 2131365354;
	public static final int tv_pickCarFootprintType_title = 2131365355;
	public static final int tv_pickCreditCard_emptyData_hint = 2131365356;
	public static final int tv_pickCreditCard_emptyData_subtitle = 2131365357;
	public static final int tv_pickCreditCard_emptyData_title = 2131365358;
	public static final int tv_pickMeetingLocation_brand_title = 2131365359;
	public static final int tv_pickMeetingLocation_location_title = 2131365360;
	public static final int tv_pickPayment_coupon_title = 2131365361;
	public static final int tv_pickPhoto_hint = 2131365362;
	public static final int tv_pickPhoto_other = 2131365363;
	public static final int tv_pickPhoto_photoExample = 2131365364;
	public static final int tv_pickWashCarService_heightLimit = 2131365365;
	public static final int tv_pickWashCarService_program_hint = 2131365366;
	public static final int tv_piece = 2131365367;
	public static final int tv_place = 2131365368;
	public static final int tv_plantRecommendation = 2131365369;
	public static final int tv_plantRecommendation_locationTag = 2131365370;
	public static final int tv_plantRecommendation_name = 2131365371;
	public static final int tv_plantRecommendation_state = 2131365372;
	public static final int tv_point;
	public static final int tv_preview_title = 2131365374;
	public static final int tv_price;
	public static final int tv_priceUnit = 2131365376;
	public static final int tv_price_title = 2131365377;
	public static final int tv_privateTourPackageDetail_bookmark;
	public static final int tv_privateTourPackageDetail_title;
	public static final int tv_privateTourPackageDetail_tourLength;
	public static final int tv_privateTourPackageDetail_tourLength_title = 2131365381;
	public static final int tv_privateTourPackageDetail_updatedDate;
	public static final int tv_privateTourPackage_bookmark;
	public static final int tv_privateTourPackage_title;
	public static final int tv_privateTourPackage_tourLength;
	public static final int tv_privateTourPackage_tourLength_title = 2131365386;
	public static final int tv_privateTourPackage_updatedDate;
	public static final int tv_processing = 2131365388;
	public static final int tv_profileValidation_city = 2131365389;
	public static final int tv_profileValidation_name = 2131365390;
	public static final int tv_publicSeekCarList_brand = 2131365391;
	public static final int tv_publicSeekCarList_budgetRange = 2131365392;
	public static final int tv_publicSeekCarList_carInfo = 2131365393;
	public static final int tv_publicSeekCarList_contactWithBuyer = 2131365394;
	public static final int tv_publicSeekCarList_series = 2131365395;
	public static final int tv_publicSeekCarList_userInfo = 2131365396;
	public static final int tv_publishSuccess_content = 2131365397;
	public static final int tv_publishSuccess_hint = 2131365398;
	public static final int tv_publishSuccess_title = 2131365399;
	public static final int tv_publish_brand = 2131365400;
	public static final int tv_publish_feature = 2131365401;
	public static final int tv_publish_feature_title = 2131365402;
	public static final int tv_publish_info_content = 2131365403;
	public static final int tv_publish_info_title = 2131365404;
	public static final int tv_publish_location_city = 2131365405;
	public static final int tv_publish_location_title = 2131365406;
	public static final int tv_publish_location_zone = 2131365407;
	public static final int tv_publish_price = 2131365408;
	public static final int tv_publish_series = 2131365409;
	public static final int tv_publish_tag = 2131365410;
	public static final int tv_publish_tag_goo = 2131365411;
	public static final int tv_publish_tag_import = 2131365412;
	public static final int tv_publish_type = 2131365413;
	public static final int tv_publish_update_date = 2131365414;
	public static final int tv_publish_user_city = 2131365415;
	public static final int tv_publish_user_name = 2131365416;
	public static final int tv_publish_warranty_record_text = 2131365417;
	public static final int tv_publish_warranty_record_title = 2131365418;
	public static final int tv_publish_year_mile = 2131365419;
	public static final int tv_query_price_title = 2131365420;
	public static final int tv_radio_selection_description = 2131365421;
	public static final int tv_radio_selection_title = 2131365422;
	public static final int tv_receiptDetail_cost;
	public static final int tv_receiptDetail_cost_title = 2131365424;
	/**
	 * Last field in the block, declared without an initializer. Its neighbour
	 * tv_receiptDetail_cost_title is 2131365424, so a new field after this one would continue the
	 * one-step spacing from there.
	 */
	public static final int tv_receiptDetail_date;
}
