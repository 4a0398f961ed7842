/*
 * Interface for objects that expose an androidx Lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * 生命周期提供者
 */
public interface LifecycleProvider {

    Lifecycle getLifecycle();
}
