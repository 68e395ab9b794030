/*
 * Holds shared string and int keys used across the app, grouped into nested classes: opaque ids,
 * ad event names, onboarding flags, intent extras, home launch values and exit types. Every value
 * except AD_CONFIG_SP_NAME is a static final constant, and callers depend on the exact strings and
 * numbers.
 */
package app.config;

public class AppKeys {

    /**
     * Not final, so any code can reassign this name at runtime, and later readers see the new
     * value.
     */
    public static String AD_CONFIG_SP_NAME = "ad_config_sp";


    /**
     * AppOpenManager passes the same literal as ID_11 straight to trackTokenEvent instead of going
     * through this constant.
     */
    public static class OpaqueIds {
        public static final String ID_1 = "YOUR_ID_1";
        public static final String ID_2 = "YOUR_ID_2";
        public static final String ID_3 = "YOUR_ID_3";
        public static final String ID_4 = "YOUR_ID_4";
        public static final String ID_5 = "YOUR_ID_5";
        public static final String ID_6 = "YOUR_ID_6";
        public static final String ID_7 = "YOUR_ID_7";
        public static final String ID_8 = "YOUR_ID_8";
        public static final String ID_9 = "YOUR_ID_9";
        public static final String ID_10 = "YOUR_ID_10";
        public static final String ID_11 = "YOUR_ID_11";
        public static final String ID_12 = "YOUR_ID_12";
        public static final String ID_13 = "YOUR_ID_13";
        public static final String ID_14 = "YOUR_ID_14";
        public static final String ID_15 = "YOUR_ID_15";
        public static final String ID_16 = "YOUR_ID_16";
    }


    /**
     * 广告名称
     */
    public static class EventNames {
        public static final String VIP_4_HOUR_REWARD = "get_vip_4_hour_激励";
        public static final String VIP_4_HOUR_POPUP_REWARD = "get_vip_4_hour_弹窗_激励";

        public static final String HOME_NATIVE = "首页_原生";
        public static final String HOME_DISCONNECTED_NATIVE = "首页_未连接_原生";
        public static final String PICKER_NATIVE = "抽屉页_原生";
        public static final String STATS_NATIVE = "统计页_原生";
        public static final String EXIT_NATIVE = "退出页_原生";
        public static final String POPUP_NATIVE = "弹窗_原生";
        public static final String NODE_NATIVE = "节点页_原生";
        public static final String NETWORK_CHECK_NATIVE = "网络检测页_原生";
        public static final String SPEED_TEST_NATIVE = "测速页_原生";

        public static final String CONNECTED_INTERSTITIAL = "连接成功_插页";
        public static final String HOT_START_INTERSTITIAL = "热启动_插页";
        public static final String TAP_STOP_CONNECT_INTERSTITIAL = "点击停止连接_插页";
        public static final String STOP_CONNECT_INTERSTITIAL = "停止连接_插页";
        public static final String VIP_4_HOUR_INTERSTITIAL = "get_vip_4_hour_插页";
        public static final String CONNECTED_GET_TIME_INTERSTITIAL = "连接成功_获取时间_插页";
        public static final String VIP_1_HOUR_INTERSTITIAL = "get_vip_1_hour_插页";
        public static final String COLD_START_INTERSTITIAL = "冷启动_插页";
        public static final String CLOSE_POPUP_INTERSTITIAL = "关闭弹窗_插页";
        public static final String CLOSE_REWARD_POPUP_INTERSTITIAL = "关闭_获得激励弹窗_插页";
        public static final String HOT_START_AUTO_CONNECT_INTERSTITIAL = "热启动_自动连接_插页";
        public static final String ENTER_NODE_INTERSTITIAL = "进入_节点页_插页";
        public static final String EXIT_NODE_INTERSTITIAL = "退出_节点页_插页";
        public static final String EXIT_DETAIL_INTERSTITIAL = "退出_详情页_插页";
        public static final String EXIT_END_INTERSTITIAL = "退出_结束页_插页";
        public static final String EXIT_RECONNECT_INTERSTITIAL = "退出页_重新连接_插页";
        public static final String ENTER_SPEED_INTERSTITIAL = "进入_测速页_插页";
        public static final String EXIT_SPEED_INTERSTITIAL = "退出_测速页_插页";
        public static final String END_SPEED_INTERSTITIAL = "结束_测速_插页";
        public static final String ENTER_NETWORK_CHECK_INTERSTITIAL = "进入_网络检测_插页";
        public static final String END_NETWORK_CHECK_INTERSTITIAL = "结束_网络检测_插页";
        public static final String EXIT_NETWORK_CHECK_INTERSTITIAL = "退出_网络检测页_插页";

        public static final String HOME_BANNER = "首页_横幅";
        public static final String DETAIL_BANNER = "详情页_横幅";
        public static final String SPIN_BANNER = "抽屉_横幅";
        public static final String NODE_BANNER = "节点页_横幅";
    }

    /**
     * Key names for one-time onboarding state. Only the key strings live here; how and where the
     * values are stored is decided by the code that uses them.
     */
    public static class OnboardingFlags {
        public static final String SHOW_TRIAL_GUIDE = "show_trial_guide";
        public static final String FIRST_IN_APP = "first_in_app";
        public static final String FIRST_AUTO_START_VPN = "first_auto_start_vpn";
    }

    /**
     * Keys for Intent extras and similar key-value lookups. A reader finds a value only with the
     * exact string the writer used, including the spaces in values such as CONNECTING_DETAIL.
     */
    public static class IntentExtras {
        public static final String STATEMENT = "statement";
        public static final String IS_ACTION_CONNECTING = "is_action_connecting";
        public static final String IS_FINISH_CONNECT_ACTION = "is_finish_connect_action";
        public static final String KEY_PKG = "key_pkg";
        public static final String KEY_IS_GAME = "key_is_game";
        public static final String EXTRA_IS_HOT_START = "extra_is_hot_start";
        public static final String KEY_ISO_CODE = "key_iso_code";
        // 记录安装日期的key
        public static final String SAVE_INSTALL_DATE = "save_install_date";
        public static final String EXTRA_FROM = "extra_from";
        public static final String CONNECTING_DETAIL = "connecting detail";
        public static final String CONNECTING_SHOW_STOP = "connecting show stop";
        public static final String DISCONNECT = "disconnect";
        public static final String HOME_BACK = "home_back";
    }

    /**
     * An intent action string plus two int codes. HOME_REQUEST_CODE (3002) and HOME_RESULT_CODE
     * (3003) differ, so a check against one never matches the other.
     */
    public static class HomeLaunch {
        public static final String HOME_ACTION = "kk.booster.intent.launch.home.action";
        public static final String HOME_SRC_EXTRA = "home_activity_launch_src";
        public static final int HOME_REQUEST_CODE = 3002;
        public static final int HOME_RESULT_CODE = 3003;
    }

    /**
     * TYPE_STOP and TYPE_EXIT are the distinct ints 1 and 2. Each has a string key beside it whose
     * name pairs with it, STOP_NATIVE_KEY and EXIT_NATIVE_KEY.
     */
    public static class ExitType {
        public static final int TYPE_STOP = 1;

        public static final int TYPE_EXIT = 2;

        public static final String STOP_NATIVE_KEY = "stop_native";

        public static final String EXIT_NATIVE_KEY = "exit_native";

    }

}
