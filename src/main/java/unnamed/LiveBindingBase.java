package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.service.live.ServiceLiveViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for R.layout.fragment_service_live (ServiceLiveFragment). refreshLayout is the root.
 */
public abstract class LiveBindingBase extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  protected BindingRecyclerViewAdapter mAdapter;

  protected ServiceLiveViewModel mViewModel;

  protected LiveBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable ServiceLiveViewModel viewModel);
}
