/*
 * Maps view, menu-item and option names to fixed int values read statically as IdRes.name. Names
 * share prefixes by screen or role, such as main_, search_, statistics_, testChoice_, jlptFilter_,
 * backupRestore_ and changeLog_, alongside bare words like always, never, none and wrap_content.
 * Every field is a compile-time constant whose number is copied into each referencing class, so a
 * changed value only reaches those classes once they are recompiled. Values run out of
 * alphabetical order, so only the name identifies an entry.
 */
package com.lorsano.japaneseShared;

/**
 * Holds only static members; its implicit public constructor exists, but an instance carries no
 * state.
 */
public final class IdRes {
    /**
     * The action_bar, action_mode and action_menu names are scattered across 2131427330 to
     * 2131427398, e.g. action_bar_spinner is 2131427330 and action_context_bar 2131427398.
     */
    public static final int action_bar = 2131427397;
    public static final int action_bar_activity_content = 2131427331;
    public static final int action_bar_container = 2131427396;
    public static final int action_bar_root = 2131427392;
    public static final int action_bar_spinner = 2131427330;
    public static final int action_bar_subtitle = 2131427379;
    public static final int action_bar_title = 2131427378;
    public static final int action_context_bar = 2131427398;
    /**
     * action_learningProgress_remove and action_learningProgress_set take 2131427557 and
     * 2131427558, directly after the last search_menu_ value, search_menu_showHideTranslations at
     * 2131427556.
     */
    public static final int action_learningProgress_remove = 2131427557;
    public static final int action_learningProgress_set = 2131427558;
    public static final int action_menu_divider = 2131427333;
    public static final int action_menu_presenter = 2131427334;
    public static final int action_mode_bar = 2131427394;
    public static final int action_mode_bar_stub = 2131427393;
    public static final int action_mode_close_button = 2131427380;
    public static final int activity_chooser_view_content = 2131427381;
    public static final int adjust_height = 2131427358;
    public static final int adjust_width = 2131427359;
    public static final int alert_textView_ok = 2131427468;
    /**
     * disableHome through useLogo hold 2131427341 to 2131427347 and always, collapseActionView,
     * ifRoom, never and withText hold 2131427348 to 2131427352; because a class cannot declare two
     * fields of one name, any other use of a word such as none must share this field.
     */
    public static final int always = 2131427348;
    /**
     * The four backupRestore_ values run 2131427411 to 2131427414 in backup-then-restore pairs by
     * destination, not in alphabetical order.
     */
    public static final int backupRestore_backupDropbox = 2131427411;
    public static final int backupRestore_backupSD = 2131427413;
    public static final int backupRestore_restoreDropbox = 2131427412;
    public static final int backupRestore_restoreSD = 2131427414;
    public static final int beginning = 2131427355;
    public static final int book_now = 2131427371;
    public static final int buyButton = 2131427368;
    public static final int buy_now = 2131427372;
    public static final int buy_with_google = 2131427373;
    /**
     * changeLog_adView (2131427415) and changeLog_list (2131427416) precede changeLogItem_version
     * (2131427417) and changeLogItem_changes (2131427418), so for the item pair value order is the
     * reverse of name order.
     */
    public static final int changeLogItem_changes = 2131427418;
    public static final int changeLogItem_version = 2131427417;
    public static final int changeLog_adView = 2131427415;
    public static final int changeLog_list = 2131427416;
    public static final int checkbox = 2131427389;
    public static final int classic = 2131427375;
    public static final int collapseActionView = 2131427349;
    public static final int decor_content_parent = 2131427395;
    public static final int default_activity_button = 2131427384;
    public static final int dialog = 2131427353;
    public static final int disableHome = 2131427341;
    public static final int donate_with_google = 2131427374;
    public static final int dropdown = 2131427354;
    public static final int edit_query = 2131427399;
    public static final int end = 2131427356;
    public static final int expand_activities_button = 2131427382;
    public static final int expanded_menu = 2131427388;
    public static final int grayscale = 2131427376;
    public static final int holo_dark = 2131427363;
    public static final int holo_light = 2131427364;
    public static final int home = 2131427328;
    public static final int homeAsUp = 2131427342;
    public static final int hybrid = 2131427360;
    public static final int icon = 2131427386;
    public static final int ifRoom = 2131427350;
    public static final int image = 2131427383;
    public static final int imageView_sakura = 2131427432;
    /**
     * jlptFilter_checkBox_jlptAll is 2131427437 and jlpt1 to jlpt5 follow one apart in level
     * order, so jlptN is 2131427437 + N, e.g. jlpt4 = 2131427437 + 4 = 2131427441.
     */
    public static final int jlptFilter_checkBox_jlpt1 = 2131427438;
    public static final int jlptFilter_checkBox_jlpt2 = 2131427439;
    public static final int jlptFilter_checkBox_jlpt3 = 2131427440;
    public static final int jlptFilter_checkBox_jlpt4 = 2131427441;
    public static final int jlptFilter_checkBox_jlpt5 = 2131427442;
    public static final int jlptFilter_checkBox_jlptAll = 2131427437;
    public static final int listMode = 2131427338;
    public static final int list_item = 2131427385;
    /**
     * main_linearLayout_buttons is 2131427443, then the textViews in learn, search, test,
     * statistics order (2131427444 to 2131427447), then main_imageView_banner at 2131427448.
     */
    public static final int main_imageView_banner = 2131427448;
    public static final int main_linearLayout_buttons = 2131427443;
    /**
     * main_menu_ items take 2131427543 (feedback) through 2131427548 (getMoreApps); main_menu_Help
     * keeps its capital H, and that exact spelling is what callers must use.
     */
    public static final int main_menu_Help = 2131427545;
    public static final int main_menu_backupRestore = 2131427547;
    public static final int main_menu_changeLog = 2131427546;
    public static final int main_menu_feedback = 2131427543;
    public static final int main_menu_getMoreApps = 2131427548;
    public static final int main_menu_preferences = 2131427544;
    public static final int main_textView_learn = 2131427444;
    public static final int main_textView_search = 2131427445;
    public static final int main_textView_statistics = 2131427447;
    public static final int main_textView_test = 2131427446;
    public static final int match_parent = 2131427370;
    public static final int middle = 2131427357;
    public static final int monochrome = 2131427377;
    public static final int never = 2131427351;
    public static final int none = 2131427343;
    public static final int normal = 2131427339;
    public static final int production = 2131427365;
    public static final int progress_circular = 2131427335;
    public static final int progress_horizontal = 2131427336;
    public static final int radio = 2131427391;
    public static final int sandbox = 2131427366;
    public static final int satellite = 2131427361;
    /**
     * The search_ names split into two runs: search_bar through search_voice_btn take 2131427400
     * to 2131427410, with submit_area at 2131427408 inside that run, while search_topLayout
     * through search_textView_noResults take 2131427449 to 2131427456.
     */
    public static final int search_adView = 2131427450;
    public static final int search_badge = 2131427401;
    public static final int search_bar = 2131427400;
    public static final int search_button = 2131427402;
    public static final int search_close_btn = 2131427407;
    public static final int search_detail = 2131427452;
    public static final int search_editText_searchText = 2131427453;
    public static final int search_edit_frame = 2131427403;
    public static final int search_go_btn = 2131427409;
    public static final int search_imageButton_search = 2131427454;
    public static final int search_listView_result = 2131427455;
    public static final int search_mag_icon = 2131427404;
    /**
     * search_menu_ items take 2131427549 (favourite) through 2131427556 (showHideTranslations);
     * clearlearningProgress and setlearningProgress use a lower-case l unlike
     * learningProgressFilter, and must be spelled as declared.
     */
    public static final int search_menu_block = 2131427550;
    public static final int search_menu_clearFilters = 2131427555;
    public static final int search_menu_clearlearningProgress = 2131427552;
    public static final int search_menu_favourite = 2131427549;
    public static final int search_menu_jlptLevelFilter = 2131427553;
    public static final int search_menu_learningProgressFilter = 2131427554;
    public static final int search_menu_setlearningProgress = 2131427551;
    public static final int search_menu_showHideTranslations = 2131427556;
    public static final int search_pager = 2131427451;
    public static final int search_plate = 2131427405;
    public static final int search_src_text = 2131427406;
    public static final int search_textView_noResults = 2131427456;
    public static final int search_topLayout = 2131427449;
    public static final int search_voice_btn = 2131427410;
    public static final int selectionDetails = 2131427369;
    public static final int setLearningProgress_ratingBar_learningProgress = 2131427419;
    public static final int shortcut = 2131427390;
    public static final int showCustom = 2131427344;
    public static final int showHome = 2131427345;
    public static final int showTitle = 2131427346;
    public static final int split_action_bar = 2131427332;
    public static final int statistics_adView = 2131427469;
    /**
     * The 42 statistics_textView_statRC fields form a grid with R from 0 to 6 and C from 1 to 6,
     * numbered consecutively row by row, so a value is 2131427470 + 6×R + (C − 1), e.g. stat34 =
     * 2131427470 + 18 + 3 = 2131427491; there is no stat00, stat07 or stat10.
     */
    public static final int statistics_textView_stat01 = 2131427470;
    public static final int statistics_textView_stat02 = 2131427471;
    public static final int statistics_textView_stat03 = 2131427472;
    public static final int statistics_textView_stat04 = 2131427473;
    public static final int statistics_textView_stat05 = 2131427474;
    public static final int statistics_textView_stat06 = 2131427475;
    public static final int statistics_textView_stat11 = 2131427476;
    public static final int statistics_textView_stat12 = 2131427477;
    public static final int statistics_textView_stat13 = 2131427478;
    public static final int statistics_textView_stat14 = 2131427479;
    public static final int statistics_textView_stat15 = 2131427480;
    public static final int statistics_textView_stat16 = 2131427481;
    public static final int statistics_textView_stat21 = 2131427482;
    public static final int statistics_textView_stat22 = 2131427483;
    public static final int statistics_textView_stat23 = 2131427484;
    public static final int statistics_textView_stat24 = 2131427485;
    public static final int statistics_textView_stat25 = 2131427486;
    public static final int statistics_textView_stat26 = 2131427487;
    public static final int statistics_textView_stat31 = 2131427488;
    public static final int statistics_textView_stat32 = 2131427489;
    public static final int statistics_textView_stat33 = 2131427490;
    public static final int statistics_textView_stat34 = 2131427491;
    public static final int statistics_textView_stat35 = 2131427492;
    public static final int statistics_textView_stat36 = 2131427493;
    public static final int statistics_textView_stat41 = 2131427494;
    public static final int statistics_textView_stat42 = 2131427495;
    public static final int statistics_textView_stat43 = 2131427496;
    public static final int statistics_textView_stat44 = 2131427497;
    public static final int statistics_textView_stat45 = 2131427498;
    public static final int statistics_textView_stat46 = 2131427499;
    public static final int statistics_textView_stat51 = 2131427500;
    public static final int statistics_textView_stat52 = 2131427501;
    public static final int statistics_textView_stat53 = 2131427502;
    public static final int statistics_textView_stat54 = 2131427503;
    public static final int statistics_textView_stat55 = 2131427504;
    public static final int statistics_textView_stat56 = 2131427505;
    public static final int statistics_textView_stat61 = 2131427506;
    public static final int statistics_textView_stat62 = 2131427507;
    public static final int statistics_textView_stat63 = 2131427508;
    public static final int statistics_textView_stat64 = 2131427509;
    public static final int statistics_textView_stat65 = 2131427510;
    public static final int statistics_textView_stat66 = 2131427511;
    public static final int strict_sandbox = 2131427367;
    public static final int submit_area = 2131427408;
    public static final int tabMode = 2131427340;
    public static final int terrain = 2131427362;
    /**
     * testChoice_ names split into two runs: answer buttons, action, result views, freeEntry and
     * check take 2131427420 to 2131427431, while adView, parent layout, counters, question texts,
     * rating views, marked image, jlptLevel, resultShort and answerFragment take 2131427512 to
     * 2131427524.
     */
    public static final int testChoice_adView = 2131427512;
    /**
     * answer1 to answer4 are consecutive, so answerN is 2131427419 + N, e.g. answer3 = 2131427422;
     * 2131427419 itself is setLearningProgress_ratingBar_learningProgress, not an answer button.
     */
    public static final int testChoice_button_answer1 = 2131427420;
    public static final int testChoice_button_answer2 = 2131427421;
    public static final int testChoice_button_answer3 = 2131427422;
    public static final int testChoice_button_answer4 = 2131427423;
    public static final int testChoice_editText_freeEntry = 2131427430;
    public static final int testChoice_imageView_marked = 2131427521;
    public static final int testChoice_linearLayout_answerFragment = 2131427524;
    public static final int testChoice_linearLayout_parent = 2131427513;
    public static final int testChoice_linearLayout_ratingResult = 2131427517;
    public static final int testChoice_linearLayout_result = 2131427426;
    public static final int testChoice_ratingBar_learningProgress = 2131427520;
    public static final int testChoice_textView_action = 2131427424;
    public static final int testChoice_textView_check = 2131427431;
    public static final int testChoice_textView_correctCount = 2131427515;
    public static final int testChoice_textView_jlptLevel = 2131427522;
    public static final int testChoice_textView_questionAdditionalInfoText = 2131427519;
    public static final int testChoice_textView_questionNo = 2131427514;
    public static final int testChoice_textView_questionVerbText = 2131427518;
    public static final int testChoice_textView_resultKana = 2131427428;
    public static final int testChoice_textView_resultKanji = 2131427427;
    public static final int testChoice_textView_resultLabel = 2131427425;
    public static final int testChoice_textView_resultRomaji = 2131427429;
    public static final int testChoice_textView_resultShort = 2131427523;
    public static final int testChoice_textView_skippedCount = 2131427516;
    /**
     * test_menu_favourite (2131427559) and test_menu_block (2131427560) are the two highest values
     * in the class, just above action_learningProgress_set.
     */
    public static final int test_menu_block = 2131427560;
    public static final int test_menu_favourite = 2131427559;
    public static final int title = 2131427387;
    public static final int up = 2131427329;
    public static final int useLogo = 2131427347;
    public static final int withText = 2131427352;
    /**
     * wrap_content (2131427337) and match_parent (2131427370) are ordinary constants like the
     * rest; nothing ties their values together.
     */
    public static final int wrap_content = 2131427337;
}
