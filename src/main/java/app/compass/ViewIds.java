/*
 * Holds 302 public int constants and no behaviour. Their values run consecutively from 2131296256
 * to 2131296557, one step per declaration. Declarations follow the ASCII order of their names, so
 * uppercase names come first and digit suffixes sort as text, not as numbers. Each field is static
 * final with a literal initializer, so javac copies its value into any class that reads it, and a
 * changed value only reaches callers that are recompiled.
 */
package app.compass;

/**
 * Final, with only static fields and no declared constructor; javac supplies a public no-argument
 * constructor, but an instance would carry no state, so members are read through the class name.
 */
final public class ViewIds {

    /**
     * First and smallest value; each later field equals 2131296256 plus its position counted from
     * zero, so wrap_content at position 301 is 2131296557. Inserting a name at its sorted place
     * while keeping the run consecutive would move every later value up by one, and classes
     * compiled earlier would keep the old copied numbers.
     */
    final public static int ALT = 2131296256;

    final public static int CTRL = 2131296257;

    final public static int FUNCTION = 2131296258;

    final public static int META = 2131296259;

    final public static int NO_DEBUG = 2131296260;

    final public static int SHIFT = 2131296261;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131296262, 2131296263 and 2131296264 because 'A'
     * precedes 'P' and "PA" precedes "PR"; SHIFT sits before all three since 'I' precedes 'O'.
     */
    final public static int SHOW_ALL = 2131296262;

    final public static int SHOW_PATH = 2131296263;

    final public static int SHOW_PROGRESS = 2131296264;

    final public static int SYM = 2131296265;

    /**
     * First lowercase name; in ASCII every uppercase letter sorts before every lowercase one, so
     * the ten uppercase fields take the ten smallest values, 2131296256 through 2131296265.
     */
    final public static int accelerate = 2131296266;

    final public static int accessibility_action_clickable_span = 2131296267;

    /**
     * First of 32 custom action fields, _0 to _31, spanning 2131296268 to 2131296299 inclusive:
     * 299 - 268 + 1 = 32.
     */
    final public static int accessibility_custom_action_0 = 2131296268;

    final public static int accessibility_custom_action_1 = 2131296269;

    /**
     * _10 comes straight after _1 because a string that is a prefix of another sorts first, so _1
     * is followed by _10 through _19 before _2 appears.
     */
    final public static int accessibility_custom_action_10 = 2131296270;

    final public static int accessibility_custom_action_11 = 2131296271;

    final public static int accessibility_custom_action_12 = 2131296272;

    final public static int accessibility_custom_action_13 = 2131296273;

    final public static int accessibility_custom_action_14 = 2131296274;

    final public static int accessibility_custom_action_15 = 2131296275;

    final public static int accessibility_custom_action_16 = 2131296276;

    final public static int accessibility_custom_action_17 = 2131296277;

    final public static int accessibility_custom_action_18 = 2131296278;

    final public static int accessibility_custom_action_19 = 2131296279;

    /**
     * Worked example of text ordering: after _0, _1 and the ten names _10 to _19, _2 sits twelve
     * places past _0, so its value is 2131296268 + 12 = 2131296280.
     */
    final public static int accessibility_custom_action_2 = 2131296280;

    final public static int accessibility_custom_action_20 = 2131296281;

    final public static int accessibility_custom_action_21 = 2131296282;

    final public static int accessibility_custom_action_22 = 2131296283;

    final public static int accessibility_custom_action_23 = 2131296284;

    final public static int accessibility_custom_action_24 = 2131296285;

    final public static int accessibility_custom_action_25 = 2131296286;

    final public static int accessibility_custom_action_26 = 2131296287;

    final public static int accessibility_custom_action_27 = 2131296288;

    final public static int accessibility_custom_action_28 = 2131296289;

    final public static int accessibility_custom_action_29 = 2131296290;

    final public static int accessibility_custom_action_3 = 2131296291;

    final public static int accessibility_custom_action_30 = 2131296292;

    final public static int accessibility_custom_action_31 = 2131296293;

    final public static int accessibility_custom_action_4 = 2131296294;

    final public static int accessibility_custom_action_5 = 2131296295;

    final public static int accessibility_custom_action_6 = 2131296296;

    final public static int accessibility_custom_action_7 = 2131296297;

    final public static int accessibility_custom_action_8 = 2131296298;

    /**
     * _9 closes the custom action run at 2131296299, after _8, and action_bar takes the next
     * value, 2131296300.
     */
    final public static int accessibility_custom_action_9 = 2131296299;

    /**
     * Prefix-first ordering places action_bar ahead of every action_bar_* field, which fill
     * 2131296301 through 2131296306.
     */
    final public static int action_bar = 2131296300;

    final public static int action_bar_activity_content = 2131296301;

    final public static int action_bar_container = 2131296302;

