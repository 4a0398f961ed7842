/*
 * Declares what a crop view offers its host: map a Rect crop into view coordinates, read or
 * replace the crop rectangle, and set the title, subtitle and left, top and right offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

public interface CropViewCallback {
    RectF mapToView(Rect crop);

    /**
     * 设置裁剪区域
     */
    void setCropRect(RectF cropRect);

    /**
     * 获取裁剪区域
     */
    RectF getCropRect();

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setLeftOffset(int width);

    void setTopOffset(int height);

    void setRightOffset(int rightOffset);
}
