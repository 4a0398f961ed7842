/*
 * Adapts a SourceSubscriber into a Flowable. Each subscription wraps the downstream Subscriber in
 * a new PublisherSubscriber and hands it to the source as a SimpleObserver. The wrapper passes
 * onNext, onError and onComplete straight to downstream, and acts as downstream's Subscription,
 * turning cancel into disposal of the Disposable it received in onSubscribe.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ObservableFromPublisher<T> extends Flowable<T> {

    private final SourceSubscriber<T> source;

    public ObservableFromPublisher(SourceSubscriber<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        PublisherSubscriber<T> publisherSubscriber = new PublisherSubscriber<>(s);
        source.subscribe(publisherSubscriber);
    }


    /**
     * upstream is set only in onSubscribe, so cancel relies on the source having called
     * onSubscribe first.
     */
    static final class PublisherSubscriber<T> implements SimpleObserver<T>, Subscription {

        final Subscriber<? super T> downstream;

        Disposable upstream;

        PublisherSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            this.upstream = upstream;
            // Handing itself over as the Subscription lets downstream cancellation reach the
            // upstream Disposable.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // Requests are ignored; values are forwarded as they arrive.
        }

        @Override
        public void cancel() {
            upstream.dispose();
        }
    }
}
