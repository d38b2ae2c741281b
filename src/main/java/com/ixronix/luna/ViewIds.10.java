package com.ixronix.luna;

/**
 * Holds one int per view name, each prefixed tv_ and grouped by screen name. Fields appear in
 * ASCII order of name, so capitals sort before underscore and underscore before lowercase.
 * Initialized values rise with that order.
 */
public final class ViewIds {
	/**
	 * A field with an initializer is a compile-time constant. Java copies its value into every
	 * class that reads it, so a new value only reaches those readers when they are recompiled.
	 * Values climb by one per declared field: this one is 2131365426,
	 * tv_receiptDetail_discount_title two fields later is 2131365428, and
	 * tv_receiptDetail_itemAmount_title right after that is 2131365429.
	 */
	public static final int tv_receiptDetail_detail_title = 2131365426;

	/**
	 * A field declared without an initializer is not a constant expression. Readers load it at run
	 * time instead of inlining it, and it cannot be used as a switch case label.
	 */
	public static final int tv_receiptDetail_discount;

	public static final int tv_receiptDetail_discount_title = 2131365428;

	public static final int tv_receiptDetail_itemAmount_title = 2131365429;

	public static final int tv_receiptDetail_itemName_title = 2131365430;

	public static final int tv_receiptDetail_itemPrice_title = 2131365431;

	public static final int tv_receiptDetail_number;

	public static final int tv_receiptDetail_period;

	public static final int tv_receiptDetail_shopName;

	public static final int tv_receiptDetail_totalCost;

	public static final int tv_receiptDetail_totalCost_title = 2131365436;

	/**
	 * The ASCII order puts tv_receiptItem_* before tv_receipt_*, because 'I' (0x49) sorts below
	 * '_' (0x5F). The same rule puts every camel-case screen prefix ahead of its plain underscore
	 * form.
	 */
	public static final int tv_receiptItem_itemName;

	public static final int tv_receiptItem_itemPrice;

	public static final int tv_receiptItem_itemQuantity;

	public static final int tv_receipt_cost;

	public static final int tv_receipt_cost_unit = 2131365441;

	public static final int tv_receipt_date;

	public static final int tv_receipt_number;

	public static final int tv_receipt_title;

	/**
	 * Three fields sit between tv_receipt_cost_unit (2131365441) and this one, so the value moves
	 * up by four to 2131365445. Adding or removing a field without shifting the later values would
	 * break the one-per-field spacing.
	 */
	public static final int tv_receiver_phone = 2131365445;

	public static final int tv_recommendCar_brand = 2131365446;

	public static final int tv_recommendCar_info = 2131365447;

	public static final int tv_recommendCar_price = 2131365448;

	public static final int tv_recommendCar_series = 2131365449;

	public static final int tv_redeem_period;

	public static final int tv_region = 2131365451;

	public static final int tv_registerResult_content = 2131365452;

	public static final int tv_registerResult_title = 2131365453;

	public static final int tv_register_car_info = 2131365454;

	public static final int tv_register_car_info_content = 2131365455;

	public static final int tv_register_hint = 2131365456;

	public static final int tv_register_or = 2131365457;

	public static final int tv_register_privacyPolicy;

	public static final int tv_register_termsOfService;

	public static final int tv_register_termsOfService_and = 2131365460;

	public static final int tv_register_termsOfService_prefix = 2131365461;

	public static final int tv_register_through3rdParty = 2131365462;

	public static final int tv_remaining = 2131365463;

	public static final int tv_remaining_count = 2131365464;

	public static final int tv_remaining_title = 2131365465;

	public static final int tv_required = 2131365466;

	public static final int tv_reservationSuccess_subtitle = 2131365467;

	public static final int tv_reservationSuccess_title = 2131365468;

	public static final int tv_roadAssistance_accident = 2131365469;

	public static final int tv_roadAssistance_dashBoard = 2131365470;

	public static final int tv_roadAssistance_desc = 2131365471;

	public static final int tv_roadAssistance_stolen = 2131365472;

	public static final int tv_roadAssistance_tow = 2131365473;

	public static final int tv_roadTraffic_direction_left;

	public static final int tv_roadTraffic_direction_right;

