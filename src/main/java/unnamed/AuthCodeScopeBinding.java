/*
 * Data-binding class that shows the subtitle and description of the ScopesBean in the view model's
 * observable entity field and attaches the view model's item click command to the container.
 * setViewModel, invalidateAll and onFieldChange only set bits in dirtyFlags and lead to a rebind
 * request. executeBindings later takes and clears those bits and redraws only the views they
 * cover. The entity field is registered as local observable 0.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.ui.common.authcode.ScopeItemViewModel;

public class AuthCodeScopeBinding extends AuthCodeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView subtitleView;
    private final android.widget.TextView descriptionView;
    // state
    private long dirtyFlags = -1L;

    public AuthCodeScopeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthCodeScopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observables tracked: the single slot registered by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelEntity(ObservableField<AuthCodeModel.ScopesBean> ViewModelEntity, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField sends on set; other ids return
        // false, so no rebind is requested.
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
                // Overwrites rather than ORs; 0x4 lies in both masks 0x7 and 0x6, so every view is
                // refreshed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<AuthCodeModel.ScopesBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((ScopeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ScopeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the entity and the click command.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during this pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEntitySubtitle = null;
        java.lang.String viewModelEntityDescription = null;
        com.galdara.zsd.ui.common.authcode.ScopeItemViewModel viewModel = this.viewModel;
        com.galdara.zsd.model.AuthCodeModel.ScopesBean viewModelEntity = null;
        ObservableField<com.galdara.zsd.model.AuthCodeModel.ScopesBean> viewModelEntity3 = null;
        BindingCommand viewModelItemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The click command is a plain field, so it is re-read only for a new view model
                // (0x2) or invalidation (0x4); an entity change alone gives 0x1, and 0x1 & 0x6 is
                // 0.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemClickCommand
                            viewModelItemClickCommand = viewModel.itemClickCommand;
                        }
                }
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity3 = viewModel.entity;
                }
                // Moves local observable 0 to the current entity field and drops the listener on
                // an earlier one; null unregisters.
                updateRegistration(0, viewModelEntity3);


                if (viewModelEntity3 != null) {
                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntity3.get();
                }

                // A null view model, field or value leaves both strings null, which clears the
                // text views.
                if (viewModelEntity != null) {
                    // read viewModel.entity.subtitle
                    viewModelEntitySubtitle = viewModelEntity.getSubtitle();
                    // read viewModel.entity.description
                    viewModelEntityDescription = viewModelEntity.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                ClickBindingAdapter.onClickCommand(this.container, (viewModelItemClickCommand), false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleView, viewModelEntitySubtitle);
                TextViewBindingAdapter.setText(this.descriptionView, viewModelEntityDescription);
        }
    }
}
