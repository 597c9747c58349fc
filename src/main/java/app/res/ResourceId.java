/*
 * Holds one int constant for each view id name, 1720 fields in all, with no methods and no state
 * beyond those fields. The names run in character-code order, which puts capitals before small
 * letters and the underscore (code 95) between them, and sorts digits as text rather than as
 * numbers. Values rise by exactly one at each step down that order, from 2131230720 to 2131232439,
 * so no two fields share a value and every group of names with a common prefix fills one unbroken
 * run of numbers. Each initializer is a literal, so code that reads a field gets the number itself
 * compiled in.
 */
package app.res;

/**
 * View resource ids.
 */
public final class ResourceId {
    /**
     * Lowest value in the class. Any field's value is 2131230720 plus its zero-based position in
     * the list; Translate, nineteenth from the top, is 2131230720 + 18 = 2131230738. Inserting a
     * new name at its sorted place while keeping this one-step run would shift the value of every
     * field that follows it.
     */
    public static final int ALT = 2131230720;

    /**
     * Because each field is static, final and set from a literal, it is a constant variable: Java
     * copies the number into every class that reads it when that class is compiled. A class
     * compiled against an earlier value keeps the earlier number until it is compiled again.
     */
    public static final int BOTTOM_END = 2131230721;

    public static final int BOTTOM_START = 2131230722;

    /**
     * The four BaseQuickAdapter_ names (2131230723 to 2131230726) come after BOTTOM_START because
     * their second character, 'a' (97), is above 'O' (79); small letters always land after
     * capitals at the same position, which is why these sit among the all-capital names.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131230723;

    public static final int BaseQuickAdapter_dragging_support = 2131230724;

    public static final int BaseQuickAdapter_swiping_support = 2131230725;

    public static final int BaseQuickAdapter_viewholder_support = 2131230726;

    /**
     * Constant expressions like these can be used as case labels in a switch; since the values
     * only climb and never repeat, any set of them in one switch will not produce duplicate
     * labels.
     */
    public static final int CTRL = 2131230727;

    public static final int FUNCTION = 2131230728;

    /**
     * FixedBehind (2131230729) and FixedFront (2131230730) follow FUNCTION (2131230728) because at
     * the second character 'U' (85) is below 'i' (105).
     */
    public static final int FixedBehind = 2131230729;

    public static final int FixedFront = 2131230730;

    public static final int META = 2131230731;

    /**
     * MatchLayout (2131230732) follows META (2131230731): at the second character 'E' (69) is
     * below 'a' (97).
     */
    public static final int MatchLayout = 2131230732;

    public static final int SHIFT = 2131230733;

    public static final int SYM = 2131230734;

    /**
     * Java names are case-sensitive, so Scale (2131230735) and the field scale further down
     * (2131232130) are two separate constants with values 1395 apart; using one in place of the
     * other yields a different id.
     */
    public static final int Scale = 2131230735;

    public static final int TOP_END = 2131230736;

    public static final int TOP_START = 2131230737;

    public static final int Translate = 2131230738;

    /**
     * First name that starts with a small letter, at 2131230739, right after Translate at
     * 2131230738; every name starting with a capital sorts above it. The five about_us_ fields
     * fill 2131230739 to 2131230743.
     */
    public static final int about_us_server_phone = 2131230739;

    public static final int about_us_server_phone_400 = 2131230740;

    public static final int about_us_title_bar = 2131230741;

    public static final int about_us_version = 2131230742;

    public static final int about_us_version_name = 2131230743;

    public static final int accessibility_action_clickable_span = 2131230744;

    /**
     * The thirty-two accessibility_custom_action_ fields, indexes 0 through 31, fill 2131230745 to
     * 2131230776 in text order: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9.
     */
    public static final int accessibility_custom_action_0 = 2131230745;

    public static final int accessibility_custom_action_1 = 2131230746;

    public static final int accessibility_custom_action_10 = 2131230747;

    public static final int accessibility_custom_action_11 = 2131230748;

    public static final int accessibility_custom_action_12 = 2131230749;

    public static final int accessibility_custom_action_13 = 2131230750;

    public static final int accessibility_custom_action_14 = 2131230751;

    public static final int accessibility_custom_action_15 = 2131230752;

    public static final int accessibility_custom_action_16 = 2131230753;

    public static final int accessibility_custom_action_17 = 2131230754;

    public static final int accessibility_custom_action_18 = 2131230755;

    public static final int accessibility_custom_action_19 = 2131230756;

    /**
     * Index 2 lands at 2131230757, after _19 at 2131230756, so an id cannot be found by adding an
     * index to the _0 value: 2131230745 + 2 gives 2131230747, which is _10.
     */
    public static final int accessibility_custom_action_2 = 2131230757;

    public static final int accessibility_custom_action_20 = 2131230758;

    public static final int accessibility_custom_action_21 = 2131230759;

    public static final int accessibility_custom_action_22 = 2131230760;

    public static final int accessibility_custom_action_23 = 2131230761;

    public static final int accessibility_custom_action_24 = 2131230762;

    public static final int accessibility_custom_action_25 = 2131230763;

    public static final int accessibility_custom_action_26 = 2131230764;

    public static final int accessibility_custom_action_27 = 2131230765;

    public static final int accessibility_custom_action_28 = 2131230766;

    public static final int accessibility_custom_action_29 = 2131230767;

    /**
     * Index 3 (2131230768) follows _29 (2131230767) and precedes _30 and _31, since "3" sorts
     * before "30" as the shorter of two strings sharing a prefix.
     */
    public static final int accessibility_custom_action_3 = 2131230768;

    public static final int accessibility_custom_action_30 = 2131230769;

    public static final int accessibility_custom_action_31 = 2131230770;

    /**
     * Indexes 4 to 9 (2131230771 to 2131230776) are the only stretch of this group where value
     * order and numeric order agree, because no index from 0 to 31 has two digits starting with 4
     * or above.
     */
    public static final int accessibility_custom_action_4 = 2131230771;

    public static final int accessibility_custom_action_5 = 2131230772;

    public static final int accessibility_custom_action_6 = 2131230773;

    public static final int accessibility_custom_action_7 = 2131230774;

    public static final int accessibility_custom_action_8 = 2131230775;

    public static final int accessibility_custom_action_9 = 2131230776;

    /**
     * The twelve account_balance_ fields fill 2131230777 to 2131230788; within the group, the _iv_
     * names (777 to 781) all come before the _ll_ names (782 to 785) because 'i' is below 'l'.
     */
    public static final int account_balance_iv_charge = 2131230777;

    public static final int account_balance_iv_count = 2131230778;

    public static final int account_balance_iv_money = 2131230779;

    public static final int account_balance_iv_setting = 2131230780;

    public static final int account_balance_iv_water = 2131230781;

    public static final int account_balance_ll_charge = 2131230782;

    public static final int account_balance_ll_count = 2131230783;

    public static final int account_balance_ll_setting = 2131230784;

    public static final int account_balance_ll_water = 2131230785;

    public static final int account_balance_money_value = 2131230786;

    public static final int account_balance_title_bar = 2131230787;

    public static final int account_balance_tv_count = 2131230788;

    /**
     * A name that is the prefix of others sorts before them, so account_delete (2131230789) comes
     * right before account_delete_confirm (2131230790); the account_delete group ends at
     * account_delete_tv_hint_end (2131230802).
     */
    public static final int account_delete = 2131230789;

    public static final int account_delete_confirm = 2131230790;

    public static final int account_delete_confirm_hint = 2131230791;

    public static final int account_delete_edt_code = 2131230792;

    public static final int account_delete_next = 2131230793;

    public static final int account_delete_phone = 2131230794;

    public static final int account_delete_phone_hint = 2131230795;

    public static final int account_delete_protocol = 2131230796;

    public static final int account_delete_titleBar = 2131230797;

    public static final int account_delete_tv_code = 2131230798;

    /**
     * The _1, _2, _3 hints take 2131230799 to 2131230801 and tv_hint_end comes last at 2131230802,
     * since any digit (48 to 57) is below 'e' (101).
     */
    public static final int account_delete_tv_hint_1 = 2131230799;

    public static final int account_delete_tv_hint_2 = 2131230800;

    public static final int account_delete_tv_hint_3 = 2131230801;

    public static final int account_delete_tv_hint_end = 2131230802;

    /**
     * The four account_hint_ fields fill 2131230803 to 2131230806, ordered content, left, right,
     * title by their first differing letter.
     */
    public static final int account_hint_content = 2131230803;

    public static final int account_hint_left = 2131230804;

    public static final int account_hint_right = 2131230805;

    public static final int account_hint_title = 2131230806;

    public static final int account_money_available = 2131230807;

    /**
     * The account_setting_ group runs from 2131230808 to 2131230816; account_setting_edt_bank
     * (809) is followed by its longer extensions _bank_address (810) and _bank_idcard (811) before
     * _name (812).
     */
    public static final int account_setting_edt_aliPay = 2131230808;

    public static final int account_setting_edt_bank = 2131230809;

    public static final int account_setting_edt_bank_address = 2131230810;

    public static final int account_setting_edt_bank_idcard = 2131230811;

    public static final int account_setting_edt_name = 2131230812;

    public static final int account_setting_edt_phone = 2131230813;

    public static final int account_setting_edt_wechat = 2131230814;

    public static final int account_setting_recycle = 2131230815;

    public static final int account_setting_type = 2131230816;

    /**
     * The action_ names fill 2131230817 to 2131230833, then actionbarLayoutId (834) and actions
     * (835) follow: at the seventh character '_' (95) sorts below 'b' (98), which sorts below 's'
     * (115).
     */
    public static final int action_bar = 2131230817;

    public static final int action_bar_activity_content = 2131230818;

    public static final int action_bar_container = 2131230819;

    public static final int action_bar_root = 2131230820;

    public static final int action_bar_spinner = 2131230821;

    public static final int action_bar_subtitle = 2131230822;

    public static final int action_bar_title = 2131230823;

    public static final int action_container = 2131230824;

    public static final int action_context_bar = 2131230825;

    public static final int action_divider = 2131230826;

    public static final int action_image = 2131230827;

    public static final int action_menu_divider = 2131230828;

    public static final int action_menu_presenter = 2131230829;

    public static final int action_mode_bar = 2131230830;

    public static final int action_mode_bar_stub = 2131230831;

    public static final int action_mode_close_button = 2131230832;

    public static final int action_text = 2131230833;

    /**
     * Sits between action_text (2131230833) and actions (2131230835); a name differing from the
     * action_ group only in spelling style still lands outside its run, so a range test over
     * action_ values does not include it.
     */
    public static final int actionbarLayoutId = 2131230834;

    public static final int actions = 2131230835;

    public static final int activity_chooser_view_content = 2131230836;

    /**
     * add (2131230837) is the prefix of every add_ name and so precedes add_carrier_add
     * (2131230838).
     */
    public static final int add = 2131230837;

    public static final int add_carrier_add = 2131230838;

    public static final int add_carrier_confirm = 2131230839;

    public static final int add_carrier_recycle = 2131230840;

    public static final int add_carrier_title_bar = 2131230841;

    /**
     * The add_company_ group fills 2131230842 to 2131230852; its four tv_title_ fields at 849 to
     * 852 run in numeric order because each index is a single digit.
     */
    public static final int add_company_edt_company_name = 2131230842;

    public static final int add_company_edt_contact_address = 2131230843;

    public static final int add_company_edt_contact_name = 2131230844;

    public static final int add_company_edt_contact_phone = 2131230845;

    public static final int add_company_title_bar = 2131230846;

    public static final int add_company_tv_area = 2131230847;

    public static final int add_company_tv_commit = 2131230848;

    public static final int add_company_tv_title_1 = 2131230849;

    public static final int add_company_tv_title_2 = 2131230850;

    public static final int add_company_tv_title_3 = 2131230851;

    public static final int add_company_tv_title_4 = 2131230852;

    public static final int add_contact_edt_name = 2131230853;

    public static final int add_contact_edt_phone = 2131230854;

    public static final int add_contact_ll_name = 2131230855;

    public static final int add_contact_ll_phone = 2131230856;

    public static final int add_contact_title_bar = 2131230857;

    public static final int add_contact_tv_commit = 2131230858;

    public static final int add_goods_edt_name = 2131230859;

    public static final int add_goods_ll_name = 2131230860;

    public static final int add_goods_ll_type = 2131230861;

    public static final int add_goods_title_bar = 2131230862;

    public static final int add_goods_tv_type = 2131230863;

    /**
     * address_ names (2131230864 to 2131230868) come after the last add_ name, add_goods_tv_type
     * at 2131230863: comparing "add_" with "addr", '_' (95) is below 'r' (114).
     */
    public static final int address_line_top = 2131230864;

    public static final int address_recycle = 2131230865;

    public static final int address_tv_close = 2131230866;

    public static final int address_tv_confirm = 2131230867;

    public static final int address_tv_title = 2131230868;

    /**
     * The seventeen adjust_ fields fill 2131230869 to 2131230885. Each label sits directly before
     * its _edt partner by the prefix rule, for example adjust_tv_fee_add at 2131230871 and
     * adjust_tv_fee_add_edt at 2131230872.
     */
    public static final int adjust_btn_cancel = 2131230869;

    public static final int adjust_btn_confirm = 2131230870;

    public static final int adjust_tv_fee_add = 2131230871;

    public static final int adjust_tv_fee_add_edt = 2131230872;

    public static final int adjust_tv_fee_damage = 2131230873;

    public static final int adjust_tv_fee_damage_edt = 2131230874;

    public static final int adjust_tv_fee_real = 2131230875;

    public static final int adjust_tv_fee_real_edt = 2131230876;

    public static final int adjust_tv_fee_reduce = 2131230877;

