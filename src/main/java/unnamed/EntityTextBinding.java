/*
 * Data binding for a search list label: it maps a shadow layout and a text view and keeps the text
 * equal to the view model's observable text field. setViewModel, invalidateAll and the field
 * callback each set a dirty bit and request a rebind. executeBindings then clears the bits under
 * the lock, registers slot 0 on the current text field and writes its value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.lihang.ShadowLayout;

public class EntityTextBinding extends ItemLifeSearchListLabelBinding  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    private final ShadowLayout shadowLayout;
    private final TextView textView;
    /**
     * Bits: 0x1 means the text field changed, 0x2 the view model was replaced, 0x4 a full
     * invalidation. Each bit leads to the same single update, so mask 7 in executeBindings catches
     * all of them.
     */
    private long dirtyFlags = -1L;
    
    public EntityTextBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings returns the two tagged views, root layout first and text view second, as the
        // private constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, EntityTextBinding.INCLUDES, EntityTextBinding.VIEWS_WITH_IDS));
    }
    
    private EntityTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // One observable slot, used for the view model's text field.
        super(bindingComponent, view, 1);
        this.shadowLayout = (ShadowLayout)objects[0];
        this.shadowLayout.setTag(null);
        (this.textView = (TextView)objects[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 so the next pass redraws the text even if nothing else
            // changed.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b;
        // Only slot 0 is registered, so any other slot id is reported as not handled.
        if (localFieldId != 0) {
            b = false;
        }
        else {
            b = this.onChangeViewModelEntity((ObservableField<String>)object, fieldId);
        }
        return b;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // BR.viewModel is the view model. Any other id returns false so the caller knows the
        // value was not taken.
        if (BR.viewModel == variableId) {
            this.setViewModel((LifeSearchListItemViewModel)variable);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LifeSearchListItemViewModel mViewModel = this.mViewModel;
        final long textFlags = dirtyFlags & 7L;
        String text = null;
        if (textFlags != 0L) {
            ObservableField<String> observableField;
            if (mViewModel != null) {
                observableField = mViewModel.text;
            }
            else {
                observableField = null;
            }
            // Registration is redone on every pass so a replaced view model'text old field stops
            // notifying this binding. Passing null clears the slot.
            this.updateRegistration(0, observableField);
            if (observableField != null) {
                text = observableField.get();
            }
        }
        if (textFlags != 0L) {
            // The adapter gets null when the view model, its field or the field'text value is null.
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    
    @Override
    public void setViewModel(final LifeSearchListItemViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read and register the new view model's text field.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    private boolean onChangeViewModelEntity(final ObservableField<String> observableField, final int fieldId) {
        boolean b;
        // Field id 0 is what a set on the ObservableField reports; only that marks the text dirty
        // and returns true so the base class rebinds.
        if (fieldId == 0) {
            b = true;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        }
        else {
            b = false;
        }
        return b;
    }
    
    static {
        // There are no included layouts or id-only views, so mapBindings finds just the two tagged
        // views.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
}
