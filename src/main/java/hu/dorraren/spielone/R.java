package hu.dorraren.spielone;

public final class R {
    private R() {}

    public static final class array {
        public static int numbers = 2130903040;

        public static int numbers_small = 2130903041;

        private array() {}
    }

    public static final class color {
        public static int black = 2131099681;

        public static int ic_launcher_background = 2131099757;

        public static int indicator_green = 2131099758;

        public static int indicator_orange = 2131099759;

        public static int indicator_red = 2131099760;

        public static int md_theme_dark_background = 2131100226;

        public static int md_theme_dark_error = 2131100227;

        public static int md_theme_dark_errorContainer = 2131100228;

        public static int md_theme_dark_inverseOnSurface = 2131100229;

        public static int md_theme_dark_inversePrimary = 2131100230;

        public static int md_theme_dark_inverseSurface = 2131100231;

        public static int md_theme_dark_onBackground = 2131100232;

        public static int md_theme_dark_onError = 2131100233;

        public static int md_theme_dark_onErrorContainer = 2131100234;

        public static int md_theme_dark_onPrimary = 2131100235;

        public static int md_theme_dark_onPrimaryContainer = 2131100236;

        public static int md_theme_dark_onSecondary = 2131100237;

        public static int md_theme_dark_onSecondaryContainer = 2131100238;

        public static int md_theme_dark_onSurface = 2131100239;

        public static int md_theme_dark_onSurfaceVariant = 2131100240;

        public static int md_theme_dark_onTertiary = 2131100241;

        public static int md_theme_dark_onTertiaryContainer = 2131100242;

        public static int md_theme_dark_outline = 2131100243;

        public static int md_theme_dark_outlineVariant = 2131100244;

        public static int md_theme_dark_primary = 2131100245;

        public static int md_theme_dark_primaryContainer = 2131100246;

        public static int md_theme_dark_scrim = 2131100247;

        public static int md_theme_dark_secondary = 2131100248;

        public static int md_theme_dark_secondaryContainer = 2131100249;

        public static int md_theme_dark_shadow = 2131100250;

        public static int md_theme_dark_surface = 2131100251;

        public static int md_theme_dark_surfaceTint = 2131100252;

        public static int md_theme_dark_surfaceVariant = 2131100253;

        public static int md_theme_dark_tertiary = 2131100254;

        public static int md_theme_dark_tertiaryContainer = 2131100255;

        public static int md_theme_light_background = 2131100256;

        public static int md_theme_light_error = 2131100257;

        public static int md_theme_light_errorContainer = 2131100258;

        public static int md_theme_light_inverseOnSurface = 2131100259;

        public static int md_theme_light_inversePrimary = 2131100260;

        public static int md_theme_light_inverseSurface = 2131100261;

        public static int md_theme_light_onBackground = 2131100262;

        public static int md_theme_light_onError = 2131100263;

        public static int md_theme_light_onErrorContainer = 2131100264;

        public static int md_theme_light_onPrimary = 2131100265;

        public static int md_theme_light_onPrimaryContainer = 2131100266;

        public static int md_theme_light_onSecondary = 2131100267;

        public static int md_theme_light_onSecondaryContainer = 2131100268;

        public static int md_theme_light_onSurface = 2131100269;

        public static int md_theme_light_onSurfaceVariant = 2131100270;

        public static int md_theme_light_onTertiary = 2131100271;

        public static int md_theme_light_onTertiaryContainer = 2131100272;

        public static int md_theme_light_outline = 2131100273;

        public static int md_theme_light_outlineVariant = 2131100274;

        public static int md_theme_light_primary = 2131100275;

        public static int md_theme_light_primaryContainer = 2131100276;

        public static int md_theme_light_scrim = 2131100277;

        public static int md_theme_light_secondary = 2131100278;

        public static int md_theme_light_secondaryContainer = 2131100279;

        public static int md_theme_light_shadow = 2131100280;

        public static int md_theme_light_surface = 2131100281;

        public static int md_theme_light_surfaceTint = 2131100282;

        public static int md_theme_light_surfaceVariant = 2131100283;

        public static int md_theme_light_tertiary = 2131100284;

        public static int md_theme_light_tertiaryContainer = 2131100285;

        public static int seed = 2131100358;

        public static int white = 2131100367;

        private color() {}
    }

    public static final class dimen {
        public static int fab_margin = 2131165330;

        private dimen() {}
    }

    public static final class font {
        public static int outfit_light = 2131296256;

        public static int outfit_regular = 2131296257;

        public static int outfit_semibold = 2131296258;

        private font() {}
    }

    public static final class id {
        public static int aboutFragment = 2131361806;

