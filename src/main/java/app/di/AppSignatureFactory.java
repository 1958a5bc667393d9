/*
 * Reads the signing signatures of a fixed package name through the PackageManager and returns the
 * character form of the last one, logging each under the tag "Signature".
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class AppSignatureFactory implements Factory {
    public final Provider contextProvider;

    public AppSignatureFactory(AppModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context contexts = ((Application) contextProvider.get());
        String getSignature = null;

        try {
            PackageInfo info = contexts.getPackageManager().getPackageInfo("com.seldelio.plus", PackageManager.GET_SIGNATURES);
            // With several signatures, every one is logged but only the last is kept.
            for (Signature signatures : info.signatures) {
                String toString = signatures.toCharsString();
                getSignature = signatures.toCharsString();
                timber.log.Timber.tag("Signature").d("Signature: %s", toString);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not installed, the stack trace is printed and getSignature stays
            // null, so the check below throws NullPointerException.
            e.printStackTrace();
        }

        Preconditions.checkNotNullFromProvides(getSignature);
        return getSignature;
    }

}
