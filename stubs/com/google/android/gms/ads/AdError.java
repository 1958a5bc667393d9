// Stand-in for Google Mobile Ads (play-services-ads 20+ API, which no registry serves here: only
// 19.0.1, an older API). No ad is ever served: a load reports "no fill" to the caller's callback.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
