package unnamed;

import android.content.Context;

/**
 * 可以创建RefreshFooter
 */
public interface RefreshFooterCreator {

    /**
     * Builds a footer for the given context and refresh controller.
     */
    RefreshFooter createRefreshFooter(Context context, RefreshController refreshController);
}
