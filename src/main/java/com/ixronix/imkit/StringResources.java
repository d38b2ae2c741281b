/*
 * Maps readable names to the integer identifiers of text resources, so code that needs a label,
 * message, description or preference key can name a field instead of writing the number. There are
 * no methods and no mutable state; every field is a static final int that is fixed once the class
 * is initialized. Most fields are constant variables set by an inline literal, so javac copies
 * their numbers into each class that reads them, and reading one does not initialize this class.
 * Six fields are instead blank finals assigned in the static block at the end, so they are read at
 * run time and the first read of any of them runs that block. Fields sit in loose groups by name
 * prefix: chat and room texts, call texts, pref_ settings, exo_ controls, widget texts and
 * notifications.
 */
package com.ixronix.imkit;

/**
 * 字符串资源 ID
 */
public final class StringResources {
    /**
     * Declared without an initializer and assigned in the static block, so unlike the
     * literal-initialized fields this is not a compile-time constant. A switch cannot use it as a
     * case label, an annotation cannot use it as an element value, and javac does not copy its
     * number into callers. The same holds for the other two IMKIT_ fields and for chat_room_title,
     * im_member_join and im_member_leave.
     */
    public final static int IMKIT_CLIENT_KEY;
    public final static int IMKIT_FILE_UPLOAD_BUCKET_NAME;
    /**
     * The three IMKIT_ values, 2131886080 to 2131886082, are consecutive and lower than every
     * literal in this class; the abc_ fields continue directly at 2131886083.
     */
    public final static int IMKIT_URL;

    /**
     * A literal initializer makes this a constant variable, so each class that reads
     * im_action_forward has 2131887533 built in when it is compiled. After this number changes, a
     * caller keeps the old one until it is recompiled. Every field below declared with a literal
     * behaves the same way.
     */
    public static final int im_action_forward =
        2131887533;
    /**
     * Blank final like the IMKIT_ fields, set to 2131886845 in the static block. Its neighbour
     * chat_list_title is a literal constant, so code that branches on both ids can put
     * chat_list_title in a case label but must test chat_room_title with an if.
     */
    public static final int chat_room_title;
    public static final int chat_list_title =
        2131886844;
    public static final int chat_warming_text =
        2131886846;
    /**
     * im_member_join and im_member_leave are also assigned in the static block, to 2131887598 and
     * 2131887599, while im_member_typing just below is a literal constant. The three look alike
     * where they are used, but only the last is inlined by the compiler.
     */
    public static final int im_member_join;
    public static final int im_member_leave;
    public static final int im_member_typing =
        2131887600;
    public static final int im_sent_invitation =
        2131887648;
    public static final int im_unsupported_message =
        2131887651;
    /**
     * The six im_sent_a_* ids cover photo, video, audio, location, file and sticker, and their
     * values do not follow declaration order: audio is lowest at 2131887642 and video is highest
     * at 2131887647. Adding a fixed step to one field therefore does not reach the next declared
     * one; refer to each by name.
     */
    public static final int im_sent_a_photo =
        2131887645;
    public static final int im_sent_a_video =
        2131887647;
    public static final int im_sent_a_audio =
        2131887642;
    public static final int im_sent_a_location =
        2131887644;
    public static final int im_sent_a_file =
        2131887643;
    public static final int im_sent_a_sticker =
        2131887646;
    /**
     * im_calling and the three im_call_* fields here belong with the seven im_call_* fields
     * declared further down. Together with im_call they form one unbroken run, listed where that
     * later group begins.
     */
    public static final int im_calling =
        2131887547;
    public static final int im_call_missing =
        2131887543;
    public static final int im_call_connected =
        2131887540;
    public static final int im_call_cancelled =
        2131887539;
    public static final int im_no_member =
        2131887612;
    public static final int im_hint_search =
        2131887583;
    public static final int add_favorite_description =
        2131886251;

