/*
 * RxJava Observer that casts each emitted value to Resume, throwing ClassCastException on any
 * other type, and does nothing on subscription, error or completion.
 */
package com.seldelio.plus.ui.player.activities

import android.annotation.SuppressLint

import com.seldelio.plus.data.model.media.Resume

import io.reactivex.disposables.Disposable
import io.reactivex.Observer

class ResumeObserver : Observer<Any> {

    override  fun onSubscribe(d: Disposable) {
    }

    override  fun onNext(o: Any) {
        val resume = o as Resume
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {

    }

    override  fun onComplete() {
    }
}
