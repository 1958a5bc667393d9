package com.seldelio.plus.ui.viewmodels;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Stream;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import app.ui.browse2.StreamAdapter;

import reactive.Consumer2;

import media.viewmodel.MediaRepository;



import java.io.File;

/**
 * kind only affects run(): 0 handles a History, any other value deletes a Stream. The onComplete
 * methods ignore it.
 */
public final class DelegatingCallback implements Consumer2, OnCompleteListener, FileDownloadTask.Callback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DelegatingCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        Object payload = this.payload;
        Object delegator = this.target;
        switch (this.kind) {
            case 0: MovieDetailViewModel.handleHistory((MovieDetailViewModel) delegator, (History) payload); break;
            // Any nonzero kind lands here, so target must be a StreamViewHolder and payload a
            // Stream.
            default: StreamAdapter adapter = ((StreamAdapter.StreamViewHolder) delegator).adapter; Stream stream = (Stream) payload; MediaRepository viewModel = adapter.viewModel;
                Object[] args = {stream.getName()};
                // The name is logged before the delete is issued.
                AppLogger.DEFAULT.log("Removing %s to database", args);
                viewModel.genreService.delete(stream);
                break;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Requires an EnhancedIntentService target and an Intent payload; the finished task is
        // passed along unchanged.
        EnhancedIntentService.b((EnhancedIntentService) this.target, (Intent) this.payload, task);
    }

    @Override
    public void onComplete(File model) {
        ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) this.target, (Model) this.payload, model);
    }
}
