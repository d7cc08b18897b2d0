/*
 * Holds SDK-wide constants as interface fields, which are implicitly public static final, plus
 * nested holder classes. These cover feature switches, version data, network tuning, error codes
 * and messages, ad platform and placement ids, and event codes. Some holder values copy interface
 * fields, such as SDK.VERSION_CODE and the NetworkConfig switches, so editing the interface field
 * changes both. Strings come from StringDecoder.decode, evaluated when the interface or holder
 * class is first initialized. LibraryInitializer reads the upper-case log fields at the bottom.
 */
package com.zennerel.talletra.fluted.baches;

import java.util.concurrent.TimeUnit;

import decoder.StringDecoder;

public interface SdkConstants {
    /**
     * Primitive fields set from literals are compile-time constants, so code reading them,
     * NetworkConfig included, gets the value inlined and has to be recompiled to see a change.
     */
    boolean http_encrypt = true;
    boolean http_gzip_request = true;
    boolean log_enable = false; //Log日志的开关
    boolean log_http_enable = false;
    /**
     * LibraryInitializer does not read these lower-case log fields. It uses LOG_LEVEL,
     * LOG_METHODCOUNT and LOG_STYLE at the bottom, so editing only this copy leaves the logger
     * setup unchanged.
     */
    int log_level = 3;
    int log_methodcount = 3;
    int log_style = 0;
    /**
     * SDK.VERSION_CODE is bound to this value, 10301.
     */
    int sdk_version_code = 10301;
    /**
     * Unlike the primitives above, decoded strings are computed when the interface is initialized
     * at run time, not inlined into callers.
     */
    String sdk_version_name = StringDecoder.decode("", "");
    String log_http_tag = StringDecoder.decode("", "");
    String log_tag = StringDecoder.decode("", "");
    String rsa_version = StringDecoder.decode("", "");
    String rsa_public_key =
            StringDecoder.decode("",
                    "");

    String host_url = StringDecoder.decode("", "");
    String LOG_TAG = StringDecoder.decode("", "");
    String KEY = StringDecoder.decode("", "");

    /**
     * VERSION_NAME is decoded on its own here rather than copied from sdk_version_name.
     */
    final class SDK {
        public static final int VERSION_CODE = sdk_version_code;
        public static final String VERSION_NAME = StringDecoder.decode("", "");
    }

    /**
     * The three boolean switches copy the interface fields above. The base URL, HTTP log tag and
     * RSA strings are decoded again here instead of reusing host_url, log_http_tag and the rsa
     * fields.
     */
    final class NetworkConfig {

        public static final String API_BASE_URL = StringDecoder.decode("",
                "");
        public static final boolean HTTP_ENCRYPT = http_encrypt;
        public static final boolean HTTP_GZIP_REQUEST = http_gzip_request;
        public static final boolean HTTP_LOG_ENABLE = log_http_enable;
        public static final String HTTP_LOG_TAG = StringDecoder.decode("", "");


        public static final String RSA_VERSION = StringDecoder.decode("", "");
        public static final String RSA_PUBLIC_KEY = StringDecoder.decode("",
                "");

        /**
         * HTTP_CONNECTIONS_KEEPALIVE is paired with HTTP_CONNECTIONS_TIMEUNIT, so its 5 means 5
         * minutes.
         */
        public static final int HTTP_CONNECTIONS_MAXIDLE = 5;
        public static final long HTTP_CONNECTIONS_KEEPALIVE = 5;
        public static final TimeUnit HTTP_CONNECTIONS_TIMEUNIT = TimeUnit.MINUTES;
        /**
         * These three timeouts of 45 carry no TimeUnit of their own, unlike the keep-alive value.
         */
        public static final int HTTP_CONNECTTIMEOUT = 45;
        public static final int HTTP_READCTTIMEOUT = 45;
        public static final int HTTP_WRITETIMEOUT = 45;
        public static final int HTTP_RETRY_TIMES = 3;//请求重试次数
    }

    /**
     * These fields are static but not final, so they can be reassigned at run time, unlike the
     * constants in the other holders.
     */
    final class ClassName {
        //MTG
        public static String INIT_MAX = StringDecoder.decode("", "");
        public static String SPLASH_MTG = StringDecoder.decode("", "");
        public static String INTERSTITIAL_MTG = StringDecoder.decode("", "");

