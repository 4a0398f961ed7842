/*
 * Abstract data binding for the fragment_elderorglist layout: it exposes the inflated
 * SmartRefreshLayout and holds an ElderOrgListViewModel variable, with setViewModel left to a
 * concrete subclass. Each static inflate and bind factory hands the fragment_elderorglist layout
 * id to ViewDataBinding. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.elder.elderorglist.ElderOrgListViewModel;

public abstract class ElderOrgListBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getViewModel; nothing in this class assigns it.
   */
  protected ElderOrgListViewModel viewModel;

  protected ElderOrgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(ElderOrgListViewModel viewModel);

  public ElderOrgListViewModel getViewModel() {
    return viewModel;
  }

  public static ElderOrgListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElderOrgListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root, the layout parameters resolve against that parent, and attachToRoot
    // decides whether the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elderorglist, root, attachToRoot, component);
  }

  public static ElderOrgListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElderOrgListBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add its root view
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elderorglist, null, false, component);
  }

  public static ElderOrgListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElderOrgListBinding bind(View view, Object component) {
    // The cast only holds for a view inflated from fragment_elderorglist, because
    // ViewDataBinding.bind resolves the binding class from that layout id.
    return (ElderOrgListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_elderorglist);
  }
}
