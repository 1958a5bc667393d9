package com.seldelio.plus.ui.downloadmanager.ui.adddownload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.seldelio.plus.ui.downloadmanager.service.DownloadService;

import app.clipboard.ClipboardDialogFragment;

/**
 * Takes a new download's AddInitParams ("init_params") and hands it to DownloadService, then
 * closes with RESULT_OK. When no link came, the texts on the clipboard are offered
 * (ClipboardDialogFragment) and the one picked is downloaded; closing that list without a pick
 * closes the screen with RESULT_CANCELED.
 */
public class AddDownloadActivity extends AppCompatActivity {
    public static final String TAG_INIT_PARAMS = "init_params";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddInitParams params = (AddInitParams) getIntent().getSerializableExtra(TAG_INIT_PARAMS);
        if (params != null && params.url != null) {
            startDownload(params);
            return;
        }
        new ViewModelProvider(this).get(ClipboardDialogFragment.ClipboardViewModel.class).getEntries().observe(this, item -> {
            AddInitParams picked = params != null ? params : new AddInitParams();
            picked.url = item.getText();
            startDownload(picked);
        });
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                if (fragment instanceof ClipboardDialogFragment && !isFinishing() && !isChangingConfigurations()) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        }, false);
        if (savedInstanceState == null) {
            new ClipboardDialogFragment().show(getSupportFragmentManager(), "clipboard_dialog");
        }
    }

    private void startDownload(AddInitParams params) {
        Intent service = new Intent(this, DownloadService.class);
        service.putExtra(TAG_INIT_PARAMS, params);
        startService(service);
        setResult(Activity.RESULT_OK);
        finish();
    }
}
