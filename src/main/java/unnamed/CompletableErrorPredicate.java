/*
 * Turns selected errors from a source into normal completion. Each subscriber gets a wrapping
 * observer that passes subscription and completion through unchanged. On error, the wrapper runs
 * the predicate to choose between onComplete and onError. The predicate is consulted only on the
 * error path.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * 错误断言
 * Signals onComplete if the error matches a predicate.
 */
public final class CompletableErrorPredicate extends Completable {
    final EmitterSubscriber source;
    final Predicate<? super Throwable> errorPredicate;

    public CompletableErrorPredicate(EmitterSubscriber source, Predicate<? super Throwable> errorPredicate) {
        this.source = source;
        this.errorPredicate = errorPredicate;//错误断言
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // A new wrapper is built per subscriber, so each downstream gets its own observer around
        // the one predicate held by this instance.
        source.subscribe(new ErrorPredicateObserver(observer));//错误断言实现类
    }

    /**
     * 错误断言实现类
     */
    final class ErrorPredicateObserver implements CompletableObserver {

        private final CompletableObserver downstream;

        ErrorPredicateObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean b;

            try {
                //如果返回了true,就直接发送给终止状态onComplete
                //如果返回了false,就直接发送给终止状态onError并携带了异常信息e.
                b = errorPredicate.test(e);
            } catch (Throwable ex) {
                // Fatal throwables are rethrown here. Any other predicate failure is reported
                // together with the original error as a CompositeException, and neither terminal
                // branch below runs.
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable is handed on as is, so disposing downstream cancels the
            // source directly.
            downstream.onSubscribe(d);
        }
    }
}
