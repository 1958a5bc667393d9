package app.di;

import android.app.Application;

import app.ui.Constants;

public final class CuepointUrlFactory implements ep.d_2 {
    public final ep.e_2 contextProvider;

    public CuepointUrlFactory(AppModule module, ep.e_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Reads cuepointUrl from the private Preferences file. Falls back to
        // Constants.DEFAULT_CUEPOINT_URL when the key is absent.
        String cuepointUrl = ((Application) contextProvider.a).getSharedPreferences("Preferences", 0).getString("cuepointUrl", Constants.DEFAULT_CUEPOINT_URL);
        d3.p_2.e(cuepointUrl);
        return cuepointUrl;
    }
}
