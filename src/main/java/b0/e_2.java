package b0;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * App code that R8 outlined into this package: results of a background request are delivered on
 * the main thread, where the observers touch views.
 */
public final class e_2 {

    public static <T> Observable<T> d(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
