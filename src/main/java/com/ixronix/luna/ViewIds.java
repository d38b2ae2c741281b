package com.ixronix.luna;

/**
 * Resource ID constants for views and widgets.
 */
public final class ViewIds {

    /**
     * Numbering starts at 0x7f0a0000 and advances by one per name. Names are ordered by raw
     * character code, not alphabetically, so every upper-case name (A–Z, 0x41–0x5a) comes before
     * every lower-case one. Inserting a name out of that order would shift every later value.
     */
    public static final int ALT = 0x7f0a0000;
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int CTRL = 0x7f0a0003;
    /**
     * CropOverlayView follows CTRL because 'T' (0x54) sorts before 'r' (0x72). The comparison is
     * case-sensitive, so mixed-case names land between all-caps ones.
     */
    public static final int CropOverlayView = 0x7f0a0004;
    public static final int CropProgressBar = 0x7f0a0005;
    public static final int FUNCTION = 0x7f0a0006;
    public static final int ImageView_image = 0x7f0a0007;
    public static final int META = 0x7f0a0008;
    public static final int NO_DEBUG = 0x7f0a0009;
    public static final int SHIFT = 0x7f0a000a;
    public static final int SHOW_ALL = 0x7f0a000b;
    public static final int SHOW_PATH = 0x7f0a000c;
    public static final int SHOW_PROGRESS = 0x7f0a000d;
    public static final int SYM = 0x7f0a000e;
    public static final int TAG_LIMIT = 0x7f0a000f;
    public static final int TAG_REMAIN_TICKET = 0x7f0a0010;
    public static final int TAG_USER_LIMIT = 0x7f0a0011;
    public static final int TAG_USER_REMAIN = 0x7f0a0012;
    public static final int TOP_END = 0x7f0a0013;
    public static final int TOP_START = 0x7f0a0014;
    /**
     * First lower-case name. It takes 0x7f0a0015, one past TOP_START at 0x7f0a0014, because 'a'
     * (0x61) sorts after every upper-case letter.
     */
    public static final int abl_appbar = 0x7f0a0015;
    public static final int abl_attraction_bottomSheet;
    public static final int abl_transfer = 0x7f0a0017;
    public static final int accelerate = 0x7f0a0018;
    public static final int accessibility_action_clickable_span = 0x7f0a0019;
    public static final int accessibility_custom_action_0 = 0x7f0a001a;
    public static final int accessibility_custom_action_1 = 0x7f0a001b;
    /**
     * Numeric suffixes sort as text, so "10" through "19" come right after "1" and before "2".
     * This entry is 0x7f0a001c, one past accessibility_custom_action_1 at 0x7f0a001b.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a001c;
    public static final int accessibility_custom_action_11 = 0x7f0a001d;
    public static final int accessibility_custom_action_12 = 0x7f0a001e;
    public static final int accessibility_custom_action_13 = 0x7f0a001f;
    public static final int accessibility_custom_action_14 = 0x7f0a0020;
    public static final int accessibility_custom_action_15 = 0x7f0a0021;
    public static final int accessibility_custom_action_16 = 0x7f0a0022;
    public static final int accessibility_custom_action_17 = 0x7f0a0023;
    public static final int accessibility_custom_action_18 = 0x7f0a0024;
    public static final int accessibility_custom_action_19 = 0x7f0a0025;
    /**
     * accessibility_custom_action_2 gets 0x7f0a0026, after _19 at 0x7f0a0025, because '9' in "19"
     * is compared against nothing and "2" > "1". A numeric suffix is therefore no guide to a
     * field's value.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0026;
    public static final int accessibility_custom_action_20 = 0x7f0a0027;
    public static final int accessibility_custom_action_21 = 0x7f0a0028;
    public static final int accessibility_custom_action_22 = 0x7f0a0029;
    public static final int accessibility_custom_action_23 = 0x7f0a002a;
    public static final int accessibility_custom_action_24 = 0x7f0a002b;
    public static final int accessibility_custom_action_25 = 0x7f0a002c;
    public static final int accessibility_custom_action_26 = 0x7f0a002d;
    public static final int accessibility_custom_action_27 = 0x7f0a002e;
    public static final int accessibility_custom_action_28 = 0x7f0a002f;
    public static final int accessibility_custom_action_29 = 0x7f0a0030;
    public static final int accessibility_custom_action_3 = 0x7f0a0031;
    public static final int accessibility_custom_action_30 = 0x7f0a0032;
    public static final int accessibility_custom_action_31 = 0x7f0a0033;
    public static final int accessibility_custom_action_4 = 0x7f0a0034;
    public static final int accessibility_custom_action_5 = 0x7f0a0035;
    public static final int accessibility_custom_action_6 = 0x7f0a0036;
    public static final int accessibility_custom_action_7 = 0x7f0a0037;
    public static final int accessibility_custom_action_8 = 0x7f0a0038;
    /**
     * Last of the custom-action run: 0x7f0a0039 minus 0x7f0a001a gives 0x1f, so this run holds 32
     * entries, suffixes 0 through 31.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0039;
    public static final int action0 = 0x7f0a003a;
    public static final int action_bar = 0x7f0a003b;
    public static final int action_bar_activity_content = 0x7f0a003c;
    public static final int action_bar_container = 0x7f0a003d;
    public static final int action_bar_root = 0x7f0a003e;
    public static final int action_bar_spinner = 0x7f0a003f;
    public static final int action_bar_subtitle = 0x7f0a0040;
    public static final int action_bar_title = 0x7f0a0041;
    public static final int action_container = 0x7f0a0042;
    public static final int action_context_bar = 0x7f0a0043;
    public static final int action_divider = 0x7f0a0044;
    public static final int action_image = 0x7f0a0045;
    public static final int action_menu_divider = 0x7f0a0046;
    public static final int action_menu_presenter = 0x7f0a0047;
    public static final int action_mode_bar = 0x7f0a0048;
    public static final int action_mode_bar_stub = 0x7f0a0049;
    public static final int action_mode_close_button = 0x7f0a004a;
    public static final int action_select_all = 0x7f0a004b;
    public static final int action_text = 0x7f0a004c;
    public static final int actions = 0x7f0a004d;
    public static final int activity_chooser_view_content = 0x7f0a004e;
    public static final int actv_carFootprintChart_timeInterval_end;
    public static final int actv_carFootprintChart_timeInterval_start;
    public static final int actv_carFootprintFilter_timeInterval;
    public static final int actv_city = 0x7f0a0052;
    public static final int actv_defaultService_license;
    public static final int actv_maintenancePlantList_brand = 0x7f0a0054;
    public static final int actv_maintenancePlantList_city = 0x7f0a0055;
    public static final int actv_maintenancePlantList_district = 0x7f0a0056;
    public static final int actv_pickMeetingLocation_brand = 0x7f0a0057;
    public static final int actv_pickMeetingLocation_city = 0x7f0a0058;
    public static final int actv_pickMeetingLocation_district = 0x7f0a0059;
    public static final int actv_pickSubscriptionPlan_city;
    public static final int actv_pickSubscriptionPlan_washCarPlant;
    public static final int actv_pickWashCarService_city;
    public static final int actv_pickWashCarService_washCarPlant;
    public static final int actv_washCarIntro_plantList_city;
    public static final int actv_washCarIntro_plantList_district;
    public static final int actv_washCarPlant = 0x7f0a0060;
    public static final int actv_washCarPlantList_city = 0x7f0a0061;
    public static final int actv_washCarPlantList_district = 0x7f0a0062;
    public static final int add = 0x7f0a0063;
    /**
     * addCarFootprint_container (0x7f0a0064) precedes addCar_container (0x7f0a0065) because 'F'
     * (0x46) sorts before '_' (0x5f).
     */
    public static final int addCarFootprint_container = 0x7f0a0064;
    public static final int addCar_container = 0x7f0a0065;
    public static final int addComment_container = 0x7f0a0066;
    public static final int addCreditCard_container = 0x7f0a0067;
    public static final int addPaymentInfo_container = 0x7f0a0068;
    public static final int addTravelGroup_container = 0x7f0a0069;
    public static final int addWishCar_container = 0x7f0a006a;
    public static final int adjust_height = 0x7f0a006b;
    public static final int adjust_width = 0x7f0a006c;
    public static final int alertTitle = 0x7f0a006d;
    public static final int alignBounds = 0x7f0a006e;
    public static final int alignMargins = 0x7f0a006f;
    public static final int aligned = 0x7f0a0070;
    public static final int all = 0x7f0a0071;
    public static final int always = 0x7f0a0072;
    public static final int animateToEnd = 0x7f0a0073;
    public static final int animateToStart = 0x7f0a0074;
    public static final int appBarLayout = 0x7f0a0075;
    public static final int appBarLayout_findCar = 0x7f0a0076;
    public static final int arc = 0x7f0a0077;
    public static final int arrow = 0x7f0a0078;
    public static final int asConfigured = 0x7f0a0079;
    public static final int async = 0x7f0a007a;
    public static final int attractionFilter_container = 0x7f0a007b;
    public static final int attractionRatingView_attraction_addComment;
    public static final int attractionRatingView_attraction_bottomSheet;
    public static final int attractionRatingView_attraction_comment;
    public static final int attractionRatingView_attraction_list;
    public static final int attractionRatingView_attraction_simple_bottomSheet;
    public static final int attraction_container = 0x7f0a0081;
    public static final int attraction_list_container = 0x7f0a0082;
    public static final int auto = 0x7f0a0083;
    public static final int autoComplete = 0x7f0a0084;
    public static final int autoCompleteToEnd = 0x7f0a0085;
    public static final int autoCompleteToStart = 0x7f0a0086;
    public static final int automatic = 0x7f0a0087;
    public static final int banner_indicator = 0x7f0a0088;
    public static final int barcodeView_scanReceipt;
    public static final int barrier = 0x7f0a008a;
    public static final int barrier_attraction_comment_date = 0x7f0a008b;
    public static final int barrier_attraction_list_info = 0x7f0a008c;
    public static final int barrier_carFilter_highestPrice = 0x7f0a008d;
    public static final int barrier_carFilter_lowestPrice = 0x7f0a008e;
    public static final int barrier_carTradeIntro_feature_feature1_icon = 0x7f0a008f;
    public static final int barrier_confirmReservation_plantInfo_address = 0x7f0a0090;
    public static final int barrier_confirmWarranty_plantInfo_address = 0x7f0a0091;
    public static final int barrier_grayedSelectionButton = 0x7f0a0092;
    public static final int barrier_home_garage_bottom = 0x7f0a0093;
    public static final int barrier_home_mobileSecretary_nearbyParkingLot = 0x7f0a0094;
    public static final int barrier_home_washCar_nearbyPlant = 0x7f0a0095;
    public static final int barrier_home_washCar_weather = 0x7f0a0096;
    public static final int barrier_labelInput_betweenLabelInput = 0x7f0a0097;
    public static final int barrier_labelValueArrow_betweenLabelValue = 0x7f0a0098;
    public static final int barrier_plantRecommendation_state = 0x7f0a0099;
    public static final int barrier_publish_checked_ensured_icon = 0x7f0a009a;
    public static final int barrier_tireInspectionDetail_bottomTire_hint_bottom = 0x7f0a009b;
    public static final int barrier_tireInspectionDetail_topTire_hint_bottom = 0x7f0a009c;
    public static final int barrier_travelGroupMember_bottom = 0x7f0a009d;
    public static final int barrier_travelGroupMember_name_end = 0x7f0a009e;
    public static final int barrier_washCarProgram_price = 0x7f0a009f;
    public static final int barrier_wishCarBudget_highestPrice = 0x7f0a00a0;
    public static final int barrier_wishCarBudget_lowestPrice = 0x7f0a00a1;
    public static final int baseline = 0x7f0a00a2;
    public static final int beginOnFirstDraw = 0x7f0a00a3;
    public static final int beginning = 0x7f0a00a4;
    public static final int bettermovementmethod_highlight_background_span = 0x7f0a00a5;
    public static final int bg_view = 0x7f0a00a6;
    public static final int blocking = 0x7f0a00a7;
    public static final int bnv_item_carTradeIntro = 0x7f0a00a8;
    public static final int bnv_item_maintenance_service = 0x7f0a00a9;
    public static final int bnv_item_online_shop = 0x7f0a00aa;
    public static final int bnv_item_washCar = 0x7f0a00ab;
    public static final int bonus_container = 0x7f0a00ac;
    public static final int bottom = 0x7f0a00ad;
    public static final int bounce = 0x7f0a00ae;
    public static final int box_count = 0x7f0a00af;
    public static final int browser_actions_header_text = 0x7f0a00b0;
    public static final int browser_actions_menu_item_icon = 0x7f0a00b1;
    public static final int browser_actions_menu_item_text = 0x7f0a00b2;
    public static final int browser_actions_menu_items = 0x7f0a00b3;
    public static final int browser_actions_menu_view = 0x7f0a00b4;
    /**
     * The btnXxx camel-case names all come before the btn_xxx ones. Upper-case letters (0x41–0x5a)
     * sort below '_' (0x5f), which sorts below lower-case letters. btnYear ends the run at
     * 0x7f0a00da, and btn_account_delete follows at 0x7f0a00db.
     */
    public static final int btnAddTag = 0x7f0a00b5;
    public static final int btnBindFB = 0x7f0a00b6;
    public static final int btnBindGoogle = 0x7f0a00b7;
    public static final int btnBuy = 0x7f0a00b8;
    public static final int btnBuyNext = 0x7f0a00b9;
    public static final int btnBuySelection = 0x7f0a00ba;
    public static final int btnClose = 0x7f0a00bb;
    public static final int btnColor1 = 0x7f0a00bc;
    /**
     * btnColor10 to btnColor12 sit between btnColor1 and btnColor2, following the same text
     * ordering. A loop that walks the colour buttons by adding an offset to btnColor1 would reach
     * btnColor10 second, not btnColor2.
     */
    public static final int btnColor10 = 0x7f0a00bd;
    public static final int btnColor11 = 0x7f0a00be;
    public static final int btnColor12 = 0x7f0a00bf;
    public static final int btnColor2 = 0x7f0a00c0;
    public static final int btnColor3 = 0x7f0a00c1;
    public static final int btnColor4 = 0x7f0a00c2;
    public static final int btnColor5 = 0x7f0a00c3;
    public static final int btnColor6 = 0x7f0a00c4;
    public static final int btnColor7 = 0x7f0a00c5;
    public static final int btnColor8 = 0x7f0a00c6;
    public static final int btnColor9 = 0x7f0a00c7;
    public static final int btnConfirm = 0x7f0a00c8;
    public static final int btnCreateRoom = 0x7f0a00c9;
    public static final int btnDisplacement = 0x7f0a00ca;
    public static final int btnDoors = 0x7f0a00cb;
    public static final int btnExcellent = 0x7f0a00cc;
    public static final int btnGood = 0x7f0a00cd;
    public static final int btnLevelRef = 0x7f0a00ce;
    public static final int btnNormal = 0x7f0a00cf;
    public static final int btnPhoto = 0x7f0a00d0;
    public static final int btnResend = 0x7f0a00d1;
    public static final int btnReset = 0x7f0a00d2;
    public static final int btnSave = 0x7f0a00d3;
    public static final int btnSearch = 0x7f0a00d4;
    public static final int btnSell = 0x7f0a00d5;
    public static final int btnSellNext = 0x7f0a00d6;
    public static final int btnSellSelection = 0x7f0a00d7;
    public static final int btnSend = 0x7f0a00d8;
    public static final int btnType = 0x7f0a00d9;
    public static final int btnYear = 0x7f0a00da;
    /**
     * First underscore-separated btn_ name. It follows every btnXxx entry because '_' sorts after
     * all upper-case letters.
     */
    public static final int btn_account_delete = 0x7f0a00db;
    public static final int btn_addCarFootprint_confirm;
    public static final int btn_addCar_brandSeries = 0x7f0a00dd;
    public static final int btn_addCar_finish = 0x7f0a00de;
    public static final int btn_addCar_manufactureYear = 0x7f0a00df;
    public static final int btn_addPaymentInfoResult_action1 = 0x7f0a00e0;
    public static final int btn_addPaymentInfoResult_action2 = 0x7f0a00e1;
    public static final int btn_addPaymentInfo_finish = 0x7f0a00e2;
    public static final int btn_addPaymentInfo_ignore = 0x7f0a00e3;
    public static final int btn_addPaymentInfo_scanCreditCard = 0x7f0a00e4;
    public static final int btn_addTravelGroupResult_groupNumber;
    public static final int btn_addTravelGroupResult_share;
    public static final int btn_addTravelGroupResult_showMap;
    public static final int btn_add_car;
    public static final int btn_add_car2;
    public static final int btn_add_credit_card;
    public static final int btn_add_payment;
    public static final int btn_add_payment2;
    public static final int btn_attraction_contact_call;
    public static final int btn_attraction_contact_navigation;
    public static final int btn_attraction_filter_confirm;
    public static final int btn_attraction_searchArea;
    public static final int btn_attraction_simple_bottomSheet_navigation_square;
    public static final int btn_back_to_order;
    public static final int btn_bind = 0x7f0a00f3;
    public static final int btn_buy_now = 0x7f0a00f4;
    public static final int btn_cancel = 0x7f0a00f5;
    public static final int btn_carFilter_category_convertible = 0x7f0a00f6;
    public static final int btn_carFilter_category_coupe = 0x7f0a00f7;
    public static final int btn_carFilter_category_hatchBack = 0x7f0a00f8;
    public static final int btn_carFilter_category_mpv = 0x7f0a00f9;
    public static final int btn_carFilter_category_sedan = 0x7f0a00fa;
    public static final int btn_carFilter_category_suv = 0x7f0a00fb;
    public static final int btn_carFilter_category_truck = 0x7f0a00fc;
    public static final int btn_carFilter_category_wagon = 0x7f0a00fd;
    public static final int btn_carFilter_clearFilter = 0x7f0a00fe;
    /**
     * The price-range buttons are ordered by their text, not by the amounts they name. "10to25",
     * "25to35", "35to50" and "50to100" run from 0x7f0a00ff to 0x7f0a0102, then "above100"
     * (0x7f0a0103) and "below10" (0x7f0a0104). Code that maps these IDs to price bands cannot
     * assume the values rise with the price.
     */
    public static final int btn_carFilter_prices_10to25 = 0x7f0a00ff;
    public static final int btn_carFilter_prices_25to35 = 0x7f0a0100;
    public static final int btn_carFilter_prices_35to50 = 0x7f0a0101;
    public static final int btn_carFilter_prices_50to100 = 0x7f0a0102;
    /**
     * "above100" sorts before "below10" only because 'a' < 'b', which puts the highest band
     * numerically just before the lowest.
     */
    public static final int btn_carFilter_prices_above100 = 0x7f0a0103;
    public static final int btn_carFilter_prices_below10 = 0x7f0a0104;
    public static final int btn_carFilter_search = 0x7f0a0105;
    public static final int btn_carFilter_selectBrand = 0x7f0a0106;
    public static final int btn_carFilter_selectDisplacement = 0x7f0a0107;
    public static final int btn_carFilter_selectSeries = 0x7f0a0108;
    public static final int btn_carFootprintChart_add;
    public static final int btn_carFootprintFilter_confirm;
    public static final int btn_carFootprintList_add;
    public static final int btn_carFootprintList_placeholder_add;
    public static final int btn_carLogModify_bottom = 0x7f0a010d;
    public static final int btn_carLogModify_date = 0x7f0a010e;
    public static final int btn_carLogModify_milage = 0x7f0a010f;
    public static final int btn_carLogModify_photo = 0x7f0a0110;
    public static final int btn_carLogModify_price = 0x7f0a0111;
    public static final int btn_carLogModify_shop = 0x7f0a0112;
    public static final int btn_carLogModify_type = 0x7f0a0113;
    public static final int btn_carLogPhotoAction_cancel = 0x7f0a0114;
    public static final int btn_carLogPhotoAction_delete = 0x7f0a0115;
    public static final int btn_carLogPhoto_finish = 0x7f0a0116;
    public static final int btn_carLog_back = 0x7f0a0117;
    public static final int btn_carLog_confirm = 0x7f0a0118;
    public static final int btn_carMarketInfo_brand = 0x7f0a0119;
    public static final int btn_carMarketInfo_carType = 0x7f0a011a;
    public static final int btn_carMarketInfo_displacement = 0x7f0a011b;
    public static final int btn_carMarketInfo_fuel = 0x7f0a011c;
    public static final int btn_carMarketInfo_license = 0x7f0a011d;
    public static final int btn_carMarketInfo_manufactureYear = 0x7f0a011e;
    public static final int btn_carMarketInfo_photo = 0x7f0a011f;
    public static final int btn_carReservationList_button1 = 0x7f0a0120;
    public static final int btn_carReservationList_button2 = 0x7f0a0121;
    public static final int btn_carReservationList_go = 0x7f0a0122;
    public static final int btn_carTradeIntro_additionalService;
    public static final int btn_carTradeIntro_buyCar;
    public static final int btn_carTradeIntro_publicSeekCarList;
    public static final int btn_carTradeIntro_queryPrice;
    public static final int btn_carTradeIntro_seekCarList;
    public static final int btn_carTradeIntro_sellCar;
    public static final int btn_carTradeIntro_step_action;
    public static final int btn_car_action = 0x7f0a012a;
    public static final int btn_car_added_cancel = 0x7f0a012b;
    public static final int btn_car_info_carFootprint = 0x7f0a012c;
    public static final int btn_car_info_check_order = 0x7f0a012d;
    public static final int btn_car_info_crm_helper = 0x7f0a012e;
    public static final int btn_car_info_defaultWashCarService = 0x7f0a012f;
    public static final int btn_car_info_edit_info = 0x7f0a0130;
    public static final int btn_car_info_removeCar = 0x7f0a0131;
    public static final int btn_car_info_status_added = 0x7f0a0132;
    public static final int btn_car_info_status_delete = 0x7f0a0133;
    public static final int btn_car_info_status_not_added = 0x7f0a0134;
    public static final int btn_car_info_status_reviewing = 0x7f0a0135;
    public static final int btn_car_info_warrantyReservationList = 0x7f0a0136;
    public static final int btn_car_list_back = 0x7f0a0137;
    public static final int btn_car_list_buy = 0x7f0a0138;
    public static final int btn_car_list_favorite = 0x7f0a0139;
    public static final int btn_car_list_filter = 0x7f0a013a;
    public static final int btn_car_list_sell = 0x7f0a013b;
    public static final int btn_check_bonus_points;
    public static final int btn_check_coupon = 0x7f0a013d;
    public static final int btn_check_my_gift_voucher;
    public static final int btn_chooseProgram_choose;
    public static final int btn_chooseTime_date = 0x7f0a0140;
    public static final int btn_chooseTime_next = 0x7f0a0141;
    public static final int btn_chooseTime_time = 0x7f0a0142;
    public static final int btn_clear = 0x7f0a0143;
    public static final int btn_confirm = 0x7f0a0144;
    public static final int btn_confirmReservation_reserve = 0x7f0a0145;
    public static final int btn_confirmWarranty_confirm = 0x7f0a0146;
    public static final int btn_confirm_pay;
    public static final int btn_confirm_payment;
    public static final int btn_continueSubscription_back;
    public static final int btn_continueSubscription_confirm;
    public static final int btn_couponPayment_receive;
    public static final int btn_coupon_receive = 0x7f0a014c;
    public static final int btn_createTravelGroup_create;
    public static final int btn_createWarrantyResult_action1;
    public static final int btn_createWarrantyResult_action2;
    public static final int btn_createWarrantyResult_action3;
    public static final int btn_createWarrantySuccess_lookup = 0x7f0a0151;
    public static final int btn_customInput_finish;
    public static final int btn_dealAmount_send = 0x7f0a0153;
    public static final int btn_dealTransfer_apply = 0x7f0a0154;
    public static final int btn_dealTransfer_pass = 0x7f0a0155;
    public static final int btn_default_checked;
    public static final int btn_dialPhoneConfirmation_call;
    public static final int btn_dialPhoneConfirmation_cancel;
    public static final int btn_download = 0x7f0a0159;
    public static final int btn_emptyUserCar_addCar = 0x7f0a015a;
    public static final int btn_findCarInfo_lookMore = 0x7f0a015b;
    public static final int btn_findCarInfo_moreSimilarCar = 0x7f0a015c;
    public static final int btn_findCarInfo_queryPrice = 0x7f0a015d;
    public static final int btn_findCarInfo_seekCar = 0x7f0a015e;
    public static final int btn_findCar_brand = 0x7f0a015f;
    public static final int btn_findCar_budget = 0x7f0a0160;
    public static final int btn_findCar_search = 0x7f0a0161;
    public static final int btn_findCar_series = 0x7f0a0162;
    public static final int btn_finish;
    public static final int btn_forgotPasswordResult_loginAgain = 0x7f0a0164;
    public static final int btn_gasStationFilter_confirm;
    public static final int btn_gasStation_bottomSheet_call;
    public static final int btn_gasStation_bottomSheet_navigation;
    public static final int btn_gasStation_bottomSheet_navigation_square;
    public static final int btn_gasStation_searchArea;
    public static final int btn_gcoolIntro_openGcoolApp = 0x7f0a016a;
    public static final int btn_go_to_car_cloud_immediately = 0x7f0a016b;
    public static final int btn_go_to_edit_binding_service = 0x7f0a016c;
    public static final int btn_go_to_home_page = 0x7f0a016d;
    public static final int btn_go_to_my_wash_car_ticket = 0x7f0a016e;
    public static final int btn_go_to_parking_list;
    public static final int btn_goto = 0x7f0a0170;
    public static final int btn_home_carTrade_seekCar_more = 0x7f0a0171;
    public static final int btn_home_garage_addCarFootprint;
    public static final int btn_home_plant_entry_navigate;
    public static final int btn_home_reserve;
    public static final int btn_home_valuation;
    public static final int btn_inputReceipt_add;
    public static final int btn_inputReceipt_cost;
    public static final int btn_inputReceipt_date;
    public static final int btn_inputReceipt_number;
    public static final int btn_inputReceipt_randomCode;
    public static final int btn_inputReceipt_remark;
    public static final int btn_input_dialog_cancel = 0x7f0a017c;
    public static final int btn_input_dialog_confirm = 0x7f0a017d;
    public static final int btn_invoiceConfig_save;
    public static final int btn_item_smart_parking = 0x7f0a017f;
    public static final int btn_joinTravelGroup_join;
    /**
     * The five location buttons take consecutive values, 0x7f0a0181 to 0x7f0a0185. Their
     * single-digit suffixes 1–5 keep text order and numeric order the same here, unlike the colour
     * buttons, which reach two digits.
     */
    public static final int btn_location1 = 0x7f0a0181;
    public static final int btn_location2 = 0x7f0a0182;
    public static final int btn_location3 = 0x7f0a0183;
    public static final int btn_location4 = 0x7f0a0184;
    public static final int btn_location5 = 0x7f0a0185;
    public static final int btn_login_close = 0x7f0a0186;
    public static final int btn_login_forgetPassword = 0x7f0a0187;
    public static final int btn_login_register = 0x7f0a0188;
    public static final int btn_login_submit = 0x7f0a0189;
    public static final int btn_logoutConfirmation_cancel = 0x7f0a018a;
    public static final int btn_logoutConfirmation_logout = 0x7f0a018b;
    public static final int btn_main_navView_contactUs;
    public static final int btn_main_navView_garage;
    public static final int btn_main_navView_member;
    public static final int btn_main_navView_memberCard;
    public static final int btn_main_navView_memberOnly;
    public static final int btn_main_navView_more;
    public static final int btn_main_navView_notification;
    public static final int btn_memberCard_campaign;
    public static final int btn_member_campaignList;
    /**
     * btn_member_coupon begins a run of consecutive values up to btn_member_receipt at 0x7f0a019e.
     * "member_" followed by a lower-case letter sorts after "memberCard_" and
     * "member_campaignList", which come just before it.
     */
    public static final int btn_member_coupon = 0x7f0a0195;
    public static final int btn_member_edit_info = 0x7f0a0196;
    public static final int btn_member_favorite = 0x7f0a0197;
    public static final int btn_member_invoiceConfig = 0x7f0a0198;
    public static final int btn_member_memberCard = 0x7f0a0199;
    public static final int btn_member_myBonus = 0x7f0a019a;
    public static final int btn_member_myGiftVoucher = 0x7f0a019b;
    public static final int btn_member_orderRecord = 0x7f0a019c;
    public static final int btn_member_paymentConfig = 0x7f0a019d;
    public static final int btn_member_receipt = 0x7f0a019e;

// View resource IDs, mostly buttons, check boxes and containers.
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

/**
 * View resource ID constants.
 */
    /**
     * 2131362608 is 0x7F0A0330 in hex. In the Android resource ID layout, the top byte 0x7F marks
     * the app's own package, the next byte is the resource type, and the low 16 bits are the entry
     * index, here 0x0330 (816).
     */
    public static final int continueSubscription_container = 2131362608;
    public static final int coor_attraction;
    public static final int coor_attraction_bottomSheet;
    public static final int coor_attraction_list;
    public static final int coor_attraction_list_bottomSheet;
    public static final int coor_collection;
    public static final int coor_collection_attractionBottomSheet;
    public static final int coor_tourPackageDetail;
    public static final int coor_tourPackageDetail_bottomSheet;
    /**
     * Worked number: coordinator sits nine names after continueSubscription_container, so its
     * value is 2131362608 + 9 = 2131362617. The names in between each take one of the eight values
     * 2131362609 to 2131362616.
     */
    public static final int coordinator = 2131362617;
    public static final int coordinator_findCar = 2131362618;
    public static final int coordinator_findCarInfo = 2131362619;
    public static final int cos = 2131362620;
    public static final int counterclockwise = 2131362621;
    public static final int coupon_container = 2131362622;
    public static final int createWarranty_container = 2131362623;
    public static final int cropImageView = 2131362624;
    public static final int crop_image_menu_crop = 2131362625;
    public static final int ctb_toolbar = 2131362626;
    public static final int ctb_transfer = 2131362627;
    public static final int ctl_attraction_bottomSheet;
    public static final int ctv_carReservation_buyer = 2131362629;
    public static final int ctv_carReservation_seller = 2131362630;
    public static final int ctv_carTradeIntro_tab_buyer = 2131362631;
    public static final int ctv_carTradeIntro_tab_seller = 2131362632;
    public static final int ctv_roadTraffic_type_cityRoad;
    public static final int ctv_stadiumTab;
    public static final int custom = 2131362635;
    public static final int customInput_container = 2131362636;
    public static final int customLicensePlateInput_addCar = 2131362637;
    public static final int customPanel = 2131362638;
    public static final int cut = 2131362639;
    public static final int cv_bonus = 2131362640;
    public static final int cv_bonus_announcement = 2131362641;
    /**
     * cv_bottons, cv_button and cv_buttons differ by one letter but are three separate IDs,
     * 2131362642, 2131362643 and 2131362644. A lookup by one of them never returns a view that
     * carries another.
     */
    public static final int cv_bottons = 2131362642;
    public static final int cv_button = 2131362643;
    public static final int cv_buttons = 2131362644;
    public static final int cv_car_info = 2131362645;
    public static final int cv_confirm = 2131362646;
    public static final int cv_confirmReservation_carInfo = 2131362647;
    public static final int cv_confirmReservation_meetingTime = 2131362648;
    public static final int cv_confirmReservation_plantInfo = 2131362649;
    public static final int cv_confirmReservation_profileValidation = 2131362650;
    public static final int cv_confirmWarranty_carInfo = 2131362651;
    public static final int cv_confirmWarranty_payment = 2131362652;
    public static final int cv_confirmWarranty_plantInfo = 2131362653;
    public static final int cv_confirmWarranty_timeInfo = 2131362654;
    public static final int cv_container = 2131362655;
    public static final int cv_detail = 2131362656;
    public static final int cv_download = 2131362657;
    public static final int cv_findCar_advertisingInfo0 = 2131362658;
    public static final int cv_findCar_advertisingInfo1 = 2131362659;
    public static final int cv_findCar_advertisingInfo2 = 2131362660;
    public static final int cv_findCar_advertisingInfo3 = 2131362661;
    public static final int cv_gift_voucher = 2131362662;
    public static final int cv_home_garage_milage = 2131362663;
    public static final int cv_home_mobileSecretary_gasPrice = 2131362664;
    /**
     * The 92, 95 and 98 in these names are only part of the names. The values 2131362665,
     * 2131362666 and 2131362667 come from where the names sort, not from those digits.
     */
    public static final int cv_home_mobileSecretary_gasPrice_92 = 2131362665;
    public static final int cv_home_mobileSecretary_gasPrice_95 = 2131362666;
    public static final int cv_home_mobileSecretary_gasPrice_98 = 2131362667;
    public static final int cv_home_mobileSecretary_gasPrice_premiumDiesel = 2131362668;
    public static final int cv_home_mobileSecretary_nearbyParkingLot_1 = 2131362669;
    public static final int cv_home_mobileSecretary_nearbyParkingLot_2 = 2131362670;
    public static final int cv_home_mobileSecretary_nearbyParkingLot_placeholder = 2131362671;
    public static final int cv_home_mobileSecretary_nextWeekEst = 2131362672;
    public static final int cv_home_washCar_nearbyPlant_1;
    public static final int cv_home_washCar_nearbyPlant_2;
    public static final int cv_home_washCar_nearbyPlant_placeholder;
    public static final int cv_home_washCar_weather;
    public static final int cv_home_washCar_weather_placeholder;
    public static final int cv_invalidCoupon = 2131362678;
    public static final int cv_paymentConfig_creditCard = 2131362679;
    public static final int cv_paymentDetail_creditCard = 2131362680;
    public static final int cv_paymentRecord = 2131362681;
    public static final int cv_ticket_info = 2131362682;
    public static final int cv_tireInspectionDetail_greenScale = 2131362683;
    public static final int cv_tireInspectionDetail_redScale = 2131362684;
    public static final int cv_tireInspectionDetail_yellowScale = 2131362685;
    public static final int cv_tireInspection_score = 2131362686;
    public static final int cv_transfer = 2131362687;
    public static final int cv_validCoupon = 2131362688;
    public static final int cv_wash_car_plan;
    public static final int cv_wash_car_ticket = 2131362690;
    public static final int dark = 2131362691;
    public static final int date_picker_actions = 2131362692;
    public static final int date_picker_text_view = 2131362693;
    public static final int dealAmount_container = 2131362694;
    public static final int dealTransfer_container = 2131362695;
    public static final int decelerate = 2131362696;
    public static final int decelerateAndComplete = 2131362697;
    public static final int decor_content_parent = 2131362698;
    public static final int default_activity_button = 2131362699;
    public static final int deltaRelative = 2131362700;
    public static final int dependency_ordering = 2131362701;
    public static final int design_bottom_sheet = 2131362702;
    public static final int design_menu_item_action_area = 2131362703;
    public static final int design_menu_item_action_area_stub = 2131362704;
    public static final int design_menu_item_text = 2131362705;
    public static final int design_navigation_view = 2131362706;
    public static final int dialog_button = 2131362707;
    public static final int dialog_unsent_cancel_txt = 2131362708;
    public static final int dialog_unsent_delete_txt = 2131362709;
    public static final int dialog_unsent_resend_txt = 2131362710;
    public static final int dimensions = 2131362711;
    public static final int direct = 2131362712;
    public static final int disableHome = 2131362713;
    public static final int disablePostScroll = 2131362714;
    public static final int disableScroll = 2131362715;
    public static final int disjoint = 2131362716;
    public static final int display_always = 2131362717;
    public static final int divider = 2131362718;
    public static final int divider1 = 2131362719;
    public static final int divider2 = 2131362720;
    public static final int dpt_transfer_type = 2131362721;
    public static final int dpv_brand = 2131362722;
    public static final int dpv_manufactureYear = 2131362723;
    public static final int dpv_series = 2131362724;
    public static final int dpv_type = 2131362725;
    public static final int dragDown = 2131362726;
    public static final int dragEnd = 2131362727;
    public static final int dragLeft = 2131362728;
    public static final int dragRight = 2131362729;
    public static final int dragStart = 2131362730;
    public static final int dragUp = 2131362731;
    public static final int driveAlert_container = 2131362732;
    public static final int dropdown_menu = 2131362733;
    public static final int easeIn = 2131362734;
    public static final int easeInOut = 2131362735;
    public static final int easeOut = 2131362736;
    public static final int ebv_buttons = 2131362737;
    public static final int ebv_choose_payment = 2131362738;
    public static final int ebv_confirm = 2131362739;
    public static final int ebv_go_to_transfer_record = 2131362740;
    public static final int ebv_next = 2131362741;
    public static final int ebv_next_step = 2131362742;
    public static final int ebv_show_order_record = 2131362743;
    /**
     * edFolderName, edTagColor and edTagName sort before editBindingService_container because
     * ASCII puts uppercase 'T' (0x54) below lowercase 'i' (0x69). The same rule puts edit_query
     * after editTravelGroup_container, since '_' (0x5F) is above 'T'. A new name keeps the
     * one-apart numbering only when it goes in at its ASCII slot.
     */
    public static final int edFolderName = 2131362744;
    public static final int edTagColor = 2131362745;
    public static final int edTagName = 2131362746;
    public static final int editBindingService_container = 2131362747;
    public static final int editCreditCard_container = 2131362748;
    public static final int editQuickAction_container = 2131362749;
    public static final int editTravelGroup_container = 2131362750;
    public static final int edit_query = 2131362751;
    public static final int edtAccount = 2131362752;
    public static final int edtBirthday = 2131362753;
    public static final int edtCity = 2131362754;
    public static final int edtCode = 2131362755;
    public static final int edtEmail = 2131362756;
    public static final int edtGender = 2131362757;
    public static final int edtIntro = 2131362758;
    public static final int edtKms = 2131362759;
    public static final int edtMobile = 2131362760;
    public static final int edtName = 2131362761;
    public static final int edtNickname = 2131362762;
    public static final int edtPassword = 2131362763;
    public static final int edtPasswordConfirm = 2131362764;
    public static final int edtPhone1 = 2131362765;
    public static final int edtPhone2 = 2131362766;
    public static final int edtPhone3 = 2131362767;
    public static final int edtSocial = 2131362768;
    public static final int edtWishCar = 2131362769;
    public static final int edtWishCarBudget = 2131362770;
    public static final int elastic = 2131362771;
    public static final int encoder_stat_call = 2131362772;
    public static final int end = 2131362773;
    public static final int endToStart = 2131362774;
    public static final int end_padder = 2131362775;
    public static final int enterAlways = 2131362776;
    public static final int enterAlwaysCollapsed = 2131362777;
    public static final int et_attraction_addComment_comment;
    public static final int et_bonus;
    public static final int et_buy_count = 2131362780;
    public static final int et_carFilter_highestPrice = 2131362781;
    public static final int et_carFilter_highestPrice_unit = 2131362782;
    public static final int et_carFilter_lowestPrice = 2131362783;
    public static final int et_carFilter_lowestPrice_unit = 2131362784;
    public static final int et_carFootprint_warrantyRemark_remark;
    public static final int et_carLogModify_value_description = 2131362786;
    public static final int et_continueSubscription_cancelReason;
    public static final int et_couponPayment;
    public static final int et_coupon_input = 2131362789;
    public static final int et_createTravelGroup_groupName;
    public static final int et_customLicensePlateInput_license_leftPart;
    public static final int et_customLicensePlateInput_license_rightPart;
    public static final int et_dealAmount_amount = 2131362793;
    public static final int et_editTravelGroup_groupName;
    public static final int et_email = 2131362795;
    public static final int et_findCar_budget_from = 2131362796;
    public static final int et_findCar_budget_to = 2131362797;
    public static final int et_iconInput_input = 2131362798;
    public static final int et_input = 2131362799;
    public static final int et_inputReceipt_number_postfix;
    public static final int et_inputReceipt_number_prefix;
    public static final int et_input_dialog_content = 2131362802;
    public static final int et_invoiceConfig_citizenCode;
    public static final int et_invoiceConfig_company_title;
    public static final int et_invoiceConfig_company_twbid;
    public static final int et_invoiceConfig_donationCode;
    public static final int et_invoiceConfig_member_address = 2131362807;
    public static final int et_invoiceConfig_phoneCode;
    public static final int et_joinTravelGroup_groupNumber;
    public static final int et_labelEditText_text = 2131362810;
    public static final int et_labelInput_input;
    public static final int et_license_left = 2131362812;
    public static final int et_license_right = 2131362813;
    public static final int et_login_account = 2131362814;
    public static final int et_login_password = 2131362815;
    public static final int et_name = 2131362816;
    public static final int et_otherDescription_description = 2131362817;
    public static final int et_parkingLotFilter_maxPrice;
    public static final int et_parkingLotFilter_minPrice;
    public static final int et_receiver_phone = 2131362820;
    public static final int et_register_password;
    public static final int et_register_phone;
    public static final int et_register_recommender;
    public static final int et_sales = 2131362824;
    public static final int et_seekCar_highestPrice = 2131362825;
    public static final int et_seekCar_lowestPrice = 2131362826;
    public static final int et_weather_filterDistrict_search;
    public static final int et_wishCarBudget_highestPrice = 2131362828;
    public static final int et_wishCarBudget_highestPrice_unit = 2131362829;
    public static final int et_wishCarBudget_lowestPrice = 2131362830;
    public static final int et_wishCarBudget_lowestPrice_unit = 2131362831;
    public static final int exitUntilCollapsed = 2131362832;
    /**
     * exo_ad_overlay through exo_vr form one unbroken run of 49 values, 2131362833 to 2131362881.
     * Inserting a name anywhere inside it shifts the rest of the run by one.
     */
    public static final int exo_ad_overlay = 2131362833;
    public static final int exo_artwork = 2131362834;
    public static final int exo_audio_track = 2131362835;
    public static final int exo_basic_controls = 2131362836;
    public static final int exo_bottom_bar = 2131362837;
    public static final int exo_buffering = 2131362838;
    public static final int exo_center_controls = 2131362839;
    public static final int exo_check = 2131362840;
    public static final int exo_content_frame = 2131362841;
    public static final int exo_controller = 2131362842;
    public static final int exo_controller_placeholder = 2131362843;
    public static final int exo_controls_background = 2131362844;
    public static final int exo_duration = 2131362845;
    public static final int exo_error_message = 2131362846;
    public static final int exo_extra_controls = 2131362847;
    public static final int exo_extra_controls_scroll_view = 2131362848;
    public static final int exo_ffwd = 2131362849;
    public static final int exo_ffwd_with_amount = 2131362850;
    public static final int exo_fullscreen = 2131362851;
    public static final int exo_icon = 2131362852;
    public static final int exo_main_text = 2131362853;
    public static final int exo_minimal_controls = 2131362854;
    public static final int exo_minimal_fullscreen = 2131362855;
    public static final int exo_next = 2131362856;
    public static final int exo_overflow_hide = 2131362857;
    public static final int exo_overflow_show = 2131362858;
    public static final int exo_overlay = 2131362859;
    public static final int exo_pause = 2131362860;
    public static final int exo_play = 2131362861;
    public static final int exo_play_pause = 2131362862;
    public static final int exo_playback_speed = 2131362863;
    public static final int exo_position = 2131362864;
    public static final int exo_prev = 2131362865;
    public static final int exo_progress = 2131362866;
    public static final int exo_progress_placeholder = 2131362867;
    public static final int exo_repeat_toggle = 2131362868;
    public static final int exo_rew = 2131362869;
    public static final int exo_rew_with_amount = 2131362870;
    public static final int exo_settings = 2131362871;
    public static final int exo_settings_listview = 2131362872;
    public static final int exo_shuffle = 2131362873;
    public static final int exo_shutter = 2131362874;
    public static final int exo_sub_text = 2131362875;
    public static final int exo_subtitle = 2131362876;
    public static final int exo_subtitles = 2131362877;
    public static final int exo_text = 2131362878;
    public static final int exo_time = 2131362879;
    public static final int exo_track_selection_view = 2131362880;
    public static final int exo_vr = 2131362881;
    public static final int expand_activities_button = 2131362882;
    public static final int expanded_menu = 2131362883;
    public static final int fab_attraction_comment;
    public static final int fab_attraction_locate;
    public static final int fab_gasStation_locate;
    public static final int fab_home_chat = 2131362887;
    public static final int fab_list;
    public static final int fab_map;
    public static final int fab_my_location;
    public static final int fab_parkingLot_locate;
    public static final int fab_travelGroupMap_locate;
    public static final int fab_travelGroupMap_tour;
    public static final int fade = 2131362894;
    public static final int fcv_buy_wash_car_ticket = 2131362895;
    public static final int fcv_wash_car_default_setting = 2131362896;
    public static final int fcv_wash_car_setting = 2131362897;
    public static final int fill = 2131362898;
    public static final int fill_horizontal = 2131362899;
    public static final int fill_vertical = 2131362900;
    public static final int filled = 2131362901;
    public static final int filterDistrict_container = 2131362902;
    public static final int findCar_container = 2131362903;
    public static final int findCar_root = 2131362904;
    public static final int fit = 2131362905;
    public static final int fitCenter = 2131362906;
    public static final int fitToContents = 2131362907;
    public static final int fitXY = 2131362908;
    public static final int fixed = 2131362909;
    public static final int fixed_height = 2131362910;
    public static final int fixed_width = 2131362911;
    public static final int flip = 2131362912;
    public static final int floating = 2131362913;
    public static final int flow_home_quickAction_main;
    public static final int flow_home_washCar_weather;
    public static final int forever = 2131362916;
    public static final int forgotPassword_container = 2131362917;
    /**
     * If this value is used as a key for View.setTag(int, Object), it has to be a real resource ID
     * like this one. The platform rejects keys whose top byte is below 0x02, and 0x7F passes that
     * check.
     */
    public static final int fragment_container_view_tag = 2131362918;
    public static final int fullscreen_video_view = 2131362919;
    public static final int g_order_record_link;
    public static final int garage_container = 2131362921;
    public static final int gasStationFilter_container = 2131362922;
    public static final int gasStationList_container = 2131362923;
    public static final int gasStation_container = 2131362924;
    public static final int gcoolIntro_container = 2131362925;
    public static final int ghost_view = 2131362926;
    public static final int ghost_view_holder = 2131362927;
    public static final int giftVouchers_container = 2131362928;
    public static final int glide_custom_view_target_tag = 2131362929;
    public static final int gone = 2131362930;
    public static final int gp_add_car = 2131362931;
    public static final int graph = 2131362932;
    public static final int graph_wrap = 2131362933;
    public static final int grayedSelectionBtn_brandSeries = 2131362934;
    public static final int grayedSelectionBtn_category = 2131362935;
    public static final int grayedSelectionBtn_type = 2131362936;
    public static final int grayedSelectionBtn_year = 2131362937;
    public static final int group_carLog_detail = 2131362938;
    public static final int group_carLog_preview = 2131362939;
    public static final int group_divider = 2131362940;
    public static final int group_findCarInfo_comingSoon = 2131362941;
    public static final int group_findCarInfo_marketPrice = 2131362942;
    public static final int group_garage_hint = 2131362943;
    public static final int group_publish_feature = 2131362944;
    public static final int group_ticket = 2131362945;
    public static final int grouping = 2131362946;
    public static final int groups = 2131362947;
    public static final int grp_attraction_contact_drive;
    public static final int grp_attraction_contact_holiday;
    public static final int grp_attraction_contact_massTransit;
    public static final int grp_attraction_contact_openTime;
    public static final int grp_attraction_contact_phone;
    public static final int grp_attraction_contact_relatedLink;
    public static final int grp_attraction_contact_shuttleBus;
    public static final int grp_attraction_feature_introduction;
    public static final int grp_attraction_feature_recommendation;
    /**
     * grp_butons (2131362957) and grp_buy_wash_car_ticket (2131362958) are adjacent only because
     * 't' sorts before 'y'. The number says nothing about the layouts they belong to.
     */
    public static final int grp_butons = 2131362957;
    public static final int grp_buy_wash_car_ticket = 2131362958;
    public static final int grp_carFootprintList_field_3;
    public static final int grp_carInfoStatus_releaseLater_hint = 2131362960;
    public static final int grp_carInfoStatus_releaseNow_hint = 2131362961;
    public static final int grp_carRecommendation = 2131362962;
    public static final int grp_carReservationList_hint = 2131362963;
    public static final int grp_carReservationList_userType = 2131362964;
    public static final int grp_caution = 2131362965;
    public static final int grp_collection_emptyCollectionHint;
    public static final int grp_couponPayment_afterInput;
    public static final int grp_couponPayment_afterSelect;
    public static final int grp_couponPayment_beforeInput;
    public static final int grp_defaultService_activeService;
    public static final int grp_discount;
    public static final int grp_gasStationMarker_discount;
    public static final int grp_gasStation_bottomSheet_discount;
    public static final int grp_gasStation_bottomSheet_fuelUpType;
    public static final int grp_gasStation_bottomSheet_openTime;
    public static final int grp_gasStation_bottomSheet_operationType;
    public static final int grp_gasStation_bottomSheet_phone;
    public static final int grp_guarantee = 2131362978;
    public static final int grp_home_garage;
    public static final int grp_home_garage_carFootprint_valuation;
    public static final int grp_home_mobileSecretary_nearbyParkingLot = 2131362981;
    public static final int grp_home_washCar_nearbyPlant;
    public static final int grp_invalidCoupon_product = 2131362983;
    public static final int grp_invalidCoupon_usedDate = 2131362984;
    public static final int grp_invoiceConfig_citizenCode;
    public static final int grp_invoiceConfig_company;
    public static final int grp_invoiceConfig_donationCode;
    public static final int grp_invoiceConfig_member;
    public static final int grp_invoiceConfig_phoneCode;
    public static final int grp_maintenancePlant_carReservationTime = 2131362990;
    public static final int grp_parkingLot_fee;
    public static final int grp_parkingLot_note;
    public static final int grp_parkingLot_openTime;
    public static final int grp_parkingLot_phone;
    public static final int grp_parkingLot_space;
    public static final int grp_parkingLot_type;
    public static final int grp_paymentPreview_paymentType = 2131362997;
    public static final int grp_paymentRecord_failureHint = 2131362998;
    public static final int grp_payment_info = 2131362999;
    public static final int grp_pickPayment_coupon = 2131363000;
    public static final int grp_pickWashCarService_buttons_fromWashCarIntro;
    public static final int grp_plantRecommendation = 2131363002;
    public static final int grp_receipt_cost;
    public static final int grp_speedDetectionMarker_icon = 2131363004;
    public static final int grp_speedDetection_speed_description;
    public static final int grp_tireInspectionDetail_bottomLeftTire_scale2;
    public static final int grp_tireInspectionDetail_bottomLeftTire_scale3;
    public static final int grp_tireInspectionDetail_bottomLeftTire_scale4;
    public static final int grp_tireInspectionDetail_bottomRightTire_scale2;
    public static final int grp_tireInspectionDetail_bottomRightTire_scale3;
    public static final int grp_tireInspectionDetail_bottomRightTire_scale4;
    public static final int grp_tireInspectionDetail_topLeftTire_scale2;
    public static final int grp_tireInspectionDetail_topLeftTire_scale3;
    public static final int grp_tireInspectionDetail_topLeftTire_scale4;
    public static final int grp_tireInspectionDetail_topRightTire_scale2;
    public static final int grp_tireInspectionDetail_topRightTire_scale3;
    public static final int grp_tireInspectionDetail_topRightTire_scale4;
    public static final int grp_tourPackage_private_buttons;
    public static final int grp_travelGroupMemberList_button_member;
    public static final int grp_userLimit = 2131363020;
    public static final int grp_validCoupon_product = 2131363021;
    public static final int grp_validCoupon_selectCoupon = 2131363022;
    public static final int grp_validCoupon_useCoupon_hint = 2131363023;
    public static final int grp_warrantyDetail_info = 2131363024;
    public static final int grp_warrantyReservationList_emptyData_hint = 2131363025;
    public static final int grp_washCarDiagram_content_buttons;
    public static final int grp_washCarResult_failure_buttons = 2131363027;
    public static final int grp_washCarResult_timeout_buttons = 2131363028;
    public static final int grp_wishCarList_emptyHint = 2131363029;
    /**
     * Worked number: guideline sits 422 names after continueSubscription_container, so its value
     * is 2131362608 + 422 = 2131363030.
     */
    public static final int guideline = 2131363030;
    public static final int guideline_attraction_contact = 2131363031;
    public static final int guideline_attraction_feature = 2131363032;
    public static final int guideline_carReservationList_address = 2131363033;
    public static final int guideline_gasStation_bottomSheet = 2131363034;
    /**
     * This is the highest value in the class: 2131363035, or 0x7F0A04DB. With 2131362608 that
     * gives 428 names over 428 consecutive values. The entry index ends at 0x04DB (1243), far
     * below the 16-bit limit of 0xFFFF.
     */
    public static final int guideline_parkingLot_bottomSheet = 2131363035;

/**
 * Holds a copy of each view id from the generated R.id class, read once when this class is
 * initialised. Resource ids are assigned by the build, so a value here is only valid within the
 * same build. It must not be saved to disk, preferences or a server and read back by another
 * build, because the same name can then map to a different number. Saving it in a Bundle within
 * one running install is fine.
 */
    public static final int guideline_receiptDetail_itemAmount_title_end = R.id.guideline_receiptDetail_itemAmount_title_end;
    public static final int guideline_receiptItem_itemQuantity_end = R.id.guideline_receiptItem_itemQuantity_end;
    public static final int header_title = R.id.header_title;
    public static final int hideable = R.id.hideable;
    /**
     * This is the app's R.id.home, not android.R.id.home. The two numbers differ, and the
     * toolbar's up button reports android.R.id.home to onOptionsItemSelected. A check against this
     * constant will therefore not catch the up button.
     */
    public static final int home = R.id.home;
    /**
     * This is a resource id whose name matches an attribute value name. It is not the numeric
     * value of that attribute, so it cannot be passed where the attribute's flag or enum integer
     * is expected.
     */
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int home_container = R.id.home_container;
    public static final int home_transparent_loadingPage;
    public static final int honorRequest = R.id.honorRequest;
    /**
     * This is a resource id, not LinearLayout.HORIZONTAL (0). It cannot stand in for an
     * orientation constant.
     */
    public static final int horizontal = R.id.horizontal;
    public static final int hud_fragment_container = R.id.hud_fragment_container;
    public static final int hud_stat_bwe = R.id.hud_stat_bwe;
    public static final int hud_stat_connection = R.id.hud_stat_connection;
    public static final int hud_stat_video_recv = R.id.hud_stat_video_recv;
    public static final int hud_stat_video_send = R.id.hud_stat_video_send;
    public static final int hudview_container = R.id.hudview_container;
    /**
     * This is a resource id whose name matches an attribute value. It is not that attribute's enum
     * integer.
     */
    public static final int hybrid = R.id.hybrid;
    public static final int ib_attraction_bottomSheet_addComment;
    public static final int ib_attraction_bottomSheet_back;
    public static final int ib_attraction_bottomSheet_favorite = R.id.ib_attraction_bottomSheet_favorite;
    public static final int ib_attraction_bottomSheet_share;
    public static final int ib_attraction_bottomSheet_toolbar_back;
    public static final int ib_back = R.id.ib_back;
    public static final int ib_carFilter_selection_back = R.id.ib_carFilter_selection_back;
    public static final int ib_carReservationList_bg_location = R.id.ib_carReservationList_bg_location;
    public static final int ib_carReservationList_order = R.id.ib_carReservationList_order;
    public static final int ib_carReservationList_userType = R.id.ib_carReservationList_userType;
    public static final int ib_carTradeIntro_close;
    public static final int ib_cctvStream_leftArrow;
    public static final int ib_cctvStream_rightArrow;
    public static final int ib_editQuickAction_add;
    public static final int ib_editQuickAction_custom_remove;
    public static final int ib_gcoolIntro_close = R.id.ib_gcoolIntro_close;
    public static final int ib_login_apple = R.id.ib_login_apple;
    public static final int ib_login_facebook = R.id.ib_login_facebook;
    public static final int ib_login_google = R.id.ib_login_google;
    public static final int ib_main_navView_close;
    public static final int ib_maintenancePlantList_reservation = R.id.ib_maintenancePlantList_reservation;
    public static final int ib_maintenancePlant_backBtn = R.id.ib_maintenancePlant_backBtn;
    public static final int ib_maintenancePlant_reserve = R.id.ib_maintenancePlant_reserve;
    public static final int ib_news_image = R.id.ib_news_image;
    public static final int ib_photoView_backBtn;
    public static final int ib_register_apple;
    public static final int ib_register_facebook;
    public static final int ib_register_google;
    public static final int ib_roadTraffic_road_cctv_left;
    public static final int ib_roadTraffic_road_cctv_right;
    public static final int ib_roadsideAssistance_close;
    public static final int ib_selectCarCondition_evaluate = R.id.ib_selectCarCondition_evaluate;
    public static final int ib_taiSugarDiscount_close;
    public static final int ib_tbFindCar_back = R.id.ib_tbFindCar_back;
    public static final int ib_tbFindCar_filter = R.id.ib_tbFindCar_filter;
    public static final int ib_tbFindCar_find = R.id.ib_tbFindCar_find;
    public static final int ib_tourPackageDay_navigate;
    public static final int ib_washCarIntro_close;
    public static final int ib_washCarSubscription_close;
    public static final int ic_flip_24 = R.id.ic_flip_24;
    public static final int ic_flip_24_horizontally = R.id.ic_flip_24_horizontally;
    public static final int ic_flip_24_vertically = R.id.ic_flip_24_vertically;
    public static final int ic_rotate_left_24 = R.id.ic_rotate_left_24;
    public static final int ic_rotate_right_24 = R.id.ic_rotate_right_24;
    public static final int icon = R.id.icon;
    public static final int iconInputView_addPaymentInfo_alias = R.id.iconInputView_addPaymentInfo_alias;
    public static final int iconInputView_addPaymentInfo_creditCardNumber = R.id.iconInputView_addPaymentInfo_creditCardNumber;
    public static final int iconInputView_addPaymentInfo_cvv = R.id.iconInputView_addPaymentInfo_cvv;
    public static final int iconInputView_addPaymentInfo_englishName = R.id.iconInputView_addPaymentInfo_englishName;
    public static final int iconInputView_addPaymentInfo_expiration = R.id.iconInputView_addPaymentInfo_expiration;
    public static final int iconInputView_simpleProfile_email;
    public static final int iconInputView_simpleProfile_name;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_only = R.id.icon_only;
    /**
     * This is a resource id named after a menu showAsAction value. It is not
     * MenuItem.SHOW_AS_ACTION_IF_ROOM, so it cannot be passed to setShowAsAction.
     */
    public static final int ifRoom = R.id.ifRoom;
    public static final int ignore = R.id.ignore;
    public static final int ignoreRequest = R.id.ignoreRequest;
    public static final int im_add_button = R.id.im_add_button;
    public static final int im_audio_controller_view = R.id.im_audio_controller_view;
    public static final int im_avatar = R.id.im_avatar;
    public static final int im_avatar_frame = R.id.im_avatar_frame;
    public static final int im_avatar_placeholder = R.id.im_avatar_placeholder;
    public static final int im_button_call_disconnect = R.id.im_button_call_disconnect;
    public static final int im_button_call_switch_camera = R.id.im_button_call_switch_camera;
    public static final int im_button_call_toggle_fullscreen = R.id.im_button_call_toggle_fullscreen;
    public static final int im_button_call_toggle_mic = R.id.im_button_call_toggle_mic;
    public static final int im_button_call_toggle_speaker = R.id.im_button_call_toggle_speaker;
    public static final int im_buttons_call_container = R.id.im_buttons_call_container;
    public static final int im_call_room_image = R.id.im_call_room_image;
    public static final int im_call_room_name = R.id.im_call_room_name;
    public static final int im_call_status = R.id.im_call_status;
    public static final int im_cancel_action = R.id.im_cancel_action;
    public static final int im_capture_format_slider_call = R.id.im_capture_format_slider_call;
    public static final int im_capture_format_text_call = R.id.im_capture_format_text_call;
    public static final int im_chat_bottom = R.id.im_chat_bottom;
    public static final int im_chat_bottom_picker = R.id.im_chat_bottom_picker;
    public static final int im_chat_input_view = R.id.im_chat_input_view;
    public static final int im_chat_loading = R.id.im_chat_loading;
    public static final int im_chat_menu_bg = R.id.im_chat_menu_bg;
    public static final int im_chat_pick_photo = R.id.im_chat_pick_photo;
    public static final int im_chat_recycler_view = R.id.im_chat_recycler_view;
    public static final int im_chat_reply = R.id.im_chat_reply;
    public static final int im_chat_reply_avatar = R.id.im_chat_reply_avatar;
    public static final int im_chat_reply_cancel = R.id.im_chat_reply_cancel;
    public static final int im_chat_reply_image = R.id.im_chat_reply_image;
    public static final int im_chat_reply_message = R.id.im_chat_reply_message;
    public static final int im_chat_reply_name = R.id.im_chat_reply_name;
    public static final int im_chat_room_member_typing = R.id.im_chat_room_member_typing;
    public static final int im_chat_search_recycler_view = R.id.im_chat_search_recycler_view;
    public static final int im_chat_search_result_nav = R.id.im_chat_search_result_nav;
    public static final int im_chat_search_result_nav_cur = R.id.im_chat_search_result_nav_cur;
    public static final int im_chat_search_result_nav_next = R.id.im_chat_search_result_nav_next;
    public static final int im_chat_search_result_nav_prev = R.id.im_chat_search_result_nav_prev;
    public static final int im_chat_search_result_nav_total = R.id.im_chat_search_result_nav_total;
    public static final int im_chat_switch_bottom = R.id.im_chat_switch_bottom;
    public static final int im_chat_take_photo = R.id.im_chat_take_photo;
    public static final int im_chat_toolbar_view = R.id.im_chat_toolbar_view;
    public static final int im_chatroom_call = R.id.im_chatroom_call;
    public static final int im_chatroom_forward = R.id.im_chatroom_forward;
    public static final int im_chatroom_info = R.id.im_chatroom_info;
    public static final int im_chatroom_search = R.id.im_chatroom_search;
    public static final int im_download_err = R.id.im_download_err;
    public static final int im_download_name = R.id.im_download_name;
    public static final int im_download_progress = R.id.im_download_progress;
    public static final int im_edit_cancel_button = R.id.im_edit_cancel_button;
    public static final int im_file_icon = R.id.im_file_icon;
    public static final int im_folder_icon = R.id.im_folder_icon;
    public static final int im_folder_name = R.id.im_folder_name;
    public static final int im_folder_title = R.id.im_folder_title;
    public static final int im_forward_action_txt = R.id.im_forward_action_txt;
    public static final int im_forward_cancel_txt = R.id.im_forward_cancel_txt;
    public static final int im_forward_close = R.id.im_forward_close;
    public static final int im_forward_recycler_view = R.id.im_forward_recycler_view;
    public static final int im_forward_send_txt = R.id.im_forward_send_txt;
    public static final int im_forward_view = R.id.im_forward_view;
    public static final int im_fragment_container = R.id.im_fragment_container;
    public static final int im_image_view = R.id.im_image_view;
    public static final int im_imageviewer_bg = R.id.im_imageviewer_bg;
    public static final int im_imageviewer_close = R.id.im_imageviewer_close;
    public static final int im_imageviewer_download = R.id.im_imageviewer_download;
    public static final int im_imageviewer_image = R.id.im_imageviewer_image;
    public static final int im_imageviewer_info_text = R.id.im_imageviewer_info_text;
    public static final int im_imageviewer_play_btn = R.id.im_imageviewer_play_btn;
    public static final int im_imageviewer_share = R.id.im_imageviewer_share;
    public static final int im_loading_wheel = R.id.im_loading_wheel;
    public static final int im_location_center = R.id.im_location_center;
    public static final int im_location_icon = R.id.im_location_icon;
    public static final int im_location_map_view = R.id.im_location_map_view;
    public static final int im_location_send = R.id.im_location_send;
    public static final int im_location_text = R.id.im_location_text;
    public static final int im_member_description = R.id.im_member_description;
    public static final int im_member_kick = R.id.im_member_kick;
    public static final int im_member_more_button = R.id.im_member_more_button;
    public static final int im_member_name = R.id.im_member_name;
    public static final int im_message_body = R.id.im_message_body;
    public static final int im_message_call_answer = R.id.im_message_call_answer;
    public static final int im_message_call_reject = R.id.im_message_call_reject;
    public static final int im_message_edit = R.id.im_message_edit;
    public static final int im_message_icon = R.id.im_message_icon;
    public static final int im_message_nickname = R.id.im_message_nickname;
    public static final int im_message_read = R.id.im_message_read;
    public static final int im_message_reply = R.id.im_message_reply;
    public static final int im_message_reply_avatar = R.id.im_message_reply_avatar;
    public static final int im_message_reply_message = R.id.im_message_reply_message;
    public static final int im_message_reply_name = R.id.im_message_reply_name;
    public static final int im_message_state_icon = R.id.im_message_state_icon;
    public static final int im_message_text = R.id.im_message_text;
    public static final int im_message_time = R.id.im_message_time;
    public static final int im_message_url_preview_layout = R.id.im_message_url_preview_layout;
    public static final int im_message_view = R.id.im_message_view;
    public static final int im_more = R.id.im_more;
    public static final int im_more_input_icon = R.id.im_more_input_icon;
    public static final int im_more_input_label = R.id.im_more_input_label;
    public static final int im_more_input_recyclerview = R.id.im_more_input_recyclerview;
    public static final int im_pick_file = R.id.im_pick_file;
    public static final int im_pick_photo_from_camera = R.id.im_pick_photo_from_camera;
    public static final int im_pick_photo_from_gallery = R.id.im_pick_photo_from_gallery;
    public static final int im_pick_sticker = R.id.im_pick_sticker;
    public static final int im_pick_video = R.id.im_pick_video;
    public static final int im_reply_image_view = R.id.im_reply_image_view;
    public static final int im_room_badge = R.id.im_room_badge;
    public static final int im_room_count = R.id.im_room_count;
    public static final int im_room_last_message = R.id.im_room_last_message;
    public static final int im_room_last_message_time = R.id.im_room_last_message_time;
    public static final int im_room_left_divider = R.id.im_room_left_divider;
    public static final int im_room_subtitle = R.id.im_room_subtitle;
    public static final int im_room_tags = R.id.im_room_tags;
    public static final int im_room_title = R.id.im_room_title;
    public static final int im_roominfo_description = R.id.im_roominfo_description;
    public static final int im_roominfo_description_view = R.id.im_roominfo_description_view;
    public static final int im_roominfo_encrypted_switch = R.id.im_roominfo_encrypted_switch;
    public static final int im_roominfo_exit = R.id.im_roominfo_exit;
    public static final int im_roominfo_leave = R.id.im_roominfo_leave;
    public static final int im_roominfo_name = R.id.im_roominfo_name;
    public static final int im_roominfo_name_view = R.id.im_roominfo_name_view;
    public static final int im_roominfo_recycler_view = R.id.im_roominfo_recycler_view;
    public static final int im_roominfo_save = R.id.im_roominfo_save;
    public static final int im_roomlist_create_folder = R.id.im_roomlist_create_folder;
    public static final int im_roomlist_ed_filter = R.id.im_roomlist_ed_filter;
    public static final int im_roomlist_item_img_pin = R.id.im_roomlist_item_img_pin;
    public static final int im_roomlist_item_pin_status = R.id.im_roomlist_item_pin_status;
    public static final int im_roomlist_item_swipe = R.id.im_roomlist_item_swipe;
    public static final int im_roomlist_item_swipe_layout = R.id.im_roomlist_item_swipe_layout;
    public static final int im_roomlist_item_txt_pin = R.id.im_roomlist_item_txt_pin;
    public static final int im_roomlist_item_view_pin = R.id.im_roomlist_item_view_pin;
    public static final int im_roomlist_recycler_view = R.id.im_roomlist_recycler_view;
    public static final int im_roomlist_search_clear = R.id.im_roomlist_search_clear;
    public static final int im_roomlist_search_icon = R.id.im_roomlist_search_icon;
    public static final int im_roomlist_search_view = R.id.im_roomlist_search_view;
    public static final int im_scroll_gallery_bottom_toolbox = R.id.im_scroll_gallery_bottom_toolbox;
    public static final int im_scroll_gallery_thumbnails_container = R.id.im_scroll_gallery_thumbnails_container;
    public static final int im_scroll_gallery_thumbnails_scroll_view = R.id.im_scroll_gallery_thumbnails_scroll_view;
    public static final int im_scroll_gallery_top_toolbox = R.id.im_scroll_gallery_top_toolbox;
    public static final int im_scroll_gallery_view = R.id.im_scroll_gallery_view;
    public static final int im_scroll_gallery_viewPager = R.id.im_scroll_gallery_viewPager;
    public static final int im_scroll_to_bottom = R.id.im_scroll_to_bottom;
    public static final int im_search = R.id.im_search;
    public static final int im_search_query_delete = R.id.im_search_query_delete;
    public static final int im_search_query_text = R.id.im_search_query_text;
    public static final int im_select_status_img = R.id.im_select_status_img;
    public static final int im_send_button = R.id.im_send_button;
    public static final int im_sending_progress = R.id.im_sending_progress;
    public static final int im_share_location = R.id.im_share_location;
    public static final int im_show_more_less = R.id.im_show_more_less;
    public static final int im_start_call = R.id.im_start_call;
    public static final int im_sticker_image = R.id.im_sticker_image;
    public static final int im_sticker_recycler_view = R.id.im_sticker_recycler_view;
    public static final int im_sticker_tab_icon_img = R.id.im_sticker_tab_icon_img;
    public static final int im_sticker_type_recycler_view = R.id.im_sticker_type_recycler_view;
    public static final int im_txt_create_room = R.id.im_txt_create_room;
    public static final int im_url_description_text_view = R.id.im_url_description_text_view;
    public static final int im_url_images_image_view = R.id.im_url_images_image_view;
    public static final int im_url_title_text_view = R.id.im_url_title_text_view;
    public static final int im_video_controller_view = R.id.im_video_controller_view;
    public static final int im_video_player_view = R.id.im_video_player_view;
    public static final int im_view_middle = R.id.im_view_middle;
    public static final int im_voice_record = R.id.im_voice_record;
    public static final int im_voice_recorder_duration_text = R.id.im_voice_recorder_duration_text;
    public static final int im_voice_recorder_start = R.id.im_voice_recorder_start;
    public static final int im_webview = R.id.im_webview;
    public static final int image = R.id.image;
    public static final int imgCarPhoto = R.id.imgCarPhoto;
    public static final int imgColor = R.id.imgColor;
    public static final int imgDelete = R.id.imgDelete;
    public static final int imgEdit = R.id.imgEdit;
    public static final int imgFBLogo = R.id.imgFBLogo;
    public static final int imgGoogleLogo = R.id.imgGoogleLogo;
    public static final int imgLogo = R.id.imgLogo;
    public static final int imgSelectedColor = R.id.imgSelectedColor;
    public static final int in_chat_background = R.id.in_chat_background;
    public static final int indicator_carLog = R.id.indicator_carLog;
    public static final int indicator_home_news;
    public static final int indicator_maintenancePlant = R.id.indicator_maintenancePlant;
    public static final int indicator_member = R.id.indicator_member;
    public static final int indicator_queryPrice = R.id.indicator_queryPrice;
    public static final int indicator_warrantyPlanDetail;
    public static final int indicator_washCarStep;
    public static final int indicator_washCarSubscriptionStep;
    public static final int info = R.id.info;
    public static final int infoView = R.id.infoView;
    /**
     * This is a resource id whose name matches an attribute value. It is not the integer that
     * attribute takes in code.
     */
    public static final int inline = R.id.inline;
    public static final int inputReceipt_container = R.id.inputReceipt_container;
    public static final int input_email;
    public static final int input_name;
    /**
     * inside1 to inside3 and insideInfo1 to insideInfo3 are separate generated ids. Their numeric
     * order and spacing are not guaranteed, so code must name each constant rather than add an
     * index to the first.
     */
    public static final int inside1 = R.id.inside1;
    public static final int inside2 = R.id.inside2;
    public static final int inside3 = R.id.inside3;
    public static final int insideInfo1 = R.id.insideInfo1;
    public static final int insideInfo2 = R.id.insideInfo2;
    public static final int insideInfo3 = R.id.insideInfo3;
    /**
     * This is a resource id, not View.INVISIBLE (4). Passing it to setVisibility would not hide
     * the view.
     */
    public static final int invisible = R.id.invisible;
    public static final int invoiceConfig_container = R.id.invoiceConfig_container;
    /**
     * This is a resource id whose name matches an attribute value. It is not that attribute's
     * integer value.
     */
    public static final int inward = R.id.inward;
    /**
     * This is a resource id, not Typeface.ITALIC (2), so it cannot be used as a text style flag.
     */
    public static final int italic = R.id.italic;
    public static final int item_buy_wash_car_ticket = R.id.item_buy_wash_car_ticket;
    public static final int item_date = R.id.item_date;
    public static final int item_loadMore_progressBar = R.id.item_loadMore_progressBar;
    /**
     * The notice ids are independent resource ids. Their values need not be consecutive, so code
     * must list them one by one rather than compute item_notice1 + n.
     */
    public static final int item_notice1 = R.id.item_notice1;
    public static final int item_notice2 = R.id.item_notice2;
    public static final int item_notice3 = R.id.item_notice3;
    public static final int item_orderRecord_orderDetail_enterTime;
    public static final int item_orderRecord_orderDetail_leaveTime;
    public static final int item_orderRecord_orderDetail_licensePlateNumber;
    public static final int item_orderRecord_orderDetail_orderNumber;
    public static final int item_orderRecord_orderDetail_parkingLotName;
    public static final int item_order_number = R.id.item_order_number;
    public static final int item_paymentPreview_washCarProgram = R.id.item_paymentPreview_washCarProgram;
    public static final int item_select_wash_car_ticket = R.id.item_select_wash_car_ticket;
    public static final int item_single_ticket = R.id.item_single_ticket;
    public static final int item_time = R.id.item_time;
    /**
     * If this id serves as a key for View.setTag(int, Object), the platform requires an
     * application resource id. Any int whose top byte is below 0x02 throws
     * IllegalArgumentException. An id from R.id passes that check, so the key must stay a
     * generated id and not a hand-picked number.
     */
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    /**
     * The three feature ids are looked up individually. Code should not derive one from another by
     * arithmetic, because the build may renumber them.
     */
    public static final int item_transfer_instruction_feature1 = R.id.item_transfer_instruction_feature1;
    public static final int item_transfer_instruction_feature2 = R.id.item_transfer_instruction_feature2;
    public static final int item_transfer_instruction_feature3 = R.id.item_transfer_instruction_feature3;
    public static final int item_warranty_detail = R.id.item_warranty_detail;
    public static final int item_warranty_items = R.id.item_warranty_items;
    public static final int item_wash_car_ticket_guarantee = R.id.item_wash_car_ticket_guarantee;
    public static final int item_wash_car_ticket_info = R.id.item_wash_car_ticket_info;
    public static final int item_wash_car_ticket_info1 = R.id.item_wash_car_ticket_info1;
    /**
     * The four intro feature ids are separate resource ids. Code must not count on their values
     * being adjacent or in name order.
     */
    public static final int item_wash_car_ticket_intro_feature1 = R.id.item_wash_car_ticket_intro_feature1;
    public static final int item_wash_car_ticket_intro_feature2 = R.id.item_wash_car_ticket_intro_feature2;
    public static final int item_wash_car_ticket_intro_feature3 = R.id.item_wash_car_ticket_intro_feature3;
    public static final int item_wash_car_ticket_intro_feature4 = R.id.item_wash_car_ticket_intro_feature4;
    /**
     * notice1 to notice8 are eight independent ids. Code must refer to each constant by name,
     * because their numbers are not guaranteed to be consecutive. For example, notice1 + 3 need
     * not equal notice4.
     */
    public static final int item_wash_car_ticket_notice1 = R.id.item_wash_car_ticket_notice1;
    public static final int item_wash_car_ticket_notice2 = R.id.item_wash_car_ticket_notice2;
    public static final int item_wash_car_ticket_notice3 = R.id.item_wash_car_ticket_notice3;
    public static final int item_wash_car_ticket_notice4 = R.id.item_wash_car_ticket_notice4;
    public static final int item_wash_car_ticket_notice5 = R.id.item_wash_car_ticket_notice5;
    public static final int item_wash_car_ticket_notice6 = R.id.item_wash_car_ticket_notice6;
    public static final int item_wash_car_ticket_notice7 = R.id.item_wash_car_ticket_notice7;
    public static final int item_wash_car_ticket_notice8 = R.id.item_wash_car_ticket_notice8;
    /**
     * The two type intro ids are separate constants whose values the build assigns independently.
     */
    public static final int item_wash_car_ticket_type_intro1 = R.id.item_wash_car_ticket_type_intro1;
    public static final int item_wash_car_ticket_type_intro2 = R.id.item_wash_car_ticket_type_intro2;
    public static final int iv_addPaymentInfoResult_icon = R.id.iv_addPaymentInfoResult_icon;
    public static final int iv_addPaymentInfo_validationFee_icon = R.id.iv_addPaymentInfo_validationFee_icon;
    public static final int iv_addSuggestedPhoto_add = R.id.iv_addSuggestedPhoto_add;
    public static final int iv_addSuggestedPhoto_cropping = R.id.iv_addSuggestedPhoto_cropping;
    public static final int iv_advertising = R.id.iv_advertising;
    public static final int iv_area = R.id.iv_area;
    public static final int iv_arrived = R.id.iv_arrived;
    public static final int iv_arrow;
    public static final int iv_attractionCollection_cover;
    public static final int iv_attractionMarker_bg;
    /**
     * The five star ids, one per rating step, are separate constants and not a numeric range. Code
     * that maps a rating of 1 to 5 onto them must use an explicit list in this order rather than
     * star1 + (rating - 1).
     */
    public static final int iv_attractionRatingView_star1 = R.id.iv_attractionRatingView_star1;
    public static final int iv_attractionRatingView_star2 = R.id.iv_attractionRatingView_star2;
    public static final int iv_attractionRatingView_star3 = R.id.iv_attractionRatingView_star3;
    public static final int iv_attractionRatingView_star4 = R.id.iv_attractionRatingView_star4;
    public static final int iv_attractionRatingView_star5 = R.id.iv_attractionRatingView_star5;
    public static final int iv_attraction_addComment_avatar;
    public static final int iv_attraction_album_photo;
    public static final int iv_attraction_bottomSheet_coverPhoto;
    public static final int iv_attraction_comment_avatar;
    public static final int iv_attraction_list_info;
    public static final int iv_attraction_list_navigation;
    public static final int iv_attraction_list_photo;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_badge_bg = R.id.iv_badge_bg;
    public static final int iv_banner = R.id.iv_banner;
    public static final int iv_barcode = R.id.iv_barcode;
    public static final int iv_bind_payment = R.id.iv_bind_payment;
    public static final int iv_bonus = R.id.iv_bonus;
    public static final int iv_bonusPager_emptyHint_icon = R.id.iv_bonusPager_emptyHint_icon;
    public static final int iv_bonus_avatar = R.id.iv_bonus_avatar;
    public static final int iv_bonus_bonusIcon = R.id.iv_bonus_bonusIcon;
    public static final int iv_bonus_point = R.id.iv_bonus_point;
    public static final int iv_bottomDialog_iconText_icon;
    public static final int iv_buy_date = R.id.iv_buy_date;
    public static final int iv_campaignList_thumbnail;
    public static final int iv_carCheckedIcon_icon = R.id.iv_carCheckedIcon_icon;
    public static final int iv_carCollection_cover;
    public static final int iv_carEnsuredIcon_icon = R.id.iv_carEnsuredIcon_icon;
    public static final int iv_carFilter_brandSeries_cancel = R.id.iv_carFilter_brandSeries_cancel;
    public static final int iv_carFilter_budgetRange_cancel = R.id.iv_carFilter_budgetRange_cancel;
    public static final int iv_carFilter_category_cancel = R.id.iv_carFilter_category_cancel;
    public static final int iv_carFilter_category_icon = R.id.iv_carFilter_category_icon;
    public static final int iv_carFilter_displacement_cancel = R.id.iv_carFilter_displacement_cancel;
    public static final int iv_carFilter_selectBrandSeries_arrow = R.id.iv_carFilter_selectBrandSeries_arrow;
    public static final int iv_carFilter_selectBrand_arrow = R.id.iv_carFilter_selectBrand_arrow;
    public static final int iv_carFilter_selectDisplacement_arrow = R.id.iv_carFilter_selectDisplacement_arrow;
    public static final int iv_carFootprintChart_fueling_icon = R.id.iv_carFootprintChart_fueling_icon;
    public static final int iv_carFootprintChart_item_icon;
    public static final int iv_carFootprintChart_monthlyCost_averageFuelCost_background = R.id.iv_carFootprintChart_monthlyCost_averageFuelCost_background;
    public static final int iv_carFootprintChart_parking_icon = R.id.iv_carFootprintChart_parking_icon;
    public static final int iv_carFootprintChart_thisMonthRefresh = R.id.iv_carFootprintChart_thisMonthRefresh;
    public static final int iv_carFootprintChart_warranty_icon = R.id.iv_carFootprintChart_warranty_icon;
    public static final int iv_carFootprintChart_washCar_icon = R.id.iv_carFootprintChart_washCar_icon;
    public static final int iv_carFootprintList_placeholder_icon = R.id.iv_carFootprintList_placeholder_icon;
    public static final int iv_carFootprintList_type_icon;
    public static final int iv_carInfoStatus_releaseLater_hint = R.id.iv_carInfoStatus_releaseLater_hint;
    public static final int iv_carInfoStatus_releaseNow_hint = R.id.iv_carInfoStatus_releaseNow_hint;
    /**
     * The three photo ids are not guaranteed to be consecutive. Code must iterate over them
     * through an explicit list, not by adding an offset to photo1.
     */
    public static final int iv_carLog_photo1 = R.id.iv_carLog_photo1;
    public static final int iv_carLog_photo2 = R.id.iv_carLog_photo2;
    public static final int iv_carLog_photo3 = R.id.iv_carLog_photo3;
    public static final int iv_carMarketInfo_hint_bg = R.id.iv_carMarketInfo_hint_bg;
    /**
     * The five rank star ids follow the same rule as the rating stars: each is looked up by name,
     * and a 1 to 5 score must be mapped through an explicit list in star order.
     */
    public static final int iv_carRank_star1 = R.id.iv_carRank_star1;
    public static final int iv_carRank_star2 = R.id.iv_carRank_star2;
    public static final int iv_carRank_star3 = R.id.iv_carRank_star3;
    public static final int iv_carRank_star4 = R.id.iv_carRank_star4;
    public static final int iv_carRank_star5 = R.id.iv_carRank_star5;
    public static final int iv_carRecommendation_photo = R.id.iv_carRecommendation_photo;
    public static final int iv_carReservationList_bg_date = R.id.iv_carReservationList_bg_date;
    public static final int iv_carReservationList_bg_time = R.id.iv_carReservationList_bg_time;
    public static final int iv_carReservationList_carPhoto = R.id.iv_carReservationList_carPhoto;
    public static final int iv_carReservationList_hint = R.id.iv_carReservationList_hint;
    public static final int iv_carReservationList_order_chatBubble = R.id.iv_carReservationList_order_chatBubble;
    public static final int iv_carReservationList_userPhoto = R.id.iv_carReservationList_userPhoto;
    public static final int iv_carReservationList_userType_chatBubble = R.id.iv_carReservationList_userType_chatBubble;
    /**
     * The additional service icon ids are independent resource ids. Code must refer to each by its
     * own constant, because numbering in the names says nothing about the values.
     */
    public static final int iv_carTradeIntro_additionalService_icon1 = R.id.iv_carTradeIntro_additionalService_icon1;
    public static final int iv_carTradeIntro_additionalService_icon2 = R.id.iv_carTradeIntro_additionalService_icon2;
    public static final int iv_carTradeIntro_additionalService_icon3 = R.id.iv_carTradeIntro_additionalService_icon3;
    public static final int iv_carTradeIntro_additionalService_icon4 = R.id.iv_carTradeIntro_additionalService_icon4;
    public static final int iv_carTradeIntro_additionalService_icon6 = R.id.iv_carTradeIntro_additionalService_icon6;
    /**
     * The feature icon ids are distinct resource ids that the build assigns independently. The
     * digits in the names do not correspond to any arithmetic relation between the values.
     */
    public static final int iv_carTradeIntro_feature_feature1_icon1 = R.id.iv_carTradeIntro_feature_feature1_icon1;
    public static final int iv_carTradeIntro_feature_feature1_icon2 = R.id.iv_carTradeIntro_feature_feature1_icon2;
    public static final int iv_carTradeIntro_feature_feature1_icon3 = R.id.iv_carTradeIntro_feature_feature1_icon3;
    public static final int iv_carTradeIntro_feature_feature1_notice = R.id.iv_carTradeIntro_feature_feature1_notice;
    public static final int iv_carTradeIntro_feature_feature2_icon2 = R.id.iv_carTradeIntro_feature_feature2_icon2;
    public static final int iv_carTradeIntro_feature_feature3_hint_icon = R.id.iv_carTradeIntro_feature_feature3_hint_icon;
    public static final int iv_carTradeIntro_feature_feature3_icon1 = R.id.iv_carTradeIntro_feature_feature3_icon1;
    public static final int iv_carTradeIntro_feature_feature3_icon2 = R.id.iv_carTradeIntro_feature_feature3_icon2;
    public static final int iv_carTradeIntro_feature_feature4_icon2 = R.id.iv_carTradeIntro_feature_feature4_icon2;
    public static final int iv_carTradeIntro_notice_close;
    public static final int iv_carTradeIntro_queryPrice_feature1 = R.id.iv_carTradeIntro_queryPrice_feature1;

/**
 * Holds one int id per view. Names sort in plain character-code order: capitals come before the
 * underscore, and the underscore before small letters. So iv_carTradeIntro_* (capital T) comes
 * before iv_car_info_* (underscore), and iv_homePreferenceType_icon comes before
 * iv_home_announcement_icon. The values rise with that order. A name added out of place would
 * break the one-step-per-line run.
 */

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

// View ID constants used for UI layout lookups.
    /**
     * Fields with an initializer are compile-time constants, so javac copies their values straight
     * into every class that reads them. After changing a number here, recompile every class that
     * uses it, or that class keeps the old value. Because they are constants, they can also serve
     * as switch case labels, and a switch with two labels of equal value does not compile, so each
     * number has to stay distinct from the others.
     */
    public static final int ll_car_added_bottomDialog = 2131363826;
    public static final int ll_collection_collectionType;
    public static final int ll_container = 2131363828;
    public static final int ll_customInput;
    public static final int ll_dialPhoneConfirmation_bottomDialog = 2131363830;
    public static final int ll_features = 2131363831;
    public static final int ll_infoView = 2131363832;
    public static final int ll_logoutConfirmation_bottomDialog = 2131363833;
    public static final int ll_no_order;
    public static final int ll_payment_type;
    public static final int ll_photoAction_bottomDialog = 2131363836;
    public static final int ll_photoSource_bottomDialog = 2131363837;
    public static final int ll_sign_in_mission_info = 2131363838;
    public static final int ll_simpleBottomDialog = 2131363839;
    public static final int ll_step = 2131363840;
    public static final int ll_warrantyPlanDetail_content;
    public static final int ll_washCarSubscription_hint;
    public static final int ll_washCarSubscription_plan;
    public static final int loadingPage;
    public static final int loadingPage_loading_text = 2131363845;
    public static final int loadingPage_progressBar = 2131363846;
    public static final int location_picker_exit = 2131363847;
    public static final int login_container = 2131363848;
    public static final int longBtn_button = 2131363849;
    public static final int main_bottomNavigationView;
    public static final int main_container = 2131363851;
    public static final int main_root;
    public static final int maintenancePlantList_container = 2131363853;
    public static final int maintenancePlant_container = 2131363854;
    public static final int manageMyCreditCard_container = 2131363855;
    public static final int mapView_attraction;
    public static final int mapView_confirmReservation = 2131363857;
    public static final int mapView_confirmWarranty = 2131363858;
    public static final int mapView_gasStation;
    public static final int mapView_parkingLot;
    public static final int mapView_speedDetection;
    public static final int mapView_travelGroupMap;
    public static final int map_view;
    public static final int masked = 2131363864;
    /**
     * Initialized values rise by one from one declaration to the next, in name order. For example,
     * material_clock_display is 2131363865 and material_clock_face, declared next, is 2131363866.
     * Putting a new name between two existing ones while keeping that order means renumbering
     * every field after it.
     */
    public static final int material_clock_display = 2131363865;
    public static final int material_clock_face = 2131363866;
    public static final int material_clock_hand = 2131363867;
    public static final int material_clock_period_am_button = 2131363868;
    public static final int material_clock_period_pm_button = 2131363869;
    public static final int material_clock_period_toggle = 2131363870;
    public static final int material_hour_text_input = 2131363871;
    public static final int material_hour_tv = 2131363872;
    public static final int material_label = 2131363873;
    public static final int material_minute_text_input = 2131363874;
    public static final int material_minute_tv = 2131363875;
    public static final int material_textinput_timepicker = 2131363876;
    public static final int material_timepicker_cancel_button = 2131363877;
    public static final int material_timepicker_container = 2131363878;
    public static final int material_timepicker_edit_text = 2131363879;
    public static final int material_timepicker_mode_button = 2131363880;
    public static final int material_timepicker_ok_button = 2131363881;
    public static final int material_timepicker_view = 2131363882;
    public static final int material_value_index = 2131363883;
    /**
     * mech1 to mech3 and mechInfo1 to mechInfo3 are six separate constants, 2131363884 to
     * 2131363889, not an array. Code that walks over them has to name each field itself.
     */
    public static final int mech1 = 2131363884;
    public static final int mech2 = 2131363885;
    public static final int mech3 = 2131363886;
    public static final int mechInfo1 = 2131363887;
    public static final int mechInfo2 = 2131363888;
    public static final int mechInfo3 = 2131363889;
    public static final int media_actions = 2131363890;
    public static final int media_controller_compat_view_tag = 2131363891;
    public static final int memberCard_container = 2131363892;
    public static final int memberOnly_container = 2131363893;
    public static final int member_container = 2131363894;
    /**
     * menuItem_0 and menuItem_1 count from zero, while mech1 and outside1 count from one. An index
     * taken from one group cannot be reused for another without shifting it.
     */
    public static final int menuItem_0 = 2131363895;
    public static final int menuItem_1 = 2131363896;
    public static final int message = 2131363897;
    public static final int middle = 2131363898;
    public static final int mini = 2131363899;
    public static final int mobileSecretary_container = 2131363900;
    public static final int month_grid = 2131363901;
    public static final int month_navigation_bar = 2131363902;
    public static final int month_navigation_fragment_toggle = 2131363903;
    public static final int month_navigation_next = 2131363904;
    public static final int month_navigation_previous = 2131363905;
    public static final int month_title = 2131363906;
    public static final int moreTab_container = 2131363907;
    public static final int motion_base = 2131363908;
    public static final int mtrl_anchor_parent = 2131363909;
    public static final int mtrl_calendar_day_selector_frame = 2131363910;
    public static final int mtrl_calendar_days_of_week = 2131363911;
    public static final int mtrl_calendar_frame = 2131363912;
    public static final int mtrl_calendar_main_pane = 2131363913;
    public static final int mtrl_calendar_months = 2131363914;
    public static final int mtrl_calendar_selection_frame = 2131363915;
    public static final int mtrl_calendar_text_input_frame = 2131363916;
    public static final int mtrl_calendar_year_selector_frame = 2131363917;
    public static final int mtrl_card_checked_layer_id = 2131363918;
    public static final int mtrl_child_content_container = 2131363919;
    public static final int mtrl_internal_children_alpha_tag = 2131363920;
    public static final int mtrl_motion_snapshot_view = 2131363921;
    public static final int mtrl_picker_fullscreen = 2131363922;
    public static final int mtrl_picker_header = 2131363923;
    public static final int mtrl_picker_header_selection_text = 2131363924;
    public static final int mtrl_picker_header_title_and_selection = 2131363925;
    public static final int mtrl_picker_header_toggle = 2131363926;
    public static final int mtrl_picker_text_input_date = 2131363927;
    public static final int mtrl_picker_text_input_range_end = 2131363928;
    public static final int mtrl_picker_text_input_range_start = 2131363929;
    public static final int mtrl_picker_title_text = 2131363930;
    public static final int mtrl_view_tag_bottom_padding = 2131363931;
    public static final int multiply = 2131363932;
    public static final int myWashCarTicketInfo_container = 2131363933;
    public static final int navView_main = 2131363934;
    public static final int navigation_bar_item_icon_view = 2131363935;
    public static final int navigation_bar_item_labels_group = 2131363936;
    public static final int navigation_bar_item_large_label_view = 2131363937;
    public static final int navigation_bar_item_small_label_view = 2131363938;
    public static final int navigation_header_container = 2131363939;
    public static final int ncv_carLogPhoto = 2131363940;
    public static final int ncv_pickPhoto = 2131363941;
    public static final int ncv_selection = 2131363942;
    public static final int never = 2131363943;
    public static final int never_display = 2131363944;
    public static final int newsDetail_container = 2131363945;
    public static final int news_container = 2131363946;
    public static final int noScroll = 2131363947;
    public static final int none = 2131363948;
    public static final int normal = 2131363949;
    public static final int notice_view = 2131363950;
    public static final int notification_background = 2131363951;
    public static final int notification_container = 2131363952;
    public static final int notification_main_column = 2131363953;
    public static final int notification_main_column_container = 2131363954;
    public static final int np_select_day = 2131363955;
    public static final int np_select_month = 2131363956;
    public static final int np_select_year = 2131363957;
    public static final int nsv_attraction_contact = 2131363958;
    public static final int nsv_attraction_feature = 2131363959;
    public static final int nsv_carList = 2131363960;
    public static final int nsv_carTradeIntro_step = 2131363961;
    public static final int nsv_cards_and_discount = 2131363962;
    public static final int nsv_confirmWashCar = 2131363963;
    public static final int nsv_defaultService = 2131363964;
    public static final int nsv_editQuickAction = 2131363965;
    public static final int nsv_findCar = 2131363966;
    public static final int nsv_findCarInfo = 2131363967;
    public static final int nsv_home = 2131363968;
    public static final int nsv_nsvWashCarSubscription_service = 2131363969;
    public static final int nsv_pickPayment = 2131363970;
    public static final int nsv_pickWashCarService = 2131363971;
    public static final int nsv_privateTourPackageDetail = 2131363972;
    public static final int nsv_queryResult = 2131363973;
    public static final int nsv_tourPackageDetail = 2131363974;
    public static final int nsv_travelGroupList = 2131363975;
    public static final int nsv_travelGroupMemberList = 2131363976;
    public static final int nsv_washCarGuide = 2131363977;
    public static final int nsv_washCarInfo_feature = 2131363978;
    public static final int nsv_washCarInfo_program = 2131363979;
    public static final int nsv_washCarIntro_plantList = 2131363980;
    public static final int nsv_washCarIntro_step = 2131363981;
    public static final int nsv_washCarSubscription_feature = 2131363982;
    public static final int nsv_washCarSubscription_subscription = 2131363983;
    public static final int nsv_washCar_hintBottomSheet = 2131363984;
    public static final int nsv_weather = 2131363985;
    public static final int nv_hint = 2131363986;
    public static final int nv_notice = 2131363987;
    public static final int off = 2131363988;
    public static final int offlinePay_container = 2131363989;
    public static final int on = 2131363990;
    public static final int onTouch = 2131363991;
    public static final int one = 2131363992;
    public static final int open_graph = 2131363993;
    public static final int orderRecord_container = 2131363994;
    public static final int outline = 2131363995;
    /**
     * outside1 to outside3 and outsideInfo1 to outsideInfo3 follow the same pattern as the mech
     * fields above, running from 2131363996 to 2131364001.
     */
    public static final int outside1 = 2131363996;
    public static final int outside2 = 2131363997;
    public static final int outside3 = 2131363998;
    public static final int outsideInfo1 = 2131363999;
    public static final int outsideInfo2 = 2131364000;
    public static final int outsideInfo3 = 2131364001;
    public static final int outward = 2131364002;
    public static final int oval = 2131364003;
    public static final int packed = 2131364004;
    public static final int page = 2131364005;
    public static final int parallax = 2131364006;
    public static final int parent = 2131364007;
    public static final int parentPanel = 2131364008;
    public static final int parentRelative = 2131364009;
    public static final int parent_matrix = 2131364010;
    public static final int parkingLotFilter_container = 2131364011;
    public static final int parkingLotList_container = 2131364012;
    public static final int parkingLot_container = 2131364013;
    public static final int parkingOrderPayUp_container = 2131364014;
    public static final int parkingOrderPayment_container = 2131364015;
    public static final int parkingSet_container = 2131364016;
    public static final int password_toggle = 2131364017;
    public static final int path = 2131364018;
    public static final int pathRelative = 2131364019;
    public static final int paymentConfig_container = 2131364020;
    public static final int paymentRecord_container = 2131364021;
    public static final int pb_carFootprintChart_fueling;
    public static final int pb_carFootprintChart_parking;
    public static final int pb_carFootprintChart_warranty;
    public static final int pb_carFootprintChart_washCar;
    public static final int pdfView_pdfViewer;
    public static final int pdfViewer_container = 2131364027;
    public static final int peekHeight = 2131364028;
    public static final int percent = 2131364029;
    public static final int photoView_image;
    public static final int pin = 2131364031;
    public static final int pip_video_view = 2131364032;
    public static final int position = 2131364033;
    public static final int postLayout = 2131364034;
    public static final int profile_container = 2131364035;
    public static final int progress_bar = 2131364036;
    public static final int progress_circular = 2131364037;
    public static final int progress_horizontal = 2131364038;
    public static final int publicSeekCarList_container = 2131364039;
    public static final int publish_container = 2131364040;
    public static final int pull_out = 2131364041;
    public static final int query_price_container = 2131364042;
    public static final int radio = 2131364043;
    public static final int ratio = 2131364044;
    public static final int rb_all_bonus = 2131364045;
    public static final int rb_carFilter_selection = 2131364046;
    public static final int rb_check = 2131364047;
    public static final int rb_couponPayment_input;
    public static final int rb_couponPayment_none;
    public static final int rb_couponPayment_select;
    public static final int rb_couponPayment_use;
    public static final int rb_credit_card = 2131364052;
    public static final int rb_input_bonus;
    public static final int rb_input_payment = 2131364054;
    public static final int rb_invoiceConfig_citizenCode;
    public static final int rb_invoiceConfig_company;
    public static final int rb_invoiceConfig_donationCode;
    public static final int rb_invoiceConfig_member;
    public static final int rb_invoiceConfig_phoneCode;
    public static final int rb_is_default;
    public static final int rb_max_bonus;
    public static final int rb_meetingLocation = 2131364062;
    public static final int rb_not_use_bonus = 2131364063;
    public static final int rb_offline_pay;
    public static final int rb_orderRecord_creditCard;
    public static final int rb_parkingLotFilter_lotType_flat;
    public static final int rb_parkingLotFilter_lotType_mechanical;
    public static final int rb_parkingLotFilter_paymentType_auto;
    public static final int rb_payment_text_creditCard;
    public static final int rb_payment_text_mobilePayment;
    public static final int rb_radio_selection;
    public static final int rb_simpleGarage;
    public static final int rb_ticket = 2131364073;
    public static final int rb_use_bonus = 2131364074;
    public static final int rb_validCoupon_useCoupon = 2131364075;
    public static final int receipt_container = 2131364076;
    public static final int rectangle = 2131364077;
    public static final int rectangleHorizontalOnly = 2131364078;
    public static final int rectangleVerticalOnly = 2131364079;
    public static final int rectangles = 2131364080;
    public static final int recyclerViewAvailableFolder = 2131364081;
    public static final int recyclerViewAvailableRoom = 2131364082;
    public static final int recyclerViewTags = 2131364083;
    public static final int redeemCoupon_container = 2131364084;
    public static final int redeemSuccess_container = 2131364085;
    public static final int reverseSawtooth = 2131364086;
    public static final int right = 2131364087;
    public static final int rightToLeft = 2131364088;
    public static final int right_icon = 2131364089;
    public static final int right_side = 2131364090;
    public static final int rl_findCarInfo_comingSoon = 2131364091;
    public static final int roadAssistance_container = 2131364092;
    public static final int roadsideAssistance_container = 2131364093;
    public static final int rounded = 2131364094;
    public static final int row_index_key = 2131364095;
    public static final int rv_attraction_album;
    public static final int rv_attraction_comment;
    public static final int rv_attraction_list;
    public static final int rv_bonusPager = 2131364099;
    public static final int rv_bonus_discount = 2131364100;
    public static final int rv_campaignList;
    public static final int rv_carFilter_selection = 2131364102;
    public static final int rv_carFootprintChart;
    public static final int rv_carFootprintList;
    public static final int rv_carLogList = 2131364105;
    public static final int rv_carLogPhoto_condition = 2131364106;
    public static final int rv_carLogPhoto_milage = 2131364107;
    public static final int rv_carLogPhoto_repairment = 2131364108;
    public static final int rv_carLog_info = 2131364109;
    public static final int rv_carRecommendation = 2131364110;
    public static final int rv_carReservationList = 2131364111;
    public static final int rv_carTradeIntro_step;
    public static final int rv_car_list_cars = 2131364113;
    public static final int rv_car_list_icons = 2131364114;
    public static final int rv_car_list_picture = 2131364115;
    public static final int rv_cards = 2131364116;
    public static final int rv_cars = 2131364117;
    public static final int rv_city = 2131364118;
    public static final int rv_collection;
    public static final int rv_confirmWashCar_coupon = 2131364120;
    public static final int rv_confirmWashCar_payment = 2131364121;
    public static final int rv_couponPager = 2131364122;
    public static final int rv_credit_card;
    public static final int rv_defaultService_activeService;
    public static final int rv_defaultService_inactiveService;
    public static final int rv_editQuickAction_custom;
    public static final int rv_editQuickAction_member;
    public static final int rv_editQuickAction_mobileSecretary;
    public static final int rv_editQuickAction_washCar;
    public static final int rv_garage = 2131364130;
    public static final int rv_gasStationList;
    public static final int rv_gift_voucher;
    public static final int rv_home_quickAction_custom;
    public static final int rv_maintenancePlantList = 2131364134;
    public static final int rv_maintenanceService;
    public static final int rv_multiSelection = 2131364136;
    public static final int rv_my_car;
    public static final int rv_my_wash_car_ticket = 2131364138;
    public static final int rv_my_wash_car_ticket_info = 2131364139;
    public static final int rv_news = 2131364140;
    public static final int rv_notification = 2131364141;
    public static final int rv_orderRecord_parking;
    public static final int rv_orderRecord_paymentMethod;
    public static final int rv_orderRecord_warranty;
    public static final int rv_orderRecord_washCar;
    public static final int rv_order_completed;
    public static final int rv_order_refund;
    public static final int rv_order_un_completed;
    public static final int rv_parking;
    public static final int rv_parkingLotList;
    public static final int rv_paymentConfig_creditCard = 2131364151;
    public static final int rv_paymentHint_creditCard;
    public static final int rv_paymentRecordPager = 2131364153;
    public static final int rv_pickCreditCard_creditCard;
    public static final int rv_pickMeetingDate = 2131364155;
    public static final int rv_pickMeetingLocation = 2131364156;
    public static final int rv_pickMeetingTime = 2131364157;
    public static final int rv_pickPayment_coupon;
    public static final int rv_pickPayment_payment;
    public static final int rv_pickPhoto_other = 2131364160;
    public static final int rv_pickPhoto_suggestion = 2131364161;
    public static final int rv_pickSubscriptionPlan_washCarService;
    public static final int rv_pickWashCarService_washCarService;
    public static final int rv_plantRecommendation = 2131364164;
    public static final int rv_privateTourPackageDetail;
    public static final int rv_program = 2131364166;
    public static final int rv_publicSeekCarList = 2131364167;
    public static final int rv_publish_info = 2131364168;
    public static final int rv_publish_location = 2131364169;
    public static final int rv_receipt;
    public static final int rv_receiptDetail_item;
    public static final int rv_roadTraffic;
    public static final int rv_roadTraffic_type;
    public static final int rv_search_hint = 2131364174;
    public static final int rv_search_result = 2131364175;
    public static final int rv_seekCarList = 2131364176;
    public static final int rv_selectCarCondition = 2131364177;
    public static final int rv_selectUserCar = 2131364178;
    public static final int rv_selection = 2131364179;
    public static final int rv_set_payment;
    public static final int rv_sign_in_mission = 2131364181;
    public static final int rv_simpleGarage;
    public static final int rv_step;
    public static final int rv_ticket = 2131364184;
    public static final int rv_tourPackage;
    public static final int rv_tourPackageDay;
    public static final int rv_tourPackageDetail;
    public static final int rv_transfer_record = 2131364188;
    public static final int rv_travelGroupList_groupJoined;
    public static final int rv_travelGroupList_groupOwner;
    public static final int rv_travelGroupMemberList_member;
    public static final int rv_warrantyDetail_item = 2131364192;
    public static final int rv_warrantyPlanList;
    public static final int rv_warrantyReservationList = 2131364194;
    public static final int rv_washCarDiagram_step;
    public static final int rv_washCarGuide;
    public static final int rv_washCarIntro_feature;
    public static final int rv_washCarIntro_hint;
    public static final int rv_washCarIntro_plantList;
    public static final int rv_washCarIntro_program;
    public static final int rv_washCarIntro_step;
    public static final int rv_washCarPlantList = 2131364202;
    public static final int rv_washCarStep_step;
    public static final int rv_washCarSubscription_feature;
    public static final int rv_washCarSubscription_service;
    public static final int rv_washCarSubscription_step;
    public static final int rv_washCarSubscription_subscription_active;
    public static final int rv_washCarSubscription_subscription_expired;
    public static final int rv_washCar_hintBottomSheet_hint;
    public static final int rv_washCar_program;
    public static final int rv_wash_car = 2131364211;
    public static final int rv_wash_car_ticket = 2131364212;
    public static final int rv_weather_7Day;
    public static final int rv_weather_filterDistrict;
    public static final int rv_weather_today;
    public static final int rv_wishCarList = 2131364216;
    public static final int rv_zone_selection = 2131364217;
    public static final int satellite = 2131364218;
    public static final int save_non_transition_alpha = 2131364219;
    public static final int save_overlay_view = 2131364220;
    public static final int sawtooth = 2131364221;
    public static final int scale = 2131364222;
    public static final int screen = 2131364223;
    public static final int scroll = 2131364224;
    public static final int scrollIndicatorDown = 2131364225;
    public static final int scrollIndicatorUp = 2131364226;
    public static final int scrollView = 2131364227;
    public static final int scrollView2 = 2131364228;
    public static final int scrollable = 2131364229;
    public static final int search_badge = 2131364230;
    public static final int search_bar = 2131364231;
    public static final int search_button = 2131364232;
    public static final int search_close_btn = 2131364233;
    public static final int search_container = 2131364234;
    public static final int search_edit_frame = 2131364235;
    public static final int search_go_btn = 2131364236;
    public static final int search_mag_icon = 2131364237;
    public static final int search_plate = 2131364238;
    public static final int search_root = 2131364239;
    public static final int search_src_text = 2131364240;
    public static final int search_voice_btn = 2131364241;
    public static final int seekCarList_container = 2131364242;
    public static final int seekCar_container = 2131364243;
    public static final int selectSingleWashCarTicket_container = 2131364244;
    public static final int selectWashCarTicket_container = 2131364245;
    public static final int selectYear_container = 2131364246;
    public static final int select_dialog_listview = 2131364247;
    public static final int selected = 2131364248;
    public static final int selection_container = 2131364249;
    public static final int selection_type = 2131364250;
    public static final int setParkingDefaultPayment_container = 2131364251;
    public static final int setWashCarPlantDefaultPayment_container = 2131364252;
    public static final int shapeableImageView = 2131364253;
    public static final int shortcut = 2131364254;
    public static final int showCustom = 2131364255;
    public static final int showHome = 2131364256;
    public static final int showTitle = 2131364257;
    public static final int signInMission_container = 2131364258;
    public static final int sin = 2131364259;
    public static final int skipCollapsed = 2131364260;
    public static final int sl_bonus = 2131364261;
    public static final int sl_campaignList;
    public static final int sl_carFootprintList;
    public static final int sl_carList = 2131364264;
    public static final int sl_carLogList = 2131364265;
    public static final int sl_carReservationList = 2131364266;
    public static final int sl_collection;
    public static final int sl_coupon = 2131364268;
    public static final int sl_defaultService;
    public static final int sl_garage = 2131364270;
    public static final int sl_gasStationList;
    public static final int sl_maintenancePlantList = 2131364272;
    public static final int sl_news = 2131364273;
    public static final int sl_notification = 2131364274;
    public static final int sl_parkingLotList;
    public static final int sl_paymentRecord = 2131364276;
    public static final int sl_publicSeekCarList = 2131364277;
    public static final int sl_receipt;
    public static final int sl_roadTraffic;
    /**
     * The largest value shown, 2131364280, is about sixteen million below Integer.MAX_VALUE
     * (2147483647). Continuing the sequence by one per field therefore stays within int range
     * without wrapping negative.
     */
    public static final int sl_seekCarList = 2131364280;
    public static final int sl_tourPackage;
    public static final int sl_travelGroupList;
    public static final int sl_warrantyPlanList;
    public static final int sl_washCarIntro_plantList;

/*
 * View resource ID constants.
 */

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

// View resource ID constants for car, gas station and home screen views.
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

// View resource id constants for home, labels, invoices, maintenance plants, orders and payments.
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

/**
 * Holds one int per view name, each prefixed tv_ and grouped by screen name. Fields appear in
 * ASCII order of name, so capitals sort before underscore and underscore before lowercase.
 * Initialized values rise with that order.
 */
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


// View ID constants for the app's layouts.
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

// View resource ID constants.

