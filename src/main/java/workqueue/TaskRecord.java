/*
 * Pairs a required UUID and a name, both fixed at construction, with a mutable payload and a
 * rowKey that stays 0 until assigned.
 */
package workqueue;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class TaskRecord {
    @NonNull
    public final UUID uuid;
    public final String name;
    public String payload;
    public long rowKey;

    public TaskRecord(String name, @NonNull UUID uuid, String payload) {
        this.uuid = uuid;
        this.name = name;
        this.payload = payload;
    }
}
