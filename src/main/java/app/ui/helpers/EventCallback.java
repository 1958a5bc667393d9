/*
 * An adapter that implements several callback interfaces and forwards each call to the object held
 * in target. The int mode changes behaviour only inside accept. Every other method ignores mode
 * and casts target directly. A caller must therefore pair a target of the right type with the
 * interface it registers this object under, or the cast throws ClassCastException.
 */
package app.ui.helpers;

import android.view.View;

import androidx.lifecycle.q0_2;

import colorspace.EpisodeCastCallback;
import colorspace.TransferFunction;
import com.applovin.impl.j2_2;
import com.applovin.impl.p9;
import com.applovin.impl.tl_2;
import com.criteo.publisher.s_2;
import com.easyplex.easyplexsupportedhosts.Utils.Uti;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.service.DownloadService;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import functions.Consumer2;
import mapping.Mapper;
import app.prefs.PreferencesStore;
import tasks.TaskRunnable;

public final class EventCallback implements j2_2.c_2, Mapper, s_2.a_2, Consumer2, ListenerSet.Event, DialogMaker.PositiveClickListener, TransferFunction, TaskRunnable {
    /**
     * Read only by accept. Value 4 posts the incoming value through the q0_2 target; every other
     * value, including the 5 set by the event-time constructor, takes the download-service branch.
     */
    public final int mode;
    public final Object target;

    /**
     * The DecoderCounters argument is not stored; only the event time is kept, for invoke to hand
     * to listeners.
     */
    public EventCallback(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.mode = 5;
        this.target = eventTime;
    }

    public EventCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // com.criteo.publisher.s_2.a_2
    public Object a_6() {
        // Returns whatever the static s_2.u1 returns for the target cast to s_2.
        return s_2.u1((s_2) this.target);
    }

    @Override
    public void accept(Object obj) {
        Object target = this.target;
        switch (this.mode) {
            case 4:
                ((q0_2) target).postValue((Uti) obj);
                return;
            default:
                String str = (String) obj;
                DownloadService downloadService = (DownloadService) target;
                // Only the do-not-sleep key is acted on; any other changed key is ignored.
                if (str.equals(downloadService.getString(R.string.pref_key_cpu_do_not_sleep))) {
                    PreferencesStore preferencesStore = downloadService.prefs;
                    String string = preferencesStore.context.getString(R.string.pref_key_cpu_do_not_sleep);
                    // The flag is re-read from shared preferences with default false, so a missing
                    // entry lets the CPU sleep.
                    downloadService.setKeepCpuAwake(preferencesStore.preferences.getBoolean(string, false));
                    return;
                }
                return;
        }
    }

    @Override // mapping.Mapper
    public Object apply(Object obj) {
        // Passes the target and the input to the static b_2.D and returns its result unchanged.
        return com.applovin.impl.sdk.ad.b_2.D((com.applovin.impl.sdk.ad.b_2) this.target, (tl_2) obj);
    }

    @Override // colorspace.TransferFunction
    public double interpolate(double d) {
        EpisodeCastCallback params = (EpisodeCastCallback) this.target;
        double d2 = params.e;
        double d3 = params.d;
        // For input x, if x >= e*d the result is (x^(1/a) - c) / b, otherwise x / d. For example,
        // with d = 12.92 and e*d = 0.04, x = 0.02 takes the linear branch and yields about
        // 0.00155.
        return d >= d2 * d3 ? (Math.pow(d, 1.0d / params.a) - params.c) / params.b : d / d3;
    }

    /**
     * The listener set calls this once per registered listener, and each receives the same stored
     * event time through E.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).E((AnalyticsListener.EventTime) this.target);
    }

    /**
     * Forwards the dialog and the target view to the static PayPalAddressBookInfoView.g.
     */
    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.PositiveClickListener
    public void onPositiveClick(DialogMaker dialogMaker) {
        PayPalAddressBookInfoView.g((PayPalAddressBookInfoView) this.target, dialogMaker);
    }

    /**
     * Forwards the view and the target to the static p9.g.
     */
    @Override // com.applovin.impl.j2_2.c_2
    public void a(View view) {
        p9.g((p9) this.target, view);
    }
}
