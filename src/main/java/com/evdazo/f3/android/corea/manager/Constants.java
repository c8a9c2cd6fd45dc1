/*
 * Collects the app's settings in static members: endpoint addresses for many server modules,
 * storage paths on external storage, integer codes, and broadcast action names. It also holds
 * mutable session state: user id, password, device id, server bases, the UDP target and a list of
 * activity/module pairs marked as updated. InitValue loads that state from PreferencesManager.
 * getCentralInterfaceServer and getModuleInterfaceServer resolve a server base lazily and cache
 * it, falling back to ClientConfig values. Most address and path fields are computed once, during
 * class initialization, from ClientConfig.ModuleServer, domainUrl, MAIN_INTERFACE_FOLDER or
 * SDCARD, so later changes to those sources do not reach them.
 */
package com.evdazo.f3.android.corea.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.base.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：这里把配置和常量放一起.<br/>
 */
public class Constants {
    /**
     * This address is written out in full, so it does not follow ClientConfig.ModuleServer or any
     * server stored in preferences.
     */
    public static final String PROTOCOL_ADDRESS = "http://bo.service.example/Mod/BackOffice/web/SNSA/Agreement.html";

    /**
     * These are bare operation names with no host or path.
     */
    public static final String JOIN_CIRCLE = "JoinCircles";

    public static final String QUIT_CIRCLE = "QuitCircle";

    /**
     * 业务参数
     */
    public static final int DELETE_MSG_HOW_RECORDS = 100;
    public static final int DELETE_MSG_HOW_DATE = 15;

    /**
     * 客户参数
     */
    public static String userId = "";
    /**
     * Like userId, this starts empty and is filled only by InitValue, from saved preferences for
     * the id and password and from the device for imei, so any read before InitValue sees an empty
     * string.
     */
    public static String password = "";
    public static String imei = "";

    /**
     * Cache for getModuleInterfaceServer: empty or null means not resolved yet, and once it is
     * non-empty it is returned as is without reading preferences again.
     */
    public static String MODULE_INTERFACE_SERVER = "";


    //可以更新的模块的关联名单
    public static List<String> hasUpdateModleList = new ArrayList<String>();

    /**
     * Static holder for the EComB endpoints; each URL is fixed from ClientConfig.ModuleServer at
     * the moment this nested class is first initialized.
     */
    public static class getEcb {
        /**
         * Unlike the fields around them, this and ecb_moduleType are not final, so other code can
         * replace them at run time; addresses ending in '?' expect a query string to be appended.
         */
        public static String SHAREROOT = ClientConfig.ModuleServer + "/EComB/detail.html?";
        public static int ecb_moduleType = 0;
        /**
         * Ends with a slash so the handler names below append directly. Several constants below
         * share a handler: both banner-list fields use GetBannerList.ashx, the category shop list
         * and product detail both use GetProductByID.ashx, and the points-pay-all and
         * goods-and-money fields both use OrderSubmit.ashx, so renaming one handler may require
         * changing its twin.
         */
        public static final String MODULE_ECB_BASE_URL = ClientConfig.ModuleServer + "/EComB/ashx/";
        public static final String MODULE_ECB_TRACK = ClientConfig.ModuleServer + "/EComB/WuLiu.html?";
        //货到付款
        public static final String MODULE_ECB_PAY_ON_DELIVERY = MODULE_ECB_BASE_URL + "OrderPayOnDelivery.ashx";
        //支付宝
        public static final String MODULE_ECB_ALIPY = MODULE_ECB_BASE_URL + "AlipayTrade.ashx";
        //易联支付
        public static final String MODUEL_ECB_YLZF = ClientConfig.ModuleServer + "/EcomB/Order.html";
        //取消订单
        public static final String MODUEL_ECB_QUIT_ORDER = ClientConfig.ModuleServer + "/EComB/ashx/CancelMyOrders.ashx";
        //咨询
        public static final String MODULE_ECB_GET_COUNSLINGLIST = MODULE_ECB_BASE_URL + "Consultation.ashx";
        //更新收货地址
        public static final String MODULE_ECB_UPDATE_ADDRESS = MODULE_ECB_BASE_URL + "AddAddress.ashx";
        //首页商品列表
        public static final String MODULE_ECB_GET_HOME_SHOPLIST = MODULE_ECB_BASE_URL + "GetProductList.ashx";
        //首页广告位
        public static final String MODULE_ECB_GET_HOME_BANNERLIST = MODULE_ECB_BASE_URL + "GetBannerList.ashx";
        //首页展示
        public static final String MODULE_ECB_SHOW_BANNERLIST = MODULE_ECB_BASE_URL + "GetBannerList.ashx";
        //展示商品详情
        public static final String MODULE_ECB_SHOW_SHOPDETAIL = MODULE_ECB_BASE_URL + "GetProductByID.ashx";
        //删除购物车
        public static final String MODULE_ECB_CARD_DELETE = MODULE_ECB_BASE_URL + "ShoppingCarDelete.ashx";
        //根据分类ID获取商品列表
        public static final String MODULE_ECB_CATEGORY_SHOPLIST = MODULE_ECB_BASE_URL + "GetProductByID.ashx";
        //搜索商品列表
        public static final String MODULE_ECB_SEARCH_SHOPDLIST = MODULE_ECB_BASE_URL + "Search.ashx";
        //根据商品ID查询手机商品详情
        public static final String MODULE_ECB_SHOW_WAPDETAIL = MODULE_ECB_BASE_URL + "GetProductinfoByID.ashx";

        //商品分类列表
        public static final String MODULE_ECB_CATEGORY_LIST = MODULE_ECB_BASE_URL + "GetSortList.ashx";

        //购物车添加
        public static final String MODULE_ECB_CARD_ADD = MODULE_ECB_BASE_URL + "AddProToCar.ashx";

        //获取购物车列表
        public static final String MODULE_ECB_CARD_GETCARDLIST = MODULE_ECB_BASE_URL + "GetShoppingCar.ashx";

