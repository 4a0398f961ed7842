package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;

/**
 * Every bind and inflate path below uses the same layout id, so they must be changed together.
 */
public abstract class ItemBusDetailLatelyBinding extends ViewDataBinding {
   protected BusRecentStatsItemViewModel viewModel;

   protected ItemBusDetailLatelyBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public static ItemBusDetailLatelyBinding bind(View view) {
      // Uses the default binding component set in DataBindingUtil.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemBusDetailLatelyBinding bind(View view, Object component) {
      return (ItemBusDetailLatelyBinding)ViewDataBinding.bind(component, view, R.layout.item_bus_detail_lately);
   }

   public static ItemBusDetailLatelyBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ItemBusDetailLatelyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemBusDetailLatelyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ItemBusDetailLatelyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bus_detail_lately, root, attachToRoot, component);
   }

   @Deprecated
   public static ItemBusDetailLatelyBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates without a parent, so the view is not attached and no parent layout params are
      // generated.
      return (ItemBusDetailLatelyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bus_detail_lately, null, false, component);
   }

   public BusRecentStatsItemViewModel getViewModel() {
      return this.viewModel;
   }

   /**
    * The implementation stores the view model and schedules a rebind.
    */
   public abstract void setViewModel(BusRecentStatsItemViewModel viewModel);
}
