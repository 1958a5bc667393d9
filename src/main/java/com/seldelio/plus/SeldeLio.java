package com.seldelio.plus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.seldelio.plus.di.Injectable;

import app.di.AppModule;
import app.injection.AppComponent;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: it builds the app's component once at start, hands out its injector, and
 * injects each activity the component registers and each Injectable fragment as it is created.
 */
public class SeldeLio extends Application implements HasAndroidInjector {

    /** The application context, for code that has no context of its own (the request headers). */
    public static Context appContext;

    public AppComponent component;

    /** Built from the component's class-keyed injector factories; see AppComponent. */
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        component = new AppComponent(new AppModule(), this);
        androidInjector = component.dispatchingAndroidInjector();
        registerActivityLifecycleCallbacks(new InjectingCallbacks(androidInjector));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * The signature the app's package is signed with (the last one when there are several), sent
     * with the requests that identify the app; null when the package manager has none.
     */
    public static String getSignature() {
        String signature = null;
        try {
            PackageInfo info = appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures != null) {
                for (Signature s : info.signatures) {
                    signature = s.toCharsString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return signature;
    }

    /**
     * Injects activities before their onCreate body runs (those that ask for it, and the other
     * screens the component registers), and their Injectable fragments as they attach.
     */
    static final class InjectingCallbacks implements ActivityLifecycleCallbacks {

        final DispatchingAndroidInjector<Object> injector;

        InjectingCallbacks(DispatchingAndroidInjector<Object> injector) {
            this.injector = injector;
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            if (activity instanceof Injectable || activity instanceof HasAndroidInjector) {
                AndroidInjection.inject(activity);
            } else {
                // The details, player and account screens the component registers ask for
                // nothing; an activity it does not register is left as it is.
                injector.maybeInject(activity);
            }
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                            @Override
                            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                              @NonNull Context context) {
                                // Every screen's injector is the component's, so the fragment is
                                // injected through it; an Injectable fragment the component does not
                                // register is left as it is.
                                if (f instanceof Injectable) {
                                    injector.maybeInject(f);
                                }
                            }
                        }, true);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
