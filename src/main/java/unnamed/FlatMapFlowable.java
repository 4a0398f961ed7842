/*
 * Maps each item of source through mapper to an inner source and merges their items into one
 * stream for the subscriber, with FlowableFlatMap doing the work. The three settings are kept and
 * passed on unchanged for each subscription.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableFlatMap;

public final class FlatMapFlowable<T, U> extends Flowable2<U> {

    final vy1<T> source;

    final Mapper<? super T, ? extends vy1<? extends U>> mapper;

    final boolean delayErrors;

    final int maxConcurrency;

    final int bufferSize;

    public FlatMapFlowable(vy1<T> source, Mapper<? super T, ? extends vy1<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(ze2<? super U> s) {
        // When ScalarXMapUtils reports that it has already handled the subscription, source is not
        // subscribed a second time.
        if (ScalarXMapUtils.tryScalarXMapSubscribe(source, s, mapper)) {
            return;
        }
        // A new merging subscriber is built for every subscription, using the same mapper and
        // settings.
        source.subscribe(FlowableFlatMap.subscribe(s, mapper, delayErrors, maxConcurrency, bufferSize));
    }

}
