package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.home.noticelist.NoticeListViewModel;

/**
 * Base binding of R.layout.activity_noticelist, the announcement list.
 */
public abstract class ActivityNoticeListBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;

    protected NoticeListViewModel viewModel;

    protected ActivityNoticeListBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(NoticeListViewModel viewModel);

    public NoticeListViewModel getViewModel() {
        return viewModel;
    }

    public static ActivityNoticeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_noticelist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeListBinding bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.activity_noticelist);
    }
}
