/*
 * Adapts a Single, Maybe or Completable source to a single downstream that always receives
 * onSuccess. The value, the error or the completion is wrapped in a Notification before it is
 * passed on. The upstream Disposable is stored on subscription, and dispose and isDisposed forward
 * to it.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * 将发出的Notification.onNext、Notification.error和Notification.complete的任何和所有信号转换为onSuccess并调用下游的onSuccess.
 *
 * @param <T> the source value type
 */
public final class MaterializeObserver<T> implements SingleObserver<T>, MaybeObserver<T>, CompletableObserver, Disposable {

    final SingleObserver<? super Notification<T>> downstream;

    /**
     * Set once in onSubscribe. dispose and isDisposed must not be called before that, or this
     * field is null.
     */
    Disposable upstream;

    public MaterializeObserver(SingleObserver<? super Notification<T>> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(@NonNull Disposable upstream) {
        // validate rejects a second subscription, so downstream.onSubscribe runs at most once.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(@NonNull T value) {
        downstream.onSuccess(Notification.createOnNext(value));
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Errors do not reach the downstream onError; they arrive as a successful error
        // Notification.
        downstream.onSuccess(Notification.createOnError(e));
    }

    @Override
    public void onComplete() {
        downstream.onSuccess(Notification.createOnComplete());
    }
}
