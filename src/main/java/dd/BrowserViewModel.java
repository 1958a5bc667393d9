/*
 * Holds the DataRepository that RepositoryProvider returns for the Application, fetched once when
 * the view model is created and kept for its lifetime.
 */
package dd;

import android.app.Application;

import androidx.annotation.NonNull;

import com.seldelio.plus.app.provider.RepositoryProvider;
import com.seldelio.plus.app.repository.DataRepository;

public class BrowserViewModel extends androidx.lifecycle.AndroidViewModel {

    public final DataRepository repository;

    public BrowserViewModel(@NonNull Application application) {
        super(application);
        this.repository = RepositoryProvider.getRepository(application);
    }
}
