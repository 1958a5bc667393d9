/*
 * Converts a list of Certification to JSON and back, creating a new Gson on each call.
 */
package app.json;

import com.seldelio.plus.data.model.certifications.Certification;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class CertificationJsonConverter {


    public static String toJson3(List<Certification> certifications) {
        Gson gson = new Gson();
        return gson.toJson(certifications);
    }

    public static List<Certification> fromJson3(String categoryJson) {
        // The anonymous TypeToken subclass carries List<Certification>, so Gson builds
        // Certification elements; malformed text throws JsonSyntaxException.
        Type type = new TypeToken<List<Certification>>() {
        }.getType();
        return new Gson().fromJson(categoryJson, type);
    }


}
