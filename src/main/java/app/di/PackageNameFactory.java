/*
 * Returns the Application's package name, logging it with Timber first.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

public final class PackageNameFactory implements Factory {
    public final Provider contextProvider;

    public PackageNameFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Application) contextProvider.get();
        // The name is wrapped in an Object array to fill the single "%s" of the log format; it is
        // read again below for the return value.
        Object[] args = {context.getPackageName()};
        timber.log.Timber.d("%s", args);
        String packageName = context.getPackageName();
        Preconditions.checkNotNullFromProvides(packageName);
        return packageName;
    }
}
