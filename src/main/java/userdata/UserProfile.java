package userdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One profile of an account (several people sharing it), as the server lists them. */
public class UserProfile {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /** The account the profile belongs to. */
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getUserId() {
        return userId;
    }
}