    public static final int adjust_tv_fee_reduce_edt = 2131230878;

    public static final int adjust_tv_fee_remark = 2131230879;

    public static final int adjust_tv_fee_remark_edt = 2131230880;

    public static final int adjust_tv_fee_total = 2131230881;

    public static final int adjust_tv_fee_total_edt = 2131230882;

    public static final int adjust_tv_number = 2131230883;

    public static final int adjust_tv_number_edt = 2131230884;

    public static final int adjust_tv_title = 2131230885;

    public static final int agent_card_authentication_iv = 2131230886;

    public static final int agent_card_back_iv = 2131230887;

    public static final int agent_card_iv = 2131230888;

    /**
     * agentweb_webview_id (2131230889) follows the agent_card_ names (886 to 888) because at the
     * sixth character '_' (95) is below 'w' (119).
     */
    public static final int agentweb_webview_id = 2131230889;

    public static final int alertTitle = 2131230890;

    public static final int all = 2131230891;

    public static final int always = 2131230892;

    public static final int async = 2131230893;

    /**
     * authV2 (2131230894) precedes every authentication_ name (895 to 903): at the fifth character
     * 'V' (86) is below 'e' (101), even though a capital in mid-name looks out of place in a
     * reading order.
     */
    public static final int authV2 = 2131230894;

    public static final int authentication_agent_commit = 2131230895;

    public static final int authentication_company_edt_agent_card = 2131230896;

    public static final int authentication_company_edt_agent_name = 2131230897;

    public static final int authentication_company_edt_agent_phone = 2131230898;

    public static final int authentication_company_edt_legal_card = 2131230899;

    public static final int authentication_company_edt_legal_name = 2131230900;

    public static final int authentication_company_edt_legal_phone = 2131230901;

    public static final int authentication_company_edt_name = 2131230902;

    public static final int authentication_company_edt_social_no = 2131230903;

    /**
     * auto (2131230904) follows the authentication_company_ names because "auth" and "auto" first
     * differ at 'h' (104) and 'o' (111).
     */
    public static final int auto = 2131230904;

    public static final int back = 2131230905;

    /**
     * The four banner names fill 2131230906 to 2131230909 in capital-letter order: C, D, T, V.
     */
    public static final int bannerContainer = 2131230906;

    public static final int bannerDefaultImage = 2131230907;

    public static final int bannerTitle = 2131230908;

    public static final int bannerViewPager = 2131230909;

    public static final int barrier = 2131230910;

    public static final int beginning = 2131230911;

    public static final int bill_detail_tv_check = 2131230912;

    public static final int bill_detail_tv_invoice = 2131230913;

    public static final int bill_detail_tv_modify = 2131230914;

    public static final int bill_detail_tv_pay = 2131230915;

    /**
     * bill_list_title_ has indexes 1, 16, 17, 2, 3, 4, 5, 8, 9 in text order at 2131230916 to
     * 2131230924; absent indexes leave no holes, so _5 at 922 is followed directly by _8 at 923.
     */
    public static final int bill_list_title_1 = 2131230916;

    public static final int bill_list_title_16 = 2131230917;

    public static final int bill_list_title_17 = 2131230918;

    public static final int bill_list_title_2 = 2131230919;

    public static final int bill_list_title_3 = 2131230920;

    public static final int bill_list_title_4 = 2131230921;

    public static final int bill_list_title_5 = 2131230922;

    public static final int bill_list_title_8 = 2131230923;

    public static final int bill_list_title_9 = 2131230924;

    /**
     * bill_list_tv_value_ runs _1 (925), _10 to _17 (926 to 933), _2 to _9 (934 to 941), then
     * _percent (942) and _ps (943); the two word suffixes come last because 'p' (112) is above
     * every digit.
     */
    public static final int bill_list_tv_value_1 = 2131230925;

    public static final int bill_list_tv_value_10 = 2131230926;

    public static final int bill_list_tv_value_11 = 2131230927;

    public static final int bill_list_tv_value_12 = 2131230928;

    public static final int bill_list_tv_value_13 = 2131230929;

    public static final int bill_list_tv_value_14 = 2131230930;

    public static final int bill_list_tv_value_15 = 2131230931;

    public static final int bill_list_tv_value_16 = 2131230932;

    public static final int bill_list_tv_value_17 = 2131230933;

    public static final int bill_list_tv_value_2 = 2131230934;

    public static final int bill_list_tv_value_3 = 2131230935;

    public static final int bill_list_tv_value_4 = 2131230936;

    public static final int bill_list_tv_value_5 = 2131230937;

    public static final int bill_list_tv_value_6 = 2131230938;

    public static final int bill_list_tv_value_7 = 2131230939;

    public static final int bill_list_tv_value_8 = 2131230940;

    public static final int bill_list_tv_value_9 = 2131230941;

    public static final int bill_list_tv_value_percent = 2131230942;

    public static final int bill_list_tv_value_ps = 2131230943;

    /**
     * bill_options_comment (2131230944) sits between the bill_list_ and bill_others_ runs: "l" <
     * "o" on both sides. The bill_others_ run then fills 2131230945 to 2131230964.
     */
    public static final int bill_options_comment = 2131230944;

    public static final int bill_others_fee_real = 2131230945;

    public static final int bill_others_fee_total = 2131230946;

    public static final int bill_others_invoice = 2131230947;

    public static final int bill_others_ll_payment_days = 2131230948;

    public static final int bill_others_status_invoice = 2131230949;

    public static final int bill_others_status_pay = 2131230950;

    public static final int bill_others_tv_number = 2131230951;

    public static final int bill_others_tv_pay = 2131230952;

    public static final int bill_others_tv_pay_name = 2131230953;

    public static final int bill_others_tv_pay_name_status = 2131230954;

    public static final int bill_others_tv_pay_status = 2131230955;

    public static final int bill_others_tv_payment_days = 2131230956;

    public static final int bill_others_tv_receive = 2131230957;

    public static final int bill_others_tv_receive_name = 2131230958;

    public static final int bill_others_tv_status = 2131230959;

    public static final int bill_others_tv_status_value = 2131230960;

    public static final int bill_others_tv_time = 2131230961;

    public static final int bill_others_tv_title = 2131230962;

    public static final int bill_others_weight_load = 2131230963;

    public static final int bill_others_weight_truck = 2131230964;

    /**
     * bills_done_titleBar (2131230965) comes after every bill_ name because at the fifth character
     * '_' (95) is below 's' (115).
     */
    public static final int bills_done_titleBar = 2131230965;

    public static final int blocking = 2131230966;

    /**
     * Five distinct fields share the bottom stem: bottom (967), bottomLine (968), bottom_line
     * (969), bottom_sheet (970), bottom_view (971). bottomLine and bottom_line differ only in case
     * and underscore yet hold different values, because 'L' (76) sorts before '_'.
     */
    public static final int bottom = 2131230967;

    public static final int bottomLine = 2131230968;

    public static final int bottom_line = 2131230969;

    public static final int bottom_sheet = 2131230970;

    public static final int bottom_view = 2131230971;

    /**
     * btnCheck (972) and btnOk (973) precede btn_1 (974) because capitals C and O are below the
     * underscore.
     */
    public static final int btnCheck = 2131230972;

    public static final int btnOk = 2131230973;

    public static final int btn_1 = 2131230974;

    public static final int btn_2 = 2131230975;

    public static final int btn_cancel = 2131230976;

    public static final int btn_commit = 2131230977;

    public static final int btn_login = 2131230978;

    public static final int btn_ok = 2131230979;

    public static final int btn_register = 2131230980;

    public static final int buttonPanel = 2131230981;

    public static final int cameraView = 2131230982;

    public static final int cancel_button = 2131230983;

    public static final int capture_layout = 2131230984;

    /**
     * The twenty-three car_detail_ fields fill 2131230985 to 2131231007.
     */
    public static final int car_detail_iv = 2131230985;

    public static final int car_detail_recycle_record = 2131230986;

    public static final int car_detail_rv_sign = 2131230987;

    public static final int car_detail_rv_truck = 2131230988;

    public static final int car_detail_tv_comment = 2131230989;

    public static final int car_detail_tv_line = 2131230990;

    public static final int car_detail_tv_line_2 = 2131230991;

    public static final int car_detail_tv_name = 2131230992;

    public static final int car_detail_tv_pic_sign = 2131230993;

    public static final int car_detail_tv_pic_truck = 2131230994;

    public static final int car_detail_tv_plate = 2131230995;

    public static final int car_detail_tv_record = 2131230996;

    public static final int car_detail_tv_status = 2131230997;

    public static final int car_detail_tv_time_all = 2131230998;

    /**
     * Each _value field follows its label by one: car_detail_tv_time_all is 2131230998 and
     * car_detail_tv_time_all_value is 2131230999, since the label is a prefix of the value name.
     */
    public static final int car_detail_tv_time_all_value = 2131230999;

    /**
     * The run crosses from 2131230999 to 2131231000 here with no break; the step stays one
     * regardless of how the digits roll over.
     */
    public static final int car_detail_tv_time_in = 2131231000;

    public static final int car_detail_tv_time_in_value = 2131231001;

    public static final int car_detail_tv_time_out = 2131231002;

    public static final int car_detail_tv_time_out_value = 2131231003;

    public static final int car_detail_tv_weight_order = 2131231004;

    public static final int car_detail_tv_weight_order_value = 2131231005;

    public static final int car_detail_tv_weight_real = 2131231006;

    public static final int car_detail_tv_weight_real_value = 2131231007;

    /**
     * The fourteen car_item_ fields fill 2131231008 to 2131231021, each label again directly
     * before its _value partner, for example car_item_driver at 1008 and car_item_driver_value at
     * 1011 with the _tel pair between them.
     */
    public static final int car_item_driver = 2131231008;

    public static final int car_item_driver_tel = 2131231009;

    public static final int car_item_driver_tel_value = 2131231010;

    public static final int car_item_driver_value = 2131231011;

    public static final int car_item_number = 2131231012;

    public static final int car_item_price = 2131231013;

    public static final int car_item_price_value = 2131231014;

    public static final int car_item_status = 2131231015;

    public static final int car_item_time = 2131231016;

    public static final int car_item_time_value = 2131231017;

    public static final int car_item_title = 2131231018;

    public static final int car_item_top_line = 2131231019;

    public static final int car_item_weight = 2131231020;

    public static final int car_item_weight_value = 2131231021;

    /**
     * The remaining car_ names (car_line_1, the two car_recycle_, the three car_tv_) fill
     * 2131231022 to 2131231027; carrier_ then starts at 2131231028 because "car_" sorts below
     * "carr".
     */
    public static final int car_line_1 = 2131231022;

    public static final int car_recycle_length = 2131231023;

    public static final int car_recycle_type = 2131231024;

    public static final int car_tv_close = 2131231025;

    public static final int car_tv_confirm = 2131231026;

    public static final int car_tv_title = 2131231027;

    /**
     * carrier_edit_iv_add (2131231028) precedes carrier_edt_price_unit (2131231029): "edi" and
     * "edt" first differ at 'i' (105) and 't' (116).
     */
    public static final int carrier_edit_iv_add = 2131231028;

    public static final int carrier_edt_price_unit = 2131231029;

    public static final int carrier_edt_weight = 2131231030;

    public static final int carrier_edt_weight_unit_1 = 2131231031;

    public static final int carrier_edt_weight_unit_2 = 2131231032;

    public static final int carrier_list_tv_add = 2131231033;

    public static final int carrier_list_tv_name = 2131231034;

    public static final int carrier_tv_choice = 2131231035;

    public static final int carrier_tv_choice_contact = 2131231036;

    public static final int carrier_tv_delete = 2131231037;

    public static final int carrier_tv_name = 2131231038;

    public static final int carrier_tv_price_unit = 2131231039;

    /**
     * carriers_ names start at 2131231040, after the last carrier_ name at 2131231039, since '_'
     * (95) is below 's' (115).
     */
    public static final int carriers_add_confirm = 2131231040;

    public static final int carriers_swipe = 2131231041;

    public static final int cb_original = 2131231042;

    /**
     * Seven center names fill 2131231043 to 2131231049: center, centerCrop, centerInside,
     * center_crop, center_horizontal, center_inside, center_vertical. centerCrop (1044) and
     * center_crop (1046) are different constants, as are centerInside (1045) and center_inside
     * (1048).
     */
    public static final int center = 2131231043;

    public static final int centerCrop = 2131231044;

    public static final int centerInside = 2131231045;

    public static final int center_crop = 2131231046;

    public static final int center_horizontal = 2131231047;

    public static final int center_inside = 2131231048;

    public static final int center_vertical = 2131231049;

    public static final int chains = 2131231050;

    public static final int check = 2131231051;

    public static final int checkbox = 2131231052;

    public static final int checked = 2131231053;

    public static final int chevron = 2131231054;

    public static final int chip = 2131231055;

    public static final int chip_group = 2131231056;

    public static final int chronometer = 2131231057;

    public static final int circleIndicator = 2131231058;

    /**
     * The eleven city_ fields fill 2131231059 to 2131231069.
     */
    public static final int city_activity_title_bar = 2131231059;

    public static final int city_iv_close = 2131231060;

    public static final int city_iv_confirm = 2131231061;

    public static final int city_line_1 = 2131231062;

    public static final int city_recycle = 2131231063;

    public static final int city_recycle_area = 2131231064;

    public static final int city_recycle_city = 2131231065;

    public static final int city_title_city = 2131231066;

    public static final int city_title_distract = 2131231067;

    public static final int city_title_province = 2131231068;

    public static final int city_tv_title = 2131231069;

    public static final int clear_text = 2131231070;

    public static final int clip_horizontal = 2131231071;

    public static final int clip_vertical = 2131231072;

