/*
 * Holds int ids of layout resources as public static final fields of a final class, declared in
 * one statement. Some get values in the declaration and are compile-time constants inlined by
 * callers. The rest are blank finals assigned in the static initializer and read from this class
 * at run time after it initializes.
 */
package app.resid;

/**
 * Ids of layout resources.
 */
public final class LayoutIds {

    /**
     * Fields with "= value" may be used as switch case labels and are copied into callers' code,
     * so their values change for callers only on recompile. Fields with no initializer must each
     * be assigned exactly once in the static block below, or the class does not compile.
     */
    public static final int abc_screen_toolbar,
            abc_action_bar_title_item,
            abc_cascading_menu_item_layout,
            abc_action_mode_close_item_material,
            abc_action_menu_item_layout,
            abc_screen_simple,
            abc_screen_simple_overlay_action_mode,
            abc_expanded_menu_layout,
            abc_select_dialog_material = 0x7f0c001a,
            abc_popup_menu_item_layout,
            abc_activity_chooser_view_list_item = 0x7f0c0007,
            abc_activity_chooser_view = 0x7f0c0006,
            select_dialog_item_material = 0x7f0c004c,
            abc_dialog_title_material,
            abc_list_menu_item_checkbox,
            abc_popup_menu_header_item_layout,
            abc_alert_dialog_title_material = 0x7f0c000a,
            abc_search_dropdown_item_icons_2line,
            notification_template_custom_big = 0x7f0c0043,
            abc_action_bar_up_container = 0x7f0c0001,
            select_dialog_singlechoice_material = 0x7f0c004e,
            notification_action = 0x7f0c003b,
            abc_search_view,
            support_simple_spinner_dropdown_item,
            abc_action_mode_bar = 0x7f0c0004,
            select_dialog_multichoice_material = 0x7f0c004d,
            abc_list_menu_item_layout,
            notification_template_part_time = 0x7f0c0049,
            abc_alert_dialog_button_bar_material = 0x7f0c0008,
            abc_screen_content_include = 0x7f0c0014,
            abc_list_menu_item_radio,
            abc_action_menu_layout,
            notification_template_icon_group = 0x7f0c0044,
            notification_action_tombstone = 0x7f0c003c,
            notification_template_part_chronometer = 0x7f0c0048,
            abc_tooltip,
            abc_alert_dialog_material = 0x7f0c0009,
            abc_list_menu_item_icon,
            custom_dialog = 0x7f0c0028;

    // Assigned here, so these ids are not compile-time constants.
    static {
        // Since this field is set here, `case LayoutIds.abc_action_bar_title_item:` is rejected
        // while `case LayoutIds.custom_dialog:` compiles. A read from outside first initializes
        // the class, so it sees this value rather than 0.
        abc_action_bar_title_item = 0x7f0c0000;
        abc_action_menu_item_layout = 0x7f0c0002;
        abc_action_menu_layout = 0x7f0c0003;
        abc_action_mode_close_item_material = 0x7f0c0005;
        abc_cascading_menu_item_layout = 0x7f0c000b;
        abc_dialog_title_material = 0x7f0c000c;
        abc_expanded_menu_layout = 0x7f0c000d;
        abc_list_menu_item_checkbox = 0x7f0c000e;
        abc_list_menu_item_icon = 0x7f0c000f;
        abc_list_menu_item_layout = 0x7f0c0010;
        abc_list_menu_item_radio = 0x7f0c0011;
        abc_popup_menu_header_item_layout = 0x7f0c0012;
        abc_popup_menu_item_layout = 0x7f0c0013;
        abc_screen_simple = 0x7f0c0015;
        abc_screen_simple_overlay_action_mode = 0x7f0c0016;
        abc_screen_toolbar = 0x7f0c0017;
        abc_search_dropdown_item_icons_2line = 0x7f0c0018;
        abc_search_view = 0x7f0c0019;
        abc_tooltip = 0x7f0c001b;
        // Statements store literals and read no other field, so their ascending order is not
        // required. A new blank final in the declaration needs a matching line in this block.
        support_simple_spinner_dropdown_item = 0x7f0c004f;
    }
}
