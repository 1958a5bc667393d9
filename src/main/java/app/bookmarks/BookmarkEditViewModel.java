package app.bookmarks;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.seldelio.plus.app.provider.RepositoryProvider;
import com.seldelio.plus.app.repository.DataRepository;

/**
 * The bookmark editor's model: the repository its changes are saved to.
 */
public class BookmarkEditViewModel extends AndroidViewModel {
    public final DataRepository repo;

    public BookmarkEditViewModel(@NonNull Application application) {
        super(application);
        this.repo = RepositoryProvider.getRepository(application);
    }
}
