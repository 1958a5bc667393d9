/*
 * Returns the shared FirebaseRemoteConfig instance after scheduling an update of its settings.
 */
package app.di;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.a_2;

import javax.inject.Provider;

public final class RemoteConfigFactory implements Provider {
    @Override
    public final Object get() {
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.a(1000L);
        builder.a = 20L;
        // Tasks.call submits the work to the executor held in instance.c and returns a Task at
        // once, so the instance can be returned before the new settings are applied.
        Tasks.call(instance.c, new a_2(instance, new FirebaseRemoteConfigSettings(builder)));
        return instance;
    }
}