    final public static int action_bar_root = 2131296303;

    final public static int action_bar_spinner = 2131296304;

    final public static int action_bar_subtitle = 2131296305;

    final public static int action_bar_title = 2131296306;

    final public static int action_container = 2131296307;

    final public static int action_context_bar = 2131296308;

    final public static int action_divider = 2131296309;

    final public static int action_image = 2131296310;

    final public static int action_menu_divider = 2131296311;

    final public static int action_menu_presenter = 2131296312;

    final public static int action_mode_bar = 2131296313;

    final public static int action_mode_bar_stub = 2131296314;

    final public static int action_mode_close_button = 2131296315;

    final public static int action_settings = 2131296316;

    final public static int action_text = 2131296317;

    final public static int actions = 2131296318;

    final public static int activity_chooser_view_content = 2131296319;

    final public static int add = 2131296320;

    final public static int adjust_height = 2131296321;

    final public static int adjust_width = 2131296322;

    /**
     * alertTitle, aligned and all take 2131296323, 2131296324 and 2131296325: 'e' precedes 'i' in
     * the third letter, then "ali" precedes "all".
     */
    final public static int alertTitle = 2131296323;

    final public static int aligned = 2131296324;

    final public static int all = 2131296325;

    final public static int always = 2131296326;

    final public static int animateToEnd = 2131296327;

    final public static int animateToStart = 2131296328;

    final public static int app_title = 2131296329;

    final public static int asConfigured = 2131296330;

    final public static int async = 2131296331;

    /**
     * auto precedes autoComplete, autoCompleteToEnd and autoCompleteToStart, prefix first, giving
     * the four values 2131296332 to 2131296335.
     */
    final public static int auto = 2131296332;

    final public static int autoComplete = 2131296333;

    final public static int autoCompleteToEnd = 2131296334;

    final public static int autoCompleteToStart = 2131296335;

    final public static int barrier = 2131296336;

    final public static int baseline = 2131296337;

    /**
     * batteryStatusBtn gets 2131296338 and batteryStatusText 2131296339, since 'B' precedes 'T'.
     */
    final public static int batteryStatusBtn = 2131296338;

    final public static int batteryStatusText = 2131296339;

    final public static int beginOnFirstDraw = 2131296340;

    final public static int beginning = 2131296341;

    final public static int blocking = 2131296342;

    final public static int bottom = 2131296343;

    final public static int bounce = 2131296344;

    final public static int browser_actions_header_text = 2131296345;

    final public static int browser_actions_menu_item_icon = 2131296346;

    final public static int browser_actions_menu_item_text = 2131296347;

    /**
     * menu_items follows menu_item_icon and menu_item_text because '_' (0x5F) sorts before 's'
     * (0x73), and it precedes menu_view since 'i' precedes 'v'.
     */
    final public static int browser_actions_menu_items = 2131296348;

    final public static int browser_actions_menu_view = 2131296349;

    final public static int buttonPanel = 2131296350;

    final public static int center = 2131296351;

    final public static int center_horizontal = 2131296352;

    final public static int center_vertical = 2131296353;

    /**
     * chain precedes chains as its prefix, and checkbox (2131296356) precedes checked (2131296357)
     * since 'b' precedes 'e'.
     */
    final public static int chain = 2131296354;

    final public static int chains = 2131296355;

    final public static int checkbox = 2131296356;

    final public static int checked = 2131296357;

    final public static int chronometer = 2131296358;

    final public static int clip_horizontal = 2131296359;

    final public static int clip_vertical = 2131296360;

    /**
     * Like every field here, closeBtn is a compile-time constant, so it can serve as a switch case
     * label; two equal labels would not compile, but all 302 values differ, so any of them can
     * share one switch.
     */
    final public static int closeBtn = 2131296361;

    final public static int collapseActionView = 2131296362;

    final public static int comp = 2131296363;

    final public static int compas_lay_btn = 2131296364;

    final public static int content = 2131296365;

    final public static int contentPanel = 2131296366;

    final public static int cos = 2131296367;

    final public static int custom = 2131296368;

    final public static int customPanel = 2131296369;

    final public static int dark = 2131296370;

    final public static int decelerate = 2131296371;

    final public static int decelerateAndComplete = 2131296372;

    final public static int decor_content_parent = 2131296373;

    final public static int default_activity_button = 2131296374;

    final public static int deltaRelative = 2131296375;

    final public static int dialog_button = 2131296376;

    final public static int dimensions = 2131296377;

    final public static int direct = 2131296378;

    final public static int disableHome = 2131296379;

    final public static int disablePostScroll = 2131296380;

    final public static int disableScroll = 2131296381;

    /**
     * The dragDown to dragUp run, 2131296382 to 2131296387, follows the capitals D, E, L, R, S, U
     * of its suffixes.
     */
    final public static int dragDown = 2131296382;

