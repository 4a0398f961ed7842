package unnamed;

import android.content.Context;

public interface ContextInitializer {
    /**
     * Implementations receive the context and the RefreshController in a single call.
     */
    void initialize(Context context, RefreshController controller);
}
