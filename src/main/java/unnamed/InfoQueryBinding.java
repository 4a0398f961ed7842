/*
 * Binds an info query screen to its view model: three observable string fields each fill a label
 * with a count wrapped in fixed text, one click command is attached to five rows, and an included
 * toolbar receives the view model's toolbar model. Changes set bits in a dirty mask;
 * executeBindings clears the mask under lock, updates only the views whose bits are set, then
 * flushes the included toolbar binding. The bits are 1, 2 and 4 for the three fields, 8 for the
 * toolbar, 16 for a new view model and 32 for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.setting.infoquery.InfoQueryViewModel;

@SuppressWarnings("unchecked")
public class InfoQueryBinding extends ActivityInfoqueryBinding {
    /**
     * The toolbar layout included inside view index 1 is stored at slot 11 of the 12 binding
     * slots, which is where the private constructor reads the toolbar binding from.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        String[] includeIDs = new String[]{"include_toolbar"};
        int[] ints = new int[]{R.layout.include_toolbar};
        INCLUDES.setIncludes(1, includeIDs, new int[]{11}, ints);
        VIEWS_WITH_IDS = null;
    }

    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView9;
    private final TextView realNameText;
    private final TextView regionText;
    private final TextView orgText;
    /**
     * Starts with every bit set, but the constructor immediately narrows it to bit 32 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public InfoQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private InfoQueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local observable slots match ids 0 to 3 handled by onFieldChange.
        super(bindingComponent, root, 4
                , (ToolbarBinding) bindings[11]);
        this.setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.orgText = (TextView) bindings[4];
        this.orgText.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.regionText = (TextView) bindings[6];
        this.regionText.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.realNameText = (TextView) bindings[8];
        this.realNameText.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone matches every mask tested in executeBindings (49, 50, 52 and 48), so
            // all views refresh; the toolbar keeps its own flags and is invalidated separately.
            this.mDirtyFlags = 32L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if either this binding or the included toolbar has unflushed
            // changes.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id given to updateRegistration: 0 to 2 are the view model's
        // string fields, 3 is the toolbar binding, and any other id is ignored.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelRealNameCount((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelRegionCount((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelOrgCount((ObservableField) object, fieldId);
            case 3:
                return this.onChangeIncludeView((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRealNameCount(ObservableField<String> viewModelRealNameCount, int fieldId) {
        // Only field id 0 sets bit 1; any other id returns false and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRegionCount(ObservableField<String> viewModelRegionCount, int fieldId) {
        // Same rule, setting bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelOrgCount(ObservableField<String> viewModelOrgCount, int fieldId) {
        // Same rule, setting bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        // Same rule, setting bit 8.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as the outer one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving during the update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InfoQueryViewModel viewModel = this.mViewModel;
        String viewModelRealNameCountText = null;
        String viewModelRegionCountText = null;
        String viewModelOrgCountText = null;
        BindingCommand viewModelItemClickCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 49 is 32|16|1: a full invalidation, a new view model or a change to the first
        // field. Re-registering under id 0 routes later changes to onFieldChange case 0; with a
        // null view model, null is registered.
        if ((dirtyFlags & 49L) != 0L) {
            ObservableField<String> viewModelRealNameCount = null;
            if (viewModel != null) {
                viewModelRealNameCount = viewModel.isAuthenticated;
            }

            this.updateRegistration(0, viewModelRealNameCount);
            // A null field or value is appended as the four letters null; a value of 3 yields the
            // prefix, then 3, then the suffix.
            viewModelRealNameCountText = "收集情况：" + (viewModelRealNameCount != null ? viewModelRealNameCount.get() : null) + "条";
        }

        // Mask 50 is 32|16|2; this field is registered under id 1.
        if ((dirtyFlags & 50L) != 0L) {
            ObservableField<String> viewModelRegionCount = null;
            if (viewModel != null) {
                viewModelRegionCount = viewModel.hasAreaName;
            }

            this.updateRegistration(1, viewModelRegionCount);
            viewModelRegionCountText = "收集情况：" + (viewModelRegionCount != null ? viewModelRegionCount.get() : null) + "条";
        }

        // Mask 52 is 32|16|4; this field is registered under id 2.
        if ((dirtyFlags & 52L) != 0L) {
            ObservableField<String> viewModelOrgCount = null;
            if (viewModel != null) {
                viewModelOrgCount = viewModel.hasOrgName;
            }

            this.updateRegistration(2, viewModelOrgCount);
            viewModelOrgCountText = "收集情况：" + (viewModelOrgCount != null ? viewModelOrgCount.get() : null) + "条";
        }

        // Mask 48 is 32|16, so field changes skip this block: the toolbar model and the click
        // command change only with the view model. With a null view model both stay null, and null
        // is still passed on below.
        if ((dirtyFlags & 48L) != 0L && viewModel != null) {
            viewModelToolbarViewModel = viewModel.selfRef;
            viewModelItemClickCommand = viewModel.userInfoCommand;
        }

        if ((dirtyFlags & 48L) != 0L) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            // All five rows share the same command.
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelItemClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelItemClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView5, viewModelItemClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelItemClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView9, viewModelItemClickCommand, false);
        }

        if ((dirtyFlags & 49L) != 0L) {
            // The first field's text goes to two views.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelRealNameCountText);
            TextViewBindingAdapter.setText(this.realNameText, viewModelRealNameCountText);
        }

        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.orgText, viewModelOrgCountText);
        }

        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.regionText, viewModelRegionCountText);
        }

        // Flushes the included toolbar's own pending changes, including the toolbar model set
        // above.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only one accepted. Anything else returns false so the caller can
        // try elsewhere.
        if (BR.viewModel == variableId) {
            this.setViewModel((InfoQueryViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoQueryViewModel infoQueryViewModel) {
        this.mViewModel = infoQueryViewModel;
        synchronized (this) {
            // Bit 16 is in every mask in executeBindings, so a new view model refreshes all views
            // and re-registers all three fields.
            this.mDirtyFlags |= 16L;
        }

        // The same BR.viewModel notifies observers of the bindable property.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
