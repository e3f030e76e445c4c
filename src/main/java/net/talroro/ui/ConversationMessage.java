/*
 * Turns a list of messages into a Bundle array of the same length; an empty list gives an empty
 * array.
 */
package net.talroro.ui;

import android.os.Bundle;

import java.util.List;

public class ConversationMessage {
    /**
     * One Bundle per message, in list order. A message holds no fields, so each Bundle is empty.
     */
    static Bundle[] toBundleArray(List<ConversationMessage> messages) {
        Bundle[] bundles = new Bundle[messages.size()];
        for (int i = 0; i < bundles.length; i++) {
            bundles[i] = new Bundle();
        }
        return bundles;
    }
}
