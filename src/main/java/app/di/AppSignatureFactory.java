package app.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class AppSignatureFactory implements ep.d_2 {
    public final ep.e_2 contextProvider;

    public AppSignatureFactory(AppModule module, ep.e_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context contexts = ((Application) contextProvider.a);
        String getSignature = null;

        try {
            // The package name is fixed here, not taken from the context. If that package is not
            // found, null is returned.
            PackageInfo info = contexts.getPackageManager().getPackageInfo("com.seldelio.plus", PackageManager.GET_SIGNATURES);
            // Every signature is logged, but only the last one is kept and returned.
            for (Signature signatures : info.signatures) {
                String toString = signatures.toCharsString();
                getSignature = signatures.toCharsString();
                xy.a_2.a("Signature").b("Signature: %s", toString);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        d3.p_2.e(getSignature);
        return getSignature;
    }

}
