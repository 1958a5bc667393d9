/*
 * Serializes a list of MediaSource to JSON and parses it back, using a new Gson per call.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import sources.MediaSource;

public final class CollectionItemJsonConverter {

    public static String toJson7(List<MediaSource> mediaSources) {
        Gson gson = new Gson();
        return gson.toJson(mediaSources);
    }


    public static List<MediaSource> fromJson7(String categoryJson) {
        // The TypeToken captures ArrayList<MediaSource> so elements parse as MediaSource; null
        // input yields null.
        Type type = new TypeToken<ArrayList<MediaSource>>() {}.getType();
        return new Gson().fromJson(categoryJson, type);
    }

}
