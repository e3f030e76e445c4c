/*
 * Notification style that adds conversation extras to a Bundle after the base NotificationStyle
 * extras. The self display name and the title are added only when non-null. The messages are added
 * as a parcelable array only when the list is non-empty.
 */
package net.talroro.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ConversationStyle extends NotificationStyle {
    CharSequence selfDisplayName;
    CharSequence conversationTitle;
    List<ConversationMessage> messages = new ArrayList();

    ConversationStyle() {
    }

    @Override
    public void addExtras(Bundle extras) {
        super.addExtras(extras);
        if (this.selfDisplayName != null) {
            extras.putCharSequence("android.selfDisplayName", this.selfDisplayName);
        }
        if (this.conversationTitle != null) {
            extras.putCharSequence("android.conversationTitle", this.conversationTitle);
        }
        if (!this.messages.isEmpty()) {
            extras.putParcelableArray("android.messages", ConversationMessage.toBundleArray(this.messages));
        }
    }
}
