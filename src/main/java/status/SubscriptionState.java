package status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A plain status answer (watchlist add/remove/check and the like): status 1 when done or true. */
public final class SubscriptionState {
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
