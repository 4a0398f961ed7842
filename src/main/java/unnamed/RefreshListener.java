/*
 * Callback interface for a refresh layout, joining SignalSource and StateChangeListener with
 * matching header and footer events for moving, release, animator start and finish, plus the
 * refresh call.
 */
package unnamed;

public interface RefreshListener extends SignalSource, StateChangeListener {
    //Header监听
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);
    /**
     * Header and footer callbacks take the same parameters, differing only in whether a
     * RefreshHeader or a RefreshFooter is passed.
     */
    void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight);
    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);
    void onHeaderFinish(RefreshHeader header, boolean success);

    //Footer监听
    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);
    void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight);
    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);
    void onFooterFinish(RefreshFooter footer, boolean success);

    //刷新监听
    @Override
    void onRefresh(RefreshLayout refreshLayout);
}
