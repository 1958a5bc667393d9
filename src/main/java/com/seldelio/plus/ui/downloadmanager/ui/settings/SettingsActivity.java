package com.seldelio.plus.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.plus.R;

/**
 * The download manager's settings screen, which the app's settings open (otplogin c_2's default
 * case). Its sections are not in the repository, so the screen only shows its title.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.download_settings);
    }
}
