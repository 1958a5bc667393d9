/*
 * Turns a list of Cast into JSON text and back, with a fresh Gson per call.
 */
package app.json;

import com.seldelio.plus.data.model.credits.Cast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class CastJsonConverter {

    public static String toJson2(List<Cast> cast) {
        Gson gson = new Gson();
        return gson.toJson(cast);
    }

    public static List<Cast> fromJson2(String categoryJson) {
        // The TypeToken keeps the element type, so parsed items become Cast objects; null input
        // returns null.
        Type type = new TypeToken<ArrayList<Cast>>() {}.getType();
        return new Gson().fromJson(categoryJson, type);
    }


}
