/*
 * Binds a ConvenienceV2ViewModel to a layout whose header holds an icon, a shadowed search area
 * and an action image. The app bar, tab layout and ScrollViewPager are handed to the base class as
 * plain view references. Setters and observable callbacks only set bits in dirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits under the lock and pushes values
 * to the views. Bit 0x1 marks a change inside viewModel.topBg, 0x2 a new viewModel and 0x4 a full
 * invalidation, and topBg is re-registered in local slot 0 on each rebind so its changes come back
 * through onFieldChange.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.model.LifeTopBgModel;
import com.galdara.zsd.ui.main.conveniencev2.ConvenienceV2ViewModel;
import com.galdara.zsd.view.ScrollViewPager;

public class ConvenienceV2BindingImpl extends ConvenienceV2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so bindings[4], [5] and [6] hold the app bar,
     * tab layout and view pager that the private constructor passes to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconView;
    private final com.lihang.ShadowLayout shadowView;
    private final android.widget.ImageView actionView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4, so
     * the first executeBindings takes every branch.
     */
    private long dirtyFlags = -1L;

    public ConvenienceV2BindingImpl(DataBindingComponent component, View view) {
        // 7 is the number of binding slots: indices 0 to 3 are the tagged header views and 4 to 6
        // come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ConvenienceV2BindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the local field count, matching the single observable slot, topBg, that
        // executeBindings registers.
        super(component, view, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (ScrollViewPager) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views through their tags; clearing them afterwards leaves each
        // view's tag unset.
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.shadowView = (com.lihang.ShadowLayout) bindings[2];
        this.shadowView.setTag(null);
        this.actionView = (android.widget.ImageView) bindings[3];
        this.actionView.setTag(null);
        setRootTag(view);
        // Forces a first rebind with flag 0x4, so all views get values even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work; the read uses the same lock as
            // every writer of dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only one accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.main.conveniencev2.ConvenienceV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.galdara.zsd.ui.main.conveniencev2.ConvenienceV2ViewModel ViewModel) {
        // Only the flag update is locked; requestRebind then schedules executeBindings, which
        // reads this field.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier bits, because 0x4 alone passes both the
            // 0x7 and 0x6 masks and so rebinds everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the topBg field registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelBgModel((ObservableField<LifeTopBgModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBgModel(ObservableField<LifeTopBgModel> ViewModelBgModel, int fieldId) {
        // ObservableField.set notifies with field id 0, so replacing the LifeTopBgModel sets bit
        // 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means changes that arrive during this pass set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelBgModelIconUrl = null;
        BindingCommand viewModelMoreCommand = null;
        ConvenienceV2ViewModel viewModel = this.viewModel;
        boolean viewModelBgModelIsNull = false;
        ObservableField<LifeTopBgModel> viewModelTopBg = null;
        LifeTopBgModel viewModelBgModel = null;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand viewModelH5Command = null;
        String viewModelBgModelImageUrl = null;
        boolean iconHidden = false;
        int iconVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {

            // Commands are reread only when the view model changed or on full invalidation; a
            // topBg change alone (flags 0x1) skips this and leaves the click listeners below as
            // they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreCommand
                        viewModelMoreCommand = viewModel.moreCommand;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.h5Command
                        viewModelH5Command = viewModel.h5Command;
                    }
            }


                if (viewModel != null) {
                    // read viewModel.topBg
                    viewModelTopBg = viewModel.topBg;
                }
                // Re-registering on each pass moves the listener to the current topBg field and
                // drops the one on a replaced view model; a null field just clears slot 0.
                updateRegistration(0, viewModelTopBg);

                if (viewModelTopBg != null) {
                    viewModelBgModel = viewModelTopBg.get();
                }

                viewModelBgModelIsNull = viewModelBgModel == null;

            // Bits 0x8 and 0x10 are set only on the local copy and record whether a model exists,
            // so the image url check below runs only for a non-null model.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBgModelIsNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

                if (viewModelBgModel != null) {
                    // read viewModel.topBg.imageUrl
                    viewModelBgModelImageUrl = viewModelBgModel.getImageUrl();
                }

                viewModelBgModelIconUrl = ImageUrlUtils.getIconUrl(viewModelBgModelImageUrl);
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // With a model present, visibility follows StringUtils.isNull on its image url;
                // with no model this step is skipped and the next block forces the icon hidden.
                iconHidden = StringUtils.isNull(viewModelBgModelImageUrl);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // the icon is hidden when there is no model or no image url
            if (viewModelBgModelIsNull) {
                iconHidden = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= iconHidden ? 0x40L : 0x20L;
            }
            // GONE rather than INVISIBLE, so a hidden icon gives up its layout space.
            iconVisibility = iconHidden ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.iconView.setVisibility(iconVisibility);
            ViewBindingAdapters.setImgUrl(this.iconView, viewModelBgModelIconUrl, 0);
        }
        // Example: setViewModel sets 0x2, which passes this mask, so all three views get their
        // commands; if the view model is null the commands passed are null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ClickBindingAdapter.onClickCommand(this.iconView, viewModelH5Command, false);
            ClickBindingAdapter.onClickCommand(this.shadowView, viewModelSearchCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionView, viewModelMoreCommand, false);
        }
    }
}
