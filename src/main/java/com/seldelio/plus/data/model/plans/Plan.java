package com.seldelio.plus.data.model.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A subscription plan as the payment screens list it; planTerm is its length in days. */
public class Plan {

    @SerializedName("id")
    @Expose
    private Integer planId;
    @SerializedName("stripe_plan_id")
    @Expose
    private String planKey;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String planInfo;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("pack_duration")
    @Expose
    private String planTerm;

    public Integer getPlanId() {
        return planId;
    }

    public String getPlanKey() {
        return planKey;
    }

    public String getName() {
        return name;
    }

    public String getPlanInfo() {
        return planInfo;
    }

    public String getDescription() {
        return planInfo;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPlanTerm() {
        return planTerm;
    }
}
