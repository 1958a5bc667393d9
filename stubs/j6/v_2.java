package j6;

/**
 * Stand-in for recyclerview-selection's ItemKeyProvider: a() maps a position to its key, b() a key
 * to its position.
 */
public abstract class v_2<K> {
    public abstract K a(int position);

    public abstract int b(K key);
}
