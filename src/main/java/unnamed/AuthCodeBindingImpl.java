/*
 * Binds an authorization screen to an AuthCodeViewModel. It shows a close button, the client icon
 * and name taken from the view model's codeModel field, a RecyclerView of scope items, and an
 * agree button inside a ShadowLayout. Dirty bits drive the pass: 0x1 for the scopeItems list, 0x2
 * for the codeModel field, 0x4 for a new viewModel and 0x8 for a full invalidate. executeBindings
 * turns these bits into masks, so each group of views is refreshed only when one of its sources
 * changed. The list and the field are observed through updateRegistration, so changes to them set
 * their bits and schedule a rebind.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.ui.common.authcode.AuthCodeViewModel;

public class AuthCodeBindingImpl extends AuthCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all six views carry binding tags and are found
        // by index.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final ImageView closeView;
    private final ImageView clientIconView;
    private final TextView clientNameView;
    private final RecyclerView recyclerView;
    private final ShadowLayout shadowLayout;
    private long mDirtyFlags = -1L;

    public AuthCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, matching the six view casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AuthCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: 0 is the scope item list, 1 is the codeModel field.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each binding tag after lookup leaves the views' tags free for other uses.
        this.rootLayout.setTag(null);
        this.closeView = (ImageView) bindings[1];
        this.closeView.setTag(null);
        this.clientIconView = (ImageView) bindings[2];
        this.clientIconView.setTag(null);
        this.clientNameView = (TextView) bindings[3];
        this.clientNameView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[5];
        this.shadowLayout.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit; every mask in executeBindings (0xc, 0xd, 0xe,
            // 0x8) includes 0x8, so all views are refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelObservableList((ObservableList<com.galdara.zsd.ui.common.authcode.ScopeItemViewModel>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelAuthCodeModel((ObservableField<AuthCodeModel>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<com.galdara.zsd.ui.common.authcode.ScopeItemViewModel> ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty; other ids are ignored and return false.
            case 0:{
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAuthCodeModel(ObservableField<AuthCodeModel> ViewModelAuthCodeModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks codeModel dirty, which refreshes the icon and the name.
            case 0:{
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The result tells the caller whether the id belonged to this layout.
        boolean variableSet = true;
        // Only BR.viewModel is accepted, as the view model; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.common.authcode.AuthCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.galdara.zsd.ui.common.authcode.AuthCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new view model rebinds clicks, list
            // and client info, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthCodeModelClientIconUrl = null;
        ObservableList<com.galdara.zsd.ui.common.authcode.ScopeItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<AuthCodeModel> viewModelAuthCodeModel = null;
        com.galdara.zsd.ui.common.authcode.AuthCodeViewModel viewModel = this.viewModel;
        ItemBinding<com.galdara.zsd.ui.common.authcode.ScopeItemViewModel> viewModelObservableListOnItemBind31 = null;
        int viewModelAuthCodeModelClientIconUrlViewOjbectIconUrlClientIconPlaceholder3 = 0;
        BindingCommand viewModelCloseClick5 = null;
        BindingCommand viewModelAgreeClick7 = null;
        com.galdara.zsd.model.AuthCodeModel viewModelAuthCodeModelClientIcon10 = null;
        java.lang.String viewModelAuthCodeModelClientName = null;

        // 0xf is the union of all bits; this guards only the reads, and the view updates below
        // test their own masks.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    // read viewModel.agreeCommand
                    viewModelAgreeClick7 = (((viewModel) != null) ? viewModel.agreeCommand : (null));
                    // read viewModel.closeCommand
                    viewModelCloseClick5 = (((viewModel) != null) ? viewModel.closeCommand : (null));
            }
            // Mask 0xd: list changed, viewModel changed or full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelObservableList = viewModel.scopeItems;
                        viewModelObservableListOnItemBind31 = viewModel.itemBinding;
                    }
                    // Moves the list listener to the current list; with a null viewModel this
                    // passes null and drops the old registration.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelAuthCodeModel = viewModel.codeModel;
                    }
                    // Same re-registration for the codeModel field, so later set() calls on it
                    // mark bit 0x2.
                    updateRegistration(1, viewModelAuthCodeModel);

                    // A null field or an empty field leaves both url and name null; the null url
                    // still goes through ImageUrlUtils.getIconUrl.
                    if (viewModelAuthCodeModel != null) {
                        viewModelAuthCodeModelClientIcon10 = viewModelAuthCodeModel.get();
                    }

                    if (viewModelAuthCodeModelClientIcon10 != null) {
                        // read com.galdara.zsd.model.AuthCodeModel.getClientIcon()
                        viewModelAuthCodeModelClientIconUrl = viewModelAuthCodeModelClientIcon10.getClientIcon();
                        // read com.galdara.zsd.model.AuthCodeModel.getClientName()
                        viewModelAuthCodeModelClientName = viewModelAuthCodeModelClientIcon10.getClientName();
                    }
                    // read ImageUrlUtils.getIconUrl(viewModel.codeModel.clientIcon)
                    viewModelAuthCodeModelClientIconUrl = ImageUrlUtils.getIconUrl(viewModelAuthCodeModelClientIconUrl);
            }
        }
            if ((dirtyFlags & 0xcL) != 0) {
                // Both commands are rebound together because both are read from the viewModel
                // under mask 0xc.
                ClickBindingAdapter.onClickCommand(this.closeView, viewModelCloseClick5, false);
                ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelAgreeClick7, false);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ViewBindingAdapters.setImgUrl(this.clientIconView, viewModelAuthCodeModelClientIconUrl, viewModelAuthCodeModelClientIconUrlViewOjbectIconUrlClientIconPlaceholder3);
                TextViewBindingAdapter.setText(this.clientNameView, viewModelAuthCodeModelClientName);
            }
        if ((dirtyFlags & 0x8L) != 0) {
                // Runs only on a full invalidate, so setting a new viewModel keeps the existing
                // layout manager.
                LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
            if ((dirtyFlags & 0xdL) != 0) {
                // Item binding and list are rebound together, so the adapter always pairs the
                // current list with its item layout.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListOnItemBind31, viewModelObservableList, null, null, null, null);
            }
    }
}
