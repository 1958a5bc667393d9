package app.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to the purchase-code check (GET status/{code}, POST status): the status
 * code with its message, and the licence type and value it grants.
 */
public final class StatusResponse {

    @SerializedName("status")
    @Expose
    private Status status;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private String value;

    public Status getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /** The check's result code and the server's message. */
    public static final class Status {
        @SerializedName("code")
        @Expose
        private int code;
        @SerializedName("message")
        @Expose
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
