package od;

import android.content.SharedPreferences;

import com.seldelio.plus.data.model.auth.UserAuthInfo;

/**
 * The signed-in account and the chosen profile, kept in the app's "Preferences" file
 * (AuthManagerFactory). The account is stored from the user answer after login; the profile keys
 * are the ones the profile picker writes and logout removes.
 */
public final class AuthManager {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public AuthManager(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /** The signed-in account; its fields are null when nobody is signed in. */
    public final Account getUser() {
        Account account = new Account();
        account.id = prefs.contains("user_id") ? prefs.getInt("user_id", 0) : null;
        account.name = prefs.getString("user_name", null);
        account.username = prefs.getString("user_email", null);
        account.avatar = prefs.getString("user_avatar", null);
        account.token = prefs.getString("ACCESS_TOKEN", null);
        account.profileId = prefs.contains("profile_id") ? prefs.getInt("profile_id", 0) : null;
        account.subscribed = prefs.getInt("user_subscribed", 0);
        return account;
    }

    /** The chosen profile; its fields are null when none was chosen (the main account). */
    public final Profile getProfile() {
        Profile profile = new Profile();
        profile.id = prefs.contains("profile_id") ? prefs.getInt("profile_id", 0) : null;
        profile.name = prefs.getString("profile_name", null);
        profile.avatar = prefs.getString("profile_avatar", null);
        return profile;
    }

    /** Keeps the account the server describes (the user answer). */
    public final void saveUser(UserAuthInfo user) {
        editor.putInt("user_id", user.getUserId()).commit();
        editor.putString("user_name", user.getName()).commit();
        editor.putString("user_email", user.getEmail()).commit();
        editor.putString("user_avatar", user.getAvatar()).commit();
        editor.putInt("user_subscribed", user.getSubscribed()).commit();
    }

    /** Forgets the account and the chosen profile (logout). */
    public final void clear() {
        editor.remove("user_id").remove("user_name").remove("user_email").remove("user_avatar")
                .remove("user_subscribed").remove("profile_id").remove("profile_name").remove("profile_avatar").commit();
    }

    /** The signed-in account as the screens read it. */
    public static final class Account {
        Integer id;
        String name;
        /** The e-mail the account signs in with. */
        String username;
        /** The account's picture, as the user answer gives it. */
        String avatar;
        /** The bearer token of the session, null when signed out. */
        String token;
        Integer profileId;
        /** 1 while the account has a plan, as the server's user answer says; else 0. */
        int subscribed;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getToken() {
            return token;
        }

        public Integer getProfileId() {
            return profileId;
        }

        public int getSubscribed() {
            return subscribed;
        }
    }

    /** The chosen profile of the account. */
    public static final class Profile {
        Integer id;
        String name;
        String avatar;

        public Integer getId() {
            return id;
        }

        public Integer getProfileId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
