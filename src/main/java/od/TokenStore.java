/*
 * Keeps an access token and a refresh token under two fixed preference names. The caller must
 * assign prefs and editor first, since both constructors leave them null. loadTokens yields null
 * for a token that was never saved or has since been cleared.
 */
package od;

import android.content.SharedPreferences;

import account.PurchaseResult;

public final class TokenStore {
        public SharedPreferences prefs;
        public SharedPreferences.Editor editor;

        public TokenStore() {}

        public final PurchaseResult loadTokens() {
            PurchaseResult tokens = new PurchaseResult();
            tokens.setAccessToken(prefs.getString("ACCESS_TOKEN", null));
            tokens.setRefreshToken(prefs.getString("REFRESH_TOKEN", null));
            return tokens;
        }

        public final void saveTokens(PurchaseResult tokens) {
            editor.putString("ACCESS_TOKEN", tokens.getAccessToken()).commit();
            editor.putString("REFRESH_TOKEN", tokens.getRefreshToken()).commit();
            editor.apply();
        }

        public final void clearTokens() {
            editor.remove("ACCESS_TOKEN").commit();
            editor.remove("REFRESH_TOKEN").commit();
        }

        public TokenStore(int i) {}

    }
