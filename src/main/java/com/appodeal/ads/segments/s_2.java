package com.appodeal.ads.segments;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * R8 outline of the splash screen's custom VAST step (VastConfigObserver): reads one member of a
 * JSON answer, the VAST tag under "random-vast" in the Remote Config value or the VAST request's
 * body.
 */
public final class s_2 {

    private s_2() {
    }

    /**
     * The string value of member key in the JSON object text json; null when the text is not a
     * JSON object (the request's "error" result, say) or holds no such member.
     */
    public static String e(String json, String key) {
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject()) {
            return null;
        }
        JsonObject object = root.getAsJsonObject();
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
