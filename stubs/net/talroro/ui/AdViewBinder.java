// Stand-in for the ad SDK's view binder (not the real SDK). Only the layout, title and description
// are used: the stand-in has no icon, rating, media, cover, button or sponsor to put in the others.
package net.talroro.ui;

import android.content.Context;

public class AdViewBinder {
    int layoutId;
    int titleId;
    int descriptionId;

    public AdViewBinder(Context context) {
    }

    public AdViewBinder setLayoutId(int id) {
        this.layoutId = id;
        return this;
    }

    public AdViewBinder setTitleId(int id) {
        this.titleId = id;
        return this;
    }

    public AdViewBinder setDescriptionId(int id) {
        this.descriptionId = id;
        return this;
    }

    public AdViewBinder setIconId(int id) {
        return this;
    }

    public AdViewBinder setRatingId(int id) {
        return this;
    }

    public AdViewBinder setMediaId(int id) {
        return this;
    }

    public AdViewBinder setCoverId(int id) {
        return this;
    }

    public AdViewBinder setCallToActionId(int id) {
        return this;
    }

    public AdViewBinder setPrivacyIconId(int id) {
        return this;
    }

    public AdViewBinder setSponsoredId(int id) {
        return this;
    }
}
