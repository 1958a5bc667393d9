/*
 * Holds one network or studio parsed by Gson, giving its id, name and logo path for a browse
 * filter.
 */
package com.seldelio.plus.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A TV network or studio the browse screen filters by. */
public class Network {

    /**
     * The JSON id key is read into networkId.
     */
    @SerializedName("id")
    @Expose
    private Integer networkId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo_path")
    @Expose
    private String logoPath;

    public Integer getNetworkId() {
        return networkId;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }
}
