package com.seldelio.plus.ui.downloadmanager.ui.adddownload;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.listeners.AddDownloadDialog;

/**
 * Shows the add-download dialog (app.ui.listeners.AddDownloadDialog) for the new download's
 * AddInitParams ("init_params"; without them the link is typed or picked from the clipboard).
 * The dialog hands the download to DownloadService and closes the screen with RESULT_OK; closing
 * the dialog without a download closes the screen with RESULT_CANCELED.
 */
public class AddDownloadActivity extends AppCompatActivity {
    public static final String TAG_INIT_PARAMS = "init_params";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddInitParams params = (AddInitParams) getIntent().getSerializableExtra(TAG_INIT_PARAMS);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                if (fragment instanceof AddDownloadDialog && !isFinishing() && !isChangingConfigurations()) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        }, false);
        if (savedInstanceState == null) {
            AddDownloadDialog.newInstance(params != null ? params : new AddInitParams())
                    .show(getSupportFragmentManager(), "add_download_dialog");
        }
    }
}
