/*
 * Holds named int constants, each public static final, and no methods or state. Because each value
 * is a compile-time constant, Java copies it into every class that reads it when that class is
 * compiled, so a changed number here reaches existing callers only when they are rebuilt. The 160
 * values form three unbroken blocks: 2131623936 to 2131623945, 2131623947 to 2131624056, and
 * 2131624159 to 2131624198.
 */
package com.jaltevio.resources;

public final class ResourceIds {
    /**
     * Entries are sorted by name in plain character order, so uppercase letters and underscores
     * affect placement: buyButton sorts before buy_now because 'B' comes before '_'. As a result,
     * neighbouring lines often carry unrelated numbers. The three blocks hold 10, 110 and 40
     * values, which add up to the 160 entries, so each value appears exactly once.
     */
    public static final int action0 = 2131624175;
    public static final int action_bar = 2131624042;
    /**
     * 2131623936 is the lowest value. action_bar_spinner, action_menu_divider and
     * action_menu_presenter take the next three numbers, 2131623937 to 2131623939, even though
     * they sit apart in name order.
     */
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624041;
    /**
     * action_bar_root, action_mode_bar_stub, action_mode_bar, decor_content_parent,
     * action_bar_container, action_bar, action_context_bar and edit_query take 2131624037 through
     * 2131624044, in that value order.
     */
    public static final int action_bar_root = 2131624037;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131624011;
    public static final int action_bar_title = 2131624010;
    public static final int action_context_bar = 2131624043;
    public static final int action_divider = 2131624179;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624039;
    public static final int action_mode_bar_stub = 2131624038;
    public static final int action_mode_close_button = 2131624012;
    public static final int activity_chooser_view_content = 2131624013;
    public static final int adjust_height = 2131623967;
    public static final int adjust_width = 2131623968;
    /**
     * alertTitle, 2131624025, lies in the fully occupied range 2131624010 to 2131624036, which
     * also covers buttonPanel, contentPanel, topPanel, title_template and both scroll indicators.
     */
    public static final int alertTitle = 2131624025;
    public static final int always = 2131623972;
    /**
     * The android_pay names, buyButton, the buy_ and donate_ names, the google_wallet_ names,
     * classic, grayscale, monochrome, logo_only, book_now, match_parent and selectionDetails fill
     * all twenty values from 2131623990 to 2131624009. android_pay is at the top of that range.
     */
    public static final int android_pay = 2131624009;
    public static final int android_pay_dark = 2131624000;
    public static final int android_pay_light = 2131624001;
    public static final int android_pay_light_with_border = 2131624002;
    public static final int art = 2131624167;
    public static final int auto = 2131623980;
    public static final int beginning = 2131623964;
    public static final int book_now = 2131623993;
    public static final int buttonPanel = 2131624020;
    public static final int buttons = 2131624172;
    public static final int buyButton = 2131623990;
    public static final int buy_now = 2131623994;
    public static final int buy_with = 2131623995;
    public static final int buy_with_google = 2131623996;
    public static final int cancel_action = 2131624176;
    public static final int cast_notification_id = 2131623940;
    public static final int checkbox = 2131624034;
    public static final int chronometer = 2131624182;
    public static final int classic = 2131624003;
    public static final int collapseActionView = 2131623973;
    public static final int contentPanel = 2131624026;
    public static final int custom = 2131624032;
    public static final int customPanel = 2131624031;
    public static final int dark = 2131623981;
    public static final int decor_content_parent = 2131624040;
    public static final int default_activity_button = 2131624016;
    public static final int default_control_frame = 2131624166;
    public static final int disableHome = 2131623951;
    public static final int disconnect = 2131624173;
    public static final int donate_with = 2131623997;
    public static final int donate_with_google = 2131623998;
    public static final int edit_query = 2131624044;
    public static final int end = 2131623965;
    public static final int end_padder = 2131624187;
    public static final int expand_activities_button = 2131624014;
    public static final int expanded_menu = 2131624033;
    public static final int google_wallet_classic = 2131624004;
    public static final int google_wallet_grayscale = 2131624005;
    public static final int google_wallet_monochrome = 2131624006;
    public static final int grayscale = 2131624007;
    public static final int holo_dark = 2131623984;
    public static final int holo_light = 2131623985;
    public static final int home = 2131623941;
    public static final int homeAsUp = 2131623952;
    public static final int hybrid = 2131623969;
    public static final int icon = 2131624018;
    public static final int icon_only = 2131623977;
    public static final int ifRoom = 2131623974;
    public static final int image = 2131624015;
    /**
     * img_custom_progress_bar and tv_custrom_progress_bar_message hold the adjacent values
     * 2131624159 and 2131624160, the start of the highest block, although their names sit far
     * apart in the list.
     */
    public static final int img_custom_progress_bar = 2131624159;
    public static final int info = 2131624186;
    public static final int item_touch_helper_previous_elevation = 2131623942;
    public static final int light = 2131623982;
    public static final int line1 = 2131624180;
    public static final int line3 = 2131624184;
    public static final int listMode = 2131623948;
    public static final int list_item = 2131624017;
    public static final int logo_only = 2131623999;
    public static final int match_parent = 2131623992;
    public static final int media_actions = 2131624178;
    /**
     * The media_route names share 2131624161 to 2131624174 with title_bar, route_name, settings,
     * default_control_frame, art, play_pause, subtitle, buttons, disconnect and stop, fourteen
     * values in all.
     */
    public static final int media_route_control_frame = 2131624165;
    public static final int media_route_list = 2131624161;
    public static final int media_route_volume_layout = 2131624170;
    public static final int media_route_volume_slider = 2131624171;
    public static final int middle = 2131623966;
    public static final int monochrome = 2131624008;
    public static final int multiply = 2131623958;
    public static final int never = 2131623975;
    public static final int none = 2131623953;
    public static final int normal = 2131623949;
    /**
     * notification_large_icon, notification_title and notification_text, at 2131624188 to
     * 2131624190, end a run from action0 at 2131624175 that also holds cancel_action,
     * media_actions, line1, line3, text, text2, time, chronometer, info and end_padder.
     */
    public static final int notification_large_icon = 2131624188;
    public static final int notification_text = 2131624190;
    public static final int notification_title = 2131624189;
    public static final int parentPanel = 2131624022;
    /**
     * The eight place_autocomplete names fill 2131624191 to 2131624198, the top of the table, with
     * search_button at 191 and search_input at 192.
     */
    public static final int place_autocomplete_clear_button = 2131624193;
    public static final int place_autocomplete_powered_by_google = 2131624195;
    public static final int place_autocomplete_prediction_primary_text = 2131624197;
    public static final int place_autocomplete_prediction_secondary_text = 2131624198;
    public static final int place_autocomplete_progress = 2131624196;
    public static final int place_autocomplete_search_button = 2131624191;
    public static final int place_autocomplete_search_input = 2131624192;
    public static final int place_autocomplete_separator = 2131624194;
    public static final int play_pause = 2131624168;
    public static final int production = 2131623986;
    public static final int progress_circular = 2131623943;
    public static final int progress_horizontal = 2131623944;
    public static final int radio = 2131624036;
    public static final int route_name = 2131624163;
    public static final int sandbox = 2131623987;
    public static final int satellite = 2131623970;
    public static final int screen = 2131623959;
    public static final int scrollIndicatorDown = 2131624030;
    public static final int scrollIndicatorUp = 2131624027;
    public static final int scrollView = 2131624028;
    /**
     * The search_ names take 2131624045 to 2131624055, with submit_area at 2131624053 between
     * search_close_btn and search_go_btn. select_dialog_listview follows at 2131624056, the last
     * value of the middle block.
     */
    public static final int search_badge = 2131624046;
    public static final int search_bar = 2131624045;
    public static final int search_button = 2131624047;
    public static final int search_close_btn = 2131624052;
    public static final int search_edit_frame = 2131624048;
    public static final int search_go_btn = 2131624054;
    public static final int search_mag_icon = 2131624049;
    public static final int search_plate = 2131624050;
    public static final int search_src_text = 2131624051;
    public static final int search_voice_btn = 2131624055;
    public static final int select_dialog_listview = 2131624056;
    public static final int selectionDetails = 2131623991;
    public static final int settings = 2131624164;
    public static final int shortcut = 2131624035;
    public static final int showCustom = 2131623954;
    public static final int showHome = 2131623955;
    public static final int showTitle = 2131623956;
    public static final int slide = 2131623963;
    public static final int spacer = 2131624021;
    public static final int split_action_bar = 2131623945;
    public static final int src_atop = 2131623960;
    public static final int src_in = 2131623961;
    public static final int src_over = 2131623962;
    public static final int standard = 2131623978;
    public static final int status_bar_latest_event_content = 2131624177;
    public static final int stop = 2131624174;
    public static final int strict_sandbox = 2131623988;
    public static final int submit_area = 2131624053;
    public static final int subtitle = 2131624169;
    public static final int tabMode = 2131623950;
    public static final int terrain = 2131623971;
    public static final int test = 2131623989;
    public static final int text = 2131624185;
    public static final int text2 = 2131624183;
    public static final int textSpacerNoButtons = 2131624029;
    public static final int time = 2131624181;
    public static final int title = 2131624019;
    public static final int title_bar = 2131624162;
    public static final int title_template = 2131624024;
    public static final int topPanel = 2131624023;
    public static final int tv_custrom_progress_bar_message = 2131624160;
    /**
     * up, 2131623947, opens the middle block, which continues without a break through test at
     * 2131623989 over names such as listMode, showHome, src_atop, satellite, ifRoom, holo_dark and
     * sandbox.
     */
    public static final int up = 2131623947;
    public static final int useLogo = 2131623957;
    public static final int wide = 2131623979;
    public static final int withText = 2131623976;
    public static final int wrap_content = 2131623983;
}