        //查询店铺属性列
        public static final String MODULE_ECB_SELECT_SHOP = MODULE_ECB_BASE_URL + "GetAttribute.ashx";
        //获取订单列表
        public static final String MODULE_ECB_ORDER_GETORDERLIST = MODULE_ECB_BASE_URL + "GetMyOrder.ashx";

        //获取订单详情列表
        public static final String MODULE_ECB_ORDER_GETDETAILLIST = MODULE_ECB_BASE_URL + "GetOrderProductList.ashx";

        //获取物流金额
        public static final String MODULE_ECB_LOGISTICS_PRICE = MODULE_ECB_BASE_URL + "GetFreightTemplate.ashx";

        //获取积分
        public static final String MODULE_ECB_ORDER_GETDETAILJIFEN = MODULE_ECB_BASE_URL + "JiFenPay.ashx";

        //积分支付所有
        public static final String MODULE_ECB_ORDER_JIFENPAYALL = MODULE_ECB_BASE_URL + "OrderSubmit.ashx";
        //vip 支付 （包括积分，余额）
        public static final String MODULE_ECB_ORDER_VIP_PAY = MODULE_ECB_BASE_URL + "OrderSubmitAndVIP.ashx";

        //购物车提交
        public static final String MODULE_ECB_CARD_SUBMIT = MODULE_ECB_BASE_URL + "ShoppingCarSubmit.ashx";
        //查询订单金额
        public static final String MODULE_ECB_ORDER_GETAMOUNT = MODULE_ECB_BASE_URL + "GetOrder.ashx";
        //获取商品金额
        public static final String MODULE_ECB_GETGOODSANDMONEY = MODULE_ECB_BASE_URL + "OrderSubmit.ashx";
    }

    /**
     * ec晒图参数
     */
    public static class getPicA {
        /**
         * Reads domainUrl when getPicA is first initialized, which comes after Constants itself,
         * so it sees the finished domainUrl; the trailing slash lets the method names below be
         * appended directly.
         */
        public static final String module_pica_INTERFACE_SERVER = domainUrl + "pica/";
        //获取分类
        public static final String GET_PICA_CATAGORY_PATH = module_pica_INTERFACE_SERVER + "GetCategory";
        //获取列表
        public static final String GET_PICA_LIST_PATH = module_pica_INTERFACE_SERVER + "GetList";
        //分享详情
        public static final String GET_PICA_DETAIL_PATH = module_pica_INTERFACE_SERVER + "GetDetailList";
        //增加数量
        public static final String GET_PICA_ADDCOUNT_PATH = module_pica_INTERFACE_SERVER + "AddCount";
    }

    /**
     * NewsB参数
     */
    public static class getNewsB {
        /**
         * Same pattern as getPicA: fixed from domainUrl the first time getNewsB is touched, and
         * not refreshed if domainUrl is reassigned afterwards.
         */
        public static final String module_newsb_INTERFACE_SERVER = domainUrl + "newsb/";
        //获取分类
        public static final String GET_NEWSB_CATAGORY_PATH = module_newsb_INTERFACE_SERVER + "GetCatagory";
        //获取轮播
        public static final String GET_NEWSB_CAROUSEL_PATH = module_newsb_INTERFACE_SERVER + "GetCarousel";
        //获取分类列表
        public static final String GET_NEWSB_LIST_PATH = module_newsb_INTERFACE_SERVER + "GetNewsListByPage";
        //获取详情内容
        public static final String GET_NEWSB_CONTENT_PATH = module_newsb_INTERFACE_SERVER + "GetNewsContent";
    }

    /**
     * This interface only holds constants; its fields are implicitly public, static and final even
     * where those modifiers are omitted, as on the first two.
     */
    public interface Videoc {
        /**
         * This host is written into the code rather than taken from ClientConfig, so changing the
         * module server does not move these video addresses; the category address ends in '?' for
         * a query.
         */
        static String MODULE_VIDEOC_ROOT = "http://wxwap.service.example/";

        static String MODULE_VIDEOC_CATEGORY = MODULE_VIDEOC_ROOT + "video/category!list.action?";

        public static final String MODULE_VIDEOC_DETAIL = MODULE_VIDEOC_ROOT + "video!getVideoDetail.action";

        public static final String HOME = MODULE_VIDEOC_ROOT + "video/video!listLayOut.action";
    }

    public interface Usercentre {
        public static final String CG5_HOST_URL = "http://b5.service.example/";//CG5域名
        public static final String WEWAP_HOST_URL = "http://wxwap.service.example/";//WAP域名
        public static final String WECHAT_HOST_URL = "http://wechat.service.example/";//微信的域名

        /**
         * base aliases one of the three hosts above; getCaptcha, and anything else built on base,
         * follows whichever host is assigned here.
         */
        public static final String base = WEWAP_HOST_URL;

        public static final String getCaptcha = base + "getCaptcha.action";
    }

    /**
     * No leading slash: GetCsaUrl relies on domainUrl already ending in '/'.
     */
    static final String CSA_INTERFACE_FOLDER = "Csa/";

    /**
     * Builds a Csa request URL by putting a ModuleType query, taken from the first extra argument,
     * after methodName, then prefixing domainUrl and the Csa folder. Example:
     * GetCsaUrl(CSA_SEND_MESSAGE, 12) gives domainUrl + "Csa/sendmessage?ModuleType=12". At least
     * one extra argument is required, because with none objects[0] throws
     * ArrayIndexOutOfBoundsException; any arguments after the first are ignored.
     */
    public static String GetCsaUrl(String methodName, Object... objects) {

        String urlTemplate = "%s?ModuleType=%s";
        // String.format renders the argument through %s, so a null first argument becomes the text
        // "null" and a number is written in decimal.
        String formatUrl = String.format(urlTemplate, methodName, objects[0]);

        // domainUrl ends with '/', so the folder is joined without adding another slash.
        return domainUrl + CSA_INTERFACE_FOLDER + formatUrl;
    }

