/*
 * Builds a request signature: the parameters are sorted by key, joined into one string and hashed
 * with MD5.
 */
package com.evdazo.f3.android.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class MD5Utils {

    /**
     * 参数按键名排序，以key=value&key=value拼接后取MD5（小写十六进制）
     */
    public static String md5Signature(HashMap<String, String> params) throws NoSuchAlgorithmException {
        StringBuilder joined = new StringBuilder();
        // TreeMap sorts keys by String natural order, so the result does not depend on HashMap
        // iteration order. For example, {userId=u1, client=android} joins as
        // client=android&userId=u1. A null value is appended as the text null, and a null key
        // makes the TreeMap copy throw.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // No separator goes before the first pair. An empty map hashes an empty string.
            if (joined.length() > 0) {
                joined.append('&');
            }
            joined.append(entry.getKey()).append('=').append(entry.getValue());
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest(joined.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x keeps leading zeros and treats the byte as unsigned, so the output is always 32
            // lowercase hex characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
