/*
 * Concrete binding for a two-view item, a clickable LinearLayout holding a TextView, driven by a
 * ServiceMapSearchItemViewModel. Setting the model, changing its keyword field, or calling
 * invalidateAll each sets a bit in dirtyFlags and requests a rebind. executeBindings then reads
 * and clears those bits under the object's lock and pushes only the affected values to the views.
 * The keyword field is observed through local slot 0, so its changes arrive via onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;

public class ClickableTextBinding extends ItemServiceMapSearchRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout containerView;
    @NonNull
    private final TextView labelView;

    /**
     * Bit 0x1 marks a keyword change, 0x2 a new view model and 0x4 a full invalidation; starting
     * at -1 sets every bit, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;

    public ClickableTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single keyword registration at
        // slot 0.
        super(bindingComponent, root, 1
        );
        this.containerView = (LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps a change flagged while
            // bindings run for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelKeyword = null;
        ServiceMapSearchItemViewModel viewModel = mViewModel;
        BindingCommand viewModelSearchCommand = null;
        String viewModelKeywordGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read (viewModel != null) ? viewModel.searchCommand : null
                    viewModelSearchCommand = ((dirtyFlags & 0x6L) != 0) ? ((viewModel) != null) ? viewModel.searchCommand : null : null;
                    // read viewModel.keyword
                    viewModelKeyword = (viewModel != null) ? viewModel.keyword : null;
                    // Moves the observer to the current keyword field, or drops it when the model
                    // is null, so edits to a previous model's field stop triggering rebinds.
                    updateRegistration(0, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
        }
        // Only a new model (0x2) or an invalidation (0x4) rebinds the click command; a
        // keyword-only change gives 0x1 & 0x6 = 0 and leaves the listener as it was, which is why
        // the command is read under the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.containerView, viewModelSearchCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, viewModelKeywordGet);
        }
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<String> viewModelEntity, int fieldId) {
        // ObservableField reports a change of its own value with field id 0; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ServiceMapSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceMapSearchItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