    /**
     * These method names are inserted into the Csa URL verbatim, letter case included.
     */
    public static final String CSA_PUSH_MESSAGE = "pushmessage";
    public static final String CSA_SEND_MESSAGE = "sendmessage";
    public static final String CSA_GET_LEAVE_MESSAGE = "getmessage";
    public static final String CSA_GET_CUSTOM_SERVICE = "getcustomerservice";
    public static final String CSA_UPLOAD_File = "uploadfile";
    public static final String CSA_NOTIFY_TRANS = "NotifyTrans";

    /**
     * Returns the central server base. The preference value is tried first, then
     * ClientConfig.Global_ServerDomain. The result is stored in MAIN_INTERFACE_SERVER, so later
     * preference changes are not seen unless that field is cleared.
     */
    public static String getCentralInterfaceServer(Context context) {

        // This test is also true when the field is null, so clearing it to either empty or null
        // forces a fresh lookup; if the fallback is itself empty, every call repeats the lookup.
        if (StringUtil.isNullOrEmpty(MAIN_INTERFACE_SERVER)) {
            PreferencesManager pre = new PreferencesManager(context);
            if (!pre.getCentralServer().equalsIgnoreCase("")) {
                MAIN_INTERFACE_SERVER = pre.getCentralServer();
                if (!MAIN_INTERFACE_SERVER.contains("http")) {
                    MAIN_INTERFACE_SERVER = "http://" + MAIN_INTERFACE_SERVER;
                }
            } else {
                // The fallback value is stored without the scheme check that preference values
                // get.
                MAIN_INTERFACE_SERVER = ClientConfig.Global_ServerDomain;
            }
        }

        return MAIN_INTERFACE_SERVER;
    }

    /**
     * Same lazy pattern as getCentralInterfaceServer, but it reads the HTTP main server preference
     * and falls back to ClientConfig.ModuleServer; InitValue calls it to fill the cache early.
     */
    public static String getModuleInterfaceServer(Context context) {
        if (StringUtil.isNullOrEmpty(MODULE_INTERFACE_SERVER)) {
            PreferencesManager pre = new PreferencesManager(context);
            if (!pre.getHttpMainServer().equalsIgnoreCase("")) {
                MODULE_INTERFACE_SERVER = pre.getHttpMainServer();
                if (!MODULE_INTERFACE_SERVER.contains("http")) {
                    MODULE_INTERFACE_SERVER = "http://" + MODULE_INTERFACE_SERVER;
                }
            } else {
                // The fallback applies only when the preference is empty, and like the central
                // fallback it skips the scheme check.
                MODULE_INTERFACE_SERVER = ClientConfig.ModuleServer;
            }
        }
        return MODULE_INTERFACE_SERVER;
    }

    //从本地配置读取用户和服务器参数
    public static void InitValue(Context context) {
        // Loads session values into the static fields. It must run before code reads userId,
        // password, imei, the UDP target or the SMS numbers, since until then those hold their
        // empty or built-in defaults.
        PreferencesManager pre = new PreferencesManager(context);
        userId = pre.getUserId("");
        password = pre.getUserPassword("");
        imei = Engine.getIMEI(context);
        // The UDP host is replaced only by a non-empty preference, so the default empty
        // TT_UDP_SERVER survives when nothing is stored.
        if (!pre.getUDPMainServer().equalsIgnoreCase("")) {
            TT_UDP_SERVER = pre.getUDPMainServer();
        }
        // A stored port of zero or below is ignored, and the default 8080 in TT_UDP_PORT stays.
        if (pre.getUDPMainServerPort() > 0) {
            TT_UDP_PORT = pre.getUDPMainServerPort();
        }
        // All three SMS numbers are refreshed under the same condition as the UDP host, a
        // non-empty stored UDP server, not on whether their own preferences are set; with no UDP
        // server stored, the built-in numbers remain.
        if (!pre.getUDPMainServer().equalsIgnoreCase("")) {
            REGIST_SEND_MESSAGE_PHONENUM_CMCC = pre.getRegToicpCMCC();
        }
        if (!pre.getUDPMainServer().equalsIgnoreCase("")) {
            REGIST_SEND_MESSAGE_PHONENUM_UNICOM = pre.getRegToicpUNICOM();
        }
        if (!pre.getUDPMainServer().equalsIgnoreCase("")) {
            REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC = pre.getRegToicpTELECOM();
        }
        // The return value is dropped; the call only fills MODULE_INTERFACE_SERVER. The central
        // server cache is not filled here and is resolved on the first call to
        // getCentralInterfaceServer.
        getModuleInterfaceServer(context);
    }

    /**
     * Converts the int to its decimal text, so hasUpdate(a, 7) and hasUpdate(a, "7") check the
     * same key.
     */
    public static boolean hasUpdate(Activity context, int moduleType) {
        return hasUpdate(context, "" + moduleType);
    }

    //判断该界面的模块是否已标记为有更新
    public static boolean hasUpdate(Activity context, String moduleType) {
        boolean result = false;
        // The key is the activity's canonical class name, an underscore and the module type; an
        // activity of class com.example.Home with type 7 looks for "com.example.Home_7". Anonymous
        // or local activity classes have a null canonical name, giving keys such as "null_7" that
        // they all share. contains scans the list linearly.
        if (hasUpdateModleList.contains(context.getClass().getCanonicalName() + "_" + moduleType)) {
            result = true;
        }
        return result;
    }

    /**
     * Uses the same int-to-text conversion as the int hasUpdate, so the setter and checker
     * overloads agree on keys.
     */
    public static void setUpdateStats(Activity context, int moduleType) {
        setUpdateStats(context, "" + moduleType);
    }

    //标记该界面的模块有更新
    public static void setUpdateStats(Activity context, String moduleType) {
        // Checking before adding keeps each key at most once, so the list behaves as a set.
        // Nothing in this class removes a key, so a mark lasts as long as the static list lives in
        // the process; no synchronization is done around the check-then-add.
        if (!hasUpdateModleList.contains(context.getClass().getCanonicalName() + "_" + moduleType)) {
            hasUpdateModleList.add(context.getClass().getCanonicalName() + "_" + moduleType);
        }
    }

