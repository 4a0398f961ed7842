package unnamed;

import android.content.Context;

/**
 * Header 加工厂
 */
public interface RefreshHeaderFactory {

    /**
     * 创建 RefreshHeader
     *
     * @return RefreshHeader
     */
    RefreshHeader createRefreshHeader(Context context, RefreshController controller);
}