        //MAX
        public static String OPEN_MAX = StringDecoder.decode("", "");
        public static String BANNER_MAX = StringDecoder.decode("", "");
        public static String INTERSTITIAL_MAX = StringDecoder.decode("", "");
        public static String REWARDVIDEO_MAX = StringDecoder.decode("", "");
        public static String TEMPLATE_MAX = StringDecoder.decode("", "");
    }

    /**
     * Platform ids step by 10 from 100 to 140, with UNION_MAX set apart at 80.
     */
    final class UnionPlatform {
        //Max
        public static final int UNION_MAX = 80;
        //AppLoving
        public static final int UNION_APPLOVING = 100;
        //MTG
        public static final int UNION_MINTEGRAL = 110;
        //Pangle
        public static final int UNION_PANGLE = 120;
        //Unity
        public static final int UNION_UNITY = 130;
        //VunGle
        public static final int UNION_VUNGLE = 140;
    }

    /**
     * Codes form one series from 10001 to 10006, except DATA_CHECK_ERROR, which is -1 and falls
     * outside it.
     */
    final class ErrorCode {
        public static final int INIT_FAIL = 10001;

        public static final int TIME_OUT = 10002;

        public static final int DATA_CHECK_ERROR = -1;

        public static final int DISPLAY_FAIL = 10003;

        public static final int REQUEST_FAIL = 10004;

        public static final int LOAD_FAIL = 10005;

        public static final int PARAMS_ERROR = 10006;

    }

    /**
     * Messages share names with ErrorCode for display, data-check and parameter errors. The two
     * timeout messages and the no-network message have no code of the same name.
     */
    final class ErrorMsg {
        public static final String INIT_FAIL_MSG = StringDecoder.decode("", "");
        public static final String LOAD_AD_TIME_OUT = StringDecoder.decode("", "");
        public static final String LOAD_AD_POSITION_TIME_OUT = StringDecoder.decode("", "");
        public static final String DISPLAY_FAIL = StringDecoder.decode("", "");
        public static final String DATA_CHECK_ERROR = StringDecoder.decode("", "");
        public static final String PARAMS_ERROR = StringDecoder.decode("", "");
        public static final String NOT_NETWORK_ERROR = StringDecoder.decode("", "");
    }

    final class HttpError {
        // 未知错误
        public static final String http_unknown_error = StringDecoder.decode("", "");
        // 数据token校验的时候发生错误
        public static final String http_token_error = StringDecoder.decode("", "");
        // 数据解析错误
        public static final String http_data_explain_error = StringDecoder.decode("", "");
        // 服务器连接超时
        public static final String http_server_out_time = StringDecoder.decode("", "");
        // 网络错误
        public static final String http_network_error = StringDecoder.decode("", "");
        // 服务器响应错误
        public static final String http_response_error = StringDecoder.decode("", "");
        // 服务器内部错误
        public static final String http_server_error = StringDecoder.decode("", "");
        // 服务器端网络错误
        public static final String http_server_network_error = StringDecoder.decode("", "");
        // 请求被取消
        public static final String http_request_cancel = StringDecoder.decode("", "");
        // 服务器返回空body
        public static final String http_response_null_body = StringDecoder.decode("", "");
        // 服务器返回结果验签失败
        public static final String http_response_md5_error = StringDecoder.decode("", "");
        // 奖励回调成功
        public static final String android_support_v4_reward_success = StringDecoder.decode("", "");
    }

    /**
     * Placement ids run from 1 to 6 and then jump to 8 for the double interstitial, so 7 is not
     * assigned here.
     */
    final class PlaceAttribute {
        public static final int PLACE_ATTRIBUTE_OPEN = 1;
        public static final int PLACE_ATTRIBUTE_INTERSTITIAL = 2;
        public static final int PLACE_ATTRIBUTE_REWARDED_VIDEO = 3;
        public static final int PLACE_ATTRIBUTE_TEMPLATE = 4;
        public static final int PLACE_ATTRIBUTE_BANNER = 5;
        public static final int PLACE_ATTRIBUTE_SPLASH = 6;
        public static final int PLACE_ATTRIBUTE_DOUBLE_INTERSTITIAL = 8;

    }