    /**
     * Cache for getCentralInterfaceServer; it is declared late but read only inside methods, so
     * its position does not affect initialization.
     */
    public static String MAIN_INTERFACE_SERVER = "";
    /**
     * Not final, but the endpoint fields below copy its value when the class initializes, so
     * assigning a new folder later does not change them.
     */
    public static String MAIN_INTERFACE_FOLDER = "/FrameworkA";
    /**
     * Base for most module endpoints, set to ClientConfig.ModuleServer plus a slash during class
     * initialization; fields built from it here and in getPicA and getNewsB keep the value they
     * saw at that time.
     */
    public static String domainUrl = ClientConfig.ModuleServer + "/";

    /**
     * These are relative paths that begin with the folder and carry no host, so a server base has
     * to be prepended to use them.
     */
    public static String PUSH_BAIDU_BINGING = MAIN_INTERFACE_FOLDER + "/UpdateBaiduPushParams";

    //获取自由配置项
    public static String GET_THIRD_PART_CONFIG = MAIN_INTERFACE_FOLDER + "/GetThirdPartConfig";

    //读取客户端配置参数
    public static String INTERFACE_GET_CLIENTPARAM = MAIN_INTERFACE_FOLDER + "/GetAppConfig";
    //读取客户端参数
    public static String USER_CENTRE_NEW_INTERFACE_FOR_ECPARAMS = MAIN_INTERFACE_FOLDER + "/GetECClientParams";

    //登录授权接口
    public static String USER_LOGIN_AUTHORIZE = ClientConfig.ModuleServer + MAIN_INTERFACE_FOLDER + "/LoginAuthorize";

    /**
     * 注册方式(registType)
     * 1-强注，2-爽注（提示注册），3-虚拟注册
     */

    public static String INTERFACE_ASYNC_USER = MAIN_INTERFACE_FOLDER + "/RegistMobileClient";
    public static String INTERFACE_GET_REG_VERIFICATIONCODE = MAIN_INTERFACE_FOLDER + "/GetRegVerificationCode";
    //提交反馈信息
    public static String INTERFACE_SSUBMITADVICETOECECC = MAIN_INTERFACE_FOLDER + "/SubmitAdviceToECECC";
    //获取最新版本
    public static String INTERFACE_CHECKVERSION = MAIN_INTERFACE_FOLDER + "/CheckClientVersion";
    public static String INTERFACE_SUBMITSYSTEMLOG = MAIN_INTERFACE_FOLDER + "/SubmitSystemLog";
    public static String INTERFACE_SUBMITERRORLOG = MAIN_INTERFACE_FOLDER + "/AppLog";
    /**
     * 1为强注，2为爽注
     */
    public static int loginType;
    /**
     * Values for loginType, matching the 1 and 2 in its comment, with 3 as WithoutLoginType;
     * loginType starts at 0, which matches none of them until it is assigned.
     */
    public final static int ForceLoginType = 1, AdviceLoginType = 2, WithoutLoginType = 3;

    /**
     * Register type codes use the same 1 to 3 numbering as the login types, in the force,
     * prompted, virtual order given by the registType comment.
     */
    public static final int
            REGISTER_TYPE_FORCE = 1,
            REGISTER_TYPE_ADVICE = 2,
            REGISTER_TYPE_VIRTUAL = 3;

    /**
     * Status codes are not contiguous: 0, 1, then 9 for success.
     */
    public static final int
            REGISTER_STATUS_INVALID = 0,
            REGISTER_STATUS_VIRTUAL = 1,
            REGISTER_STATUS_SUCCESS = 9;

    //手机号码类型
    public static int msisdnType;
    /**
     * Values for msisdnType, which starts at 0 and so reads as AllPhone until set; InnerPhone
     * jumps to 10, leaving 4 to 9 undefined.
     */
    public static final int
            AllPhone = 0,
            MobilePhone = 1,
            UnicomPhone = 2,
            telecomPhone = 3,
            InnerPhone = 10;

    /**
     * The PushA and SendA paths below begin with '/' and have no host.
     */
    static final String PUSHA_INTERFACE_FOLDER = "/PushA/";
    static final String SENDA_INTERFACE_FOLDER = "/SendA/";
    //UDP的Ip和端口
    public static String TT_UDP_SERVER = "";
    /**
     * This default port is kept when InitValue finds no positive stored port; TT_UDP_SERVER has no
     * such fallback and stays empty.
     */
    public static int TT_UDP_PORT = 8080;

    /**
     * PushA接口
     */
    public static String INTERFACE_RECEIVENMS = PUSHA_INTERFACE_FOLDER + "ReceiveNMSContent";
    public static String INTERFACE_ReceiveNMS_XMLINFO = PUSHA_INTERFACE_FOLDER + "ReceiveNMS";
    /**
     * Ends with the query key, so the file id is appended directly.
     */
    public static String INTERFACE_GETFILE = PUSHA_INTERFACE_FOLDER + "File?fileid=";
    public static String INTERFACE_UPLOADUSERLOG = PUSHA_INTERFACE_FOLDER + "SubmitUserLog";
    public static String INTERFACE_GETMSGNOTIFY = PUSHA_INTERFACE_FOLDER + "SearchNMSPushs";
    public static String INTERFACE_ASYNC_MSGTYPE = PUSHA_INTERFACE_FOLDER + "SyncMsgType";
    public static String INTERFACE_ASYNC_COMAPP = PUSHA_INTERFACE_FOLDER + "SyncCompanyApp";
    public static String INTERFACE_GET_MSGTYPE = PUSHA_INTERFACE_FOLDER + "GetMsgTypeInfo";
    public static String INTERFACE_SET_MSGTYPE = PUSHA_INTERFACE_FOLDER + "MsgTypeSet";
    public static final int platform = 5;
    public static String INTERFACE_GET_UPLOADFILE_INFO = SENDA_INTERFACE_FOLDER + "GetUploadFileInfo";
    public static String INTERFACE_UPLOADFILE_BREAKPOINT = SENDA_INTERFACE_FOLDER + "UploadFileBreakPoint";
    public static String INTERFACE_SENDF3 = SENDA_INTERFACE_FOLDER + "SendF3";
    /**
     * Default numbers, replaced in InitValue only when a UDP server preference is stored; the
     * UNICOM and NOTCMCC defaults are the same text.
     */
    public static String REGIST_SEND_MESSAGE_PHONENUM_CMCC = "106500000000000000";
    public static String REGIST_SEND_MESSAGE_PHONENUM_UNICOM = "106900000000";
    public static String REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC ="106900000000";
    /**
     * 通用的幕后的地址
     */
    static final String COVERA_INTERFACE_FOLDER = "/Covera/";
    /**
     * A relative path like the PushA ones, with slashes on both sides of the folder.
     */
    public static String COVERA_INTERFACE_GETCOVERMESSAGE = COVERA_INTERFACE_FOLDER + "GetCoverMessage";

