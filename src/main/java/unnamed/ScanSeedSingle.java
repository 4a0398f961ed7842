/*
 * Builds a Single that, on each subscription, obtains a fresh seed and subscribes a
 * ScanSingle.ScanSeedObserver to source with the downstream observer, the accumulator and that
 * seed. If the supplier throws or its result fails the non-null check, the error goes to the
 * observer and source is never subscribed.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

/**
 * @param <T> the source value type
 * @param <R> the result type
 */
public final class ScanSeedSingle<T, R> extends Single<R> {

    final vy1<T> source;

    final Callable<R> seedSupplier;

    final ThrowingBiFunction<R, ? super T, R> accumulator;

    public ScanSeedSingle(vy1<T> source, Callable<R> seedSupplier, ThrowingBiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        R seed;

        try {
            // Calling the supplier per subscription gives each subscriber its own seed instead of
            // one shared accumulator state.
            seed = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable e) {
            Exceptions2.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        source.subscribe(new ScanSingle.ScanSeedObserver<>(observer, accumulator, seed));
    }
}
