package org.vv.fiveElements;

public final class R {
    public static final class anim {
        public static final int scale_big=0x7f040000;
        public static final int view_move_left_hide=0x7f040001;
        public static final int view_move_left_show=0x7f040002;
        public static final int view_move_right_hide=0x7f040003;
        public static final int view_move_right_show=0x7f040004;
        public static final int vv_alpha_in=0x7f040005;
        public static final int vv_cycle=0x7f040006;
        public static final int vv_shake=0x7f040007;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f080016;
        public static final int blue=0x7f080005;
        public static final int dark_blue=0x7f08000a;
        public static final int dark_gray=0x7f08000f;
        public static final int dark_green=0x7f08000b;
        public static final int dark_orange=0x7f08000d;
        public static final int dark_purple=0x7f08000c;
        public static final int dark_red=0x7f08000e;
        public static final int dark_transparent=0x7f080017;
        public static final int gray=0x7f080015;
        public static final int green=0x7f080006;
        public static final int light_blue=0x7f080000;
        public static final int light_green=0x7f080001;
        public static final int light_orange=0x7f080003;
        public static final int light_purple=0x7f080002;
        public static final int light_red=0x7f080004;
        public static final int light_transparent=0x7f080012;
        public static final int orange=0x7f080008;
        public static final int purple=0x7f080007;
        public static final int red=0x7f080009;
        public static final int title_bar=0x7f080013;
        public static final int transparent=0x7f080011;
        public static final int white=0x7f080010;
        public static final int yellow=0x7f080014;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050006;
        public static final int activity_vertical_margin=0x7f050007;
        public static final int arrow_height=0x7f050005;
        public static final int arrow_width=0x7f050004;
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
        public static final int popmenu_width=0x7f050003;
    }
    public static final class drawable {
        public static final int abs__ab_transparent_dark_holo=0x7f020000;
        public static final int abs__list_focused_holo=0x7f020001;
        public static final int abs__list_pressed_holo_dark=0x7f020002;
        public static final int abs__tab_indicator_ab_holo=0x7f020003;
        public static final int abs__tab_selected_focused_holo=0x7f020004;
        public static final int abs__tab_selected_holo=0x7f020005;
        public static final int abs__tab_selected_pressed_holo=0x7f020006;
        public static final int abs__tab_unselected_pressed_holo=0x7f020007;
        public static final int baby=0x7f020008;
        public static final int bg1=0x7f020009;
        public static final int book=0x7f02000a;
        public static final int btn=0x7f02000b;
        public static final int btn_left=0x7f02000c;
        public static final int btn_style_alert_dialog_button=0x7f02000d;
        public static final int btn_style_alert_dialog_button_normal=0x7f02000e;
        public static final int btn_style_alert_dialog_button_pressed=0x7f02000f;
        public static final int button=0x7f020010;
        public static final int hp_fav_star=0x7f020011;
        public static final int ic0=0x7f020012;
        public static final int ic1=0x7f020013;
        public static final int ic2=0x7f020014;
        public static final int ic_btn_disabled=0x7f020015;
        public static final int ic_btn_normal=0x7f020016;
        public static final int ic_btn_press=0x7f020017;
        public static final int ic_install=0x7f020018;
        public static final int ic_launcher=0x7f020019;
        public static final int ic_left_disable=0x7f02001a;
        public static final int ic_left_normal=0x7f02001b;
        public static final int ic_left_press=0x7f02001c;
        public static final int ic_noinstall=0x7f02001d;
        public static final int item_bg=0x7f02001e;
        public static final int mm_title_back=0x7f02001f;
        public static final int mm_title_back_focused=0x7f020020;
        public static final int mm_title_back_normal=0x7f020021;
        public static final int mm_title_back_pressed=0x7f020022;
        public static final int mm_title_btn=0x7f020023;
        public static final int mm_title_btn_focused=0x7f020024;
        public static final int mm_title_btn_normal=0x7f020025;
        public static final int mm_title_btn_pressed=0x7f020026;
        public static final int toolbar=0x7f020027;
        public static final int welcome=0x7f020028;
        public static final int wuxing=0x7f020029;
    }
    public static final class id {
        public static final int adView=0x7f09000a;
        public static final int btn_back=0x7f090006;
        public static final int btn_calc=0x7f090019;
        public static final int btn_more=0x7f090002;
        public static final int btn_query=0x7f09000e;
        public static final int btn_random_name=0x7f090013;
        public static final int btn_selDate=0x7f090017;
        public static final int et_first_name=0x7f090011;
        public static final int et_name=0x7f09000d;
        public static final int gv_more=0x7f090008;
        public static final int gv_names=0x7f090009;
        public static final int linearLayout1=0x7f090000;
        public static final int linearLayout2=0x7f090010;
        public static final int ll=0x7f09001d;
        public static final int ll_ad=0x7f090005;
        public static final int ll_view=0x7f090003;
        public static final int ll_wuxing=0x7f090016;
        public static final int lv_name_catelog=0x7f09000b;
        public static final int name=0x7f09001e;
        public static final int pager=0x7f090004;
        public static final int scrollView1=0x7f090014;
        public static final int spn_gender=0x7f090012;
        public static final int spn_hour=0x7f090018;
        public static final int tv_app_title=0x7f090001;
        public static final int tv_catelog_id=0x7f09001a;
        public static final int tv_catelog_name=0x7f09001b;
        public static final int tv_help=0x7f090007;
        public static final int tv_name=0x7f09001c;
        public static final int tv_names=0x7f090015;
        public static final int tv_result=0x7f09000f;
        public static final int tv_tip=0x7f09000c;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_more=0x7f030001;
        public static final int activity_names=0x7f030002;
        public static final int activity_welcome=0x7f030003;
        public static final int ad=0x7f030004;
        public static final int fragment_names=0x7f030005;
        public static final int fragment_query_name=0x7f030006;
        public static final int fragment_random_names=0x7f030007;
        public static final int fragment_wuxing=0x7f030008;
        public static final int name_catelog_item=0x7f030009;
        public static final int names_gv_item=0x7f03000a;
        public static final int tab_item=0x7f03000b;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int birthday=0x7f060007;
        public static final int calc=0x7f060008;
        public static final int dlg_cancel=0x7f060005;
        public static final int dlg_exit=0x7f060004;
        public static final int dlg_exit_tip=0x7f060003;
        public static final int dlg_support=0x7f060006;
        public static final int more=0x7f060001;
        public static final int name_hint=0x7f06000b;
        public static final int query=0x7f06000a;
        public static final int query_name_tip=0x7f060009;
        public static final int tip=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