    static final String PUSHB_INTERFACE_FOLDER = "/PushB/";

    /**
     * The PushB set repeats the PushA method names under a different folder, so renaming a method
     * for one service does not carry over to the other.
     */
    public static String PUSHB_INTERFACE_RECEIVENMS = PUSHB_INTERFACE_FOLDER + "ReceiveNMSContent";
    public static String PUSHB_INTERFACE_ReceiveNMS_XMLINFO = PUSHB_INTERFACE_FOLDER + "ReceiveNMS";
    /**
     * Ends with the file id query key, as the PushA variant does.
     */
    public static String PUSHB_INTERFACE_GETFILE = PUSHB_INTERFACE_FOLDER + "File?fileid=";
    public static String PUSHB_INTERFACE_UPLOADUSERLOG = PUSHB_INTERFACE_FOLDER + "SubmitUserLog";
    public static String PUSHB_INTERFACE_GETMSGNOTIFY = PUSHB_INTERFACE_FOLDER + "SearchNMSPushs";
    public static String PUSHB_INTERFACE_ASYNC_MSGTYPE = PUSHB_INTERFACE_FOLDER + "SyncMsgType";
    public static String PUSHB_INTERFACE_ASYNC_COMAPP = PUSHB_INTERFACE_FOLDER + "SyncCompanyApp";
    public static String PUSHB_INTERFACE_GET_MSGTYPE = PUSHB_INTERFACE_FOLDER + "GetMsgTypeInfo";
    public static String PUSHB_INTERFACE_SET_MSGTYPE = PUSHB_INTERFACE_FOLDER + "MsgTypeSet";

    public static String PUSHB_INTERFACE_SyncPushNotification = PUSHB_INTERFACE_FOLDER + "SyncPushNotification";
    public static String PUSHB_INTERFACE_GetECParams = PUSHB_INTERFACE_FOLDER + "GetECParams";

    /**
     * These two folder constants have no leading slash, unlike the PushA and PushB ones, and the
     * two ad URLs below spell the folder out instead of using them.
     */
    static final String SHELLB_INTERFACE_FOLDER = "shellb/";
    static final String SHELLD_INTERFACE_FOLDER = "shelld/";

    public static final String SHELLB_GET_GETSHELLD = domainUrl + "shellb/getshellad";
    public static final String SHELLD_GET_GETSHELLD = domainUrl + "shelld/getshellad";
    public static final int TT_GET_MESSAGE_NOTIFY_DAYSPAN = 3;

    /**
     * Ends in '?' for a query, and uses a lower-case folder rather than MAIN_INTERFACE_FOLDER.
     */
    public static final String GET_AUTHORITY = ClientConfig.ModuleServer + "/frameworka/getecinfo?";
    /**
     * UDP参数
     */
    public static final String UPDATEECCLIENTVISITINFO = ClientConfig.ModuleServer + MAIN_INTERFACE_FOLDER + "/UpdateECClientVisitInfo";

    /**
     * Each *_RESP code is its command code with the top bit (0x80000000) set; BIND 0x01 pairs with
     * 0x80000001. As Java ints, the response codes are negative.
     */
    public static final int TT_UDPCOMMAND_BIND = 0x01;
    public static final int TT_UDPCOMMAND_BIND_RESP = 0x80000001;
    public static final int TT_UDPCOMMAND_UNBIND = 0x02;
    public static final int TT_UDPCOMMAND_UNBIND_RESP = 0x80000002;
    public static final int TT_UDPCOMMAND_RECEIVE_MSG = 0x03;
    public static final int TT_UDPCOMMAND_RECEIVE_MSG_RESP = 0x80000003;
    public static final int TT_UDPCOMMAND_ACTIVE = 0x05;
    public static final int TT_UDPCOMMAND_ACTIVE_RESP = 0x80000005;

    public static final int TT_UDPMSG_FORMAT_MESGRES = 2;
    public static final int TT_UDPMSG_FORMAT_IPPUSH = 3;
    //定义消息类型
    public final static String UDP_BROADCAST_ACTION_BIND = "com.evdazo.tt.ec690558.udp_braodcast_action_bind";
    /**
     * Action strings must stay identical character for character wherever intents are sent and
     * filtered, because Android matches actions by exact string.
     */
    public final static String UDP_BROADCAST_ACTION_BIND_RESP = "com.evdazo.tt.ec690558.udp_braodcast_action_bind_resp";
    public final static String UDP_BROADCAST_ACTION_ACTIVE_ESP = "com.evdazo.tt.ec690558.udp_braodcast_action_active_resp";
    public final static String UDP_BROADCAST_ACTION_RECEIVENMS = "com.evdazo.tt.ec690558.udp_braodcast_action_receivenms";
    public static final int TT_UDP_LOGIN_INTERVAL = 20;   //重新登陆间隔
    public static final int TT_CHECK_RECEIVE_MESSAGE_INTERVAL = 150;
    public static final int TT_GET_MESSAGE_NOTIFY_INTERVAL = 60;    //定时发送获取消息的请求间隔
    public static final int TT_UDP_DELAYTIME = 10;
    public static final int TT_UDP_DETECT_INNERVAL = 30;
    /**
     * Read once when Constants is initialized, and every storage path below is built from it then,
     * so reassigning SDCARD later does not move TT_ROOT or any path derived from it.
     */
    public static String SDCARD = Environment.getExternalStorageDirectory().toString();
    public static final int TEST_CODE_SEND_DISTANCE = 180;
    public static final String TEMPPIC = "temp.jpg";
    /**
     * Each TT_* folder below is this root plus one name and a trailing separator, for example
     * TT_ROOT + "crash" + separator.
     */
    public static final String TT_ROOT = SDCARD + File.separator + "F3" + File.separator + "ec690558v25" + File.separator;
    public static final String TT_STORE = TT_ROOT + "store" + File.separator;