    public static final int collapseActionView = 2131231073;

    /**
     * All four collection_tv_title_ fields (1074 to 1077) come before the four
     * collection_tv_value_ fields (1078 to 1081), so a title and the value with the same index are
     * always four apart, for example title_2 at 2131231075 and value_2 at 2131231079.
     */
    public static final int collection_tv_title_1 = 2131231074;

    public static final int collection_tv_title_2 = 2131231075;

    public static final int collection_tv_title_3 = 2131231076;

    public static final int collection_tv_title_4 = 2131231077;

    public static final int collection_tv_value_1 = 2131231078;

    public static final int collection_tv_value_2 = 2131231079;

    public static final int collection_tv_value_3 = 2131231080;

    public static final int collection_tv_value_4 = 2131231081;

    /**
     * The common_ group fills 2131231082 to 2131231133, fifty-two values, from
     * common_action_container_rl to common_tv_info.
     */
    public static final int common_action_container_rl = 2131231082;

    public static final int common_action_icon = 2131231083;

    public static final int common_action_title = 2131231084;

    public static final int common_activity_user_ll_name = 2131231085;

    public static final int common_activity_user_ll_photo = 2131231086;

    public static final int common_activity_user_ll_tel = 2131231087;

    public static final int common_activity_user_name = 2131231088;

    public static final int common_activity_user_photo = 2131231089;

    public static final int common_activity_user_tel = 2131231090;

    public static final int common_activity_user_title_bar = 2131231091;

    public static final int common_choice_tv_cancel = 2131231092;

    public static final int common_choice_tv_confirm = 2131231093;

    public static final int common_choice_tv_content = 2131231094;

    public static final int common_choice_tv_title = 2131231095;

    public static final int common_dialog_recycle_left = 2131231096;

    public static final int common_dialog_recycle_recycleView = 2131231097;

    public static final int common_dialog_recycle_right = 2131231098;

    public static final int common_dialog_recycle_title = 2131231099;

    public static final int common_divider_city = 2131231100;

    public static final int common_empty_view = 2131231101;

    public static final int common_image_iv = 2131231102;

    public static final int common_item_content = 2131231103;

    public static final int common_item_time = 2131231104;

    public static final int common_item_title = 2131231105;

    public static final int common_message_icon = 2131231106;

    public static final int common_message_tv_content = 2131231107;

    public static final int common_message_tv_unread = 2131231108;

    public static final int common_pay_btn_ok = 2131231109;

    public static final int common_pay_edt_pwd = 2131231110;

    public static final int common_pay_title = 2131231111;

    public static final int common_plate_item_text = 2131231112;

    public static final int common_plate_number_recycle = 2131231113;

    public static final int common_plate_number_tv_cancel = 2131231114;

    public static final int common_plate_number_tv_confirm = 2131231115;

    public static final int common_plate_number_tv_info = 2131231116;

    public static final int common_qmui_arch_swipe_layout_in_back = 2131231117;

    public static final int common_ration_bar_recycle = 2131231118;

    public static final int common_recycle = 2131231119;

    public static final int common_recycle_area = 2131231120;

    public static final int common_recycle_city = 2131231121;

    public static final int common_recycle_province = 2131231122;

    public static final int common_smart_edt_search = 2131231123;

    public static final int common_smart_recycle_recycleView = 2131231124;

    public static final int common_smart_recycle_refresh = 2131231125;

    public static final int common_smart_recycle_title_bar = 2131231126;

    public static final int common_smart_refresh = 2131231127;

    public static final int common_smart_tv_search = 2131231128;

    public static final int common_title_bar = 2131231129;

    public static final int common_tv_cancel = 2131231130;

    public static final int common_tv_confirm = 2131231131;

    public static final int common_tv_edit = 2131231132;

    public static final int common_tv_info = 2131231133;

    /**
     * The company_ group is sixty-five values long, 2131231134 to 2131231198, ending at
     * company_titleBar; company_root (1197) precedes it because 'r' is below 't'.
     */
    public static final int company_address_area = 2131231134;

    public static final int company_address_area_address = 2131231135;

    public static final int company_authentication_tabLayout = 2131231136;

    public static final int company_authentication_title_bar = 2131231137;

    public static final int company_detail_car_day = 2131231138;

    public static final int company_detail_car_driveName = 2131231139;

    public static final int company_detail_car_plateNum = 2131231140;

    public static final int company_detail_car_weight = 2131231141;

    public static final int company_detail_expand = 2131231142;

    /**
     * The four company_detail_tv_tab_ fields run 2131231143 to 2131231146 in numeric order.
     */
    public static final int company_detail_tv_tab_1 = 2131231143;

    public static final int company_detail_tv_tab_2 = 2131231144;

    public static final int company_detail_tv_tab_3 = 2131231145;

    public static final int company_detail_tv_tab_4 = 2131231146;

    public static final int company_detail_tv_weight_before = 2131231147;

    public static final int company_detail_tv_weight_before_value = 2131231148;

    public static final int company_detail_tv_weight_current = 2131231149;

    public static final int company_detail_tv_weight_current_value = 2131231150;

    public static final int company_detail_tv_weight_total = 2131231151;

    public static final int company_detail_tv_weight_total_value = 2131231152;

    public static final int company_display_iv_logo = 2131231153;

    public static final int company_display_ll_contact = 2131231154;

    public static final int company_display_ll_contact_1 = 2131231155;

    public static final int company_display_ll_contact_2 = 2131231156;

    public static final int company_display_recycle_culture = 2131231157;

    public static final int company_display_top = 2131231158;

    public static final int company_display_tv_culture = 2131231159;

    public static final int company_display_tv_introduce = 2131231160;

    public static final int company_display_tv_name = 2131231161;

    public static final int company_display_tv_website = 2131231162;

    public static final int company_edt_address_detail_edt = 2131231163;

    public static final int company_edt_address_title = 2131231164;

    public static final int company_edt_btn_close = 2131231165;

    public static final int company_edt_btn_confirm = 2131231166;

    public static final int company_edt_contact_tv = 2131231167;

    public static final int company_edt_culture_edt = 2131231168;

    public static final int company_edt_culture_title = 2131231169;

    public static final int company_edt_email_tv = 2131231170;

    public static final int company_edt_instruction_title = 2131231171;

    public static final int company_edt_introduce_edt = 2131231172;

    public static final int company_edt_iv_logo = 2131231173;

    public static final int company_edt_ll_address = 2131231174;

    public static final int company_edt_ll_address_detail = 2131231175;

    public static final int company_edt_ll_contact = 2131231176;

    public static final int company_edt_ll_culture = 2131231177;

    public static final int company_edt_ll_email = 2131231178;

    public static final int company_edt_ll_instruction = 2131231179;

    public static final int company_edt_ll_website = 2131231180;

    public static final int company_edt_logo_title = 2131231181;

    public static final int company_edt_name_edt = 2131231182;

    public static final int company_edt_name_title = 2131231183;

    public static final int company_edt_recycle_culture = 2131231184;

    public static final int company_edt_tv_area = 2131231185;

    public static final int company_edt_tv_city = 2131231186;

    public static final int company_edt_tv_contact_title = 2131231187;

    public static final int company_edt_tv_province = 2131231188;

    public static final int company_edt_website_edt = 2131231189;

    public static final int company_empty = 2131231190;

    public static final int company_layout_display = 2131231191;

    public static final int company_layout_edt = 2131231192;

    public static final int company_legal_card_back_iv = 2131231193;

    public static final int company_legal_card_iv = 2131231194;

    public static final int company_license_iv = 2131231195;

    public static final int company_load_license = 2131231196;

    public static final int company_root = 2131231197;

    public static final int company_titleBar = 2131231198;

    /**
     * confirm_button (2131231199) comes right after company_titleBar (2131231198): "comp" and
     * "conf" first differ at 'm' (109) and 'n' (110).
     */
    public static final int confirm_button = 2131231199;

    /**
     * The twenty confirm_edit_ fields fill 2131231200 to 2131231219, and the five confirm_refuse_
     * fields follow at 2131231220 to 2131231224.
     */
    public static final int confirm_edit_confirm = 2131231200;

    public static final int confirm_edit_edt_load_weight = 2131231201;

    public static final int confirm_edit_edt_sign_no = 2131231202;

    public static final int confirm_edit_edt_sign_weight = 2131231203;

    public static final int confirm_edit_goods_name = 2131231204;

    public static final int confirm_edit_goods_name_2 = 2131231205;

    public static final int confirm_edit_title_bar = 2131231206;

    public static final int confirm_edit_tv_load_pic = 2131231207;

    public static final int confirm_edit_tv_load_rv = 2131231208;

    public static final int confirm_edit_tv_load_time = 2131231209;

    public static final int confirm_edit_tv_load_time_title = 2131231210;

    public static final int confirm_edit_tv_load_weight = 2131231211;

    public static final int confirm_edit_tv_load_weight_unit = 2131231212;

    public static final int confirm_edit_tv_pick_up_time = 2131231213;

    public static final int confirm_edit_tv_pick_up_title = 2131231214;

    public static final int confirm_edit_tv_sign_no = 2131231215;

    public static final int confirm_edit_tv_sign_pic = 2131231216;

    public static final int confirm_edit_tv_sign_rv = 2131231217;

    public static final int confirm_edit_tv_sign_weight = 2131231218;

    public static final int confirm_edit_tv_sign_weight_unit = 2131231219;

    public static final int confirm_refuse_cancel = 2131231220;

    public static final int confirm_refuse_confirm = 2131231221;

    public static final int confirm_refuse_hint_title = 2131231222;

    public static final int confirm_refuse_reason_1 = 2131231223;

    public static final int confirm_refuse_reason_2 = 2131231224;

    /**
     * container (2131231225) is followed by container_rl (2131231226) by the prefix rule.
     */
    public static final int container = 2131231225;

    public static final int container_rl = 2131231226;

    public static final int content = 2131231227;

    public static final int contentPanel = 2131231228;

    public static final int controls_shadow = 2131231229;

    public static final int controls_wrapper = 2131231230;

    /**
     * coo_ names (2131231231 to 2131231238) sort after controls_wrapper (2131231230) because "con"
     * and "coo" differ at 'n' (110) and 'o' (111), and before coordinator (2131231239) because '_'
     * is below 'r'.
     */
    public static final int coo_company_iv_logo = 2131231231;

    public static final int coo_company_tv_address = 2131231232;

    public static final int coo_company_tv_info = 2131231233;

    public static final int coo_company_tv_name = 2131231234;

    public static final int coo_line_doing = 2131231235;

    public static final int coo_line_done = 2131231236;

    /**
     * coo_tv_cooperation_done (2131231237) precedes coo_tv_cooperation_ing (2131231238) since 'd'
     * is below 'i'.
     */
    public static final int coo_tv_cooperation_done = 2131231237;

    public static final int coo_tv_cooperation_ing = 2131231238;

    public static final int coordinator = 2131231239;

    public static final int custom = 2131231240;

    public static final int customPanel = 2131231241;

    public static final int cut = 2131231242;

    public static final int date_picker_actions = 2131231243;

    public static final int decor_content_parent = 2131231244;

    public static final int default_activity_button = 2131231245;

    public static final int delete_title = 2131231246;

    public static final int descriptionView = 2131231247;

    public static final int design_bottom_sheet = 2131231248;

    public static final int design_menu_item_action_area = 2131231249;

    public static final int design_menu_item_action_area_stub = 2131231250;

    public static final int design_menu_item_text = 2131231251;

    public static final int design_navigation_view = 2131231252;

    public static final int detail_goods_info = 2131231253;

    public static final int detail_goods_infos = 2131231254;

    public static final int detail_goods_name = 2131231255;

    public static final int detail_recycle_exception_info = 2131231256;

    public static final int detail_recycle_info = 2131231257;

    public static final int dialog_button = 2131231258;

    /**
     * The dialog_card_delete_tv_ pair holds 2131231259 and 2131231260, ordered cancel then done.
     */
    public static final int dialog_card_delete_tv_cancel = 2131231259;

    public static final int dialog_card_delete_tv_done = 2131231260;

    public static final int dialog_toast_pic = 2131231261;

    public static final int dialog_toast_tv = 2131231262;

    public static final int dimensions = 2131231263;

    public static final int direct = 2131231264;

    public static final int disableHome = 2131231265;

    public static final int discussion_floating_action_btn = 2131231266;

    public static final int disposable = 2131231267;

    /**
     * In the driver_ group (2131231268 to 2131231276) each pay_method field is followed by its
     * doubled form: _1 at 1271, _1_1 at 1272, _2 at 1273, _2_2 at 1274.
     */
    public static final int driver_edt_price_unit = 2131231268;

    public static final int driver_edt_weight = 2131231269;

    public static final int driver_tv_name = 2131231270;

    public static final int driver_tv_pay_method_1 = 2131231271;

    public static final int driver_tv_pay_method_1_1 = 2131231272;

    public static final int driver_tv_pay_method_2 = 2131231273;

    public static final int driver_tv_pay_method_2_2 = 2131231274;

    public static final int driver_tv_plat = 2131231275;

    public static final int driver_tv_price_unit = 2131231276;

    public static final int dropdown_menu = 2131231277;

    public static final int edit_query = 2131231278;

    /**
     * The eleven edt_ fields fill 2131231279 to 2131231289.
     */
    public static final int edt_destination_choice = 2131231279;

    public static final int edt_input_password = 2131231280;

    public static final int edt_input_password_again = 2131231281;

    public static final int edt_input_phone = 2131231282;

    public static final int edt_phone = 2131231283;

    public static final int edt_price_unit = 2131231284;

    public static final int edt_root = 2131231285;

    public static final int edt_sms_code = 2131231286;

    public static final int edt_start_choice = 2131231287;

