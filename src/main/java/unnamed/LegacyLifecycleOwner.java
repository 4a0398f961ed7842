/*
 * Declares an owner that exposes a current lifecycle and a separate legacy one.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

@Deprecated
public interface LegacyLifecycleOwner extends LifecycleProvider {

    @Override
    Lifecycle getLifecycle();

    Lifecycle getLegacyLifecycle();
}