	public static final int tv_roadTraffic_interchange_distance;

	public static final int tv_roadTraffic_interchange_name;

	public static final int tv_roadTraffic_road_left;

	public static final int tv_roadTraffic_road_placeholder_left;

	public static final int tv_roadTraffic_road_placeholder_right;

	public static final int tv_roadTraffic_road_right;

	public static final int tv_roadsideAssistance_call;

	public static final int tv_roadsideAssistance_hint = 2131365483;

	public static final int tv_roadsideAssistance_memberPrice;

	public static final int tv_roadsideAssistance_normalPrice;

	public static final int tv_roadsideAssistance_precaution = 2131365486;

	public static final int tv_roadsideAssistance_precaution_1 = 2131365487;

	public static final int tv_roadsideAssistance_precaution_1_desc = 2131365488;

	public static final int tv_roadsideAssistance_precaution_2 = 2131365489;

	public static final int tv_roadsideAssistance_precaution_2_desc;

	public static final int tv_roadsideAssistance_service_1;

	public static final int tv_roadsideAssistance_service_2;

	public static final int tv_roadsideAssistance_subtitle = 2131365493;

	public static final int tv_roadsideAssistance_title = 2131365494;

	public static final int tv_roundedIconLabel_label = 2131365495;

	public static final int tv_sales = 2131365496;

	public static final int tv_scanReceipt_hint = 2131365497;

	public static final int tv_search_seekCarHint = 2131365498;

	public static final int tv_see_all_parking;

	public static final int tv_seekCarList_brand = 2131365500;

	public static final int tv_seekCarList_budgetRange = 2131365501;

	public static final int tv_seekCarList_carInfo = 2131365502;

	public static final int tv_seekCarList_series = 2131365503;

	public static final int tv_seekCarList_userInfo = 2131365504;

	public static final int tv_seekCarSuccess_title = 2131365505;

	public static final int tv_seekCar_brandSeries_title = 2131365506;

	public static final int tv_seekCar_category_title = 2131365507;

	public static final int tv_seekCar_priceRange_title = 2131365508;

	public static final int tv_seekCar_priceRange_to = 2131365509;

	public static final int tv_seekCar_priceRange_unit = 2131365510;

	public static final int tv_seekCar_requiredField_hint = 2131365511;

	public static final int tv_seekCar_type_title = 2131365512;

	public static final int tv_seekCar_year_title = 2131365513;

	public static final int tv_selectUserCar_brandSeries = 2131365514;

	public static final int tv_selectUserCar_license = 2131365515;

	public static final int tv_selected_ticket = 2131365516;

	public static final int tv_selection_hint = 2131365517;

	public static final int tv_selection_title = 2131365518;

	public static final int tv_service_email = 2131365519;

	public static final int tv_set_default_card = 2131365520;

	public static final int tv_set_parking = 2131365521;

	public static final int tv_set_parking_content = 2131365522;

	public static final int tv_set_parking_note;

	public static final int tv_set_payment = 2131365524;

	public static final int tv_simpleBottomDialog_title = 2131365525;

	public static final int tv_simpleGarage_brandSeries;

	public static final int tv_simpleGarage_emptyHint_subtitle = 2131365527;

	public static final int tv_simpleGarage_emptyHint_title = 2131365528;

	public static final int tv_simpleGarage_licenseNumber;

	public static final int tv_simpleGarage_title = 2131365530;

	public static final int tv_single_ticket_number = 2131365531;

	public static final int tv_speedDetection_desc;

	public static final int tv_speedDetection_hint = 2131365533;

	public static final int tv_speedDetection_limitType;

	public static final int tv_speedDetection_speedLimit;

	public static final int tv_start_parking = 2131365536;

	public static final int tv_start_parking_content = 2131365537;

	public static final int tv_status;

	public static final int tv_step;

	/**
	 * tv_step sorts ahead of tv_step1 and tv_step2 because a name that is a prefix of another
	 * comes first. tv_step2 is 2131365541, one above tv_step1.
	 */
	public static final int tv_step1 = 2131365540;

	public static final int tv_step2 = 2131365541;

	public static final int tv_subscriptionPreview_couponValue;

