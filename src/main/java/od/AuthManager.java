package od;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.seldelio.plus.data.model.auth.UserAuthInfo;

/**
 * Keeps the signed-in user's account, as the server last sent it (GET user), in the shared
 * "Preferences" file. Nothing is stored while nobody is signed in.
 */
public final class AuthManager {

    /** The account, as the server's JSON. */
    private static final String KEY_USER = "user_auth_info";

    public final SharedPreferences prefs;

    public AuthManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final void saveAuthInfo(UserAuthInfo user) {
        prefs.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    /** The stored account; an empty one (no id, not subscribed) while nobody is signed in. */
    public final UserAuthInfo getUser() {
        String json = prefs.getString(KEY_USER, null);
        return json == null ? new UserAuthInfo() : new Gson().fromJson(json, UserAuthInfo.class);
    }
}
