package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel;
import com.galdara.zsd.view.X5WebView;

/**
 * Binding base of item_life_service_web: a web column of the life service index. The column's page
 * is loaded into webView by LifeServiceBindingHandler.
 */
public abstract class ServiceWebBinding extends ViewDataBinding {
    public final X5WebView webView;
    @Nullable
    protected LifeServiceIndexItemViewModel mViewModel;

    protected ServiceWebBinding(Object bindingComponent, View root, int localFieldCount, X5WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable LifeServiceIndexItemViewModel viewModel);

    @Nullable
    public LifeServiceIndexItemViewModel getViewModel() {
        return mViewModel;
    }
}
