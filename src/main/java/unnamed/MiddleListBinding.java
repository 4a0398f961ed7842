package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.home.convenience.MiddleListViewModel;

/**
 * Base for the binding of one layout. includeToolbar is the binding of the included toolbar
 * layout.
 */
public abstract class MiddleListBinding extends ViewDataBinding
{
  protected MiddleListViewModel viewModel;
  public final ToolbarBinding includeToolbar;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  
  protected MiddleListBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includeToolbar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
  
  public static MiddleListBinding bind(View paramView)
  {
    // Uses the default binding component set through DataBindingUtil.
    return bind(paramView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MiddleListBinding bind(View paramView, Object paramObject)
  {
    // The cast holds only because this layout id is tied to this binding class; keep it the same
    // as in the inflate overloads.
    return (MiddleListBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.activity_middle_list);
  }
  
  public static MiddleListBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  public static MiddleListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MiddleListBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflates with no parent and does not attach the root view.
    return (MiddleListBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_middle_list, null, false, paramObject);
  }
  
  @Deprecated
  public static MiddleListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // With a parent and attach set to true, the root view is added to that parent.
    return (MiddleListBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_middle_list, paramViewGroup, paramBoolean, paramObject);
  }
  
  public MiddleListViewModel getViewModel()
  {
    return viewModel;
  }
  
  /**
   * getViewModel returns null until this has been called.
   */
  public abstract void setViewModel(MiddleListViewModel viewModel);
}
