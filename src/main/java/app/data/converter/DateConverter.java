package app.data.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import subtitles.SubtitleTrack;

/**
 * Room type converter of the `substitles` column: the subtitle list as JSON text. A null list is
 * stored as NULL and NULL reads back as null.
 */
public final class DateConverter {

    public static String toJson(List<SubtitleTrack> subtitles) {
        return subtitles == null ? null : new Gson().toJson(subtitles);
    }

    public static List<SubtitleTrack> fromString(String value) {
        Type type = new TypeToken<List<SubtitleTrack>>() {}.getType();
        return new Gson().fromJson(value, type);
    }
}