    /**
     * Each field here is a blank static final. It has no initializer and gets its one value in the
     * static block below. Java rejects a blank final that is assigned twice or never, so a name
     * added here needs exactly one assignment below, and a removed assignment means removing the
     * name too.
     */

    static {
        // The static block runs once, when ViewIds is first initialized, and the first read of any
        // field triggers that. Nothing else in this class runs before it, so a caller never sees a
        // field still at its default of zero.
        abl_attraction_bottomSheet = 2131361814;
        // The values rise strictly from top to bottom and none repeats, so each name maps to its
        // own view. Two equal values would make two names resolve to the same view.
        actv_carFootprintChart_timeInterval_end = 2131361871;
        actv_carFootprintChart_timeInterval_start = 2131361872;
        actv_carFootprintFilter_timeInterval = 2131361873;
        actv_defaultService_license = 2131361875;
        actv_pickSubscriptionPlan_city = 2131361882;
        actv_pickSubscriptionPlan_washCarPlant = 2131361883;
        actv_pickWashCarService_city = 2131361884;
        actv_pickWashCarService_washCarPlant = 2131361885;
        actv_washCarIntro_plantList_city = 2131361886;
        actv_washCarIntro_plantList_district = 2131361887;
        // The five attractionRatingView fields are adjacent, running from 2131361916 through
        // 2131361920.
        attractionRatingView_attraction_addComment = 2131361916;
        attractionRatingView_attraction_bottomSheet = 2131361917;
        attractionRatingView_attraction_comment = 2131361918;
        attractionRatingView_attraction_list = 2131361919;
        attractionRatingView_attraction_simple_bottomSheet = 2131361920;
        barcodeView_scanReceipt = 2131361929;
        // The values stay well inside the int range. The largest one in this group, 2131362228,
        // leaves 2147483647 - 2131362228 = 16121419 below Integer.MAX_VALUE, so none wraps to a
        // negative number.
        btn_addCarFootprint_confirm = 2131362012;
        btn_addTravelGroupResult_groupNumber = 2131362021;
        btn_addTravelGroupResult_share = 2131362022;
        btn_addTravelGroupResult_showMap = 2131362023;
        // btn_add_car and btn_add_car2 are two distinct views, 2131362024 and 2131362025. The
        // trailing 2 is part of the name, not an index, and the same holds for btn_add_payment and
        // btn_add_payment2.
        btn_add_car = 2131362024;
        btn_add_car2 = 2131362025;
        btn_add_credit_card = 2131362026;
        btn_add_payment = 2131362027;
        btn_add_payment2 = 2131362028;
        btn_attraction_contact_call = 2131362029;
        btn_attraction_contact_navigation = 2131362030;
        btn_attraction_filter_confirm = 2131362031;
        btn_attraction_searchArea = 2131362032;
        btn_attraction_simple_bottomSheet_navigation_square = 2131362033;
        btn_back_to_order = 2131362034;
        btn_carFootprintChart_add = 2131362057;
        btn_carFootprintFilter_confirm = 2131362058;
        btn_carFootprintList_add = 2131362059;
        btn_carFootprintList_placeholder_add = 2131362060;
        btn_carTradeIntro_additionalService = 2131362083;
        btn_carTradeIntro_buyCar = 2131362084;
        btn_carTradeIntro_publicSeekCarList = 2131362085;
        btn_carTradeIntro_queryPrice = 2131362086;
        btn_carTradeIntro_seekCarList = 2131362087;
        btn_carTradeIntro_sellCar = 2131362088;
        btn_carTradeIntro_step_action = 2131362089;
        btn_check_bonus_points = 2131362108;
        btn_check_my_gift_voucher = 2131362110;
        btn_chooseProgram_choose = 2131362111;
        btn_confirm_pay = 2131362119;
        btn_confirm_payment = 2131362120;
        btn_continueSubscription_back = 2131362121;
        btn_continueSubscription_confirm = 2131362122;
        btn_couponPayment_receive = 2131362123;
        btn_createTravelGroup_create = 2131362125;
        // The three action buttons have adjacent values, 2131362126, 2131362127 and 2131362128,
        // and each is still looked up by its own name.
        btn_createWarrantyResult_action1 = 2131362126;
        btn_createWarrantyResult_action2 = 2131362127;
        btn_createWarrantyResult_action3 = 2131362128;
        btn_customInput_finish = 2131362130;
        btn_default_checked = 2131362134;
        btn_dialPhoneConfirmation_call = 2131362135;
        btn_dialPhoneConfirmation_cancel = 2131362136;
        btn_finish = 2131362147;
        btn_gasStationFilter_confirm = 2131362149;
        btn_gasStation_bottomSheet_call = 2131362150;
        btn_gasStation_bottomSheet_navigation = 2131362151;
        btn_gasStation_bottomSheet_navigation_square = 2131362152;
        btn_gasStation_searchArea = 2131362153;
        btn_go_to_parking_list = 2131362159;
        btn_home_garage_addCarFootprint = 2131362162;
        btn_home_plant_entry_navigate = 2131362163;
        btn_home_reserve = 2131362164;
        btn_home_valuation = 2131362165;
        // The six inputReceipt buttons run from 2131362166 through 2131362171, one per value.
        btn_inputReceipt_add = 2131362166;
        btn_inputReceipt_cost = 2131362167;
        btn_inputReceipt_date = 2131362168;
        btn_inputReceipt_number = 2131362169;
        btn_inputReceipt_randomCode = 2131362170;
        btn_inputReceipt_remark = 2131362171;
        btn_invoiceConfig_save = 2131362174;
        btn_joinTravelGroup_join = 2131362176;
        // The seven main_navView buttons run from 2131362188 through 2131362194, one per value.
        btn_main_navView_contactUs = 2131362188;
        btn_main_navView_garage = 2131362189;
        btn_main_navView_member = 2131362190;
        btn_main_navView_memberCard = 2131362191;
        btn_main_navView_memberOnly = 2131362192;
        btn_main_navView_more = 2131362193;
        btn_main_navView_notification = 2131362194;
        btn_memberCard_campaign = 2131362195;
        btn_member_campaignList = 2131362196;
        btn_member_redeemGiftVoucher = 2131362207;
        btn_member_signInTask = 2131362208;
        btn_navigation = 2131362219;
        btn_navigation_small = 2131362220;
        btn_next_step = 2131362221;
        // The seven orderRecord_parking buttons run from 2131362222 through 2131362228, one per
        // value.
        btn_orderRecord_parking_enterTime = 2131362222;
        btn_orderRecord_parking_leaveTime = 2131362223;
        btn_orderRecord_parking_licensePlateNumber = 2131362224;
        btn_orderRecord_parking_orderAmount = 2131362225;
        btn_orderRecord_parking_orderNumber = 2131362226;
        btn_orderRecord_parking_parkingLotName = 2131362227;
        btn_orderRecord_parking_receiptLink = 2131362228;
        btn_orderRecord_parking_totalAmount = 2131362230;
        btn_orderRecord_warranty_carBrandType = 2131362231;
        btn_orderRecord_warranty_discountAmount = 2131362232;
        btn_orderRecord_warranty_maintenancePlant = 2131362233;
        btn_orderRecord_warranty_orderAmount = 2131362234;
        btn_orderRecord_warranty_orderDate = 2131362235;
        btn_orderRecord_warranty_orderNumber = 2131362236;
        btn_orderRecord_warranty_receiptLink = 2131362237;
        btn_orderRecord_warranty_redeemBonusAmount = 2131362238;
        btn_orderRecord_warranty_reservation_enterTime = 2131362239;
        btn_orderRecord_warranty_totalAmount = 2131362241;
        btn_orderRecord_washCar_discountAmount = 2131362242;
        btn_orderRecord_washCar_orderDate = 2131362243;
        btn_orderRecord_washCar_orderNumber = 2131362244;
        btn_orderRecord_washCar_orderProject = 2131362245;
        btn_orderRecord_washCar_paymentType = 2131362246;
        btn_orderRecord_washCar_projectAmount = 2131362247;
        btn_orderRecord_washCar_receiptLink = 2131362248;
        btn_orderRecord_washCar_redeemBonusAmount = 2131362249;
        btn_orderRecord_washCar_totalAmount = 2131362251;
        btn_orderRecord_washCar_washCarTicketDiscountAmount = 2131362252;
        btn_parkingLotFilter_confirm = 2131362258;
        btn_parkingLot_bottomSheet_call = 2131362259;
        btn_parkingLot_bottomSheet_navigation = 2131362260;
        btn_parkingLot_bottomSheet_navigation_square = 2131362261;
        btn_parkingLot_searchArea = 2131362262;
        btn_paymentHint_action = 2131362265;
        btn_paymentHint_ignore = 2131362266;
        btn_payment_text_addCreditCard = 2131362268;
        btn_phone = 2131362269;
        btn_pickCreditCard_action = 2131362277;
        btn_pickPayment_confirm = 2131362278;
        btn_pickSubscriptionPlan_select = 2131362280;
        btn_pickWashCarService_fromWashCarIntro_back = 2131362281;
        btn_pickWashCarService_fromWashCarIntro_selectService = 2131362282;
        btn_pickWashCarService_ignore = 2131362283;
        btn_pickWashCarService_select = 2131362284;
        btn_pre_step = 2131362285;
        btn_prepare_wash_car = 2131362286;
        btn_privateTourPackageDetail_add = 2131362288;
        btn_redeem = 2131362295;
        btn_register_close = 2131362299;
        btn_register_login = 2131362300;
        btn_register_validatePhone = 2131362301;
        btn_retry = 2131362305;
        btn_scanReceipt_inputReceipt = 2131362307;
        btn_set_parking = 2131362318;
        btn_simpleGarage_addCar = 2131362323;
        btn_simpleGarage_emptyHint_addCar = 2131362324;
        btn_simpleGarage_nextStep = 2131362325;
        btn_simpleProfile_nextStep = 2131362326;
        btn_speedDetection_backgroundMode = 2131362327;
        btn_speedDetection_ignore = 2131362328;
        btn_speedDetection_setting = 2131362329;
        btn_subscriptionPreview_backToConfirmPage = 2131362332;
        btn_subscriptionPreview_confirmPayment = 2131362333;
        btn_tireInspectionDetail_reserveCarMaintenance = 2131362335;
        btn_tourConfig_resetTour = 2131362336;
        btn_tourConfig_viewTour = 2131362337;
        btn_tourPackageDay_add = 2131362338;
        btn_tourPackageDetail_add = 2131362339;
        btn_tourPackage_package = 2131362340;
        btn_tourPackage_tourPlatform = 2131362341;
        btn_travelGroupConfig_exitGroup = 2131362343;
        btn_travelGroupConfig_renameGroup = 2131362344;
        btn_travelGroupConfig_share = 2131362345;
        btn_travelGroupConfig_tour = 2131362346;
        btn_travelGroupList_createGroup = 2131362347;
        btn_travelGroupList_joinGroup = 2131362348;
        btn_travelGroupMap_bottomSheet_call = 2131362349;
        btn_travelGroupMap_bottomSheet_navigation = 2131362350;
        btn_travelGroupShare_groupNumber = 2131362351;
        btn_travelGroupShare_share = 2131362352;
        btn_use_gift_voucher = 2131362353;
        btn_viewTourAction_resetTour = 2131362357;
        btn_viewTourAction_viewTour = 2131362358;
        btn_warrantyPlanDetail_buy = 2131362361;
        btn_washCarDiagram_content_back = 2131362366;
        btn_washCarDiagram_content_feedback = 2131362367;
        btn_washCarGuide_finishAndBack = 2131362368;
        btn_washCarGuide_showWashCarPlantList = 2131362369;
        btn_washCarSubscription_feature_subscribe = 2131362375;
        btn_washCarSubscription_hint_subscribe = 2131362376;
        btn_washCarSubscription_service_subscribe = 2131362377;
        btn_washCarSubscription_subscription_subscribe = 2131362378;
        btn_washCar_hintBottomSheet_confirm = 2131362379;
        btn_wash_car_setting = 2131362380;
        cb_attractionCollection_collect = 2131362412;
        cb_attraction_filter_entertainment = 2131362413;
        cb_attraction_filter_restaurant = 2131362414;
        cb_attraction_filter_shopping = 2131362415;
        cb_carCollection_collect = 2131362416;
        cb_gasStationFilter_brand_cocosure = 2131362422;
        cb_gasStationFilter_brand_costco = 2131362423;
        cb_gasStationFilter_brand_cpc = 2131362424;
        cb_gasStationFilter_brand_formosa = 2131362425;
        cb_gasStationFilter_brand_ftc = 2131362426;
        cb_gasStationFilter_brand_npc = 2131362427;
        cb_gasStationFilter_brand_other = 2131362428;
        cb_gasStationFilter_brand_slc = 2131362429;
        cb_gasStationFilter_brand_smile = 2131362430;
        cb_gasStationFilter_brand_taiSugar = 2131362431;
        cb_gasStationFilter_fuelUpType_self = 2131362432;
        cb_gasStationFilter_operationType_direct = 2131362433;
        cb_gasStationFilter_operationType_franchise = 2131362434;
        cb_maintenanceCollection_collect = 2131362436;
        cb_payment_text_creditCard = 2131362441;
        cb_washCarPlantCollection_collect = 2131362447;
        cb_washCar_noRemind = 2131362449;
        ccl_carTradeIntro_tab_buyer = 2131362451;
        ccl_carTradeIntro_tab_seller = 2131362452;
        chart_carFootprintChart = 2131362465;
        chip_carFootprintFilter_fueling = 2131362473;
        chip_carFootprintFilter_parking = 2131362474;
        chip_carFootprintFilter_warranty = 2131362475;
        chip_carFootprintFilter_washCar = 2131362476;
        circleIv_washCarGuide_step = 2131362479;
        civ_attraction_bottomSheet_favorite = 2131362481;
        civ_attraction_bottomSheet_toolbar_favorite = 2131362482;
        civ_roadTraffic_type_freeway_icon = 2131362485;
        civ_stadiumTab = 2131362487;
        civ_washCarDiagram_vibration = 2131362488;
        civ_washCarDiagram_voice = 2131362489;
        cl_attraction_album_emptyHint = 2131362491;
        cl_attraction_comment_emptyHint = 2131362493;
        cl_attraction_contact_emptyHint = 2131362494;
        cl_attraction_feature_emptyHint = 2131362495;
        cl_attraction_simple_bottomSheet = 2131362496;
        cl_attraction_simple_bottomSheet_loadingPage = 2131362497;
        cl_carFootprintList_placeholder = 2131362504;
        cl_container = 2131362510;
        cl_defaultService_fragmentContainer = 2131362513;
        cl_driveAlert_speedDetection_vibration = 2131362515;
        cl_driveAlert_speedDetection_voice = 2131362516;
        cl_driveAlert_speedDetection_warning_ase = 2131362518;
        cl_driveAlert_speedDetection_warning_fixed = 2131362519;
        cl_driveAlert_speedDetection_warning_portable = 2131362520;
        cl_driveAlert_speedDetection_warning_red_light = 2131362521;
        cl_driveAlert_speedDetection_warning_safety_distance = 2131362522;
        cl_expired = 2131362523;
        cl_gasStation_bottomSheet = 2131362525;
        cl_gift_voucher = 2131362526;
        cl_header = 2131362528;
        cl_home_announcement = 2131362529;
        cl_home_content = 2131362530;
        cl_home_garage_hint = 2131362531;
        cl_no_gift_voucher = 2131362534;
        cl_orderRecord_creditCard_placeholder = 2131362536;
        cl_orderRecord_parking_emptyHint = 2131362537;
        cl_orderRecord_warranty_emptyHint = 2131362538;
        cl_orderRecord_washCar_emptyHint = 2131362539;
        cl_parkingLotFilter_maxPrice = 2131362540;
        cl_parkingLotFilter_minPrice = 2131362541;
        cl_parkingLot_bottomSheet = 2131362542;
        cl_pickCarFootprintType_fueling = 2131362550;
        cl_pickCarFootprintType_parking = 2131362551;
        cl_pickCarFootprintType_warranty = 2131362552;
        cl_pickCarFootprintType_washCar = 2131362553;
        cl_pickPayment_placeholder = 2131362555;
        cl_pickSubscriptionPlan_placeholder = 2131362557;
        cl_receipt_placeholder = 2131362564;
        cl_roadTraffic_interchange_alternate_left = 2131362565;
        cl_roadTraffic_interchange_alternate_right = 2131362566;
        cl_simpleGarage_emptyHint = 2131362570;
        cl_tireInspectionDetail_content = 2131362574;
        cl_tireInspectionDetail_empty_placeholder = 2131362575;
        cl_tourPackage_placeholder = 2131362576;
        cl_travelGroupList_placeholder = 2131362577;
        cl_travelGroupMap_member_bottomSheet = 2131362578;
        cl_washCarGuide_step_doubleCircle = 2131362582;
        coor_attraction = 2131362609;
        coor_attraction_bottomSheet = 2131362610;
        coor_attraction_list = 2131362611;
        coor_attraction_list_bottomSheet = 2131362612;
        coor_collection = 2131362613;
        coor_collection_attractionBottomSheet = 2131362614;
        coor_tourPackageDetail = 2131362615;
        coor_tourPackageDetail_bottomSheet = 2131362616;
        ctl_attraction_bottomSheet = 2131362628;
        ctv_roadTraffic_type_cityRoad = 2131362633;
        ctv_stadiumTab = 2131362634;
        cv_home_washCar_nearbyPlant_1 = 2131362673;
        cv_home_washCar_nearbyPlant_2 = 2131362674;
        cv_home_washCar_nearbyPlant_placeholder = 2131362675;
        cv_home_washCar_weather = 2131362676;
        cv_home_washCar_weather_placeholder = 2131362677;
        cv_wash_car_plan = 2131362689;
        et_attraction_addComment_comment = 2131362778;
        et_bonus = 2131362779;
        et_carFootprint_warrantyRemark_remark = 2131362785;
        et_continueSubscription_cancelReason = 2131362787;
        et_couponPayment = 2131362788;
        et_createTravelGroup_groupName = 2131362790;
        et_customLicensePlateInput_license_leftPart = 2131362791;
        et_customLicensePlateInput_license_rightPart = 2131362792;
        et_editTravelGroup_groupName = 2131362794;
        et_inputReceipt_number_postfix = 2131362800;
        et_inputReceipt_number_prefix = 2131362801;
        et_invoiceConfig_citizenCode = 2131362803;
        et_invoiceConfig_company_title = 2131362804;
        et_invoiceConfig_company_twbid = 2131362805;
        et_invoiceConfig_donationCode = 2131362806;
        et_invoiceConfig_phoneCode = 2131362808;
        et_joinTravelGroup_groupNumber = 2131362809;
        et_labelInput_input = 2131362811;
        et_parkingLotFilter_maxPrice = 2131362818;
        et_parkingLotFilter_minPrice = 2131362819;
        et_register_password = 2131362821;
        et_register_phone = 2131362822;
        et_register_recommender = 2131362823;
        et_weather_filterDistrict_search = 2131362827;
        fab_attraction_comment = 2131362884;
        fab_attraction_locate = 2131362885;
        fab_gasStation_locate = 2131362886;
        fab_list = 2131362888;
        fab_map = 2131362889;
        fab_my_location = 2131362890;
        fab_parkingLot_locate = 2131362891;
        fab_travelGroupMap_locate = 2131362892;
        fab_travelGroupMap_tour = 2131362893;
        flow_home_quickAction_main = 2131362914;
        flow_home_washCar_weather = 2131362915;
        g_order_record_link = 2131362920;
        grp_attraction_contact_drive = 2131362948;
        grp_attraction_contact_holiday = 2131362949;
        grp_attraction_contact_massTransit = 2131362950;
        grp_attraction_contact_openTime = 2131362951;
        grp_attraction_contact_phone = 2131362952;
        grp_attraction_contact_relatedLink = 2131362953;
        grp_attraction_contact_shuttleBus = 2131362954;
        grp_attraction_feature_introduction = 2131362955;
        grp_attraction_feature_recommendation = 2131362956;
        grp_carFootprintList_field_3 = 2131362959;
        grp_collection_emptyCollectionHint = 2131362966;
        grp_couponPayment_afterInput = 2131362967;
        grp_couponPayment_afterSelect = 2131362968;
        grp_couponPayment_beforeInput = 2131362969;
        grp_defaultService_activeService = 2131362970;
        grp_discount = 2131362971;
        grp_gasStationMarker_discount = 2131362972;
        grp_gasStation_bottomSheet_discount = 2131362973;
        grp_gasStation_bottomSheet_fuelUpType = 2131362974;
        grp_gasStation_bottomSheet_openTime = 2131362975;
        grp_gasStation_bottomSheet_operationType = 2131362976;
        grp_gasStation_bottomSheet_phone = 2131362977;
        grp_home_garage = 2131362979;
        grp_home_garage_carFootprint_valuation = 2131362980;
        grp_home_washCar_nearbyPlant = 2131362982;
        grp_invoiceConfig_citizenCode = 2131362985;
        grp_invoiceConfig_company = 2131362986;
        grp_invoiceConfig_donationCode = 2131362987;
        grp_invoiceConfig_member = 2131362988;
        grp_invoiceConfig_phoneCode = 2131362989;
        grp_parkingLot_fee = 2131362991;
        grp_parkingLot_note = 2131362992;
        grp_parkingLot_openTime = 2131362993;
        grp_parkingLot_phone = 2131362994;
        grp_parkingLot_space = 2131362995;
        grp_parkingLot_type = 2131362996;
        grp_pickWashCarService_buttons_fromWashCarIntro = 2131363001;
        grp_receipt_cost = 2131363003;
        grp_speedDetection_speed_description = 2131363005;
        grp_tireInspectionDetail_bottomLeftTire_scale2 = 2131363006;
        grp_tireInspectionDetail_bottomLeftTire_scale3 = 2131363007;
        grp_tireInspectionDetail_bottomLeftTire_scale4 = 2131363008;
        grp_tireInspectionDetail_bottomRightTire_scale2 = 2131363009;
        grp_tireInspectionDetail_bottomRightTire_scale3 = 2131363010;
        grp_tireInspectionDetail_bottomRightTire_scale4 = 2131363011;
        grp_tireInspectionDetail_topLeftTire_scale2 = 2131363012;
        grp_tireInspectionDetail_topLeftTire_scale3 = 2131363013;
        grp_tireInspectionDetail_topLeftTire_scale4 = 2131363014;
        grp_tireInspectionDetail_topRightTire_scale2 = 2131363015;
        grp_tireInspectionDetail_topRightTire_scale3 = 2131363016;
        grp_tireInspectionDetail_topRightTire_scale4 = 2131363017;
        grp_tourPackage_private_buttons = 2131363018;
        grp_travelGroupMemberList_button_member = 2131363019;
        grp_washCarDiagram_content_buttons = 2131363026;
        home_transparent_loadingPage = 2131363043;
        ib_attraction_bottomSheet_addComment = 2131363053;
        ib_attraction_bottomSheet_back = 2131363054;
        ib_attraction_bottomSheet_share = 2131363056;
        ib_attraction_bottomSheet_toolbar_back = 2131363057;
        ib_carTradeIntro_close = 2131363063;
        ib_cctvStream_leftArrow = 2131363064;
        ib_cctvStream_rightArrow = 2131363065;
        ib_editQuickAction_add = 2131363066;
        ib_editQuickAction_custom_remove = 2131363067;
        ib_main_navView_close = 2131363072;
        ib_photoView_backBtn = 2131363077;
        ib_register_apple = 2131363078;
        ib_register_facebook = 2131363079;
        ib_register_google = 2131363080;
        ib_roadTraffic_road_cctv_left = 2131363081;
        ib_roadTraffic_road_cctv_right = 2131363082;
        ib_roadsideAssistance_close = 2131363083;
        ib_taiSugarDiscount_close = 2131363085;
        ib_tourPackageDay_navigate = 2131363089;
        ib_washCarIntro_close = 2131363090;
        ib_washCarSubscription_close = 2131363091;
        iconInputView_simpleProfile_email = 2131363103;
        iconInputView_simpleProfile_name = 2131363104;
        indicator_home_news = 2131363284;
        indicator_warrantyPlanDetail = 2131363288;
        indicator_washCarStep = 2131363289;
        indicator_washCarSubscriptionStep = 2131363290;
        input_email = 2131363295;
        input_name = 2131363296;
        item_orderRecord_orderDetail_enterTime = 2131363313;
        item_orderRecord_orderDetail_leaveTime = 2131363314;
        item_orderRecord_orderDetail_licensePlateNumber = 2131363315;
        item_orderRecord_orderDetail_orderNumber = 2131363316;
        item_orderRecord_orderDetail_parkingLotName = 2131363317;
        iv_arrow = 2131363353;
        iv_attractionCollection_cover = 2131363354;
        iv_attractionMarker_bg = 2131363355;
        iv_attraction_addComment_avatar = 2131363361;
        iv_attraction_album_photo = 2131363362;
        iv_attraction_bottomSheet_coverPhoto = 2131363363;
        iv_attraction_comment_avatar = 2131363364;
        iv_attraction_list_info = 2131363365;
        iv_attraction_list_navigation = 2131363366;
        iv_attraction_list_photo = 2131363367;
        iv_bottomDialog_iconText_icon = 2131363378;
        iv_campaignList_thumbnail = 2131363380;
        iv_carCollection_cover = 2131363382;
        iv_carFootprintChart_item_icon = 2131363393;
        iv_carFootprintList_type_icon = 2131363400;
        iv_carTradeIntro_notice_close = 2131363434;
        iv_car_info_action_arrow = 2131363439;
        iv_car_info_action_icon = 2131363440;
        iv_check = 2131363446;
        iv_circle = 2131363449;
        iv_close = 2131363450;
        iv_createWarrantyResult_icon = 2131363465;
        iv_doubleCircle_bottomCircle = 2131363480;
        iv_doubleCircle_topCircle = 2131363481;
        iv_editQuickAction_custom_icon = 2131363483;
        iv_editQuickAction_icon = 2131363484;
        iv_gasStationList_discountTag = 2131363503;
        iv_gasStationList_info = 2131363504;
        iv_gasStationList_navigation = 2131363505;
        iv_gasStationMarker_bg = 2131363506;
        iv_gift_voucher = 2131363513;
        iv_home_emptyDataPlaceholder_hint_icon = 2131363520;
        iv_home_garage_carPhoto = 2131363521;
        iv_home_news = 2131363525;
        iv_home_plant_entry_icon = 2131363526;
        iv_home_plant_entry_icon_bg = 2131363527;
        iv_home_quickAction_custom_icon = 2131363528;
        iv_home_quickAction_custom_small_icon = 2131363529;
        iv_home_quickAction_main_icon = 2131363530;
        iv_home_warrantyPlan_image = 2131363531;
        iv_home_washCar_weather_icon = 2131363532;
        iv_home_washCar_weather_refresh = 2131363533;
        iv_home_weather_icon = 2131363534;
        iv_icon = 2131363535;
        iv_iconLabelBadgeArrow_icon = 2131363538;
        iv_info = 2131363539;
        iv_license_plate_recognition = 2131363546;
        iv_line = 2131363548;
        iv_main_navView_avatar = 2131363552;
        iv_maintenancePlantCollection_cover = 2131363553;
        iv_memberCard_barcode = 2131363562;
        iv_navigation = 2131363567;
        iv_orderRecord_paymentResult_icon = 2131363575;
        iv_orderRecord_paymentType_arrow = 2131363576;
        iv_parkingLotList_icon = 2131363584;
        iv_parkingLotList_info = 2131363585;
        iv_parkingLotList_navigation = 2131363586;
        iv_parkingLotList_tag = 2131363587;
        iv_parkingLotMarkerGreen_bg = 2131363588;
        iv_parkingLotMarkerGreen_discount = 2131363589;
        iv_payment_text_mobilePayment_icon = 2131363606;
        iv_roadTraffic_interchange_alternate_left_icon = 2131363656;
        iv_roadTraffic_interchange_alternate_right_icon = 2131363657;
        iv_roadTraffic_road_left = 2131363658;
        iv_roadTraffic_road_right = 2131363659;
        iv_set_parking_note = 2131363665;
        iv_sign_in_mission = 2131363667;
        iv_sign_in_mission_circle = 2131363668;
        iv_speedDetectionMarker_bg = 2131363670;
        iv_speedDetectionMarker_icon = 2131363671;
        iv_speedDetection_limitType_icon = 2131363673;
        iv_speedDetection_speedType_icon = 2131363675;
        iv_taiSugarCampaign_image = 2131363684;
        iv_tireInspectionDetail_bottomLeftTire = 2131363687;
        iv_tireInspectionDetail_bottomRightTire = 2131363688;
        iv_tireInspectionDetail_topLeftTire = 2131363691;
        iv_tireInspectionDetail_topRightTire = 2131363692;
        iv_tireStateDialog_close = 2131363695;
        iv_tourPackageDay_cover = 2131363698;
        iv_tourPackageDetail_cover = 2131363702;
        iv_tourPackage_cover = 2131363706;
        iv_travelGroupMapMarker_avatar = 2131363710;
        iv_travelGroupMapMarker_bg = 2131363711;
        iv_travelGroupMember_avatar = 2131363712;
        iv_travelGroupMember_call = 2131363713;
        iv_travelGroupMember_delete = 2131363714;
        iv_travelGroupMember_navigate = 2131363715;
        iv_warrantyPlanDetail_content_image = 2131363721;
        iv_warrantyPlanList_image = 2131363723;
        iv_washCarDiagramCrash_close = 2131363727;
        iv_washCarDiagramCrash_emergency = 2131363728;
        iv_washCarDiagram_close = 2131363730;
        iv_washCarDiagram_content_diagram = 2131363731;
        iv_washCarDiagram_emergencyCall = 2131363732;
        iv_washCarGuide_step_hint = 2131363733;
        iv_washCarIntro_feature_icon = 2131363734;
        iv_washCarIntro_stepHintDialog_close = 2131363737;
        iv_washCarIntro_stepHintDialog_icon = 2131363738;
        iv_washCarIntro_step_hint = 2131363739;
        iv_washCarIntro_step_icon = 2131363740;
        iv_washCarIntro_step_node = 2131363741;
        iv_washCarPlantCollection_cover = 2131363742;
        iv_washCarStepIndicator_check = 2131363749;
        iv_washCarSubscription_feature_icon = 2131363750;
        iv_washCarSubscription_subscription_action = 2131363751;
        iv_washCar_hintBottomSheet_close = 2131363752;
        iv_weather_7day_state_icon = 2131363755;
        iv_weather_state_icon = 2131363756;
        iv_weather_today_state_icon = 2131363757;
        layout_collapsing_appbar = 2131363769;
        layout_defaultService_emptyData = 2131363772;
        layout_loading_page = 2131363776;
        layout_no_car = 2131363778;
        layout_no_credit_card = 2131363779;
        layout_no_gps = 2131363780;
        layout_no_payment = 2131363781;
        layout_parking_detail = 2131363786;
        layout_set_parking_default_credit_card = 2131363794;
        layout_set_wash_car_default_credit_card = 2131363795;
        layout_sign_in_mission = 2131363796;
        layout_transparent_progress_bar = 2131363803;
        layout_washCarIntro_plantList_emptyData = 2131363804;
        layout_washCarSubscription_emptyData = 2131363806;
        layout_wash_car_setting_buttons = 2131363807;
        ll_addCarFootprint_content = 2131363821;
        ll_bonus = 2131363822;
        ll_collection_collectionType = 2131363827;
        ll_customInput = 2131363829;
        ll_no_order = 2131363834;
        ll_payment_type = 2131363835;
        ll_warrantyPlanDetail_content = 2131363841;
        ll_washCarSubscription_hint = 2131363842;
        ll_washCarSubscription_plan = 2131363843;
        loadingPage = 2131363844;
        main_bottomNavigationView = 2131363850;
        main_root = 2131363852;
        mapView_attraction = 2131363856;
        mapView_gasStation = 2131363859;
        mapView_parkingLot = 2131363860;
        mapView_speedDetection = 2131363861;
        mapView_travelGroupMap = 2131363862;
        map_view = 2131363863;
        pb_carFootprintChart_fueling = 2131364022;
        pb_carFootprintChart_parking = 2131364023;
        pb_carFootprintChart_warranty = 2131364024;
        pb_carFootprintChart_washCar = 2131364025;
        pdfView_pdfViewer = 2131364026;
        photoView_image = 2131364030;
        rb_couponPayment_input = 2131364048;
        rb_couponPayment_none = 2131364049;
        rb_couponPayment_select = 2131364050;
        rb_couponPayment_use = 2131364051;
        rb_input_bonus = 2131364053;
        rb_invoiceConfig_citizenCode = 2131364055;
        rb_invoiceConfig_company = 2131364056;
        rb_invoiceConfig_donationCode = 2131364057;
        rb_invoiceConfig_member = 2131364058;
        rb_invoiceConfig_phoneCode = 2131364059;
        rb_is_default = 2131364060;
        rb_max_bonus = 2131364061;
        rb_offline_pay = 2131364064;
        rb_orderRecord_creditCard = 2131364065;
        rb_parkingLotFilter_lotType_flat = 2131364066;
        rb_parkingLotFilter_lotType_mechanical = 2131364067;
        rb_parkingLotFilter_paymentType_auto = 2131364068;
        rb_payment_text_creditCard = 2131364069;
        rb_payment_text_mobilePayment = 2131364070;
        rb_radio_selection = 2131364071;
        rb_simpleGarage = 2131364072;
        rv_attraction_album = 2131364096;
        rv_attraction_comment = 2131364097;
        rv_attraction_list = 2131364098;
        rv_campaignList = 2131364101;
        rv_carFootprintChart = 2131364103;
        rv_carFootprintList = 2131364104;
        rv_carTradeIntro_step = 2131364112;
        rv_collection = 2131364119;
        rv_credit_card = 2131364123;
        rv_defaultService_activeService = 2131364124;
        rv_defaultService_inactiveService = 2131364125;
        rv_editQuickAction_custom = 2131364126;
        rv_editQuickAction_member = 2131364127;
        rv_editQuickAction_mobileSecretary = 2131364128;
        rv_editQuickAction_washCar = 2131364129;
        rv_gasStationList = 2131364131;
        rv_gift_voucher = 2131364132;
        rv_home_quickAction_custom = 2131364133;
        rv_maintenanceService = 2131364135;
        rv_my_car = 2131364137;
        rv_orderRecord_parking = 2131364142;
        rv_orderRecord_paymentMethod = 2131364143;
        rv_orderRecord_warranty = 2131364144;
        rv_orderRecord_washCar = 2131364145;
        rv_order_completed = 2131364146;
        rv_order_refund = 2131364147;
        rv_order_un_completed = 2131364148;
        rv_parking = 2131364149;
        rv_parkingLotList = 2131364150;
        rv_paymentHint_creditCard = 2131364152;
        rv_pickCreditCard_creditCard = 2131364154;
        rv_pickPayment_coupon = 2131364158;
        rv_pickPayment_payment = 2131364159;
        rv_pickSubscriptionPlan_washCarService = 2131364162;
        rv_pickWashCarService_washCarService = 2131364163;
        rv_privateTourPackageDetail = 2131364165;
        rv_receipt = 2131364170;
        rv_receiptDetail_item = 2131364171;
        rv_roadTraffic = 2131364172;
        rv_roadTraffic_type = 2131364173;
        rv_set_payment = 2131364180;
        rv_simpleGarage = 2131364182;
        rv_step = 2131364183;
        rv_tourPackage = 2131364185;
        rv_tourPackageDay = 2131364186;
        rv_tourPackageDetail = 2131364187;
        rv_travelGroupList_groupJoined = 2131364189;
        rv_travelGroupList_groupOwner = 2131364190;
        rv_travelGroupMemberList_member = 2131364191;
        rv_warrantyPlanList = 2131364193;
        rv_washCarDiagram_step = 2131364195;
        rv_washCarGuide = 2131364196;
        rv_washCarIntro_feature = 2131364197;
        rv_washCarIntro_hint = 2131364198;
        rv_washCarIntro_plantList = 2131364199;
        rv_washCarIntro_program = 2131364200;
        rv_washCarIntro_step = 2131364201;
        rv_washCarStep_step = 2131364203;
        rv_washCarSubscription_feature = 2131364204;
        rv_washCarSubscription_service = 2131364205;
        rv_washCarSubscription_step = 2131364206;
        rv_washCarSubscription_subscription_active = 2131364207;
        rv_washCarSubscription_subscription_expired = 2131364208;
        rv_washCar_hintBottomSheet_hint = 2131364209;
        rv_washCar_program = 2131364210;
        rv_weather_7Day = 2131364213;
        rv_weather_filterDistrict = 2131364214;
        rv_weather_today = 2131364215;
        sl_campaignList = 2131364262;
        sl_carFootprintList = 2131364263;
        sl_collection = 2131364267;
        sl_defaultService = 2131364269;
        sl_gasStationList = 2131364271;
        sl_parkingLotList = 2131364275;
        sl_receipt = 2131364278;
        sl_roadTraffic = 2131364279;
        sl_tourPackage = 2131364281;
        sl_travelGroupList = 2131364282;
        sl_warrantyPlanList = 2131364283;
        sl_washCarIntro_plantList = 2131364284;
        sl_washCarSubscription = 2131364286;
        srl_gift_voucher = 2131364340;
        srl_my_gift_voucher = 2131364341;
        stub_home_washCar = 2131364356;
        sv_addCarFootprint = 2131364361;
        sv_paymentHint = 2131364394;
        sv_pickCreditCard_emptyData = 2131364395;
        sw_labelSwitch_switch = 2131364410;
        tab_layout_order = 2131364418;
        tb_attraction_bottomSheet = 2131364437;
        tb_smart_parking = 2131364441;
        tl_attraction_bottomSheet = 2131364487;
        tl_carTradeIntro = 2131364489;
        tl_my_gift_voucher = 2131364491;
        tl_orderRecord = 2131364493;
        tl_tour = 2131364496;
        tl_trafficQuery = 2131364497;
        tl_washCarIntro = 2131364500;
        tl_washCarSubscription = 2131364501;
        toolbar = 2131364504;
        tv1 = 2131364530;
        tv2 = 2131364531;
        tv3 = 2131364532;
        tv_actual_amount = 2131364542;
        tv_addTravelGroupResult_groupName = 2131364550;
        tv_address = 2131364554;
        tv_amount = 2131364556;
        tv_appBar_home_greeting = 2131364557;
        tv_arrived_time = 2131364561;
        tv_attractionCollection_address = 2131364562;
        tv_attractionCollection_plantName = 2131364563;
        tv_attraction_addComment_name = 2131364565;
        tv_attraction_bottomSheet_address = 2131364566;
        tv_attraction_bottomSheet_categoryAndDistance = 2131364567;
        tv_attraction_bottomSheet_name = 2131364568;
        tv_attraction_bottomSheet_toolbar_title = 2131364569;
        tv_attraction_comment_comment = 2131364570;
        tv_attraction_comment_date = 2131364571;
        tv_attraction_comment_name = 2131364572;
        tv_attraction_contact_drive = 2131364573;
        tv_attraction_contact_holiday = 2131364575;
        tv_attraction_contact_massTransit = 2131364577;
        tv_attraction_contact_openTime = 2131364579;
        tv_attraction_contact_phone = 2131364581;
        tv_attraction_contact_relatedLink = 2131364583;
        tv_attraction_contact_shuttleBus = 2131364585;
        tv_attraction_feature_introduction = 2131364587;
        tv_attraction_feature_recommendation = 2131364589;
        tv_attraction_list_address = 2131364592;
        tv_attraction_list_categoryAndDistance = 2131364593;
        tv_attraction_list_name = 2131364594;
        tv_attraction_simple_bottomSheet_address = 2131364595;
        tv_attraction_simple_bottomSheet_categoryAndDistance = 2131364596;
        tv_attraction_simple_bottomSheet_name = 2131364597;
        tv_bank = 2131364599;
        tv_bank_name = 2131364600;
        tv_bonus_point = 2131364618;
        tv_bottomDialog_iconText_text = 2131364619;
        tv_bottomDialog_text = 2131364620;
        tv_brand = 2131364621;
        tv_campaignList_date = 2131364625;
        tv_campaignList_title = 2131364626;
        tv_carCollection_brand = 2131364628;
        tv_carCollection_price = 2131364629;
        tv_carCollection_series = 2131364630;
        tv_carFootprintChart_averageFuelCost_value = 2131364647;
        tv_carFootprintChart_averageFuelCost_value_suffix = 2131364648;
        tv_carFootprintChart_fueling_cost = 2131364649;
        tv_carFootprintChart_fueling_percent = 2131364650;
        tv_carFootprintChart_item_name = 2131364652;
        tv_carFootprintChart_item_value = 2131364653;
        tv_carFootprintChart_item_value_prefix = 2131364654;
        tv_carFootprintChart_item_value_suffix = 2131364655;
        tv_carFootprintChart_monthlyCost_value = 2131364657;
        tv_carFootprintChart_monthlyCost_value_prefix = 2131364658;
        tv_carFootprintChart_parking_cost = 2131364659;
        tv_carFootprintChart_parking_percent = 2131364660;
        tv_carFootprintChart_thisMonthRefresh = 2131364662;
        tv_carFootprintChart_timeInterval_apply = 2131364663;
        tv_carFootprintChart_totalCost = 2131364666;
        tv_carFootprintChart_warranty_cost = 2131364668;
        tv_carFootprintChart_warranty_percent = 2131364669;
        tv_carFootprintChart_washCar_cost = 2131364671;
        tv_carFootprintChart_washCar_percent = 2131364672;
        tv_carFootprintList_date = 2131364677;
        tv_carFootprintList_field_1 = 2131364678;
        tv_carFootprintList_field_2 = 2131364680;
        tv_carFootprintList_field_3 = 2131364682;
        tv_carFootprintList_field_3_title = 2131364683;
        tv_carFootprintList_location = 2131364684;
        tv_carFootprintList_type = 2131364686;
        tv_carFootprint_warrantyRemark_title = 2131364687;
        tv_home_washCar_nearbyPlant_more = 2131365051;
        tv_home_washCar_weather_desc = 2131365053;
        tv_home_washCar_weather_district = 2131365054;
        tv_home_washCar_weather_more = 2131365055;
        tv_home_washCar_weather_temp = 2131365056;
        tv_home_weather_temp = 2131365057;
        tv_home_weather_time = 2131365058;
        tv_iconLabelBadgeArrow_label = 2131365060;
        tv_inputReceipt_number_title = 2131365063;
        tv_labelInput_label = 2131365096;
        tv_labelSwitch_label = 2131365097;
        tv_labelValueArrow_label = 2131365098;
        tv_labelValueArrow_value = 2131365099;
        tv_last_four_number = 2131365100;
        tv_license_plate = 2131365105;
        tv_main_navView_appVersion = 2131365113;
        tv_main_navView_userName = 2131365114;
        tv_maintenanceCollection_address = 2131365115;
        tv_maintenanceCollection_plantName = 2131365116;
        tv_max_bonus = 2131365141;
        tv_memberCard_name = 2131365153;
        tv_memberCard_number = 2131365154;
        tv_memberCard_registerDate = 2131365156;
        tv_name = 2131365168;
        tv_nick_name = 2131365175;
        tv_note2 = 2131365183;
        tv_number = 2131365193;
        tv_openTime = 2131365196;
        tv_open_gps = 2131365198;
        tv_orderRecord_addCreditCard = 2131365199;
        tv_orderRecord_confirmPayment = 2131365200;
        tv_orderRecord_confirmPaymentMethod = 2131365201;
        tv_orderRecord_creditCard_alias = 2131365202;
        tv_orderRecord_creditCard_bankName = 2131365203;
        tv_orderRecord_creditCard_last4Digits = 2131365206;
        tv_orderRecord_discountAmount = 2131365207;
        tv_orderRecord_orderDetail_desc = 2131365210;
        tv_orderRecord_orderDetail_title = 2131365211;
        tv_orderRecord_parking_status = 2131365214;
        tv_orderRecord_paymentResult_action1 = 2131365217;
        tv_orderRecord_paymentResult_action2 = 2131365218;
        tv_orderRecord_paymentResult_statement = 2131365219;
        tv_orderRecord_paymentResult_title = 2131365220;
        tv_orderRecord_paymentType = 2131365221;
        tv_orderRecord_projectAmount = 2131365223;
        tv_orderRecord_status_completed = 2131365225;
        tv_orderRecord_status_incomplete = 2131365226;
        tv_orderRecord_status_refunded = 2131365227;
        tv_orderRecord_totalAmount = 2131365228;
        tv_orderRecord_warrantyPlan_desc = 2131365230;
        tv_orderRecord_warranty_status = 2131365234;
        tv_orderRecord_washCar_status = 2131365238;
        tv_order_number = 2131365240;
        tv_order_record_action = 2131365241;
        tv_order_record_info_desc = 2131365242;
        tv_order_record_info_title = 2131365243;
        tv_order_record_parking_hint_customerService = 2131365245;
        tv_parkingLotList_address = 2131365254;
        tv_parkingLotList_distance = 2131365255;
        tv_parkingLotList_icon = 2131365256;
        tv_parkingLotList_name = 2131365257;
        tv_parkingLotMarkerGreen_text = 2131365258;
        tv_parkingLot_bottomSheet_address = 2131365260;
        tv_parkingLot_bottomSheet_distance = 2131365261;
        tv_parkingLot_bottomSheet_fee = 2131365262;
        tv_parkingLot_bottomSheet_name = 2131365264;
        tv_parkingLot_bottomSheet_note = 2131365265;
        tv_parkingLot_bottomSheet_openTime = 2131365267;
        tv_parkingLot_bottomSheet_phone = 2131365269;
        tv_parkingLot_bottomSheet_space = 2131365271;
        tv_parkingLot_bottomSheet_type = 2131365273;
        tv_parking_custom_service = 2131365275;
        tv_parking_name = 2131365276;
        tv_payment_amount = 2131365344;
        tv_payment_text_creditCard_alias = 2131365346;
        tv_payment_text_creditCard_bankName = 2131365347;
        tv_payment_text_creditCard_last4Digits = 2131365349;
        tv_payment_text_mobilePayment_name = 2131365351;
        tv_phone = 2131365353;
        tv_point = 2131365373;
        tv_price = 2131365375;
        tv_privateTourPackageDetail_bookmark = 2131365378;
        tv_privateTourPackageDetail_title = 2131365379;
        tv_privateTourPackageDetail_tourLength = 2131365380;
        tv_privateTourPackageDetail_updatedDate = 2131365382;
        tv_privateTourPackage_bookmark = 2131365383;
        tv_privateTourPackage_title = 2131365384;
        tv_privateTourPackage_tourLength = 2131365385;
        tv_privateTourPackage_updatedDate = 2131365387;
        tv_receiptDetail_cost = 2131365423;
        tv_receiptDetail_date = 2131365425;
        tv_receiptDetail_discount = 2131365427;
        tv_receiptDetail_number = 2131365432;
        tv_receiptDetail_period = 2131365433;
        tv_receiptDetail_shopName = 2131365434;
        tv_receiptDetail_totalCost = 2131365435;
        tv_receiptItem_itemName = 2131365437;
        tv_receiptItem_itemPrice = 2131365438;
        tv_receiptItem_itemQuantity = 2131365439;
        tv_receipt_cost = 2131365440;
        tv_receipt_date = 2131365442;
        tv_receipt_number = 2131365443;
        tv_receipt_title = 2131365444;
        tv_redeem_period = 2131365450;
        tv_register_privacyPolicy = 2131365458;
        tv_register_termsOfService = 2131365459;
        tv_roadTraffic_direction_left = 2131365474;
        tv_roadTraffic_direction_right = 2131365475;
        tv_roadTraffic_interchange_distance = 2131365476;
        tv_roadTraffic_interchange_name = 2131365477;
        tv_roadTraffic_road_left = 2131365478;
        tv_roadTraffic_road_placeholder_left = 2131365479;
        tv_roadTraffic_road_placeholder_right = 2131365480;
        tv_roadTraffic_road_right = 2131365481;
        tv_roadsideAssistance_call = 2131365482;
        tv_roadsideAssistance_memberPrice = 2131365484;
        tv_roadsideAssistance_normalPrice = 2131365485;
        tv_roadsideAssistance_precaution_2_desc = 2131365490;
        tv_roadsideAssistance_service_1 = 2131365491;
        tv_roadsideAssistance_service_2 = 2131365492;
        tv_see_all_parking = 2131365499;
        tv_set_parking_note = 2131365523;
        tv_simpleGarage_brandSeries = 2131365526;
        tv_simpleGarage_licenseNumber = 2131365529;
        tv_speedDetection_desc = 2131365532;
        tv_speedDetection_limitType = 2131365534;
        tv_speedDetection_speedLimit = 2131365535;
        tv_status = 2131365538;
        tv_step = 2131365539;
        tv_subscriptionPreview_couponValue = 2131365542;
        tv_subscriptionPreview_paymentType = 2131365544;
        tv_subscriptionPreview_programCost = 2131365547;
        tv_subscriptionPreview_totalCost = 2131365550;
        tv_taiSugarCampaign_date = 2131365556;
        tv_taiSugarCampaign_desc = 2131365557;
        tv_taiSugarCampaign_title = 2131365558;
        tv_tireInspectionDetail_bottomLeftTire_hint = 2131365560;
        tv_tireInspectionDetail_bottomLeftTire_placeholder = 2131365561;
        tv_tireInspectionDetail_bottomLeftTire_scale1 = 2131365562;
        tv_tireInspectionDetail_bottomLeftTire_scale2 = 2131365564;
        tv_tireInspectionDetail_bottomLeftTire_scale3 = 2131365566;
        tv_tireInspectionDetail_bottomLeftTire_scale4 = 2131365568;
        tv_tireInspectionDetail_bottomRightTire_hint = 2131365571;
        tv_tireInspectionDetail_bottomRightTire_placeholder = 2131365572;
        tv_tireInspectionDetail_bottomRightTire_scale1 = 2131365573;
        tv_tireInspectionDetail_bottomRightTire_scale2 = 2131365575;
        tv_tireInspectionDetail_bottomRightTire_scale3 = 2131365577;
        tv_tireInspectionDetail_bottomRightTire_scale4 = 2131365579;
        tv_tireInspectionDetail_brokenTire = 2131365582;
        tv_tireInspectionDetail_detectionLocation = 2131365584;
        tv_tireInspectionDetail_detectionTime = 2131365586;
        tv_tireInspectionDetail_hint_scale_suffix = 2131365595;
        tv_tireInspectionDetail_licenseNumber = 2131365598;
        tv_tireInspectionDetail_tireScaleState = 2131365600;
        tv_tireInspectionDetail_topLeftTire_hint = 2131365601;
        tv_tireInspectionDetail_topLeftTire_placeholder = 2131365602;
        tv_tireInspectionDetail_topLeftTire_scale1 = 2131365603;
        tv_tireInspectionDetail_topLeftTire_scale2 = 2131365605;
        tv_tireInspectionDetail_topLeftTire_scale3 = 2131365607;
        tv_tireInspectionDetail_topLeftTire_scale4 = 2131365609;
        tv_tireInspectionDetail_topRightTire_hint = 2131365612;
        tv_tireInspectionDetail_topRightTire_placeholder = 2131365613;
        tv_tireInspectionDetail_topRightTire_scale1 = 2131365614;
        tv_tireInspectionDetail_topRightTire_scale2 = 2131365616;
        tv_tireInspectionDetail_topRightTire_scale3 = 2131365618;
        tv_tireInspectionDetail_topRightTire_scale4 = 2131365620;
        tv_tireInspectionDetail_viewPdf = 2131365623;
        tv_title = 2131365633;
        tv_total_amount = 2131365635;
        tv_tourPackageDay_day = 2131365639;
        tv_tourPackageDay_location = 2131365640;
        tv_tourPackageDay_title = 2131365641;
        tv_tourPackageDetail_bookmark = 2131365642;
        tv_tourPackageDetail_desc = 2131365643;
        tv_tourPackageDetail_length = 2131365644;
        tv_tourPackageDetail_progress = 2131365646;
        tv_tourPackageDetail_title = 2131365647;
        tv_tourPackageDetail_tourLength = 2131365648;
        tv_tourPackage_bookmark = 2131365650;
        tv_tourPackage_title = 2131365652;
        tv_tourPackage_tourLength = 2131365653;
        tv_transfer = 2131365655;
        tv_travelGroupList_groupName = 2131365661;
        tv_travelGroupList_groupName_suffix_size = 2131365662;
        tv_travelGroupMap_bottomSheet_memberName = 2131365665;
        tv_travelGroupMap_bottomSheet_memberRole = 2131365666;
        tv_travelGroupMemberList_member = 2131365668;
        tv_travelGroupMember_name = 2131365669;
        tv_travelGroupMember_yourself = 2131365670;
        tv_travelGroupShare_groupName = 2131365671;
        tv_type = 2131365673;
        tv_user_bonus = 2131365678;
        tv_user_bonus_count = 2131365679;
        tv_user_bonus_point = 2131365680;
        tv_warrantyPlanDetail_desc = 2131365710;
        tv_warrantyPlanDetail_location = 2131365711;
        tv_warrantyPlanDetail_originalPrice = 2131365712;
        tv_warrantyPlanDetail_price = 2131365713;
        tv_warrantyPlanDetail_title = 2131365714;
        tv_warrantyPlanList_desc = 2131365715;
        tv_warrantyPlanList_originalPrice = 2131365716;
        tv_warrantyPlanList_price = 2131365717;
        tv_warrantyPlanList_title = 2131365718;
        tv_washCarDiagram_content_subtitle = 2131365730;
        tv_washCarDiagram_content_title = 2131365731;
        tv_washCarGuide_step_desc = 2131365732;
        tv_washCarGuide_step_title = 2131365733;
        tv_washCarIntro_feature_content = 2131365735;
        tv_washCarIntro_feature_desc = 2131365736;
        tv_washCarIntro_feature_title = 2131365737;
        tv_washCarIntro_hint_text = 2131365739;
        tv_washCarIntro_stepHintDialog_content = 2131365740;
        tv_washCarIntro_stepHintDialog_subtitle = 2131365741;
        tv_washCarIntro_stepHintDialog_title = 2131365742;
        tv_washCarIntro_stepTitle_title = 2131365743;
        tv_washCarIntro_step_content = 2131365744;
        tv_washCarIntro_step_title = 2131365745;
        tv_washCarPlantCollection_address = 2131365748;
        tv_washCarPlantCollection_plantName = 2131365749;
        tv_washCarStepIndicator_number = 2131365764;
        tv_washCarStep_name = 2131365765;
        tv_washCarSubscriptionStep_name = 2131365766;
        tv_washCarSubscription_feature_content = 2131365767;
        tv_washCarSubscription_feature_title = 2131365769;
        tv_washCarSubscription_service_plantName = 2131365770;
        tv_washCarSubscription_subscription_info = 2131365773;
        tv_washCarSubscription_subscription_plantName = 2131365774;
        tv_washCar_hintBottomSheet_hint = 2131365777;
        tv_washCar_hintBottomSheet_title = 2131365781;
        tv_weather_7day_maxTemp = 2131365786;
        tv_weather_7day_minTemp = 2131365787;
        tv_weather_7day_rainingProbability = 2131365788;
        tv_weather_7day_weekday = 2131365789;
        tv_weather_date = 2131365790;
        tv_weather_location = 2131365792;
        tv_weather_maxTemp = 2131365793;
        tv_weather_minTemp = 2131365795;
        tv_weather_rainingProbability = 2131365797;
        tv_weather_state = 2131365798;
        tv_weather_temp = 2131365799;
        tv_weather_today_rainingProbability = 2131365800;
        tv_weather_today_temp = 2131365801;
        tv_weather_today_time = 2131365802;
        v_campaignList_empty_placeholder = 2131365881;
        v_receipDetail_placeholder = 2131365964;
        v_tourPackageDay_bottomHalfLine = 2131365987;
        v_tourPackageDay_topHalfLine = 2131365988;
        v_travelGroupMemberList_admin = 2131365995;
        v_warrantyPlanList_emptyData = 2131366000;
        v_washCarGuide_step_bottomLine = 2131366001;
        v_washCarGuide_step_topLine = 2131366002;
        v_washCarIntro_step_bottomHalfLine = 2131366003;
        v_washCarIntro_step_topHalfLine = 2131366004;
        v_washCarStep_line = 2131366006;
        v_washCarSubscriptionStep_line = 2131366010;
        v_weather_filterDistrict_emptyData = 2131366018;
        view_iconLabelBadgeArrow_badge = 2131366056;
        vp_attraction_bottomSheet = 2131366091;
        vp_carTradeIntro = 2131366094;
        vp_credit_card = 2131366097;
        vp_home_announcement = 2131366101;
        vp_home_garage = 2131366102;
        vp_home_news = 2131366103;
        vp_my_gift_voucher = 2131366106;
        vp_orderRecord = 2131366107;
        vp_photoView = 2131366109;
        vp_smart_parking = 2131366112;
        vp_tour = 2131366113;
        vp_trafficQuery = 2131366114;
        vp_warrantyPlanDetail_banner = 2131366115;
        vp_washCarIntro = 2131366117;
        vp_washCarSubscription = 2131366118;
        washCarPlanView = 2131366127;
        washCarProgramView_subscriptionPreview = 2131366129;
        washCarProgramView_washCarIntro = 2131366130;
        washCarProgramView_washCarService = 2131366131;
        wv_cctvStream = 2131366147;
        wv_webview = 2131366149;
    }
}