    public static final String TT_CRASH = TT_ROOT + "crash" + File.separator;
    public static final String TT_TEMP = TT_ROOT + "temp" + File.separator;
    public static final String TT_VOICE = TT_ROOT + "audio" + File.separator;
    public static final String TT_APK = TT_ROOT + "apk" + File.separator;

    /**
     * A separate download tree beside TT_ROOT; YY_ROOT further down is built from the same parts
     * and so names the same folder.
     */
    public static final String TT_DOWNLOAD_ROOT = SDCARD + File.separator + "F3Download" + File.separator;
    public final static String TT_COMPANY_APP_FOLDER = TT_ROOT + "com_app" + File.separator;
    public static final String TT_HELP_FOLDER = TT_ROOT + "help" + File.separator;
    public static final String VIDEOC_MP3_FILE = TT_DOWNLOAD_ROOT + "mp3File" + File.separator;
    public static final String TT_IMG_CACHE_FOLDE = TT_ROOT + "Cache" + File.separator;
    public static final String TT_CACHE_FOLDE_RNAME = "LocalCache";
    /**
     * Two levels down from TT_ROOT: under store, then the LocalCache name constant above it.
     */
    public static final String TT_LOCAL_CACHE = TT_STORE + TT_CACHE_FOLDE_RNAME + File.separator;
    public static final String NEW_VIDEO = TT_ROOT + "new_video" + File.separator;
    public static final String NEW_VOICE = TT_ROOT + "new_voice" + File.separator;
    public static final String NEW_PIC = TT_ROOT + "new_pic" + File.separator;
    public static final String TT_MUSIC = TT_ROOT + "music" + File.separator;

    /**
     * NewsA endpoints, built from domainUrl at class initialization like the nested getNewsB set,
     * but with a lower-case newsa folder and different method names.
     */
    public static final String MODULE_NEWS_INTERFACE_SERVER = domainUrl + "newsa/";
    public static final String GET_NEWS_CATAGORY_PATH = MODULE_NEWS_INTERFACE_SERVER + "GetCatagory";
    public static final String GET_NEWS_LIST_PATH = MODULE_NEWS_INTERFACE_SERVER + "GetNewsList";
    public static final String GET_NEWS_GetNewsContent_PATH = MODULE_NEWS_INTERFACE_SERVER + "GetNewsContent";
    public static final String GET_NEWS_GetFile_PATH = MODULE_NEWS_INTERFACE_SERVER + "GetFile";

    public static final String YY_ROOT = SDCARD + File.separator + "F3Download" + File.separator;
    public static final String YY_FILE = YY_ROOT + "file" + File.separator;
    public static final String YY_PICTURE = YY_ROOT + "picture" + File.separator;

    /********************************************************************************
     * SNSB server
     *******************************************************************************/
    public static final int COMMON_MEG_EDIT = 0, MADE_NEW_EDIT = 1;

    /**
     * SNSB endpoints live in the SNSa folder on domainUrl; the upload addresses append a path
     * beginning with '/' and a fixed ECID query.
     */
    public static final String SNSB_SERVER_DOMAIN = domainUrl + "SNSa/api/";
    public static final String SNSB_SERVER_PORT = "80";
    public static final String SNSB_INTERFACE_UPLOAD = SNSB_SERVER_DOMAIN + "/UploadFile?ECID=690558";
    public static final String SNSB_INTERFACE_UPLOADFILE = SNSB_SERVER_DOMAIN + "/UploadVideo?ECID=690558";
    /********************************************************************************
     * SNSC server
     *******************************************************************************/
    public static final String SNSC_SERVER_DOMAIN = domainUrl + "SNSC/api/";
    public static final String SNSC_SERVER_PORT = "80";

    public static final String SNSC_INTERFACE_UPLOAD = SNSC_SERVER_DOMAIN + "/UploadFile?ECID=690558";
    public static final String SNSC_INTERFACE_UPLOADFILE = SNSC_SERVER_DOMAIN + "/UploadVideo?ECID=690558";
    /********************************************************************************
     * END SNSC server
     *******************************************************************************/
    /**
     * 消息状态
     */
    public static final int
            MSG_STATUS_WRITING = 10, //书写中
            MSG_STATUS_SENDING = 20, //发送中
            MSG_STATUS_SEND_DONE = 30,//已发送
            MSG_STATUS_SEND_ARRIVED = 35,//已送达
            MSG_STATUS_SEND_READED = 45,//已阅读
            MSG_STATUS_SEND_FAIL = 40, // 发送失败
            MSG_STATUS_DOWNLOADING = 50, //下载中
            MSG_STATUS_DOWNLOAD_DONE = 80, //已下载
            MSG_STATUS_DOWNLOAD_DONE_ERROR = 70, //已下载错误
            MSG_STATUS_READED = 90,//已阅读
            MSG_STATUS_DOWNLOAD_FAIL = 60;//下载失败

    //类型
    public static final int
            MSGTYPE_STATUS_OPEN = 0,//开放
            MSGTYPE_STATUS_BLOCK = 1, //屏蔽
            MSGTYPE_STATUS_DELETE = 2;//删除

    /**
     * Package type codes 2 and 5 are not adjacent, and only these two are defined here.
     */
    public static final int PACKAGETYPE_WITH_PICTURE = 2,//彩信
            PACKAGETYPE_WITHOUT_PICTURE = 5;//短信

