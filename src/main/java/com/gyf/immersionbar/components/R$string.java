/*
 * Maps string names to fixed int identifiers held as static compile-time constants, in a final
 * class with a private constructor. The class serves only as a namespace for its fields.
 */
package com.gyf.immersionbar.components;

public final class R$string {

    /**
     * Blocks instantiation, since every member is static and an instance would serve no purpose.
     */
    private R$string() {
    }

    /**
     * The first 27 values run consecutively from 2131820827 to 2131820853 in listed order. No two
     * constants share a value, so each value maps back to exactly one name in this class.
     */
    public static final int abc_action_bar_home_description = 2131820827;
    public static final int abc_action_bar_up_description = 2131820828;
    public static final int abc_action_menu_overflow_description = 2131820829;
    public static final int abc_action_mode_done = 2131820830;
    public static final int abc_activity_chooser_view_see_all = 2131820831;
    public static final int abc_activitychooserview_choose_application = 2131820832;
    public static final int abc_capital_off = 2131820833;
    public static final int abc_capital_on = 2131820834;
    public static final int abc_menu_alt_shortcut_label = 2131820835;
    public static final int abc_menu_ctrl_shortcut_label = 2131820836;
    public static final int abc_menu_delete_shortcut_label = 2131820837;
    public static final int abc_menu_enter_shortcut_label = 2131820838;
    public static final int abc_menu_function_shortcut_label = 2131820839;
    public static final int abc_menu_meta_shortcut_label = 2131820840;
    public static final int abc_menu_shift_shortcut_label = 2131820841;
    public static final int abc_menu_space_shortcut_label = 2131820842;
    public static final int abc_menu_sym_shortcut_label = 2131820843;
    public static final int abc_prepend_shortcut_label = 2131820844;
    public static final int abc_search_hint = 2131820845;
    public static final int abc_searchview_description_clear = 2131820846;
    public static final int abc_searchview_description_query = 2131820847;
    public static final int abc_searchview_description_search = 2131820848;
    public static final int abc_searchview_description_submit = 2131820849;
    public static final int abc_searchview_description_voice = 2131820850;
    public static final int abc_shareactionprovider_share_with = 2131820851;
    public static final int abc_shareactionprovider_share_with_application = 2131820852;
    public static final int abc_toolbar_collapse_description = 2131820853;
    /**
     * The last two values jump to 2131821252 and 2131821302, so they cannot be derived by counting
     * on from the run above.
     */
    public static final int search_menu_title = 2131821252;
    public static final int status_bar_notification_info_overflow = 2131821302;
}
