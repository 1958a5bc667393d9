package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A device the account is signed in on, as the server lists it in the user answer. */
public class UserDevice {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("model")
    @Expose
    private String model;
    /** The device's serial (its Android id), set when it was first registered. */
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
