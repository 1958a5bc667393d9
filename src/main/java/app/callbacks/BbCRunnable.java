/*
 * Wraps the static bb_2.c call so it can be scheduled as a task.
 */
package app.callbacks;

import com.inmobi.media.bb_2;

public final class BbCRunnable implements Runnable {
    @Override
    public void run() {
        bb_2.c();
    }
}
