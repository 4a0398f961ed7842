/*
 * Callback that builds a RefreshFooter for a given context and refresh layout.
 */
package unnamed;

import android.content.Context;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 可以创建RefreshFooter
 */
public interface RefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshController);
}
