/*
 * An RxJava Observer<Any> that ignores completion, errors and subscription. Its onNext only casts
 * each item to UserAuthInfo, so an item of any other type throws ClassCastException.
 */
package app.home

import android.annotation.SuppressLint
import com.seldelio.plus.data.model.auth.UserAuthInfo
import org.jetbrains.annotations.NotNull

class EmptyObserver : io.reactivex.Observer<Any> {

    override fun onComplete() {
    }

    override fun onError(@NotNull e: Throwable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNext(@NotNull response: Any) {
        response as UserAuthInfo
    }

    override fun onSubscribe(@NotNull disposable: io.reactivex.disposables.Disposable) {
    }
}
