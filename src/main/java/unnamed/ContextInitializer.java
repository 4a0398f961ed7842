package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.content.Context;

public interface ContextInitializer {
    /**
     * Implementations receive the context and the RefreshLayout in a single call.
     */
    void initialize(Context context, RefreshLayout controller);
}
