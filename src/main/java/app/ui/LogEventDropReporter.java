/*
 * One object serving three callback interfaces, with its two Object fields read as different types
 * by each. The hc_2.a_2 callback passes both fields and the value to r0_2.P. The critical section
 * reports every map entry as a dropped event. The jq.a_2 run saves a History record through
 * MediaRepository. The caller must supply the types the invoked interface expects.
 */
package app.ui;

import com.applovin.impl.hc_2;
import com.applovin.impl.n5_2;
import com.seldelio.plus.data.local.entity.History;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import media.viewmodel.MediaRepository;

public final class LogEventDropReporter implements jq.a_2, hc_2.a_2, SynchronizationGuard.CriticalSection {
    public final Object droppedEvents;
    public final Object uploader;

    public LogEventDropReporter(Object obj, Object obj2) {
        // The first constructor argument lands in uploader and the second in droppedEvents, the
        // reverse of their declaration order.
        this.uploader = obj;
        this.droppedEvents = obj2;
    }

    @Override // com.applovin.impl.hc_2.a_2
    public void a(Object obj) {
        com.applovin.impl.s0_2 value = (com.applovin.impl.s0_2) obj;
        com.applovin.impl.r0_2.P((com.applovin.impl.s0_2.a_2) this.uploader, (n5_2) this.droppedEvents, value);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.uploader;
        // Each key is passed with its integer count and the INVALID_PAYLOD reason to uploader.i.h.
        // An empty map records nothing, and null is returned either way.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.droppedEvents).entrySet()) {
            uploader.i.h(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override // jq.a_2
    public void run() {
        ((MediaRepository) this.uploader).saveHistory((History) this.droppedEvents);
    }
}
