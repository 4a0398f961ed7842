package unnamed;

/**
 * Turns an upstream ValueHolder into a downstream one.
 */
public interface ValueTransformer<Upstream, Downstream> {
    /**
     * Given the upstream holder, returns the holder used downstream of it.
     */
    ValueHolder<Downstream> apply(ValueHolder<Upstream> upstream);
}
