package media.viewmodel;

import a6.f0_2;

import androidx.lifecycle.MutableLiveData;

import app.network3.ApiService;

public final class MediaPagingRepository {
    public final f0_2.b_2 config;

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
        f0_2.b_2.a_2 configBuilder = new f0_2.b_2.a_2();
        configBuilder.d = true;
        // Both b(12) and field b are given 12. Keep them equal when changing the size.
        configBuilder.b(12);
        configBuilder.b = 12;
        configBuilder.c = 12;
        this.config = configBuilder.a();
        this.database = database;
        this.network = network;
        this.pageSource = pageSource;
    }
}
