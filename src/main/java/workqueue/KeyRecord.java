/*
 * Holds a non-null key with an enabled flag, false by default, and a sequence number.
 */
package workqueue;

import androidx.annotation.NonNull;

public final class KeyRecord {
    @NonNull
    public final String key;
    public boolean enabled = false;
    public long sequence;

    public KeyRecord(@NonNull String key) {
        this.key = key;
    }
}
