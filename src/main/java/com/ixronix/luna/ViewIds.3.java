package com.ixronix.luna;

/**
 * View resource ID constants.
 */
public final class ViewIds {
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
}
