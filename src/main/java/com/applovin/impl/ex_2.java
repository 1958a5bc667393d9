package com.applovin.impl;

import android.content.Intent;
import android.net.Uri;

/**
 * App code that R8 outlined into this package: aims a VIEW intent at one external player app.
 */
public final class ex_2 {

    public static void e(String link, Intent intent, String type, String packageName) {
        intent.setDataAndType(Uri.parse(link), type);
        intent.setPackage(packageName);
    }
}
