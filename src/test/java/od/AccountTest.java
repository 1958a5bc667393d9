package od;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import account.PurchaseResult;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.network3.Resource;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;
import media.viewmodel.MediaPagingRepository;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.seldelio.plus.data.model.auth.UserAuthInfo;
import retrofit2.HttpException;
import retrofit2.Response;
import server.StubServer;
import userdata.UserProfile;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The account jobs through the app's own stores and signed-in client (as the injection code
 * builds them: TokenStore and AuthManager over the app's preferences, ApiService from
 * ApiClientProvider.createService) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    private static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    private static TokenStore tokenStore() {
        TokenStore store = new TokenStore();
        store.prefs = prefs();
        store.editor = store.prefs.edit();
        return store;
    }

    private static int status(Throwable error) {
        return ((HttpException) error).code();
    }

    @Test
    public void registerThenLoginKeepsTheTokenAndLaterCallsCarryIt() {
        TokenStore tokens = tokenStore();
        AuthManager authManager = new AuthManager(prefs());
        ApiService api = ApiClientProvider.createService(tokens);
        api.register("New Viewer", "new.viewer@seldelio.test", "secret-42").blockingFirst();

        tokens.saveTokens(api.login("new.viewer@seldelio.test", "secret-42").blockingFirst());
        UserAuthInfo user = api.getCurrentUser().blockingFirst();
        authManager.saveUser(user);

        assertEquals("new.viewer@seldelio.test", user.getEmail());
        assertEquals(user.getUserId(), authManager.getUser().getId());
        assertEquals(tokens.loadTokens().getAccessToken(), authManager.getUser().getToken());
    }

    @Test
    public void wrongPasswordIsRefusedAndNoTokenKept() {
        TokenStore tokens = tokenStore();
        ApiService api = ApiClientProvider.createService(tokens);
        try {
            tokens.saveTokens(api.login("demo@seldelio.test", "not-the-password").blockingFirst());
            fail("a wrong password signed in");
        } catch (RuntimeException e) {
            assertEquals(401, status(e));
        }
        assertNull(tokens.loadTokens().getAccessToken());
    }

    @Test
    public void passwordEmailIsSentOnlyForAKnownAddress() throws Exception {
        ApiService api = ApiClientProvider.createService(tokenStore());
        assertTrue(api.sendPasswordResetEmail("demo@seldelio.test").execute().isSuccessful());
        Response<PurchaseResult> unknown = api.sendPasswordResetEmail("nobody@seldelio.test").execute();
        assertEquals(422, unknown.code());
    }

    @Test
    public void profileCreatedIsListedAndPickedProfileIsRead() {
        TokenStore tokens = tokenStore();
        AuthManager authManager = new AuthManager(prefs());
        ApiService api = ApiClientProvider.createService(tokens);
        api.register("Family", "family@seldelio.test", "family-pass").blockingFirst();
        tokens.saveTokens(api.login("family@seldelio.test", "family-pass").blockingFirst());

        UserAuthInfo user = api.createUserProfile("Kids").blockingFirst();
        UserProfile kids = user.getProfiles().get(user.getProfiles().size() - 1);
        assertEquals("Kids", kids.getName());

        // What the profile picker stores (ProfileClickListener) is what the screens read back.
        authManager.editor.putInt("profile_id", kids.getId()).commit();
        authManager.editor.putString("profile_name", kids.getName()).commit();
        assertEquals(kids.getId(), authManager.getProfile().getId());
        assertEquals("Kids", authManager.getProfile().getName());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndInTheStores() {
        TokenStore tokens = tokenStore();
        AuthManager authManager = new AuthManager(prefs());
        ApiService api = ApiClientProvider.createService(tokens);
        tokens.saveTokens(api.login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        PurchaseResult session = tokens.loadTokens();
        authManager.saveUser(api.getCurrentUser().blockingFirst());

        api.logout().blockingFirst();
        tokens.clearTokens();
        authManager.clear();

        assertNull(authManager.getUser().getId());
        assertNull(authManager.getUser().getToken());
        // The old token is refused from now on.
        tokens.saveTokens(session);
        try {
            api.getCurrentUser().blockingFirst();
            fail("a logged-out token was accepted");
        } catch (RuntimeException e) {
            assertEquals(401, status(e));
        }
    }

    @Test
    public void pickedAvatarIsStoredOnTheServer() throws Exception {
        TokenStore tokens = tokenStore();
        ApiService api = ApiClientProvider.createService(tokens);
        tokens.saveTokens(api.login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        LoginViewModel viewModel = new LoginViewModel(new MediaPagingRepository(api, api, null));

        RequestBody image = RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3});
        MutableLiveData<Resource<?>> result = viewModel.updateUserAvatar(
                MultipartBody.Part.createFormData("avatar", "me.png", image));
        for (int i = 0; i < 500 && result.getValue() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Resource.Status2.SUCCESS, result.getValue().status);
        assertEquals("avatars/me.png", api.getCurrentUser().blockingFirst().getAvatar());
    }
}
