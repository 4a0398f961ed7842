/*
 * Standalone callback contract shaped like an RxJava 3 observer, taking an RxJava Disposable but
 * extending no RxJava type.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Four observer callbacks.
 */
public interface SimpleObserver<T> {
    void onSubscribe(Disposable disposable);
    void onNext(T t);
    void onError(Throwable e);
    void onComplete();
}
