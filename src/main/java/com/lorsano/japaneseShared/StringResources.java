/*
 * Declares only public static final int fields with literal initializers, one per named string
 * entry, and has no methods or mutable state. Because each initializer is a constant expression,
 * the Java compiler copies the value into every class that reads it. Changing a number here
 * therefore has no effect on already compiled callers until they are rebuilt too. Fields are
 * grouped by topic, and within a group the listing order often differs from numeric order, so no
 * value should be found by its position in the file.
 */
package com.lorsano.japaneseShared;

/**
 * With no declared constructor the class gets the language's default public one, so it can still
 * be instantiated, but an instance holds nothing; callers read the fields statically, as in
 * StringResources.app_name.
 */
public final class StringResources {

	/**
	 * At 2131492963 this sits between ok and cancel (2131492961 and 2131492962) and the first verb
	 * form name (2131492964), all declared far below, so its neighbours by value are not its
	 * neighbours in the file.
	 */
	public static final int and=2131492963;

	/**
	 * app_name (2131492915) is one above the field listed after it (2131492914), an early case of
	 * listing order running against numeric order.
	 */
	public static final int app_name=2131492915;
	public static final int wallet_buy_button_place_holder=2131492914;

	/**
	 * The 28 common_ fields here take every value from 2131492886 to 2131492913 exactly once, but
	 * in shuffled order: notification_ticker, the lowest, is declared nineteenth.
	 */
	public static final int common_android_wear_notification_needs_update_text=2131492889;
	public static final int common_android_wear_update_text=2131492902;
	public static final int common_android_wear_update_title=2131492900;
	public static final int common_google_play_services_enable_button=2131492898;
	public static final int common_google_play_services_enable_text=2131492897;
	public static final int common_google_play_services_enable_title=2131492896;
	public static final int common_google_play_services_error_notification_requested_by_msg=2131492891;
	public static final int common_google_play_services_install_button=2131492895;
	public static final int common_google_play_services_install_text_phone=2131492893;
	public static final int common_google_play_services_install_text_tablet=2131492894;
	public static final int common_google_play_services_install_title=2131492892;
	public static final int common_google_play_services_invalid_account_text=2131492906;
	public static final int common_google_play_services_invalid_account_title=2131492905;
	public static final int common_google_play_services_needs_enabling_title=2131492890;
	public static final int common_google_play_services_network_error_text=2131492904;
	public static final int common_google_play_services_network_error_title=2131492903;
	public static final int common_google_play_services_notification_needs_installation_title=2131492887;
	public static final int common_google_play_services_notification_needs_update_title=2131492888;
	public static final int common_google_play_services_notification_ticker=2131492886;
	public static final int common_google_play_services_unknown_issue=2131492907;
	public static final int common_google_play_services_unsupported_text=2131492909;
	public static final int common_google_play_services_unsupported_title=2131492908;
	public static final int common_google_play_services_update_button=2131492910;
	public static final int common_google_play_services_update_text=2131492901;
	public static final int common_google_play_services_update_title=2131492899;
	public static final int common_open_on_phone=2131492913;
	public static final int common_signin_button_text=2131492911;
	public static final int common_signin_button_text_long=2131492912;

	/**
	 * These four are not consecutive: 2131492932 and 2131492933 between flowerImage and
	 * loading_dictionary belong to action_removeProgress and action_setProgress, declared near the
	 * end.
	 */
	public static final int flowerImage=2131492931;
	public static final int loading_dictionary=2131492934;
	public static final int search_textView_search=2131492935;
	public static final int search_noResults=2131492936;


	/**
	 * _1 to _5 run one apart from 2131493031, so _n equals _1 + n - 1; for example _4 is
	 * 2131493031 + 3 = 2131493034, and loadingDictionary_title continues the run at 2131493036.
	 */
	public static final int _1=2131493031;
	public static final int _2=2131493032;
	public static final int _3=2131493033;
	public static final int _4=2131493034;
	public static final int _5=2131493035;
	public static final int loadingDictionary_title=2131493036;

	/**
	 * Like every field here these are int identifiers; the text they refer to is not held in this
	 * class.
	 */
	public static final int flurry_id=2131492917;
	public static final int ad_publisher_id=2131492916;

	/**
	 * The ten main_ fields are consecutive, 2131492921 through 2131492930, in listing order.
	 */
	public static final int main_learn=2131492921;
	public static final int main_search=2131492922;
	public static final int main_test=2131492923;
	public static final int main_help=2131492924;
	public static final int main_moreApps=2131492925;
	public static final int main_statistics=2131492926;
	public static final int main_menu_changeLog=2131492927;
	public static final int main_menu_preferences=2131492928;
	public static final int main_menu_feedback=2131492929;
	public static final int main_menu_backupRestore=2131492930;

	/**
	 * Three consecutive values, 2131493015 to 2131493017, in listing order.
	 */
	public static final int preferences_fontSize=2131493015;
	public static final int preferences_romaji_title=2131493016;
	public static final int preferences_romaji_explanation=2131493017;

