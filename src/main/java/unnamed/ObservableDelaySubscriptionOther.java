/*
 * subscribeActual first gives the downstream a SequentialDisposable, then subscribes OtherObserver
 * to the trigger source. On the trigger's first item or completion, OtherObserver subscribes
 * SourceObserver to the main source, and its done flag makes that happen at most once. Both
 * observers store their upstream Disposable in the same SequentialDisposable, so disposing
 * downstream stops whichever stage is running.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

// Subscribes to the source only after the other source emits an item or completes.
public final class ObservableDelaySubscriptionOther<T, U> extends Observable<T> {
    final ObservableSource<? extends T> source;
    final ObservableSource<U> other;

    public ObservableDelaySubscriptionOther(ObservableSource<? extends T> source, ObservableSource<U> other) {
        this.source = source;
        this.other = other;
    }

    public void subscribeActual(Observer<? super T> observer) {
        // Handing the container down before subscribing to other lets the downstream dispose
        // during the wait. The container holds the trigger's Disposable first and the source's
        // later.
        SequentialDisposable disposable = new SequentialDisposable();
        observer.onSubscribe(disposable);
        OtherObserver otherObserver = new OtherObserver(disposable, observer);
        this.other.subscribe(otherObserver);
    }

    final class OtherObserver implements Observer<U> {
        final SequentialDisposable disposable;
        final Observer<? super T> downstream;
        /**
         * Set on the trigger's first item, completion or error; after that, later trigger signals
         * neither resubscribe nor reach downstream.
         */
        boolean done;

        OtherObserver(SequentialDisposable disposable, Observer<? super T> downstream) {
            this.disposable = disposable;
            this.downstream = downstream;
        }

        public void onComplete() {
            if (!this.done) {
                this.done = true;
                ObservableDelaySubscriptionOther.this.source.subscribe(new SourceObserver());
            }

        }

        public void onError(Throwable e) {
            if (this.done) {
                // After the switch, a trigger error cannot go downstream, so it goes to RxJava's
                // global error handler.
                RxJavaPlugins.onError(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }

        }

        /**
         * The first item counts as the trigger; a completion after it is ignored through done.
         */
        public void onNext(U value) {
            this.onComplete();
        }

        public void onSubscribe(Disposable d) {
            this.disposable.update(d);
        }

        final class SourceObserver implements Observer<T> {
            SourceObserver() {
            }

            public void onComplete() {
                ObservableDelaySubscriptionOther.OtherObserver.this.downstream.onComplete();
            }

            public void onError(Throwable e) {
                ObservableDelaySubscriptionOther.OtherObserver.this.downstream.onError(e);
            }

            public void onNext(T value) {
                ObservableDelaySubscriptionOther.OtherObserver.this.downstream.onNext(value);
            }

            public void onSubscribe(Disposable d) {
                // update disposes the trigger's Disposable held so far and stores the source's in
                // its place, which ends the trigger subscription once the source is subscribed.
                ObservableDelaySubscriptionOther.OtherObserver.this.disposable.update(d);
            }
        }
    }
}