    /**
     * 界面模块类型
     */
    public static final int

            SETTING_ITEM_RECOMMEND = 10, //推荐给好友
            SETTING_ITEM_SUGGEST = 20,//意见反馈
            SETTING_ITEM_UPDATE = 30,//版本更新
            SETTING_ITEM_HELP = 40, //帮助
            SETTING_ITEM_ABOUT = 50;//关于我们

    /**
     * 写信文件类型
     */
    public static final int

            NEW_EDIT_FILE_TYPE_PIC = 1, //图片
            NEW_EDIT_FILE_TYPE_VOICE = 2,//语音
            NEW_EDIT_FILE_TYPE_VIDEO = 3,//视频
            NEW_EDIT_FILE_TYPE_ATTA = 4;//附件


    /**
     * Edit modes run from 0 to 4.
     */
    public static final int
            MSG_EDIT_TYPE_NEW = 0, //新建
            MSG_EDIT_TYPE_DRAFT = 1,//草稿
            MSG_EDIT_TYPE_REPLY = 2,//回复
            MSG_EDIT_TYPE_VIEW = 3,//查看
            MSG_EDIT_TYPE_FORWARD = 4;//转寄


    public static final int

            LIST_VIEW_TYPE_LIST = 0, //列表模式
            LIST_VIEW_TYPE_ICON = 1;//图标模式

    //IM的广播
    public final static String TT_BROADCAST_ACTION_RECEIVENMS = "com.evdazo.tt.ec690558.android.braodcast_action_receive_msg";
    public final static String TT_BROADCAST_ACTION_SEND_MSG_DONE = "com.evdazo.tt.ec690558.android.braodcast_action_send_msg_done";
    public final static String TT_BROADCAST_ACTION_SEND_MSG_FAIL = "com.evdazo.tt.ec690558.android.braodcast_action_send_msg_fail";
    public static final String TT_DOWNLOADTHREADNAME = "download_ttmessage_thread";

    public final static String BROADCAST_OPEN_CLIENT = "com.evdazo.tt.ec690558.android.braodcast_action_open_client";
    public final static String BROADCAST_OPEN_PUSHB = "com.evdazo.tt.ec690558.android.braodcast_action_open_pushb";

    public final static String BROADCAST_RECEIVED_NEW_MESSAGE = "com.evdazo.tt.ec690558.android.braodcast_action_received_new_message";
    public final static String BROADCAST_ASYNC_SERVERINFO_SUCCESS = "com.evdazo.tt.ec690558.broadcast_async_serverinfo_success";
    public final static String BROADCAST_ASYNC_USER_SUCCESS = "com.evdazo.tt.ec690558.ASYNC_USER_SUCCESS";
    public final static String BROADCAST_GET_MSGTYPE_SUCCESS = "com.evdazo.tt.ec690558broadcast_get_msgtype_success";

    public static final String BROADCAST_REFRESH_NOFIGY = "com.evdazo.tt.ec690558.broadcast_refresh_nofigy";
    public static final String BROADCAST_REFRESH_OUTBOX_LIST = "com.evdazo.tt.ec690558.REFRESH_OUTBOX_LIST";
    public static final String BROADCAST_REFRESH_INBOX_LIST = "com.evdazo.tt.ec690558.REFRESH_INBOX_LIST";
    public static final String BROADCAST_REFRESH_INBOX_PROGRESS = "com.evdazo.tt.ec690558.REFRESH_INBOX_PROGRESS";
    public static final String BROADCAST_REFRESH_INBOX_LIST_BYUSER = "com.evdazo.tt.ec690558.refresh_inbox_list_byuser"; //用于外部刷新Inbox列表
    public static final String BROADCAST_REFRESH_COMPANYAPP_LIST = "com.evdazo.tt.ec690558.REFRESH_COMPANYAPP_LIST";
    public static final String BROADCAST_REFRESH_SETTING_LIST = "com.evdazo.tt.ec690558.REFRESH_SETTING_LIST";
    public static final String BROADCAST_SETTING_CHANGED = "com.evdazo.tt.ec690558.BROADCAST_SETTING_CHANGED";
    /**
     * Unlike the neighbouring actions, this one has no package-style prefix, so senders and
     * receivers must use the bare text.
     */
    public static final String BROADCAST_CHAT_ADD_SUCCESS = "BROADCAST_CHAT_ADD_SUCCESS";

    public final static String BROADCAST_PUSHB_GET_MSGTYPE_SUCCESS = "com.evdazo.tt.ec690558.pushb.broadcast_get_msgtype_success";
    public static final String BROADCAST_PUSHB_REFRESH_NOFIGY = "com.evdazo.tt.ec690558.pushb.broadcast_refresh_nofigy";
    public static final String BROADCAST_PUSHB_REFRESH_ICON = "com.evdazo.tt.ec690558.pushb.broadcast_refresh_icon";


    /**
     * 可推送的动态来信通知
     * **/
    public final static String BROADCAST_PUSHB_RECEIVED_NEW_MESSAGE = "com.evdazo.tt.ec690558.android.braodcast_pushb_action_received_new_message";

    //pushb
    public static final String BROADCAST_PUSHB_REFRESH_INBOX_PROGRESS = "com.evdazo.tt.ec690558.pushb.refresh_inbox_progress";
    public static final String BROADCAST_PUSHB_REFRESH_INBOX_LIST_BYUSER = "com.evdazo.tt.ec690558.pushb.refresh_inbox_list_byuser"; //用于外部刷新Inbox列表
    /**
     * 刷新通知列表
     */
    public static final String BROADCAST_PUSHB_REFRESH_INBOX_LIST = "com.evdazo.tt.ec690558.pushb.refresh_inbox_list";
    /**
     * 收到NMS信息
     */
    public final static String BROADCAST_PUSHB_ACTION_RECEIVENMS = "com.evdazo.tt.ec690558.android.braodcast_pushb_action_receive_msg";
    public final static String COMMAND_UPLOAD_ERROR_LOG = "CMD_UPLOAD_SYSTEM_LOG";
    public final static String BROADCAST_TAB_CHANGE = "com.ddo.pet.BROADCAST_TAB_CHANGE";
    public final static String BROADCAST_CREATED_ACTIVITY = "com.evdazo.tt.ec690558.BROADCAST_CREATED_ACTIVITY";
    public final static String BROADCAST_APPWIDGET_UPWARD = "com.evdazo.tt.ec690558.android.service.UpwardService";
    public final static String BROADCAST_APPWIDGET_DOWNWARD = "com.evdazo.tt.ec690558.android.service.DownwardService";

