/*
 * Maybe operator that, for each subscriber, subscribes to the source with a p.a observer built
 * from the downstream observer and the onError consumer.
 */
package unnamed;

public final class MaybeOnErrorResume<T> extends Maybe<T> {


    final MaybeSource<T> source;

    final Consumer<? super Throwable> onError;

    public MaybeOnErrorResume(MaybeSource<T> source, Consumer<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new io.reactivex.rxjava3.internal.operators.maybe.p.a(observer, onError));
    }
}
