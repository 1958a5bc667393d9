/*
 * Carries the two filter lists of one server answer, genres and networks, each parsed by Gson into
 * its own model class.
 */
package com.seldelio.plus.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.seldelio.plus.data.model.networks.Network;
import java.util.List;

/** The genres (and networks) a browse screen filters by. */
public class GenresByID {

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;
    /**
     * Null when the answer has no networks key.
     */
    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
