package com.ixronix.luna;

/**
 * Holds a copy of each view id from the generated R.id class, read once when this class is
 * initialised. Resource ids are assigned by the build, so a value here is only valid within the
 * same build. It must not be saved to disk, preferences or a server and read back by another
 * build, because the same name can then map to a different number. Saving it in a Bundle within
 * one running install is fine.
 */
public final class ViewIds {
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
}
