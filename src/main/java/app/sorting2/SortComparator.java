/*
 * Comparator chosen by mode. Mode 0 uses ANRHandler.a on two InstrumentData values. Any other mode
 * orders b_2.b_3 entries by b descending, then by c, then by d ascending.
 */
package app.sorting2;

import androidx.media3.ui.b_2;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;
    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (mode) {
            case 0:
                InstrumentData o1trimmed = (InstrumentData) o1;
                InstrumentData o2trimmed = (InstrumentData) o2;
                return ANRHandler.a(o1trimmed, o2trimmed);

            default:
                b_2.b_3 f1 = (b_2.b_3) o1;
                b_2.b_3 f2 = (b_2.b_3) o2;
                // Putting f2 first makes the order descending: an entry with b of 5 sorts before
                // one with b of 3.
                int res = Integer.compare(f2.b, f1.b);
                if (res == 0) {
                    // Only equal b values fall through to c, and only equal b and c values fall
                    // through to d.
                    res = f1.c.compareTo(f2.c);
                    if (res == 0) {
                        res = f1.d.compareTo(f2.d);
                    }
                }
                return res;
        }
    }
}