    public static final int edt_title = 2131231288;

    public static final int edt_weight = 2131231289;

    /**
     * The four empty_view_ fields fill 2131231290 to 2131231293.
     */
    public static final int empty_view_button = 2131231290;

    public static final int empty_view_detail = 2131231291;

    public static final int empty_view_loading = 2131231292;

    public static final int empty_view_title = 2131231293;

    public static final int end = 2131231294;

    public static final int enterAlways = 2131231295;

    public static final int enterAlwaysCollapsed = 2131231296;

    public static final int exitUntilCollapsed = 2131231297;

    public static final int expand_activities_button = 2131231298;

    public static final int expanded_menu = 2131231299;

    public static final int fade = 2131231300;

    /**
     * feed_back_add_rl (2131231301) sorts before every feedback_ name because at the fifth
     * character '_' (95) is below 'b' (98).
     */
    public static final int feed_back_add_rl = 2131231301;

    /**
     * The feedback_ group spans thirty-seven values, 2131231302 to 2131231338.
     */
    public static final int feedback_add_commit = 2131231302;

    public static final int feedback_add_smart = 2131231303;

    public static final int feedback_add_title = 2131231304;

    public static final int feedback_add_titleBar = 2131231305;

    public static final int feedback_add_title_edt = 2131231306;

    public static final int feedback_add_type_complaint = 2131231307;

    public static final int feedback_add_type_suggest = 2131231308;

    public static final int feedback_answer_commit = 2131231309;

    public static final int feedback_answer_ll = 2131231310;

    public static final int feedback_btn_confirm = 2131231311;

    public static final int feedback_content = 2131231312;

    public static final int feedback_content_answer = 2131231313;

    public static final int feedback_content_answer_title = 2131231314;

    public static final int feedback_content_title = 2131231315;

    public static final int feedback_content_title_edt = 2131231316;

    public static final int feedback_count = 2131231317;

    public static final int feedback_display_answer = 2131231318;

    public static final int feedback_display_answer_title = 2131231319;

    public static final int feedback_display_content = 2131231320;

    public static final int feedback_display_hint = 2131231321;

    public static final int feedback_display_title = 2131231322;

    public static final int feedback_edt_feedback = 2131231323;

    public static final int feedback_edt_new = 2131231324;

    public static final int feedback_edt_new_again = 2131231325;

    public static final int feedback_edt_old = 2131231326;

    public static final int feedback_ll_edt_new_again = 2131231327;

    public static final int feedback_ll_feedback = 2131231328;

    public static final int feedback_ll_pw_new = 2131231329;

    public static final int feedback_ll_pw_old = 2131231330;

    public static final int feedback_stars = 2131231331;

    public static final int feedback_status = 2131231332;

    public static final int feedback_time = 2131231333;

    public static final int feedback_title = 2131231334;

    public static final int feedback_titleBar = 2131231335;

    /**
     * The three feedback_view_ fields close the feedback_ run at 2131231336 to 2131231338.
     */
    public static final int feedback_view_1 = 2131231336;

    public static final int feedback_view_2 = 2131231337;

    public static final int feedback_view_3 = 2131231338;

    public static final int fill = 2131231339;

    public static final int fill_horizontal = 2131231340;

    public static final int fill_vertical = 2131231341;

    public static final int filled = 2131231342;

    public static final int filter_chip = 2131231343;

    public static final int first_image = 2131231344;

    public static final int fitToContents = 2131231345;

    public static final int fit_center = 2131231346;

    public static final int fit_end = 2131231347;

    public static final int fit_start = 2131231348;

    public static final int fit_xy = 2131231349;

    public static final int fixed = 2131231350;

    public static final int folder_list = 2131231351;

    public static final int force_finish_comment = 2131231352;

    public static final int forever = 2131231353;

    /**
     * The four forgot_ fields fill 2131231354 to 2131231357.
     */
    public static final int forgot_btn_confirm = 2131231354;

    public static final int forgot_iv_back = 2131231355;

    public static final int forgot_password_switch = 2131231356;

    public static final int forgot_password_switch_again = 2131231357;

    /**
     * fragment (1358) precedes fragment_container (1359), which precedes
     * fragment_container_view_tag (1360); each name is the prefix of the next.
     */
    public static final int fragment = 2131231358;

    public static final int fragment_container = 2131231359;

    public static final int fragment_container_view_tag = 2131231360;

    public static final int fragment_order_task_recycleView = 2131231361;

    public static final int front = 2131231362;

    public static final int fullWebView = 2131231363;

    public static final int ghost_view = 2131231364;

    public static final int ghost_view_holder = 2131231365;

    public static final int glide_custom_view_target_tag = 2131231366;

    public static final int gone = 2131231367;

    /**
     * The three goods_info_ fields fill 2131231368 to 2131231370.
     */
    public static final int goods_info_unit_char = 2131231368;

    public static final int goods_info_value_loss = 2131231369;

    public static final int goods_info_value_unit = 2131231370;

    public static final int group_divider = 2131231371;

    /**
     * group_list_item_ fills 2131231372 to 2131231379, group_list_section_header_textView follows
     * at 1380, then groups at 1381 because '_' is below 's'.
     */
    public static final int group_list_item_accessoryView = 2131231372;

    public static final int group_list_item_detailTextView = 2131231373;

    public static final int group_list_item_holder_after_title = 2131231374;

    public static final int group_list_item_holder_before_accessory = 2131231375;

    public static final int group_list_item_imageView = 2131231376;

    public static final int group_list_item_textView = 2131231377;

    public static final int group_list_item_tips_dot = 2131231378;

    public static final int group_list_item_tips_new = 2131231379;

    public static final int group_list_section_header_textView = 2131231380;

    public static final int groups = 2131231381;

    /**
     * h5pay (2131231382) comes first among h names because '5' (53) is below every letter, so it
     * precedes hideable at 2131231383.
     */
    public static final int h5pay = 2131231382;

    public static final int hideable = 2131231383;

    public static final int hint = 2131231384;

    public static final int hint_login = 2131231385;

    /**
     * home (1386), homeAsUp (1387) and home_recycle (1388) run in that order because the capital
     * 'A' (65) is below '_' (95).
     */
    public static final int home = 2131231386;

    public static final int homeAsUp = 2131231387;

    public static final int home_recycle = 2131231388;

    public static final int home_swipeRefreshLayout = 2131231389;

    public static final int home_title_bar = 2131231390;

    public static final int horizontal = 2131231391;

    public static final int ib_delete = 2131231392;

    public static final int icon = 2131231393;

    public static final int icon_group = 2131231394;

    public static final int icon_location = 2131231395;

    public static final int icon_pick = 2131231396;

    public static final int icon_untruck = 2131231397;

    public static final int id_recycler = 2131231398;

    public static final int ifRoom = 2131231399;

    /**
     * image and the image_ names fill 2131231400 to 2131231409; imgRichpushBtnBack follows at
     * 2131231410 because "ima" sorts below "img".
     */
    public static final int image = 2131231400;

    public static final int image_flash = 2131231401;

    public static final int image_preview = 2131231402;

    public static final int image_rotation = 2131231403;

    public static final int image_switch = 2131231404;

    public static final int image_view_crop = 2131231405;

    public static final int image_view_logo = 2131231406;

    public static final int image_view_state_aspect_ratio = 2131231407;

    public static final int image_view_state_rotate = 2131231408;

    public static final int image_view_state_scale = 2131231409;

    public static final int imgRichpushBtnBack = 2131231410;

    public static final int imgView = 2131231411;

    public static final int incompressible = 2131231412;

    public static final int indicator = 2131231413;

    public static final int indicatorInside = 2131231414;

    public static final int info = 2131231415;

    public static final int invisible = 2131231416;

    public static final int italic = 2131231417;

    /**
     * The item_ group is the largest run in the class: 165 values from 2131231418 to 2131231582,
     * from item_address_title to item_weight_truck.
     */
    public static final int item_address_title = 2131231418;

    public static final int item_address_title_contact = 2131231419;

    public static final int item_address_title_contact_value = 2131231420;

    public static final int item_address_title_phone = 2131231421;

    public static final int item_address_title_phone_value = 2131231422;

    public static final int item_address_value = 2131231423;

    public static final int item_btn_bottom = 2131231424;

    public static final int item_btn_city2 = 2131231425;

    public static final int item_btn_pay = 2131231426;

    public static final int item_btn_right_accept = 2131231427;

    public static final int item_btn_right_cancel = 2131231428;

    public static final int item_btn_top = 2131231429;

    public static final int item_car_rl_exception = 2131231430;

    public static final int item_car_title = 2131231431;

    public static final int item_carrier_search_tv_add = 2131231432;

    public static final int item_carrier_search_tv_address = 2131231433;

    public static final int item_carrier_search_tv_address_detail = 2131231434;

    public static final int item_carrier_search_tv_contact = 2131231435;

    public static final int item_carrier_search_tv_name = 2131231436;

    public static final int item_cars_platformNumber = 2131231437;

    public static final int item_cars_status = 2131231438;

    public static final int item_cars_weight = 2131231439;

    public static final int item_city_tv = 2131231440;

    public static final int item_cooperation_carrier = 2131231441;

    public static final int item_cooperation_carrier_unit = 2131231442;

    public static final int item_cooperation_company = 2131231443;

    public static final int item_cooperation_company_unit = 2131231444;

    public static final int item_date_picker = 2131231445;

    public static final int item_driver_fee_title = 2131231446;

    public static final int item_driver_fee_value = 2131231447;

    public static final int item_driver_name_title = 2131231448;

    public static final int item_driver_name_value = 2131231449;

    public static final int item_driver_phone_title = 2131231450;

    public static final int item_driver_phone_value = 2131231451;

    public static final int item_driver_weight_pick_title = 2131231452;

    public static final int item_driver_weight_pick_value = 2131231453;

    public static final int item_driver_weight_sign_title = 2131231454;

    public static final int item_driver_weight_sign_value = 2131231455;

    public static final int item_home_goods_btn = 2131231456;

    public static final int item_home_history_btn = 2131231457;

    public static final int item_home_search_btn = 2131231458;

    public static final int item_image = 2131231459;

    public static final int item_image_option = 2131231460;

    /**
     * The item_item3_ll_ fields take 2131231461 to 2131231466, then item_item3_rl_1 and
     * item_item3_rl_3 take 1467 and 1468 with no gap for the absent _2.
     */
    public static final int item_item3_ll_back = 2131231461;

    public static final int item_item3_ll_bill = 2131231462;

    public static final int item_item3_ll_bill_done = 2131231463;

    public static final int item_item3_ll_dispatching = 2131231464;

    public static final int item_item3_ll_exception = 2131231465;

    public static final int item_item3_ll_weight = 2131231466;

    public static final int item_item3_rl_1 = 2131231467;

    public static final int item_item3_rl_3 = 2131231468;

    public static final int item_iv_accept = 2131231469;

    public static final int item_iv_location = 2131231470;

    public static final int item_iv_order = 2131231471;

    public static final int item_ll_btn = 2131231472;

    public static final int item_ll_carrier = 2131231473;

    public static final int item_ll_company = 2131231474;

    public static final int item_logo = 2131231475;

    public static final int item_message_content = 2131231476;

    public static final int item_message_iv_status = 2131231477;

    public static final int item_message_time = 2131231478;

    public static final int item_message_title = 2131231479;

    /**
     * item_name_1 and item_name_2 hold 2131231480 and 2131231481.
     */
    public static final int item_name_1 = 2131231480;

    public static final int item_name_2 = 2131231481;

    public static final int item_order_carrier_tv_info = 2131231482;

    public static final int item_order_carrier_tv_mark = 2131231483;

    public static final int item_order_carrier_tv_ok = 2131231484;

    public static final int item_order_carrier_tv_request = 2131231485;

    public static final int item_order_carrier_tv_status = 2131231486;

    public static final int item_order_company_name = 2131231487;

    public static final int item_order_company_platform = 2131231488;

    public static final int item_order_drive_name = 2131231489;

    public static final int item_order_ll_area = 2131231490;

    public static final int item_order_plat = 2131231491;

    public static final int item_order_right_status = 2131231492;

    public static final int item_order_time_area = 2131231493;

    public static final int item_order_tv_destination = 2131231494;

    public static final int item_order_tv_start = 2131231495;

    public static final int item_pay_tv_money = 2131231496;

    public static final int item_pay_tv_money_value = 2131231497;

    public static final int item_pay_tv_name = 2131231498;

    public static final int item_pay_tv_name_value = 2131231499;

    public static final int item_pay_tv_number = 2131231500;

    public static final int item_pay_tv_number_value = 2131231501;

    public static final int item_pay_tv_phone = 2131231502;

    public static final int item_pay_tv_phone_value = 2131231503;

    public static final int item_pay_tv_status = 2131231504;

    public static final int item_pay_tv_status_value = 2131231505;

    public static final int item_pay_tv_time = 2131231506;

    public static final int item_pay_tv_time_value = 2131231507;

    public static final int item_pic_add_iv = 2131231508;

    public static final int item_pic_add_tv = 2131231509;

    public static final int item_progress_bottom = 2131231510;

    public static final int item_progress_content = 2131231511;

    public static final int item_progress_current_time = 2131231512;

    public static final int item_progress_current_title = 2131231513;

    public static final int item_progress_iv_normal = 2131231514;

    public static final int item_progress_recycle = 2131231515;

    public static final int item_progress_view = 2131231516;

    public static final int item_progress_view_line = 2131231517;

    public static final int item_recycle_cars = 2131231518;

    public static final int item_send_order_again = 2131231519;

    public static final int item_send_order_setting = 2131231520;

    public static final int item_time_picker = 2131231521;

    public static final int item_title = 2131231522;

    public static final int item_title_count = 2131231523;

