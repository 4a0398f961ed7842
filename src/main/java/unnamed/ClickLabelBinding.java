/*
 * Binds a ClickViewModel to a two-view row. The view model's clickCommand goes to the container as
 * its click handler, and its entity ObservableField<String> goes to the label's text. Setters and
 * field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and rewrites only the views the bits cover. Bit 0x1 means
 * the entity value changed, 0x2 means a view model was set, and 0x4 means invalidate all.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClickLabelBinding extends BaseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final TextView label;
    // 0x1: entity changed, 0x2: view model set, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ClickLabelBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 makes mapBindings return the two bound views in order: index 0 is the
        // container and index 1 is the label, as the private constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable-field slots this binding may register; slot 0 holds
        // the entity.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);

        setRootTag(root);
        // Sets 0x4, so the first executeBindings writes the click handler and the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id setViewModel notifies. Any other id returns false, so the caller
        // knows this binding has no such variable.
        if (2 == variableId) {
            setViewModel((ClickViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ClickViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read both clickCommand and entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x4 alone satisfies both masks tested in executeBindings
            // (0x7 and 0x6), so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the entity registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelEntity((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<String> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole observable value changed, as ObservableField.set
            // reports it.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class request a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives during binding
        // then sets fresh bits for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityGet = null;
        ClickViewModel viewModel = this.viewModel;
        BindingCommand clickCmdViewModel = null;
        ObservableField<String> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // clickCommand is re-read only for 0x2 or 0x4. With dirtyFlags 0x1, from
            // entity.set(...), 0x7 passes and 0x6 fails, so only the label text is rewritten.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickCommand
                        clickCmdViewModel = viewModel.clickCommand;
                    }
            }

                    if (viewModel != null) {
                        // read ViewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Points slot 0 at the current entity, and passing null drops the old
                    // listener. A later entity.set(...) therefore reaches onFieldChange.
                    updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read ViewModel.entity.get()
                    entityGet = viewModelEntity.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives null when there is no view model.
            ClickBindingAdapter.onClickCommand(this.container, clickCmdViewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when either the view model or its entity is null.
            TextViewBindingAdapter.setText(this.label, entityGet);
        }
    }

}
