/*
 * Static helpers that send member-card requests to the member server through HttpManager and build
 * two related URLs. Most request methods fill a HashMap with the fixed client and ecid entries
 * plus their own fields, turn it into JSON with Gson, and post it asynchronously to HOST_ADDRESS
 * plus an endpoint path. The result goes to the caller's callback. Every post carries the caller's
 * tag, so destroyAllTask can later cancel that caller's requests together. savePayPwd and
 * payOfflineConsumeOrder RSA-encrypt the JSON with PUBLIC_KEY and post raw bytes, while
 * getPurchaseBalanceInfoNew adds an MD5 signature field instead.
 */
package com.evdazo.f3.android.corea.personalcentre.mc;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.evdazo.f3.android.corea.manager.Engine;
import com.evdazo.f3.android.corea.manager.HttpManager;
import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.MD5Utils;
import com.evdazo.f3.android.util.RSAUtils;
import com.evdazo.f3.android.util.base.StringUtil;
import com.evdazo.f3.ec690558.android.R;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class McNetController {

    /**
     * 会员相关的服务器
     */
    private static final String HOST_ADDRESS = "https://member.example/";
    /**
     * Sent as pageSize by the paged list requests. getShops always asks for page 1 with this size,
     * while the history methods take the page number from the caller.
     */
    private static final String PAGE_SIZE = "10";
    /**
     * The one key used for every encryption here: postWithRsa, savePayPwd and
     * rsaEncodeByPubKeyBase64 all pass it to RSAUtils.encryptByPublicKey, so changing it changes
     * all three paths at once.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDsiBdCx1KOXsYyVCnukPWb15QeqpmtMrF6POd8hd0NGS3igUjPzOlhpJMn+pwoL/pzx55//SYrqM229g2hwQUHCjsefG3toeCuNJCiIbMAxKDe31W+3nKvVBq0tEwIQd8TWw4bgN/avpVaZKY3afFR9OegtRfcVjiX3AnRsaw8cQIDAQAB";

    /**
     * Cancels the requests HttpManager holds under this tag. Both screens below post with
     * themselves as the tag and call this from onDestroy.
     */
    public static void destroyAllTask(Object tag) {
        HttpManager.cancelTag(tag);
    }

    /**
     * 用公钥加密后以body方式发送数据
     */
    public static void postWithRsa(String url, String bodyStr, HttpManager.ResultCallback callback, Object tag) throws Exception{
        // getBytes() uses the platform default charset. The encrypted bytes are posted as the raw
        // body, not Base64 text. If encryption throws, the exception reaches the caller and
        // nothing is sent.
        byte[] data = RSAUtils.encryptByPublicKey(bodyStr.getBytes(), PUBLIC_KEY);
        HttpManager.postAsync(url, data, callback, tag);
    }

    /**
     * 创建支付宝支付URL
     */
    public static String createAliPayUrl(String orderId) {
        // orderId is appended to the query string exactly as given, with no URL encoding, so it
        // must already be usable inside a URL.
        StringBuilder url = new StringBuilder(HOST_ADDRESS + "app/mc_recharge!alipayOrder");
        url.append("?client=").append("android");
        url.append("&ecid=").append("690558");
        url.append("&orderId=").append(orderId);

        return url.toString();
    }

    /**
     * mc_card_set!initCardSet.action
     */
    public static void getInitData(String userId, HttpManager.ResultCallback callback, Object tag) {
        // Same pattern as the methods below. Gson writes the map as one flat JSON object, e.g.
        // {"client":"android","ecid":"690558","termuserId":"42"}. Key order follows HashMap
        // iteration, not the order of the put calls.
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("termuserId", userId);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        // The whole JSON, including the user id, goes to the debug log.
        LogManager.d("UI--->getInitData Params: " + args);
        // The String overload of postAsync is used for plain JSON. The encrypted paths use the
        // byte[] overload.
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_card_set!initCardSet.action", args, callback, tag);
    }

    /**
     * captcha!getCaptcha.action
     */
    public static void getCaptcha(String phone, HttpManager.ResultCallback callback, Object tag, int operType) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        // The int is turned into a string by concatenation, so operType 4 is sent as "4".
        mapParams.put("operType", "" + operType);
        mapParams.put("phone", phone);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/captcha!getCaptcha.action", args, callback, tag);
    }

    /**
     * mc_member!getCard.action
     */
    public static void getCard(String cardSetId, String mcMemberId, String phone, String captchaCode, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("cardSetId", cardSetId);
        mapParams.put("phone", phone);
        mapParams.put("captchaCode", captchaCode);
        // operType is fixed at "4" here, whereas getCaptcha takes it from its caller.
        mapParams.put("operType", "4");
        // The phone number is sent twice, under phone and under membername.
        mapParams.put("membername", phone);
        mapParams.put("memberId", mcMemberId);
        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        // Only the method name is logged, so the phone number and captcha code from this map do
        // not reach the log.
        LogManager.d("UI--->getCard");
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!getCard.action", args, callback, tag);
    }

    /**
     * mc_card_set!getExplain.action
     */
    public static void getManual(String cardSetId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("cardSetId", cardSetId);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        LogManager.d("UI--->getManual Params: " + args);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_card_set!getExplain.action", args, callback, tag);
    }

    /**
     * 获取商家信息
     */
    public static void getShops(String cardSetId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        // Always page 1. No parameter lets a caller ask for later shop pages.
        mapParams.put("curPage", "1");
        mapParams.put("pageSize", PAGE_SIZE);
        mapParams.put("cardSetId", cardSetId);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        LogManager.d("UI--->getShops Params: " + args);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_store!page.action", args, callback, tag);
    }

    /**
     * mc_member!getProfile
     */
    public static void getProfile(String userId, String memberId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("userId", userId);
        mapParams.put("memberId", memberId);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        LogManager.d("UI--->getProfile Params: " + args);
        // This path has no ".action" suffix, unlike several others here. Each endpoint keeps the
        // exact form it is written with.
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!getProfile", args, callback, tag);
    }

    /**
     * mc_member!saveProfile
     */
    public static void submitProfile(String name, String remark, String mobile, String captcha, String memberId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("memberId", memberId);
        mapParams.put("memberName", name);
        mapParams.put("memberRemark", remark);
        mapParams.put("memberMobile", mobile);
        mapParams.put("captchaCode", captcha);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        // No parameters are logged, so the mobile number and captcha code stay out of the log.
        LogManager.d("UI--->submitProfile");
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!saveProfile", args, callback, tag);
    }

    /**
     * mc_member!saveMemberName
     */
    public static void saveUserName(String name, String memberId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("memberId", memberId);
        mapParams.put("memberName", name);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        LogManager.d("UI--->submitProfile Params: " + args);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!saveMemberName", args, callback, tag);
    }

    /**
     * mc_member!getAccountBalance
     */
    public static void getMineBalance(String memberId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("memberId", memberId);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!getAccountBalance", args, callback, tag);
    }

    /**
     * mc_recharge!listRechargeRecord
     */
    public static void getOrderHistory(int curPage, String memberId, String type, HttpManager.ResultCallback callback,
                                       Object tag) {

        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("memberId", memberId);
        mapParams.put("type", type);
        // The page number goes out as a decimal string, e.g. 3 becomes "3", next to the fixed
        // PAGE_SIZE.
        mapParams.put("curPage", "" + curPage);
        mapParams.put("pageSize", PAGE_SIZE);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_recharge!listRechargeRecord", args, callback, tag);

    }

    /**
     * mc_point_log!listPointLog
     */
    public static void getPointHistory(int curPage, String memberId, HttpManager.ResultCallback callback, Object tag) {

        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("memberId", memberId);
        mapParams.put("curPage", "" + curPage);
        mapParams.put("pageSize", PAGE_SIZE);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_point_log!listPointLog", args, callback, tag);

    }

    /**
     * mc_experience_level!listExperience
     */
    public static void getExperienceHistory(int curPage, String memberId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("memberId", memberId);
        mapParams.put("curPage", "" + curPage);
        mapParams.put("pageSize", PAGE_SIZE);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_experience_level!listExperience", args, callback, tag);
    }

    /**
     * mc_recharge!getInitRechargeInfo
     */
    public static void getInitRechargeData(HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_recharge!getInitRechargeInfo", args, callback, tag);
    }

    /**
     * mc_recharge!submitRechargeOrder
     */
    public static void submitRechargeOrder(String rechargePointSetId, String memberId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("rechargePointSetId", rechargePointSetId);
        mapParams.put("memberId", memberId);
        // payMethod is always "1"; callers cannot choose another value.
        mapParams.put("payMethod", "1");

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_recharge!submitRechargeOrder", args, callback, tag);
    }

    /**
     * mc_experience_level!page.action
     */
    public static void getExperienceLever(String cardSetId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("cardSetId", cardSetId);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_experience_level!page.action", args, callback, tag);
    }

    /**
     * mc_recharge!getWaitForConsumeOrder
     */
    public static void getNoHanderOrder(String userId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("userId", userId);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_recharge!getWaitForConsumeOrder", args, callback, tag);
    }

    /**
     * Sends only the fixed client and ecid entries, so the result does not depend on any user.
     */
    public static void getGradeRights(HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_module_rights!getGradeRights", args, callback, tag);
    }

    /**
     * Both password fields and the captcha go into the JSON, which is RSA-encrypted before
     * posting, like postWithRsa but with a fixed URL. Encryption failures are thrown to the
     * caller, and no request is sent in that case.
     */
    public static void savePayPwd(String userId, String pwd, String pwdConfirm, String captcha, HttpManager.ResultCallback callback, Object tag) throws Exception{
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("userId", userId);
        mapParams.put("payPassword", pwd);
        mapParams.put("confirmPayPassword", pwdConfirm);
        mapParams.put("captchaCode", captcha);
        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        byte[] data =RSAUtils.encryptByPublicKey(args.getBytes(), PUBLIC_KEY);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_member!savePayPassword", data, callback, tag);
    }

    /**
     * mc_purchase_use!init.action
     */
    public static void getPurchaseBalanceInfo(String userId, int type, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("termuserId", userId);
        // String.valueOf turns the int type into the orderType string, e.g. 2 becomes "2".
        mapParams.put("orderType", String.valueOf(type));

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_purchase_use!init.action", args, callback, tag);
    }

    /**
     * 参数经MD5签名后请求 mc_purchase_use!getPayConfig
     *
     * @param shouldPayMoney 应付金额
     * @throws NoSuchAlgorithmException
     */
    public static void getPurchaseBalanceInfoNew(String userId, String shouldPayMoney, int type, HttpManager.ResultCallback callback, Object tag) throws NoSuchAlgorithmException {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("userId", userId);
        mapParams.put("shouldPayMoney", shouldPayMoney);

        // The signature covers only the five entries present now, because the signature key itself
        // is added afterwards.
        String signature = MD5Utils.md5Signature(mapParams);
        // A null or empty signature is stored as "", so the signature key is always present in the
        // JSON.
        if(StringUtil.isNullOrEmpty(signature)){
        	signature="";
        }
        mapParams.put("signature", signature);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_purchase_use!getPayConfig", args, callback, tag);
    }


    public static void getModuleRights(String userId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        // The user id goes under termuserId here, while getProfile and getNoHanderOrder send it as
        // userId.
        mapParams.put("termuserId", userId);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_module_rights!getLevelRightsByMember.action", args, callback, tag);
    }

    public static void getBalanceOrderDetail(String memberId, String orderId, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("memberId", memberId);
        // The order id is sent under the key "id", not orderId.
        mapParams.put("id", orderId);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        HttpManager.postAsync(HOST_ADDRESS + "app/mc_recharge!getRechargeDetail", args, callback, tag);
    }

    /**
     * Sends the JSON through postWithRsa, so the password is encrypted. Unlike savePayPwd, this
     * method catches encryption failures and reports them through callback.onError, so the caller
     * sees one error path.
     */
    public static void payOfflineConsumeOrder(String memberId, String orderId, String pwd,String appName,String moduleType, HttpManager.ResultCallback callback, Object tag) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("client", "android");
        mapParams.put("ecid", "690558");
        mapParams.put("memberId", memberId);
        mapParams.put("id", orderId);
        mapParams.put("payPassword", pwd);
        mapParams.put("moduleType", moduleType);
        mapParams.put("ecname", appName);

        Gson gson = new Gson();
        String args = gson.toJson(mapParams);
        try {
            postWithRsa(HOST_ADDRESS + "app/mc_recharge!payOfflineConsumeOrder", args, callback, tag);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                // The Request argument is null because no request was ever built when encryption
                // fails. The null check allows calls without a callback.
                callback.onError(null, e);
            }
        }
    }

    public static void viewCardDetail(Context context, String cardSetId, int type) {
        // This URL uses a different host from HOST_ADDRESS and carries no client parameter. type
        // is appended as its decimal value.
        StringBuilder url = new StringBuilder("http://wap.example/" + "wx/mc_weixin!memberExplain.action");
        url.append("?cardSetId=").append(cardSetId).append("&ecid=").append("690558").append("&type=").append(type);

        // The title comes from the caller's Context resources, so context must not be null.
        Engine.viewUrl(context, url.toString(), context.getString(R.string.membership_card_explain));
    }


    /**
     * Returns the encrypted bytes as Base64 text, or null if encryption throws. Base64.DEFAULT
     * inserts line breaks every 76 characters and ends with a newline.
     */
    public static String rsaEncodeByPubKeyBase64(String paramStr){
        String msg = null;
        try {
            byte[] data = RSAUtils.encryptByPublicKey(paramStr.getBytes(), PUBLIC_KEY);
            msg = Base64.encodeToString(data,Base64.DEFAULT);
        }catch(Exception e){
            e.printStackTrace();
        }
        return msg;
    }
}
