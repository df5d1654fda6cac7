/*
 * Maps screen, dialog, fragment and list-item layout names to fixed int values read statically as
 * LayoutRes.name. Each is a compile-time constant inlined into referencing classes, so a changed
 * value only reaches them after they are recompiled.
 */
package com.lorsano.japaneseShared;

public final class LayoutRes {
    /**
     * The 23 abc_ names take 2130903040 through 2130903062 consecutively in alphabetical order,
     * and the remaining names continue from 2130903063 with backup_restore.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_include = 2130903048;
    public static final int abc_activity_chooser_view_list_item = 2130903049;
    public static final int abc_expanded_menu_layout = 2130903050;
    public static final int abc_list_menu_item_checkbox = 2130903051;
    public static final int abc_list_menu_item_icon = 2130903052;
    public static final int abc_list_menu_item_layout = 2130903053;
    public static final int abc_list_menu_item_radio = 2130903054;
    public static final int abc_popup_menu_item_layout = 2130903055;
    public static final int abc_screen_content_include = 2130903056;
    public static final int abc_screen_simple = 2130903057;
    public static final int abc_screen_simple_overlay_action_mode = 2130903058;
    public static final int abc_screen_toolbar = 2130903059;
    public static final int abc_search_dropdown_item_icons_2line = 2130903060;
    public static final int abc_search_view = 2130903061;
    public static final int abc_simple_dropdown_hint = 2130903062;
    public static final int backup_restore = 2130903063;
    public static final int change_log = 2130903064;
    public static final int change_log_item = 2130903065;
    public static final int dialog_jlpt_learning_progress = 2130903066;
    public static final int favourite_blocked_explanation = 2130903067;
    public static final int fragment_choice_answer = 2130903068;
    public static final int fragment_freeentry_answer = 2130903069;
    /**
     * Values skip 2130903070 between fragment_freeentry_answer (2130903069) and
     * jlpt_level_selector (2130903071), and skip 2130903075 between search_fragment (2130903074)
     * and set_learning_progress (2130903076); no field in this class uses those two numbers.
     */
    public static final int jlpt_level_selector = 2130903071;
    public static final int main = 2130903072;
    public static final int search = 2130903073;
    public static final int search_fragment = 2130903074;
    public static final int set_learning_progress = 2130903076;
    public static final int statistics = 2130903077;
    public static final int support_simple_spinner_dropdown_item = 2130903078;
    public static final int test_choice = 2130903079;
}
