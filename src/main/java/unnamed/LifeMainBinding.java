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

/**
 * Base for the binding of one layout; a subclass does the binding work and implements
 * setViewModel.
 */
public abstract class LifeMainBinding extends ViewDataBinding
{
  protected LifeMainViewModel viewModel;
  public final LinearLayout container;
  public final ImageView image;
  public final ViewPager2 viewPager;
  public final PageBottomTabLayout bottomTabLayout;
  public final LinearLayout contentLayout;
  
  protected LifeMainBinding(Object param1Object, View param1View, int param1Int, LinearLayout param1LinearLayout1, ImageView param1ImageView, ViewPager2 param1ViewPager2, PageBottomTabLayout param1PageBottomTabLayout, LinearLayout param1LinearLayout2)
  {
    super(param1Object, param1View, param1Int);
    container = param1LinearLayout1;
    image = param1ImageView;
    viewPager = param1ViewPager2;
    bottomTabLayout = param1PageBottomTabLayout;
    contentLayout = param1LinearLayout2;
  }
  
  /**
   * Uses the default binding component set through DataBindingUtil, which may be null.
   */
  public static LifeMainBinding bind(View paramView)
  {
    return bind(paramView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LifeMainBinding bind(View paramView, Object paramObject)
  {
    // The cast holds only because this layout id is tied to this binding class; the same id is
    // used by every inflate overload.
    return (LifeMainBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.activity_lifemain);
  }
  
  public static LifeMainBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  public static LifeMainBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LifeMainBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflates with no parent and does not attach the root view.
    return (LifeMainBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_lifemain, null, false, paramObject);
  }
  
  @Deprecated
  public static LifeMainBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // With a parent and attach set to true, the root view is added to that parent.
    return (LifeMainBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_lifemain, paramViewGroup, paramBoolean, paramObject);
  }
  
  public LifeMainViewModel getViewModel()
  {
    return viewModel;
  }
  
  /**
   * getViewModel returns null until this has been called.
   */
  public abstract void setViewModel(LifeMainViewModel viewModel);
}
