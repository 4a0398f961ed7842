package unnamed;

import android.content.Context;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Header 加工厂
 */
public interface RefreshHeaderFactory {

    /**
     * 创建 RefreshHeader
     *
     * @return RefreshHeader
     */
    RefreshHeader createRefreshHeader(Context context, RefreshLayout controller);
}
