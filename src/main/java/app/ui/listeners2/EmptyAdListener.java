package app.ui.listeners2;

import com.google.android.gms.ads.AdListener;

/** The AdMob native ad loader's listener on the anime screen: it reacts to none of the ad's events. */
public final class EmptyAdListener extends AdListener {
}
