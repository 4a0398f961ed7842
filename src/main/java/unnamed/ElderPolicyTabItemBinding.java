package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.news.elderpolicy.ElderPolicyItemViewModel;

/**
 * Base binding of R.layout.item_elderpolicy, one category chip of the elder policy page.
 */
public abstract class ElderPolicyTabItemBinding extends ViewDataBinding {

    protected ElderPolicyItemViewModel mViewModel;

    protected ElderPolicyTabItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ElderPolicyItemViewModel viewModel);

    public ElderPolicyItemViewModel getViewModel() {
        return mViewModel;
    }

    public static ElderPolicyTabItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.item_elderpolicy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ElderPolicyTabItemBinding bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.item_elderpolicy);
    }
}
