/*
 * Converts a list of Comment to JSON and back, with a new Gson per call.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import comments.Comment;

public final class PersonJsonConverter {

    public static String toJson4(List<Comment> comments) {
        Gson gson = new Gson();
        return gson.toJson(comments);
    }


    public static List<Comment> fromJson4(String categoryJson) {
        // The TypeToken keeps the Comment element type for parsing; null input returns null.
        Type type = new TypeToken<List<Comment>>() {}.getType();
        return new Gson().fromJson(categoryJson, type);
    }

}
