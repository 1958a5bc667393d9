package app.di;

import android.app.Application;
import android.content.Context;

public final class PackageNameFactory implements ep.d_2 {
    public final ep.e_2 contextProvider;

    public PackageNameFactory(AppModule module, ep.e_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Application) contextProvider.a;
        Object[] args = {context.getPackageName()};
        // The package name is logged first, then read again and returned.
        xy.a_2.a.f("%s", args);
        String packageName = context.getPackageName();
        d3.p_2.e(packageName);
        return packageName;
    }
}