    /**
     * The fields from here through disconnect_call and switch_camera are named for channel, URL,
     * capture-format, permission and camera messages. They are literal constants like the rest, so
     * a renamed or renumbered entry needs its readers recompiled.
     */
    public static final int channel_error_title =
        2131886838;
    public static final int invalid_url_title =
        2131887710;
    public static final int invalid_url_text =
        2131887709;
    public static final int capture_format_change_text =
        2131886459;
    public static final int missing_url =
        2131887853;
    public static final int missing_permissions_try_again =
        2131887852;
    public static final int camera2_texture_only_error =
        2131886452;
    public static final int disconnect_call =
        2131887118;
    public static final int switch_camera =
        2131888822;
    /**
     * no (2131887939) and yes (2131889326) are different resources from ok (2131887954),
     * im_confirm (2131887561) and action_confirm (2131886112). Switching a dialog from one of
     * these fields to another therefore switches the resource it shows.
     */
    public static final int no =
        2131887939;
    public static final int yes =
        2131889326;
    public static final int connecting_to =
        2131886975;
    /**
     * The pref_ values form one unbroken run from 2131888320 (pref_aecdump_default) to 2131888468
     * (pref_videosettings_title). Inside that run they follow the alphabetical order of the full
     * field name, not declaration order. A setting's fields share a stem and differ by suffix
     * (_key, _title, and for most settings _dlg and _default). pref_room_list_key and
     * pref_room_key stand alone, with no title.
     */
    public static final int pref_room_list_key =
        2131888433;
    public static final int pref_room_key =
        2131888432;
    public static final int pref_room_server_url_key =
        2131888436;
    public static final int pref_room_server_url_title =
        2131888437;
    public static final int pref_room_server_url_dlg =
        2131888435;
    /**
     * Worked example of the name-order numbering: for pref_room_server_url, _default is
     * 2131888434, _dlg 2131888435, _key 2131888436 and _title 2131888437. The default comes first
     * in value although it is declared last.
     */
    public static final int pref_room_server_url_default =
        2131888434;
    /**
     * Section entries such as pref_videosettings, pref_audiosettings, pref_datasettings and
     * pref_miscsettings have only _key and _title, and no _dlg or _default.
     */
    public static final int pref_videosettings_key =
        2131888467;
    public static final int pref_videosettings_title =
        2131888468;
    /**
     * pref_maxvideobitrate (2131888404 to 2131888407) and pref_maxvideobitratevalue are separate
     * settings. The second group is declared near the end of the class but is numbered right after
     * this one.
     */
    public static final int pref_maxvideobitrate_key =
        2131888406;
    public static final int pref_maxvideobitrate_title =
        2131888407;
    /**
     * pref_value_enabled and pref_value_disabled belong to no single setting stem. They sit among
     * the video fields in the source, but by name order disabled is 2131888457 and enabled is
     * 2131888458.
     */
    public static final int pref_value_enabled =
        2131888458;
    public static final int pref_value_disabled =
        2131888457;
    public static final int pref_maxvideobitrate_dlg =
        2131888405;
    public static final int pref_maxvideobitrate_default =
        2131888404;
    public static final int pref_videocodec_key =
        2131888465;
    public static final int pref_videocodec_title =
        2131888466;
    public static final int pref_videocodec_dlg =
        2131888464;
    public static final int pref_videocodec_default =
        2131888463;
    public static final int pref_hwcodec_key =
        2131888394;
    public static final int pref_hwcodec_title =
        2131888395;
    public static final int pref_hwcodec_dlg =
        2131888393;
    public static final int pref_hwcodec_default =
        2131888392;
    public static final int pref_capturequalityslider_key =
        2131888339;
    public static final int pref_capturequalityslider_title =
        2131888340;
    public static final int pref_capturequalityslider_dlg =
        2131888338;
    public static final int pref_capturequalityslider_default =
        2131888337;
    public static final int pref_resolution_key =
        2131888430;
    public static final int pref_resolution_title =
        2131888431;
    public static final int pref_resolution_dlg =
        2131888429;
    public static final int pref_resolution_default =
        2131888428;
    public static final int pref_fps_key =
        2131888390;
    public static final int pref_fps_title =
        2131888391;
    public static final int pref_fps_dlg =
        2131888389;
    public static final int pref_fps_default =
        2131888388;
    public static final int pref_capturetotexture_key =
        2131888343;
    public static final int pref_capturetotexture_title =
        2131888344;
    public static final int pref_capturetotexture_dlg =
        2131888342;
    public static final int pref_capturetotexture_default =
        2131888341;
    public static final int pref_flexfec_key =
        2131888386;
    public static final int pref_flexfec_title =
        2131888387;
    public static final int pref_flexfec_dlg =
        2131888385;
    public static final int pref_flexfec_default =
        2131888384;
    public static final int pref_videocall_key =
        2131888461;
    public static final int pref_videocall_title =
        2131888462;
    public static final int pref_videocall_dlg =
        2131888460;
    public static final int pref_videocall_default =
        2131888459;
    /**
     * pref_screencapture has _key, _title and _default but no _dlg. The same three-field shape
     * recurs for pref_enable_rtceventlog, pref_enable_datachannel, pref_ordered and
     * pref_negotiated.
     */
    public static final int pref_screencapture_key =
        2131888439;
    public static final int pref_screencapture_title =
        2131888440;
    public static final int pref_screencapture_default =
        2131888438;
    /**
     * pref_camera2 also lacks _dlg and instead has a fourth field, pref_camera2_not_supported. By
     * name order its value 2131888335 falls between the key (2131888334) and the title
     * (2131888336).
     */
    public static final int pref_camera2_key =
        2131888334;
    public static final int pref_camera2_title =
        2131888336;
    public static final int pref_camera2_default =
        2131888333;
    public static final int pref_camera2_not_supported =
        2131888335;
    public static final int pref_audiosettings_key =
        2131888328;
    public static final int pref_audiosettings_title =
        2131888329;
    /**
     * pref_startaudiobitrate (2131888445 to 2131888448) and pref_startaudiobitratevalue
     * (2131888449 to 2131888452) are two full groups, each with its own key, so they name two
     * different settings.
     */
    public static final int pref_startaudiobitrate_key =
        2131888447;
    public static final int pref_startaudiobitrate_title =
        2131888448;
    public static final int pref_startaudiobitrate_dlg =
        2131888446;
    public static final int pref_startaudiobitrate_default =
        2131888445;
    public static final int pref_startaudiobitratevalue_key =
        2131888451;
    public static final int pref_startaudiobitratevalue_title =
        2131888452;
    public static final int pref_startaudiobitratevalue_dlg =
        2131888450;
    public static final int pref_startaudiobitratevalue_default =
        2131888449;
    public static final int pref_audiocodec_key =
        2131888326;
    public static final int pref_audiocodec_title =
        2131888327;
    public static final int pref_audiocodec_dlg =
        2131888325;
    public static final int pref_audiocodec_default =
        2131888324;
    public static final int pref_opensles_key =
        2131888423;
    public static final int pref_opensles_title =
        2131888424;
    public static final int pref_opensles_dlg =
        2131888422;
    public static final int pref_opensles_default =
        2131888421;
    public static final int pref_disable_built_in_aec_key =
        2131888357;
    public static final int pref_disable_built_in_aec_title =
        2131888358;
    /**
     * Each of the aec, agc and ns groups has a pref_built_in_*_not_available field declared among
     * its fields. Because that name lacks the disable_ part, its value sits far from the group:
     * 2131888330 for aec, against 2131888355 to 2131888358 for the rest of that group.
     */
    public static final int pref_built_in_aec_not_available =
        2131888330;
    public static final int pref_disable_built_in_aec_dlg =
        2131888356;
    public static final int pref_disable_built_in_aec_default =
        2131888355;
    public static final int pref_disable_built_in_agc_key =
        2131888361;
    public static final int pref_disable_built_in_agc_title =
        2131888362;
    public static final int pref_built_in_agc_not_available =
        2131888331;
    public static final int pref_disable_built_in_agc_dlg =
        2131888360;
    public static final int pref_disable_built_in_agc_default =
        2131888359;
    public static final int pref_disable_built_in_ns_key =
        2131888365;
    public static final int pref_disable_built_in_ns_title =
        2131888366;
    public static final int pref_built_in_ns_not_available =
        2131888332;
    public static final int pref_disable_built_in_ns_dlg =
        2131888364;
    public static final int pref_disable_built_in_ns_default =
        2131888363;
    public static final int pref_enable_save_input_audio_to_file_key =
        2131888382;
    public static final int pref_enable_save_input_audio_to_file_title =
        2131888383;
    public static final int pref_enable_save_input_audio_to_file_dlg =
        2131888381;
    public static final int pref_enable_save_input_audio_to_file_default =
        2131888380;
    public static final int pref_noaudioprocessing_key =
        2131888419;
    public static final int pref_noaudioprocessing_title =
        2131888420;
    public static final int pref_noaudioprocessing_dlg =
        2131888418;
    public static final int pref_noaudioprocessing_default =
        2131888417;
    public static final int pref_aecdump_key =
        2131888322;
    public static final int pref_aecdump_title =
        2131888323;
    public static final int pref_aecdump_dlg =
        2131888321;
    public static final int pref_aecdump_default =
        2131888320;
    public static final int pref_enable_rtceventlog_key =
        2131888378;
    public static final int pref_enable_rtceventlog_title =
        2131888379;
    public static final int pref_enable_rtceventlog_default =
        2131888377;
    public static final int pref_disable_webrtc_agc_and_hpf_key =
        2131888367;
    public static final int pref_disable_webrtc_agc_and_hpf_title =
        2131888368;
    /**
     * The default for this setting is named pref_disable_webrtc_agc_default, without _and_hpf, so
     * a search by the key's stem misses it. By name order its value 2131888369 comes after the
     * title's 2131888368, not before the key's 2131888367 as in other groups.
     */
    public static final int pref_disable_webrtc_agc_default =
        2131888369;
    public static final int pref_speakerphone_key =
        2131888443;
    public static final int pref_speakerphone_title =
        2131888444;
    public static final int pref_speakerphone_dlg =
        2131888442;
    public static final int pref_speakerphone_default =
        2131888441;
    public static final int pref_data_id_key =
        2131888347;
    public static final int pref_data_id_title =
        2131888348;
    public static final int pref_data_id_dlg =
        2131888346;
    public static final int pref_data_id_default =
        2131888345;
    public static final int pref_datasettings_key =
        2131888353;
    public static final int pref_datasettings_title =
        2131888354;
    public static final int pref_enable_datachannel_key =
        2131888375;
    public static final int pref_enable_datachannel_title =
        2131888376;
    public static final int pref_enable_datachannel_default =
        2131888374;
    public static final int pref_ordered_key =
        2131888426;
    public static final int pref_ordered_title =
        2131888427;
    public static final int pref_ordered_default =
        2131888425;
    /**
     * pref_max_retransmits and pref_max_retransmit_time_ms are distinct four-field settings whose
     * stems differ only by the trailing s and _time_ms. The time_ms group (2131888396 to
     * 2131888399) is numbered first, because an underscore sorts before s.
     */
    public static final int pref_max_retransmits_key =
        2131888402;
    public static final int pref_max_retransmits_title =
        2131888403;
    public static final int pref_max_retransmits_dlg =
        2131888401;
    public static final int pref_max_retransmits_default =
        2131888400;
    public static final int pref_max_retransmit_time_ms_key =
        2131888398;
    public static final int pref_max_retransmit_time_ms_title =
        2131888399;
    public static final int pref_max_retransmit_time_ms_dlg =
        2131888397;
    public static final int pref_max_retransmit_time_ms_default =
        2131888396;
    public static final int pref_negotiated_key =
        2131888415;
    public static final int pref_negotiated_title =
        2131888416;
    public static final int pref_negotiated_default =
        2131888414;
    public static final int pref_data_protocol_key =
        2131888351;
    public static final int pref_data_protocol_title =
        2131888352;
    public static final int pref_data_protocol_dlg =
        2131888350;
    public static final int pref_data_protocol_default =
        2131888349;
    public static final int pref_miscsettings_key =
        2131888412;
    public static final int pref_miscsettings_title =
        2131888413;
    public static final int pref_tracing_key =
        2131888455;
    public static final int pref_tracing_title =
        2131888456;
    public static final int pref_tracing_dlg =
        2131888454;
    public static final int pref_tracing_default =
        2131888453;
    public static final int pref_displayhud_key =
        2131888372;
    public static final int pref_displayhud_title =
        2131888373;
    public static final int pref_displayhud_dlg =
        2131888371;
    public static final int pref_displayhud_default =
        2131888370;
    /**
     * room_description, status_bar_notification_info_overflow and settings_name follow the pref_
     * fields in the source but lie outside the pref_ run of values.
     */
    public static final int room_description =
        2131888691;
    public static final int status_bar_notification_info_overflow =
        2131888812;
    public static final int settings_name =
        2131888767;