    /**
     * item_top_ (1524 to 1526), item_total_ (1527 to 1560) and
     * item_touch_helper_previous_elevation (1561) are ordered by their third letter after
     * "item_to": 'p' (112), 't' (116), 'u' (117).
     */
    public static final int item_top_tv_dispatch_total = 2131231524;

    public static final int item_top_tv_truck_total = 2131231525;

    public static final int item_top_tv_unload_total = 2131231526;

    /**
     * The item_total_ group spans thirty-four values, 2131231527 to 2131231560, with all _ll_
     * names before all _tv_ names.
     */
    public static final int item_total_ll_bill_uncheck = 2131231527;

    public static final int item_total_ll_handle = 2131231528;

    public static final int item_total_ll_handle_done = 2131231529;

    public static final int item_total_ll_pay = 2131231530;

    public static final int item_total_ll_pay_done = 2131231531;

    /**
     * The four numbered titles item_total_tv_1_title to item_total_tv_6_title take 2131231532 to
     * 2131231535 and come before item_total_tv_back at 1536, because digits sort below letters.
     */
    public static final int item_total_tv_1_title = 2131231532;

    public static final int item_total_tv_2_title = 2131231533;

    public static final int item_total_tv_3_title = 2131231534;

    public static final int item_total_tv_6_title = 2131231535;

    public static final int item_total_tv_back = 2131231536;

    public static final int item_total_tv_back_unit = 2131231537;

    public static final int item_total_tv_bill = 2131231538;

    public static final int item_total_tv_bill_done = 2131231539;

    public static final int item_total_tv_bill_done_unit = 2131231540;

    public static final int item_total_tv_bill_uncheck = 2131231541;

    public static final int item_total_tv_bill_uncheck_unit = 2131231542;

    public static final int item_total_tv_bill_unit = 2131231543;

    public static final int item_total_tv_dispatching = 2131231544;

    public static final int item_total_tv_dispatching_unit = 2131231545;

    public static final int item_total_tv_done_title = 2131231546;

    public static final int item_total_tv_exception = 2131231547;

    public static final int item_total_tv_exception_unit = 2131231548;

    public static final int item_total_tv_handle = 2131231549;

    public static final int item_total_tv_handle_done = 2131231550;

    public static final int item_total_tv_handle_done_unit = 2131231551;

    public static final int item_total_tv_handle_unit = 2131231552;

    public static final int item_total_tv_pay = 2131231553;

    public static final int item_total_tv_pay_done = 2131231554;

    public static final int item_total_tv_pay_done_unit = 2131231555;

    public static final int item_total_tv_pay_unit = 2131231556;

    public static final int item_total_tv_publish = 2131231557;

    public static final int item_total_tv_publish_unit = 2131231558;

    public static final int item_total_tv_weight = 2131231559;

    public static final int item_total_tv_weight_unit = 2131231560;

    public static final int item_touch_helper_previous_elevation = 2131231561;

    public static final int item_tv_address = 2131231562;

    public static final int item_tv_address_2 = 2131231563;

    public static final int item_tv_cancel = 2131231564;

    public static final int item_tv_detail = 2131231565;

    public static final int item_tv_dispatch = 2131231566;

    public static final int item_tv_distance_2 = 2131231567;

    public static final int item_tv_distance_2_2 = 2131231568;

    public static final int item_tv_info = 2131231569;

    public static final int item_tv_name_accept = 2131231570;

    public static final int item_tv_name_accept_phone = 2131231571;

    public static final int item_tv_name_pick = 2131231572;

    public static final int item_tv_name_pick_phone = 2131231573;

    public static final int item_tv_order_companyName = 2131231574;

    public static final int item_tv_order_line = 2131231575;

    public static final int item_tv_order_weight = 2131231576;

    public static final int item_tv_other_info = 2131231577;

    public static final int item_tv_time = 2131231578;

    public static final int item_update_comment_tv = 2131231579;

    public static final int item_view_bottom = 2131231580;

    public static final int item_weight_sign = 2131231581;

    public static final int item_weight_truck = 2131231582;

    /**
     * ivArrow, ivImage, ivPicture and ivPlay fill 2131231583 to 2131231586 ahead of iv_carrier at
     * 2131231587, since capitals are below '_'.
     */
    public static final int ivArrow = 2131231583;

    public static final int ivImage = 2131231584;

    public static final int ivPicture = 2131231585;

    public static final int ivPlay = 2131231586;

    public static final int iv_carrier = 2131231587;

    public static final int iv_company_mail = 2131231588;

    public static final int iv_company_tel = 2131231589;

    public static final int iv_dot = 2131231590;

    public static final int iv_end = 2131231591;

    public static final int iv_exception = 2131231592;

    public static final int iv_info = 2131231593;

    /**
     * The iv_insurance_ indexes are written with a leading zero, 01 to 05, so text order equals
     * numeric order and they take 2131231594 to 2131231598 consecutively.
     */
    public static final int iv_insurance_01 = 2131231594;

    public static final int iv_insurance_02 = 2131231595;

    public static final int iv_insurance_03 = 2131231596;

    public static final int iv_insurance_04 = 2131231597;

    public static final int iv_insurance_05 = 2131231598;

    public static final int iv_location = 2131231599;

    public static final int iv_logo = 2131231600;

    public static final int iv_password_switch = 2131231601;

    public static final int iv_photo = 2131231602;

    public static final int iv_play = 2131231603;

    public static final int iv_reverse = 2131231604;

    public static final int iv_sign = 2131231605;

    public static final int iv_start = 2131231606;

    public static final int iv_status = 2131231607;

    public static final int iv_video = 2131231608;

    public static final int iv_wechat = 2131231609;

    public static final int labeled = 2131231610;

    public static final int largeLabel = 2131231611;

    public static final int layout_aspect_ratio = 2131231612;

    public static final int layout_rotate_wheel = 2131231613;

    public static final int layout_scale_wheel = 2131231614;

    public static final int left = 2131231615;

    public static final int left_back = 2131231616;

    public static final int left_center = 2131231617;

    /**
     * line (1618), line1 (1619), line3 (1620) and line_0 (1621) run in that order: digits (48 to
     * 57) sort below '_' (95).
     */
    public static final int line = 2131231618;

    public static final int line1 = 2131231619;

    public static final int line3 = 2131231620;

    public static final int line_0 = 2131231621;

    public static final int line_1 = 2131231622;

    public static final int line_2 = 2131231623;

    public static final int line_2_1 = 2131231624;

    public static final int line_3 = 2131231625;

    public static final int line_4 = 2131231626;

    public static final int line_8 = 2131231627;

    public static final int line_add_done = 2131231628;

    public static final int line_add_titleBar = 2131231629;

    /**
     * line_agent_ runs _1 (1630), _10 (1631), then _2 to _9 (1632 to 1639), so _10 sits between _1
     * and _2.
     */
    public static final int line_agent_1 = 2131231630;

    public static final int line_agent_10 = 2131231631;

    public static final int line_agent_2 = 2131231632;

    public static final int line_agent_3 = 2131231633;

    public static final int line_agent_4 = 2131231634;

    public static final int line_agent_5 = 2131231635;

    public static final int line_agent_6 = 2131231636;

    public static final int line_agent_7 = 2131231637;

    public static final int line_agent_8 = 2131231638;

    public static final int line_agent_9 = 2131231639;

    public static final int line_area = 2131231640;

    public static final int line_goods = 2131231641;

    public static final int line_goods_info = 2131231642;

    public static final int line_pay = 2131231643;

    public static final int line_pick_address = 2131231644;

    public static final int line_pick_address_contact = 2131231645;

    public static final int line_pick_address_detail = 2131231646;

    public static final int line_pick_company = 2131231647;

    public static final int line_receive_address = 2131231648;

    public static final int line_receive_address_detail = 2131231649;

    public static final int line_receive_company = 2131231650;

    public static final int line_receive_contact = 2131231651;

    /**
     * The seven line_self_ fields take 2131231652 to 2131231658 in numeric order.
     */
    public static final int line_self_1 = 2131231652;

    public static final int line_self_2 = 2131231653;

    public static final int line_self_3 = 2131231654;

    public static final int line_self_4 = 2131231655;

    public static final int line_self_5 = 2131231656;

    public static final int line_self_6 = 2131231657;

    public static final int line_self_7 = 2131231658;

    public static final int line_time_arrive = 2131231659;

    public static final int line_time_pick = 2131231660;

    /**
     * linear (2131231661) follows every line_ name because '_' (95) is below 'a' (97); lines_ then
     * follows linear at 1662 to 1667 because 'a' is below 's'.
     */
    public static final int linear = 2131231661;

    public static final int lines_close = 2131231662;

    public static final int lines_destination = 2131231663;

    public static final int lines_destination_detail = 2131231664;

    public static final int lines_start = 2131231665;

    public static final int lines_start_detail = 2131231666;

    public static final int lines_title = 2131231667;

    /**
     * listMode (1668) precedes the four list_detail_ fields (1669 to 1672) and list_item (1673),
     * since 'M' (77) is below '_'.
     */
    public static final int listMode = 2131231668;

    public static final int list_detail_dispatch_reason = 2131231669;

    public static final int list_detail_dispatch_tv = 2131231670;

    public static final int list_detail_goods_info = 2131231671;

    public static final int list_detail_recycle = 2131231672;

    public static final int list_item = 2131231673;

    /**
     * ll (2131231674) is the prefix of every ll_ name, which run from ll_1 at 1675 to
     * ll_weight_new at 1717; ll_1 to ll_5 come before ll_account because digits sort below
     * letters.
     */
    public static final int ll = 2131231674;

    public static final int ll_1 = 2131231675;

    public static final int ll_2 = 2131231676;

    public static final int ll_3 = 2131231677;

    public static final int ll_4 = 2131231678;

    public static final int ll_5 = 2131231679;

    public static final int ll_account = 2131231680;

    public static final int ll_again = 2131231681;

    public static final int ll_aliPay = 2131231682;

    public static final int ll_bottom = 2131231683;

    public static final int ll_bottom_list = 2131231684;

    public static final int ll_carriers = 2131231685;

    public static final int ll_code = 2131231686;

    public static final int ll_count = 2131231687;

    public static final int ll_count_1 = 2131231688;

    public static final int ll_count_2 = 2131231689;

    public static final int ll_count_3 = 2131231690;

    public static final int ll_detail = 2131231691;

    public static final int ll_fee = 2131231692;

    public static final int ll_fee_adjust = 2131231693;

    public static final int ll_head = 2131231694;

    public static final int ll_input = 2131231695;

    public static final int ll_left = 2131231696;

    public static final int ll_line = 2131231697;

    public static final int ll_location = 2131231698;

    public static final int ll_name = 2131231699;

    public static final int ll_password = 2131231700;

    public static final int ll_password_again = 2131231701;

    public static final int ll_phone = 2131231702;

    public static final int ll_picker = 2131231703;

    public static final int ll_protocol = 2131231704;

    public static final int ll_right = 2131231705;

    public static final int ll_root = 2131231706;

    public static final int ll_search = 2131231707;

    public static final int ll_status = 2131231708;

    public static final int ll_time = 2131231709;

    public static final int ll_title_back = 2131231710;

    public static final int ll_title_right = 2131231711;

    public static final int ll_top = 2131231712;

    public static final int ll_type = 2131231713;

    public static final int ll_weChat = 2131231714;

    public static final int ll_weight = 2131231715;

    public static final int ll_weight_about = 2131231716;

    public static final int ll_weight_new = 2131231717;

    /**
     * The three load_more_ fields fill 2131231718 to 2131231720.
     */
    public static final int load_more_load_end_view = 2131231718;

    public static final int load_more_load_fail_view = 2131231719;

    public static final int load_more_loading_view = 2131231720;

    public static final int loading = 2131231721;

    public static final int loading_progress = 2131231722;

    public static final int loading_text = 2131231723;

    public static final int logo = 2131231724;

    public static final int longImg = 2131231725;

    public static final int mainframe_error_container_id = 2131231726;

    public static final int mainframe_error_viewsub_id = 2131231727;

    /**
     * The four manage_line_ fields fill 2131231728 to 2131231731.
     */
    public static final int manage_line_bottom_add = 2131231728;

    public static final int manage_line_empty = 2131231729;

    public static final int manage_line_recycle = 2131231730;

    public static final int manage_line_titleBar = 2131231731;

    public static final int map_view = 2131231732;

    public static final int masked = 2131231733;

    public static final int matrix = 2131231734;

    /**
     * me_ names (1735 to 1745) precede menu_crop (1746) because '_' is below 'n'.
     */
    public static final int me_iv_card = 2131231735;

    public static final int me_iv_grade = 2131231736;

    public static final int me_iv_wallet = 2131231737;

    public static final int me_rl_balance = 2131231738;

    public static final int me_tv_card = 2131231739;

    public static final int me_tv_card_value = 2131231740;

    public static final int me_tv_count = 2131231741;

    public static final int me_tv_grade = 2131231742;

    public static final int me_tv_grade_value = 2131231743;

    public static final int me_tv_wallet = 2131231744;

    public static final int me_tv_wallet_value = 2131231745;

    public static final int menu_crop = 2131231746;

    public static final int menu_loader = 2131231747;

    public static final int message = 2131231748;

    public static final int message_apply_agree = 2131231749;

    public static final int message_apply_refuse = 2131231750;

    public static final int middle = 2131231751;

    /**
     * The mine_ group fills 2131231752 to 2131231767; mini (1768) follows because "mine" and
     * "mini" differ at 'e' and 'i', and mini_content_protection (1769) follows mini by the prefix
     * rule.
     */
    public static final int mine_iv_head = 2131231752;

    public static final int mine_ll_about = 2131231753;

