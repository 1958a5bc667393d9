package app.data.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import sections.MediaSection;

/**
 * Room type converter of the `seasons` column: the seasons with their episodes as JSON text. A
 * null list is stored as NULL and NULL reads back as null.
 */
public final class GenreConverter {

    public static String toJson(List<MediaSection> seasons) {
        return seasons == null ? null : new Gson().toJson(seasons);
    }

    public static List<MediaSection> fromString(String value) {
        Type type = new TypeToken<List<MediaSection>>() {}.getType();
        return new Gson().fromJson(value, type);
    }
}