    /**
     * The exo_ fields span 2131887236 to 2131887286, but they are declared out of numeric order.
     * For example, the seek-bar description 2131887255 is declared before the play description
     * 2131887247.
     */
    public static final int exo_controls_seek_bar_description =
        2131887255;
    public static final int exo_controls_play_description =
        2131887247;
    public static final int exo_controls_pause_description =
        2131887246;
    public static final int exo_controls_stop_description =
        2131887260;
    public static final int exo_controls_rewind_description =
        2131887254;
    public static final int exo_controls_fastforward_description =
        2131887239;
    public static final int exo_controls_previous_description =
        2131887250;
    public static final int exo_controls_next_description =
        2131887243;
    public static final int exo_controls_repeat_off_description =
        2131887252;
    public static final int exo_controls_repeat_one_description =
        2131887253;
    public static final int exo_controls_repeat_all_description =
        2131887251;
    public static final int exo_controls_shuffle_off_description =
        2131887258;
    public static final int exo_controls_shuffle_on_description =
        2131887259;
    public static final int exo_controls_fullscreen_enter_description =
        2131887240;
    public static final int exo_controls_fullscreen_exit_description =
        2131887241;
    public static final int exo_controls_time_placeholder =
        2131887261;
    public static final int exo_controls_overflow_show_description =
        2131887245;
    public static final int exo_controls_overflow_hide_description =
        2131887244;
    public static final int exo_track_bitrate =
        2131887270;
    public static final int exo_track_mono =
        2131887271;
    public static final int exo_track_stereo =
        2131887282;
    public static final int exo_track_surround =
        2131887283;
    public static final int exo_track_surround_5_point_1 =
        2131887284;
    public static final int exo_track_surround_7_point_1 =
        2131887285;
    public static final int exo_track_resolution =
        2131887272;
    public static final int exo_track_selection_auto =
        2131887277;
    public static final int exo_track_selection_none =
        2131887278;
    public static final int exo_track_selection_title_audio =
        2131887279;
    public static final int exo_track_selection_title_video =
        2131887281;
    public static final int exo_controls_playback_speed =
        2131887248;
    public static final int exo_track_selection_title_text =
        2131887280;
    public static final int exo_controls_hide =
        2131887242;
    public static final int exo_controls_cc_disabled_description =
        2131887236;
    public static final int exo_controls_cc_enabled_description =
        2131887237;
    public static final int exo_controls_show =
        2131887257;
    public static final int exo_controls_playback_speed_normal =
        2131887249;
    public static final int exo_controls_custom_playback_speed =
        2131887238;
    public static final int exo_controls_vr_description =
        2131887262;
    public static final int exo_controls_settings_description =
        2131887256;
    public static final int exo_track_role_alternate =
        2131887273;
    public static final int exo_track_role_supplementary =
        2131887276;
    public static final int exo_track_role_commentary =
        2131887275;
    public static final int exo_track_role_closed_captions =
        2131887274;
    public static final int exo_download_description =
        2131887264;
    public static final int exo_download_notification_channel_name =
        2131887267;
    public static final int exo_download_downloading =
        2131887265;
    public static final int exo_download_removing =
        2131887268;
    public static final int exo_track_unknown =
        2131887286;
    public static final int exo_download_completed =
        2131887263;
    public static final int exo_download_failed =
        2131887266;
    public static final int exo_item_list =
        2131887269;