	public static final int tv_subscriptionPreview_couponValue_title = 2131365543;

	public static final int tv_subscriptionPreview_paymentType;

	public static final int tv_subscriptionPreview_paymentType_title = 2131365545;

	public static final int tv_subscriptionPreview_payment_title = 2131365546;

	public static final int tv_subscriptionPreview_programCost;

	public static final int tv_subscriptionPreview_programCost_title = 2131365548;

	public static final int tv_subscriptionPreview_subtitle = 2131365549;

	public static final int tv_subscriptionPreview_totalCost;

	public static final int tv_subscriptionPreview_totalCost_title = 2131365551;

	public static final int tv_subscriptionResult_content = 2131365552;

	public static final int tv_subscriptionResult_title = 2131365553;

	public static final int tv_subtitle = 2131365554;

	public static final int tv_suggestedPhoto_position = 2131365555;

	public static final int tv_taiSugarCampaign_date;

	public static final int tv_taiSugarCampaign_desc;

	public static final int tv_taiSugarCampaign_title;

	public static final int tv_ticket_number = 2131365559;

	public static final int tv_tireInspectionDetail_bottomLeftTire_hint;

	public static final int tv_tireInspectionDetail_bottomLeftTire_placeholder;

	public static final int tv_tireInspectionDetail_bottomLeftTire_scale1;

	public static final int tv_tireInspectionDetail_bottomLeftTire_scale1_title = 2131365563;

	public static final int tv_tireInspectionDetail_bottomLeftTire_scale2;

	public static final int tv_tireInspectionDetail_bottomLeftTire_scale2_title = 2131365565;

	public static final int tv_tireInspectionDetail_bottomLeftTire_scale3;

	public static final int tv_tireInspectionDetail_bottomLeftTire_scale3_title = 2131365567;

	public static final int tv_tireInspectionDetail_bottomLeftTire_scale4;

	public static final int tv_tireInspectionDetail_bottomLeftTire_scale4_title = 2131365569;

	public static final int tv_tireInspectionDetail_bottomLeftTire_title = 2131365570;

	public static final int tv_tireInspectionDetail_bottomRightTire_hint;

	public static final int tv_tireInspectionDetail_bottomRightTire_placeholder;

	public static final int tv_tireInspectionDetail_bottomRightTire_scale1;

	public static final int tv_tireInspectionDetail_bottomRightTire_scale1_title = 2131365574;

	public static final int tv_tireInspectionDetail_bottomRightTire_scale2;

	public static final int tv_tireInspectionDetail_bottomRightTire_scale2_title = 2131365576;

	public static final int tv_tireInspectionDetail_bottomRightTire_scale3;

	public static final int tv_tireInspectionDetail_bottomRightTire_scale3_title = 2131365578;

	public static final int tv_tireInspectionDetail_bottomRightTire_scale4;

	public static final int tv_tireInspectionDetail_bottomRightTire_scale4_title = 2131365580;

	public static final int tv_tireInspectionDetail_bottomRightTire_title = 2131365581;

	public static final int tv_tireInspectionDetail_brokenTire;

	public static final int tv_tireInspectionDetail_brokenTire_title = 2131365583;

	public static final int tv_tireInspectionDetail_detectionLocation;

	public static final int tv_tireInspectionDetail_detectionLocation_title = 2131365585;

	public static final int tv_tireInspectionDetail_detectionTime;

	public static final int tv_tireInspectionDetail_detectionTime_title = 2131365587;

	public static final int tv_tireInspectionDetail_empty_placeholder_subtitle = 2131365588;

	public static final int tv_tireInspectionDetail_empty_placeholder_title = 2131365589;

	public static final int tv_tireInspectionDetail_hint_scale_green_content = 2131365590;

	public static final int tv_tireInspectionDetail_hint_scale_green_title = 2131365591;

	public static final int tv_tireInspectionDetail_hint_scale_prefix = 2131365592;

	public static final int tv_tireInspectionDetail_hint_scale_red_content = 2131365593;

	public static final int tv_tireInspectionDetail_hint_scale_red_title = 2131365594;

	public static final int tv_tireInspectionDetail_hint_scale_suffix;

