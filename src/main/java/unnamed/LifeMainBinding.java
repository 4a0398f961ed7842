/*
 * Data-binding base class for the activity_lifemain layout. It holds the bound views: two
 * LinearLayouts, an ImageView, a ViewPager2 and a bottom tab strip, plus the LifeMainViewModel
 * field. The static factories inflate the layout or bind an inflated view. The overloads without a
 * component pass the default component from DataBindingUtil to the deprecated overloads that take
 * one. Subclasses implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifemain.LifeMainViewModel;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public abstract class LifeMainBinding extends ViewDataBinding
{
  protected LifeMainViewModel viewModel;
  public final LinearLayout container;
  public final ImageView image;
  public final ViewPager2 viewPager;
  public final PageBottomTabLayout bottomTabLayout;
  public final LinearLayout contentLayout;
  
  /**
   * The first three arguments go to ViewDataBinding unchanged; the rest are stored in the public
   * view fields in order.
   */
  protected LifeMainBinding(Object param1Object, View param1View, int param1Int, LinearLayout param1LinearLayout1, ImageView param1ImageView, ViewPager2 param1ViewPager2, PageBottomTabLayout param1PageBottomTabLayout, LinearLayout param1LinearLayout2)
  {
    super(param1Object, param1View, param1Int);
    container = param1LinearLayout1;
    image = param1ImageView;
    viewPager = param1ViewPager2;
    bottomTabLayout = param1PageBottomTabLayout;
    contentLayout = param1LinearLayout2;
  }
  
  public static LifeMainBinding bind(View view)
  {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LifeMainBinding bind(View view, Object component)
  {
    // The cast assumes the view was inflated from activity_lifemain; the layout id selects which
    // binding the library creates.
    return (LifeMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_lifemain);
  }
  
  public static LifeMainBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  public static LifeMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LifeMainBinding inflate(LayoutInflater inflater, Object component)
  {
    // With a null root and attachToRoot false, the inflated view is returned detached and the
    // caller must add it to a parent.
    return (LifeMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lifemain, null, false, component);
  }
  
  @Deprecated
  public static LifeMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    return (LifeMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lifemain, root, attachToRoot, component);
  }
  
  public LifeMainViewModel getViewModel()
  {
    // Returns the stored field as is, which stays null until a view model is assigned.
    return viewModel;
  }
  
  public abstract void setViewModel(LifeMainViewModel viewModel);
}
