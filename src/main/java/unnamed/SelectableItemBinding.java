/*
 * Data-binding class that switches two views by the view model's selected flag: true makes
 * selectedView visible and unselectedView gone, and false or null does the reverse. The selected
 * field is registered as local observable 0. Its changes, setViewModel and invalidateAll each set
 * a dirty bit and request a rebind, and executeBindings then recomputes both visibilities
 * together.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.galdara.zsd.BR;

public class SelectableItemBinding extends ItemBannerPointBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.view.View selectedView;
    private final android.view.View unselectedView;
    // state
    private long dirtyFlags = -1L;

    public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, used for the selected field.
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.selectedView = (android.view.View) bindings[1];
        this.selectedView.setTag(null);
        this.unselectedView = (android.view.View) bindings[2];
        this.unselectedView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so the first pass sets both visibilities; with no view model yet,
        // selectedView is gone and unselectedView is visible.
        invalidateAll();
    }

    private boolean onChangeViewModelSelect(ObservableField<java.lang.Boolean> ViewModelSelect, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1; other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites all bits with 0x4, which the 0x7 mask accepts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((BannerPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BannerPointViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read and re-register the new view model's field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear bits under the lock so changes made during the pass start another
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelSelectViewSelectedViewUnselectedView = View.VISIBLE;
        ObservableField<java.lang.Boolean> viewModelSelect = null;
        int viewModelSelectViewUnselectedViewSelectedView = View.VISIBLE;
        BannerPointViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelSelect1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelSelect = false;

        // All three bits this class sets lie in 0x7, so any pending change recomputes the whole
        // binding; there is no narrower mask.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.selected;
                }
                // Moves local observable 0 to the current selected field and removes the listener
                // from any earlier one; null unregisters.
                updateRegistration(0, viewModelSelect);


                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelect1 = viewModelSelect.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model, field or
                // value counts as not selected.
                androidDatabindingViewDataBindingSafeUnboxViewModelSelect = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelect1);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.select ? View.VISIBLE : View.GONE
                viewModelSelectViewSelectedViewUnselectedView = ((androidDatabindingViewDataBindingSafeUnboxViewModelSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.select ? View.GONE : View.VISIBLE
                viewModelSelectViewUnselectedViewSelectedView = ((androidDatabindingViewDataBindingSafeUnboxViewModelSelect) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
                // Both values come from one flag, so in each pass one view is VISIBLE and the
                // other GONE.
                this.selectedView.setVisibility(viewModelSelectViewSelectedViewUnselectedView);
                this.unselectedView.setVisibility(viewModelSelectViewUnselectedViewSelectedView);
        }
    }
}