	public static final int tv_tireInspectionDetail_hint_scale_yellow_content = 2131365596;

	public static final int tv_tireInspectionDetail_hint_scale_yellow_title = 2131365597;

	public static final int tv_tireInspectionDetail_licenseNumber;

	public static final int tv_tireInspectionDetail_licenseNumber_title = 2131365599;

	public static final int tv_tireInspectionDetail_tireScaleState;

	public static final int tv_tireInspectionDetail_topLeftTire_hint;

	public static final int tv_tireInspectionDetail_topLeftTire_placeholder;

	public static final int tv_tireInspectionDetail_topLeftTire_scale1;

	public static final int tv_tireInspectionDetail_topLeftTire_scale1_title = 2131365604;

	public static final int tv_tireInspectionDetail_topLeftTire_scale2;

	public static final int tv_tireInspectionDetail_topLeftTire_scale2_title = 2131365606;

	public static final int tv_tireInspectionDetail_topLeftTire_scale3;

	public static final int tv_tireInspectionDetail_topLeftTire_scale3_title = 2131365608;

	public static final int tv_tireInspectionDetail_topLeftTire_scale4;

	public static final int tv_tireInspectionDetail_topLeftTire_scale4_title = 2131365610;

	public static final int tv_tireInspectionDetail_topLeftTire_title = 2131365611;

	public static final int tv_tireInspectionDetail_topRightTire_hint;

	public static final int tv_tireInspectionDetail_topRightTire_placeholder;

	public static final int tv_tireInspectionDetail_topRightTire_scale1;

	public static final int tv_tireInspectionDetail_topRightTire_scale1_title = 2131365615;

	public static final int tv_tireInspectionDetail_topRightTire_scale2;

	public static final int tv_tireInspectionDetail_topRightTire_scale2_title = 2131365617;

	public static final int tv_tireInspectionDetail_topRightTire_scale3;

	public static final int tv_tireInspectionDetail_topRightTire_scale3_title = 2131365619;

	public static final int tv_tireInspectionDetail_topRightTire_scale4;

	public static final int tv_tireInspectionDetail_topRightTire_scale4_title = 2131365621;

	public static final int tv_tireInspectionDetail_topRightTire_title = 2131365622;

	public static final int tv_tireInspectionDetail_viewPdf;

	/**
	 * tv_tireInspection_* follows all tv_tireInspectionDetail_* names, because 'D' sorts below
	 * '_'. Its first value, 2131365624, is one above the field just before it.
	 */
	public static final int tv_tireInspection_brokenTire = 2131365624;

	public static final int tv_tireInspection_brokenTire_title = 2131365625;

	public static final int tv_tireInspection_detectionLocation = 2131365626;

	public static final int tv_tireInspection_detectionLocation_title = 2131365627;

	public static final int tv_tireInspection_detectionTime = 2131365628;

	public static final int tv_tireInspection_detectionTime_title = 2131365629;

	public static final int tv_tireInspection_licenseNumber = 2131365630;

	public static final int tv_tireInspection_licenseNumber_title = 2131365631;

	public static final int tv_tireInspection_score = 2131365632;

	public static final int tv_title;

	public static final int tv_toolbar_title = 2131365634;

	public static final int tv_total_amount;

	public static final int tv_total_bonus = 2131365636;

	public static final int tv_total_bonus_title = 2131365637;

	public static final int tv_total_count = 2131365638;

	public static final int tv_tourPackageDay_day;

	public static final int tv_tourPackageDay_location;

	public static final int tv_tourPackageDay_title;

	public static final int tv_tourPackageDetail_bookmark;

	public static final int tv_tourPackageDetail_desc;

	public static final int tv_tourPackageDetail_length;

	public static final int tv_tourPackageDetail_length_title = 2131365645;

	public static final int tv_tourPackageDetail_progress;

	public static final int tv_tourPackageDetail_title;

	public static final int tv_tourPackageDetail_tourLength;

	public static final int tv_tourPackageDetail_tourLength_title = 2131365649;

	public static final int tv_tourPackage_bookmark;

	public static final int tv_tourPackage_placeholder_desc = 2131365651;

	public static final int tv_tourPackage_title;