	public static final int search_itemMark=2131492952;

	public static final int main_feedback_emailSubject=2131492959;
	public static final int main_feedback_message=2131492960;

	public static final int progress_message=2131493037;

	public static final int updatingDatabase_title=2131493038;

	public static final int changeLog_title=2131493006;
	public static final int changeLog_content=2131493007;

	/**
	 * jlptAll is 2131493009 and each numbered level follows it, so jlptN equals jlptAll + N; for
	 * example jlpt3 is 2131493009 + 3 = 2131493012.
	 */
	public static final int jlptFilter_textView_title=2131493008;
	public static final int jlptFilter_checkBox_jlptAll=2131493009;
	public static final int jlptFilter_checkBox_jlpt1=2131493010;
	public static final int jlptFilter_checkBox_jlpt2=2131493011;
	public static final int jlptFilter_checkBox_jlpt3=2131493012;
	public static final int jlptFilter_checkBox_jlpt4=2131493013;
	public static final int jlptFilter_checkBox_jlpt5=2131493014;
	/**
	 * The checkbox (2131493019) is listed before the title (2131493020), and the statistics values
	 * skip 2131493021, 2131493024 and 2131493025, which are declared further down.
	 */
	public static final int learningProgressFilter_checkBox_all=2131493019;
	public static final int learningProgressFilter_textView_title=2131493020;
	public static final int statistics_textView_jlptLevels=2131493022;
	public static final int statistics_textView_all=2131493023;
	public static final int statistics_textView_explanation=2131493026;


	/**
	 * The four transfer titles are consecutive, 2131493039 to 2131493042; 2131493043 to 2131493045
	 * belong to backupRestore_intro, backupRestore_dropbox and backupRestore_sdCard declared
	 * later, after which this group resumes at 2131493046 and runs to 2131493054.
	 */
	public static final int uploadingDropbox_title = 2131493039;
	public static final int downloadingDropbox_title=2131493040;
	public static final int uploadingSDCard_title = 2131493041;
	public static final int downloadingSDCard_title = 2131493042;
	public static final int backupRestore_backup=2131493046;
	public static final int backupRestore_restore=2131493047;
	public static final int backupRestore_dropboxExplanation=2131493048;
	public static final int backupRestore_sdCardExplanation=2131493049;
	public static final int favouriteBlockedExplanationTitle=2131493050;
	public static final int favouriteBlockedExplanationMain1=2131493051;
	public static final int favouriteBlockedExplanationMain2=2131493052;
	public static final int favouriteBlockedExplanationFavourite=2131493053;
	public static final int favouriteBlockedExplanationBlocked=2131493054;
	/**
	 * Unlike the block above, this value (2131493029) falls just below ad_banner (2131493030) and
	 * _1 (2131493031).
	 */
	public static final int failedToOpenItem=2131493029;

	/**
	 * The 17 verb form names cover 2131492964 to 2131492980; only the first two are listed out of
	 * order, Conditional (2131492964) being one below Imperative (2131492965).
	 */
	public static final int verb_formNameImperative=2131492965;
	public static final int verb_formNameConditional=2131492964;
	public static final int verb_formNamePlainNegativeNonPast=2131492966;
	public static final int verb_formNamePlainNegativePast=2131492967;
	public static final int verb_formNamePlainNonPast=2131492968;
	public static final int verb_formNamePlainPast=2131492969;
	public static final int verb_formNamePlainVolitional=2131492970;
	public static final int verb_formNamePoliteNegativeNonPast=2131492971;
	public static final int verb_formNamePoliteNegativePast=2131492972;
	public static final int verb_formNamePoliteNonPast=2131492973;
	public static final int verb_formNamePolitePast=2131492974;
	public static final int verb_formNamePoliteVolitional=2131492975;
	public static final int verb_formNamePotential=2131492976;
	public static final int verb_formNameTeForm=2131492977;
	public static final int verb_formNamePassive=2131492978;
	public static final int verb_formNameCausative=2131492979;
	public static final int verb_formNameCausativePassive=2131492980;

	/**
	 * Each short variant is its long variant plus 3, for example verb_intransitiveShort is
	 * 2131492982 + 3 = 2131492985.
	 */
	public static final int verb_transitiveLong=2131492981;
	public static final int verb_intransitiveLong=2131492982;
    public static final int verb_transitiveIntransitiveLong=2131492983;

    public static final int verb_transitiveShort = 2131492984;
    public static final int verb_intransitiveShort = 2131492985;
    public static final int verb_transitiveIntransitiveShort = 2131492986;

    public static final int statistics_textView_learningProgress=2131493021;
	public static final int menu_setLearningProgress=2131492957;
	public static final int menu_clearLearningProgress=2131492958;
	/**
	 * cancel (2131492962) is one above ok (2131492961) although declared first.
	 */
	public static final int cancel=2131492962;
	public static final int ok=2131492961;
	public static final int search_tabAll=2131492947;
	public static final int search_tabFavourite=2131492948;
	public static final int search_tabBlocked=2131492949;
	public static final int search_menu_clearFilters=2131492939;
	public static final int search_menu_jlptLevelFilter=2131492937;
	public static final int search_menu_learningProgressFilter=2131492938;

