package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's start-up parameters (GET params): the latest version and whether to force the
 * update, and the checks the splash screen turns on (APK signature hash, API auth).
 */
public final class RemoteConfig {
    @SerializedName("latestVersion")
    @Expose
    private String latestVersion;
    /** 1: the update may not be skipped. */
    @SerializedName("force_update")
    @Expose
    private int forceUpdate;
    /** 1: the APK signature is checked with the server (checkHash). */
    @SerializedName("hash256")
    @Expose
    private int hash256;
    /** 1: the API requires signed requests. */
    @SerializedName("fore_api_auth")
    @Expose
    private int foreApiAuth;
    /**
     * 1: the splash sends the APK signature to POST checkHash (after the usual delay) and goes on
     * only when the server accepts it (UpdateObserver, com.applovin.adview.c_2).
     */
    @SerializedName("delayed_start")
    @Expose
    private int delayedStart;

    public String getLatestVersion() {
        return latestVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate == 1;
    }

    public boolean isHashCheckEnabled() {
        return hash256 == 1;
    }

    public boolean isApiAuthEnabled() {
        return foreApiAuth == 1;
    }

    public boolean isDelayedStart() {
        return delayedStart == 1;
    }
}
