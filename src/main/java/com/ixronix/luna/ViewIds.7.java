package com.ixronix.luna;

/*
 * View resource ID constants.
 */
public final class ViewIds {

    /**
     * Each line's value is one more than the line before it, counting lines that carry no value.
     * So slide, two lines below, is 2131364287. The names run in ASCII order, so a name's place in
     * this list matches its place among the numbers. A new name placed between two others would
     * need every later value raised by one to keep that rule.
     */
    public static final int sl_washCarPlantList = 2131364285;
    public static final int sl_washCarSubscription;
    public static final int slide = 2131364287;
    public static final int small = 2131364288;
    public static final int snackbar_action = 2131364289;
    public static final int snackbar_text = 2131364290;
    public static final int snap = 2131364291;
    public static final int snapMargins = 2131364292;
    public static final int solidDivider_receiptDetail_detail = 2131364293;
    public static final int solidDivider_receiptDetail_period = 2131364294;
    /**
     * space_1 comes before space_addPaymentInfoResult_btnTopAlignment because the digit '1' (0x31)
     * sorts below the lowercase 'a' (0x61) in ASCII. The values follow the same order: 2131364295
     * then 2131364296.
     */
    public static final int space_1 = 2131364295;
    public static final int space_addPaymentInfoResult_btnTopAlignment = 2131364296;
    public static final int space_addPaymentInfo_btnTopMargin = 2131364297;
    public static final int space_attraction_bottomSheet_topSpace = 2131364298;
    public static final int space_carFootprintChart_hole_left_margin = 2131364299;
    public static final int space_carFootprintChart_hole_right_margin = 2131364300;
    public static final int space_carList_topGuidelineOfCollectionBtn = 2131364301;
    public static final int space_carRecommendation_topGuidelineOfCollectBtn = 2131364302;
    public static final int space_car_list_topMargin = 2131364303;
    public static final int space_confirmWashCar_bottomMargin = 2131364304;
    public static final int space_couponPayment_afterInput_bottomMargin = 2131364305;
    public static final int space_couponPayment_beforeInput_bottomMargin = 2131364306;
    public static final int space_couponPayment_bottomMargin = 2131364307;
    public static final int space_gasStationMarker_discount_bottom = 2131364308;
    public static final int space_invoiceConfig_citizenCode_input = 2131364309;
    public static final int space_invoiceConfig_company_input = 2131364310;
    public static final int space_invoiceConfig_donationCode_input = 2131364311;
    public static final int space_invoiceConfig_member_input = 2131364312;
    public static final int space_invoiceConfig_phoneCode_input = 2131364313;
    public static final int space_maintenancePlantList_topGuidelineOfReservationBtn = 2131364314;
    public static final int space_maintenancePlant_topGuidelineOfReservationBtn = 2131364315;
    public static final int space_orderRecord_bottomMargin = 2131364316;
    public static final int space_paymentHint_btnTopMargin = 2131364317;
    public static final int space_paymentPreview_bottomMargin = 2131364318;
    public static final int space_paymentRecord_bottom = 2131364319;
    public static final int space_paymentRecord_top = 2131364320;
    public static final int space_pickCreditCard_btnTopMargin = 2131364321;
    public static final int space_plantRecommendation_topGuidelineOfCollectBtn = 2131364322;
    public static final int space_publishSuccess_btnTopAlignment = 2131364323;
    public static final int space_subscriptionPreview_bottomMargin = 2131364324;
    public static final int space_validCoupon_selectCoupon = 2131364325;
    public static final int space_validCoupon_useCoupon = 2131364326;
    public static final int space_washCarGuide_btnTopMargin = 2131364327;
    /**
     * spacer follows every space_ name because '_' (0x5F) sorts below 'r' (0x72). Its value,
     * 2131364328, is one past space_washCarGuide_btnTopMargin's.
     */
    public static final int spacer = 2131364328;
    public static final int special_effects_controller_view_tag = 2131364329;
    public static final int speedDetection_container = 2131364330;
    public static final int spherical_gl_surface_view = 2131364331;
    public static final int spline = 2131364332;
    public static final int split_action_bar = 2131364333;
    public static final int spread = 2131364334;
    public static final int spread_inside = 2131364335;
    public static final int square = 2131364336;
    public static final int src_atop = 2131364337;
    public static final int src_in = 2131364338;
    public static final int src_over = 2131364339;
    public static final int srl_gift_voucher;
    public static final int srl_my_gift_voucher;
    public static final int srl_my_wash_car_ticket = 2131364342;
    public static final int standard = 2131364343;
    public static final int start = 2131364344;
    public static final int startHorizontal = 2131364345;
    public static final int startToEnd = 2131364346;
    public static final int startVertical = 2131364347;
    public static final int staticLayout = 2131364348;
    public static final int staticPostLayout = 2131364349;
    public static final int status_bar_latest_event_content = 2131364350;
    public static final int step_view = 2131364351;
    public static final int stop = 2131364352;
    public static final int stretch = 2131364353;
    public static final int stub_home_carTrade = 2131364354;
    public static final int stub_home_mobileSecretary = 2131364355;
    public static final int stub_home_washCar;
    public static final int submenuarrow = 2131364357;
    public static final int submit_area = 2131364358;
    public static final int subscriptionConfig_container = 2131364359;
    public static final int surface_view = 2131364360;
    public static final int sv_addCarFootprint;
    public static final int sv_addPaymentInfo = 2131364362;
    public static final int sv_addTravelGroupResult = 2131364363;
    public static final int sv_carFilter = 2131364364;
    public static final int sv_carFootprintChart = 2131364365;
    public static final int sv_carInfo = 2131364366;
    public static final int sv_carLog = 2131364367;
    public static final int sv_carLogModify = 2131364368;
    public static final int sv_carMarketInfo = 2131364369;
    public static final int sv_carTradeIntro_additionalService = 2131364370;
    public static final int sv_carTradeIntro_feature = 2131364371;
    public static final int sv_carTradeIntro_queryPrice = 2131364372;
    public static final int sv_carTradeIntro_seekCar = 2131364373;
    public static final int sv_car_list = 2131364374;
    public static final int sv_confirmReservation = 2131364375;
    public static final int sv_confirmWarranty = 2131364376;
    public static final int sv_continueSubscription = 2131364377;
    public static final int sv_continueSubscriptionResult = 2131364378;
    public static final int sv_customInput = 2131364379;
    public static final int sv_dealAmount = 2131364380;
    public static final int sv_dealTransfer = 2131364381;
    public static final int sv_forgotPasswordResult = 2131364382;
    public static final int sv_gasStationFilter = 2131364383;
    public static final int sv_gasStation_bottomSheet = 2131364384;
    public static final int sv_gcoolIntro = 2131364385;
    public static final int sv_intro = 2131364386;
    public static final int sv_login = 2131364387;
    public static final int sv_maintenancePlant = 2131364388;
    public static final int sv_member = 2131364389;
    public static final int sv_moreTab = 2131364390;
    public static final int sv_newsDetail = 2131364391;
    public static final int sv_no_credit_card = 2131364392;
    public static final int sv_parkingLot_bottomSheet = 2131364393;
    public static final int sv_paymentHint;
    public static final int sv_pickCreditCard_emptyData;
    public static final int sv_profile = 2131364396;
    public static final int sv_publicSeekCarList = 2131364397;
    public static final int sv_publish = 2131364398;
    public static final int sv_receiptDetail = 2131364399;
    public static final int sv_register = 2131364400;
    public static final int sv_registerResult = 2131364401;
    public static final int sv_roadsideAssistance = 2131364402;
    public static final int sv_seekCar = 2131364403;
    public static final int sv_subscriptionResult = 2131364404;
    public static final int sv_taiSugarCampaign = 2131364405;
    public static final int sv_tireInspectionDetail = 2131364406;
    public static final int sv_travelGroupShare = 2131364407;
    public static final int sv_warrantyPlanDetail = 2131364408;
    public static final int sv_washCarSubscription_hint = 2131364409;
    public static final int sw_labelSwitch_switch;
    /**
     * tab1, tab2 and tab3 come before tabBuy because the digits sort below the uppercase letters
     * in ASCII.
     */
    public static final int tab1 = 2131364411;
    public static final int tab2 = 2131364412;
    public static final int tab3 = 2131364413;
    public static final int tabBuy = 2131364414;
    public static final int tabHost = 2131364415;
    public static final int tabMode = 2131364416;
    public static final int tabSell = 2131364417;
    /**
     * tab_layout_order comes after tabBuy, tabHost, tabMode and tabSell because uppercase letters
     * (0x41 to 0x5A) sort below '_' (0x5F). Sorting without regard to case would put it elsewhere,
     * and the one-per-line rise of the values would no longer line up with the names.
     */
    public static final int tab_layout_order;
    /**
     * table_detail follows tab_layout_order because '_' (0x5F) sorts below 'l' (0x6C) at the
     * fourth character.
     */
    public static final int table_detail = 2131364419;
    public static final int table_order = 2131364420;
    public static final int table_payment = 2131364421;
    public static final int tag_accessibility_actions = 2131364422;
    public static final int tag_accessibility_clickable_spans = 2131364423;
    public static final int tag_accessibility_heading = 2131364424;
    public static final int tag_accessibility_pane_title = 2131364425;
    public static final int tag_on_apply_window_listener = 2131364426;
    public static final int tag_on_receive_content_listener = 2131364427;
    public static final int tag_on_receive_content_mime_types = 2131364428;
    public static final int tag_screen_reader_focusable = 2131364429;
    public static final int tag_state_description = 2131364430;
    public static final int tag_transition_group = 2131364431;
    public static final int tag_unhandled_key_event_manager = 2131364432;
    public static final int tag_unhandled_key_listeners = 2131364433;
    public static final int tag_window_insets_animation_callback = 2131364434;
    public static final int taiSugarCampaign_container = 2131364435;
    public static final int taiSugarDiscount_container = 2131364436;
    public static final int tb_attraction_bottomSheet;
    public static final int tb_findCar = 2131364438;
    public static final int tb_publicSeekCarList = 2131364439;
    public static final int tb_search_container = 2131364440;
    public static final int tb_smart_parking;
    public static final int tb_transfer = 2131364442;
    public static final int terrain = 2131364443;
    public static final int test_checkbox_android_button_tint = 2131364444;
    public static final int test_checkbox_app_button_tint = 2131364445;
    public static final int test_radiobutton_android_button_tint = 2131364446;
    public static final int test_radiobutton_app_button_tint = 2131364447;
    public static final int text = 2131364448;
    public static final int text2 = 2131364449;
    public static final int textEnd = 2131364450;
    public static final int textSpacerNoButtons = 2131364451;
    public static final int textSpacerNoTitle = 2131364452;
    public static final int textStart = 2131364453;
    public static final int textTop = 2131364454;
    public static final int textView = 2131364455;
    public static final int textView2 = 2131364456;
    public static final int textView3 = 2131364457;
    public static final int textView6 = 2131364458;
    public static final int text_input_end_icon = 2131364459;
    public static final int text_input_error_icon = 2131364460;
    public static final int text_input_start_icon = 2131364461;
    public static final int textinput_counter = 2131364462;
    public static final int textinput_error = 2131364463;
    public static final int textinput_helper_text = 2131364464;
    public static final int textinput_placeholder = 2131364465;
    public static final int textinput_prefix_text = 2131364466;
    public static final int textinput_suffix_text = 2131364467;
    public static final int texture_view = 2131364468;
    public static final int til_carFootprintChart_timeInterval_end = 2131364469;
    public static final int til_carFootprintChart_timeInterval_start = 2131364470;
    public static final int til_carFootprintFilter_timeInterval = 2131364471;
    public static final int til_changePassword_password = 2131364472;
    public static final int til_changePassword_passwordConfirm = 2131364473;
    public static final int til_login_password = 2131364474;
    public static final int til_register_password = 2131364475;
    public static final int time = 2131364476;
    public static final int tireInspectionDetail_container = 2131364477;
    public static final int tireInspection_container = 2131364478;
    public static final int title = 2131364479;
    public static final int titleBuy = 2131364480;
    public static final int titleDividerNoCustom = 2131364481;
    public static final int titleSale = 2131364482;
    public static final int title_template = 2131364483;
    public static final int tiv_credit_card_number = 2131364484;
    public static final int tiv_cvv = 2131364485;
    public static final int tiv_expired_date = 2131364486;
    public static final int tl_attraction_bottomSheet;
    public static final int tl_bonusType = 2131364488;
    public static final int tl_carTradeIntro;
    public static final int tl_couponType = 2131364490;
    public static final int tl_my_gift_voucher;
    public static final int tl_my_wash_car_ticket = 2131364492;
    public static final int tl_orderRecord;
    public static final int tl_recordType = 2131364494;
    public static final int tl_search = 2131364495;
    public static final int tl_tour;
    public static final int tl_trafficQuery;
    public static final int tl_transfer = 2131364498;
    public static final int tl_warranty_reservation = 2131364499;
    public static final int tl_washCarIntro;
    public static final int tl_washCarSubscription;
    public static final int tl_wash_car_ticket = 2131364502;
    public static final int toggle = 2131364503;
    public static final int toolbar;
    public static final int top = 2131364505;
    public static final int topPanel = 2131364506;
    public static final int touch_outside = 2131364507;
    public static final int tourPackageDetail_container = 2131364508;
    public static final int tour_container = 2131364509;
    public static final int trafficQuery_container = 2131364510;
    public static final int transferInstruction_container = 2131364511;
    public static final int transferNotice_container = 2131364512;
    public static final int transferRecord_container = 2131364513;
    public static final int transferResult_container = 2131364514;
    public static final int transfer_container = 2131364515;
    public static final int transitionToEnd = 2131364516;
    public static final int transitionToStart = 2131364517;
    public static final int transition_current_scene = 2131364518;
    public static final int transition_layout_save = 2131364519;
    public static final int transition_position = 2131364520;
    public static final int transition_scene_layoutid_cache = 2131364521;
    public static final int transition_transform = 2131364522;
    public static final int transparent_loadingPage = 2131364523;
    public static final int transparent_progressBar = 2131364524;
    public static final int travelGroupConfig_container = 2131364525;
    public static final int travelGroupList_container = 2131364526;
    public static final int travelGroupMap_container = 2131364527;
    public static final int travelGroupMemberList_container = 2131364528;
    public static final int triangle = 2131364529;
    public static final int tv1;
    public static final int tv2;
    public static final int tv3;
    /**
     * tv_1 through tv_7 follow tv1, tv2 and tv3 because '1' (0x31) sorts below '_' (0x5F). The
     * value 2131364533 is four past triangle's 2131364529, one step for each of the three lines
     * between them and one for this line.
     */
    public static final int tv_1 = 2131364533;
    public static final int tv_2 = 2131364534;
    public static final int tv_3 = 2131364535;
    public static final int tv_4 = 2131364536;
    public static final int tv_5 = 2131364537;
    public static final int tv_6 = 2131364538;
    public static final int tv_7 = 2131364539;
    /**
     * tv_SelectCarCondition_tip and tv_SelectCarCondition_title come before tv_actual_amount
     * because the uppercase 'S' (0x53) sorts below the lowercase 'a' (0x61).
     */
    public static final int tv_SelectCarCondition_tip = 2131364540;
    public static final int tv_SelectCarCondition_title = 2131364541;
    public static final int tv_actual_amount;
    public static final int tv_addCar_basicInfo = 2131364543;
    public static final int tv_addPaymentInfoResult_title = 2131364544;
    public static final int tv_addPaymentInfo_fillOut_title = 2131364545;
    public static final int tv_addPaymentInfo_scanCreditCard_hint = 2131364546;
    public static final int tv_addPaymentInfo_scanCreditCard_title = 2131364547;
    public static final int tv_addPaymentInfo_validationFee = 2131364548;
    public static final int tv_addSuggestedPhoto_position = 2131364549;
    public static final int tv_addTravelGroupResult_groupName;
    public static final int tv_addTravelGroupResult_hint = 2131364551;
    public static final int tv_add_car = 2131364552;
    public static final int tv_add_minus = 2131364553;
    public static final int tv_address;
    public static final int tv_all_bonus = 2131364555;
    public static final int tv_amount;
    public static final int tv_appBar_home_greeting;
    public static final int tv_area = 2131364558;
    public static final int tv_arrived = 2131364559;
    public static final int tv_arrived_content = 2131364560;
    public static final int tv_arrived_time;
    public static final int tv_attractionCollection_address;
    public static final int tv_attractionCollection_plantName;
    public static final int tv_attraction_addComment_accessibility = 2131364564;
    public static final int tv_attraction_addComment_name;
    public static final int tv_attraction_bottomSheet_address;
    public static final int tv_attraction_bottomSheet_categoryAndDistance;
    public static final int tv_attraction_bottomSheet_name;
    public static final int tv_attraction_bottomSheet_toolbar_title;
    public static final int tv_attraction_comment_comment;
    public static final int tv_attraction_comment_date;
    public static final int tv_attraction_comment_name;
    public static final int tv_attraction_contact_drive;
    public static final int tv_attraction_contact_drive_title = 2131364574;
    public static final int tv_attraction_contact_holiday;
    public static final int tv_attraction_contact_holiday_title = 2131364576;
    public static final int tv_attraction_contact_massTransit;
    public static final int tv_attraction_contact_massTransit_title = 2131364578;
    public static final int tv_attraction_contact_openTime;
    public static final int tv_attraction_contact_openTime_title = 2131364580;
    public static final int tv_attraction_contact_phone;
    public static final int tv_attraction_contact_phone_title = 2131364582;
    public static final int tv_attraction_contact_relatedLink;
    public static final int tv_attraction_contact_relatedLink_title = 2131364584;
    public static final int tv_attraction_contact_shuttleBus;
    public static final int tv_attraction_contact_shuttleBus_title = 2131364586;
    public static final int tv_attraction_feature_introduction;
    public static final int tv_attraction_feature_introduction_title = 2131364588;
    public static final int tv_attraction_feature_recommendation;
    public static final int tv_attraction_feature_recommendation_title = 2131364590;
    public static final int tv_attraction_filter_title = 2131364591;
    public static final int tv_attraction_list_address;
    public static final int tv_attraction_list_categoryAndDistance;
    public static final int tv_attraction_list_name;
    public static final int tv_attraction_simple_bottomSheet_address;
    public static final int tv_attraction_simple_bottomSheet_categoryAndDistance;
    public static final int tv_attraction_simple_bottomSheet_name;
    public static final int tv_badge_text = 2131364598;
    public static final int tv_bank;
    public static final int tv_bank_name;
    public static final int tv_bind_payment = 2131364601;
    public static final int tv_bind_payment_content = 2131364602;
    public static final int tv_binding_content = 2131364603;
    public static final int tv_bold_content = 2131364604;
    public static final int tv_bonus = 2131364605;
    public static final int tv_bonusPager_emptyHint_content = 2131364606;
    public static final int tv_bonusPager_emptyHint_title = 2131364607;
    public static final int tv_bonus_announcement = 2131364608;
    public static final int tv_bonus_bonusPoint = 2131364609;
    public static final int tv_bonus_bonusPointUnit = 2131364610;
    public static final int tv_bonus_bonusReason = 2131364611;
    public static final int tv_bonus_bonusType = 2131364612;
    public static final int tv_bonus_created_date = 2131364613;
    public static final int tv_bonus_currentBonus = 2131364614;
    public static final int tv_bonus_currentBonus_title = 2131364615;
    public static final int tv_bonus_currentBonus_unit = 2131364616;
    public static final int tv_bonus_expired_date = 2131364617;
    public static final int tv_bonus_point;
    public static final int tv_bottomDialog_iconText_text;
    public static final int tv_bottomDialog_text;
    public static final int tv_brand;
    public static final int tv_buy_date = 2131364622;
    public static final int tv_buy_success_message = 2131364623;
    public static final int tv_buy_success_title = 2131364624;
    public static final int tv_campaignList_date;
    public static final int tv_campaignList_title;
    public static final int tv_carCheckedIcon_text = 2131364627;
    public static final int tv_carCollection_brand;
    public static final int tv_carCollection_price;
    public static final int tv_carCollection_series;
    public static final int tv_carEnsuredIcon_text = 2131364631;
    public static final int tv_carFilter_brandSeries_cancel = 2131364632;
    public static final int tv_carFilter_brandSeries_title = 2131364633;
    public static final int tv_carFilter_budgetRange_cancel = 2131364634;
    public static final int tv_carFilter_budgetRange_title = 2131364635;
    public static final int tv_carFilter_category_cancel = 2131364636;
    public static final int tv_carFilter_category_text = 2131364637;
    public static final int tv_carFilter_category_title = 2131364638;
    public static final int tv_carFilter_displacement_cancel = 2131364639;
    public static final int tv_carFilter_displacement_title = 2131364640;
    public static final int tv_carFilter_price = 2131364641;
    public static final int tv_carFilter_selectBrand_text = 2131364642;
    public static final int tv_carFilter_selectDisplacement_text = 2131364643;
    public static final int tv_carFilter_selectSeries_text = 2131364644;
    public static final int tv_carFilter_selection_title = 2131364645;
    public static final int tv_carFootprintChart_averageFuelCost_name = 2131364646;
    /**
     * Lines without a value still take a step in the count. The next value given,
     * tv_carFootprintChart_fueling_title at 2131364651, is five past
     * tv_carFootprintChart_averageFuelCost_name's 2131364646, across the four lines between them.
     */
    public static final int tv_carFootprintChart_averageFuelCost_value;
    public static final int tv_carFootprintChart_averageFuelCost_value_suffix;
    public static final int tv_carFootprintChart_fueling_cost;
    public static final int tv_carFootprintChart_fueling_percent;
    public static final int tv_carFootprintChart_fueling_title = 2131364651;
    public static final int tv_carFootprintChart_item_name;
    public static final int tv_carFootprintChart_item_value;
    public static final int tv_carFootprintChart_item_value_prefix;
    public static final int tv_carFootprintChart_item_value_suffix;
    public static final int tv_carFootprintChart_monthlyCost_name = 2131364656;
    public static final int tv_carFootprintChart_monthlyCost_value;
    public static final int tv_carFootprintChart_monthlyCost_value_prefix;
    public static final int tv_carFootprintChart_parking_cost;
    public static final int tv_carFootprintChart_parking_percent;
    public static final int tv_carFootprintChart_parking_title = 2131364661;
    public static final int tv_carFootprintChart_thisMonthRefresh;
    public static final int tv_carFootprintChart_timeInterval_apply;
    public static final int tv_carFootprintChart_timeInterval_end_prefix = 2131364664;
    public static final int tv_carFootprintChart_timeInterval_start_prefix = 2131364665;
    public static final int tv_carFootprintChart_totalCost;
    public static final int tv_carFootprintChart_totalCost_title = 2131364667;
    public static final int tv_carFootprintChart_warranty_cost;
    public static final int tv_carFootprintChart_warranty_percent;
    public static final int tv_carFootprintChart_warranty_title = 2131364670;
    public static final int tv_carFootprintChart_washCar_cost;
    public static final int tv_carFootprintChart_washCar_percent;
    public static final int tv_carFootprintChart_washCar_title = 2131364673;
    public static final int tv_carFootprintChart_yearlyCost = 2131364674;
    public static final int tv_carFootprintFilter_timeInterval = 2131364675;
    public static final int tv_carFootprintFilter_type_title = 2131364676;
    public static final int tv_carFootprintList_date;
    public static final int tv_carFootprintList_field_1;
    public static final int tv_carFootprintList_field_1_title = 2131364679;
    public static final int tv_carFootprintList_field_2;
    public static final int tv_carFootprintList_field_2_title = 2131364681;
    public static final int tv_carFootprintList_field_3;
    public static final int tv_carFootprintList_field_3_title;
    public static final int tv_carFootprintList_location;
    /**
     * tv_carFootprintList_placeholder_text is 2131364685, four past
     * tv_carFootprintList_field_2_title's 2131364681. The three lines between them carry no value,
     * and each still counts as a step.
     */
    public static final int tv_carFootprintList_placeholder_text = 2131364685;
    public static final int tv_carFootprintList_type;
    public static final int tv_carFootprint_warrantyRemark_title;
    public static final int tv_carInfoStatus_releaseLater_hint = 2131364688;
    public static final int tv_carInfoStatus_releaseNow_hint = 2131364689;
    public static final int tv_carLogModify_basicInfo = 2131364690;
    public static final int tv_carLogModify_tip = 2131364691;
    public static final int tv_carLogModify_title_description = 2131364692;
    public static final int tv_carLogPhoto_condition_title = 2131364693;
    /**
     * 2131364694 is the largest value in the class. The span from the first value is 2131364694 −
     * 2131364285 = 409, which matches the 409 lines in between. It stays below Integer.MAX_VALUE
     * (2147483647), so every value given here is a positive int, and none of them is 0 or
     * negative.
     */
    public static final int tv_carLogPhoto_hint = 2131364694;
}