    /**
     * chat_car_price (2131886842) and chat_car_series_year (2131886843) are declared far from the
     * other chat_ fields, yet in value they sit directly before chat_list_title (2131886844) and
     * chat_room_title (2131886845).
     */
    public static final int chat_car_price =
        2131886842;
    public static final int chat_car_series_year =
        2131886843;
    public static final int im_location_title =
        2131887597;
    public static final int im_loc_leaveRoom =
        2131887593;
    public static final int im_loc_joinRoom =
        2131887592;
    /**
     * im_loc_addMember (2131887586) and im_loc_addMembers (2131887587) are separate resources that
     * differ by one letter, so pick the field by its exact name.
     */
    public static final int im_loc_addMember =
        2131887586;
    public static final int im_loc_deleteMember =
        2131887589;
    public static final int im_loc_addMembers =
        2131887587;
    public static final int im_loc_file =
        2131887590;
    public static final int im_loc_image =
        2131887591;
    public static final int im_loc_video =
        2131887596;
    public static final int im_loc_audio =
        2131887588;
    public static final int im_loc_location =
        2131887594;
    public static final int im_loc_sticker =
        2131887595;
    public static final int im_room_hide =
        2131887626;
    public static final int im_room_mute =
        2131887633;
    public static final int im_room_unmute =
        2131887637;
    /**
     * im_grant_storage and im_grant_call go with im_grant_camera, declared later; the three run
     * 2131887578 to 2131887580.
     */
    public static final int im_grant_storage =
        2131887580;
    public static final int im_grant_call =
        2131887578;
    public static final int im_add_members =
        2131887534;
    public static final int im_exit_room =
        2131887567;


