package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 刷新头
 */
public interface SmartRefreshHeader extends StateChangeListener {
    /**
     * 初始化方法
     */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);

    /**
     * 手指拖动下拉
     *
     * @param isDragging true 手指已经拖动, false 手指释放正在回弹
     * @param percent    下拉的百分比
     * @param offset     下拉的像素偏移量
     * @param height     HeaderHeight 的高度
     * @param extendHeight  扩展区域高度
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);

    /**
     * 释放后开始动画
     *
     * @param height       HeaderHeight 的高度
     * @param extendHeight  扩展区域高度
     */
    void onReleased(@NonNull NestedScrollHost layout, int height, int extendHeight);

    /**
     * 释放刷新回弹动画开始
     *
     * @param height       HeaderHeight 的高度
     * @param extendHeight  扩展区域高度
     */
    void onStartAnimator(@NonNull NestedScrollHost layout, int height, int extendHeight);

    /**
     * 释放刷新回弹动画结束
     *
     * @param success 数据是否刷新成功
     * @return Spinner 保持的时间
     */
    int onFinish(@NonNull NestedScrollHost layout, boolean success);

    /**
     * 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 处理水平拖动
     *
     * @param percentX 水平拖动的百分比
     * @param offsetX  水平位移量
     * @param offsetMax 最大位移量
     */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * 获取 真实的视图
     *
     * @return 真实的视图
     */
    @NonNull
    View getView();

    /**
     * 获取变换方式
     *
     * @return SpinnerStyle 对象
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置主题颜色
     */
    void setPrimaryColors(@ColorInt int... colors);

}