    /**
     * Codes rise by stage of an ad's life, from request at 1 to install at 120. Timeout and
     * user-close variants sit one above their base: REQUEST_TIMEOUT 21 after REQUEST_FAIL 20,
     * SHOW_TIMEOUT 31 after SHOW 30, CLOSE_OPT 71 after CLOSE 70.
     */
    final class EventType {
        /**
         * 请求
         */
        public static final int REQUEST = 1;
        /**
         * 请求成功
         */
        public static final int REQUEST_SUCCESS = 10;
        /**
         * 请求失败
         */
        public static final int REQUEST_FAIL = 20;
        /**
         * 请求超时
         */
        public static final int REQUEST_TIMEOUT = 21;

        /**
         * 展示
         */
        public static final int SHOW = 30;
        /**
         * 展示超时
         */
        public static final int SHOW_TIMEOUT = 31;
        /**
         * 展示失败
         */
        public static final int SHOW_FAIL = 40;
        /**
         * 曝光
         */
        public static final int IMPRESS = 50;
        /**
         * 关闭
         */
        public static final int CLOSE = 70;
        /**
         * 用户主动关闭
         */
        public static final int CLOSE_OPT = 71;
        /**
         * 视频已开始播放
         */
        public static final int VIDEO_CONDUCT = 90;
        /**
         * 物料已下载
         */
        public static final int MATERIAL_RECEIVED = 100;
        /**
         * 点击
         */
        public static final int CLICK = 110;
        /**
         * 下载完成
         */
        public static final int INSTALL = 120;
    }

    /**
     * Each click action from 1 to 3 has a completion code 3 higher: install 1 to 4, play 2 to 5,
     * detail H5 3 to 6.
     */
    final class Integral {
        public static final int INTEGRAL_CLICK_DETAIL_H5 = 3;
        public static final int INTEGRAL_CLICK_INSTALL = 1;
        public static final int INTEGRAL_CLICK_PLAY = 2;
        public static final int INTEGRAL_H5_COMPLETE = 6;
        public static final int INTEGRAL_INSTALL_COMPLETE = 4;
        public static final int INTEGRAL_PLAY_COMPLETE = 5;
    }

    /**
     * Fields are listed alphabetically, not by value. The 20 values span 2 to 25, leaving 8, 13,
     * 17 and 22 unused. Each group keeps the download, play, H5 order: details 5, 6, 7; entrance
     * 10, 11, 12; completion 14, 15, 16.
     */
    final class IntegralEventType {

        public static final int ALL_COMPLETE = 18;
        public static final int CLICK_DETAILS_DETAIL_H5 = 7;
        public static final int CLICK_DETAILS_DOWNLOAD = 5;
        public static final int CLICK_DETAILS_PLAY = 6;
        public static final int CLICK_ENTRANCE_DETAIL_H5 = 12;
        public static final int CLICK_ENTRANCE_DOWNLOAD = 10;
        public static final int CLICK_ENTRANCE_PLAY = 11;
        public static final int CLICK_SMALL_TIPS_PLAY = 25;
        public static final int CLICK_TIPS = 3;
        public static final int CLOSE_DETAILS_DIALOG = 20;
        public static final int CLOSE_FLOAT_ENTRANCE = 21;
        public static final int CLOSE_TIPS = 19;
        public static final int DETAILS_SHOW = 4;
        public static final int DETAIL_H5_COMPLETE = 16;
        public static final int ENTRANCE_SHOW = 9;
        public static final int INSTALL_COMPLETE = 14;
        public static final int PLAY_COMPLETE = 15;
        public static final int SHOW_FLOAT = 24;
        public static final int TASK_INVALID = 23;
        public static final int TIPS_SHOW = 2;
    }

    /**
     * Declaration order does not follow the numbers: RVB is 101 and RTB is 102.
     */
    final class ClickAction {
        // 普通广告
        public static final int CLICK_NORMAL = 100;
        // RTB
        public static final int CLICK_RTB = 102;
        // RVB
        public static final int CLICK_RVB = 101;
    }

    /**
     * LibraryInitializer passes these upper-case values to the log builder, with DEBUG false
     * turning off debug logging there. LOG_ENABLE is not among the values it passes.
     */
    boolean DEBUG = false;
    boolean LOG_ENABLE = false;
    int LOG_STYLE = 0;
    int LOG_LEVEL = 3;
    int LOG_METHODCOUNT = 3;

}
