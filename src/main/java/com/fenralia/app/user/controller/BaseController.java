/*
 * Supplies an abstract observer base, so a request's observer needs only onNext; errors are
 * printed and the other events are dropped.
 */
package com.fenralia.app.user.controller;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base of the user SDK's request controllers; BaseObserver is the observer their requests end
 * in, which ignores what a subclass doesn't handle.
 */
public class BaseController {

    /**
     * As an inner class it can only be created from a BaseController instance.
     */
    public abstract class BaseObserver<T> implements Observer<T> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onError(Throwable e) {
            // The error is printed and not rethrown, so the stream ends without reaching the
            // caller.
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    }
}