	public static final int search_cab_selectedCount=2131492951;
	/**
	 * These fifteen abc_ fields and abc_activity_chooser_view_see_all further down together fill
	 * 2131492864 to 2131492879, listed out of order.
	 */
	public static final int abc_action_bar_up_description=2131492866;
	public static final int abc_action_bar_home_description=2131492865;
	public static final int abc_action_bar_home_description_format=2131492869;
	public static final int abc_action_bar_home_subtitle_description_format=2131492870;
	public static final int abc_action_mode_done=2131492864;
	public static final int abc_activitychooserview_choose_application=2131492876;
	public static final int abc_searchview_description_search=2131492871;
	public static final int abc_searchview_description_query=2131492872;
	public static final int abc_searchview_description_clear=2131492873;
	public static final int abc_searchview_description_submit=2131492874;
	public static final int abc_searchview_description_voice=2131492875;
	public static final int abc_shareactionprovider_share_with=2131492879;
	public static final int abc_shareactionprovider_share_with_application=2131492878;
	public static final int abc_action_menu_overflow_description=2131492867;
	public static final int abc_toolbar_collapse_description=2131492868;

	/**
	 * These six values, 2131492880 to 2131492885, lie just below the common_ block that starts at
	 * 2131492886.
	 */
	public static final int accept=2131492882;
	public static final int decline=2131492883;
	public static final int create_calendar_title=2131492884;
	public static final int create_calendar_message=2131492885;
	public static final int store_picture_title=2131492880;
	public static final int store_picture_message=2131492881;

	public static final int statistics_textView_clearLearningProgress=2131493025;
	public static final int statistics_textView_setLearningProgress=2131493024;

	/**
	 * The test choice values are spread over 2131492987 to 2131493003 across several groups, so
	 * each must be read by name.
	 */
	public static final int test_choice_resultToast=2131492993;

	public static final int noFavouritesLeft=2131492994;
	public static final int noFavouritesLeft4=2131492995;
	public static final int testChoice_blockedToast=2131493003;
	public static final int search_progressClearedToast=2131492953;
	public static final int search_menu_hideTranslations=2131492941;
	public static final int search_menu_showTranslations=2131492940;
	public static final int search_menu_showHideTranslations=2131492942;
	public static final int test_choice_answer=2131492991;
	public static final int test_choice_finish=2131492990;
	public static final int test_choice_checkAnswer=2131492992;
	public static final int test_choice_next=2131492988;
	public static final int testChoice_skippedCount=2131492998;
	public static final int testChoice_question=2131492996;
	public static final int test_start_start=2131492987;
	public static final int test_choice_skip=2131492989;

	/**
	 * These hold int identifiers like the rest, not the key or secret text themselves.
	 */
	public static final int DropboxAppKey=2131492918;
	public static final int DropboxAppSecret=2131492919;
	public static final int backupRestore_dropbox=2131493044;
	public static final int backupRestore_sdCard=2131493045;
	public static final int backupRestore_intro=2131493043;

	/**
	 * Despite the name this is an int identifier, not a boolean; it is nonzero like every other
	 * field here.
	 */
	public static final int isTablet=2131492920;
	public static final int learningProgress_removeWarningTitle=2131493027;
	public static final int learningProgress_removeWarningExplantion=2131493028;
	public static final int testChoice_correctAnswerShort=2131493000;
	public static final int testChoice_wrongAnswerShort=2131493001;
	public static final int search_progressSetToast=2131492954;
	public static final int search_menu_favourite=2131492943;
	public static final int error_failedToAccessDatabase=2131493005;

	public static final int error_failedToLoadVerbs=2131493004;
	public static final int testChoice_answer=2131492999;
	public static final int testChoice_correct=2131492997;
	public static final int search_menu_doNotTest=2131492944;
	/**
	 * At 2131492877 this completes the abc_ run begun at 2131492864.
	 */
	public static final int abc_activity_chooser_view_see_all=2131492877;
	public static final int ad_banner=2131493030;
	public static final int action_removeProgress=2131492932;
	public static final int action_setProgress=2131492933;
	public static final int testChoice_favouriteToast=2131493002;
	public static final int setLearningProgress_title=2131493018;
	public static final int search_resultsFilteredByJlpt=2131492945;
	public static final int search_resultsFilteredByLearningProgress=2131492946;
	public static final int search_favouriteSetToast=2131492955;
	public static final int search_blockedSetToast=2131492956;
	/**
	 * 2131492950 places this between search_tabBlocked (2131492949) and search_cab_selectedCount
	 * (2131492951).
	 */
	public static final int search_resultsFilteredByJlptNone=2131492950;
}
