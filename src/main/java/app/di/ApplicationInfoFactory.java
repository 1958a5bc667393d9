/*
 * Looks up, through the injection graph, an installed application whose package matches a fixed
 * list of names, by streaming the package manager's installed apps through a filter; a match is
 * returned as its ApplicationInfo, otherwise null.
 */
package app.di;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

public final class ApplicationInfoFactory implements Provider {
    /**
     * Called on each get(); its value is cast to Application, so it must supply one.
     */
    public final Provider contextProvider;

    /**
     * The module is not kept.
     */
    public ApplicationInfoFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    // Returns the first installed traffic sniffer (an app that reads or rewrites the app's
    // requests), or null if none is found
    @Override
    @Nullable
    public final Object get() {
        final PackageManager packageManager = ((Application)this.contextProvider.get())
                .getPackageManager();
        final List<String> list = Arrays.asList("com.guoshi.httpcanary", "com.guoshi.httpcanary.premium", "app.greyshirts.sslcapture", "jp.co.taosoftware.android.packetcapture", "com.minhui.networkcapture", "com.minhui.networkcapture.pro", "com.egorovandreyrm.pcapremote", "com.emanuelef.remote_capture");
        ApplicationInfo applicationInfo = null;
        // Streams need API 24, so older devices skip the scan and get null.
        if (Build.VERSION.SDK_INT >= 24) {
             applicationInfo = (ApplicationInfo) com.google.android.exoplayer2.video.a_2.b(packageManager.getInstalledApplications(128).stream().filter(new PackageNamePredicate(list)).findFirst());
        }
        return applicationInfo;
    }
}
