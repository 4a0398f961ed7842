package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

/**
 * Turns a Flowable of Upstream into a Publisher of Downstream, so stream steps can be composed.
 */
public interface PipelineTransformer<Upstream,Downstream> {
    public Publisher<Downstream> apply(Flowable<Upstream> upstream);
}
