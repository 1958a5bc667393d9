package app.media.paging3;

import a6.c0_2;
import a6.d0_2;
import a6.e0_2;

import androidx.annotation.NonNull;

import od.ConfigStore;
import app.network3.ApiClientProvider;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

/**
 * Page-keyed source for one media type. Each request reads the API key from the session config
 * again, so a changed key applies from the next page on.
 */
public final class MediaPageDataSource extends c0_2<Integer, Media> {

    public final ConfigStore session;
    public final String mediaType;

    public MediaPageDataSource(String str, ConfigStore configStore) {
        this.session = configStore;
        this.mediaType = str;
    }

    @Override
    public final void c(@NonNull c0_2.d_2 params, @NonNull d0_2 loadCallback) {
        ApiService apiService = (ApiService) ApiClientProvider.getClient();
        String apiKey = this.session.loadConfig().apiKey;
        Integer page = (Integer) params.a;
        apiService.getPagedMedia(this.mediaType, apiKey, page).m(new NextPageCallback(params, loadCallback));
    }

    @Override
    public final void d(@NonNull c0_2.d_2 params, @NonNull d0_2 loadCallback) {
        ApiService apiService = (ApiService) ApiClientProvider.getClient();
        String apiKey = this.session.loadConfig().apiKey;
        Integer page = (Integer) params.a;
        apiService.getPagedMedia(this.mediaType, apiKey, page).m(new PreviousPageCallback(params, loadCallback));
    }

    @Override
    public final void e(@NonNull c0_2.c_2 params, @NonNull e0_2 initialCallback) {
        ApiService apiService = (ApiService) ApiClientProvider.getClient();
        String apiKey = this.session.loadConfig().apiKey;
        // The initial load always asks for page 1, whatever params holds.
        Integer page = 1;
        apiService.getPagedMedia(this.mediaType, apiKey, page).m(new InitialPageCallback(initialCallback));
    }
}
