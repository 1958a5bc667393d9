/*
 * Serves as one of several library callbacks, each reading the same untyped target as a different
 * type: SentryAndroidOptions for the crash marker check, a BindingHolder for accept, an Uploader
 * for the synchronization guard, a StreamingetailsActivity for cast state changes and Events for
 * the PayPal intercept listener. An instance only works through the callback whose target it was
 * given; any other cast throws ClassCastException.
 */
package com.seldelio.plus.ui.streaming;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.framework.CastStateListener;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import bindings.BindingHolder;
import bindings.ObservableState;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.a_2;

import java.io.File;

import tasks.TaskRunnable;

public final class StreamingMultiCallback implements CastStateListener, SynchronizationGuard.CriticalSection, SDKInterceptFinishListener, TaskRunnable {
    public final Object target;

    public StreamingMultiCallback(Object target) {
        super();
        this.target = target;
    }

    // Reports whether the startup crash marker file existed, deleting it if so
    public Boolean checkStartupCrashMarker() {
        boolean markerFound = false;
        int cacheFlag = a_2.l;
        SentryAndroidOptions options = (SentryAndroidOptions)this.target;
        String outboxPath = options.getOutboxPath();
        // With no outbox path nothing can be checked, so the result stays false after a debug log.
        if(outboxPath == null) {
            options.getLogger().log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist");
        }
        else {
            File marker = new File(outboxPath, "startup_crash");
            try {
                boolean exists = marker.exists();
                // An existing marker is deleted, so a second call returns false; a failed delete
                // is logged but the call still reports true.
                if(exists && !marker.delete()) {
                    options.getLogger().log(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.", new Object[]{marker.getAbsolutePath()});
                }

                markerFound = exists;
            }
            catch(Throwable e) {
                options.getLogger().log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", e);
            }
        }

        return markerFound;
    }

    @Override
    public void accept(Object value) {
        String text = (String)value;
        ObservableState state = ((BindingHolder)this.target).state;
        // The text is set and property 12 notified before the status becomes CALCULATED and 13 is
        // notified, so listeners on 13 already see the new text.
        state.text = text;
        state.notifyPropertyChanged(12);
        state.status = ObservableState.Stage.CALCULATED;
        state.notifyPropertyChanged(13);
    }

    @Override  // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection
    public Object execute() {
        ((Uploader)this.target).i.e();
        // The critical section yields no value, so it returns null.
        return null;
    }

    @Override  // com.google.android.gms.cast.framework.CastStateListener
    public void onCastStateChanged(int state) {
        StreamingetailsActivity.handleCastState(((StreamingetailsActivity)this.target), state);
    }

    @Override  // com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
    public void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.w(((Events)this.target), status);
    }
}
