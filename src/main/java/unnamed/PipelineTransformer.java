package unnamed;

/**
 * Turns a Flowable2 of Upstream into a Publisher of Downstream, so stream steps can be composed.
 */
public interface PipelineTransformer<Upstream,Downstream> {
    public Publisher<Downstream> apply(Flowable2<Upstream> upstream);
}
