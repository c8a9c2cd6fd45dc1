/*
 * Two fixed base addresses; ConstantsTest expects them back when no server address is stored in
 * preferences.
 */
package com.evdazo.f3.android.corea.manager;

/**
 * 默认服务器地址（不以"/"结尾）
 */
public class ClientConfig {

    public static final String ModuleServer = "http://module.service.example";

    public static final String Global_ServerDomain = "http://central.service.example";
}