    final public static int dragEnd = 2131296383;

    final public static int dragLeft = 2131296384;

    final public static int dragRight = 2131296385;

    final public static int dragStart = 2131296386;

    final public static int dragUp = 2131296387;

    final public static int easeIn = 2131296388;

    final public static int easeInOut = 2131296389;

    final public static int easeOut = 2131296390;

    final public static int edit_query = 2131296391;

    final public static int end = 2131296392;

    final public static int expand_activities_button = 2131296393;

    final public static int expanded_menu = 2131296394;

    final public static int fill = 2131296395;

    /**
     * fill, fillRipple and fill_horizontal take 2131296395, 2131296396 and 2131296397, because 'R'
     * (0x52) sorts before '_' (0x5F).
     */
    final public static int fillRipple = 2131296396;

    final public static int fill_horizontal = 2131296397;

    final public static int fill_vertical = 2131296398;

    final public static int flip = 2131296399;

    final public static int forever = 2131296400;

    final public static int glide_custom_view_target_tag = 2131296401;

    final public static int gone = 2131296402;

    final public static int graph = 2131296403;

    final public static int graph_wrap = 2131296404;

    final public static int group_divider = 2131296405;

    final public static int groups = 2131296406;

    final public static int home = 2131296407;

    final public static int homeAsUp = 2131296408;

    final public static int honorRequest = 2131296409;

    final public static int hybrid = 2131296410;

    /**
     * icon is a prefix of icon_group and icon_only, so it takes the lowest of the three values,
     * 2131296411.
     */
    final public static int icon = 2131296411;

    final public static int icon_group = 2131296412;

    final public static int icon_only = 2131296413;

    final public static int ifRoom = 2131296414;

    final public static int ignore = 2131296415;

    final public static int ignoreRequest = 2131296416;

    final public static int image = 2131296417;

    final public static int imageSwitchBtn = 2131296418;

    final public static int info = 2131296419;

    final public static int invisible = 2131296420;

    final public static int italic = 2131296421;

    final public static int jumpToEnd = 2131296422;

    final public static int jumpToStart = 2131296423;

    final public static int layout = 2131296424;

    final public static int left = 2131296425;

    final public static int level = 2131296426;

    final public static int light = 2131296427;

    /**
     * line1 and line3 hold adjacent values 2131296428 and 2131296429; a value follows declaration
     * order only, not any digit inside a name.
     */
    final public static int line1 = 2131296428;

    final public static int line3 = 2131296429;

    final public static int linear = 2131296430;

    final public static int listMode = 2131296431;

    final public static int list_item = 2131296432;

    final public static int main_image_dial = 2131296433;

    final public static int main_image_hands = 2131296434;

    final public static int map = 2131296435;

    final public static int message = 2131296436;

    final public static int middle = 2131296437;

    final public static int moreSettingsBtn = 2131296438;

    final public static int motion_base = 2131296439;

    final public static int multiply = 2131296440;

    final public static int never = 2131296441;

    final public static int next_level_button = 2131296442;

    final public static int none = 2131296443;

    final public static int normal = 2131296444;

    final public static int notification_background = 2131296445;

    final public static int notification_main_column = 2131296446;

    final public static int notification_main_column_container = 2131296447;

    /**
     * off (2131296448) precedes on (2131296449) because the second letters compare 'f' before 'n'.
     */
    final public static int off = 2131296448;

    final public static int on = 2131296449;

    final public static int packed = 2131296450;

    final public static int parent = 2131296451;

    /**
     * The parent* run, 2131296451 to 2131296455, orders its suffixes by their first capitals C, L,
     * P and R, after plain parent.
     */
    final public static int parentCardView = 2131296452;

    final public static int parentLay = 2131296453;

    final public static int parentPanel = 2131296454;

    final public static int parentRelative = 2131296455;

    final public static int path = 2131296456;

    final public static int pathRelative = 2131296457;

    final public static int percent = 2131296458;

    final public static int position = 2131296459;

    final public static int postLayout = 2131296460;

    /**
     * progressBar precedes progress_circular and progress_horizontal because the capital 'B' sorts
     * below '_'.
     */
    final public static int progressBar = 2131296461;

    final public static int progress_circular = 2131296462;

    final public static int progress_horizontal = 2131296463;

    final public static int radio = 2131296464;

    final public static int rateThisApp = 2131296465;

    final public static int ratio = 2131296466;

    final public static int rectangles = 2131296467;

    final public static int reverseSawtooth = 2131296468;

    final public static int right = 2131296469;

    final public static int right_icon = 2131296470;

    final public static int right_side = 2131296471;

    final public static int rounded = 2131296472;

    final public static int satellite = 2131296473;

    final public static int sawtooth = 2131296474;

    final public static int screen = 2131296475;

