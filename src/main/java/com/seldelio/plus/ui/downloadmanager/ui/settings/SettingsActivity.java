package com.seldelio.plus.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;

/**
 * The download manager's settings screen, which the browser's settings button and the app's
 * settings open (otplogin c_2's default case). It shows its one section, the behaviour settings
 * the download manager reads.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.download_settings);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new BehaviorSettingsFragment()).commit();
        }
    }
}
