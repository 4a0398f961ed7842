/*
 * Binds a ThemeItemViewModel to a clickable container and an icon image. The theme model field,
 * registered as local id 0, sets bit 1 on change, setViewModel sets bit 2 and invalidateAll sets
 * bit 4. executeBindings clears the flags under the lock, reapplies the icon on any of these bits,
 * and reapplies the click command only on bits 2 or 4.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.model.LifeServiceThemeModel;

public class LifeServiceThemeBinding2 extends ThemeBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the theme model field, 2 a new view model and 4 a full refresh; the starting -1 is
     * replaced by 4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout container;
    private final ImageView iconView;

    public LifeServiceThemeBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LifeServiceThemeBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {

        // Only one local observable id, 0, is used, for the theme model field.
        super(bindingComponent, view, 1);

        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);

        this.iconView = (ImageView) objArr[1];
        this.iconView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }


    /**
     * Only a whole-object notification, field id 0, marks bit 1; other field ids return false.
     */
    private boolean onChangeViewModelEntity(ObservableField<LifeServiceThemeModel> observableField, int i) {


        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ThemeItemViewModel viewmodel = this.mViewModel;
        BindingCommand bindingCommand = null;
        String iconUrl = null;
        // Any of bits 1, 2 or 4 re-reads the field and re-registers it under id 0; a missing view
        // model, field or model passes null into ImageUrlUtils.getIconUrl.
        if ((7 & mDirtyFlags) != 0) {


            if ((6 & mDirtyFlags) != 0 && viewmodel != null) {

                bindingCommand = viewmodel.clickCommand;

            }
            ObservableField<LifeServiceThemeModel> observableField = viewmodel != null ? viewmodel.themeModel : null;
            updateRegistration(0, observableField);
            LifeServiceThemeModel themeModel = observableField != null ? observableField.get() : null;
            iconUrl = ImageUrlUtils.getIconUrl(themeModel != null ? themeModel.getIconUrl() : null);

        }
        // The click command updates only on bits 2 or 4, while the icon below also refreshes on a
        // bare field change (bit 1).
        if ((6 & mDirtyFlags) != 0) {


            ClickBindingAdapter.onClickCommand(this.container, bindingCommand, false);
        }
        if ((7 & mDirtyFlags) != 0) {

            ViewBindingAdapters.setImgUrl(this.iconView, iconUrl, 0);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    /**
     * Assigns 4, which lies in both masks 7 and 6, so the next pass redoes every write.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {


        if (i != 0) {
            return false;

        }
        return onChangeViewModelEntity((ObservableField) obj, i2);
    }


    /**
     * Variable id 2 is matched as a literal, the same id that setViewModel passes to
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ThemeItemViewModel) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(ThemeItemViewModel ThemeItemViewModel) {

        this.mViewModel = ThemeItemViewModel;
        synchronized (this) {

            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
