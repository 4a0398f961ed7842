/*
 * Builds a row from the view model's entity field: the model's name goes to a TextView, and its
 * icon URL goes through IconUrlHelper.getIconUrl to an ImageView. Bit 1 marks an entity change,
 * bit 2 a new view model and bit 4 a full pass. executeBindings snapshots and clears these bits
 * under the lock, then updates only the views whose mask matches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.ServiceSubModel;
import com.galdara.zsd.ui.main.home.HomeServiceSubItemViewModel;

/**
 * Binds HomeServiceSubItemViewModel to a list item: an icon, a name, and a click command on the whole
 * row.
 */
public class ServiceSubItemBinding2 extends ServiceSubItemBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout itemLayout;
    private final ImageView itemIcon;
    private final TextView itemName;
    private long mDirtyFlags = -1L;

    public ServiceSubItemBinding2(@NonNull androidx.databinding.DataBindingComponent search, @NonNull View object) {
        // Three view slots, used in order: the row layout, the icon and the name.
        this(search, object, ViewDataBinding.mapBindings(search, object,3, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0. Only fieldId 0, the whole-value change from ObservableField.set, marks bit 1.
     */
    private boolean onChangeViewModelEntity(ObservableField<ServiceSubModel> paramObservableField, int search) {
        if (search != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies in both masks used below, so the click command, icon and name are all
            // rebound.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeServiceSubItemViewModel itemViewModel = this.mViewModel;
        String str1 = null;
        String str2 = null;
        BindingCommand baseBinding = null;
        if ((l & 0x7L) != 0L) {
            // serviceClickCommand is reread only for a new view model or a full pass (mask 6). An
            // entity change redraws only the text and icon.
            if ((6L & l) != 0L) {
                if (itemViewModel != null) {
                    baseBinding = itemViewModel.serviceClickCommand;
                }
            }
            ObservableField<ServiceSubModel> paramObservableField = null;
            if (itemViewModel != null) {
                paramObservableField = itemViewModel.entity;
            }
            // Moves the listener from any earlier entity field to the current one. A null field
            // leaves nothing observed.
            updateRegistration(0, paramObservableField);
            Object localObject = null;
            if (paramObservableField != null) {
                localObject = (ServiceSubModel) paramObservableField.get();
            }
            // A null view model, field or entity leaves both name and URL null. The null URL still
            // passes through IconUrlHelper.getIconUrl.
            if (localObject != null) {
                str2 = ((ServiceSubModel) localObject).getName();
                str1 = ((ServiceSubModel) localObject).getIconUrl();
            }
            str1 = IconUrlHelper.getIconUrl(str1);
        }
        if ((l & 0x6L) != 0L) {
            ClickBindingAdapter.onClickCommand(itemLayout, baseBinding, false);
        }
        if ((0x7L & l) != 0L) {
            ViewBindingAdapters.setImgUrl(itemIcon, str1, 0);
            TextViewBindingAdapter.setText(itemName, str2);
        }
    }

    @Override
    protected boolean onFieldChange(int search, Object paramObject, int paramInt) {
        switch (search)
        {
            default:
                return false;
            case 0:
        }
        return onChangeViewModelEntity((ObservableField) paramObject, paramInt);
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        boolean bl = true;
        // Variable id 3 is this binding's view model, the same id that setViewModel notifies.
        if (3 == paramInt) {
            setViewModel((HomeServiceSubItemViewModel) paramObject);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setViewModel(@Nullable HomeServiceSubItemViewModel paramServiceItemViewModel2) {
        this.mViewModel = paramServiceItemViewModel2;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ServiceSubItemBinding2(@NonNull androidx.databinding.DataBindingComponent paramf, @NonNull View paramView, Object[] paramArrayOfObject) {
        // 1 is the number of observed local fields, namely entity.
        super(paramf, paramView,1);
        this.itemLayout = ((LinearLayout) paramArrayOfObject[0]);
        this.itemLayout.setTag(null);
        this.itemIcon = ((ImageView) paramArrayOfObject[1]);
        this.itemIcon.setTag(null);
        this.itemName = ((TextView) paramArrayOfObject[2]);
        this.itemName.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }
}
