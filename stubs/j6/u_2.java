package j6;

import android.view.MotionEvent;

/**
 * Stand-in for recyclerview-selection's ItemDetailsLookup: maps a touch to the item under it.
 */
public abstract class u_2<K> {

    /** The item under the touch point, or null. */
    public abstract a_2<K> a(MotionEvent motionEvent);

    /** ItemDetails: a() is the adapter position, b() the item's key. */
    public abstract static class a_2<K> {
        public abstract int a();

        public abstract K b();
    }
}
