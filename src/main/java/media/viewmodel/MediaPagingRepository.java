package media.viewmodel;

import androidx.paging.PagedList;

import androidx.lifecycle.MutableLiveData;

import app.network3.ApiService;

public final class MediaPagingRepository {
    public final PagedList.Config config;

    public final MutableLiveData<String> query = new MutableLiveData<>();

    public MediaRepository pageSource;

    public final ApiService network;

    public ApiService database;

    /**
     * The config is built once per repository and is final, so a size change needs a new
     * repository.
     */
    public MediaPagingRepository(ApiService database, ApiService network, MediaRepository pageSource) {

        // Paging configuration with placeholders enabled and sizes of 12.
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setEnablePlaceholders(true);
        // Page size and prefetch distance are both 12. Keep them equal when changing the size.
        configBuilder.setPageSize(12);
        configBuilder.setPrefetchDistance(12);
        configBuilder.setInitialLoadSizeHint(12);
        this.config = configBuilder.build();
        this.database = database;
        this.network = network;
        this.pageSource = pageSource;
    }

    // ---- account: the devices the account is signed in on ----

    /** The account, with the devices it is signed in on (GET user lists them). */
    public io.reactivex.Observable<com.seldelio.plus.data.model.auth.UserAuthInfo> getDevices() {
        return database.getCurrentUser();
    }
}
