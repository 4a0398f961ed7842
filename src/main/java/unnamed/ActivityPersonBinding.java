package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.home.person.PersonViewModel;

/**
 * Base binding of R.layout.activity_person, the personal services page (a toolbar over a fragment frame).
 */
public abstract class ActivityPersonBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final ToolbarBinding includeToolbar;

    protected PersonViewModel viewModel;

    protected ActivityPersonBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, ToolbarBinding includeToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.includeToolbar = includeToolbar;
    }

    public abstract void setViewModel(PersonViewModel viewModel);

    public PersonViewModel getViewModel() {
        return viewModel;
    }

    public static ActivityPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_person, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonBinding bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.activity_person);
    }
}