	public static final int tv_tourPackage_tourLength;

	public static final int tv_tourPackage_tourLength_title = 2131365654;

	public static final int tv_transfer;

	public static final int tv_transfer_record_field_content = 2131365656;

	public static final int tv_transfer_record_field_title = 2131365657;

	public static final int tv_transfer_status = 2131365658;

	public static final int tv_transfer_title = 2131365659;

	public static final int tv_travelGroupList_groupJoined_title = 2131365660;

	public static final int tv_travelGroupList_groupName;

	public static final int tv_travelGroupList_groupName_suffix_size;

	public static final int tv_travelGroupList_groupOwner_title = 2131365663;

	public static final int tv_travelGroupList_placeholder_desc = 2131365664;

	public static final int tv_travelGroupMap_bottomSheet_memberName;

	public static final int tv_travelGroupMap_bottomSheet_memberRole;

	public static final int tv_travelGroupMemberList_admin = 2131365667;

	public static final int tv_travelGroupMemberList_member;

	public static final int tv_travelGroupMember_name;

	public static final int tv_travelGroupMember_yourself;

	public static final int tv_travelGroupShare_groupName;

	public static final int tv_travelGroupShare_hint = 2131365672;

	public static final int tv_type;

	public static final int tv_type_title = 2131365674;

	public static final int tv_use_bonus = 2131365675;

	public static final int tv_use_date = 2131365676;

	public static final int tv_userLimit = 2131365677;

	public static final int tv_user_bonus;

	public static final int tv_user_bonus_count;

	public static final int tv_user_bonus_point;

	public static final int tv_user_bonus_point_title = 2131365681;

	public static final int tv_user_bonus_title = 2131365682;

	public static final int tv_validCoupon_expiration = 2131365683;

	public static final int tv_validCoupon_expiration_title = 2131365684;

	public static final int tv_validCoupon_location = 2131365685;

	public static final int tv_validCoupon_location_title = 2131365686;

	public static final int tv_validCoupon_number = 2131365687;

	public static final int tv_validCoupon_number_title = 2131365688;

	public static final int tv_validCoupon_price = 2131365689;

	public static final int tv_validCoupon_priceUnit = 2131365690;

	public static final int tv_validCoupon_product = 2131365691;

	public static final int tv_validCoupon_product_title = 2131365692;

	public static final int tv_validCoupon_purpose = 2131365693;

	public static final int tv_validCoupon_purpose_title = 2131365694;

	public static final int tv_validCoupon_title = 2131365695;

	public static final int tv_validCoupon_useCoupon_hint = 2131365696;

	public static final int tv_verifyEmailResult_subtitle = 2131365697;

	public static final int tv_verifyEmailResult_title = 2131365698;

	public static final int tv_verifyPassword_hint = 2131365699;

	public static final int tv_verify_code = 2131365700;

	public static final int tv_verify_code_title = 2131365701;

	public static final int tv_warrantyDetail_item = 2131365702;

	public static final int tv_warrantyDetail_mileage = 2131365703;

	public static final int tv_warrantyDetail_mileage_value = 2131365704;

	public static final int tv_warrantyDetail_quantity = 2131365705;

	public static final int tv_warrantyDetail_time = 2131365706;

	public static final int tv_warrantyDetail_time_value = 2131365707;

	public static final int tv_warrantyDetail_updatedHint = 2131365708;

	public static final int tv_warrantyPlanDetail_content_title = 2131365709;

	public static final int tv_warrantyPlanDetail_desc;

	public static final int tv_warrantyPlanDetail_location;

	public static final int tv_warrantyPlanDetail_originalPrice;

	public static final int tv_warrantyPlanDetail_price;

	public static final int tv_warrantyPlanDetail_title;

	public static final int tv_warrantyPlanList_desc;

	public static final int tv_warrantyPlanList_originalPrice;

	public static final int tv_warrantyPlanList_price;

	public static final int tv_warrantyPlanList_title;

	public static final int tv_warrantyReservationList_address = 2131365719;

	public static final int tv_warrantyReservationList_brand_and_series = 2131365720;

	public static final int tv_warrantyReservationList_emptyData_hint_content = 2131365721;

