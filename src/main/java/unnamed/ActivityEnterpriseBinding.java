package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.home.enterprise.EnterpriseViewModel;

/**
 * Base binding of R.layout.activity_enterprise, the enterprise services page (a toolbar over a fragment frame).
 */
public abstract class ActivityEnterpriseBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final ToolbarBinding toolbarBinding;

    protected EnterpriseViewModel viewModel;

    protected ActivityEnterpriseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(EnterpriseViewModel viewModel);

    public EnterpriseViewModel getViewModel() {
        return viewModel;
    }

    public static ActivityEnterpriseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_enterprise, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEnterpriseBinding bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.activity_enterprise);
    }
}