    /**
     * screenFlashView gets 2131296476 and screenFlash_view_btn 2131296477, since 'V' (0x56) is
     * lower than '_' (0x5F).
     */
    final public static int screenFlashView = 2131296476;

    final public static int screenFlash_view_btn = 2131296477;

    final public static int scrollIndicatorDown = 2131296478;

    final public static int scrollIndicatorUp = 2131296479;

    final public static int scrollView = 2131296480;

    final public static int search_badge = 2131296481;

    final public static int search_bar = 2131296482;

    final public static int search_button = 2131296483;

    final public static int search_close_btn = 2131296484;

    final public static int search_edit_frame = 2131296485;

    final public static int search_go_btn = 2131296486;

    final public static int search_mag_icon = 2131296487;

    final public static int search_plate = 2131296488;

    final public static int search_src_text = 2131296489;

    final public static int search_voice_btn = 2131296490;

    final public static int select_dialog_listview = 2131296491;

    final public static int shareThisApp = 2131296492;

    final public static int shareYourLocation = 2131296493;

    final public static int sharp = 2131296494;

    final public static int shortcut = 2131296495;

    final public static int showCustom = 2131296496;

    final public static int showHome = 2131296497;

    final public static int showTitle = 2131296498;

    final public static int sin = 2131296499;

    final public static int sos_btn = 2131296500;

    final public static int spacer = 2131296501;

    final public static int spline = 2131296502;

    final public static int split_action_bar = 2131296503;

    final public static int spread = 2131296504;

    final public static int spread_inside = 2131296505;

    final public static int square = 2131296506;

    final public static int src_atop = 2131296507;

    final public static int src_in = 2131296508;

    final public static int src_over = 2131296509;

    final public static int standard = 2131296510;

    /**
     * start, startHorizontal and startVertical take 2131296511 to 2131296513 and sort before
     * staticLayout, because "star" precedes "stat".
     */
    final public static int start = 2131296511;

    final public static int startHorizontal = 2131296512;

    final public static int startVertical = 2131296513;

    final public static int staticLayout = 2131296514;

    final public static int staticPostLayout = 2131296515;

    final public static int stop = 2131296516;

    final public static int strokeRipple = 2131296517;

    final public static int submenuarrow = 2131296518;

    final public static int submit_area = 2131296519;

    /**
     * tabMode precedes the eight tag_* fields, 2131296521 to 2131296528, since 'b' precedes 'g'.
     */
    final public static int tabMode = 2131296520;

    final public static int tag_accessibility_actions = 2131296521;

    final public static int tag_accessibility_clickable_spans = 2131296522;

    final public static int tag_accessibility_heading = 2131296523;

    final public static int tag_accessibility_pane_title = 2131296524;

    final public static int tag_screen_reader_focusable = 2131296525;

    final public static int tag_transition_group = 2131296526;

    final public static int tag_unhandled_key_event_manager = 2131296527;

    final public static int tag_unhandled_key_listeners = 2131296528;

    final public static int terrain = 2131296529;

    /**
     * text, text2 and textSpacerNoButtons take 2131296530, 2131296531 and 2131296532, because the
     * digit '2' (0x32) sorts below 'S' (0x53).
     */
    final public static int text = 2131296530;

    final public static int text2 = 2131296531;

    final public static int textSpacerNoButtons = 2131296532;

    final public static int textSpacerNoTitle = 2131296533;

    final public static int time = 2131296534;

    /**
     * title precedes titleDividerNoCustom, which precedes title_template, since 'D' sorts below
     * '_'.
     */
    final public static int title = 2131296535;

    final public static int titleDividerNoCustom = 2131296536;

    final public static int title_template = 2131296537;

    final public static int toggle = 2131296538;

    final public static int top = 2131296539;

    final public static int topPanel = 2131296540;

    final public static int torchModeChangeBtn = 2131296541;

    final public static int transitionToEnd = 2131296542;

    final public static int transitionToStart = 2131296543;

    final public static int triangle = 2131296544;

    final public static int tv_degree = 2131296545;

    final public static int tv_mag_strength = 2131296546;

    final public static int tv_output = 2131296547;

    /**
     * tv_output2 follows tv_output as its longer form: 2131296548 after 2131296547.
     */
    final public static int tv_output2 = 2131296548;

    final public static int unchecked = 2131296549;

    final public static int uniform = 2131296550;

    final public static int up = 2131296551;

    final public static int useLogo = 2131296552;

    final public static int visible = 2131296553;

    final public static int wide = 2131296554;

    final public static int withText = 2131296555;

    final public static int wrap = 2131296556;

    /**
     * Last and largest value, 2131296557; it sits 16187090 below Integer.MAX_VALUE (2147483647 -
     * 2131296557), so further consecutive values would stay positive ints.
     */
    final public static int wrap_content = 2131296557;

}
