package com.applovin.impl;

import od.AuthManager;

/**
 * App code that R8 outlined into this package: whether the signed-in user is subscribed (1) or not
 * (0), as the stored account says. The screens show ads and paywalls while it is not 1.
 */
public final class tu_2 {

    public static int b(AuthManager authManager) {
        return authManager.getUser().getSubscribed();
    }
}
