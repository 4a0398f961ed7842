/*
 * Merges the load-more and refresh callbacks of SmartRefreshLayout into one type, so a single
 * object can be registered for both gestures.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 刷新加载更多
 */
public interface RefreshLoadMoreListener extends OnLoadMoreListener, OnRefreshListener {
    /**
     * Both callbacks receive the RefreshLayout that fired, which the implementer uses to end that
     * refresh or load.
     */
    @Override
    void onLoadMore(@NonNull RefreshLayout refreshController);

    @Override
    void onRefresh(@NonNull RefreshLayout refreshController);
}
