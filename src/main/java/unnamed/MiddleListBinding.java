/*
 * Data-binding base class for the activity_middle_list layout. It exposes the included toolbar
 * binding, a RecyclerView and a SmartRefreshLayout, plus a MiddleListViewModel field. The bind and
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with this layout id and cast the result. Subclasses
 * implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.home.convenience.MiddleListViewModel;

public abstract class MiddleListBinding extends ViewDataBinding
{
  protected MiddleListViewModel viewModel;
  /**
   * A nested binding for the included toolbar layout rather than a plain view.
   */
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
  
  public static MiddleListBinding bind(View view)
  {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MiddleListBinding bind(View view, Object component)
  {
    // The cast holds only when the view came from activity_middle_list.
    return (MiddleListBinding)ViewDataBinding.bind(component, view, R.layout.activity_middle_list);
  }
  
  public static MiddleListBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  public static MiddleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MiddleListBinding inflate(LayoutInflater inflater, Object component)
  {
    // Produces a detached view: no parent is given and nothing is attached.
    return (MiddleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_middle_list, null, false, component);
  }
  
  @Deprecated
  public static MiddleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return (MiddleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_middle_list, root, attachToRoot, component);
  }
  
  public MiddleListViewModel getViewModel()
  {
    // Null until a view model is assigned.
    return viewModel;
  }
  
  public abstract void setViewModel(MiddleListViewModel viewModel);
}