    /**
     * With im_call, im_calling and the three im_call_* fields near the top, these fill 2131887536
     * to 2131887547 without gaps, in name order. im_call_answer is 2131887537 and
     * im_call_remote_disconnected is 2131887546.
     */
    public static final int im_call_outgoing =
        2131887544;
    public static final int im_call_end =
        2131887541;
    public static final int im_call_remote_disconnected =
        2131887546;
    public static final int im_call_incoming =
        2131887542;
    public static final int im_call_reject =
        2131887545;
    public static final int im_call_answer =
        2131887537;
    public static final int im_call_answering =
        2131887538;

    public static final int im_settings =
        2131887649;
    public static final int im_call =
        2131887536;

    public static final int app_name =
        2131886313;
    public static final int action_settings =
        2131886124;
    public static final int action_cancel =
        2131886111;
    public static final int action_loopback =
        2131886119;
    public static final int search_menu_title =
        2131888696;
    public static final int appbar_scrolling_view_behavior =
        2131886315;
    public static final int bottom_sheet_behavior =
        2131886375;
    public static final int character_counter_overflowed_content_description =
        2131886840;
    public static final int character_counter_content_description =
        2131886839;
    public static final int character_counter_pattern =
        2131886841;
    public static final int chip_text =
        2131886866;
    public static final int clear_text_end_icon_content_description =
        2131886868;
    /**
     * The common_google_play_services_* fields run from 2131886909 to 2131886923. One of them,
     * _update_title (2131886921), is declared further down, apart from the rest.
     */
    public static final int common_google_play_services_enable_button =
        2131886909;
    public static final int common_google_play_services_enable_text =
        2131886910;
    public static final int common_google_play_services_enable_title =
        2131886911;
    public static final int common_google_play_services_install_button =
        2131886912;
    public static final int common_google_play_services_install_text =
        2131886913;
    public static final int common_google_play_services_install_title =
        2131886914;
    public static final int common_google_play_services_notification_ticker =
        2131886916;
    public static final int common_google_play_services_notification_channel_name =
        2131886915;
    public static final int common_google_play_services_unknown_issue =
        2131886917;
    public static final int common_google_play_services_unsupported_text =
        2131886918;
    public static final int common_google_play_services_update_button =
        2131886919;
    public static final int common_google_play_services_update_text =
        2131886920;
    public static final int common_google_play_services_updating_text =
        2131886922;
    public static final int common_google_play_services_wear_update_text =
        2131886923;
    public static final int common_open_on_phone =
        2131886924;
    public static final int common_signin_button_text =
        2131886925;
    public static final int common_signin_button_text_long =
        2131886926;
    public static final int error_icon_content_description =
        2131887216;
    public static final int exposed_dropdown_menu_content_description =
        2131887288;
    public static final int fab_transformation_scrim_behavior =
        2131887289;
    public static final int fab_transformation_sheet_behavior =
        2131887290;
    public static final int icon_content_description =
        2131887530;
    public static final int item_view_role_description =
        2131887737;
    public static final int material_slider_range_end =
        2131887809;
    public static final int material_slider_range_start =
        2131887810;
    public static final int password_toggle_content_description =
        2131888185;
    public static final int path_password_eye =
        2131888186;
    public static final int path_password_strike_through =
        2131888189;
    public static final int path_password_eye_mask_strike_through =
        2131888187;
    public static final int path_password_eye_mask_visible =
        2131888188;
    public static final int fcm_fallback_notification_channel_label =
        2131887298;
    public static final int hide_bottom_view_on_scroll_behavior =
        2131887443;
    /**
     * The abc_ fields are the one block whose values rise in declaration order, one by one, from
     * 2131886083 to 2131886109.
     */
    public static final int abc_action_bar_home_description =
        2131886083;
    public static final int abc_action_bar_up_description =
        2131886084;
    public static final int abc_action_menu_overflow_description =
        2131886085;
    public static final int abc_action_mode_done =
        2131886086;
    public static final int abc_activity_chooser_view_see_all =
        2131886087;
    public static final int abc_activitychooserview_choose_application =
        2131886088;
    public static final int abc_capital_off =
        2131886089;
    public static final int abc_capital_on =
        2131886090;
    public static final int abc_menu_alt_shortcut_label =
        2131886091;
    public static final int abc_menu_ctrl_shortcut_label =
        2131886092;
    public static final int abc_menu_delete_shortcut_label =
        2131886093;
    public static final int abc_menu_enter_shortcut_label =
        2131886094;
    public static final int abc_menu_function_shortcut_label =
        2131886095;
    public static final int abc_menu_meta_shortcut_label =
        2131886096;
    public static final int abc_menu_shift_shortcut_label =
        2131886097;
    public static final int abc_menu_space_shortcut_label =
        2131886098;
    public static final int abc_menu_sym_shortcut_label =
        2131886099;
    public static final int abc_prepend_shortcut_label =
        2131886100;
    public static final int abc_search_hint =
        2131886101;
    public static final int abc_searchview_description_clear =
        2131886102;
    public static final int abc_searchview_description_query =
        2131886103;
    public static final int abc_searchview_description_search =
        2131886104;
    public static final int abc_searchview_description_submit =
        2131886105;
    public static final int abc_searchview_description_voice =
        2131886106;
    public static final int abc_shareactionprovider_share_with =
        2131886107;
    public static final int abc_shareactionprovider_share_with_application =
        2131886108;
    public static final int abc_toolbar_collapse_description =
        2131886109;
    /**
     * ok is one of several confirm-like fields (yes, im_confirm, action_confirm), each with a
     * different value, so they are not interchangeable ids.
     */
    public static final int ok =
        2131887954;
    public static final int im_chat_search =
        2131887556;
    public static final int im_hint_input_message =
        2131887582;
    public static final int muted =
        2131887902;
    public static final int im_unread_messages =
        2131887650;
    public static final int im_positioning =
        2131887615;
    /**
     * im_confirm and im_cancel differ from action_confirm (2131886112) and action_cancel
     * (2131886111) declared elsewhere in the class.
     */
    public static final int im_confirm =
        2131887561;
    public static final int im_cancel =
        2131887548;
    public static final int im_enable_gps =
        2131887565;
    public static final int im_grant_camera =
        2131887579;
    public static final int forward_title =
        2131887360;
    public static final int im_processing =
        2131887616;
    public static final int message_confirm_delete =
        2131887851;
    public static final int im_open_camera_error =
        2131887613;
    public static final int im_open_photo_picker_error =
        2131887614;
    public static final int im_voice_message =
        2131887653;
    public static final int im_message_gps_disable =
        2131887607;
    public static final int im_exit_location_picker =
        2131887566;
    /**
     * im_read_count (2131887617) and im_is_read (2131887584), declared near the end, are separate
     * resources.
     */
    public static final int im_read_count =
        2131887617;
    public static final int app_no_permissions =
        2131886314;
    public static final int im_delete_member =
        2131887564;
    public static final int im_leave_room =
        2131887585;
    public static final int im_confirm_exit_room =
        2131887562;
    public static final int im_cannot_start_a_call =
        2131887549;
    public static final int im_yesterday =
        2131887654;
    public static final int im_message_delete = 
        2131887602;
    public static final int im_message_edit =
        2131887603;
    /**
     * im_message_edit (2131887603) and im_message_edited (2131887604) are adjacent in value but
     * are different resources; im_message_forward_customize sits between forward and edited by
     * name order.
     */
    public static final int im_message_edited =
        2131887604;
    public static final int im_message_forward_customize =
        2131887606;
    public static final int im_room_tags =
        2131887636;
    public static final int im_message_forward =
        2131887605;
    public static final int im_select_forward_message =
        2131887639;
    public static final int im_send =
        2131887640;
    public static final int im_forward_message_sent = 
        2131887569;
    public static final int im_chat_count = 
        2131887552;
    public static final int im_url_description_default_text = 
        2131887652;
    /**
     * Two parallel families exist: im_chat_* from 2131887550 to 2131887560, which also includes
     * im_chat_count, im_chat_search and im_chat_translate, and im_g_chat_* from 2131887570 to
     * 2131887577. The same word has a different id in each family, for example voice, which is
     * 2131887560 in the first and 2131887577 in the second.
     */
    public static final int im_chat_picture =
        2131887555;
    public static final int im_chat_camera =
        2131887551;
    public static final int im_chat_video =
        2131887559;
    public static final int im_chat_gallery =
        2131887553;
    public static final int im_chat_attachment =
        2131887550;
    public static final int im_chat_voice =
        2131887560;
    public static final int im_chat_location =
        2131887554;
    public static final int im_chat_sticker =
        2131887557;
    /**
     * im_g_chat_* has no picture field, and im_chat_* has no film field. im_g_chat_film
     * (2131887572) and im_g_chat_attachment (2131887570) are declared near the end of the class.
     */
    public static final int im_g_chat_voice =
        2131887577;
    public static final int im_g_chat_location =
        2131887574;
    public static final int im_g_chat_camera =
        2131887571;
    public static final int im_g_chat_gallery =
        2131887573;
    public static final int im_g_chat_video =
        2131887576;
    public static final int im_g_chat_sticker =
        2131887575;
    public static final int im_chat_translate = 
        2131887558;
    public static final int im_message_recall_a_message = 
        2131887609;
    /**
     * im_message_recall (2131887608) and im_message_recall_a_message (2131887609) are two distinct
     * resources.
     */
    public static final int im_message_recall = 
        2131887608;
    public static final int im_room_encrypted = 
        2131887621;
    public static final int im_room_group_invitation_title = 
        2131887625;
    public static final int im_room_group_invitation_message = 
        2131887623;
    public static final int im_room_group_invitation_reject = 
        2131887624;
    public static final int im_room_group_invitation_join = 
        2131887622;
    public static final int im_group_cancel_invitations = 
        2131887581;
    /**
     * Three separate empty-state fields exist: im_room_list_empty, im_room_list_search_empty and
     * the general im_search_empty. Choosing one does not change the others.
     */
    public static final int im_room_list_empty = 
        2131887627;
    public static final int im_room_list_search_empty = 
        2131887629;
    public static final int im_search_empty = 
        2131887638;
    public static final int im_room_remove_from_folder = 
        2131887634;
    public static final int im_room_add_to_folder =
        2131887618;
    public static final int im_room_cancel_sticky =
        2131887619;
    /**
     * im_room_sticky_on_top and im_room_cancel_sticky are different resources from
     * im_room_list_pin and im_room_list_unpin, although the names read alike.
     */
    public static final int im_room_sticky_on_top =
        2131887635;
    public static final int im_room_list_time_just =
        2131887630;
    public static final int im_room_create_folder =
        2131887620;
    public static final int im_room_list_pin =
        2131887628;
    public static final int im_room_list_unpin =
        2131887631;
    public static final int im_room_members =
        2131887632;
    public static final int favorites =
        2131887296;
    public static final int im_create_room =
        2131887563;
    public static final int no_favorites =
        2131887940;
    public static final int im_message_resend =
        2131887611;
    public static final int im_message_reply =
                2131887610;
    public static final int im_message_copy = 
                2131887601;
    public static final int text_select_tag_color =
                2131888824;
    /**
     * The folder and tag fields are split across prefixes: title_, hint_input_, action_ and
     * text_select_. The title_ values 2131888856 and 2131888857 lie directly before the toggle_
     * values at the end of the class.
     */
    public static final int title_create_folder =
            2131888857;
    public static final int title_add_tag =
            2131888856;
    public static final int hint_input_folder_name =
            2131887445;
    public static final int hint_input_tag_name =
            2131887448;
    public static final int hint_input_custom_color_hex =
            2131887444;
    public static final int action_create_folder =
            2131886114;
    public static final int action_create_tag =
            2131886115;
    public static final int action_edit_folder =
            2131886118;
    public static final int action_delete_folder =
            2131886116;
    public static final int action_confirm =
            2131886112;
    public static final int text_select_room_to_create_folder =
            2131888823;
    public static final int material_timepicker_clock_mode_description =
            2131887812;
    public static final int material_timepicker_text_input_mode_description =
            2131887817;

