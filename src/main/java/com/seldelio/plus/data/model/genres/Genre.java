package com.seldelio.plus.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A genre: its id and name. */
public class Genre {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The genre spinners show each genre by its name. */
    @Override
    public String toString() {
        return name;
    }
}
