/*
 * Maps 104 names, most of them colour words or colour roles, to fixed int values read statically
 * as ColorRes.name, with no instance or setup needed. Each field is a static final int set from a
 * literal, so it is a compile-time constant: javac copies the number into every class that uses
 * it. Editing a value here changes nothing in those classes until they are recompiled as well, and
 * the same property lets the constants serve as switch case labels.
 */
package com.lorsano.japaneseShared;

/**
 * Final, so it cannot be subclassed; with no declared constructor it still gets a public
 * no-argument one, but an instance adds nothing because every member is static.
 */
public final class ColorRes {
    /**
     * Declaration order says nothing about numeric order: the lowest value, 2131230720, belongs to
     * abc_search_url_text_normal and the highest, 2131230823, to wallet_secondary_text_holo_dark.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131230810;
    public static final int abc_background_cache_hint_selector_material_light = 2131230811;
    public static final int abc_input_method_navigation_guard = 2131230723;
    public static final int abc_primary_text_disable_only_material_dark = 2131230812;
    public static final int abc_primary_text_disable_only_material_light = 2131230813;
    public static final int abc_primary_text_material_dark = 2131230814;
    public static final int abc_primary_text_material_light = 2131230815;
    public static final int abc_search_url_text = 2131230816;
    /**
     * The three abc_search_url_text_ states do not follow name order: normal is 2131230720,
     * selected 2131230721 and pressed 2131230722, while plain abc_search_url_text sits far higher
     * at 2131230816.
     */
    public static final int abc_search_url_text_normal = 2131230720;
    public static final int abc_search_url_text_pressed = 2131230722;
    public static final int abc_search_url_text_selected = 2131230721;
    public static final int abc_secondary_text_material_dark = 2131230817;
    public static final int abc_secondary_text_material_light = 2131230818;
    /**
     * Many _dark/_light pairs hold neighbouring values, but which comes first varies:
     * accent_material_dark is 2131230735 and its _light partner 2131230734, while
     * background_material_dark is 2131230724 and _light 2131230725;
     * primary_text_default_material_dark (2131230758) and _light (2131230756) are not even
     * adjacent, so reach a colour by its name, never by a neighbour's value plus or minus one.
     */
    public static final int accent_material_dark = 2131230735;
    public static final int accent_material_light = 2131230734;
    /**
     * actionBarBackground, almost_black, almost_white, backgroundBlack, black, blue, button_text,
     * darkPanel, dark_gray, gray, green, list_default, list_selected, mainColor, red,
     * veryDarkGray, very_dark_blue and white take one value each in 2131230792 through 2131230809;
     * button_color lies outside that block at 2131230819.
     */
    public static final int actionBarBackground = 2131230794;
    /**
     * Names mix snake_case (almost_black, very_dark_blue) and camelCase (veryDarkGray,
     * backgroundBlack); callers must spell them exactly as declared, so a rename has to change
     * every reference.
     */
    public static final int almost_black = 2131230807;
    public static final int almost_white = 2131230801;
    public static final int backgroundBlack = 2131230795;
    public static final int background_floating_material_dark = 2131230726;
    public static final int background_floating_material_light = 2131230727;
    public static final int background_material_dark = 2131230724;
    public static final int background_material_light = 2131230725;
    public static final int black = 2131230804;
    public static final int blue = 2131230808;
    public static final int bright_foreground_disabled_material_dark = 2131230742;
    public static final int bright_foreground_disabled_material_light = 2131230743;
    public static final int bright_foreground_inverse_material_dark = 2131230744;
    public static final int bright_foreground_inverse_material_light = 2131230745;
    public static final int bright_foreground_material_dark = 2131230740;
    public static final int bright_foreground_material_light = 2131230741;
    public static final int button_color = 2131230819;
    public static final int button_material_dark = 2131230736;
    public static final int button_material_light = 2131230737;
    public static final int button_text = 2131230800;
    public static final int common_action_bar_splitter = 2131230778;
    /**
     * The eight common_signin_btn_ per-state text values and common_signin_btn_default_background
     * fill 2131230769 through 2131230777, dark first and each side in default, pressed, disabled,
     * focused value order; common_action_bar_splitter follows at 2131230778.
     */
    public static final int common_signin_btn_dark_text_default = 2131230769;
    public static final int common_signin_btn_dark_text_disabled = 2131230771;
    public static final int common_signin_btn_dark_text_focused = 2131230772;
    public static final int common_signin_btn_dark_text_pressed = 2131230770;
    public static final int common_signin_btn_default_background = 2131230777;
    public static final int common_signin_btn_light_text_default = 2131230773;
    public static final int common_signin_btn_light_text_disabled = 2131230775;
    public static final int common_signin_btn_light_text_focused = 2131230776;
    public static final int common_signin_btn_light_text_pressed = 2131230774;
    /**
     * Unlike the per-state values, common_signin_btn_text_dark and common_signin_btn_text_light
     * sit in the upper run at 2131230820 and 2131230821, beside entries such as
     * abc_primary_text_material_dark at 2131230814.
     */
    public static final int common_signin_btn_text_dark = 2131230820;
    public static final int common_signin_btn_text_light = 2131230821;
    public static final int darkPanel = 2131230797;
    public static final int dark_gray = 2131230803;
    public static final int dim_foreground_disabled_material_dark = 2131230748;
    public static final int dim_foreground_disabled_material_light = 2131230749;
    public static final int dim_foreground_material_dark = 2131230746;
    public static final int dim_foreground_material_light = 2131230747;
    public static final int gray = 2131230802;
    public static final int green = 2131230806;
    public static final int highlighted_text_material_dark = 2131230752;
    public static final int highlighted_text_material_light = 2131230753;
    public static final int hint_foreground_material_dark = 2131230750;
    public static final int hint_foreground_material_light = 2131230751;
    public static final int link_text_material_dark = 2131230754;
    public static final int link_text_material_light = 2131230755;
    public static final int list_default = 2131230792;
    public static final int list_selected = 2131230793;
    public static final int mainColor = 2131230796;
    /**
     * The material_deep_teal_ and material_blue_grey_ values run 2131230764 through 2131230768,
     * just below the common_signin_btn group.
     */
    public static final int material_blue_grey_800 = 2131230766;
    public static final int material_blue_grey_900 = 2131230767;
    public static final int material_blue_grey_950 = 2131230768;
    public static final int material_deep_teal_200 = 2131230764;
    public static final int material_deep_teal_500 = 2131230765;
    public static final int primary_dark_material_dark = 2131230730;
    public static final int primary_dark_material_light = 2131230731;
    public static final int primary_material_dark = 2131230728;
    public static final int primary_material_light = 2131230729;
    public static final int primary_text_default_material_dark = 2131230758;
    public static final int primary_text_default_material_light = 2131230756;
    public static final int primary_text_disabled_material_dark = 2131230762;
    public static final int primary_text_disabled_material_light = 2131230760;
    public static final int red = 2131230805;
    public static final int ripple_material_dark = 2131230732;
    public static final int ripple_material_light = 2131230733;
    public static final int secondary_text_default_material_dark = 2131230759;
    public static final int secondary_text_default_material_light = 2131230757;
    public static final int secondary_text_disabled_material_dark = 2131230763;
    public static final int secondary_text_disabled_material_light = 2131230761;
    public static final int switch_thumb_normal_material_dark = 2131230738;
    public static final int switch_thumb_normal_material_light = 2131230739;
    public static final int veryDarkGray = 2131230798;
    public static final int very_dark_blue = 2131230809;
    /**
     * The wallet_ entries here take 2131230779 through 2131230791, whereas
     * wallet_primary_text_holo_light and wallet_secondary_text_holo_dark are 2131230822 and
     * 2131230823 at the top of the range.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 2131230784;
    public static final int wallet_bright_foreground_holo_dark = 2131230779;
    public static final int wallet_bright_foreground_holo_light = 2131230785;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131230781;
    public static final int wallet_dim_foreground_holo_dark = 2131230780;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131230783;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131230782;
    public static final int wallet_highlighted_text_holo_dark = 2131230789;
    public static final int wallet_highlighted_text_holo_light = 2131230788;
    public static final int wallet_hint_foreground_holo_dark = 2131230787;
    public static final int wallet_hint_foreground_holo_light = 2131230786;
    public static final int wallet_holo_blue_light = 2131230790;
    public static final int wallet_link_text_light = 2131230791;
    public static final int wallet_primary_text_holo_light = 2131230822;
    public static final int wallet_secondary_text_holo_dark = 2131230823;
    public static final int white = 2131230799;
}