    public static final int mine_ll_feedback = 2131231754;

    public static final int mine_ll_head = 2131231755;

    public static final int mine_ll_pay = 2131231756;

    public static final int mine_ll_promise = 2131231757;

    public static final int mine_ll_resource_authentication = 2131231758;

    public static final int mine_ll_service = 2131231759;

    public static final int mine_ll_setting = 2131231760;

    public static final int mine_rl_bank = 2131231761;

    public static final int mine_titleBar = 2131231762;

    public static final int mine_tv_name = 2131231763;

    public static final int mine_tv_phone = 2131231764;

    public static final int mine_tv_promise = 2131231765;

    public static final int mine_tv_promise_value = 2131231766;

    public static final int mine_tv_resource_status = 2131231767;

    public static final int mini = 2131231768;

    public static final int mini_content_protection = 2131231769;

    public static final int mixed = 2131231770;

    public static final int month_grid = 2131231771;

    public static final int month_navigation_bar = 2131231772;

    public static final int month_navigation_fragment_toggle = 2131231773;

    public static final int month_navigation_next = 2131231774;

    public static final int month_navigation_previous = 2131231775;

    public static final int month_title = 2131231776;

    /**
     * The twenty mtrl_ fields fill 2131231777 to 2131231796.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131231777;

    public static final int mtrl_calendar_days_of_week = 2131231778;

    public static final int mtrl_calendar_frame = 2131231779;

    public static final int mtrl_calendar_main_pane = 2131231780;

    public static final int mtrl_calendar_months = 2131231781;

    public static final int mtrl_calendar_selection_frame = 2131231782;

    public static final int mtrl_calendar_text_input_frame = 2131231783;

    public static final int mtrl_calendar_year_selector_frame = 2131231784;

    public static final int mtrl_card_checked_layer_id = 2131231785;

    public static final int mtrl_child_content_container = 2131231786;

    public static final int mtrl_internal_children_alpha_tag = 2131231787;

    public static final int mtrl_picker_fullscreen = 2131231788;

    public static final int mtrl_picker_header = 2131231789;

    public static final int mtrl_picker_header_selection_text = 2131231790;

    public static final int mtrl_picker_header_title_and_selection = 2131231791;

    public static final int mtrl_picker_header_toggle = 2131231792;

    public static final int mtrl_picker_text_input_date = 2131231793;

    public static final int mtrl_picker_text_input_range_end = 2131231794;

    public static final int mtrl_picker_text_input_range_start = 2131231795;

    public static final int mtrl_picker_title_text = 2131231796;

    public static final int multiply = 2131231797;

    public static final int musicSeekBar = 2131231798;

    public static final int navigation_header_container = 2131231799;

    public static final int nest = 2131231800;

    public static final int never = 2131231801;

    public static final int noScroll = 2131231802;

    public static final int no_data_content = 2131231803;

    public static final int no_data_pic = 2131231804;

    public static final int none = 2131231805;

    public static final int normal = 2131231806;

    public static final int notification_background = 2131231807;

    public static final int notification_main_column = 2131231808;

    public static final int notification_main_column_container = 2131231809;

    public static final int numIndicator = 2131231810;

    public static final int numIndicatorInside = 2131231811;

    /**
     * The three oder_detail_ fields (1812 to 1814), then off (1815) and on (1816), all precede
     * order_ because "od" < "of" < "on" < "or".
     */
    public static final int oder_detail_exception_info = 2131231812;

    public static final int oder_detail_progress = 2131231813;

    public static final int oder_detail_sign_info = 2131231814;

    public static final int off = 2131231815;

    public static final int on = 2131231816;

    /**
     * The order_ group spans sixty-two values, 2131231817 to 2131231878, from order_all_edt_search
     * to order_type_publish.
     */
    public static final int order_all_edt_search = 2131231817;

    public static final int order_all_iv_expand = 2131231818;

    public static final int order_all_iv_search = 2131231819;

    public static final int order_all_iv_search_clear = 2131231820;

    public static final int order_all_ll_expand = 2131231821;

    public static final int order_all_pager = 2131231822;

    public static final int order_all_sub = 2131231823;

    public static final int order_all_tabLayout = 2131231824;

    public static final int order_all_titleBar = 2131231825;

    public static final int order_all_tv_expand = 2131231826;

    public static final int order_cancel_cancel = 2131231827;

    public static final int order_cancel_confirm = 2131231828;

    public static final int order_cancel_info = 2131231829;

    public static final int order_cancel_line = 2131231830;

    public static final int order_cancel_title = 2131231831;

    public static final int order_detail_car = 2131231832;

    public static final int order_detail_carrier_carrier = 2131231833;

    public static final int order_detail_carrier_phone = 2131231834;

    public static final int order_detail_carrier_phone_number = 2131231835;

    public static final int order_detail_driver = 2131231836;

    public static final int order_detail_orderNo = 2131231837;

    public static final int order_detail_status = 2131231838;

    public static final int order_detail_status_right = 2131231839;

    public static final int order_detail_time = 2131231840;

    public static final int order_detail_title_bar = 2131231841;

    public static final int order_dispatch_total = 2131231842;

    public static final int order_dispatch_unit_1 = 2131231843;

    public static final int order_dispatch_unit_2 = 2131231844;

    public static final int order_force_tv_cancel = 2131231845;

    public static final int order_force_tv_confirm = 2131231846;

    public static final int order_publish_ll_search = 2131231847;

    public static final int order_publish_ok = 2131231848;

    public static final int order_publish_recycle = 2131231849;

    public static final int order_publish_title_bar = 2131231850;

    public static final int order_publish_tv_car = 2131231851;

    public static final int order_publish_tv_search = 2131231852;

    public static final int order_publish_tv_settle = 2131231853;

    public static final int order_recycle = 2131231854;

    public static final int order_recycle_expand = 2131231855;

    /**
     * The order_save_ fields take 2131231856 to 2131231871.
     */
    public static final int order_save_cb_entrust = 2131231856;

    public static final int order_save_cb_publish = 2131231857;

    public static final int order_save_dispatch = 2131231858;

    public static final int order_save_edt_price = 2131231859;

    public static final int order_save_edt_weight = 2131231860;

    public static final int order_save_hint = 2131231861;

    public static final int order_save_line = 2131231862;

    public static final int order_save_ll_entrust = 2131231863;

    public static final int order_save_ll_price = 2131231864;

    public static final int order_save_ll_publish = 2131231865;

    public static final int order_save_ll_weight = 2131231866;

    public static final int order_save_now = 2131231867;

    public static final int order_save_title = 2131231868;

    public static final int order_save_tv_commit = 2131231869;

    public static final int order_save_tv_entrust = 2131231870;

    public static final int order_save_tv_publish = 2131231871;

    public static final int order_swipe = 2131231872;

    public static final int order_task_viewPager = 2131231873;

    public static final int order_tv_find = 2131231874;

    public static final int order_tv_order_new = 2131231875;

    public static final int order_tv_order_truck = 2131231876;

    public static final int order_type_discussion = 2131231877;

    public static final int order_type_publish = 2131231878;

    /**
     * out_ names fill 2131231879 to 2131231883, and outline follows at 2131231884 since '_' is
     * below 'l'.
     */
    public static final int out_edt_money = 2131231879;

    public static final int out_money_pwd_edt = 2131231880;

    public static final int out_money_tv_all = 2131231881;

    public static final int out_root = 2131231882;

    public static final int out_type = 2131231883;

    public static final int outline = 2131231884;

    /**
     * owner_iv_, owner_ll_ and owner_tv_ each list the same seven suffixes in the same order, so
     * matching names are seven apart: owner_iv_home 2131231886, owner_ll_home 2131231893,
     * owner_tv_home 2131231900.
     */
    public static final int owner_iv_discuss = 2131231885;

    public static final int owner_iv_home = 2131231886;

    public static final int owner_iv_manage = 2131231887;

    public static final int owner_iv_mine = 2131231888;

    public static final int owner_iv_order = 2131231889;

    public static final int owner_iv_record = 2131231890;

    public static final int owner_iv_service = 2131231891;

    public static final int owner_ll_discuss = 2131231892;

    public static final int owner_ll_home = 2131231893;

    public static final int owner_ll_manage = 2131231894;

    public static final int owner_ll_mine = 2131231895;

    public static final int owner_ll_order = 2131231896;

    public static final int owner_ll_record = 2131231897;

    public static final int owner_ll_service = 2131231898;

    public static final int owner_tv_discuss = 2131231899;

    public static final int owner_tv_home = 2131231900;

    public static final int owner_tv_manage = 2131231901;

    public static final int owner_tv_mine = 2131231902;

    public static final int owner_tv_order = 2131231903;

    public static final int owner_tv_record = 2131231904;

    public static final int owner_tv_service = 2131231905;

    public static final int packed = 2131231906;

    public static final int pager = 2131231907;

    public static final int parallax = 2131231908;

    public static final int parent = 2131231909;

    public static final int parentPanel = 2131231910;

    public static final int parent_image = 2131231911;

    public static final int parent_matrix = 2131231912;

    public static final int parent_tv_money = 2131231913;

    public static final int parent_tv_month = 2131231914;

    public static final int parent_tv_status = 2131231915;

    public static final int parent_tv_weight = 2131231916;

    public static final int password_toggle = 2131231917;

    /**
     * payV2 (2131231918) precedes pay_account_money (2131231919) because 'V' (86) is below '_'
     * (95).
     */
    public static final int payV2 = 2131231918;

    public static final int pay_account_money = 2131231919;

    public static final int pay_account_setting_btn = 2131231920;

    public static final int pay_btn_go = 2131231921;

    public static final int pay_cb_alipay = 2131231922;

    public static final int pay_cb_wechat = 2131231923;

    public static final int pay_edt_input = 2131231924;

    public static final int pay_pwd_btn_commit = 2131231925;

    public static final int pay_pwd_edt_1 = 2131231926;

    public static final int pay_pwd_edt_2 = 2131231927;

    public static final int pay_pwd_edt_code = 2131231928;

    public static final int pay_pwd_title_bar = 2131231929;

    public static final int pay_record_recycle = 2131231930;

    public static final int pay_record_smart = 2131231931;

    public static final int pay_record_title_bar = 2131231932;

    public static final int pay_result_back = 2131231933;

    public static final int pay_result_info = 2131231934;

    public static final int pay_result_title = 2131231935;

    public static final int pay_title_bar = 2131231936;

    /**
     * Amounts here sort as text, not as numbers: _1000 (1937), _10000 (1938), _2000 (1939), _20000
     * (1940), _5000 (1941), so _10000 sits between _1000 and _2000.
     */
    public static final int pay_tv_1000 = 2131231937;

    public static final int pay_tv_10000 = 2131231938;

    public static final int pay_tv_2000 = 2131231939;

    public static final int pay_tv_20000 = 2131231940;

    public static final int pay_tv_5000 = 2131231941;

    public static final int pay_tv_code = 2131231942;

    public static final int peekHeight = 2131231943;

    public static final int percent = 2131231944;

    public static final int picker_btn = 2131231945;

    /**
     * pictureLeftBack (1946) precedes picture_id_preview (1947) since 'L' (76) is below '_'.
     */
    public static final int pictureLeftBack = 2131231946;

    public static final int picture_id_preview = 2131231947;

    public static final int picture_recycler = 2131231948;

    public static final int picture_right = 2131231949;

    public static final int picture_send = 2131231950;

    public static final int picture_title = 2131231951;

    public static final int picture_tvMediaNum = 2131231952;

    public static final int picture_tv_cancel = 2131231953;

    public static final int picture_tv_ok = 2131231954;

    public static final int picture_tv_photo = 2131231955;

    public static final int picture_tv_video = 2131231956;

    public static final int pin = 2131231957;

    public static final int popLayoutId = 2131231958;

    public static final int preview_image = 2131231959;

    public static final int preview_pager = 2131231960;

    /**
     * The ten privacy_ fields fill 2131231961 to 2131231970.
     */
    public static final int privacy_content = 2131231961;

    public static final int privacy_point = 2131231962;

    public static final int privacy_title = 2131231963;

    public static final int privacy_tv_agree = 2131231964;

    public static final int privacy_tv_agree_hint = 2131231965;

    public static final int privacy_tv_exit = 2131231966;

    public static final int privacy_tv_not_again = 2131231967;

    public static final int privacy_tv_not_again_logo = 2131231968;

    public static final int privacy_tv_privacy_protocol = 2131231969;

    public static final int privacy_tv_register_protocol = 2131231970;

    public static final int process_bottom = 2131231971;

    public static final int process_confirm = 2131231972;

    public static final int process_refuse = 2131231973;

    public static final int progress_circular = 2131231974;

    public static final int progress_horizontal = 2131231975;

    /**
     * The publish_ group spans sixty-nine values, 2131231976 to 2131232044; all publish_ names
     * precede all published_ names because '_' (95) is below 'e' (101).
     */
    public static final int publish_edt_car_axle = 2131231976;

    public static final int publish_edt_car_length = 2131231977;

    public static final int publish_edt_car_weight = 2131231978;

    public static final int publish_edt_loss = 2131231979;

    public static final int publish_edt_price_unit = 2131231980;

    public static final int publish_edt_remark = 2131231981;

    public static final int publish_goods_iv_add = 2131231982;

    public static final int publish_goods_iv_add_contact = 2131231983;

    public static final int publish_goods_iv_add_goods = 2131231984;

    public static final int publish_goods_iv_add_pick_address = 2131231985;

    public static final int publish_goods_iv_add_pick_address_detail = 2131231986;

    public static final int publish_goods_iv_add_receive_address = 2131231987;

    public static final int publish_goods_iv_add_receive_address_detail = 2131231988;

    public static final int publish_goods_iv_add_receive_contact = 2131231989;