    public static final int material_hour_selection =
            2131887800;
    public static final int material_motion_easing_accelerated =
            2131887804;
    public static final int material_minute_suffix =
            2131887803;
    public static final int material_motion_easing_decelerated =
            2131887805;
    public static final int material_hour_suffix =
            2131887801;
    public static final int material_motion_easing_linear =
            2131887807;
    public static final int material_minute_selection =
            2131887802;
    public static final int material_motion_easing_standard =
            2131887808;
    public static final int material_clock_toggle_content_description =
            2131887799;
    public static final int material_motion_easing_emphasized =
            2131887806;
    public static final int material_timepicker_am =
            2131887811;
    public static final int material_timepicker_hour =
            2131887813;
    public static final int material_timepicker_pm =
            2131887815;
    public static final int material_timepicker_minute =
            2131887814;
    public static final int material_timepicker_select_time =
            2131887816;
    public static final int material_clock_display_divider =
            2131887798;
    public static final int mtrl_badge_numberless_content_description =
            2131887864;
    public static final int mtrl_chip_close_icon_content_description =
            2131887865;
    public static final int mtrl_exceed_max_badge_number_suffix =
            2131887867;
    public static final int mtrl_picker_day_of_week_column_header =
            2131887876;
    public static final int mtrl_picker_navigate_to_year_description =
            2131887881;
    public static final int mtrl_picker_toggle_to_calendar_input_mode =
            2131887895;
    public static final int mtrl_picker_invalid_format =
            2131887877;
    public static final int mtrl_picker_invalid_format_use =
            2131887879;
    public static final int mtrl_picker_invalid_format_example =
            2131887878;
    public static final int mtrl_picker_cancel =
            2131887871;
    public static final int mtrl_picker_toggle_to_text_input_mode =
            2131887897;
    public static final int mtrl_picker_toggle_to_day_selection =
            2131887896;
    public static final int mtrl_picker_toggle_to_year_selection =
            2131887898;
    public static final int mtrl_picker_a11y_next_month =
            2131887868;
    public static final int mtrl_picker_a11y_prev_month =
            2131887869;
    public static final int mtrl_picker_announce_current_selection =
            2131887870;
    public static final int mtrl_picker_date_header_selected =
            2131887873;
    public static final int mtrl_picker_date_header_unselected =
            2131887875;
    public static final int mtrl_picker_date_header_title =
            2131887874;
    public static final int mtrl_picker_save =
            2131887888;
    public static final int mtrl_picker_range_header_only_start_selected =
            2131887884;
    public static final int mtrl_picker_range_header_only_end_selected =
            2131887883;
    public static final int mtrl_picker_range_header_selected =
            2131887885;
    public static final int mtrl_picker_range_header_unselected =
            2131887887;
    public static final int mtrl_picker_range_header_title =
            2131887886;
    public static final int mtrl_picker_text_input_date_hint =
            2131887889;
    public static final int mtrl_picker_text_input_date_range_start_hint =
            2131887891;
    public static final int mtrl_picker_text_input_date_range_end_hint =
            2131887890;
    public static final int mtrl_picker_confirm =
            2131887872;
    public static final int mtrl_picker_invalid_range =
            2131887880;
    public static final int mtrl_picker_out_of_range =
            2131887882;
    public static final int mtrl_picker_text_input_day_abbr =
            2131887892;
    public static final int mtrl_picker_text_input_month_abbr =
            2131887893;
    public static final int mtrl_picker_text_input_year_abbr =
            2131887894;
    public static final int mtrl_exceed_max_badge_number_content_description =
            2131887866;

