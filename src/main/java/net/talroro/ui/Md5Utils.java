/*
 * Turns a string into its MD5 digest as 32 lowercase hex characters, which serve as cache and map
 * keys.
 */
package net.talroro.ui;

import java.security.MessageDigest;

public class Md5Utils {
    public static String md5(String str) {
        String toString;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            instance.update(str.getBytes());
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < digest.length; i++) {
                int i2 = digest[i];
                // Java bytes are signed, so adding 256 maps, for example, -1 to 255.
                if (i2 < 0) {
                    i2 += 256;
                }
                // Pads single-digit values so that every byte gives two characters: 10 becomes
                // "0a".
                if (i2 < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(i2));
            }
            toString = stringBuffer.toString();
        } catch (Exception e) {
            // Any failure returns "".
            toString = "";
        }
        return toString;
    }
}
