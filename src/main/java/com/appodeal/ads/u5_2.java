package com.appodeal.ads;

import app.home.HomeFragment2;

/**
 * App code that R8 merged into one runnable class; kind picks the branch. 4: once the home
 * screen's toolbar is laid out, the slider starts turning its pages when the settings ask for it.
 */
public final class u5_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u5_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        HomeFragment2 fragment = (HomeFragment2) target;
        if (fragment.appConfig.loadConfig().getSliderAutoScroll() == 1) {
            fragment.restartAutoScroll();
        }
    }
}
