/*
 * Operations that a refresh header uses to drive its host layout: changing refresh state, moving
 * or animating the spinner, and requesting a remeasure or background redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshKernel {

  /**
   * 完成二级刷新
   */
    RefreshKernel finishTwoLevel();

  /**
   * 请求改变刷新状态
   */
    RefreshKernel setState(RefreshState state);

  /**
   * 获取刷新布局对象
   */
    NestedScrollHost getRefreshLayout();

    ValueAnimator animSpinner(int endSpinner);

    /**
     * Like most methods here, this returns a RefreshKernel, so calls can be chained.
     */
    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    /**
     * 请求重新测量高度
     */
    RefreshKernel requestRemeasureHeightFor(SmartRefreshHeader header);

    /**
     * 请求重绘背景
     */
    RefreshKernel requestDrawBackgroundFor(SmartRefreshHeader header, int backgroundColor);
}
