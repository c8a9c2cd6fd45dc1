/*
 * Wraps one private SharedPreferences file and reads typed values from it by fixed keys. Most
 * string getters return an empty string when their key is absent, and the port returns 0. For the
 * user id and password, the caller supplies the default. The key constants are public so that
 * other code, such as ConstantsTest, can write the same entries that these getters read.
 */
package com.evdazo.f3.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的用户和服务器配置
 */
public class PreferencesManager {

    /**
     * Any code that opens these preferences directly must use this name to see the same values.
     */
    public static final String NAME = "f3_preferences";
    public static final String CENTRAL_SERVER = "central_server";
    public static final String HTTP_MAIN_SERVER = "http_main_server";
    public static final String USER_ID = "user_id";
    public static final String USER_PASSWORD = "user_password";
    public static final String UDP_MAIN_SERVER = "udp_main_server";
    public static final String UDP_MAIN_SERVER_PORT = "udp_main_server_port";
    public static final String REG_TO_ICP_CMCC = "reg_to_icp_cmcc";
    public static final String REG_TO_ICP_UNICOM = "reg_to_icp_unicom";
    public static final String REG_TO_ICP_TELECOM = "reg_to_icp_telecom";

    /**
     * Android returns the same SharedPreferences object for the same name within a process, so
     * several instances of this class share one store.
     */
    private final SharedPreferences mPreferences;

    public PreferencesManager(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getCentralServer() {
        return mPreferences.getString(CENTRAL_SERVER, "");
    }

    public String getHttpMainServer() {
        return mPreferences.getString(HTTP_MAIN_SERVER, "");
    }

    /**
     * defValue is returned only when the key is absent; a stored empty string is returned as is.
     */
    public String getUserId(String defValue) {
        return mPreferences.getString(USER_ID, defValue);
    }

    public String getUserPassword(String defValue) {
        return mPreferences.getString(USER_PASSWORD, defValue);
    }

    public String getUDPMainServer() {
        return mPreferences.getString(UDP_MAIN_SERVER, "");
    }

    /**
     * getInt throws ClassCastException if this key was stored with another type, for example as a
     * string.
     */
    public int getUDPMainServerPort() {
        return mPreferences.getInt(UDP_MAIN_SERVER_PORT, 0);
    }

    /**
     * The three carrier getters return an empty string when no number is stored for their key.
     * ConstantsTest expects an empty value to be copied as it is once InitValue takes these
     * settings.
     */
    public String getRegToicpCMCC() {
        return mPreferences.getString(REG_TO_ICP_CMCC, "");
    }

    public String getRegToicpUNICOM() {
        return mPreferences.getString(REG_TO_ICP_UNICOM, "");
    }

    public String getRegToicpTELECOM() {
        return mPreferences.getString(REG_TO_ICP_TELECOM, "");
    }
}
