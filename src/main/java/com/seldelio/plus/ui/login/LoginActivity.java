/*
 * Sets up the sign-in screen in onCreate: it applies the theme, binds the layout and gets
 * LoginViewModel through the injected factory. It then adds field validation, builds a Google
 * sign-in client and gives each button a listener made with this activity and a case number. The
 * Google path returns through onActivityResult, which shows progress and sends the account's ID
 * token through the view model's repository, with LoginObserver handling the reply. The injected
 * fields must be set before onCreate, since viewModelMap is read there.
 */
package com.seldelio.plus.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.LoginBinding;
import app.home.MenuClickListener;
import app.ui.AppUtils;
import app.ui.MultiActionClickListener;
import app.ui.MultiActionClickListener2;
import app.ui.NavigationClickListener;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.paypal.pyplcheckout.ui.feature.home.customviews.a_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;

import login.LoginObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;

import theme.ThemeHelper;

/**
 * The sign-in screen: e-mail and password (checked, then POST login through
 * MultiActionClickListener2 (4) and LoginObserver), links to register, password reset and the
 * main screen without an account, and Google sign-in (request 9002, then POST social/loginGoogle).
 */
public class LoginActivity extends AppCompatActivity {

    /** Read by the listeners that start other screens from here; no result is awaited. */
    public static final int REQUEST_CODE = 0;
    /** The request code of Google's sign-in screen. */
    public static final int GOOGLE_SIGN_IN = 9002;

    // Set by LoginActivityMembersInjector.
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public TokenStore tokenManager;
    public ConfigStore network;
    public Object settingsHelper;
    public AuthManager authManager;
    public ViewModelProvider.Factory viewModelMap;

    public LoginBinding binding;
    public AwesomeValidation validator;
    public LoginViewModel loginViewModel;
    public GoogleSignInClient googleSignInClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the theme is in place before the window and layout are
        // created.
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Needs viewModelMap already injected; ViewModelProvider keeps the same view model across
        // configuration changes of this activity.
        loginViewModel = new ViewModelProvider(this, viewModelMap).get(LoginViewModel.class);
        AppUtils.hideSystemBars(this, true, 0);
        AppUtils.setupWindow(this);

        // Errors are shown on the TextInputLayouts; the password must be one or more characters
        // from the listed set of letters, digits, punctuation and whitespace, so an empty password
        // fails.
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.addValidation(this, R.id.emailInputLayout, Patterns.EMAIL_ADDRESS, R.string.err_email);
        validator.addValidation(this, R.id.passwordInputLayout, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);

        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

        // Each listener class serves several screens and picks its action by the case number
        // passed with this activity.
        binding.submitButton.setOnClickListener(new MultiActionClickListener2(this, 4));
        binding.registerButton.setOnClickListener(new a_2(this, 2));
        binding.forgotPasswordText.setOnClickListener(new MultiActionClickListener(this, 3));
        // Skip: on to the main screen without an account.
        binding.backImage.setOnClickListener(new NavigationClickListener(this, 2));
        binding.googleButton.setOnClickListener(new MenuClickListener(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Google's sign-in screen returns a result handled here.
        if (requestCode != GOOGLE_SIGN_IN) {
            return;
        }
        // The account comes from Google's last signed-in record, not from data, so a cancelled
        // sign-in with no earlier account falls into the error branch.
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account == null) {
            // Not signed in with Google: the form stays as it is.
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(R.string.error);
            return;
        }
        // The submit button is hidden and the progress shown while the Google login request runs.
        binding.submitButton.setVisibility(View.GONE);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        // The request runs on an IO thread and LoginObserver receives the reply on the main
        // thread, where it can update the views.
        loginViewModel.authRepository.database.loginGoogle(account.getIdToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginObserver(this));
    }

    /** Closes the soft keyboard before the login request runs. */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        // With no focused view there is no window token to close the keyboard for, so nothing is
        // done.
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