    public static final int bottomsheet_action_expand_halfway =
            2131886376;
    public static final int common_google_play_services_update_title =
            2131886921;
    public static final int connect_description =
            2131886974;
    /**
     * The fetch_notification_* values rise in declaration order from 2131887299
     * (default_channel_id) to 2131887312 (starting), including the three eta_ fields for hours,
     * minutes and seconds.
     */
    public static final int fetch_notification_default_channel_id =
            2131887299;
    public static final int fetch_notification_default_channel_name =
            2131887300;
    public static final int fetch_notification_download_cancel =
            2131887301;
    public static final int fetch_notification_download_complete =
            2131887302;
    public static final int fetch_notification_download_downloading =
            2131887303;
    public static final int fetch_notification_download_eta_hrs =
            2131887304;
    public static final int fetch_notification_download_eta_min =
            2131887305;
    public static final int fetch_notification_download_eta_sec =
            2131887306;
    public static final int fetch_notification_download_failed =
            2131887307;
    public static final int fetch_notification_download_pause =
            2131887308;
    public static final int fetch_notification_download_paused =
            2131887309;
    public static final int fetch_notification_download_resume =
            2131887310;
    public static final int fetch_notification_download_retry =
            2131887311;
    public static final int fetch_notification_download_starting =
            2131887312;
    public static final int format_description =
            2131887359;
    public static final int im_been_removed_room =
            2131887535;
    public static final int im_forward =
            2131887568;
    public static final int im_g_chat_attachment =
            2131887570;
    public static final int im_g_chat_film =
            2131887572;
    public static final int im_is_read =
            2131887584;
    public static final int im_send_message =
            2131887641;
    /**
     * These four belong numerically inside the pref_ run. At 2131888408 to 2131888411 they fall
     * between pref_maxvideobitrate_title and pref_miscsettings_key, so a reader scanning the pref_
     * block for every setting must also look here.
     */
    public static final int pref_maxvideobitratevalue_default =
            2131888408;
    public static final int pref_maxvideobitratevalue_dlg =
            2131888409;
    public static final int pref_maxvideobitratevalue_key =
            2131888410;
    public static final int pref_maxvideobitratevalue_title =
            2131888411;
    /**
     * The four toggle_ values run 2131888858 to 2131888861, directly after title_create_folder at
     * 2131888857.
     */
    public static final int toggle_debug =
            2131888858;
    public static final int toggle_fullscreen =
            2131888859;
    public static final int toggle_mic =
            2131888860;
    public static final int toggle_speaker =
            2131888861;

    static {
        // Runs once, when the class is initialized. Java requires each of the six blank finals to
        // be assigned exactly once here, so removing an assignment, or adding an initializer at a
        // declaration while keeping its assignment here, fails to compile.
        IMKIT_CLIENT_KEY = 2131886080;
        IMKIT_FILE_UPLOAD_BUCKET_NAME = 2131886081;
        IMKIT_URL = 2131886082;
        // Moving this value to an inline initializer at the declaration would make chat_room_title
        // a constant variable. Callers would then get the number inlined and could use it as a
        // case label, as they can with chat_list_title.
        chat_room_title = 2131886845;
        im_member_join = 2131887598;
        im_member_leave = 2131887599;
    }
}
