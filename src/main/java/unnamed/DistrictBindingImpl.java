/*
 * Connects a district screen layout to a DistrictViewModel: a title TextView, a RecyclerView of
 * DistrictItemViewModel items and an included toolbar binding. The setters and the change
 * callbacks only OR bits into a shared dirtyFlags mask under the object lock and request a rebind.
 * executeBindings later takes a snapshot of that mask and refreshes only the views whose bits are
 * set. The included toolbar is passed its view model, lifecycle owner and invalidation, and is
 * then executed after this layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.home.district.DistrictItemViewModel;
import com.galdara.zsd.ui.home.district.DistrictViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DistrictBindingImpl extends DistrictBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Bit 1 marks the items list, 2 the view model's adUrl field, 4 the included toolbar, 16 a new
     * view model and 32 a full invalidation. The initial value of -1 sets every bit, and the
     * constructor's invalidateAll then replaces it with 32.
     */
    private long dirtyFlags = -1L;

    public DistrictBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array, and the private constructor reads it by
        // index: 0 root, 1 title, 2 list, 3 toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    static {
        // Registers the include_toolbar layout at binding index 3 inside root view 0, which is why
        // bindings[3] can be cast to ToolbarBinding.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{com.galdara.zsd.R.layout.include_toolbar});
        viewsWithIds = null;
    }

    /**
     * Sets bit 4 only for field id 0. executeBindings tests no mask for that bit; the toolbar's
     * own update runs through executeBindingsOn.
     */
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Bit 2 falls only in the 50 mask, so a change to the adUrl field reruns just the title text
     * branch.
     */
    private boolean onChangeViewModelDistrict(ObservableField<String> ViewModelCityName, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Bit 1 falls in the 49 mask, so a change to the list makes the RecyclerView adapter bind
     * again. The toolbar and the title are left untouched.
     */
    private boolean onChangeViewModelObservableList(ObservableList<DistrictItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Bindings are pending when this layout has dirty bits or the included toolbar reports its
     * own. The lock is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.component.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is part of every mask tested in executeBindings (51, 49, 48, 50, 32), so
            // every view rebinds. The grid layout manager is set only through this bit.
            this.dirtyFlags = 32L;
        }

        this.component.invalidateAll();
        this.requestRebind();
    }

    /**
     * The mask is copied and cleared under the lock, so a change that arrives during binding sets
     * new bits for the next pass. Example: setViewModel leaves 16, and 16 & 51, 49, 48 and 50 are
     * all non-zero, so the list, toolbar and title rebind; 16 & 32 is 0, so the layout manager is
     * kept.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DistrictViewModel viewModel = this.viewModel;
        ToolbarViewModel viewModelToolbar;
        ObservableList<DistrictItemViewModel> ViewModelItems;
        ItemBinding<DistrictItemViewModel> itemBinding;
        BindingRecyclerViewAdapter<DistrictItemViewModel> itemBindingConfig;
        String cityName;
        // 51 is 32|16|2|1; if none of these bits is set, every value stays null and only the
        // include is executed.
        if ((51L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                if (viewModel != null) {
                    ViewModelItems = viewModel.districtItems;
                    itemBinding = viewModel.itemBinding;
                    itemBindingConfig = null;
                } else {
                    ViewModelItems = null;
                    itemBinding = null;
                    itemBindingConfig = null;
                }

                // Moves the slot-0 listener to the current list, or drops it when the list is
                // null; later list changes reach onFieldChange case 0.
                this.updateRegistration(0, ViewModelItems);
            } else {
                ViewModelItems = null;
                itemBinding = null;
                itemBindingConfig = null;
            }

            // The toolbar view model is read only for a new view model or a full invalidation (48
            // = 32|16).
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                viewModelToolbar = viewModel.selfRef;
            } else {
                viewModelToolbar = null;
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<String> ViewModelCityName;
                if (viewModel != null) {
                    ViewModelCityName = viewModel.adUrl;
                } else {
                    ViewModelCityName = null;
                }

                // Slot 1 follows the adUrl field, so its later changes set bit 2.
                this.updateRegistration(1, ViewModelCityName);

                if (ViewModelCityName != null) {
                    cityName = ViewModelCityName.get();
                } else {
                    cityName = null;
                }
            } else {
                cityName = null;
            }
        } else {
            ViewModelItems = null;
            itemBinding = null;
            itemBindingConfig = null;
            cityName = null;
            viewModelToolbar = null;
        }

        if ((48L & dirtyFlags) != 0L) {
            this.component.setToolbarViewModel(viewModelToolbar);
        }

        if ((50L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, cityName);
        }

        if ((32L & dirtyFlags) != 0L) {
            // A three-column grid is applied only on bit 32, so item refreshes keep the existing
            // layout manager.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }

        if ((49L & dirtyFlags) != 0L) {
            // The adapter configuration argument is always null along this path.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, ViewModelItems, itemBindingConfig, null, null, null);
        }

        // Runs after this layout's own views, so the toolbar view model set above is in place when
        // the include binds.
        executeBindingsOn(this.component);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 1:
                return this.onChangeViewModelDistrict((ObservableField) object, fieldId);
            case 2:
                return this.onChangeIncludeView((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private BindingRecyclerViewAdapter adapter;

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes its LiveData with the same lifecycle.
        this.component.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the adapter and 2 is the view model. Any other id returns false,
        // meaning it was not consumed.
        if (1 == variableId) {
            this.setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((DistrictViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DistrictViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private DistrictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots (list, adUrl, toolbar). Clearing each view's
        // tag removes the layout's binding marker, and invalidateAll schedules the first full
        // bind.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
