package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

/**
 * A functional interface that transforms a Flowable into a Publisher.
 * @param <Upstream> the input element type
 * @param <Downstream> the output element type
 */
@FunctionalInterface
public interface StreamTransformer<Upstream, Downstream> {
    /**
     * Applies a function to the upstream Flowable and returns a Publisher with
     * optionally different element type.
     * @param upstream the upstream Flowable instance
     * @return the transformed Publisher instance
     */
    Publisher<Downstream> apply(Flowable<Upstream> upstream);
}
