/*
 * Applies a concat-map to every rail of a parallel source. Each downstream subscriber is wrapped
 * by FlowableConcatMap.subscribe with the shared mapper, prefetch and error mode. The source is
 * then subscribed with the wrapped array, so the rail count stays the source's.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.util.ErrorMode;

public final class ParallelConcatMap2<T, R> extends ValueHolder<R> {
    final ValueHolder<T> source;

    final MapFunction<? super T, ? extends vy1<? extends R>> mapper;

    final int prefetch;

    final ErrorMode errorMode;

    public ParallelConcatMap2(ValueHolder<T> source, MapFunction<? super T, ? extends vy1<? extends R>> mapper, int prefetch, ErrorMode errorMode) {
        this.source = source;
        this.mapper = NullChecks.requireNonNull(mapper, "mapper");
        this.prefetch = prefetch;
        this.errorMode = NullChecks.requireNonNull(errorMode, "errorMode");
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }

    @Override
    public void subscribe(ze2[] subscribers) {
        // When validate returns false, the method returns without subscribing the source.
        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;
        ze2[] parents = new ze2[n];

        for (int i = 0; i < n; i++) {
            parents[i] = FlowableConcatMap.subscribe(subscribers[i], mapper, prefetch, errorMode);
        }

        // Rail i of the source feeds parents[i], which emits its mapped results to subscribers[i].
        source.subscribe(parents);
    }
}
