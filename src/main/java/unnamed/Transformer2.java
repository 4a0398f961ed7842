package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Converts a flow into a source of another element type.
 */
@FunctionalInterface
public interface Transformer2<Upstream, Downstream> {

    /**
     * Returns a converted source
     * @param flow the source to convert
     * @return the new flow instance
     */
    SourceSubscriber<Downstream> apply(Observable<Upstream> flow);
}
