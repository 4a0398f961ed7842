/*
 * Binds one home menu cell to a ServiceItemViewModel: the view model's observable service item
 * supplies the icon, name and badge text, and its click command is attached to the inner clickable
 * layout. Changes are recorded as bits in dirtyFlags under the object lock and applied later in
 * executeBindings, which takes and clears them. Bit 0x1 means the service item field changed, 0x2
 * that the view model was replaced, and 0x4 a full invalidation. The badge container is hidden
 * whenever the badge text is null or empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.main.home.ServiceItemViewModel;

public class ItemHomeMenu2Binding extends ViewDataBinding {
    /**
     * Set through setViewModel or setVariable. When it is null, name and badge text are bound as
     * null, the badge container is hidden and the click command is cleared.
     */
    private ServiceItemViewModel viewModel;


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final FrameLayout rootLayout;
    private final LinearLayout clickLayout;
    private final ImageView iconView;
    private final TextView nameView;
    private final ShadowLayout badgeLayout;
    private final TextView badgeView;

    public ItemHomeMenu2Binding(DataBindingComponent bindingComponent, View root) {
        // Six matches the six views cast from bindings[0] through bindings[5] in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // 取出并清空脏标记
        long dirtyFlags;
        synchronized(this) {
            // Taking and resetting the bits under the lock keeps a change that arrives during this
            // pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 处理viewmodel
        ServiceItemViewModel viewModel = this.viewModel;
        // 临时变量声明
        int badgeEmptyJavaLangStringVi = View.VISIBLE;
        java.lang.String badge = null;
        androidx.databinding.ObservableField<com.galdara.zsd.model.ServiceItemModel> viewModelServiceItem = null;
        java.lang.String viewModelServiceItemIconUrl = null;
        java.lang.String name = null;
        java.lang.String iconUrlViewModelServiceItemIconUrlViewLangJavaCodeUtilCodeViewCodeStringVi = null;
        BindingCommand viewModelClickCommand = null;
        com.galdara.zsd.model.ServiceItemModel viewModelServiceItemGet = null;
        boolean badgeEmptyJavaLangStringVi2 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // field更变
            // 处理变量初始化
            if (viewModel != null) {
                viewModelServiceItem = viewModel.serviceItem;
            }
            // Re-points listener slot 0 at the current service item field, so onFieldChange
            // follows the view model now bound.
            updateRegistration(0, viewModelServiceItem);

            if (viewModelServiceItem != null) {
                viewModelServiceItemGet = viewModelServiceItem.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelServiceItemGet != null) {
                    // 读取字段
                    name = viewModelServiceItemGet.getName();
                    badge = viewModelServiceItemGet.getBadge();
                    viewModelServiceItemIconUrl = viewModelServiceItemGet.getIconUrl();
                }


                // 读取字段
                badgeEmptyJavaLangStringVi2 = TextUtils.isEmpty(badge);
                // 读取字段
                iconUrlViewModelServiceItemIconUrlViewLangJavaCodeUtilCodeViewCodeStringVi = ImageUrlUtils.getIconUrl(viewModelServiceItemIconUrl);
                if((dirtyFlags & 0x7L) != 0) {
                    if(badgeEmptyJavaLangStringVi2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: badge "3" leaves the container VISIBLE and shows "3". Badge null or ""
                // sets it to GONE, which also frees its space in the layout.
                if(badgeEmptyJavaLangStringVi2) {
                        badgeEmptyJavaLangStringVi = android.view.View.GONE;
                }
                else {
                        badgeEmptyJavaLangStringVi = android.view.View.VISIBLE;
                }
            }
            // The click command is read only on a view model swap or invalidation (0x2 or 0x4). An
            // item-only change (0x1) skips it, and the listener below is not reapplied.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // 读取字段
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the inner layout receives the command; this binding attaches nothing to the
            // root frame.
            ClickBindingAdapter.onClickCommand(this.clickLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setImgUrl(this.iconView, iconUrlViewModelServiceItemIconUrlViewLangJavaCodeUtilCodeViewCodeStringVi, 0);
            TextViewBindingAdapter.setText(this.nameView, name);
            // Visibility goes to the badge container, while the text goes to the separate badge
            // view on the next line.
            this.badgeLayout.setVisibility(badgeEmptyJavaLangStringVi);
            TextViewBindingAdapter.setText(this.badgeView, badge);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which both the 0x7 and 0x6 masks contain, so
                // every view is rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceItem((androidx.databinding.ObservableField<com.galdara.zsd.model.ServiceItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceItem(androidx.databinding.ObservableField<com.galdara.zsd.model.ServiceItemModel> ViewModelServiceItem, int fieldId) {
        // fieldId 0 is what the ObservableField reports when its value is set. Only that id marks
        // 0x1 and returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

        public void setViewModel(ServiceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks 0x2 so the next pass rereads both the service item and the click command.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests a pass instead of binding immediately, so the views change when executeBindings
        // next runs.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout accepts. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.main.home.ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ItemHomeMenu2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears each view's binding tag once the view is stored in a field.
        this.rootLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.badgeLayout = (ShadowLayout) bindings[4];
        this.badgeLayout.setTag(null);
        this.badgeView = (TextView) bindings[5];
        this.badgeView.setTag(null);
        setRootTag(root);
        // Requests the first pass, so views are filled even before a view model is set, with nulls
        // and the badge hidden.
        invalidateAll();
    }

}