    /**
     * 公司APP状态
     */
    public static final int

            COMPANY_APP_STATUS_NO_GET = 0, //没有获取
            COMPANY_APP_STATUS_GOT = 10;//已经获取

    //公司类型
    public static final int
            COMPANYTYPE_ALL = 0,
            COMPANYTYPE_COMPANY = 1,
            COMPANYTYPE_PERSONAL = 2;

    public static final String NativeTypeWeibo = "1";

    /**
     * Not final, yet the two VideoB paths after it copy its value at class initialization, so
     * reassigning VIDEOB_FIRST_PATH later leaves them unchanged.
     */
    public static String VIDEOB_FIRST_PATH = domainUrl + "VideoB/";
    public static String INTERFACE_VIDEOB_GET_LIVE_LIST = VIDEOB_FIRST_PATH + "GetVideoList";
    public static String INTERFACE_VIDEOB_ADD_PLAYNUM = VIDEOB_FIRST_PATH + "SetVideoAction";
    /**
     * EComA endpoints; those ending in '=' or "?orderid=" expect the value to be appended
     * directly.
     */
    public static final String ECA_INTERFACE_PATH = domainUrl + "ecomA/";

    //获取商城首页分类：
    public static final String GET_ECA_CATAGORY_PATH = ECA_INTERFACE_PATH + "GetCategory";

    //获取商城首页广告位：
    public static final String GET_ECA_Carousel_PATH = ECA_INTERFACE_PATH + "GetCarousel";
    //获取商品列表：
    public static final String GET_ECA_LIST_PATH = ECA_INTERFACE_PATH + "GetProductList";
    //获取商品详情：
    public static final String GET_ECA_DETAIL_PATH = ECA_INTERFACE_PATH + "GetProductDetail";
    //获取图片接口：
    public static final String GET_ECA_FILE_PATH = ECA_INTERFACE_PATH + "GetFile";
    //商品收藏/取消：
    public static final String GET_ECA_COLLECT_PATH = ECA_INTERFACE_PATH + "ManageFavorites?ModuleType=";
    //个人中心-我的商城收藏列表：
    public static final String GET_ECA_COLLECT_PRODUCT_PATH = ECA_INTERFACE_PATH + "GetFavorites";
    //生成订单编号：
    public static final String GET_ECA_ORDER_NO_PATH = ECA_INTERFACE_PATH + "AddOrder?ModuleType=";
    //生成商品订单：
    public static final String SUBMIT_ORDER_PATH = ECA_INTERFACE_PATH + "alipay/Trade?orderid=";
    //商品订单列表：
    public static final String GET_ECA_ORDER_LIST_PATH = ECA_INTERFACE_PATH + "GetOrderList";
    //投诉商品：
    public static final String REPORT_FALSE_PRODUCT_PATH = ECA_INTERFACE_PATH + "AddComplaints?ModuleType=";
    //商品订单详情：
    public static final String GET_ORDER_DETAIL_PATH = ECA_INTERFACE_PATH + "GetOrderDetail";

    public static final String ARTICLEC_GET_MESSAGE_LIST = domainUrl + "ArticleC/GetMessageList";

    public static String WEIBOA_INTERFACE_GET_WEIBOLIST = domainUrl + "WeiboA/Home/GetWeiboList";

    public static final String ARTICLED_GET_CONTENT = domainUrl + "ArticleD/GetSingleMessage";
    public static final String SHELLC_GET_CONTENT = domainUrl + "ShellC/GetShellAD";
    /**
     * Ends with the ecid query key, so the id is appended; TDCODEA_GET_MESSAGE below ends with
     * msgid= the same way.
     */
    public static final String LBSA_INTERFACE_GETMAP = domainUrl + "lbsawap/list.htm?ecid=";
    public static final String SHAKEA_GET_CONTENT = domainUrl + "ShakeA/GetMessageContent";
    public static final String SHAKEA_GET_MESSAGE = domainUrl + "ShakeA/GetShakeMessage";

    public static final String TDCODEA_GET_MESSAGE = domainUrl + "TDCodeA/GetSingleMessage?msgid=";


    //短链
    public static final String GET_SHORT_LINK = "http://t.service.example/shorturl/create?";

    //IIPush相关
    public final static int IPPUSH_FLAG_OPEN = 1;
    public final static int IPPUSH_FLAG_CLOSE = 0;

    //C-SNS相关
    public static final String METHOD_GETCONTACTS = "GetUsersByCID"; //圈内成员
    public static final String METHOD_GETCIRCLES = "GetCirclesList"; //圈子列表
    public static final String METHOD_GETMESSAGES = "GetMessages"; //消息列表
    public static final String METHOD_GETCMTSBYMID = "GetCmtsByMID"; //评论
    public static final String METHOD_GETUSERBYID = "GetUserByUID"; //用户信息
    public static final String METHOD_SENDMESSAGE = "SendMessage"; //发消息
    public static final String METHOD_UPDATEUSERBYUID = "UpdateUserByUID"; //更新资料
    public static final String METHOD_USERREGCLIENT = "UserRegClient"; //注册

    public static final String METHOD_SENDVERIFYCODE = "SendVerifyCode"; //发送验证码
    //审核列表
    public static final String METHOD_AUDIT_GETCONTACTS = "AuditUserList";

    /**
     * This is only a path starting with '/' with no host, unlike the SNSC constants above that
     * already include domainUrl.
     */
    public static String GET_SNSC_ALL_AT_LIST = "/snsc/api/GetUserRelations";

}
