package com.seldelio.plus.ui.downloadmanager.ui.adddownload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.plus.ui.downloadmanager.service.DownloadService;

/**
 * Takes a new download's AddInitParams ("init_params") and hands it to DownloadService, then
 * closes with RESULT_OK (RESULT_CANCELED when no link came).
 */
public class AddDownloadActivity extends AppCompatActivity {
    public static final String TAG_INIT_PARAMS = "init_params";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddInitParams params = (AddInitParams) getIntent().getSerializableExtra(TAG_INIT_PARAMS);
        if (params == null || params.url == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            Intent service = new Intent(this, DownloadService.class);
            service.putExtra(TAG_INIT_PARAMS, params);
            startService(service);
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
