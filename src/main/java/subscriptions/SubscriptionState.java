package subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A status answer: "expired" or "active" for the subscription check, 1 or 0 for whether a title
 * is in the watchlist (as text here).
 */
public final class SubscriptionState {
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
