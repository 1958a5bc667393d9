/*
 * Holds one subscription plan parsed by Gson and also passed between screens as a Parcelable. The
 * parcel constructor reads the seven fields in exactly the order writeToParcel writes them, so
 * adding a field means changing both in step.
 */
package com.seldelio.plus.data.model.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A subscription plan as the payment screens list it; planTerm is its length in days. */
public class Plan implements android.os.Parcelable {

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
    /**
     * Kept as text, so callers must parse it before doing any arithmetic with the days.
     */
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

    /**
     * Same value as getPlanInfo.
     */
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

    // ---- payments: a plan travels to the payment screens in the "payment" extra ----

    public Plan() {
    }

    protected Plan(android.os.Parcel in) {
        // readValue pairs with writeValue below, so a null planId comes back null instead of 0.
        planId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readString restores a null string as null, matching writeString.
        planKey = in.readString();
        name = in.readString();
        planInfo = in.readString();
        price = in.readString();
        currency = in.readString();
        planTerm = in.readString();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(planId);
        dest.writeString(planKey);
        dest.writeString(name);
        dest.writeString(planInfo);
        dest.writeString(price);
        dest.writeString(currency);
        dest.writeString(planTerm);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild a Plan from a parcel; newArray returns an array of nulls.
     */
    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(android.os.Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
