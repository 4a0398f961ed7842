/*
 * Shows a LifeMapSearchItemViewModel's title as HTML text in one TextView inside a ShadowLayout.
 * Changes only set bits in mDirtyFlags under the lock and request a rebind: 0x1 when the title
 * field's value changes, 0x2 when the view model is replaced, and 0x4 on full invalidation.
 * executeBindings takes and clears the bits, re-registers the title field as observable field 0,
 * and rewrites the text when any of these bits is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.lihang.ShadowLayout;

public class RichTextBinding extends ItemLifeMapSearchLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final TextView contentText;
    private long mDirtyFlags = -1L;

    public RichTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the count of tagged views, matching indices 0 and 1 cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RichTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields watched: the title, at id 0.
        super(bindingComponent, root, 1
        );
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass always sets the text.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LifeMapSearchItemViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeMapSearchItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<String> ViewModelEntity, int fieldId) {
        // Only the whole-value notification (fieldId 0) of the title field marks bit 0x1; other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so an update that lands mid-pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGet = null;
        LifeMapSearchItemViewModel ViewModel = viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.title
            ObservableField<String> viewModelTitle = ViewModel != null ? ViewModel.title : null;
            // Registering null, when the view model or its title is missing, unregisters the old
            // title, so it no longer triggers rebinds.
            updateRegistration(0, viewModelTitle);
            viewModelEntityGet = viewModelTitle != null ? viewModelTitle.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the view model or its title is missing.
            ViewBindingAdapters.setHtmlText(this.contentText, viewModelEntityGet);
        }
    }
}
