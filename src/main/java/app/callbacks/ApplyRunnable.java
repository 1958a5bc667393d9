/*
 * Holds a target and a flag so that a later run can call c4_2.a with null as the middle argument.
 */
package app.callbacks;

import com.inmobi.media.c4_2;

public final class ApplyRunnable implements Runnable {
    public final c4_2 target;
    public final boolean flag;

    public ApplyRunnable(final c4_2 htmlDataSource, final boolean isMediaFailure) {
        this.target = htmlDataSource;
        this.flag = isMediaFailure;
    }

    @Override
    public void run() {
        c4_2 nt = target;
        boolean mf = flag;
        c4_2.a(nt, null, mf);
    }
}
