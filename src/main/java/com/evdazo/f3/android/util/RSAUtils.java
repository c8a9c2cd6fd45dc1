/*
 * Encrypts data of any length with an RSA public key given as Base64 X.509 text. The data is cut
 * into pieces that each fit one PKCS#1 v1.5 block, and the ciphertext of every piece is
 * concatenated in order.
 */
package com.evdazo.f3.android.util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAUtils {

    /**
     * RSA/ECB/PKCS1Padding公钥加密（Base64的X.509公钥），超出一块的数据分块加密后拼接
     */
    public static byte[] encryptByPublicKey(byte[] data, String key) throws Exception {
        // The MIME decoder skips line breaks, so line-wrapped key text decodes as well.
        byte[] encoded = Base64.getMimeDecoder().decode(key);
        RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // This is the modulus byte length minus the 11 bytes of padding overhead. A 1024-bit key
        // gives 128 - 11 = 117 plaintext bytes per block, and each block produces 128 bytes of
        // output. So 300 bytes take three blocks and become 384 bytes.
        int block = (publicKey.getModulus().bitLength() + 7) / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty data skips the loop and returns an empty array.
        for (int offset = 0; offset < data.length; offset += block) {
            // doFinal resets the cipher, so the same instance serves every block.
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }
}