	public static final int tv_warrantyReservationList_emptyData_hint_title = 2131365722;

	public static final int tv_warrantyReservationList_licenseNumber = 2131365723;

	public static final int tv_warrantyReservationList_phone = 2131365724;

	public static final int tv_warrantyReservationList_plantName = 2131365725;

	public static final int tv_warrantyReservationList_status = 2131365726;

	public static final int tv_wasCarDiagramCrash_subtitle = 2131365727;

	public static final int tv_wasCarDiagramCrash_title = 2131365728;

	public static final int tv_washCarComplete_title = 2131365729;

	public static final int tv_washCarDiagram_content_subtitle;

	public static final int tv_washCarDiagram_content_title;

	public static final int tv_washCarGuide_step_desc;

	public static final int tv_washCarGuide_step_title;

	public static final int tv_washCarGuide_title = 2131365734;

	public static final int tv_washCarIntro_feature_content;

	public static final int tv_washCarIntro_feature_desc;

	public static final int tv_washCarIntro_feature_title;

	public static final int tv_washCarIntro_hint_hint = 2131365738;

	public static final int tv_washCarIntro_hint_text;

	public static final int tv_washCarIntro_stepHintDialog_content;

	public static final int tv_washCarIntro_stepHintDialog_subtitle;

	public static final int tv_washCarIntro_stepHintDialog_title;

	public static final int tv_washCarIntro_stepTitle_title;

	public static final int tv_washCarIntro_step_content;

	public static final int tv_washCarIntro_step_title;

	public static final int tv_washCarIntro_subtitle = 2131365746;

	public static final int tv_washCarIntro_title = 2131365747;

	public static final int tv_washCarPlantCollection_address;

	public static final int tv_washCarPlantCollection_plantName;

	public static final int tv_washCarPlant_address = 2131365750;

	public static final int tv_washCarPlant_holidayOpenTime = 2131365751;

	public static final int tv_washCarPlant_locationTag = 2131365752;

	public static final int tv_washCarPlant_maintain_placeholder_desc = 2131365753;

	public static final int tv_washCarPlant_openTime = 2131365754;

	public static final int tv_washCarPlant_plantName = 2131365755;

	public static final int tv_washCarProgram_name = 2131365756;

	public static final int tv_washCarProgram_originalPrice = 2131365757;

	public static final int tv_washCarProgram_price = 2131365758;

	public static final int tv_washCarProgram_priceUnit = 2131365759;

	public static final int tv_washCarProgram_statement = 2131365760;

	public static final int tv_washCarResult_failure_description = 2131365761;

	public static final int tv_washCarResult_statement = 2131365762;

	public static final int tv_washCarResult_title = 2131365763;

	public static final int tv_washCarStepIndicator_number;

	public static final int tv_washCarStep_name;

	public static final int tv_washCarSubscriptionStep_name;

	public static final int tv_washCarSubscription_feature_content;

	public static final int tv_washCarSubscription_feature_desc = 2131365768;

	public static final int tv_washCarSubscription_feature_title;

	public static final int tv_washCarSubscription_service_plantName;

	public static final int tv_washCarSubscription_subscription_activeSubscription = 2131365771;

	public static final int tv_washCarSubscription_subscription_expiredSubscription = 2131365772;

	public static final int tv_washCarSubscription_subscription_info;

	public static final int tv_washCarSubscription_subscription_plantName;

	public static final int tv_washCarSubscription_title = 2131365775;

	public static final int tv_washCar_carWashing = 2131365776;

	public static final int tv_washCar_hintBottomSheet_hint;

	public static final int tv_washCar_hintBottomSheet_hint_bulletPoint = 2131365778;

	public static final int tv_washCar_hintBottomSheet_reminding = 2131365779;

	public static final int tv_washCar_hintBottomSheet_subtitle = 2131365780;

	public static final int tv_washCar_hintBottomSheet_title;

	public static final int tv_washCar_hintBottomSheet_warning = 2131365782;

	public static final int tv_wash_car_plant = 2131365783;

	/**
	 * This is the last field, so 2131365784 is the highest value assigned here.
	 */
	public static final int tv_wash_car_program = 2131365784;

}
