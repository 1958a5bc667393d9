package com.applovin.impl.sdk.ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * App code that R8 outlined into this package: opens a store page (a market:// link) when the
 * wanted player app is not installed.
 */
public final class o_2 {

    public static void c(String marketLink, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(marketLink));
        try {
            context.startActivity(started);
        } catch (ActivityNotFoundException ignored) {
            // No store app either: nothing to open.
        }
    }
}
