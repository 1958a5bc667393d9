package com.seldelio.plus.data.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import userdata.UserProfile;

/** The signed-in user as the server describes it (user, login and profile answers). */
public class UserAuthInfo {

    @SerializedName("id")
    @Expose
    private Integer userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /** "user" or "admin". */
    @SerializedName("role")
    @Expose
    private String role;
    /** How the subscription was paid: "paypal", "stripe"..., null for none. */
    @SerializedName("type")
    @Expose
    private String type;
    /** 1 = subscribed. */
    @SerializedName("premuim")
    @Expose
    private int subscribed;
    /** 1 = e-mail verified. */
    @SerializedName("verified")
    @Expose
    public int verified;
    @SerializedName("profiles")
    @Expose
    private List<UserProfile> profiles;

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    public String getType() {
        return type;
    }

    public int getSubscribed() {
        return subscribed;
    }

    public int getVerified() {
        return verified;
    }

    public List<UserProfile> getProfiles() {
        return profiles;
    }

    // ---- account: the devices the account is signed in on ----

    @com.google.gson.annotations.SerializedName("devices")
    @com.google.gson.annotations.Expose
    private List<app.model.UserDevice> devices;

    public List<app.model.UserDevice> getDevices() {
        return devices;
    }
}
