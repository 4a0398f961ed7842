/*
 * Binds one scope entry to a layout with a container and two text views, taking the subtitle and
 * description from the view model's observable scope field. Setting the view model, a change in
 * that field, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and rewrites both texts, with listener slot 0
 * as the only observable tracked.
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
import com.galdara.zsd.model.AuthListModel;

public class AuthScopeItemBinding extends AuthScopeItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView descriptionView;

    /**
     * Bit 0x1 means the scope field changed, 0x2 that the view model was replaced, 0x4 a full
     * invalidation; starting at -1 sets every bit, though the constructor's invalidateAll
     * overwrites it with 0x4.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view model. Any other id is not handled here and returns false.
        if (BR.viewModel == variableId) {
            
            setViewModel((AuthScopeItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthScopeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Only the flag update is locked; the rebind request after it makes executeBindings read
        // the new view model on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change signalled while binding runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntitySubtitle = null;
        java.lang.String viewModelEntityDescription = null;
        AuthListModel.ScopesBean viewModelEntityGet = null;
        AuthScopeItemViewModel viewModel = this.viewModel;
        ObservableField<AuthListModel.ScopesBean> viewModelEntity = null;

        // Mask 0x7 covers all three causes, so any pending change re-reads the whole
        // viewModel.scope chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.scope
                    viewModelEntity = viewModel.scope;
                }
                // Points listener slot 0 at the current scope field, so a later set() on it
                // reaches onFieldChange with localFieldId 0; with a null view model the slot is
                // given null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.scope.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.scope.get().subtitle
                    viewModelEntitySubtitle = viewModelEntityGet.getSubtitle();
                    // read viewModel.scope.get().description
                    viewModelEntityDescription = viewModelEntityGet.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, scope field or scope value, both strings stay null and the
            // text views are cleared.
            TextViewBindingAdapter.setText(this.subtitleView, viewModelEntitySubtitle);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelEntityDescription);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x4 bit alone falls inside the 0x7 mask, so one
                // pass redoes every read and write.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<AuthListModel.ScopesBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<AuthListModel.ScopesBean> ViewModelEntity, int fieldId) {
        // 0 is the id of "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the binding a rebind is needed; any other fieldId returns false and
            // leaves the views alone.
            return true;
        }
        return false;
    }

    public AuthScopeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views gathered into the bindings array, indexed 0 to 2 as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AuthScopeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The count 1 matches the single observable slot used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees every view field assigned and fills both
        // texts.
        invalidateAll();
    }

}
