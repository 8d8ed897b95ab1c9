/*
 * Holds int ids of drawable resources as public static final fields of a final class, all declared
 * in one statement. Fields given a value in the declaration are compile-time constants that
 * compilers copy into the code that uses them. The other fields are blank finals that receive
 * their values in the static initializer. Those are read from this class at run time, and the
 * first such read runs that initializer before it returns.
 */
package app.resid;

/**
 * Ids of drawable resources.
 */
public final class DrawableIds {

    /**
     * Fields written with "= value" are constant variables: they may serve as switch case labels
     * and annotation values, and their values are copied into callers' class files, so changing
     * one needs those callers recompiled. Fields with no initializer are blank finals, and the
     * compiler requires exactly one assignment to each in the static block below. The list is in
     * no sorted order, and moving a field inside it changes no value.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080061,
            btn_checkbox_unchecked_mtrl = 0x7f080063,
            btn_radio_off_mtrl = 0x7f080065,
            btn_radio_on_mtrl = 0x7f080067,
            btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080062,
            btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080064,
            btn_radio_off_to_on_mtrl_animation = 0x7f080066,
            btn_radio_on_to_off_mtrl_animation = 0x7f080068,
            notification_action_background = 0x7f080091,
            notification_bg = 0x7f080092,
            notification_bg_low = 0x7f080093,
            notification_bg_low_normal = 0x7f080094,
            notification_bg_low_pressed = 0x7f080095,
            notification_bg_normal = 0x7f080096,
            notification_bg_normal_pressed = 0x7f080097,
            notification_icon_background = 0x7f080098,
            notification_template_icon_bg = 0x7f080099,
            notification_template_icon_low_bg = 0x7f08009a,
            notification_tile_bg = 0x7f08009b,
            notify_panel_notification_icon_bg = 0x7f08009c,
            abc_spinner_textfield_background_material,
            abc_cab_background_top_material,
            abc_dialog_material_background,
            abc_ic_ab_back_material,
            abc_menu_hardkey_panel_mtrl_mult,
            abc_ratingbar_indicator_material,
            abc_text_cursor_material,
            abc_ab_share_pack_mtrl_alpha,
            abc_btn_colored_material,
            abc_edit_text_material,
            abc_ic_menu_paste_mtrl_am_alpha,
            abc_ratingbar_material,
            abc_ratingbar_small_material,
            abc_text_select_handle_middle_mtrl_light,
            abc_btn_borderless_material,
            abc_btn_default_mtrl_shape,
            abc_ic_menu_selectall_mtrl_alpha,
            abc_scrubber_primary_mtrl_alpha = 0x7f080045,
            abc_seekbar_tick_mark_material,
            abc_text_select_handle_left_mtrl_dark,
            abc_cab_background_top_mtrl_alpha,
            abc_ic_commit_search_api_mtrl_alpha,
            abc_ic_menu_copy_mtrl_am_alpha,
            abc_ic_menu_cut_mtrl_alpha,
            abc_list_divider_material = 0x7f080031,
            abc_list_divider_mtrl_alpha,
            abc_popup_background_mtrl_mult,
            abc_switch_thumb_material,
            abc_text_select_handle_right_mtrl_dark,
            abc_ic_star_half_black_16dp = 0x7f08002b,
            abc_item_background_holo_dark = 0x7f08002f,
            abc_list_selector_disabled_holo_dark = 0x7f080039,
            abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044,
            abc_btn_check_to_on_mtrl_015 = 0x7f08000d,
            abc_seekbar_thumb_material,
            abc_textfield_search_activated_mtrl_alpha,
            abc_btn_check_material_anim,
            abc_btn_radio_to_on_mtrl_000 = 0x7f080012,
            abc_text_select_handle_left_mtrl_light,
            abc_text_select_handle_right_mtrl_light,
            abc_seekbar_track_material,
            abc_btn_radio_material,
            abc_btn_radio_to_on_mtrl_015 = 0x7f080013,
            abc_btn_switch_to_on_mtrl_00001 = 0x7f080014,
            abc_btn_switch_to_on_mtrl_00012 = 0x7f080015,
            abc_scrubber_control_off_mtrl_alpha = 0x7f080042,
            abc_cab_background_internal_bg,
            abc_ic_go_search_api_material = 0x7f080020,
            abc_ic_menu_overflow_material = 0x7f080023,
            abc_ic_star_black_36dp = 0x7f080029,
            abc_ic_arrow_drop_right_black_24dp = 0x7f08001d,
            abc_ic_voice_search_api_material = 0x7f08002e,
            abc_list_focused_holo = 0x7f080033,
            abc_list_pressed_holo_light = 0x7f080036,
            abc_action_bar_item_background_material = 0x7f080008,
            abc_ic_clear_material = 0x7f08001e,
            abc_ic_search_api_material = 0x7f080027,
            abc_ic_star_half_black_36dp = 0x7f08002c,
            abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043,
            abc_scrubber_track_mtrl_alpha = 0x7f080046,
            abc_textfield_activated_mtrl_alpha,
            abc_spinner_mtrl_am_alpha,
            abc_list_selector_disabled_holo_light = 0x7f08003a,
            abc_tab_indicator_material,
            abc_textfield_search_default_mtrl_alpha,
            abc_ic_star_black_16dp = 0x7f080028,
            abc_btn_check_to_on_mtrl_000 = 0x7f08000c,
            abc_ic_menu_share_mtrl_alpha,
            abc_list_longpressed_holo = 0x7f080034,
            abc_btn_check_material,
            abc_list_selector_holo_dark = 0x7f08003b,
            abc_vector_test = 0x7f08005c,
            abc_list_selector_holo_light = 0x7f08003c,
            abc_list_selector_background_transition_holo_light = 0x7f080038,
            abc_ic_star_black_48dp = 0x7f08002a,
            abc_ic_star_half_black_48dp = 0x7f08002d,
            abc_tab_indicator_mtrl_alpha = 0x7f08004f,
            abc_textfield_default_mtrl_alpha,
            abc_list_pressed_holo_dark = 0x7f080035,
            abc_list_selector_background_transition_holo_dark = 0x7f080037,
            abc_control_background_material = 0x7f080019,
            abc_textfield_search_material,
            abc_switch_track_mtrl_alpha,
            abc_btn_radio_material_anim,
            abc_item_background_holo_light = 0x7f080030,
            abc_text_select_handle_middle_mtrl_dark,
            tooltip_frame_dark = 0x7f08009e,
            tooltip_frame_light = 0x7f08009f;

    // Assigned here, so these ids are not compile-time constants.
    static {
        // Worked example: `case DrawableIds.notification_bg:` compiles, but `case
        // DrawableIds.abc_ab_share_pack_mtrl_alpha:` is rejected, because this field gets its
        // value from a statement rather than a constant expression. Code in another class that
        // reads it triggers initialization of this class first, so it gets the assigned value
        // rather than the int default of 0.
        abc_ab_share_pack_mtrl_alpha = 0x7f080007;
        abc_btn_borderless_material = 0x7f080009;
        abc_btn_check_material = 0x7f08000a;
        abc_btn_check_material_anim = 0x7f08000b;
        abc_btn_colored_material = 0x7f08000e;
        abc_btn_default_mtrl_shape = 0x7f08000f;
        abc_btn_radio_material = 0x7f080010;
        abc_btn_radio_material_anim = 0x7f080011;
        abc_cab_background_internal_bg = 0x7f080016;
        abc_cab_background_top_material = 0x7f080017;
        abc_cab_background_top_mtrl_alpha = 0x7f080018;
        abc_dialog_material_background = 0x7f08001a;
        abc_edit_text_material = 0x7f08001b;
        abc_ic_ab_back_material = 0x7f08001c;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
        abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
        abc_ic_menu_share_mtrl_alpha = 0x7f080026;
        // abc_list_divider_material is initialized in its declaration while this field is set
        // here, so the first is inlined and usable as a case label and this one is not, even
        // though both are plain int ids.
        abc_list_divider_mtrl_alpha = 0x7f080032;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
        abc_popup_background_mtrl_mult = 0x7f08003e;
        abc_ratingbar_indicator_material = 0x7f08003f;
        abc_ratingbar_material = 0x7f080040;
        abc_ratingbar_small_material = 0x7f080041;
        abc_seekbar_thumb_material = 0x7f080047;
        abc_seekbar_tick_mark_material = 0x7f080048;
        abc_seekbar_track_material = 0x7f080049;
        abc_spinner_mtrl_am_alpha = 0x7f08004a;
        abc_spinner_textfield_background_material = 0x7f08004b;
        abc_switch_thumb_material = 0x7f08004c;
        abc_switch_track_mtrl_alpha = 0x7f08004d;
        abc_tab_indicator_material = 0x7f08004e;
        abc_text_cursor_material = 0x7f080050;
        // Assignments run in ascending value order, but the order has no effect on the result,
        // since each statement stores a literal and none reads another field; they may be
        // reordered freely.
        abc_text_select_handle_left_mtrl_dark = 0x7f080051;
        abc_text_select_handle_left_mtrl_light = 0x7f080052;
        abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
        abc_text_select_handle_middle_mtrl_light = 0x7f080054;
        abc_text_select_handle_right_mtrl_dark = 0x7f080055;
        abc_text_select_handle_right_mtrl_light = 0x7f080056;
        abc_textfield_activated_mtrl_alpha = 0x7f080057;
        abc_textfield_default_mtrl_alpha = 0x7f080058;
        abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
        abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
        // This is the last blank final set. A field added to the declaration without a value needs
        // its own assignment in this block, or compilation fails with an uninitialized-final
        // error; assigning a field that already has a declaration initializer also fails, as a
        // final may be set only once.
        abc_textfield_search_material = 0x7f08005b;
    }
}
