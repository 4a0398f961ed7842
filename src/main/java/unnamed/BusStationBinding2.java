/*
 * Binds one bus-line item view to its BusStationLineItemViewModel. The view model, its entity
 * field and its real-time info field each set a dirty bit, and executeBindings pushes only the
 * affected values into the seven mapped views. The two observable fields are registered under
 * local ids 0 and 1, and onFieldChange routes their changes to the entity and real-time bits.
 * Every trigger ends in a rebind request, and the bitmask decides which of the station name, the
 * click handler and the real-time views are rewritten.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.BusStationModel;

public class BusStationBinding2 extends BaseBusStationBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private final LinearLayout arrivalLayout;
   private final ImageView busIconView;
   // Dirty bits: 1 = entity, 2 = bus real-time info, 4 = view model, 8 = invalidate all
   private long dirtyFlags = -1L;
   private final TextView lineNoView;
   private final LinearLayout rootLayout;
   private final RelativeLayout stationLayout;
   private final TextView stationNameView;
   private final TextView runStateView;

   public BusStationBinding2(DataBindingComponent component, View root) {
      // Maps seven views from the root with no included layouts and no extra id table; the private
      // constructor reads indexes 0 to 6.
      this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
   }

   private BusStationBinding2(DataBindingComponent component, View root, Object[] bindings) {
      // The 2 is the number of observables tracked locally, matching the local ids 0 and 1 passed
      // to updateRegistration.
      super(component, root, 2);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.stationLayout = (RelativeLayout)bindings[1];
      this.stationLayout.setTag(null);
      this.lineNoView = (TextView)bindings[2];
      this.lineNoView.setTag(null);
      this.stationNameView = (TextView)bindings[3];
      this.stationNameView.setTag(null);
      this.runStateView = (TextView)bindings[4];
      this.runStateView.setTag(null);
      this.arrivalLayout = (LinearLayout)bindings[5];
      this.arrivalLayout.setTag(null);
      this.busIconView = (ImageView)bindings[6];
      this.busIconView.setTag(null);
      this.setRootTag(root);
      // Sets the invalidate-all bit so the first executeBindings writes every view.
      this.invalidateAll();
   }

   private boolean onChangeViewModelBusRealTimeInfo(ObservableField<BusStationModel.LineBusRealTimeInfo> field, int fieldId) {
      // Only fieldId 0 sets real-time bit 2 and reports the change as handled; any other id is
      // ignored.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelEntity(ObservableField<BusStationModel> field, int fieldId) {
      // Same rule as above, but for entity bit 1.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirty;
      synchronized(this) {
         // The snapshot is taken and cleared under the lock, so a change arriving during binding
         // sets fresh bits for another pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BusStationLineItemViewModel viewModel = this.viewModel;
      int runStateColor;
      int busIconVisibility;
      int runStateVisibility;
      String lastStationText;
      String lineNo;
      int busIconRes;
      int arrivalVisibility;
      ClickCommand clickCommand;
      String busRunState;
      // Mask 15 is any bit. Mask 13 covers entity, view model and invalidate-all, which are the
      // inputs of the station name.
      if ((15L & dirty) != 0L) {
         if ((13L & dirty) != 0L) {
            ObservableField<BusStationModel> entity;
            if (viewModel != null) {
               entity = viewModel.entity;
            } else {
               entity = null;
            }

            // Re-registers local id 0 against the current entity field, so swapping the view model
            // moves the listener to the new field.
            this.updateRegistration(0, entity);
            BusStationModel model;
            if (entity != null) {
               model = entity.get();
            } else {
               model = null;
            }

            lastStationText = "\u5f00\u5f80 " + (model != null ? model.getLineLastStation() : null);
         } else {
            lastStationText = null;
         }

         // The click command depends only on the view model itself, hence mask 12.
         if ((12L & dirty) != 0L && viewModel != null) {
            clickCommand = viewModel.clickCommand;
         } else {
            clickCommand = null;
         }

         if ((14L & dirty) != 0L) {
            ObservableField<BusStationModel.LineBusRealTimeInfo> realTimeField;
            if (viewModel != null) {
               realTimeField = viewModel.busRealTimeInfo;
            } else {
               realTimeField = null;
            }

            // Local id 1 follows the current real-time field in the same way.
            this.updateRegistration(1, realTimeField);
            BusStationModel.LineBusRealTimeInfo realTimeInfo;
            if (realTimeField != null) {
               realTimeInfo = realTimeField.get();
            } else {
               realTimeInfo = null;
            }

            if (realTimeInfo != null) {
               busRunState = realTimeInfo.getBusRunState();
               lineNo = realTimeInfo.getLineNo();
            } else {
               busRunState = null;
               lineNo = null;
            }

            boolean hasDot;
            if (busRunState != null) {
               // Whether the run state contains this marker character decides the icon, the text
               // color and the icon visibility below.
               hasDot = busRunState.contains("\u00b7");
            } else {
               hasDot = false;
            }

            if ((14L & dirty) != 0L) {
               if (hasDot) {
                  dirty |= 128L | 512L | 8192L;
               } else {
                  dirty |= 64L | 256L | 4096L;
               }
            }

            boolean runStateEmpty = StringUtil.isNull(busRunState);
            if ((14L & dirty) != 0L) {
               if (runStateEmpty) {
                  dirty |= 32L | 2048L;
               } else {
                  dirty |= 16L | 1024L;
               }
            }

            // For example, a run state containing the marker gives the first icon resource and
            // color with the icon VISIBLE (0). Without the marker the icon is INVISIBLE (4).
            if (hasDot) {
               busIconRes = 2131230810;
            } else {
               busIconRes = 2131230809;
            }

            runStateColor = getColorFromResource(this.runStateView, hasDot ? 2131099739 : 2131099767);
            if (hasDot) {
               busIconVisibility = 0;
            } else {
               busIconVisibility = 4;
            }

            // When StringUtil.isNull reports the run state empty, the arrival layout is VISIBLE
            // (0) and the run-state text is GONE (8); otherwise it is the reverse.
            if (runStateEmpty) {
               arrivalVisibility = 0;
               runStateVisibility = 8;
            } else {
               arrivalVisibility = 8;
               runStateVisibility = 0;
            }
         } else {
            // These defaults are never applied, because the real-time view writes below use the
            // same mask 14.
            busIconVisibility = 0;
            lineNo = null;
            busRunState = null;
            runStateColor = 0;
            runStateVisibility = 0;
            busIconRes = 0;
            arrivalVisibility = 0;
         }
      } else {
         // No bit is set, so no view is written.
         busIconVisibility = 0;
         lineNo = null;
         busRunState = null;
         runStateColor = 0;
         runStateVisibility = 0;
         clickCommand = null;
         lastStationText = null;
         busIconRes = 0;
         arrivalVisibility = 0;
      }

      if ((12L & dirty) != 0L) {
         // Runs only when the view model bit or the invalidate-all bit is set.
         ClickBindingAdapter.onClickCommand(this.stationLayout, clickCommand, false);
      }

      // The line number, run state, color, all three visibilities and the icon animation are
      // refreshed together whenever bit 2, 4 or 8 is set.
      if ((dirty & 14L) != 0L) {
         TextViewBindingAdapter.setText(this.lineNoView, lineNo);
         TextViewBindingAdapter.setText(this.runStateView, busRunState);
         this.runStateView.setTextColor(runStateColor);
         this.runStateView.setVisibility(runStateVisibility);
         this.arrivalLayout.setVisibility(arrivalVisibility);
         this.busIconView.setVisibility(busIconVisibility);
         ViewBindingAdapters.startImgAnimation(this.busIconView, busIconRes);
      }

      if ((dirty & 13L) != 0L) {
         TextViewBindingAdapter.setText(this.stationNameView, lastStationText);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any remaining bit means a rebind is still pending.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This assigns instead of ORing, but bit 8 alone satisfies every mask in executeBindings.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local ids match the updateRegistration calls: 0 is the entity and 1 is the real-time
      // info.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelEntity((ObservableField)object, fieldId);
      case 1:
         return this.onChangeViewModelBusRealTimeInfo((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Variable id 2 is the view model; any other id is not handled and returns false.
      if (2 == variableId) {
         this.setViewModel((BusStationLineItemViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setViewModel(BusStationLineItemViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 4 makes executeBindings re-read the entity, real-time info and click command of the
         // new view model.
         this.dirtyFlags |= 4L;
      }

      // Listeners of variable 2 are notified before the rebind is requested.
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }
}
