package app.media.paging4;

import androidx.lifecycle.MutableLiveData;

import a6.c0_2;
import a6.i_2;

import od.ConfigStore;
import app.network3.ApiService;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaDataSourceFactoryC extends i_2.b_2 {

    public final ApiService api;
    public final ConfigStore sessionStore;

    public final MutableLiveData<c0_2<Integer, Media>> liveData = new MutableLiveData<>();

    public MediaDataSourceFactoryC(ApiService api, ConfigStore sessionStore) {
        this.api = api;
        this.sessionStore = sessionStore;
    }

    @Override
    public final i_2 a() {
        final MediaPagingSourceTertiary source = new MediaPagingSourceTertiary(api, sessionStore);
        liveData.postValue(source);
        return source;
    }

}
