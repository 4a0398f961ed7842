package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Base for one layout's binding; a concrete subclass supplies setViewModel and the view fields.
 * Every factory below uses the same layout id, so a change must reach each of them.
 */
public abstract class ItemLifeLifeCouponBinding extends  ViewDataBinding {
 protected ItemLifeLifeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
  super(_bindingComponent, _root, _localFieldCount);
 }

 /**
  * Null until a subclass's setViewModel stores a value here.
  */
 @Nullable
 protected LifeCouponViewModel viewModel;

 /**
  * Uses the process-wide default binding component from DataBindingUtil.
  */
 public static ItemLifeLifeCouponBinding bind(@NonNull View view) {
  return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static ItemLifeLifeCouponBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static ItemLifeLifeCouponBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // With attachToRoot true the inflated root is added to the given parent; a null parent cannot be
  // attached to.
  return (ItemLifeLifeCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_life_life_coupon, root, attachToRoot, component);
 }

 @NonNull
 public static ItemLifeLifeCouponBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
 }

 public abstract  void setViewModel(@Nullable LifeCouponViewModel viewModel);

 @Nullable
 public  LifeCouponViewModel getViewModel() {
  return viewModel;
 }

 @Deprecated
 @NonNull
 public static ItemLifeLifeCouponBinding inflate(@NonNull LayoutInflater inflater,
   @Nullable Object component) {
  // Inflated without a parent, so the root's layout_ attributes get no LayoutParams until it is
  // added somewhere.
  return (ItemLifeLifeCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_life_life_coupon, null, false, component);
 }

 @Deprecated
 @NonNull
 public static ItemLifeLifeCouponBinding bind(@NonNull View view, @Nullable Object component) {
  return (ItemLifeLifeCouponBinding)ViewDataBinding.bind(component, view, R.layout.item_life_life_coupon);
 }
}
