package external;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A language of the configuration list (GET configuration/languages). */
public final class Language {
    @SerializedName("iso_639_1")
    @Expose
    private String code;
    @SerializedName("english_name")
    @Expose
    private String englishName;
    @SerializedName("name")
    @Expose
    private String name;
}
