/*
 * Converts a list of Media to JSON text and back, creating a Gson per call.
 */
package app.json;

import com.seldelio.plus.data.local.entity.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class MediaJsonConverter {

    public static String toJson6(List<Media> media) {
        Gson gson = new Gson();
        return gson.toJson(media);
    }


    public static List<Media> fromJson6(String categoryJson) {
        // The TypeToken carries List<Media> so items parse as Media; null input returns null.
        Type type = new TypeToken<List<Media>>() {}.getType();
        return new Gson().fromJson(categoryJson, type);
    }

}
