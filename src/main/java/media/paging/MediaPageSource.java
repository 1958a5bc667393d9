package media.paging;

import androidx.annotation.NonNull;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import com.seldelio.plus.data.local.entity.Media;
import od.ConfigStore;

/**
 * Page keys are Integer values. Each load reads the token from the ConfigStore at call time, so a
 * changed config takes effect on the next request.
 */
public final class MediaPageSource extends a6.c0_2<Integer, Media> {
    public final ConfigStore service;

    public final String token;

    public MediaPageSource(String token, ConfigStore configStore){
        this.service = configStore;
        this.token = token;
    }

    @Override
    public final void c(@NonNull a6.c0_2.d_2 params, @NonNull a6.d0_2 callback) {
        ApiService service = (ApiService) ApiClientProvider.getService();
        String token = this.service.loadConfig().token;
        // params.a is cast to Integer, so a key of any other type throws ClassCastException before
        // any request is sent.
        service.getGenresByType(this.token, token,  (Integer) params.a).m(new GenrePageCallback(params,callback));
    }

    @Override
    public final void d(@NonNull a6.c0_2.d_2 params, @NonNull a6.d0_2 callback) {
        ApiService service = (ApiService) ApiClientProvider.getService();
        String token = this.service.loadConfig().token;
        service.getGenresByType(this.token, token,  (Integer) params.a).m(new GenreKeyedPageCallback(params,callback) );
    }

    @Override
    public final void e(@NonNull a6.c0_2.c_2 params, @NonNull a6.e0_2 callback) {
        // The first page is always requested with key 1.
        ApiService service = (ApiService) ApiClientProvider.getService();
        String token = this.service.loadConfig().token;
        service.getGenresByType(this.token, token, 1).m(new  GenreFirstPageCallback(callback));

    }
}
