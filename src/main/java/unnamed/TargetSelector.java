/*
 * Returns the fixed target when some list element equals it, otherwise null.
 */
package unnamed;

import java.util.List;

/**
 * selector by {@link #equals}
 */
public class TargetSelector<T> implements com.webank.mbank.wecamera.config.f<T> {
    private T target;

    public TargetSelector(T target) {
        this.target = target;
        // Rejecting null here lets select call target.equals without a null check.
        if (target==null) {
            throw new IllegalArgumentException("target cannot be null");
        }
    }

    @Override
    public T select(List<T> in, CameraContext context) {

        // A null or empty list skips the loop and yields null.
        if (in!=null && in.size()!=0) {
            for (T each : in) {
                if (target.equals(each)) {
                    // Returns the stored target, not the matching list element.
                    return target;
                }
            }
        }

        return null;
    }
}
