/*
 * Binds one link row, made of a layout, an icon and a title, to a SettingsItemViewModel. Each
 * change is recorded as a bit in mDirtyFlags under a lock. Bit 1 is set when the observed linkItem
 * field changes, bit 2 when a view model is set, and bit 4 on a full invalidate. executeBindings
 * takes and clears those bits and uses them to decide which views to refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.MineIndexModel;
import com.galdara.zsd.ui.main.mine.SettingsItemViewModel;

public class MineLinkItemBinding extends MineLinkItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView icon;
    private final LinearLayout layout;
    private long mDirtyFlags;
    private final TextView title;

    public MineLinkItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks bit 1. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelEntity(ObservableField<MineIndexModel.LinkListBean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value rather than OR-ing it in, so any pending bits are replaced by
            // the single full-refresh bit. Every mask in executeBindings includes that bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        String iconUrl;
        MineIndexModel.LinkListBean linkListBean;
        BindingCommand bindingCommand;
        // Reading and clearing the flags under one lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsItemViewModel settingsItemViewModel = this.mViewModel;
        ObservableField<MineIndexModel.LinkListBean> observableField = null;
        // Mask 7 covers every bit, so the title and icon are recomputed on any change. A null view
        // model, field or bean passes a null name and a null raw URL through.
        if ((j & 7) != 0) {
            // Mask 6 leaves out bit 1. A linkItem change alone (flags = 1) therefore keeps the
            // existing click listener and refreshes only the icon and title.
            if ((j & 6) == 0 || settingsItemViewModel == null) {
                bindingCommand = null;
            } else {
                bindingCommand = settingsItemViewModel.linkClickCommand;
            }
            if (settingsItemViewModel != null) {
                observableField = settingsItemViewModel.linkItem;
            }
            // Registration for local field 0 is redone on every pass, so the binding follows
            // whichever ObservableField the current view model holds, and stops observing when
            // that field is null.
            updateRegistration(0, observableField);
            if (observableField != null) {
                linkListBean = observableField.get();
            } else {
                linkListBean = null;
            }
            if (linkListBean != null) {
                str = linkListBean.getName();
                str2 = linkListBean.getIconUrl();
            } else {
                str = null;
                str2 = null;
            }
            iconUrl = IconUrlHelper.getIconUrl(str2);
        } else {
            bindingCommand = null;
            str = null;
            iconUrl = null;
        }
        if ((j & 6) != 0) {
            ClickBindingAdapter.onClickCommand(this.layout, bindingCommand, false);
        }
        if ((j & 7) != 0) {
            ViewBindingAdapters.setImgUrl(this.icon, iconUrl, 0);
            TextViewBindingAdapter.setText(this.title, str);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelEntity((ObservableField) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 3 is the only one accepted. Any other id returns false so the caller knows
        // it was not handled.
        if (3 != i) {
            return false;
        }
        setViewModel((SettingsItemViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(SettingsItemViewModel settingsItemViewModel) {
        this.mViewModel = settingsItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private MineLinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // All bits start set, and then invalidateAll narrows them to bit 4 and requests the first
        // bind.
        this.mDirtyFlags = -1;
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
