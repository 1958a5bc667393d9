/*
 * Holds one country's age rating for a title, filled by Gson from the JSON keys shown on each
 * field.
 */
package com.seldelio.plus.data.model.certifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The age rating of a title in one country. */
public class Certification {

    /**
     * Country key, paired with the rating string below.
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("certification")
    @Expose
    private String certification;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCertification() {
        return certification;
    }
}
