/*
 * Reduces a Publisher to at most one value for an Observer3. It requests every item, keeps only
 * the most recent one, and on completion emits that item, else the default value, else a
 * NoSuchElementException. Several items are not an error, because each onNext overwrites the last.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class SingleOrDefaultOperator<T> extends MaybeSource<T> {
    final Publisher<T> source;
    final T defaultValue;

    public SingleOrDefaultOperator(Publisher<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(Observer3<? super T> s) {
        this.source.subscribe(new OrDefaultSubscriber<>(s, this.defaultValue));
    }

    static final class OrDefaultSubscriber<T> implements ValueObserver<T>, Disposable {
        final Observer3<? super T> downstream;
        final T defaultValue;
        Subscription upstream;
        T item;

        OrDefaultSubscriber(Observer3<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription and leaves the first upstream in place.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // The request is unbounded because every item must be seen to know which one is
                // last.
                s.request(Long.MAX_VALUE);
            }

        }

        @Override
        public void onNext(T t) {
            // Example: items 1, 2, 3 followed by completion deliver 3 through onSuccess.
            this.item = t;
        }

        @Override
        public void onError(Throwable t) {
            this.upstream = SubscriptionHelper.CANCELLED;
            this.item = null;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Marking CANCELLED makes isDisposed report true after completion, as it does after an
            // error.
            this.upstream = SubscriptionHelper.CANCELLED;
            T v = this.item;
            if (v != null) {
                this.item = null;
                this.downstream.onSuccess(v);
            } else {
                v = this.defaultValue;
                if (v != null) {
                    this.downstream.onSuccess(v);
                } else {
                    // Reached only when no item arrived and the default is null.
                    this.downstream.onError(new NoSuchElementException());
                }
            }

        }
    }
}