        public static int action_aboutFragment_to_mainFragment = 2131361844;

        public static int action_mainFragment_to_aboutFragment = 2131361856;

        public static int action_mainFragment_to_playFragment = 2131361857;

        public static int action_mainFragment_to_statFragment = 2131361858;

        public static int action_playFragment_to_mainFragment = 2131361864;

        public static int action_statFragment_to_mainFragment = 2131361865;

        public static int adView_large = 2131361869;

        public static int butorn_back = 2131361906;

        public static int butorn_retry = 2131361907;

        public static int card_about = 2131361912;

        public static int card_speach = 2131361913;

        public static int card_start = 2131361914;

        public static int card_stats = 2131361915;

        public static int card_upgrade = 2131361916;

        public static int copyright_text = 2131361945;

        public static int date_text = 2131361956;

        public static int edit_text = 2131361990;

        public static int instruction_back = 2131362043;

        public static int instruction_headline = 2131362044;

        public static int mainFragment = 2131362065;

        public static int message_text = 2131362092;

        public static int messages_recycler = 2131362093;

        public static int nav_graph = 2131362128;

        public static int nav_host_fragment = 2131362129;

        public static int nothing_text = 2131362146;

        public static int playFragment = 2131362170;

        public static int play_buttons = 2131362171;

        public static int play_layout = 2131362172;

        public static int progress_first = 2131362180;

        public static int progress_overall = 2131362182;

        public static int progress_second = 2131362183;

        public static int progress_speak = 2131362184;

        public static int progress_third = 2131362185;

        public static int recycler_stat = 2131362189;

        public static int score_first = 2131362203;

        public static int score_overall = 2131362204;

        public static int score_second = 2131362205;

        public static int score_third = 2131362206;

        public static int speech_switch = 2131362261;

        public static int statFragment = 2131362277;

        public static int title_text = 2131362321;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131558428;

        public static int fragment_about = 2131558449;

        public static int fragment_main = 2131558450;

        public static int fragment_play = 2131558451;

        public static int fragment_stat = 2131558452;

        public static int item_spiel_message = 2131558454;

        public static int item_stat = 2131558455;

        public static int item_user_message = 2131558456;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;

        public static int ic_launcher_foreground = 2131689473;

        public static int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public static final class navigation {
        public static int nav_graph = 2131755008;

        private navigation() {}
    }

    public static final class raw {
        public static int easy = 2131886080;

        public static int hard = 2131886082;

        public static int medium = 2131886083;

        public static int spiel = 2131886084;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 2131951644;

        public static int auf_wiedersehen = 2131951646;

        public static int come_back_again = 2131951657;

        public static int default_web_client_id = 2131951678;

        public static int die_antwort = 2131951679;

        public static int die_antwort_please_type = 2131951680;

        public static int gcm_defaultSenderId = 2131951690;

        public static int go_home = 2131951691;

        public static int google_api_key = 2131951692;

        public static int google_app_id = 2131951693;

        public static int google_crash_reporting_api_key = 2131951694;

        public static int google_storage_bucket = 2131951695;

        public static int got_it = 2131951696;

        public static int hello_blank_fragment = 2131951697;

        public static int hint_type = 2131951699;

        public static int instructions = 2131951701;

        public static int instructions_menu = 2131951702;

        public static int items_not_ready = 2131951704;

        public static int nothing_to_show_yet = 2131951806;

        public static int partfailed = 2131951814;

        public static int project_id = 2131951821;

        public static int round = 2131951822;

        public static int spiel = 2131951836;

        public static int statistics = 2131951837;

        public static int the_meaning_of = 2131951840;

        public static int this_is_not_so_bad = 2131951841;

        public static int upgrade = 2131951842;

        public static int version = 2131951845;

        public static int welcome_text = 2131951846;

        public static int welcome_title = 2131951847;

        public static int with_correct_answers = 2131951848;

        public static int you_can_do_better = 2131951849;

        public static int you_done_first_part = 2131951850;

        public static int you_done_second = 2131951851;

        public static int you_will_now_go = 2131951852;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_SpielOne = 2132017266;

        public static int Theme_SpielOne = 2132017797;

        public static int Theme_SpielOne_Copy = 2132017798;

        public static int Theme_SpielOne_HeadlineMeium = 2132017799;

        public static int Theme_SpielOne_MainCard = 2132017800;

        public static int Theme_SpielOne_MainCardText = 2132017801;

        public static int Theme_SpielOne_MainScreen = 2132017802;

        public static int Theme_SpielOne_Title = 2132017803;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132148224;

        public static int data_extraction_rules = 2132148225;

        private xml() {}
    }
}
