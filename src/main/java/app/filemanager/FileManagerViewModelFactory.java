/*
 * ViewModelProvider factory that carries the context, config and starting path, so the provider
 * can build a FileManagerViewModel with constructor arguments.
 */
package app.filemanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.seldelio.plus.ui.downloadmanager.ui.filemanager.FileManagerConfig;

public final class FileManagerViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final FileManagerConfig config;
    public final String initialPath;

    public FileManagerViewModelFactory(@NonNull final Context context, final FileManagerConfig config, final String initialPath) {
        this.context = context;
        this.config = config;
        this.initialPath = initialPath;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull final Class<T> clazz) {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, and any unrelated
        // class gets IllegalArgumentException. Each call builds a new instance.
        if (clazz.isAssignableFrom(FileManagerViewModel.class)) {
            return (T)new FileManagerViewModel(this.context, this.config, this.initialPath);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