    public static final int publish_goods_iv_goods = 2131231990;

    public static final int publish_goods_iv_goods_info = 2131231991;

    public static final int publish_goods_iv_pick_address = 2131231992;

    public static final int publish_goods_iv_pick_address_detail = 2131231993;

    public static final int publish_goods_iv_pick_choice = 2131231994;

    public static final int publish_goods_iv_pick_contact = 2131231995;

    public static final int publish_goods_iv_receive_address = 2131231996;

    public static final int publish_goods_iv_receive_address_detail = 2131231997;

    public static final int publish_goods_iv_receive_contact = 2131231998;

    /**
     * The run steps from 2131231999 to 2131232000 here without any change in spacing.
     */
    public static final int publish_goods_tv_goods = 2131231999;

    public static final int publish_goods_tv_goods_info = 2131232000;

    public static final int publish_goods_tv_name = 2131232001;

    public static final int publish_goods_tv_pickCompany = 2131232002;

    public static final int publish_goods_tv_pick_address = 2131232003;

    public static final int publish_goods_tv_pick_address_detail = 2131232004;

    public static final int publish_goods_tv_pick_contact = 2131232005;

    public static final int publish_goods_tv_receive = 2131232006;

    public static final int publish_goods_tv_receiveCompany = 2131232007;

    public static final int publish_goods_tv_receive_address = 2131232008;

    public static final int publish_goods_tv_receive_address_detail = 2131232009;

    public static final int publish_goods_tv_receive_contact = 2131232010;

    public static final int publish_goods_tv_source = 2131232011;

    public static final int publish_goods_tv_time_always = 2131232012;

    public static final int publish_goods_tv_time_arrive = 2131232013;

    public static final int publish_goods_tv_time_arrive_always = 2131232014;

    public static final int publish_goods_tv_time_arrive_choice = 2131232015;

    public static final int publish_goods_tv_time_choice = 2131232016;

    public static final int publish_goods_tv_time_pick = 2131232017;

    public static final int publish_iv_add_receive_company = 2131232018;

    public static final int publish_order_remark = 2131232019;

    /**
     * publish_pik_ (2131232020 to 2131232028) and publish_receive_ (2131232029 to 2131232037) list
     * the same nine suffixes in the same order, so matching fields are nine apart, for example the
     * two _company_tv_name fields at 2026 and 2035.
     */
    public static final int publish_pik_company_iv_add = 2131232020;

    public static final int publish_pik_company_iv_address_add = 2131232021;

    public static final int publish_pik_company_iv_contact_add = 2131232022;

    public static final int publish_pik_company_tv_address = 2131232023;

    public static final int publish_pik_company_tv_contact_name = 2131232024;

    public static final int publish_pik_company_tv_contact_phone = 2131232025;

    public static final int publish_pik_company_tv_name = 2131232026;

    public static final int publish_pik_tv_date = 2131232027;

    public static final int publish_pik_tv_time = 2131232028;

    public static final int publish_receive_company_iv_add = 2131232029;

    public static final int publish_receive_company_iv_address_add = 2131232030;

    public static final int publish_receive_company_iv_contact_add = 2131232031;

    public static final int publish_receive_company_tv_address = 2131232032;

    public static final int publish_receive_company_tv_contact_name = 2131232033;

    public static final int publish_receive_company_tv_contact_phone = 2131232034;

    public static final int publish_receive_company_tv_name = 2131232035;

    public static final int publish_receive_tv_date = 2131232036;

    public static final int publish_receive_tv_time = 2131232037;

    /**
     * publish_root (2131232038) is followed by publish_root_new (2131232039) by the prefix rule.
     */
    public static final int publish_root = 2131232038;

    public static final int publish_root_new = 2131232039;

    public static final int publish_title_bar = 2131232040;

    public static final int publish_tv_car_type = 2131232041;

    public static final int publish_tv_commit = 2131232042;

    public static final int publish_tv_pay_method = 2131232043;

    public static final int publish_weight_plan = 2131232044;

    /**
     * The fourteen published_ fields fill 2131232045 to 2131232058.
     */
    public static final int published_item_btn_price = 2131232045;

    public static final int published_item_iv_accept = 2131232046;

    public static final int published_item_iv_order = 2131232047;

    public static final int published_item_order_right_status = 2131232048;

    public static final int published_item_send_order_setting = 2131232049;

    public static final int published_item_tv_address = 2131232050;

    public static final int published_item_tv_address_2 = 2131232051;

    public static final int published_item_tv_distance_2 = 2131232052;

    public static final int published_item_tv_distance_2_2 = 2131232053;

    public static final int published_item_tv_other_info = 2131232054;

    public static final int published_item_tv_time = 2131232055;

    public static final int published_iv_location = 2131232056;

    public static final int published_ll_location = 2131232057;

    public static final int published_view_bottom = 2131232058;

    public static final int pushPrograssBar = 2131232059;

    /**
     * The twenty-two qmui_ fields fill 2131232060 to 2131232081.
     */
    public static final int qmui_bottom_sheet_cancel = 2131232060;

    public static final int qmui_bottom_sheet_title = 2131232061;

    public static final int qmui_click_debounce_action = 2131232062;

    public static final int qmui_click_timestamp = 2131232063;

    public static final int qmui_dialog_content_id = 2131232064;

    public static final int qmui_dialog_edit_input = 2131232065;

    public static final int qmui_dialog_edit_right_icon = 2131232066;

    public static final int qmui_dialog_operator_layout_id = 2131232067;

    public static final int qmui_dialog_title_id = 2131232068;

    public static final int qmui_do_not_intercept_keyboard_inset = 2131232069;

    public static final int qmui_popup_close_btn_id = 2131232070;

    public static final int qmui_skin_adapter = 2131232071;

    public static final int qmui_skin_current = 2131232072;

    public static final int qmui_skin_default_attr_provider = 2131232073;

    public static final int qmui_skin_dispatch_interceptor = 2131232074;

    public static final int qmui_skin_skip_for_maker = 2131232075;

    public static final int qmui_skin_value = 2131232076;

    public static final int qmui_tab_segment_item_id = 2131232077;

    public static final int qmui_topbar_item_left_back = 2131232078;

    public static final int qmui_view_can_not_cache_tag = 2131232079;

    public static final int qmui_view_offset_helper = 2131232080;

    public static final int qmui_window_inset_keyboard_area_consumer = 2131232081;

    public static final int radio = 2131232082;

    public static final int rating_bar_iv = 2131232083;

    public static final int rating_bar_ll_container = 2131232084;

    /**
     * record_ (2085 to 2093), recycle_ (2094 to 2097) and register_ (2098 to 2104) follow one
     * another because "reco" < "recy" < "reg".
     */
    public static final int record_car_title = 2131232085;

    public static final int record_company_title = 2131232086;

    public static final int record_fee_rote = 2131232087;

    public static final int record_money = 2131232088;

    public static final int record_number = 2131232089;

    public static final int record_status = 2131232090;

    public static final int record_swipe = 2131232091;

    public static final int record_time = 2131232092;

    public static final int record_title = 2131232093;

    public static final int recycle_bill_detail = 2131232094;

    public static final int recycle_bill_list = 2131232095;

    public static final int recycle_exception = 2131232096;

    public static final int recycle_record = 2131232097;

    public static final int register_checkbox = 2131232098;

    public static final int register_edt_phone = 2131232099;

    public static final int register_iv_iv_back = 2131232100;

    public static final int register_iv_password_switch = 2131232101;

    public static final int register_iv_password_switch_again = 2131232102;

    public static final int register_protocol_detail = 2131232103;

    public static final int register_protocol_privacy = 2131232104;

    public static final int right = 2131232105;

    public static final int right_icon = 2131232106;

    public static final int right_side = 2131232107;

    /**
     * rlAlbum, rlRichpushTitleBar and rlSeekBar take 2131232108 to 2131232110, ahead of rl_bank at
     * 2131232111, because capitals sort below '_'.
     */
    public static final int rlAlbum = 2131232108;

    public static final int rlRichpushTitleBar = 2131232109;

    public static final int rlSeekBar = 2131232110;

    public static final int rl_bank = 2131232111;

    public static final int rl_bottom = 2131232112;

    public static final int rl_car = 2131232113;

    public static final int rl_content = 2131232114;

    public static final int rl_driver = 2131232115;

    public static final int rl_info = 2131232116;

    public static final int rl_pay = 2131232117;

    public static final int rl_pick = 2131232118;

    public static final int rl_remark = 2131232119;

    public static final int rl_settle = 2131232120;

    public static final int rl_sign = 2131232121;

    /**
     * rootView (2122), rootViewBg (2123), root_rl (2124): 'V' (86) is below '_' (95), and rootView
     * is the prefix of rootViewBg.
     */
    public static final int rootView = 2131232122;

    public static final int rootViewBg = 2131232123;

    public static final int root_rl = 2131232124;

    public static final int rotate_scroll_wheel = 2131232125;

    public static final int rounded = 2131232126;

    public static final int rv_gallery = 2131232127;

    public static final int save_non_transition_alpha = 2131232128;

    public static final int save_overlay_view = 2131232129;

    /**
     * The small-letter counterpart of Scale (2131230735); the two are distinct fields.
     */
    public static final int scale = 2131232130;

    public static final int scale_scroll_wheel = 2131232131;

    public static final int screen = 2131232132;

    public static final int scroll = 2131232133;

    public static final int scrollIndicatorDown = 2131232134;

    public static final int scrollIndicatorUp = 2131232135;

    public static final int scrollView = 2131232136;

    public static final int scrollable = 2131232137;

    public static final int search_badge = 2131232138;

    public static final int search_bar = 2131232139;

    public static final int search_button = 2131232140;

    /**
     * The six search_carrier_ fields fill 2131232141 to 2131232146.
     */
    public static final int search_carrier_edt = 2131232141;

    public static final int search_carrier_recycle = 2131232142;

    public static final int search_carrier_swipe = 2131232143;

    public static final int search_carrier_title_bar = 2131232144;

    public static final int search_carrier_tv_search = 2131232145;

    public static final int search_carrier_tv_search_clear = 2131232146;

    public static final int search_close_btn = 2131232147;

    public static final int search_edit_frame = 2131232148;

    public static final int search_edt = 2131232149;

    public static final int search_go_btn = 2131232150;

    public static final int search_iv_clear = 2131232151;

    public static final int search_iv_search = 2131232152;

    public static final int search_mag_icon = 2131232153;

    public static final int search_plate = 2131232154;

    public static final int search_src_text = 2131232155;

    public static final int search_title_bar = 2131232156;

    public static final int search_tv_orderNo = 2131232157;

    public static final int search_tv_plate = 2131232158;

    public static final int search_voice_btn = 2131232159;

    public static final int select_bar_layout = 2131232160;

    public static final int select_dialog_listview = 2131232161;

    public static final int selected = 2131232162;

    /**
     * The eight service_ fields fill 2131232163 to 2131232170.
     */
    public static final int service_phone_call = 2131232163;

    public static final int service_phone_call_400 = 2131232164;

    public static final int service_phone_call_value = 2131232165;

    public static final int service_phone_call_value_400 = 2131232166;

    public static final int service_recycle = 2131232167;

    public static final int service_title_bar = 2131232168;

    public static final int service_weChat = 2131232169;

    public static final int service_weChat_copy = 2131232170;

    /**
     * The setting_ group fills 2131232171 to 2131232193.
     */
    public static final int setting_btn_login_out = 2131232171;

    public static final int setting_ll_legal = 2131232172;

    public static final int setting_ll_password = 2131232173;

    public static final int setting_ll_password_apply = 2131232174;

    public static final int setting_ll_password_apply_arrow = 2131232175;

    public static final int setting_ll_password_apply_line = 2131232176;

    public static final int setting_ll_password_apply_tv = 2131232177;

    public static final int setting_ll_password_pay = 2131232178;

    public static final int setting_ll_password_pay_line = 2131232179;

    public static final int setting_ll_privacy = 2131232180;

    public static final int setting_ll_register = 2131232181;

    public static final int setting_ll_version = 2131232182;

    /**
     * Each setting_pay_way_ name is followed by its _2 form: aliPay 2183 and aliPay_2 2184, bank
     * 2185 and bank_2 2186, weChat 2187 and weChat_2 2188.
     */
    public static final int setting_pay_way_aliPay = 2131232183;

    public static final int setting_pay_way_aliPay_2 = 2131232184;

    public static final int setting_pay_way_bank = 2131232185;

    public static final int setting_pay_way_bank_2 = 2131232186;

    public static final int setting_pay_way_weChat = 2131232187;

    public static final int setting_pay_way_weChat_2 = 2131232188;

    public static final int setting_recycle_list = 2131232189;

    public static final int setting_root = 2131232190;

    public static final int setting_title = 2131232191;

    public static final int setting_title_bar = 2131232192;

    public static final int setting_tv_version_code = 2131232193;

    /**
     * The sixteen settle_ fields fill 2131232194 to 2131232209.
     */
    public static final int settle_line_top = 2131232194;

    public static final int settle_tv_pack = 2131232195;

    public static final int settle_tv_pack_type_1 = 2131232196;

    public static final int settle_tv_pack_type_2 = 2131232197;

    public static final int settle_tv_pack_type_3 = 2131232198;

    public static final int settle_tv_pack_type_4 = 2131232199;

    public static final int settle_tv_pay = 2131232200;

    public static final int settle_tv_pay_offline = 2131232201;

    public static final int settle_tv_pay_online = 2131232202;

    public static final int settle_tv_pay_type = 2131232203;

    public static final int settle_tv_pay_type_pick = 2131232204;

    public static final int settle_tv_pay_type_receive = 2131232205;

    public static final int settle_tv_settle = 2131232206;

