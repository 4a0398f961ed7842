/*
 * Flowable that, on each subscription, wraps the Subscriber in SubscriberBridge.SourceObserver and
 * subscribes that wrapper to the stored EmitterSubscriber source.
 */
package unnamed;

public final class WrappedObservable<T> extends Flowable<T> {

    final EmitterSubscriber source;

    public WrappedObservable(EmitterSubscriber source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new SubscriberBridge.SourceObserver<T>(s));
    }
}
