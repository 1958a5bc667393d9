/*
 * Holds two ad lists. firstAd reads only from ads, which is the constructor's second argument, and
 * returns null when that list is empty.
 */
package app.di;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import extras.IntentExtras;

public final class AdQueue {
    public final ArrayList ads, otherAds;

    /**
     * The first argument is stored as otherAds and the second as ads.
     */
    public AdQueue(ArrayList arrayList, ArrayList arrayList2) {
        this.ads = arrayList2;
        this.otherAds = arrayList;
    }

    @Nullable
    public final IntentExtras firstAd() {
        return !this.ads.isEmpty() ? (IntentExtras)this.ads.get(0) : null;
    }
}
