package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * This binding has no view model and exposes its text view directly.
 */
public abstract class ItemLifeMapLabelBinding extends ViewDataBinding {

  protected ItemLifeMapLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is assigned in the constructor, so it is set before any caller can see the
    // binding.
    this.textView = textView;
  }
  public final TextView textView;


  public static ItemLifeMapLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemLifeMapLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeMapLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate and bind overload here must use this same constant.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_map_label, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemLifeMapLabelBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_map_label, null, false, component);
  }

  public static ItemLifeMapLabelBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeMapLabelBinding bind(View view, Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_life_map_label);
  }
}
