package unnamed;

import androidx.annotation.NonNull;

/**
 * 刷新加载更多
 */
public interface RefreshLoadMoreListener extends OnLoadMoreListener, OnRefreshListener {
    /**
     * One object handles both pull-to-refresh and load-more from the same controller.
     */
    @Override
    void onLoadMore(@NonNull RefreshController refreshController);

    @Override
    void onRefresh(@NonNull RefreshController refreshController);
}
