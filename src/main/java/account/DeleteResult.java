package account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer to deleting a profile or a device: status 1 when it was deleted. */
public final class DeleteResult {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
