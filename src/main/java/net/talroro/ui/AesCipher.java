/*
 * Hands out one lazily built StringCipher made from fixed key and IV strings; VideoItem passes it
 * to each of its field descriptors.
 */
package net.talroro.ui;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class AesCipher extends StringCipher {
    private static AesCipher instance;

    public AesCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("YOUR_CIPHER_KEY", "YOUR_CIPHER_IV");
    }

    public static AesCipher getInstance() {
        if (instance != null)
            return instance;

        // The second null test inside the lock stops two threads that both saw null from each
        // building a cipher.
        synchronized (AesCipher.class) {
            if (instance != null)
                return instance;

            try {
                instance = new AesCipher();
            } catch (Exception e) {
                // A failed construction is only logged: null is returned, and a later call tries
                // again because instance is still null.
                e.printStackTrace();
            }

            return instance;
        }
    }
}
