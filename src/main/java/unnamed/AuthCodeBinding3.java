/*
 * Binds an authorization-code layout to an AuthCodeViewModel: a root LinearLayout, two icons, a
 * client-name label, a scope-item RecyclerView and a ShadowLayout button. A long bit mask records
 * pending work: bit 1 for the view model's observable list, bit 2 for its authCodeModel field, bit
 * 8 for a new view model and bit 16 for a full invalidation. setViewModel, invalidateAll and
 * onFieldChange set bits, and the first two also request a rebind. executeBindings snapshots and
 * clears the mask, then refreshes only the views whose masks overlap the snapshot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.ui.common.authcode.AuthCodeViewModel;
import com.galdara.zsd.ui.common.authcode.ScopeItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AuthCodeBinding3 extends AuthCodeBindingImpl {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by id alone; all six views come from the tagged bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView leftIcon;
    @NonNull
    private final ImageView clientIcon;
    @NonNull
    private final TextView clientName;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final ShadowLayout shadowView;

    // bit flags marking which bound values need to be rebound
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Passes 6, the number of tagged views, so mapBindings returns an array with indexes 0 to 5
     * that the private constructor reads.
     */
    public AuthCodeBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AuthCodeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, used for the observable list and the
        // authCodeModel field in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Starts with every bit set so nothing is skipped before invalidateAll narrows the mask to
        // 16.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag left by mapBindings; the same is done for each view below.
        this.rootLayout.setTag((Object) null);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag((Object) null);
        this.clientIcon = (ImageView) bindings[2];
        this.clientIcon.setTag((Object) null);
        this.clientName = (TextView) bindings[3];
        this.clientName.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag((Object) null);
        this.shadowView = (ShadowLayout) bindings[5];
        this.shadowView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 is included in every mask tested in executeBindings,
            // so it alone forces every step, including the one-time layout manager setup.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the scope list and 1 is the authCodeModel field; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelAuthCodeModel((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<ScopeItemViewModel> old, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelAuthCodeModel(ObservableField<AuthCodeModel> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Reads and clears under the lock so changes arriving during this pass set fresh bits
            // for the next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthCodeViewModel viewModel = this.viewModel;
        BindingCommand agreeCommand;
        String clientIconUrl;
        String clientNameText;
        BindingRecyclerViewAdapter adapter2;
        ObservableList items;
        ItemBinding itemBinding;
        BindingCommand closeCommand;
        // 27 is 1|2|8|16; with none of these set, every value falls through to null.
        if ((27 & dirtyFlags2) != 0) {
            // 25 is 1|8|16: a list change, new view model or invalidation. Registering id 0 here
            // moves the observer to the current list, or drops it when the view model is null.
            if ((dirtyFlags2 & 25) != 0) {
                if (viewModel != null) {
                    adapter2 = viewModel.adapter;
                    items = viewModel.observableList;
                    itemBinding = viewModel.itemBinding;
                } else {
                    adapter2 = null;
                    items = null;
                    itemBinding = null;
                }
                updateRegistration(0, items);
            } else {
                adapter2 = null;
                items = null;
                itemBinding = null;
            }
            // 24 is 8|16; commands change only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags2 & 24) != 0 && viewModel != null) {
                agreeCommand = viewModel.agreeCommand;
                closeCommand = viewModel.closeCommand;
            } else {
                agreeCommand = null;
                closeCommand = null;
            }
            // 26 is 2|8|16. A null view model, null field or null model all leave the icon URL and
            // name null.
            if ((dirtyFlags2 & 26) != 0) {
                ObservableField<AuthCodeModel> viewModelAuthCodeModel;
                if (viewModel != null) {
                    viewModelAuthCodeModel = viewModel.authCodeModel;
                } else {
                    viewModelAuthCodeModel = null;
                }
                updateRegistration(1, viewModelAuthCodeModel);
                AuthCodeModel viewModelAuthCodeModelGet;
                if (viewModelAuthCodeModel != null) {
                    viewModelAuthCodeModelGet = viewModelAuthCodeModel.get();
                } else {
                    viewModelAuthCodeModelGet = null;
                }
                if (viewModelAuthCodeModelGet != null) {
                    clientIconUrl = viewModelAuthCodeModelGet.getClientIcon();
                    clientNameText = viewModelAuthCodeModelGet.getClientName();
                } else {
                    clientNameText = null;
                    clientIconUrl = null;
                }
            } else {
                clientNameText = null;
                clientIconUrl = null;
            }
        } else {
            clientNameText = null;
            clientIconUrl = null;
            agreeCommand = null;
            closeCommand = null;
            itemBinding = null;
            items = null;
            adapter2 = null;
        }
        // Example: a scope list change sets only bit 1; 1&24 is 0, so click handlers stay as they
        // are.
        if ((dirtyFlags2 & 24) != 0) {
            ClickBindingAdapter.onClickCommand(this.leftIcon, closeCommand, false);
            ClickBindingAdapter.onClickCommand(this.shadowView, agreeCommand, false);
        }
        if ((dirtyFlags2 & 26) != 0) {
            // The 0 is passed as the image placeholder argument.
            ViewBindingAdapters.setImgUrl(this.clientIcon, clientIconUrl, 0);
            TextViewBindingAdapter.setText(this.clientName, clientNameText);
        }
        // Only an invalidation sets 16, so the linear layout manager is installed on the first
        // pass and not on view-model or data changes.
        if ((dirtyFlags2 & 16) != 0) {
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // The three trailing nulls leave the adapter's extra options unset.
        if ((dirtyFlags2 & 25) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter2, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Variable id 1 is the adapter and 3 the view model; any other id returns false so callers
        // know it was not applied.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) value);
            handled = true;
        } else if (3 != variableId) {
            handled = false;
        } else {
            setViewModel((AuthCodeViewModel) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable AuthCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 24, 25, 26 and 27, so a new view model rebinds clicks, text, image
            // and list.
            this.dirtyFlags |= 8;
        }
        // Announces id 3, the same id setVariable maps to the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
