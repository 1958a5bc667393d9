package app.callbacks;

import com.inmobi.media.uc_2;

/**
 * Wraps the static call so it can be posted or scheduled as a task.
 */
public final class UcGRunnable implements Runnable {
    @Override
    public void run() {
        uc_2.g();
    }
}
