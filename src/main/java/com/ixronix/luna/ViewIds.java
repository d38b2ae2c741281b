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
}
