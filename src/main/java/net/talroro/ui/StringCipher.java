/*
 * Wraps a string and returns it from decode() unchanged. The four-argument constructor stores only
 * its text and ignores type, id and sequence. The key constructor stores nothing, so decode()
 * returns null for an instance built with it, and its declared crypto exceptions still have to be
 * handled by callers.
 */
package net.talroro.ui;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Holds hidden text. The app has no decoder, so decode() gives the text as it was given.
 */
public class StringCipher {
    private String text;

    /**
     * The key and IV are not used; nothing is decoded.
     */
    public StringCipher(String key, String iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
    }

    public StringCipher(String text, byte type, short id, int sequence) {
        this.text = text;
    }

    public String decode() {
        return this.text;
    }
}
