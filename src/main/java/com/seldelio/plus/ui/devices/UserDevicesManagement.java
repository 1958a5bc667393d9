/*
 * Shows the devices of the signed-in user. The current user is read from the paging repository's
 * database on an IO thread. On the main thread its devices fill the DevicesAdapter list and the
 * progress bar hides. The adapter gets the same repository, and onDestroy disposes the read.
 */
package com.seldelio.plus.ui.devices;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.DevicesAdapter;

import com.seldelio.plus.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import media.viewmodel.MediaPagingRepository;

import od.DeviceManager;

import theme.ThemeHelper;

import timber.log.Timber;

/**
 * The devices the account is signed in on (from GET user), each with a remove button
 * (DELETE user/device/delete/{id}, through app/ui/adapters/ActionClickListener (1)).
 */
public class UserDevicesManagement extends AppCompatActivity {

    // Set by UserDevicesManagementMembersInjector.
    public MediaPagingRepository pagingRepository;
    public DeviceManager deviceManager;

    public DevicesAdapter adapter;

    private Disposable userDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView, so the layout inflates with
        // it.
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_devices);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.settings);
        View progress = findViewById(R.id.progress_bar);
        RecyclerView list = findViewById(R.id.rv_devices);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the subscription starts, because the success callback adds
        // the devices to it.
        adapter = new DevicesAdapter(this, pagingRepository);
        list.setAdapter(adapter);
        userDisposable = pagingRepository.database.getCurrentUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    progress.setVisibility(View.GONE);
                    adapter.addDevices(user.getDevices());
                }, error -> {
                    progress.setVisibility(View.GONE);
                    Timber.e(error);
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a user read that is still running from reaching the views of a destroyed
        // screen.
        if (userDisposable != null) {
            userDisposable.dispose();
        }
        super.onDestroy();
    }
}
