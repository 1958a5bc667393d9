package app.data;

import java.util.List;

/**
 * A store of one kind of record that the app keeps on the device.
 */
public interface Repository<T> {
    /** Every record, oldest first. */
    List<T> getAll();

    /** Keeps a new record. */
    void add(T item);

    /** Forgets the record and removes what it holds on the device. */
    void delete(T item);
}
