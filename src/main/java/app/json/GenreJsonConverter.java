/*
 * Writes a list of Genre as JSON and reads it back, with a fresh Gson each time.
 */
package app.json;

import com.seldelio.plus.data.model.genres.Genre;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class GenreJsonConverter {


    public static String toJson5(List<Genre> genres) {
        Gson gson = new Gson();
        return gson.toJson(genres);
    }

    public static List<Genre> fromJson5(String categoryJson) {
        // The TypeToken keeps the Genre element type for parsing; null input returns null.
        Type type = new TypeToken<List<Genre>>() {}.getType();
        return new Gson().fromJson(categoryJson, type);
    }

}
