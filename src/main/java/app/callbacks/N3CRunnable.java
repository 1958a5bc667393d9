/*
 * Wraps the static n3_2.C call so it can be scheduled as a task.
 */
package app.callbacks;

import com.inmobi.media.n3_2;

public final class N3CRunnable implements Runnable {
    @Override
    public void run() {
        n3_2.C();
    }
}
