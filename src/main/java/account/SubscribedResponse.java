package account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer to account/isSubscribed: 1 while the user's plan runs. */
public final class SubscribedResponse {
    @SerializedName("active")
    @Expose
    private int active;
    @SerializedName("subscribed")
    @Expose
    private int subscribed;

    public int getActive() {
        return active;
    }

    public int getSubscribed() {
        return subscribed;
    }
}
