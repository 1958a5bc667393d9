package com.seldelio.plus.ui.users;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.seldelio.plus.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import media.viewmodel.MediaPagingRepository;

import od.ConfigStore;

import theme.ThemeHelper;

import timber.log.Timber;

/**
 * Verifies the account's phone (opened from the drawer when the server asks for phone
 * verification, phone_verification = 1). The number is verified by Firebase's phone sign-in; once
 * it is, the account's phone is stored on the server (PUT account/phone/update).
 */
public class PhoneAuthActivity extends AppCompatActivity {

    // Set by PhoneAuthActivityMembersInjector.
    public MediaPagingRepository pagingRepository;
    public ConfigStore settings;
    public SharedPreferences preferences;

    public TextView errorText;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_auth);
        errorText = findViewById(R.id.error_text);
        findViewById(R.id.send_button).setOnClickListener(v -> verify());
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    private void verify() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null || user.getPhoneNumber() == null) {
            // The number is not verified: nothing is sent to the server.
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.error);
            return;
        }
        compositeDisposable.add(pagingRepository.database.updatePhone(user.getPhoneNumber()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    Toast.makeText(this, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                    finish();
                }, Timber::e));
    }
}