    public static final int settle_tv_settle_1 = 2131232207;

    public static final int settle_tv_settle_2 = 2131232208;

    public static final int settle_tv_settle_3 = 2131232209;

    public static final int shortcut = 2131232210;

    public static final int showCustom = 2131232211;

    public static final int showHome = 2131232212;

    public static final int showTitle = 2131232213;

    public static final int single_image = 2131232214;

    public static final int skipCollapsed = 2131232215;

    public static final int slide = 2131232216;

    public static final int smallLabel = 2131232217;

    public static final int snackbar_action = 2131232218;

    public static final int snackbar_text = 2131232219;

    public static final int snap = 2131232220;

    public static final int snapMargins = 2131232221;

    public static final int spacer = 2131232222;

    public static final int split_action_bar = 2131232223;

    public static final int spread = 2131232224;

    public static final int spread_inside = 2131232225;

    public static final int src_atop = 2131232226;

    public static final int src_in = 2131232227;

    public static final int src_over = 2131232228;

    /**
     * The five srl_classics_ fields fill 2131232229 to 2131232233.
     */
    public static final int srl_classics_arrow = 2131232229;

    public static final int srl_classics_center = 2131232230;

    public static final int srl_classics_progress = 2131232231;

    public static final int srl_classics_title = 2131232232;

    public static final int srl_classics_update = 2131232233;

    public static final int standard = 2131232234;

    public static final int start = 2131232235;

    public static final int state_aspect_ratio = 2131232236;

    public static final int state_rotate = 2131232237;

    public static final int state_scale = 2131232238;

    public static final int statusbarutil_fake_status_bar_view = 2131232239;

    public static final int statusbarutil_translucent_view = 2131232240;

    public static final int stretch = 2131232241;

    public static final int submenuarrow = 2131232242;

    public static final int submit_area = 2131232243;

    public static final int surfaceView = 2131232244;

    public static final int switcher = 2131232245;

    public static final int tabMode = 2131232246;

    /**
     * The eight tag_ fields fill 2131232247 to 2131232254.
     */
    public static final int tag_accessibility_actions = 2131232247;

    public static final int tag_accessibility_clickable_spans = 2131232248;

    public static final int tag_accessibility_heading = 2131232249;

    public static final int tag_accessibility_pane_title = 2131232250;

    public static final int tag_screen_reader_focusable = 2131232251;

    public static final int tag_transition_group = 2131232252;

    public static final int tag_unhandled_key_event_manager = 2131232253;

    public static final int tag_unhandled_key_listeners = 2131232254;

    public static final int test_checkbox_android_button_tint = 2131232255;

    public static final int test_checkbox_app_button_tint = 2131232256;

    /**
     * text (2257), text2 (2258), textEnd (2259), textSpacerNoButtons, textSpacerNoTitle,
     * textStart, then text_input_ (2263 onward) and textinput_ (2268 onward): the character after
     * "text" is ordered '2' (50) < 'E' (69) < 'S' (83) < '_' (95) < 'i' (105).
     */
    public static final int text = 2131232257;

    public static final int text2 = 2131232258;

    public static final int textEnd = 2131232259;

    public static final int textSpacerNoButtons = 2131232260;

    public static final int textSpacerNoTitle = 2131232261;

    public static final int textStart = 2131232262;

    public static final int text_input_end_icon = 2131232263;

    public static final int text_input_start_icon = 2131232264;

    public static final int text_view_crop = 2131232265;

    public static final int text_view_rotate = 2131232266;

    public static final int text_view_scale = 2131232267;

    public static final int textinput_counter = 2131232268;

    public static final int textinput_error = 2131232269;

    public static final int textinput_helper_text = 2131232270;

    public static final int textureView = 2131232271;

    public static final int time = 2131232272;

    /**
     * title (2273), titleDividerNoCustom (2274), titleView and titleViewBg come before the title_
     * names because capitals are below '_'.
     */
    public static final int title = 2131232273;

    public static final int titleDividerNoCustom = 2131232274;

    public static final int titleView = 2131232275;

    public static final int titleViewBg = 2131232276;

    /**
     * title_10 (2131232277) precedes title_7, title_8 and title_9 (2278 to 2280) because '1' is
     * below '7'.
     */
    public static final int title_10 = 2131232277;

    public static final int title_7 = 2131232278;

    public static final int title_8 = 2131232279;

    public static final int title_9 = 2131232280;

    /**
     * title_bar (2281) is the prefix of the six title_bar_ fields that follow, ending at
     * 2131232287.
     */
    public static final int title_bar = 2131232281;

    public static final int title_bar_iv_back = 2131232282;

    public static final int title_bar_right = 2131232283;

    public static final int title_bar_right_tv = 2131232284;

    public static final int title_bar_right_tv_state = 2131232285;

    public static final int title_bar_title = 2131232286;

    public static final int title_bar_tv_back = 2131232287;

    public static final int title_template = 2131232288;

    public static final int toolbar = 2131232289;

    public static final int toolbar_title = 2131232290;

    public static final int top = 2131232291;

    public static final int topPanel = 2131232292;

    public static final int top_line = 2131232293;

    public static final int top_ll = 2131232294;

    /**
     * The three top_title_ fields (2295 to 2297) all precede the three top_unit_ fields (2298 to
     * 2300), so a title and the unit with the same index are three apart.
     */
    public static final int top_title_1 = 2131232295;

    public static final int top_title_2 = 2131232296;

    public static final int top_title_3 = 2131232297;

    public static final int top_unit_1 = 2131232298;

    public static final int top_unit_2 = 2131232299;

    public static final int top_unit_3 = 2131232300;

    public static final int touch_outside = 2131232301;

    /**
     * The five transition_ fields fill 2131232302 to 2131232306.
     */
    public static final int transition_current_scene = 2131232302;

    public static final int transition_layout_save = 2131232303;

    public static final int transition_position = 2131232304;

    public static final int transition_scene_layoutid_cache = 2131232305;

    public static final int transition_transform = 2131232306;

    /**
     * tvCamera to tvTitle (2307 to 2311) come first, then tv_PlayPause, tv_Quit and tv_Stop (2312
     * to 2314), then tv_bank_address (2315): after "tv_", capitals still sort below small letters.
     */
    public static final int tvCamera = 2131232307;

    public static final int tvCheck = 2131232308;

    public static final int tvMediaNum = 2131232309;

    public static final int tvRichpushTitle = 2131232310;

    public static final int tvTitle = 2131232311;

    public static final int tv_PlayPause = 2131232312;

    public static final int tv_Quit = 2131232313;

    public static final int tv_Stop = 2131232314;

    public static final int tv_bank_address = 2131232315;

    public static final int tv_bank_idcard = 2131232316;

    public static final int tv_bank_number = 2131232317;

    public static final int tv_bank_phone = 2131232318;

    public static final int tv_bottom_empty = 2131232319;

    public static final int tv_bottom_line = 2131232320;

    public static final int tv_carrier = 2131232321;

    /**
     * The four tv_choice_year_ fields take 2131232322 to 2131232325.
     */
    public static final int tv_choice_year_1 = 2131232322;

    public static final int tv_choice_year_2 = 2131232323;

    public static final int tv_choice_year_3 = 2131232324;

    public static final int tv_choice_year_4 = 2131232325;

    public static final int tv_company_address = 2131232326;

    public static final int tv_company_mail = 2131232327;

    public static final int tv_company_tel = 2131232328;

    public static final int tv_confirm = 2131232329;

    public static final int tv_content = 2131232330;

    public static final int tv_destination_choice = 2131232331;

    public static final int tv_duration = 2131232332;

    public static final int tv_empty = 2131232333;

    public static final int tv_exception_info = 2131232334;

    public static final int tv_folder_name = 2131232335;

    public static final int tv_gif = 2131232336;

    public static final int tv_go_login = 2131232337;

    public static final int tv_info = 2131232338;

    public static final int tv_isGif = 2131232339;

    public static final int tv_length = 2131232340;

    public static final int tv_length_sub = 2131232341;

    public static final int tv_login_by_password = 2131232342;

    public static final int tv_login_by_sms = 2131232343;

    public static final int tv_long_chart = 2131232344;

    public static final int tv_musicStatus = 2131232345;

    public static final int tv_musicTime = 2131232346;

    public static final int tv_musicTotal = 2131232347;

    public static final int tv_ok = 2131232348;

    public static final int tv_password_forgot = 2131232349;

    /**
     * tv_price_unit_0 to _3 take 2131232350 to 2131232353, in numeric order since every index is
     * one digit.
     */
    public static final int tv_price_unit_0 = 2131232350;

    public static final int tv_price_unit_1 = 2131232351;

    public static final int tv_price_unit_2 = 2131232352;

    public static final int tv_price_unit_3 = 2131232353;

    public static final int tv_prompt = 2131232354;

    public static final int tv_real = 2131232355;

    public static final int tv_reason = 2131232356;

    public static final int tv_record_finish = 2131232357;

    public static final int tv_record_in = 2131232358;

    public static final int tv_record_out = 2131232359;

    public static final int tv_record_total = 2131232360;

    public static final int tv_register = 2131232361;

    public static final int tv_selected = 2131232362;

    public static final int tv_sign = 2131232363;

    public static final int tv_sign_code = 2131232364;

    public static final int tv_sign_code_value = 2131232365;

    public static final int tv_sign_radio = 2131232366;

    public static final int tv_sign_radio_value = 2131232367;

    public static final int tv_sms_code_get = 2131232368;

    public static final int tv_start_choice = 2131232369;

    public static final int tv_title = 2131232370;

    /**
     * tv_title_1 to _4 (2371 to 2374) come before tv_title_value_1 to _4 (2375 to 2378) because a
     * digit is below 'v', so matching title and value fields are four apart.
     */
    public static final int tv_title_1 = 2131232371;

    public static final int tv_title_2 = 2131232372;

    public static final int tv_title_3 = 2131232373;

    public static final int tv_title_4 = 2131232374;

    public static final int tv_title_value_1 = 2131232375;

    public static final int tv_title_value_2 = 2131232376;

    public static final int tv_title_value_3 = 2131232377;

    public static final int tv_title_value_4 = 2131232378;

    public static final int tv_tittle = 2131232379;

    public static final int tv_total = 2131232380;

    public static final int tv_type = 2131232381;

    public static final int tv_type_sub = 2131232382;

    public static final int tv_ways = 2131232383;

    /**
     * The three tv_weight_unit_ fields take 2131232384 to 2131232386.
     */
    public static final int tv_weight_unit_1 = 2131232384;

    public static final int tv_weight_unit_2 = 2131232385;

    public static final int tv_weight_unit_3 = 2131232386;

    public static final int type_circle = 2131232387;

    public static final int type_rect = 2131232388;

    /**
     * ucrop (2389) is the prefix of ucrop_frame (2390) and ucrop_photobox (2391).
     */
    public static final int ucrop = 2131232389;

    public static final int ucrop_frame = 2131232390;

    public static final int ucrop_photobox = 2131232391;

    public static final int unchecked = 2131232392;

    public static final int uniform = 2131232393;

    public static final int unlabeled = 2131232394;

    public static final int up = 2131232395;

    /**
     * The seven update_ fields fill 2131232396 to 2131232402.
     */
    public static final int update_bottom = 2131232396;

    public static final int update_cancel = 2131232397;

    public static final int update_commit = 2131232398;

    public static final int update_line = 2131232399;

    public static final int update_recycle = 2131232400;

    public static final int update_title = 2131232401;

    public static final int update_view = 2131232402;

    public static final int useLogo = 2131232403;

    public static final int vertical = 2131232404;

    public static final int video = 2131232405;

    public static final int video_line = 2131232406;

    public static final int video_play_preview = 2131232407;

    public static final int video_view = 2131232408;

    /**
     * viewBorder (2409) precedes view_address (2410) because 'B' is below '_'; the view_ names
     * then run to view_top at 2131232425.
     */
    public static final int viewBorder = 2131232409;

    public static final int view_address = 2131232410;

    public static final int view_bottom = 2131232411;

    public static final int view_bottom_line = 2131232412;

    public static final int view_company_tel = 2131232413;

    public static final int view_contact = 2131232414;

    public static final int view_count_tag = 2131232415;

    public static final int view_culture = 2131232416;

    public static final int view_index_tag = 2131232417;

    public static final int view_instruction = 2131232418;

    public static final int view_line = 2131232419;

    public static final int view_logo = 2131232420;

    public static final int view_name = 2131232421;

    public static final int view_offset_helper = 2131232422;

    public static final int view_overlay = 2131232423;

    public static final int view_tag = 2131232424;

    public static final int view_top = 2131232425;

    public static final int visible = 2131232426;

    public static final int visible_removing_fragment_view_tag = 2131232427;

    /**
     * webViewActivity_titleBar (2428) precedes web_container (2429) since 'V' (86) is below '_'
     * (95).
     */
    public static final int webViewActivity_titleBar = 2131232428;

    public static final int web_container = 2131232429;

    public static final int web_parent_layout_id = 2131232430;

    public static final int webview_tv_no_data = 2131232431;

    public static final int withText = 2131232432;

    public static final int wrap = 2131232433;

    public static final int wrap_content = 2131232434;

    /**
     * The four wrapper_ fields fill 2131232435 to 2131232438.
     */
    public static final int wrapper_controls = 2131232435;

    public static final int wrapper_reset_rotate = 2131232436;

    public static final int wrapper_rotate_by_angle = 2131232437;

    public static final int wrapper_states = 2131232438;

    /**
     * Last and highest value, 2131232439, which is 2131230720 + 1719 for the 1720th field; it is
     * below the int maximum of 2147483647 by 16251208, so every value in the class is positive and
     * none wraps.
     */
    public static final int wvPopwin = 2131232439;
}
