package com.seldelio.plus.ui.viewmodels;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Stream;

import app.ui.browse2.StreamAdapter;

import io.reactivex.functions.Action;

import media.viewmodel.MediaRepository;



/**
 * kind only affects run(): 0 handles a History, any other value deletes a Stream. (The merged
 * class's Firebase and Facebook SDK task callbacks were library code no app code selects.)
 */
public final class DelegatingCallback implements Action {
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
                timber.log.Timber.d("Removing %s to database", args);
                viewModel.genreService.delete(stream);
                break;
        }
    }
}
