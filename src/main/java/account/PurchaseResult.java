package account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The token pair the server hands out on sign-in (login, Google, Facebook) and that TokenStore
 * keeps. The same class is imported as nb.PurchaseResult, billing.PurchaseResult and
 * purchases.PurchaseResult in the first commit: this one is built.
 */
public class PurchaseResult {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    // ---- account: the server's message (password e-mail, refusals) ----

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
